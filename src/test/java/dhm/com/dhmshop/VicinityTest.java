/*
 * Drives the nearby tab, the nearby shop page and its reviews with the AMap client replaced by
 * ShadowAMapLocationClient. The shadow never locates, so each test delivers a fix itself by
 * calling the listener the shadow kept. A fix with error code 0 lets the tab load shops with their
 * distances and support sorting, keyword search, category filtering and paging by ten. A non-zero
 * code, or refusing the permission prompt, shows the permission panel instead of the list. List
 * and row helpers come from NearbyTest, and all shop data comes from the per-test server.
 */
package dhm.com.dhmshop;

import static dhm.com.dhmshop.NearbyTest.listOf;
import static dhm.com.dhmshop.NearbyTest.row;
import static dhm.com.dhmshop.NearbyTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import dhm.com.dhmshop.updata.activity.MainShowActivity;
import dhm.com.dhmshop.updata.activity.ShopCarOfflineActivity;
import dhm.com.dhmshop.updata.activity.VicinityShopdetailActivity;
import dhm.com.dhmshop.updata.fragment.GoodsEvaluationFragment;
import dhm.com.dhmshop.view.main.LoginActivity;
import dhm.com.dhmshop.view.main.MainActivity;

/**
 * Nearby tab (location handed in as the AMap SDK would report it), nearby shop page, shop reviews
 * (nearby).
 */
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class VicinityTest extends ShopTest {

    /**
     * Builds a fix at fixed coordinates. Only the error code varies: 0 for a successful fix, and a
     * non-zero code in the failing-location test.
     */
    private static AMapLocation located(int errorCode) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(errorCode);
        location.setLatitude(31.2304);
        location.setLongitude(121.4737);
        return location;
    }

    /** The nearby tab of the main screen, with location allowed; the loading popup is up. */
    private MainActivity nearbyTab() {
        // Granting the permission first lets the tab go straight to locating instead of asking.
        // The loading popup then stays up until a test hands in a fix, because the shadow never
        // reports one itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.nearshop_fragment_btn));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    @Test
    public void nearbyTabListsShopsAroundTheLocationBySortKeywordAndCategory() {
        MainActivity main = nearbyTab();
        // The shadow's static listener is whatever the tab registered last, so this call only
        // works after the tab has been opened.
        ShadowAMapLocationClient.listener.onLocationChanged(located(0));
        RecyclerView shops = listOf(main, R.id.recycler_vicinityshop_list, 3);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The first row is expected to be the shop at the fix's own coordinates, shown as 0m; the
        // second is 2.7km away and carries its discount badge.
        assertEquals("张三小店", rowText(shops, 0, R.id.item_shop_name));
        assertEquals("0m", rowText(shops, 0, R.id.item_text_distance));
        assertEquals("2.7km", rowText(shops, 1, R.id.item_text_distance));
        assertEquals("8折", rowText(shops, 1, R.id.text_vip));
        RecyclerView picks = listOf(main, R.id.premium_list, 2);
        assertEquals("星光手机", rowText(picks, 0, R.id.name));
        // A picks row passes its goods id as the gid extra. The more link opens MainShowActivity
        // with type best.
        click(row(picks, 1));
        assertEquals("3", started(main).getStringExtra("gid"));
        click(main.findViewById(R.id.gengduo_text));
        Intent more = started(main);
        assertEquals(MainShowActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("best", more.getStringExtra("type"));
        // Switching the sort reorders the list so that a different shop leads. Waiting on the
        // first name keeps the list from being read before the reply arrives.
        click(main.findViewById(R.id.text_goods));
        waitFor(() -> rowText(shops, 0, R.id.item_shop_name).equals("李四服饰"));
        // An empty keyword is refused on the main thread with a toast, so the assertion needs no
        // wait.
        click(main.findViewById(R.id.btn_seach));
        assertEquals("请输入搜索关键字！", ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.et_seach)).setText("数码");
        click(main.findViewById(R.id.btn_seach));
        waitFor(() -> shops.getAdapter().getItemCount() == 1);
        assertEquals("王五数码", rowText(shops, 0, R.id.item_shop_name));
        // Category row 1 is expected to narrow the list to exactly one shop, named 李四服饰.
        RecyclerView categories = listOf(main, R.id.select_sort_list, 3);
        click(row(categories, 1));
        waitFor(() -> rowText(shops, 0, R.id.item_shop_name).equals("李四服饰"));
        assertEquals(1, shops.getAdapter().getItemCount());
        // No map app is installed under Robolectric, so the navigate button falls back to a toast.
        click(row(shops, 0).findViewById(R.id.goto_constrain));
        assertEquals("尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        click(row(shops, 0));
        Intent shop = started(main);
        assertEquals(VicinityShopdetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2", shop.getStringExtra("shop_id"));
    }

    @Test
    public void nearbyListPagesByTenUntilAShortPage() {
        for (int i = 0; i < 10; i++) {
            // Inserts ten renamed copies of the first shop. This takes the table from three shops
            // to thirteen, so the list has a second page.
            Map<String, Object> shop = new LinkedHashMap<>(server.table("shops").get(0));
            shop.put("shopName", "分店" + i);
            server.insert("shops", "shopId", shop);
        }
        MainActivity main = nearbyTab();
        ShadowAMapLocationClient.listener.onLocationChanged(located(0));
        // The first page holds ten rows.
        RecyclerView shops = listOf(main, R.id.recycler_vicinityshop_list, 10);
        SmartRefreshLayout refresh = main.findViewById(R.id.smart_refresh);
        // Loading more fetches the remaining three rows, for 13 in all. That page is short, so the
        // next load-more request leaves the layout in its idle state without loading.
        refresh.autoLoadMore();
        waitFor(() -> shops.getAdapter().getItemCount() == 13);
        assertEquals("王五数码", rowText(shops, 12, R.id.item_shop_name));
        refresh.autoLoadMore();
        assertEquals(RefreshState.None, refresh.getState());
        // A refresh reloads from page one, so the list drops back to ten rows.
        refresh.autoRefresh();
        waitFor(() -> shops.getAdapter().getItemCount() == 10);
    }

    @Test
    public void nearbyTabWithoutLocationShowsThePermissionPanel() {
        // Without the permission granted, the tab asks for it. Pressing the dialog's negative
        // button refuses, shows a toast, and swaps the list for the permission panel.
        MainActivity denied = start(MainActivity.class);
        click(denied.findViewById(R.id.nearshop_fragment_btn));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("位置权限被拒绝", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, denied.findViewById(R.id.no_location_permission).getVisibility());
        assertEquals(View.GONE, denied.findViewById(R.id.smart_refresh).getVisibility());
        MainActivity failed = nearbyTab();
        // Even a located fix is treated as a failure when its error code is non-zero: the loading
        // popup closes and the same permission panel shows.
        ShadowAMapLocationClient.listener.onLocationChanged(located(12));
        assertEquals("获取当前位置失败！无位置访问权限", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.no_location_permission).getVisibility());
    }

    /**
     * Opens shop 1's page and waits until its name is bound, which happens only after the server
     * replies.
     */
    private VicinityShopdetailActivity nearbyShopPage() {
        VicinityShopdetailActivity a = start(VicinityShopdetailActivity.class, new Intent().putExtra("shop_id", "1"));
        waitFor(() -> text(a, R.id.shop_name).length() > 0);
        return a;
    }

    @Test
    public void nearbyShopPageShowsReviewsCartCountAndFavourite() {
        loginAs(1);
        // Puts two cart entries on user 1 before the page opens. The test expects the cart badge
        // to read 1 afterwards.
        NearbyTest.userHas(server, "shopping", "id", 1, 2);
        NearbyTest.userHas(server, "shopping", "id", 1, 3);
        VicinityShopdetailActivity a = nearbyShopPage();
        assertEquals("张三小店", text(a, R.id.shop_name));
        assertEquals("1", text(a, R.id.shpping_car_number));
        GoodsEvaluationFragment reviews = null;
        // Finds the reviews fragment by its type among the attached fragments. If it were absent,
        // reviews would stay null and getView would throw.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsEvaluationFragment) {
                reviews = (GoodsEvaluationFragment) f;
            }
        }
        RecyclerView list = reviews.getView().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("发货很快，包装完好", rowText(list, 0, R.id.content));
        // The first review carries two images in a nested list, while the second has none and
        // hides that list.
        assertEquals(2, ((RecyclerView) row(list, 0).findViewById(R.id.recy_image)).getAdapter().getItemCount());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.recy_image).getVisibility());
        // Favouriting goes to the server, and the label changes once the success toast has
        // appeared.
        click(a.findViewById(R.id.shopcheck));
        waitForToast("收藏成功");
        assertEquals("已收藏", text(a, R.id.shopchecktext));
        click(a.findViewById(R.id.btn_shopping_car));
        Intent cart = started(a);
        assertEquals(ShopCarOfflineActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("1", cart.getStringExtra("shopId"));
    }

    @Test
    public void nearbyShopCartNeedsLogin() {
        // Without a login the cart badge stays hidden, and the cart button sends the user to the
        // login screen and finishes this page.
        VicinityShopdetailActivity a = nearbyShopPage();
        assertEquals(View.GONE, a.findViewById(R.id.shpping_car_number).getVisibility());
        click(a.findViewById(R.id.btn_shopping_car));
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
