/*
 * Binds ShopsettingActivity's six text views by id and wires its back and edit buttons to
 * onViewClicked through debounced listeners, keeping those two views so unbind can detach them.
 * Lookups throw on a missing or wrongly typed view, and unbind clears all fields and may run only
 * once.
 */
package dhm.com.dhmshop.view.mine.myshop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ShopsettingActivity_ViewBinding implements Unbinder {
  private ShopsettingActivity target;

  private View backView;

  private View editView;

  @UiThread
  public ShopsettingActivity_ViewBinding(ShopsettingActivity target) {
    // Roots the lookups at the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsettingActivity_ViewBinding(final ShopsettingActivity target, View source) {
    this.target = target;

    target.shoptype = Utils.findRequiredViewAsType(source, R.id.shoptype, "field 'shoptype'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.textSex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'textSex'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'textPosition'", TextView.class);
    target.textBao = Utils.findRequiredViewAsType(source, R.id.text_bao, "field 'textBao'", TextView.class);
    // back and edit are only click targets; the activity has no fields for them.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "method 'onViewClicked'");
    editView = view;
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
    ShopsettingActivity target = this.target;
    // Throws on a second call, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoptype = null;
    target.nickname = null;
    target.textSex = null;
    target.textPhone = null;
    target.textPosition = null;
    target.textBao = null;

    // Detaching the listeners drops their reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
