/*
 * Renders goods cards from a goods home response: picture, title, promotion discount, cashback,
 * discounted price and struck-through original price. BaseQuickAdapter calls convert for each
 * item. Tapping a card opens LinkMallGoodsDetailsActivity with the whole item as an extra.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.TbGoodsHomeBean;
import dhm.com.dhmshop.updata.activity.LinkMallGoodsDetailsActivity;

import java.text.DecimalFormat;
import java.util.List;

public class TbGoodsHomeAdapter extends BaseQuickAdapter<TbGoodsHomeBean.DataDTO, BaseViewHolder> {
    private Context context;

    public TbGoodsHomeAdapter(int layoutResId, @Nullable List<TbGoodsHomeBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final TbGoodsHomeBean.DataDTO item) {
        // Base price that the promotion discount is taken off before display.
        double zkFinalPrice = item.getPrice_promotion_info().getZk_final_price();
        // Only the first promotion path entry is used, or 0 when that list is empty.
        double promotionFee = item.getPrice_promotion_info().getFinal_promotion_path_list().getFinal_promotion_path_map_data().size() > 0
                ? item.getPrice_promotion_info().getFinal_promotion_path_list().getFinal_promotion_path_map_data().get(0).getPromotion_fee() : 0;

        // Only the scheme is prepended, so pict_url is used as a scheme-relative address starting
        // with //. Corners are rounded by 5 pixels.
        Glide.with(context).load("https:"+item.getItem_basic_info().getPict_url())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into((ImageView) helper.getView(R.id.img_goods));

        helper.setText(R.id.text_name, item.getItem_basic_info().getTitle());
        // String.valueOf prints the raw double, e.g. 10.0 rather than 10.
        helper.setText(R.id.text_mj, String.valueOf(promotionFee));
        helper.setText(R.id.text_fx, item.getCashback_amount());
        // The shown price is the final price minus the promotion fee with two decimals, e.g. 39.9
        // - 10 gives ¥29.90. The #.00 pattern drops a leading zero, so 0.5 shows as ¥.50.
        helper.setText(R.id.text_dsj, "¥" + new DecimalFormat("#.00").format(zkFinalPrice - promotionFee));
        helper.setText(R.id.text_gr_price, "¥" + item.getPrice_promotion_info().getReserve_price());
        TextView textview = helper.getView(R.id.text_gr_price); //得到TextView控件
        // Strike-through is added to the existing paint flags.
        textview.getPaint().setFlags(textview.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LinkMallGoodsDetailsActivity.class);
                // Passing the bean through putExtra means it is Serializable or Parcelable.
                // authType is the fixed string 1.
                intent.putExtra("tbGoodsBean",item);
                intent.putExtra("authType","1");
                context.startActivity(intent);

            }
        });
    }


}
