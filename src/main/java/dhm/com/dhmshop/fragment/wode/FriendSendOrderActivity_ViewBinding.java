/*
 * Binds the back button, refresh layout, order list and empty-state layout of
 * FriendSendOrderActivity to its fields and routes back clicks to onViewClicked. The one-argument
 * constructor binds against the activity window's decor view. unbind may run only once; it nulls
 * the fields and detaches the back listener.
 */
package dhm.com.dhmshop.fragment.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class FriendSendOrderActivity_ViewBinding implements Unbinder {
  private FriendSendOrderActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View backView;

  @UiThread
  public FriendSendOrderActivity_ViewBinding(FriendSendOrderActivity target) {
    // Delegates with the window's decor view as the root, so every id is searched for in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendSendOrderActivity_ViewBinding(final FriendSendOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.linearImage = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'linearImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendSendOrderActivity target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.smartRefresh = null;
    target.recyclerList = null;
    target.linearImage = null;

    // Detaching the listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
