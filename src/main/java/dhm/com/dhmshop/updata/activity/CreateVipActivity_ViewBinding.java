/*
 * Wires the activity's bound fields to views found under a root view and routes commit-button
 * clicks to onViewClicked; unbind undoes both. The one-argument constructor uses the window's
 * decor view as that root.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;

public class CreateVipActivity_ViewBinding implements Unbinder {
  private CreateVipActivity target;

  /**
   * Kept so unbind can still remove the click listener after the target's fields are cleared.
   */
  private View btnCommitView;

  @UiThread
  public CreateVipActivity_ViewBinding(CreateVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateVipActivity_ViewBinding(final CreateVipActivity target, View source) {
    this.target = target;

    // Required lookups throw if the view is missing or of the wrong type, naming the quoted field
    // in the message.
    target.textCouponMoney = Utils.findRequiredViewAsType(source, R.id.text_coupon_money, "field 'textCouponMoney'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.simpleImageVIew = Utils.findRequiredViewAsType(source, R.id.simpleImageVIew, "field 'simpleImageVIew'", SimpleDraweeView.class);
    target.ischeckedConstraint = Utils.findRequiredViewAsType(source, R.id.ischecked_constraint, "field 'ischeckedConstraint'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CreateVipActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCouponMoney = null;
    target.checkBox = null;
    target.simpleImageVIew = null;
    target.ischeckedConstraint = null;
    target.btnCommit = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
