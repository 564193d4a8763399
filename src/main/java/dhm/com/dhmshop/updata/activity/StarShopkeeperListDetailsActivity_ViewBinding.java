/*
 * Fills StarShopkeeperListDetailsActivity's seven view fields from its layout and clears them on
 * unbind. No click listeners are set here; the activity attaches its own in initData. The
 * one-argument constructor uses the window's decor view as the search root.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class StarShopkeeperListDetailsActivity_ViewBinding implements Unbinder {
  private StarShopkeeperListDetailsActivity target;

  @UiThread
  public StarShopkeeperListDetailsActivity_ViewBinding(StarShopkeeperListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarShopkeeperListDetailsActivity_ViewBinding(StarShopkeeperListDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, so the
    // layout must provide all seven ids with these types.
    target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
    target.text_contact = Utils.findRequiredViewAsType(source, R.id.text_contact, "field 'text_contact'", TextView.class);
    target.text_remarks = Utils.findRequiredViewAsType(source, R.id.text_remarks, "field 'text_remarks'", TextView.class);
    target.text_mobile = Utils.findRequiredViewAsType(source, R.id.text_mobile, "field 'text_mobile'", TextView.class);
    target.img_view = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'img_view'", ImageView.class);
    target.btn_update = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btn_update'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarShopkeeperListDetailsActivity target = this.target;
    // unbind may run only once; afterwards the activity's view fields are null, and any use of
    // them from the activity would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_status = null;
    target.text_contact = null;
    target.text_remarks = null;
    target.text_mobile = null;
    target.img_view = null;
    target.btn_update = null;
    target.back = null;
  }
}
