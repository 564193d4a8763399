/*
 * Connects InvoiceaddActivity to its layout by looking up the radio group, the six text inputs,
 * the title and the value-added details container, and storing them in the activity's fields. The
 * back and submit views get debounced click listeners that both call onViewClicked, which switches
 * on the view id. unbind reverses this by clearing the fields and the listeners, and it may run
 * only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class InvoiceaddActivity_ViewBinding implements Unbinder {
  private InvoiceaddActivity target;

  private View backView;

  private View editLoginView;

  @UiThread
  public InvoiceaddActivity_ViewBinding(InvoiceaddActivity target) {
    // The decor view is used as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceaddActivity_ViewBinding(final InvoiceaddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so layout changes must keep these ids and types.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.invoiceHead = Utils.findRequiredViewAsType(source, R.id.invoiceHead, "field 'invoiceHead'", EditText.class);
    target.invoiceCode = Utils.findRequiredViewAsType(source, R.id.invoiceCode, "field 'invoiceCode'", EditText.class);
    target.invoiceAddr = Utils.findRequiredViewAsType(source, R.id.invoiceAddr, "field 'invoiceAddr'", EditText.class);
    target.invoicePhoneNumber = Utils.findRequiredViewAsType(source, R.id.invoicePhoneNumber, "field 'invoicePhoneNumber'", EditText.class);
    target.invoiceBankName = Utils.findRequiredViewAsType(source, R.id.invoiceBankName, "field 'invoiceBankName'", EditText.class);
    target.invoiceBankNo = Utils.findRequiredViewAsType(source, R.id.invoiceBankNo, "field 'invoiceBankNo'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores a click that comes right after another, until it is
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_login, "method 'onViewClicked'");
    editLoginView = view;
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
    InvoiceaddActivity target = this.target;
    // Calling unbind a second time ends here, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group = null;
    target.invoiceHead = null;
    target.invoiceCode = null;
    target.invoiceAddr = null;
    target.invoicePhoneNumber = null;
    target.invoiceBankName = null;
    target.invoiceBankNo = null;
    target.title = null;
    target.add = null;

    backView.setOnClickListener(null);
    backView = null;
    editLoginView.setOnClickListener(null);
    editLoginView = null;
  }
}
