/*
 * Shows shipment tracking for one order. initView reads the order id from the launching intent,
 * binds the views and sets up a vertical list with its adapter, then initData posts the token and
 * order id to the logistics endpoint through the presenter. The response arrives in requesta,
 * which fills the list, shows and stores the tracking number, configures the WebView, loads the
 * tracking page URL from the response and names the courier. The back and copy buttons share one
 * click handler, and page script can close the screen through the object exposed as appActivity.
 */
package dhm.com.dhmshop.view.mine.order;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.home.LogisticsAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.LogisticsBean;
import dhm.com.dhmshop.utils.ClipboardUtils;

import java.util.HashMap;
import java.util.Map;

public class LogisticsActivity extends BaseActiity implements LoginContract.IView {
    private PressenterImpl pressenter;
    /**
     * Read once in initView and sent with the request in initData; it is null if the launching
     * intent carried no "order_id" extra.
     */
    private String order_id;
    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.recy)
    RecyclerView recy;
    private LogisticsAdapter adapter;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.nu)
    TextView nu;

    /**
     * NewApi is suppressed because setStatusBarColor needs API 21.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        order_id = getIntent().getStringExtra("order_id");
        pressenter = new PressenterImpl();
        // This activity is the presenter's view; the result of the request sent in initData comes
        // back through requesta.
        pressenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new LogisticsAdapter(this);
        recy.setAdapter(adapter);
        recy.setLayoutManager(manager);

    }

    @Override
    protected void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("order_id", order_id);
        // requesta only acts on LogisticsBean instances, so the class passed here must stay in
        // step with that check.
        pressenter.sendMessage(this, "/appapi/order/logistics_info", map, LogisticsBean.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_logistics;
    }

    @OnClick({R.id.back, R.id.text_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text_copy:
                // Copies the tracking number kept by requesta, with an empty label.
                ClipboardUtils.copyToClipboardWithToast(this, "", nuNo);
                break;

        }
    }

    /**
     * Set from the response in requesta and read by the copy button.
     */
    private String nuNo;

    @Override
    public void requesta(Object t) {
        if (t instanceof LogisticsBean) {
            LogisticsBean bean = (LogisticsBean) t;
            adapter.setShopList(bean.getData());
            nuNo = bean.getData().getNu();
            nu.setText("快递单号  " + nuNo);
            // The settings go on before loadUrl, so the first page already runs with JavaScript,
            // zoom and the appActivity bridge.
            citSettingsWebView();
            webView.loadUrl(bean.getData().getTrailUrl());
            webView.setWebViewClient(new WebViewClient() {
                // Loading the URL in the same view and returning true keeps link navigation inside
                // this WebView instead of handing it to another app.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            // Turns the courier code from the response into the display name; a code not listed
            // here leaves name with the text it already had.
            switch (bean.getData().getCom()) {
                case "yunda":
                    name.setText("韵达");

                    break;
                case "zhongtong":
                    name.setText("中通");

                    break;
                case "tiantian":
                    name.setText("天天");

                    break;
                case "shentong":
                    name.setText("申通");

                    break;
                case "shunfeng":
                    name.setText("顺丰");
                    break;
                case "youzhengguonei":

                    name.setText("邮政包裹 / 平邮");
                    break;
                case "huitongkuaidi":
                    name.setText("百世汇通");
                    break;
            }


        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void citSettingsWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 允许js
        // Wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);   // 设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);      // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        // A cached copy is used only while it is still valid; otherwise the page is fetched from
        // the network.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //不允许访问本地文件
        webSettings.setAllowFileAccess(false);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        //支持本地存储
        webSettings.setDomStorageEnabled(true);

        // Lets the WebView load some insecure subresources, such as images, on secure pages,
        // following the platform's compatibility rules.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Page script reaches CommonJavascriptInterface as window.appActivity.
        webView.addJavascriptInterface(new CommonJavascriptInterface(), "appActivity");

        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are set per WebView and need API 21, hence the NewApi suppression on
        // this method.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }


    /**
     * Failed requests leave the screen as it is.
     */
    @Override
    public void fail(String error) {

    }
    class CommonJavascriptInterface {
        /**
         * Only methods with this annotation can be called from page script; close() finishes the
         * activity.
         */
        @JavascriptInterface
        public void close() {
            finish();
        }
    }
}
