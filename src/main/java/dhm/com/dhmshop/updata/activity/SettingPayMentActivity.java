/*
 * Lets the user bind or change a payment account. bankType from the intent (1 or 2) picks the
 * titles, and the passed name and number choose between add mode and modify mode. initView reads
 * the uid from preferences and the intent extras, and initData then fills the form from them. In
 * add mode, commit posts to add_user_bank and expects a Bean. In modify mode, commit posts to
 * modify_user_bank with bank_id and expects an UpdateUserBankBean, but only if a field changed. A
 * response code of 1 shows the server message and closes the screen.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.UpdateUserBankBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class SettingPayMentActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.text_top)
    TextView textTop;
    @BindView(R.id.text_pay_setting)
    TextView textPaySetting;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.edit_true_name)
    EditText editTrueName;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;

    private String edit_trueName;
    private String edit_bankNum;
    private PressenterImpl pressenter;
    /**
     * Defaults to 0 when the extra is missing; it is only sent in modify requests.
     */
    private int bankId;  //传入的bankId
    private int bankType; //传入的bankType
    /**
     * tureName and bankNum are null when not passed and are never reassigned, so they fix the mode
     * for the screen's whole life.
     */
    private String tureName; //传入的tureName
    private String bankNum; //传入的bankNum
    /**
     * Read from SpUtils under "uid" and sent as the uid parameter of both add and modify requests.
     */
    private String uid;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // The navigation bar is made transparent with dark icons, and the status bar uses dark
        // text.
        ImmersionBar.with(this).transparentNavigationBar()
                .navigationBarDarkIcon(true).statusBarDarkFont(true).init();  //设置导航栏透明并且导航栏内容更深色

        ButterKnife.bind(this);

        uid = SpUtils.getString(SettingPayMentActivity.this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        // With no extras, bankType is 0, so initData leaves the layout's own title texts in place.
        bankId = getIntent().getIntExtra("bankId", 0);
        bankType = getIntent().getIntExtra("bankType", 0);
        tureName = getIntent().getStringExtra("tureName");
        bankNum = getIntent().getStringExtra("bankNum");

        Log.e("asdasd", bankId + " " + bankType);


    }

    @Override
    protected void initData() {
        if (bankType == 1) {   //微信
            textTop.setText("绑定微信");
            textPaySetting.setText("你的微信");
        } else if (bankType == 2) {      //支付宝
            textTop.setText("绑定支付宝");
            textPaySetting.setText("你的支付宝");
        }
        // Add mode applies only when both passed values are empty (null or ""). If either one is
        // non-empty, both boxes are filled, with a null shown as empty, and the button offers
        // modification.
        if (TextUtils.isEmpty(tureName) && TextUtils.isEmpty(bankNum)) {
            btnCommit.setText("确认提交");
        } else {
            editTrueName.setText(tureName);
            editBankNum.setText(bankNum);
            btnCommit.setText("修改绑定");
        }
    }

    @Override
    public void requesta(Object result) {
        // Any code other than 1 leaves the screen open with no message.
        if (result instanceof Bean) {
            Bean bean = (Bean) result;
            if (bean.getCode() == 1) {
                ToastUtil.show(bean.getMessage());
                finish();
            }
        } else if (result instanceof UpdateUserBankBean) {
            UpdateUserBankBean updateUserBankBean = (UpdateUserBankBean) result;
            if (updateUserBankBean.getCode() == 1) {
                ToastUtil.show(updateUserBankBean.getMessage());
                finish();
            }
        }
    }

    @Override
    public void fail(String error) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_pay_ment;
    }


    @OnClick({R.id.back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_commit:
                // This is the same mode test as in initData, so the branch taken always matches
                // the button text that was shown.
                if (TextUtils.isEmpty(tureName) && TextUtils.isEmpty(bankNum)) {    //表示不是修改
                    edit_trueName = editTrueName.getText().toString();
                    edit_bankNum = editBankNum.getText().toString();
                    // Both boxes must be non-empty; text made only of spaces still passes.
                    if (!edit_trueName.equals("") && edit_trueName != null && !edit_bankNum.equals("") && edit_bankNum != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("uid", uid);
                        map.put("token", Constant.TOKEN);
                        map.put("bank_type", String.valueOf(bankType));
                        map.put("ture_name", edit_trueName);
                        map.put("bank_num", edit_bankNum);
                        pressenter.sendMessage(SettingPayMentActivity.this, "/appapi/users/add_user_bank", map, Bean.class);
                    } else {
                        ToastUtil.show("请检查您的数据！");
                    }
                } else {   //表示是修改
                    edit_trueName = editTrueName.getText().toString();
                    edit_bankNum = editBankNum.getText().toString();
                    if (!edit_trueName.equals("") && edit_trueName != null && !edit_bankNum.equals("") && edit_bankNum != null) {
                        // Example: passed "A" and "123" and left unchanged, the screen shows a
                        // toast and sends nothing. If the number is edited to "124", the modify
                        // request is sent.
                        if (TextUtils.equals(edit_bankNum, bankNum) && TextUtils.equals(edit_trueName, tureName)) {   //表示没有修改绑定信息
                            ToastUtil.show("您未修改绑定信息！");
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("uid", uid);
                            map.put("token", Constant.TOKEN);
                            map.put("bank_type", String.valueOf(bankType));
                            // bank_id identifies the existing record to change and is sent only in
                            // modify mode.
                            map.put("bank_id", String.valueOf(bankId));
                            map.put("ture_name", edit_trueName);
                            map.put("bank_num", edit_bankNum);
                            pressenter.sendMessage(SettingPayMentActivity.this, "/appapi/users/modify_user_bank", map, UpdateUserBankBean.class);
                        }
                    } else {
                        ToastUtil.show("请检查您的数据！");
                    }
                }
                break;
        }
    }
}
