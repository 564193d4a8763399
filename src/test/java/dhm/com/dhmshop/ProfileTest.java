/*
 * Covers the profile, agency region and settings screens. Each test logs in as a seeded user,
 * changes values through the app's dialogs and pickers, and then reads that user's users row on
 * the server to see what was saved. dialog and ok act on whichever AlertDialog Robolectric saw
 * last, so each must run right after the click that opens that dialog. Picker wheels are found by
 * tag in a dialog's decor view, and navigation is checked through the class name of the last
 * started intent.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import dhm.com.dhmshop.updata.activity.AgencyRegionActivity;
import dhm.com.dhmshop.updata.activity.AuthenticationActivity;
import dhm.com.dhmshop.updata.activity.PayPasswordActivity;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.main.LoginActivity;
import dhm.com.dhmshop.view.mine.MyinfoActivity;
import dhm.com.dhmshop.view.mine.QuanActivity;
import dhm.com.dhmshop.view.mine.SettingActivity;

/** My profile, settings and logout, agency region. */
public class ProfileTest extends ShopTest {

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void ok(AlertDialog d) {
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * started can return null when nothing was launched, and in that case this throws instead of
     * returning a name.
     */
    private static String startedClass(Activity a) {
        return started(a).getComponent().getClassName();
    }

    @Test
    public void profileIsShownEditedAndGetsANewHeadImage() throws Exception {
        loginAs(1);
        // The vipName extra is shown as given in text_vip, while the other fields come from user
        // 1's server data.
        MyinfoActivity a = start(MyinfoActivity.class, new Intent().putExtra("vipName", "一星店主"));
        waitFor(() -> "张三".equals(text(a, R.id.nickname)));
        assertEquals("zhangsan", text(a, R.id.loginname));
        assertEquals("一星店主", text(a, R.id.text_vip));
        assertEquals("男", text(a, R.id.text_sex));
        assertEquals("北京市", text(a, R.id.text_area));

        // A nickname of a single space passes the dialog but is refused on save, so a blank
        // nickname counts as empty.
        click(a.findViewById(R.id.nack_name));
        ((EditText) dialog().findViewById(android.R.id.custom).findFocus()).setText(" ");
        ok(dialog());
        click(a.findViewById(R.id.edit_login));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        // Saving a new nickname writes it to the users row and keeps the sex and area that were
        // already stored.
        click(a.findViewById(R.id.nack_name));
        ((EditText) dialog().findViewById(android.R.id.custom).findFocus()).setText("张三丰");
        ok(dialog());
        click(a.findViewById(R.id.edit_login));
        waitForToast("修改成功");
        // The later waitFor polls this same map for the sex change, so the server must update the
        // row in place.
        Map<String, Object> user = server.find("users", "uid", 1);
        assertEquals("张三丰", user.get("user_nickname"));
        assertEquals("男", user.get("sex"));
        assertEquals("北京市", user.get("area"));
        // In the sex list, item 1 is stored as 女 once the profile is saved again.
        click(a.findViewById(R.id.sex));
        shadowOf(dialog()).clickOnItem(1);
        click(a.findViewById(R.id.edit_login));
        waitFor(() -> "女".equals(user.get("sex")));

        // The head image tap starts a picker. Its result is faked with a 3-byte temp file, and the
        // uploaded path for uid 1 is expected to begin with /upload/head_1.
        click(a.findViewById(R.id.headimage));
        Intent pick = started(a);
        File image = File.createTempFile("head", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitForToast("头像已修改");
        assertTrue(String.valueOf(user.get("headsmall")).startsWith("/upload/head_1"));

        click(a.findViewById(R.id.daili));
        assertEquals(AgencyRegionActivity.class.getName(), startedClass(a));
        click(a.findViewById(R.id.authentication));
        assertEquals(AuthenticationActivity.class.getName(), startedClass(a));
    }

    /**
     * Finds a picker column by tag, such as options1 or options3, anywhere in the dialog's decor
     * view. It returns null if no view has that tag.
     */
    private static NumberPicker wheel(Dialog d, String tag) {
        return d.getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void agencyRegionNeedsALevelAndAnArea() {
        loginAs(2);
        AgencyRegionActivity a = start(AgencyRegionActivity.class);
        click(a.findViewById(R.id.btn_commit));
        // Committing with no level chosen is refused, and so is committing with a level but no
        // area.
        assertEquals("未选择代理级别", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.level));
        // Index 1 on the first wheel is shown as 市 and is later saved as apply_grade 2.
        wheel(ShadowDialog.getLatestDialog(), "options1").setValue(1);
        click(wheel(ShadowDialog.getLatestDialog(), "options1").getRootView().findViewWithTag("submit"));
        assertEquals("市", text(a, R.id.text_level));
        click(a.findViewById(R.id.btn_commit));
        assertEquals("请选择代理地区", ShadowToast.getTextOfLatestToast());

        // The area picker can open before its region data has arrived. The loop reopens it and
        // dismisses each dialog whose first wheel is empty, until that wheel's max value is above
        // 0, meaning it holds at least two entries.
        waitFor(() -> {
            click(a.findViewById(R.id.area));
            Dialog d = ShadowDialog.getLatestDialog();
            boolean loaded = wheel(d, "options1").getMaxValue() > 0;
            if (!loaded) {
                d.dismiss();
            }
            return loaded;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        // With the first two wheels left at 0, index 1 on the third wheel gives 山东省潍坊市潍城区. Only
        // the district, 潍城区, is saved as agent_area.
        wheel(d, "options3").setValue(1);
        click(d.getWindow().getDecorView().findViewWithTag("submit"));
        assertEquals("山东省潍坊市潍城区", text(a, R.id.text_area));
        click(a.findViewById(R.id.btn_commit));
        waitFor(a::isFinishing);
        Map<String, Object> user = server.find("users", "uid", 2);
        assertEquals("2", user.get("apply_grade"));
        assertEquals("潍城区", user.get("agent_area"));
    }

    /**
     * Both extras go straight into the intent. With allow_cancel "0" the close-account row is
     * hidden; the close-account test passes "1".
     */
    private SettingActivity settings(String allowCancel) {
        return start(SettingActivity.class, new Intent().putExtra("allow_cancel", allowCancel).putExtra("fd_userName", "zhangsan"));
    }

    @Test
    public void settingsChangeThePasswordBySmsCodeAndLogOut() {
        loginAs(1);
        SettingActivity a = settings("0");
        assertEquals("zhangsan", text(a, R.id.fd_username));
        assertEquals(View.GONE, a.findViewById(R.id.cancel_user).getVisibility());

        // The first attempt really sends a code but submits 000000, which the server rejects.
        click(a.findViewById(R.id.login_pass));
        AlertDialog form = dialog();
        ((EditText) form.findViewById(R.id.forget_phone)).setText("13800000001");
        click(form.findViewById(R.id.forget_send));
        waitForToast("验证码已发送");
        ((EditText) form.findViewById(R.id.forget_code)).setText("000000");
        ((EditText) form.findViewById(R.id.forget_pass)).setText("abcdef");
        ok(form);
        waitForToast("验证码错误");
        // The form is opened again, so dialog() must be read again. This time the code is read
        // from the sms row for the phone, and the password change is stored.
        click(a.findViewById(R.id.login_pass));
        form = dialog();
        ((EditText) form.findViewById(R.id.forget_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.forget_code)).setText(String.valueOf(server.find("sms", "mobile", "13800000001").get("code")));
        ((EditText) form.findViewById(R.id.forget_pass)).setText("abcdef");
        ok(form);
        waitForToast("密码已修改");
        assertEquals("abcdef", server.find("users", "uid", 1).get("password"));

        click(a.findViewById(R.id.pay_pass));
        assertEquals(PayPasswordActivity.class.getName(), startedClass(a));
        click(a.findViewById(R.id.privacy));
        Intent page = started(a);
        assertEquals(QuanActivity.class.getName(), page.getComponent().getClassName());
        // The privacy link opens QuanActivity with the page name passed as the name extra.
        assertEquals("隐私政策", page.getStringExtra("name"));

        // Logging out resets the saved uid to "0", starts the login screen and finishes the
        // settings page.
        click(a.findViewById(R.id.logout));
        assertEquals("0", SpUtils.getString(ctx, "uid"));
        assertEquals(LoginActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void accountIsClosedOnlyAfterConfirming() {
        loginAs(2);
        SettingActivity a = settings("1");
        click(a.findViewById(R.id.cancel_user));
        // Pressing the negative button leaves both users in place. Only the positive button
        // deletes user 2, resets the saved uid and finishes the page.
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, server.table("users").size());
        click(a.findViewById(R.id.cancel_user));
        ok(dialog());
        waitForToast("账号已注销");
        assertEquals(1, server.table("users").size());
        assertEquals("0", SpUtils.getString(ctx, "uid"));
        assertTrue(a.isFinishing());
    }
}
