/*
 * Wires WodeFragment to its layout. It stores 26 views in the fragment's fields and routes clicks
 * on 15 views to the fragment's single onViewClicked, which receives the tapped view. Each
 * clickable view is also kept in a private holder field here, because unbind needs it to remove
 * the listener after the fragment's own fields are cleared. The constructor binds everything at
 * once; unbind undoes it and may run only once.
 */
package dhm.com.dhmshop.updata.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.widget.TextSeekbar;

public class WodeFragment_ViewBinding implements Unbinder {
  private WodeFragment target;

  /**
   * Listener holders, one per clickable view. They include the ten click targets that have no
   * field in the fragment, so that unbind can still reach them.
   */
  private View mineHeadView;

  private View hintVisibleView;

  private View layoutCenterView;

  private View btnTransferView;

  private View settingsView;

  private View vipStatusView;

  private View mymessageView;

  private View btnZhuanzhangView;

  private View allorderView;

  private View performanceView;

  private View topayView;

  private View togoView;

  private View getedView;

  private View aftermarketView;

  /**
   * Last of the fifteen holders. Each is set in the constructor and read without a null check in
   * unbind.
   */
  private View topingView;

  @UiThread
  public WodeFragment_ViewBinding(final WodeFragment target, View source) {
    this.target = target;

    // view is reused for each click target in turn: found, sometimes cast into a fragment field,
    // saved in its holder, then given a listener.
    View view;
    // The plain field lookups come first. Each throws an IllegalStateException naming the field if
    // the id is missing or the view's type differs.
    target.hot_goods_list = Utils.findRequiredViewAsType(source, R.id.hot_goods_list, "field 'hot_goods_list'", RecyclerView.class);
    target.xiaofeijuanYve = Utils.findRequiredViewAsType(source, R.id.xiaofeijuan_yve, "field 'xiaofeijuanYve'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.constraint_bottom = Utils.findRequiredViewAsType(source, R.id.constraint_bottom, "field 'constraint_bottom'", ConstraintLayout.class);
    target.message_fu = Utils.findRequiredViewAsType(source, R.id.message_fu, "field 'message_fu'", TextView.class);
    target.message_fa = Utils.findRequiredViewAsType(source, R.id.message_fa, "field 'message_fa'", TextView.class);
    target.message_shou = Utils.findRequiredViewAsType(source, R.id.message_shou, "field 'message_shou'", TextView.class);
    target.message_ping = Utils.findRequiredViewAsType(source, R.id.message_ping, "field 'message_ping'", TextView.class);
    target.recycler_gj = Utils.findRequiredViewAsType(source, R.id.recycler_gj, "field 'recycler_gj'", RecyclerView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", FloatingActionButton.class);
    target.messaga_count = Utils.findRequiredViewAsType(source, R.id.messaga_count, "field 'messaga_count'", TextView.class);
    target.vip_levee = Utils.findRequiredViewAsType(source, R.id.vip_levee, "field 'vip_levee'", TextView.class);
    target.commission_tip = Utils.findRequiredViewAsType(source, R.id.commission_tip, "field 'commission_tip'", TextView.class);
    target.commission_bl = Utils.findRequiredViewAsType(source, R.id.commission_bl, "field 'commission_bl'", TextView.class);
    target.btn_upgradation = Utils.findRequiredViewAsType(source, R.id.btn_upgradation, "field 'btn_upgradation'", Button.class);
    // TextSeekbar comes from the app's widget package and is type-checked the same way as the
    // platform classes.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", TextSeekbar.class);
    target.transferMoney = Utils.findRequiredViewAsType(source, R.id.transfer_money, "field 'transferMoney'", TextView.class);
    target.text_start_tip = Utils.findRequiredViewAsType(source, R.id.text_start_tip, "field 'text_start_tip'", TextView.class);
    target.text_end_tip = Utils.findRequiredViewAsType(source, R.id.text_end_tip, "field 'text_end_tip'", TextView.class);
    // The description names both the field and the method, so a missing mine_head view reports
    // both bindings in the error.
    view = Utils.findRequiredView(source, R.id.mine_head, "field 'mineHead' and method 'onViewClicked'");
    // castView checks that the found view is a SimpleDraweeView before storing it, and throws with
    // the field name otherwise.
    target.mineHead = Utils.castView(view, R.id.mine_head, "field 'mineHead'", SimpleDraweeView.class);
    mineHeadView = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps that arrive right after one it
    // passed on, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target forwards to this same method, with the tapped view as the argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hint_visible, "field 'hint_visible' and method 'onViewClicked'");
    target.hint_visible = Utils.castView(view, R.id.hint_visible, "field 'hint_visible'", ImageView.class);
    hintVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_center has no fragment field. Only its holder keeps a reference to it, and unbind
    // uses that holder to detach the listener.
    view = Utils.findRequiredView(source, R.id.layout_center, "method 'onViewClicked'");
    layoutCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_transfer is stored in a Button field and is also clickable; btn_zhuanzhang below is
    // bound the same way.
    view = Utils.findRequiredView(source, R.id.btn_transfer, "field 'btn_transfer' and method 'onViewClicked'");
    target.btn_transfer = Utils.castView(view, R.id.btn_transfer, "field 'btn_transfer'", Button.class);
    btnTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // settings is bound for clicks only, like most of the targets that follow.
    view = Utils.findRequiredView(source, R.id.settings, "method 'onViewClicked'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is imgVipStatus while the id is vip_status; errors report the field name given in
    // the description.
    view = Utils.findRequiredView(source, R.id.vip_status, "field 'imgVipStatus' and method 'onViewClicked'");
    target.imgVipStatus = Utils.castView(view, R.id.vip_status, "field 'imgVipStatus'", SimpleDraweeView.class);
    vipStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mymessage, "method 'onViewClicked'");
    mymessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhuanzhang, "field 'btn_zhuanzhang' and method 'onViewClicked'");
    target.btn_zhuanzhang = Utils.castView(view, R.id.btn_zhuanzhang, "field 'btn_zhuanzhang'", Button.class);
    btnZhuanzhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on every target is click-only: allorder, performance, topay, togo, geted,
    // aftermarket and toping, differing only in id and holder.
    view = Utils.findRequiredView(source, R.id.allorder, "method 'onViewClicked'");
    allorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.performance, "method 'onViewClicked'");
    performanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topay, "method 'onViewClicked'");
    topayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.togo, "method 'onViewClicked'");
    togoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geted, "method 'onViewClicked'");
    getedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aftermarket, "method 'onViewClicked'");
    aftermarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toping is the last target. Adding another clickable view needs a holder field, a block like
    // these and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.toping, "method 'onViewClicked'");
    topingView = view;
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
    WodeFragment target = this.target;
    // A second unbind throws here, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 view fields of the fragment are nulled, so the fragment holds no views once this
    // returns.
    target.hot_goods_list = null;
    target.mineHead = null;
    target.xiaofeijuanYve = null;
    target.name = null;
    target.imgVipStatus = null;
    target.constraint_bottom = null;
    target.message_fu = null;
    target.message_fa = null;
    target.message_shou = null;
    target.message_ping = null;
    target.recycler_gj = null;
    target.scroll_view = null;
    target.smartRefresh = null;
    target.back_btn = null;
    target.messaga_count = null;
    target.vip_levee = null;
    target.commission_tip = null;
    target.commission_bl = null;
    target.btn_upgradation = null;
    target.seekBar = null;
    target.btn_transfer = null;
    target.btn_zhuanzhang = null;
    target.transferMoney = null;
    target.hint_visible = null;
    target.text_start_tip = null;
    target.text_end_tip = null;

    // Listeners are removed through the holders, which still point at the views after the
    // fragment's fields are null. This drops the anonymous listeners, each of which holds a
    // reference to the fragment.
    mineHeadView.setOnClickListener(null);
    mineHeadView = null;
    hintVisibleView.setOnClickListener(null);
    hintVisibleView = null;
    layoutCenterView.setOnClickListener(null);
    layoutCenterView = null;
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    vipStatusView.setOnClickListener(null);
    vipStatusView = null;
    mymessageView.setOnClickListener(null);
    mymessageView = null;
    btnZhuanzhangView.setOnClickListener(null);
    btnZhuanzhangView = null;
    allorderView.setOnClickListener(null);
    allorderView = null;
    performanceView.setOnClickListener(null);
    performanceView = null;
    topayView.setOnClickListener(null);
    topayView = null;
    togoView.setOnClickListener(null);
    togoView = null;
    getedView.setOnClickListener(null);
    getedView = null;
    aftermarketView.setOnClickListener(null);
    aftermarketView = null;
    topingView.setOnClickListener(null);
    // Each holder is nulled after its listener is removed, so the binding keeps no views either.
    topingView = null;
  }
}
