/*
 * Binds WaitSignCityActivity's city list and title to views found in a source view, and routes
 * debounced clicks on the back view to the activity's onViewClicked. The one-argument constructor
 * uses the window's decor view as that source. unbind clears all of these.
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

public class WaitSignCityActivity_ViewBinding implements Unbinder {
  private WaitSignCityActivity target;

  private View backView;

  @UiThread
  public WaitSignCityActivity_ViewBinding(WaitSignCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitSignCityActivity_ViewBinding(final WaitSignCityActivity target, View source) {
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
    WaitSignCityActivity target = this.target;
    // unbind works only once per binding. A second call throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city_list = null;
    target.title = null;

    // The click listener captures the activity, so it is detached before the view reference is
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
