/*
 * Confirmation screen with no data and no requests: both the back arrow and the commit button just
 * close it.
 */
package dhm.com.dhmshop.updata.activity;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;

/** The page shown once a payment has gone through. */
public class PayFinishActivity extends BaseActiity {

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_finish;
    }

    @Override
    protected void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_commit).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
