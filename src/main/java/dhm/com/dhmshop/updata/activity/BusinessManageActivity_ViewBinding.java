/*
 * Connects BusinessManageActivity to its layout. The constructor finds each view by id, casts it
 * to the field's type and stores it on the activity, then sends clicks on btn_gobuy and btn_gotui
 * to onViewClicked through debouncing listeners. unbind clears those fields and listeners, and it
 * may run only once, because a second call throws IllegalStateException.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.widget.TextSeekbarVip;

public class BusinessManageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null first, so a second call is rejected.
     */
    private BusinessManageActivity target;
    private View btnGobuyView;
    private View btnGotuiView;

    @UiThread
    public BusinessManageActivity_ViewBinding(BusinessManageActivity target) {
        // Uses the window's decor view as the search root, so this must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessManageActivity_ViewBinding(final BusinessManageActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, and the
        // message names the field, so a layout change shows up here instead of as a later null
        // field.
        target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", ImageView.class);
        target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
        target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
        target.text_link_up = Utils.findRequiredViewAsType(source, R.id.text_link_up, "field 'text_link_up'", TextView.class);
        target.star_liner = Utils.findRequiredViewAsType(source, R.id.star_liner, "field 'star_liner'", LinearLayout.class);
        target.text_schedule = Utils.findRequiredViewAsType(source, R.id.text_schedule, "field 'text_schedule'", TextView.class);
        target.text_schedule2 = Utils.findRequiredViewAsType(source, R.id.text_schedule2, "field 'text_schedule2'", TextView.class);
        // Both seek bar fields use the app's TextSeekbarVip class, so the layout has to declare
        // that class for these ids or the cast fails.
        target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", TextSeekbarVip.class);
        target.text_consumption_progress = Utils.findRequiredViewAsType(source, R.id.text_consumption_progress, "field 'text_consumption_progress'", TextView.class);
        target.text_consumption_progress2 = Utils.findRequiredViewAsType(source, R.id.text_consumption_progress2, "field 'text_consumption_progress2'", TextView.class);
        target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", TextSeekbarVip.class);
        target.text_consumption_progress3 = Utils.findRequiredViewAsType(source, R.id.text_consumption_progress3, "field 'text_consumption_progress3'", TextView.class);
        target.text_consumption_progress4 = Utils.findRequiredViewAsType(source, R.id.text_consumption_progress4, "field 'text_consumption_progress4'", TextView.class);
        target.text_shop_up = Utils.findRequiredViewAsType(source, R.id.text_shop_up, "field 'text_shop_up'", TextView.class);
        target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
        target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
        target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
        target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
        target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
        target.star6 = Utils.findRequiredViewAsType(source, R.id.star6, "field 'star6'", ImageView.class);
        target.star7 = Utils.findRequiredViewAsType(source, R.id.star7, "field 'star7'", ImageView.class);
        // The two buttons are kept only in btnGobuyView and btnGotuiView, not on the activity, so
        // that unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.btn_gobuy, "method 'onViewClicked'");
        btnGobuyView = view;
        // The debouncing listener ignores a click that comes right after another, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_gotui, "method 'onViewClicked'");
        btnGotuiView = view;
        // Both buttons share onViewClicked, which tells them apart by view id.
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
        // Kept in a local so that the activity's fields can still be cleared after this.target has
        // been set to null.
        BusinessManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity no longer holds any view from the bound tree, and any field
        // read after unbind gives null.
        target.img_photo = null;
        target.text_name = null;
        target.img_vip = null;
        target.text_link_up = null;
        target.star_liner = null;
        target.text_schedule = null;
        target.text_schedule2 = null;
        target.seekBar1 = null;
        target.text_consumption_progress = null;
        target.text_consumption_progress2 = null;
        target.seekBar2 = null;
        target.text_consumption_progress3 = null;
        target.text_consumption_progress4 = null;
        target.text_shop_up = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
        target.star5 = null;
        target.star6 = null;
        target.star7 = null;

        // The listeners are removed because each one captures target and would otherwise keep the
        // activity reachable from its view.
        btnGobuyView.setOnClickListener(null);
        btnGobuyView = null;
        btnGotuiView.setOnClickListener(null);
        btnGotuiView = null;
    }
}
