/*
 * Connects VicinityShopdetailActivity's annotated fields and its onViewClicked handler to views
 * under the given root. A view that is both a field and a click target is found once with
 * findRequiredView, cast to its field type, and kept here. back, img_go_where and share are only
 * click targets and are not assigned to the activity. Every click goes to the activity's single
 * onViewClicked, which switches on the view id. unbind undoes all of this once: it nulls the
 * eleven fields, removes the seven listeners and drops the target.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import dhm.com.dhmshop.R;

public class VicinityShopdetailActivity_ViewBinding implements Unbinder {
  private VicinityShopdetailActivity target;

  /**
   * The click views are held here so unbind can clear their listeners even after the activity's
   * fields are nulled.
   */
  private View shareView;

  private View btnShoppingCarView;

  private View imgGoWhereView;

  private View backView;

  private View shopImageView;

  private View shopcheckView;

  private View textAddressView;

  @UiThread
  public VicinityShopdetailActivity_ViewBinding(VicinityShopdetailActivity target) {
    // The decor view is the root, so ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VicinityShopdetailActivity_ViewBinding(final VicinityShopdetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception thrown when the id is missing; castView
    // throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.shop_image, "field 'shopImage' and method 'onViewClicked'");
    target.shopImage = Utils.castView(view, R.id.shop_image, "field 'shopImage'", ImageView.class);
    shopImageView = view;
    // The debouncing listener drops a second click that arrives before it resets, so one tap sends
    // one request or starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopcheckimage = Utils.findRequiredViewAsType(source, R.id.shopcheckimage, "field 'shopcheckimage'", ImageView.class);
    target.shopchecktext = Utils.findRequiredViewAsType(source, R.id.shopchecktext, "field 'shopchecktext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopcheck, "field 'shopcheck' and method 'onViewClicked'");
    target.shopcheck = Utils.castView(view, R.id.shopcheck, "field 'shopcheck'", LinearLayout.class);
    shopcheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_address, "field 'text_address' and method 'onViewClicked'");
    target.text_address = Utils.castView(view, R.id.text_address, "field 'text_address'", TextView.class);
    textAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_introduce = Utils.findRequiredViewAsType(source, R.id.text_introduce, "field 'text_introduce'", TextView.class);
    target.mainTablayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'mainTablayout'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_shopping_car, "field 'btn_shopping_car' and method 'onViewClicked'");
    target.btn_shopping_car = Utils.castView(view, R.id.btn_shopping_car, "field 'btn_shopping_car'", ImageView.class);
    btnShoppingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shpping_car_number = Utils.findRequiredViewAsType(source, R.id.shpping_car_number, "field 'shpping_car_number'", TextView.class);
    // back has no field, so only the view is kept, for use in unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_go_where, "method 'onViewClicked'");
    imgGoWhereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareView = view;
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
    VicinityShopdetailActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImage = null;
    target.shopName = null;
    target.shopcheckimage = null;
    target.shopchecktext = null;
    target.shopcheck = null;
    target.text_address = null;
    target.text_introduce = null;
    target.mainTablayout = null;
    target.mainVp = null;
    target.btn_shopping_car = null;
    target.shpping_car_number = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through the anonymous listeners.
    shopImageView.setOnClickListener(null);
    shopImageView = null;
    shopcheckView.setOnClickListener(null);
    shopcheckView = null;
    textAddressView.setOnClickListener(null);
    textAddressView = null;
    btnShoppingCarView.setOnClickListener(null);
    btnShoppingCarView = null;
    backView.setOnClickListener(null);
    backView = null;
    imgGoWhereView.setOnClickListener(null);
    imgGoWhereView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
