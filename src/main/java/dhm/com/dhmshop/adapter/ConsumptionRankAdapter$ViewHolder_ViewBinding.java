/*
 * Connects the rank, name and value TextViews of a ConsumptionRankAdapter.ViewHolder to views in
 * the row layout, and clears them on unbind. All three fields are set in the constructor, before
 * the adapter binds any data to the holder.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ConsumptionRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsumptionRankAdapter.ViewHolder target;

  @UiThread
  public ConsumptionRankAdapter$ViewHolder_ViewBinding(ConsumptionRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view found is
    // not a TextView.
    target.text_item_ranking = Utils.findRequiredViewAsType(source, R.id.text_item_ranking, "field 'text_item_ranking'", TextView.class);
    target.text_item_name = Utils.findRequiredViewAsType(source, R.id.text_item_name, "field 'text_item_name'", TextView.class);
    target.text_data = Utils.findRequiredViewAsType(source, R.id.text_data, "field 'text_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionRankAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_item_ranking = null;
    target.text_item_name = null;
    target.text_data = null;
  }
}
