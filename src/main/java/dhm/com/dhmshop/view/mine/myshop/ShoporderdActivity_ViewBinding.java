/*
 * Binds ShoporderdActivity's views by id onto its fields and routes clicks on five views (back,
 * address row, copy, tracking and gift-share) to its onViewClicked. The constructor does every
 * lookup at once and throws on a view that is missing or of the wrong type, so a layout change
 * shows up when the screen opens. The View fields keep the click targets so unbind can detach
 * their listeners; unbind clears every field it set and may run only once.
 */
package dhm.com.dhmshop.view.mine.myshop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;

public class ShoporderdActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private ShoporderdActivity target;

  /**
   * Click targets are kept only so unbind can remove their listeners.
   */
  private View addressLayoutView;

  private View btnLogisiticsView;

  private View textSonghaoyouView;

  private View backView;

  private View textCopyView;

  @UiThread
  public ShoporderdActivity_ViewBinding(ShoporderdActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoporderdActivity_ViewBinding(final ShoporderdActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.gxmoney = Utils.findRequiredViewAsType(source, R.id.gxmoney, "field 'gxmoney'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    target.creattime = Utils.findRequiredViewAsType(source, R.id.creattime, "field 'creattime'", TextView.class);
    target.paytime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'paytime'", TextView.class);
    target.paytype = Utils.findRequiredViewAsType(source, R.id.paytype, "field 'paytype'", TextView.class);
    target.isFreeMail = Utils.findRequiredViewAsType(source, R.id.isfreemail, "field 'isFreeMail'", TextView.class);
    target.cencelTime = Utils.findRequiredViewAsType(source, R.id.cenceltime, "field 'cencelTime'", TextView.class);
    target.textIsFreeMail = Utils.findRequiredViewAsType(source, R.id.text_isfreemail, "field 'textIsFreeMail'", TextView.class);
    target.textCencelTime = Utils.findRequiredViewAsType(source, R.id.text_cenceltime, "field 'textCencelTime'", TextView.class);
    target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
    // One lookup serves both the field and the click listener; castView then checks the type.
    View view = Utils.findRequiredView(source, R.id.address_layout, "field 'address_layout' and method 'onViewClicked'");
    target.address_layout = Utils.castView(view, R.id.address_layout, "field 'address_layout'", ConstraintLayout.class);
    addressLayoutView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_name_tel = Utils.findRequiredViewAsType(source, R.id.address_name_tel, "field 'address_name_tel'", TextView.class);
    target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logisitics, "field 'btn_logisitics' and method 'onViewClicked'");
    target.btn_logisitics = Utils.castView(view, R.id.btn_logisitics, "field 'btn_logisitics'", TextView.class);
    btnLogisiticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_songhaoyou, "field 'text_songhaoyou' and method 'onViewClicked'");
    target.text_songhaoyou = Utils.castView(view, R.id.text_songhaoyou, "field 'text_songhaoyou'", TextView.class);
    textSonghaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and text_copy have no fields in the activity; only their listeners are set.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_copy, "method 'onViewClicked'");
    textCopyView = view;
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
    ShoporderdActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references held by the activity.
    target.image = null;
    target.name = null;
    target.recy = null;
    target.money = null;
    target.gxmoney = null;
    target.orderId = null;
    target.creattime = null;
    target.paytime = null;
    target.paytype = null;
    target.isFreeMail = null;
    target.cencelTime = null;
    target.textIsFreeMail = null;
    target.textCencelTime = null;
    target.payStatus = null;
    target.address_layout = null;
    target.address_name = null;
    target.address_name_tel = null;
    target.address_text = null;
    target.btn_logisitics = null;
    target.text_songhaoyou = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    btnLogisiticsView.setOnClickListener(null);
    btnLogisiticsView = null;
    textSonghaoyouView.setOnClickListener(null);
    textSonghaoyouView = null;
    backView.setOnClickListener(null);
    backView = null;
    textCopyView.setOnClickListener(null);
    textCopyView = null;
  }
}
