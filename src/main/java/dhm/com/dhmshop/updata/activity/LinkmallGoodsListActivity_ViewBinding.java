/*
 * Links LinkmallGoodsListActivity's annotated fields to views found under a root view, and
 * forwards clicks on the back view to onViewClicked; unbind reverses this. The one-argument
 * constructor uses the window's decor view as that root. Each findRequired lookup fails, citing
 * its field description, if the view is missing or of the wrong type.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class LinkmallGoodsListActivity_ViewBinding implements Unbinder {
  private LinkmallGoodsListActivity target;

  private View backView;

  @UiThread
  public LinkmallGoodsListActivity_ViewBinding(LinkmallGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkmallGoodsListActivity_ViewBinding(final LinkmallGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The back view is both a field and a click target, so it is kept in backView for unbind to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkmallGoodsListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.smartRefresh = null;
    target.back = null;
    target.goodsList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
