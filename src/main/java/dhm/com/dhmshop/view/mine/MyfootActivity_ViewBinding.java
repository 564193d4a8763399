/*
 * Binds MyfootActivity's views: the two-argument constructor finds recy and back under the given
 * root, casts recy into the activity's field and sends back's debounced clicks to onViewClicked.
 * unbind clears the field and the listener, then nulls target so a second call throws.
 */
package dhm.com.dhmshop.view.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

/**
 * Binds recy and the back click for MyfootActivity; unbind may run only once.
 */
public class MyfootActivity_ViewBinding implements Unbinder {
    private MyfootActivity target;

    /**
     * Kept so unbind detaches the listener from the same view it was set on.
     */
    private View backView;

    @UiThread
    public MyfootActivity_ViewBinding(MyfootActivity target) {
        // The window's decor view is the root, so both ids are searched in the activity's whole
        // content.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public MyfootActivity_ViewBinding(final MyfootActivity target, View source) {
        this.target=target;

        View view;
        view = Utils.findRequiredView(source, R.id.recy, "field 'recy'");
        target.recy = Utils.castView(view, R.id.recy, "field 'recy'", RecyclerView.class);
        // Throws when back is absent from the layout, naming the handler method in its message.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyfootActivity target=this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy = null;

        backView.setOnClickListener(null);
        backView=null;
    }
}
