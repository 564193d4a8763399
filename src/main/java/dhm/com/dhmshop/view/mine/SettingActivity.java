/*
 * Account settings, most of them sent as small requests through one PressenterImpl. Password and
 * phone changes share the SMS dialog built by smsForm. Its send-code button and its confirm button
 * both go through send, which adds token and uid and records the path. Every reply comes back to
 * requesta as a Bean, so lastPath is what lets a successful account cancel be told from other
 * replies. logout sends no request: it only overwrites uid locally and opens the login screen.
 */
package dhm.com.dhmshop.view.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.activity.PayPasswordActivity;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.main.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings: login password and phone number (by SMS code), pay password, the agreement pages, closing
 * the account (offered only when the extra allow_cancel is "1") and logging out. Logging out or a
 * closed account sets uid back to "0" and opens the login screen.
 */
public class SettingActivity extends BaseActiity implements LoginContract.IView {
    private PressenterImpl pressenter;
    /** The path of the last request sent, so that its reply can be told apart. */
    private String lastPath = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        ((TextView) findViewById(R.id.fd_username)).setText(getIntent().getStringExtra("fd_userName"));
        // Hidden unless the extra is exactly "1". A missing extra hides the row too.
        findViewById(R.id.cancel_user).setVisibility("1".equals(getIntent().getStringExtra("allow_cancel")) ? View.VISIBLE : View.GONE);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.login_pass).setOnClickListener(v -> smsForm("修改登录密码", Constant.SetNewPass));
        findViewById(R.id.change_phone).setOnClickListener(v -> smsForm("修改手机号", Constant.ChangePhone));
        findViewById(R.id.pay_pass).setOnClickListener(v -> startActivity(new Intent(this, PayPasswordActivity.class)));
        findViewById(R.id.agreement).setOnClickListener(v -> startActivity(new Intent(this, QuanActivity.class).putExtra("name", "服务协议")));
        findViewById(R.id.privacy).setOnClickListener(v -> startActivity(new Intent(this, QuanActivity.class).putExtra("name", "隐私政策")));
        findViewById(R.id.cancel_user).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("注销后账号将无法恢复，确定注销吗？")
                .setPositiveButton("确定", (d, w) -> send(Constant.CancleUser, new HashMap<>()))
                .setNegativeButton("取消", null).show());
        findViewById(R.id.logout).setOnClickListener(v -> logout());
    }

    @Override
    protected void initData() {
    }

    /** The SMS-code form: a new login password (SetNewPass) or a new phone number (ChangePhone). */
    private void smsForm(String title, String path) {
        final View form = View.inflate(this, R.layout.dialog_forget, null);
        final EditText phone = form.findViewById(R.id.forget_phone);
        final EditText code = form.findViewById(R.id.forget_code);
        final EditText pass = form.findViewById(R.id.forget_pass);
        // The password field is needed only for SetNewPass. For ChangePhone it is hidden and sent
        // empty.
        pass.setVisibility(path.equals(Constant.SetNewPass) ? View.VISIBLE : View.GONE);
        form.findViewById(R.id.forget_send).setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone.getText().toString());
            // Sending the code also goes through send, so lastPath is SendMessage until confirm is
            // pressed.
            send(Constant.SendMessage, map);
        });
        new AlertDialog.Builder(this).setTitle(title).setView(form)
                .setPositiveButton("确定", (dialog, which) -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone.getText().toString());
                    map.put("code", code.getText().toString());
                    map.put("password", pass.getText().toString());
                    send(path, map);
                })
                .setNegativeButton("取消", null).show();
    }

    private void send(String path, Map<String, String> map) {
        map.put("token", Constant.TOKEN);
        // Read from storage on every send rather than kept in a field.
        map.put("uid", SpUtils.getString(this, "uid"));
        // Set before sending, so a reply is matched to the latest request. A second request sent
        // before the first reply arrives replaces it.
        lastPath = path;
        pressenter.sendMessage(this, path, map, Bean.class);
    }

    private void logout() {
        // Writes "0" over the stored uid, then opens the login screen. finish drops this screen
        // from the back stack.
        SpUtils.saveString(this, "uid", "0");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void requesta(Object object) {
        Bean bean = (Bean) object;
        ToastUtil.show(bean.getMessage());
        // Code 1 logs the user out only when the last request was the account cancel. Password,
        // phone and code replies only show their message.
        if (bean.getCode() == 1 && lastPath.equals(Constant.CancleUser)) {
            logout();
        }
    }

    @Override
    public void fail(String msg) {
        ToastUtil.show(msg);
    }
}
