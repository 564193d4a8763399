/*
 * Exercises the wallet and earnings screens against the per-test server. Each test logs a seeded
 * user in, adds or copies table rows, and starts a screen with the extras its caller would send.
 * It then waits for replies and checks both what is shown and what the server tables hold
 * afterwards. Rows are built and bound straight through the adapter, so they can be read or
 * clicked without a layout pass. The flows covered are the ledger, earnings, withdrawal records
 * and requests, payout accounts, star applications, transfers, level progress and leaderboards.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.updata.activity.AuthenticationActivity;
import dhm.com.dhmshop.updata.activity.BingPayMentActivity;
import dhm.com.dhmshop.updata.activity.BusinessManageActivity;
import dhm.com.dhmshop.updata.activity.MoneyDetailsActivity;
import dhm.com.dhmshop.updata.activity.NewWithdrawalActivity;
import dhm.com.dhmshop.updata.activity.PayPasswordActivity;
import dhm.com.dhmshop.updata.activity.RankingActivity;
import dhm.com.dhmshop.updata.activity.RewardActivity;
import dhm.com.dhmshop.updata.activity.RewardEtailsActivity;
import dhm.com.dhmshop.updata.activity.SettingPayMentActivity;
import dhm.com.dhmshop.updata.activity.SettingPayMentActivityNew;
import dhm.com.dhmshop.updata.activity.StarShopkeeperActivity;
import dhm.com.dhmshop.updata.activity.StarShopkeeperListActivity;
import dhm.com.dhmshop.updata.activity.StarShopkeeperListDetailsActivity;
import dhm.com.dhmshop.updata.activity.ToWithdrawalListActivity;
import dhm.com.dhmshop.updata.activity.WithdrawalDetailsActivity;
import dhm.com.dhmshop.updata.activity.ZhuangZhangListActivity;
import dhm.com.dhmshop.updata.fragment.SigningShopFragment;
import dhm.com.dhmshop.widget.DialogPerformance;
import dhm.com.dhmshop.widget.DialogTips;
import dhm.com.dhmshop.widget.DialogWithdrawalTips;
import dhm.com.dhmshop.widget.TransferAccountsDialog;

/** Wallet ledger, earnings, withdrawal records, payout accounts, star application, transfers, levels, boards. */
public class WalletTest extends ShopTest {

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Returns -1 until an adapter is set, so a wait on the count keeps polling instead of throwing
     * a NullPointerException.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Builds and binds one row of a list as the RecyclerView would. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int position) {
        // Creates a fresh holder for the row's view type and binds it. The view is never attached
        // to the list, so it shows only what binding sets and needs no layout.
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private Map<String, Object> user(int uid) {
        return server.find("users", "uid", uid);
    }

    /**
     * Uses the current time so that added rows fall into this month and today, the ranges that the
     * ledger and earnings filters keep.
     */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Adds a wallet row for user 1 stamped now. The test below counts type 1 as income and type -1
     * as spending.
     */
    private void ledgerRow(String title, String money, int type) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", 1L);
        row.put("wallet_title", title);
        row.put("wallet_money", money);
        row.put("wallet_type", (long) type);
        row.put("create_time", now());
        server.table("wallet").add(row);
    }

    @Test
    public void ledgerShowsThisMonthWithTotalsPagesBy15AndFiltersAfterPaging() {
        loginAs(1);
        ledgerRow("收到李四的转账", "30.00", 1);
        // One 30.00 income plus sixteen 5.00 expenses gives 17 rows. That is a first page of 15
        // and a second of 2, with totals of 30.00 in and 16 × 5.00 = 80.00 out.
        for (int i = 0; i < 16; i++) {
            ledgerRow("转账给李四", "5.00", -1);
        }
        MoneyDetailsActivity a = start(MoneyDetailsActivity.class);
        RecyclerView rv = list(a, R.id.moneydetails_list);
        waitFor(() -> count(rv) == 15);
        assertEquals("收入¥30.00", text(a, R.id.text_income));
        assertEquals("支出¥80.00", text(a, R.id.text_expenditure));
        assertEquals("+30.00", text(row(rv, 0), R.id.text_wallet_money));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) a.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitFor(() -> count(rv) == 17);
        click(a.findViewById(R.id.text_spinner));
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's item listener directly with item 2. The test expects this to relabel
        // the selector and keep only the single 30.00 income row, even though both pages had been
        // loaded.
        org.robolectric.Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
        waitFor(() -> "收入零钱".equals(text(a, R.id.text_spinner)) && count(rv) == 1);
        assertEquals("+30.00", text(row(rv, 0), R.id.text_wallet_money));
    }

    @Test
    public void earningsListTotalsFilterAndDetail() {
        loginAs(1);
        RewardActivity a = start(RewardActivity.class);
        RecyclerView rv = list(a, R.id.recycler_view);
        waitFor(() -> count(rv) == 2);
        // The seeded earnings are expected to total 42.50, with one row in each of the two status
        // counts.
        assertEquals("42.50", text(a, R.id.total_revenue));
        assertEquals("1", text(a, R.id.yes_num));
        assertEquals("1", text(a, R.id.no_num));
        assertEquals("待结算", text(row(rv, 0), R.id.item_text_status));
        click(a.findViewById(R.id.text_end_time));
        // Choosing an end date before any start date is refused locally with a toast.
        assertEquals("请先设置起始查询时间！", ShadowToast.getTextOfLatestToast());

        click(row(rv, 1));
        Intent detail = started(a);
        assertEquals(RewardEtailsActivity.class.getName(), detail.getComponent().getClassName());
        RewardEtailsActivity d = start(RewardEtailsActivity.class, detail);
        assertEquals(2, count(list(d, R.id.shop_list)));
        assertEquals("实付：¥125.00", text(d, R.id.pay_money));
        assertEquals("已结算", text(d, R.id.data_withdrawal_status));

        // today's filter keeps only what was earned today
        Map<String, Object> today = new LinkedHashMap<>(server.table("profit").get(0));
        // A copy of the first earning dated now is the only one made today, so the today filter
        // counts 1.
        today.put("create_time", now());
        server.table("profit").add(today);
        click(a.findViewById(R.id.btn_today));
        waitFor(() -> "1".equals(text(a, R.id.zong_num)));
        // and the type picked from the popup keeps that type's earnings, whenever earned
        click(a.findViewById(R.id.select_type));
        ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        waitFor(() -> app.getLatestPopupWindow() != null);
        // The type popup is a PopupWindow tracked on the application shadow, so the test polls
        // there until it appears. Picking its first row is expected to count 2 and relabel the
        // selector with that type.
        RecyclerView types = app.getLatestPopupWindow().getContentView().findViewById(R.id.recycle_income);
        assertEquals(2, count(types));
        click(row(types, 0));
        waitFor(() -> "2".equals(text(a, R.id.zong_num)));
        assertEquals("链接提成", text(a, R.id.select_type));
    }

    @Test
    public void withdrawalRecordsOpenTheirDetail() {
        loginAs(1);
        ToWithdrawalListActivity a = start(ToWithdrawalListActivity.class);
        RecyclerView rv = list(a, R.id.xrecycler_list_withdrawal);
        waitFor(() -> count(rv) == 2);
        // Row 0 is expected to be the rejected record. Row 1's click intent carries what the
        // detail page needs to show the way and order number.
        assertEquals("被驳回", text(row(rv, 0), R.id.item_payment_state));
        click(row(rv, 1));
        WithdrawalDetailsActivity d = start(WithdrawalDetailsActivity.class, started(a));
        assertEquals("支付宝", text(d, R.id.data_withdrawal_way));
        assertEquals("TX20261009001", text(d, R.id.data_withdrawal_oddnum));
    }

    @Test
    public void payoutAccountIsEditedAndCheckedForChanges() {
        loginAs(1);
        // Passes the star status extra the caller would send. Status 1 here lets the account list
        // show as usual.
        BingPayMentActivity a = start(BingPayMentActivity.class, new Intent().putExtra("User_star_status", 1));
        RecyclerView rv = list(a, R.id.recycler_paymethod);
        waitFor(() -> count(rv) == 2);
        View alipay = row(rv, 0);
        assertEquals("支付宝", text(alipay, R.id.item_text_payment_name));
        assertEquals("已绑定  ＞", text(alipay, R.id.item_text_payment_status));
        click(alipay);
        SettingPayMentActivity s = start(SettingPayMentActivity.class, started(a));
        // Submitting details unchanged from the bound account is refused before any request is
        // sent.
        click(s.findViewById(R.id.btn_commit));
        assertEquals("您未修改绑定信息！", ShadowToast.getTextOfLatestToast());
        type(s, R.id.edit_bank_num, "zhangsan@new.example");
        click(s.findViewById(R.id.btn_commit));
        waitFor(s::isFinishing);
        // The edit is saved on the server row with bank_id 1, the account shown as bound.
        assertEquals("zhangsan@new.example", server.find("user_bank", "bank_id", 1).get("bank_num"));
    }

    @Test
    public void newUserAddsAnAccountAndUncertifiedIsSentToApply() {
        loginAs(2);
        // User 2 starts with no accounts, so the methods show as unbound.
        BingPayMentActivity a = start(BingPayMentActivity.class, new Intent().putExtra("User_star_status", -2));
        RecyclerView rv = list(a, R.id.recycler_paymethod);
        waitFor(() -> count(rv) == 2);
        assertEquals("未绑定  ＞", text(row(rv, 0), R.id.item_text_payment_status));
        click(row(rv, 0));
        SettingPayMentActivity s = start(SettingPayMentActivity.class, started(a));
        click(s.findViewById(R.id.btn_commit));
        // Submitting with empty name and account fields is refused locally.
        assertEquals("请检查您的数据！", ShadowToast.getTextOfLatestToast());
        type(s, R.id.edit_true_name, "李四");
        type(s, R.id.edit_bank_num, "lisi@pay.example");
        click(s.findViewById(R.id.btn_commit));
        waitFor(s::isFinishing);
        assertEquals("lisi@pay.example", server.find("user_bank", "uid", 2).get("bank_num"));

        // With star status -2, the centre button leads to the star shopkeeper application.
        click(a.findViewById(R.id.center));
        assertEquals(StarShopkeeperActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void bankCardIsBoundWithItsRegion() {
        loginAs(2);
        BingPayMentActivity a = start(BingPayMentActivity.class, new Intent().putExtra("User_star_status", 1));
        RecyclerView rv = list(a, R.id.recycler_paymethod);
        waitFor(() -> count(rv) == 2);
        assertEquals("银行卡", text(row(rv, 1), R.id.item_text_payment_name));
        click(row(rv, 1));
        SettingPayMentActivityNew s = start(SettingPayMentActivityNew.class, started(a));
        // Chooses the radio button whose value is later saved as the account type. All card fields
        // are filled except the region, so the first submit is refused.
        click(s.findViewById(R.id.radiobutton_gong));
        type(s, R.id.edit_cardholder_name, "李四");
        type(s, R.id.edit_bank_num, "6222020000000000002");
        type(s, R.id.edit_bank_name, "工商银行");
        type(s, R.id.edit_bank_zhi_name, "潍坊分行");
        type(s, R.id.edit_bank_zhi_num, "102458000001");
        click(s.findViewById(R.id.btn_commit));
        assertEquals("请选择开户地区！", ShadowToast.getTextOfLatestToast());
        // The region picker needs region data from the server, so the test waits for it before
        // opening the picker.
        waitFor(() -> hasRegions(s));
        click(s.findViewById(R.id.text_bank_address));
        // The picker's confirm view is found by its submit tag. Confirming without scrolling keeps
        // the picker's initial choice, which the test expects to be shown as the address.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit"));
        assertEquals("山东省潍坊市奎文区", text(s, R.id.text_bank_address));
        click(s.findViewById(R.id.btn_commit));
        waitFor(s::isFinishing);
        Map<String, Object> card = server.find("user_bank", "uid", 2);
        assertEquals("1", card.get("bank_account_type"));
        // The saved card records account type 1 and the region path as three ids joined by
        // underscores.
        assertEquals("15_1507_150702", card.get("bank_area_path"));
    }

    /**
     * Reads the private getCityName field by reflection. The test treats a non-null value as
     * region data having arrived.
     */
    private static boolean hasRegions(SettingPayMentActivityNew s) {
        try {
            Field f = SettingPayMentActivityNew.class.getDeclaredField("getCityName");
            f.setAccessible(true);
            return f.get(s) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void starApplicationIsCheckedSentAndListed() throws Exception {
        loginAs(1);
        StarShopkeeperActivity a = start(StarShopkeeperActivity.class);
        // Checks run in order: first the contact name, then the ID photo. Each failing check
        // toasts on the spot.
        click(a.findViewById(R.id.btn_next));
        assertEquals("请输入联系人姓名！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.shopkeeper_name, "张三");
        type(a, R.id.shopkeeper_phone, "13800000001");
        click(a.findViewById(R.id.btn_next));
        assertEquals("请上传身份证正面图！", ShadowToast.getTextOfLatestToast());
        File photo = File.createTempFile("idcard", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // No camera exists under Robolectric, so a three-byte temp file is set as the photo by
        // writing its path into the private url field.
        Field url = StarShopkeeperActivity.class.getDeclaredField("url");
        url.setAccessible(true);
        url.set(a, photo.getPath());
        click(a.findViewById(R.id.btn_next));
        waitFor(a::isFinishing);
        // After submitting, the user's star status on the server must be 0.
        assertEquals(0L, ((Number) user(1).get("user_star_status")).longValue());

        StarShopkeeperListActivity l = start(StarShopkeeperListActivity.class);
        RecyclerView rv = list(l, R.id.star_list);
        // The list holds the seeded applications. The second one's page shows it as approved and
        // hides the update button.
        waitFor(() -> count(rv) == 2);
        click(row(rv, 1));
        StarShopkeeperListDetailsActivity d = start(StarShopkeeperListDetailsActivity.class, started(l));
        assertEquals("审核通过!", text(d, R.id.text_status));
        assertEquals(View.GONE, d.findViewById(R.id.btn_update).getVisibility());
    }

    @Test
    public void transferMovesMoneyAfterItsChecks() {
        loginAs(1);
        // The balance extra is 1000.00. The checks run as empty amount, then balance, then pay
        // password.
        TransferAccountsDialog d = start(TransferAccountsDialog.class, new Intent().putExtra("bala\u0192nce", "1000.00"));
        click(d.findViewById(R.id.yes_submit));
        assertEquals("请输入金额！", ShadowToast.getTextOfLatestToast());
        type(d, R.id.edit_price, "2000");
        click(d.findViewById(R.id.yes_submit));
        // An amount of 2000 exceeds the 1000.00 balance.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        type(d, R.id.edit_price, "100");
        type(d, R.id.edit_idnumber, "13800000002");
        type(d, R.id.edit_password, "000000");
        click(d.findViewById(R.id.yes_submit));
        // The wrong password is only rejected once the server replies, so its toast is waited for.
        waitForToast("支付密码错误");
        type(d, R.id.edit_password, "123456");
        click(d.findViewById(R.id.yes_submit));
        waitFor(d::isFinishing);
        // 100 moves from user 1 to the account typed in: the sender goes from 1000.00 to 900.00,
        // and user 2 ends at 150.00.
        assertEquals("900.00", user(1).get("balance"));
        assertEquals("150.00", user(2).get("balance"));
    }

    @Test
    public void transferOfAnUnreadableAmountOrWithoutAKnownBalanceIsRefused() {
        loginAs(1);
        TransferAccountsDialog d = start(TransferAccountsDialog.class, new Intent().putExtra("bala\u0192nce", "1000.00"));
        // An amount with a unit attached is not read as a number and is refused.
        type(d, R.id.edit_price, "100元");
        click(d.findViewById(R.id.yes_submit));
        assertEquals("请输入正确的金额！", ShadowToast.getTextOfLatestToast());
        // opened from the Me tab before its profile has come, so with no balance
        TransferAccountsDialog early = start(TransferAccountsDialog.class);
        // With no balance extra, any amount is refused as over the balance. Neither dialog may
        // finish.
        type(early, R.id.edit_price, "100");
        click(early.findViewById(R.id.yes_submit));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isFinishing() || early.isFinishing());
    }

    @Test
    public void transferRecordsShowInAndOut() {
        loginAs(1);
        // Copies the seeded transfer as a second incoming one of 8.00. A copy of that with uid and
        // friend set the other way becomes an outgoing transfer from user 1. The incoming tab then
        // lists two rows and the outgoing tab lists one row of -8.00.
        Map<String, Object> in = new LinkedHashMap<>(server.table("transfer").get(0));
        in.put("money", "8.00");
        server.table("transfer").add(in);
        Map<String, Object> out = new LinkedHashMap<>(in);
        out.put("uid", 1L);
        out.put("friend_uid", 2L);
        out.put("friend_userName", "李四");
        out.put("friend_loginName", "13800000002");
        server.table("transfer").add(out);
        ZhuangZhangListActivity a = start(ZhuangZhangListActivity.class);
        RecyclerView rv = list(a, R.id.recycler_list_zhuan);
        waitFor(() -> count(rv) == 2);
        assertEquals("李四(13800000002)", text(row(rv, 0), R.id.text3_zhuan));
        assertEquals("+20.00", text(row(rv, 0), R.id.text5_zhuan));
        click(a.findViewById(R.id.zhuanchu));
        waitFor(() -> count(list(a, R.id.recycler_list_zhuan)) == 1);
        assertEquals("-8.00", text(row(list(a, R.id.recycler_list_zhuan), 0), R.id.text5_zhuan));
    }

    @Test
    public void upgradeProgressShowsLevelStarsAndRate() {
        loginAs(1);
        BusinessManageActivity a = start(BusinessManageActivity.class);
        // Waits for the profile reply first. User 1 is expected at 20% towards the two-star level
        // with one star shown, and user 2 is expected to be working towards VIP.
        waitFor(() -> "张三".equals(text(a, R.id.text_name)));
        assertTrue(text(a, R.id.text_link_up).endsWith("20%"));
        assertEquals("二星店主升级中", text(a, R.id.text_schedule));
        assertEquals(View.VISIBLE, a.findViewById(R.id.star1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.star2).getVisibility());
        loginAs(2);
        BusinessManageActivity b = start(BusinessManageActivity.class);
        waitFor(() -> "VIP升级中".equals(text(b, R.id.text_schedule)));
    }

    @Test
    public void achievementsShowTheStatisticsPassedIn() {
        // Round-trips the server's user row through Gson to build the statistics object the app
        // parses, then passes it as the extra. Without that extra the page toasts an error.
        GetUserInfo.DataBean data = new Gson().fromJson(new Gson().toJson(user(1)), GetUserInfo.DataBean.class);
        DialogPerformance a = start(DialogPerformance.class, new Intent().putExtra("myObject", data.getUser_statistics()));
        assertEquals("5", text(a, R.id.register_num_text));
        assertEquals("300.00", text(a, R.id.person_contribute_text));
        start(DialogPerformance.class);
        assertEquals("数据异常！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the view of the first fragment that is not hidden, which is the board on show, or
     * null if every fragment is hidden.
     */
    private static View board(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void leaderboardsRankUsersAndFollowTheDate() {
        loginAs(1);
        RankingActivity a = start(RankingActivity.class);
        // Each tab swaps which fragment is shown, so board is looked up again after every click.
        waitFor(() -> count(board(a).findViewById(R.id.recycler_view)) == 2);
        assertEquals("张三", text(board(a), R.id.one_name));
        assertEquals("60.00", text(board(a), R.id.text_data_one));

        click(a.findViewById(R.id.btn_shopping));
        waitFor(() -> count(board(a).findViewById(R.id.recycler_view)) == 2);
        assertEquals("李四", text(board(a), R.id.one_name));
        click(board(a).findViewById(R.id.select_time));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog.updateDate takes zero-based months. A date with ranked data brings back
        // the first user, while a date with none shows the empty image and hides the podium.
        picker.updateDate(2026, 9, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "张三".equals(text(board(a), R.id.one_name)));
        click(board(a).findViewById(R.id.select_time));
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2020, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> board(a).findViewById(R.id.img_nodate).isShown());
        assertFalse(board(a).findViewById(R.id.one_name).isShown());

        click(a.findViewById(R.id.btn_signing));
        waitFor(() -> count(board(a).findViewById(R.id.recycler_view)) == 1);
        assertEquals("2", text(board(a), R.id.text_data_one));
        // The signing board has one entry, so the second-place slot is INVISIBLE, which keeps its
        // space, rather than GONE.
        assertEquals(View.INVISIBLE, board(a).findViewById(R.id.constrain_two).getVisibility());
    }

    /** The extras WodeFragment's withdraw button sends. */
    private Intent withdrawal(int uid) {
        // Takes the pay and login secrets straight from the user row, and sets a minimum of 100
        // and a commission rate of 5.
        Map<String, Object> u = user(uid);
        return new Intent().putExtra("drawCashUserLimit", "100").putExtra("payPassWord", (String) u.get("pay_pass"))
                .putExtra("loginPass", (String) u.get("login_secret")).putExtra("tixianyongjin_bili", "5")
                .putExtra("bala\u0192nce", (String) u.get("balance"));
    }

    /**
     * Opens the password dialog with the screen's button, fills in the password, and confirms. The
     * latest dialog shown is taken as that dialog.
     */
    private void withdraw(NewWithdrawalActivity a, String password) {
        click(a.findViewById(R.id.btn_commit));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_password_pay)).setText(password);
        click(dialog.findViewById(R.id.btn_commit));
    }

    @Test
    public void withdrawalIsCheckedThenRecordedAsPending() {
        loginAs(1);
        NewWithdrawalActivity a = start(NewWithdrawalActivity.class, withdrawal(1));
        RecyclerView rv = list(a, R.id.recycler);
        waitFor(() -> count(rv) == 2);
        click(a.findViewById(R.id.btn_commit));
        assertEquals("请输入金额！", ShadowToast.getTextOfLatestToast());
        // The checks run in order: empty amount, below the minimum of 100, text with a unit
        // (treated as empty), no method chosen, and then the wrong password.
        type(a, R.id.edit_whitdrawal, "50");
        click(a.findViewById(R.id.btn_commit));
        assertEquals("提现金额不能低于100元", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_whitdrawal, "300元");
        click(a.findViewById(R.id.btn_commit));
        assertEquals("请输入金额！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_whitdrawal, "300");
        click(a.findViewById(R.id.btn_commit));
        assertEquals("请选择提现方式！", ShadowToast.getTextOfLatestToast());
        click(row(rv, 0));
        withdraw(a, "000000");
        assertEquals("输入提现密码错误！", ShadowToast.getTextOfLatestToast());
        withdraw(a, "123456");
        waitFor(a::isFinishing);
        // 300 taken from 1000.00 leaves 700.00. The new record with pdc_id 3 is pending, with a
        // commission of 300 × 5% = 15.00, paid via the first method.
        assertEquals("700.00", user(1).get("balance"));
        Map<String, Object> cash = server.find("pdcash", "pdc_id", 3);
        assertEquals(0L, ((Number) cash.get("pdc_payment_state")).longValue());
        assertEquals("15.00", cash.get("pdc_commission"));
        assertEquals("alipay", cash.get("pdc_bank_type"));
    }

    @Test
    public void withdrawalWithoutPayPasswordLeadsToSettingOne() {
        loginAs(2);
        // Gives user 2 a copy of the first payout account so that one method is listed. The
        // minimum is lowered to 10 so that 20 passes.
        Map<String, Object> bank = new LinkedHashMap<>(server.find("user_bank", "bank_id", 1));
        bank.put("uid", 2L);
        server.table("user_bank").add(bank);
        NewWithdrawalActivity a = start(NewWithdrawalActivity.class, withdrawal(2).putExtra("drawCashUserLimit", "10"));
        RecyclerView rv = list(a, R.id.recycler);
        waitFor(() -> count(rv) == 1);
        type(a, R.id.edit_whitdrawal, "60");
        click(a.findViewById(R.id.btn_commit));
        // 60 exceeds user 2's balance.
        assertEquals("账户余额不足！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_whitdrawal, "20");
        click(row(rv, 0));
        click(a.findViewById(R.id.btn_commit));
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // User 2 has no pay password, so confirming the prompt leads to setting one.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(PayPasswordActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void withdrawalWithoutPayoutAccountLeadsToBindingOne() {
        loginAs(2);
        NewWithdrawalActivity a = start(NewWithdrawalActivity.class, withdrawal(2));
        // With no payout account the screen finishes at once and starts the tip dialog, whose
        // button leads to binding an account.
        waitFor(a::isFinishing);
        DialogWithdrawalTips tips = start(DialogWithdrawalTips.class, started(a));
        click(tips.findViewById(R.id.btn_go));
        assertEquals(BingPayMentActivity.class.getName(), started(tips).getComponent().getClassName());
    }

    @Test
    public void withdrawalGateTipsLeadToWhatIsMissing() {
        // A type 1 tip leads to identity checking, type 5 leads to the star application, and type
        // 6 only closes itself without starting anything.
        DialogTips auth = start(DialogTips.class, new Intent().putExtra("type", "1"));
        click(auth.findViewById(R.id.btn_go));
        assertEquals(AuthenticationActivity.class.getName(), started(auth).getComponent().getClassName());
        DialogTips star = start(DialogTips.class, new Intent().putExtra("type", "5").putExtra("apply_star_level", 2));
        click(star.findViewById(R.id.btn_go));
        assertEquals(StarShopkeeperActivity.class.getName(), started(star).getComponent().getClassName());
        DialogTips waiting = start(DialogTips.class, new Intent().putExtra("type", "6"));
        assertEquals("知道了", text(waiting, R.id.btn_go));
        click(waiting.findViewById(R.id.btn_go));
        assertNull(started(waiting));
        assertTrue(waiting.isFinishing());
    }
}
