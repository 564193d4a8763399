/*
 * Shows the article picked by the "id" intent extra in a WebView and closes when the button is
 * tapped.
 */
package dhm.com.dhmshop.widget;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;

public class DialogMessage extends BaseActiity {
    @BindView(R.id.web_agreement)
    WebView webView;

    private String id;
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The id is read once, and the page address is built from it.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        // The id sits between the path and the .html suffix; for example, id "12" makes the
        // address end in article_id/12.html.
        String url = "https://www.shop.example/appapi/treat/article_info/article_id/"+id+".html";
        webView.loadUrl(url);
    }

    @OnClick({ R.id.goto_start_shop})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.goto_start_shop) {
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dialog_message;
    }
}
