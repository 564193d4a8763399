/*
 * Finds the star-shopkeeper application screen's views by id under a root view, fills the
 * StarShopkeeperActivity fields for the two inputs, the photo and its hint, and sends clicks on
 * the photo, submit, back and record views to its onViewClicked. The one-argument constructor
 * searches from the window's decor view, so the content view must be set first. The four clickable
 * views are kept in private fields so that unbind can remove their listeners, and unbind can run
 * only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class StarShopkeeperActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here makes any later unbind throw.
   */
  private StarShopkeeperActivity target;

  /**
   * Only the photo among these four also has a field in the activity; the others are kept just for
   * unbind.
   */
  private View imgPhotoView;
  private View btnNextView;
  private View backView;
  private View textApplicationRecordView;

  @UiThread
  public StarShopkeeperActivity_ViewBinding(StarShopkeeperActivity target) {
    // Roots the lookup at the decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarShopkeeperActivity_ViewBinding(final StarShopkeeperActivity target, View source) {
    this.target = target;

    View view;
    target.shopkeeperName = Utils.findRequiredViewAsType(source, R.id.shopkeeper_name, "field 'shopkeeperName'", EditText.class);
    target.shopkeeperPhone = Utils.findRequiredViewAsType(source, R.id.shopkeeper_phone, "field 'shopkeeperPhone'", EditText.class);
    // One lookup both fills imgPhoto and receives the listener; a missing view or a non-ImageView
    // makes it throw.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    imgPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hint text is bound without a listener; the activity hides it once an image is saved.
    target.imgYesNo = Utils.findRequiredViewAsType(source, R.id.img_yes_no, "field 'imgYesNo'", TextView.class);
    // btn_next is only wired for clicks, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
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
    view = Utils.findRequiredView(source, R.id.text_application_record, "method 'onViewClicked'");
    textApplicationRecordView = view;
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
    StarShopkeeperActivity target = this.target;
    // A repeated unbind fails fast instead of running on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's input and photo fields are null, so reading them after unbind
    // would throw.
    target.shopkeeperName = null;
    target.shopkeeperPhone = null;
    target.imgPhoto = null;
    target.imgYesNo = null;

    // Detaching each listener drops its captured reference to the activity.
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
    textApplicationRecordView.setOnClickListener(null);
    textApplicationRecordView = null;
  }
}
