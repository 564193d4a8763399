/*
 * Binds ShopCarOfflineActivity's cart layout. It fills nine view fields and routes clicks on back,
 * chenge, btn_jie, btn_del and btn_clear through ButterKnife's debounce to the single
 * onViewClicked. The five clicked views are kept here so unbind can detach their listeners. The
 * views that are only read (recy, allcheck, heji, lindel, lin and image) are just looked up.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ShopCarOfflineActivity_ViewBinding implements Unbinder {
  private ShopCarOfflineActivity target;
  /**
   * These fields hold the clicked views only for unbind and are null after it.
   */
  private View backView;
  private View chengeView;
  private View btn_jieView;
  private View btn_delView;
  private View btn_clearView;

  @UiThread
  public ShopCarOfflineActivity_ViewBinding(ShopCarOfflineActivity activity) {
    // Searches from the decor view, so the content view must already be set. Any missing id makes
    // the lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarOfflineActivity_ViewBinding(final ShopCarOfflineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chenge, "field 'chenge' and method 'onViewClicked'");
    target.chenge = Utils.castView(view, R.id.chenge, "field 'chenge'", CheckBox.class);
    chengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    // allcheck is only looked up, and this class sets no listener on it.
    target.allcheck = Utils.findRequiredViewAsType(source, R.id.allcheck, "field 'allcheck'", CheckBox.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jie, "field 'btn_jie' and method 'onViewClicked'");
    target.btn_jie = Utils.castView(view, R.id.btn_jie, "field 'btn_jie'", TextView.class);
    btn_jieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lindel = Utils.findRequiredViewAsType(source, R.id.lindel, "field 'lindel'", LinearLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    // The field named image is bound to the view with id linearimage, so the layout name and the
    // field name differ here.
    target.image = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'image'", LinearLayout.class);
    // btn_del and btn_clear have no fields in the activity. Their views are held here only to
    // carry listeners.
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClicked'");
    btn_delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    btn_clearView = view;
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
    ShopCarOfflineActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.chenge = null;
    target.recy = null;
    target.allcheck = null;
    target.heji = null;
    target.btn_jie = null;
    target.lindel = null;
    target.lin = null;
    target.image = null;

    // Each listener is removed before its reference is dropped, so a tap after unbind no longer
    // calls onViewClicked.
    backView.setOnClickListener(null);
    backView = null;
    chengeView.setOnClickListener(null);
    chengeView = null;
    btn_jieView.setOnClickListener(null);
    btn_jieView = null;
    btn_delView.setOnClickListener(null);
    btn_delView = null;
    btn_clearView.setOnClickListener(null);
    btn_clearView = null;
  }
}
