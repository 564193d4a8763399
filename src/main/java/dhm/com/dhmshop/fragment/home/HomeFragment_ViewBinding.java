/*
 * Binds HomeFragment's views: the constructor looks up each view in the source layout by id,
 * checks its type and stores it in the fragment's field. It wires the search, QR and notification
 * views to onViewClicked through debouncing listeners, which suppress rapid repeated clicks.
 * unbind reverses this by clearing the fragment's fields and removing the listeners, and it may
 * run only once.
 */
package dhm.com.dhmshop.fragment.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import dhm.com.dhmshop.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View mainsearchTextView;

  private View imgBtnQrCodeView;

  private View imgBtnNotificationView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mainsearch_text, "field 'mainsearchText' and method 'onViewClicked'");
    target.mainsearchText = Utils.castView(view, R.id.mainsearch_text, "field 'mainsearchText'", TextView.class);
    mainsearchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_qrcode, "field 'ImgBtnQrCode' and method 'onViewClicked'");
    target.ImgBtnQrCode = Utils.castView(view, R.id.img_btn_qrcode, "field 'ImgBtnQrCode'", ImageButton.class);
    imgBtnQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_notification, "field 'img_btn_notification' and method 'onViewClicked'");
    target.img_btn_notification = Utils.castView(view, R.id.img_btn_notification, "field 'img_btn_notification'", ImageButton.class);
    imgBtnNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views only need a type-checked lookup, with no click listener.
    target.messaga_count = Utils.findRequiredViewAsType(source, R.id.messaga_count, "field 'messaga_count'", TextView.class);
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.tab_homefg, "field 'homeTab'", TabLayout.class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.vp_homefg, "field 'homeVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainsearchText = null;
    target.ImgBtnQrCode = null;
    target.img_btn_notification = null;
    target.messaga_count = null;
    target.homeTab = null;
    target.homeVp = null;

    mainsearchTextView.setOnClickListener(null);
    mainsearchTextView = null;
    imgBtnQrCodeView.setOnClickListener(null);
    imgBtnQrCodeView = null;
    imgBtnNotificationView.setOnClickListener(null);
    imgBtnNotificationView = null;
  }
}
