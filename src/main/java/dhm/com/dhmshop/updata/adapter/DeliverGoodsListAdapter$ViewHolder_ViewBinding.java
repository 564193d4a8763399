/*
 * Binds the five views of one DeliverGoodsListAdapter row to the holder's fields and clears them
 * again. ButterKnife.bind in the holder's constructor creates the instance, and unbind may run
 * only once per instance.
 */
package dhm.com.dhmshop.updata.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class DeliverGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliverGoodsListAdapter.ViewHolder target;

  @UiThread
  public DeliverGoodsListAdapter$ViewHolder_ViewBinding(DeliverGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the inflated row
    // lacks that id or holds another view type under it, so the row layout has to keep all five
    // ids.
    target.image_select = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'image_select'", ImageView.class);
    target.shop_image = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shop_image'", ImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_price = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shop_price'", TextView.class);
    target.shop_number = Utils.findRequiredViewAsType(source, R.id.shop_number, "field 'shop_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverGoodsListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_select = null;
    target.shop_image = null;
    target.shop_name = null;
    target.shop_price = null;
    target.shop_number = null;
  }
}
