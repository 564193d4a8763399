/*
 * Drives the product detail screen against the mall test server. Each test logs in or stays a
 * guest, opens a goods page by id, taps views, and checks both the text on screen and the rows the
 * server stored. openGoods and row are the shared helpers: row forces a RecyclerView layout so its
 * items exist before a click, and nested calls use it twice to reach a value inside a spec group.
 * Later screens are started from the intent the previous activity launched, so each step follows
 * the app's own navigation extras.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;
import dhm.com.dhmshop.updata.activity.AddconsultActivity;
import dhm.com.dhmshop.view.home.GoodspingActivity;
import dhm.com.dhmshop.view.home.OrderdetailActivity;
import dhm.com.dhmshop.view.main.LoginActivity;
import mall.MallServer;

/** Product detail (specs, cart, favourite, reviews, buying a newcomer gift) and asking a question. */
public class ProductTest extends ShopTest {

    /**
     * Opens the detail page for the given goods id and returns only once the name view has text.
     * Tests read other fields straight after this call, so the page's data must already be shown.
     */
    private CommodityDetailsActivity openGoods(String gid) {
        CommodityDetailsActivity a = start(CommodityDetailsActivity.class, new Intent().putExtra("gid", gid));
        waitFor(() -> text(a, R.id.goods_name).length() > 0);
        return a;
    }

    private static View row(RecyclerView recy, int position) {
        // A RecyclerView binds no view holders until it is measured and laid out. A fixed
        // 1000-pixel width with an unspecified height lets the list size itself to its content
        // before a holder is looked up.
        recy.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        recy.layout(0, 0, 1000, recy.getMeasuredHeight());
        // If the position still has no holder after layout, for example an index past the item
        // count, this throws a NullPointerException instead of returning a view.
        return recy.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void detailShowsGoodsAndAddsTheChosenSpecToTheCart() {
        loginAs(1);
        CommodityDetailsActivity a = openGoods("1");
        assertEquals("星光手机", text(a, R.id.goods_name));
        assertEquals("评价(2)", text(a, R.id.goods_ping_num));
        RecyclerView pings = a.findViewById(R.id.goods_pings);
        assertEquals(2, pings.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.goods_images)).getAdapter().getItemCount());
        // Viewing goods while logged in leaves exactly one footprint row in foot_goods for uid 1.
        assertEquals(1, server.where("foot_goods", "uid", "1").size());

        // Adding to the cart before any spec is picked is refused with the choose-colour toast. No
        // server reply is needed, so the toast is checked at once.
        click(a.findViewById(R.id.goods_add_cart));
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast());
        RecyclerView specs = a.findViewById(R.id.goods_specs);
        // Each spec group row holds its own list of values. Picking value 1 of group 0 and value 0
        // of group 1 is stored as "白色,128G", joined by a comma in group order.
        click(row((RecyclerView) row(specs, 0).findViewById(R.id.param_value), 1));
        click(row((RecyclerView) row(specs, 1).findViewById(R.id.param_value), 0));
        click(a.findViewById(R.id.goods_add_cart));
        waitForToast("加入购物车成功");
        assertEquals("白色,128G", server.find("shopping", "uid", "1").get("spec"));

        click(a.findViewById(R.id.goods_shop));
        assertEquals("1", started(a).getStringExtra("shop_id"));
        // Tapping a review row starts the full review list. That intent is then launched to check
        // that it loads the same 2 reviews.
        click(row(pings, 0));
        Intent all = started(a);
        assertEquals(GoodspingActivity.class.getName(), all.getComponent().getClassName());
        GoodspingActivity p = start(GoodspingActivity.class, all);
        waitFor(() -> ((RecyclerView) p.findViewById(R.id.recy)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void favouriteTogglesAndGuestIsSentToLogin() {
        // A guest who taps favourite is sent to the login screen, and no footprint row is written.
        CommodityDetailsActivity guest = openGoods("1");
        click(guest.findViewById(R.id.goods_collect));
        assertEquals(LoginActivity.class.getName(), started(guest).getComponent().getClassName());
        assertTrue(server.table("foot_goods").isEmpty());

        // As user 2 the favourite button toggles. Its label and the collect_goods rows for uid 2
        // are checked after each tap.
        loginAs(2);
        CommodityDetailsActivity a = openGoods("1");
        click(a.findViewById(R.id.goods_collect));
        waitFor(() -> text(a, R.id.goods_collect).equals("已收藏"));
        assertEquals(1, server.where("collect_goods", "uid", "2").size());
        click(a.findViewById(R.id.goods_collect));
        waitFor(() -> text(a, R.id.goods_collect).equals("收藏"));
        assertTrue(server.where("collect_goods", "uid", "2").isEmpty());
    }

    @Test
    public void aNewcomerGiftIsBoughtFromItsPageAsOneUnpaidUnit() {
        loginAs(1);
        CommodityDetailsActivity a = openGoods("3");
        assertEquals(View.VISIBLE, a.findViewById(R.id.goods_buy).getVisibility());
        click(a.findViewById(R.id.goods_buy));
        // Buying is refused until the single size spec is chosen.
        assertEquals("请选择尺码", ShadowToast.getTextOfLatestToast());
        RecyclerView specs = a.findViewById(R.id.goods_specs);
        click(row((RecyclerView) row(specs, 0).findViewById(R.id.param_value), 0));
        click(a.findViewById(R.id.goods_buy));
        // The buy button's intent is replayed into the order confirmation page. That page loads
        // the default address and a total of 59.00 for one unit.
        OrderdetailActivity confirm = start(OrderdetailActivity.class, started(a));
        waitFor(() -> "北京市朝阳区建国路1号".equals(text(confirm, R.id.addr_value)));
        assertEquals("59.00", text(confirm, R.id.allprice));
        PayTest.payWith(confirm.findViewById(R.id.commit_order), "微信");
        // Paying adds a seventh order at index 6. The order is expected to have orderStatus -2,
        // total 59.00 and goodsNum 1.
        waitFor(() -> server.table("orders").size() == 7);
        Map<String, Object> order = server.table("orders").get(6);
        assertEquals("-2", MallServer.text(order.get("orderStatus")));
        assertEquals("59.00", order.get("realTotalMoney"));
        assertEquals("1", ((Map<?, ?>) ((List<?>) order.get("list")).get(0)).get("goodsNum"));
    }

    @Test
    public void outOfStockGoodsIsNotAddedToTheCart() {
        loginAs(1);
        // For goods 5 the buy button is hidden. Adding to the cart ends with the stock toast, and
        // the shopping table stays empty.
        CommodityDetailsActivity a = openGoods("5");
        assertEquals(View.GONE, a.findViewById(R.id.goods_buy).getVisibility());
        click(a.findViewById(R.id.goods_add_cart));
        waitForToast("库存不足");
        assertTrue(server.table("shopping").isEmpty());
    }

    @Test
    public void questionNeedsATypeAndIsSaved() {
        loginAs(1);
        CommodityDetailsActivity d = openGoods("1");
        click(d.findViewById(R.id.goods_consult));
        AddconsultActivity a = start(AddconsultActivity.class, started(d));
        ((EditText) a.findViewById(R.id.edit_count)).setText("有现货吗");
        click(a.findViewById(R.id.edit_login));
        // Submitting without a question type is refused before anything is sent.
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.question));
        // The type list lives in a popup window, so it is reached through the latest popup rather
        // than through the activity. It loads two types, and position 1 is shown as 物流咨询.
        RecyclerView types = shadowPopupContent().findViewById(R.id.recy);
        waitFor(() -> types.getAdapter().getItemCount() == 2);
        click(row(types, 1));
        click(shadowPopupContent().findViewById(R.id.sure));
        assertEquals("物流咨询", text(a, R.id.text_type));
        click(a.findViewById(R.id.edit_login));
        // Saving finishes the activity. The stored question is then looked up by goodsId 1.
        waitFor(a::isFinishing);
        assertEquals("有现货吗", server.find("goods_consult", "goodsId", "1").get("consultContent"));
    }

    /**
     * Returns the content view of the PopupWindow that Robolectric saw shown most recently, so
     * each call after a new popup sees that new one.
     */
    private static View shadowPopupContent() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
