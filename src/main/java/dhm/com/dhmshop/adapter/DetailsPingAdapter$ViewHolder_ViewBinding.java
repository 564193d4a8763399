/*
 * Connects the avatar, name, content and image views of a DetailsPingAdapter.ViewHolder to views
 * in the row layout, and clears them on unbind. The two image fields require ImageViews and the
 * two text fields require TextViews. Any mismatch stops the constructor with an exception.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class DetailsPingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailsPingAdapter.ViewHolder target;

  @UiThread
  public DetailsPingAdapter$ViewHolder_ViewBinding(DetailsPingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the view exists in source and that it has the given
    // class. The quoted field name is used in the failure message.
    target.user_image_item = Utils.findRequiredViewAsType(source, R.id.user_image_item, "field 'user_image_item'", ImageView.class);
    target.user_name_item = Utils.findRequiredViewAsType(source, R.id.user_name_item, "field 'user_name_item'", TextView.class);
    target.ping_content_item = Utils.findRequiredViewAsType(source, R.id.ping_content_item, "field 'ping_content_item'", TextView.class);
    target.ping_image_item = Utils.findRequiredViewAsType(source, R.id.ping_image_item, "field 'ping_image_item'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsPingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw, as the check above shows.
    this.target = null;

    target.user_image_item = null;
    target.user_name_item = null;
    target.ping_content_item = null;
    target.ping_image_item = null;
  }
}
