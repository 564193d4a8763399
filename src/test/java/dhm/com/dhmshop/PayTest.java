/*
 * Covers the address book and address picking, setting the pay password, buying VIP and paying in
 * store by balance, WeChat or Alipay, leaving the H5 pay page, and the friend-delivery prompt. Its
 * static helpers drive the shared dialogs: payWith clicks a pay button until the picker offers the
 * wanted method and then calls pickOption, typePayPassword fills the password prompt, and settle
 * waits until the HTTP client's dispatcher has no running or queued call. Other test classes reuse
 * settle. Results are checked on screen, in the started intents and in the server tables, where
 * orders left unpaid keep orderStatus "-2".
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import dhm.com.dhmshop.updata.activity.CreateVipActivity;
import dhm.com.dhmshop.updata.activity.OfflinePayActivity;
import dhm.com.dhmshop.updata.activity.PayPasswordActivity;
import dhm.com.dhmshop.view.mine.AddressActivity;
import dhm.com.dhmshop.updata.activity.PayFinishActivity;
import dhm.com.dhmshop.widget.FriendSenPasswordDialog;
import dhm.com.dhmshop.widget.OfflinePayDialog;
import dhm.com.dhmshop.zfbapi.ZfbPayActivity;
import dhm.com.dhmshop.widget.SubmitPasswordDialog;
import mall.MallServer;

/** Paying in store, buying VIP, the password prompts, setting the pay password, the H5 pay page; addresses. */
public class PayTest extends ShopTest {

    /** Waits until the app has no request on its way and every answer has been handled. */
    static void settle() {
        // The dispatcher of the OkHttpUtils client counts both running and queued calls.
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getClient().dispatcher();
        // The total is checked again after waitFor returns, so a request started between the wait
        // and the check sends the wait round again.
        do {
            waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    /** Picks an option in the picker that is showing and confirms it. */
    static void pickOption(String option) {
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = picker.getWindow().getDecorView().findViewWithTag("options1");
        // The option is looked up by its displayed text; the caller must make sure it is listed,
        // as payWith does, since indexOf gives -1 otherwise.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(option));
        click(picker.getWindow().getDecorView().findViewWithTag("submit"));
    }

    /**
     * Clicks the pay button and picks the pay method in the picker it opens, once the screen has
     * the methods from payment_status (which may answer after the screen's other requests).
     */
    static void payWith(View button, String option) {
        // A picker opened before the methods arrived is dismissed, so the next click opens a fresh
        // one; waitFor repeats the whole attempt until the option is there.
        waitFor(() -> {
            click(button);
            Dialog picker = ShadowDialog.getLatestDialog();
            NumberPicker wheel = picker.getWindow().getDecorView().findViewWithTag("options1");
            if (!Arrays.asList(wheel.getDisplayedValues()).contains(option)) {
                picker.dismiss();
                return false;
            }
            pickOption(option);
            return true;
        });
    }

    /** Types a pay password into the prompt that is showing and commits it. */
    static void typePayPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if the latest dialog is another kind, such as the alert asking for a pay
        // password to be set.
        assertTrue(dialog instanceof SubmitPasswordDialog);
        ((EditText) dialog.findViewById(R.id.edit_password_pay)).setText(password);
        click(dialog.findViewById(R.id.btn_commit));
    }

    /** The row at a position of a list, laid out as the screen shows it. */
    static View row(Activity a, int id, int position) {
        RecyclerView recy = a.findViewById(id);
        // An exact 480 x 2000 measure and layout make the rows children of the list; getChildAt
        // counts laid-out children, which match adapter positions only while the list is
        // unscrolled.
        recy.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recy.layout(0, 0, 480, 2000);
        return recy.getChildAt(position);
    }

    static int items(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void addressesAreListedAddedEditedDeletedAndPicked() {
        loginAs(1);
        AddressActivity a = start(AddressActivity.class);
        // User 1 starts with 2 addresses.
        waitFor(() -> items(a, R.id.recy) == 2);
        ((EditText) a.findViewById(R.id.edit_name)).setText("王五");
        ((EditText) a.findViewById(R.id.edit_phone)).setText("1380000");
        ((EditText) a.findViewById(R.id.edit_address)).setText("上海市浦东新区3号");
        click(a.findViewById(R.id.btn_save));
        // A 7-digit phone is refused before anything is sent, so the list still has 2.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edit_phone)).setText("13900000003");
        // Ticking default makes the new address the only one tagged "默认"; address 1 loses its tag,
        // which MallServer.text reads as "".
        click(a.findViewById(R.id.check_default));
        click(a.findViewById(R.id.btn_save));
        waitFor(() -> items(a, R.id.recy) == 3);
        assertEquals("", MallServer.text(server.find("addresses", "id", 1).get("tag")));
        assertEquals("默认", server.find("addresses", "user_name", "王五").get("tag"));

        // Edit on row 0 loads address 1 into the form, and save updates that address rather than
        // adding one.
        click(row(a, R.id.recy, 0).findViewById(R.id.edit));
        ((EditText) a.findViewById(R.id.edit_address)).setText("北京市东城区4号");
        click(a.findViewById(R.id.btn_save));
        waitForToast("修改成功");
        assertEquals("北京市东城区4号", server.find("addresses", "id", 1).get("address"));
        // Delete on row 1 removes address 2, leaving 2 addresses.
        click(row(a, R.id.recy, 1).findViewById(R.id.delete));
        waitFor(() -> items(a, R.id.recy) == 2);
        assertNull(server.find("addresses", "id", 2));

        // With type 1 the screen is a picker: clicking row 1 returns the new address, id 3 and
        // name "王五", as its result and finishes.
        AddressActivity pick = start(AddressActivity.class, new Intent().putExtra("type", 1));
        waitFor(() -> items(pick, R.id.recy) == 2);
        click(row(pick, R.id.recy, 1));
        assertTrue(pick.isFinishing());
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals("王五", result.getStringExtra("name"));
        assertEquals("3", result.getStringExtra("address_id"));
    }

    @Test
    public void payPasswordIsSetAsTheScreensCheckIt() {
        loginAs(2);
        PayPasswordActivity a = start(PayPasswordActivity.class);
        ((EditText) a.findViewById(R.id.edit_password)).setText("112233");
        ((EditText) a.findViewById(R.id.edit_password_again)).setText("112234");
        click(a.findViewById(R.id.btn_commit));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edit_password_again)).setText("112233");
        click(a.findViewById(R.id.btn_commit));
        waitFor(a::isFinishing);
        Map<String, Object> user = server.find("users", "uid", 2);
        // The stored pay password is the md5 of the password followed by the user's login_secret,
        // as MallServer.md5 computes it.
        assertEquals(MallServer.md5("112233" + user.get("login_secret")), user.get("pay_pass"));
    }

    private CreateVipActivity vipScreen() {
        // The screen counts as ready once the coupon balance line is filled.
        CreateVipActivity a = start(CreateVipActivity.class, new Intent().putExtra("isJiuJiu", "0"));
        waitFor(() -> text(a, R.id.text_coupon_money).startsWith("消费卷余额"));
        return a;
    }

    @Test
    public void vipBoughtWithBalanceAsksThePayPasswordAndStaysUnpaid() {
        loginAs(1);
        CreateVipActivity a = vipScreen();
        payWith(a.findViewById(R.id.btn_commit), "余额");
        // A wrong password leaves vip_orders empty; the right one creates one order that stays at
        // status -2 while user_vip reads 1, and the screen stays open.
        typePayPassword("000000");
        assertEquals("输入密码错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("vip_orders").isEmpty());
        payWith(a.findViewById(R.id.btn_commit), "余额");
        typePayPassword("123456");
        waitFor(() -> server.table("vip_orders").size() == 1);
        assertEquals("-2", MallServer.text(server.table("vip_orders").get(0).get("orderStatus")));
        assertEquals(1L, server.find("users", "uid", 1).get("user_vip"));
        assertTrue(!a.isFinishing());
    }

    @Test
    public void vipWithoutPayPasswordLeadsToSettingIt() {
        loginAs(2);
        // User 2 has no pay password, so paying by balance opens an alert whose positive button
        // starts the password screen; the balance given here is a string.
        server.find("users", "uid", 2).put("balance", "500.00");
        CreateVipActivity a = vipScreen();
        payWith(a.findViewById(R.id.btn_commit), "余额");
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(PayPasswordActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void vipByWeChatCreatesAnUnpaidOrderForTheSdk() {
        loginAs(1);
        CreateVipActivity a = vipScreen();
        // Ticking check_box applies the coupon: the order records 20.0 off and 79.0 to pay.
        click(a.findViewById(R.id.check_box));
        payWith(a.findViewById(R.id.btn_commit), "微信");
        waitFor(() -> server.table("vip_orders").size() == 1);
        Map<String, Object> order = server.table("vip_orders").get(0);
        assertEquals("79.0", order.get("realTotalMoney"));
        assertEquals("20.0", order.get("couponMoney"));
    }

    @Test
    public void inStorePaymentWithBalanceNeedsTheRightPasswordThenShowsTheAmounts() {
        loginAs(1);
        OfflinePayActivity a = start(OfflinePayActivity.class, new Intent().putExtra("shopId", "1"));
        waitFor(() -> text(a, R.id.text_coupon_money).startsWith("消费卷余额"));
        ((EditText) a.findViewById(R.id.edit_pay_price)).setText("100");
        payWith(a.findViewById(R.id.btn_next), "余额");
        typePayPassword("000000");
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());
        // The first try pays without the coupon; ticking check_box before the second makes the 100
        // entered cost 80.00 after the 20.0 coupon.
        click(a.findViewById(R.id.check_box));
        payWith(a.findViewById(R.id.btn_next), "余额");
        typePayPassword("123456");
        waitFor(() -> server.table("instore_orders").size() == 1);
        Map<String, Object> order = server.table("instore_orders").get(0);
        assertEquals("80.00", order.get("needPay"));
        assertEquals("-2", MallServer.text(order.get("orderStatus")));
        // The amounts dialog is an activity the pay screen starts; paying there without a
        // completed payment keeps the order at -2.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        OfflinePayDialog dialog = start(OfflinePayDialog.class, started(a));
        assertEquals("原价：100.00", text(dialog, R.id.text_original_price));
        assertEquals("消费卷抵扣：20.0", text(dialog, R.id.text_consumption));
        assertEquals("实际支付：80.00", text(dialog, R.id.text_actual_payment));
        click(dialog.findViewById(R.id.btn_pay));
        waitForToast("支付未完成，订单未付款");
        assertEquals("-2", MallServer.text(order.get("orderStatus")));
    }

    @Test
    public void inStorePaymentByAlipayRefusesAnEmptyAmountThenComesBackUnpaid() {
        loginAs(1);
        // a shipped goods order that, were the kinds of order numbered apart, would share the id
        server.find("orders", "orderId", 1).put("orderStatus", 1L);
        OfflinePayActivity a = start(OfflinePayActivity.class, new Intent().putExtra("shopId", "1"));
        waitFor(() -> text(a, R.id.text_coupon_money).startsWith("消费卷余额"));
        // With no amount entered, choosing Alipay creates no order and starts nothing, and settle
        // makes sure no late reply changes that.
        payWith(a.findViewById(R.id.btn_next), "支付宝");
        settle();
        assertTrue(!a.isFinishing() && shadowOf(a).peekNextStartedActivity() == null);
        assertTrue(server.table("instore_orders").isEmpty());
        ((EditText) a.findViewById(R.id.edit_pay_price)).setText("100");
        payWith(a.findViewById(R.id.btn_next), "支付宝");
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        OfflinePayDialog dialog = start(OfflinePayDialog.class, started(a));
        click(dialog.findViewById(R.id.btn_pay));
        waitFor(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        Intent h5 = started(dialog);
        assertEquals(ZfbPayActivity.class.getName(), h5.getComponent().getClassName());
        // The H5 url carries the id of the new in-store order.
        Object id = server.table("instore_orders").get(0).get("orderId");
        assertEquals("https://h5.example/pay?order_id=" + id, h5.getStringExtra("ZfbPayUrl"));
        ZfbPayActivity back = start(ZfbPayActivity.class, h5);
        // Backing out while unpaid shows a toast and starts no screen.
        back.onBackPressed();
        waitForToast("未支付");
        assertNull(started(back));
    }

    @Test
    public void leavingTheH5PayPageAsksWhetherTheOrderIsPaid() {
        loginAs(1);
        // The page checks order 1: while it is unpaid, leaving shows a toast and finishes; once
        // its status is set to 2, leaving starts the pay-finish screen.
        Intent pay = new Intent().putExtra("orderId", "1").putExtra("ZfbPayUrl", "https://h5.example/pay?order_id=1");
        ZfbPayActivity a = start(ZfbPayActivity.class, pay);
        click(a.findViewById(R.id.back));
        waitForToast("未支付");
        assertTrue(a.isFinishing());
        server.find("orders", "orderId", 1).put("orderStatus", 2L);
        ZfbPayActivity paid = start(ZfbPayActivity.class, pay);
        paid.onBackPressed();
        waitFor(paid::isFinishing);
        assertEquals(PayFinishActivity.class.getName(), started(paid).getComponent().getClassName());
    }

    @Test
    public void friendDeliveryPromptHandsOnTrimmedIdAndPassword() {
        String[] got = new String[2];
        // The dialog hands the id and password to the callback with spaces trimmed and then
        // closes; the array holds them because a lambda cannot assign local variables.
        FriendSenPasswordDialog dialog = new FriendSenPasswordDialog(start(PayPasswordActivity.class), (id, password) -> {
            got[0] = id;
            got[1] = password;
        });
        dialog.show();
        ((EditText) dialog.findViewById(R.id.edit_idnumber)).setText(" 110101199001011234 ");
        ((EditText) dialog.findViewById(R.id.edit_password)).setText("123456 ");
        click(dialog.findViewById(R.id.yes_submit));
        assertEquals("110101199001011234", got[0]);
        assertEquals("123456", got[1]);
        assertTrue(!dialog.isShowing());
    }
}
