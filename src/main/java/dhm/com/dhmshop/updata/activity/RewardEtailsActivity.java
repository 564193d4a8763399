/*
 * Shows the details of one profit record passed in through the launching intent. initView reads
 * the serialized profit entry and fills a vertical goods list from it. initData writes the entry's
 * settlement status, amounts, buyer name, type and time into text views. initData reads the record
 * that initView assigns, so initView has to run first. The only interaction is the back button,
 * which closes the screen.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.GoodsListNewAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.entity.ProfitListHBean;

public class RewardEtailsActivity extends BaseActiity {
    @BindView(R.id.text_top)
    TextView text_top;
    @BindView(R.id.data_withdrawal_money)
    TextView dataWithdrawalMoney;
    @BindView(R.id.text_whitdeawal)
    TextView textWhitdeawal;
    @BindView(R.id.data_withdrawal_status)
    TextView dataWithdrawalStatus;
    @BindView(R.id.operate_money)
    TextView operate_money;
    @BindView(R.id.shop_list)
    RecyclerView shop_list;
    @BindView(R.id.order_login_name)
    TextView order_login_name;
    @BindView(R.id.profit_type_name)
    TextView profit_type_name;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.pay_money)
    TextView pay_money;
    /**
     * Comes from the "profitListBean" intent extra. The caller must supply it, because every later
     * step dereferences it without a null check.
     */
    private ProfitListHBean.DataBean.ProfitListBean profitListBean;

    /**
     * setStatusBarColor needs API 21, which is why the NewApi lint warning is suppressed on this
     * method.
     */
    @Override
    @SuppressLint("NewApi")
    protected void initView() {

        //设置状态栏颜色
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));

        ButterKnife.bind(this);
        profitListBean = (ProfitListHBean.DataBean.ProfitListBean) getIntent().getSerializableExtra("profitListBean");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shop_list.setLayoutManager(linearLayoutManager);
        GoodsListNewAdapter goodsListNewAdapter=new GoodsListNewAdapter(this);
        shop_list.setAdapter(goodsListNewAdapter);
        // The adapter receives the record's goods list here. initData later uses the size of the
        // same list to decide whether the paid-amount line is shown.
        goodsListNewAdapter.ShowData(profitListBean.getOrder_goods());
    }

    @Override
    protected void initData() {
        // String.valueOf turns the status into text for comparison. For example, status 1 becomes
        // "1" and shows 已结算. Any value other than 0 or 1 leaves the status view with its layout
        // text.
        if (TextUtils.equals(String.valueOf(profitListBean.getStatus()), "0")){
            dataWithdrawalStatus.setText("待结算");
        }else if (TextUtils.equals(String.valueOf(profitListBean.getStatus()), "1")){
            dataWithdrawalStatus.setText("已结算");
        }
        // Html.fromHtml renders only the contribution figure in red after the plain label.
        operate_money.setText(Html.fromHtml("贡献值：" + "<font color = '#F30F0F'>" +
                             profitListBean.getOrder_contribute_money()+ "</font>"));
        // The amount is shown with 元 appended; for example, 12.5 shows as "12.5元".
        dataWithdrawalMoney.setText(profitListBean.getMoney()+"元");
        order_login_name.setText(profitListBean.getOrder_loginName());
        profit_type_name.setText(profitListBean.getProfit_type_name());
        create_time.setText(profitListBean.getCreate_time());
        // With no goods, the paid-amount line is hidden. Otherwise it shows the order price after
        // the ¥ sign; for example, a price of 25.5 shows as 实付：¥25.5.
        if (profitListBean.getOrder_goods().size()==0){
            pay_money.setVisibility(View.GONE);
        }else {
            pay_money.setVisibility(View.VISIBLE);
            pay_money.setText("实付：¥"+profitListBean.getOrder_price());
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reward_etails;
    }

    /**
     * The binding attaches this handler only to the back view, so every call finishes the
     * activity.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
