/*
 * Connects OpenShopActivity's widget fields to the views of its inflated layout and sends clicks
 * from eight views to the activity's single onViewClicked(View). The constructor finds each ID
 * under a root view, casts it to the field's widget type and stores it on the activity. Clickable
 * views are also kept in this object's own fields. unbind reverses both steps and may run only
 * once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

import org.angmarch.views.NiceSpinner;

public class OpenShopActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here is how a second unbind
   * call is detected.
   */
  private OpenShopActivity target;

  /**
   * These View fields keep each clicked view reachable for unbind, including btn_next and back,
   * which have no field on the activity.
   */
  private View textEstablishmentDateView;

  private View textOperationStartView;

  private View textOperationEndView;

  private View textCardLifespanStartView;

  private View textCardLifespanEndView;

  private View imgIdrardView;

  private View btnNextView;

  private View backView;

  /**
   * Searches the window's decor view, so setContentView must already have run; otherwise the
   * required lookups find nothing and throw.
   */
  @UiThread
  public OpenShopActivity_ViewBinding(OpenShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopActivity_ViewBinding(final OpenShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the ID is absent under source or
    // the view is not a CheckBox; the quoted text only feeds that error message.
    target.operation_checkbox = Utils.findRequiredViewAsType(source, R.id.operation_checkbox, "field 'operation_checkbox'", CheckBox.class);
    target.idcard_checkbox = Utils.findRequiredViewAsType(source, R.id.idcard_checkbox, "field 'idcard_checkbox'", CheckBox.class);
    // A clickable view is found untyped first, so the same View can be cast into the field, saved
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.text_establishment_date, "field 'textEstablishmentDate' and method 'onViewClicked'");
    target.textEstablishmentDate = Utils.castView(view, R.id.text_establishment_date, "field 'textEstablishmentDate'", TextView.class);
    textEstablishmentDateView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind detaches it. DebouncingOnClickListener drops clicks that arrive before clicks
    // are re-enabled on the main thread after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method, so the activity has to tell the sources apart
        // through the passed view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_operation_start, "field 'textOperationStart' and method 'onViewClicked'");
    target.textOperationStart = Utils.castView(view, R.id.text_operation_start, "field 'textOperationStart'", TextView.class);
    textOperationStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_operation_end, "field 'textOPerationEnd' and method 'onViewClicked'");
    target.textOPerationEnd = Utils.castView(view, R.id.text_operation_end, "field 'textOPerationEnd'", TextView.class);
    textOperationEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_card_lifespan_start, "field 'textCardLifespanStart' and method 'onViewClicked'");
    target.textCardLifespanStart = Utils.castView(view, R.id.text_card_lifespan_start, "field 'textCardLifespanStart'", TextView.class);
    textCardLifespanStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_card_lifespan_end, "field 'textCardLifeSpanEnd' and method 'onViewClicked'");
    target.textCardLifeSpanEnd = Utils.castView(view, R.id.text_card_lifespan_end, "field 'textCardLifeSpanEnd'", TextView.class);
    textCardLifespanEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the spinner instance is assigned; this binding sets no adapter or items.
    target.spinnerLicenseType = Utils.findRequiredViewAsType(source, R.id.spinner_license_type, "field 'spinnerLicenseType'", NiceSpinner.class);
    target.spinnerLegalType = Utils.findRequiredViewAsType(source, R.id.spinner_legal_type, "field 'spinnerLegalType'", NiceSpinner.class);
    target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'editCompanyName'", EditText.class);
    target.editLicenseNumber = Utils.findRequiredViewAsType(source, R.id.license_number, "field 'editLicenseNumber'", EditText.class);
    target.editLegalName = Utils.findRequiredViewAsType(source, R.id.legal_name, "field 'editLegalName'", EditText.class);
    target.editLicenseAddress = Utils.findRequiredViewAsType(source, R.id.license_address, "field 'editLicenseAddress'", EditText.class);
    target.editRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.registered_capital, "field 'editRegisteredCapital'", EditText.class);
    target.editBusinessScope = Utils.findRequiredViewAsType(source, R.id.business_scope, "field 'editBusinessScope'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_idrard, "field 'imgIdCrard' and method 'onViewClicked'");
    target.imgIdCrard = Utils.castView(view, R.id.img_idrard, "field 'imgIdCrard'", ImageView.class);
    imgIdrardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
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
    OpenShopActivity target = this.target;
    // Copying target to a local and nulling the field before any clearing makes a repeated unbind
    // fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.operation_checkbox = null;
    target.idcard_checkbox = null;
    target.textEstablishmentDate = null;
    target.textOperationStart = null;
    target.textOPerationEnd = null;
    target.textCardLifespanStart = null;
    target.textCardLifeSpanEnd = null;
    target.spinnerLicenseType = null;
    target.spinnerLegalType = null;
    target.editCompanyName = null;
    target.editLicenseNumber = null;
    target.editLegalName = null;
    target.editLicenseAddress = null;
    target.editRegisteredCapital = null;
    target.editBusinessScope = null;
    target.imgIdCrard = null;

    // Removing each listener drops the reference to the activity held by the captured target, and
    // the saved View is then released.
    textEstablishmentDateView.setOnClickListener(null);
    textEstablishmentDateView = null;
    textOperationStartView.setOnClickListener(null);
    textOperationStartView = null;
    textOperationEndView.setOnClickListener(null);
    textOperationEndView = null;
    textCardLifespanStartView.setOnClickListener(null);
    textCardLifespanStartView = null;
    textCardLifespanEndView.setOnClickListener(null);
    textCardLifespanEndView = null;
    imgIdrardView.setOnClickListener(null);
    imgIdrardView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
