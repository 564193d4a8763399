/*
 * Looks up the web_auto FrameLayout for TaoBaoAuthH5Activity and clears it on unbind. It is the
 * only view the activity takes from its layout, and the lookup throws if the id is missing or the
 * view is not a FrameLayout.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class TaoBaoAuthH5Activity_ViewBinding implements Unbinder {
  private TaoBaoAuthH5Activity target;

  @UiThread
  public TaoBaoAuthH5Activity_ViewBinding(TaoBaoAuthH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaoBaoAuthH5Activity_ViewBinding(TaoBaoAuthH5Activity target, View source) {
    this.target = target;

    target.web_auto = Utils.findRequiredViewAsType(source, R.id.web_auto, "field 'web_auto'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoBaoAuthH5Activity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_auto = null;
  }
}
