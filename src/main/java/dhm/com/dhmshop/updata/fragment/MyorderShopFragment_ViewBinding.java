/*
 * Fills MyorderShopFragment's three bound view fields from the inflated root by id, throwing if a
 * view is missing or of another type. unbind sets the fields back to null, and the fragment's null
 * check on smart_refresh relies on this.
 */
package dhm.com.dhmshop.updata.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class MyorderShopFragment_ViewBinding implements Unbinder {
  private MyorderShopFragment target;

  @UiThread
  public MyorderShopFragment_ViewBinding(MyorderShopFragment target, View source) {
    this.target = target;

    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recy'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'image'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyorderShopFragment target = this.target;
    // A second unbind throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh = null;
    target.recy = null;
    target.image = null;
  }
}
