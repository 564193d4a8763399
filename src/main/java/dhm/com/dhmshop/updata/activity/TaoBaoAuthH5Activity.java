/*
 * Hosts an AgentWeb page inside the web_auto frame for an authorization flow whose start URL comes
 * from Intent extras. initView prefers the tabaoData extra and hands taobao.com links to an
 * external ACTION_VIEW intent. Otherwise it uses pddData, with JavaScript dialogs confirmed
 * automatically and the page fitted to the screen width. It then registers AndroidInterfaceTwo;
 * when the page calls loadUrl, the current AgentWeb is destroyed and a fixed follow-up page loads
 * in the same frame. The agentWeb field tracks the page on screen and is destroyed together with
 * the activity.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.tencent.mm.opensdk.utils.Log;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.utils.SpUtils;

public class TaoBaoAuthH5Activity extends BaseActiity implements LoginContract.IView {
    private PressenterImpl pressenter;
    @BindView(R.id.web_auto)
    FrameLayout web_auto;
    /**
     * The AgentWeb instance on screen; loadNextWebView replaces it and onDestroy tears it down.
     */
    private AgentWeb agentWeb;
    private String uid;
    private String tabaoData;
    private String pddData;


    @Override
    protected int getLayout() {
        return R.layout.activity_tao_bao_auth_h5;
    }

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        uid = SpUtils.getString(this, "uid");
        tabaoData = getIntent().getStringExtra("tabaoData");
        pddData = getIntent().getStringExtra("pddData");

        // A non-empty tabaoData wins; pddData is read only when tabaoData is null or empty.
        if (!(tabaoData == null || tabaoData.equals(""))) {
            Log.i("tabaoData", tabaoData);
            agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(web_auto, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                    .useDefaultIndicator()// 使用默认进度条
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Only http or https URLs that contain taobao.com leave the WebView,
                            // through an ACTION_VIEW intent; returning false lets the WebView load
                            // every other URL itself. For example, an https link on taobao.com is
                            // handed off, while a link to another host stays in the page.
                            if ((url.startsWith("http") || url.startsWith("https")) && url.contains("taobao.com")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                return true;
                            }
                            return false;
                        }
                    })
                    .createAgentWeb()//
                    .ready()
                    .go(tabaoData);
        } else if (!(pddData == null || pddData.equals(""))) {
            Log.i("pddData", pddData);
            agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(web_auto, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                    .useDefaultIndicator()// 使用默认进度条
                    .setWebChromeClient(new WebChromeClient() {
                        @Override
                        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                            // Confirming the JsResult without showing anything unblocks the
                            // waiting script, and returning true stops the WebView from showing
                            // its own dialog.
                            result.confirm(); // 处理弹出框确认事件，可以自定义弹出框样式
                            return true; // 返回true表示已处理
                        }

                        @Override
                        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                            result.confirm(); // 处理确认框事件，可以自定义对话框样式
                            return true; // 返回true表示已处理
                        }

                        @Override
                        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                            // Prompts are answered at once through confirm() as well, with no user
                            // input.
                            result.confirm(); // 处理输入框事件，可以自定义对话框样式
                            return true; // 返回true表示已处理
                        }
                    })
                    .createAgentWeb()//
                    .ready()
                    .go(pddData);
            // These settings are changed after go() has started the load. Wide viewport, overview
            // mode and initial scale 1 fit the page to the screen width, and zooming is turned
            // off.
            WebView webView = agentWeb.getWebCreator().getWebView();
            webView.getSettings().setSupportZoom(false); // 禁止缩放
            webView.getSettings().setBuiltInZoomControls(false); // 禁用内置缩放控件
            webView.getSettings().setUseWideViewPort(true); // 使WebView适应屏幕的宽度
            webView.getSettings().setLoadWithOverviewMode(true); // 加载页面完成后使用概览模式
            webView.setInitialScale(1); // 设置初始缩放比例
        }
        // 注册后 H5 可调用 window.AndroidInterfaceTwo.loadUrl()
        agentWeb.getJsInterfaceHolder().addJavaObject("AndroidInterfaceTwo", new AndroidInterface());
    }

    @Override
    protected void initData() {

    }

    public class AndroidInterface {
        @JavascriptInterface
        public void loadUrl() {
            // JS 接口在后台线程回调，切回主线程创建 WebView
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadNextWebView();
                }
            });
        }
    }

    /**
     * Destroys the old AgentWeb's lifecycle and empties web_auto before building the new instance,
     * so only one WebView sits in the frame. The new instance has no custom URL or dialog client
     * and gets no AndroidInterfaceTwo object, so the follow-up page has no loadUrl bridge.
     */
    private void loadNextWebView() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        web_auto.removeAllViews();
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(web_auto, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()//
                .ready()
                .go("https://h5.example/#/pages/mine/authorizeTwo");
    }

    @Override
    protected void onDestroy() {
        // agentWeb may still be null here; its web lifecycle is destroyed before the activity's
        // own teardown runs.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void requesta(Object obj) {

    }

    @Override
    public void fail(String fail) {

    }

}
