/*
 * Connects the fragment's three view fields to views looked up under a layout root, and routes
 * clicks on the search bar to onViewClicked; unbind clears the fields and the listener again.
 */
package dhm.com.dhmshop.framework.module.type.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ClassIficationFragment_ViewBinding implements Unbinder {
  private ClassIficationFragment target;

  private View mainsearchTypeView;

  @UiThread
  public ClassIficationFragment_ViewBinding(final ClassIficationFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", RecyclerView.class);
    target.lv_home = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lv_home'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mainsearch_type, "field 'mainsearch_type' and method 'onViewClicked'");
    target.mainsearch_type = Utils.castView(view, R.id.mainsearch_type, "field 'mainsearch_type'", LinearLayout.class);
    // Kept so unbind can remove its click listener.
    mainsearchTypeView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the handler.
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
    ClassIficationFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_menu = null;
    target.lv_home = null;
    target.mainsearch_type = null;

    // Removing the listener drops the view's reference to the fragment held by the listener.
    mainsearchTypeView.setOnClickListener(null);
    mainsearchTypeView = null;
  }
}
