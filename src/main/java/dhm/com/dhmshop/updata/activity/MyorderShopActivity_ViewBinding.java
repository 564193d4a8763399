/*
 * Binds MyorderShopActivity's tab layout, pager and title fields to views found under a source
 * view and routes clicks on the back view to onViewClicked; unbind undoes both. The one-argument
 * constructor searches the window's decor view, so the content must already be inflated.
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

public class MyorderShopActivity_ViewBinding implements Unbinder {
  private MyorderShopActivity target;

  private View backView;

  @UiThread
  public MyorderShopActivity_ViewBinding(MyorderShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyorderShopActivity_ViewBinding(final MyorderShopActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mainTablayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'mainTablayout'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops further clicks until the first one's posted reset runs, so a
    // double tap finishes the activity once.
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
    MyorderShopActivity target = this.target;
    // A second unbind throws, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTablayout = null;
    target.mainVp = null;
    target.title = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
