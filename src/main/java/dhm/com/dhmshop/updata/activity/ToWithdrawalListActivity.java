/*
 * Shows the signed-in user's withdrawal records in a pull-to-refresh list fed by the pdcash_list
 * endpoint. initData asks for page 1, the refresh listener asks for page 1 again, and the
 * load-more listener gets the next page number from GetPageNumUtil using the rows already held.
 * Every reply arrives in requesta, which replaces or appends the adapter's rows according to the
 * shared type field set just before the request. It then closes the refresh or load-more indicator
 * last handed in, and fail closes them the same way after showing the message.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.WithdrawalListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.WithdrawalListBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToWithdrawalListActivity extends BaseActiity  implements LoginContract.IView{

    @BindView(R.id.xrecycler_list_withdrawal)
    RecyclerView xRecyclerViewList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    /**
     * Holds REFRESH or LOAD_MORE for the most recently sent request; requesta reads it to choose
     * between replacing and appending rows.
     */
    private String type;
    private PressenterImpl pressenter;
    private String uid;
    /**
     * Copy of the rows the adapter shows, kept so the next page number can be worked out from it;
     * a refresh clears and refills it, a load-more extends it.
     */
    private List<WithdrawalListBean.DataBean> list = new ArrayList<>();
    private GetPageNumUtil getPageNumUtil;
    private WithdrawalListAdapter withdrawalListAdapter;
    private final String REFRESH = "refresh", LOAD_MORE = "load_more";
    /**
     * The indicators handed to the listener callbacks, kept so requesta or fail can close them
     * when the reply comes; they are never reset, so each later reply closes them again.
     */
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;


    @Override
    protected int getLayout() {
        return R.layout.activity_to_withdrawal_list;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        // The uid from shared preferences is sent with every list request.
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerViewList.setLayoutManager(manager);
        withdrawalListAdapter = new WithdrawalListAdapter(this);
        xRecyclerViewList.setAdapter(withdrawalListAdapter);
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The held rows and the constant 10 give the next page; 0 means nothing is fetched
                // and the indicator is closed at once. getPageNumUtil is created in initData, so
                // this relies on initData having run.
                int pageNum = getPageNumUtil.getPageNum(list,10);
                type = LOAD_MORE;
                mLoadMoreLayout = refreshLayout;
                if (pageNum != 0) {
                    Map<String, String> params = new HashMap<>();
                    params.put("token", Constant.TOKEN);
                    params.put("page", pageNum + "");
                    params.put("uid",uid);
                    pressenter.sendMessage(ToWithdrawalListActivity.this, "/appapi/users/pdcash_list", params, WithdrawalListBean.class);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                type = REFRESH;
                Map<String, String> params = new HashMap<>();
                params.put("token", Constant.TOKEN);
                params.put("page", "1");
                params.put("uid",uid);
                pressenter.sendMessage(ToWithdrawalListActivity.this, "/appapi/users/pdcash_list", params, WithdrawalListBean.class);
            }
        });
    }

    @Override
    protected void initData() {
        getPageNumUtil = new GetPageNumUtil();
        // The first load counts as a refresh so that requesta replaces the still-empty list
        // instead of appending to it.
        type = REFRESH;
        Map<String, String> params = new HashMap<>();
        params.put("token", Constant.TOKEN);
        params.put("page", "1");
        params.put("uid",uid);
        pressenter.sendMessage(this, "/appapi/users/pdcash_list", params, WithdrawalListBean.class);
    }


    @Override
    public void requesta(Object o) {
        if (o instanceof WithdrawalListBean) {
            WithdrawalListBean withdrawalListBean = (WithdrawalListBean) o;
            // Only code 1 counts as success; any other code shows the server message and leaves
            // the rows as they were.
            if (withdrawalListBean.getCode() == 1){
                List<WithdrawalListBean.DataBean> data = withdrawalListBean.getData();
                if (list != null) {
                    // With 20 rows held, a refresh that returns 10 leaves 10 rows in both adapter
                    // and list, while a load-more that returns 10 leaves 30.
                    if (TextUtils.equals(type, REFRESH)) {
                        list.clear();
                        withdrawalListAdapter.showData(data);
                    } else {
                        withdrawalListAdapter.addData(data);
                    }
                    list.addAll(data);
                }
            }else {
                ToastUtil.show(withdrawalListBean.getMessage());
            }
            // Both indicators are closed whichever request this reply answers.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            if (mLoadMoreLayout != null) {
                mLoadMoreLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void fail(String msg) {
        ToastUtil.show(msg);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.finishLoadMore();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only the back view is bound to this handler, and it closes the screen.
        if (view.getId() == R.id.back){
            finish();
        }
    }
}
