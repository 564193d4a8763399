/*
 * Shows the log of one after-sale service record. initView reads the record id from the launching
 * intent and the user id from stored preferences, attaches this screen to a presenter and posts
 * token, uid and id to the service detail endpoint. The presenter hands the parsed reply to
 * requesta, which fills the adapter with the record's log when the reply code is 1. The back
 * button closes the screen.
 */
package dhm.com.dhmshop.updata.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.SaleHistoryAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.SaleDetailBean;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class SalehistoryActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.recy_data)
    RecyclerView recyData;
    private PressenterImpl pressenter;
    private SaleHistoryAdapter saleHistoryAdapter;
    /**
     * Record id from the intent extra "id"; it is sent as-is, so it is null when the screen is
     * started without that extra.
     */
    String id;
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        pressenter = new PressenterImpl();
        // The view must be attached before sendMessage so the presenter has somewhere to deliver
        // requesta and fail.
        pressenter.attachView(this);
        String uid = SpUtils.getString(this, "uid");
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);
        linearlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        saleHistoryAdapter = new SaleHistoryAdapter(this);
        recyData.setAdapter(saleHistoryAdapter);
        recyData.setLayoutManager(linearlayoutmanager);
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("id", id);
        // This is the only request the screen makes; its reply arrives in requesta.
        pressenter.sendMessage(this, "/appapi/order/service_detail", map, SaleDetailBean.class);

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void requesta(Object data) {
        // requesta receives whatever bean the presenter parsed, so the type is checked before
        // casting.
        if(data instanceof SaleDetailBean){
            SaleDetailBean shopcartBanner = (SaleDetailBean) data;

            // Any other code leaves the adapter's current list untouched.
            if(shopcartBanner.getCode()==1){
                saleHistoryAdapter.setShopList(shopcartBanner.getData().getLog());
            }

        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_salehistory;
    }

    @Override
    protected void initData() {

    }
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

}
