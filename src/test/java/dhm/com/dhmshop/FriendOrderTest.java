/*
 * Exercises the list of gift orders friends sent user 1 and each screen its buttons open:
 * rejecting with a reason, confirming receipt, details and tracking, reviews with a photo,
 * after-sales and refund requests, and complaints. Tests reshape the server's rows before opening
 * a screen and read them afterwards; order 5 starts shipped and order 6 received. popup reads a
 * screen's private popWindow by reflection and waits until it shows, choose picks a reason from
 * it, and pickPicture answers the screen's ACTION_PICK with a small PNG. DeviceMedia is a content
 * provider under authority "media" that backs each inserted item with a temp file.
 */
package dhm.com.dhmshop;

import static dhm.com.dhmshop.OrderTest.count;
import static dhm.com.dhmshop.OrderTest.rows;
import static dhm.com.dhmshop.OrderTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dhm.com.dhmshop.fragment.wode.FriendSendOrderActivity;
import dhm.com.dhmshop.updata.activity.FriendOrderDetailsActivity;
import dhm.com.dhmshop.updata.activity.FriendPingListActivity;
import dhm.com.dhmshop.updata.activity.GoodsfunctionActivity;
import dhm.com.dhmshop.updata.activity.RequestRefundActivity;
import dhm.com.dhmshop.updata.activity.SaleserviceActivity;
import dhm.com.dhmshop.view.mine.order.LogisticsActivity;
import dhm.com.dhmshop.view.mine.order.ShowevaluateActivity;

/** Friend-gift orders and what their rows lead to, complaining included. */
public class FriendOrderTest extends ShopTest {

    /** The gift orders of user 1, listed: order 5 (shipped) first, order 6 (received) second. */
    private FriendSendOrderActivity gifts() {
        loginAs(1);
        // Waits for exactly the two gift orders before returning the screen.
        FriendSendOrderActivity a = start(FriendSendOrderActivity.class);
        waitFor(() -> count(a.findViewById(R.id.recycler_list)) == 2);
        return a;
    }

    private static View row(Activity a, int i) {
        // i counts rows from the top of recycler_list.
        return rows(a.findViewById(R.id.recycler_list)).get(i);
    }

    /** The popup a screen keeps in its popWindow field, as shown. */
    static View popup(Object screen) throws Exception {
        // getDeclaredField finds only a field declared on the screen's own class; otherwise it
        // throws NoSuchFieldException and the test fails.
        java.lang.reflect.Field f = screen.getClass().getDeclaredField("popWindow");
        f.setAccessible(true);
        // Waits until the field is set and its popup is showing, since both happen only after the
        // tap is handled.
        waitFor(() -> {
            try {
                return f.get(screen) != null && ((PopupWindow) f.get(screen)).isShowing();
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so a reflection failure becomes a
                // test failure.
                throw new AssertionError(e);
            }
        });
        return ((PopupWindow) f.get(screen)).getContentView();
    }

    /** Picks the i-th choice of a reason popup and confirms it. */
    static void choose(Object screen, int i) throws Exception {
        View p = popup(screen);
        // Picks the choice row first; sure then confirms it.
        click(rows(p.findViewById(R.id.recy)).get(i));
        click(p.findViewById(R.id.sure));
    }

    /** Hands back a picture as the device's picker does when the screen asked for one. */
    static void pickPicture(Activity a) throws Exception {
        // Grants storage read so the tap goes to the picker instead of a permission request.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(rows(a.findViewById(R.id.recy)).get(0));
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        // A real 4 × 4 PNG, so the path handed back points at a decodable image.
        File png = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getPath());
        // Hands the path back under "select_result", the key the screen reads; its list then grows
        // to two items.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        assertEquals(2, count(a.findViewById(R.id.recy)));
    }

    @Test
    public void giftOrdersAreReceivedOrRejectedWithAReason() throws Exception {
        FriendSendOrderActivity a = gifts();
        // texts joins a row's texts with "|": order 5 waits for receipt, order 6 for a review.
        assertTrue(texts(row(a, 0)), texts(row(a, 0)).startsWith("优选店|待收货|好友李四2026-12-05 09:30:00给我送单!|红枣|x2|￥33.00|"));
        assertTrue(texts(row(a, 1)), texts(row(a, 1)).contains("待评价|好友李四2026-12-06 09:30:00给我送单!|核桃|"));
        click(row(a, 0).findViewById(R.id.ju));
        View p = popup(a);
        // Confirming with no reason picked is refused by toast.
        click(p.findViewById(R.id.sure));
        assertEquals("请选择拒收的原因", ShadowToast.getTextOfLatestToast());
        choose(a, 0);
        waitForToast("已拒收");
        waitFor(() -> texts(row(a, 0)).contains("已拒收"));
        // Rejecting sets order 5 to status -3 on the server.
        assertEquals("-3", server.find("orders", "orderId", 5).get("orderStatus").toString());
        // a rejected order may ask for its money back
        click(row(a, 0).findViewById(R.id.btn_text_tui));
        assertEquals(RequestRefundActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void receivingAGiftMovesItToReview() {
        FriendSendOrderActivity a = gifts();
        // Confirming receipt turns order 5 to 待评价 and shows its review button.
        click(row(a, 0).findViewById(R.id.sure));
        waitForToast("已确认收货");
        waitFor(() -> texts(row(a, 0)).contains("待评价"));
        assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.ping).getVisibility());
    }

    @Test
    public void orderDetailShowsGoodsAddressAndLeadsToTracking() {
        FriendSendOrderActivity a = gifts();
        click(row(a, 0));
        Intent open = started(a);
        // The detail intent carries the user id as "1".
        assertEquals("1", open.getStringExtra("uid"));
        FriendOrderDetailsActivity d = start(FriendOrderDetailsActivity.class, open);
        waitFor(() -> text(d, R.id.name).equals("李四"));
        assertEquals("5", text(d, R.id.text_orderId));
        assertEquals("收货人：张三", text(d, R.id.address_name));
        assertEquals("余额支付", text(d, R.id.paytype));
        // The detail lists order 5's goods as its list row did: 红枣, x2, ￥33.00.
        assertEquals("红枣|x2|￥33.00|", texts(rows(d.findViewById(R.id.recy)).get(0)));
        click(d.findViewById(R.id.btn_logisitics));
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        assertEquals(LogisticsActivity.class.getName(), started(d).getComponent().getClassName());
        // the received order was never shipped by a carrier: no tracking to show
        FriendOrderDetailsActivity e = start(FriendOrderDetailsActivity.class,
                new Intent().putExtra("order_id", "6").putExtra("uid", "1"));
        waitFor(() -> text(e, R.id.text_orderId).equals("6"));
        click(e.findViewById(R.id.btn_logisitics));
        waitForToast("暂无物流信息");
    }

    @Test
    public void aReceivedGiftIsReviewedWithAPhotoAndTheReviewListed() throws Exception {
        // Row 1 is order 6, already received, so it can be reviewed.
        FriendSendOrderActivity a = gifts();
        click(row(a, 1).findViewById(R.id.ping));
        ShowevaluateActivity e = start(ShowevaluateActivity.class, started(a));
        assertEquals("核桃", text(e, R.id.name));
        click(e.findViewById(R.id.star_three));
        assertTrue(e.findViewById(R.id.star_three).isSelected());
        // Tapping the third star selects it and leaves the fourth unselected.
        assertEquals(false, e.findViewById(R.id.star_four).isSelected());
        click(e.findViewById(R.id.commit));
        // Submitting with no text is refused before any picture is needed.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        pickPicture(e);
        ((EditText) e.findViewById(R.id.tishi)).setText("核桃很香");
        click(e.findViewById(R.id.commit));
        waitFor(e::isFinishing);
        // The stored review keeps the three-star score and the one picked picture.
        Map<String, Object> review = server.find("goods_appraises", "orderId", 6);
        assertEquals(3L, review.get("goodsScore"));
        assertEquals(1, ((List<?>) review.get("images")).size());
        FriendSendOrderActivity again = gifts();
        View ping = row(again, 1).findViewById(R.id.ping);
        // Once order 6 has a review, its button reads 查看评价 and opens the review list.
        assertEquals("查看评价", ((android.widget.TextView) ping).getText().toString());
        click(ping);
        FriendPingListActivity list = start(FriendPingListActivity.class, started(again));
        RecyclerView recy = list.findViewById(R.id.recy);
        waitFor(() -> count(recy) == 1);
        // The list shows the review text and the reviewer 张三.
        assertEquals("核桃很香|张三|", texts(rows(recy).get(0)));
    }

    @Test
    public void aReviewedInStorePaymentOpensItsReviews() {
        // Order 6 gets deliverType 1, an empty goods list and isAppraise 1, the reviewed in-store
        // payment of the test's name.
        Map<String, Object> paid = server.find("orders", "orderId", 6);
        paid.put("deliverType", 1L);
        paid.put("list", new ArrayList<>());
        paid.put("isAppraise", 1L);
        FriendSendOrderActivity a = gifts();
        click(row(a, 1).findViewById(R.id.ping));
        // Its review button then passes orderId "6" on.
        assertEquals("6", started(a).getStringExtra("orderId"));
    }

    /** The device's picture store, which SaleserviceActivity saves the picked pictures to. */
    public static class DeviceMedia extends android.content.ContentProvider {
        /**
         * The position in this list is the last path segment of each item's uri; it is static, so
         * it grows across tests.
         */
        static final List<File> FILES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Each insert appends one temp file, e.g. the first returns the given uri with "/0"
            // appended.
            android.net.Uri item = android.net.Uri.withAppendedPath(uri, String.valueOf(FILES.size()));
            try {
                FILES.add(File.createTempFile("media", ".jpg"));
                // After registerOutputStream, opening an output stream on that uri writes into the
                // item's file.
                shadowOf(getContext().getContentResolver()).registerOutputStream(item, new FileOutputStream(file(item)));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return item;
        }

        private File file(android.net.Uri uri) {
            return FILES.get(Integer.parseInt(uri.getLastPathSegment()));
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns one row holding the file path whatever is asked; addRow throws unless the
            // projection has exactly one column.
            android.database.MatrixCursor c = new android.database.MatrixCursor(projection);
            c.addRow(new Object[] {file(uri).getPath()});
            return c;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            // Reports one row updated and nothing deleted without touching any file.
            return 1;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/jpeg";
        }
    }

    @Test
    public void afterSalesAreAppliedForWithAPhotoWithinThePaidSum() throws Exception {
        FriendSendOrderActivity a = gifts();
        // Row 1 is order 6, whose liu button opens after-sales.
        click(row(a, 1).findViewById(R.id.liu));
        SaleserviceActivity s = start(SaleserviceActivity.class, started(a));
        // The provider is set up before any picture is picked, so saving the picked picture finds
        // it.
        org.robolectric.Robolectric.setupContentProvider(DeviceMedia.class, "media");
        // 45.00 is the most this request may ask back.
        assertEquals("45.00", text(s, R.id.high_money));
        click(s.findViewById(R.id.commit));
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        click(s.findViewById(R.id.question));
        // The third type is 换货; its first reason is 尺码不合适.
        choose(s, 2);
        assertEquals("换货", text(s, R.id.text_type));
        click(s.findViewById(R.id.result));
        choose(s, 0);
        assertEquals("尺码不合适", text(s, R.id.text_result));
        // another type asks again for a reason of its own
        click(s.findViewById(R.id.question));
        choose(s, 1);
        assertEquals("退款", text(s, R.id.text_type));
        // Switching to 退款 clears the reason chosen for the earlier type.
        assertEquals("", text(s, R.id.text_result));
        click(s.findViewById(R.id.result));
        choose(s, 0);
        assertEquals("质量问题", text(s, R.id.text_result));
        pickPicture(s);
        ((EditText) s.findViewById(R.id.tishi)).setText("核桃坏了");
        ((EditText) s.findViewById(R.id.refundMoney)).setText("45.01");
        click(s.findViewById(R.id.commit));
        // 45.01 exceeds the 45.00 cap and is refused.
        assertEquals("输入金额大于商品价格！", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.refundMoney)).setText("45元");
        click(s.findViewById(R.id.commit));
        // "45元" is not a plain number, so the amount counts as missing.
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.refundMoney)).setText("45");
        // Exactly 45 passes; the stored request has service type "1" and one picture.
        click(s.findViewById(R.id.commit));
        waitFor(s::isFinishing);
        Map<String, Object> sv = server.find("services", "orderId", 6);
        assertEquals("1", sv.get("goodsServiceType").toString());
        assertEquals(1, ((List<?>) sv.get("images")).size());
        // one request an order: the list no longer offers it
        FriendSendOrderActivity again = gifts();
        assertEquals(View.GONE, row(again, 1).findViewById(R.id.liu).getVisibility());
    }

    @Test
    public void aRejectedOrderAsksForItsMoneyBack() throws Exception {
        // Order 5 is made rejected with refunds allowed, so its row offers btn_text_tui.
        server.find("orders", "orderId", 5).put("orderStatus", -3L);
        server.find("orders", "orderId", 5).put("allowRefund", 1L);
        FriendSendOrderActivity a = gifts();
        click(row(a, 0).findViewById(R.id.btn_text_tui));
        RequestRefundActivity r = start(RequestRefundActivity.class, started(a));
        click(r.findViewById(R.id.commit));
        // Without a reason the request is refused first.
        assertEquals("请选择申请退款原因！", ShadowToast.getTextOfLatestToast());
        click(r.findViewById(R.id.result));
        choose(r, 1);
        ((EditText) r.findViewById(R.id.refundMoney)).setText("70");
        ((EditText) r.findViewById(R.id.tishi)).setText("拒收了");
        click(r.findViewById(R.id.commit));
        // 70 is refused as more than was paid; 66 is accepted.
        assertEquals("输入金额大于实付金额！", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.refundMoney)).setText("66");
        click(r.findViewById(R.id.commit));
        waitFor(r::isFinishing);
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        FriendSendOrderActivity again = gifts();
        // After the request the row's refund button reads 待退款.
        assertEquals("待退款", ((android.widget.TextView) row(again, 0).findViewById(R.id.btn_text_tui)).getText().toString());
    }

    @Test
    public void aGiftOrderIsComplainedAbout() {
        FriendSendOrderActivity a = gifts();
        click(row(a, 0).findViewById(R.id.cha));
        GoodsfunctionActivity g = start(GoodsfunctionActivity.class, started(a));
        RecyclerView recy = g.findViewById(R.id.recy);
        // The complaint screen lists four complaint types.
        waitFor(() -> count(recy) == 4);
        click(g.findViewById(R.id.commit));
        // Submitting with no type chosen is refused.
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        click(rows(recy).get(3));
        ((EditText) g.findViewById(R.id.tishi)).setText("快递员骚扰");
        click(g.findViewById(R.id.commit));
        waitFor(g::isFinishing);
        // The new complaint gets id 3, carries order 5's number and type 4, the fourth row tapped.
        Map<String, Object> c = server.find("complaints", "id", 3);
        assertEquals("20261205001", c.get("orderNo"));
        assertEquals(4L, c.get("complainType"));
    }
}
