/*
 * Binds a LoginActivity to the views of its layout. The constructor looks up each view by id,
 * stores five of them in the activity's fields and gives seven views a debouncing click listener
 * that hands every click to the same onViewClicked method. unbind reverses this by clearing the
 * fields and listeners. Build the binding once on the UI thread after the layout exists, and call
 * unbind at most once.
 */
package dhm.com.dhmshop.view.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which sets it to null; a null target marks the
     * binding as already cleared.
     */
    private LoginActivity target;

    /**
     * Keeps each clickable view, including those with no activity field, so unbind can detach its
     * listener later.
     */
    private View loginView;
    private View imgviewBackView;
    private View registView;
    private View forgetView;
    private View xieyiView;
    private View wxLoginView;
    private View yinsiView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so every id below must be inside the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
        target.userpwd = Utils.findRequiredViewAsType(source, R.id.userpwd, "field 'userpwd'", EditText.class);
        // The login view is both stored in a field and wired to the click handler, so it is found
        // once and then cast to a Button rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
        loginView = view;
        // Routes through the debouncing base class, which drops quick repeat taps instead of
        // firing onViewClicked for each one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.agreeCheck = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agreeCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.imgview_back, "field 'imgviewBack' and method 'onViewClicked'");
        target.imgviewBack = Utils.castView(view, R.id.imgview_back, "field 'imgviewBack'", ImageView.class);
        imgviewBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The register, forget, xieyi, wx_login and yinsi views only get a listener and no field,
        // so the activity can tell them apart only by the id of the clicked view.
        view = Utils.findRequiredView(source, R.id.regist, "method 'onViewClicked'");
        registView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget, "method 'onViewClicked'");
        forgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xieyi, "method 'onViewClicked'");
        xieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_login, "method 'onViewClicked'");
        wxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinsi, "method 'onViewClicked'");
        yinsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Calling unbind a second time throws here instead of touching views that are already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means any later unbind call hits the check above.
        this.target = null;

        target.username = null;
        target.userpwd = null;
        target.login = null;
        target.agreeCheck = null;
        target.imgviewBack = null;

        // Removing each listener drops its reference to the activity, so the views no longer keep
        // it alive after unbinding.
        loginView.setOnClickListener(null);
        loginView = null;
        imgviewBackView.setOnClickListener(null);
        imgviewBackView = null;
        registView.setOnClickListener(null);
        registView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
        xieyiView.setOnClickListener(null);
        xieyiView = null;
        wxLoginView.setOnClickListener(null);
        wxLoginView = null;
        yinsiView.setOnClickListener(null);
        yinsiView = null;
    }
}
