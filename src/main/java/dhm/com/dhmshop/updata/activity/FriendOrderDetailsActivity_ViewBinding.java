/*
 * Wires FriendOrderDetailsActivity's annotated views to ids in the layout and routes taps on
 * btn_logisitics, img_edit and back to its onViewClicked. The three clickable views are kept in
 * fields so unbind can detach their listeners later. unbind clears every bound field on the
 * activity and fails if it is called twice. Each required lookup throws when the id is missing or
 * the view has the wrong type.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;

public class FriendOrderDetailsActivity_ViewBinding implements Unbinder {
    private FriendOrderDetailsActivity target;

    /**
     * Holds the btn_logisitics view so its listener can be removed on unbind.
     */
    private View view;

    /**
     * Holds the img_edit view for the same reason.
     */
    private View imgEditView;

    /**
     * Back has no field on the activity, so this is the only reference to it.
     */
    private View backView;

    @UiThread
    public FriendOrderDetailsActivity_ViewBinding(FriendOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendOrderDetailsActivity_ViewBinding(final FriendOrderDetailsActivity target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.creattime = Utils.findRequiredViewAsType(source, R.id.creattime, "field 'creattime'", TextView.class);
        target.paytime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'paytime'", TextView.class);
        target.paytype = Utils.findRequiredViewAsType(source, R.id.paytype, "field 'paytype'", TextView.class);
        target.address_layout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'address_layout'", ConstraintLayout.class);
        target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
        target.address_name_tel = Utils.findRequiredViewAsType(source, R.id.address_name_tel, "field 'address_name_tel'", TextView.class);
        target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
        // The view is found once as a plain View and then cast, so the same instance serves both
        // the field and the listener.
        view = Utils.findRequiredView(source, R.id.btn_logisitics, "field 'btn_logisitics' and method 'onViewClicked'");
        target.btn_logisitics = Utils.castView(view, R.id.btn_logisitics, "field 'btn_logisitics'", TextView.class);
        // The debouncing listener collapses rapid repeated taps, so one quick double tap does not
        // send two logistics requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.text_orderId = Utils.findRequiredViewAsType(source, R.id.text_orderId, "field 'text_orderId'", TextView.class);
        // The edit icon follows the same find-then-cast pattern, giving both a field and a click
        // route.
        imgEditView = Utils.findRequiredView(source, R.id.img_edit, "field 'img_edit' and method 'onViewClicked'");
        target.img_edit = Utils.castView(imgEditView, R.id.img_edit, "field 'img_edit'", ImageView.class);
        imgEditView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back is bound only for its click, so it is looked up without a cast.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendOrderDetailsActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field keeps the activity from holding views after unbinding.
        target.image = null;
        target.name = null;
        target.recy = null;
        target.creattime = null;
        target.paytime = null;
        target.paytype = null;
        target.address_layout = null;
        target.address_name = null;
        target.address_name_tel = null;
        target.address_text = null;
        target.btn_logisitics = null;
        target.text_orderId = null;
        target.img_edit = null;

        // Listeners are removed before the references are dropped so the views stop pointing back
        // to the activity.
        view.setOnClickListener(null);
        view = null;
        imgEditView.setOnClickListener(null);
        imgEditView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
