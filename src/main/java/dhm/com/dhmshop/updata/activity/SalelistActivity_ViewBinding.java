/*
 * Connects SalelistActivity's bound fields and back-button handler to its views. The two-argument
 * constructor finds the after-sale XRecyclerView, the linearimage layout and the recommendation
 * XRecyclerView under the given root and sends back clicks to onViewClicked through a debouncing
 * listener. The one-argument form uses the window's decor view as that root. unbind nulls the
 * three fields, removes the click listener and can run only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import dhm.com.dhmshop.R;

public class SalelistActivity_ViewBinding implements Unbinder {
  private SalelistActivity target;

  private View backView;

  @UiThread
  public SalelistActivity_ViewBinding(SalelistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalelistActivity_ViewBinding(final SalelistActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field it was meant for.
    target.recyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recyData'", XRecyclerView.class);
    target.linearimage = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'linearimage'", LinearLayout.class);
    target.recycler_tuijian = Utils.findRequiredViewAsType(source, R.id.recycler_tuijian, "field 'recycler_tuijian'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalelistActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyData = null;
    target.linearimage = null;
    target.recycler_tuijian = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
