/*
 * Binds one linked-mall goods entry per row of a BaseQuickAdapter list and opens the detail screen
 * on tap. convert fills the image, name, optional coupon badge, cashback, coupon price and
 * struck-through original price. It then sets a click listener that passes the item id, the whole
 * item and an auth type of "3" through the Intent.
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
import dhm.com.dhmshop.entity.JdGoodsListBean;
import dhm.com.dhmshop.updata.activity.LinkMallGoodsDetailsActivity;

import java.util.List;

/**
 * 链接商城商品列表
 */
public class JdGoodsListAdapter extends BaseQuickAdapter<JdGoodsListBean.DataDTO, BaseViewHolder> {

    private Context context;
    public JdGoodsListAdapter(int layoutResId, @Nullable List<JdGoodsListBean.DataDTO> data, Context c) {
        super(layoutResId, data);
        context=c;
    }

    @Override
    protected void convert(BaseViewHolder holder, JdGoodsListBean.DataDTO item) {

        // Only the first entry of the image list is shown, with 5-pixel rounded corners, so the
        // list needs at least one entry.
        Glide.with(context).load(item.getImageInfo().getImageList().get(0).getUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into((ImageView) holder.getView(R.id.img_goods));
        holder.setText(R.id.text_name,item.getSkuName());

        // The badge shows the first coupon's discount only. With no coupons it is set to GONE, and
        // each branch sets visibility so a recycled row never keeps the previous item's state.
        if (item.getCouponInfo().getCouponList().size()>0){
            holder.getView(R.id.text_mj).setVisibility(View.VISIBLE);
            holder.setText(R.id.text_mj,item.getCouponInfo().getCouponList().get(0).getDiscount());
        }else {
            holder.getView(R.id.text_mj).setVisibility(View.GONE);
        }

        holder.setText(R.id.text_fx,item.getCashback_amount());
        holder.setText(R.id.text_dsj,"¥"+item.getPriceInfo().getLowestCouponPrice());
        holder.setText(R.id.text_gr_price,"¥"+item.getPriceInfo().getPrice());
        TextView textView= holder.getView(R.id.text_gr_price);
        // ORing in STRIKE_THRU_TEXT_FLAG keeps the paint's other flags. Rebinding a recycled row
        // sets the same bit again, which has no further effect.
        textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LinkMallGoodsDetailsActivity.class);

                intent.putExtra("item_id",item.getItemId());
                // putExtra only accepts an object that is Serializable or Parcelable, so the bean
                // type has to stay one of these.
                intent.putExtra("jdGoodsListBean",item);
                intent.putExtra("authType", "3");
                context.startActivity(intent);
            }
        });
    }
}
