/*
 * Fills the title, time and amount fields of a MoneyDetailsListAdapter.ViewHolder from its row
 * view and clears them on unbind.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class MoneyDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoneyDetailsListAdapter.ViewHolder target;

  @UiThread
  public MoneyDetailsListAdapter$ViewHolder_ViewBinding(MoneyDetailsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view is not a TextView.
    target.text_wallet_title = Utils.findRequiredViewAsType(source, R.id.text_wallet_title, "field 'text_wallet_title'", TextView.class);
    target.text_wallet_time = Utils.findRequiredViewAsType(source, R.id.text_wallet_time, "field 'text_wallet_time'", TextView.class);
    target.text_wallet_money = Utils.findRequiredViewAsType(source, R.id.text_wallet_money, "field 'text_wallet_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailsListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_wallet_title = null;
    target.text_wallet_time = null;
    target.text_wallet_money = null;
  }
}
