/*
 * Binds the payment-settings screen's views to fields on a SettingPayMentActivityNew and routes
 * three clickable views to its single onViewClicked handler. The constructor looks each view up by
 * id in a source view and wires the click listeners. unbind reverses this once: it clears every
 * field and detaches every listener. The binding is meant to be created after the layout is
 * inflated and unbound once at teardown.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class SettingPayMentActivityNew_ViewBinding implements Unbinder {
  private SettingPayMentActivityNew target;

  /**
   * Held only so unbind can detach its listener; the listeners capture target, so leaving them
   * attached would keep the activity reachable from the view.
   */
  private View btnCommitView;

  private View textBankAddressView;

  private View backView;

  @UiThread
  public SettingPayMentActivityNew_ViewBinding(SettingPayMentActivityNew target) {
    // Searches the activity's whole window through its decor view, so this form is usable only
    // after setContentView has attached the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPayMentActivityNew_ViewBinding(final SettingPayMentActivityNew target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is of another type,
    // quoting the description string in the error.
    target.textTop = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'textTop'", TextView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.radiobutton_gong = Utils.findRequiredViewAsType(source, R.id.radiobutton_gong, "field 'radiobutton_gong'", RadioButton.class);
    target.radiobutton_si = Utils.findRequiredViewAsType(source, R.id.radiobutton_si, "field 'radiobutton_si'", RadioButton.class);
    target.edit_cardholder_name = Utils.findRequiredViewAsType(source, R.id.edit_cardholder_name, "field 'edit_cardholder_name'", EditText.class);
    target.edit_bank_num = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'edit_bank_num'", EditText.class);
    target.edit_bank_name = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'edit_bank_name'", EditText.class);
    target.edit_bank_zhi_name = Utils.findRequiredViewAsType(source, R.id.edit_bank_zhi_name, "field 'edit_bank_zhi_name'", EditText.class);
    target.edit_bank_zhi_num = Utils.findRequiredViewAsType(source, R.id.edit_bank_zhi_num, "field 'edit_bank_zhi_num'", EditText.class);
    // Fetched as a plain View first so one reference can be cast into the activity field and also
    // kept in textBankAddressView for unbinding.
    view = Utils.findRequiredView(source, R.id.text_bank_address, "field 'text_bank_address' and method 'onViewClicked'");
    target.text_bank_address = Utils.castView(view, R.id.text_bank_address, "field 'text_bank_address'", TextView.class);
    textBankAddressView = view;
    // All three listeners forward to the same onViewClicked with the clicked view, so the activity
    // must branch on that view's id; the debouncing wrapper ignores a repeat tap that arrives
    // before the current click has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linnear_bank_zhi_name = Utils.findRequiredViewAsType(source, R.id.linnear_bank_zhi_name, "field 'linnear_bank_zhi_name'", LinearLayout.class);
    target.linear_bank_zhi_num = Utils.findRequiredViewAsType(source, R.id.linear_bank_zhi_num, "field 'linear_bank_zhi_num'", LinearLayout.class);
    target.linear_bank_address = Utils.findRequiredViewAsType(source, R.id.linear_bank_address, "field 'linear_bank_address'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field on the activity and is looked up only for its click, so backView
    // holds the only reference to it.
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
    SettingPayMentActivityNew target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on listener views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later unbind call reaches the check above.
    this.target = null;

    target.textTop = null;
    target.radio_group = null;
    target.radiobutton_gong = null;
    target.radiobutton_si = null;
    target.edit_cardholder_name = null;
    target.edit_bank_num = null;
    target.edit_bank_name = null;
    target.edit_bank_zhi_name = null;
    target.edit_bank_zhi_num = null;
    target.text_bank_address = null;
    target.linnear_bank_zhi_name = null;
    target.linear_bank_zhi_num = null;
    target.linear_bank_address = null;
    target.btnCommit = null;


    // Each listener is removed before its reference is dropped, cutting the link from the view
    // tree back to the activity.
    textBankAddressView.setOnClickListener(null);
    textBankAddressView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
