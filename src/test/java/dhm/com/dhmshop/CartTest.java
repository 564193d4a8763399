/*
 * Drives the cart screens against the test mall server from ShopTest: each test seeds cart rows or
 * users, opens a screen, taps through it and checks both what the screen shows and what the
 * server's tables hold. PayTest's helpers choose the pay method and type the pay password. Prices
 * follow from the seeded goods: goods 1 costs 1899, goods 2 costs 4599 and goods 3 costs 59, and
 * goods 2 brings 8 freight. Six orders exist before a test, so one new order makes seven and two
 * make eight.
 */
package dhm.com.dhmshop;

import static dhm.com.dhmshop.PayTest.items;
import static dhm.com.dhmshop.PayTest.payWith;
import static dhm.com.dhmshop.PayTest.row;
import static dhm.com.dhmshop.PayTest.settle;
import static dhm.com.dhmshop.PayTest.typePayPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dhm.com.dhmshop.entity.ShopCarBean;
import dhm.com.dhmshop.updata.activity.PayFinishActivity;
import dhm.com.dhmshop.updata.activity.PayPasswordActivity;
import dhm.com.dhmshop.updata.activity.ShopCarOfflineActivity;
import dhm.com.dhmshop.updata.activity.TopaydetailActivity;
import dhm.com.dhmshop.view.home.OrderdetailActivity;
import dhm.com.dhmshop.view.main.LoginActivity;
import dhm.com.dhmshop.view.main.MainActivity;
import dhm.com.dhmshop.view.mine.AddressActivity;
import mall.MallServer;

/** The cart tab, a shop's cart, confirming an order and paying, paying an unpaid order, the paid result. */
public class CartTest extends ShopTest {

    /** Puts goods into the user's cart as the product page's add_shopping does. */
    private void inCart(int uid, int goodsId, int num) {
        // Reads the goods row for its shop id; an unknown goodsId makes find return null, and the
        // next get then throws.
        Map<String, Object> goods = server.find("goods", "goods_id", goodsId);
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("uid", uid);
        line.put("goods_id", goodsId);
        line.put("shop_id", goods.get("shop_id"));
        // An empty spec stands for goods without a chosen spec.
        line.put("spec", "");
        // Numbers are stored as long, the same type the tests put and compare elsewhere (is_check
        // 1L).
        line.put("goods_num", (long) num);
        server.insert("shopping", "id", line);
    }

    private static void checkGoods(Activity a, int shop, int goods) {
        // shop is the row of the recy list, one per shop; goods is the index inside that row's
        // goods_list, whose goods_check box is tapped.
        click(((android.view.ViewGroup) row(a, R.id.recy, shop).findViewById(R.id.goods_list)).getChildAt(goods).findViewById(R.id.goods_check));
    }

    @Test
    public void cartTabListsEveryShopTotalsCheckedGoodsAndOrdersThemAloneWithFreight() {
        // Three goods go in: goods 1 and 2 make the first shop's row, goods 3 the second's.
        loginAs(1);
        inCart(1, 1, 1);
        inCart(1, 2, 2);
        inCart(1, 3, 1);
        // left checked by an earlier checkout, unticked on screen
        server.find("shopping", "goods_id", 1).put("is_check", 1L);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.bycar_fragment_btn));
        // Waits for both the two shop rows and the recommended goods before any tap.
        waitFor(() -> items(main, R.id.recy) == 2 && items(main, R.id.recomd_goods_list) > 1);
        settle();
        // Nothing is ticked on screen yet, so checkout is refused even though the server flags
        // goods 1.
        click(main.findViewById(R.id.btn_jie));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        checkGoods(main, 0, 1);
        checkGoods(main, 1, 0);
        // 9257 = 2 × 4599 for goods 2 plus 59 for goods 3; the tab total leaves freight out.
        assertEquals("合计：￥9257.00", text(main, R.id.heji));
        click(main.findViewById(R.id.btn_jie));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent order = started(main);
        assertEquals(OrderdetailActivity.class.getName(), order.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<ShopCarBean> shops = (List<ShopCarBean>) order.getSerializableExtra("shopCarBean");
        assertEquals(2, shops.size());
        assertEquals("2", shops.get(0).getGoodsbean().get(0).getCount());
        // The first shop carries 8 freight, which its order later adds: 9198 + 8 = 9206.
        assertEquals("8.0", shops.get(0).getYunfei());
        // Exactly two rows are flagged now, so the stale flag on goods 1 was replaced by the
        // on-screen choice.
        assertEquals(2, server.where("shopping", "is_check", 1L).size());

        OrderdetailActivity confirm = start(OrderdetailActivity.class, order);
        waitFor(() -> "北京市朝阳区建国路1号".equals(text(confirm, R.id.addr_value)));
        // 9265 = 9257 goods plus the first shop's 8 freight; the second shop's 59 adds none.
        assertEquals("9265.00", text(confirm, R.id.allprice));
        payWith(confirm.findViewById(R.id.commit_order), "微信");
        // One order per shop: the six seeded orders become eight.
        waitFor(() -> server.table("orders").size() == 8);
        Map<String, Object> first = server.table("orders").get(6), second = server.table("orders").get(7);
        assertEquals("9206.00", first.get("realTotalMoney"));
        assertEquals("59.00", second.get("realTotalMoney"));
        // Only the ordered rows leave the cart; goods 1, never ticked on screen, stays.
        assertEquals(1, server.table("shopping").size());
        assertEquals("1", MallServer.text(server.table("shopping").get(0).get("goods_id")));
    }

    @Test
    public void cartTabShopBoxChecksAndUnchecksAllItsGoods() {
        loginAs(1);
        inCart(1, 1, 1);
        inCart(1, 2, 2);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.bycar_fragment_btn));
        waitFor(() -> items(main, R.id.recy) == 1);
        settle();
        android.widget.CheckBox all = main.findViewById(R.id.allcheck);
        click(row(main, R.id.recy, 0).findViewById(R.id.shop_check));
        assertEquals("合计：￥11097.00", text(main, R.id.heji));
        // With the one shop fully ticked the select-all box follows; unticking the shop clears
        // both the total and that box.
        assertTrue(all.isChecked());
        click(row(main, R.id.recy, 0).findViewById(R.id.shop_check));
        assertEquals("合计：￥0.00", text(main, R.id.heji));
        assertTrue(!all.isChecked());
    }

    @Test
    public void loggedOutCartIsEmptyAndCheckoutAsksToLogIn() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.bycar_fragment_btn));
        waitFor(() -> main.findViewById(R.id.linearimage).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.btn_jie));
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    }

    private ShopCarOfflineActivity shopCart() {
        // The cart of shop "1" alone.
        return start(ShopCarOfflineActivity.class, new Intent().putExtra("shopId", "1"));
    }

    @Test
    public void shopCartChangesQuantityDeletesAndChecksOutWithFreight() {
        loginAs(1);
        inCart(1, 1, 1);
        inCart(1, 2, 1);
        inCart(1, 3, 1);
        ShopCarOfflineActivity a = shopCart();
        settle();
        View goods = ((android.view.ViewGroup) row(a, R.id.recy, 0).findViewById(R.id.goods_list)).getChildAt(1);
        click(goods.findViewById(R.id.goods_plus));
        waitFor(() -> "2".equals(MallServer.text(server.find("shopping", "goods_id", 2).get("goods_num"))));
        checkGoods(a, 0, 1);
        // Only goods 2 is ticked: 2 × 4599 = 9198; the order handed on adds 8 freight, giving heji
        // "9206.0".
        assertEquals("合计：￥9198.00", text(a, R.id.heji));
        click(a.findViewById(R.id.btn_jie));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent order = started(a);
        @SuppressWarnings("unchecked")
        List<ShopCarBean> shops = (List<ShopCarBean>) order.getSerializableExtra("shopCarBean");
        assertEquals("9206.0", shops.get(0).getHeji());
        assertEquals("8.0", shops.get(0).getYunfei());

        // chenge then btn_del deletes what is still ticked, goods 2, leaving the rows of goods 1
        // and 3.
        click(a.findViewById(R.id.chenge));
        click(a.findViewById(R.id.btn_del));
        waitFor(() -> server.find("shopping", "goods_id", 2) == null);
        assertEquals(2, server.table("shopping").size());
    }

    @Test
    public void shopCartDeleteWithNothingCheckedIsRefused() {
        loginAs(1);
        inCart(1, 1, 1);
        ShopCarOfflineActivity a = shopCart();
        waitFor(() -> items(a, R.id.recy) == 1);
        click(a.findViewById(R.id.chenge));
        click(a.findViewById(R.id.btn_del));
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("shopping").size());
    }

    /** The order screen as the cart opens it, for goods 2 (×2) of shop 1 checked in the cart. */
    private OrderdetailActivity orderScreen(int uid) {
        // Seeds goods 2 twice and goods 1 once, then flags only the goods 2 row as checked,
        // matching the bean built below.
        loginAs(uid);
        inCart(uid, 2, 2);
        inCart(uid, 1, 1);
        server.table("shopping").get(0).put("is_check", 1L);
        ShopCarBean shop = new ShopCarBean();
        ShopCarBean.GoodsBeans goods = new ShopCarBean.GoodsBeans();
        goods.setGoods_id("2");
        goods.setCount("2");
        shop.addGoodsbean(goods);
        // 9206.0 is 2 × 4599 goods plus 8 freight, the sum the cart would pass on.
        shop.setHeji("9206.0");
        shop.setTotalHeji("9206.0");
        java.util.ArrayList<ShopCarBean> shops = new java.util.ArrayList<>();
        shops.add(shop);
        OrderdetailActivity a = start(OrderdetailActivity.class, new Intent().putExtra("shopType", "2")
                .putExtra("shopId", "1").putExtra("shopCarBean", shops));
        // The coupon balance line appears once the screen's data has loaded, so later reads see
        // real values.
        waitFor(() -> text(a, R.id.text_coupon_money).startsWith("消费卷余额"));
        return a;
    }

    @Test
    public void orderIsConfirmedToTheDefaultAddressAndLeftUnpaidByWeChat() {
        // User 1 has a default address, which the screen fills in by itself.
        OrderdetailActivity a = orderScreen(1);
        waitFor(() -> "北京市朝阳区建国路1号".equals(text(a, R.id.addr_value)));
        assertEquals("9206.00", text(a, R.id.allprice));
        payWith(a.findViewById(R.id.commit_order), "微信");
        waitFor(() -> server.table("orders").size() == 7);
        Map<String, Object> order = server.table("orders").get(server.table("orders").size() - 1);
        // Paying by WeChat creates the order but leaves it at -2, with the 8 freight counted in
        // its 9206.00 total.
        assertEquals("-2", MallServer.text(order.get("orderStatus")));
        assertEquals("9206.00", order.get("realTotalMoney"));
        assertEquals("8.00", order.get("deliverMoney"));
        assertEquals("张三", order.get("userName"));
    }

    @Test
    public void orderNeedsAnAddressAndBalancePayNeedsAPayPassword() {
        // User 2 has no address: add_tips shows, and committing is refused without creating an
        // order, so the count stays at six.
        OrderdetailActivity a = orderScreen(2);
        waitFor(() -> a.findViewById(R.id.add_tips).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.commit_order));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertEquals(6, server.table("orders").size());

        Map<String, Object> addr = new LinkedHashMap<>();
        addr.put("uid", 2L);
        addr.put("user_name", "李四");
        addr.put("userPhone", "13800000002");
        addr.put("address", "上海市徐汇区5号");
        addr.put("tag", "");
        server.insert("addresses", "id", addr);
        click(a.findViewById(R.id.choose_addr));
        Intent choose = started(a);
        // The picker gets the intent the order screen sent; its result intent is then handed back
        // by receiveResult as on a real return.
        AddressActivity pick = start(AddressActivity.class, new Intent(choose));
        waitFor(() -> items(pick, R.id.recy) == 1);
        click(row(pick, R.id.recy, 0));
        shadowOf(a).receiveResult(choose, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("上海市徐汇区5号", text(a, R.id.addr_value));
        payWith(a.findViewById(R.id.commit_order), "余额");
        // The balance-pay dialog's positive button leads to PayPasswordActivity.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(PayPasswordActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void couponPayNeedsThePayPasswordAndStaysUnpaidUnlessATestSwitchesThePaymentToPaid() {
        // 10000 in coupons covers the whole 9206, so ticking check_box brings the price to 0.0.
        server.find("users", "uid", 1).put("coupon_money", 10000.0);
        OrderdetailActivity a = orderScreen(1);
        waitFor(() -> "北京市朝阳区建国路1号".equals(text(a, R.id.addr_value)));
        click(a.findViewById(R.id.check_box));
        assertEquals("0.0", text(a, R.id.allprice));
        click(a.findViewById(R.id.commit_order));
        typePayPassword("111111");
        // A wrong password is refused and no order is created; the next commit starts over.
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.commit_order));
        typePayPassword("123456");
        waitForToast("支付未完成，订单未付款");
        // Index 6 is the first order after the six seeded ones; coupons pay all 9206.00, real
        // money is 0.00, and the order stays unpaid.
        Map<String, Object> order = server.table("orders").get(6);
        assertEquals("-2", MallServer.text(order.get("orderStatus")));
        assertEquals("9206.00", order.get("couponMoney"));
        assertEquals("0.00", order.get("realTotalMoney"));

        // The switch to paid lives here, in the test: the server's answer is replaced.
        server.route("/appapi/order/create_order", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", "7");
            data.put("paytype", 3);
            return MallServer.ok(data);
        });
        click(a.findViewById(R.id.commit_order));
        typePayPassword("123456");
        waitFor(a::isFinishing);
        assertEquals(PayFinishActivity.class.getName(), started(a).getComponent().getClassName());
        assertEquals("7", dhm.com.dhmshop.utils.SpUtils.getString(ctx, "pay_oderId"));
    }

    @Test
    public void unpaidOrderIsPaidWithThePayPasswordOrWeChatAndStaysUnpaid() {
        loginAs(1);
        // Order 3 is made unpaid so TopaydetailActivity offers to pay it.
        server.find("orders", "orderId", 3).put("orderStatus", -2L);
        TopaydetailActivity a = start(TopaydetailActivity.class, new Intent().putExtra("order_id", "3"));
        waitFor(() -> items(a, R.id.recy) == 2);
        assertEquals("20261203001", text(a, R.id.nameshop));
        // Order 3 lists two goods under order number 20261203001 for 35.50.
        assertEquals("35.50", text(a, R.id.allmoney));
        settle();
        payWith(a.findViewById(R.id.sure), "余额");
        typePayPassword("111111");
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());
        payWith(a.findViewById(R.id.sure), "余额");
        typePayPassword("123456");
        settle();
        // Even the right password leaves the screen open.
        assertTrue(!a.isFinishing());
        payWith(a.findViewById(R.id.sure), "微信");
        // WeChat only stores the order id under pay_oderId; the server still has the order at -2.
        waitFor(() -> "3".equals(dhm.com.dhmshop.utils.SpUtils.getString(ctx, "pay_oderId")));
        assertEquals("-2", MallServer.text(server.find("orders", "orderId", 3).get("orderStatus")));
    }
}
