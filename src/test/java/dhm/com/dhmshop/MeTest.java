/*
 * Covers screens opened from the Me tab: messages, FAQ, customer service, invoices, real-name
 * check, error log, feedback, the small shop and the team list. Most tests log in, start a screen,
 * wait until its list fills from the fake mall server, then act and compare the server's tables.
 * row and loadMore are shared with other tests. row forces a layout so a RecyclerView builds the
 * view at a position, and loadMore uses it to reach the end of an XRecyclerView and trigger its
 * next page.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import dhm.com.dhmshop.entity.InvoiceBean;
import dhm.com.dhmshop.updata.activity.AskedQuestionActivity;
import dhm.com.dhmshop.updata.activity.AskedQuestionDetailsActivity;
import dhm.com.dhmshop.updata.activity.AuthenticationActivity;
import dhm.com.dhmshop.updata.activity.CustomerActivity;
import dhm.com.dhmshop.updata.activity.InvoiceActivity;
import dhm.com.dhmshop.updata.activity.InvoiceaddActivity;
import dhm.com.dhmshop.updata.activity.FunctionActivity;
import dhm.com.dhmshop.updata.activity.MessageActivity;
import dhm.com.dhmshop.updata.activity.MySmallShopActivity;
import dhm.com.dhmshop.updata.activity.MyTeamActivity;
import dhm.com.dhmshop.widget.DialogMessage;
import dhm.com.dhmshop.widget.TestErrorLogActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab, profile, settings, messages and help. */
public class MeTest extends ShopTest {

    private static int count(RecyclerView list) {
        // -1 means no adapter yet, so a waitFor on a count keeps polling until the list is set up.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row of a list at a position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Robolectric lays nothing out by itself, so after scrolling the list is measured with
        // unspecified specs and laid out in a 480 by 800 box to create the visible rows.
        // findViewByPosition still returns null for a row that does not fit.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Scrolls a list to its end, which makes XRecyclerView load the next page. */
    static void loadMore(XRecyclerView list) {
        row(list, count(list) - 1);
        // Bringing the last row into view and then reporting an idle scroll state is what prompts
        // XRecyclerView to ask for the next page.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void messagesArePagedCheckedAndDeleted() {
        loginAs(1);
        MessageActivity a = start(MessageActivity.class);
        XRecyclerView list = a.findViewById(R.id.recy_message);
        // User 1 has eleven messages, which come in pages of ten: the second page adds one and the
        // third reports none left.
        waitFor(() -> count(list) == 10);
        loadMore(list);
        waitFor(() -> count(list) == 11);
        loadMore(list);
        waitForToast("暂无更多了");

        // Deleting with nothing checked is refused locally.
        click(a.findViewById(R.id.btn_jie));
        assertEquals("请选择要删除的消息", ShadowToast.getTextOfLatestToast());

        View row = row(list, 0);
        // Tapping a row opens DialogMessage, while tapping its check box only marks it for
        // deletion.
        click(row);
        assertEquals(DialogMessage.class.getName(), started(a).getComponent().getClassName());
        click(row.findViewById(R.id.check));
        click(a.findViewById(R.id.btn_jie));
        waitForToast("删除成功");
        waitFor(() -> count(list) == 10);
        // One message was deleted, leaving ten for uid 1 both on screen and on the server.
        assertEquals(10, server.where("messages", "uid", 1).size());

        CheckBox all = a.findViewById(R.id.allcheck);
        // Select all then delete empties the list and shows the empty image; the one message left
        // on the server belongs to another user.
        click(all);
        assertTrue(all.isChecked());
        click(a.findViewById(R.id.btn_jie));
        waitFor(() -> a.findViewById(R.id.linearimage).getVisibility() == View.VISIBLE);
        assertEquals(0, server.where("messages", "uid", 1).size());
        assertEquals(1, server.table("messages").size());
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void faqListsCategoriesAndOpensAnArticle() {
        AskedQuestionActivity a = start(AskedQuestionActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler);
        // Two FAQ categories, each row holding its own nested article list.
        waitFor(() -> count(list) == 2);
        View first = row(list, 0);
        assertEquals("账户问题", ((android.widget.TextView) first.findViewById(R.id.item_name)).getText().toString());
        RecyclerView articles = first.findViewById(R.id.child_recycler);
        assertEquals(2, count(articles));
        // The second article has id 2, so the details screen loads a URL ending in
        // article_id/2.html.
        click(row(articles, 1));
        Intent opened = started(a);
        assertEquals(AskedQuestionDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("articleId"));
        AskedQuestionDetailsActivity details = start(AskedQuestionDetailsActivity.class, opened);
        assertTrue(shadowOf((WebView) details.findViewById(R.id.ticket_wb)).getLastLoadedUrl().endsWith("/article_id/2.html"));
        // Tapping the category row again collapses its article list.
        click(first);
        assertEquals(View.GONE, articles.getVisibility());
    }

    @Test
    public void customerServiceLoadsThePlatformChatOnlyWhenItHasOne() {
        // The chat page is loaded from the platform_customer_url extra; an empty URL loads
        // nothing, so the last loaded URL stays null.
        CustomerActivity a = start(CustomerActivity.class, new Intent()
                .putExtra("intentType", "WodeFragment").putExtra("platform_customer_url", "https://kf.example/chat"));
        assertEquals("https://kf.example/chat", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        CustomerActivity none = start(CustomerActivity.class, new Intent()
                .putExtra("intentType", "WodeFragment").putExtra("platform_customer_url", ""));
        assertNull(shadowOf((WebView) none.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void invoicesAreListedAddedAndEdited() {
        loginAs(1);
        InvoiceActivity a = start(InvoiceActivity.class);
        XRecyclerView list = a.findViewById(R.id.recy_message);
        // User 1 has two invoices; the second row opens the edit screen with type "1" and its
        // fields filled in.
        waitFor(() -> count(list) == 2);
        click(row(list, 1));
        Intent edit = started(a);
        assertEquals("1", edit.getStringExtra("type"));
        InvoiceaddActivity e = start(InvoiceaddActivity.class, edit);
        assertEquals("工商银行", text(e, R.id.invoiceBankName));
        assertEquals("修改发票", text(e, R.id.title));
        // An empty bank account is refused locally before any request.
        type(e, R.id.invoiceBankNo, "");
        click(e.findViewById(R.id.edit_login));
        assertEquals("请填银行账号", ShadowToast.getTextOfLatestToast());
        type(e, R.id.invoiceBankNo, "6222999988887777");
        click(e.findViewById(R.id.edit_login));
        waitForToast("修改成功");
        // The edit is saved onto invoice 2 on the server.
        assertEquals("6222999988887777", server.find("invoices", "id", 2).get("invoiceBankNo"));

        click(a.findViewById(R.id.add_invoice));
        InvoiceaddActivity add = start(InvoiceaddActivity.class, started(a));
        // An empty new invoice is refused first on its header.
        click(add.findViewById(R.id.edit_login));
        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
        type(add, R.id.invoiceHead, "个人");
        type(add, R.id.invoiceCode, "110101199001011234");
        click(add.findViewById(R.id.invoiceType_normal));
        click(add.findViewById(R.id.edit_login));
        waitFor(add::isFinishing);
        // The new invoice becomes the third for uid 1.
        assertEquals(3, server.where("invoices", "uid", 1).size());
    }

    @Test
    public void realNameIsSubmittedOnceWithAValidIdNumber() {
        loginAs(2);
        AuthenticationActivity a = start(AuthenticationActivity.class);
        // Empty fields and then a five-character ID number are refused locally; the 18-character
        // number ending in X is accepted and finishes the screen.
        click(a.findViewById(R.id.btn_commit));
        assertEquals("请检查个人信息是否填写", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_name, "李四");
        type(a, R.id.edit_idcode, "12345");
        click(a.findViewById(R.id.btn_commit));
        assertEquals("请输入正确的身份证号！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_idcode, "11010119900101123X");
        click(a.findViewById(R.id.btn_commit));
        waitFor(a::isFinishing);
        assertEquals("李四", server.find("real_names", "uid", 2).get("ture_name"));

        // Reopening shows the pending review, with the submit button gone and the name field
        // locked.
        AuthenticationActivity again = start(AuthenticationActivity.class);
        waitFor(() -> "正在审核".equals(text(again, R.id.center_text)));
        assertEquals(View.GONE, again.findViewById(R.id.btn_commit).getVisibility());
        assertFalse(again.findViewById(R.id.edit_name).isFocusable());
    }

    @Test
    public void errorLogScreenShowsTheLogItIsGiven() {
        TestErrorLogActivity a = start(TestErrorLogActivity.class, new Intent().putExtra("errorLog", "NullPointerException"));
        assertEquals("NullPointerException", text(a, R.id.text));
    }

    @Test
    public void feedbackNeedsTextAndIsStored() {
        loginAs(2);
        FunctionActivity a = start(FunctionActivity.class);
        // Whitespace-only feedback counts as empty.
        type(a, R.id.edit_content, "  ");
        click(a.findViewById(R.id.btn_commit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_content, "希望增加夜间模式");
        click(a.findViewById(R.id.btn_commit));
        waitFor(a::isFinishing);
        assertEquals("希望增加夜间模式", server.find("feedback", "uid", 2).get("content"));
    }

    @Test
    public void smallShopListsMyGoodsAndTeamListsMyFans() {
        loginAs(1);
        MySmallShopActivity shop = start(MySmallShopActivity.class);
        XRecyclerView goods = shop.findViewById(R.id.recycler);
        waitFor(() -> count(goods) == 2);
        loadMore(goods);
        waitForToast("暂无更多了");
        assertEquals(2, count(goods));

        // User 1 already has one fan; adding a user whose directpush_id is 1 raises the count to
        // 2.
        Map<String, Object> fan = new java.util.HashMap<>();
        fan.put("uid", 3);
        fan.put("user_nickname", "王五");
        fan.put("directpush_id", 1);
        server.table("users").add(fan);
        MyTeamActivity team = start(MyTeamActivity.class);
        waitFor(() -> "粉丝 2 人".equals(text(team, R.id.fans_count)));
        // Logged in as user 2, who has no fans, the team screen shows zero.
        loginAs(2);
        MyTeamActivity none = start(MyTeamActivity.class);
        waitFor(() -> "粉丝 0 人".equals(text(none, R.id.fans_count)));
    }
}
