/*
 * Wires the five text views of a reward row holder. The constructor finds each one by id in the
 * row view and stores it on the holder's fields. unbind nulls those fields and its own target, so
 * the holder no longer keeps the views.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class RewardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RewardListAdapter.ViewHolder target;

  @UiThread
  public RewardListAdapter$ViewHolder_ViewBinding(RewardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The id text_createt_time goes into textCreateTime. Field names and ids differ here, so a
    // rename on either side must keep this pairing.
    target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_createt_time, "field 'textCreateTime'", TextView.class);
    target.textTypeName = Utils.findRequiredViewAsType(source, R.id.text_type_name, "field 'textTypeName'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.itemTextprice = Utils.findRequiredViewAsType(source, R.id.item_text_price, "field 'itemTextprice'", TextView.class);
    target.itemTextStatus = Utils.findRequiredViewAsType(source, R.id.item_text_status, "field 'itemTextStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCreateTime = null;
    target.textTypeName = null;
    target.textMoney = null;
    target.itemTextprice = null;
    target.itemTextStatus = null;
  }
}
