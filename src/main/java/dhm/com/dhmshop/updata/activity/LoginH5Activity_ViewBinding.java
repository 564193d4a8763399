/*
 * Looks up LoginH5Activity's web view and back image in the given root, casts each to its field's
 * type, and sets both fields back to null in unbind. No listeners are attached here, so unbind has
 * nothing to detach.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

/**
 * Wires LoginH5Activity's web view and back button. unbind() may run only once per instance.
 */
public class LoginH5Activity_ViewBinding implements Unbinder {
    private LoginH5Activity target;

    @UiThread
    public LoginH5Activity_ViewBinding(LoginH5Activity target) {
        // Searches from the window's decor view, so the layout must already be set. A missing id
        // makes findRequiredViewAsType throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginH5Activity_ViewBinding(LoginH5Activity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginH5Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.back = null;
    }
}
