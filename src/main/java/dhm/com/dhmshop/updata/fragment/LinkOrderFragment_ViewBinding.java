/*
 * Binds LinkOrderFragment's refresh layout, order list and empty-state container to views in its
 * layout; unbind sets them back to null and forgets the fragment.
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

public class LinkOrderFragment_ViewBinding implements Unbinder {
  private LinkOrderFragment target;

  @UiThread
  public LinkOrderFragment_ViewBinding(LinkOrderFragment target, View source) {
    this.target = target;

    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    // The field recy is bound to the id recycler_list, and image to linearimage, so field and id
    // names differ.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recy'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'image'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkOrderFragment target = this.target;
    // A second unbind throws. After unbind, smart_refresh is null, which is what
    // LinkOrderFragment's requesta checks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh = null;
    target.recy = null;
    target.image = null;
  }
}
