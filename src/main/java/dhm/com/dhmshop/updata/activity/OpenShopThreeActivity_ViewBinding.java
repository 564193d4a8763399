/*
 * Binds OpenShopThreeActivity's fields to its layout: text labels, plain views, containers, two
 * RecyclerViews, contact, address and shop-name inputs, a radio group with two buttons, two
 * discount inputs and a logo image. Five ids (text_shop_address, img_logo, online_shop,
 * no_online_shop, btn_commit) get debouncing listeners that forward to target.onViewClicked. Two
 * of those five are also fields, and the view references for all five are kept for unbind. unbind
 * nulls every field and detaches those listeners, and it throws if called again.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class OpenShopThreeActivity_ViewBinding implements Unbinder {
  /**
   * Assigned in the constructor and nulled by unbind, which uses null to detect a repeated call.
   */
  private OpenShopThreeActivity target;

  /**
   * The five click sources are kept so that unbind can detach their listeners, including the three
   * that have no field on the activity.
   */
  private View textShopAddressView;

  private View imgLogoView;

  private View onlineShopView;

  private View noOnlineShopView;

  private View btnCommitView;

  /**
   * Binds against the decor view, so any view in the activity's window can be found by id.
   */
  @UiThread
  public OpenShopThreeActivity_ViewBinding(OpenShopThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopThreeActivity_ViewBinding(final OpenShopThreeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds and casts; a missing id or an incompatible view type
    // fails at construction with the quoted field name in the message.
    target.textOnlineShop = Utils.findRequiredViewAsType(source, R.id.text_online_shop, "field 'textOnlineShop'", TextView.class);
    target.textNoOnlineShop = Utils.findRequiredViewAsType(source, R.id.text_no_online_shop, "field 'textNoOnlineShop'", TextView.class);
    // These two are bound as plain View with no cast, so any view type in the layout is accepted.
    target.viewOnlineShop = Utils.findRequiredView(source, R.id.view_online_shop, "field 'viewOnlineShop'");
    target.viewNoOnlineShop = Utils.findRequiredView(source, R.id.view_no_online_shop, "field 'viewNoOnlineShop'");
    target.LinearType = Utils.findRequiredViewAsType(source, R.id.linear_type, "field 'LinearType'", LinearLayout.class);
    target.LinearPlatformDiscount = Utils.findRequiredViewAsType(source, R.id.linear_platform_discount, "field 'LinearPlatformDiscount'", LinearLayout.class);
    target.LinearVipDiscount = Utils.findRequiredViewAsType(source, R.id.linear_vip_discount, "field 'LinearVipDiscount'", LinearLayout.class);
    target.recycleAuthenticationType = Utils.findRequiredViewAsType(source, R.id.recycle_authenticationtype, "field 'recycleAuthenticationType'", RecyclerView.class);
    target.recyclerBusinessCategory = Utils.findRequiredViewAsType(source, R.id.recycler_businesscategory, "field 'recyclerBusinessCategory'", RecyclerView.class);
    target.contactsName = Utils.findRequiredViewAsType(source, R.id.contacts_name, "field 'contactsName'", EditText.class);
    target.contactsPhonenum = Utils.findRequiredViewAsType(source, R.id.contacts_phonenum, "field 'contactsPhonenum'", EditText.class);
    // The field contactsEmail is bound to the id edit_email, so renaming either side means
    // updating this line.
    target.contactsEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'contactsEmail'", EditText.class);
    // text_shop_address is both a field and a click source: it is found once, cast for the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.text_shop_address, "field 'textShopAddress' and method 'onViewClicked'");
    target.textShopAddress = Utils.castView(view, R.id.text_shop_address, "field 'textShopAddress'", TextView.class);
    textShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editDetailedAddress = Utils.findRequiredViewAsType(source, R.id.edit_detailed_address, "field 'editDetailedAddress'", EditText.class);
    target.editShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'editShopName'", EditText.class);
    // Same pattern for img_logo: one lookup serves both the imgLogo field and the click listener.
    view = Utils.findRequiredView(source, R.id.img_logo, "field 'imgLogo' and method 'onViewClicked'");
    target.imgLogo = Utils.castView(view, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    imgLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgYesNo = Utils.findRequiredViewAsType(source, R.id.img_yes_no, "field 'imgYesNo'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioBtnStart = Utils.findRequiredViewAsType(source, R.id.radiobtn_start, "field 'radioBtnStart'", RadioButton.class);
    target.radioBtnEnd = Utils.findRequiredViewAsType(source, R.id.radiobtn_end, "field 'radioBtnEnd'", RadioButton.class);
    // Both discount fields are cast to EditText, so the layout must declare views assignable to
    // EditText under these ids.
    target.spinnerPlatformDiscount = Utils.findRequiredViewAsType(source, R.id.spinner_platform_discount, "field 'spinnerPlatformDiscount'", EditText.class);
    target.spinnerVipDiscount = Utils.findRequiredViewAsType(source, R.id.spinner_vip_discount, "field 'spinnerVipDiscount'", EditText.class);
    // online_shop and no_online_shop are click-only; their labels and marker views are separate
    // fields bound above.
    view = Utils.findRequiredView(source, R.id.online_shop, "method 'onViewClicked'");
    onlineShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_online_shop, "method 'onViewClicked'");
    noOnlineShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding commit through the debouncing listener keeps a rapid double tap from calling
    // onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: clears the target reference first, then every bound field, then the
   * five listeners and their view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenShopThreeActivity target = this.target;
    // Throws on a repeat call, because the target reference is already null after the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so adding a binding there needs a
    // matching line in this list.
    target.textOnlineShop = null;
    target.textNoOnlineShop = null;
    target.viewOnlineShop = null;
    target.viewNoOnlineShop = null;
    target.LinearType = null;
    target.LinearPlatformDiscount = null;
    target.LinearVipDiscount = null;
    target.recycleAuthenticationType = null;
    target.recyclerBusinessCategory = null;
    target.contactsName = null;
    target.contactsPhonenum = null;
    target.contactsEmail = null;
    target.textShopAddress = null;
    target.editDetailedAddress = null;
    target.editShopName = null;
    target.imgLogo = null;
    target.imgYesNo = null;
    target.radioGroup = null;
    target.radioBtnStart = null;
    target.radioBtnEnd = null;
    target.spinnerPlatformDiscount = null;
    target.spinnerVipDiscount = null;

    // Removing each listener drops the captured reference to the activity held by its anonymous
    // class.
    textShopAddressView.setOnClickListener(null);
    textShopAddressView = null;
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
    onlineShopView.setOnClickListener(null);
    onlineShopView = null;
    noOnlineShopView.setOnClickListener(null);
    noOnlineShopView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
