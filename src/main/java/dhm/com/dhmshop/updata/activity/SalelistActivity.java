/*
 * Lists the user's after-sale records page by page, next to a two-column grid of recommended goods
 * that pages on its own counter. initView sets up the presenter and both XRecyclerViews, and
 * onResume resets both counters and requests the first page of each. Replies come back through
 * requesta, which tells them apart by bean type: a code of 1 replaces the list on page 1 or
 * appends to it otherwise, then advances that list's page. Pull-to-refresh is switched off during
 * a load-more and switched back on when a reply or failure arrives.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.HotGoosListAdapter;
import dhm.com.dhmshop.adapter.mine.SaleListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.HomeHotGoodsBean;
import dhm.com.dhmshop.entity.SaleListBean;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalelistActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.recy_data)
    XRecyclerView recyData;
    @BindView(R.id.linearimage)
    LinearLayout linearimage;
    @BindView(R.id.recycler_tuijian)
    XRecyclerView recycler_tuijian;
    private PressenterImpl pressenter;
    private SaleListAdapter saleListAdapter;
    /**
     * Next after-sale page to request. Page 1 replaces the list, and it grows only after a
     * successful reply: after page 1 loads it is 2, so load-more asks for page 2 and appends it.
     */
    int page = 1;
    /** Page of the recommended goods, counted apart from the after-sale list's page. */
    int tjPage = 1;
    /**
     * Null until the first page-1 reply with code 1; page only passes 1 after such a reply, so the
     * append branch finds it set.
     */
    private List<SaleListBean.DataBean> saleList;
    /**
     * Replaced wholesale by the reply's list on tjPage 1, then appended to on later pages.
     */
    private List<HomeHotGoodsBean.DataBean> hotData = new ArrayList<>();
    private HotGoosListAdapter hotGoosListAdapter;

    @Override
    protected void initView() {
        // Makes the navigation bar transparent with dark icons and uses dark status-bar text.
        ImmersionBar.with(this)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();   // 初始化

        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);
        linearlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);

        saleListAdapter = new SaleListAdapter(this);
        recyData.setAdapter(saleListAdapter);

        hotGoosListAdapter = new HotGoosListAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler_tuijian.setLayoutManager(gridLayoutManager);
        recycler_tuijian.setAdapter(hotGoosListAdapter);

        recyData.setLoadingMoreEnabled(true);
        recyData.setPullRefreshEnabled(true);
        recyData.setLayoutManager(linearlayoutmanager);
        recyData.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply replace the list instead of being appended.
                page = 1;
                getdata();
            }

            @Override
            public void onLoadMore() {
                // Pull-to-refresh stays off until requesta or fail turns it back on, so a refresh
                // cannot reset page while this load is pending.
                recyData.setPullRefreshEnabled(false);
                getdata();
            }
        });
        recycler_tuijian.setLoadingMoreEnabled(true);
        recycler_tuijian.setPullRefreshEnabled(true);
        recycler_tuijian.setLayoutManager(gridLayoutManager);
        recycler_tuijian.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                tjPage = 1;
                getTjGoods();
            }

            @Override
            public void onLoadMore() {
                recycler_tuijian.setPullRefreshEnabled(false);
                getTjGoods();
            }
        });

    }

    /**
     * Sends the current page without changing it; requesta advances page only when the reply
     * succeeds.
     */
    private void getdata() {

        String uid = SpUtils.getString(this, "uid");
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", page + "");
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/order/service_list", map, SaleListBean.class);

    }

    /**
     * 获取推荐商品
     */
    private void getTjGoods() {
        // Unlike getdata, this request carries no token, only page and uid.
        String uid = SpUtils.getString(this, "uid");
        Map<String, String> map = new HashMap<>();
        map.put("page", tjPage + "");
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/goods/list_guess_like", map, HomeHotGoodsBean.class);
    }


    @Override
    public void fail(String msg) {
        recyData.loadMoreComplete();
        recyData.refreshComplete();
        recyData.setPullRefreshEnabled(true);
        recycler_tuijian.loadMoreComplete();
        recycler_tuijian.refreshComplete();
        recycler_tuijian.setPullRefreshEnabled(true);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void requesta(Object data) {

        if (data instanceof SaleListBean) {

            SaleListBean saleListBean = (SaleListBean) data;
            if (saleListBean.getCode() == 1) {
                recyData.setVisibility(View.VISIBLE);
                linearimage.setVisibility(View.GONE);
                // On page 1 the reply's list becomes saleList itself, and later pages are added to
                // that same list.
                if (page == 1) {
                    saleList = saleListBean.getData();
                } else {
                    //加载 下一页
                    saleList.addAll(saleListBean.getData());
                }
                saleListAdapter.setShopList(saleList);
                // Advanced only on code 1, so a failed page is requested again next time.
                page++;
            } else {
                // Any other code, even on a load-more, hides the list and shows linearimage
                // instead.
                recyData.setVisibility(View.GONE);
                linearimage.setVisibility(View.VISIBLE);
            }
            // Loading ends and refresh is re-enabled whatever the code was.
            recyData.loadMoreComplete();
            recyData.refreshComplete();
            recyData.setPullRefreshEnabled(true);
        } else if (data instanceof HomeHotGoodsBean) {//为你推荐
            HomeHotGoodsBean homeHotGoodsBean = (HomeHotGoodsBean) data;
            // A code other than 1 leaves both the grid and tjPage as they were.
            if (homeHotGoodsBean.getCode() == 1) {
                if (tjPage == 1) {
                    hotData = homeHotGoodsBean.getData();
                } else {
                    hotData.addAll(homeHotGoodsBean.getData());
                }
                hotGoosListAdapter.setShopList(hotData);
                tjPage++;

            }
            recycler_tuijian.loadMoreComplete();
            recycler_tuijian.refreshComplete();
            recycler_tuijian.setPullRefreshEnabled(true);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_salelist;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView runs here only while the presenter is unset, so later resumes do not rebuild
        // the adapters and listeners.
        if (pressenter == null) {
            initView();
        }
        // Both lists load here only: loading them in initView too sent each first page twice,
        // and the second reply was appended as a next page.
        page = 1;
        getdata();
        tjPage = 1;
        getTjGoods();
    }
}
