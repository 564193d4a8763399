/*
 * Validates the account form and sends it to the LOGIN endpoint through a presenter, which answers
 * on requesta with a UserLogin or on fail with a message. A successful login stores uid, userType
 * and userName in SpUtils and replaces this screen with MainActivity. The forgotten-password
 * dialog and its SMS request share the same presenter and are answered with a Bean whose message
 * is only shown. WeChat login goes out through the static WxLogin.api that App sets up, not
 * through the presenter.
 */
package dhm.com.dhmshop.view.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.UserLogin;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.mine.QuanActivity;
import dhm.com.dhmshop.wxapi.WxLogin;

import java.util.HashMap;
import java.util.Map;

/**
 * Log in with account and password (the agreement must be ticked); from here the user can
 * register, reset a forgotten password with an SMS code, or read the agreements.
 */
public class LoginActivity extends BaseActiity implements LoginContract.IView {
    /**
     * Read by onViewClicked; nothing in this class assigns them, so they must be filled by the
     * binding step in initView before any click.
     */
    EditText username;
    EditText userpwd;
    Button login;
    CheckBox agreeCheck;
    ImageView imgviewBack;

    /**
     * One presenter, attached in initView, carries the login, SMS and new-password requests;
     * requesta tells the replies apart by their class.
     */
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Dispatches on the clicked view's id; ids not listed fall to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                String name = username.getText().toString().trim();
                String pwd = userpwd.getText().toString().trim();
                // The checks run in order and the first failure only shows a toast, so an empty
                // account hides the password and agreement checks; nothing is sent until all three
                // pass.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请输入账号");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.show("请输入密码");
                } else if (!agreeCheck.isChecked()) {
                    ToastUtil.show("请阅读并同意用户协议");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    // The account is sent as mobile, with no format check.
                    map.put("mobile", name);
                    map.put("password", pwd);
                    pressenter.sendMessage(this, Constant.LOGIN, map, UserLogin.class);
                }
                break;
            case R.id.imgview_back:
                finish();
                break;
            case R.id.regist:
                Intent intent = new Intent(this, RegistActivity.class);
                // Passes both extras through unchanged; when they are absent they travel as null.
                intent.putExtra("directpushId", getIntent().getStringExtra("directpushId"));
                intent.putExtra("forStart", getIntent().getStringExtra("forStart"));
                startActivity(intent);
                break;
            case R.id.forget:
                forget();
                break;
            case R.id.xieyi:
                // The intent variable from the regist case is reused; only the name extra differs
                // between the two agreement pages.
                intent = new Intent(this, QuanActivity.class);
                intent.putExtra("name", "服务协议");
                startActivity(intent);
                break;
            case R.id.yinsi:
                intent = new Intent(this, QuanActivity.class);
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
                break;
            case R.id.wx_login:
                // WxLogin.api exists only after App.onCreate has run.
                if (!WxLogin.api.isWXAppInstalled()) {
                    ToastUtil.show("您还未安装微信客户端");
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    WxLogin.api.sendReq(req);
                }
                break;
            default:
                break;
        }
    }

    /** Sets a new password with the phone number and the SMS code sent to it. */
    private void forget() {
        final View form = View.inflate(this, R.layout.dialog_forget, null);
        final EditText phone = form.findViewById(R.id.forget_phone);
        final EditText code = form.findViewById(R.id.forget_code);
        final EditText pass = form.findViewById(R.id.forget_pass);
        // Sends the phone field as typed, without trim or format check; the reply's message is the
        // only feedback.
        form.findViewById(R.id.forget_send).setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            map.put("token", Constant.TOKEN);
            map.put("mobile", phone.getText().toString());
            pressenter.sendMessage(this, Constant.SendMessage, map, Bean.class);
        });
        new AlertDialog.Builder(this).setTitle("忘记密码").setView(form)
                .setPositiveButton("确定", (dialog, which) -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("mobile", phone.getText().toString());
                    map.put("code", code.getText().toString());
                    map.put("password", pass.getText().toString());
                    pressenter.sendMessage(this, Constant.SetNewPass, map, Bean.class);
                })
                .setNegativeButton("取消", null).show();
    }

    @Override
    public void requesta(Object object) {
        if (object instanceof UserLogin) {
            UserLogin userLogin = (UserLogin) object;
            if (userLogin.getCode() == 1) {
                // The numbers are turned into strings because SpUtils stores strings; a stored uid
                // other than "0" marks the user as logged in.
                SpUtils.saveString(this, "uid", userLogin.getData().getUid() + "");
                SpUtils.saveString(this, "userType", userLogin.getData().getUser_type() + "");
                SpUtils.saveString(this, "userName", userLogin.getData().getUser_nickname());
                startActivity(new Intent(this, MainActivity.class));
                // Finishing keeps back navigation from returning to the login form.
                finish();
            } else {
                ToastUtil.show(userLogin.getMessage());
            }
        } else if (object instanceof Bean) {
            // SMS and new-password answers both arrive here and only show the server's message.
            ToastUtil.show(((Bean) object).getMessage());
        }
    }

    @Override
    public void fail(String msg) {
        ToastUtil.show(msg);
    }
}
