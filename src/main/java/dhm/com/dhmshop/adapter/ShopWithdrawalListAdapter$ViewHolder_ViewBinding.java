/*
 * Finds the five text views of a withdrawal row by id and assigns them to the
 * ShopWithdrawalListAdapter.ViewHolder fields. unbind nulls those fields and the stored holder, so
 * a second unbind throws IllegalStateException instead of clearing twice.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ShopWithdrawalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is the only record that the
   * bindings were cleared.
   */
  private ShopWithdrawalListAdapter.ViewHolder target;

  @UiThread
  public ShopWithdrawalListAdapter$ViewHolder_ViewBinding(ShopWithdrawalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If source has no view with the id, or that view is not a TextView, the lookup throws with
    // the quoted field name.
    target.item_shop_name = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'item_shop_name'", TextView.class);
    target.item_withdrawal_num = Utils.findRequiredViewAsType(source, R.id.item_withdrawal_num, "field 'item_withdrawal_num'", TextView.class);
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'item_status'", TextView.class);
    target.item_money = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'item_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWithdrawalListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_shop_name = null;
    target.item_withdrawal_num = null;
    target.item_time = null;
    target.item_status = null;
    target.item_money = null;
  }
}
