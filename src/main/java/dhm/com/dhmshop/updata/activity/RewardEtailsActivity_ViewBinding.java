/*
 * Connects RewardEtailsActivity to its layout. The constructor assigns ten required views to the
 * activity's fields and attaches one debouncing click listener to the back view, which forwards to
 * onViewClicked. unbind reverses this once, nulling the fields and detaching the listener. Lookups
 * throw on a missing id or a wrong view class, so the layout must contain all eleven ids.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class RewardEtailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value to reject a second call.
   */
  private RewardEtailsActivity target;

  /**
   * The back view has no activity field; this reference exists so unbind can remove its listener.
   */
  private View backView;

  @UiThread
  public RewardEtailsActivity_ViewBinding(RewardEtailsActivity target) {
    // Searches the whole window via the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardEtailsActivity_ViewBinding(final RewardEtailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView or RecyclerView as
    // given. The quoted text names the field in that error.
    target.text_top = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'text_top'", TextView.class);
    target.dataWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.data_withdrawal_money, "field 'dataWithdrawalMoney'", TextView.class);
    target.textWhitdeawal = Utils.findRequiredViewAsType(source, R.id.text_whitdeawal, "field 'textWhitdeawal'", TextView.class);
    target.dataWithdrawalStatus = Utils.findRequiredViewAsType(source, R.id.data_withdrawal_status, "field 'dataWithdrawalStatus'", TextView.class);
    target.operate_money = Utils.findRequiredViewAsType(source, R.id.operate_money, "field 'operate_money'", TextView.class);
    target.shop_list = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shop_list'", RecyclerView.class);
    target.order_login_name = Utils.findRequiredViewAsType(source, R.id.order_login_name, "field 'order_login_name'", TextView.class);
    target.profit_type_name = Utils.findRequiredViewAsType(source, R.id.profit_type_name, "field 'profit_type_name'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
    // The back view is looked up only for its click and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardEtailsActivity target = this.target;
    // Calling unbind twice throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_top = null;
    target.dataWithdrawalMoney = null;
    target.textWhitdeawal = null;
    target.dataWithdrawalStatus = null;
    target.operate_money = null;
    target.shop_list = null;
    target.order_login_name = null;
    target.profit_type_name = null;
    target.create_time = null;
    target.pay_money = null;

    // The listener captures the activity, so detaching it stops the back view from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
