/*
 * Connects a ContributeFragment's view fields to the views in its layout, and later clears them.
 * The constructor looks up each view by id inside the given source view, casts it to the field's
 * type and assigns it to the target. unbind sets the same fields back to null and drops the
 * reference to the target. The layout must already exist when the constructor runs, and unbind may
 * be called only once per binding object.
 */
package dhm.com.dhmshop.updata.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ContributeFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private ContributeFragment target;

  /**
   * Every lookup is required. Under ButterKnife's required-view contract, a missing id or a view
   * of another type raises an exception, and the quoted field name appears in its message.
   */
  @UiThread
  public ContributeFragment_ViewBinding(ContributeFragment target, View source) {
    this.target = target;

    // These assignments write straight into the fragment's fields, so those fields must stay
    // visible within the package rather than private.
    target.text_data2 = Utils.findRequiredViewAsType(source, R.id.text_data2, "field 'text_data2'", TextView.class);
    target.tip_text_one = Utils.findRequiredViewAsType(source, R.id.tip_text_one, "field 'tip_text_one'", TextView.class);
    target.tip_text_two = Utils.findRequiredViewAsType(source, R.id.tip_text_two, "field 'tip_text_two'", TextView.class);
    target.tip_text_three = Utils.findRequiredViewAsType(source, R.id.tip_text_three, "field 'tip_text_three'", TextView.class);
    target.select_time = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'select_time'", TextView.class);
    target.text_data_updata = Utils.findRequiredViewAsType(source, R.id.text_data_updata, "field 'text_data_updata'", TextView.class);
    target.img_one = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'img_one'", ImageView.class);
    target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
    target.img_three = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'img_three'", ImageView.class);
    target.one_name = Utils.findRequiredViewAsType(source, R.id.one_name, "field 'one_name'", TextView.class);
    target.two_name = Utils.findRequiredViewAsType(source, R.id.two_name, "field 'two_name'", TextView.class);
    target.three_name = Utils.findRequiredViewAsType(source, R.id.three_name, "field 'three_name'", TextView.class);
    target.text_data_one = Utils.findRequiredViewAsType(source, R.id.text_data_one, "field 'text_data_one'", TextView.class);
    target.text_data_two = Utils.findRequiredViewAsType(source, R.id.text_data_two, "field 'text_data_two'", TextView.class);
    target.text_data_three = Utils.findRequiredViewAsType(source, R.id.text_data_three, "field 'text_data_three'", TextView.class);
    target.constrain_one = Utils.findRequiredViewAsType(source, R.id.constrain_one, "field 'constrain_one'", ConstraintLayout.class);
    target.constrain_two = Utils.findRequiredViewAsType(source, R.id.constrain_two, "field 'constrain_two'", ConstraintLayout.class);
    target.constrain_three = Utils.findRequiredViewAsType(source, R.id.constrain_three, "field 'constrain_three'", ConstraintLayout.class);
    target.list_top = Utils.findRequiredViewAsType(source, R.id.list_top, "field 'list_top'", LinearLayout.class);
    target.img_nodate = Utils.findRequiredViewAsType(source, R.id.img_nodate, "field 'img_nodate'", ImageView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  /**
   * Clearing the fields lets the fragment outlive its views without keeping them reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContributeFragment target = this.target;
    // A second unbind throws instead of passing silently, so a double call shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding itself no longer reaches the
    // fragment.
    this.target = null;

    // Each field set in the constructor is reset here; a field added to one list must be added to
    // the other.
    target.text_data2 = null;
    target.tip_text_one = null;
    target.tip_text_two = null;
    target.tip_text_three = null;
    target.select_time = null;
    target.text_data_updata = null;
    target.img_one = null;
    target.img_two = null;
    target.img_three = null;
    target.one_name = null;
    target.two_name = null;
    target.three_name = null;
    target.text_data_one = null;
    target.text_data_two = null;
    target.text_data_three = null;
    target.constrain_one = null;
    target.constrain_two = null;
    target.constrain_three = null;
    target.list_top = null;
    target.img_nodate = null;
    target.recycler_view = null;
  }
}
