/*
 * Feeds a banner carousel with images. Each page is an ImageView built in code that fills its
 * parent and crops to centre. onBindView loads the item's content value into holder.imageView with
 * Glide, using the given context.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.SeachBannerBean;

import java.util.List;

public class SeachBannerAdapter extends BannerAdapter<SeachBannerBean.DataBean.InfoBean, ImageHolder> {
    private Context context;

    public SeachBannerAdapter(List<SeachBannerBean.DataBean.InfoBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page without gaps and cuts off the overflowing edges of the
        // image.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, SeachBannerBean.DataBean.InfoBean data, int position, int size) {
        // DiskCacheStrategy.ALL keeps both the source data and the resized result on disk, so
        // showing a page again can skip a refetch. The placeholder shows until the load finishes.
        Glide.with(context)
                .load(data.getContent())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.zwt)
                .into(holder.imageView);
    }
}
