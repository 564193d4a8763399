/*
 * Shows a web login page in a WebView after clearing cookies, cache databases, history, form data
 * and the app cache directory. With a "directpushId" extra, it first asks the server for a user
 * name and then loads a transfer page that carries that name. Without the extra, it loads the
 * login page and reloads each URL the page navigates to without its token parameter. The page
 * sends a token back through the AndroidInterface bridge, and the token is posted to a register
 * endpoint. A successful UserLogin response saves uid, userType and userName with SpUtils and
 * opens MainActivity.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.FdUserDataBean;
import dhm.com.dhmshop.entity.UserLogin;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.main.MainActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LoginH5Activity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.back)
    ImageView back;
    private PressenterImpl pressenter;
    /**
     * Replaced by the extra in initView; null or empty there selects the plain login page.
     */
    private String directpushId = "";
    private String fd_userName;
    private int userId;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_h5;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        directpushId = getIntent().getStringExtra("directpushId");
        // Logs the text "null" when the extra is absent, because of the + "" concatenation.
        Log.e("directpushId", directpushId + "");

        // flush writes the cleared cookie store to disk, so cookies from an earlier session do not
        // come back.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        // Settings are applied before any loadUrl, including the one in requesta, so JavaScript,
        // DOM storage and no-cache mode apply to every page shown.
        citSettingsWebView();
        webView.getContext().deleteDatabase("webview.db");
        webView.getContext().deleteDatabase("webviewCache.db");

        webView.clearCache(true);
        webView.clearSslPreferences();
        webView.reload();
        webView.clearHistory();
        webView.clearFormData();
        // Deletes the app's cache directory itself as well as everything inside it.
        deleteRecursive(webView.getContext().getCacheDir());
        // Registered before any page loads, so page script can call window.AndroidInterface; only
        // methods annotated @JavascriptInterface can be called.
        webView.addJavascriptInterface(new AndroidInterface(this), "AndroidInterface");
        // With an id, the first page load waits until the server returns FdUserDataBean in
        // requesta.
        if (directpushId != null && !directpushId.equals("")) {
            Map<String, String> maps = new HashMap<>();
            maps.put("token", Constant.TOKEN);
            maps.put("directpush_id", directpushId);
            pressenter.sendMessage(this, "/appapi/users/get_fd_userName", maps, FdUserDataBean.class);
        } else {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    Uri uri = Uri.parse(url);
                    // Clears the query, then re-adds every name except token: ?a=1&token=x&b=2
                    // becomes ?a=1&b=2. getQueryParameter returns only the first value, so a
                    // repeated name keeps a single value.
                    Uri.Builder builder = uri.buildUpon().clearQuery();
                    Set<String> names = uri.getQueryParameterNames();
                    // Reload the page without its "token" query parameter
                    for (String name : names) {
                        if (!name.equals("token")) {
                            builder.appendQueryParameter(name, uri.getQueryParameter(name));
                        }
                    }
                    String s = builder.build().toString();
                    Log.e("qweqwe123", s + "");
                    view.loadUrl(s);
                    // Returning true stops the WebView from loading the original URL, since
                    // loadUrl has already started the stripped one.
                    return true;
                }

                // Older String overload, used on platform versions that do not call the
                // WebResourceRequest one; here the URL loads unchanged.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl("https://h5.example/pages/xiao-wei/login/login?tenant_id=1");
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Works depth-first so each directory is emptied before it is deleted, because File.delete
     * fails on a non-empty directory. listFiles returns null for a plain file, which ends the
     * recursion. The results of delete are not checked.
     */
    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void citSettingsWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存；将会不使用缓存，从网络获取数据
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        // An HTTPS page will not load HTTP sub-resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Cookies are refused for first-party pages and, on API 21 and later, for third-party
        // content in this WebView.
        android.webkit.CookieManager.getInstance().setAcceptCookie(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
        }
    }

    /**
     * The WebView calls this bridge's methods on its own background thread, not the main thread.
     */
    public class AndroidInterface {
        Context mContext;

        AndroidInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void sendMessage(String token_fudi) {
            // An empty token only shows a toast; otherwise the token is sent with the app's TOKEN,
            // and the reply comes back in requesta as UserLogin.
            if (!token_fudi.isEmpty()) {
                Map<String, String> maps = new HashMap<>();
                maps.put("token", Constant.TOKEN);
                maps.put("token_fudi", token_fudi);
                pressenter.sendMessage(LoginH5Activity.this, "/appapi/users/regisiter_fudi", maps, UserLogin.class);
            } else {
                ToastUtil.show("未获取到token！");
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void requesta(Object object) {
        if (object instanceof FdUserDataBean) {
            FdUserDataBean fdUserDataBean = (FdUserDataBean) object;
            // On success, the returned fd_userName becomes the sharerUserCode of the transfer
            // page. This handler loads URLs unchanged, unlike the token-stripping handler used for
            // the plain login page.
            if (fdUserDataBean.getCode() == 1) {
                fd_userName = fdUserDataBean.getData().getFd_userName();
                userId = fdUserDataBean.getData().getUserId();
                ToastUtil.show("加载了带推荐人ID链接！");
                webView.setWebViewClient(new WebViewClient() {
                    @SuppressLint("NewApi")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        view.loadUrl(request.getUrl().toString());
                        return true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
                webView.loadUrl("https://h5.example/pages/xiao-wei/transfer/transfer?sharerUserCode=" + fd_userName);
            } else {
                ToastUtil.show(fdUserDataBean.getMessage());
            }
        } else if (object instanceof UserLogin) {
            UserLogin userLogin = (UserLogin) object;
            if (userLogin.getCode() == 1) {
                if (TextUtils.equals(String.valueOf(userLogin.getCode()), String.valueOf(1))) {
                    // All three values are stored as strings. The activity then starts
                    // MainActivity and finishes, so pressing back does not return to this login
                    // screen.
                    SpUtils.saveString(LoginH5Activity.this, "uid", userLogin.getData().getUid() + "");
                    SpUtils.saveString(LoginH5Activity.this, "userType", userLogin.getData().getUser_type() + "");
                    SpUtils.saveString(LoginH5Activity.this, "userName", userLogin.getData().getUser_nickname());
                    startActivity(new Intent(LoginH5Activity.this, MainActivity.class));
                    finish();
                }
            } else {
                // The server's message is shown when the login code is anything other than 1.
                Toast.makeText(LoginH5Activity.this, userLogin.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void fail(String message) {
        // Network or parse failures only show a toast; the WebView stays on its current page.
        ToastUtil.show(message);
    }

}
