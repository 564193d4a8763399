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

/**
 * Binds RewardActivity's views and click handlers. Each clickable view is also kept in a field so
 * unbind can detach its listener later.
 */
public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  private View view7f0a06a5;

  private View view7f0a0647;

  private View view7f0a00dd;

  private View view7f0a0111;

  private View view7f0a0119;

  private View view7f0a0110;

  private View view7f0a010f;

  private View view7f0a0557;

  private View view7f0a00b2;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    // Binds against the window's decor view, so the content view must already be set. Any missing
    // id makes findRequiredView throw IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    // Views that are both a field and a click target are looked up once, cast to the field's type,
    // and stored for unbind. A view of the wrong type makes castView throw.
    view = Utils.findRequiredView(source, R.id.text_start_time, "field 'text_start_time' and method 'onViewClicked'");
    target.text_start_time = Utils.castView(view, R.id.text_start_time, "field 'text_start_time'", TextView.class);
    view7f0a06a5 = view;
    // Every listener forwards to the single onViewClicked, which has to tell the views apart by
    // id. DebouncingOnClickListener drops further clicks until the main thread has handled the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_end_time, "field 'text_end_time' and method 'onViewClicked'");
    target.text_end_time = Utils.castView(view, R.id.text_end_time, "field 'text_end_time'", TextView.class);
    view7f0a0647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.total_revenue = Utils.findRequiredViewAsType(source, R.id.total_revenue, "field 'total_revenue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'onViewClicked'");
    target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", Button.class);
    view7f0a00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_today, "field 'btn_today' and method 'onViewClicked'");
    target.btn_today = Utils.castView(view, R.id.btn_today, "field 'btn_today'", Button.class);
    view7f0a0111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_years_today, "field 'btn_years_today' and method 'onViewClicked'");
    target.btn_years_today = Utils.castView(view, R.id.btn_years_today, "field 'btn_years_today'", Button.class);
    view7f0a0119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_this_week, "field 'btn_this_week' and method 'onViewClicked'");
    target.btn_this_week = Utils.castView(view, R.id.btn_this_week, "field 'btn_this_week'", Button.class);
    view7f0a0110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_this_mouth, "field 'btn_this_mouth' and method 'onViewClicked'");
    target.btn_this_mouth = Utils.castView(view, R.id.btn_this_mouth, "field 'btn_this_mouth'", Button.class);
    view7f0a010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three counters only display values, so they get no listener.
    target.zong_num = Utils.findRequiredViewAsType(source, R.id.zong_num, "field 'zong_num'", TextView.class);
    target.yes_num = Utils.findRequiredViewAsType(source, R.id.yes_num, "field 'yes_num'", TextView.class);
    target.no_num = Utils.findRequiredViewAsType(source, R.id.no_num, "field 'no_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_type, "field 'select_type' and method 'onViewClicked'");
    target.select_type = Utils.castView(view, R.id.select_type, "field 'select_type'", TextView.class);
    view7f0a0557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // back gets only a listener and has no field in the activity. Its view is still stored so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0a00b2 = view;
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
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated call fails at the check above.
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

    // Removing each listener drops the view's reference to the anonymous class that holds the
    // activity.
    view7f0a06a5.setOnClickListener(null);
    view7f0a06a5 = null;
    view7f0a0647.setOnClickListener(null);
    view7f0a0647 = null;
    view7f0a00dd.setOnClickListener(null);
    view7f0a00dd = null;
    view7f0a0111.setOnClickListener(null);
    view7f0a0111 = null;
    view7f0a0119.setOnClickListener(null);
    view7f0a0119 = null;
    view7f0a0110.setOnClickListener(null);
    view7f0a0110 = null;
    view7f0a010f.setOnClickListener(null);
    view7f0a010f = null;
    view7f0a0557.setOnClickListener(null);
    view7f0a0557 = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
  }
}
