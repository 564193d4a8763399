/*
 * Connects StarShopkeeperListActivity's layout to the activity. The constructor puts star_list
 * into the activity's field and routes clicks on back to onViewClicked; unbind clears both again.
 * The one-argument constructor searches from the window's decor view.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class StarShopkeeperListActivity_ViewBinding implements Unbinder {
  private StarShopkeeperListActivity target;

  private View backView;

  @UiThread
  public StarShopkeeperListActivity_ViewBinding(StarShopkeeperListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarShopkeeperListActivity_ViewBinding(final StarShopkeeperListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both ids.
    target.starList = Utils.findRequiredViewAsType(source, R.id.star_list, "field 'starList'", RecyclerView.class);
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
    StarShopkeeperListActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
