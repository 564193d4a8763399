/*
 * Wires a ComplaintActivity to its layout. It finds the required recy_data view, casts it to
 * XRecyclerView for the recyData field and sends back clicks to the activity's onViewClicked.
 * unbind clears that field, detaches the back listener and throws if it is called twice.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import dhm.com.dhmshop.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
    private ComplaintActivity target;

    private View backView;

    @UiThread
    public ComplaintActivity_ViewBinding(ComplaintActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
        this.target=target;

        View view;
        view = Utils.findRequiredView(source, R.id.recy_data, "field 'recyData'");
        // castView throws if recy_data is declared in the layout as another view type, so the
        // layout and the field type must match.
        target.recyData = Utils.castView(view, R.id.recy_data, "field 'recyData'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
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
        ComplaintActivity target=this.target;
        // Clearing target first makes a second unbind fail fast instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyData = null;

        backView.setOnClickListener(null);
        backView=null;
    }
}
