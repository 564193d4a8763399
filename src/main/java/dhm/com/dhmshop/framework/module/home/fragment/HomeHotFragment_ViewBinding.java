/*
 * Connects the home_topnews view in a HomeHotFragment layout to the fragment's onViewClicked
 * handler, and detaches it in unbind, which may run only once per binding.
 */
package dhm.com.dhmshop.framework.module.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class HomeHotFragment_ViewBinding implements Unbinder {
  private HomeHotFragment target;

  private View homeTopnewsView;

  @UiThread
  public HomeHotFragment_ViewBinding(final HomeHotFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id; the quoted text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.home_topnews, "method 'onViewClicked'");
    homeTopnewsView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener releases the anonymous listener's captured reference to target.
    homeTopnewsView.setOnClickListener(null);
    homeTopnewsView = null;
  }
}
