/*
 * Connects one withdrawal-record row's six text views to its holder. The constructor finds each
 * view by id in the row and assigns it, and unbind clears the fields and forgets the holder.
 * Binding has to happen before unbind, which may run only once.
 */
package dhm.com.dhmshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class WithdrawalListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WithdrawalListAdapter.ViewHolder target;

    /**
     * Every id must be present in the inflated row as a TextView, or the lookup fails with the
     * quoted field name in its message.
     */
    @UiThread
    public WithdrawalListAdapter$ViewHolder_ViewBinding(WithdrawalListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemPaymentState = Utils.findRequiredViewAsType(source, R.id.item_payment_state, "field 'itemPaymentState'", TextView.class);
        target.itemPaymentTime = Utils.findRequiredViewAsType(source, R.id.item_payment_time, "field 'itemPaymentTime'", TextView.class);
        target.item_payment_time_finish = Utils.findRequiredViewAsType(source, R.id.item_payment_time_finish, "field 'item_payment_time_finish'", TextView.class);
        target.item_payment_one = Utils.findRequiredViewAsType(source, R.id.item_payment_one, "field 'item_payment_one'", TextView.class);
        target.item_payment_two = Utils.findRequiredViewAsType(source, R.id.item_payment_two, "field 'item_payment_two'", TextView.class);
        target.item_payment_three = Utils.findRequiredViewAsType(source, R.id.item_payment_three, "field 'item_payment_three'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalListAdapter.ViewHolder target = this.target;
        // Because target is cleared first, any later call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemPaymentState = null;
        target.itemPaymentTime = null;
        target.item_payment_time_finish = null;
        target.item_payment_one = null;
        target.item_payment_two = null;
        target.item_payment_three = null;
    }
}
