/*
 * Connects an AgencyRegionActivity to its layout: it finds the level and area rows and the two
 * text labels and stores them in the activity's fields. It sends clicks on the level row, the area
 * row, the commit button and the back button to one handler, onViewClicked(View), which gets the
 * clicked view so it can tell them apart. The four clickable views are also kept here, because
 * unbind needs them to remove the listeners. unbind can run only once; a second call throws
 * IllegalStateException.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class AgencyRegionActivity_ViewBinding implements Unbinder {
  private AgencyRegionActivity target;

  private View levelView;
  private View areaView;
  private View commitView;
  private View backView;

  @UiThread
  public AgencyRegionActivity_ViewBinding(AgencyRegionActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's window can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyRegionActivity_ViewBinding(final AgencyRegionActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.level, "field 'linearLevel' and method 'onViewClicked'");
    target.linearLevel = Utils.castView(view, R.id.level, "field 'linearLevel'", LinearLayout.class);
    levelView = view;
    // DebouncingOnClickListener drops repeat clicks that come in before the first one is handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.area, "field 'linearArea' and method 'onViewClicked'");
    target.linearArea = Utils.castView(view, R.id.area, "field 'linearArea'", LinearLayout.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.text_level = Utils.findRequiredViewAsType(source, R.id.text_level, "field 'text_level'", TextView.class);
    target.text_area = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'text_area'", TextView.class);
    // The commit button and back button are bound only for clicks, so commitView and backView are
    // the only references this class keeps to them.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyRegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest is released, so any later call stops at the guard above.
    this.target = null;

    target.linearLevel = null;
    target.linearArea = null;
    target.text_level = null;
    target.text_area = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    levelView.setOnClickListener(null);
    levelView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
