/*
 * Connects MainVideoFavoActivity's three annotated fields to views in its layout, looked up by id
 * from the given root, or from the activity's decor view for the one-argument constructor. Each
 * lookup is required and type-checked, and unbind clears the fields once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class MainVideoFavoActivity_ViewBinding implements Unbinder {
  private MainVideoFavoActivity target;

  @UiThread
  public MainVideoFavoActivity_ViewBinding(MainVideoFavoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainVideoFavoActivity_ViewBinding(MainVideoFavoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not the
    // expected type.
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainVideoFavoActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh = null;
    target.recycler = null;
    target.back = null;
  }
}
