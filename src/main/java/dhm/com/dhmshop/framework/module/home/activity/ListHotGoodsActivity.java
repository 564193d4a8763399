/*
 * Shows one category's goods in a two-column grid, requested a page at a time and sorted by one
 * chosen key. The category id and the title come from the launching Intent. Pull-to-refresh,
 * load-more and the sort buttons all go through load, which records the page number before it asks
 * the presenter. The answer then comes back in requesta or fail. Those two methods use that
 * recorded page to decide whether to replace or extend the shared goods list. On an error they
 * also use it to step the page back, so the next load-more asks for the same page again.
 */
package dhm.com.dhmshop.framework.module.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.home.ListHotGoodsAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;
import dhm.com.dhmshop.framework.module.home.entity.ListHotGoodsEntity;
import dhm.com.dhmshop.framework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods of the category in the "cate_id" extra (titled by "goods_name"), paged, sorted by sales,
 * popularity, or price up / down (the price box toggles the direction).
 */
public class ListHotGoodsActivity extends BaseActiity implements LoginContract.IView {
    /**
     * Read by onViewClicked and requesta to recolour the sort labels, swap the price arrows and
     * show the empty-state view; this class never assigns them itself.
     */
    TextView xiao;
    TextView renqi;
    CheckBox price;
    ImageView priceup;
    ImageView pricedown;
    LinearLayout pai;
    LinearLayout image;

    private PressenterImpl pressenter;
    private ListHotGoodsAdapter adapter;
    /**
     * The single list handed to the adapter, so a tapped grid position indexes straight into it;
     * page 1 replaces its contents and later pages append to it.
     */
    private final List<ListHotGoodsEntity.DataBean> goods = new ArrayList<>();
    private SmartRefreshLayout smartRefresh;
    private String cateId;
    /**
     * The only sort pair sent with each request; it starts as sale_num=1, so the first load is by
     * sales.
     */
    private String sortKey = "sale_num";
    private String sortValue = "1";
    /**
     * Page of the request in flight or last answered; requesta and fail read it, and both can step
     * it back by one.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_list_hot_goods;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // Without a "cate_id" extra this is null and goes into the request map as a null value.
        cateId = getIntent().getStringExtra("cate_id");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("goods_name"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recy = findViewById(R.id.recy);
        recy.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ListHotGoodsAdapter(this);
        adapter.setaddClick(new ListHotGoodsAdapter.OnShopClick() {
            @Override
            public void item(int position) {
                Intent intent = new Intent(ListHotGoodsActivity.this, CommodityDetailsActivity.class);
                // Safe while the adapter shows exactly the goods list, since it was given that
                // same list in requesta.
                intent.putExtra("gid", goods.get(position).getGoods_id());
                intent.putExtra("shop_id", goods.get(position).getShop_id());
                startActivity(intent);
            }
        });
        recy.setAdapter(adapter);
        smartRefresh = findViewById(R.id.smart_refresh);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one kept; if that request fails, page is rolled
                // back, so the next pull asks for it again.
                load(page + 1);
            }
        });
    }

    @Override
    protected void initData() {
        load(1);
    }

    /**
     * Builds a fresh parameter map each time, so a previous sort key never lingers beside the new
     * one.
     */
    private void load(int page) {
        // Must be set before sending, because requesta only learns which page it is answering from
        // this field.
        this.page = page;
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("cate_id", cateId);
        map.put("page", page + "");
        map.put(sortKey, sortValue);
        pressenter.sendMessage(this, Constant.GetChildCategoryGoods, map, ListHotGoodsEntity.class);
    }

    /**
     * Highlights only the tapped sort label, sets the sort pair, resets the price arrows unless
     * price was tapped, and reloads from page 1.
     */
    public void onViewClicked(View view) {
        int main = getResources().getColor(R.color.main);
        int black = getResources().getColor(R.color.mainblack);
        xiao.setTextColor(view.getId() == R.id.xiao ? main : black);
        renqi.setTextColor(view.getId() == R.id.renqi ? main : black);
        price.setTextColor(view.getId() == R.id.lin_price ? main : black);
        switch (view.getId()) {
            case R.id.xiao:
                sortKey = "sale_num";
                sortValue = "1";
                break;
            case R.id.renqi:
                sortKey = "renqi";
                sortValue = "1";
                break;
            case R.id.lin_price:
                // Checked sorts the price up, unchecked down.
                price.setChecked(!price.isChecked());
                priceup.setImageResource(price.isChecked() ? R.mipmap.priceups : R.mipmap.priceupn);
                pricedown.setImageResource(price.isChecked() ? R.mipmap.pricedownn : R.mipmap.pricedowns);
                sortKey = "price";
                sortValue = price.isChecked() ? "1" : "2";
                break;
        }
        // Leaving price sort clears the box, so the next price tap starts again with ascending
        // order.
        if (view.getId() != R.id.lin_price) {
            price.setChecked(false);
            priceup.setImageResource(R.mipmap.priceupn);
            pricedown.setImageResource(R.mipmap.pricedownn);
        }
        load(1);
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof ListHotGoodsEntity) {
            ListHotGoodsEntity bean = (ListHotGoodsEntity) o;
            // Both indicators are stopped because the answer may belong to either a refresh or a
            // load-more.
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
            // On a non-1 code the list is left as it was; only a later page is rolled back,
            // because page 1 has nothing before it.
            if (bean.getCode() != 1) {
                if (page > 1) {
                    page--;
                }
                ToastUtil.show(bean.getMessage());
                return;
            }
            // A first page replaces everything, so a refresh or a new sort drops the goods of the
            // old order.
            if (page == 1) {
                goods.clear();
            } else if (bean.getData().isEmpty()) {
                ToastUtil.show("暂无更多数据");
                page--;
            }
            goods.addAll(bean.getData());
            // The empty-state view appears only when the whole list is empty, not when one page
            // returns nothing.
            image.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.setShopList(goods);
        }
    }

    @Override
    public void fail(String msg) {
        // A network failure is treated like an error code: both indicators stop and a later page
        // is given back.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (page > 1) {
            page--;
        }
        ToastUtil.show(msg);
    }
}
