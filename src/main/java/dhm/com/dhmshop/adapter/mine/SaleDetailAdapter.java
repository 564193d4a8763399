/*
 * Fills one row per goods entry of an after-sale detail, using the shared item_sale layout. Its
 * name, content and time views take the goods name, the spec text and a price-and-count line. Rows
 * have no click handling.
 */
package dhm.com.dhmshop.adapter.mine;

import android.content.Context;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.SaleDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one after-sale request: name, spec, price and count.
 */
public class SaleDetailAdapter extends RecyclerView.Adapter<SaleDetailAdapter.ViewHolder> {

    private Context context;
    /**
     * Replaced wholesale by setShopList; the caller's list object is kept rather than copied.
     */
    private List<SaleDetailBean.DataBean.DetailBean.GlistsBean> shopList = new ArrayList<>();

    public SaleDetailAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<SaleDetailBean.DataBean.DetailBean.GlistsBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SaleDetailBean.DataBean.DetailBean.GlistsBean bean = shopList.get(position);
        holder.name.setText(bean.getGoodsName());
        holder.content.setText(bean.getGoodsSpecNames());
        // Joins price and count with two spaces, e.g. price 12.5 and count 2 give "￥12.5  x2".
        holder.time.setText("￥" + bean.getGoodsPrice() + "  x" + bean.getGoodsNum());
    }

    @Override
    public int getItemCount() {
        // The null check covers setShopList(null), which then shows an empty list instead of
        // throwing.
        return shopList == null ? 0 : shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView content;
        /**
         * Here the time view holds the price line, not a time.
         */
        public TextView time;

        public ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.name);
            content = view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
        }
    }
}
