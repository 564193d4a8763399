/*
 * Shows rounded thumbnails from a list of image address strings and passes taps to a listener. It
 * works like BannerJdSmallImageAdapter but loads each string directly. setShopList replaces the
 * list and redraws every row. A click handler is set on each bind, so setOnClick must be called
 * before the first tap.
 */
package dhm.com.dhmshop.adapter;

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

public class BannerSmallImageAdapter extends RecyclerView.Adapter<BannerSmallImageAdapter.ViewHolder> {
    private Context context;
    private List<String> shopList = new ArrayList<>();
    private OnClick onClick;

    public void setShopList(List<String> shopList) {
        // The given list is stored as is and every row is marked changed.
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    public BannerSmallImageAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_small_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        RequestOptions options = new RequestOptions();
        options = RequestOptions.bitmapTransform(new RoundedCorners(dp2pxUtils.dip2px(context, 10)));
        // The string at this position is handed to Glide as the image source, so the list holds
        // one image address per row.
        Glide.with(context).load(shopList.get(position))
                .apply(options)
                .into(viewHolder.goods_image);


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, which the listener uses to find the
                // matching string in the list it supplied.
                onClick.item(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView goods_image;

        public ViewHolder(@NonNull View view) {
            super(view);
            goods_image = view.findViewById(R.id.image_detail);
        }
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Callback for thumbnail taps, which receives the zero-based row position.
     */
    public interface OnClick {
        void item(int position);
    }
}
