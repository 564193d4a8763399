/*
 * Binding runs once in the constructor. First the seven plain fields are bound, then the six
 * clickable ids are bound in a loop that keeps each found view in clickViews at the same index as
 * in ids, and finally three of those views are cast into fields by index. Each click goes to the
 * same target.onViewClicked, which tells the views apart by their id. A required view that is
 * missing makes the constructor throw.
 */
package dhm.com.dhmshop.view.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

/**
 * Wires RegistActivity's view fields and its onViewClicked handler (the six ids its @OnClick
 * names). unbind() undoes both and may run only once per instance.
 */
public class RegistActivity_ViewBinding implements Unbinder {
    private RegistActivity target;

    /**
     * Parallel to the ids array in the constructor; unbind() walks it to remove every listener.
     */
    private View[] clickViews;

    @UiThread
    public RegistActivity_ViewBinding(RegistActivity target) {
        // Uses the window's decor view as root, so the ids are searched across the whole activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistActivity_ViewBinding(final RegistActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", EditText.class);
        target.verification = Utils.findRequiredViewAsType(source, R.id.verification, "field 'verification'", EditText.class);
        target.editReference = Utils.findRequiredViewAsType(source, R.id.reference, "field 'editReference'", EditText.class);
        target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
        target.code_image = Utils.findRequiredViewAsType(source, R.id.code_image, "field 'code_image'", ImageView.class);
        target.editImgCode = Utils.findRequiredViewAsType(source, R.id.edit_imgcode, "field 'editImgCode'", EditText.class);
        // Order matters: the casts below take place, regist and get_verification from indices 0, 2
        // and 3.
        int[] ids = {R.id.place, R.id.login, R.id.regist, R.id.get_verification, R.id.xieyi, R.id.yinsi};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            clickViews[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
        // Reordering ids without updating these indices would cast the wrong view, which throws
        // when its type differs.
        target.textPlace = Utils.castView(clickViews[0], R.id.place, "field 'textPlace'", TextView.class);
        target.regist = Utils.castView(clickViews[2], R.id.regist, "field 'regist'", Button.class);
        target.getVerification = Utils.castView(clickViews[3], R.id.get_verification, "field 'getVerification'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.textPlace = null;
        target.userPhone = null;
        target.verification = null;
        target.editReference = null;
        target.regist = null;
        target.getVerification = null;
        target.agree = null;
        target.code_image = null;
        target.editImgCode = null;

        // login, xieyi and yinsi have no field, so this loop is the only place where their
        // listeners are cleared.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
