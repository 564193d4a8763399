/*
 * Feeds a banner with one full-size, center-cropped picture per URL in the list given to the
 * constructor.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages of a linked goods item: one picture each, from its URL.
 */
public class ImageAdapter extends BannerAdapter<String, ImageHolder> {
    private Context context;

    public ImageAdapter(List<String> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // One ImageView fills each page, and the same views are reused as pages recycle.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // Glide is tied to the context passed in, and each bind replaces whatever picture the
        // recycled view showed.
        Glide.with(context).load(data).into(holder.imageView);
    }
}
