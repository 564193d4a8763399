/*
 * Connects AuthenticationActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also sets debounced click listeners on the two
 * images, the commit button and the back view, and each of these calls onViewClicked. The four
 * clickable views are kept here as well, so unbind can clear the activity's fields and then remove
 * their listeners.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View imgviewIdTopView;

  private View imgviewIdBgView;

  private View btnCommitView;

  private View backView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.TopTextView = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'TopTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgview_id_top, "field 'imgViewIdTop' and method 'onViewClicked'");
    target.imgViewIdTop = Utils.castView(view, R.id.imgview_id_top, "field 'imgViewIdTop'", ImageView.class);
    imgviewIdTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgview_id_bg, "field 'imgViewIdBg' and method 'onViewClicked'");
    target.imgViewIdBg = Utils.castView(view, R.id.imgview_id_bg, "field 'imgViewIdBg'", ImageView.class);
    imgviewIdBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIdCode = Utils.findRequiredViewAsType(source, R.id.edit_idcode, "field 'editIdCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no activity field; it is kept here only so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    AuthenticationActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TopTextView = null;
    target.imgViewIdTop = null;
    target.imgViewIdBg = null;
    target.centerText = null;
    target.editName = null;
    target.editIdCode = null;
    target.btnCommit = null;

    // The listeners are removed so these views no longer call back into the activity after
    // unbinding.
    imgviewIdTopView.setOnClickListener(null);
    imgviewIdTopView = null;
    imgviewIdBgView.setOnClickListener(null);
    imgviewIdBgView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
