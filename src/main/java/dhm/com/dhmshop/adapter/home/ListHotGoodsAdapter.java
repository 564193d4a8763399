/*
 * Binds hot goods entries into rows showing image, name, original price, current price and
 * contribution value, each price shown with a full-width yuan sign. setShopList swaps the list and
 * redraws every row. A tap forwards the row's bind-time position to the OnShopClick listener.
 */
package dhm.com.dhmshop.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.framework.module.home.entity.ListHotGoodsEntity;

import java.util.ArrayList;
import java.util.List;

public class ListHotGoodsAdapter extends RecyclerView.Adapter<ListHotGoodsAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before setShopList is called.
     */
    private List<ListHotGoodsEntity.DataBean> shopList = new ArrayList<>();
    public ListHotGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<ListHotGoodsEntity.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.image.setImageURI(shopList.get(position).getGoods_images());
        holder.name.setText(shopList.get(position).getGoods_name());
        // For example, price 99 shows "原价：￥99". The next line fills the money text from
        // getExpress_price.
        holder.original_price.setText("原价："+"￥"+shopList.get(position).getPrice());
        holder.money.setText("￥"+shopList.get(position).getExpress_price());
        // For example, a commission of 5 shows "贡献值：￥5".
        holder.commission.setText("贡献值："+"￥"+shopList.get(position).getGoods_commission());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onshopClick.item(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Caches the five child views of item_shop for one row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
       public SimpleDraweeView image;

       public TextView name;
       public TextView original_price;
       public TextView money;
       public TextView commission;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            original_price = itemView.findViewById(R.id.original_price);
            money = itemView.findViewById(R.id.money);
            commission = itemView.findViewById(R.id.commission);
        }
    }

    private OnClick onClick;
    public interface OnClick {
        void item(int position, boolean use);
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private OnIntentClick onIntentClick;
    public interface OnIntentClick {
        void item(int position, int num);
    }
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    private OnShopClick onshopClick;
    public interface OnShopClick {
        void item(int position);
    }
    /**
     * The argument's compile-time type picks this overload or the OnIntentClick one. Only an
     * OnShopClick registered here receives row taps.
     */
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }

}
