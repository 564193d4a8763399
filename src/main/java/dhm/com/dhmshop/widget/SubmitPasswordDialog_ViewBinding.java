/*
 * Connects SubmitPasswordDialog to its views. It stores the required password field and commit
 * button in the dialog and gives the button a debounced listener that forwards to onViewClicked.
 * The commit view is also kept here so unbind can remove its listener. unbind nulls the dialog's
 * fields and throws on a second call.
 */
package dhm.com.dhmshop.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class SubmitPasswordDialog_ViewBinding implements Unbinder {
  private SubmitPasswordDialog target;

  private View btnCommitView;

  @UiThread
  public SubmitPasswordDialog_ViewBinding(SubmitPasswordDialog target) {
    // Searches from the decor view, so the dialog's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitPasswordDialog_ViewBinding(final SubmitPasswordDialog target, View source) {
    this.target = target;

    View view;
    target.editPasswordPay = Utils.findRequiredViewAsType(source, R.id.edit_password_pay, "field 'editPasswordPay'", EditText.class);
    // If the layout lacks btn_commit, or the view there is not a Button, binding fails, and the
    // quoted field and method name appear in the error.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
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
    SubmitPasswordDialog target = this.target;
    // target is nulled on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPasswordPay = null;
    target.btnCommit = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
