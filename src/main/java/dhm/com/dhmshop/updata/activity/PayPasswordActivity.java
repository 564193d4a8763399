/*
 * Pay-password form. commit checks the first box against a six-digit pattern and the second box
 * for an exact match. It then posts the password with the stored token and uid to
 * Constant.setPayPass. requesta shows the server's message and closes the screen only on code 1.
 */
package dhm.com.dhmshop.updata.activity;

import android.widget.EditText;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets or resets the six-digit pay password (typed twice); the server keeps it as
 * MD5(password + login_secret), which the pay screens compare against.
 */
public class PayPasswordActivity extends BaseActiity implements LoginContract.IView {
    private EditText editPassword, editPasswordAgain;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected void initView() {
        editPassword = findViewById(R.id.edit_password);
        editPasswordAgain = findViewById(R.id.edit_password_again);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
    }

    private void commit() {
        String password = editPassword.getText().toString();
        // matches needs the whole text to fit the pattern, so exactly six digits pass. "123456" is
        // accepted, while "12345", "1234567" and "12 3456" are refused.
        if (!password.matches("\\d{6}")) {
            ToastUtil.show("请输入6位数字支付密码");
            return;
        }
        // This check runs after the format check, so the mismatch message appears only for a valid
        // first entry.
        if (!password.equals(editPasswordAgain.getText().toString())) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", SpUtils.getString(this, "uid"));
        // The password is sent as typed, and this class does no hashing of it.
        map.put("pay_pass", password);
        pressenter.sendMessage(this, Constant.setPayPass, map, Bean.class);
    }

    @Override
    public void requesta(Object object) {
        Bean bean = (Bean) object;
        ToastUtil.show(bean.getMessage());
        if (bean.getCode() == 1) {
            finish();
        }
    }

    @Override
    public void fail(String msg) {
        ToastUtil.show(msg);
    }
}
