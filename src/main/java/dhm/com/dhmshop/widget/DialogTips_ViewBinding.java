/*
 * Binds DialogTips's views and clicks: the constructor finds text_tips and btn_go in the given
 * view tree, stores them in the activity's fields, and routes taps on btn_go and btn_cancel to
 * onViewClicked, which tells the two apart by id. Every lookup is required, so the layout must
 * already be set and hold both ids, or the constructor throws and names the missing field. The
 * binding keeps the activity and both buttons so unbind can undo all of it; a second unbind
 * throws.
 */
package dhm.com.dhmshop.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class DialogTips_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target is how unbind spots a second call.
   */
  private DialogTips target;

  /**
   * Kept only so unbind can take its click listener off again.
   */
  private View view_btn_go;

  private View view_btn_cancel;

  @UiThread
  public DialogTips_ViewBinding(DialogTips target) {
    // Searches from the window's decor view, so setContentView must already have run when this is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogTips_ViewBinding(final DialogTips target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, fails here with "field 'text_tips'" in the
    // message.
    target.text_tips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'text_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btn_go' and method 'onViewClicked'");
    target.btn_go = Utils.castView(view, R.id.btn_go, "field 'btn_go'", TextView.class);
    view_btn_go = view;
    // The debouncing listener drops a tap that comes before the previous one has been handled, so
    // a double tap on btn_go calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // DialogTips has no field for btn_cancel; the view is found only to carry the click, and it
    // shares onViewClicked with btn_go.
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
    DialogTips target = this.target;
    // Fails loudly on a second unbind instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so the views can no longer be reached through it.
    target.text_tips = null;
    target.btn_go = null;

    // The listeners come off before the references are dropped; after this a tap on either button
    // reaches nothing.
    view_btn_go.setOnClickListener(null);
    view_btn_go = null;
    view_btn_cancel.setOnClickListener(null);
    view_btn_cancel = null;
  }
}
