/*
 * Lists hot goods as RecyclerView rows, each with a struck-through original price, a second price
 * and optional edit and delete buttons. Two flags, isdel and isedit, decide button visibility on
 * every bind, and their setters re-bind all rows so a change shows at once. Edit and delete taps
 * pass the row position to callbacks registered through setdeleteClick and seteditClick. A tap on
 * the row itself opens the goods detail screen with the goods id. The callback types are the
 * interfaces from HotGoosListAdapter, not the ones nested here.
 */
package dhm.com.dhmshop.updata.adapter;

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
import dhm.com.dhmshop.adapter.HotGoosListAdapter;
import dhm.com.dhmshop.entity.HomeHotGoodsBean;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsGoodsAdapter extends RecyclerView.Adapter<GoodsGoodsAdapter.ViewHolder> {
    private Context context;
    private boolean isdel = false;
    /**
     * Invoked with no null check, so setdeleteClick has to be called before the delete button is
     * shown and tapped; oneditClick has the same rule for the edit button.
     */
    private HotGoosListAdapter.OnClick ondelClick;
    private HotGoosListAdapter.OneditClick oneditClick;

    private HotGoosListAdapter.OnIntentClick onIntentClick;
    private boolean isedit = false;
    /**
     * Replaced wholesale by setShopList; the empty default keeps getItemCount at 0 until then.
     */
    private List<HomeHotGoodsBean.DataBean> shopList = new ArrayList<>();

    public GoodsGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<HomeHotGoodsBean.DataBean> data) {
        shopList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_shop, parent, false);
        return new GoodsGoodsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsGoodsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // SimpleDraweeView loads the picture from the URI string that getGoods_images returns.
        holder.image.setImageURI(shopList.get(position).getGoods_images());
        holder.name.setText(shopList.get(position).getGoods_name());
        // original_price gets the struck-through getPrice value and money gets getExpress_price,
        // both prefixed with a full-width yen sign.
        holder.original_price.setText("￥" + shopList.get(position).getPrice());
        holder.money.setText("￥" + shopList.get(position).getExpress_price());

        // Visibility is set in both branches because holders are reused; otherwise a row first
        // bound while isdel was true would keep its delete button after the flag turned false.
        if (isdel) {
            holder.del.setVisibility(View.VISIBLE);
        } else {
            holder.del.setVisibility(View.GONE);
        }
        if (isedit) {
            holder.edit.setVisibility(View.VISIBLE);

        } else {
            holder.edit.setVisibility(View.GONE);
        }
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receives the position captured at bind time, which is an index into shopList.
                oneditClick.item(position);
            }
        });
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ondelClick.item(position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommodityDetailsActivity.class);
                // The goods id travels to the detail activity under the extra key gid.
                intent.putExtra("gid", shopList.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    public boolean isIsdel() {
        return isdel;
    }

    /**
     * notifyDataSetChanged makes every visible row re-run onBindViewHolder and show or hide its
     * delete button.
     */
    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
        notifyDataSetChanged();
    }

    public boolean isIsedit() {
        return isedit;
    }

    /**
     * Works like setIsdel, but for the edit button.
     */
    public void setIsedit(boolean isedit) {
        this.isedit = isedit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setdeleteClick(HotGoosListAdapter.OnClick onClick) {
        this.ondelClick = onClick;
    }


    public void seteditClick(HotGoosListAdapter.OneditClick onClick) {
        this.oneditClick = onClick;
    }

    public void setaddClick(HotGoosListAdapter.OnIntentClick onClick) {
        this.onIntentClick = onClick;
    }

    public interface OnClick {
        void item(int is);
    }

    public interface OneditClick {
        void item(int is);
    }

    public interface OnIntentClick {
        void item(int is);
    }

    /**
     * Looks up its views with findViewById rather than ButterKnife, so no generated binding class
     * exists for it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name;
        public TextView money;
        public TextView pay;
        public ImageView edit, del;
        public TextView original_price, commission;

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
            // Adds the strike-through to the paint's existing flags.
            original_price.getPaint().setFlags(original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
