/*
 * Connects the two TextViews of a BingPayMentAdapter.ViewHolder to views found by id in the row
 * layout, and disconnects them on unbind. The holder's fields can be used only after the
 * constructor has run, and unbind can be called only once.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class BingPayMentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BingPayMentAdapter.ViewHolder target;

  @UiThread
  public BingPayMentAdapter$ViewHolder_ViewBinding(BingPayMentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView. The field description in its message names the field that failed.
    target.itemTextPaymentName = Utils.findRequiredViewAsType(source, R.id.item_text_payment_name, "field 'itemTextPaymentName'", TextView.class);
    target.getItemTextPaymentStatus = Utils.findRequiredViewAsType(source, R.id.item_text_payment_status, "field 'getItemTextPaymentStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BingPayMentAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTextPaymentName = null;
    target.getItemTextPaymentStatus = null;
  }
}
