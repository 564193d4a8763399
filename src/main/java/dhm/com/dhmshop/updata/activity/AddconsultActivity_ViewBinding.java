/*
 * Butter Knife style binding for AddconsultActivity. The constructor looks up the two fields and
 * the three clickable views in the given source view. Each click is routed to
 * target.onViewClicked, which switches on the view id. The clicked views are kept only so that
 * unbind can remove their listeners.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class AddconsultActivity_ViewBinding implements Unbinder {
    private AddconsultActivity target;

    private View viewBack;
    private View viewQuestion;
    private View viewEditLogin;

    @UiThread
    public AddconsultActivity_ViewBinding(AddconsultActivity target) {
        // The one-argument form binds against the activity's window decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddconsultActivity_ViewBinding(final AddconsultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted text names the field in the error.
        target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
        target.editCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'editCount'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.question, "method 'onViewClicked'");
        viewQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_login, "method 'onViewClicked'");
        viewEditLogin = view;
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
        AddconsultActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textType = null;
        target.editCount = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewQuestion.setOnClickListener(null);
        viewQuestion = null;
        viewEditLogin.setOnClickListener(null);
        viewEditLogin = null;
    }
}
