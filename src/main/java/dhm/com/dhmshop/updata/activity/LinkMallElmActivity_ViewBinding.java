/*
 * Finds the back button and the three promotion images of LinkMallElmActivity and stores them in
 * its fields. Each one's clicks go through a debouncing listener to its onViewClicked. unbind
 * clears the four fields, removes the listeners and may run only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class LinkMallElmActivity_ViewBinding implements Unbinder {
  private LinkMallElmActivity target;

  /**
   * Kept for each clickable view so that unbind can detach its listener after the activity's field
   * is nulled.
   */
  private View backView;

  private View imgHongbaoView;

  private View imgLingquanView;

  private View imgPinpaiguanView;

  /**
   * Uses the window's decor view as root, so the activity's layout must be set before binding.
   */
  @UiThread
  public LinkMallElmActivity_ViewBinding(LinkMallElmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkMallElmActivity_ViewBinding(final LinkMallElmActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not an ImageView, makes Utils throw with the quoted
    // description rather than leave the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Repeated taps in quick succession reach onViewClicked once. The handler then dispatches on
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hongbao, "field 'img_hongbao' and method 'onViewClicked'");
    target.img_hongbao = Utils.castView(view, R.id.img_hongbao, "field 'img_hongbao'", ImageView.class);
    imgHongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lingquan, "field 'img_lingquan' and method 'onViewClicked'");
    target.img_lingquan = Utils.castView(view, R.id.img_lingquan, "field 'img_lingquan'", ImageView.class);
    imgLingquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pinpaiguan, "field 'img_pinpaiguan' and method 'onViewClicked'");
    target.img_pinpaiguan = Utils.castView(view, R.id.img_pinpaiguan, "field 'img_pinpaiguan'", ImageView.class);
    imgPinpaiguanView = view;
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
    LinkMallElmActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.img_hongbao = null;
    target.img_lingquan = null;
    target.img_pinpaiguan = null;

    backView.setOnClickListener(null);
    backView = null;
    imgHongbaoView.setOnClickListener(null);
    imgHongbaoView = null;
    imgLingquanView.setOnClickListener(null);
    imgLingquanView = null;
    imgPinpaiguanView.setOnClickListener(null);
    imgPinpaiguanView = null;
  }
}
