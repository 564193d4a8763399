/*
 * Connects RankingActivity's container and four tab buttons to layout views and sends clicks on
 * those buttons and on the back view to onViewClicked. The constructor finds each view by id,
 * casts it and keeps every clickable view in its own field. It then attaches a debouncing listener
 * to each. unbind reverses this, clearing the activity's fields and detaching each listener, once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  private View backView;

  private View btnContributeView;

  private View btnShoppingView;

  private View btnShareView;

  private View btnSigningView;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Uses the decor view as the root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    // The container is only held for the activity; it gets no click listener.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    // Throws if the id is absent; the quoted text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.btn_contribute, "field 'btn_contribute' and method 'onViewClicked'");
    target.btn_contribute = Utils.castView(view, R.id.btn_contribute, "field 'btn_contribute'", Button.class);
    btnContributeView = view;
    // All five listeners call the same onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shopping, "field 'btn_shopping' and method 'onViewClicked'");
    target.btn_shopping = Utils.castView(view, R.id.btn_shopping, "field 'btn_shopping'", Button.class);
    btnShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'onViewClicked'");
    target.btn_share = Utils.castView(view, R.id.btn_share, "field 'btn_share'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signing, "field 'btn_signing' and method 'onViewClicked'");
    target.btn_signing = Utils.castView(view, R.id.btn_signing, "field 'btn_signing'", Button.class);
    btnSigningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is bound for clicks only and has no field on the activity.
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
    RankingActivity target = this.target;
    // Unbinding twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;
    target.btn_contribute = null;
    target.btn_shopping = null;
    target.btn_share = null;
    target.btn_signing = null;

    // Each kept view has its listener removed and its reference dropped, so the binding holds no
    // views after unbind.
    btnContributeView.setOnClickListener(null);
    btnContributeView = null;
    btnShoppingView.setOnClickListener(null);
    btnShoppingView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnSigningView.setOnClickListener(null);
    btnSigningView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
