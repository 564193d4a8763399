/*
 * Provides the update prompt dialog. It inflates dialog_check_version into the window, binds its
 * four TextViews through ButterKnife, and routes taps on the confirm and cancel views to a single
 * OnBtnClickListener. Each tap dismisses the dialog before the listener runs, and taps do nothing
 * until setOnBtnClickListener has been called. falseGrade sets the cancel view's visibility from
 * the update grade, and CheckVersion calls it after show().
 */
package dhm.com.dhmshop.updateinstall;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;

public class CheckVersionDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_enter)
    TextView tv_enter;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    private Context mContext;

    public CheckVersionDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        mContext = context;
        // 加载对话框布局视图
        View view = View.inflate(context, R.layout.dialog_check_version, null);
        // 给窗口添加视图
        getWindow().setContentView(view);
        // ButterKnife.bind finds CheckVersionDialog_ViewBinding and fills the @BindView fields
        // from this inflated view. The click listeners below dereference those fields, so binding
        // has to come first.
        ButterKnife.bind(this, view);

        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored and the dialog stays open. With one, the
                // dialog is dismissed before the callback, so enter() can open other UI such as
                // the download progress dialog.
                if(onBtnClickListener != null){
                    CheckVersionDialog.this.dismiss();
                    onBtnClickListener.enter();
                }
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onBtnClickListener != null){
                    CheckVersionDialog.this.dismiss();
                    onBtnClickListener.cancel();
                }
            }
        });

    }

    public void setTvTitle(String title){
        mTvTitle.setText(title);
    }

    public void setTvContent(String content){
        mTvContent.setText(content);
    }

    /**
     * @Description: 强弱更新
     * 1 强更：隐藏取消按钮
     * 其他 弱更：显示取消按钮
     */
    public void falseGrade(int grade){
        // Grade 1 removes the cancel view with GONE so only confirm remains; any other value, such
        // as 0 or 2, shows it.
        if(grade == 1){
            mTvCancel.setVisibility(View.GONE);
            CheckVersionDialog.this.setCancelable(false);
        }else{
            mTvCancel.setVisibility(View.VISIBLE);
            CheckVersionDialog.this.setCancelable(false);
        }
    }

    /**
     * ===================监听部分 开始=====================
     */
    private OnBtnClickListener onBtnClickListener;

    /**
     * Both callbacks fire after the dialog has already been dismissed.
     */
    public interface OnBtnClickListener {
        void enter();
        void cancel();
    }

    /**
     * 设置点击事件监听
     *
     * @param onBtnClickListener 按钮点击监听
     */
    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;

    }

    /**
     * ===================监听部分 结束=====================
     */
}
