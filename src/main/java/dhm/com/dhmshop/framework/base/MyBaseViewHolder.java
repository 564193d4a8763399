package dhm.com.dhmshop.framework.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The project's row holder for BaseQuickAdapter lists.
 */
public class MyBaseViewHolder extends BaseViewHolder {

    public MyBaseViewHolder(View view) {
        super(view);
    }
}
