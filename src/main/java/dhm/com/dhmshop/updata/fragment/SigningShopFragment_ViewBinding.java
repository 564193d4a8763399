/*
 * Connects SigningShopFragment's single views and its four grouped view lists to the views under
 * the given root, and unbind clears all of them. Each list is built in the order its ids are
 * written, which is the index order the fragment uses for first, second and third place.
 */
package dhm.com.dhmshop.updata.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class SigningShopFragment_ViewBinding implements Unbinder {
  private SigningShopFragment target;

  @UiThread
  public SigningShopFragment_ViewBinding(SigningShopFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type. A layout lacking any of these views therefore fails here, not later.
    target.select_time = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'select_time'", TextView.class);
    target.text_data_updata = Utils.findRequiredViewAsType(source, R.id.text_data_updata, "field 'text_data_updata'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // list_top and img_nodate only get visibility changes, so they are kept as plain Views without
    // a cast.
    target.list_top = Utils.findRequiredView(source, R.id.list_top, "field 'list_top'");
    target.img_nodate = Utils.findRequiredView(source, R.id.img_nodate, "field 'img_nodate'");
    // listFilteringNull drops null entries. Each lookup here either returns a view or throws, so
    // these three lists always hold three entries.
    target.podiumImages = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img_one, "field 'podiumImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_two, "field 'podiumImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img_three, "field 'podiumImages'", ImageView.class));
    target.podiumNames = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.one_name, "field 'podiumNames'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.two_name, "field 'podiumNames'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.three_name, "field 'podiumNames'", TextView.class));
    target.podiumData = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_data_one, "field 'podiumData'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_data_two, "field 'podiumData'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_data_three, "field 'podiumData'", TextView.class));
    target.podium = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.constrain_one, "field 'podium'"),
        Utils.findRequiredView(source, R.id.constrain_two, "field 'podium'"),
        Utils.findRequiredView(source, R.id.constrain_three, "field 'podium'"));
    // labels is the only group of four, so the label loop in the fragment covers four views.
    target.labels = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_data2, "field 'labels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tip_text_one, "field 'labels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tip_text_two, "field 'labels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tip_text_three, "field 'labels'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SigningShopFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_time = null;
    target.text_data_updata = null;
    target.recycler_view = null;
    target.list_top = null;
    target.img_nodate = null;
    target.podiumImages = null;
    target.podiumNames = null;
    target.podiumData = null;
    target.podium = null;
    target.labels = null;
  }
}
