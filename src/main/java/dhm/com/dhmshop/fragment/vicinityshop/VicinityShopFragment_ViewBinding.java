/*
 * Binds views in a fragment's layout to fields of VicinityShopFragment and routes clicks from six
 * views to its onViewClicked method. The constructor looks up each view by id and casts it to the
 * field's type. For a clickable view it also keeps the view in a field of its own and installs a
 * debouncing listener. unbind reverses this: it nulls the fragment's view fields and detaches
 * those listeners, so it must follow the constructor and may run only once.
 */
package dhm.com.dhmshop.fragment.vicinityshop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class VicinityShopFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. After that it is null, which is what the guard in unbind checks to detect
   * bindings that were already cleared.
   */
  private VicinityShopFragment target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; the fragment's own
   * view fields are nulled separately.
   */
  private View btnVicinityView;

  private View btnSortView;

  private View btnSeachView;

  private View textDistanceView;

  private View textGoodsView;

  private View gengduoTextView;

  @UiThread
  public VicinityShopFragment_ViewBinding(final VicinityShopFragment target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException, naming the quoted field, when the id is
    // missing from source. The typed variant also throws when the view found is not of the
    // requested class.
    target.recyclerVicinityShopList = Utils.findRequiredViewAsType(source, R.id.recycler_vicinityshop_list, "field 'recyclerVicinityShopList'", RecyclerView.class);
    View view;
    // The reused local view goes through four steps: it is found, cast into the fragment field,
    // remembered for unbind, and given a listener. The same steps repeat for each clickable view
    // below.
    view = Utils.findRequiredView(source, R.id.btn_vicinity, "field 'btn_vicinity' and method 'onViewClicked'");
    target.btn_vicinity = Utils.castView(view, R.id.btn_vicinity, "field 'btn_vicinity'", TextView.class);
    btnVicinityView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled. The clicked view is passed on, so the one handler can tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort, "field 'btn_sort' and method 'onViewClicked'");
    target.btn_sort = Utils.castView(view, R.id.btn_sort, "field 'btn_sort'", TextView.class);
    btnSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select_sort_list = Utils.findRequiredViewAsType(source, R.id.select_sort_list, "field 'select_sort_list'", RecyclerView.class);
    target.premium_list = Utils.findRequiredViewAsType(source, R.id.premium_list, "field 'premium_list'", RecyclerView.class);
    target.et_seach = Utils.findRequiredViewAsType(source, R.id.et_seach, "field 'et_seach'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_seach, "field 'btn_seach' and method 'onViewClicked'");
    target.btn_seach = Utils.castView(view, R.id.btn_seach, "field 'btn_seach'", TextView.class);
    btnSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_distance, "field 'text_distance' and method 'onViewClicked'");
    target.text_distance = Utils.castView(view, R.id.text_distance, "field 'text_distance'", TextView.class);
    textDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_goods, "field 'text_goods' and method 'onViewClicked'");
    target.text_goods = Utils.castView(view, R.id.text_goods, "field 'text_goods'", TextView.class);
    textGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select_btn = Utils.findRequiredViewAsType(source, R.id.select_btn, "field 'select_btn'", LinearLayout.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.no_location_permission = Utils.findRequiredViewAsType(source, R.id.no_location_permission, "field 'no_location_permission'", LinearLayout.class);
    // gengduo_text has no field on the fragment. It is looked up only to attach the click
    // listener, so its message names the method alone.
    view = Utils.findRequiredView(source, R.id.gengduo_text, "method 'onViewClicked'");
    gengduoTextView = view;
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
    VicinityShopFragment target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerVicinityShopList = null;
    target.btn_vicinity = null;
    target.btn_sort = null;
    target.select_sort_list = null;
    target.premium_list = null;
    target.et_seach = null;
    target.btn_seach = null;
    target.text_distance = null;
    target.text_goods = null;
    target.select_btn = null;
    target.smart_refresh = null;
    target.no_location_permission = null;

    // Removing each listener drops its captured reference to the fragment, so the views no longer
    // keep the fragment reachable through them.
    btnVicinityView.setOnClickListener(null);
    btnVicinityView = null;
    btnSortView.setOnClickListener(null);
    btnSortView = null;
    btnSeachView.setOnClickListener(null);
    btnSeachView = null;
    textDistanceView.setOnClickListener(null);
    textDistanceView = null;
    textGoodsView.setOnClickListener(null);
    textGoodsView = null;
    gengduoTextView.setOnClickListener(null);
    gengduoTextView = null;
  }
}
