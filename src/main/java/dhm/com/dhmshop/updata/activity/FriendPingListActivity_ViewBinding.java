/*
 * Sends every click on back, one, two and three to the activity's single onViewClicked through
 * ButterKnife's debouncing listener. The found views are kept in an array so that unbind can
 * detach each listener before dropping the references.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

/**
 * Binds recy, one, two and three and the clicks of back, one, two and three for
 * FriendPingListActivity.
 */
public class FriendPingListActivity_ViewBinding implements Unbinder {
    private FriendPingListActivity target;

    /**
     * The slots follow the ids array below: 0 is back, 1 is one, 2 is two and 3 is three. unbind
     * walks all four slots.
     */
    private View view[] = new View[4];

    @UiThread
    public FriendPingListActivity_ViewBinding(FriendPingListActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendPingListActivity_ViewBinding(final FriendPingListActivity target, View source) {
        this.target = target;

        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        // This order fixes the slot each view lands in. The casts below read slots 1 to 3 as
        // TextViews, so back must stay first.
        int[] ids = {R.id.back, R.id.one, R.id.two, R.id.three};
        String[] names = {"method 'onViewClicked'", "field 'one' and method 'onViewClicked'",
                "field 'two' and method 'onViewClicked'", "field 'three' and method 'onViewClicked'"};
        for (int i = 0; i < ids.length; i++) {
            // findRequiredView throws if the id is missing from the layout. The name string is
            // used only in that error message.
            view[i] = Utils.findRequiredView(source, ids[i], names[i]);
            view[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        target.one = Utils.castView(view[1], R.id.one, "field 'one'", TextView.class);
        target.two = Utils.castView(view[2], R.id.two, "field 'two'", TextView.class);
        target.three = Utils.castView(view[3], R.id.three, "field 'three'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendPingListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was set to null
        // by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy = null;
        target.one = null;
        target.two = null;
        target.three = null;

        for (int i = 0; i < view.length; i++) {
            view[i].setOnClickListener(null);
            view[i] = null;
        }
    }
}
