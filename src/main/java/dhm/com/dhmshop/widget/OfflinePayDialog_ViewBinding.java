/*
 * Connects OfflinePayDialog to its views. The three required price TextViews are stored in the
 * activity's fields. The pay and cancel buttons get debounced listeners that forward to
 * onViewClicked. The activity has no fields for the buttons, so their views are kept only here,
 * which lets unbind remove the listeners. unbind clears everything and throws if it is called a
 * second time.
 */
package dhm.com.dhmshop.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class OfflinePayDialog_ViewBinding implements Unbinder {
  private OfflinePayDialog target;

  private View btnPayView;

  private View btnNoPayView;

  @UiThread
  public OfflinePayDialog_ViewBinding(OfflinePayDialog target) {
    // Searches from the decor view, so setContentView must already have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflinePayDialog_ViewBinding(final OfflinePayDialog target, View source) {
    this.target = target;

    View view;
    target.textOriginalPrice = Utils.findRequiredViewAsType(source, R.id.text_original_price, "field 'textOriginalPrice'", TextView.class);
    target.textConsumption = Utils.findRequiredViewAsType(source, R.id.text_consumption, "field 'textConsumption'", TextView.class);
    target.textActualPayment = Utils.findRequiredViewAsType(source, R.id.text_actual_payment, "field 'textActualPayment'", TextView.class);
    // The buttons are not cast, because no field receives them. A missing id still fails, with the
    // quoted method description in the error.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
    // The debounced listener drops a second click that arrives before the first is handled, so a
    // double tap on pay sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_pay, "method 'onViewClicked'");
    btnNoPayView = view;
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
    OfflinePayDialog target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOriginalPrice = null;
    target.textConsumption = null;
    target.textActualPayment = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnNoPayView.setOnClickListener(null);
    btnNoPayView = null;
  }
}
