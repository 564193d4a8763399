/*
 * Connects ShowevaluateActivity to its layout and routes its clicks. The constructor looks up each
 * required view under the source view and assigns display views such as image, name, recy and
 * tishi straight to the activity's fields. For the star, service and time rows of five images
 * each, plus back and commit, it installs a debounced listener that calls onViewClicked with the
 * clicked view, and it stores the view in the activity too except for back and commit. Each
 * listened view is also kept in a private field here so unbind can detach its listener; unbind
 * then clears every activity field and listener and works only once.
 */
package dhm.com.dhmshop.view.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;

public class ShowevaluateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and uses that null to spot a repeated call.
   */
  private ShowevaluateActivity target;

  /**
   * The first fifteen of these fields are the three rows of five tappable images, kept only so
   * unbind can remove their listeners.
   */
  private View viewStarOne;

  private View viewStarTwo;

  private View viewStarThree;

  private View viewStarFour;

  private View viewStarFive;

  private View viewServiceOne;

  private View viewServiceTwo;

  private View viewServiceThree;

  private View viewServiceFour;

  private View viewServiceFive;

  private View viewTimeOne;

  private View viewTimeTwo;

  private View viewTimeThree;

  private View viewTimeFour;

  private View viewTimeFive;

  /**
   * back and commit have no field on the activity, so these two are the only references this
   * binding keeps to them.
   */
  private View viewBack;

  private View viewCommit;

  @UiThread
  public ShowevaluateActivity_ViewBinding(ShowevaluateActivity target) {
    // Takes the window's decor view as the root to search, so the activity's content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can still use it after the constructor
   * returns.
   */
  @UiThread
  public ShowevaluateActivity_ViewBinding(final ShowevaluateActivity target, View source) {
    this.target = target;

    View view;
    // Bound without listeners; a missing id or a view of another type makes this throw and stops
    // the whole binding.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The description string names the field and method and appears in the error when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.star_one, "field 'starOne' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, so changing the layout's element type
    // for this id breaks binding here.
    target.starOne = Utils.castView(view, R.id.star_one, "field 'starOne'", ImageView.class);
    viewStarOne = view;
    // Every one of the seventeen listeners calls the same onViewClicked, which therefore has to
    // tell views apart by id; the debounce drops a tap that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each star image gets its own listener object but the same handler.
    view = Utils.findRequiredView(source, R.id.star_two, "field 'starTwo' and method 'onViewClicked'");
    target.starTwo = Utils.castView(view, R.id.star_two, "field 'starTwo'", ImageView.class);
    viewStarTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_three, "field 'starThree' and method 'onViewClicked'");
    target.starThree = Utils.castView(view, R.id.star_three, "field 'starThree'", ImageView.class);
    viewStarThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_four, "field 'starFour' and method 'onViewClicked'");
    target.starFour = Utils.castView(view, R.id.star_four, "field 'starFour'", ImageView.class);
    viewStarFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_five, "field 'starFive' and method 'onViewClicked'");
    target.starFive = Utils.castView(view, R.id.star_five, "field 'starFive'", ImageView.class);
    viewStarFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // recy and tishi are looked up between the star and service groups and get no listener.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", EditText.class);
    // The service row repeats the star row's pattern of find, cast, keep and listen.
    view = Utils.findRequiredView(source, R.id.service_one, "field 'serviceOne' and method 'onViewClicked'");
    target.serviceOne = Utils.castView(view, R.id.service_one, "field 'serviceOne'", ImageView.class);
    viewServiceOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_two, "field 'serviceTwo' and method 'onViewClicked'");
    target.serviceTwo = Utils.castView(view, R.id.service_two, "field 'serviceTwo'", ImageView.class);
    viewServiceTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_three, "field 'serviceThree' and method 'onViewClicked'");
    target.serviceThree = Utils.castView(view, R.id.service_three, "field 'serviceThree'", ImageView.class);
    viewServiceThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_four, "field 'serviceFour' and method 'onViewClicked'");
    target.serviceFour = Utils.castView(view, R.id.service_four, "field 'serviceFour'", ImageView.class);
    viewServiceFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_five, "field 'serviceFive' and method 'onViewClicked'");
    target.serviceFive = Utils.castView(view, R.id.service_five, "field 'serviceFive'", ImageView.class);
    viewServiceFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same pattern again for the time row, the last group of five.
    view = Utils.findRequiredView(source, R.id.time_one, "field 'timeOne' and method 'onViewClicked'");
    target.timeOne = Utils.castView(view, R.id.time_one, "field 'timeOne'", ImageView.class);
    viewTimeOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_two, "field 'timeTwo' and method 'onViewClicked'");
    target.timeTwo = Utils.castView(view, R.id.time_two, "field 'timeTwo'", ImageView.class);
    viewTimeTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_three, "field 'timeThree' and method 'onViewClicked'");
    target.timeThree = Utils.castView(view, R.id.time_three, "field 'timeThree'", ImageView.class);
    viewTimeThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_four, "field 'timeFour' and method 'onViewClicked'");
    target.timeFour = Utils.castView(view, R.id.time_four, "field 'timeFour'", ImageView.class);
    viewTimeFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_five, "field 'timeFive' and method 'onViewClicked'");
    target.timeFive = Utils.castView(view, R.id.time_five, "field 'timeFive'", ImageView.class);
    viewTimeFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Back is found only for its click, with no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Commit follows back, with click handling only.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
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
    ShowevaluateActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the null check even if this one stops partway.
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.image = null;
    target.name = null;
    target.starOne = null;
    target.starTwo = null;
    target.starThree = null;
    target.starFour = null;
    target.starFive = null;
    target.recy = null;
    target.tishi = null;
    target.serviceOne = null;
    target.serviceTwo = null;
    target.serviceThree = null;
    target.serviceFour = null;
    target.serviceFive = null;
    target.timeOne = null;
    target.timeTwo = null;
    target.timeThree = null;
    target.timeFour = null;
    target.timeFive = null;

    // Each listener captures the activity, so detaching all seventeen lets the views stop holding
    // it; the saved view fields are cleared as well.
    viewStarOne.setOnClickListener(null);
    viewStarOne = null;
    viewStarTwo.setOnClickListener(null);
    viewStarTwo = null;
    viewStarThree.setOnClickListener(null);
    viewStarThree = null;
    viewStarFour.setOnClickListener(null);
    viewStarFour = null;
    viewStarFive.setOnClickListener(null);
    viewStarFive = null;
    viewServiceOne.setOnClickListener(null);
    viewServiceOne = null;
    viewServiceTwo.setOnClickListener(null);
    viewServiceTwo = null;
    viewServiceThree.setOnClickListener(null);
    viewServiceThree = null;
    viewServiceFour.setOnClickListener(null);
    viewServiceFour = null;
    viewServiceFive.setOnClickListener(null);
    viewServiceFive = null;
    viewTimeOne.setOnClickListener(null);
    viewTimeOne = null;
    viewTimeTwo.setOnClickListener(null);
    viewTimeTwo = null;
    viewTimeThree.setOnClickListener(null);
    viewTimeThree = null;
    viewTimeFour.setOnClickListener(null);
    viewTimeFour = null;
    viewTimeFive.setOnClickListener(null);
    viewTimeFive = null;
    // Back and commit are detached last, in the order they were bound.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
