package dhm.com.dhmshop;

import static dhm.com.dhmshop.OrderTest.count;
import static dhm.com.dhmshop.OrderTest.rows;
import static dhm.com.dhmshop.OrderTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import dhm.com.dhmshop.updata.activity.DeliverGoodsActivity;
import dhm.com.dhmshop.updata.activity.PingApplyWithdrawalActivity;
import dhm.com.dhmshop.updata.activity.ShopWithdrawalActivity;
import dhm.com.dhmshop.updata.activity.ShopWithdrawalDetailsActivity;

/** J60-J69: opening a shop, running it, regions. */
public class MerchantTest extends ShopTest {

    /** Picks a row of the drop-down list the screen just opened. */
    static void pickFromPopup(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lv_list);
        list.performItemClick(null, position, position);
    }

    @Test
    public void shippingSendsThePickedGoodsByTheChosenExpress() {
        loginAs(1);
        DeliverGoodsActivity a = start(DeliverGoodsActivity.class,
                new Intent().putExtra("order_id", "2").putExtra("shopId", "1"));
        waitFor(() -> text(a, R.id.take_over_people).equals("张三"));
        assertEquals("北京市朝阳区一号", text(a, R.id.take_over_address));
        List<View> goods = rows(a.findViewById(R.id.shops_list));
        assertEquals(1, goods.size());
        assertEquals("坚果大礼包|x2|¥60.00|", texts(goods.get(0)));
        click(goods.get(0));
        click(a.findViewById(R.id.btn_commit));
        waitForToast("请选择发货方式！");
        click(a.findViewById(R.id.checkbox2));
        click(a.findViewById(R.id.select_express));
        waitFor(() -> popupShows(3));
        pickFromPopup(1);
        assertEquals("中通快递", text(a, R.id.select_express));
        click(a.findViewById(R.id.select_send_address));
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
        assertEquals("1", String.valueOf(order.get("orderStatus")));
        assertEquals("zhongtong", order.get("expressCom"));
        assertEquals("ZT123", order.get("expressNo"));
    }

    static boolean popupShows(int rows) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing()
                && ((ListView) popup.getContentView().findViewById(R.id.lv_list)).getAdapter().getCount() == rows;
    }

    static Intent withdrawalIntent() {
        return new Intent().putExtra("shopId", "1").putExtra("drawCashShopLimit", "100").putExtra("shopName", "张三小店")
                .putExtra("keyongMoney", 800.0).putExtra("shopMoney", 500.0).putExtra("accountBalance", 300.0)
                .putExtra("payPassWord", "e883ea04636f59a362d0d3b515c85ac0").putExtra("loginPass", "a1b2c3")
                .putExtra("bankNo", "6222000011112222").putExtra("bankName", "中国工商银行").putExtra("bankUserName", "张三");
    }

    @Test
    public void withdrawalChecksThePayPasswordAndTheLimitThenIsListed() {
        loginAs(1);
        ShopWithdrawalActivity a = start(ShopWithdrawalActivity.class, withdrawalIntent());
        RecyclerView recy = a.findViewById(R.id.recycler_view);
        waitFor(() -> count(recy) == 2);
        assertEquals("¥800.0", text(a, R.id.text_keyongmoney));
        List<View> rows = rows(recy);
        assertTrue(texts(rows.get(0)).contains("提现单号：TX20261208001"));
        click(rows.get(1).findViewById(R.id.item_money));
        Intent detail = started(a);
        assertEquals(ShopWithdrawalDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("200.00", detail.getStringExtra("money"));
        click(a.findViewById(R.id.btn_shop_ti));
        Intent apply = started(a);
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
        assertEquals(180.0, ((Number) server.find("merchant_shops", "shopId", 1).get("accountBalance")).doubleValue(), 0.001);
        ShopWithdrawalActivity again = start(ShopWithdrawalActivity.class, withdrawalIntent());
        RecyclerView list = again.findViewById(R.id.recycler_view);
        waitFor(() -> count(list) == 3);
        assertTrue(texts(rows(list).get(0)).contains("120.00"));
    }

    @Test
    public void withdrawalBelowTheLimitOrAboveTheBalanceIsRefused() {
        loginAs(1);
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
        assertEquals(500.0, ((Number) server.find("merchant_shops", "shopId", 1).get("shopMoney")).doubleValue(), 0.001);
    }
}
