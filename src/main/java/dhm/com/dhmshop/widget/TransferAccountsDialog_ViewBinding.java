/*
 * Connects the transfer screen's six view fields to their views by id, and clears them again on
 * unbind.
 */
package dhm.com.dhmshop.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class TransferAccountsDialog_ViewBinding implements Unbinder {
  private TransferAccountsDialog target;

  @UiThread
  public TransferAccountsDialog_ViewBinding(TransferAccountsDialog target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferAccountsDialog_ViewBinding(TransferAccountsDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class; the string names the field in that message.
    target.edit_price = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'edit_price'", EditText.class);
    target.edit_idnumber = Utils.findRequiredViewAsType(source, R.id.edit_idnumber, "field 'edit_idnumber'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.edit_tip = Utils.findRequiredViewAsType(source, R.id.edit_tip, "field 'edit_tip'", EditText.class);
    target.dissmiss = Utils.findRequiredViewAsType(source, R.id.dissmiss, "field 'dissmiss'", Button.class);
    target.yes_submit = Utils.findRequiredViewAsType(source, R.id.yes_submit, "field 'yes_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferAccountsDialog target = this.target;
    // Calling unbind a second time throws, because the target reference is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_price = null;
    target.edit_idnumber = null;
    target.edit_password = null;
    target.edit_tip = null;
    target.dissmiss = null;
    target.yes_submit = null;
  }
}
