/*
 * Wires a CollectionshopActivity to its layout. It finds the required recy view under a root,
 * casts it to RecyclerView and assigns it to the activity's field. Back clicks go to the
 * activity's no-argument onViewClicked. unbind clears the field and the listener, and throws if it
 * is called a second time.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class CollectionshopActivity_ViewBinding implements Unbinder {
    private CollectionshopActivity target;

    private View backView;

    /**
     * Binds against the window's decor view, so the layout must already be set or the required
     * lookups throw.
     */
    @UiThread
    public CollectionshopActivity_ViewBinding(CollectionshopActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionshopActivity_ViewBinding(final CollectionshopActivity target, View source) {
        this.target=target;

        View view;
        view = Utils.findRequiredView(source, R.id.recy, "field 'recy'");
        target.recy = Utils.castView(view, R.id.recy, "field 'recy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap does not call finish twice.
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
        CollectionshopActivity target=this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy = null;

        backView.setOnClickListener(null);
        backView=null;
    }
}
