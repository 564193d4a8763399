/*
 * Looks up the five views of a shop order row by resource id and stores them in the
 * ShopManagementListAdapter.ViewHolder fields, then clears those fields on unbind. The constructor
 * must run before unbind, and unbind may run only once, since a second call finds the target
 * already null.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ShopManagementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ShopManagementListAdapter.ViewHolder target;

  @UiThread
  public ShopManagementListAdapter$ViewHolder_ViewBinding(ShopManagementListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if source has no view with the id or
    // the view has another type.
    target.text_shop_name = Utils.findRequiredViewAsType(source, R.id.text_shop_name, "field 'text_shop_name'", TextView.class);
    target.text_gxz = Utils.findRequiredViewAsType(source, R.id.text_gxz, "field 'text_gxz'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.text_rela_money = Utils.findRequiredViewAsType(source, R.id.text_rela_money, "field 'text_rela_money'", TextView.class);
    target.btn_go_fahuo = Utils.findRequiredViewAsType(source, R.id.btn_go_fahuo, "field 'btn_go_fahuo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManagementListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_shop_name = null;
    target.text_gxz = null;
    target.recy = null;
    target.text_rela_money = null;
    target.btn_go_fahuo = null;
  }
}
