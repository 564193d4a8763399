/*
 * Binds after-sale summaries to the shared item_sale layout, building two combined text lines plus
 * the creation time. A tap opens SaledetailActivity for that request, passing only its id.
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
import dhm.com.dhmshop.entity.SaleListBean;
import dhm.com.dhmshop.updata.activity.SaledetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's after-sale requests, one row each; a tap opens the request's detail.
 */
public class SaleListAdapter extends RecyclerView.Adapter<SaleListAdapter.ViewHolder> {

    private Context context;
    private List<SaleListBean.DataBean> shopList = new ArrayList<>();

    public SaleListAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<SaleListBean.DataBean> shopList) {
        // Keeps the given list object itself and redraws every row.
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
        SaleListBean.DataBean bean = shopList.get(position);
        // Shop name and service type are joined by two spaces, e.g. shop "A" with type "B" shows
        // "A  B".
        holder.name.setText(bean.getShopName() + "  " + bean.getGoodsServiceTypeText());
        // The order label comes first, then number and status text, e.g. order number 1001 with
        // status S gives "订单：1001  S".
        holder.content.setText("订单：" + bean.getOrderNo() + "  " + bean.getStatusText());
        holder.time.setText(bean.getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SaledetailActivity.class);
                // The Intent carries only the request id under "id"; the extra's type follows
                // whatever getId returns.
                intent.putExtra("id", bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setShopList yields no rows rather than a NullPointerException.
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
