/*
 * Binds TopaydetailActivity's views for ButterKnife. The constructor finds three TextViews and a
 * RecyclerView under the given root, assigns them to the activity's fields, and sends clicks on
 * the back and sure views to the activity's onViewClicked. The two click views are kept here so
 * that unbind can remove their listeners and null every reference, and unbind may run only once
 * per binding.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class TopaydetailActivity_ViewBinding implements Unbinder {
  private TopaydetailActivity target;

  private View backView;

  private View sureView;

  @UiThread
  public TopaydetailActivity_ViewBinding(TopaydetailActivity target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopaydetailActivity_ViewBinding(final TopaydetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.nameshop = Utils.findRequiredViewAsType(source, R.id.nameshop, "field 'nameshop'", TextView.class);
    target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", TextView.class);
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.allmoney, "field 'allmoney'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops a repeat click that arrives before it resets, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    sureView = view;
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
    TopaydetailActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameshop = null;
    target.youfei = null;
    target.allmoney = null;
    target.recy = null;

    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
