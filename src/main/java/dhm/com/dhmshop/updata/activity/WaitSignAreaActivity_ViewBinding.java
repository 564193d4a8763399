/*
 * Connects WaitSignAreaActivity's city_list and title fields to views under a root view and routes
 * back clicks to onViewClicked. unbind nulls those fields, detaches the back listener and may run
 * only once.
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

public class WaitSignAreaActivity_ViewBinding implements Unbinder {
  private WaitSignAreaActivity target;

  private View backView;

  @UiThread
  public WaitSignAreaActivity_ViewBinding(WaitSignAreaActivity target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitSignAreaActivity_ViewBinding(final WaitSignAreaActivity target, View source) {
    this.target = target;

    View view;
    target.city_list = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'city_list'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    WaitSignAreaActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city_list = null;
    target.title = null;

    // The listener is removed so the back view stops referring to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
