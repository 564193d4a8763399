/*
 * Opens the catalogue screens against the test server's seeded goods and checks list contents,
 * sort order, paging to the end and the gid that a row tap passes to the detail screen. row
 * measures and lays out a RecyclerView at 1000 px wide before fetching a holder, so the wanted row
 * is bound when read; name reads the name text of such a row. The end of a list is checked by a
 * toast plus an unchanged item count.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;
import dhm.com.dhmshop.framework.module.home.activity.ListHotGoodsActivity;
import dhm.com.dhmshop.updata.activity.FlashSaleActivity;
import dhm.com.dhmshop.updata.activity.MainShowActivity;
import dhm.com.dhmshop.updata.activity.NewUserBuyActivity;

/** Category goods with sorting, tagged goods, new-user goods, flash sale. */
public class CatalogueTest extends ShopTest {

    static View row(RecyclerView recy, int position) {
        // Exact width with unbounded height lets the list lay out its rows, so every adapter
        // position gets a view holder.
        recy.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        recy.layout(0, 0, 1000, recy.getMeasuredHeight());
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so a
        // position past the end throws here.
        return recy.findViewHolderForAdapterPosition(position).itemView;
    }

    static String name(RecyclerView recy, int position) {
        return ((TextView) row(recy, position).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void categoryGoodsAreSortedBySalesPopularityAndPrice() {
        // Category "2" holds exactly three goods.
        ListHotGoodsActivity a = start(ListHotGoodsActivity.class,
                new Intent().putExtra("goods_name", "服装").putExtra("cate_id", "2"));
        RecyclerView recy = a.findViewById(R.id.recy);
        waitFor(() -> recy.getAdapter().getItemCount() == 3);
        assertEquals("服装", text(a, R.id.title));
        // The default order puts 纯棉T恤 first; renqi puts 碎花长裙 first.
        assertEquals("纯棉T恤", name(recy, 0));
        click(a.findViewById(R.id.renqi));
        waitFor(() -> name(recy, 0).equals("碎花长裙"));
        // The first price tap sorts one way (纯棉T恤 first, 牛仔外套 last); the second tap reverses it.
        click(a.findViewById(R.id.lin_price));
        waitFor(() -> name(recy, 0).equals("纯棉T恤"));
        assertEquals("牛仔外套", name(recy, 2));
        click(a.findViewById(R.id.lin_price));
        waitFor(() -> name(recy, 0).equals("牛仔外套"));
        click(row(recy, 0));
        Intent detail = started(a);
        assertEquals(CommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // 牛仔外套, now first, is goods 5.
        assertEquals("5", detail.getStringExtra("gid"));

        ((SmartRefreshLayout) a.findViewById(R.id.smart_refresh)).autoLoadMore();
        // All three goods came on the first page, so loading more only toasts and the count stays
        // 3.
        waitFor(() -> "暂无更多数据".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(3, recy.getAdapter().getItemCount());
    }

    @Test
    public void emptyCategoryShowsThePlaceholder() {
        // An unknown category id ends with the placeholder image visible rather than rows.
        ListHotGoodsActivity a = start(ListHotGoodsActivity.class, new Intent().putExtra("cate_id", "12345"));
        waitFor(() -> a.findViewById(R.id.image).getVisibility() == View.VISIBLE);
    }

    @Test
    public void taggedGoodsListTitleAndPages() {
        // Type "new" titles the page 爆款 and lists three goods.
        MainShowActivity a = start(MainShowActivity.class, new Intent().putExtra("type", "new"));
        RecyclerView recy = a.findViewById(R.id.hot_goods_list);
        waitFor(() -> recy.getAdapter().getItemCount() == 3);
        assertEquals("爆款", text(a, R.id.title));
        ((SmartRefreshLayout) a.findViewById(R.id.smart_refresh)).autoLoadMore();
        // This screen's end-of-list toast ends with "！", unlike the category list's.
        waitForToast("暂无更多数据！");
        assertEquals(3, recy.getAdapter().getItemCount());
    }

    @Test
    public void newUserGoodsAndGuessedGoods() {
        NewUserBuyActivity a = start(NewUserBuyActivity.class);
        RecyclerView offers = a.findViewById(R.id.new_goods_list);
        RecyclerView guess = a.findViewById(R.id.recomd_goods_list);
        // Waits for both lists: two new-user offers and five guessed goods.
        waitFor(() -> offers.getAdapter().getItemCount() == 2 && guess.getAdapter().getItemCount() == 5);
        click(row(offers, 1));
        // The second offer is goods 3.
        assertEquals("3", started(a).getStringExtra("gid"));
    }

    @Test
    public void flashSalePageOpensAndCloses() {
        // The back button finishes the page.
        FlashSaleActivity a = start(FlashSaleActivity.class);
        click(a.findViewById(R.id.back));
        assertTrue(a.isFinishing());
    }
}
