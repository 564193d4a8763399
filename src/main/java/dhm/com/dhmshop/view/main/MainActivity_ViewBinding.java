/*
 * Looks up seventeen views under a root view, stores each in a field of a MainActivity, and gives
 * five of them debounced click listeners that all forward to the activity's onViewClicked. The
 * constructor fills the fields and attaches the listeners, and unbind undoes both. The five
 * listened views are also kept here, so that unbind can detach their listeners after the
 * activity's fields are nulled. unbind may run only once per binding; a second call throws.
 */
package dhm.com.dhmshop.view.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a later unbind call checks it to detect
   * a repeat.
   */
  private MainActivity target;

  /**
   * These raw views are held apart from the activity's fields because unbind nulls those fields
   * before it detaches listeners from these.
   */
  private View homeFragmentBtnView;
  private View classificationFragmentBtnView;
  private View nearshopFragmentBtnView;
  private View bycarFragmentBtnView;
  private View mainFragmentBtnView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.show_fragment_framelayout = Utils.findRequiredViewAsType(source, R.id.show_fragment_framelayout, "field 'show_fragment_framelayout'", FrameLayout.class);
    // Each button is found once as a plain View, then cast, so one reference fills the field and
    // receives the listener. The description names both field and method so a failed lookup or
    // cast reports which binding broke.
    view = Utils.findRequiredView(source, R.id.home_fragment_btn, "field 'home_fragment_btn' and method 'onViewClicked'");
    target.home_fragment_btn = Utils.castView(view, R.id.home_fragment_btn, "field 'home_fragment_btn'", ConstraintLayout.class);
    homeFragmentBtnView = view;
    // The debouncing listener drops a click that arrives before the reset queued by the previous
    // click has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five buttons route to the same handler, so the activity must tell them apart by
        // clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.classification_fragment_btn, "field 'classification_fragment_btn' and method 'onViewClicked'");
    target.classification_fragment_btn = Utils.castView(view, R.id.classification_fragment_btn, "field 'classification_fragment_btn'", ConstraintLayout.class);
    classificationFragmentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearshop_fragment_btn, "field 'nearshop_fragment_btn' and method 'onViewClicked'");
    target.nearshop_fragment_btn = Utils.castView(view, R.id.nearshop_fragment_btn, "field 'nearshop_fragment_btn'", ConstraintLayout.class);
    nearshopFragmentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bycar_fragment_btn, "field 'bycar_fragment_btn' and method 'onViewClicked'");
    target.bycar_fragment_btn = Utils.castView(view, R.id.bycar_fragment_btn, "field 'bycar_fragment_btn'", ConstraintLayout.class);
    bycarFragmentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_fragment_btn, "field 'main_fragment_btn' and method 'onViewClicked'");
    target.main_fragment_btn = Utils.castView(view, R.id.main_fragment_btn, "field 'main_fragment_btn'", ConstraintLayout.class);
    mainFragmentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The icon and label views are only assigned; they get no listeners, so taps on them reach no
    // handler set here.
    target.img_home = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'img_home'", ImageView.class);
    target.img_classification = Utils.findRequiredViewAsType(source, R.id.img_classification, "field 'img_classification'", ImageView.class);
    target.img_nearshop = Utils.findRequiredViewAsType(source, R.id.img_nearshop, "field 'img_nearshop'", ImageView.class);
    target.img_bycar = Utils.findRequiredViewAsType(source, R.id.img_bycar, "field 'img_bycar'", ImageView.class);
    target.img_main = Utils.findRequiredViewAsType(source, R.id.img_main, "field 'img_main'", ImageView.class);
    target.text_home = Utils.findRequiredViewAsType(source, R.id.text_home, "field 'text_home'", TextView.class);
    target.text_classification = Utils.findRequiredViewAsType(source, R.id.text_classification, "field 'text_classification'", TextView.class);
    target.text_nearshop = Utils.findRequiredViewAsType(source, R.id.text_nearshop, "field 'text_nearshop'", TextView.class);
    target.text_bycar = Utils.findRequiredViewAsType(source, R.id.text_bycar, "field 'text_bycar'", TextView.class);
    target.text_main = Utils.findRequiredViewAsType(source, R.id.text_main, "field 'text_main'", TextView.class);
    target.message_fu = Utils.findRequiredViewAsType(source, R.id.message_fu, "field 'message_fu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A repeat unbind fails loudly here instead of calling setOnClickListener on the View fields
    // that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so an exception later in this method still leaves the
    // binding marked as unbound.
    this.target = null;

    target.show_fragment_framelayout = null;
    target.home_fragment_btn = null;
    target.classification_fragment_btn = null;
    target.nearshop_fragment_btn = null;
    target.bycar_fragment_btn = null;
    target.main_fragment_btn = null;
    target.img_home = null;
    target.img_classification = null;
    target.img_nearshop = null;
    target.img_bycar = null;
    target.img_main = null;
    target.text_home = null;
    target.text_classification = null;
    target.text_nearshop = null;
    target.text_bycar = null;
    target.text_main = null;
    target.message_fu = null;

    // Each anonymous listener captures the final target, so detaching it stops the view hierarchy
    // from keeping the activity reachable through these listeners.
    homeFragmentBtnView.setOnClickListener(null);
    homeFragmentBtnView = null;
    classificationFragmentBtnView.setOnClickListener(null);
    classificationFragmentBtnView = null;
    nearshopFragmentBtnView.setOnClickListener(null);
    nearshopFragmentBtnView = null;
    bycarFragmentBtnView.setOnClickListener(null);
    bycarFragmentBtnView = null;
    mainFragmentBtnView.setOnClickListener(null);
    mainFragmentBtnView = null;
  }
}
