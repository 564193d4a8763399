/*
 * Connects four views of a MyorderFragment layout to that fragment's fields, and later clears
 * them. The constructor looks up each view by id under source and casts it. unbind() nulls the
 * same four fields. The target is held only between these two calls, so each binding can be
 * unbound once.
 */
package dhm.com.dhmshop.fragment.wode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

/**
 * Binds the order list, its refresh layout, the empty-state block and the recommended goods of
 * MyorderFragment. unbind() releases them.
 */
public class MyorderFragment_ViewBinding implements Unbinder {
  private MyorderFragment target;

  @UiThread
  public MyorderFragment_ViewBinding(MyorderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // class. The quoted text only names the field in that error.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recy'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'image'", LinearLayout.class);
    target.recycler_tuijian = Utils.findRequiredViewAsType(source, R.id.recycler_tuijian, "field 'recycler_tuijian'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyorderFragment target = this.target;
    // A second unbind() fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.smart_refresh = null;
    target.image = null;
    target.recycler_tuijian = null;
  }
}
