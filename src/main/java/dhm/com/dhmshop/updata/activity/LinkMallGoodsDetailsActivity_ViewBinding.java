/*
 * Binds the twenty views of the goods detail screen into LinkMallGoodsDetailsActivity's fields.
 * The back image and the buy text get debouncing click listeners that call its onViewClicked. The
 * scroll container, banner, lists, price views and shop views are only looked up and cast. unbind
 * nulls all twenty fields, detaches the two listeners and throws if called a second time.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import dhm.com.dhmshop.R;

public class LinkMallGoodsDetailsActivity_ViewBinding implements Unbinder {
  private LinkMallGoodsDetailsActivity target;

  /**
   * Only the two clickable views are kept here, because unbind needs them to remove their
   * listeners once the activity's fields are cleared.
   */
  private View commdeFanhuiView;

  private View textToBuyView;

  /**
   * Roots the lookups at the window's decor view, so the activity's content view must be set
   * first.
   */
  @UiThread
  public LinkMallGoodsDetailsActivity_ViewBinding(LinkMallGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkMallGoodsDetailsActivity_ViewBinding(final LinkMallGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The string is the message Utils uses when the id is absent or the view has another type.
    // Every view here is required, so a layout missing any of them fails at bind time.
    view = Utils.findRequiredView(source, R.id.commde_fanhui, "field 'commde_fanhui' and method 'onViewClicked'");
    target.commde_fanhui = Utils.castView(view, R.id.commde_fanhui, "field 'commde_fanhui'", ImageView.class);
    commdeFanhuiView = view;
    // The debouncing listener lets one tap through and ignores further taps until it re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which looks up and casts in one step without
    // keeping a View.
    target.sv_container = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'sv_container'", NestedScrollView.class);
    target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", Banner.class);
    // The id is spelled differently from the field name; the lookup goes by the id only.
    target.bannerSmallImage = Utils.findRequiredViewAsType(source, R.id.banner_samll_image, "field 'bannerSmallImage'", RecyclerView.class);
    target.commdeTitleLl = Utils.findRequiredViewAsType(source, R.id.commde_titlell, "field 'commdeTitleLl'", ConstraintLayout.class);
    target.commdetaiImg = Utils.findRequiredViewAsType(source, R.id.commdetai_img, "field 'commdetaiImg'", ImageView.class);
    target.commde_price = Utils.findRequiredViewAsType(source, R.id.commde_price, "field 'commde_price'", TextView.class);
    target.recycle_bottom = Utils.findRequiredViewAsType(source, R.id.recycle_bottom, "field 'recycle_bottom'", RecyclerView.class);
    target.commde_title = Utils.findRequiredViewAsType(source, R.id.commde_title, "field 'commde_title'", TextView.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
    target.text_xjwf_price = Utils.findRequiredViewAsType(source, R.id.text_xjwf_price, "field 'text_xjwf_price'", TextView.class);
    // Lookups run in this order and the first missing view throws. The position of the buy text
    // therefore decides which description is reported when several views are missing.
    view = Utils.findRequiredView(source, R.id.text_to_buy, "field 'text_to_buy' and method 'onViewClicked'");
    target.text_to_buy = Utils.castView(view, R.id.text_to_buy, "field 'text_to_buy'", TextView.class);
    textToBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle_coupon = Utils.findRequiredViewAsType(source, R.id.recycle_coupon, "field 'recycle_coupon'", RecyclerView.class);
    target.rela_zsyhq = Utils.findRequiredViewAsType(source, R.id.rela_zsyhq, "field 'rela_zsyhq'", RelativeLayout.class);
    target.text_zsyhq_price = Utils.findRequiredViewAsType(source, R.id.text_zsyhq_price, "field 'text_zsyhq_price'", TextView.class);
    target.rela_shop_info = Utils.findRequiredViewAsType(source, R.id.rela_shop_info, "field 'rela_shop_info'", RelativeLayout.class);
    target.img_shop_logo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'img_shop_logo'", ImageView.class);
    target.text_shop_name = Utils.findRequiredViewAsType(source, R.id.text_shop_name, "field 'text_shop_name'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycle_title = Utils.findRequiredViewAsType(source, R.id.recycle_title, "field 'recycle_title'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkMallGoodsDetailsActivity target = this.target;
    // A null target means the bindings were already cleared. The reference is dropped before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commde_fanhui = null;
    target.sv_container = null;
    target.home_banner = null;
    target.bannerSmallImage = null;
    target.commdeTitleLl = null;
    target.commdetaiImg = null;
    target.commde_price = null;
    target.recycle_bottom = null;
    target.commde_title = null;
    target.old_price = null;
    target.text_xjwf_price = null;
    target.text_to_buy = null;
    target.recycle_coupon = null;
    target.rela_zsyhq = null;
    target.text_zsyhq_price = null;
    target.rela_shop_info = null;
    target.img_shop_logo = null;
    target.text_shop_name = null;
    target.text_title = null;
    target.recycle_title = null;

    // Removing the listeners releases the anonymous listener classes, which capture target.
    commdeFanhuiView.setOnClickListener(null);
    commdeFanhuiView = null;
    textToBuyView.setOnClickListener(null);
    textToBuyView = null;
  }
}
