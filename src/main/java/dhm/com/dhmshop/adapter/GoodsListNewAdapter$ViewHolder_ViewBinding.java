/*
 * Fills the four view fields of a GoodsListNewAdapter.ViewHolder from its row view and clears them
 * again on unbind.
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

public class GoodsListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsListNewAdapter.ViewHolder target;

  @UiThread
  public GoodsListNewAdapter$ViewHolder_ViewBinding(GoodsListNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is of another type. The
    // quoted field name goes into the message.
    target.img_goods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'img_goods'", ImageView.class);
    target.text_goods_name = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'text_goods_name'", TextView.class);
    target.text_goods_price = Utils.findRequiredViewAsType(source, R.id.text_goods_price, "field 'text_goods_price'", TextView.class);
    target.text_goods_num = Utils.findRequiredViewAsType(source, R.id.text_goods_num, "field 'text_goods_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListNewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_goods = null;
    target.text_goods_name = null;
    target.text_goods_price = null;
    target.text_goods_num = null;
  }
}
