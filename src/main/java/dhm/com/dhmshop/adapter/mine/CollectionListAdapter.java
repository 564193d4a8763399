/*
 * Shows a list of saved goods as rows built from item_collectiongoods, each with a picture, a
 * name, a price after "￥" and the first accreditation name. The whole list is swapped through
 * setShopList or clearShopList, and each swap redraws every row. Tapping a row's delete view hands
 * that row's position to the callback set through setdeleteClick. Tapping anywhere else on the row
 * opens CommodityDetailsActivity for that good.
 */
package dhm.com.dhmshop.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.GetCollectionList;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CollectionListAdapter extends RecyclerView.Adapter<CollectionListAdapter.ViewHolder> {

    private boolean isdel = false;
    private OnClick ondelClick;
    private OneditClick oneditClick;
    private Context context;
    private OnIntentClick onIntentClick;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives. setShopList keeps the
     * caller's list object itself rather than a copy.
     */
    private List<GetCollectionList.DataBean> shopList = new ArrayList<>();

    /**
     * notifyDataSetChanged rebinds every visible row. A null argument would make the next
     * getItemCount call throw.
     */
    public void setShopList(List<GetCollectionList.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    /**
     * Assigns a fresh empty list instead of clearing the old one, so a list the caller passed in
     * earlier is left as it was.
     */
    public void clearShopList() {
        shopList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public CollectionListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row skips
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name;
        public TextView money;
        public TextView pay;
        public TextView del;
        public RelativeLayout lin;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            money = view.findViewById(R.id.money);
            pay = view.findViewById(R.id.pay);
            del = view.findViewById(R.id.del);
            lin = view.findViewById(R.id.lin);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collectiongoods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A row's position indexes shopList directly, so rows always follow the list's order.
        holder.image.setImageURI(shopList.get(position).getGoodsImg());
        holder.name.setText(shopList.get(position).getGoodsName());
        holder.money.setText("￥" + shopList.get(position).getShopPrice());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // Only the first accreditation name is shown. A null or empty list leaves the label blank.
        if (shopList.get(position).getAccreds() != null && shopList.get(position).getAccreds().size() > 0) {
            holder.pay.setText(shopList.get(position).getAccreds().get(0).getAccredName());
        } else {
            holder.pay.setText("");
        }

        // The listener captures the position of this bind. It calls ondelClick without a null
        // check, so setdeleteClick must be called before any delete tap.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ondelClick.item(position);
            }
        });
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gid and shop_id extras carry the good's id and its shop's id from the bound
                // entry.
                Intent intent = new Intent(context, CommodityDetailsActivity.class);
                intent.putExtra("gid", shopList.get(position).getGoodsId());
                intent.putExtra("shop_id", shopList.get(position).getShopId());
                context.startActivity(intent);
            }
        });

    }

    public boolean isIsdel() {
        return isdel;
    }

    /**
     * Stores the flag and forces a full rebind of every row.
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
     * Receives the position of the row whose delete view was tapped.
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
