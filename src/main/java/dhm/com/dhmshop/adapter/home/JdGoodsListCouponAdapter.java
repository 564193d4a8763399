/*
 * Lists coupons and labels each with its discount and a scope text chosen from its bind type, "0"
 * to "3". A tap is forwarded, with the row's layout position, to the listener set through
 * setOnItemJdClick.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.JdGoodsListBean;

import java.util.List;

/**
 * 折上优惠券适配器
 */
public class JdGoodsListCouponAdapter extends BaseQuickAdapter<JdGoodsListBean.DataDTO.CouponInfoDTO.CouponListDTO, BaseViewHolder> {
    private OnItemClickListner callback;
    private Context context;

    public JdGoodsListCouponAdapter(int layoutResId, @Nullable List<JdGoodsListBean.DataDTO.CouponInfoDTO.CouponListDTO> data, Context c) {
        super(layoutResId, data);
        context=c;
    }

    @Override
    protected void convert(BaseViewHolder helper, JdGoodsListBean.DataDTO.CouponInfoDTO.CouponListDTO item) {
        // For example, bind type "2" with discount 10 shows "¥10" and 限店铺. A bind type other than
        // "0" to "3" sets neither text, so the row keeps what the recycled view showed before.
        if (item.getBindType().equals("0")){
            helper.setText(R.id.text_zsyhq_price,"¥"+item.getDiscount());
            helper.setText(R.id.text_zsyhq,"全品类");
        }else if (item.getBindType().equals("1")){
            helper.setText(R.id.text_zsyhq_price,"¥"+item.getDiscount());
            helper.setText(R.id.text_zsyhq,"限品类");
        }else if (item.getBindType().equals("2")){
            helper.setText(R.id.text_zsyhq_price,"¥"+item.getDiscount());
            helper.setText(R.id.text_zsyhq,"限店铺");
        }else if (item.getBindType().equals("3")){
            helper.setText(R.id.text_zsyhq_price,"¥"+item.getDiscount());
            helper.setText(R.id.text_zsyhq,"店铺限商品券");
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the tap happens, not at bind time, so it gives
                // the row's current place. setOnItemJdClick has to be called before the first tap.
                callback.onItemJdClick(item,helper.getLayoutPosition());
            }
        });

    }

    /**
     * The caller receives the tapped coupon object itself and its position, and decides what the
     * tap does.
     */
    public interface OnItemClickListner {
        void onItemJdClick(JdGoodsListBean.DataDTO.CouponInfoDTO.CouponListDTO item, int position);
    }

    public void setOnItemJdClick(OnItemClickListner callback) {
        this.callback = callback;
    }
}
