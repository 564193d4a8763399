/*
 * Binds NewUserBuyActivity's two RecyclerViews and refresh layout to views under a source view and
 * forwards back clicks, with the clicked view, to onViewClicked, which switches on its id; unbind
 * clears the fields and the listener. The one-argument constructor searches the window's decor
 * view, so the layout must already be set.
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

public class NewUserBuyActivity_ViewBinding implements Unbinder {
  private NewUserBuyActivity target;

  private View backView;

  @UiThread
  public NewUserBuyActivity_ViewBinding(NewUserBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserBuyActivity_ViewBinding(final NewUserBuyActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids or wrong view types throw here, naming the field in the message.
    target.new_goods_list = Utils.findRequiredViewAsType(source, R.id.new_goods_list, "field 'new_goods_list'", RecyclerView.class);
    target.recomd_goods_list = Utils.findRequiredViewAsType(source, R.id.recomd_goods_list, "field 'recomd_goods_list'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debounced, so a rapid second tap is dropped until the first click's reset has been posted
    // back.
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
    NewUserBuyActivity target = this.target;
    // Unbinding twice throws; target is nulled first so the check catches the repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.new_goods_list = null;
    target.recomd_goods_list = null;
    target.smart_refresh = null;

    // Clearing the listener releases the activity it captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
