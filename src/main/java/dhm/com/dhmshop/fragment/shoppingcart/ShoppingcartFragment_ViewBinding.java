/*
 * Connects a ShoppingcartFragment to the views of an inflated layout. The constructor looks up
 * each required view by id, stores it in the fragment's fields and attaches click listeners that
 * all forward to the fragment's single onViewClicked method. The four clickable views are also
 * kept here so that unbind can detach their listeners later. unbind works once per binding: it
 * clears the fragment's view fields and listeners, and a second call throws.
 */
package dhm.com.dhmshop.fragment.shoppingcart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class ShoppingcartFragment_ViewBinding implements Unbinder {
  private ShoppingcartFragment target;

  /**
   * Held only so unbind can remove this view's listener; the other three View fields serve the
   * same purpose.
   */
  private View chengeView;

  private View btnJieView;

  private View btnDelView;

  private View btnClearView;

  /**
   * findRequiredView throws if an id is absent from source, so the layout must contain every id
   * looked up here.
   */
  @UiThread
  public ShoppingcartFragment_ViewBinding(final ShoppingcartFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chenge, "field 'chenge' and method 'onViewClicked'");
    target.chenge = Utils.castView(view, R.id.chenge, "field 'chenge'", CheckBox.class);
    chengeView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.allcheck = Utils.findRequiredViewAsType(source, R.id.allcheck, "field 'allcheck'", CheckBox.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jie, "field 'btn_jie' and method 'onViewClicked'");
    target.btn_jie = Utils.castView(view, R.id.btn_jie, "field 'btn_jie'", TextView.class);
    btnJieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'image'", LinearLayout.class);
    target.lindel = Utils.findRequiredViewAsType(source, R.id.lindel, "field 'lindel'", LinearLayout.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recomd_goods_list = Utils.findRequiredViewAsType(source, R.id.recomd_goods_list, "field 'recomd_goods_list'", RecyclerView.class);
    // btn_del and btn_clear get no fragment field; they are bound only for clicks, so
    // onViewClicked has to tell the four views apart by the id of v.
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClicked'");
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingcartFragment target = this.target;
    // Because target is cleared just below, a second call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chenge = null;
    target.recy = null;
    target.allcheck = null;
    target.heji = null;
    target.btn_jie = null;
    target.lin = null;
    target.image = null;
    target.lindel = null;
    target.smart_refresh = null;
    target.recomd_goods_list = null;

    // Removing the listeners drops the view tree's references to the anonymous listeners, which in
    // turn reference the fragment.
    chengeView.setOnClickListener(null);
    chengeView = null;
    btnJieView.setOnClickListener(null);
    btnJieView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
