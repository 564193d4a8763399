/*
 * Looks up the four views that MainShowActivity marks with @BindView inside a root view and stores
 * them in its fields. unbind nulls those fields and releases the activity. The one-argument
 * constructor uses the window's decor view as the root.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class MainShowActivity_ViewBinding implements Unbinder {
  private MainShowActivity target;

  @UiThread
  public MainShowActivity_ViewBinding(MainShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainShowActivity_ViewBinding(MainShowActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.hot_goods_list = Utils.findRequiredViewAsType(source, R.id.hot_goods_list, "field 'hot_goods_list'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainShowActivity target = this.target;
    // unbind works only once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.smart_refresh = null;
    target.hot_goods_list = null;
    target.back = null;
  }
}
