/*
 * Connects DialogMessage to its layout. The WebView field and the close button are looked up by id
 * in the source tree, and button clicks go through a debouncing listener to onViewClicked. unbind
 * drops the field, the listener and target, so the activity is no longer referenced.
 */
package dhm.com.dhmshop.widget;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class DialogMessage_ViewBinding implements Unbinder {
  private DialogMessage target;

  private View gotoStartShopView;

  @UiThread
  public DialogMessage_ViewBinding(DialogMessage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogMessage_ViewBinding(final DialogMessage target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_agreement, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.goto_start_shop, "method 'onViewClicked'");
    gotoStartShopView = view;
    // The debouncing listener ignores a click that follows another too quickly, so finish is not
    // triggered twice by a fast double tap.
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
    DialogMessage target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    gotoStartShopView.setOnClickListener(null);
    gotoStartShopView = null;
  }
}
