/*
 * Drives the main screen's home tab under Robolectric: the category tabs and message badge, the
 * hot page's headline, goods lists and entry buttons, a category page's goods (also after the
 * activity is recreated), the classification tab's two-level browsing, and the results handed back
 * from the QR scanner. Each test starts MainActivity and waits on view state until the
 * asynchronously loaded data is shown. It then clicks views and checks the Intent the activity
 * started next. The helpers find the HomeFragment, find the goods list of the child page now
 * shown, and feed a scan result straight into the fragment.
 */
package dhm.com.dhmshop;

import static dhm.com.dhmshop.CatalogueTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import dhm.com.dhmshop.fragment.home.HomeFragment;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;
import dhm.com.dhmshop.framework.module.home.activity.ListHotGoodsActivity;
import dhm.com.dhmshop.qrcode.ScanActivity;
import dhm.com.dhmshop.updata.activity.MainShowActivity;
import dhm.com.dhmshop.updata.activity.MessageActivity;
import dhm.com.dhmshop.updata.activity.NewUserBuyActivity;
import dhm.com.dhmshop.updata.activity.OfflinePayActivity;
import dhm.com.dhmshop.updata.activity.SeachNewActivity;
import dhm.com.dhmshop.view.main.LoginActivity;
import dhm.com.dhmshop.view.main.MainActivity;

/** The home tab, its hot page, its category pages, the classification tab, QR scan. */
public class HomeTest extends ShopTest {

    /**
     * Returns the first HomeFragment attached to the activity's support fragment manager. It
     * throws an AssertionError rather than returning null, so a missing tab fails at this point
     * with a clear message instead of as a later NullPointerException.
     */
    private HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void homeTabShowsCategoryTabsBadgeAndOpensSearchAndMessages() {
        loginAs(1);
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_homefg);
        // Both conditions are waited on together because the tabs and the unread badge are filled
        // only once their data arrives; the tab titles below are read after this wait so that they
        // are not read from an empty TabLayout.
        waitFor(() -> tabs.getTabCount() == 4 && text(main, R.id.messaga_count).equals("2"));
        assertEquals("热门", tabs.getTabAt(0).getText());
        assertEquals("服装", tabs.getTabAt(2).getText());
        click(main.findViewById(R.id.mainsearch_text));
        assertEquals(SeachNewActivity.class.getName(), started(main).getComponent().getClassName());
        click(main.findViewById(R.id.img_btn_notification));
        assertEquals(MessageActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void hotPageShowsNewsElitesHotGoodsAndEntries() {
        MainActivity main = start(MainActivity.class);
        // The null check comes first because the hot page may not be inflated yet, and text() on
        // an absent view would fail instead of letting the wait go on.
        waitFor(() -> main.findViewById(R.id.home_topnews) != null && text(main, R.id.home_topnews).equals("新人专享商品上架"));
        RecyclerView elite = main.findViewById(R.id.elite_goods_list);
        RecyclerView hot = main.findViewById(R.id.hot_goods_list);
        waitFor(() -> elite.getAdapter().getItemCount() == 2 && hot.getAdapter().getItemCount() == 3);
        // A tap on the headline moves it to the next item, so the text changes from the first
        // headline to the second.
        click(main.findViewById(R.id.home_topnews));
        assertEquals("限时抢购每日十点开始", text(main, R.id.home_topnews));
        // Row 1 of the elite list is the goods with gid "3"; only the extra is checked, not the
        // target class.
        click(row(elite, 1));
        assertEquals("3", started(main).getStringExtra("gid"));
        click(main.findViewById(R.id.hot_new_user));
        assertEquals(NewUserBuyActivity.class.getName(), started(main).getComponent().getClassName());
        click(main.findViewById(R.id.hot_tag_best));
        Intent best = started(main);
        assertEquals(MainShowActivity.class.getName(), best.getComponent().getClassName());
        assertEquals("best", best.getStringExtra("type"));
        // This entry does not start an activity; it switches the home pager to page 3.
        click(main.findViewById(R.id.hot_jing));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_homefg)).getCurrentItem());
    }

    @Test
    public void hotAndCategoryPagesStillWorkAfterTheScreenIsRebuilt() {
        // Built through an ActivityController rather than start() so that recreate() can be called
        // on the same controller below.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup();
        waitFor(() -> screen.get().findViewById(R.id.hot_jing) != null);
        ((ViewPager) screen.get().findViewById(R.id.vp_homefg)).setCurrentItem(2);
        // the system rebuilds the screen and its pages from their saved state, as on a rotation
        screen.recreate();
        // After recreate() the controller holds a new activity instance, so every lookup from here
        // on goes through main; views found before would belong to the destroyed screen.
        MainActivity main = screen.get();
        waitFor(() -> ((TabLayout) main.findViewById(R.id.tab_homefg)).getTabCount() == 4 && main.findViewById(R.id.hot_jing) != null);
        click(main.findViewById(R.id.hot_jing));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_homefg)).getCurrentItem());
        ((ViewPager) main.findViewById(R.id.vp_homefg)).setCurrentItem(2);
        // Page 2 is expected to list three goods again, which shows that its page fragment reloads
        // after being restored.
        waitFor(() -> {
            RecyclerView list = visibleGoods(main);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        });
    }

    @Test
    public void categoryPageListsThatCategorysGoods() {
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_homefg);
        waitFor(() -> tabs.getTabCount() == 4);
        ((ViewPager) main.findViewById(R.id.vp_homefg)).setCurrentItem(2);
        waitFor(() -> {
            RecyclerView list = visibleGoods(main);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        });
        RecyclerView list = visibleGoods(main);
        assertEquals("碎花长裙", ((TextView) row(list, 1).findViewById(R.id.name)).getText().toString());
        click(row(list, 0));
        Intent detail = started(main);
        assertEquals(CommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("gid"));
    }

    /**
     * Walks the home fragment's child fragments and returns the goods list of the first one that
     * has a view, is resumed and is marked visible to the user. A pager can keep neighbouring
     * pages resumed with their views, so the visible hint is what singles out the page on screen.
     * It returns null when no page qualifies, so a waitFor condition can keep returning false.
     */
    private RecyclerView visibleGoods(MainActivity main) {
        for (Fragment f : home(main).getChildFragmentManager().getFragments()) {
            if (f.getView() != null && f.isResumed() && f.getUserVisibleHint()) {
                RecyclerView r = f.getView().findViewById(R.id.goodsListRecycle);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void classificationTabBrowsesCategoriesToTheirGoods() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.classification_fragment_btn));
        RecyclerView menu = main.findViewById(R.id.lv_menu);
        RecyclerView right = main.findViewById(R.id.lv_home);
        // The left menu holds three categories, and the right pane holds one section for the
        // selected category; that section's grid has two sub-categories.
        waitFor(() -> menu.getAdapter().getItemCount() == 3 && right.getAdapter().getItemCount() == 1);
        RecyclerView grid = row(right, 0).findViewById(R.id.gridView);
        assertEquals(2, grid.getAdapter().getItemCount());
        // A tap on menu row 1 replaces the right pane's single section with the "服装" one, whose
        // grid row 1 opens the goods list for cate_id "22".
        click(row(menu, 1).findViewById(R.id.item_name));
        waitFor(() -> ((TextView) row(right, 0).findViewById(R.id.tv_titile)).getText().toString().equals("服装"));
        RecyclerView clothes = row(right, 0).findViewById(R.id.gridView);
        click(row(clothes, 1));
        Intent list = started(main);
        assertEquals(ListHotGoodsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("女装", list.getStringExtra("goods_name"));
        assertEquals("22", list.getStringExtra("cate_id"));
    }

    /**
     * Skips ScanActivity entirely and hands the fragment a result Intent as the scanner would,
     * with request code 0x123 and RESULT_OK. Idling the main looper runs whatever the fragment
     * posted, so the Intent or toast it produces exists before the caller asserts.
     */
    private void scanned(HomeFragment home, String text) {
        Intent data = new Intent().putExtra(Intents.Scan.RESULT, text).putExtra("qrCodeType", false);
        home.onActivityResult(0x123, Activity.RESULT_OK, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void scanButtonAsksForTheCameraThenOpensTheScanner() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.img_btn_qrcode));
        // The scan button first shows a dialog asking about the camera; only confirming it starts
        // ScanActivity.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(ScanActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void scannedShopCodePaysWhenLoggedInElseAsksForLogin() {
        loginAs(2);
        MainActivity main = start(MainActivity.class);
        // A code whose path is shop_id/1 opens the offline payment screen for shop "1". A code
        // from another host only raises a toast. A directpush_id/7 code opens LoginActivity with
        // that id and forStart "1", even though a user is logged in.
        scanned(home(main), "https://www.qrshop.example/shop_id/1.html");
        Intent pay = started(main);
        assertEquals(OfflinePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("shopId"));
        scanned(home(main), "https://elsewhere.example/x.html");
        assertEquals("请扫描推广码或者入驻商家码！", ShadowToast.getTextOfLatestToast());
        scanned(home(main), "https://www.qrshop.example/directpush_id/7.html");
        Intent invite = started(main);
        assertEquals(LoginActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("7", invite.getStringExtra("directpushId"));
        assertEquals("1", invite.getStringExtra("forStart"));

        // loginAs(0) runs the same shop code as a guest. The guest gets a toast and LoginActivity,
        // with the shop id passed as directpushId, and no payment screen is started after it.
        loginAs(0);
        MainActivity guest = start(MainActivity.class);
        scanned(home(guest), "https://www.qrshop.example/shop_id/1.html");
        waitForToast("请先登陆哦，再扫描商户支付！");
        Intent login = started(guest);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("1", login.getStringExtra("directpushId"));
        assertTrue(shadowOf(guest).getNextStartedActivity() == null);
    }

    @Test
    public void scannedCodeWithoutHtmlEndingStillPaysTheShopOrOpensTheInvite() {
        loginAs(2);
        MainActivity main = start(MainActivity.class);
        // The same codes without the ".html" ending must still give shop id "1" and invite id "7".
        scanned(home(main), "https://www.qrshop.example/shop_id/1");
        Intent pay = started(main);
        assertEquals(OfflinePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("shopId"));
        scanned(home(main), "https://www.qrshop.example/directpush_id/7");
        Intent invite = started(main);
        assertEquals(LoginActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("7", invite.getStringExtra("directpushId"));
    }
}
