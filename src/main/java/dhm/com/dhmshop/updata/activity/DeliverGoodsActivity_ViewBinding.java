/*
 * Binds thirteen view fields of DeliverGoodsActivity and sends clicks on five of them (the two
 * checkboxes, the two selector texts and the commit button) to its single onViewClicked, which
 * tells them apart by id. The constructor fills the fields and attaches the listeners; unbind
 * clears both and may run only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class DeliverGoodsActivity_ViewBinding implements Unbinder {
  private DeliverGoodsActivity target;

  /**
   * Each of these fields keeps the view whose listener was set, so unbind can remove it later.
   */
  private View checkbox1Click;

  private View checkbox2Click;

  private View selectExpressClick;

  private View selectSendAddressClick;

  private View commitClick;

  @UiThread
  public DeliverGoodsActivity_ViewBinding(DeliverGoodsActivity target) {
    // With no root given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverGoodsActivity_ViewBinding(final DeliverGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class, so a layout missing one of these views fails here at bind time.
    target.shops_list = Utils.findRequiredViewAsType(source, R.id.shops_list, "field 'shops_list'", RecyclerView.class);
    // Views that are both a field and a click target are found once, cast into the field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.checkbox1, "field 'checkbox1' and method 'onViewClicked'");
    target.checkbox1 = Utils.castView(view, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    checkbox1Click = view;
    // After one click on any view wired this way, further clicks are ignored until a re-enable
    // posted to the main thread has run, so a fast double tap on commit reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox2' and method 'onViewClicked'");
    target.checkbox2 = Utils.castView(view, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    checkbox2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_express, "field 'select_express' and method 'onViewClicked'");
    target.select_express = Utils.castView(view, R.id.select_express, "field 'select_express'", TextView.class);
    selectExpressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_send_address, "field 'select_send_address' and method 'onViewClicked'");
    target.select_send_address = Utils.castView(view, R.id.select_send_address, "field 'select_send_address'", TextView.class);
    selectSendAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and stored.
    target.edit_express_number = Utils.findRequiredViewAsType(source, R.id.edit_express_number, "field 'edit_express_number'", EditText.class);
    target.take_over_people = Utils.findRequiredViewAsType(source, R.id.take_over_people, "field 'take_over_people'", TextView.class);
    target.take_over_address = Utils.findRequiredViewAsType(source, R.id.take_over_address, "field 'take_over_address'", TextView.class);
    target.take_over_phone = Utils.findRequiredViewAsType(source, R.id.take_over_phone, "field 'take_over_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onViewClicked'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    commitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_express = Utils.findRequiredViewAsType(source, R.id.linear_express, "field 'linear_express'", LinearLayout.class);
    target.linear_address = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'linear_address'", LinearLayout.class);
    target.linear_express_number = Utils.findRequiredViewAsType(source, R.id.linear_express_number, "field 'linear_express_number'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; nulling it first
    // makes a second call throw.
    DeliverGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields gets null.
    target.shops_list = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.select_express = null;
    target.select_send_address = null;
    target.edit_express_number = null;
    target.take_over_people = null;
    target.take_over_address = null;
    target.take_over_phone = null;
    target.btn_commit = null;
    target.linear_express = null;
    target.linear_address = null;
    target.linear_express_number = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // held through the views.
    checkbox1Click.setOnClickListener(null);
    checkbox1Click = null;
    checkbox2Click.setOnClickListener(null);
    checkbox2Click = null;
    selectExpressClick.setOnClickListener(null);
    selectExpressClick = null;
    selectSendAddressClick.setOnClickListener(null);
    selectSendAddressClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
  }
}
