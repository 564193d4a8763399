/*
 * Looks up four views of SeachMainBankActivity by id under source and stores them in the
 * activity's fields. It sets no listeners, so unbind only nulls the fields, and it throws if
 * called a second time.
 */
package dhm.com.dhmshop.updata.openshop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class SeachMainBankActivity_ViewBinding implements Unbinder {
    private SeachMainBankActivity target;

    @UiThread
    public SeachMainBankActivity_ViewBinding(SeachMainBankActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeachMainBankActivity_ViewBinding(SeachMainBankActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or if the view has a different
        // type.
        target.et_seach = Utils.findRequiredViewAsType(source, R.id.et_seach, "field 'et_seach'", EditText.class);
        target.recycler_main_bank_list = Utils.findRequiredViewAsType(source, R.id.recycler_main_bank_list, "field 'recycler_main_bank_list'", RecyclerView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LinearLayout.class);
        target.return_seach = Utils.findRequiredViewAsType(source, R.id.return_seach, "field 'return_seach'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SeachMainBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_seach = null;
        target.recycler_main_bank_list = null;
        target.image = null;
        target.return_seach = null;
    }
}
