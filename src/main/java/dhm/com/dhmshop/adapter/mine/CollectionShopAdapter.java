/*
 * Shows a list of saved shops as rows built from item_collectionshop. Each row has the shop
 * picture, the shop name as the text of a CheckBox, and three preview images taken from the shop's
 * goods. The list is replaced as a whole through setShopList or clearShopList, which redraw every
 * row. Tapping a row's cancle view passes its position to the callback set with setdeleteClick.
 * Tapping the row itself opens ShopdetailActivity for that shop.
 */
package dhm.com.dhmshop.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.GetCollectionShop;
import dhm.com.dhmshop.updata.activity.ShopdetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectionShopAdapter extends RecyclerView.Adapter<CollectionShopAdapter.ViewHolder> {

    private boolean isdel = false;
    private OnClick ondelClick;
    private OneditClick oneditClick;
    private Context context;
    private OnIntentClick onIntentClick;
    /**
     * Empty until data is set, so the list shows no rows by default. setShopList keeps the
     * caller's own list object.
     */
    private List<GetCollectionShop.DataBean> shopList = new ArrayList<>();

    public void setShopList(List<GetCollectionShop.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list with a new empty one instead of emptying the list the caller handed in.
     */
    public void clearShopList() {
        shopList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public CollectionShopAdapter(Context context) {
        this.context = context;
    }

    /**
     * Caches the row's views once per inflation. The three preview slots are filled on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public SimpleDraweeView image_one;
        public SimpleDraweeView image_two;
        public SimpleDraweeView image_three;
        public CheckBox title;
        public ImageView text_fa;
        public TextView cancle;
        public RelativeLayout lin;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            image_one = view.findViewById(R.id.image_one);
            image_two = view.findViewById(R.id.image_two);
            image_three = view.findViewById(R.id.image_three);
            title = view.findViewById(R.id.title);
            text_fa = view.findViewById(R.id.text_fa);
            cancle = view.findViewById(R.id.cancle);
            lin = view.findViewById(R.id.lin);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collectionshop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.image.setImageURI(shopList.get(position).getShopImg());
        // All three preview slots are filled whenever the shop has goods. With two goods A and B
        // the slots show A, B, A. With one good A they show A, A, A. With more than three, only
        // the first three are used. With none, the previews are cleared.
        if (shopList.get(position).getGoods().size()>=3){
            holder.image_one.setImageURI(shopList.get(position).getGoods().get(0).getGoodsImg());
            holder.image_two.setImageURI(shopList.get(position).getGoods().get(1).getGoodsImg());
            holder.image_three.setImageURI(shopList.get(position).getGoods().get(2).getGoodsImg());
        }else if (shopList.get(position).getGoods().size()==2){
            holder.image_one.setImageURI(shopList.get(position).getGoods().get(0).getGoodsImg());
            holder.image_two.setImageURI(shopList.get(position).getGoods().get(1).getGoodsImg());
            holder.image_three.setImageURI(shopList.get(position).getGoods().get(0).getGoodsImg());
        }else if (shopList.get(position).getGoods().size()==1){
            holder.image_one.setImageURI(shopList.get(position).getGoods().get(0).getGoodsImg());
            holder.image_two.setImageURI(shopList.get(position).getGoods().get(0).getGoodsImg());
            holder.image_three.setImageURI(shopList.get(position).getGoods().get(0).getGoodsImg());
        }else {
            // Casting to String picks the setImageURI(String) overload, since a bare null would
            // match both the String and the Uri overloads. The slots are cleared so that a
            // recycled row does not keep the previous shop's previews.
            holder.image_one.setImageURI((String) null);
            holder.image_two.setImageURI((String) null);
            holder.image_three.setImageURI((String) null);
        }

        // title is a CheckBox, so the shop name shows as the label next to its box.
        holder.title.setText(shopList.get(position).getShopName());

        holder.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. ondelClick is not null-checked, so a
                // tap before setdeleteClick is called would throw.
                ondelClick.item(position);
            }
        });
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,ShopdetailActivity.class);
                // Joining with "" turns the id into a String extra, so an id of 42 is sent as
                // "42". The receiving screen must read shop_id as a String.
                intent.putExtra("shop_id",shopList.get(position).getShopId()+"");
                context.startActivity(intent);
            }
        });


    }

    public boolean isIsdel() {
        return isdel;
    }

    /**
     * Stores the flag and rebinds every row.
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
     * Called with the position of the row whose cancle view was tapped.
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
