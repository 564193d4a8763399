package dhm.com.dhmshop.widget;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.updata.activity.AuthenticationActivity;
import dhm.com.dhmshop.updata.activity.StarShopkeeperActivity;

/**
 * Tells what is still missing before a withdrawal, by the "type" extra: 1-3 real-name
 * verification (not done, refused, under review), 4-6 star shopkeeper certification (not applied,
 * refused, under review). Where the user can act, the confirm button leads to that screen.
 */
public class DialogTips extends BaseActiity {
    @BindView(R.id.text_tips)
    TextView text_tips;
    @BindView(R.id.btn_go)
    TextView btn_go;

    private String type;

    @Override
    protected int getLayout() {
        return R.layout.dialog_tips;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        String[] tips = getResources().getStringArray(R.array.withdrawal_tips);
        int index = type == null ? 0 : Integer.parseInt(type) - 1;
        text_tips.setText(tips[index]);
        btn_go.setText("3".equals(type) || "6".equals(type) ? "知道了" : "去认证");
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_cancel, R.id.btn_go})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_go) {
            if ("1".equals(type) || "2".equals(type)) {
                startActivity(new Intent(this, AuthenticationActivity.class));
            } else if ("4".equals(type) || "5".equals(type)) {
                Intent intent = new Intent(this, StarShopkeeperActivity.class);
                intent.putExtra("apply_star_level", getIntent().getIntExtra("apply_star_level", 0) + "");
                startActivity(intent);
            }
        }
        finish();
    }
}
