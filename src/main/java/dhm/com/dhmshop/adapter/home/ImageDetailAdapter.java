/*
 * Shows product detail images as a list, loading each URL string into an ImageView with Glide.
 * setShopList replaces the list and redraws every row. The three listener setters only store
 * callbacks in fields.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dhm.com.dhmshop.R;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailAdapter extends RecyclerView.Adapter<ImageDetailAdapter.ViewHolder> {
    /**
     * Empty until setShopList; after that it is the caller's list of image addresses.
     */
    private List<String> shopList = new ArrayList<>();
    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;

    public ImageDetailAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<String> stringList) {
        this.shopList = stringList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detailimage, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        // Glide ties the request to the context's lifecycle, and into() replaces any earlier load
        // on a recycled ImageView, so an old image is not drawn over the new one.
        Glide.with(context).load(shopList.get(i)).into(viewHolder.goods_image);

    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView goods_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The field named goods_image holds the view with the id image_detail.
            goods_image = itemView.findViewById(R.id.image_detail);
        }
    }

    public interface OnClick {
        void item(int i);
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnIntentClick {
        void item(int i, int j);
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public interface OnShopClick {
        void item(int i);
    }

    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }
}
