/*
 * Checks logistics traces, the complaints list with its details and paging, and after-sales
 * requests with their history, the return shipment and the exchange receipt. Its static helpers
 * are shared with the other order tests: rows lays a list out at 1080 px wide and returns its
 * child views, texts flattens the visible TextViews under a view into one "|"-joined string so a
 * whole row is compared in one assertion, and count reads the adapter's item count. Screens a
 * click starts are opened by replaying the intent the click produced.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dhm.com.dhmshop.updata.activity.ComplaintActivity;
import dhm.com.dhmshop.updata.activity.SaledetailActivity;
import dhm.com.dhmshop.updata.activity.SalehistoryActivity;
import dhm.com.dhmshop.updata.activity.SalelistActivity;
import dhm.com.dhmshop.updata.activity.ToSendShopActivity;
import dhm.com.dhmshop.updata.activity.ComplaintdetailActivity;
import dhm.com.dhmshop.view.mine.order.LogisticsActivity;

/** Orders, after-sales and complaints. */
public class OrderTest extends ShopTest {

    /** Lays the list out and returns its row views. */
    static List<View> rows(RecyclerView recy) {
        // The width is exact at 1080 and the height is capped at 100000 with AT_MOST, so the lists
        // used here lay out all their rows; only laid-out children are returned, in view order.
        recy.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        recy.layout(0, 0, 1080, recy.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < recy.getChildCount(); i++) {
            out.add(recy.getChildAt(i));
        }
        return out;
    }

    /** The texts of the visible text views under a view, in order, joined by "|". */
    static String texts(View v) {
        // A hidden view adds nothing, and neither does anything below it; a TextView, which
        // includes buttons and edit boxes, ends its branch. Example: a row with visible "a" and
        // hidden "b" gives "a|".
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    static int count(RecyclerView recy) {
        // A list with no adapter yet counts as 0, so a wait on it can start before the screen sets
        // its adapter.
        return recy.getAdapter() == null ? 0 : recy.getAdapter().getItemCount();
    }

    @Test
    public void logisticsShowTheCarrierTheNumberAndEveryTraceLine() {
        loginAs(1);
        LogisticsActivity a = start(LogisticsActivity.class, new Intent().putExtra("order_id", "3"));
        waitFor(() -> text(a, R.id.name).equals("中通"));
        // The number label carries a prefix and two spaces, while copy puts only the bare number
        // on the clipboard.
        assertEquals("快递单号  ZT1000001", text(a, R.id.nu));
        List<View> rows = rows(a.findViewById(R.id.recy));
        assertEquals(2, rows.size());
        // Each trace row joins its text, date and time.
        assertEquals("快件已到达北京分拨中心|12-04|08:30|", texts(rows.get(0)));
        click(a.findViewById(R.id.text_copy));
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZT1000001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void complaintsListOpensTheirDetails() {
        loginAs(1);
        ComplaintActivity a = start(ComplaintActivity.class);
        RecyclerView recy = a.findViewById(R.id.recy_data);
        // User 1 has 2 complaints; row 0 shows order, reason, time and status, and row 1 opens the
        // detail with id "2".
        waitFor(() -> count(recy) == 2);
        List<View> rows = rows(recy);
        assertEquals("订单：20261202001|付款三天了还没发货|2026-12-05 10:00:00|处理中|", texts(rows.get(0)));
        click(rows.get(1));
        Intent open = started(a);
        assertEquals(ComplaintdetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("id"));
        ComplaintdetailActivity d = start(ComplaintdetailActivity.class, open);
        waitFor(() -> text(d, R.id.message).equals("仲裁信息【已仲裁】"));
        assertEquals("订单：20261204001", text(d, R.id.complaint_text));
        assertEquals("类型：承诺的没有做到", text(d, R.id.type));
        assertEquals("赠品已补发", text(d, R.id.text_yingshu_content));
        assertEquals("商家已补发赠品", text(d, R.id.text_zc_result));
        // The second complaint has no attachment, so its attachment row is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.linear_tou_fujian).getVisibility());
        // the first one awaits the shop's answer: answer and result rows are hidden, its photo shows
        ComplaintdetailActivity first = start(ComplaintdetailActivity.class,
                new Intent().putExtra("id", "1").putExtra("shop_id", "1"));
        waitFor(() -> text(first, R.id.message).equals("仲裁信息【等待被投诉方回应】"));
        assertEquals("类型：未按约定时间发货", text(first, R.id.type));
        assertEquals(View.GONE, first.findViewById(R.id.rela_yinshu_content).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.rela_zc_result).getVisibility());
        // The recycler_tousu list holds the first complaint's one photo.
        assertEquals(1, count(first.findViewById(R.id.recycler_tousu)));
    }

    @Test
    public void complaintsPageByTenAndAnotherUsersComplaintStaysClosed() {
        // Ten copies of complaint 1 give user 1 12 complaints: 10 on the first page and 12 after
        // the next page.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> c = new LinkedHashMap<>(server.find("complaints", "id", 1));
            server.insert("complaints", "id", c);
        }
        loginAs(1);
        ComplaintActivity a = start(ComplaintActivity.class);
        com.jcodecraeer.xrecyclerview.XRecyclerView recy = a.findViewById(R.id.recy_data);
        waitFor(() -> count(recy) == 10);
        // The rows are laid out before the idle scroll state is reported, and that report brings
        // the second page; refresh then goes back to the first 10.
        rows(recy);
        recy.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> count(recy) == 12);
        recy.refresh();
        waitFor(() -> count(recy) == 10);
        loginAs(2);
        // As user 2, complaint 1 and an id with no complaint both leave complaint_text empty once
        // all replies have settled, so the two texts joined are "".
        ComplaintdetailActivity d = start(ComplaintdetailActivity.class,
                new Intent().putExtra("id", "1").putExtra("shop_id", "1"));
        ComplaintdetailActivity mine = start(ComplaintdetailActivity.class,
                new Intent().putExtra("id", "99").putExtra("shop_id", "1"));
        shadowIdle();
        assertEquals("", text(d, R.id.complaint_text) + text(mine, R.id.complaint_text));
    }

    @Test
    public void afterSalesListOpensTheDetailAndItsHistory() {
        loginAs(1);
        SalelistActivity a = start(SalelistActivity.class);
        RecyclerView recy = a.findViewById(R.id.recy_data);
        waitFor(() -> count(recy) == 2);
        List<View> rows = rows(recy);
        // Row 1 is the exchange; row 0 opens a return the shop has agreed to, which offers sending
        // back but not receipt.
        assertEquals("优选店  换货|订单：20261204001  商家已发出换货|2026-12-07 10:00:00|", texts(rows.get(1)));
        click(rows.get(0));
        Intent open = started(a);
        assertEquals(SaledetailActivity.class.getName(), open.getComponent().getClassName());
        SaledetailActivity d = start(SaledetailActivity.class, open);
        waitFor(() -> text(d, R.id.statustext).equals("商家已同意，请寄回商品"));
        assertEquals("退货退款", text(d, R.id.typetext));
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_send_shop).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.btn_shou_shop).getVisibility());
        // The goods row of the detail shows name, spec, and price with count.
        assertEquals("橄榄油|1L|￥44.00  x1|", texts(rows(d.findViewById(R.id.recy_data)).get(0)));
        click(d.findViewById(R.id.history));
        SalehistoryActivity h = start(SalehistoryActivity.class, started(d));
        RecyclerView log = h.findViewById(R.id.recy_data);
        waitFor(() -> count(log) == 2);
        // The middle text of the history entry is empty, which gives the "||".
        assertEquals("商家已同意，请寄回商品||2026-12-06 12:00:00|", texts(rows(log).get(0)));
    }

    @Test
    public void theReturnIsShippedWithACarrierAndANumber() {
        loginAs(1);
        SaledetailActivity d = start(SaledetailActivity.class, new Intent().putExtra("id", "1"));
        waitFor(() -> text(d, R.id.statustext).equals("商家已同意，请寄回商品"));
        // Letting every reply settle before the click makes the button act on the screen's final
        // state.
        shadowIdle();
        click(d.findViewById(R.id.btn_send_shop));
        Intent send = started(d);
        assertEquals("1", send.getStringExtra("shop_id"));
        ToSendShopActivity t = start(ToSendShopActivity.class, send);
        click(t.findViewById(R.id.btn_commit));
        assertEquals("请选择快递公司！", ShadowToast.getTextOfLatestToast());
        // The company picker is clicked again until its wheel has 3 options (max value 2); value 1
        // is then the second option, "中通快递".
        waitFor(() -> {
            click(t.findViewById(R.id.express_company));
            return ((NumberPicker) ShadowDialog.getLatestDialog().getWindow().getDecorView()
                    .findViewWithTag("options1")).getMaxValue() == 2;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("options1")).setValue(1);
        click(picker.getWindow().getDecorView().findViewWithTag("submit"));
        assertEquals("中通快递", text(t, R.id.express_company));
        ((EditText) t.findViewById(R.id.express_number)).setText("ZT555");
        click(t.findViewById(R.id.btn_commit));
        // With a company and a number, commit finishes the screen and stores the number on service
        // 1, whose status then reads as sent back and hides the send button.
        waitFor(t::isFinishing);
        Map<String, Object> sv = server.find("services", "id", 1);
        assertEquals("ZT555", sv.get("expressNo"));
        SaledetailActivity again = start(SaledetailActivity.class, new Intent().putExtra("id", "1"));
        waitFor(() -> text(again, R.id.statustext).equals("已寄回，等待商家收货"));
        assertEquals(View.GONE, again.findViewById(R.id.btn_send_shop).getVisibility());
    }

    @Test
    public void anExchangeIsConfirmedReceivedOnce() {
        loginAs(1);
        SaledetailActivity d = start(SaledetailActivity.class, new Intent().putExtra("id", "2"));
        waitFor(() -> text(d, R.id.statustext).equals("商家已发出换货"));
        shadowIdle();
        // Receipt moves the exchange to done and hides the button; clicking it again brings the
        // refusal toast.
        click(d.findViewById(R.id.btn_shou_shop));
        waitForToast("买家已收到换货");
        waitFor(() -> text(d, R.id.statustext).equals("已完成"));
        assertEquals(View.GONE, d.findViewById(R.id.btn_shou_shop).getVisibility());
        // a second receipt and another user's request are refused
        click(d.findViewById(R.id.btn_shou_shop));
        waitForToast("当前状态不能确认收货");
        loginAs(2);
        SalelistActivity other = start(SalelistActivity.class);
        // User 2 has no after-sales requests, so the list is hidden and the empty image shows.
        waitFor(() -> other.findViewById(R.id.recy_data).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, other.findViewById(R.id.linearimage).getVisibility());
    }

    /** Lets the replies still under way arrive (the screen asks twice as it starts and resumes). */
    static void shadowIdle() {
        PayTest.settle();
    }
}
