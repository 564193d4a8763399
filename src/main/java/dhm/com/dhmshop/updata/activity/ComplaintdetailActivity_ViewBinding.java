/*
 * Binds a ComplaintdetailActivity to its layout. For each annotated field it finds the required
 * view under a root, checks its type and stores it, then routes back clicks to the activity's
 * onViewClicked. The assignments here and the clearing in unbind follow the same field order, so a
 * new field needs a lookup here and a matching null assignment there. unbind may run only once and
 * throws on a second call.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ComplaintdetailActivity_ViewBinding implements Unbinder {
    private ComplaintdetailActivity target;

    private View backView;

    /**
     * Passing the decor view makes the whole window the search root, so every required id must
     * exist in the layout set before binding.
     */
    @UiThread
    public ComplaintdetailActivity_ViewBinding(ComplaintdetailActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintdetailActivity_ViewBinding(final ComplaintdetailActivity target, View source) {
        // target is stored first so that unbind can later tell whether the bindings are still
        // live.
        this.target=target;

        View view;
        // findRequiredView throws if the id is missing, and its message includes the quoted
        // description naming the field that failed.
        view = Utils.findRequiredView(source, R.id.complaint_text, "field 'complaintText'");
        // castView throws if the found view is not a TextView, so any change to this view's type
        // in the layout must be mirrored here.
        target.complaintText = Utils.castView(view, R.id.complaint_text, "field 'complaintText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.content = Utils.castView(view, R.id.content, "field 'content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.type, "field 'type'");
        target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.time, "field 'time'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.message, "field 'message'");
        target.message = Utils.castView(view, R.id.message, "field 'message'", TextView.class);
        // The rela_* rows are bound as RelativeLayout because the activity hides them as whole
        // rows.
        view = Utils.findRequiredView(source, R.id.rela_zc_result, "field 'rela_zc_result'");
        target.rela_zc_result = Utils.castView(view, R.id.rela_zc_result, "field 'rela_zc_result'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.text_zc_result, "field 'text_zc_result'");
        target.text_zc_result = Utils.castView(view, R.id.text_zc_result, "field 'text_zc_result'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_zc_time, "field 'rela_zc_time'");
        target.rela_zc_time = Utils.castView(view, R.id.rela_zc_time, "field 'rela_zc_time'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.text_zc_time, "field 'text_zc_time'");
        target.text_zc_time = Utils.castView(view, R.id.text_zc_time, "field 'text_zc_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_yinshu_content, "field 'rela_yinshu_content'");
        target.rela_yinshu_content = Utils.castView(view, R.id.rela_yinshu_content, "field 'rela_yinshu_content'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rela_tousu_content, "field 'rela_tousu_content'");
        target.rela_tousu_content = Utils.castView(view, R.id.rela_tousu_content, "field 'rela_tousu_content'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rela_yinshu_time, "field 'rela_yinshu_time'");
        target.rela_yinshu_time = Utils.castView(view, R.id.rela_yinshu_time, "field 'rela_yinshu_time'", RelativeLayout.class);
        // The two attachment sections are LinearLayout containers, which the activity hides when a
        // side has no images.
        view = Utils.findRequiredView(source, R.id.linear_tou_fujian, "field 'linear_tou_fujian'");
        target.linear_tou_fujian = Utils.castView(view, R.id.linear_tou_fujian, "field 'linear_tou_fujian'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.linear_yingshu_fujian, "field 'linear_yingshu_fujian'");
        target.linear_yingshu_fujian = Utils.castView(view, R.id.linear_yingshu_fujian, "field 'linear_yingshu_fujian'", LinearLayout.class);
        // Both image grids are bound as plain RecyclerView; the activity gives each one its own
        // grid layout manager and adapter.
        view = Utils.findRequiredView(source, R.id.recycler_tousu, "field 'recycler_tousu'");
        target.recycler_tousu = Utils.castView(view, R.id.recycler_tousu, "field 'recycler_tousu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.text_yingshu_content, "field 'text_yingshu_content'");
        target.text_yingshu_content = Utils.castView(view, R.id.text_yingshu_content, "field 'text_yingshu_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recycler_yingsu, "field 'recycler_yingsu'");
        target.recycler_yingsu = Utils.castView(view, R.id.recycler_yingsu, "field 'recycler_yingsu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.text_yingshu_time, "field 'text_yingshu_time'");
        target.text_yingshu_time = Utils.castView(view, R.id.text_yingshu_time, "field 'text_yingshu_time'", TextView.class);
        // The back view is saved in backView only so that unbind can remove its listener; no field
        // on the activity receives it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // Because the listener debounces, a rapid second tap on back is dropped while the first
        // one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before nulling the field lets the rest of unbind clear the
        // activity's fields after the binding has already marked itself cleared.
        ComplaintdetailActivity target=this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null so the activity no longer refers to views from its
        // released layout.
        target.complaintText = null;
        target.content = null;
        target.type = null;
        target.time = null;
        target.message = null;
        target.rela_zc_result = null;
        target.text_zc_result = null;
        target.rela_zc_time = null;
        target.text_zc_time = null;
        target.rela_yinshu_content = null;
        target.rela_tousu_content = null;
        target.rela_yinshu_time = null;
        target.linear_tou_fujian = null;
        target.linear_yingshu_fujian = null;
        target.recycler_tousu = null;
        target.text_yingshu_content = null;
        target.recycler_yingsu = null;
        target.text_yingshu_time = null;

        // The listener is removed before backView is dropped. Otherwise the view would still hold
        // the anonymous listener, and through it the activity.
        backView.setOnClickListener(null);
        backView=null;
    }
}
