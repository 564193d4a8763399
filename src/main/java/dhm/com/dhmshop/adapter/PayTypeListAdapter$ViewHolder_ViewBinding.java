/*
 * Binds and releases the three child views of a payment-type row holder. The constructor looks up
 * each view by id in the row view and stores it on the holder. unbind clears those fields again
 * and drops its own reference to the holder.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class PayTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayTypeListAdapter.ViewHolder target;

  @UiThread
  public PayTypeListAdapter$ViewHolder_ViewBinding(PayTypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing, or the view has another class, binding fails
    // here instead of later.
    target.item_img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
    target.item_text = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'item_text'", TextView.class);
    target.radio_btn = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'radio_btn'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTypeListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_img = null;
    target.item_text = null;
    target.radio_btn = null;
  }
}
