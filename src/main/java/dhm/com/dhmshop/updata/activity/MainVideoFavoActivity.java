/*
 * Shows the user's collected videos in a two-column grid and pages through them with load-more.
 * initView wires the grid, adapter and load-more listener; initData creates getPageNumUtil and
 * requests page 1. Every MainVideoBean response goes through requesta, which replaces or appends
 * adapter data depending on type and mirrors the items into list. The next page number is derived
 * from list, so load-more depends on list staying in step with what the adapter shows.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.order.MainVideoAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.MainVideoBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainVideoFavoActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.back)
    ImageView back;
    private String uid;
    private PressenterImpl pressenter;
    private MainVideoAdapter mainVideoAdapter;
    /**
     * Tags stored in type to tell requesta whether the pending response should replace or append.
     */
    private final String REFRESH = "refresh";
    private final String LOAD_MORE = "load_more";
    private String type;
    private GetPageNumUtil getPageNumUtil;
    /**
     * Refresh and load-more layouts are kept so requesta and fail can stop the matching indicator
     * when the asynchronous reply arrives.
     */
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;
    /**
     * Local copy of every item received so far; starts empty and only grows by whole pages.
     */
    private List<MainVideoBean.DataBean> list = new ArrayList<>();

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);

        uid = SpUtils.getString(MainVideoFavoActivity.this, "uid");
        // 创建presenter对象 并且绑定view
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        //设置适配器等等
        GridLayoutManager layoutManager = new GridLayoutManager(MainVideoFavoActivity.this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        mainVideoAdapter = new MainVideoAdapter(MainVideoFavoActivity.this);
        recycler.setAdapter(mainVideoAdapter);
        //设置刷新界面
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // getPageNumUtil is created in initData, so this relies on initData having run
                // before the user can scroll; the list and a page size of 20 are passed in.
                int pageNum = getPageNumUtil.getPageNum(list, 20);
                type = LOAD_MORE;
                mLoadMoreLayout = refreshLayout;
                // A result of 0 is taken as no further page, so the loader is closed at once
                // without a request.
                if (pageNum!=0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("page", pageNum + "");
                    map.put("uid", uid);
                    pressenter.sendMessage(MainVideoFavoActivity.this, "/appapi/video/collect_video_list", map, MainVideoBean.class);
                }else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        // Created before the first request so the load-more listener can use it.
        getPageNumUtil = new GetPageNumUtil();
        //设置数据
        Map<String, String> map = new HashMap<>();
        map.put("token",Constant.TOKEN);
        // The first request always asks for page 1 while type is still null.
        map.put("page","1");
        map.put("uid",uid);
        pressenter.sendMessage(this, "/appapi/video/collect_video_list",map,MainVideoBean.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main_video_favo;
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof MainVideoBean) {
            MainVideoBean bean = (MainVideoBean) o;
            if (bean.getCode() == 1) {
                List<MainVideoBean.DataBean> data = bean.getData();
                if (list != null) {
                    // Only a REFRESH response replaces the data; anything else, including the
                    // first page with type still null, is appended through addData.
                    if (TextUtils.equals(type, REFRESH)) {
                        list.clear();
                        mainVideoAdapter.ShowData(data);
                    } else {
                        mainVideoAdapter.addData(data);
                    }
                    // list grows in the same step as the adapter, so a page count computed from it
                    // matches what is on screen.
                    list.addAll(data);
                } else {
                    ToastUtil.show(bean.getMessage());
                    mainVideoAdapter.ShowData(bean.getData());
                }
                // Both indicators are stopped when set, since this method cannot tell which one is
                // waiting.
                if (mRefreshLayout!=null){
                    mRefreshLayout.finishRefresh();
                }
                if(mLoadMoreLayout!=null){
                    mLoadMoreLayout.finishLoadMore();
                }
            } else {
                // On a non-success code list is unchanged, so the next load-more asks for the same
                // page again.
                ToastUtil.show(bean.getMessage());
                if(mLoadMoreLayout!=null){
                    mLoadMoreLayout.finishLoadMore();
                }
            }
        }
    }

    @Override
    public void fail(String s) {
        // Network failures show the message and release the load-more spinner so the user can try
        // again.
        ToastUtil.show(s);
        if(mLoadMoreLayout!=null){
            mLoadMoreLayout.finishLoadMore();
        }
    }
}
