/*
 * Connects one shop-list row's views to the holder's fields. The constructor looks up each view by
 * its id in the inflated row and stores it on the holder, and unbind later drops those references
 * so the row's views can be released. The calls must come in that order, and unbind works only
 * once per binding.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;

public class VicinityShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VicinityShopListAdapter.ViewHolder target;

    /**
     * Each lookup requires its id to exist in the row with the named view type; the quoted field
     * name is used in the error raised when one is missing.
     */
    @UiThread
    public VicinityShopListAdapter$ViewHolder_ViewBinding(VicinityShopListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemShopImg = Utils.findRequiredViewAsType(source, R.id.item_shop_img, "field 'itemShopImg'", SimpleDraweeView.class);
        target.itemShopName = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'itemShopName'", TextView.class);
        target.itemTextPosition = Utils.findRequiredViewAsType(source, R.id.item_text_position, "field 'itemTextPosition'", TextView.class);
        target.itemTextDistance = Utils.findRequiredViewAsType(source, R.id.item_text_distance, "field 'itemTextDistance'", TextView.class);
        target.gotoConstrain = Utils.findRequiredViewAsType(source, R.id.goto_constrain, "field 'gotoConstrain'", ConstraintLayout.class);
        target.itemTextVip = Utils.findRequiredViewAsType(source, R.id.text_vip, "field 'itemTextVip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VicinityShopListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemShopImg = null;
        target.itemShopName = null;
        target.itemTextPosition = null;
        target.itemTextDistance = null;
        target.gotoConstrain = null;
        target.itemTextVip = null;
    }
}
