/*
 * Connects ToWithdrawalListActivity's annotated fields and back handler to views found under a
 * root view, and undoes that on unbind. The one-argument constructor uses the window's decor view
 * as that root. The two-argument one looks up the recycler view and refresh layout by id, failing
 * if either is missing or of the wrong type, and sends clicks on the back view to onViewClicked
 * through a debouncing listener. unbind may run only once, because a second call finds target null
 * and throws.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class ToWithdrawalListActivity_ViewBinding implements Unbinder {
  private ToWithdrawalListActivity target;

  private View backView;

  @UiThread
  public ToWithdrawalListActivity_ViewBinding(ToWithdrawalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToWithdrawalListActivity_ViewBinding(final ToWithdrawalListActivity target, View source) {
    this.target = target;

    View view;
    target.xRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.xrecycler_list_withdrawal, "field 'xRecyclerViewList'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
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
    ToWithdrawalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerViewList = null;
    target.smart_refresh = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
