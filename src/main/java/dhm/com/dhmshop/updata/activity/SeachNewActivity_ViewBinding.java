/*
 * Connects SeachNewActivity to its layout for ButterKnife. The constructor finds each view by id
 * in source, stores it in the activity's field, and gives the four clickable views listeners that
 * forward to onViewClicked. Every click in the activity therefore arrives through that one method.
 * unbind undoes all of this and may run only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import dhm.com.dhmshop.R;

public class SeachNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there to detect a second call.
   */
  private SeachNewActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View searchTypeSelectView;

  private View btnDeleteHistoryView;

  private View btnSeachView;

  private View backView;

  @UiThread
  public SeachNewActivity_ViewBinding(SeachNewActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachNewActivity_ViewBinding(final SeachNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, when the id is not found, instead of returning null.
    view = Utils.findRequiredView(source, R.id.search_type_select, "field 'search_type_select' and method 'onViewClicked'");
    target.search_type_select = Utils.castView(view, R.id.search_type_select, "field 'search_type_select'", TextView.class);
    searchTypeSelectView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_history, "field 'btn_delete_history' and method 'onViewClicked'");
    target.btn_delete_history = Utils.castView(view, R.id.btn_delete_history, "field 'btn_delete_history'", ImageView.class);
    btnDeleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in one call.
    target.search_edit_text = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'search_edit_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_seach, "field 'btn_seach' and method 'onViewClicked'");
    target.btn_seach = Utils.castView(view, R.id.btn_seach, "field 'btn_seach'", Button.class);
    btnSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select_list_layout = Utils.findRequiredViewAsType(source, R.id.select_list_layout, "field 'select_list_layout'", ConstraintLayout.class);
    target.select_history_list = Utils.findRequiredViewAsType(source, R.id.select_history_list, "field 'select_history_list'", RecyclerView.class);
    target.every_look_list = Utils.findRequiredViewAsType(source, R.id.every_look_list, "field 'every_look_list'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The back view has no field; it is held only so that its listener can be removed.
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
    SeachNewActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_type_select = null;
    target.btn_delete_history = null;
    target.search_edit_text = null;
    target.btn_seach = null;
    target.select_list_layout = null;
    target.select_history_list = null;
    target.every_look_list = null;
    target.smart_refresh = null;
    target.banner = null;

    // Removing the listeners drops their references to the activity.
    searchTypeSelectView.setOnClickListener(null);
    searchTypeSelectView = null;
    btnDeleteHistoryView.setOnClickListener(null);
    btnDeleteHistoryView = null;
    btnSeachView.setOnClickListener(null);
    btnSeachView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
