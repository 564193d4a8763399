/*
 * Finds the fragment's review RecyclerView by id under the given root and stores it in
 * recyclerView. unbind sets that field back to null.
 */
package dhm.com.dhmshop.updata.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

/**
 * Binds the review list of GoodsEvaluationFragment; unbind may run only once.
 */
public class GoodsEvaluationFragment_ViewBinding implements Unbinder {
  private GoodsEvaluationFragment target;

  @UiThread
  public GoodsEvaluationFragment_ViewBinding(GoodsEvaluationFragment target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming field 'recyclerView' if the layout has no view with
    // this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
