/*
 * Fills the five view fields of HomeNUBuyAdapter.ViewHolder by looking each id up in the row view,
 * and clears them again when unbind is called. The constructor has to run on the UI thread. unbind
 * may be called only once per binding.
 */
package dhm.com.dhmshop.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;

public class HomeNUBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the same holder; it is null once unbind has run.
   */
  private HomeNUBuyAdapter.ViewHolder target;

  @UiThread
  public HomeNUBuyAdapter$ViewHolder_ViewBinding(HomeNUBuyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // quoted field name is used in that error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.original_price = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'original_price'", TextView.class);
    target.text_new_price = Utils.findRequiredViewAsType(source, R.id.text_new_price, "field 'text_new_price'", TextView.class);
    target.text_xiangou = Utils.findRequiredViewAsType(source, R.id.text_xiangou, "field 'text_xiangou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNUBuyAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.image = null;
    target.text_name = null;
    target.original_price = null;
    target.text_new_price = null;
    target.text_xiangou = null;
  }
}
