/*
 * Binds the views of the second shop-opening screen to fields on NewOpenShopTwoActivity. It also
 * routes clicks on the two bank pickers, four checkboxes, the next button and back to the
 * activity's single onViewClicked handler. The two-argument constructor finds each view by id
 * under source, casts it and stores it on target. For each clickable view it also keeps a private
 * reference so unbind can detach the listener later. The one-argument constructor uses the
 * activity's decor view as the root. unbind works once: it nulls every target field and listener
 * reference, and a second call throws.
 */
package dhm.com.dhmshop.updata.openshop;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class NewOpenShopTwoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value marks that the bindings were already cleared, which unbind
     * checks.
     */
    private NewOpenShopTwoActivity target;

    /**
     * These fields keep the clickable views themselves, so unbind can remove their listeners after
     * target's fields have been nulled.
     */
    private View bankMainView;
    private View bankBranchView;
    private View checkPubView;
    private View checkPriView;
    private View checkPersonalView;
    private View checkIndividualView;
    private View btnNextView;
    private View backView;

    @UiThread
    public NewOpenShopTwoActivity_ViewBinding(NewOpenShopTwoActivity target) {
        // The decor view is the root of the activity's window, so every id in its content layout
        // can be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewOpenShopTwoActivity_ViewBinding(final NewOpenShopTwoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if no view with this id exists under source or if the view
        // is not an EditText. The text string names the field in that error.
        target.account_name = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'account_name'", EditText.class);
        // Lookup and cast are split here because the same view instance is stored on target, kept
        // in bankMainView and given a listener.
        view = Utils.findRequiredView(source, R.id.bank_main, "field 'bank_main' and method 'onViewClicked'");
        target.bank_main = Utils.castView(view, R.id.bank_main, "field 'bank_main'", TextView.class);
        bankMainView = view;
        // DebouncingOnClickListener ignores further clicks from any of these listeners until the
        // main thread has re-enabled them after the current one, so a quick double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls this same method, so onViewClicked has to tell the views
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bank_branch, "field 'bank_branch' and method 'onViewClicked'");
        target.bank_branch = Utils.castView(view, R.id.bank_branch, "field 'bank_branch'", TextView.class);
        bankBranchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bank_card_number = Utils.findRequiredViewAsType(source, R.id.bank_card_number, "field 'bank_card_number'", EditText.class);
        view = Utils.findRequiredView(source, R.id.check_pub, "field 'check_pub' and method 'onViewClicked'");
        target.check_pub = Utils.castView(view, R.id.check_pub, "field 'check_pub'", CheckBox.class);
        checkPubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_pri, "field 'check_pri' and method 'onViewClicked'");
        target.check_pri = Utils.castView(view, R.id.check_pri, "field 'check_pri'", CheckBox.class);
        checkPriView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_personal, "field 'check_personal' and method 'onViewClicked'");
        target.check_personal = Utils.castView(view, R.id.check_personal, "field 'check_personal'", CheckBox.class);
        checkPersonalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_individual, "field 'check_individual' and method 'onViewClicked'");
        target.check_individual = Utils.castView(view, R.id.check_individual, "field 'check_individual'", CheckBox.class);
        checkIndividualView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bank_phone_number = Utils.findRequiredViewAsType(source, R.id.bank_phone_number, "field 'bank_phone_number'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // check_pri_visibal gets only a field and no listener.
        target.check_pri_visibal = Utils.findRequiredViewAsType(source, R.id.check_pri_visibal, "field 'check_pri_visibal'", LinearLayout.class);
        // back has no field on target. Only its listener is wired, so backView is its only
        // reference.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation.
     */
    @CallSuper
    @Override
    public void unbind() {
        NewOpenShopTwoActivity target = this.target;
        // Reading target and then nulling it makes unbind single-use. A repeated call throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.account_name = null;
        target.bank_main = null;
        target.bank_branch = null;
        target.bank_card_number = null;
        target.check_pub = null;
        target.check_pri = null;
        target.check_personal = null;
        target.check_individual = null;
        target.bank_phone_number = null;
        target.btn_next = null;
        target.check_pri_visibal = null;

        // The anonymous listeners capture target. Removing them stops the views from keeping the
        // activity reachable after unbind.
        bankMainView.setOnClickListener(null);
        bankMainView = null;
        bankBranchView.setOnClickListener(null);
        bankBranchView = null;
        checkPubView.setOnClickListener(null);
        checkPubView = null;
        checkPriView.setOnClickListener(null);
        checkPriView = null;
        checkPersonalView.setOnClickListener(null);
        checkPersonalView = null;
        checkIndividualView.setOnClickListener(null);
        checkIndividualView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
