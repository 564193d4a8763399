/*
 * Shows a shop search screen. The keyword passed in the intent seeds the search box, and initData
 * fetches page 1 from /appapi/shop/search_shop_list through the presenter. The search button,
 * pull-to-refresh and load-more all send that same request with the box's current text, and each
 * first sets the shared type field so requesta knows whether to replace or append the results.
 * Shown rows are mirrored in alldata, which GetPageNumUtil reads to pick the next page number.
 * requesta and fail both stop whichever refresh or load-more indicators have been captured so far.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.home.RecommendShopListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.framework.module.home.entity.RecommendShopListEntity;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.GetPageNumUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeachNewTwoActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.et_seach)
    EditText et_seach;
    @BindView(R.id.seach_sousuo)
    TextView seach_sousuo;
    @BindView(R.id.recycler_shop_list)
    RecyclerView recycler_shop_list;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    /**
     * Empty-state container that requesta shows in place of the list when the server returns a
     * null list or a code other than 1.
     */
    @BindView(R.id.image)
    LinearLayout image;
    @BindView(R.id.return_seach)
    ImageView return_seach;

    private PressenterImpl pressenter;
    private RecommendShopListAdapter recommendShopListAdapter;
    private String query;

    /**
     * Set to REFRESH or LOAD_MORE just before each request and read by requesta when a response
     * arrives, so the most recently sent request decides how any arriving response is applied.
     */
    private String type;    //请求类型
    /**
     * Captured from the SmartRefreshLayout callbacks and null until the first pull or load-more,
     * so requesta and fail only finish indicators the user actually started.
     */
    private RefreshLayout mLoadMoreLayout, mRefreshLayout;
    /**
     * Every row currently shown. It is cleared on refresh and appended on load-more, and is used
     * only to compute the next page number.
     */
    private List<RecommendShopListEntity.DataBean> alldata = new ArrayList<>();
    /**
     * Assigned in initData and again on each button search; onLoadMore relies on it having been
     * set by one of these.
     */
    private GetPageNumUtil getPageNumUtil;
    private final String REFRESH = "refresh";  //刷新
    private final String LOAD_MORE = "load_more";  //加载


    /**
     * setStatusBarColor needs API 21, which is why the NewApi lint check is suppressed here.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));

        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // If the extra is absent, query is null and setText shows an empty box.
        query = getIntent().getStringExtra("query");
        et_seach.setText(query);

        recommendShopListAdapter = new RecommendShopListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_shop_list.setLayoutManager(manager);
        recycler_shop_list.setAdapter(recommendShopListAdapter);
        //搜索
        seach_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty box is rejected; text made only of spaces is still sent
                // as the keyword.
                if (et_seach.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入搜索关键词！");
                } else {
                    // A new search starts over: the paging helper is reset and type is REFRESH, so
                    // requesta clears alldata and replaces the adapter's list with page 1.
                    getPageNumUtil = new GetPageNumUtil();
                    type = REFRESH;
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("page", "" + 1);
                    map.put("keyword", et_seach.getText().toString());
                    pressenter.sendMessage(SeachNewTwoActivity.this, "/appapi/shop/search_shop_list", map, RecommendShopListEntity.class);
                }
            }
        });

        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // getPageNum derives the next page from the rows already held in alldata and the
                // constant 8. A result of 0 means no request is sent.
                int pageNum = getPageNumUtil.getPageNum(alldata, 8);
                type = LOAD_MORE;
                // Kept so that requesta or fail can finish this load-more spinner once the
                // asynchronous response returns.
                mLoadMoreLayout = refreshLayout;
                if (pageNum != 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("page", "" + pageNum);
                    map.put("keyword", et_seach.getText().toString());
                    pressenter.sendMessage(SeachNewTwoActivity.this, "/appapi/shop/search_shop_list", map, RecommendShopListEntity.class);
                } else {
                    // No request is made in this case, so the spinner has to be stopped here or it
                    // would keep spinning.
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always asks for page 1 again, using whatever keyword is in the
                // box at that moment.
                mRefreshLayout = refreshLayout;
                type = REFRESH;
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", "" + 1);
                map.put("keyword", et_seach.getText().toString());
                pressenter.sendMessage(SeachNewTwoActivity.this, "/appapi/shop/search_shop_list", map, RecommendShopListEntity.class);
            }
        });

        return_seach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        type = REFRESH;
        getPageNumUtil = new GetPageNumUtil();
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", "" + 1);
        map.put("keyword", et_seach.getText().toString());
        pressenter.sendMessage(SeachNewTwoActivity.this, "/appapi/shop/search_shop_list", map, RecommendShopListEntity.class);

    }


    @Override
    public void requesta(Object result) {
        // Responses of any other type are ignored entirely, and no indicator is finished for them.
        if (result instanceof RecommendShopListEntity) {
            RecommendShopListEntity recommendShopListEntity = (RecommendShopListEntity) result;
            // Code 1 means success. Any other code shows the server message and switches to the
            // empty-state view.
            if (recommendShopListEntity.getCode() == 1) {
                List<RecommendShopListEntity.DataBean> data = recommendShopListEntity.getData();
                // Only a null list switches to the empty state. An empty but non-null list keeps
                // the list visible with no rows.
                if (data != null) {
                    smart_refresh.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                    // Example: a refresh that returns 8 rows leaves alldata at 8. A following
                    // load-more that returns 5 rows appends them in the adapter and brings alldata
                    // to 13.
                    if (TextUtils.equals(type, REFRESH)) {   //如果是刷新则清理之前的数据
                        alldata.clear();
                        recommendShopListAdapter.setShopList(data);
                    } else {  //是加载更多
                        recommendShopListAdapter.addData(data);
                    }
                    // This runs after the clear in the refresh branch, so alldata always holds the
                    // same rows the adapter was given.
                    alldata.addAll(data);
                } else {
                    smart_refresh.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtil.show(recommendShopListEntity.getMessage());
                smart_refresh.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
            }
            // Both indicators are checked because either may have been captured, whichever kind of
            // request this response answers.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            if (mLoadMoreLayout != null) {
                mLoadMoreLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void fail(String error) {
        // The shown list is left as it was, and only the spinners are stopped.
        ToastUtil.show(error);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seach_new_two;
    }
}
