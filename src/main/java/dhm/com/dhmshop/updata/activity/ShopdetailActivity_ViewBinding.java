/*
 * Finds the shop detail screen's views by resource id under a root view, stores them in fields of
 * a ShopdetailActivity, and sends clicks on six views to that activity's single onViewClicked
 * handler, which tells them apart by view id. The one-argument constructor uses the window's decor
 * view as the root, so it can only succeed after the activity's content view is in place. Each
 * clickable view is also kept in a private field so that unbind can detach its listener. unbind
 * clears both sets of references and works once per binding.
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

public class ShopdetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is how a second unbind is detected.
   */
  private ShopdetailActivity target;

  /**
   * These six fields exist only so unbind can remove the click listeners; back, img_go_where and
   * share have no field in the activity at all.
   */
  private View shopImageView;
  private View shopcheckView;
  private View textAddressView;
  private View backView;
  private View imgGoWhereView;
  private View shareView;

  @UiThread
  public ShopdetailActivity_ViewBinding(ShopdetailActivity target) {
    // Using the decor view searches the whole window, including views outside the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopdetailActivity_ViewBinding(final ShopdetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw rather than return null; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.shop_image, "field 'shopImage' and method 'onViewClicked'");
    // One lookup serves both the typed field and the listener; castView throws if the view is not
    // an ImageView.
    target.shopImage = Utils.castView(view, R.id.shop_image, "field 'shopImage'", ImageView.class);
    shopImageView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call, and no reference is
    // kept here.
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
    // Only the listener is wired for back; the view is remembered solely for unbind.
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
    ShopdetailActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later call hits the guard above.
    this.target = null;

    // After these assignments the activity's view fields are null, so code in the activity that
    // touches them after unbind would throw.
    target.shopImage = null;
    target.shopName = null;
    target.shopcheckimage = null;
    target.shopchecktext = null;
    target.shopcheck = null;
    target.text_address = null;
    target.text_introduce = null;
    target.mainTablayout = null;
    target.mainVp = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    shopImageView.setOnClickListener(null);
    shopImageView = null;
    shopcheckView.setOnClickListener(null);
    shopcheckView = null;
    textAddressView.setOnClickListener(null);
    textAddressView = null;
    backView.setOnClickListener(null);
    backView = null;
    imgGoWhereView.setOnClickListener(null);
    imgGoWhereView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
