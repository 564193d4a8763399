/*
 * Shows past search queries as a list and reruns one when it is tapped. Each row shows the
 * record's query text. The click opens SearchActivity with type "3" when the record's type is the
 * literal 商品, or SeachNewTwoActivity for any other type, and passes the query in both cases.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.SearchRecord;
import dhm.com.dhmshop.framework.module.home.activity.SearchActivity;
import dhm.com.dhmshop.updata.activity.SeachNewTwoActivity;

import java.util.List;

public class SearchRecordAdapter extends RecyclerView.Adapter<SearchRecordAdapter.ViewHolder> {
    private Context context;
    private List<SearchRecord> searchRecords;

    public SearchRecordAdapter(Context context, List<SearchRecord> searchRecords) {
        this.context = context;
        this.searchRecords = searchRecords;
    }

    public void setRecords(List<SearchRecord> searchRecords) {
        // Only swaps the reference and does not notify. The caller must trigger a redraw, such as
        // notifyDataSetChanged, before the new records appear.
        this.searchRecords = searchRecords;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_history_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener captures searchRecord, so a tap uses the record bound to this holder
        // at its last bind.
        SearchRecord searchRecord = searchRecords.get(position);
        holder.item_seach_text.setText(searchRecord.getQuery());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.equals accepts a null type, which then falls through to the else
                // branch.
                if (TextUtils.equals(searchRecord.getType(), "商品")) {
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("query", searchRecord.getQuery());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, SeachNewTwoActivity.class);
                    intent.putExtra("query", searchRecord.getQuery());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // searchRecords is read directly, so the list given to the constructor or setRecords must
        // not be null.
        return searchRecords.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_seach_text)
        TextView item_seach_text;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
