/*
 * Looks up SeachNewTwoActivity's six view fields by their layout ids and later clears them again.
 * The one-argument constructor searches the activity window's decor view. findRequiredViewAsType
 * fails when an id is missing or points to a view of another type. unbind works once; a second
 * call throws.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class SeachNewTwoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null marks the bindings as already cleared.
   */
  private SeachNewTwoActivity target;

  @UiThread
  public SeachNewTwoActivity_ViewBinding(SeachNewTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachNewTwoActivity_ViewBinding(SeachNewTwoActivity target, View source) {
    this.target = target;

    target.et_seach = Utils.findRequiredViewAsType(source, R.id.et_seach, "field 'et_seach'", EditText.class);
    target.seach_sousuo = Utils.findRequiredViewAsType(source, R.id.seach_sousuo, "field 'seach_sousuo'", TextView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recycler_shop_list = Utils.findRequiredViewAsType(source, R.id.recycler_shop_list, "field 'recycler_shop_list'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LinearLayout.class);
    target.return_seach = Utils.findRequiredViewAsType(source, R.id.return_seach, "field 'return_seach'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachNewTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the check above instead of
    // running twice.
    this.target = null;

    target.et_seach = null;
    target.seach_sousuo = null;
    target.smart_refresh = null;
    target.recycler_shop_list = null;
    target.image = null;
    target.return_seach = null;
  }
}
