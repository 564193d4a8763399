/*
 * Drives the order-list screen through its "type" extra and checks what each order state offers:
 * paying or cancelling an unpaid order, urging, gifting and refunding a paid one, confirming a
 * shipped one, moving an unshipped order to another address, and paging ten at a time. Each test
 * reaches the list through orders(), which logs in as user 1, starts the screen and returns only
 * once the expected row count is reached, so later row lookups see a filled list. Rows are read
 * with the rows, texts and count helpers from OrderTest. Outcomes are checked on screen, in toasts
 * and in the server's tables.
 */
package dhm.com.dhmshop;

import static dhm.com.dhmshop.FriendOrderTest.choose;
import static dhm.com.dhmshop.FriendOrderTest.popup;
import static dhm.com.dhmshop.OrderTest.count;
import static dhm.com.dhmshop.OrderTest.rows;
import static dhm.com.dhmshop.OrderTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import dhm.com.dhmshop.fragment.wode.FriendSendOrderActivity;
import dhm.com.dhmshop.updata.activity.FriendOrderDetailsActivity;
import dhm.com.dhmshop.updata.activity.TopaydetailActivity;
import dhm.com.dhmshop.view.mine.AddressActivity;
import dhm.com.dhmshop.view.mine.MyorderActivity;

/** My orders by state, with their actions; the paging of the order lists. */
public class MyorderTest extends ShopTest {

    /** My orders opened on a tab as the "mine" page opens them (type "0".."4"). */
    private MyorderActivity orders(String type, int rows) {
        // Logging in first matters because the list shows user 1's orders; rows is the count the
        // caller expects on that tab, and waiting for it keeps row() from indexing a list that has
        // not been filled.
        loginAs(1);
        MyorderActivity a = start(MyorderActivity.class, new Intent().putExtra("type", type));
        waitFor(() -> count(list(a)) == rows);
        return a;
    }

    private static RecyclerView list(MyorderActivity a) {
        return a.findViewById(R.id.recycler_list);
    }

    private static View row(MyorderActivity a, int i) {
        return rows(list(a)).get(i);
    }

    /**
     * The fragment now in the container; popup and choose are handed this fragment to reach the
     * cancel-reason popup of the current tab.
     */
    private static Fragment tab(MyorderActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void everyTabListsItsOrders() {
        MyorderActivity a = orders("0", 4);
        // texts joins every visible TextView of the row with "|", so this one string fixes shop,
        // state, goods name, count, spec, price and paid total, in layout order.
        assertEquals("优选店|待付款|茶叶礼盒|x1|500g|￥59.00|实付款：￥59.00|", texts(row(a, 0)));
        assertTrue(texts(row(a, 2)), texts(row(a, 2)).startsWith("优选店|待收货|蜂蜜|x1|250ml|￥35.50|花茶|"));
        // the "all" tab leaves the state actions to the state tabs, and offers only what opens a screen
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.topay).getVisibility());
        assertEquals(View.VISIBLE, row(a, 2).findViewById(R.id.cha).getVisibility());
        LinearLayout tabs = a.findViewById(R.id.tabs);
        String[] names = {"待付款", "待发货", "待收货", "待评价"};
        // Children 1 to 4 of the tab strip are the state tabs, so names[i - 1] pairs tab i with
        // its title; child 0 is not visited here.
        for (int i = 1; i <= 4; i++) {
            assertEquals(names[i - 1], ((android.widget.TextView) tabs.getChildAt(i)).getText().toString());
            click(tabs.getChildAt(i));
            // Each state tab holds exactly one order, and the second text of its row is the same
            // state name as the tab title.
            waitFor(() -> count(list(a)) == 1);
            assertTrue(texts(row(a, 0)).startsWith("优选店|" + names[i - 1] + "|"));
        }
        // After the loop the last tab, "待评价", is open, so its only row is the order whose id the
        // started intent carries, "4".
        click(row(a, 0));
        assertEquals("4", started(a).getStringExtra("order_id"));
    }

    @Test
    public void anUnpaidOrderIsPaidOrCancelledWithAReason() throws Exception {
        MyorderActivity a = orders("1", 1);
        // The pay button only starts the pay screen with the order id; the order itself is not
        // touched here.
        click(row(a, 0).findViewById(R.id.topay));
        Intent pay = started(a);
        assertEquals(TopaydetailActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("order_id"));
        // Confirming the cancel popup before any reason is picked is refused with a toast; choose
        // then picks reason 1, after which the cancel goes through.
        click(row(a, 0).findViewById(R.id.xiu));
        click(popup(tab(a)).findViewById(R.id.sure));
        assertEquals("请选择取消订单的原因", ShadowToast.getTextOfLatestToast());
        choose(tab(a), 1);
        waitForToast("订单已取消");
        // With the only unpaid order gone the empty-list image shows, while the server keeps the
        // order with orderStatus -1.
        waitFor(() -> a.findViewById(R.id.linearimage).getVisibility() == View.VISIBLE);
        assertEquals("-1", server.find("orders", "orderId", 1).get("orderStatus").toString());
    }

    @Test
    public void aPaidOrderIsUrgedSentToAFriendWithThePayPasswordOrCancelled() throws Exception {
        MyorderActivity a = orders("2", 1);
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.buys).getVisibility());
        click(row(a, 0).findViewById(R.id.cui));
        waitForToast("已提醒商家尽快发货");
        // The row count is awaited again so the next click uses a row laid out after the urge
        // reply.
        waitFor(() -> count(list(a)) == 1);
        click(row(a, 0).findViewById(R.id.song));
        // The gift dialog takes the friend's phone number and the buyer's pay password; a wrong
        // password is refused at once, and the row's button opens a fresh dialog for the second
        // try.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_idnumber)).setText("13800000002");
        ((EditText) d.findViewById(R.id.edit_password)).setText("111111");
        click(d.findViewById(R.id.yes_submit));
        assertEquals("密码错误！", ShadowToast.getTextOfLatestToast());
        click(row(a, 0).findViewById(R.id.song));
        Dialog d2 = ShadowDialog.getLatestDialog();
        ((EditText) d2.findViewById(R.id.edit_idnumber)).setText("13800000002");
        ((EditText) d2.findViewById(R.id.edit_password)).setText("123456");
        click(d2.findViewById(R.id.yes_submit));
        waitForToast("已送给好友李四");
        // Logged in as user 2, the gift shows as the one row of the gift list.
        loginAs(2);
        FriendSendOrderActivity gifts = start(FriendSendOrderActivity.class);
        waitFor(() -> count(gifts.findViewById(R.id.recycler_list)) == 1);
        // the buyer may still take it back before it ships: the money returns to the balance
        loginAs(1);
        MyorderActivity again = orders("2", 1);
        click(row(again, 0).findViewById(R.id.refund));
        choose(tab(again), 0);
        waitForToast("订单已取消");
        // The refund is checked in the server: user 1's balance reads "1120.00" once the gifted
        // order is cancelled.
        assertEquals("1120.00", server.find("users", "uid", 1).get("balance"));
    }

    @Test
    public void aShippedOrderIsConfirmedAndThenAwaitsItsReview() {
        MyorderActivity a = orders("3", 1);
        // Confirming receipt empties the shipped tab; the order then joins the review tab, which
        // holds 2 orders, and row 1 shows its review button.
        click(row(a, 0).findViewById(R.id.sure));
        waitForToast("已确认收货");
        waitFor(() -> a.findViewById(R.id.linearimage).getVisibility() == View.VISIBLE);
        MyorderActivity review = orders("4", 2);
        assertEquals(View.VISIBLE, row(review, 1).findViewById(R.id.ping).getVisibility());
    }

    @Test
    public void anUnshippedOrderMovesToAnotherAddressFromItsDetail() {
        MyorderActivity a = orders("2", 1);
        // The row click starts the detail screen; its intent is replayed through start to open it,
        // the way every click-started screen is opened in these tests.
        click(row(a, 0));
        FriendOrderDetailsActivity d = start(FriendOrderDetailsActivity.class, started(a));
        waitFor(() -> text(d, R.id.text_orderId).equals("2"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.img_edit).getVisibility());
        // The edit icon is shown because the order has not shipped; its intent is kept in move so
        // the address picker can be opened twice.
        click(d.findViewById(R.id.img_edit));
        Intent move = started(d);
        AddressActivity pick = start(AddressActivity.class, move);
        RecyclerView addresses = pick.findViewById(R.id.recy);
        waitFor(() -> count(addresses) == 2);
        ((EditText) pick.findViewById(R.id.edit_name)).setText("王五");
        ((EditText) pick.findViewById(R.id.edit_phone)).setText("13800000003");
        ((EditText) pick.findViewById(R.id.edit_address)).setText("上海市浦东新区3号");
        click(pick.findViewById(R.id.btn_save));
        waitFor(() -> count(addresses) == 3);
        // Saving a new address only adds a row and leaves the picker open; picking a row is what
        // applies it to the order and finishes the screen.
        assertTrue(!pick.isFinishing());
        click(rows(addresses).get(2));
        waitForToast("收货地址已修改");
        assertTrue(pick.isFinishing());
        assertEquals("上海市浦东新区3号", server.find("orders", "orderId", 2).get("userAddress"));
        // a shipped order keeps its address
        server.find("orders", "orderId", 2).put("orderStatus", 1L);
        AddressActivity late = start(AddressActivity.class, move);
        waitFor(() -> count(late.findViewById(R.id.recy)) == 3);
        click(rows(late.findViewById(R.id.recy)).get(0));
        waitForToast("该订单不能修改地址");
    }

    /** Adds orders (copies of order 4) for user 1 or, as gifts, to user 1. */
    private void addOrders(int n, boolean gift) {
        // Each copy is a new map, so the stored order 4 is not changed; gift copies belong to user
        // 2 with friend_uid 1, the others to user 1 with friend_uid 0.
        for (int i = 0; i < n; i++) {
            Map<String, Object> o = new LinkedHashMap<>(server.find("orders", "orderId", 4));
            o.put("friend_uid", gift ? 1L : 0L);
            o.put("uid", gift ? 2L : 1L);
            server.insert("orders", "orderId", o);
        }
    }

    @Test
    public void orderListsLoadTenAtATimeUntilTheLastPage() {
        // With 10 more orders user 1 has 14, so the first page shows 10 and one load-more brings
        // the list to 14.
        addOrders(10, false);
        MyorderActivity a = orders("0", 10);
        SmartRefreshLayout refresh = a.findViewById(R.id.smart_refresh);
        refresh.autoLoadMore();
        waitFor(() -> count(list(a)) == 14);
        // A second load-more past the last page is followed by a refresh, which goes back to the
        // first page of 10.
        refresh.autoLoadMore();
        refresh.autoRefresh();
        waitFor(() -> count(list(a)) == 10);
        // The ten gifts to user 1 together with those already there make 12: 10 on the first page,
        // 2 more after load-more.
        addOrders(10, true);
        FriendSendOrderActivity gifts = start(FriendSendOrderActivity.class);
        RecyclerView giftList = gifts.findViewById(R.id.recycler_list);
        waitFor(() -> count(giftList) == 10);
        ((SmartRefreshLayout) gifts.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitFor(() -> count(giftList) == 12);
        // Once every reply has settled the count is still 12, so nothing was appended after the
        // last page.
        OrderTest.shadowIdle();
        assertEquals(12, count(giftList));
    }
}
