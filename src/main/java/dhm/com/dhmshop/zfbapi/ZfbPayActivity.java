/*
 * Shows a web pay page and, when the user leaves by the back button or the back key, asks the
 * server about the order instead of closing at once. initView creates the presenter and attaches
 * this screen before any tap can reach checkOrder. checkOrder sends the token and order id; the
 * reply arrives in requesta and a failure in fail, and each of these finishes the activity, so the
 * screen closes only after the request ends.
 */
package dhm.com.dhmshop.zfbapi;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.CheckOrderStatusBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.activity.PayFinishActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The ChangLian H5 pay page (extras orderId, ZfbPayUrl). Leaving it asks the server whether the
 * order is paid: paid opens the finish page, otherwise it says so.
 */
public class ZfbPayActivity extends BaseActiity implements LoginContract.IView {
    /**
     * Created and attached in initView; checkOrder depends on it, so nothing may call checkOrder
     * before initView.
     */
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_zfb_pay;
    }

    @Override
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        WebView webView = findViewById(R.id.webview);
        // Scripts run in the page, and with a plain WebViewClient set, links load inside this
        // WebView instead of being handed to another app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("ZfbPayUrl"));
        // The on-screen back button and the system back key both go to checkOrder, so neither
        // closes the page directly.
        findViewById(R.id.back).setOnClickListener(v -> checkOrder());
    }

    @Override
    protected void initData() {
    }

    /**
     * Does not call super: the activity stays open until the status reply or a failure finishes
     * it, and each press sends another check.
     */
    @Override
    public void onBackPressed() {
        checkOrder();
    }

    private void checkOrder() {
        Map<String, String> map = new HashMap<>();
        // The order is looked up with the current login token and the orderId extra given at
        // start.
        map.put("token", Constant.TOKEN);
        map.put("order_id", getIntent().getStringExtra("orderId"));
        pressenter.sendMessage(this, "/appapi/order/check_order_status", map, CheckOrderStatusBean.class);
    }

    @Override
    public void requesta(Object object) {
        CheckOrderStatusBean bean = (CheckOrderStatusBean) object;
        // Paid means code 1 and order status 1 or 2; code 1 with status 0, or any other code, ends
        // in the "未支付" toast. Either branch then finishes the screen.
        if (bean.getCode() == 1 && (bean.getData().getOrderStatus() == 1 || bean.getData().getOrderStatus() == 2)) {
            startActivity(new Intent(this, PayFinishActivity.class));
        } else {
            ToastUtil.show("未支付");
        }
        finish();
    }

    @Override
    public void fail(String msg) {
        // A failed request closes the page without a message.
        finish();
    }
}
