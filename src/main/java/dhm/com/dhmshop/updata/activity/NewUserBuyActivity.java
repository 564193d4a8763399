/*
 * Shows two lists, newcomer goods and recommended goods, each paged from its own endpoint through
 * PressenterImpl, which answers through requesta or fail. initData asks for page 1 of both;
 * pull-to-refresh reloads newcomer page 1, and load-more asks for the next newcomer page, moving
 * on to recommended goods once there is none. requesta tells results apart by bean class, using
 * lodeMoreType to replace or append newcomer data and tjFirstPage to do the same for recommended
 * data. goodsBuyBean and hotData mirror the adapters so the next page number can be derived from
 * their sizes.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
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
import dhm.com.dhmshop.adapter.HotGoosListAdapter;
import dhm.com.dhmshop.adapter.home.HomeNUBuyAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.HomeHotGoodsBean;
import dhm.com.dhmshop.entity.NUserBuyGoodsBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新人专享
 */
public class NewUserBuyActivity extends BaseActiity implements LoginContract.IView {

    private PressenterImpl pressenter;
    private GetPageNumUtil getPageNumUtil;
    private NUserBuyGoodsBean userBuyGoodsBean;//新人专享
    private String uid;
    private int page = 1;
    /**
     * Set to REFRESH or LOAD_MORE before each newcomer request and read by requesta when the
     * answer arrives, so it reflects whichever request was started last.
     */
    private String lodeMoreType;//刷新方式
    private final String REFRESH = "refresh";
    private final String LOAD_MORE = "load_more";
    /**
     * Kept so requesta can stop the spinner; never cleared, so once set every later successful
     * newcomer answer finishes it again, and after any load-more also re-requests recommended page
     * 1.
     */
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;
    private List<NUserBuyGoodsBean.DataDTO> goodsBuyBean = new ArrayList<>();//新人专享推荐数据
    private List<HomeHotGoodsBean.DataBean> hotData = new ArrayList<>();//推荐商品
    /**
     * Set from the page asked for in getTjGoods and read in requesta: true means the answer
     * replaces hotData, false appends to it.
     */
    private boolean tjFirstPage = true;
    private HomeNUBuyAdapter homeNUBuyAdapter;//新人专享Adapter
    private HotGoosListAdapter hotGoosListAdapter;//热门分类商品adapter
    @BindView(R.id.new_goods_list)
    RecyclerView new_goods_list;
    @BindView(R.id.recomd_goods_list)
    RecyclerView recomd_goods_list;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        homeNUBuyAdapter = new HomeNUBuyAdapter(this);
        new_goods_list.setAdapter(homeNUBuyAdapter);
        hotGoosListAdapter = new HotGoosListAdapter(this);
        recomd_goods_list.setAdapter(hotGoosListAdapter);
        smart_refresh.setRefreshHeader(new ClassicsHeader(this));
        smart_refresh.setRefreshFooter(new ClassicsFooter(this));
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both next-page numbers are derived with 10 as the page size; a result of 0 is
                // treated as no further page.
                int page_num_buy = getPageNumUtil.getPageNum(goodsBuyBean, 10);
                int page_num = getPageNumUtil.getPageNum(hotData, 10);
                lodeMoreType = LOAD_MORE;
                mLoadMoreLayout = refreshLayout;
                // Newcomer goods are paged first, e.g. page_num_buy 0 and page_num 3 stops the
                // footer and requests recommended page "3", which is then appended.
                if (page_num_buy != 0) {
                    getNewUserGoods("" + page_num_buy);
                } else {
                    refreshLayout.finishLoadMore();
                    if (page_num != 0) {
                        getTjGoods("" + page_num);
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                //刷新新人专享
                lodeMoreType = REFRESH;
                // Refresh reloads only newcomer page 1; requesta then clears goodsBuyBean and
                // replaces the adapter data because lodeMoreType is REFRESH.
                getNewUserGoods("1");
            }
        });
    }

    @Override
    protected void initData() {
        // onLoadMore reads this helper, so it has to exist before the first load-more.
        getPageNumUtil = new GetPageNumUtil();
        lodeMoreType = REFRESH;//默认刷新方式为刷新
        getNewUserGoods("1");//获取新人专享数据
        // Recommended page 1 sets tjFirstPage, so its answer replaces hotData.
        getTjGoods("1");
    }

    @SuppressLint("NewApi")
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof NUserBuyGoodsBean) {
            userBuyGoodsBean = (NUserBuyGoodsBean) o;
            // A newcomer answer whose code is not 1 changes nothing, spinners included.
            if (userBuyGoodsBean.getCode() == 1) {
                List<NUserBuyGoodsBean.DataDTO> data = userBuyGoodsBean.getData();
                if (goodsBuyBean != null) {
                    // Refresh clears the mirror and replaces the adapter content; load-more
                    // appends. The mirror gets the new items either way, e.g. 10 after a refresh
                    // and 20 after one load-more of 10.
                    if (TextUtils.equals(lodeMoreType, REFRESH)) {
                        goodsBuyBean.clear();
                        homeNUBuyAdapter.showData(data);
                    } else {
                        homeNUBuyAdapter.addData(data);
                    }
                    goodsBuyBean.addAll(data);
                } else {
                    if (lodeMoreType == LOAD_MORE) {
                        ToastUtil.show("暂无更多数据！");
                        getTjGoods("1");
                    }
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                if (mLoadMoreLayout != null) {
                    mLoadMoreLayout.finishLoadMore();
                    getTjGoods("1");
                }
            }
        } else if (o instanceof HomeHotGoodsBean) {
            HomeHotGoodsBean goodsBean = (HomeHotGoodsBean) o;
            if (goodsBean.getCode() == 1) {
                if (hotData != null) {
                    // Page 1 replaces the recommended list; later pages are appended to it.
                    if (tjFirstPage) {
                        hotData.clear();
                    }
                    List<HomeHotGoodsBean.DataBean> data = goodsBean.getData();
                    hotData.addAll(data);
                    // The whole accumulated list is handed over each time, not just the new page.
                    hotGoosListAdapter.setShopList(hotData);
                }
            } else {
                // Any code other than 1 shows the server's message and leaves hotData unchanged.
                ToastUtil.show(goodsBean.getMessage());
            }
        }
    }

    @Override
    public void fail(String errow) {
        // Both spinners are stopped on the layout itself, as the failed request could be either
        // kind.
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();
        ToastUtil.show(errow);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_user_buy;
    }

    private void getNewUserGoods(String page) {
        Map<String, String> map = new HashMap<>();
        // The newcomer list is requested with the shared token, while getTjGoods sends the saved
        // uid instead.
        map.put("token", Constant.TOKEN);
        map.put("page", "" + page);
        pressenter.sendMessage(this, "/appapi/goods/newcomer_goods_list", map, NUserBuyGoodsBean.class);
    }

    /**
     * 获取推荐商品/火热商品
     *
     * @param page
     */
    private void getTjGoods(String page) {
        Map<String, String> map = new HashMap<>();
        // Compared as a string, so only exactly "1" counts as the first page.
        tjFirstPage = "1".equals(page);
        map.put("page", page);
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/goods/list_guess_like", map, HomeHotGoodsBean.class);
    }

}
