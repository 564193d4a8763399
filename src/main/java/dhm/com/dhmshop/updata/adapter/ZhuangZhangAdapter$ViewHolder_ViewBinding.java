/*
 * Binds the five text views and the constraint layout of one ZhuangZhangAdapter row to the
 * holder's fields, and clears them again on unbind. ButterKnife.bind in the holder's constructor
 * creates the instance, and unbind may run only once per instance.
 */
package dhm.com.dhmshop.updata.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ZhuangZhangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhuangZhangAdapter.ViewHolder target;

  @UiThread
  public ZhuangZhangAdapter$ViewHolder_ViewBinding(ZhuangZhangAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when item_zhaungzhang
    // lacks the id or holds another view type under it. The message uses the field name, not the
    // _zhuan resource id.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1_zhuan, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2_zhuan, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3_zhuan, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4_zhuan, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5_zhuan, "field 'text5'", TextView.class);
    target.conTast = Utils.findRequiredViewAsType(source, R.id.contast, "field 'conTast'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuangZhangAdapter.ViewHolder target = this.target;
    // The second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.conTast = null;
  }
}
