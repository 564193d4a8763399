/*
 * Binds elite goods entries into rows that show image, name, price, sale count and three keyword
 * texts, with Fresco's SimpleDraweeView for the image. setShopList replaces the list as a whole,
 * and getItemCount and onBindViewHolder both read that list. A row tap reports its bind-time
 * position to the OnShopClick listener, which is registered through the setaddClick overload that
 * takes OnShopClick.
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
import dhm.com.dhmshop.framework.module.home.entity.ListEliteGoodsEntity;

import java.util.ArrayList;
import java.util.List;

public class ListEliteGoodsAdapter extends RecyclerView.Adapter<ListEliteGoodsAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until data arrives.
     */
    private List<ListEliteGoodsEntity.DataBean> shopList = new ArrayList<>();
    public ListEliteGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list show up only when the view is
     * rebound, such as after another call here.
     */
    public void setShopList(List<ListEliteGoodsEntity.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.listelitegoodsitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        //商品图片
        holder.listelitegoods_goodsimages.setImageURI(shopList.get(position).getGoods_images());
        //商品名称
        holder.listelitegoods_goodsname.setText(shopList.get(position).getGoods_name());
        // Concatenating with "" turns the value into a String. If an int were passed, setText
        // would instead take it as a string resource id.
        holder.listelitegoods_price.setText(""+shopList.get(position).getPrice());
        // For example, a sale count of 120 shows "120人付款".
        holder.listelitegoods_salenum.setText(shopList.get(position).getSale_num()+"人付款");
        holder.listelitegoods_goodskeywordone.setText(""+shopList.get(position).getExpress_price());
        holder.listelitegoods_goodskeywordtwo.setText(""+shopList.get(position).getExpress_price());
        holder.listelitegoods_goodskeywordthree.setText(""+shopList.get(position).getExpress_price());




        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound. Since setShopList always
                // calls notifyDataSetChanged, every row is rebound after a change, and the
                // captured value follows the list.
                onshopClick.item(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row needs no
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        //商品图片
        public SimpleDraweeView listelitegoods_goodsimages;

        //商品名称
        public TextView listelitegoods_goodsname;

        //商品价格
        public TextView listelitegoods_price;

        //商品付款人数
        public TextView listelitegoods_salenum;

        //商品关键字
        public TextView listelitegoods_goodskeywordone;
        public TextView listelitegoods_goodskeywordtwo;
        public TextView listelitegoods_goodskeywordthree;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            listelitegoods_goodsimages = itemView.findViewById(R.id.listelitegoods_goodsimages);

            listelitegoods_goodsname = itemView.findViewById(R.id.listelitegoods_goodsname);

            listelitegoods_price = itemView.findViewById(R.id.listelitegoods_price);

            listelitegoods_salenum = itemView.findViewById(R.id.listelitegoods_salenum);

            listelitegoods_goodskeywordone = itemView.findViewById(R.id.listelitegoods_goodskeywordone);

            listelitegoods_goodskeywordtwo = itemView.findViewById(R.id.listelitegoods_goodskeywordtwo);

            listelitegoods_goodskeywordthree = itemView.findViewById(R.id.listelitegoods_goodskeywordthree);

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
     * Overloads setaddClick, and the compile-time type of the argument picks the field that is
     * set. The row click reads onshopClick, so callers must pass an OnShopClick for taps to be
     * reported.
     */
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }

}
