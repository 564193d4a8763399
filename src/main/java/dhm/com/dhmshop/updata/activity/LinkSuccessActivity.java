/*
 * Loads one web page inside an `AgentWeb` view placed in the bound `FrameLayout`. The URL is the
 * first non-empty one among the "jdUrl", "tbUrl" and "pddUrl" intent extras, checked in that
 * order. If all are empty, no web view is created and `agentWeb` stays null, which the lifecycle
 * overrides check before forwarding `onPause`, `onResume` and `onDestroy`. A presenter is
 * attached, but its callbacks are empty.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.utils.SpUtils;

public class LinkSuccessActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.webview)
    FrameLayout webView;
    private PressenterImpl pressenter;
    private String uid;
    /**
     * Only one of the three URL fields is used; when several are set, the earlier one in the check
     * order wins.
     */
    private String jdUrl;
    private String tbUrl;
    private String pddUrl;
    private AgentWeb agentWeb;

    @Override
    protected int getLayout() {
        return R.layout.activity_link_success;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        uid = SpUtils.getString(this, "uid");
        jdUrl = getIntent().getStringExtra("jdUrl");
        tbUrl = getIntent().getStringExtra("tbUrl");
        pddUrl = getIntent().getStringExtra("pddUrl");
        // Null and empty strings both count as "no URL", so an empty extra falls through to the
        // next branch.
        if (jdUrl != null && !jdUrl.equals("")) {
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(jdUrl);

        } else if (tbUrl != null && !tbUrl.equals("")) {
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(-1, 0)
                    .createAgentWeb()
                    .ready()
                    .go(tbUrl);
        } else if (pddUrl != null && !pddUrl.equals("")) {
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(pddUrl);
            // Only the third branch changes the web settings. Wide viewport plus overview mode
            // fits the page to the screen width, and zoom is turned off.
            WebView webview = agentWeb.getWebCreator().getWebView();
            webview.getSettings().setSupportZoom(false);//不支持放大或缩小
            webview.getSettings().setBuiltInZoomControls(false);//不使用内置缩放控件
            webview.getSettings().setUseWideViewPort(true);//将图片调整到适合webview大小
            webview.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕大小
            webview.setInitialScale(1);

        }

    }

    @Override
    protected void initData() {

    }

    @Override
    public void fail(String exception) {

    }

    @Override
    public void requesta(Object requestData) {

    }

    @Override
    protected void onPause() {
        // Each lifecycle event is forwarded to the web view before the superclass call, and
        // skipped when no page was loaded.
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
