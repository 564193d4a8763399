/*
 * Looks up the link-mall screen's views under a root view, casts each one to its widget type and
 * stores it in the activity's fields. Eight of these views also get a debouncing click listener,
 * and each listener forwards the tap to the activity's single onViewClicked handler, which tells
 * the views apart by the view it receives. The activity holds this binding and must call unbind
 * once, which clears those fields and detaches the listeners. A second call to unbind throws.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class LinkMallActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private LinkMallActivity target;

  /**
   * Each of these View fields keeps a clickable view so that unbind can remove its listener after
   * the activity's own field has been cleared. The recycler list has no such field because it gets
   * no listener.
   */
  private View linearTaobaoView;

  private View linearPddView;

  private View linearJdView;

  private View linearElmView;

  private View textTaobaoView;

  private View textPddView;

  private View textJdView;

  private View backView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be inflated when
   * this runs, or the required-view lookups fail.
   */
  @UiThread
  public LinkMallActivity_ViewBinding(LinkMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a widget of another type makes Utils throw with the
   * quoted field description instead of leaving a field null.
   */
  @UiThread
  public LinkMallActivity_ViewBinding(final LinkMallActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_taobao, "field 'linearTaobao' and method 'onViewClicked'");
    target.linearTaobao = Utils.castView(view, R.id.linear_taobao, "field 'linearTaobao'", LinearLayout.class);
    linearTaobaoView = view;
    // The debouncing listener drops a tap that arrives before the listener re-enables itself on
    // the main thread after the previous tap. A fast double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_pdd, "field 'linearPdd' and method 'onViewClicked'");
    target.linearPdd = Utils.castView(view, R.id.linear_pdd, "field 'linearPdd'", LinearLayout.class);
    linearPddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_jd, "field 'linearJd' and method 'onViewClicked'");
    target.linearJd = Utils.castView(view, R.id.linear_jd, "field 'linearJd'", LinearLayout.class);
    linearJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_elm, "field 'linearElm' and method 'onViewClicked'");
    target.linearElm = Utils.castView(view, R.id.linear_elm, "field 'linearElm'", LinearLayout.class);
    linearElmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_taobao, "field 'textTaobao' and method 'onViewClicked'");
    target.textTaobao = Utils.castView(view, R.id.text_taobao, "field 'textTaobao'", TextView.class);
    textTaobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_pdd, "field 'textPdd' and method 'onViewClicked'");
    target.textPdd = Utils.castView(view, R.id.text_pdd, "field 'textPdd'", TextView.class);
    textPddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_jd, "field 'textJd' and method 'onViewClicked'");
    target.textJd = Utils.castView(view, R.id.text_jd, "field 'textJd'", TextView.class);
    textJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up and cast in one call, since this view has no click handler and needs no stored
    // View.
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkMallActivity target = this.target;
    // Reading and clearing target first makes unbind one-shot: a second call finds null and throws
    // instead of touching views of an activity that may already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearTaobao = null;
    target.linearPdd = null;
    target.linearJd = null;
    target.linearElm = null;
    target.textTaobao = null;
    target.textPdd = null;
    target.textJd = null;
    target.back = null;
    target.recycleList = null;

    // The stored views are still reachable after the activity fields are nulled. Dropping their
    // listeners here releases the anonymous listener classes, which capture the activity.
    linearTaobaoView.setOnClickListener(null);
    linearTaobaoView = null;
    linearPddView.setOnClickListener(null);
    linearPddView = null;
    linearJdView.setOnClickListener(null);
    linearJdView = null;
    linearElmView.setOnClickListener(null);
    linearElmView = null;
    textTaobaoView.setOnClickListener(null);
    textTaobaoView = null;
    textPddView.setOnClickListener(null);
    textPddView = null;
    textJdView.setOnClickListener(null);
    textJdView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
