/*
 * Exercises the search start page, the goods results page and the shop results page against the
 * seeded server data. Tests type into the search box, tap search or a word tag, and then wait
 * until the list adapter shows the expected count and first name, because results arrive later.
 * name and row come from CatalogueTest. Several checks compare adapter instances, because a
 * re-sort or refresh that returns the same items can only be seen as a new adapter.
 */
package dhm.com.dhmshop;

import static dhm.com.dhmshop.CatalogueTest.name;
import static dhm.com.dhmshop.CatalogueTest.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dhm.com.dhmshop.framework.module.home.activity.SearchActivity;
import dhm.com.dhmshop.updata.activity.SeachNewActivity;
import dhm.com.dhmshop.updata.activity.SeachNewTwoActivity;
import dhm.com.dhmshop.updata.activity.ShopdetailActivity;

/** Search start page, goods search results, shop search results. */
public class SearchTest extends ShopTest {

    /**
     * Fills the box, taps search and returns the intent that was started, or null when the page
     * started nothing.
     */
    private Intent searchFor(SeachNewActivity a, String query) {
        ((EditText) a.findViewById(R.id.search_edit_text)).setText(query);
        click(a.findViewById(R.id.btn_seach));
        return started(a);
    }

    @Test
    public void startPageKeepsHistoryPerTypeAndShowsPopularGoods() {
        // The popular list loads 5 goods. With no history yet the history block stays hidden, and
        // an empty query starts nothing.
        SeachNewActivity a = start(SeachNewActivity.class);
        RecyclerView look = a.findViewById(R.id.every_look_list);
        waitFor(() -> look.getAdapter().getItemCount() == 5);
        assertEquals("碎花长裙", name(look, 0));
        assertEquals(View.GONE, a.findViewById(R.id.select_list_layout).getVisibility());
        assertEquals(null, searchFor(a, ""));

        // In goods mode a search starts SearchActivity and passes the word as the query extra.
        Intent goods = searchFor(a, "手机");
        assertEquals(SearchActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("手机", goods.getStringExtra("query"));
        // Switching to shop mode through the popup menu relabels the type button. That mode's
        // history is still empty, so the history block is hidden again even though a goods word
        // was just searched.
        click(a.findViewById(R.id.search_type_select));
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(menu.findViewById(R.id.menu_item_shops));
        assertEquals("店铺", text(a, R.id.search_type_select));
        RecyclerView history = a.findViewById(R.id.select_history_list);
        assertEquals(View.GONE, a.findViewById(R.id.select_list_layout).getVisibility());
        // A shop search starts SeachNewTwoActivity and records one history entry. Tapping that
        // entry searches the same word again.
        assertEquals(SeachNewTwoActivity.class.getName(), searchFor(a, "李四").getComponent().getClassName());
        assertEquals(1, history.getAdapter().getItemCount());
        click(row(history, 0));
        assertEquals("李四", started(a).getStringExtra("query"));
        click(a.findViewById(R.id.btn_delete_history));

        // After deleting history, a fresh start page still lists one entry, 手机. So the delete
        // removed only the shop history, and the goods history outlives the activity.
        SeachNewActivity again = start(SeachNewActivity.class);
        RecyclerView kept = again.findViewById(R.id.select_history_list);
        assertEquals(View.VISIBLE, again.findViewById(R.id.select_list_layout).getVisibility());
        assertEquals(1, kept.getAdapter().getItemCount());
        assertEquals("手机", ((TextView) row(kept, 0).findViewById(R.id.item_seach_text)).getText().toString());
    }

    @Test
    public void goodsSearchListsMatchesSortsAndRemembersTheWord() {
        loginAs(1);
        SearchActivity a = start(SearchActivity.class, new Intent().putExtra("type", "3").putExtra("query", "T"));
        RecyclerView list = a.findViewById(R.id.recycle_star);
        // Type "3" with query "T" matches a single goods.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("纯棉T恤", name(list, 0));
        // his_search holds the 2 hot words and recycle_search holds this user's own words. Tapping
        // hot word 0 replaces the results with 星光手机.
        TagFlowLayout hot = a.findViewById(R.id.his_search);
        TagFlowLayout mine = a.findViewById(R.id.recycle_search);
        waitFor(() -> hot.getChildCount() == 2 && mine.getChildCount() == 1);
        click(hot.getChildAt(0));
        waitFor(() -> list.getAdapter().getItemCount() == 1 && name(list, 0).equals("星光手机"));

        ((EditText) a.findViewById(R.id.et_seach)).setText("");
        // An empty box shows a toast at once instead of searching.
        click(a.findViewById(R.id.seach_sousuo));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_seach)).setText("本");
        click(a.findViewById(R.id.seach_sousuo));
        waitFor(() -> name(list, 0).equals("轻薄笔记本"));
        // After searching 本, search_history holds 3 rows for uid 1.
        assertEquals(3, server.where("search_history", "uid", "1").size());

        // Clearing removes only this user's words; the 2 hot words remain.
        click(a.findViewById(R.id.clear));
        waitFor(() -> mine.getChildCount() == 0);
        assertEquals(2, hot.getChildCount());
    }

    @Test
    public void aSearchWordTappedInAShopSearchesThatShop() {
        // Type "1" with shop_id "1" lists that shop's 2 goods. Tapping hot word 1 puts T恤 in the
        // box and searches within the shop, which has no match.
        SearchActivity a = start(SearchActivity.class, new Intent().putExtra("type", "1").putExtra("shop_id", "1"));
        RecyclerView list = a.findViewById(R.id.recycle_star);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TagFlowLayout hot = a.findViewById(R.id.his_search);
        waitFor(() -> hot.getChildCount() == 2);
        click(hot.getChildAt(1));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("T恤", text(a, R.id.et_seach));
    }

    @Test
    public void categorySearchSortsByPriceWithinTheWordSearched() {
        SearchActivity a = start(SearchActivity.class,
                new Intent().putExtra("type", "2").putExtra("cate_id", "2").putExtra("goods_name", "服装"));
        RecyclerView list = a.findViewById(R.id.recycle_star);
        // Type "2" for category 2 first lists 3 goods for the word 服装.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        ((EditText) a.findViewById(R.id.et_seach)).setText("");
        // With the box cleared, the first price tap lists 5 goods with 纯棉T恤 first. The second tap
        // changes the order so that 轻薄笔记本 leads.
        click(a.findViewById(R.id.lin_price));
        waitFor(() -> name(list, 0).equals("纯棉T恤") && list.getAdapter().getItemCount() == 5);
        click(a.findViewById(R.id.lin_price));
        waitFor(() -> name(list, 0).equals("轻薄笔记本"));

        ((EditText) a.findViewById(R.id.et_seach)).setText("手机");
        click(a.findViewById(R.id.seach_sousuo));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The adapter is remembered because re-sorting one item gives the same list. A new adapter
        // with still only 星光手机 shows that the sort kept the word 手机.
        RecyclerView.Adapter<?> found = list.getAdapter();
        click(a.findViewById(R.id.lin_price));
        waitFor(() -> list.getAdapter() != found);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("星光手机", name(list, 0));
    }

    @Test
    public void categorySearchRefreshRepeatsTheSortAndTheWordSearched() {
        SearchActivity a = start(SearchActivity.class,
                new Intent().putExtra("type", "2").putExtra("cate_id", "2").putExtra("goods_name", "服装"));
        // XRecyclerView is used here for its refresh method.
        com.jcodecraeer.xrecyclerview.XRecyclerView list = a.findViewById(R.id.recycle_star);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        ((EditText) a.findViewById(R.id.et_seach)).setText("");
        click(a.findViewById(R.id.lin_price));
        waitFor(() -> name(list, 0).equals("纯棉T恤") && list.getAdapter().getItemCount() == 5);
        RecyclerView.Adapter<?> sorted = list.getAdapter();
        // A refresh repeats the current price sort, giving a new adapter with the same 5 items and
        // 纯棉T恤 still first.
        list.refresh();
        waitFor(() -> list.getAdapter() != sorted);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("纯棉T恤", name(list, 0));

        ((EditText) a.findViewById(R.id.et_seach)).setText("手机");
        click(a.findViewById(R.id.seach_sousuo));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.Adapter<?> found = list.getAdapter();
        // A refresh after the word search keeps 手机, so the new adapter still holds just 星光手机.
        list.refresh();
        waitFor(() -> list.getAdapter() != found);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("星光手机", name(list, 0));
    }

    @Test
    public void shopSearchListsShopsWithTheirGoods() {
        SeachNewTwoActivity a = start(SeachNewTwoActivity.class, new Intent().putExtra("query", "店"));
        RecyclerView shops = a.findViewById(R.id.recycler_shop_list);
        // The word 店 matches one shop, whose enter button starts ShopdetailActivity with shop_id
        // 1.
        waitFor(() -> shops.getAdapter().getItemCount() == 1);
        assertEquals("张三小店", ((TextView) row(shops, 0).findViewById(R.id.desc_recomshoplist)).getText().toString());
        click(row(shops, 0).findViewById(R.id.jindian_recomshoplist));
        Intent shop = started(a);
        assertEquals(ShopdetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("shop_id"));

        ((EditText) a.findViewById(R.id.et_seach)).setText("李四");
        click(a.findViewById(R.id.seach_sousuo));
        waitFor(() -> "李四服饰".equals(((TextView) row(shops, 0).findViewById(R.id.desc_recomshoplist)).getText().toString()));
        // In 李四服饰's row the third goods image opens goods 5. The same image in 张三小店's row starts
        // no activity.
        click(row(shops, 0).findViewById(R.id.recommendshoplist_ivthree));
        assertEquals("5", started(a).getStringExtra("gid"));
        ((EditText) a.findViewById(R.id.et_seach)).setText("张三");
        click(a.findViewById(R.id.seach_sousuo));
        waitFor(() -> "张三小店".equals(((TextView) row(shops, 0).findViewById(R.id.desc_recomshoplist)).getText().toString()));
        click(row(shops, 0).findViewById(R.id.recommendshoplist_ivthree));
        assertEquals(null, started(a));

        ((EditText) a.findViewById(R.id.et_seach)).setText("无此店");
        click(a.findViewById(R.id.seach_sousuo));
        // An unknown shop name empties the list. An empty box is refused with a toast before any
        // request.
        waitFor(() -> shops.getAdapter().getItemCount() == 0);
        ((EditText) a.findViewById(R.id.et_seach)).setText("");
        click(a.findViewById(R.id.seach_sousuo));
        assertEquals("请输入搜索关键词！", ShadowToast.getTextOfLatestToast());
    }
}
