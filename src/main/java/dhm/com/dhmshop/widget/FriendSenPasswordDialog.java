/*
 * Shows a full-width, vertically centred modal dialog that collects an ID number and a password
 * and passes both, trimmed, to the OnSendClickListener given at construction. The close icon and
 * the submit button both lead to onViewClicked. Submit calls the listener first and then
 * dismisses. dismiss is overridden so that the soft keyboard is hidden before the window closes.
 */
package dhm.com.dhmshop.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;

public class FriendSenPasswordDialog extends Dialog {


    /**
     * Called on submit with no null check, so a non-null listener must be supplied whenever the
     * submit button can be tapped.
     */
    private OnSendClickListener onClickListener;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.edit_idnumber)
    EditText editIdNumber;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.yes_submit)
    Button btnCommit;
    private Context mContext;

    public FriendSenPasswordDialog(@NonNull Context context, OnSendClickListener onClickListener) {
        super(context, R.style.Dialog);
        this.onClickListener = onClickListener;
        this.mContext = context;
        View inflate = View.inflate(context, R.layout.friend_sed_dialog, null);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {//设置显示位置这一块
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽高
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The width is the screen width in pixels, and the height wraps the content. For
            // example, on a 1080-pixel-wide screen the window is 1080 px wide, as tall as the
            // layout needs, and centred.
            lp.width =  d.widthPixels; // 宽度
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        }
        dialogWindow.setContentView(inflate);
        ButterKnife.bind(this, inflate);//注意由于该类不是activity，所以需要先setContentView()再ButterKnife.bind()，千万不要反了。
    }


    @OnClick({R.id.img_close, R.id.yes_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.yes_submit:
                // Both values are trimmed, so leading and trailing spaces never reach the
                // listener. A blank field arrives as an empty string and is not rejected here.
                onClickListener.checkPassword(editIdNumber.getText().toString().trim(),editPassword.getText().toString().trim());
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        // The keyboard needs the focused view's window token, so it is hidden before
        // super.dismiss(). Focus is only acted on when it is a TextView, which includes EditText.
        // With no focus the dialog simply closes.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }




    /**
     * The caller implements this to check the two values. The dialog has already been dismissed,
     * and it does nothing with the outcome.
     */
    public interface OnSendClickListener {
        void checkPassword(String personal_id, String password);
    }
}
