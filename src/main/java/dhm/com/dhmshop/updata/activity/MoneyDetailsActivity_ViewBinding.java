/*
 * Connects MoneyDetailsActivity to its layout. The constructor finds each required view under
 * source, casts it into the activity's fields and routes clicks on the filter label, the month
 * text and the back button to onViewClicked. unbind undoes all of this. It may run only once,
 * because it clears target.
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

public class MoneyDetailsActivity_ViewBinding implements Unbinder {
  private MoneyDetailsActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View textSpinnerView;

  private View selectYearmouthView;

  private View backView;

  @UiThread
  public MoneyDetailsActivity_ViewBinding(MoneyDetailsActivity target) {
    // The window's decor view is used as the root that every lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailsActivity_ViewBinding(final MoneyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.text_spinner, "field 'textSpinner' and method 'onViewClicked'");
    target.textSpinner = Utils.castView(view, R.id.text_spinner, "field 'textSpinner'", TextView.class);
    textSpinnerView = view;
    // The debouncing listener drops a click that comes too soon after another, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_yearmouth, "field 'select_yearmouth' and method 'onViewClicked'");
    target.select_yearmouth = Utils.castView(view, R.id.select_yearmouth, "field 'select_yearmouth'", TextView.class);
    selectYearmouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_income = Utils.findRequiredViewAsType(source, R.id.text_income, "field 'text_income'", TextView.class);
    target.text_expenditure = Utils.findRequiredViewAsType(source, R.id.text_expenditure, "field 'text_expenditure'", TextView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.moneydetails_list = Utils.findRequiredViewAsType(source, R.id.moneydetails_list, "field 'moneydetails_list'", RecyclerView.class);
    // The back button gets no field, only the click handler.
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
    MoneyDetailsActivity target = this.target;
    // A second call fails here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSpinner = null;
    target.imgDown = null;
    target.select_yearmouth = null;
    target.text_income = null;
    target.text_expenditure = null;
    target.smart_refresh = null;
    target.moneydetails_list = null;

    // Clearing the listeners stops the views from calling into the activity after unbind.
    textSpinnerView.setOnClickListener(null);
    textSpinnerView = null;
    selectYearmouthView.setOnClickListener(null);
    selectYearmouthView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
