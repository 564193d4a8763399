/*
 * Lists the user's complaints with order number, content, time and a status label. Tapping a row
 * opens ComplaintdetailActivity with the complaint id and its shop id. setShopList replaces the
 * data and redraws every row.
 */
package dhm.com.dhmshop.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.ComplaintBean;
import dhm.com.dhmshop.updata.activity.ComplaintdetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's order complaints, one row each; a tap opens the complaint's detail.
 */
public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ViewHolder> {

    private Context context;
    private List<ComplaintBean.DataBean> shopList = new ArrayList<>();

    public ComplaintAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<ComplaintBean.DataBean> shopList) {
        // Held by reference; a null list makes getItemCount throw.
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_complaint, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ComplaintBean.DataBean bean = shopList.get(position);
        // The order number follows a fixed label meaning "Order:".
        holder.order.setText("订单：" + bean.getOrderNo());
        holder.content.setText(bean.getComplainContent());
        holder.time.setText(bean.getComplainTime());
        // Status 4 shows "arbitrated" and every other value shows "processing". For example,
        // status 1 or 3 both read as processing.
        holder.status.setText(bean.getComplainStatus() == 4 ? "已仲裁" : "处理中");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ComplaintdetailActivity.class);
                // The detail screen receives the complaint under "id" and its shop under
                // "shop_id".
                intent.putExtra("id", bean.getId());
                intent.putExtra("shop_id", bean.getShopId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView order;
        public TextView content;
        public TextView time;
        public TextView status;

        public ViewHolder(@NonNull View view) {
            super(view);
            order = view.findViewById(R.id.order);
            content = view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
            status = view.findViewById(R.id.status);
        }
    }
}
