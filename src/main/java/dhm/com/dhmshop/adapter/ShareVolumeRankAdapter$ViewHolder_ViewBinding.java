/*
 * Connects the rank, name and data text views of a ranking row to the holder by id. unbind clears
 * those three fields and its own target reference.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ShareVolumeRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareVolumeRankAdapter.ViewHolder target;

  @UiThread
  public ShareVolumeRankAdapter$ViewHolder_ViewBinding(ShareVolumeRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup stops binding with an error if its id is missing from the row layout.
    target.text_item_ranking = Utils.findRequiredViewAsType(source, R.id.text_item_ranking, "field 'text_item_ranking'", TextView.class);
    target.text_item_name = Utils.findRequiredViewAsType(source, R.id.text_item_name, "field 'text_item_name'", TextView.class);
    target.text_data = Utils.findRequiredViewAsType(source, R.id.text_data, "field 'text_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareVolumeRankAdapter.ViewHolder target = this.target;
    // target is cleared first, so any later unbind throws here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_item_ranking = null;
    target.text_item_name = null;
    target.text_data = null;
  }
}
