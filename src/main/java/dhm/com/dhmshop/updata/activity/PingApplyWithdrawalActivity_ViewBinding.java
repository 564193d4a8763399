/*
 * Connects PingApplyWithdrawalActivity's annotated fields to views in its layout and routes clicks
 * on the commit and back views to onViewClicked. The constructor looks up each view by id and
 * casts it to the field's type. It also keeps the clickable views so that unbind can detach their
 * listeners and clear every bound field, once.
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

public class PingApplyWithdrawalActivity_ViewBinding implements Unbinder {
  private PingApplyWithdrawalActivity target;

  private View backView;

  private View btnCommitView;

  @UiThread
  public PingApplyWithdrawalActivity_ViewBinding(PingApplyWithdrawalActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingApplyWithdrawalActivity_ViewBinding(final PingApplyWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", TextView.class);
    target.apply_name = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'apply_name'", TextView.class);
    target.edit_apply_money = Utils.findRequiredViewAsType(source, R.id.edit_apply_money, "field 'edit_apply_money'", EditText.class);
    target.go_account_money = Utils.findRequiredViewAsType(source, R.id.go_account_money, "field 'go_account_money'", TextView.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onViewClicked'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // The debouncing listener ignores clicks that arrive before its posted reset runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_top = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'text_top'", TextView.class);
    // Back gets a listener but no field, so backView holds the only reference to it.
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
    PingApplyWithdrawalActivity target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_number = null;
    target.apply_name = null;
    target.edit_apply_money = null;
    target.go_account_money = null;
    target.edit_password = null;
    target.btn_commit = null;
    target.text_top = null;

    // Removing the listeners drops the views' references to the activity held through these
    // closures.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
