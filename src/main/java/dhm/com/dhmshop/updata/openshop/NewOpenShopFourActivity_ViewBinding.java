/*
 * Looks up the views of a NewOpenShopFourActivity inside a view tree, stores them in the
 * activity's fields, and sends every click on its image views, check boxes, next button and back
 * view to the single method target.onViewClicked. The constructor must run after the activity's
 * layout is in place, because each lookup is required and throws when an id is missing or has the
 * wrong widget type. For each clickable view the binder keeps its own reference, so unbind can
 * detach the listeners after it has already nulled the activity's fields. Each binder can be
 * unbound only once; a second unbind call throws.
 */
package dhm.com.dhmshop.updata.openshop;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class NewOpenShopFourActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It stays non-null from construction until unbind sets
   * it to null, and that null is how a repeated unbind is detected.
   */
  private NewOpenShopFourActivity target;

  /**
   * Kept separately from target.img_mentou so that unbind can still reach the view and remove its
   * click listener after the target field has been cleared. The other View fields below serve the
   * same purpose for their views.
   */
  private View imgMentouView;

  private View imgShouyintaiView;

  private View imgDianneiView;

  private View imgviewIdTopView;

  private View imgviewIdBgView;

  private View checkGerenView;

  private View checkQiyeView;

  private View checkGetiduigongView;

  private View checkGetiduisiView;

  private View checkOtherView;

  private View imgeShouchiIdcardView;

  private View imgeUpBankcardView;

  private View imgeTeshuzizhiView;

  private View btnNextView;

  /**
   * The back view is bound only for its click and has no field on the activity, so this is the
   * only reference to it.
   */
  private View backView;

  /**
   * Uses the activity window's decor view as the search root, so any view in the activity's
   * content can be found. Call it only after the content view is set, or the required lookups
   * throw.
   */
  @UiThread
  public NewOpenShopFourActivity_ViewBinding(NewOpenShopFourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id and may be any view that contains the layout. Lookups
   * run in a fixed order, and the first missing id or wrong type stops binding with an
   * IllegalStateException, which leaves the earlier fields assigned and the later ones unset.
   */
  @UiThread
  public NewOpenShopFourActivity_ViewBinding(final NewOpenShopFourActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent. castView then checks
    // the type and throws with the field name if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_mentou, "field 'img_mentou' and method 'onViewClicked'");
    target.img_mentou = Utils.castView(view, R.id.img_mentou, "field 'img_mentou'", ImageView.class);
    imgMentouView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main
    // thread's next loop pass, so a double tap runs onViewClicked once. p0 is the clicked view,
    // and since every view here shares one handler, onViewClicked has to tell the sources apart
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as this TextView are found and cast in one call and get no listener,
    // so the binder keeps no extra reference to them.
    target.mentou_visibal = Utils.findRequiredViewAsType(source, R.id.mentou_visibal, "field 'mentou_visibal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_shouyintai, "field 'img_shouyintai' and method 'onViewClicked'");
    target.img_shouyintai = Utils.castView(view, R.id.img_shouyintai, "field 'img_shouyintai'", ImageView.class);
    imgShouyintaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouyintai_visibal = Utils.findRequiredViewAsType(source, R.id.shouyintai_visibal, "field 'shouyintai_visibal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_diannei, "field 'img_diannei' and method 'onViewClicked'");
    target.img_diannei = Utils.castView(view, R.id.img_diannei, "field 'img_diannei'", ImageView.class);
    imgDianneiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.diannei_visibal = Utils.findRequiredViewAsType(source, R.id.diannei_visibal, "field 'diannei_visibal'", TextView.class);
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
    // For the check boxes, CheckBox toggles its checked state before the click listener runs, so
    // onViewClicked already sees the new state. The binding itself does not make the five boxes
    // mutually exclusive.
    view = Utils.findRequiredView(source, R.id.check_geren, "field 'check_geren' and method 'onViewClicked'");
    target.check_geren = Utils.castView(view, R.id.check_geren, "field 'check_geren'", CheckBox.class);
    checkGerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_qiye, "field 'check_qiye' and method 'onViewClicked'");
    target.check_qiye = Utils.castView(view, R.id.check_qiye, "field 'check_qiye'", CheckBox.class);
    checkQiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_getiduigong, "field 'check_getiduigong' and method 'onViewClicked'");
    target.check_getiduigong = Utils.castView(view, R.id.check_getiduigong, "field 'check_getiduigong'", CheckBox.class);
    checkGetiduigongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_getiduisi, "field 'check_getiduisi' and method 'onViewClicked'");
    target.check_getiduisi = Utils.castView(view, R.id.check_getiduisi, "field 'check_getiduisi'", CheckBox.class);
    checkGetiduisiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_other, "field 'check_other' and method 'onViewClicked'");
    target.check_other = Utils.castView(view, R.id.check_other, "field 'check_other'", CheckBox.class);
    checkOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These container and tip views are bound as plain references with no listener, for the
    // activity to read or change.
    target.constlayout_visibal = Utils.findRequiredViewAsType(source, R.id.constlayout_visibal, "field 'constlayout_visibal'", ConstraintLayout.class);
    target.text_tip1 = Utils.findRequiredViewAsType(source, R.id.text_tip1, "field 'text_tip1'", TextView.class);
    target.text_tip2 = Utils.findRequiredViewAsType(source, R.id.text_tip2, "field 'text_tip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imge_shouchi_idcard, "field 'imge_shouchi_idcard' and method 'onViewClicked'");
    target.imge_shouchi_idcard = Utils.castView(view, R.id.imge_shouchi_idcard, "field 'imge_shouchi_idcard'", ImageView.class);
    imgeShouchiIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imge_up_bankcard, "field 'imge_up_bankcard' and method 'onViewClicked'");
    target.imge_up_bankcard = Utils.castView(view, R.id.imge_up_bankcard, "field 'imge_up_bankcard'", ImageView.class);
    imgeUpBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.up_bankcard_visibal = Utils.findRequiredViewAsType(source, R.id.up_bankcard_visibal, "field 'up_bankcard_visibal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imge_teshuzizhi, "field 'imge_teshuzizhi' and method 'onViewClicked'");
    target.imge_teshuzizhi = Utils.castView(view, R.id.imge_teshuzizhi, "field 'imge_teshuzizhi'", ImageView.class);
    imgeTeshuzizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_next is cast to Button. A layout that puts another widget type under this id fails here
    // during binding rather than later on a click.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.up_idcard_visibal = Utils.findRequiredViewAsType(source, R.id.up_idcard_visibal, "field 'up_idcard_visibal'", TextView.class);
    // The description names only the method because no field is assigned. A missing back id still
    // throws.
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
    NewOpenShopFourActivity target = this.target;
    // A second call throws. target is cleared before anything else, so the guard catches any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so the activity no longer points into the old view
    // hierarchy. Any later read of these fields returns null.
    target.img_mentou = null;
    target.mentou_visibal = null;
    target.img_shouyintai = null;
    target.shouyintai_visibal = null;
    target.img_diannei = null;
    target.diannei_visibal = null;
    target.imgview_id_top = null;
    target.imgview_id_bg = null;
    target.check_geren = null;
    target.check_qiye = null;
    target.check_getiduigong = null;
    target.check_getiduisi = null;
    target.check_other = null;
    target.constlayout_visibal = null;
    target.text_tip1 = null;
    target.text_tip2 = null;
    target.imge_shouchi_idcard = null;
    target.imge_up_bankcard = null;
    target.up_bankcard_visibal = null;
    target.imge_teshuzizhi = null;
    target.btn_next = null;
    target.up_idcard_visibal = null;

    // Listeners are detached through the binder's own references because the target fields were
    // just nulled. Each anonymous listener captures the activity, so removing them drops the
    // views' hold on it.
    imgMentouView.setOnClickListener(null);
    imgMentouView = null;
    imgShouyintaiView.setOnClickListener(null);
    imgShouyintaiView = null;
    imgDianneiView.setOnClickListener(null);
    imgDianneiView = null;
    imgviewIdTopView.setOnClickListener(null);
    imgviewIdTopView = null;
    imgviewIdBgView.setOnClickListener(null);
    imgviewIdBgView = null;
    checkGerenView.setOnClickListener(null);
    checkGerenView = null;
    checkQiyeView.setOnClickListener(null);
    checkQiyeView = null;
    checkGetiduigongView.setOnClickListener(null);
    checkGetiduigongView = null;
    checkGetiduisiView.setOnClickListener(null);
    checkGetiduisiView = null;
    checkOtherView.setOnClickListener(null);
    checkOtherView = null;
    imgeShouchiIdcardView.setOnClickListener(null);
    imgeShouchiIdcardView = null;
    imgeUpBankcardView.setOnClickListener(null);
    imgeUpBankcardView = null;
    imgeTeshuzizhiView.setOnClickListener(null);
    imgeTeshuzizhiView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
