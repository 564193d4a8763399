/*
 * Looks up ZhuangZhangListActivity's two direction buttons and its list by required id, sends
 * debounced clicks on back_zhuan to onViewClicked, and clears all of this in unbind. The listeners
 * that initData puts on the two buttons are separate from this binding and are not removed by it.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ZhuangZhangListActivity_ViewBinding implements Unbinder {
  private ZhuangZhangListActivity target;

  private View backView;

  @UiThread
  public ZhuangZhangListActivity_ViewBinding(ZhuangZhangListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuangZhangListActivity_ViewBinding(final ZhuangZhangListActivity target, View source) {
    this.target = target;

    View view;
    target.zhuanru = Utils.findRequiredViewAsType(source, R.id.zhuanru, "field 'zhuanru'", Button.class);
    target.zhuanchu = Utils.findRequiredViewAsType(source, R.id.zhuanchu, "field 'zhuanchu'", Button.class);
    target.recycler_list_zhuan = Utils.findRequiredViewAsType(source, R.id.recycler_list_zhuan, "field 'recycler_list_zhuan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_zhuan, "method 'onViewClicked'");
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
    ZhuangZhangListActivity target = this.target;
    // The fields are already null after the first unbind, so a second call throws instead of
    // clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhuanru = null;
    target.zhuanchu = null;
    target.recycler_list_zhuan = null;

    // Removing the listener drops the activity reference it captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
