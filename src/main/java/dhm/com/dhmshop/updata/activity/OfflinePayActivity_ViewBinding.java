/*
 * Connects OfflinePayActivity's layout views to its fields and click handler. The constructor
 * finds each required view by id under the source view, casts it to the field's type and assigns
 * it, and routes clicks on btn_next and back to onViewClicked through debouncing listeners. unbind
 * undoes this once: it nulls the fields, removes both listeners, and throws if it is called again.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;

public class OfflinePayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null marks the bindings as already
   * released.
   */
  private OfflinePayActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View btnNextView;
  private View backView;

  @UiThread
  public OfflinePayActivity_ViewBinding(OfflinePayActivity activity) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OfflinePayActivity_ViewBinding(final OfflinePayActivity target, View source) {
    this.target = target;

    View view;
    target.editPayPrice = Utils.findRequiredViewAsType(source, R.id.edit_pay_price, "field 'editPayPrice'", EditText.class);
    // btn_next is both a bound field and a click target, so it is found as a plain View, cast for
    // the field, and also given the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The ButterKnife debouncing listener drops a rapid repeat click before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCouponMoney = Utils.findRequiredViewAsType(source, R.id.text_coupon_money, "field 'textCouponMoney'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.textShopName = Utils.findRequiredViewAsType(source, R.id.text_shop_name, "field 'textShopName'", TextView.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", SimpleDraweeView.class);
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
    OfflinePayActivity target = this.target;
    // Stops a second unbind from running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPayPrice = null;
    target.btnNext = null;
    target.textCouponMoney = null;
    target.checkBox = null;
    target.textShopName = null;
    target.imgShop = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
