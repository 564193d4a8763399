/*
 * Binds an AskedQuestionAdapter row by finding its three required views in the source view and
 * storing them in the holder's fields. Utils fails if an id is missing or has the wrong type.
 * unbind clears those fields and may run only once.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class AskedQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AskedQuestionAdapter.ViewHolder target;

  @UiThread
  public AskedQuestionAdapter$ViewHolder_ViewBinding(AskedQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.child_recycler = Utils.findRequiredViewAsType(source, R.id.child_recycler, "field 'child_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskedQuestionAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_name = null;
    target.img = null;
    target.child_recycler = null;
  }
}
