/*
 * Binds CheckVersionDialog's four package-private TextView fields to their views by id, and sets
 * them back to null on unbind.
 */
package dhm.com.dhmshop.updateinstall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class CheckVersionDialog_ViewBinding implements Unbinder {
  private CheckVersionDialog target;

  @UiThread
  public CheckVersionDialog_ViewBinding(CheckVersionDialog target) {
    // The one-argument form searches the dialog's decor view. CheckVersionDialog instead uses the
    // two-argument form, passing its inflated layout as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckVersionDialog_ViewBinding(CheckVersionDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // or the view is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.tv_enter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tv_enter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckVersionDialog target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvCancel = null;
    target.tv_enter = null;
  }
}
