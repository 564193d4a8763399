/*
 * Connects SaledetailActivity to its layout. The constructor assigns five required views to the
 * activity's fields. It attaches debouncing click listeners to the send, receive, back and history
 * views, each forwarding the clicked view to onViewClicked. The private View fields hold those
 * four click targets so unbind can detach their listeners. unbind may run only once: it nulls the
 * activity's fields and listeners, and a second call throws.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class SaledetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the binding as cleared.
   */
  private SaledetailActivity target;

  private View btnSendShopView;

  private View btnShouShopView;

  private View backView;

  /**
   * The back and history views have no activity field; these references are the only way unbind
   * can reach them.
   */
  private View historyView;

  @UiThread
  public SaledetailActivity_ViewBinding(SaledetailActivity target) {
    // The decor view is the search root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaledetailActivity_ViewBinding(final SaledetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.recyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recyData'", RecyclerView.class);
    target.typetext = Utils.findRequiredViewAsType(source, R.id.typetext, "field 'typetext'", TextView.class);
    target.statustext = Utils.findRequiredViewAsType(source, R.id.statustext, "field 'statustext'", TextView.class);
    // Fetched once untyped and then cast, so the button stored in the activity is the same
    // instance that gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_send_shop, "field 'btnSendShop' and method 'onViewClicked'");
    target.btnSendShop = Utils.castView(view, R.id.btn_send_shop, "field 'btnSendShop'", Button.class);
    btnSendShopView = view;
    // Suppresses rapid repeat clicks, so a double tap cannot, for example, start the send screen
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shou_shop, "field 'btn_shou_shop' and method 'onViewClicked'");
    target.btn_shou_shop = Utils.castView(view, R.id.btn_shou_shop, "field 'btn_shou_shop'", Button.class);
    btnShouShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'onViewClicked'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaledetailActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyData = null;
    target.typetext = null;
    target.statustext = null;
    target.btnSendShop = null;
    target.btn_shou_shop = null;

    // Each listener captures the activity, so removing it stops these views from keeping the
    // activity reachable.
    btnSendShopView.setOnClickListener(null);
    btnSendShopView = null;
    btnShouShopView.setOnClickListener(null);
    btnShouShopView = null;
    backView.setOnClickListener(null);
    backView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
