/*
 * Connects MainVideoDetailActivity's annotated fields and click handler to views in its layout.
 * The one-argument constructor looks views up in the activity's decor view; the two-argument one
 * fills each field with a required view of the expected type and gives img_like, img_favo and back
 * a DebouncingOnClickListener that forwards to onViewClicked. unbind clears those fields and
 * listeners and can succeed only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class MainVideoDetailActivity_ViewBinding implements Unbinder {
  private MainVideoDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; back has no field in
   * the activity, so backView is its only reference.
   */
  private View imgLikeView;
  private View imgFavoView;
  private View backView;

  @UiThread
  public MainVideoDetailActivity_ViewBinding(MainVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainVideoDetailActivity_ViewBinding(final MainVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
    target.text_video_detail = Utils.findRequiredViewAsType(source, R.id.text_video_detail, "field 'text_video_detail'", TextView.class);
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.img_like, "field 'img_like' and method 'onViewClicked'");
    target.img_like = Utils.castView(view, R.id.img_like, "field 'img_like'", ImageView.class);
    imgLikeView = view;
    // The debouncing listener drops rapid repeat taps, then passes the tapped view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_like_num = Utils.findRequiredViewAsType(source, R.id.text_like_num, "field 'text_like_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_favo, "field 'img_favo' and method 'onViewClicked'");
    target.img_favo = Utils.castView(view, R.id.img_favo, "field 'img_favo'", ImageView.class);
    imgFavoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_favo_num = Utils.findRequiredViewAsType(source, R.id.text_favo_num, "field 'text_favo_num'", TextView.class);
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
    MainVideoDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_view = null;
    target.text_video_detail = null;
    target.img_like = null;
    target.text_like_num = null;
    target.img_favo = null;
    target.text_favo_num = null;

    imgLikeView.setOnClickListener(null);
    imgLikeView = null;
    imgFavoView.setOnClickListener(null);
    imgFavoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
