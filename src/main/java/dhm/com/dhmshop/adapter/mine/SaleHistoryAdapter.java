/*
 * Shows each log entry of an after-sale request in the shared item_sale layout, putting the log
 * text in the name view and its time in the time view; rows have no tap action.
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
 * The steps an after-sale request went through, one row each with its time.
 */
public class SaleHistoryAdapter extends RecyclerView.Adapter<SaleHistoryAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty; setShopList swaps in the caller's list, and null is allowed.
     */
    private List<SaleDetailBean.DataBean.LogBean> shopList = new ArrayList<>();

    public SaleHistoryAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<SaleDetailBean.DataBean.LogBean> shopList) {
        this.shopList = shopList;
        // notifyDataSetChanged redraws every row because the new list may differ in size and
        // order.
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
        SaleDetailBean.DataBean.LogBean bean = shopList.get(position);
        // The content view is never written, so it keeps whatever text the layout inflates it
        // with.
        holder.name.setText(bean.getLogContent());
        holder.time.setText(bean.getLogTime());
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so onBindViewHolder is never reached with one.
        return shopList == null ? 0 : shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView content;
        public TextView time;

        public ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.name);
            content = view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
        }
    }
}
