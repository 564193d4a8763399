/*
 * Wires a BingPayMentActivity to its layout: the constructor looks up the payment-method
 * RecyclerView and the center layout by id and stores them on the activity, then sends clicks on
 * both the center layout and the back view to the activity's onViewClicked. unbind undoes all of
 * this exactly once, clearing the activity fields and both click listeners, and a second call
 * throws.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class BingPayMentActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private BingPayMentActivity target;
    private View centerView;
    private View backView;

    @UiThread
    public BingPayMentActivity_ViewBinding(BingPayMentActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BingPayMentActivity_ViewBinding(final BingPayMentActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerPaymethod = Utils.findRequiredViewAsType(source, R.id.recycler_paymethod, "field 'recyclerPaymethod'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.center, "field 'center' and method 'onViewClicked'");
        target.center = Utils.castView(view, R.id.center, "field 'center'", ConstraintLayout.class);
        centerView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view is kept only in backView, not on the activity, so that unbind can still
        // clear its listener.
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
        BingPayMentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerPaymethod = null;
        target.center = null;

        centerView.setOnClickListener(null);
        centerView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
