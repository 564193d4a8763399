/*
 * Shows the goods of one order as rows built from item_oederdetaild: picture, name, price after
 * "￥", quantity after "x", and an optional spec line. Data comes in only through setShopList,
 * which replaces the list and redraws every row. Tapping a good's picture opens
 * CommodityDetailsActivity with that good's id. The callback setters only store listeners for the
 * caller to set.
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

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.Orderdetail;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailordersAdapter extends RecyclerView.Adapter<DetailordersAdapter.ViewHolder> {

    private boolean isdel = false;
    private OnClick ondelClick;
    private OneditClick oneditClick;
    private Context context;
    private OnIntentClick onIntentClick;
    /**
     * Empty at first, so no rows are shown until setShopList is called. The caller's list object
     * is kept, not copied.
     */
    private List<Orderdetail.DataDTO.GoodsDTO> shopList = new ArrayList<>();

    public void setShopList(List<Orderdetail.DataDTO.GoodsDTO> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    public DetailordersAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the row views, found once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name;
        public TextView num;
        public TextView price;
        public TextView param;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            num = view.findViewById(R.id.num);
            price = view.findViewById(R.id.price);
            param = view.findViewById(R.id.param);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_oederdetaild, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.image.setImageURI(shopList.get(position).getGoodsImg());
        // Only the picture responds to taps. It reads the entry at the position captured when the
        // row was bound.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, CommodityDetailsActivity.class);
                intent.putExtra("gid",shopList.get(position).getGoodsId());
                intent.putExtra("shop_id",shopList.get(position).getGoodsId());
                context.startActivity(intent);
            }
        });
        holder.name.setText(shopList.get(position).getGoodsName());
        // The price gets the "￥" prefix, so a price of 12.5 shows as "￥12.5".
        holder.price.setText("￥"+shopList.get(position).getGoodsPrice());
        // The quantity gets an "x" prefix, so a count of 2 shows as "x2".
        holder.num.setText("x"+shopList.get(position).getGoodsNum());
        // A null or empty spec string hides the line with GONE so the row collapses. Otherwise it
        // is made VISIBLE again, because a recycled row may still be hidden from an earlier bind.
        if (shopList.get(position).getGoodsSpecNames()!=null&&!shopList.get(position).getGoodsSpecNames().equals("")){
            holder.param.setVisibility(View.VISIBLE);
            holder.param.setText(shopList.get(position).getGoodsSpecNames());
        }else {
            holder.param.setVisibility(View.GONE);
        }

    }

    public boolean isIsdel() {
        return isdel;
    }

    /**
     * Stores the flag and forces every row to rebind.
     */
    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setdeleteClick(OnClick ondelClick) {
        this.ondelClick = ondelClick;
    }

    public void seteditClick(OneditClick oneditClick) {
        this.oneditClick = oneditClick;
    }

    /**
     * Takes the position of a row. This adapter's own bind logic never calls it.
     */
    public interface OnClick {
        void item(int position);
    }

    public interface OneditClick {
        void item(int position);
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public interface OnIntentClick {
        void item(int position);
    }
}
