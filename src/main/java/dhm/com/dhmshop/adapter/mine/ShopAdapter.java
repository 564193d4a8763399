/*
 * Binds a list of GetMyShopinfo.DataBean goods into item_shop rows. Each row shows the image by
 * URI through Fresco's SimpleDraweeView, then the name, two prices, the paid count and the
 * commission, and hides the layout's del and edit buttons. setShopList swaps in a new list and
 * redraws every row. A tap reports the row's position to the listener registered with setaddClick,
 * or does nothing if none is set. The list starts empty, so the grid stays blank until setShopList
 * is called.
 */
package dhm.com.dhmshop.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.GetMyShopinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods grid of search and category results; a tapped row is handed to OnIntentClick.
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives. It must never
     * become null, since getItemCount calls size() on it.
     */
    private List<GetMyShopinfo.DataBean> shopList = new ArrayList<>();
    private OnIntentClick onIntentClick;

    public ShopAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<GetMyShopinfo.DataBean> shopList) {
        // The caller's list is kept by reference, not copied, so later changes to it show up only
        // after another notify call.
        this.shopList = shopList;
        // The whole list may differ, so every row is rebound rather than a single range.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the row's layout params be resolved.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GetMyShopinfo.DataBean item = shopList.get(position);
        holder.image.setImageURI(item.getGoods_images());
        holder.name.setText(item.getGoods_name());
        holder.original_price.setText("原价：￥" + item.getPrice());
        holder.money.setText("￥" + item.getExpress_price());
        holder.pay.setText(item.getSale_num() + "人付款");
        holder.commission.setText("贡献值：￥" + item.getGoods_commission());
        // These buttons are hidden again on every bind. They are looked up with findViewById each
        // time because ViewHolder keeps no field for them.
        holder.itemView.findViewById(R.id.del).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.edit).setVisibility(View.GONE);
        // A new listener is set on each bind, so a recycled row reports the position it was last
        // bound to rather than an old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null check lets the adapter work without setaddClick ever being called.
                if (onIntentClick != null) {
                    onIntentClick.item(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public interface OnIntentClick {
        void item(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name, original_price, money, pay, commission;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            original_price = itemView.findViewById(R.id.original_price);
            money = itemView.findViewById(R.id.money);
            pay = itemView.findViewById(R.id.pay);
            commission = itemView.findViewById(R.id.commission);
        }
    }
}
