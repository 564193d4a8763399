/*
 * Lists the goods of one shop's order as rows with image, name, quantity and price.
 * OrderDetailOneAdapter creates one of these per shop row and feeds it that shop's goods through
 * setShopList, which swaps the list and redraws.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.ShopCarBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so the nested list shows nothing until setShopList is called.
     */
    private List<ShopCarBean.GoodsBeans> shopList = new ArrayList<>();
    public OrderDetailAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<ShopCarBean.GoodsBeans> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderdetail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Fresco loads the image from the URL string asynchronously.
        holder.goods_image.setImageURI(shopList.get(position).getGoods_image());
        // For example, a count of 3 shows "数量：x3".
        holder.nums.setText("数量："+"x"+shopList.get(position).getCount());
        holder.goods_name.setText(shopList.get(position).getName());
        // For example, price 25.5 shows "￥25.5". No rounding is applied here, unlike the shop
        // total in the outer adapter.
        holder.goods_price.setText("￥"+shopList.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Caches the image, price, quantity and name views of item_orderdetail.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
         public SimpleDraweeView goods_image;
         public TextView goods_price;
         public TextView nums;
         public TextView goods_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goods_image = itemView.findViewById(R.id.goods_image);
            goods_price = itemView.findViewById(R.id.goods_price);
            nums = itemView.findViewById(R.id.nums);
            goods_name = itemView.findViewById(R.id.goods_name);
        }
    }

    private OnClick onClick;
    public interface OnClick {
        void item(int position);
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
     * The argument's compile-time type picks this overload or the OnIntentClick one.
     */
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }

}
