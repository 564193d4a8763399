/*
 * Shows a list of plain strings as title rows in a RecyclerView, one text row per string. The
 * owner passes the strings through setShopList, which replaces the list and redraws every row;
 * until then the list is empty and no rows appear.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;

import java.util.ArrayList;
import java.util.List;

public class PddGoodsDetaiTitleAdapter extends RecyclerView.Adapter<PddGoodsDetaiTitleAdapter.ViewHolder> {

    private Context context;
    private List<String> shopList=new ArrayList<>();

    public PddGoodsDetaiTitleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, and redraws all rows because any
     * of them may have changed.
     */
    public void setShopList(List<String> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row its layout parameters while leaving the
        // attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_link_goods_bottom_title, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.text_title.setText(shopList.get(position));


    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text_title;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_title=itemView.findViewById(R.id.text_title);

        }
    }
}
