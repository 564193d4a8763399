/*
 * Connects WithdrawalDetailsActivity's twelve text-view fields to views by id and sends the back
 * button's clicks to onViewClicked; unbind undoes both. Every lookup is required: a missing id, or
 * a view of the wrong type, fails while the binding is being built instead of leaving a null
 * field. The one-argument constructor searches the window's decor view, so it only finds these
 * views once the activity's layout has been set.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailsActivity target;

  private View backView;

  @UiThread
  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalDetailsActivity_ViewBinding(final WithdrawalDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.dataWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.data_withdrawal_money, "field 'dataWithdrawalMoney'", TextView.class);
    target.dataWithdrawalStatus = Utils.findRequiredViewAsType(source, R.id.data_withdrawal_status, "field 'dataWithdrawalStatus'", TextView.class);
    target.dataTextAddTime = Utils.findRequiredViewAsType(source, R.id.data_text_addtime, "field 'dataTextAddTime'", TextView.class);
    target.withdrawalMoney = Utils.findRequiredViewAsType(source, R.id.withdrawal_money, "field 'withdrawalMoney'", TextView.class);
    target.dataWithdrawalWay = Utils.findRequiredViewAsType(source, R.id.data_withdrawal_way, "field 'dataWithdrawalWay'", TextView.class);
    target.dataWithdrawalNumber = Utils.findRequiredViewAsType(source, R.id.data_withdrawal_number, "field 'dataWithdrawalNumber'", TextView.class);
    target.text_withdrawal_oddnum = Utils.findRequiredViewAsType(source, R.id.text_withdrawal_oddnum, "field 'text_withdrawal_oddnum'", TextView.class);
    target.dataWithdrawalOddnum = Utils.findRequiredViewAsType(source, R.id.data_withdrawal_oddnum, "field 'dataWithdrawalOddnum'", TextView.class);
    target.text_account_money = Utils.findRequiredViewAsType(source, R.id.text_account_money, "field 'text_account_money'", TextView.class);
    target.account_money = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'account_money'", TextView.class);
    target.text_service_charge = Utils.findRequiredViewAsType(source, R.id.text_service_charge, "field 'text_service_charge'", TextView.class);
    target.service_charge = Utils.findRequiredViewAsType(source, R.id.service_charge, "field 'service_charge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // A debouncing listener passes on only the first of several clicks in quick succession, so a
    // double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalDetailsActivity target = this.target;
    // Taking the target into a local and nulling the field first means a repeated unbind fails
    // here, before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reads these activity fields gets null, so nothing may use them
    // once the binding is cleared.
    target.dataWithdrawalMoney = null;
    target.dataWithdrawalStatus = null;
    target.dataTextAddTime = null;
    target.withdrawalMoney = null;
    target.dataWithdrawalWay = null;
    target.dataWithdrawalNumber = null;
    target.text_withdrawal_oddnum = null;
    target.dataWithdrawalOddnum = null;
    target.text_account_money = null;
    target.account_money = null;
    target.text_service_charge = null;
    target.service_charge = null;

    // The listener holds the activity through the captured target, so it is removed before the
    // view reference is released.
    backView.setOnClickListener(null);
    backView = null;
  }
}
