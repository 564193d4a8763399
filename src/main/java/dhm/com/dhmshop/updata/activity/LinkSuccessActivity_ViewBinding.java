/*
 * ButterKnife binding for `LinkSuccessActivity`: it finds the web container `FrameLayout` under a
 * root view and stores it in the activity. `unbind` clears it, and may run only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class LinkSuccessActivity_ViewBinding implements Unbinder {
  private LinkSuccessActivity target;

  @UiThread
  public LinkSuccessActivity_ViewBinding(LinkSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkSuccessActivity_ViewBinding(LinkSuccessActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no view with this id, or the view is not a
    // `FrameLayout`.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkSuccessActivity target = this.target;
    // A second call fails because the first call cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
