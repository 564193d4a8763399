/*
 * Attaches the photo and text views of a sort-list row to its holder by id. unbind detaches both
 * and drops the holder, so a second unbind throws.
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

public class SelectSortListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectSortListAdapter.ViewHolder target;

  @UiThread
  public SelectSortListAdapter$ViewHolder_ViewBinding(SelectSortListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups require a view with the given id and class, ImageView first and then TextView.
    // Either one missing stops binding here.
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", ImageView.class);
    target.item_text = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'item_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSortListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_photo = null;
    target.item_text = null;
  }
}
