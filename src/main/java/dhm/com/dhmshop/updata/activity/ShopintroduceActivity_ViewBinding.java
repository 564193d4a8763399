/*
 * Looks up the shop introduction screen's views by id under a root view, assigns them to a
 * ShopintroduceActivity's fields, and routes clicks on checkshop, back and shopservice to its
 * onViewClicked. The one-argument constructor roots the search at the window's decor view, so the
 * content view must already be set. The clickable views are kept in private fields so that unbind
 * can remove their listeners, and unbind also nulls every view field it assigned.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;

public class ShopintroduceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ShopintroduceActivity target;

  /**
   * Kept only so unbind can detach the listeners; back and shopservice have no field in the
   * activity.
   */
  private View checkshopView;
  private View backView;
  private View shopserviceView;

  @UiThread
  public ShopintroduceActivity_ViewBinding(ShopintroduceActivity target) {
    // Delegates with the decor view, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopintroduceActivity_ViewBinding(final ShopintroduceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this throw, with the quoted text naming the
    // field.
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // checkshop needs both a typed field and a listener, so the view is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.checkshop, "field 'checkshop' and method 'onViewClicked'");
    target.checkshop = Utils.castView(view, R.id.checkshop, "field 'checkshop'", TextView.class);
    checkshopView = view;
    // The debouncing listener swallows a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timecount = Utils.findRequiredViewAsType(source, R.id.timecount, "field 'timecount'", TextView.class);
    target.servicecount = Utils.findRequiredViewAsType(source, R.id.servicecount, "field 'servicecount'", TextView.class);
    // The layout id goodscount is bound to the field goodecount; renaming either side has to keep
    // this pairing.
    target.goodecount = Utils.findRequiredViewAsType(source, R.id.goodscount, "field 'goodecount'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
    target.shopTel = Utils.findRequiredViewAsType(source, R.id.shopTel, "field 'shopTel'", TextView.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.serviceTime, "field 'serviceTime'", TextView.class);
    target.shopInvoice = Utils.findRequiredViewAsType(source, R.id.shop_invoice, "field 'shopInvoice'", TextView.class);
    target.accreds = Utils.findRequiredViewAsType(source, R.id.accreds, "field 'accreds'", TextView.class);
    // back is wired for clicks only; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopservice, "method 'onViewClicked'");
    shopserviceView = view;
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
    ShopintroduceActivity target = this.target;
    // A second unbind throws instead of running on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null here, so later access from the activity would throw.
    target.shopImage = null;
    target.name = null;
    target.checkshop = null;
    target.timecount = null;
    target.servicecount = null;
    target.goodecount = null;
    target.shopAddress = null;
    target.shopTel = null;
    target.serviceTime = null;
    target.shopInvoice = null;
    target.accreds = null;

    // Removing the listeners drops their captured references to the activity.
    checkshopView.setOnClickListener(null);
    checkshopView = null;
    backView.setOnClickListener(null);
    backView = null;
    shopserviceView.setOnClickListener(null);
    shopserviceView = null;
  }
}
