/*
 * Lists videos in a two-column grid from /appapi/video/video_list, with toggles that sort by
 * popularity and by time. Every request goes through GetDataList with the current hot_sort and
 * time_sort. The shared type field tells requesta whether a response replaces the grid (refresh)
 * or extends it (load more). requesta keeps the local list in step with the adapter, because the
 * list's size sets the next page number, and then finishes whichever gesture left its layout in
 * mRefreshLayout or mLoadMoreLayout. fail toasts the message and ends those gestures as failed.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainVideoActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.search_bar)
    LinearLayout search_bar;
    @BindView(R.id.lin_hot)
    LinearLayout lin_hot;
    @BindView(R.id.check_hot)
    CheckBox check_hot;
    @BindView(R.id.hot_up)
    ImageView hot_up;
    @BindView(R.id.hot_down)
    ImageView hot_down;
    @BindView(R.id.lin_time)
    LinearLayout lin_time;
    @BindView(R.id.check_time)
    CheckBox check_time;
    @BindView(R.id.time_up)
    ImageView time_up;
    @BindView(R.id.time_down)
    ImageView time_down;
    @BindView(R.id.et_seach)
    EditText et_seach;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private PressenterImpl pressenter;
    private MainVideoAdapter mainVideoAdapter;
    /**
     * Set to REFRESH or LOAD_MORE before a request and read in requesta. It is null for the first
     * load, which therefore takes the replace path.
     */
    private String type;
    private final String REFRESH = "refresh";       //刷新/
    private final String LOAD_MORE = "load_more";   //加载
    /**
     * Created in initData, and onLoadMore calls it without a null check, so it must be set before
     * any load-more gesture.
     */
    private GetPageNumUtil getPageNumUtil;
    /**
     * Mirrors the rows shown by the adapter and is passed to getPageNum to work out the next page.
     */
    private List<MainVideoBean.DataBean> list = new ArrayList<>();

    /**
     * Empty until the user taps a sort toggle, then "1" or "-1". Both values go with every
     * request, so the two sorts apply together.
     */
    private String hot_sort = "";
    private String time_sort = "";
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // Two columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(MainVideoActivity.this, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        mainVideoAdapter = new MainVideoAdapter(MainVideoActivity.this);
        recycler.setAdapter(mainVideoAdapter);
        smart_refresh.setRefreshHeader(new ClassicsHeader(this));
        smart_refresh.setRefreshFooter(new ClassicsFooter(this));
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the rows held so far with a page size of 10. A result of 0 ends the footer
                // without sending any request.
                int pageNum = getPageNumUtil.getPageNum(list, 10);
                type = LOAD_MORE;
                // Stored so requesta or fail can end this gesture when the response comes back.
                mLoadMoreLayout = refreshLayout;
                if (pageNum != 0) {
                    GetDataList(pageNum + "", hot_sort, time_sort, "");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                type = REFRESH;
                // A refresh always reloads page 1 with the current sort values.
                GetDataList("1", hot_sort, time_sort, "");
            }
        });
    }

    @Override
    protected void initData() {
        getPageNumUtil = new GetPageNumUtil<MainVideoBean.DataBean>();
        // type is still null here, so requesta treats this response as a replacement.
        GetDataList("1", hot_sort, time_sort, "");
    }

    @Override
    public void requesta(Object result) {
        if (result instanceof MainVideoBean) {
            MainVideoBean bean = (MainVideoBean) result;
            if (bean.getCode() == 1) {
                List<MainVideoBean.DataBean> Data = bean.getData();
                if (list != null) {
                    // LOAD_MORE appends to the adapter. Anything else, REFRESH or the initial
                    // null, clears list and replaces the adapter's rows. list.addAll then keeps
                    // the row count in step for the next getPageNum.
                    if (TextUtils.equals(type, LOAD_MORE)) {
                        mainVideoAdapter.addData(Data);
                    } else {
                        list.clear();
                        mainVideoAdapter.ShowData(Data);
                    }
                    list.addAll(Data);
                } else {
                    ToastUtil.show(bean.getMessage());
                    mainVideoAdapter.ShowData(bean.getData());
                }
                //更新完成
                if (mLoadMoreLayout != null) {
                    mLoadMoreLayout.finishLoadMore();
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
            }
        }
    }

    @Override
    public void fail(String message) {
        // Shows the failure text, then ends any stored gesture with a failed state so its
        // animation stops.
        ToastUtil.show(message);
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.finishLoadMore(false);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(false);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main_video;
    }

    @OnClick({R.id.lin_hot, R.id.lin_time, R.id.seach_sousuo, R.id.return_seach,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_hot:
                // A sort change must replace the grid, so type is set to REFRESH before the
                // request.
                type = REFRESH;

                // The click listener is on the lin_hot container, so the box is flipped here. For
                // example, the first tap checks it and sends hot_sort "1" with the up icon
                // highlighted, and a second tap sends "-1".
                check_hot.setChecked(!check_hot.isChecked());
                //点击后切换排序并刷新列表数据
                if (check_hot.isChecked()) {
                    hot_up.setImageResource(R.mipmap.priceups);
                    hot_down.setImageResource(R.mipmap.pricedownn);
                    hot_sort = "1";
                    // The order has changed, so loading starts again from page 1. The current
                    // time_sort is sent as well.
                    GetDataList("1", hot_sort, time_sort, "");
                } else {
                    hot_up.setImageResource(R.mipmap.priceupn);
                    hot_down.setImageResource(R.mipmap.pricedowns);
                    hot_sort = "-1";
                    GetDataList("1", hot_sort, time_sort, "");
                }
                check_hot.setTextColor(getResources().getColor(R.color.main));
                break;
            case R.id.lin_time:
                type = REFRESH;
                check_time.setChecked(!check_time.isChecked());
                if (check_time.isChecked()) {
                    time_up.setImageResource(R.mipmap.priceups);
                    time_down.setImageResource(R.mipmap.pricedownn);
                    // Mirrors the hot toggle: checked sends "1", unchecked sends "-1", and the
                    // current hot_sort is kept.
                    time_sort = "1";
                    GetDataList("1", hot_sort, time_sort, "");
                } else {
                    time_up.setImageResource(R.mipmap.priceupn);
                    time_down.setImageResource(R.mipmap.pricedowns);
                    time_sort = "-1";
                    GetDataList("1", hot_sort, time_sort, "");

                }
                check_time.setTextColor(getResources().getColor(R.color.main));
                break;
            case R.id.seach_sousuo:
                // An empty search field only shows a toast; otherwise the search bar is hidden.
                if (et_seach.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    search_bar.setVisibility(View.GONE);
                }
                break;
            case R.id.return_seach:
                // return_seach closes the screen.
                finish();
                break;
        }
    }

    /**
     * Builds the shared request parameters with page as a string. Passing MainVideoBean.class
     * determines the result type that requesta receives.
     */
    private void GetDataList(String page, String hot_sort, String time_sort, String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("token", Constant.TOKEN);
        params.put("page", page);
        params.put("hot_sort", hot_sort);
        params.put("time_sort", time_sort);
        params.put("keyword", keyword);
        pressenter.sendMessage(MainVideoActivity.this, "/appapi/video/video_list", params, MainVideoBean.class);
    }
}
