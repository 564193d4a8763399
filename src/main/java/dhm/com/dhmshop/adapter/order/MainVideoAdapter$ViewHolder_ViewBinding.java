/*
 * Links MainVideoAdapter.ViewHolder's item_image and item_text fields to their views in a row, and
 * nulls them again on unbind.
 */
package dhm.com.dhmshop.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;

public class MainVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainVideoAdapter.ViewHolder target;

  @UiThread
  public MainVideoAdapter$ViewHolder_ViewBinding(MainVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout or the view has another type.
    target.item_image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'item_image'", SimpleDraweeView.class);
    target.item_text = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'item_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainVideoAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_image = null;
    target.item_text = null;
  }
}
