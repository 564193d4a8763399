/*
 * Shows an agreement page in a WebView. When the user taps the proceed button, it opens
 * NewOpenShopOneActivity and finishes itself, so going back from the next screen skips this one.
 */
package dhm.com.dhmshop.widget;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.updata.openshop.NewOpenShopOneActivity;

public class DialogAgreement extends BaseActiity {
    @BindView(R.id.web_agreement)
    WebView webView;

    @Override
    protected void initView() {
        // Fills webView and wires the click handler; webView stays null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // This is always the same fixed article page; unlike DialogMessage, no id is read from the
        // intent.
        String url = "https://www.shop.example/appapi/treat/article_info/article_id/406.html";
        webView.loadUrl(url);
    }

    @OnClick({ R.id.goto_start_shop})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.goto_start_shop) {
            Intent intent = new Intent(this, NewOpenShopOneActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dialog_agreement;
    }
}
