/*
 * Binds an AskedQuestionChildeAdapter row by finding its required title TextView and storing it in
 * the holder. unbind clears the field and may run only once.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class AskedQuestionChildeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AskedQuestionChildeAdapter.ViewHolder target;

  @UiThread
  public AskedQuestionChildeAdapter$ViewHolder_ViewBinding(
      AskedQuestionChildeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_chiled_name = Utils.findRequiredViewAsType(source, R.id.item_chiled_name, "field 'item_chiled_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskedQuestionChildeAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_chiled_name = null;
  }
}
