/*
 * Exercises the linked-mall screens against the test server's tables: the home feed switching
 * between three malls, the paged goods list, and the buy button's branching into a promotion link
 * or an authorisation page depending on the mall and the user's link state. It also covers the
 * Ele.me coupon entry and the order tabs. When a click starts an activity, the test starts that
 * activity from the captured Intent and checks what it loads; web views are read through
 * LinkTest.page. Some tests edit server rows before or during the flow to reach another branch.
 */
package dhm.com.dhmshop;

import static dhm.com.dhmshop.LinkTest.page;
import static dhm.com.dhmshop.VideoTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import dhm.com.dhmshop.updata.activity.LinkMallActivity;
import dhm.com.dhmshop.updata.activity.LinkMallElmActivity;
import dhm.com.dhmshop.updata.activity.LinkMallGoodsDetailsActivity;
import dhm.com.dhmshop.updata.activity.LinkMallH5Activity;
import dhm.com.dhmshop.updata.activity.LinkMallOrderActivity;
import dhm.com.dhmshop.updata.activity.LinkMallOrderDetailsActivity;
import dhm.com.dhmshop.updata.activity.LinkSuccessActivity;
import dhm.com.dhmshop.updata.activity.LinkmallGoodsListActivity;
import dhm.com.dhmshop.updata.activity.TaoBaoAuthH5Activity;
import dhm.com.dhmshop.view.main.LoginActivity;

/**
 * Linked-mall feeds, goods lists, authorisation and promotion links, the Ele.me link, order tabs:
 * the flows whose requests carry no token (the app sends none on these paths).
 */
public class LinkFlowTest extends ShopTest {

    /**
     * Reads the title label of a goods row; price() next to it reads the displayed price label.
     */
    static String name(View row) {
        return ((TextView) row.findViewById(R.id.text_name)).getText().toString();
    }

    static String price(View row) {
        return ((TextView) row.findViewById(R.id.text_dsj)).getText().toString();
    }

    /** Opens goods "pos" of the mall home feed's tab and returns the detail screen. */
    private LinkMallGoodsDetailsActivity openFromHome(int tab, int rows, int pos) {
        // The row call's result is discarded; it is there so that the default feed has two rows
        // before any tab is clicked. A tab of 0 means staying on the default feed. Otherwise the
        // tab view is clicked, row pos of a list expected to hold rows items is opened, and the
        // detail screen is started from the Intent the home screen launched.
        LinkMallActivity home = start(LinkMallActivity.class);
        row(home, R.id.recycler_list, 2, 0);
        if (tab != 0) {
            click(home.findViewById(tab));
        }
        click(row(home, R.id.recycler_list, rows, pos));
        return start(LinkMallGoodsDetailsActivity.class, started(home));
    }

    /**
     * The buy reply comes back asynchronously, so the method waits until an activity start is
     * pending and then takes it. Each call consumes one started Intent, which lets a test call
     * buy() several times on one screen.
     */
    private Intent buy(LinkMallGoodsDetailsActivity d) {
        click(d.findViewById(R.id.text_to_buy));
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        return started(d);
    }

    @Test
    public void homeFeedsOfTheThreeMallsAndTheirEntries() {
        LinkMallActivity a = start(LinkMallActivity.class);
        assertEquals("夏季纯棉T恤", name(row(a, R.id.recycler_list, 2, 0)));
        assertEquals("¥49.90", price(row(a, R.id.recycler_list, 2, 0)));
        click(a.findViewById(R.id.text_pdd));
        waitFor(() -> name(row(a, R.id.recycler_list, 2, 1)).equals("厨房置物架"));
        assertEquals("¥16.99", price(row(a, R.id.recycler_list, 2, 0)));
        // The second pdd goods has no full-reduction offer, so its text_mj label is hidden.
        assertEquals(View.GONE, row(a, R.id.recycler_list, 2, 1).findViewById(R.id.text_mj).getVisibility());
        click(a.findViewById(R.id.text_jd));
        waitFor(() -> name(row(a, R.id.recycler_list, 2, 0)).equals("电动牙刷"));
        assertEquals("¥169.00", price(row(a, R.id.recycler_list, 2, 0)));
        // The pdd entry opens the goods list with type "1".
        click(a.findViewById(R.id.linear_pdd));
        Intent list = started(a);
        assertEquals(LinkmallGoodsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("type"));
        click(a.findViewById(R.id.linear_elm));
        assertEquals(LinkMallElmActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void tabsLeftBeforeTheirFeedsArriveGiveWayToTheLastTab() {
        LinkMallActivity a = start(LinkMallActivity.class);
        // no reply is handled between the two taps, so the feeds asked for first arrive after
        // their tabs were left
        a.onViewClicked(a.findViewById(R.id.text_pdd));
        // Both taps go through onViewClicked directly. The rows checked are the jd feed, so the
        // earlier pdd reply must not replace the list once its tab has been left.
        a.onViewClicked(a.findViewById(R.id.text_jd));
        assertEquals("电动牙刷", name(row(a, R.id.recycler_list, 2, 0)));
        assertEquals("¥169.00", price(row(a, R.id.recycler_list, 2, 0)));
    }

    @Test
    public void goodsListPagesByTenUntilNoMoreData() {
        // Nine rows, jd4 to jd12, are added so that the list holds twelve. The first load gives
        // ten, autoLoadMore gives the last two, and a third load gets nothing, which raises the
        // toast and leaves the count at 12.
        for (int i = 4; i <= 12; i++) {
            // The jd3 row is copied into a new map, so overwriting itemId and skuName leaves the
            // original row unchanged.
            Map<String, Object> g = new LinkedHashMap<>(server.find("lm_jd_goods", "itemId", "jd3"));
            g.put("itemId", "jd" + i);
            g.put("skuName", "商品" + i);
            server.table("lm_jd_goods").add(g);
        }
        // Type "2" gives the jd list, whose first goods is the same 电动牙刷 as the jd home feed.
        LinkmallGoodsListActivity a = start(LinkmallGoodsListActivity.class, new Intent().putExtra("type", "2"));
        assertEquals("电动牙刷", name(row(a, R.id.goods_list, 10, 0)));
        SmartRefreshLayout refresh = a.findViewById(R.id.smart_refresh);
        refresh.autoLoadMore();
        assertEquals("商品12", name(row(a, R.id.goods_list, 12, 11)));
        refresh.autoLoadMore();
        waitForToast("暂无更多数据！");
        assertEquals(12, ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.goods_list)).getAdapter().getItemCount());
    }

    @Test
    public void taobaoGoodsOfALinkedUserGetThePromotionLink() {
        loginAs(1);
        // User 1 has a relation id, so buying the first goods returns the promotion link carrying
        // relationId=2790001. LinkSuccessActivity then loads that same URL in its web view.
        LinkMallGoodsDetailsActivity d = openFromHome(0, 2, 0);
        assertEquals("49.90", text(d, R.id.commde_price));
        assertEquals("棉品旗舰店", text(d, R.id.text_shop_name));
        Intent link = buy(d);
        assertEquals("https://s.click.taobao.example/tb1?relationId=2790001", link.getStringExtra("tbUrl"));
        LinkSuccessActivity s = start(LinkSuccessActivity.class, link);
        assertEquals(link.getStringExtra("tbUrl"), page(s, R.id.webview));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void taobaoGoodsWithoutACouponShowTheirFullPrice() {
        // Emptying final_promotion_path_map_data removes the goods' coupon path, so both the feed
        // and the detail screen show its full price of 39.90.
        Map<String, Object> price = (Map<String, Object>) server.find("lm_tb_goods", "item_id", "tb2").get("price_promotion_info");
        ((Map<String, Object>) price.get("final_promotion_path_list")).put("final_promotion_path_map_data", new java.util.ArrayList<>());
        LinkMallActivity home = start(LinkMallActivity.class);
        assertEquals("¥39.90", price(row(home, R.id.recycler_list, 2, 1)));
        click(row(home, R.id.recycler_list, 2, 1));
        LinkMallGoodsDetailsActivity d = start(LinkMallGoodsDetailsActivity.class, started(home));
        assertEquals("39.90", text(d, R.id.commde_price));
    }

    @Test
    public void taobaoGoodsOfAnUnlinkedUserOpenTheAuthorisationPage() {
        // User 2 has no relation id, so buying opens the authorisation page with state=2 instead
        // of a promotion link.
        loginAs(2);
        Intent auth = buy(openFromHome(0, 2, 1));
        assertEquals(TaoBaoAuthH5Activity.class.getName(), auth.getComponent().getClassName());
        TaoBaoAuthH5Activity a = start(TaoBaoAuthH5Activity.class, auth);
        assertEquals("https://oauth.taobao.example/authorize?platform=tb&state=2", page(a, R.id.web_auto));
    }

    @Test
    public void pddGoodsAuthoriseThenBindThenGetTheLink() {
        loginAs(2);
        LinkMallGoodsDetailsActivity d = openFromHome(R.id.text_pdd, 2, 0);
        waitFor(() -> text(d, R.id.commde_price).equals("16.99"));
        assertEquals("满10减3.00", text(d, R.id.text_zsyhq_price));
        // Three buys on one screen walk the pdd states. The first returns the auth URL and the
        // second the bind URL. Only after the server row is marked pdd_bind 1 does the third
        // return the goods link with pid p_2.
        assertEquals("https://mobile.pinduoduo.example/auth?p_id=p_2", buy(d).getStringExtra("pddData"));
        assertEquals("https://mobile.pinduoduo.example/bind?p_id=p_2", buy(d).getStringExtra("pddData"));
        server.find("lm_links", "uid", 2).put("pdd_bind", 1);
        assertEquals("https://mobile.pinduoduo.example/goods?goods_sign=pdd1&pid=p_2", buy(d).getStringExtra("pddUrl"));
    }

    @Test
    public void jdGoodsShowTheirImagesAndAuthoriseOnTheWayToTheLink() {
        loginAs(2);
        LinkMallGoodsDetailsActivity d = openFromHome(R.id.text_jd, 2, 0);
        assertEquals("169.00", text(d, R.id.commde_price));
        // These calls only wait for the two banner images and the three bottom images to be
        // listed; their results are unused.
        row(d, R.id.banner_samll_image, 2, 0);
        row(d, R.id.recycle_bottom, 3, 2);
        assertEquals("https://union-click.jd.example/jd1?positionId=302", buy(d).getStringExtra("jdUrl"));
    }

    @Test
    public void eleCouponLinkOpensTheActivityPage() {
        loginAs(1);
        LinkMallElmActivity b = start(LinkMallElmActivity.class);
        // With user 1 logged in, the coupon button opens the H5 activity page with sid=1, which
        // LinkMallH5Activity loads in its web view.
        click(b.findViewById(R.id.img_lingquan));
        waitFor(() -> shadowOf(b).peekNextStartedActivity() != null);
        Intent h5 = started(b);
        assertEquals("https://h5.ele.example/activity/10645?sid=1", h5.getStringExtra("picture"));
        LinkMallH5Activity page = start(LinkMallH5Activity.class, h5);
        assertEquals(h5.getStringExtra("picture"), page(page, R.id.webview));
    }

    @Test
    public void eleCouponLinkOpensOnceTheUserHasLoggedInFromTheScreen() {
        // With no login, the first tap starts LoginActivity. Logging in without restarting the
        // screen makes the second tap fetch the link, so the login state is read at tap time, not
        // when the screen was created.
        LinkMallElmActivity b = start(LinkMallElmActivity.class);
        click(b.findViewById(R.id.img_lingquan));
        assertEquals(LoginActivity.class.getName(), started(b).getComponent().getClassName());
        loginAs(1);
        click(b.findViewById(R.id.img_lingquan));
        waitFor(() -> shadowOf(b).peekNextStartedActivity() != null);
        assertEquals("https://h5.ele.example/activity/10645?sid=1", started(b).getStringExtra("picture"));
    }

    private static String goods(View row) {
        return ((TextView) row.findViewById(R.id.text_goods_name)).getText().toString();
    }

    /**
     * instantiateItem returns the pager's fragment for that tab, whether or not it was made
     * already. The method waits for its view and then reads row pos from its list of n rows.
     */
    private View orderRow(LinkMallOrderActivity a, int tab, int n, int pos) {
        ViewPager vp = a.findViewById(R.id.main_vp);
        Fragment f = (Fragment) vp.getAdapter().instantiateItem(vp, tab);
        waitFor(() -> f.getView() != null);
        return row(f.getView(), n, pos);
    }

    @Test
    public void tabsListTheUsersOrdersByStateAndOpenOne() {
        loginAs(1);
        // Type "0" opens the first tab, which lists all three of user 1's orders. Tab 2 lists the
        // single settled order, and its detail screen shows the settled state, the 1.20 return,
        // the order number and the paid price.
        LinkMallOrderActivity a = start(LinkMallOrderActivity.class, new Intent().putExtra("type", "0"));
        assertEquals("夏季纯棉T恤", goods(orderRow(a, 0, 3, 0)));
        assertEquals("电动牙刷", goods(orderRow(a, 0, 3, 2)));
        ((TabLayout) a.findViewById(R.id.main_tablayout)).getTabAt(2).select();
        View settled = orderRow(a, 2, 1, 0);
        assertEquals("家用收纳箱", goods(settled));
        click(settled);
        LinkMallOrderDetailsActivity d = start(LinkMallOrderDetailsActivity.class, started(a));
        assertEquals("订单结算", text(d, R.id.text_order_type));
        assertEquals("返还1.20", text(d, R.id.text_fanhuan_status));
        assertEquals("T20240520002", text(d, R.id.text_order_no));
        assertEquals("¥16.99", text(d, R.id.text_shifu_price));
    }

    @Test
    public void orderTabsStillListAfterTheScreenIsRebuilt() {
        loginAs(1);
        LinkMallOrderActivity a = rebuilt(LinkMallOrderActivity.class, new Intent().putExtra("type", "0"));
        assertEquals("夏季纯棉T恤", goods(orderRow(a, 0, 3, 0)));
    }

    @Test
    public void aTabWithNoOrdersShowsTheEmptyPicture() {
        loginAs(2);
        // User 2 has no orders on tab 3. Once loading ends, the refresh layout is hidden, and the
        // empty picture is visible in its place.
        LinkMallOrderActivity a = start(LinkMallOrderActivity.class, new Intent().putExtra("type", "3"));
        ViewPager vp = a.findViewById(R.id.main_vp);
        Fragment f = (Fragment) vp.getAdapter().instantiateItem(vp, 3);
        waitFor(() -> f.getView() != null && f.getView().findViewById(R.id.smart_refresh).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.linearimage).getVisibility());
    }
}
