/*
 * Routes the two buttons of DialogWithdrawalTips to its onViewClicked handler and undoes that on
 * unbind. Nothing is stored into the activity; the binding keeps both buttons itself so unbind can
 * clear their listeners. Both lookups are required, so the layout must hold btn_go and btn_cancel
 * when the constructor runs, and a second unbind throws.
 */
package dhm.com.dhmshop.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class DialogWithdrawalTips_ViewBinding implements Unbinder {
  private DialogWithdrawalTips target;

  private View view_btn_go;

  private View view_btn_cancel;

  @UiThread
  public DialogWithdrawalTips_ViewBinding(DialogWithdrawalTips target) {
    // Searches from the decor view, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogWithdrawalTips_ViewBinding(final DialogWithdrawalTips target, View source) {
    this.target = target;

    View view;
    // Both buttons share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onViewClicked'");
    view_btn_go = view;
    // Quick repeated taps are dropped, so one double tap cannot start BingPayMentActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view_btn_cancel = view;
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
    // Rejects a second unbind; the null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaches each listener before dropping its view, so later taps do nothing.
    view_btn_go.setOnClickListener(null);
    view_btn_go = null;
    view_btn_cancel.setOnClickListener(null);
    view_btn_cancel = null;
  }
}
