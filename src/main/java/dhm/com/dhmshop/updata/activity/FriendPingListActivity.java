/*
 * Lists the goods reviews for one order. initView sets light immersive bars, binds the views,
 * reads orderId from the Intent and uid from stored preferences, attaches the presenter and
 * installs an empty adapter. initData posts my_goods_appraise_list with the token, order id, page
 * and user id. A reply with code 1 fills the adapter, and any other code shows a no-reviews toast.
 * Back closes the screen.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.home.FriendGoodsPingAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.FriendPingListBean;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 朋友商品评论列表
 */
public class FriendPingListActivity extends BaseActiity implements LoginContract.IView{


    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    private FriendGoodsPingAdapter goodsPingAdapter;
    int page = 1;
    private String uid;
    private PressenterImpl pressenter;
    private String orderId;
    @Override
    protected int getLayout() {
        return R.layout.activity_friend_ping_list;
    }

    @Override
    protected void initView() {
        // The navigation bar is made transparent with dark icons, and the status bar gets dark
        // text.
        ImmersionBar.with(this).transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
        // The order id is read under the key "orderId", so the launcher must use that exact key.
        orderId = getIntent().getStringExtra("orderId");
        uid = SpUtils.getString(FriendPingListActivity.this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        goodsPingAdapter = new FriendGoodsPingAdapter(this);
        recy.setAdapter(goodsPingAdapter);
        // page is reset to 1 here, so the first initData asks for page 1.
        page = 1;
    }

    @Override
    protected void initData() {
        Map map = new HashMap();
        map.put("token", Constant.TOKEN);
        map.put("orderId", orderId);
        // The page goes out as a decimal string; page 1 is sent as "1".
        map.put("page", page + "");
        // The user id is sent under the key "uId", with mixed case.
        map.put("uId", uid);
        pressenter.sendMessage(FriendPingListActivity.this, "/appapi/order/my_goods_appraise_list", map, FriendPingListBean.class);
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof FriendPingListBean) {
            FriendPingListBean pingListBean = (FriendPingListBean) o;
            if (pingListBean.getCode() == 1) {
                // The whole data list is handed to the adapter; page is never advanced, so each
                // load asks for page 1 again.
                goodsPingAdapter.setShopList(pingListBean.getData());

            } else {
                // Any code other than 1 shows the same fixed message, whatever the server
                // returned.
                Toast.makeText(this, "暂无商品评价", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void fail(String msg) {

    }




    /**
     * All four ids reach this one handler; only back has an action, which closes the screen.
     */
    @OnClick({R.id.back, R.id.three, R.id.two, R.id.one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.three:
                break;
            case R.id.two:
                break;
            case R.id.one:
                break;
        }
    }


}
