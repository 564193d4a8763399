/*
 * Connects SearchActivity to its layout: it looks up each required view, stores it in the
 * activity's field and sends taps on selected views to the activity's onViewClicked. unbind undoes
 * this once. It clears every field and click listener that the constructor set, so the activity no
 * longer holds views after teardown. Fields, listener views and their release all follow the same
 * order as the lookups.
 */
package dhm.com.dhmshop.framework.module.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import dhm.com.dhmshop.R;

/**
 * Wires SearchActivity's view fields and its onViewClicked handler from the inflated layout.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private SearchActivity target;

  /**
   * The views that received the click listener, kept only so unbind can remove it again.
   */
  private View shopXiaoView;
  private View shopLinPriceView;
  private View shopRenqiView;
  private View linTimeView;
  private View returnSeachView;
  private View searchclearView;
  private View seachSousuoView;
  private View clearView;
  private View lajiView;
  private View xiaoView;
  private View linPriceView;
  private View renqiView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's whole view tree as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // One listener serves every click target; all of them go to onViewClicked.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or the view is of another type.
    target.etSeach = Utils.findRequiredViewAsType(source, R.id.et_seach, "field 'etSeach'", EditText.class);
    target.recycle_search = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycle_search'", TagFlowLayout.class);
    target.his_search = Utils.findRequiredViewAsType(source, R.id.his_search, "field 'his_search'", TagFlowLayout.class);
    target.recycleStar = Utils.findRequiredViewAsType(source, R.id.recycle_star, "field 'recycleStar'", XRecyclerView.class);
    target.recy_line = Utils.findRequiredViewAsType(source, R.id.recy_line, "field 'recy_line'", LinearLayout.class);
    // Clickable fields follow one pattern: find the view, cast it into the field, keep it for
    // unbind, then attach the shared listener.
    view = Utils.findRequiredView(source, R.id.renqi, "field 'renqi' and method 'onViewClicked'");
    target.renqi = Utils.castView(view, R.id.renqi, "field 'renqi'", TextView.class);
    renqiView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.xiao, "field 'xiao' and method 'onViewClicked'");
    target.xiao = Utils.castView(view, R.id.xiao, "field 'xiao'", TextView.class);
    xiaoView = view;
    view.setOnClickListener(click);
    // These views are only stored; taps on them do not reach onViewClicked through this binding.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", CheckBox.class);
    target.priceup = Utils.findRequiredViewAsType(source, R.id.priceup, "field 'priceup'", ImageView.class);
    target.pricedown = Utils.findRequiredViewAsType(source, R.id.pricedown, "field 'pricedown'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", CheckBox.class);
    target.timeup = Utils.findRequiredViewAsType(source, R.id.timeup, "field 'timeup'", ImageView.class);
    target.timedown = Utils.findRequiredViewAsType(source, R.id.timedown, "field 'timedown'", ImageView.class);
    target.shopPriceup = Utils.findRequiredViewAsType(source, R.id.shop_priceup, "field 'shopPriceup'", ImageView.class);
    target.shopPricedown = Utils.findRequiredViewAsType(source, R.id.shop_pricedown, "field 'shopPricedown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_xiao, "field 'shopXiao' and method 'onViewClicked'");
    target.shopXiao = Utils.castView(view, R.id.shop_xiao, "field 'shopXiao'", TextView.class);
    shopXiaoView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.shop_renqi, "field 'shopRenqi' and method 'onViewClicked'");
    target.shopRenqi = Utils.castView(view, R.id.shop_renqi, "field 'shopRenqi'", TextView.class);
    shopRenqiView = view;
    view.setOnClickListener(click);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", CheckBox.class);
    target.sou = Utils.findRequiredViewAsType(source, R.id.sou, "field 'sou'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_time, "field 'linTime' and method 'onViewClicked'");
    target.linTime = Utils.castView(view, R.id.lin_time, "field 'linTime'", LinearLayout.class);
    linTimeView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.shop_lin_price, "field 'shopLinPrice' and method 'onViewClicked'");
    target.shopLinPrice = Utils.castView(view, R.id.shop_lin_price, "field 'shopLinPrice'", LinearLayout.class);
    shopLinPriceView = view;
    view.setOnClickListener(click);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", LinearLayout.class);
    target.shopSearch = Utils.findRequiredViewAsType(source, R.id.shop_search, "field 'shopSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.searchclear, "field 'searchclear' and method 'onViewClicked'");
    target.searchclear = Utils.castView(view, R.id.searchclear, "field 'searchclear'", ImageView.class);
    searchclearView = view;
    view.setOnClickListener(click);
    // Bound for clicks only: the activity gets no field for these views, just the listener.
    view = Utils.findRequiredView(source, R.id.return_seach, "method 'onViewClicked'");
    returnSeachView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.seach_sousuo, "method 'onViewClicked'");
    seachSousuoView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.laji, "method 'onViewClicked'");
    lajiView = view;
    view.setOnClickListener(click);
    // The price row, not the price CheckBox inside it, is what receives the click.
    view = Utils.findRequiredView(source, R.id.lin_price, "method 'onViewClicked'");
    linPriceView = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call fails instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views after unbind.
    target.etSeach = null;
    target.recycle_search = null;
    target.his_search = null;
    target.recycleStar = null;
    target.recy_line = null;
    target.renqi = null;
    target.xiao = null;
    target.price = null;
    target.priceup = null;
    target.pricedown = null;
    target.image = null;
    target.time = null;
    target.timeup = null;
    target.timedown = null;
    target.shopPriceup = null;
    target.shopPricedown = null;
    target.shopXiao = null;
    target.shopRenqi = null;
    target.shopPrice = null;
    target.sou = null;
    target.linTime = null;
    target.shopLinPrice = null;
    target.searchBar = null;
    target.shopSearch = null;
    target.searchclear = null;

    // Removing each listener stops late taps from reaching an activity whose fields are already
    // null.
    shopXiaoView.setOnClickListener(null);
    shopXiaoView = null;
    shopLinPriceView.setOnClickListener(null);
    shopLinPriceView = null;
    shopRenqiView.setOnClickListener(null);
    shopRenqiView = null;
    linTimeView.setOnClickListener(null);
    linTimeView = null;
    returnSeachView.setOnClickListener(null);
    returnSeachView = null;
    searchclearView.setOnClickListener(null);
    searchclearView = null;
    seachSousuoView.setOnClickListener(null);
    seachSousuoView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    lajiView.setOnClickListener(null);
    lajiView = null;
    xiaoView.setOnClickListener(null);
    xiaoView = null;
    linPriceView.setOnClickListener(null);
    linPriceView = null;
    renqiView.setOnClickListener(null);
    renqiView = null;
  }
}
