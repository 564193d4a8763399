/*
 * Shows a list of image addresses as rounded pictures, one per row. setShopList replaces the list
 * and redraws all rows. onBindViewHolder loads each address with Glide into the row's ImageView.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yatoooon.screenadaptation.utils.dp2pxUtils;

import dhm.com.dhmshop.R;

import java.util.ArrayList;
import java.util.List;

public class TbGoodsDetaiImageAdapter extends RecyclerView.Adapter<TbGoodsDetaiImageAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setShopList is called.
     */
    private List<String> shopList = new ArrayList<>();

    public TbGoodsDetaiImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list reference itself, so the adapter reads whatever that list holds at the
     * next bind or count.
     */
    public void setShopList(List<String> images) {
        this.shopList = images;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView, while the RecyclerView itself adds the row.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_link_goods_bottom_image, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        RequestOptions options = new RequestOptions();
        // The corner radius is 10 dp converted to pixels for the current screen, e.g. 30 px at a
        // density of 3.
        options = RequestOptions.bitmapTransform(new RoundedCorners(dp2pxUtils.dip2px(context,10)));
        Glide.with(context).load(shopList.get(position)).apply(options).into(holder.image_bottom);
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image_bottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image_bottom = itemView.findViewById(R.id.image_bottom);
        }
    }

}
