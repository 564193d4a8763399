/*
 * Binds the cover image and title views of a video row into TeachVideoAdapter.ViewHolder by id.
 * unbind nulls both fields and the stored holder, so a second unbind throws.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;

public class TeachVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; the guard relies on this to reject a repeated unbind.
   */
  private TeachVideoAdapter.ViewHolder target;

  @UiThread
  public TeachVideoAdapter$ViewHolder_ViewBinding(TeachVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // The cover is looked up as a SimpleDraweeView, so the row layout must hold that view type
    // under this id.
    target.item_image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'item_image'", SimpleDraweeView.class);
    target.item_text = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'item_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_image = null;
    target.item_text = null;
  }
}
