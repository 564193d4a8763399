/*
 * Lists orders from linked malls, each row showing mall, state, goods picture and title, paid
 * price and commission. setShopList replaces the data and addData appends a page into the same
 * list. A tap sends the whole order bean to LinkMallOrderDetailsActivity under "linkOrderDtails".
 */
package dhm.com.dhmshop.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.LinkOrderListBean;
import dhm.com.dhmshop.updata.activity.LinkMallOrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Linked-mall order rows: mall, state, goods picture and title, paid price and commission. Tapping
 * a row opens the order's detail screen with the whole order.
 */
public class LinkOrderAdapter extends RecyclerView.Adapter<LinkOrderAdapter.ViewHolder> {

    private Context context;
    /** The tab's order state ("0" all, "1" paid, "2" settled, "3" invalid). */
    private String type;
    /**
     * Starts empty, so addData before setShopList appends to this list.
     */
    private List<LinkOrderListBean.DataDTO> shopList = new ArrayList<>();

    public LinkOrderAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setShopList(List<LinkOrderListBean.DataDTO> list) {
        // Held by reference, so a later addData appends into the caller's list. A fixed-size or
        // unmodifiable list passed here makes addData throw.
        this.shopList = list;
        notifyDataSetChanged();
    }

    public void addData(List<LinkOrderListBean.DataDTO> list) {
        int start = shopList.size();
        shopList.addAll(list);
        // The range begins at the old size. For example, with 20 orders, adding 10 reports inserts
        // at 20 through 29.
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_link_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final LinkOrderListBean.DataDTO order = shopList.get(position);
        holder.type.setText(order.getOrder_type());
        holder.state.setText(order.getOrderzt());
        // The path is joined to "https:", so a null path becomes "https:null" and the load fails
        // for that row only.
        Glide.with(context).load("https:" + order.getItem_img()).into(holder.image);
        holder.name.setText(order.getItem_title());
        // Paid price and commission get the same "¥" prefix. For example, 8.8 shows "¥8.8".
        holder.price.setText("¥" + order.getPay_price());
        holder.commission.setText("¥" + order.getTk_yongjin());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LinkMallOrderDetailsActivity.class);
                // The order bean goes into the extras whole, so its type must be Serializable or
                // Parcelable for this call to compile.
                intent.putExtra("linkOrderDtails", order);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView type;
        TextView state;
        ImageView image;
        TextView name;
        TextView price;
        TextView commission;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.text_type_name);
            state = itemView.findViewById(R.id.text_order_type);
            image = itemView.findViewById(R.id.img_goods);
            name = itemView.findViewById(R.id.text_goods_name);
            price = itemView.findViewById(R.id.text_shifu_price);
            commission = itemView.findViewById(R.id.text_fanhuan_price);
        }
    }
}
