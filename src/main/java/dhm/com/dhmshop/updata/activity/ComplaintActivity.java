/*
 * Lists the user's complaints page by page in a list that supports pull-to-refresh and load-more.
 * The first load in initView and both gestures go through getdata, which sends the current page
 * number. requesta then replaces or extends complaintList and advances the page. Pull refresh is
 * switched off while a load-more is in flight. It is switched back on, and both loading indicators
 * are stopped, when a complaint reply or a failure arrives.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.ComplaintAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.ComplaintBean;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.recy_data)
    XRecyclerView recyData;

    @Override
    protected int getLayout() {
        return R.layout.activity_complaint;
    }

    private PressenterImpl pressenter;
    private ComplaintAdapter complaintAdapter;
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        ImmersionBar
                .with(this)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // Paging starts at 1; page holds the number of the next page to request.
        page=1;
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        complaintAdapter=new ComplaintAdapter(this);
        recyData.setLayoutManager(llm);
        recyData.setAdapter(complaintAdapter);
        recyData.setLoadingMoreEnabled(true);
        recyData.setPullRefreshEnabled(true);
        recyData.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 so that the reply replaces the list instead of
                // being appended to it.
                page=1;
                getdata();
            }

            @Override
            public void onLoadMore() {
                // Disabling pull refresh keeps a refresh from resetting page to 1 while this
                // page's request is still outstanding.
                recyData.setPullRefreshEnabled(false);
                getdata();
            }
        });
        getdata();
    }
    int page=1;
    private List<ComplaintBean.DataBean> complaintList;
    private void getdata(){
        Map<String,String> map=new HashMap<>();
        map.put("token",Constant.TOKEN);
        map.put("uid",SpUtils.getString(this,"uid"));
        map.put("page",""+page);
        pressenter.sendMessage(this,"/appapi/order/complainByPage",map, ComplaintBean.class);
    }
    @Override
    protected void initData() {
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void fail(String msg) {
        recyData.loadMoreComplete();
        recyData.refreshComplete();
        recyData.setPullRefreshEnabled(true);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void requesta(Object o) {
        if(o instanceof ComplaintBean){
            ComplaintBean complaintBean= (ComplaintBean) o;
            // When the code is not 1, the list and the page are left as they were, so the next
            // load asks for the same page again.
            if(complaintBean.getCode()==1){

                // Worked example: the first reply (page 1) becomes complaintList and page moves to
                // 2. A load-more then requests page 2, its items are appended and page moves to 3.
                if(page==1){
                    complaintList=complaintBean.getData();
                }else{
                    complaintList.addAll(complaintBean.getData());
                }
                page++;
                complaintAdapter.setShopList(complaintList);
            }
            // The indicators are reset for every complaint reply, whether it succeeded or not.
            recyData.loadMoreComplete();
            recyData.refreshComplete();
            recyData.setPullRefreshEnabled(true);
        }
    }
}
