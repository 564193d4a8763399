/*
 * Binds the views of a NewOpenShopOneActivity. Text inputs are only assigned to the activity's
 * fields, while the date, type, region, no-time, next and back views also get click listeners that
 * all call target.onViewClicked. Every lookup is required, so the layout must contain each id with
 * a matching widget type before the constructor runs. The binder keeps a separate reference to
 * each clickable view, which unbind uses to detach listeners after clearing the activity's fields,
 * and unbind refuses a second call.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class NewOpenShopOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private NewOpenShopOneActivity target;

  /**
   * There is one such field per clickable view so unbind can remove its listener. The EditText
   * inputs have no counterpart here because nothing is attached to them.
   */
  private View idcardStartTimeView;

  private View idcardEndTimeView;

  private View checkCompanyView;

  private View checkPriView;

  private View checkIndividualView;

  private View businessStartTimeView;

  private View businessEndTimeView;

  private View merchantProvinceView;

  private View merchantCityView;

  private View merchantAreaView;

  private View checkOtherView;

  private View textNoTimeView;

  private View btnNextView;

  /**
   * The back view is held only here; the activity gets no field for it.
   */
  private View backView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public NewOpenShopOneActivity_ViewBinding(NewOpenShopOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs each lookup in order. A missing id or a widget of another type throws
   * IllegalStateException carrying the quoted description, and fields bound before the failure
   * stay set.
   */
  @UiThread
  public NewOpenShopOneActivity_ViewBinding(final NewOpenShopOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in a single call. It is used for every view that
    // needs no listener.
    target.merchant_user = Utils.findRequiredViewAsType(source, R.id.merchant_user, "field 'merchant_user'", EditText.class);
    target.user_emall = Utils.findRequiredViewAsType(source, R.id.user_emall, "field 'user_emall'", EditText.class);
    target.user_phone_number = Utils.findRequiredViewAsType(source, R.id.user_phone_number, "field 'user_phone_number'", EditText.class);
    target.idcard_number = Utils.findRequiredViewAsType(source, R.id.idcard_number, "field 'idcard_number'", EditText.class);
    // The date fields are TextViews with click listeners rather than editable inputs, so the
    // activity receives each tap on them through onViewClicked.
    view = Utils.findRequiredView(source, R.id.idcard_starttime, "field 'idcard_starttime' and method 'onViewClicked'");
    target.idcard_starttime = Utils.castView(view, R.id.idcard_starttime, "field 'idcard_starttime'", TextView.class);
    idcardStartTimeView = view;
    // After one click on any debounced view, further clicks are dropped until the main thread
    // loops again. This keeps a double tap from running onViewClicked twice. p0 is the view that
    // was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_endtime, "field 'idcard_endtime' and method 'onViewClicked'");
    target.idcard_endtime = Utils.castView(view, R.id.idcard_endtime, "field 'idcard_endtime'", TextView.class);
    idcardEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A CheckBox toggles before its click listener fires, so onViewClicked sees the new checked
    // state. Nothing in this binding makes the type boxes exclusive of one another.
    view = Utils.findRequiredView(source, R.id.check_company, "field 'check_company' and method 'onViewClicked'");
    target.check_company = Utils.castView(view, R.id.check_company, "field 'check_company'", CheckBox.class);
    checkCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_pri, "field 'check_pri' and method 'onViewClicked'");
    target.check_pri = Utils.castView(view, R.id.check_pri, "field 'check_pri'", CheckBox.class);
    checkPriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_individual, "field 'check_individual' and method 'onViewClicked'");
    target.check_individual = Utils.castView(view, R.id.check_individual, "field 'check_individual'", CheckBox.class);
    checkIndividualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.merchant_all_name = Utils.findRequiredViewAsType(source, R.id.merchant_all_name, "field 'merchant_all_name'", EditText.class);
    target.merchant_simple_name = Utils.findRequiredViewAsType(source, R.id.merchant_simple_name, "field 'merchant_simple_name'", EditText.class);
    target.opening_license = Utils.findRequiredViewAsType(source, R.id.opening_license, "field 'opening_license'", EditText.class);
    target.business_license_number = Utils.findRequiredViewAsType(source, R.id.business_license_number, "field 'business_license_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_start_time, "field 'business_start_time' and method 'onViewClicked'");
    target.business_start_time = Utils.castView(view, R.id.business_start_time, "field 'business_start_time'", TextView.class);
    businessStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_end_time, "field 'business_end_time' and method 'onViewClicked'");
    target.business_end_time = Utils.castView(view, R.id.business_end_time, "field 'business_end_time'", TextView.class);
    businessEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.business_address = Utils.findRequiredViewAsType(source, R.id.business_address, "field 'business_address'", EditText.class);
    // The province, city and area views are TextViews wired to the same shared handler, so
    // onViewClicked must separate these taps from the others by the view passed in.
    view = Utils.findRequiredView(source, R.id.merchant_province, "field 'merchant_province' and method 'onViewClicked'");
    target.merchant_province = Utils.castView(view, R.id.merchant_province, "field 'merchant_province'", TextView.class);
    merchantProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_city, "field 'merchant_city' and method 'onViewClicked'");
    target.merchant_city = Utils.castView(view, R.id.merchant_city, "field 'merchant_city'", TextView.class);
    merchantCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_area, "field 'merchant_area' and method 'onViewClicked'");
    target.merchant_area = Utils.castView(view, R.id.merchant_area, "field 'merchant_area'", TextView.class);
    merchantAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with no listener, so this container is only a reference for the activity to use.
    target.linear_gone_visibal = Utils.findRequiredViewAsType(source, R.id.linear_gone_visibal, "field 'linear_gone_visibal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_other, "field 'check_other' and method 'onViewClicked'");
    target.check_other = Utils.castView(view, R.id.check_other, "field 'check_other'", CheckBox.class);
    checkOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_no_time, "field 'text_no_time' and method 'onViewClicked'");
    target.text_no_time = Utils.castView(view, R.id.text_no_time, "field 'text_no_time'", TextView.class);
    textNoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, so the description names the method alone.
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
    NewOpenShopOneActivity target = this.target;
    // Guards against a second unbind. target is nulled right after the check and before any field
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null, so any activity code that runs later and
    // touches them gets null.
    target.merchant_user = null;
    target.user_emall = null;
    target.user_phone_number = null;
    target.idcard_number = null;
    target.idcard_starttime = null;
    target.idcard_endtime = null;
    target.check_company = null;
    target.check_pri = null;
    target.check_individual = null;
    target.merchant_all_name = null;
    target.merchant_simple_name = null;
    target.opening_license = null;
    target.business_license_number = null;
    target.business_start_time = null;
    target.business_end_time = null;
    target.business_address = null;
    target.merchant_province = null;
    target.merchant_city = null;
    target.merchant_area = null;
    target.linear_gone_visibal = null;
    target.check_other = null;
    target.text_no_time = null;
    target.btn_next = null;

    // Uses the binder's own references because the target fields are already null. Removing the
    // listeners releases the anonymous listeners, each of which holds the activity.
    idcardStartTimeView.setOnClickListener(null);
    idcardStartTimeView = null;
    idcardEndTimeView.setOnClickListener(null);
    idcardEndTimeView = null;
    checkCompanyView.setOnClickListener(null);
    checkCompanyView = null;
    checkPriView.setOnClickListener(null);
    checkPriView = null;
    checkIndividualView.setOnClickListener(null);
    checkIndividualView = null;
    businessStartTimeView.setOnClickListener(null);
    businessStartTimeView = null;
    businessEndTimeView.setOnClickListener(null);
    businessEndTimeView = null;
    merchantProvinceView.setOnClickListener(null);
    merchantProvinceView = null;
    merchantCityView.setOnClickListener(null);
    merchantCityView = null;
    merchantAreaView.setOnClickListener(null);
    merchantAreaView = null;
    checkOtherView.setOnClickListener(null);
    checkOtherView = null;
    textNoTimeView.setOnClickListener(null);
    textNoTimeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
