/*
 * Connects WaitSignActivity's fields to views found by id under a root view and routes clicks on
 * the back image and the province, city, area and search texts to onViewClicked. Each click goes
 * through DebouncingOnClickListener. The click views are kept in fields so unbind can drop their
 * listeners after nulling the activity's view fields. unbind may run only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class WaitSignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private WaitSignActivity target;

  /**
   * These five click views are held only so unbind can remove their listeners.
   */
  private View textProvinceView;

  private View textCityView;

  private View textAreaView;

  private View textSearchView;

  private View imgBackView;

  @UiThread
  public WaitSignActivity_ViewBinding(WaitSignActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitSignActivity_ViewBinding(final WaitSignActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.text_province, "field 'text_province' and method 'onViewClicked'");
    target.text_province = Utils.castView(view, R.id.text_province, "field 'text_province'", TextView.class);
    textProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_city, "field 'text_city' and method 'onViewClicked'");
    target.text_city = Utils.castView(view, R.id.text_city, "field 'text_city'", TextView.class);
    textCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_area, "field 'text_area' and method 'onViewClicked'");
    target.text_area = Utils.castView(view, R.id.text_area, "field 'text_area'", TextView.class);
    textAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_search, "field 'text_search' and method 'onViewClicked'");
    target.text_search = Utils.castView(view, R.id.text_search, "field 'text_search'", TextView.class);
    textSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lists are bound without listeners.
    target.recycle_list = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycle_list'", RecyclerView.class);
    target.province_list = Utils.findRequiredViewAsType(source, R.id.province_list, "field 'province_list'", RecyclerView.class);
    target.city_list = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'city_list'", RecyclerView.class);
    target.area_list = Utils.findRequiredViewAsType(source, R.id.area_list, "field 'area_list'", RecyclerView.class);
    // The back image gets a click handler but no field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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
    WaitSignActivity target = this.target;
    // A second unbind throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_province = null;
    target.text_city = null;
    target.text_area = null;
    target.text_search = null;
    target.recycle_list = null;
    target.province_list = null;
    target.city_list = null;
    target.area_list = null;

    // Listeners are removed so the views stop holding a path back to the activity.
    textProvinceView.setOnClickListener(null);
    textProvinceView = null;
    textCityView.setOnClickListener(null);
    textCityView = null;
    textAreaView.setOnClickListener(null);
    textAreaView = null;
    textSearchView.setOnClickListener(null);
    textSearchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
