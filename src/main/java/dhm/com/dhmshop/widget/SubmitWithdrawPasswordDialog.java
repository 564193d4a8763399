/*
 * Shows a dialog with a single password field and a commit button, inflated from
 * submit_withdraw_password_dialog. Commit passes the untrimmed text to the OnClickListener
 * supplied at construction and then dismisses. dismiss hides the soft keyboard first when a text
 * view holds focus.
 */
package dhm.com.dhmshop.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;

public class SubmitWithdrawPasswordDialog extends Dialog {


    /**
     * Used on commit with no null check, so the constructor must receive a non-null listener.
     */
    private OnClickListener onClickListener;
    @BindView(R.id.edit_password_pay)
    EditText editPasswordPay;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private Context mContext;

    public SubmitWithdrawPasswordDialog(@NonNull Context context, OnClickListener onClickListener) {
        super(context, R.style.Dialog);
        this.onClickListener = onClickListener;
        this.mContext = context;
        View inflate = View.inflate(context, R.layout.submit_withdraw_password_dialog, null);
        Window dialogWindow = this.getWindow();

        // Sizes are in pixels: 200 by 200 px is about 100 dp square on a 2x screen.
        dialogWindow.setLayout(200, 200);
        dialogWindow.setContentView(inflate);
        ButterKnife.bind(this, inflate);//注意由于该类不是activity，所以需要先setContentView()再ButterKnife.bind()，千万不要反了。
    }


    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_commit:
                // Whatever is typed, including an empty string or surrounding spaces, is handed
                // over unchanged, and the dialog closes right after the listener returns.
                onClickListener.checkPassword(editPasswordPay.getText().toString());
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        // The focused view's window token is needed to hide the keyboard, so this runs before
        // super.dismiss().
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }




    /**
     * Nested here, this type hides the inherited DialogInterface.OnClickListener, and its single
     * method receives the entered password.
     */
    public interface OnClickListener {
        void checkPassword(String password);
    }
}
