/*
 * Shows a grid of goods cards, each with picture, name, a struck-through original price and a
 * second price. setShopList replaces the whole data set. Each bind installs a click listener that
 * opens CommodityDetailsActivity with the goods id as the "gid" extra. The three nested listener
 * interfaces take a single int.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.HomeHotGoodsBean;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods grid (hot, guessed, tagged lists); tapping a row opens CommodityDetailsActivity for that
 * goods id.
 */
public class HotGoosListAdapter extends RecyclerView.Adapter<HotGoosListAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount is 0 until setShopList is called; a null list passed later
     * makes it throw.
     */
    private List<HomeHotGoodsBean.DataBean> shopList = new ArrayList<>();

    public HotGoosListAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<HomeHotGoodsBean.DataBean> data) {
        shopList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // SimpleDraweeView loads the picture straight from the URI string.
        holder.image.setImageURI(shopList.get(position).getGoods_images());
        holder.name.setText(shopList.get(position).getGoods_name());
        // The price field goes into the struck-through view and express_price into the plain one.
        // So price 99 and express_price 59 show "￥99" crossed out beside "￥59".
        holder.original_price.setText("￥" + shopList.get(position).getPrice());
        holder.money.setText("￥" + shopList.get(position).getExpress_price());
        // The listener reads shopList.get(position) on each click, using the position captured at
        // bind time, so it uses whatever list is current when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommodityDetailsActivity.class);
                // The receiving screen reads the goods id under the key "gid".
                intent.putExtra("gid", shopList.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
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

    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name;
        public TextView money;
        public TextView original_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            money = itemView.findViewById(R.id.money);
            original_price = itemView.findViewById(R.id.original_price);
            // OR-ing the flag keeps the other paint flags while adding the strike-through. It is
            // set once per holder because every row uses this view the same way.
            original_price.getPaint().setFlags(original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
