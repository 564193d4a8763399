/*
 * Shows a shop's withdrawal page: balances passed in by the starting intent, and a paged list of
 * past withdrawals fetched from the shop cash-draw list endpoint through PressenterImpl. initView
 * reads the extras, fills the header and wires the pull-to-refresh and load-more listener;
 * initData creates the page helper and requests page 1. Each response arrives in requesta or fail.
 * requesta uses the shared type field to decide whether to replace or append rows, and both
 * handlers then end whichever spinners are stored. The two withdrawal buttons open
 * PingApplyWithdrawalActivity with the same bank and password extras, differing only in intentType
 * and the amount.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.ShopWithdrawalListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.ShopCashdrawsListBean;
import dhm.com.dhmshop.framework.utils.GlideUtil;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LoginContract.IView so the presenter can deliver parsed responses to requesta and
 * error strings to fail.
 */
public class ShopWithdrawalActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.btn_ping_ti)
    Button btn_ping_ti;
    @BindView(R.id.img_photo)
    ImageView img_photo;
    @BindView(R.id.text_shop_name)
    TextView text_shop_name;
    @BindView(R.id.text_pingtaimoney)
    TextView text_pingtaimoney;
    @BindView(R.id.text_shanghumoney)
    TextView text_shanghumoney;
    @BindView(R.id.text_keyongmoney)
    TextView text_keyongmoney;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.btn_shop_ti)
    Button btn_shop_ti;
    @BindView(R.id.text_ti_tip)
    TextView text_ti_tip;

    private String drawCashShopLimit;//商家提现下限-产品入参
    private String shopId;
    private String shopName;
    private String shopImg;
    private double keyongMoney;//可用额度
    private double shopMoney;//共产品额度
    private double accountBalance;//商家额度
    private PressenterImpl pressenter;
    private GetPageNumUtil getPageNumUtil;
    private String uid;
    /**
     * Set to REFRESH or LOAD_MORE just before each request and read by requesta to choose between
     * replacing and appending rows; only the last value set is remembered.
     */
    private String type;
    private final String REFRESH = "refresh";
    private final String LOAD_MORE = "load_more";

    /**
     * The layouts that started the latest refresh or load-more, kept so the response handlers can
     * stop their animations; they stay null until the user first pulls, so the request from
     * initData ends no spinner.
     */
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;
    private ShopWithdrawalListAdapter shopWithdrawalListAdapter;
    /**
     * Mirrors the rows shown in the adapter and is passed to the page helper to work out the next
     * page to request.
     */
    private List<ShopCashdrawsListBean.Data> list = new ArrayList<>();
    private String payPassWord;
    private String loginPass;
    private String bankNo;
    private String bankName;
    private String bankUserName;

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        // setStatusBarColor exists only from API 21, which is why the NewApi lint check is
        // suppressed on this method.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding must come before the header is filled below, because until then every @BindView
        // field is null.
        ButterKnife.bind(this);
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        drawCashShopLimit = getIntent().getStringExtra("drawCashShopLimit");
        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");
        shopImg = getIntent().getStringExtra("shopImg");
        payPassWord = getIntent().getStringExtra("payPassWord");
        loginPass = getIntent().getStringExtra("loginPass");
        bankNo = getIntent().getStringExtra("bankNo");
        bankName = getIntent().getStringExtra("bankName");
        bankUserName = getIntent().getStringExtra("bankUserName");
        // A missing amount extra falls back to 0.00, so the header then shows ¥0.0.
        keyongMoney = getIntent().getDoubleExtra("keyongMoney", 0.00);
        shopMoney = getIntent().getDoubleExtra("shopMoney", 0.00);
        accountBalance = getIntent().getDoubleExtra("accountBalance", 0.00);
        //设置内容
        GlideUtil.loadCircleImage(this, shopImg, img_photo);
        text_shop_name.setText(shopName);
        // Concatenating a double uses Java's default formatting: 128.5 shows as ¥128.5 and 100 as
        // ¥100.0, with no fixed two decimals.
        text_keyongmoney.setText("¥" + keyongMoney);
        text_pingtaimoney.setText("¥" + shopMoney);
        text_shanghumoney.setText("¥" + accountBalance);
        // If the limit extra is absent, string concatenation prints the word null inside the tip.
        text_ti_tip.setText("（最低提现金额" + drawCashShopLimit + "元）");
        shopWithdrawalListAdapter = new ShopWithdrawalListAdapter(ShopWithdrawalActivity.this);
        LinearLayoutManager manager = new LinearLayoutManager(ShopWithdrawalActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(shopWithdrawalListAdapter);

        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // When the helper returns 0 for the current list and 15, the spinner is closed at
                // once and no request is sent; any other value is sent as the page parameter.
                int pageNum = getPageNumUtil.getPageNum(list, 15);
                type = LOAD_MORE;
                mLoadMoreLayout = refreshlayout;
                if (pageNum == 0) {
                    refreshlayout.finishLoadMore();
                } else {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("token", Constant.TOKEN);
                    map.put("page", pageNum + "");
                    map.put("shopId", shopId);
                    pressenter.sendMessage(ShopWithdrawalActivity.this, "/appapi/shoporder/shop_cashdraws_list", map, ShopCashdrawsListBean.class);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always asks for page 1 and relies on requesta clearing list before
                // adding the new rows.
                mRefreshLayout = refreshlayout;
                type = REFRESH;
                Map<String, String> map = new HashMap<String, String>();
                map.put("token", Constant.TOKEN);
                map.put("page", 1 + "");
                map.put("shopId", shopId);
                pressenter.sendMessage(ShopWithdrawalActivity.this, "/appapi/shoporder/shop_cashdraws_list", map, ShopCashdrawsListBean.class);
            }
        });
    }


    @OnClick({R.id.btn_shop_ti, R.id.btn_ping_ti, R.id.back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_shop_ti:
                intent = new Intent(this, PingApplyWithdrawalActivity.class);
                intent.putExtra("intentType", 2);
                intent.putExtra("shopId", shopId);
                intent.putExtra("bankName", bankName + "");
                intent.putExtra("bankNo", bankNo + "");
                intent.putExtra("bankUserName", bankUserName + "");
                intent.putExtra("money", accountBalance + "");//传递金额
                intent.putExtra("payPassWord", payPassWord + "");
                intent.putExtra("loginPass", loginPass + "");
                startActivity(intent);
                break;
            case R.id.btn_ping_ti:
                intent = new Intent(this, PingApplyWithdrawalActivity.class);
                intent.putExtra("intentType", 1);
                intent.putExtra("shopId", shopId);
                intent.putExtra("bankName", bankName + "");
                intent.putExtra("bankNo", bankNo + "");
                intent.putExtra("bankUserName", bankUserName + "");
                intent.putExtra("money", shopMoney + "");//传递金额
                intent.putExtra("payPassWord", payPassWord + "");
                intent.putExtra("loginPass", loginPass + "");
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        // getPageNumUtil is created here, so the load-more listener set up in initView depends on
        // this having run before the user pulls up.
        getPageNumUtil = new GetPageNumUtil<>();
        // The first load is treated as a refresh so requesta replaces the adapter contents.
        type = REFRESH;
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", Constant.TOKEN);
        map.put("page", 1 + "");
        map.put("shopId", shopId);
        pressenter.sendMessage(this, "/appapi/shoporder/shop_cashdraws_list", map, ShopCashdrawsListBean.class);
    }

    @Override
    public void requesta(Object data) {
        if (data instanceof ShopCashdrawsListBean) {
            ShopCashdrawsListBean shopCashdrawsListBean = (ShopCashdrawsListBean) data;
            // A code of 1 marks success; any other code falls to the toast branch.
            if (shopCashdrawsListBean.getCode() == 1) {
                List<ShopCashdrawsListBean.Data> data1 = shopCashdrawsListBean.getData();
                if (list != null) {
                    // On refresh the adapter's rows are replaced and list is emptied first; on
                    // load-more both are appended to, so list keeps matching what is displayed.
                    // list.addAll runs after the adapter call in both cases.
                    if (TextUtils.equals(type, REFRESH)) {
                        list.clear();
                        shopWithdrawalListAdapter.ShowData(data1);
                    } else {
                        shopWithdrawalListAdapter.addData(data1);
                    }
                    list.addAll(data1);
                }
            } else {
                ToastUtil.show(shopCashdrawsListBean.getMessage());
                // On a refresh the adapter is handed whatever data the error response carries and
                // list is emptied with it; a failed load-more leaves the rows already shown.
                if (TextUtils.equals(type, REFRESH)) {
                    list.clear();
                    shopWithdrawalListAdapter.ShowData(shopCashdrawsListBean.getData());
                }
            }
            // Whichever layouts have been stored are both told to finish, whatever type this
            // response answered, since neither field is ever reset to null.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            if (mLoadMoreLayout != null) {
                mLoadMoreLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void fail(String code) {
        ToastUtil.show(code);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_withdrawal;
    }
}
