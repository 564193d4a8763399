/*
 * Connects an OrderdetailActivity to its layout. The constructor looks up each required view under
 * source, stores it in the activity's field, and hooks the clicks of three views to the activity's
 * onViewClicked; unbind() reverses this. The three clickable views are also kept here, because two
 * of them have no field on the activity and their listeners could not be cleared otherwise. A
 * missing view makes the constructor throw, naming the field or method in the message.
 */
package dhm.com.dhmshop.view.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class OrderdetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null target marks the binding as already cleared.
   */
  private OrderdetailActivity target;
  private View choose_addrView;
  private View eitegoods_fanView;
  private View commit_orderView;

  @UiThread
  public OrderdetailActivity_ViewBinding(OrderdetailActivity activity) {
    // Binds against the whole window, so every id must be somewhere in the activity's view tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OrderdetailActivity_ViewBinding(final OrderdetailActivity target, View source) {
    this.target = target;

    View view;
    target.addrName = Utils.findRequiredViewAsType(source, R.id.addr_name, "field 'addrName'", TextView.class);
    target.addrPhone = Utils.findRequiredViewAsType(source, R.id.addr_phone, "field 'addrPhone'", TextView.class);
    target.addrValue = Utils.findRequiredViewAsType(source, R.id.addr_value, "field 'addrValue'", TextView.class);
    target.add_tips = Utils.findRequiredViewAsType(source, R.id.add_tips, "field 'add_tips'", TextView.class);
    // choose_addr is both a field and a click target, so it is found once as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.choose_addr, "field 'chooseAddr' and method 'onViewClicked'");
    target.chooseAddr = Utils.castView(view, R.id.choose_addr, "field 'chooseAddr'", RelativeLayout.class);
    choose_addrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.textAllprice = Utils.findRequiredViewAsType(source, R.id.allprice, "field 'textAllprice'", TextView.class);
    target.textCouponMoney = Utils.findRequiredViewAsType(source, R.id.text_coupon_money, "field 'textCouponMoney'", TextView.class);
    // eitegoods_fan has no field on the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.eitegoods_fan, "method 'onViewClicked'");
    eitegoods_fanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_order, "method 'onViewClicked'");
    commit_orderView = view;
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
    OrderdetailActivity target = this.target;
    // A second unbind() throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addrName = null;
    target.addrPhone = null;
    target.addrValue = null;
    target.add_tips = null;
    target.chooseAddr = null;
    target.recy = null;
    target.checkBox = null;
    target.textAllprice = null;
    target.textCouponMoney = null;

    // Each listener captures target, so it is removed to drop the views' reference to the
    // activity.
    choose_addrView.setOnClickListener(null);
    choose_addrView = null;
    eitegoods_fanView.setOnClickListener(null);
    eitegoods_fanView = null;
    commit_orderView.setOnClickListener(null);
    commit_orderView = null;
  }
}
