package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;

import java.net.URISyntaxException;

public class CustomerActivity extends BaseActiity {

    /**
     * Created with the activity on the main thread, so work posted here runs on the UI thread; the
     * JavaScript bridge needs this because its methods are called off the UI thread.
     */
    Handler myHandler = new Handler();
    private WebView webView;
    private String intentType;
    private String customerUrl;
    private String platform_customer_url;
    /**
     * Stays 0 when no navigation bar is detected, so the bottom margin set while the keyboard is
     * hidden is then 0 as well.
     */
    private int navigationBarHeight;
    private CommonJavascriptInterface myJavaScriptInterface;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer2;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        webView = findViewById(R.id.webview);
        // The WebView is looked up directly; binding only wires the back button through
        // CustomerActivity_ViewBinding.
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // intentType decides, at the end of this method, which of the two URLs below gets loaded.
        intentType = getIntent().getStringExtra("intentType");
        customerUrl = getIntent().getStringExtra("customerUrl");
        platform_customer_url = getIntent().getStringExtra("platform_customer_url");
        Log.e("platform_customer_url:", "" + platform_customer_url);
        citSettingsWebView();
        myJavaScriptInterface = new CommonJavascriptInterface(this);
        // Page scripts reach this object as the global "activity", for example by calling
        // activity.finish().
        webView.addJavascriptInterface(myJavaScriptInterface, "activity");
        // 获取当前窗口的DecorView
        View decorView = getWindow().getDecorView();
        // 判断当前窗口是否有导航栏
        if (hasNavigationBar()) {
            // 获取导航栏的高度
            navigationBarHeight = getNavigationBarHeight();
            webView.setPadding(0, 0, 0, navigationBarHeight);
        }
        // Runs on every layout pass of the window. Keyboard height is the decor height minus the
        // bottom of the visible frame: with a 2400 px decor and a frame ending at 1500, 900 > 0
        // and the margin drops to 0; with a frame ending at 2400 the result is 0 and the margin
        // goes back to navigationBarHeight.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取可视区域的高度
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // 判断键盘是否被弹起
                int keyboardHeight = decorView.getHeight() - rect.bottom;
                if (keyboardHeight > 0) { // 键盘被弹起
                    // 设置WebView的底部margin为0，使其紧贴键盘上方
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    webView.setLayoutParams(params);
                } else {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
                    params.setMargins(0, 0, 0, navigationBarHeight);
                    webView.setLayoutParams(params);
                }
            }
        });

        // intent:// 链接交给系统打开对应的应用
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // Adding BROWSABLE and clearing the component and selector keep the
                            // page from naming a specific target, so only activities that accept
                            // links from a browser can receive the intent.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.getContext().startActivity(intent);
                            return true;
                        }
                    } catch (URISyntaxException | ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
        // TextUtils.equals accepts null, and any other intentType loads nothing, which leaves the
        // page blank.
        if (TextUtils.equals(intentType, "CommodityDetailsActivity")){
            webView.loadUrl(customerUrl);
        }else if (TextUtils.equals(intentType, "WodeFragment")&&!platform_customer_url.isEmpty()){
            webView.loadUrl(platform_customer_url);
        }

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void citSettingsWebView() {
        //设置WebView属性
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);                    //支持js
        settings.setUseWideViewPort(true);                      //将图片调整到适合webView大小
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);                      // 设置可以支持缩放
        settings.setBuiltInZoomControls(true);              // 设置出现缩放工具
        settings.setDisplayZoomControls(false);
        // The cached copy is used even when it has expired; the network is used only when no copy
        // exists.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);            //优先使用缓存
        // 设置是否允许WebView使用File协议
        settings.setAllowFileAccess(true);
        // 设置WebView是否加载图片资源
        settings.setLoadsImagesAutomatically(true);
        // 设置字符编码
        settings.setDefaultTextEncodingName("utf-8");
        // 开启DOM存储
        settings.setDomStorageEnabled(true);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // 获取CookieManager实例
        CookieManager cookieManager = CookieManager.getInstance();

// 开启接收和保存cookie的功能
        cookieManager.setAcceptCookie(true);

// 支持第三方cookie
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    // 判断当前窗口是否有导航栏
    public boolean hasNavigationBar() {
        Resources resources = getResources();
        // Looks up the framework's own resource by name; getIdentifier returns 0 when this build
        // has none, which sends the check to the fallback.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return resources.getBoolean(id);
        } else {
            // Without that resource, a bar is assumed only when the device has neither a permanent
            // menu key nor a hardware back key.
            return !ViewConfiguration.get(this).hasPermanentMenuKey() && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        }
    }

    // 获取导航栏高度
    public int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    private class CommonJavascriptInterface {
        Context mContext;
        CommonJavascriptInterface(Context mContext) {
            this.mContext = mContext;
        }
        @JavascriptInterface
        public void finish(){
            // Bridge methods run on a WebView background thread, and WebView and activity calls
            // must run on the UI thread, so the work is posted to myHandler.
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.destroy();
                    CustomerActivity.this.finish();
                }
            });
        }
    }

}
