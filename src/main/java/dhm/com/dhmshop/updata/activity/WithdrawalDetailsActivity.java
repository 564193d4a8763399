/*
 * Shows the details of one withdrawal from values passed in the launching intent. initView binds
 * the views and copies the extras into fields. initData writes those fields into the text views:
 * amounts get a currency suffix, and the numeric state picks a status label and whether the
 * actual-amount and fee rows show. The payment type picks a method label, and an empty trade
 * serial hides the order-number row. The back button closes the screen.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;

public class WithdrawalDetailsActivity extends BaseActiity {
    @BindView(R.id.data_withdrawal_money)
    TextView dataWithdrawalMoney;
    @BindView(R.id.data_withdrawal_status)
    TextView dataWithdrawalStatus;
    @BindView(R.id.data_text_addtime)
    TextView dataTextAddTime;
    @BindView(R.id.withdrawal_money)
    TextView withdrawalMoney;
    @BindView(R.id.data_withdrawal_way)
    TextView dataWithdrawalWay;
    @BindView(R.id.data_withdrawal_number)
    TextView dataWithdrawalNumber;
    @BindView(R.id.data_withdrawal_oddnum)
    TextView dataWithdrawalOddnum;

    @BindView(R.id.text_withdrawal_oddnum)
    TextView text_withdrawal_oddnum;
    @BindView(R.id.text_account_money)
    TextView text_account_money;
    @BindView(R.id.account_money)
    TextView account_money;
    @BindView(R.id.service_charge)
    TextView service_charge;
    @BindView(R.id.text_service_charge)
    TextView text_service_charge;
    /**
     * Read with a default of 0, so a launch without this extra is treated like state 0.
     */
    private int pdcPaymentState;
    private String pdcAmount;
    private String pdcaddTime;
    private String pdctradesn;
    private String pdcbankno;
    private String pdcbanktype;
    private String pdcActualAmount;
    private String pdcCommission;


    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        pdcPaymentState = getIntent().getIntExtra("pdcPaymentState", 0);
        pdcAmount = getIntent().getStringExtra("pdcAmount");
        pdcaddTime = getIntent().getStringExtra("pdcaddTime");
        pdcbanktype = getIntent().getStringExtra("pdcbanktype");
        pdcbankno = getIntent().getStringExtra("pdcbankno");
        pdctradesn = getIntent().getStringExtra("pdctradesn");
        pdcActualAmount = getIntent().getStringExtra("pdcActualAmount");
        pdcCommission = getIntent().getStringExtra("pdcCommission");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal_details;
    }

    @Override
    protected void initData() {
        // Amounts are shown exactly as received with the yuan suffix, with no number formatting or
        // rounding, so "100.00" appears as "100.00元".
        dataWithdrawalMoney.setText(pdcAmount + "元");
        account_money.setText(pdcActualAmount + "元");
        service_charge.setText(pdcCommission + "元");
        // States 0 and 1 show the actual-amount and fee rows. State -1 hides them with GONE, so
        // they take no space. Any other state leaves both the status text and the rows as the
        // layout defines them.
        switch (pdcPaymentState) {
            case 0:
                dataWithdrawalStatus.setText("审核中");
                text_account_money.setVisibility(View.VISIBLE);
                text_service_charge.setVisibility(View.VISIBLE);
                account_money.setVisibility(View.VISIBLE);
                service_charge.setVisibility(View.VISIBLE);
                break;
            case 1:
                dataWithdrawalStatus.setText("已领取");

                text_account_money.setVisibility(View.VISIBLE);
                text_service_charge.setVisibility(View.VISIBLE);
                account_money.setVisibility(View.VISIBLE);
                service_charge.setVisibility(View.VISIBLE);
                break;
            case -1:
                dataWithdrawalStatus.setText("被驳回");
                text_account_money.setVisibility(View.GONE);
                text_service_charge.setVisibility(View.GONE);
                account_money.setVisibility(View.GONE);
                service_charge.setVisibility(View.GONE);
                break;
            default:
                break;

        }
        dataTextAddTime.setText(pdcaddTime);
        withdrawalMoney.setText(pdcAmount + "元");
        // A switch on a String compares with equals. A type other than the three listed leaves the
        // method text as the layout sets it.
        switch (pdcbanktype) {
            case "bank":
                dataWithdrawalWay.setText("银行卡");
                break;
            case "alipay":
                dataWithdrawalWay.setText("支付宝");
                break;
            case "weixin":
                dataWithdrawalWay.setText("微信");
                break;
            default:
                break;
        }

        dataWithdrawalNumber.setText(pdcbankno);

        // When the serial is empty, the label and its value are made INVISIBLE rather than GONE.
        // They keep their space, so the views laid out below do not move.
        if (!pdctradesn.isEmpty()) {
            dataWithdrawalOddnum.setText(pdctradesn);
        } else {
            text_withdrawal_oddnum.setVisibility(View.INVISIBLE);
            dataWithdrawalOddnum.setVisibility(View.INVISIBLE);

        }


    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only the back id is wired to this handler, so the one case simply finishes the activity.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }
}
