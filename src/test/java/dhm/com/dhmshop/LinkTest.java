/*
 * Checks linked-mall screens that need no server answer: the goods detail page for a logged-out
 * buyer, the authorisation web page's JavaScript bridge, the installed-app check and the coupon
 * link. Two static helpers are shared with other tests. page reads the URL last loaded into the
 * newest WebView of a container, and goods turns a row of the fake mall server into an app bean.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;

import org.junit.Test;

import dhm.com.dhmshop.entity.TbGoodsHomeBean;
import dhm.com.dhmshop.updata.activity.LinkMallElmActivity;
import dhm.com.dhmshop.updata.activity.LinkMallGoodsDetailsActivity;
import dhm.com.dhmshop.updata.activity.TaoBaoAuthH5Activity;
import dhm.com.dhmshop.utils.StartAppUtil;
import dhm.com.dhmshop.view.main.LoginActivity;
import mall.MallServer;

/** Linked goods detail and the authorisation page, the Ele.me link: the parts that need no server answer (see LinkFlowTest). */
public class LinkTest extends ShopTest {

    /** The web page the activity's newest AgentWeb shows. */
    static String page(Activity a, int parentId) {
        ViewGroup parent = a.findViewById(parentId);
        // The newest WebView is taken to be the container's last child, so a page that adds a
        // fresh WebView is still read. The cast fails if that child is some other view, and the
        // URL is null until something has loaded.
        return shadowOf((WebView) parent.getChildAt(parent.getChildCount() - 1)).getLastLoadedUrl();
    }

    /** The goods item of a mall table as the app's list bean reads it. */
    static <T> T goods(MallServer server, String table, String field, String value, Class<T> cls) {
        Gson gson = new Gson();
        // A round trip through Gson gives the bean the same field mapping a JSON reply would; an
        // unknown row serialises to null and comes back as null.
        return gson.fromJson(gson.toJson(server.find(table, field, value)), cls);
    }

    @Test
    public void taobaoDetailShowsTheItemAndBuyingLoggedOutGoesToLogin() {
        Intent i = new Intent().putExtra("tbGoodsBean", goods(server, "lm_tb_goods", "item_id", "tb1", TbGoodsHomeBean.DataDTO.class)).putExtra("authType", "1");
        LinkMallGoodsDetailsActivity d = start(LinkMallGoodsDetailsActivity.class, i);
        assertEquals("49.90", text(d, R.id.commde_price));
        assertEquals("棉品旗舰店", text(d, R.id.text_shop_name));
        assertEquals("领优惠购买 立省2.50元", text(d, R.id.text_to_buy));
        // With no stored login, the buy button leads to LoginActivity instead of buying.
        click(d.findViewById(R.id.text_to_buy));
        assertEquals(LoginActivity.class.getName(), started(d).getComponent().getClassName());
    }

    @Test
    public void authorisationPageLoadsTheNextStepWhenThePageAsks() throws Exception {
        TaoBaoAuthH5Activity a = start(TaoBaoAuthH5Activity.class, new Intent().putExtra("tabaoData", "https://oauth.taobao.example/authorize"));
        WebView web = (WebView) ((ViewGroup) a.findViewById(R.id.web_auto)).getChildAt(0);
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidInterfaceTwo");
        // The bridge method is called by reflection, as the page's script would call it; the next
        // page loads asynchronously, hence the wait.
        bridge.getClass().getMethod("loadUrl").invoke(bridge);
        waitFor(() -> "https://h5.example/#/pages/mine/authorizeTwo".equals(page(a, R.id.web_auto)));
    }

    @Test
    public void aMallAppCountsAsInstalledOnceThePackageManagerHasIt() {
        assertFalse(StartAppUtil.isJDInstalled());
        android.content.pm.PackageInfo jd = new android.content.pm.PackageInfo();
        jd.packageName = StartAppUtil.PN_JD_PACK;
        // Robolectric's package manager starts with no packages, so the check turns true only once
        // a PackageInfo with the expected package name is installed.
        shadowOf(ctx.getPackageManager()).installPackage(jd);
        assertTrue(StartAppUtil.isJDInstalled());
    }

    @Test
    public void eleCouponLinkNeedsLogin() {
        LinkMallElmActivity a = start(LinkMallElmActivity.class);
        click(a.findViewById(R.id.img_hongbao));
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
    }
}
