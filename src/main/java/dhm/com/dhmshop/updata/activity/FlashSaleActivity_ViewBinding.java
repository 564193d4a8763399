/*
 * Connects FlashSaleActivity's annotated fields and its click handler to views looked up by id,
 * and undoes that on unbind. The one-argument constructor searches the window's decor view. Each
 * required lookup throws if the id is missing or the view has the wrong type. Taps on back go
 * through a debouncing listener to onViewClicked.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dhm.com.dhmshop.R;

public class FlashSaleActivity_ViewBinding implements Unbinder {
    private FlashSaleActivity target;
    /**
     * The back view is kept only so unbind can remove its click listener.
     */
    private View view;

    @UiThread
    public FlashSaleActivity_ViewBinding(FlashSaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlashSaleActivity_ViewBinding(final FlashSaleActivity target, View source) {
        this.target = target;

        // Each view is looked up and cast in one step; the quoted text names the field in the
        // exception if the lookup fails.
        target.sale_goods_list = Utils.findRequiredViewAsType(source, R.id.sale_goods_list, "field 'sale_goods_list'", RecyclerView.class);
        target.recomd_goods_list = Utils.findRequiredViewAsType(source, R.id.recomd_goods_list, "field 'recomd_goods_list'", RecyclerView.class);
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
        FlashSaleActivity target = this.target;
        // Clearing target on the first call means a second unbind fails here instead of touching
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sale_goods_list = null;
        target.recomd_goods_list = null;
        target.smart_refresh = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view.setOnClickListener(null);
        view = null;
    }
}
