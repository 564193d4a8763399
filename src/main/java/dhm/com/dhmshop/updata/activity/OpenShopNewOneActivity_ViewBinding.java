/*
 * Binds OpenShopNewOneActivity's text inputs, checkboxes, buttons, containers and list view to its
 * layout and sends clicks from seven views to onViewClicked(View). Lookups run in a fixed order
 * under one root view, and any missing or mistyped ID stops binding with an exception, leaving
 * earlier fields already set on the activity. Views that get a listener are also held here so that
 * unbind can detach them. Once unbind has run, the activity's widget fields are null and this
 * object refuses a second call.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class OpenShopNewOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null value to reject repeated
   * calls.
   */
  private OpenShopNewOneActivity target;

  /**
   * One field per view that gets a click listener; fields for views without a listener are not
   * kept here.
   */
  private View bankAddressView;

  private View btnUpdateAllView;

  private View btnOnlinView;

  private View btnNoOnlinView;

  private View shopAddressView;

  private View btnNextView;

  private View backView;

  /**
   * Binding against the decor view needs the layout already set on the window, or the first
   * required lookup throws.
   */
  @UiThread
  public OpenShopNewOneActivity_ViewBinding(OpenShopNewOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopNewOneActivity_ViewBinding(final OpenShopNewOneActivity target, View source) {
    this.target = target;

    View view;
    // Each assignment writes straight into the activity's field. Both the field and the R.id
    // constant must exist for this to compile.
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", EditText.class);
    target.shop_tel = Utils.findRequiredViewAsType(source, R.id.shop_tel, "field 'shop_tel'", EditText.class);
    // check_pub and check_pri are bound as two separate CheckBoxes, and nothing here links their
    // checked states.
    target.check_pub = Utils.findRequiredViewAsType(source, R.id.check_pub, "field 'check_pub'", CheckBox.class);
    target.check_pri = Utils.findRequiredViewAsType(source, R.id.check_pri, "field 'check_pri'", CheckBox.class);
    target.card_name = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'card_name'", EditText.class);
    target.card_number = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'card_number'", EditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", EditText.class);
    target.bank_name_zhi = Utils.findRequiredViewAsType(source, R.id.bank_name_zhi, "field 'bank_name_zhi'", EditText.class);
    target.bank_name_zhi_number = Utils.findRequiredViewAsType(source, R.id.bank_name_zhi_number, "field 'bank_name_zhi_number'", EditText.class);
    // bank_address is a TextView that also takes clicks, so it is kept both as a field and in
    // bankAddressView.
    view = Utils.findRequiredView(source, R.id.bank_address, "field 'bank_address' and method 'onViewClicked'");
    target.bank_address = Utils.castView(view, R.id.bank_address, "field 'bank_address'", TextView.class);
    bankAddressView = view;
    // The listener holds the captured target, so the view refers to the activity until unbind
    // removes it. The debouncing base class ignores a click that comes before clicks have been
    // re-enabled after the previous handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the one onViewClicked, so the passed view is the only way the
        // activity can tell which was tapped.
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView instance is assigned; no adapter or layout manager is set here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_update_all, "field 'btn_update_all' and method 'onViewClicked'");
    target.btn_update_all = Utils.castView(view, R.id.btn_update_all, "field 'btn_update_all'", Button.class);
    btnUpdateAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_onlin and btn_no_onlin each get their own listener but the same handler.
    view = Utils.findRequiredView(source, R.id.btn_onlin, "field 'btn_onlin' and method 'onViewClicked'");
    target.btn_onlin = Utils.castView(view, R.id.btn_onlin, "field 'btn_onlin'", Button.class);
    btnOnlinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_onlin, "field 'btn_no_onlin' and method 'onViewClicked'");
    target.btn_no_onlin = Utils.castView(view, R.id.btn_no_onlin, "field 'btn_no_onlin'", Button.class);
    btnNoOnlinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shop_discount = Utils.findRequiredViewAsType(source, R.id.shop_discount, "field 'shop_discount'", EditText.class);
    target.vip_discount = Utils.findRequiredViewAsType(source, R.id.vip_discount, "field 'vip_discount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shop_address, "field 'shop_address' and method 'onViewClicked'");
    target.shop_address = Utils.castView(view, R.id.shop_address, "field 'shop_address'", TextView.class);
    shopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shop_detail_address = Utils.findRequiredViewAsType(source, R.id.shop_detail_address, "field 'shop_detail_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These LinearLayouts are bound without listeners, so they need no View field here and are
    // cleared only through the activity's fields.
    target.lin_bank_zhi_name = Utils.findRequiredViewAsType(source, R.id.lin_bank_zhi_name, "field 'lin_bank_zhi_name'", LinearLayout.class);
    target.lin_bank_zhi_number = Utils.findRequiredViewAsType(source, R.id.lin_bank_zhi_number, "field 'lin_bank_zhi_number'", LinearLayout.class);
    target.lin_bank_address = Utils.findRequiredViewAsType(source, R.id.lin_bank_address, "field 'lin_bank_address'", LinearLayout.class);
    target.lin_shop_discount = Utils.findRequiredViewAsType(source, R.id.lin_shop_discount, "field 'lin_shop_discount'", LinearLayout.class);
    target.lin_vip_discount = Utils.findRequiredViewAsType(source, R.id.lin_vip_discount, "field 'lin_vip_discount'", LinearLayout.class);
    // back has no field, so its view is reachable only through backView, which unbind needs in
    // order to detach the listener.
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
    OpenShopNewOneActivity target = this.target;
    // Throwing here instead of returning makes a double release show up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same set the constructor filled, so all twenty-four activity
    // fields end up null.
    target.shop_name = null;
    target.shop_tel = null;
    target.check_pub = null;
    target.check_pri = null;
    target.card_name = null;
    target.card_number = null;
    target.bank_name = null;
    target.bank_name_zhi = null;
    target.bank_name_zhi_number = null;
    target.bank_address = null;
    target.recycler = null;
    target.btn_update_all = null;
    target.btn_onlin = null;
    target.btn_no_onlin = null;
    target.shop_discount = null;
    target.vip_discount = null;
    target.shop_address = null;
    target.shop_detail_address = null;
    target.btn_next = null;
    target.lin_bank_zhi_name = null;
    target.lin_bank_zhi_number = null;
    target.lin_bank_address = null;
    target.lin_shop_discount = null;
    target.lin_vip_discount = null;

    // Each saved view has its listener removed before the saved reference is dropped; once the
    // reference is dropped, the listener can no longer be reached for removal.
    bankAddressView.setOnClickListener(null);
    bankAddressView = null;
    btnUpdateAllView.setOnClickListener(null);
    btnUpdateAllView = null;
    btnOnlinView.setOnClickListener(null);
    btnOnlinView = null;
    btnNoOnlinView.setOnClickListener(null);
    btnNoOnlinView = null;
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
