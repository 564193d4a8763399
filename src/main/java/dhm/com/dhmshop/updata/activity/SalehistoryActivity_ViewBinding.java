/*
 * Connects SalehistoryActivity's bound fields and back-button handler to its views. The
 * two-argument constructor finds the required RecyclerView and back view under the given root and
 * sends back clicks to onViewClicked through a debouncing listener. The one-argument form uses the
 * window's decor view as that root. unbind clears those references and the listener.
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

public class SalehistoryActivity_ViewBinding implements Unbinder {
  private SalehistoryActivity target;

  private View backView;

  @UiThread
  public SalehistoryActivity_ViewBinding(SalehistoryActivity target) {
    // Using the decor view lets the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalehistoryActivity_ViewBinding(final SalehistoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recyData'", RecyclerView.class);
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
    SalehistoryActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyData = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
