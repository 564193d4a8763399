/*
 * Connects NewOpenShopThreeActivity's layout to the activity's fields and sends clicks on nine
 * views to its one onViewClicked handler. unbind later undoes all of this. The constructors look
 * up each view by id under a root view and cast it to the field's type. Clickable views are also
 * kept in the private fields below so that unbind can detach their listeners. unbind clears target
 * first, so it works once per binding instance and throws on any later call.
 */
package dhm.com.dhmshop.updata.openshop;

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

public class NewOpenShopThreeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, and that null is how a second unbind
   * call is detected.
   */
  private NewOpenShopThreeActivity target;

  /**
   * These view fields are kept only so unbind() can remove their click listeners. backView
   * (back) has no target field, so this is its only reference.
   */
  private View checkMendianView;

  private View checkLiudongView;

  private View checkXianshangView;

  private View shopAddressView;

  private View btnUpdateAllView;

  private View btnOnlinView;

  private View btnNoOnlinView;

  private View btnNextView;

  private View backView;

  @UiThread
  public NewOpenShopThreeActivity_ViewBinding(NewOpenShopThreeActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's window can be
    // found. The content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOpenShopThreeActivity_ViewBinding(final NewOpenShopThreeActivity target, View source) {
    this.target = target;

    // Each clickable view uses this variable in three ways: it is found once as a plain View,
    // stored for later listener removal, and then cast for the activity field.
    View view;
    // The quoted description is only used in the exception message that Utils throws when the id
    // is missing or the view has the wrong type.
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", EditText.class);
    target.shop_user_name = Utils.findRequiredViewAsType(source, R.id.shop_user_name, "field 'shop_user_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_mendian, "field 'check_mendian' and method 'onViewClicked'");
    target.check_mendian = Utils.castView(view, R.id.check_mendian, "field 'check_mendian'", CheckBox.class);
    checkMendianView = view;
    // Every listener here forwards the clicked view to the same target.onViewClicked, so that
    // handler must tell the nine views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_liudong, "field 'check_liudong' and method 'onViewClicked'");
    target.check_liudong = Utils.castView(view, R.id.check_liudong, "field 'check_liudong'", CheckBox.class);
    checkLiudongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_xianshang, "field 'check_xianshang' and method 'onViewClicked'");
    target.check_xianshang = Utils.castView(view, R.id.check_xianshang, "field 'check_xianshang'", CheckBox.class);
    checkXianshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_address, "field 'shop_address' and method 'onViewClicked'");
    target.shop_address = Utils.castView(view, R.id.shop_address, "field 'shop_address'", TextView.class);
    shopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call, and nothing extra is kept
    // for them.
    target.shop_detail_address = Utils.findRequiredViewAsType(source, R.id.shop_detail_address, "field 'shop_detail_address'", EditText.class);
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
    target.lin_shop_discount = Utils.findRequiredViewAsType(source, R.id.lin_shop_discount, "field 'lin_shop_discount'", LinearLayout.class);
    target.lin_vip_discount = Utils.findRequiredViewAsType(source, R.id.lin_vip_discount, "field 'lin_vip_discount'", LinearLayout.class);
    target.shop_discount = Utils.findRequiredViewAsType(source, R.id.shop_discount, "field 'shop_discount'", EditText.class);
    target.vip_discount = Utils.findRequiredViewAsType(source, R.id.vip_discount, "field 'vip_discount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back gets a listener but no activity field, so only the description for the method is given
    // and no cast is made.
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
    NewOpenShopThreeActivity target = this.target;
    // A second unbind reaches this check because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a call made during or after this unbind fails fast instead
    // of clearing things twice.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views. All sixteen fields
    // assigned in the constructor are cleared here.
    target.shop_name = null;
    target.shop_user_name = null;
    target.check_mendian = null;
    target.check_liudong = null;
    target.check_xianshang = null;
    target.shop_address = null;
    target.shop_detail_address = null;
    target.recycler = null;
    target.btn_update_all = null;
    target.btn_onlin = null;
    target.btn_no_onlin = null;
    target.lin_shop_discount = null;
    target.lin_vip_discount = null;
    target.shop_discount = null;
    target.vip_discount = null;
    target.btn_next = null;

    // Removing each listener releases the anonymous listener. That listener captures target, so
    // while it stays on the view, the view keeps a path back to the activity.
    checkMendianView.setOnClickListener(null);
    checkMendianView = null;
    checkLiudongView.setOnClickListener(null);
    checkLiudongView = null;
    checkXianshangView.setOnClickListener(null);
    checkXianshangView = null;
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    btnUpdateAllView.setOnClickListener(null);
    btnUpdateAllView = null;
    btnOnlinView.setOnClickListener(null);
    btnOnlinView = null;
    btnNoOnlinView.setOnClickListener(null);
    btnNoOnlinView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
