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

/**
 * Binding for VicinityShopdetailActivity. Five views are both fields and click targets, while
 * back, img_go_where and share are click targets only.
 */
public class VicinityShopdetailActivity_ViewBinding implements Unbinder {
  private VicinityShopdetailActivity target;

  private View view2131230839;

  private View view2131230846;

  private View view2131230857;

  private View view2131230749;

  private View view2131230983;

  private View view2131230896;

  private View view2131231135;

  @UiThread
  public VicinityShopdetailActivity_ViewBinding(VicinityShopdetailActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VicinityShopdetailActivity_ViewBinding(final VicinityShopdetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // has another type. Every id bound here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.shop_image, "field 'shopImage' and method 'onViewClicked'");
    target.shopImage = Utils.castView(view, R.id.shop_image, "field 'shopImage'", ImageView.class);
    view2131230983 = view;
    // Every listener forwards to the single onViewClicked, which switches on view id. Any id bound
    // here needs a case there.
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
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_address, "field 'text_address' and method 'onViewClicked'");
    target.text_address = Utils.castView(view, R.id.text_address, "field 'text_address'", TextView.class);
    view2131231135 = view;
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
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shpping_car_number = Utils.findRequiredViewAsType(source, R.id.shpping_car_number, "field 'shpping_car_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_go_where, "method 'onViewClicked'");
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view2131230839 = view;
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
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling fields and clearing listeners must cover every assignment in the constructor. Adding
    // a binding means adding both steps here.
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

    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131231135.setOnClickListener(null);
    view2131231135 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230749.setOnClickListener(null);
    view2131230749 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
  }
}
