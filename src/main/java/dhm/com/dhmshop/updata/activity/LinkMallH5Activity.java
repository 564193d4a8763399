/*
 * Opens the link passed in the "picture" extra inside an AgentWeb browser placed in the layout's
 * FrameLayout. It answers every page alert, confirm and prompt itself without showing a dialog,
 * and forwards pause, resume and destroy to the browser. A presenter is attached, but requesta and
 * fail here do nothing.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;

public class LinkMallH5Activity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.webview)
    FrameLayout webView;
    private PressenterImpl pressenter;
    private AgentWeb agentWeb;
    private String url;

    @Override
    protected int getLayout() {
        return R.layout.activity_link_mall_h5;
    }

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        // setStatusBarColor needs API 21, which the lint suppression above covers.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        pressenter=new PressenterImpl();
        pressenter.attachView(this);
        // Set by LinkMallElmActivity from the server's link. If the extra is absent, the url is
        // null.
        url = getIntent().getStringExtra("picture");
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent( webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient(){
                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                        // Confirming and returning true closes each JavaScript dialog at once with
                        // a positive answer. Page scripts that wait on alert, confirm or prompt
                        // then continue without the user; the prompt gets no text.
                        result.confirm();
                        return true;
                    }

                    @Override
                    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                        result.confirm();
                        return true;
                    }

                    @Override
                    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                        result.confirm();
                        return true;
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
        // This local WebView shadows the webView field. The settings below are applied to the
        // page's WebView after loading has already started with go(url).
        WebView webView =  agentWeb.getWebCreator().getWebView();
        WebSettings mWebSettings=webView.getSettings();
        // Zoom is turned off both for gestures and for on-screen controls.
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        //将图片调整到适合webview的大小
        mWebSettings.setUseWideViewPort(true);
        // Wide viewport plus overview mode lays the page out at its own width and then zooms out
        // to fit the screen.
        mWebSettings.setLoadWithOverviewMode(true);
        // 图片将自动缩放，来适屏
        webView.setInitialScale(1);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void requesta(Object object) {
    }

    @Override
    public void fail(String error) {
    }

    @Override
    protected void onPause() {
        // agentWeb is null if initView did not reach createAgentWeb, so each lifecycle hook checks
        // before forwarding. The browser is paused before the activity and destroyed before
        // super.onDestroy.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
