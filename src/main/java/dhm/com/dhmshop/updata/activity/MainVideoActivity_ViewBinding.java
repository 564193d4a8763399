/*
 * Binds MainVideoActivity's annotated views from a root view and routes clicks on lin_hot,
 * lin_time, seach_sousuo and return_seach to its onViewClicked through debounced listeners. Those
 * four clickable views are kept in this class's fields so that unbind can remove their listeners
 * after it nulls the activity's view fields. The one-argument constructor uses the window's decor
 * view as the root.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class MainVideoActivity_ViewBinding implements Unbinder {
  private MainVideoActivity target;

  private View linHotView;

  private View linTimeView;

  private View seachSousuoView;

  private View returnSeachView;

  @UiThread
  public MainVideoActivity_ViewBinding(MainVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainVideoActivity_ViewBinding(final MainVideoActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in the error.
    target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click binding. The message names both uses, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.lin_hot, "field 'lin_hot' and method 'onViewClicked'");
    target.lin_hot = Utils.castView(view, R.id.lin_hot, "field 'lin_hot'", LinearLayout.class);
    // Kept so that unbind can detach this listener later.
    linHotView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on a
    // later main-thread pass, so a quick double tap does not flip a sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.check_hot = Utils.findRequiredViewAsType(source, R.id.check_hot, "field 'check_hot'", CheckBox.class);
    target.hot_up = Utils.findRequiredViewAsType(source, R.id.hot_up, "field 'hot_up'", ImageView.class);
    target.hot_down = Utils.findRequiredViewAsType(source, R.id.hot_down, "field 'hot_down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_time, "field 'lin_time' and method 'onViewClicked'");
    target.lin_time = Utils.castView(view, R.id.lin_time, "field 'lin_time'", LinearLayout.class);
    linTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.check_time = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'check_time'", CheckBox.class);
    target.time_up = Utils.findRequiredViewAsType(source, R.id.time_up, "field 'time_up'", ImageView.class);
    target.time_down = Utils.findRequiredViewAsType(source, R.id.time_down, "field 'time_down'", ImageView.class);
    target.et_seach = Utils.findRequiredViewAsType(source, R.id.et_seach, "field 'et_seach'", EditText.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // seach_sousuo has no field in the activity, so only its click listener is bound and only this
    // class holds the view.
    view = Utils.findRequiredView(source, R.id.seach_sousuo, "method 'onViewClicked'");
    seachSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // return_seach is bound in the same way, with a click listener only.
    view = Utils.findRequiredView(source, R.id.return_seach, "method 'onViewClicked'");
    returnSeachView = view;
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
    MainVideoActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_bar = null;
    target.lin_hot = null;
    target.check_hot = null;
    target.hot_up = null;
    target.hot_down = null;
    target.lin_time = null;
    target.check_time = null;
    target.time_up = null;
    target.time_down = null;
    target.et_seach = null;
    target.smart_refresh = null;
    target.recycler = null;

    // Removing the listeners stops these views from calling onViewClicked on the released
    // activity; the views are then dropped from this class's fields.
    linHotView.setOnClickListener(null);
    linHotView = null;
    linTimeView.setOnClickListener(null);
    linTimeView = null;
    seachSousuoView.setOnClickListener(null);
    seachSousuoView = null;
    returnSeachView.setOnClickListener(null);
    returnSeachView = null;
  }
}
