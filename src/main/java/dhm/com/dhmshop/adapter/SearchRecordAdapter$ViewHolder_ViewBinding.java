/*
 * Looks up the single text view of a search-history row by id and stores it on the holder. unbind
 * clears that field and the stored holder, and throws if called a second time.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class SearchRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchRecordAdapter.ViewHolder target;

  @UiThread
  public SearchRecordAdapter$ViewHolder_ViewBinding(SearchRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the row layout has no item_seach_text, binding fails here.
    target.item_seach_text = Utils.findRequiredViewAsType(source, R.id.item_seach_text, "field 'item_seach_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_seach_text = null;
  }
}
