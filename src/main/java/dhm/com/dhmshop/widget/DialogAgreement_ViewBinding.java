/*
 * Wires DialogAgreement to its layout. The constructor looks up the WebView and the start-shop
 * button in the source view tree and routes button clicks to onViewClicked; unbind clears those
 * references and the listener. The one-argument constructor searches the activity's decor view, so
 * the content view must already be set.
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

public class DialogAgreement_ViewBinding implements Unbinder {
  private DialogAgreement target;

  private View gotoStartShopView;

  @UiThread
  public DialogAgreement_ViewBinding(DialogAgreement target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogAgreement_ViewBinding(final DialogAgreement target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_agreement, "field 'webView'", WebView.class);
    // Only the click target is needed from this view, and its reference is kept so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.goto_start_shop, "method 'onViewClicked'");
    gotoStartShopView = view;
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
    DialogAgreement target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    gotoStartShopView.setOnClickListener(null);
    gotoStartShopView = null;
  }
}
