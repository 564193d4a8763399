/*
 * Connects a ShopManagementActivity to the views in its layout and routes their clicks back to it,
 * following ButterKnife's generated-binding pattern. The constructor looks up each required view
 * by id inside a root view and stores typed references in the activity's fields. It also attaches
 * a debouncing click listener that forwards to the activity's single onViewClicked handler. Views
 * that take clicks are also kept in this class's own fields, so unbind can later strip their
 * listeners. Construction and unbind share only the activity's view fields and the target
 * reference; unbind can succeed once per binding and clears both sides.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class ShopManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind; a null value is how a second unbind
   * call is detected.
   */
  private ShopManagementActivity target;

  /**
   * Each View field below mirrors one view that got a click listener, so unbind can reach it after
   * the activity's own field has been cleared. Some of them, such as back and topay, have no
   * activity field at all.
   */
  private View allorderView;

  private View textStartTimeView;

  private View textEndTimeView;

  private View btnTodayView;

  private View btnYearsTodayView;

  private View btnThisWeekView;

  private View btnThisMouthView;

  private View btnYesSettlementView;

  private View btnNoSettlementView;

  private View btnWithdrawalView;

  private View backView;

  private View topayView;

  private View togoView;

  private View getedView;

  private View topingView;

  private View shouhouView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found; the content view must already be set, or the required-view lookups throw.
   */
  @UiThread
  public ShopManagementActivity_ViewBinding(ShopManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManagementActivity_ViewBinding(final ShopManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is missing from source or
    // the view is not of the given class, so a layout change that drops or retypes a view fails
    // here, at bind time, rather than later as a null.
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", ImageView.class);
    target.text_shop_name = Utils.findRequiredViewAsType(source, R.id.text_shop_name, "field 'text_shop_name'", TextView.class);
    // One local is reused for every view that needs both a field and a listener: it is looked up
    // untyped first, then cast into the activity's field, then stored in this class's own field
    // for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.allorder, "field 'allorder' and method 'onViewClicked'");
    target.allorder = Utils.castView(view, R.id.allorder, "field 'allorder'", TextView.class);
    allorderView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks, on this or any other debounced
    // view, until its re-enable is posted back to the main thread, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five counters and the later text, refresh and list views are bound as fields only and
    // take no clicks, so they get no tracking field and unbind only nulls them.
    target.message_fu = Utils.findRequiredViewAsType(source, R.id.message_fu, "field 'message_fu'", TextView.class);
    target.message_fa = Utils.findRequiredViewAsType(source, R.id.message_fa, "field 'message_fa'", TextView.class);
    target.message_shou = Utils.findRequiredViewAsType(source, R.id.message_shou, "field 'message_shou'", TextView.class);
    target.message_ping = Utils.findRequiredViewAsType(source, R.id.message_ping, "field 'message_ping'", TextView.class);
    target.message_shouhou = Utils.findRequiredViewAsType(source, R.id.message_shouhou, "field 'message_shouhou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_start_time, "field 'text_start_time' and method 'onViewClicked'");
    target.text_start_time = Utils.castView(view, R.id.text_start_time, "field 'text_start_time'", TextView.class);
    textStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_end_time, "field 'text_end_time' and method 'onViewClicked'");
    target.text_end_time = Utils.castView(view, R.id.text_end_time, "field 'text_end_time'", TextView.class);
    textEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_today, "field 'btn_today' and method 'onViewClicked'");
    target.btn_today = Utils.castView(view, R.id.btn_today, "field 'btn_today'", Button.class);
    btnTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_years_today, "field 'btn_years_today' and method 'onViewClicked'");
    target.btn_years_today = Utils.castView(view, R.id.btn_years_today, "field 'btn_years_today'", Button.class);
    btnYearsTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_this_week, "field 'btn_this_week' and method 'onViewClicked'");
    target.btn_this_week = Utils.castView(view, R.id.btn_this_week, "field 'btn_this_week'", Button.class);
    btnThisWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_this_mouth, "field 'btn_this_mouth' and method 'onViewClicked'");
    target.btn_this_mouth = Utils.castView(view, R.id.btn_this_mouth, "field 'btn_this_mouth'", Button.class);
    btnThisMouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes_settlement, "field 'btn_yes_settlement' and method 'onViewClicked'");
    target.btn_yes_settlement = Utils.castView(view, R.id.btn_yes_settlement, "field 'btn_yes_settlement'", Button.class);
    btnYesSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_settlement, "field 'btn_no_settlement' and method 'onViewClicked'");
    target.btn_no_settlement = Utils.castView(view, R.id.btn_no_settlement, "field 'btn_no_settlement'", Button.class);
    btnNoSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.no_data_tip = Utils.findRequiredViewAsType(source, R.id.no_data_tip, "field 'no_data_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btn_withdrawal' and method 'onViewClicked'");
    target.btn_withdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btn_withdrawal'", TextView.class);
    btnWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_keyongmoney = Utils.findRequiredViewAsType(source, R.id.text_keyongmoney, "field 'text_keyongmoney'", TextView.class);
    target.text_pingtaimoney = Utils.findRequiredViewAsType(source, R.id.text_pingtaimoney, "field 'text_pingtaimoney'", TextView.class);
    target.text_shanghumoney = Utils.findRequiredViewAsType(source, R.id.text_shanghumoney, "field 'text_shanghumoney'", TextView.class);
    // From here on, views are bound for clicks alone: the lookup message names only the method,
    // the activity gets no field, and the View stored here is the only reference kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topay, "method 'onViewClicked'");
    topayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.togo, "method 'onViewClicked'");
    togoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geted, "method 'onViewClicked'");
    getedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toping, "method 'onViewClicked'");
    topingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhou, "method 'onViewClicked'");
    shouhouView = view;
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
    ShopManagementActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from keeping the view tree reachable after unbinding;
    // any code that reads these fields afterwards sees null.
    target.img_photo = null;
    target.text_shop_name = null;
    target.allorder = null;
    target.message_fu = null;
    target.message_fa = null;
    target.message_shou = null;
    target.message_ping = null;
    target.message_shouhou = null;
    target.text_start_time = null;
    target.text_end_time = null;
    target.btn_today = null;
    target.btn_years_today = null;
    target.btn_this_week = null;
    target.btn_this_mouth = null;
    target.btn_yes_settlement = null;
    target.btn_no_settlement = null;
    target.smart_refresh = null;
    target.recycler_view = null;
    target.no_data_tip = null;
    target.btn_withdrawal = null;
    target.text_keyongmoney = null;
    target.text_pingtaimoney = null;
    target.text_shanghumoney = null;

    // Each listener captured the activity, so removing it from the view breaks the
    // view-to-activity link; the View field is then nulled so this binding no longer holds the
    // view either.
    allorderView.setOnClickListener(null);
    allorderView = null;
    textStartTimeView.setOnClickListener(null);
    textStartTimeView = null;
    textEndTimeView.setOnClickListener(null);
    textEndTimeView = null;
    btnTodayView.setOnClickListener(null);
    btnTodayView = null;
    btnYearsTodayView.setOnClickListener(null);
    btnYearsTodayView = null;
    btnThisWeekView.setOnClickListener(null);
    btnThisWeekView = null;
    btnThisMouthView.setOnClickListener(null);
    btnThisMouthView = null;
    btnYesSettlementView.setOnClickListener(null);
    btnYesSettlementView = null;
    btnNoSettlementView.setOnClickListener(null);
    btnNoSettlementView = null;
    btnWithdrawalView.setOnClickListener(null);
    btnWithdrawalView = null;
    backView.setOnClickListener(null);
    backView = null;
    topayView.setOnClickListener(null);
    topayView = null;
    togoView.setOnClickListener(null);
    togoView = null;
    getedView.setOnClickListener(null);
    getedView = null;
    topingView.setOnClickListener(null);
    topingView = null;
    shouhouView.setOnClickListener(null);
    shouhouView = null;
  }
}
