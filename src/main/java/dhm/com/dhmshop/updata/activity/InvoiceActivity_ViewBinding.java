/*
 * Connects InvoiceActivity to its layout. It looks up the message list view and assigns it to the
 * activity's recyMessage field. Clicks on the back and add-invoice views both go to the activity's
 * onViewClicked, which tells them apart by view id. Both click views are kept so that unbind can
 * detach their listeners.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import dhm.com.dhmshop.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  private View backView;

  private View addInvoiceView;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // With no explicit root, the activity's decor view is searched, so an id anywhere in the
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.recyMessage = Utils.findRequiredViewAsType(source, R.id.recy_message, "field 'recyMessage'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_invoice, "method 'onViewClicked'");
    addInvoiceView = view;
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
    InvoiceActivity target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyMessage = null;

    backView.setOnClickListener(null);
    backView = null;
    addInvoiceView.setOnClickListener(null);
    addInvoiceView = null;
  }
}
