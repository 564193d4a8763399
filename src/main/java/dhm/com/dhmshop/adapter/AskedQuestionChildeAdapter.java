/*
 * Lists the article titles of one question category. Tapping a row opens
 * AskedQuestionDetailsActivity for that article. ShowData replaces the whole list and redraws it.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.AskedQuestionBean;
import dhm.com.dhmshop.updata.activity.AskedQuestionDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class AskedQuestionChildeAdapter extends RecyclerView.Adapter<AskedQuestionChildeAdapter.ViewHolder> {
    private Context context;
    private List<AskedQuestionBean.DataBean.ArticlelistBean> list = new ArrayList<>();

    public AskedQuestionChildeAdapter(Context context) {
        this.context = context;
    }

    /**
     * AskedQuestionAdapter calls this on each category bind. It keeps the given list and marks
     * every row changed.
     */
    public void ShowData(List<AskedQuestionBean.DataBean.ArticlelistBean> list) {
        this.list=list;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AskedQuestionChildeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_askedquestion_childe_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AskedQuestionChildeAdapter.ViewHolder holder, int position) {
        holder.item_chiled_name.setText(list.get(position).getArticleTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AskedQuestionDetailsActivity.class);
                // The id is turned into a String by prefixing an empty string, so an id of 42 is
                // sent as "42" under the key articleId.
                intent.putExtra("articleId", "" + list.get(position).getArticleId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_chiled_name)
        TextView item_chiled_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
