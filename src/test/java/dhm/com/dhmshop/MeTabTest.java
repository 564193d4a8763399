/*
 * Checks the Me tab (WodeFragment) inside MainActivity for a logged-out user, a shopkeeper (uid 1)
 * and a plain member (uid 2). meTab logs in, starts MainActivity, taps the Me button and finds the
 * fragment, keeping both in fields for later assertions. text, count and clickTool read the tab's
 * views. Expected values come from rows of the fake mall server, and some tests edit those rows
 * before opening the tab.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import dhm.com.dhmshop.updata.activity.MyTeamActivity;
import dhm.com.dhmshop.updata.activity.StarShopkeeperActivity;
import dhm.com.dhmshop.updata.fragment.WodeFragment;
import dhm.com.dhmshop.view.main.LoginActivity;
import dhm.com.dhmshop.view.main.MainActivity;
import dhm.com.dhmshop.view.mine.MyorderActivity;
import dhm.com.dhmshop.view.mine.SettingActivity;
import dhm.com.dhmshop.widget.DialogTips;

/** The Me tab: profile card, balance, level, order badges, tool grid, guess-you-like, login gate. */
public class MeTabTest extends ShopTest {

    /**
     * Both fields are set by meTab and are only valid after it has run.
     */
    private MainActivity main;
    private WodeFragment me;

    /** The Me tab's view, once MainActivity has shown it. */
    private View meTab(int uid) {
        loginAs(uid);
        main = start(MainActivity.class);
        click(main.findViewById(R.id.main_fragment_btn));
        // The tab is found by type among the attached fragments; if tapping did not attach it, an
        // AssertionError is thrown instead of returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WodeFragment) {
                me = (WodeFragment) f;
                return f.getView();
            }
        }
        throw new AssertionError("no Me tab");
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static int count(View tab, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) tab.findViewById(id)).getAdapter();
        // -1 tells a list whose adapter is not set yet apart from an empty one.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private void clickTool(View tab, String name) {
        RecyclerView grid = tab.findViewById(R.id.recycler_gj);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // MeTest.row scrolls and lays the grid out so the cell at i exists before it is read.
            View cell = MeTest.row(grid, i);
            if (name.equals(((TextView) cell.findViewById(R.id.name)).getText().toString())) {
                click(cell);
                return;
            }
        }
        throw new AssertionError("no tool " + name);
    }

    private String startedClass() {
        return started(main).getComponent().getClassName();
    }

    @Test
    public void loggedOutMeTabAsksToLogIn() {
        // uid 0 means logged out: opening the tab starts LoginActivity and finishes MainActivity.
        meTab(0);
        assertEquals(LoginActivity.class.getName(), startedClass());
        assertTrue(main.isFinishing());
    }

    @Test
    public void shopkeeperSeesProfileBalanceBadgesToolsAndGuessedGoods() {
        View tab = meTab(1);
        waitFor(() -> "张三".equals(text(tab, R.id.name)));
        assertEquals("¥1000.00", text(tab, R.id.transfer_money));
        assertEquals("消费劵余额：20.0元", text(tab, R.id.xiaofeijuan_yve));
        assertEquals("2", text(tab, R.id.messaga_count));
        assertEquals("1", text(tab, R.id.message_fu));
        // message_shou is hidden rather than showing a count.
        assertEquals(View.GONE, tab.findViewById(R.id.message_shou).getVisibility());
        assertEquals("升级二星店主，链接提成", text(tab, R.id.commission_tip));
        // The shopkeeper's grid has 21 tools; the member's below has 20.
        assertEquals(21, count(tab, R.id.recycler_gj));
        waitFor(() -> count(tab, R.id.hot_goods_list) == 5);

        // The star-shopkeeper dialog appears on its own once the tab has loaded; confirming it
        // starts the application screen for level 1.
        AlertDialog star = ShadowAlertDialog.getLatestAlertDialog();
        click(star.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent apply = started(main);
        assertEquals(StarShopkeeperActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("1", apply.getStringExtra("apply_star_level"));

        click(tab.findViewById(R.id.mine_head));
        assertEquals("一星店主", started(main).getStringExtra("vipName"));
        click(tab.findViewById(R.id.settings));
        Intent settings = started(main);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("zhangsan", settings.getStringExtra("fd_userName"));
        click(tab.findViewById(R.id.topay));
        Intent orders = started(main);
        assertEquals(MyorderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("1", orders.getStringExtra("type"));
        clickTool(tab, "我的粉丝");
        assertEquals(MyTeamActivity.class.getName(), startedClass());
        // Without a poster_url the invitation-code tool starts nothing.
        clickTool(tab, "邀请码");
        assertEquals(null, started(main));
        // After the server row gains a poster_url, leaving and reopening the tab reloads the
        // profile. The tool is clicked again inside waitFor until the reload has brought the URL.
        server.find("users", "uid", 1).put("poster_url", "https://www.shop.example/poster/1.png");
        click(main.findViewById(R.id.home_fragment_btn));
        click(main.findViewById(R.id.main_fragment_btn));
        waitFor(() -> {
            clickTool(tab, "邀请码");
            Intent poster = started(main);
            return poster != null && "https://www.shop.example/poster/1.png".equals(poster.getStringExtra("poster_url"));
        });
    }

    @Test
    public void memberWithoutShopOrRealNameIsSentToTheTipsAndToShopping() {
        // These two fields make the tab show a monthly consumption reminder dialog.
        server.find("users", "uid", 2).put("month_consume_remind", 1);
        server.find("users", "uid", 2).put("month_consume_remind_str", "本月还未消费");
        View tab = meTab(2);
        waitFor(() -> "李四".equals(text(tab, R.id.name)));
        assertEquals(20, count(tab, R.id.recycler_gj));
        assertEquals("升级VIP，链接提成", text(tab, R.id.commission_tip));
        // A member without a shop or real name is sent to DialogTips with type "3" instead of a
        // transfer screen.
        click(tab.findViewById(R.id.btn_transfer));
        Intent tips = started(main);
        assertEquals(DialogTips.class.getName(), tips.getComponent().getClassName());
        assertEquals("3", tips.getStringExtra("type"));

        Dialog remind = ShadowDialog.getLatestDialog();
        assertEquals("本月还未消费", ((TextView) remind.findViewById(android.R.id.message)).getText().toString());
        // Confirming the reminder switches MainActivity away from the Me tab, so the fragment ends
        // hidden.
        click(remind.findViewById(android.R.id.button1));
        assertTrue(me.isHidden());
    }

    @Test
    public void guessedGoodsLoadPageByPageUntilNoneAreLeft() {
        View tab = meTab(2);
        waitFor(() -> count(tab, R.id.hot_goods_list) == 5);
        SmartRefreshLayout refresh = tab.findViewById(R.id.smart_refresh);
        // The guessed-goods list has only one page of 5, so loading more only toasts and the count
        // stays at 5.
        refresh.autoLoadMore();
        waitForToast("暂无更多数据！");
        assertEquals(5, count(tab, R.id.hot_goods_list));
    }
}
