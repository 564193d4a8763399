package dhm.com.dhmshop.widget;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.updata.activity.BingPayMentActivity;

/**
 * Shown when a withdrawal finds no payout account: says so, and leads to the payout account
 * screen. Reaching a withdrawal means the star certification has passed, so that status goes along.
 */
public class DialogWithdrawalTips extends BaseActiity {

    @Override
    protected int getLayout() {
        return R.layout.dialog_withdrawal_tips;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_cancel, R.id.btn_go})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_go) {
            Intent intent = new Intent(this, BingPayMentActivity.class);
            intent.putExtra("User_star_status", 1);
            startActivity(intent);
        }
        finish();
    }
}
