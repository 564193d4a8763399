/*
 * Side menu of top-level categories that highlights one entry and reports taps on an entry's name
 * to a listener. selectItem holds the highlighted layout position, and convert colors each row by
 * comparing its position with it. A click does not change selectItem here, so the owner must call
 * setSelectItem and refresh the adapter for the highlight to move.
 */
package dhm.com.dhmshop.framework.module.type.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.GetOneCategory;

import java.util.List;

public class ClassifyMenuAdapter extends BaseQuickAdapter<GetOneCategory.CodeBean, BaseViewHolder> {


    private Context context;

    public ClassifyMenuAdapter(int layoutResId, @Nullable List<GetOneCategory.CodeBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Defaults to 0, so the first entry is highlighted before any selection is set.
     */
    public int selectItem = 0;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetOneCategory.CodeBean item) {
        holder.setText(R.id.item_name, item.getName());
        // The blue-named color marks the selected row; every other row gets the grey-named color,
        // so a recycled row never keeps a stale highlight.
        if (selectItem == holder.getLayoutPosition()) {
            holder.setTextColor(R.id.item_name, context.getResources().getColor(R.color.color_4E6CED));
        } else {
            holder.setTextColor(R.id.item_name, context.getResources().getColor(R.color.color_605E5E));
        }
        holder.getView(R.id.item_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, taps do nothing. The position passed is
                // read from the holder at click time, not captured at bind time.
                if (onClickClassifyMenuListener != null) {
                    onClickClassifyMenuListener.onClickItem(holder.getPosition(), item);
                }
            }
        });
    }

    private OnClickClassifyMenuListener onClickClassifyMenuListener;


    public interface OnClickClassifyMenuListener {
        void onClickItem(int position, GetOneCategory.CodeBean item);
    }

    public void setOnClickClassifyMenuListener(OnClickClassifyMenuListener onClickClassifyMenuListener) {
        this.onClickClassifyMenuListener = onClickClassifyMenuListener;
    }

}
