/*
 * Connects MessageActivity's layout to its fields and clicks. The message list and linearimage are
 * only looked up. The select-all checkbox, btn_jie and back each route clicks through
 * ButterKnife's debounce to the single onViewClicked. unbind nulls the fields and detaches the
 * three listeners, which is why each clicked view is also kept here.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import dhm.com.dhmshop.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View btnJieView;

  private View allcheckView;

  private View backView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.recyMessage = Utils.findRequiredViewAsType(source, R.id.recy_message, "field 'recyMessage'", XRecyclerView.class);
    target.linearimage = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'linearimage'", LinearLayout.class);
    // allcheck is both a field and a click source. It is found once as a plain view, then cast,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.allcheck, "field 'allcheck' and method 'onViewClicked'");
    target.allcheck = Utils.castView(view, R.id.allcheck, "field 'allcheck'", CheckBox.class);
    allcheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_jie and back have no field in the activity. Only this binding holds them, so that unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_jie, "method 'onViewClicked'");
    btnJieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    MessageActivity target = this.target;
    // After the first call target is null, so a repeated unbind throws instead of touching state
    // that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyMessage = null;
    target.linearimage = null;
    target.allcheck = null;

    allcheckView.setOnClickListener(null);
    allcheckView = null;
    btnJieView.setOnClickListener(null);
    btnJieView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
