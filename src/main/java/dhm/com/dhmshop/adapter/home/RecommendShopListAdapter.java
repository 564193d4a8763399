/*
 * Shows recommended shops, each with a cover image, a store name, up to three goods thumbnails and
 * an enter-shop control. Rows come from setShopList, which replaces the list and redraws it, or
 * from addData, which appends and announces only the new range. Tapping a thumbnail opens
 * commodity details for that goods item and shop. Tapping the enter control opens the shop detail
 * screen.
 */
package dhm.com.dhmshop.adapter.home;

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
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;
import dhm.com.dhmshop.framework.module.home.entity.RecommendShopListEntity;
import dhm.com.dhmshop.updata.activity.ShopdetailActivity;

import java.util.ArrayList;
import java.util.List;

public class RecommendShopListAdapter extends RecyclerView.Adapter<RecommendShopListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount and addData work before any setShopList call.
     */
    private List<RecommendShopListEntity.DataBean> shopList = new ArrayList<>();

    private OnIntentClick onIntentClick;
    private OnClick onClick;
    private OnShopClick onshopClick;

    public RecommendShopListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself, so later addData calls append into that same list.
     */
    public void setShopList(List<RecommendShopListEntity.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    /**
     * The insert start is computed after addAll. With 10 rows and 5 new ones, the size becomes 15,
     * so the notification covers positions 10 through 14 and the existing rows are not rebound.
     */
    public void addData(List<RecommendShopListEntity.DataBean> shopList) {
        this.shopList.addAll(shopList);
        notifyItemRangeInserted(this.shopList.size() - shopList.size(), shopList.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recommend_shop_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * position is final so the click handlers can capture it. Each handler looks the shop up again
     * at that index when tapped, so it sees the list as it is at click time.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The cover loads from the shop's image URI string.
        holder.image_recomshoplist.setImageURI(shopList.get(position).getImg());

        // For non-null goods lists, only one of the size branches below runs. Each branch sets all
        // three thumbnails, so recycled rows do not keep another shop's images. The listeners are
        // cleared first, so a slot with no goods item does not open another shop's goods.
        holder.recommendshoplist_ivone.setOnClickListener(null);
        holder.recommendshoplist_ivtwo.setOnClickListener(null);
        holder.recommendshoplist_ivthree.setOnClickListener(null);
        // A null or empty goods list clears all three thumbnails with an empty URI, and their
        // clicks stay cleared from the lines above.
        if (shopList.get(position).getGoods_list() == null || shopList.get(position).getGoods_list().size() == 0) {
            holder.recommendshoplist_ivone.setImageURI("");
            holder.recommendshoplist_ivtwo.setImageURI("");
            holder.recommendshoplist_ivthree.setImageURI("");
        }

        // With one goods item, the first slot shows and opens it, and the other two slots show the
        // placeholder image.
        if (shopList.get(position).getGoods_list() != null && shopList.get(position).getGoods_list().size() == 1) {
            holder.recommendshoplist_ivone.setImageURI(shopList.get(position).getGoods_list().get(0).getGoods_images_thumb());
            holder.recommendshoplist_ivtwo.setImageResource(R.mipmap.img_zwt2);
            holder.recommendshoplist_ivthree.setImageResource(R.mipmap.img_zwt2);

            holder.recommendshoplist_ivone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    // Every thumbnail handler sends the same pair, the goods id as "gid" and the
                    // shop id as returned. Only the goods index differs, and it matches the slot.
                    intent.putExtra("gid", shopList.get(position).getGoods_list().get(0).getGoods_id());
                    intent.putExtra("shop_id", shopList.get(position).getShop_id());
                    context.startActivity(intent);
                }
            });
        }

        // With two goods items, the first two slots show and open them, and the third slot shows
        // the placeholder.
        if (shopList.get(position).getGoods_list() != null && shopList.get(position).getGoods_list().size() == 2) {
            holder.recommendshoplist_ivone.setImageURI(shopList.get(position).getGoods_list().get(0).getGoods_images_thumb());
            holder.recommendshoplist_ivtwo.setImageURI(shopList.get(position).getGoods_list().get(1).getGoods_images_thumb());
            holder.recommendshoplist_ivthree.setImageResource(R.mipmap.img_zwt2);

            holder.recommendshoplist_ivone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("gid", shopList.get(position).getGoods_list().get(0).getGoods_id());
                    intent.putExtra("shop_id", shopList.get(position).getShop_id());
                    context.startActivity(intent);
                }
            });

            holder.recommendshoplist_ivtwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("gid", shopList.get(position).getGoods_list().get(1).getGoods_id());
                    intent.putExtra("shop_id", shopList.get(position).getShop_id());
                    context.startActivity(intent);
                }
            });
        }
        // With three or more goods items, only indexes 0 to 2 are shown, so items from index 3
        // onward cannot be reached from this row.
        if (shopList.get(position).getGoods_list() != null && shopList.get(position).getGoods_list().size() >= 3) {
            holder.recommendshoplist_ivone.setImageURI(shopList.get(position).getGoods_list().get(0).getGoods_images_thumb());
            holder.recommendshoplist_ivtwo.setImageURI(shopList.get(position).getGoods_list().get(1).getGoods_images_thumb());
            holder.recommendshoplist_ivthree.setImageURI(shopList.get(position).getGoods_list().get(2).getGoods_images_thumb());

            holder.recommendshoplist_ivone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("gid", shopList.get(position).getGoods_list().get(0).getGoods_id());
                    intent.putExtra("shop_id", shopList.get(position).getShop_id());
                    context.startActivity(intent);
                }
            });

            holder.recommendshoplist_ivtwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("gid", shopList.get(position).getGoods_list().get(1).getGoods_id());
                    intent.putExtra("shop_id", shopList.get(position).getShop_id());
                    context.startActivity(intent);
                }
            });

            holder.recommendshoplist_ivthree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("gid", shopList.get(position).getGoods_list().get(2).getGoods_id());
                    intent.putExtra("shop_id", shopList.get(position).getShop_id());
                    context.startActivity(intent);
                }
            });
        }

        // The store name fills the title.
        holder.title_recomshoplist.setText(shopList.get(position).getStore_name());

        holder.desc_recomshoplist.setText(shopList.get(position).getStore_name() + "");

        holder.jindian_recomshoplist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShopdetailActivity.class);
                // Concatenating with an empty string sends the shop id as a String extra, whereas
                // the thumbnail handlers put it with its own type.
                intent.putExtra("shop_id", shopList.get(position).getShop_id() + "");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Looks up the cover, the three thumbnail slots and the three text views once per inflated
     * row, so binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image_recomshoplist, recommendshoplist_ivone, recommendshoplist_ivtwo, recommendshoplist_ivthree;

        public TextView title_recomshoplist;
        public TextView desc_recomshoplist;
        public TextView jindian_recomshoplist;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image_recomshoplist = itemView.findViewById(R.id.image_recomshoplist);
            title_recomshoplist = itemView.findViewById(R.id.title_recomshoplist);
            desc_recomshoplist = itemView.findViewById(R.id.desc_recomshoplist);
            jindian_recomshoplist = itemView.findViewById(R.id.jindian_recomshoplist);
            recommendshoplist_ivone = itemView.findViewById(R.id.recommendshoplist_ivone);
            recommendshoplist_ivtwo = itemView.findViewById(R.id.recommendshoplist_ivtwo);
            recommendshoplist_ivthree = itemView.findViewById(R.id.recommendshoplist_ivthree);
        }
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void item(int i, boolean isdel);
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public interface OnIntentClick {
        void item(int i, int pos);
    }

    /**
     * This overload and the one above share a name, and Java chooses between them by the interface
     * type of the argument.
     */
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }

    public interface OnShopClick {
        void item(int i);
    }

}
