/*
 * Shows one after-sale service record and lets the user act on it. initView prepares the
 * presenter, the goods list, and the uid and id values. initData posts them to the service-detail
 * endpoint, and the presenter hands the parsed result to requesta. requesta fills the texts and
 * list and shows the send or receive button depending on the service status. Confirming receipt
 * posts to a second endpoint whose plain Bean reply triggers a reload. onResume reloads too, so
 * the screen refreshes when the user returns from the send screen.
 */
package dhm.com.dhmshop.updata.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.SaleDetailAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.SaleDetailBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class SaledetailActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.recy_data)
    RecyclerView recyData;
    @BindView(R.id.typetext)
    TextView typetext;
    @BindView(R.id.statustext)
    TextView statustext;
    @BindView(R.id.btn_send_shop)
    Button btnSendShop;
    @BindView(R.id.btn_shou_shop)
    Button btn_shou_shop;
    /**
     * Attached to this activity as its view in initView; every request and its reply go through
     * it.
     */
    private PressenterImpl pressenter;
    private String uid;
    /**
     * Record id from the "id" intent extra. It is sent with every request and forwarded to the
     * send and history screens.
     */
    private String id;

    @Override
    protected void initView() {

        ImmersionBar.with(this)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();

        ButterKnife.bind(this);

        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        saleDetailAdapter = new SaleDetailAdapter(this);
        recyData.setLayoutManager(layoutManager);
        recyData.setAdapter(saleDetailAdapter);


        // Read once here, so every later request uses the uid stored when the screen was created.
        uid = SpUtils.getString(this, "uid");
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        // initData runs from onResume and after a successful receipt, and builds a fresh parameter
        // map each time.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("id", id);
        pressenter.sendMessage(this, "/appapi/order/service_detail", map, SaleDetailBean.class);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_saledetail;
    }

    @Override
    public void requesta(Object result) {
        // Replies are told apart by class: the detail request asked for SaleDetailBean and the
        // receipt request for Bean. A detail reply whose code is not 1 leaves the screen
        // unchanged.
        if (result instanceof SaleDetailBean) {
            SaleDetailBean bean = (SaleDetailBean) result;
            if (bean.getCode() == 1) {
                // Status 1 shows only the send button and status 5 only the receive button; for
                // example, status 3 hides both.
                if (bean.getData().getDetail().getServiceStatus() == 1) {
                    btnSendShop.setVisibility(View.VISIBLE);
                } else {
                    btnSendShop.setVisibility(View.GONE);
                }

                if (bean.getData().getDetail().getServiceStatus() == 5) {
                    btn_shou_shop.setVisibility(View.VISIBLE);
                } else {
                    btn_shou_shop.setVisibility(View.GONE);
                }
                // Kept for the send screen, which receives it as text.
                shopId = bean.getData().getDetail().getShopId();
                typetext.setText(bean.getData().getDetail().getGoodsServiceTypeText());
                statustext.setText(bean.getData().getDetail().getStatusText());
                saleDetailAdapter.setShopList(bean.getData().getDetail().getGlists());
            }
        } else if (result instanceof Bean) {
            Bean saleDetailBean = (Bean) result;
            if (saleDetailBean.getCode() == 1) {
                ToastUtil.show(saleDetailBean.getMessage());
                // Reloading after a successful receipt refetches the status, so the buttons follow
                // the record's new state.
                initData();
            } else {
                ToastUtil.show(saleDetailBean.getMessage());
            }
        }

    }

    @Override
    public void fail(String msg) {

    }


    private SaleDetailAdapter saleDetailAdapter;
    /**
     * Stays 0 until a detail reply arrives; requesta sets it in the same pass that can make the
     * send button visible.
     */
    private int shopId;

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @OnClick({R.id.back, R.id.btn_send_shop, R.id.history,R.id.btn_shou_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_send_shop:
                Intent intent = new Intent(SaledetailActivity.this, ToSendShopActivity.class);
                // Concatenating with an empty string turns the int into text; for example, 42
                // becomes "42", so the receiving screen gets a String extra.
                intent.putExtra("shop_id", "" + shopId);
                intent.putExtra("id", id);
                startActivity(intent);
                break;

            case R.id.history:
                Intent history = new Intent(SaledetailActivity.this, SalehistoryActivity.class);
                history.putExtra("id", id);
                startActivity(history);
                break;
            case R.id.btn_shou_shop:
                // Uses the same token, uid and id as the detail request, but the reply is parsed
                // as a plain Bean, which routes it to the second branch of requesta.
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                map.put("id", id);
                pressenter.sendMessage(this, "/appapi/order/userReceive", map, Bean.class);
                break;
        }
    }
}
