/*
 * Binds the FrameLayout with id webview into LinkMallH5Activity.webView and throws if it is
 * missing or of another type. unbind clears that field and throws on a second call. No click
 * listeners are set, so nothing else needs releasing.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class LinkMallH5Activity_ViewBinding implements Unbinder {
  private LinkMallH5Activity target;

  @UiThread
  public LinkMallH5Activity_ViewBinding(LinkMallH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkMallH5Activity_ViewBinding(LinkMallH5Activity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkMallH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
