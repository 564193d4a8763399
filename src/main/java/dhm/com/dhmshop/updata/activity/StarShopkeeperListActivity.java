/*
 * Shows the current user's star-shopkeeper application records in a vertical list. initView binds
 * the views, reads the stored uid, attaches the presenter and sends the list request, then sets up
 * the RecyclerView and its adapter. The reply is handled in requesta, which either hands the
 * records to the adapter or shows a toast when there are none. The back button closes the screen
 * through onViewClicked.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.StarShopkeeperListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.StarShopkeeperListBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StarShopkeeperListActivity extends BaseActiity implements LoginContract.IView {


    @BindView(R.id.star_list)
    RecyclerView starList;
    private PressenterImpl pressenter;
    private String uid;
    /**
     * Last record list taken from a successful reply; it is replaced on each one.
     */
    private List<StarShopkeeperListBean.DataBean> starShopkeeperListBeanData;
    private StarShopkeeperListAdapter starShopkeeperListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_star_shopkeeper_list;
    }

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        // The stored uid and the shared TOKEN form the request body; the presenter posts it to the
        // list endpoint and parses the reply as StarShopkeeperListBean.
        uid = SpUtils.getString(this, "uid");
        pressenter=new PressenterImpl();
        pressenter.attachView(this);
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", uid);
        stringMap.put("token", Constant.TOKEN);
        pressenter.sendMessage(this, "/appapi/users/apply_star_list", stringMap, StarShopkeeperListBean.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        starList.setLayoutManager(linearLayoutManager);
        starShopkeeperListAdapter = new StarShopkeeperListAdapter(this);
        starList.setAdapter(starShopkeeperListAdapter);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) finish();
    }

    @Override
    public void requesta(Object obj) {
        // Only a StarShopkeeperListBean with code 1 is shown; any other object or code is ignored,
        // and so are errors passed to fail.
        if(obj instanceof StarShopkeeperListBean){
            StarShopkeeperListBean bean= (StarShopkeeperListBean) obj;
            if(bean.getCode()==1){
                starShopkeeperListBeanData = bean.getData();
                // A null or empty data list leaves the adapter untouched and only shows a toast,
                // so any list shown earlier stays on screen.
                if(starShopkeeperListBeanData==null||starShopkeeperListBeanData.size()==0){
                    ToastUtil.show("暂无申请记录！");
                }else{
                    starShopkeeperListAdapter.ShowData(starShopkeeperListBeanData);
                }
            }
        }
    }

    @Override
    public void fail(String fail) {

    }
}
