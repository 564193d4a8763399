/*
 * ButterKnife binding for `LinkMallOrderDetailsActivity`. The constructor finds the eleven detail
 * views and the back image by id under a root view, stores them in the activity's fields, and
 * sends back-button clicks to `onViewClicked` with the clicked view. A required view that is
 * missing, or one of the wrong type, makes the lookup throw at bind time rather than later.
 * `unbind` nulls every field, detaches the click listener, and refuses to run twice.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class LinkMallOrderDetailsActivity_ViewBinding implements Unbinder {
  private LinkMallOrderDetailsActivity target;

  private View backView;

  @UiThread
  public LinkMallOrderDetailsActivity_ViewBinding(LinkMallOrderDetailsActivity target) {
    // Defaults the search root to the window's decor view, so any view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkMallOrderDetailsActivity_ViewBinding(final LinkMallOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.text_order_type = Utils.findRequiredViewAsType(source, R.id.text_order_type, "field 'text_order_type'", TextView.class);
    target.text_order_type_text = Utils.findRequiredViewAsType(source, R.id.text_order_type_text, "field 'text_order_type_text'", TextView.class);
    target.text_fanhuan_status = Utils.findRequiredViewAsType(source, R.id.text_fanhuan_status, "field 'text_fanhuan_status'", TextView.class);
    target.text_type_name = Utils.findRequiredViewAsType(source, R.id.text_type_name, "field 'text_type_name'", TextView.class);
    target.img_goods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'img_goods'", ImageView.class);
    target.text_goods_name = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'text_goods_name'", TextView.class);
    target.text_creat_time = Utils.findRequiredViewAsType(source, R.id.text_creat_time, "field 'text_creat_time'", TextView.class);
    target.text_order_no = Utils.findRequiredViewAsType(source, R.id.text_order_no, "field 'text_order_no'", TextView.class);
    target.text_total_price = Utils.findRequiredViewAsType(source, R.id.text_total_price, "field 'text_total_price'", TextView.class);
    target.text_shifu_price = Utils.findRequiredViewAsType(source, R.id.text_shifu_price, "field 'text_shifu_price'", TextView.class);
    target.text_fanhuan_price = Utils.findRequiredViewAsType(source, R.id.text_fanhuan_price, "field 'text_fanhuan_price'", TextView.class);
    // The back view is both a field and a click target, so it is found once, cast for the field,
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeated clicks, so one quick double tap does not call
    // `finish` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkMallOrderDetailsActivity target = this.target;
    // Guards against a second `unbind`, since the first one clears `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_order_type = null;
    target.text_order_type_text = null;
    target.text_fanhuan_status = null;
    target.text_type_name = null;
    target.img_goods = null;
    target.text_goods_name = null;
    target.text_creat_time = null;
    target.text_order_no = null;
    target.text_total_price = null;
    target.text_shifu_price = null;
    target.text_fanhuan_price = null;
    target.back = null;

    // Detaching the listener drops its reference to the activity held by the view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
