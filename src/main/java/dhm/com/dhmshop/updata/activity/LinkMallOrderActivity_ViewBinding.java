/*
 * ButterKnife binding for `LinkMallOrderActivity`. The constructor looks up the tab layout, pager
 * and title views from a root view, and routes clicks on the back view to `onViewClicked` through
 * a debouncing listener. `unbind` clears those fields and the listener, and may run only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import dhm.com.dhmshop.R;

public class LinkMallOrderActivity_ViewBinding implements Unbinder {
  private LinkMallOrderActivity target;

  private View backView;

  @UiThread
  public LinkMallOrderActivity_ViewBinding(LinkMallOrderActivity target) {
    // Without an explicit root, the window's decor view is searched, so the whole activity layout
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkMallOrderActivity_ViewBinding(final LinkMallOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mainTablayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'mainTablayout'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The back view is not stored on the activity; it is kept here only so that `unbind` can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkMallOrderActivity target = this.target;
    // A second `unbind` call fails here, because the first one set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTablayout = null;
    target.mainVp = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
