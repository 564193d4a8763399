/*
 * Binds ToSendShopActivity's three input fields and routes clicks on express_company, back and
 * btn_commit to its onViewClicked. It keeps each clicked view so unbind can remove its listener.
 * express_company is both a field and a click target, so it is looked up once and then cast to
 * TextView. unbind nulls the activity fields, detaches the three listeners, and can run only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ToSendShopActivity_ViewBinding implements Unbinder {
  private ToSendShopActivity target;

  /**
   * Views that got click listeners, kept so unbind can remove them; the activity's fields are
   * cleared separately.
   */
  private View expressCompanyView;

  private View backView;

  private View btnCommitView;

  @UiThread
  public ToSendShopActivity_ViewBinding(ToSendShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToSendShopActivity_ViewBinding(final ToSendShopActivity target, View source) {
    this.target = target;

    View view;
    target.putawayAddress = Utils.findRequiredViewAsType(source, R.id.putaway_address, "field 'putawayAddress'", EditText.class);
    // One findRequiredView call serves both the field and the click handler, and castView then
    // fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.express_company, "field 'expressCompany' and method 'onViewClicked'");
    target.expressCompany = Utils.castView(view, R.id.express_company, "field 'expressCompany'", TextView.class);
    expressCompanyView = view;
    // DebouncingOnClickListener skips a click that follows too quickly after one it has just
    // handled, and passes the rest to onViewClicked, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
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
    ToSendShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.putawayAddress = null;
    target.expressCompany = null;
    target.expressNumber = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the released activity.
    expressCompanyView.setOnClickListener(null);
    expressCompanyView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
