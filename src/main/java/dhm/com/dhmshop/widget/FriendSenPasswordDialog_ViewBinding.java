/*
 * Connects a FriendSenPasswordDialog to its inflated views. The constructor finds each required
 * view under a source view, stores it in the dialog's fields, and attaches debounced click
 * listeners to submit and close that forward to onViewClicked. Those two views are also kept here
 * so unbind can remove their listeners. unbind may run once: it nulls the dialog's fields and its
 * own references.
 */
package dhm.com.dhmshop.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class FriendSenPasswordDialog_ViewBinding implements Unbinder {
  private FriendSenPasswordDialog target;

  private View yesSubmitView;

  private View imgCloseView;

  @UiThread
  public FriendSenPasswordDialog_ViewBinding(FriendSenPasswordDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendSenPasswordDialog_ViewBinding(final FriendSenPasswordDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the tree or is not an EditText, this fails and the quoted field
    // description appears in the error.
    target.editIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_idnumber, "field 'editIdNumber'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    // The submit view is looked up once and then used both for the btnCommit field and for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.yes_submit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.yes_submit, "field 'btnCommit'", Button.class);
    yesSubmitView = view;
    // A debounced listener ignores a second click that arrives before the first has been handled,
    // so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onViewClicked'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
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
    FriendSenPasswordDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editIdNumber = null;
    target.editPassword = null;
    target.btnCommit = null;
    target.img_close = null;

    yesSubmitView.setOnClickListener(null);
    yesSubmitView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
