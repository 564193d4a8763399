/*
 * Resolves the three text views of a star shopkeeper row by id into
 * StarShopkeeperListAdapter.ViewHolder. unbind later sets them and the stored holder to null, and
 * calling unbind twice throws IllegalStateException.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class StarShopkeeperListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, which lets the guard detect a repeated call.
   */
  private StarShopkeeperListAdapter.ViewHolder target;

  @UiThread
  public StarShopkeeperListAdapter$ViewHolder_ViewBinding(StarShopkeeperListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The layout ids use underscore names while the holder fields use camel case; the id argument,
    // not the field name, decides which view is found.
    target.itemTextStarShopState = Utils.findRequiredViewAsType(source, R.id.item_text_starshop_state, "field 'itemTextStarShopState'", TextView.class);
    target.itemTextStarShopCreateTime = Utils.findRequiredViewAsType(source, R.id.item_text_starshop_createtime, "field 'itemTextStarShopCreateTime'", TextView.class);
    target.itemTextStarShopGrade = Utils.findRequiredViewAsType(source, R.id.item_text_starshop_grade, "field 'itemTextStarShopGrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarShopkeeperListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTextStarShopState = null;
    target.itemTextStarShopCreateTime = null;
    target.itemTextStarShopGrade = null;
  }
}
