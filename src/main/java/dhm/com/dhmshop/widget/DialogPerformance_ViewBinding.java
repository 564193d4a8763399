/*
 * Connects DialogPerformance to its layout. The constructor looks up twenty TextViews and the
 * close icon by id inside the source view, assigns them to the activity's package-visible fields,
 * and routes icon clicks through a debouncing listener to onViewClicked. unbind reverses this: it
 * nulls the fields, removes the listener and drops target. The one-argument constructor uses the
 * activity's decor view as source, so the content view must already be set.
 */
package dhm.com.dhmshop.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class DialogPerformance_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and unbind uses it to detect a repeated call.
   */
  private DialogPerformance target;

  /**
   * Kept only so unbind can detach the click listener from the icon.
   */
  private View imgDisView;

  @UiThread
  public DialogPerformance_ViewBinding(DialogPerformance target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogPerformance_ViewBinding(final DialogPerformance target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not a TextView,
    // and the quoted field name appears in that message.
    target.person_contribute_day_text = Utils.findRequiredViewAsType(source, R.id.person_contribute_day_text, "field 'person_contribute_day_text'", TextView.class);
    target.person_contribute_week_text = Utils.findRequiredViewAsType(source, R.id.person_contribute_week_text, "field 'person_contribute_week_text'", TextView.class);
    target.person_contribute_month_text = Utils.findRequiredViewAsType(source, R.id.person_contribute_month_text, "field 'person_contribute_month_text'", TextView.class);
    target.person_contribute_season_text = Utils.findRequiredViewAsType(source, R.id.person_contribute_season_text, "field 'person_contribute_season_text'", TextView.class);
    target.person_contribute_text = Utils.findRequiredViewAsType(source, R.id.person_contribute_text, "field 'person_contribute_text'", TextView.class);
    target.person_development_day_text = Utils.findRequiredViewAsType(source, R.id.person_development_day_text, "field 'person_development_day_text'", TextView.class);
    target.person_development_week_text = Utils.findRequiredViewAsType(source, R.id.person_development_week_text, "field 'person_development_week_text'", TextView.class);
    target.person_development_month_text = Utils.findRequiredViewAsType(source, R.id.person_development_month_text, "field 'person_development_month_text'", TextView.class);
    target.person_development_season_text = Utils.findRequiredViewAsType(source, R.id.person_development_season_text, "field 'person_development_season_text'", TextView.class);
    target.person_development_text = Utils.findRequiredViewAsType(source, R.id.person_development_text, "field 'person_development_text'", TextView.class);
    target.register_num_day_text = Utils.findRequiredViewAsType(source, R.id.register_num_day_text, "field 'register_num_day_text'", TextView.class);
    target.register_num_week_text = Utils.findRequiredViewAsType(source, R.id.register_num_week_text, "field 'register_num_week_text'", TextView.class);
    target.register_num_month_text = Utils.findRequiredViewAsType(source, R.id.register_num_month_text, "field 'register_num_month_text'", TextView.class);
    target.register_num_season_text = Utils.findRequiredViewAsType(source, R.id.register_num_season_text, "field 'register_num_season_text'", TextView.class);
    target.register_num_text = Utils.findRequiredViewAsType(source, R.id.register_num_text, "field 'register_num_text'", TextView.class);
    target.agent_num_day_text = Utils.findRequiredViewAsType(source, R.id.agent_num_day_text, "field 'agent_num_day_text'", TextView.class);
    target.agent_num_week_text = Utils.findRequiredViewAsType(source, R.id.agent_num_week_text, "field 'agent_num_week_text'", TextView.class);
    target.agent_num_month_text = Utils.findRequiredViewAsType(source, R.id.agent_num_month_text, "field 'agent_num_month_text'", TextView.class);
    target.agent_num_season_text = Utils.findRequiredViewAsType(source, R.id.agent_num_season_text, "field 'agent_num_season_text'", TextView.class);
    target.agent_num_text = Utils.findRequiredViewAsType(source, R.id.agent_num_text, "field 'agent_num_text'", TextView.class);
    // The icon is found as a plain View because only a click listener is attached, so any view
    // type works.
    view = Utils.findRequiredView(source, R.id.img_dis, "method 'onViewClicked'");
    imgDisView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked only once.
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
    DialogPerformance target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are reset.
    this.target = null;

    // Nulling all twenty fields stops the activity from holding on to the views. Any activity code
    // that touches them after this gets a NullPointerException.
    target.person_contribute_day_text = null;
    target.person_contribute_week_text = null;
    target.person_contribute_month_text = null;
    target.person_contribute_season_text = null;
    target.person_contribute_text = null;
    target.person_development_day_text = null;
    target.person_development_week_text = null;
    target.person_development_month_text = null;
    target.person_development_season_text = null;
    target.person_development_text = null;
    target.register_num_day_text = null;
    target.register_num_week_text = null;
    target.register_num_month_text = null;
    target.register_num_season_text = null;
    target.register_num_text = null;
    target.agent_num_day_text = null;
    target.agent_num_week_text = null;
    target.agent_num_month_text = null;
    target.agent_num_season_text = null;
    target.agent_num_text = null;

    // The anonymous listener captures target, so removing it drops the last reference this binding
    // holds to the activity.
    imgDisView.setOnClickListener(null);
    imgDisView = null;
  }
}
