/*
 * Connects NewWithdrawalActivity's annotated fields and click handler to views in its layout, and
 * undoes that connection later. The constructor looks up each view by id, fills the five view
 * fields, and sends clicks on the four clickable views to onViewClicked. It keeps its own
 * references to those four views so that unbind can remove their listeners. unbind works once; a
 * second call throws.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class NewWithdrawalActivity_ViewBinding implements Unbinder {
  private NewWithdrawalActivity target;

  private View textBtnWhitdeawalView;

  private View btnCommitView;

  private View backView;

  private View toWithdrawalListView;

  @UiThread
  public NewWithdrawalActivity_ViewBinding(NewWithdrawalActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWithdrawalActivity_ViewBinding(final NewWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout. The quoted description
    // names the field in that error.
    target.editWhitdrawal = Utils.findRequiredViewAsType(source, R.id.edit_whitdrawal, "field 'editWhitdrawal'", EditText.class);
    // This view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.text_btn_whitdeawal, "field 'textBtnWhitdeawal' and method 'onViewClicked'");
    target.textBtnWhitdeawal = Utils.castView(view, R.id.text_btn_whitdeawal, "field 'textBtnWhitdeawal'", TextView.class);
    textBtnWhitdeawalView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCommission = Utils.findRequiredViewAsType(source, R.id.text_commission, "field 'textCommission'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tip_two = Utils.findRequiredViewAsType(source, R.id.tip_two, "field 'tip_two'", TextView.class);
    // The commit, back and list views have no field, only the click handler. The reference is kept
    // solely for unbind.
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
    view = Utils.findRequiredView(source, R.id.to_withdrawal_list, "method 'onViewClicked'");
    toWithdrawalListView = view;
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
    NewWithdrawalActivity target = this.target;
    // Clearing target first makes any later call fail here instead of reaching null view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.editWhitdrawal = null;
    target.textBtnWhitdeawal = null;
    target.textCommission = null;
    target.recycler = null;
    target.tip_two = null;

    // Removing each listener drops its captured reference to the activity, so the views can no
    // longer call back into it.
    textBtnWhitdeawalView.setOnClickListener(null);
    textBtnWhitdeawalView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
    toWithdrawalListView.setOnClickListener(null);
    toWithdrawalListView = null;
  }
}
