/*
 * Connects the rank, name and value TextViews of a ContributeRankAdapter.ViewHolder to views in
 * the row layout, and clears them on unbind. The fields hold views only between the constructor
 * and the single allowed unbind call.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ContributeRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContributeRankAdapter.ViewHolder target;

  @UiThread
  public ContributeRankAdapter$ViewHolder_ViewBinding(ContributeRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view is not a
    // TextView.
    target.text_item_ranking = Utils.findRequiredViewAsType(source, R.id.text_item_ranking, "field 'text_item_ranking'", TextView.class);
    target.text_item_name = Utils.findRequiredViewAsType(source, R.id.text_item_name, "field 'text_item_name'", TextView.class);
    target.text_data = Utils.findRequiredViewAsType(source, R.id.text_data, "field 'text_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributeRankAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_item_ranking = null;
    target.text_item_name = null;
    target.text_data = null;
  }
}
