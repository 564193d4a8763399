/*
 * Feeds a banner with one full-size, center-cropped picture per image entry of a goods detail,
 * loading each from the entry's URL.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import dhm.com.dhmshop.entity.JdGoodsDetailBean;

import java.util.List;

/**
 * Banner pages of a JD goods item: one picture each, from the image's URL.
 */
public class JdImageAdapter extends BannerAdapter<JdGoodsDetailBean.DataDTO.ImageInfoDTO.ImageListDTO, ImageHolder> {
    private Context context;

    public JdImageAdapter(List<JdGoodsDetailBean.DataDTO.ImageInfoDTO.ImageListDTO> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Pages are plain ImageViews, so ImageHolder can wrap the view directly.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, JdGoodsDetailBean.DataDTO.ImageInfoDTO.ImageListDTO data, int position, int size) {
        // Only the entry's URL is used. Glide replaces any picture left on the recycled view.
        Glide.with(context).load(data.getUrl()).into(holder.imageView);
    }
}
