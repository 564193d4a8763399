/*
 * Tests the merchant side: the shop application in four steps (plus older screens), shipping,
 * withdrawals, the shop dashboard and order lists, and the regions open for signing. Each test
 * logs in as the shopkeeper (uid 1) or an applicant (uid 2) and starts a screen with the extras
 * the app would pass. It waits for the fake mall server, then checks texts, the next started
 * Intent and the server's tables. The static helpers drive pop-ups and forms, build inputs other
 * screens hand over, and serve a picked photo.
 */
package dhm.com.dhmshop;

import static dhm.com.dhmshop.OrderTest.count;
import static dhm.com.dhmshop.OrderTest.rows;
import static dhm.com.dhmshop.OrderTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dhm.com.dhmshop.entity.ShopCheckBean;
import dhm.com.dhmshop.updata.fragment.WodeFragment;
import dhm.com.dhmshop.view.main.MainActivity;
import dhm.com.dhmshop.updata.activity.DeliverGoodsActivity;
import dhm.com.dhmshop.updata.openshop.NewOpenShopFourActivity;
import dhm.com.dhmshop.updata.openshop.NewOpenShopOneActivity;
import dhm.com.dhmshop.updata.openshop.NewOpenShopThreeActivity;
import dhm.com.dhmshop.updata.openshop.NewOpenShopTwoActivity;
import dhm.com.dhmshop.widget.DialogAgreement;
import dhm.com.dhmshop.updata.activity.MyorderShopActivity;
import dhm.com.dhmshop.updata.activity.OpenShopActivity;
import dhm.com.dhmshop.updata.activity.OpenShopNewOneActivity;
import dhm.com.dhmshop.updata.activity.OpenShopNewTwoActivity;
import dhm.com.dhmshop.updata.activity.OpenShopThreeActivity;
import dhm.com.dhmshop.updata.activity.ShopManagementActivity;
import dhm.com.dhmshop.updata.activity.WaitSignActivity;
import dhm.com.dhmshop.updata.activity.WaitSignAreaActivity;
import dhm.com.dhmshop.updata.activity.WaitSignCityActivity;
import dhm.com.dhmshop.updata.openshop.SeachMainBankActivity;
import dhm.com.dhmshop.view.mine.myshop.ShoporderdActivity;
import dhm.com.dhmshop.view.mine.order.LogisticsActivity;
import dhm.com.dhmshop.updata.activity.PingApplyWithdrawalActivity;
import dhm.com.dhmshop.updata.activity.ShopWithdrawalActivity;
import dhm.com.dhmshop.updata.activity.ShopWithdrawalDetailsActivity;

/** Opening a shop, running it, regions. */
public class MerchantTest extends ShopTest {

    /** Picks a row of the drop-down list the screen just opened. */
    static void pickFromPopup(int position) {
        // Takes the latest PopupWindow Robolectric recorded and clicks a row of its lv_list;
        // performItemClick with a null view still reaches the item-click listener with the
        // position. A showing popup is required, which popupShows can wait for.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lv_list);
        list.performItemClick(null, position, position);
    }

    @Test
    public void shippingSendsThePickedGoodsByTheChosenExpress() {
        loginAs(1);
        // Order 2 of shop 1, waiting to be shipped.
        DeliverGoodsActivity a = start(DeliverGoodsActivity.class,
                new Intent().putExtra("order_id", "2").putExtra("shopId", "1"));
        waitFor(() -> text(a, R.id.take_over_people).equals("张三"));
        assertEquals("北京市朝阳区一号", text(a, R.id.take_over_address));
        List<View> goods = rows(a.findViewById(R.id.shops_list));
        assertEquals(1, goods.size());
        assertEquals("坚果大礼包|x2|¥60.00|", texts(goods.get(0)));
        // Tapping the goods row selects it for this shipment.
        click(goods.get(0));
        // No delivery method is chosen yet, so the commit is refused.
        click(a.findViewById(R.id.btn_commit));
        waitForToast("请选择发货方式！");
        // checkbox2 selects express delivery, which then needs a company, a sender address and a
        // tracking number.
        click(a.findViewById(R.id.checkbox2));
        click(a.findViewById(R.id.select_express));
        // Three express companies are offered; row 1 is picked.
        waitFor(() -> popupShows(3));
        pickFromPopup(1);
        assertEquals("中通快递", text(a, R.id.select_express));
        click(a.findViewById(R.id.select_send_address));
        // The sender-address pop-up lists two warehouses; row 1 is picked.
        waitFor(() -> popupShows(2));
        pickFromPopup(1);
        assertEquals("上海市浦东新区陆家嘴环路8号仓库", text(a, R.id.select_send_address));
        click(a.findViewById(R.id.btn_commit));
        waitForToast("请输入快递单号！");
        ((EditText) a.findViewById(R.id.edit_express_number)).setText("ZT123");
        click(a.findViewById(R.id.btn_commit));
        waitForToast("发货成功");
        assertTrue(a.isFinishing());
        Map<String, Object> order = server.find("orders", "orderId", 2);
        // The server records the order as status 1 with the company's code and the tracking
        // number.
        assertEquals("1", String.valueOf(order.get("orderStatus")));
        assertEquals("zhongtong", order.get("expressCom"));
        assertEquals("ZT123", order.get("expressNo"));
    }

    static boolean popupShows(int rows) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // True only while the latest popup is showing and its list holds exactly rows entries, so
        // waiting on it also waits for the list's data.
        return popup != null && popup.isShowing()
                && ((ListView) popup.getContentView().findViewById(R.id.lv_list)).getAdapter().getCount() == rows;
    }

    static Intent withdrawalIntent() {
        // Extras a withdrawal screen is opened with: a limit of 100, 800.0 available (500.0 shop
        // money plus 300.0 account balance), the stored payPassWord value and the bank card.
        return new Intent().putExtra("shopId", "1").putExtra("drawCashShopLimit", "100").putExtra("shopName", "张三小店")
                .putExtra("keyongMoney", 800.0).putExtra("shopMoney", 500.0).putExtra("accountBalance", 300.0)
                .putExtra("payPassWord", "e89429ec582f0a36de25f2dc2bb02760").putExtra("loginPass", "a1b2c3")
                .putExtra("bankNo", "6222000011112222").putExtra("bankName", "中国工商银行").putExtra("bankUserName", "张三");
    }

    @Test
    public void withdrawalChecksThePayPasswordAndTheLimitThenIsListed() {
        loginAs(1);
        ShopWithdrawalActivity a = start(ShopWithdrawalActivity.class, withdrawalIntent());
        RecyclerView recy = a.findViewById(R.id.recycler_view);
        waitFor(() -> count(recy) == 2);
        // The available amount comes straight from the keyongMoney extra.
        assertEquals("¥800.0", text(a, R.id.text_keyongmoney));
        List<View> rows = rows(recy);
        assertTrue(texts(rows.get(0)).contains("提现单号：TX20261208001"));
        // Tapping the second row's amount opens its details with the money "200.00".
        click(rows.get(1).findViewById(R.id.item_money));
        Intent detail = started(a);
        assertEquals(ShopWithdrawalDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("200.00", detail.getStringExtra("money"));
        click(a.findViewById(R.id.btn_shop_ti));
        Intent apply = started(a);
        // The withdraw button starts the application screen with intentType 2.
        assertEquals(2, apply.getIntExtra("intentType", 0));
        PingApplyWithdrawalActivity p = start(PingApplyWithdrawalActivity.class, apply);
        assertEquals("6222000011112222".length() + 6, text(p, R.id.bank_number).length());
        ((EditText) p.findViewById(R.id.edit_apply_money)).setText("120");
        ((EditText) p.findViewById(R.id.edit_password)).setText("111111");
        click(p.findViewById(R.id.btn_commit));
        waitForToast("支付密码输入错误请重新输入！");
        ((EditText) p.findViewById(R.id.edit_password)).setText("123456");
        click(p.findViewById(R.id.btn_commit));
        waitForToast("提现申请已提交");
        // Withdrawing 120 with intentType 2 comes out of the 300.0 account balance, leaving 180.0
        // in the server's merchant_shops row.
        assertEquals(180.0, ((Number) server.find("merchant_shops", "shopId", 1).get("accountBalance")).doubleValue(), 0.001);
        ShopWithdrawalActivity again = start(ShopWithdrawalActivity.class, withdrawalIntent());
        RecyclerView list = again.findViewById(R.id.recycler_view);
        // The new withdrawal makes a third row and is listed first.
        waitFor(() -> count(list) == 3);
        assertTrue(texts(rows(list).get(0)).contains("120.00"));
    }

    @Test
    public void withdrawalBelowTheLimitOrAboveTheBalanceIsRefused() {
        loginAs(1);
        // With intentType 1 and money "500.0", 50 is below the 100 limit and 600 is more than the
        // 500 available.
        PingApplyWithdrawalActivity p = start(PingApplyWithdrawalActivity.class,
                withdrawalIntent().putExtra("intentType", 1).putExtra("money", "500.0"));
        ((EditText) p.findViewById(R.id.edit_password)).setText("123456");
        ((EditText) p.findViewById(R.id.edit_apply_money)).setText("50");
        click(p.findViewById(R.id.btn_commit));
        waitForToast("最低提现金额100元");
        PingApplyWithdrawalActivity q = start(PingApplyWithdrawalActivity.class,
                withdrawalIntent().putExtra("intentType", 1).putExtra("money", "500.0"));
        ((EditText) q.findViewById(R.id.edit_password)).setText("123456");
        ((EditText) q.findViewById(R.id.edit_apply_money)).setText("600");
        click(q.findViewById(R.id.btn_commit));
        waitForToast("可提现金额不足");
        // Neither refused request touched the shop money.
        assertEquals(500.0, ((Number) server.find("merchant_shops", "shopId", 1).get("shopMoney")).doubleValue(), 0.001);
    }

    /** The Intent WodeFragment builds for "商家管理". */
    static Intent managementIntent() {
        // The same shop id and password extras as the withdrawal Intent, without the amounts.
        return new Intent().putExtra("shopId", "1").putExtra("payPassWord", "e89429ec582f0a36de25f2dc2bb02760")
                .putExtra("loginPass", "a1b2c3");
    }

    @Test
    public void dashboardShowsIncomeCountsAndOrdersSettledOrNot() {
        loginAs(1);
        ShopManagementActivity a = start(ShopManagementActivity.class, managementIntent());
        RecyclerView recy = a.findViewById(R.id.recycler_view);
        // Shop 1 has six orders; the shop name and available money arrive in separate replies,
        // hence two waits.
        waitFor(() -> count(recy) == 6 && text(a, R.id.text_shop_name).equals("张三小店"));
        waitFor(() -> text(a, R.id.text_keyongmoney).equals("¥800.0"));
        // Order badges for two states show counts, and message_ping is hidden.
        assertEquals("1", text(a, R.id.message_fu));
        assertEquals("2", text(a, R.id.message_fa));
        assertEquals(View.GONE, a.findViewById(R.id.message_ping).getVisibility());
        List<View> rows = rows(recy);
        assertEquals("李四", ((android.widget.TextView) rows.get(0).findViewById(R.id.text_shop_name)).getText().toString());
        // Row 4 is order 2, the only one waiting to be shipped, so only it shows the ship button.
        View toShip = rows.get(4);
        assertEquals(View.VISIBLE, toShip.findViewById(R.id.btn_go_fahuo).getVisibility());
        click(toShip.findViewById(R.id.btn_go_fahuo));
        Intent ship = started(a);
        assertEquals(DeliverGoodsActivity.class.getName(), ship.getComponent().getClassName());
        assertEquals("2", ship.getStringExtra("order_id"));
        // Tapping a row opens its order details, here order 5 of uid 2.
        click(rows.get(1));
        Intent detail = started(a);
        assertEquals(ShoporderdActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("order_id"));
        assertEquals("2", detail.getStringExtra("uid"));
        // once shipped, no row offers shipping again
        server.find("orders", "orderId", 2).put("orderStatus", 1L);
        ((SmartRefreshLayout) a.findViewById(R.id.smart_refresh)).autoRefresh();
        // Marking order 2 as shipped on the server and refreshing hides every ship button;
        // allMatch runs over the rows laid out so far.
        waitFor(() -> rows(recy).stream().allMatch(r -> r.findViewById(R.id.btn_go_fahuo).getVisibility() == View.GONE));
        // Settled and unsettled filters split the six orders into 2 and 4.
        click(a.findViewById(R.id.btn_yes_settlement));
        waitFor(() -> count(recy) == 2);
        click(a.findViewById(R.id.btn_no_settlement));
        waitFor(() -> count(recy) == 4);
        // The end time cannot be picked before a start time.
        click(a.findViewById(R.id.text_end_time));
        waitForToast("请先设置起始查询时间！");
        // All orders opens the shop's order list with type "0".
        click(a.findViewById(R.id.allorder));
        Intent all = started(a);
        assertEquals(MyorderShopActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("0", all.getStringExtra("type"));
    }

    @Test
    public void dashboardOrdersPageByTenAndFilterByDay() {
        // Ten copies of order 4 are inserted as new rows, giving 16 orders for the shop: 10 on the
        // first page and 6 more on loading.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> o = new LinkedHashMap<>(server.find("orders", "orderId", 4));
            server.insert("orders", "orderId", o);
        }
        // Order 7 gets the current time so the today filter matches exactly one order.
        server.find("orders", "orderId", 7).put("createTime",
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        loginAs(1);
        ShopManagementActivity a = start(ShopManagementActivity.class, managementIntent());
        RecyclerView recy = a.findViewById(R.id.recycler_view);
        waitFor(() -> count(recy) == 10);
        ((SmartRefreshLayout) a.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitFor(() -> count(recy) == 16);
        ((SmartRefreshLayout) a.findViewById(R.id.smart_refresh)).autoRefresh();
        waitFor(() -> count(recy) == 10);
        click(a.findViewById(R.id.btn_today));
        waitFor(() -> count(recy) == 1);
        // The btn_years_today filter finds no order, toasts and empties the list.
        click(a.findViewById(R.id.btn_years_today));
        waitForToast("暂无订单");
        assertEquals(0, count(recy));
    }

    @Test
    public void dashboardKeepsTheDayFilterWhenLoadingMore() {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        // All ten copies are dated now, so the shop has eleven orders... of which the today filter
        // matches these ten, a full first page.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> o = new LinkedHashMap<>(server.find("orders", "orderId", 4));
            o.put("createTime", now);
            server.insert("orders", "orderId", o);
        }
        loginAs(1);
        ShopManagementActivity a = start(ShopManagementActivity.class, managementIntent());
        RecyclerView recy = a.findViewById(R.id.recycler_view);
        waitFor(() -> count(recy) == 10);
        click(a.findViewById(R.id.btn_today));
        // The count is 10 both before and after the filter, so the reply is settled and the main
        // looper idled rather than waited on.
        PayTest.settle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Loading more under the today filter finds nothing further and keeps 10, which shows the
        // filter is still in force.
        assertEquals(10, count(recy));
        ((SmartRefreshLayout) a.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitForToast("暂无订单");
        assertEquals(10, count(recy));
    }

    @Test
    public void ordersByStatusOpenOnTheTabAsked() {
        loginAs(1);
        // Type "3" opens the to-receive tab, whose title and list of two orders are checked.
        MyorderShopActivity a = start(MyorderShopActivity.class, new Intent().putExtra("shopId", "1").putExtra("type", "3"));
        assertEquals("待收货", text(a, R.id.title));
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                View v = f.getView();
                // Only a resumed fragment counts, so a list on another tab with two rows does not
                // pass.
                if (v != null && f.isResumed() && count(v.findViewById(R.id.recycler_list)) == 2) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void ordersByStatusStillListAfterTheScreenIsRebuilt() {
        loginAs(1);
        // After the screen is rebuilt, page 3's list still fills with its two orders.
        MyorderShopActivity a = rebuilt(MyorderShopActivity.class, new Intent().putExtra("shopId", "1").putExtra("type", "3"));
        waitFor(() -> count(pageList(a, 3, R.id.recycler_list)) == 2);
    }

    @Test
    public void orderDetailShowsTheOrderAndSharesItToAFriend() {
        loginAs(1);
        // Order 2 of uid 1, paid from the balance, with free postage.
        ShoporderdActivity a = start(ShoporderdActivity.class, new Intent().putExtra("order_id", "2").putExtra("uid", "1"));
        waitFor(() -> text(a, R.id.orderId).equals("20261202001"));
        waitFor(() -> text(a, R.id.name).equals("张三"));
        assertEquals("余额支付", text(a, R.id.paytype));
        assertEquals("包邮", text(a, R.id.isfreemail));
        assertEquals("￥0.00", text(a, R.id.gxmoney));
        assertEquals(View.VISIBLE, a.findViewById(R.id.text_songhaoyou).getVisibility());
        click(a.findViewById(R.id.text_songhaoyou));
        // Sharing cannot complete in Robolectric, so it only toasts a failure.
        waitForToast("微信分享失败！");
        click(a.findViewById(R.id.text_copy));
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the order number on the clipboard.
        assertEquals("20261202001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        ShoporderdActivity shipped = start(ShoporderdActivity.class, new Intent().putExtra("order_id", "3").putExtra("uid", "1"));
        // Order 3 has been shipped, so its logistics button shows; the LogisticsActivity start
        // comes asynchronously.
        waitFor(() -> shipped.findViewById(R.id.btn_logisitics).getVisibility() == View.VISIBLE);
        click(shipped.findViewById(R.id.btn_logisitics));
        waitFor(() -> shadowOf(shipped).peekNextStartedActivity() != null);
        assertEquals(LogisticsActivity.class.getName(), started(shipped).getComponent().getClassName());
    }

    @Test
    public void regionsOpenForSigningAreListedAndSearched() {
        loginAs(1);
        WaitSignActivity a = start(WaitSignActivity.class);
        RecyclerView provinces = a.findViewById(R.id.recycle_list);
        // Two provinces with their signing state; the second row opens its cities with parentId
        // "11".
        waitFor(() -> count(provinces) == 2);
        List<View> rows = rows(provinces);
        assertEquals("山东省|虚以待位|", texts(rows.get(0)));
        assertEquals("北京市|已签约|", texts(rows.get(1)));
        click(rows.get(1));
        Intent city = started(a);
        assertEquals(WaitSignCityActivity.class.getName(), city.getComponent().getClassName());
        assertEquals("11", city.getStringExtra("parentId"));
        // Searching needs a province first.
        click(a.findViewById(R.id.text_search));
        waitForToast("请先选择省");
        waitFor(() -> {
            click(a.findViewById(R.id.text_province)); // the region tree may still be loading
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() != null;
        });
        // Picking a province and searching shows that province with its cities and districts.
        PayTest.pickOption("山东省");
        assertEquals("山东省", text(a, R.id.text_province));
        click(a.findViewById(R.id.text_search));
        waitFor(() -> count(a.findViewById(R.id.city_list)) == 2);
        assertEquals(1, count(a.findViewById(R.id.province_list)));
        assertEquals("潍坊市|已签约|", texts(rows(a.findViewById(R.id.city_list)).get(0)));
        assertEquals("奎文区|虚以待位|", texts(rows(a.findViewById(R.id.area_list)).get(0)));
    }

    @Test
    public void anotherProvinceDropsTheCityAndDistrictPickedBefore() {
        loginAs(1);
        WaitSignActivity a = start(WaitSignActivity.class);
        waitFor(() -> {
            click(a.findViewById(R.id.text_province));
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() != null;
        });
        PayTest.pickOption("山东省");
        click(a.findViewById(R.id.text_city));
        PayTest.pickOption("济南市");
        assertEquals("济南市", text(a, R.id.text_city));
        // Changing the province clears the city picked under the previous one, and the district
        // picker then lists the new province's districts.
        click(a.findViewById(R.id.text_province));
        PayTest.pickOption("北京市");
        assertEquals("", text(a, R.id.text_city));
        click(a.findViewById(R.id.text_area));
        PayTest.pickOption("东城区");
        assertEquals("东城区", text(a, R.id.text_area));
    }

    /** What new_check_user_shop hands back to an applicant who has not finished (code 4). */
    static ShopCheckBean.Data saved() {
        // Filled in for the test, with bank, branch, licence region and contact fields that
        // prefill steps one to three.
        ShopCheckBean.Data d = new ShopCheckBean.Data();
        d.setLegalPersonName("李四");
        d.setApplyLinkEmail("li@example.com");
        d.setApplyLinkTel("13800000002");
        d.setLegalCertificate("110101199001011234");
        d.setLegalCertificateStartDate("2020-1-1");
        d.setCustomerType(2);
        d.setShopCompany("李四服饰");
        d.setShortName("李四");
        d.setLicense_province("山东省");
        d.setLicense_city("潍坊市");
        d.setLicense_district("奎文区");
        d.setBankUserName("李四");
        d.setBankName("中国工商银行");
        d.setBranch("中国工商银行北京朝阳支行");
        d.setBankNo("6222000033334444");
        d.setBank_phone("13800000002");
        d.setBankAccountType(2);
        d.setPrivateType(1);
        return d;
    }

    @Test
    public void firstTimeApplicantGoesFromTheAgreementThroughAllFourSteps() {
        loginAs(2);
        DialogAgreement d = start(DialogAgreement.class);
        // The agreement's start button opens step one.
        click(d.findViewById(R.id.goto_start_shop));
        Intent one = started(d);
        assertEquals(NewOpenShopOneActivity.class.getName(), one.getComponent().getClassName());
        NewOpenShopOneActivity fresh = start(NewOpenShopOneActivity.class, one);
        // Step one is refused without a merchant type, and the city picker is refused without a
        // province.
        click(fresh.findViewById(R.id.btn_next));
        waitForToast("请选择商户类型");
        click(fresh.findViewById(R.id.merchant_city));
        waitForToast("请先选择省！");
        for (Object[] pick : new Object[][]{{R.id.merchant_province, "山东省"}, {R.id.merchant_city, "济南市"},
                {R.id.merchant_area, "历下区"}}) {
            // Resetting the dialog record makes the wait below see this level's picker rather than
            // the previous one.
            org.robolectric.shadows.ShadowDialog.reset();
            click(fresh.findViewById((Integer) pick[0])); // asks the server for this level's regions
            waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
            PayTest.pickOption((String) pick[1]);
        }
        assertEquals("山东省济南市历下区", text(fresh, R.id.merchant_province) + text(fresh, R.id.merchant_city)
                + text(fresh, R.id.merchant_area));
        // check_pri selects the merchant type; the same text in all seven fields is enough for
        // step one's checks.
        click(fresh.findViewById(R.id.check_pri));
        for (int id : new int[]{R.id.merchant_user, R.id.user_emall, R.id.user_phone_number, R.id.idcard_number,
                R.id.idcard_starttime, R.id.merchant_all_name, R.id.merchant_simple_name}) {
            ((android.widget.TextView) fresh.findViewById(id)).setText("李四");
        }
        click(fresh.findViewById(R.id.btn_next));
        waitForToast("第一步提交成功！");
        NewOpenShopTwoActivity two = start(NewOpenShopTwoActivity.class, started(fresh));
        // Step two only checks that its bank fields are filled, so one value serves all five.
        for (int id : new int[]{R.id.account_name, R.id.bank_main, R.id.bank_branch, R.id.bank_card_number,
                R.id.bank_phone_number}) {
            ((android.widget.TextView) two.findViewById(id)).setText("6222");
        }
        click(two.findViewById(R.id.btn_next));
        waitForToast("第二步提交成功！");
        NewOpenShopThreeActivity three = start(NewOpenShopThreeActivity.class, started(two));
        // fillStepThree submits step three itself; only the toast is waited on here.
        fillStepThree(three);
        waitForToast("第三步提交成功！");
        NewOpenShopFourActivity four = start(NewOpenShopFourActivity.class, started(three));
        // Step four is refused until the shop-front photo is there.
        click(four.findViewById(R.id.btn_next));
        waitForToast("请上传门头照");
    }

    @Test
    public void savedApplicationIsReadBackAndItsFirstTwoStepsSaved() {
        loginAs(2);
        // The saved bean prefills step one, so submitting saves it straight away, including the
        // contact phone.
        NewOpenShopOneActivity a = start(NewOpenShopOneActivity.class, new Intent().putExtra("shopCheckBean", saved()));
        assertEquals("李四服饰", text(a, R.id.merchant_all_name));
        click(a.findViewById(R.id.btn_next));
        waitForToast("第一步提交成功！");
        Intent two = started(a);
        assertEquals("2", two.getStringExtra("AccountType"));
        assertEquals("13800000002", server.find("shop_applies", "uid", 2).get("applyLinkTel"));
        NewOpenShopTwoActivity b = start(NewOpenShopTwoActivity.class, two);
        assertEquals("6222000033334444", text(b, R.id.bank_card_number));
        click(b.findViewById(R.id.bank_main));
        // The head-bank field opens the bank search with intentType "main".
        assertEquals("main", started(b).getStringExtra("intentType"));
        click(b.findViewById(R.id.btn_next));
        waitForToast("第二步提交成功！");
        Intent three = started(b);
        assertEquals(NewOpenShopThreeActivity.class.getName(), three.getComponent().getClassName());
        assertEquals("2", three.getStringExtra("AccountType"));
        // Step two saves the branch from the bean onto the applicant's shop_applies row.
        assertEquals("中国工商银行北京朝阳支行", server.find("shop_applies", "uid", 2).get("bankBranchName"));
    }

    @Test
    public void shopDetailsAndPhotosCompleteTheApplication() {
        loginAs(2);
        // A row at applyStep 2 is inserted for step three to save onto. The server keeps this very
        // map, so later asserts read its updates from apply.
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("uid", 2);
        apply.put("applyStep", 2);
        server.insert("shop_applies", "id", apply);
        NewOpenShopThreeActivity a = start(NewOpenShopThreeActivity.class,
                new Intent().putExtra("shopCheckBean", saved()).putExtra("AccountType", "2"));
        RecyclerView cats = a.findViewById(R.id.recycler);
        // Three business categories load before the form is used.
        waitFor(() -> count(cats) == 3);
        // An empty step three is refused on the shop type first.
        click(a.findViewById(R.id.btn_next));
        waitForToast("请选择店铺类型（个人必填写）");
        fillStepThree(a);
        waitForToast("第三步提交成功！");
        assertEquals("山东省潍坊市奎文区", text(a, R.id.shop_address));
        // Category row 1 saves goodsCatIds "2", and the province's first district saves its id as
        // area.
        assertEquals("2", apply.get("goodsCatIds"));
        assertEquals("150702", apply.get("area"));
        Intent four = started(a);
        // The bean handed to step four, edited here before the photo screens read it.
        ShopCheckBean.Data photos = (ShopCheckBean.Data) four.getSerializableExtra("shopCheckBean");
        photos.setCustomer_type(1);
        NewOpenShopFourActivity f = start(NewOpenShopFourActivity.class, four);
        click(f.findViewById(R.id.btn_next));
        waitForToast("请上传门头照");
        // Six photo URLs are set by reflection through their setters, leaving only the shop-front
        // photo for the gallery.
        for (String photo : new String[]{"Cashierdesk", "Shop_inner_img", "LegalCertificateImg",
                "User_card_backurl", "Identifyhandhold", "Bankfront"}) {
            try {
                ShopCheckBean.Data.class.getMethod("set" + photo, String.class).invoke(photos, "/upload/2/" + photo + ".jpg");
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        NewOpenShopFourActivity g = start(NewOpenShopFourActivity.class, new Intent().putExtra("shopCheckBean", photos));
        // the shop front comes from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.Robolectric.setupContentProvider(Gallery.class, "media");
        click(g.findViewById(R.id.img_mentou));
        PayTest.pickOption("相册");
        Intent pick = started(g);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Robolectric does not return results by itself, so the picked image's URI is fed back to
        // the screen.
        shadowOf(g).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://media/external/images/media/1")));
        click(g.findViewById(R.id.btn_next));
        waitForToast("第四步提交成功！");
        // The uploaded shop front is stored as shopImg, and the application reaches step 4.
        assertEquals("/upload/2/shopImg.jpg", apply.get("shopImg"));
        assertEquals(4L, ((Number) apply.get("applyStep")).longValue());
    }

    @Test
    public void aCityWithoutDistrictsCanBeTheShopAddress() {
        loginAs(2);
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("uid", 2);
        apply.put("applyStep", 2);
        server.insert("shop_applies", "id", apply);
        // Region 15's first city has its district list emptied.
        Map<?, ?> weifang = (Map<?, ?>) ((List<?>) server.find("regions", "areaId", 15).get("child")).get(0);
        ((List<?>) weifang.get("achlid")).clear();
        NewOpenShopThreeActivity a = start(NewOpenShopThreeActivity.class,
                new Intent().putExtra("shopCheckBean", saved()).putExtra("AccountType", "2"));
        RecyclerView cats = a.findViewById(R.id.recycler);
        waitFor(() -> count(cats) == 3);
        fillStepThree(a);
        waitForToast("第三步提交成功！");
        // With no districts, the address ends at the city, city 1507 is saved and area becomes
        // "0".
        assertEquals("山东省潍坊市", text(a, R.id.shop_address));
        assertEquals("1507", apply.get("city"));
        assertEquals("0", apply.get("area"));
    }

    /** Fills step three and submits it, the address picked once the regions have come. */
    static void fillStepThree(NewOpenShopThreeActivity a) {
        // check_mendian selects the shop type. The address picker takes the province's first
        // district, row 1 of the categories is picked, and btn_onlin is pressed before submitting.
        // Callers wait for the toast.
        click(a.findViewById(R.id.check_mendian));
        ((EditText) a.findViewById(R.id.shop_name)).setText("李四的店");
        ((EditText) a.findViewById(R.id.shop_user_name)).setText("13800000002");
        ((EditText) a.findViewById(R.id.shop_detail_address)).setText("胜利街1号");
        PayTest.settle(); // the regions and the categories have both come back
        click(a.findViewById(R.id.shop_address));
        PayTest.pickOption("山东省");
        click(rows(a.findViewById(R.id.recycler)).get(1));
        click(a.findViewById(R.id.btn_onlin));
        click(a.findViewById(R.id.btn_next));
    }

    /** Picks the first district under the province in the region picker the view opens. */
    static void pickRegion(View field, String province) {
        // The click is retried because the picker only opens once the region tree has arrived.
        waitFor(() -> {
            click(field);
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() != null;
        });
        PayTest.pickOption(province);
    }

    @Test
    public void olderOpenShopScreensCheckTheirFieldsAndSaveTheFirstStep() {
        loginAs(2);
        OpenShopNewOneActivity a = start(OpenShopNewOneActivity.class);
        RecyclerView cats = a.findViewById(R.id.recycler);
        // Three categories must load before the form is used.
        waitFor(() -> count(cats) == 3);
        // The empty form is refused on the shop name first.
        click(a.findViewById(R.id.btn_next));
        waitForToast("请输入店铺名称！");
        int[] fields = {R.id.shop_name, R.id.shop_tel, R.id.card_name, R.id.card_number, R.id.bank_name,
                R.id.bank_name_zhi, R.id.bank_name_zhi_number, R.id.shop_detail_address};
        for (int id : fields) {
            ((EditText) a.findViewById(id)).setText("李四" + id);
        }
        pickRegion(a.findViewById(R.id.bank_address), "北京市");
        // The bank address joins province, city and district names.
        assertEquals("北京市北京市东城区", text(a, R.id.bank_address));
        click(a.findViewById(R.id.btn_next));
        // With the text fields and bank region filled, a category is still required.
        waitForToast("请选择经营类目！");
        click(rows(cats).get(0));
        // Resetting the dialog record makes pickRegion wait for the shop-address picker, not the
        // bank one.
        org.robolectric.shadows.ShadowDialog.reset();
        pickRegion(a.findViewById(R.id.shop_address), "山东省");
        click(a.findViewById(R.id.btn_next));
        waitForToast("保存成功");
        assertEquals(OpenShopNewTwoActivity.class.getName(), started(a).getComponent().getClassName());
        Map<String, Object> apply = server.find("shop_applies", "uid", 2);
        // Category row 0 saves goodsCatIds "1". The bank region is stored as province, city and
        // district ids, each followed by an underscore: 11_1101_110101_.
        assertEquals("1", apply.get("goodsCatIds"));
        assertEquals("11_1101_110101_", apply.get("bankAreaIdPath"));
        // The remaining older screens refuse an empty form with a toast starting with the same
        // prompt character.
        start(OpenShopNewTwoActivity.class);
        OpenShopActivity old = start(OpenShopActivity.class);
        click(old.findViewById(R.id.btn_next));
        waitForToast("请输入公司名称！");
        OpenShopThreeActivity three = start(OpenShopThreeActivity.class);
        click(three.findViewById(R.id.btn_commit));
        assertTrue(lastToast().startsWith("请"));
    }

    static String lastToast() {
        // String.valueOf turns a missing toast into "null", so startsWith fails instead of
        // throwing.
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void headAndBranchBankAreSearchedAndHandedBack() {
        loginAs(2);
        NewOpenShopTwoActivity two = start(NewOpenShopTwoActivity.class);
        // The branch cannot be searched before a head bank is chosen.
        click(two.findViewById(R.id.bank_branch));
        waitForToast("请先选择结算卡主行！");
        click(two.findViewById(R.id.bank_main));
        Intent main = started(two);
        SeachMainBankActivity a = start(SeachMainBankActivity.class, main);
        ((EditText) a.findViewById(R.id.et_seach)).setText("邮政");
        // A search with no match shows the empty image.
        waitFor(() -> a.findViewById(R.id.image).getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.et_seach)).setText("中国");
        RecyclerView list = a.findViewById(R.id.recycler_main_bank_list);
        waitFor(() -> count(list) == 3);
        click(rows(list).get(0));
        assertTrue(a.isFinishing());
        // Picking a bank finishes the search with result code 101; the result is fed back to step
        // two by hand.
        assertEquals(101, shadowOf(a).getResultCode());
        shadowOf(two).receiveResult(main, 101, shadowOf(a).getResultIntent());
        assertEquals("中国工商银行", text(two, R.id.bank_main));
        click(two.findViewById(R.id.bank_branch));
        Intent branch = started(two);
        // The branch search is limited to the chosen head bank's code, 102.
        assertEquals("102", branch.getStringExtra("selectedMainBankCode"));
        SeachMainBankActivity b = start(SeachMainBankActivity.class, branch);
        ((EditText) b.findViewById(R.id.et_seach)).setText("支行");
        RecyclerView branches = b.findViewById(R.id.recycler_main_bank_list);
        waitFor(() -> count(branches) == 2);
        click(rows(branches).get(1));
        shadowOf(two).receiveResult(branch, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        assertEquals("中国工商银行上海黄浦支行", text(two, R.id.bank_branch));
    }

    @Test
    public void anotherHeadBankNeedsItsOwnBranchBeforeStepTwoIsSaved() {
        loginAs(2);
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("uid", 2);
        apply.put("applyStep", 1);
        server.insert("shop_applies", "id", apply);
        NewOpenShopTwoActivity two = start(NewOpenShopTwoActivity.class,
                new Intent().putExtra("shopCheckBean", saved()).putExtra("AccountType", "2"));
        // The saved branch shows at first.
        assertEquals("中国工商银行北京朝阳支行", text(two, R.id.bank_branch));
        click(two.findViewById(R.id.bank_main));
        Intent main = started(two);
        SeachMainBankActivity a = start(SeachMainBankActivity.class, main);
        ((EditText) a.findViewById(R.id.et_seach)).setText("农业");
        RecyclerView list = a.findViewById(R.id.recycler_main_bank_list);
        waitFor(() -> count(list) == 1);
        click(rows(list).get(0));
        shadowOf(two).receiveResult(main, 101, shadowOf(a).getResultIntent());
        // After choosing another head bank, the old branch no longer counts, and step two is
        // refused locally.
        assertEquals("中国农业银行", text(two, R.id.bank_main));
        click(two.findViewById(R.id.btn_next));
        assertEquals("请选择结算卡支行名称", lastToast());
        PayTest.settle();
        // Settling the pending replies confirms no request saved a branch.
        assertEquals(null, apply.get("bankBranchName"));
    }

    @Test
    public void citiesAndDistrictsOfAProvinceShowWhichAreSigned() {
        loginAs(1);
        // Province 15's two cities, with their signing state; the signed city opens its districts
        // with parentId "1507".
        WaitSignCityActivity a = start(WaitSignCityActivity.class, new Intent().putExtra("parentId", "15").putExtra("province", "山东省"));
        RecyclerView cities = a.findViewById(R.id.city_list);
        waitFor(() -> count(cities) == 2);
        List<View> rows = rows(cities);
        assertEquals("潍坊市|已签约|", texts(rows.get(0)));
        assertEquals("济南市|虚以待位|", texts(rows.get(1)));
        click(rows.get(0));
        Intent area = started(a);
        assertEquals("1507", area.getStringExtra("parentId"));
        WaitSignAreaActivity b = start(WaitSignAreaActivity.class, area);
        RecyclerView districts = b.findViewById(R.id.city_list);
        waitFor(() -> count(districts) == 2);
        assertEquals("奎文区|虚以待位|", texts(rows(districts).get(0)));
    }

    /** Taps a tool of the Me tab's grid, as a user would a second or more after the last tap. */
    static void clickTool(MainActivity main, String name) {
        // The Me tab's view, or a NullPointerException below if MainActivity has not shown it.
        View tab = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WodeFragment) {
                tab = f.getView();
            }
        }
        RecyclerView grid = tab.findViewById(R.id.recycler_gj);
        // The tool grid fills asynchronously, so it is waited on first.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // Moving the clock on by ten seconds puts this tap well clear of the previous one.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(10));
        for (View cell : rows(grid)) {
            if (name.equals(((android.widget.TextView) cell.findViewById(R.id.name)).getText().toString())) {
                click(cell);
                return;
            }
        }
        throw new AssertionError("no tool " + name);
    }

    @Test
    public void applyingToOpenAShopFollowsTheApplicationsState() {
        loginAs(2);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.main_fragment_btn));
        clickTool(main, "申请开店");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(DialogAgreement.class.getName(), started(main).getComponent().getClassName());
        // Map.of is immutable, so it is copied into a LinkedHashMap. The server then holds a row
        // the test can edit between taps.
        Map<String, Object> apply = new LinkedHashMap<>(Map.of("uid", 2, "applyStep", 4, "applyStatus", 0));
        server.insert("shop_applies", "id", apply);
        // At step 4 with status 0, the application is under review and only toasts.
        clickTool(main, "申请开店");
        waitForToast("店铺审核中，请耐心等待");
        // Back at step 2, the tool resumes step one with the saved company and branch in the bean.
        apply.put("applyStep", 2);
        apply.put("shopCompany", "李四服饰");
        apply.put("bankBranchName", "中国工商银行北京朝阳支行");
        clickTool(main, "申请开店");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent one = started(main);
        assertEquals(NewOpenShopOneActivity.class.getName(), one.getComponent().getClassName());
        ShopCheckBean.Data resumed = (ShopCheckBean.Data) one.getSerializableExtra("shopCheckBean");
        assertEquals("李四服饰", resumed.getShopCompany());
        assertEquals("中国工商银行北京朝阳支行", resumed.getBranch());
    }

    /** The gallery: every picture it is asked for is one small image file. */
    public static class Gallery extends android.content.ContentProvider {
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String s, String[] a, String o) {
            // Each query rewrites a 4 by 4 PNG in the cache directory and returns its path as a
            // one-row cursor. The projection must name exactly one column, since the row holds one
            // value.
            java.io.File file = new java.io.File(getContext().getCacheDir(), "gallery.png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            cursor.addRow(new Object[]{file.getAbsolutePath()});
            return cursor;
        }

        /**
         * Only query is used; the other operations return true, null or 0 without doing anything.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}
