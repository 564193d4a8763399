/*
 * Shows the goods in the user's small shop as a two-column grid, paging through
 * Constant.getSmallList. page holds the next page to fetch. Pull-to-refresh resets it to 1,
 * load-more asks for it as it is, and requesta advances it only when a page brings goods.
 * Pull-to-refresh is switched off while a load-more runs, and either reply callback switches it
 * back on.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.HotGoosListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.HomeHotGoodsBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** My small shop (我的小店): the goods I put in it, page by page; a tap opens the goods. */
public class MySmallShopActivity extends BaseActiity implements LoginContract.IView {
    private PressenterImpl pressenter;
    private XRecyclerView recycler;
    private HotGoosListAdapter adapter;
    private final List<HomeHotGoodsBean.DataBean> goods = new ArrayList<>();
    /**
     * The next page to request, starting at 1. For example, after pages 1 and 2 both return goods
     * it is 3.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_small_shop;
    }

    @Override
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new HotGoosListAdapter(this);
        recycler.setAdapter(adapter);
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getdata();
            }

            @Override
            public void onLoadMore() {
                recycler.setPullRefreshEnabled(false);
                getdata();
            }
        });
    }

    @Override
    protected void initData() {
        getdata();
    }

    private void getdata() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", SpUtils.getString(this, "uid"));
        map.put("page", page + "");
        pressenter.sendMessage(this, Constant.getSmallList, map, HomeHotGoodsBean.class);
    }

    @Override
    public void requesta(Object object) {
        HomeHotGoodsBean bean = (HomeHotGoodsBean) object;
        recycler.refreshComplete();
        recycler.loadMoreComplete();
        recycler.setPullRefreshEnabled(true);
        // A successful first page clears the old goods even when it is empty, so refreshing a shop
        // that is now empty shows the empty view.
        if (page == 1 && bean.getCode() == 1) {
            goods.clear();
        }
        if (bean.getCode() == 1 && bean.getData() != null && !bean.getData().isEmpty()) {
            if (page == 1) {
                goods.clear();
            }
            goods.addAll(bean.getData());
            // Only a non-empty page moves page on. If page 2 comes back empty, page stays 2, the
            // "no more" toast shows, and the next load-more asks for page 2 again.
            page++;
        } else if (page > 1) {
            ToastUtil.show("暂无更多了");
        }
        findViewById(R.id.empty).setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setShopList(goods);
    }

    @Override
    public void fail(String msg) {
        // page is left as it was, so the next pull or load-more retries the same page.
        recycler.refreshComplete();
        recycler.loadMoreComplete();
        recycler.setPullRefreshEnabled(true);
        ToastUtil.show(msg);
    }
}
