/*
 * Shows a paged, vertically scrolling list of goods from one of three sources, chosen by the
 * "type" extra ("0", "1" or "2"). Each source has its own adapter, backing list, title, endpoint
 * and response bean. initView picks the branch, attaches the adapter and requests page 1. initData
 * adds pull-to-refresh, which resets to page 1, and load-more, which asks for the next page.
 * requesta appends each result to the backing list, and a background thread waits for the refresh
 * layout to go idle before posting to tbHandler, which passes the list to the adapter. The page
 * field is shared by all these paths and is rolled back in fail.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.home.JdGoodsListAdapter;
import dhm.com.dhmshop.adapter.home.PddGoodsHomeAdapter;
import dhm.com.dhmshop.adapter.home.TbGoodsHomeAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.JdGoodsListBean;
import dhm.com.dhmshop.entity.PddGoodsHomeBean;
import dhm.com.dhmshop.entity.TbGoodsHomeBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LinkmallGoodsListActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;

    /**
     * Attached to this view in initView, so its responses come back through requesta and fail.
     */
    private PressenterImpl pressenter;
    /**
     * Read once in initView and compared again in initData and tbHandler; with any value other
     * than "0", "1" or "2", no adapter, request or listener is set up and tbHandler does nothing.
     */
    private String intentType;

    /**
     * Each source pairs an adapter with its own list: requesta appends to the list and refresh
     * clears it, and the adapter shows changes after notifyDataSetChanged or setNewData.
     */
    private TbGoodsHomeAdapter tbGoodsHomeAdapter;
    private List<TbGoodsHomeBean.DataDTO> datas = new ArrayList<>();

    private PddGoodsHomeAdapter pddGoodsHomeAdapter;
    private List<PddGoodsHomeBean.DataDTO> pddDatas = new ArrayList<>();

    private JdGoodsListAdapter jdGoodsListAdapter;
    private List<JdGoodsListBean.DataDTO> jdDatas = new ArrayList<>();


    private RefreshLayout mRefreshLayout;//主界面的刷新控件
    private RefreshLayout mLoadMoreLayout;//底部控件的刷新控件

    /**
     * Put in msg.what of every message sent to tbHandler; handleMessage does not read it.
     */
    private int COMPLETED = 200;

    @Override
    protected int getLayout() {
        return R.layout.activity_linkmall_goods_list;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // setStatusBarColor needs API 21, which is why NewApi is suppressed on this method.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding has to come first, because every later line uses the bound views.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        intentType = getIntent().getStringExtra("type");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        goodsList.setLayoutManager(layoutManager);
        // The three branches differ only in title, adapter and list, endpoint path and bean class,
        // and the bean class also selects the branch in requesta.
        if (TextUtils.equals(intentType, "0")) {
            title.setText(getResources().getText(R.string.home_taobao));
            tbGoodsHomeAdapter = new TbGoodsHomeAdapter(R.layout.item_link_mall_goods,datas,this);
            goodsList.setAdapter(tbGoodsHomeAdapter);
            tbGoodsHomeAdapter.notifyDataSetChanged();
            Map<String, String> maps = new HashMap<>();
            // page is already 1 here, because field initializers run when the activity is
            // constructed, before initView.
            maps.put("page", "" + page);
            pressenter.sendMessage(this, "/appapi/lianmeng/tb_goods_list", maps, TbGoodsHomeBean.class);
        } else if (TextUtils.equals(intentType, "1")) {
            title.setText(getResources().getText(R.string.home_pdd));
            pddGoodsHomeAdapter = new PddGoodsHomeAdapter(R.layout.item_link_mall_goods, pddDatas, this);
            goodsList.setAdapter(pddGoodsHomeAdapter);
            pddGoodsHomeAdapter.notifyDataSetChanged();
            Map<String, String> maps = new HashMap<>();
            maps.put("page", "" + page);
            pressenter.sendMessage(this, "/appapi/lianmeng/pdd_goods_list", maps, PddGoodsHomeBean.class);
        } else if (TextUtils.equals(intentType, "2")) {
            title.setText(getResources().getText(R.string.home_jd));
            jdGoodsListAdapter = new JdGoodsListAdapter(R.layout.item_link_mall_goods, jdDatas, this);
            goodsList.setAdapter(jdGoodsListAdapter);
            jdGoodsListAdapter.notifyDataSetChanged();
            Map<String, String> maps = new HashMap<>();
            maps.put("page", "" + page);
            pressenter.sendMessage(this, "/appapi/lianmeng/jd_goods_list", maps, JdGoodsListBean.class);
        }
    }

    @Override
    protected void initData() {
        if (TextUtils.equals(intentType, "0")) {
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // Closes the header after 1000 ms whether or not the request succeeds. The
                    // list is cleared and the adapter notified first, so page 1 replaces the old
                    // items instead of being appended to them.
                    refreshlayout.finishRefresh(1000);
                    datas.clear();
                    tbGoodsHomeAdapter.notifyDataSetChanged();
                    // Reset before the request; fail rolls back page only while the layout is
                    // Loading, so a failed refresh leaves it at 1.
                    page = 1;
                    Map<String, String> maps = new HashMap<>();
                    maps.put("page", "" + page);
                    pressenter.sendMessage(LinkmallGoodsListActivity.this, "/appapi/lianmeng/tb_goods_list", maps, TbGoodsHomeBean.class);
                }
            });
            smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    // Incremented before the request, so page 2 becomes a request for page 3; if
                    // that load fails, fail sets page back to 2 and the next pull asks for 3
                    // again.
                    page++;
                    Map<String, String> maps = new HashMap<>();
                    maps.put("page", "" + page);
                    pressenter.sendMessage(LinkmallGoodsListActivity.this, "/appapi/lianmeng/tb_goods_list", maps, TbGoodsHomeBean.class);
                }
            });
        } else if (TextUtils.equals(intentType, "1")) {
            // Same refresh and load-more flow as the branch above, using pddDatas,
            // pddGoodsHomeAdapter and the pdd endpoint.
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    refreshlayout.finishRefresh(1000);
                    pddDatas.clear();
                    pddGoodsHomeAdapter.notifyDataSetChanged();
                    page = 1;
                    Map<String, String> maps = new HashMap<>();
                    maps.put("page", "" + page);
                    pressenter.sendMessage(LinkmallGoodsListActivity.this, "/appapi/lianmeng/pdd_goods_list", maps, PddGoodsHomeBean.class);
                }
            });
            smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    page++;
                    Map<String, String> maps = new HashMap<>();
                    maps.put("page", "" + page);
                    pressenter.sendMessage(LinkmallGoodsListActivity.this, "/appapi/lianmeng/pdd_goods_list", maps, PddGoodsHomeBean.class);
                }
            });
        } else if (TextUtils.equals(intentType, "2")) {
            // Same flow again, using jdDatas, jdGoodsListAdapter and the jd endpoint.
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    refreshlayout.finishRefresh(1000);
                    jdDatas.clear();
                    jdGoodsListAdapter.notifyDataSetChanged();
                    page = 1;
                    Map<String, String> maps = new HashMap<>();
                    maps.put("page", "" + page);
                    pressenter.sendMessage(LinkmallGoodsListActivity.this, "/appapi/lianmeng/jd_goods_list", maps, JdGoodsListBean.class);
                }
            });
            smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    page++;
                    Map<String, String> maps = new HashMap<>();
                    maps.put("page", "" + page);
                    pressenter.sendMessage(LinkmallGoodsListActivity.this, "/appapi/lianmeng/jd_goods_list", maps, JdGoodsListBean.class);
                }
            });
        }
    }

    /**
     * Called through the debounced listener in the view binding; back is the only id handled.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Page number sent as the "page" parameter. It starts at 1 and is shared by the first request,
     * refresh, load-more and fail.
     */
    private int page = 1;

    /**
     * Created during activity construction, so it handles messages on that thread's looper. For
     * the current type, it hands the whole backing list to the adapter with setNewData.
     */
    private Handler tbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (TextUtils.equals(intentType, "0")) {
                tbGoodsHomeAdapter.setNewData(datas);
            } else if (TextUtils.equals(intentType, "1")) {
                pddGoodsHomeAdapter.setNewData(pddDatas);
            } else if (TextUtils.equals(intentType, "2")) {
                jdGoodsListAdapter.setNewData(jdDatas);
            }
        }
    };

    @Override
    public void requesta(Object object) {
        // The class of the response picks the branch, not intentType; only code 1 counts as
        // success.
        if (object instanceof TbGoodsHomeBean) {
            TbGoodsHomeBean homeBean = (TbGoodsHomeBean) object;
            if (homeBean.getCode() == 1) {
                // With null or empty data, load-more finishes at once with success and noMoreData
                // both true, and a toast says there is no more data.
                if (homeBean.getData() == null || homeBean.getData().size() == 0) {
                    smartRefresh.finishLoadMore(0, true, true);
                    ToastUtil.show("暂无更多数据！");
                } else {
                    // With non-empty data, load-more finishes after 800 ms, marked as successful
                    // with more data still available.
                    smartRefresh.finishLoadMore(800, true, false);
                    // The thread spins until the layout reports RefreshState.None, then posts to
                    // tbHandler. The addAll below runs on this thread right away, so the list
                    // already holds the new items when setNewData runs.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            while (smartRefresh.getState() != RefreshState.None) {

                            }
                            Message msg = new Message();
                            msg.what = COMPLETED;
                            tbHandler.sendMessage(msg);

                        }
                    };
                    new Thread(runnable).start();
                }
                // Appending builds the list page by page: page 1 after a refresh lands in a
                // cleared list, and later pages extend it.
                if (homeBean.getData() != null) {
                    datas.addAll(homeBean.getData());
                }

                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                if (mLoadMoreLayout != null) {
                    mLoadMoreLayout.finishLoadMore();
                }
            } else {
                // For any code other than 1, the footer is marked as having no more data and the
                // server's message is shown.
                smartRefresh.finishLoadMoreWithNoMoreData();
                ToastUtil.show(homeBean.getMessage());
            }
        } else if (object instanceof PddGoodsHomeBean) {
            // Same handling as the branch above, appending to pddDatas.
            PddGoodsHomeBean pddGoodsHomeBean = (PddGoodsHomeBean) object;
            if (pddGoodsHomeBean.getCode() == 1) {
                if (pddGoodsHomeBean.getData() == null || pddGoodsHomeBean.getData().size() == 0) {
                    smartRefresh.finishLoadMore(0, true, true);
                    ToastUtil.show("暂无更多数据！");
                } else {
                    smartRefresh.finishLoadMore(800, true, false);
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            while (smartRefresh.getState() != RefreshState.None) {

                            }
                            Message msg = new Message();
                            msg.what = COMPLETED;
                            tbHandler.sendMessage(msg);

                        }
                    };
                    new Thread(runnable).start();
                }
                if (pddGoodsHomeBean.getData() != null) {
                    pddDatas.addAll(pddGoodsHomeBean.getData());
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                if (mLoadMoreLayout != null) {
                    mLoadMoreLayout.finishLoadMore();
                }
            } else {
                smartRefresh.finishLoadMoreWithNoMoreData();
                ToastUtil.show(pddGoodsHomeBean.getMessage());
            }
        } else if (object instanceof JdGoodsListBean) {
            // Same handling again, appending to jdDatas.
            JdGoodsListBean jdGoodsListBean = (JdGoodsListBean) object;
            if (jdGoodsListBean.getCode() == 1) {
                if (jdGoodsListBean.getData() == null || jdGoodsListBean.getData().size() == 0) {
                    smartRefresh.finishLoadMore(0, true, true);
                    ToastUtil.show("暂无更多数据！");
                } else {
                    smartRefresh.finishLoadMore(800, true, false);
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            while (smartRefresh.getState() != RefreshState.None) {

                            }
                            Message msg = new Message();
                            msg.what = COMPLETED;
                            tbHandler.sendMessage(msg);

                        }
                    };
                    new Thread(runnable).start();
                }
                if (jdGoodsListBean.getData() != null) {
                    jdDatas.addAll(jdGoodsListBean.getData());
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                if (mLoadMoreLayout != null) {
                    mLoadMoreLayout.finishLoadMore();
                }
            } else {
                smartRefresh.finishLoadMoreWithNoMoreData();
                ToastUtil.show(jdGoodsListBean.getMessage());
            }
        }

    }

    @Override
    public void fail(String message) {
        // A failed load-more undoes its page increment: if loading page 3 fails, page goes back to
        // 2. The page > 1 guard keeps it from dropping below 1.
        if (smartRefresh.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        // Both are finished with success false, so whichever of the header or footer is active is
        // closed.
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore(false);
        ToastUtil.show(message);
    }
}
