/*
 * Binds each entry of a home goods list to a row through the BaseQuickAdapter convert callback,
 * which fills the image, name, cashback, discounted price and an optional coupon badge. Tapping a
 * row opens the goods detail screen for that entry's goods sign.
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
import dhm.com.dhmshop.entity.PddGoodsHomeBean;
import dhm.com.dhmshop.updata.activity.LinkMallGoodsDetailsActivity;

import java.text.DecimalFormat;
import java.util.List;

public class PddGoodsHomeAdapter extends BaseQuickAdapter<PddGoodsHomeBean.DataDTO, BaseViewHolder> {
    private Context context;
    public PddGoodsHomeAdapter(int layoutResId, @Nullable List<PddGoodsHomeBean.DataDTO> data,Context context) {
        super(layoutResId, data);
         this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, PddGoodsHomeBean.DataDTO item) {
        // Rounded corners of 5 pixels are applied as a bitmap transform before the image goes into
        // the row's image view.
        Glide.with(context).load(item.getGoods_image_url()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into((ImageView) helper.getView(R.id.img_goods));
        helper.setText(R.id.text_name, item.getGoods_name());
        helper.setText(R.id.text_fx,item.getCashback_amount());

        // The group price is divided by 100, and then the coupon discount is subtracted as it is.
        // A group price of 1990 with a discount of 5 shows "¥14.90". The "#.00" pattern keeps two
        // decimals but no leading zero, so 0.5 shows as "¥.50".
        double min_group_price = item.getMin_group_price() / 100.00;
        double coupon_discount = item.getCoupon_discount();
        helper.setText(R.id.text_dsj,"¥"+new DecimalFormat("#.00").format(min_group_price-coupon_discount));

        // Both branches set the visibility because rows are recycled, and a badge hidden for one
        // item must reappear for the next.
        if(item.isHas_coupon()==false){
            helper.getView(R.id.text_mj).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.text_mj).setVisibility(View.VISIBLE);
            helper.setText(R.id.text_mj,String.valueOf(item.getCoupon_discount()));
        }

        TextView text_gr_price = helper.getView(R.id.text_gr_price);
        // ORing keeps the existing paint flags and adds strike-through, so repeating it on every
        // rebind changes nothing.
        text_gr_price.getPaint().setFlags(text_gr_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, LinkMallGoodsDetailsActivity.class);
                intent.putExtra("goods_sign", item.getGoods_sign());
                // The detail screen receives the goods sign together with a fixed authType of "2".
                intent.putExtra("authType", "2");
                context.startActivity(intent);

            }
        });


    }
}
