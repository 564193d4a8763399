/*
 * Lists the promotion entries of a goods item, one row per promotion, showing its description and
 * title and reporting taps. BaseQuickAdapter supplies the row layout and data list and calls
 * convert for each row. A tap hands the promotion and its row position to the callback set through
 * setOnItemClick.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.TbGoodsHomeBean;

import java.util.List;

public class TbGoodsCouponAdapter extends BaseQuickAdapter<TbGoodsHomeBean.DataDTO.PricePromotionInfoDTO.FinalPromotionPathListDTO.FinalPromotionPathMapDataDTO, BaseViewHolder> {
    private Context context;
    private OnItemClickCallback callback;
    public TbGoodsCouponAdapter(int layoutResId, @Nullable List<TbGoodsHomeBean.DataDTO.PricePromotionInfoDTO.FinalPromotionPathListDTO.FinalPromotionPathMapDataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final TbGoodsHomeBean.DataDTO.PricePromotionInfoDTO.FinalPromotionPathListDTO.FinalPromotionPathMapDataDTO item) {
        helper.setText(R.id.text_zsyhq_price,item.getPromotion_desc());
        helper.setText(R.id.text_zsyhq,item.getPromotion_title());

        // The callback field is read at tap time, so setOnItemClick has to be called before the
        // user taps. getLayoutPosition gives the row's current place in the list.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onItemClick(item,helper.getLayoutPosition());
            }
        });
    }


    public void setOnItemClick(OnItemClickCallback callback){
        this.callback = callback;
    }

    /**
     * Receives the tapped promotion and its layout position.
     */
    public interface OnItemClickCallback{
        void onItemClick(TbGoodsHomeBean.DataDTO.PricePromotionInfoDTO.FinalPromotionPathListDTO.FinalPromotionPathMapDataDTO promotion, int position);
    }
}
