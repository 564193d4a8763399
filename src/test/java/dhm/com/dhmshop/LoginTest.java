/*
 * Drives login, password reset, registration and the H5 login screen against the fake mall server,
 * and checks what SpUtils stores and which activity comes next. A logged-out user keeps uid "0".
 * typeLogin fills the form and taps the button. Because the server answers asynchronously, tests
 * then wait on a toast or on the screen finishing. Reset and registration read SMS and captcha
 * codes straight from the server's tables, so the test types what a user would have received.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import dhm.com.dhmshop.updata.activity.LoginH5Activity;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.main.LoginActivity;
import dhm.com.dhmshop.view.main.MainActivity;
import dhm.com.dhmshop.view.main.RegistActivity;
import dhm.com.dhmshop.view.mine.QuanActivity;

/** Logging in (and resetting a forgotten password), registering, the H5 login's JS bridge. */
public class LoginTest extends ShopTest {

    private LoginActivity typeLogin(String name, String pwd, boolean agree) {
        // Returns right after the tap, before any server reply, so callers wait for the outcome
        // they expect.
        LoginActivity a = start(LoginActivity.class);
        ((EditText) a.findViewById(R.id.username)).setText(name);
        ((EditText) a.findViewById(R.id.userpwd)).setText(pwd);
        ((CheckBox) a.findViewById(R.id.agree)).setChecked(agree);
        click(a.findViewById(R.id.login));
        return a;
    }

    @Test
    public void storedUserLogsInAndReachesMainScreen() {
        assertEquals("0", SpUtils.getString(ctx, "uid"));
        LoginActivity a = typeLogin("13800000001", "123456", true);
        // waitFor polls until the asynchronous login reply has finished the screen.
        waitFor(a::isFinishing);
        assertEquals("1", SpUtils.getString(ctx, "uid"));
        assertEquals("张三", SpUtils.getString(ctx, "userName"));
        assertEquals(MainActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordEmptyFieldAndUntickedAgreementAreRefused() {
        typeLogin("13800000001", "000000", true);
        waitForToast("密码错误");
        // The empty account and the unticked agreement are refused before any request, so their
        // toasts are read right after the click. The wrong password, by contrast, needs a wait for
        // the server.
        typeLogin("", "123456", true);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        typeLogin("13800000001", "123456", false);
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        // None of the three attempts stored a uid.
        assertEquals("0", SpUtils.getString(ctx, "uid"));
    }

    @Test
    public void failedRequestReachesTheScreen() {
        server.stop();
        // The server is stopped and mall.server is pointed at port 1 on the loopback address,
        // where nothing listens, so the login request fails.
        System.setProperty("mall.server", "http://127.0.0.1:1");
        typeLogin("13800000001", "123456", true);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The failure text is expected to carry the unreachable host; the assertion shows the
        // actual text if it does not.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertEquals("0", SpUtils.getString(ctx, "uid"));
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        LoginActivity a = start(LoginActivity.class);
        click(a.findViewById(R.id.forget));
        // The forget link opens an AlertDialog, reached through Robolectric's record of the latest
        // alert dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.forget_phone)).setText("13800000002");
        click(dialog.findViewById(R.id.forget_send));
        waitForToast("验证码已发送");
        ((EditText) dialog.findViewById(R.id.forget_code)).setText("999999");
        ((EditText) dialog.findViewById(R.id.forget_pass)).setText("abcdef");
        // A made-up code goes first and is refused by the server.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("验证码错误");

        click(a.findViewById(R.id.forget));
        // A second dialog is filled with the code the server stored in its sms table for this
        // phone.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.forget_phone)).setText("13800000002");
        ((EditText) dialog.findViewById(R.id.forget_code)).setText((String) server.find("sms", "mobile", "13800000002").get("code"));
        ((EditText) dialog.findViewById(R.id.forget_pass)).setText("abcdef");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("密码已修改");
        // The new password then logs the second user in.
        a = typeLogin("13800000002", "abcdef", true);
        waitFor(a::isFinishing);
        assertEquals("2", SpUtils.getString(ctx, "uid"));
    }

    @Test
    public void registerWithSmsCodeThenGoToLogin() {
        // forStart has to be handed on to the registration screen, as the next assertion checks.
        LoginActivity login = start(LoginActivity.class, new Intent().putExtra("forStart", "1"));
        click(login.findViewById(R.id.regist));
        Intent toRegist = started(login);
        assertEquals("1", toRegist.getStringExtra("forStart"));
        RegistActivity a = start(RegistActivity.class, toRegist);
        ((EditText) a.findViewById(R.id.userPhone)).setText("1380000");
        ((EditText) a.findViewById(R.id.edit_imgcode)).setText("ab12");
        // A seven-digit phone fails the format check before any request.
        tap(a.findViewById(R.id.get_verification));
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());

        // The screen fetches one captcha image on start; waiting for it makes the later count of
        // two mean a fresh image.
        waitFor(() -> server.table("captchas").size() == 1);
        ((EditText) a.findViewById(R.id.userPhone)).setText("13900000009");
        click(a.findViewById(R.id.get_verification));
        waitForToast("图形验证码错误");
        // A wrong image code sends no SMS.
        assertNull(server.find("sms", "mobile", "13900000009"));
        // the refused code brings a new image: type the code the server drew on it
        waitFor(() -> server.table("captchas").size() == 2);
        ((EditText) a.findViewById(R.id.edit_imgcode)).setText((String) server.table("captchas").get(1).get("code"));
        click(a.findViewById(R.id.get_verification));
        waitForToast("验证码已发送");
        ((EditText) a.findViewById(R.id.verification)).setText((String) server.find("sms", "mobile", "13900000009").get("code"));
        ((EditText) a.findViewById(R.id.reference)).setText("张三");
        ((CheckBox) a.findViewById(R.id.agree)).setChecked(true);
        click(a.findViewById(R.id.regist));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("初始密码为：666666", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
        // The referrer name typed resolves to user 1, who is stored as directpush_id.
        assertEquals(1L, server.find("users", "mobile", "13900000009").get("directpush_id"));
        // the new user logs in with the initial password and opens the Me tab
        LoginActivity back = typeLogin("13900000009", "666666", true);
        waitFor(back::isFinishing);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.main_fragment_btn));
        waitFor(() -> "升级VIP，链接提成".equals(text(main, R.id.commission_tip)));
    }

    @Test
    public void wechatLoginReportsWechatMissing() {
        LoginActivity a = start(LoginActivity.class);
        click(a.findViewById(R.id.wx_login));
        // Robolectric has no messaging app installed, so the wx_login button only toasts and
        // stores no uid.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("0", SpUtils.getString(ctx, "uid"));
    }

    @Test
    public void agreementPageShowsItsText() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.yinsi));
        // The privacy link's Intent starts QuanActivity, whose text arrives asynchronously.
        QuanActivity a = start(QuanActivity.class, started(login));
        waitFor(() -> text(a, R.id.content).contains("个人信息"));
        assertEquals("隐私政策", text(a, R.id.title));
    }

    @Test
    public void h5LoginWithReferrerLoadsItsPageAndJsBridgeLogsIn() throws Exception {
        LoginH5Activity a = start(LoginH5Activity.class, new Intent().putExtra("directpushId", "1"));
        WebView web = a.findViewById(R.id.webview);
        // With directpushId 1, the page URL ends in that referrer's sharer code.
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("sharerUserCode=zhangsan"));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
        // Mixed content is never allowed in the login WebView.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidInterface");
        // Sending the token through the bridge logs in as the user it belongs to (here uid 2) and
        // then finishes the screen.
        bridge.getClass().getMethod("sendMessage", String.class).invoke(bridge, "fd-token-2");
        waitFor(a::isFinishing);
        assertEquals("2", SpUtils.getString(ctx, "uid"));
        assertNotNull(started(a));
    }
}
