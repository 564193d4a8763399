/*
 * Connects OpenShopNewTwoActivity's annotated fields and its click handler to views in its layout.
 * The constructor finds each view by id, casts it to the field's type and stores it on the target,
 * and attaches a DebouncingOnClickListener that forwards to target.onViewClicked for seven ids. It
 * keeps its own reference to each of those seven views so that unbind can remove their listeners.
 * unbind nulls the target's fields and these references, and a second call throws
 * IllegalStateException.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class OpenShopNewTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings have been released.
   */
  private OpenShopNewTwoActivity target;

  /**
   * Click-source views are held here because btn_commit, back and btn_no_commit have no field on
   * the activity, yet their listeners still need removing.
   */
  private View imgLogoView;

  private View imgviewIdTopView;

  private View imgviewIdBgView;

  private View btnCommitView;

  private View imgZzView;

  private View btnNoCommitView;

  private View backView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  @UiThread
  public OpenShopNewTwoActivity_ViewBinding(OpenShopNewTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopNewTwoActivity_ViewBinding(final OpenShopNewTwoActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when the id is missing from the layout,
    // so a bad layout fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.img_logo, "field 'img_logo' and method 'onViewClicked'");
    target.img_logo = Utils.castView(view, R.id.img_logo, "field 'img_logo'", ImageView.class);
    imgLogoView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on a slot or on
    // commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener; the activity hides it after a logo is saved.
    target.img_yes_no = Utils.findRequiredViewAsType(source, R.id.img_yes_no, "field 'img_yes_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgview_id_top, "field 'imgview_id_top' and method 'onViewClicked'");
    target.imgview_id_top = Utils.castView(view, R.id.imgview_id_top, "field 'imgview_id_top'", ImageView.class);
    imgviewIdTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgview_id_bg, "field 'imgview_id_bg' and method 'onViewClicked'");
    target.imgview_id_bg = Utils.castView(view, R.id.imgview_id_bg, "field 'imgview_id_bg'", ImageView.class);
    imgviewIdBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zz, "field 'img_zz' and method 'onViewClicked'");
    target.img_zz = Utils.castView(view, R.id.img_zz, "field 'img_zz'", ImageView.class);
    imgZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_yesno_shop = Utils.findRequiredViewAsType(source, R.id.img_yesno_shop, "field 'img_yesno_shop'", TextView.class);
    // Click-only binding: there is no field to assign, so the view is just kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_commit, "method 'onViewClicked'");
    btnNoCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings: each field on the target becomes null and each listener is detached, so
   * the views stop referencing the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenShopNewTwoActivity target = this.target;
    // A second unbind, or one after the target is cleared, fails fast instead of touching null
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_logo = null;
    target.img_yes_no = null;
    target.imgview_id_top = null;
    target.imgview_id_bg = null;
    target.img_zz = null;
    target.img_yesno_shop = null;

    // Detaching listeners matters because each anonymous listener captures the target activity.
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
    imgviewIdTopView.setOnClickListener(null);
    imgviewIdTopView = null;
    imgviewIdBgView.setOnClickListener(null);
    imgviewIdBgView = null;
    imgZzView.setOnClickListener(null);
    imgZzView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnNoCommitView.setOnClickListener(null);
    btnNoCommitView = null;
  }
}
