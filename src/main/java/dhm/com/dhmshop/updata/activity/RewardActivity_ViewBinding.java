/*
 * Connects a RewardActivity to its layout. The constructor looks up fourteen views by id, stores
 * them in the activity's fields, and attaches click listeners to nine views, each forwarding to
 * the activity's single onViewClicked(View). The private View fields keep those nine click targets
 * so that unbind can detach their listeners later. Every lookup is required and fails on a missing
 * id, so binding must happen after the activity's content view is set. unbind is the one-time
 * inverse, after which the activity's view fields are null.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class RewardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private RewardActivity target;

  /**
   * Click targets are kept here, apart from the activity's fields, so unbind can still reach them
   * to remove listeners after nulling those fields. The back view has no activity field, so
   * backView is its only reference.
   */
  private View textStartTimeView;

  private View textEndTimeView;

  private View btnAllView;

  private View btnTodayView;

  private View btnYearsTodayView;

  private View btnThisWeekView;

  private View btnThisMouthView;

  private View selectTypeView;

  private View backView;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    // A view that is both a field and a click target is fetched once untyped and then cast, so the
    // same instance gets both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.text_start_time, "field 'text_start_time' and method 'onViewClicked'");
    target.text_start_time = Utils.castView(view, R.id.text_start_time, "field 'text_start_time'", TextView.class);
    textStartTimeView = view;
    // The debouncing listener suppresses rapid repeat clicks. It passes the clicked view through,
    // so one handler serves all nine click targets and must tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_end_time, "field 'text_end_time' and method 'onViewClicked'");
    target.text_end_time = Utils.castView(view, R.id.text_end_time, "field 'text_end_time'", TextView.class);
    textEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.total_revenue = Utils.findRequiredViewAsType(source, R.id.total_revenue, "field 'total_revenue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'onViewClicked'");
    target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", Button.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_today, "field 'btn_today' and method 'onViewClicked'");
    target.btn_today = Utils.castView(view, R.id.btn_today, "field 'btn_today'", Button.class);
    btnTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_years_today, "field 'btn_years_today' and method 'onViewClicked'");
    target.btn_years_today = Utils.castView(view, R.id.btn_years_today, "field 'btn_years_today'", Button.class);
    btnYearsTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_this_week, "field 'btn_this_week' and method 'onViewClicked'");
    target.btn_this_week = Utils.castView(view, R.id.btn_this_week, "field 'btn_this_week'", Button.class);
    btnThisWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_this_mouth, "field 'btn_this_mouth' and method 'onViewClicked'");
    target.btn_this_mouth = Utils.castView(view, R.id.btn_this_mouth, "field 'btn_this_mouth'", Button.class);
    btnThisMouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three count views are display-only and get no listener.
    target.zong_num = Utils.findRequiredViewAsType(source, R.id.zong_num, "field 'zong_num'", TextView.class);
    target.yes_num = Utils.findRequiredViewAsType(source, R.id.yes_num, "field 'yes_num'", TextView.class);
    target.no_num = Utils.findRequiredViewAsType(source, R.id.no_num, "field 'no_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_type, "field 'select_type' and method 'onViewClicked'");
    target.select_type = Utils.castView(view, R.id.select_type, "field 'select_type'", TextView.class);
    selectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back view is looked up only for its click; the activity has no field for it.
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
    RewardActivity target = this.target;
    // A second unbind call finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding itself stops referencing the activity.
    this.target = null;

    target.recycler_view = null;
    target.smart_refresh = null;
    target.text_start_time = null;
    target.text_end_time = null;
    target.total_revenue = null;
    target.btn_all = null;
    target.btn_today = null;
    target.btn_years_today = null;
    target.btn_this_week = null;
    target.btn_this_mouth = null;
    target.zong_num = null;
    target.yes_num = null;
    target.no_num = null;
    target.select_type = null;

    // Each anonymous listener captures the activity, so removing the listeners stops any view
    // still referenced elsewhere from keeping the activity reachable.
    textStartTimeView.setOnClickListener(null);
    textStartTimeView = null;
    textEndTimeView.setOnClickListener(null);
    textEndTimeView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnTodayView.setOnClickListener(null);
    btnTodayView = null;
    btnYearsTodayView.setOnClickListener(null);
    btnYearsTodayView = null;
    btnThisWeekView.setOnClickListener(null);
    btnThisWeekView = null;
    btnThisMouthView.setOnClickListener(null);
    btnThisMouthView = null;
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
