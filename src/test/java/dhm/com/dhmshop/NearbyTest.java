/*
 * Covers the shop page with its goods tabs and favourite toggle, sharing, the shop introduction,
 * the favourite shop and goods lists, the browsing history, shop pages after a rebuild, and the
 * empty lists when logged out. The static helpers row, rowText, listOf and userHas work together:
 * listOf waits for a list to hold a count of items, row lays the list out so the wanted holder
 * exists, and userHas adds a uid and goods_id record to a server table. Tests set up data in the
 * server, drive the screens by clicks, and check the shown texts, the started intents and table
 * sizes.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import dhm.com.dhmshop.adapter.MainVpFgAdapter;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;
import dhm.com.dhmshop.updata.activity.CollectiongoodsActivity;
import dhm.com.dhmshop.updata.activity.CollectionshopActivity;
import dhm.com.dhmshop.updata.activity.ShopdetailActivity;
import dhm.com.dhmshop.updata.activity.ShopintroduceActivity;
import dhm.com.dhmshop.updata.activity.VicinityShopdetailActivity;
import dhm.com.dhmshop.view.main.LoginActivity;
import dhm.com.dhmshop.view.mine.MyfootActivity;
import mall.MallServer;

/** Shop page, shop introduction, favourites, the browsing history (nearby). */
public class NearbyTest extends ShopTest {

    /**
     * Measuring at an exact 1000 px width with unbounded height, then laying out to the measured
     * height, lets the list bind every row; for a position with no holder
     * findViewHolderForAdapterPosition returns null and itemView throws.
     */
    static View row(RecyclerView recy, int position) {
        recy.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        recy.layout(0, 0, 1000, recy.getMeasuredHeight());
        return recy.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView recy, int position, int id) {
        return ((TextView) row(recy, position).findViewById(id)).getText().toString();
    }

    /**
     * The condition reads getAdapter() directly, so the list must already have its adapter when
     * the wait begins.
     */
    static RecyclerView listOf(Activity a, int id, int count) {
        RecyclerView recy = a.findViewById(id);
        waitFor(() -> recy.getAdapter().getItemCount() == count);
        return recy;
    }

    /**
     * Only uid and goods_id are put in the record; the id field named by idField is not set here.
     */
    static void userHas(MallServer server, String table, String idField, int uid, int goodsId) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("uid", uid);
        record.put("goods_id", goodsId);
        server.insert(table, idField, record);
    }

    private ShopdetailActivity shopPage(String shopId) {
        ShopdetailActivity a = start(ShopdetailActivity.class, new Intent().putExtra("shop_id", shopId));
        // A non-empty shop name marks the shop reply as shown.
        waitFor(() -> text(a, R.id.shop_name).length() > 0);
        return a;
    }

    @Test
    public void shopPageShowsShopAndItsGoodsTabsAndTogglesFavourite() {
        loginAs(1);
        ShopdetailActivity a = shopPage("1");
        assertEquals("上海市黄浦区人民大道1号", text(a, R.id.text_address));
        ViewPager pages = a.findViewById(R.id.main_vp);
        // Page 0 holds the home list and page 1 all goods; their fragment views are read directly,
        // so both pages must already have views.
        MainVpFgAdapter tabs = (MainVpFgAdapter) pages.getAdapter();
        assertEquals("全部商品", tabs.getPageTitle(1));
        RecyclerView home = tabs.getItem(0).getView().findViewById(R.id.recy);
        assertEquals(1, home.getAdapter().getItemCount());
        assertEquals("轻薄笔记本", rowText(home, 0, R.id.name));
        RecyclerView all = tabs.getItem(1).getView().findViewById(R.id.recy);
        assertEquals("最新上架", rowText(all, 1, R.id.item_name));
        assertEquals("收藏店铺", text(a, R.id.shopchecktext));
        // Each toggle changes shop_collects by one: 3 rows after collecting, 2 after cancelling.
        click(a.findViewById(R.id.shopcheck));
        waitForToast("收藏成功");
        assertEquals("已收藏", text(a, R.id.shopchecktext));
        assertEquals(3, server.table("shop_collects").size());
        click(a.findViewById(R.id.shopcheck));
        waitForToast("取消收藏成功");
        assertEquals("收藏店铺", text(a, R.id.shopchecktext));
        assertEquals(2, server.table("shop_collects").size());
        // With the map app not installed, the route button only shows a toast.
        click(a.findViewById(R.id.img_go_where));
        assertEquals("尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.shop_image));
        Intent intro = started(a);
        assertEquals(ShopintroduceActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("1", intro.getStringExtra("shop_id"));
    }

    @Test
    public void shopPagesStillShowTheirGoodsAndReviewsAfterTheScreenIsRebuilt() {
        // After the rebuild both shop pages still hold their goods lists, and the nearby shop's
        // second page fills with 2 reviews.
        ShopdetailActivity a = rebuilt(ShopdetailActivity.class, new Intent().putExtra("shop_id", "1"));
        assertEquals("轻薄笔记本", rowText(pageList(a, 0, R.id.recy), 0, R.id.name));
        assertEquals("最新上架", rowText(pageList(a, 1, R.id.recy), 1, R.id.item_name));
        VicinityShopdetailActivity nearby = rebuilt(VicinityShopdetailActivity.class, new Intent().putExtra("shop_id", "1"));
        RecyclerView reviews = pageList(nearby, 1, R.id.recycler);
        waitFor(() -> reviews.getAdapter().getItemCount() == 2);
    }

    @Test
    public void shareNeedsLoginAndReportsThatNoShareAppAnswers() {
        ShopdetailActivity out = shopPage("1");
        // Logged out, share sends the user to the login screen; logged in, it ends in the
        // share-failure toast because no share app answers.
        click(out.findViewById(R.id.share));
        assertEquals(LoginActivity.class.getName(), started(out).getComponent().getClassName());
        loginAs(1);
        ShopdetailActivity in = shopPage("1");
        click(in.findViewById(R.id.share));
        assertEquals("微信分享失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopIntroductionShowsScoresContactsAndCertificates() {
        ShopintroduceActivity a = start(ShopintroduceActivity.class, new Intent().putExtra("shop_id", "1"));
        waitFor(() -> text(a, R.id.name).length() > 0);
        assertEquals("4.9", text(a, R.id.servicecount));
        assertEquals("021-60000001", text(a, R.id.shopTel));
        assertEquals("09:00-21:00", text(a, R.id.serviceTime));
        assertEquals("营业执照、品牌授权", text(a, R.id.accreds));
        assertEquals("关注店铺", text(a, R.id.checkshop));
        // Shop 2 has no phone and no certificates, so those fields show placeholder texts.
        ShopintroduceActivity b = start(ShopintroduceActivity.class, new Intent().putExtra("shop_id", "2"));
        waitFor(() -> text(b, R.id.name).length() > 0);
        assertEquals("暂未设置手机号", text(b, R.id.shopTel));
        assertEquals("暂无认证", text(b, R.id.accreds));
    }

    @Test
    public void favouriteShopsListOpensAShopAndDeletes() {
        loginAs(1);
        CollectionshopActivity a = start(CollectionshopActivity.class);
        RecyclerView recy = listOf(a, R.id.recy, 2);
        assertEquals("李四服饰", rowText(recy, 0, R.id.title));
        assertEquals("王五数码", rowText(recy, 1, R.id.title));
        // The lin view of row 1 opens that shop's page with shop_id "3"; deleting row 0 then
        // leaves that shop first.
        click(row(recy, 1).findViewById(R.id.lin));
        Intent shop = started(a);
        assertEquals(ShopdetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("3", shop.getStringExtra("shop_id"));
        click(row(recy, 0).findViewById(R.id.cancle));
        waitForToast("取消收藏成功");
        waitFor(() -> recy.getAdapter().getItemCount() == 1);
        assertEquals("王五数码", rowText(recy, 0, R.id.title));
    }

    @Test
    public void favouriteGoodsListOpensGoodsAndDeletes() {
        loginAs(1);
        // Three favourites are added, but one belongs to user 2, so user 1's list shows 2.
        userHas(server, "collect_goods", "favoriteId", 1, 1);
        userHas(server, "collect_goods", "favoriteId", 1, 3);
        userHas(server, "collect_goods", "favoriteId", 2, 2);
        CollectiongoodsActivity a = start(CollectiongoodsActivity.class);
        RecyclerView recy = listOf(a, R.id.recy, 2);
        assertEquals("纯棉T恤", rowText(recy, 0, R.id.name));
        assertEquals("￥1899.00", rowText(recy, 1, R.id.money));
        assertEquals("营业执照", rowText(recy, 1, R.id.pay));
        click(row(recy, 1).findViewById(R.id.lin));
        Intent goods = started(a);
        assertEquals(CommodityDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // Row 1 opens goods 1, the favourite added first, so the newer favourite, goods 3, is
        // listed above it.
        assertEquals("1", goods.getStringExtra("gid"));
        click(row(recy, 0).findViewById(R.id.del));
        waitForToast("取消收藏成功");
        waitFor(() -> recy.getAdapter().getItemCount() == 1);
        assertEquals("星光手机", rowText(recy, 0, R.id.name));
    }

    @Test
    public void browsingHistoryListsNewestFirstAndDeletes() {
        loginAs(1);
        userHas(server, "foot_goods", "id", 1, 2);
        userHas(server, "foot_goods", "id", 1, 4);
        MyfootActivity a = start(MyfootActivity.class);
        RecyclerView recy = listOf(a, R.id.recy, 2);
        assertEquals("碎花长裙", rowText(recy, 0, R.id.name));
        // Deleting row 0 leaves the other history record as the only row.
        click(row(recy, 0).findViewById(R.id.del));
        waitForToast("删除成功");
        waitFor(() -> recy.getAdapter().getItemCount() == 1);
        assertEquals("轻薄笔记本", rowText(recy, 0, R.id.name));
    }

    @Test
    public void favouritesAndHistoryAreEmptyWhenLoggedOut() {
        // A history record exists for user 1, but nobody is logged in; once settle has waited out
        // the requests, both lists hold 0 items.
        userHas(server, "foot_goods", "id", 1, 2);
        RecyclerView shops = start(CollectionshopActivity.class).findViewById(R.id.recy);
        RecyclerView history = start(MyfootActivity.class).findViewById(R.id.recy);
        PayTest.settle();
        assertEquals(0, shops.getAdapter().getItemCount());
        assertEquals(0, history.getAdapter().getItemCount());
    }
}
