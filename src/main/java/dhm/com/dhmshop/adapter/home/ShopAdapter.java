/*
 * Shows a shop's recommended goods as rows with an image, name, struck-through original price,
 * express price, sales count and commission. setShopList replaces the goods and stores the shop id
 * that a row passes on when it opens commodity details. setIsdel and setIsedit switch the delete
 * and edit icons for every row by redrawing all of them. Taps on those icons go to the callbacks
 * registered through setdeleteClick and seteditClick, together with the row's bound position.
 */
package dhm.com.dhmshop.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.GetShopDetailBean;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<GetShopDetailBean.DataBean.RecommGoodsBean> shopList=new ArrayList<>();
    private String shop_id;
    /**
     * Both flags start false, so the delete and edit icons are hidden until they are switched on.
     */
    private boolean isdel=false;
    private boolean isedit=false;
    private OnIntentClick onIntentClick;
    private OnClick ondelClick;
    private OneditClick oneditClick;

    public ShopAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list object, not a copy. shop_id is assigned after the redraw request,
     * and that order does not affect clicks, because the row listener reads the field when tapped,
     * not when bound.
     */
    public void setShopList(List<GetShopDetailBean.DataBean.RecommGoodsBean> shopList,String shop_id) {
        this.shopList = shopList;
        notifyDataSetChanged();
        this.shop_id=shop_id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.image.setImageURI(shopList.get(position).getGoods_images());
        holder.name.setText(shopList.get(position).getGoods_name());
        // The original price and commission are joined onto fixed text prefixes, and the sales
        // count gets a fixed suffix. Appending an empty string turns the express price into text.
        holder.original_price.setText("原价：￥"+shopList.get(position).getPrice());
        holder.money.setText(shopList.get(position).getExpress_price()+"");
        holder.pay.setText(shopList.get(position).getSale_num()+"人付款");
        holder.commission.setText("贡献值：￥"+shopList.get(position).getGoods_commission());

        // Visibility is set in both directions on every bind, so recycled rows follow the current
        // flag.
        if(isdel){
            holder.del.setVisibility(View.VISIBLE);
        }else {
            holder.del.setVisibility(View.GONE);
        }

        if(isedit){
            holder.edit.setVisibility(View.VISIBLE);
        }else {
            holder.edit.setVisibility(View.GONE);
        }



        // The edit and delete taps call their callbacks directly. seteditClick and setdeleteClick
        // must therefore be called before those icons can be tapped while they are shown.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oneditClick.item(position);
            }
        });

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ondelClick.item(position);
            }
        });

        // A row tap opens commodity details with the goods id at the bound position and the shop
        // id stored by setShopList.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, CommodityDetailsActivity.class);
                intent.putExtra("gid",shopList.get(position).getGoods_id());
                intent.putExtra("shop_id",shop_id);
                context.startActivity(intent);
            }
        });
    }

    public boolean isIsdel() {
        return isdel;
    }

    /**
     * Redraws all rows, since the delete icon of each one depends on this flag.
     */
    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
        notifyDataSetChanged();
    }

    public boolean isIsedit() {
        return isedit;
    }

    /**
     * Redraws all rows, since the edit icon of each one depends on this flag.
     */
    public void setIsedit(boolean isedit) {
        this.isedit = isedit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setdeleteClick(OnClick onClick) {
        this.ondelClick = onClick;
    }

    public interface OnClick {
        void item(int i);
    }


    public void seteditClick(OneditClick onClick) {
        this.oneditClick = onClick;
    }

    public interface OneditClick {
        void item(int i);
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public interface OnIntentClick {
        void item(int i);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public TextView name,original_price,money,pay,commission;
        public ImageView edit,del;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            money = itemView.findViewById(R.id.money);
            pay = itemView.findViewById(R.id.pay);
            edit = itemView.findViewById(R.id.edit);
            del = itemView.findViewById(R.id.del);
            original_price = itemView.findViewById(R.id.original_price);
            commission = itemView.findViewById(R.id.commission);

            // Strike-through is set once per inflated row here rather than on every bind. ORing it
            // in keeps the view's other paint flags.
            original_price.setPaintFlags(original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }
    }
}
