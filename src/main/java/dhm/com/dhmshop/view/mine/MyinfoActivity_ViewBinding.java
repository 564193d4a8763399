/*
 * Connects MyinfoActivity to the views in its layout and sends clicks on seven of those views to
 * its onViewClicked method. The constructor finds each view by id under a source view, puts ten
 * typed views straight into the activity's fields, and keeps each clickable view in a private
 * field. unbind reverses this: it empties the activity's fields and removes every click listener.
 * It may run only once.
 */
package dhm.com.dhmshop.view.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;

public class MyinfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and a second unbind detects that to know
   * the bindings are already cleared.
   */
  private MyinfoActivity target;

  /**
   * This field and the six below it are kept only so unbind can find the clickable views again and
   * detach their listeners.
   */
  private View backView;

  private View headimageView;

  private View nackNameView;

  private View sexView;

  private View areaView;

  private View authenticationView;

  private View editLoginView;

  @UiThread
  public MyinfoActivity_ViewBinding(MyinfoActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyinfoActivity_ViewBinding(final MyinfoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has a different type, this fails with an error that names
    // the field given in the quoted text.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", SimpleDraweeView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.textSex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'textSex'", TextView.class);
    target.textArea = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'textArea'", TextView.class);
    target.loginname = Utils.findRequiredViewAsType(source, R.id.loginname, "field 'loginname'", TextView.class);
    // loginname and loginName are different fields: a TextView and a LinearLayout with different
    // ids.
    target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", LinearLayout.class);
    target.text_vip = Utils.findRequiredViewAsType(source, R.id.text_vip, "field 'text_vip'", TextView.class);
    target.daili = Utils.findRequiredViewAsType(source, R.id.daili, "field 'daili'", LinearLayout.class);
    target.text_daili = Utils.findRequiredViewAsType(source, R.id.text_daili, "field 'text_daili'", TextView.class);
    target.text_daili_line = Utils.findRequiredViewAsType(source, R.id.text_daili_line, "field 'text_daili_line'", TextView.class);
    // The local view is reused for each clickable view. All seven share one handler, which tells
    // them apart by the view passed to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset has been posted back to
    // the main thread. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // headimage is the clickable container. It is not the head_image image view bound above.
    view = Utils.findRequiredView(source, R.id.headimage, "method 'onViewClicked'");
    headimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nack_name, "method 'onViewClicked'");
    nackNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex, "method 'onViewClicked'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.area, "method 'onViewClicked'");
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.authentication, "method 'onViewClicked'");
    authenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_login, "method 'onViewClicked'");
    editLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyinfoActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.nickname = null;
    target.textSex = null;
    target.textArea = null;
    target.loginname = null;
    target.loginName = null;
    target.text_vip = null;
    target.daili = null;
    target.text_daili = null;
    target.text_daili_line = null;

    // The anonymous listeners capture target. Removing them keeps the views from holding the
    // activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    headimageView.setOnClickListener(null);
    headimageView = null;
    nackNameView.setOnClickListener(null);
    nackNameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    authenticationView.setOnClickListener(null);
    authenticationView = null;
    editLoginView.setOnClickListener(null);
    editLoginView = null;
  }
}
