/*
 * Shows one withdrawal record whose every value arrives as an Intent string extra. initView binds
 * the views and copies the extras into fields. initData writes those fields to the views, so it
 * relies on running after initView. It maps the type and status codes to fixed labels and makes
 * the back button close the screen.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;

public class ShopWithdrawalDetailsActivity extends BaseActiity {
    @BindView(R.id.text_cashNo)
    TextView text_cashNo;
    @BindView(R.id.btn_back1)
    ImageView btn_back;
    @BindView(R.id.text_accNo)
    TextView text_accNo;
    @BindView(R.id.text_drawal_type)
    TextView text_drawal_type;
    @BindView(R.id.text_accUser)
    TextView text_accUser;
    @BindView(R.id.text_money)
    TextView text_money;
    @BindView(R.id.text_createTime)
    TextView text_createTime;
    @BindView(R.id.text_cashSatus)
    TextView text_cashSatus;
    private String cashNo;
    private String accNo;
    private String drawal_type;
    private String accUser;
    private String money;
    private String createTime;
    private String cashSatus;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_withdrawal_details;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // setStatusBarColor needs API 21, which is why NewApi lint is suppressed on this method.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        // Each extra is read as a String, and a missing key gives null.
        cashNo = getIntent().getStringExtra("cashNo");
        accNo = getIntent().getStringExtra("accNo");
        drawal_type = getIntent().getStringExtra("drawal_type");
        accUser = getIntent().getStringExtra("accUser");
        money = getIntent().getStringExtra("money");
        createTime = getIntent().getStringExtra("createTime");
        cashSatus = getIntent().getStringExtra("cashSatus");

    }

    @Override
    protected void initData() {
        text_cashNo.setText(cashNo);
        text_accNo.setText(accNo);
        // TextUtils.equals accepts null, so a missing type matches neither branch; any value other
        // than "1" or "2" leaves the view's layout text unchanged.
        if (TextUtils.equals(drawal_type, "1")) {
            text_drawal_type.setText("平台余额");
        } else if (TextUtils.equals(drawal_type, "2")) {
            text_drawal_type.setText("账户余额");
        }
        text_accUser.setText(accUser);
        // The amount is shown as received with the currency character appended, e.g. "12.50"
        // becomes "12.50元"; no parsing or formatting is done.
        text_money.setText(money + "元");
        text_createTime.setText(createTime);

        // Status codes "-1", "0" and "1" map to failed, pending and succeeded; any other value
        // leaves the text as laid out.
        if (TextUtils.equals(cashSatus, "-1")) {
            text_cashSatus.setText("提现失败");
        } else if (TextUtils.equals(cashSatus, "0")) {
            text_cashSatus.setText("待处理");
        } else if (TextUtils.equals(cashSatus, "1")) {
            text_cashSatus.setText("提现成功");
        }

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
