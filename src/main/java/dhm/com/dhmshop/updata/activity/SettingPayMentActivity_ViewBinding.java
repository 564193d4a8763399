/*
 * Binds the simpler payment-settings screen to a SettingPayMentActivity: four display and input
 * views become fields, and the commit button and back view both call the activity's onViewClicked.
 * unbind clears the fields, detaches both listeners, and can run only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class SettingPayMentActivity_ViewBinding implements Unbinder {
  private SettingPayMentActivity target;

  /**
   * Kept for unbind, since the listener on this view captures the activity.
   */
  private View btnCommitView;

  private View backView;

  @UiThread
  public SettingPayMentActivity_ViewBinding(SettingPayMentActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPayMentActivity_ViewBinding(final SettingPayMentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws during binding rather than leaving a null field.
    target.textTop = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'textTop'", TextView.class);
    target.textPaySetting = Utils.findRequiredViewAsType(source, R.id.text_pay_setting, "field 'textPaySetting'", TextView.class);
    target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
    target.editTrueName = Utils.findRequiredViewAsType(source, R.id.edit_true_name, "field 'editTrueName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back gets no activity field; only the click is bound, and backView keeps the reference for
    // unbinding.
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
    SettingPayMentActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTop = null;
    target.textPaySetting = null;
    target.editBankNum = null;
    target.editTrueName = null;
    target.btnCommit = null;

    // Detaching the listeners before the references are dropped stops the views from holding the
    // activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
