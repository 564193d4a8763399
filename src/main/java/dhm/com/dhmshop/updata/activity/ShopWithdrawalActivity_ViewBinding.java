/*
 * Binds the views of ShopWithdrawalActivity's layout into the activity's fields and sends clicks
 * on three views to its onViewClicked method, then undoes all of it in unbind. The constructor
 * looks up each required view by id under a root view and casts it to the field's type. For each
 * clickable view it also installs a debouncing listener and keeps the view. unbind may run only
 * once after construction; it clears the target's fields and detaches the three listeners.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class ShopWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShopWithdrawalActivity target;

  /** These are kept so unbind() can detach the listeners. */
  private View btnPingTiView;

  private View btnShopTiView;

  private View backView;

  @UiThread
  public ShopWithdrawalActivity_ViewBinding(ShopWithdrawalActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWithdrawalActivity_ViewBinding(final ShopWithdrawalActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the found view is kept as a plain View so the listener is
    // set on it and it is saved for unbind, while the field gets the cast copy.
    View view;
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", ImageView.class);
    target.text_shop_name = Utils.findRequiredViewAsType(source, R.id.text_shop_name, "field 'text_shop_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ping_ti, "field 'btn_ping_ti' and method 'onViewClicked'");
    target.btn_ping_ti = Utils.castView(view, R.id.btn_ping_ti, "field 'btn_ping_ti'", Button.class);
    btnPingTiView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // fast double tap calls onViewClicked once. p0 is the tapped view, so the shared handler can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop_ti, "field 'btn_shop_ti' and method 'onViewClicked'");
    target.btn_shop_ti = Utils.castView(view, R.id.btn_shop_ti, "field 'btn_shop_ti'", Button.class);
    btnShopTiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_ti_tip = Utils.findRequiredViewAsType(source, R.id.text_ti_tip, "field 'text_ti_tip'", TextView.class);
    target.text_keyongmoney = Utils.findRequiredViewAsType(source, R.id.text_keyongmoney, "field 'text_keyongmoney'", TextView.class);
    target.text_pingtaimoney = Utils.findRequiredViewAsType(source, R.id.text_pingtaimoney, "field 'text_pingtaimoney'", TextView.class);
    target.text_shanghumoney = Utils.findRequiredViewAsType(source, R.id.text_shanghumoney, "field 'text_shanghumoney'", TextView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // The back view is bound only for its click and has no field in the target, so backView is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    ShopWithdrawalActivity target = this.target;
    // A second call fails here, before it can reach the listener views that the first call already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_photo = null;
    target.text_shop_name = null;
    target.btn_ping_ti = null;
    target.btn_shop_ti = null;
    target.text_ti_tip = null;
    target.text_keyongmoney = null;
    target.text_pingtaimoney = null;
    target.text_shanghumoney = null;
    target.smart_refresh = null;
    target.recycler_view = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would keep it reachable through its view.
    btnPingTiView.setOnClickListener(null);
    btnPingTiView = null;
    btnShopTiView.setOnClickListener(null);
    btnShopTiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
