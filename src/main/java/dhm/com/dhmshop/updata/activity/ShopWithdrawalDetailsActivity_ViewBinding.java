/*
 * Binds the eight views of ShopWithdrawalDetailsActivity's layout into its fields by id and clears
 * them again in unbind. It installs no listeners; the activity wires its own back button, whose
 * field name differs from its layout id btn_back1.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ShopWithdrawalDetailsActivity_ViewBinding implements Unbinder {
  private ShopWithdrawalDetailsActivity target;

  @UiThread
  public ShopWithdrawalDetailsActivity_ViewBinding(ShopWithdrawalDetailsActivity target) {
    // Searches from the window's decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWithdrawalDetailsActivity_ViewBinding(ShopWithdrawalDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // one of these views fails at bind time, not later.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back1, "field 'btn_back'", ImageView.class);
    target.text_cashNo = Utils.findRequiredViewAsType(source, R.id.text_cashNo, "field 'text_cashNo'", TextView.class);
    target.text_accNo = Utils.findRequiredViewAsType(source, R.id.text_accNo, "field 'text_accNo'", TextView.class);
    target.text_drawal_type = Utils.findRequiredViewAsType(source, R.id.text_drawal_type, "field 'text_drawal_type'", TextView.class);
    target.text_accUser = Utils.findRequiredViewAsType(source, R.id.text_accUser, "field 'text_accUser'", TextView.class);
    target.text_money = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'text_money'", TextView.class);
    target.text_createTime = Utils.findRequiredViewAsType(source, R.id.text_createTime, "field 'text_createTime'", TextView.class);
    target.text_cashSatus = Utils.findRequiredViewAsType(source, R.id.text_cashSatus, "field 'text_cashSatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWithdrawalDetailsActivity target = this.target;
    // Setting target to null first makes a repeated unbind fail here instead of writing to the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.text_cashNo = null;
    target.text_accNo = null;
    target.text_drawal_type = null;
    target.text_accUser = null;
    target.text_money = null;
    target.text_createTime = null;
    target.text_cashSatus = null;
  }
}
