/*
 * Shows one question's article in a WebView, with a progress bar above it. initView reads the
 * article id from the "articleId" intent extra. initData sets up the WebView and its two clients,
 * then builds the page address from that id and loads it. When the extra is missing or empty,
 * nothing is loaded and the view stays blank. Links tapped inside the page open in the same
 * WebView.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;

public class AskedQuestionDetailsActivity extends BaseActiity {

    @BindView(R.id.ticket_wb)
    WebView ticket_wb;
    @BindView(R.id.ticker_progress)
    ProgressBar ticker_progress;

    private String articleId;

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentNavigationBar().navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
        articleId = getIntent().getStringExtra("articleId");

    }

    @Override
    protected void initData() {
        WebSettings settings = ticket_wb.getSettings();
        // Lets the page's own viewport settings decide the layout width.
        settings.setUseWideViewPort(true);
        // Turns on JavaScript so the article page can run its scripts.
        settings.setJavaScriptEnabled(true);

        // The progress-reporting client is installed before the first page loads.
        ticket_wb.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The null check covers callbacks that arrive after unbinding has cleared the
                // field.
                if(ticker_progress != null) {
                    ticker_progress.setProgress(newProgress);
                    // 100 means the load has finished, so the bar is hidden; a later link load
                    // starts from a lower value and shows the bar again.
                    if(newProgress == 100) {
                        ticker_progress.setVisibility(View.GONE);
                    } else {
                        ticker_progress.setVisibility(View.VISIBLE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        ticket_wb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });
        // The id goes before ".html", so an id of 42 gives a path ending in article_id/42.html.
        if (articleId != null && !articleId.isEmpty())
            ticket_wb.loadUrl("https://www.shop.example/appapi/information/article_detail/article_id/"+articleId+".html");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_asked_question_details;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
