/*
 * Runs a search entry screen: the user picks a search type from a dropdown, types a query and is
 * sent to one of two result screens. Past queries for the selected type are stored through
 * SearchRecordDAO and shown in a three-column grid. Below that, a banner and a two-column paged
 * goods list are filled from server responses that the presenter delivers back through requesta or
 * fail. Every change of type or of stored records goes through loadSearchRecords, which re-reads
 * the database and redraws the grid. Paging state in currentPage and homeHotGoodsBeanData is
 * shared by the refresh, load-more and response callbacks.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.HotGoosListAdapter;
import dhm.com.dhmshop.adapter.SeachBannerAdapter;
import dhm.com.dhmshop.adapter.SearchRecordAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.HomeHotGoodsBean;
import dhm.com.dhmshop.entity.SeachBannerBean;
import dhm.com.dhmshop.entity.SearchRecord;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;
import dhm.com.dhmshop.framework.module.home.activity.SearchActivity;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.sqlitedb.SearchRecordDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索二级界面
 */
public class SeachNewActivity extends BaseActiity implements LoginContract.IView{

    @BindView(R.id.search_type_select)
    TextView search_type_select;
    @BindView(R.id.btn_delete_history)
    ImageView btn_delete_history;
    @BindView(R.id.search_edit_text)
    EditText search_edit_text;
    // 点击搜索
    @BindView(R.id.btn_seach)
    Button btn_seach;
    // 历史记录
    @BindView(R.id.select_list_layout)
    ConstraintLayout select_list_layout;
    @BindView(R.id.select_history_list)
    RecyclerView select_history_list;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.every_look_list)
    RecyclerView every_look_list;
    // 上拉加载
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;


    /**
     * Built lazily on the first open of the type selector and reused after that.
     */
    private PopupWindow popupWindow;
    /**
     * Decides which stored history is read and written, and which result screen a search opens.
     */
    private String currentSearchType;
    private SearchRecordAdapter searchRecordAdapter;
    private SearchRecordDAO searchRecordDAO; // 数据库帮助类
    private List<SearchRecord> currentSearchRecords; // 当前搜索特定类型的数据库存储的搜索记录
    private PressenterImpl pressenter;

    /**
     * One-based page number. Refresh resets it to 1, load-more raises it before sending, and fail
     * lowers it again when a load-more request fails.
     */
    private int currentPage = 1;

    private HotGoosListAdapter goodsListAdapter;
    /**
     * Holds every page received since the last refresh; the adapter is handed this same list.
     */
    private List<HomeHotGoodsBean.DataBean> homeHotGoodsBeanData = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_seach_new;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // Pan instead of resizing when the keyboard opens, so the layout is shifted rather than
        // squeezed.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ImmersionBar.with(this).transparentNavigationBar().navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        // Must come before any bound view is touched below.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        // Attaching routes server responses to requesta and fail; initData depends on the
        // presenter created here.
        pressenter.attachView(this);
        searchRecordAdapter = new SearchRecordAdapter(this, new ArrayList<>());
        select_history_list.setLayoutManager(new GridLayoutManager(this, 3)); // 三列的GridLayoutManager
        select_history_list.setAdapter(searchRecordAdapter);
        searchRecordDAO = new SearchRecordDAO(this);
        // Must be set before loadSearchRecords, because the database query filters on it.
        currentSearchType = "商品"; // 默认搜索类型为商品
        loadSearchRecords();
        search_type_select.setText(currentSearchType);//默认搜索款
        updateRecyclerView();


        goodsListAdapter = new HotGoosListAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        every_look_list.setLayoutManager(manager);
        every_look_list.setAdapter(goodsListAdapter);
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the header animation after one second, independent of when the response
                // arrives.
                refreshLayout.finishRefresh(1000);
                // Emptying the list and resetting the page makes the next response start a fresh
                // list. For example, after pages 1 to 3 a refresh requests page 1, and the list
                // then holds page 1 only.
                homeHotGoodsBeanData.clear();
                currentPage = 1;
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", currentPage + "");
                pressenter.sendMessage(SeachNewActivity.this, "/appapi/goods/list_visit_goods", map, HomeHotGoodsBean.class);
            }
        });
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Raised before sending; fail undoes this if the request fails.
                currentPage += 1;
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", currentPage + "");
                pressenter.sendMessage(SeachNewActivity.this, "/appapi/goods/list_visit_goods", map, HomeHotGoodsBean.class);
            }
        });

    }

    @Override
    protected void initData() {
        // Two independent requests: banner ads, then the first goods page using the current page
        // value.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        pressenter.sendMessage(this, "/appapi/ads/get_ads", map, SeachBannerBean.class);

        Map<String, String> map1 = new HashMap<>();
        map1.put("token", Constant.TOKEN);
        map1.put("page", currentPage + "");
        pressenter.sendMessage(this, "/appapi/goods/list_visit_goods", map1, HomeHotGoodsBean.class);

    }

    @OnClick({R.id.search_type_select, R.id.btn_delete_history, R.id.btn_seach,R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_type_select:
                // 下拉菜单
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // 更新图标为向下箭头
                    search_type_select.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                } else {
                    showPopupMenu();
                    // 更新图标为向上箭头
                    search_type_select.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                }
                break;
            case R.id.btn_delete_history:
                clearSearchRecords(currentSearchType);
                break;

            case R.id.btn_seach:
                // The text is not trimmed, so a query of spaces is still stored and searched; only
                // a fully empty field is ignored.
                String query = search_edit_text.getText().toString();
                if (!query.isEmpty()) {
                    // The query is saved and the grid reloaded before leaving, so the history is
                    // current on return.
                    addSearchRecord(query, currentSearchType);
                    if (TextUtils.equals(currentSearchType, "商品")) {
                        // The goods type opens SearchActivity with type "3". Any other type opens
                        // SeachNewTwoActivity with the query only.
                        Intent intent = new Intent(this, SearchActivity.class);
                        intent.putExtra("type", "3");
                        intent.putExtra("query", query);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, SeachNewTwoActivity.class);
                        intent.putExtra("query", query);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    // 显示下拉菜单
    private void showPopupMenu() {
        // Width is taken from the selector's width at first build and is not updated later.
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.dropdown_menu, null);
            popupWindow = new PopupWindow(popupView, search_type_select.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background together with outside touch lets a tap outside the popup dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);

            TextView productsItem = popupView.findViewById(R.id.menu_item_products);
            TextView shopsItem = popupView.findViewById(R.id.menu_item_shops);

            productsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each item switches the type, reloads that type's history, updates the label
                    // and closes the menu.
                    currentSearchType = "商品";
                    loadSearchRecords();
                    search_type_select.setText(currentSearchType);
                    popupWindow.dismiss();
                    // 更新图标
                    search_type_select.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                }
            });

            shopsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentSearchType = "店铺";
                    loadSearchRecords();
                    search_type_select.setText(currentSearchType);
                    popupWindow.dismiss();
                    // 更新图标
                    search_type_select.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                }
            });
        }

        popupWindow.showAsDropDown(search_type_select, 0, 0);
        // Set again on every show. It restores the down arrow however the popup closes, including
        // outside taps.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 当菜单关闭时，更新图标为向下箭头
                search_type_select.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
            }
        });
    }


    private void addSearchRecord(String query, String type) {
        searchRecordDAO.addSearchRecord(query, type);
        loadSearchRecords();
    }

    private void clearSearchRecords(String type) {
        // Deletes only the given type's records; the other type's history is kept.
        searchRecordDAO.deleteAllSearchRecords(type);
        loadSearchRecords(); // 更新UI等
    }

    private void loadSearchRecords() {
        currentSearchRecords = searchRecordDAO.getSearchRecords(currentSearchType);
        updateRecyclerView();
    }

    private void updateRecyclerView() {
        // When there are no records, the whole history block is hidden and the adapter is left as
        // it was.
        if (currentSearchRecords.isEmpty()) {
            select_list_layout.setVisibility(View.GONE); // 当记录为空时隐藏
        } else {
            select_list_layout.setVisibility(View.VISIBLE); // 当有记录时显示
            searchRecordAdapter.setRecords(currentSearchRecords); // 更新数据集
            searchRecordAdapter.notifyDataSetChanged(); // 通知RecyclerView更新
        }
    }

    @Override
    protected void onDestroy() {
        // The database helper is closed before the base teardown runs.
        searchRecordDAO.close(); // 确保关闭数据库资源
        super.onDestroy();
    }

    private int COMPLETED = 200;
    /**
     * Created during field initialisation on the main thread, so handleMessage runs there. It
     * ignores the message contents and passes the accumulated list to the adapter.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            goodsListAdapter.setShopList(homeHotGoodsBeanData); //更新视图，也可用notifyDataSetChanged()
        }
    };

    @Override
    public void requesta(Object a) {
        // Dispatches on the response type. A code of 1 means success for both the banner and the
        // goods responses.
        if (a instanceof SeachBannerBean) {
            SeachBannerBean bean = (SeachBannerBean) a;
            if (bean.getCode() == 1) {
                SeachBannerBean.DataBean data = bean.getData();
                SeachBannerAdapter seachBannerAdapter = new SeachBannerAdapter(bean.getData().getInfo(), this);
                Activity activity = this;
                banner.setAdapter(seachBannerAdapter)
                        .addBannerLifecycleObserver(this)
                        .setIndicator(new CircleIndicator(this))
                        .setOnBannerListener((data1, position) -> {
                            // Tapping an ad with an empty URL does nothing.
                            if (!TextUtils.isEmpty(data.getInfo().get(position).getAdURL())) {
                                Intent intent = new Intent(activity,
                                        CommodityDetailsActivity.class);
                                intent.putExtra("gid", Integer.parseInt(data.getInfo().get(position).getAdURL()));
                                intent.putExtra("shop_id", Integer.parseInt(data.getInfo().get(position).getAdURL()));
                                activity.startActivity(intent);
                            }
                        }).start();
            }
        } else if (a instanceof HomeHotGoodsBean) {
            HomeHotGoodsBean bean = (HomeHotGoodsBean) a;
            if (bean.getCode() == 1) {
                // An empty page ends loading with no-more-data set and shows a toast. The adapter
                // is told at once, since a refresh has already emptied the list.
                if (bean.getData() == null || bean.getData().size() == 0) {
                    smart_refresh.finishLoadMore(0, true, true);
                    ToastUtil.show("暂无更多数据！");
                    goodsListAdapter.setShopList(homeHotGoodsBeanData);
                } else {
                    // Keeps the footer in its loading state for 800 ms and leaves more data
                    // allowed.
                    smart_refresh.finishLoadMore(800, true, false);
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // This background thread polls the layout state until it returns to
                            // None, then posts to the handler. The adapter therefore gets the new
                            // page only after the footer has closed.
                            while (true) {
                                if (smart_refresh.getState() == RefreshState.None) { //当上拉加载完成后，就停止这个线程并通知handler更新视图
                                    Message msg = new Message();
                                    msg.what = COMPLETED;
                                    handler.sendMessage(msg);
                                    return;
                                }
                            }
                        }
                    };
                    new Thread(runnable).start();
                }
                if (bean.getData() != null) {
                    // The append runs at once on this thread, before the handler fires. For
                    // example, a second page of 10 items grows the list from 10 to 20 now, and the
                    // adapter shows 20 after about 800 ms.
                    homeHotGoodsBeanData.addAll(bean.getData());
                }
            } else {
                // A non-success code is treated like the end of the data: the footer is set to
                // no-more-data.
                smart_refresh.finishLoadMore(0, true, true);
                ToastUtil.show("暂无更多数据！");
            }
        }
    }


    @Override
    public void fail(String a) {
        // Rolls back only a failed load-more. For example, if page 3 fails, currentPage goes back
        // to 2 and the next pull asks for page 3 again. Failed refreshes and the initial load keep
        // the page as it is.
        if (smart_refresh.getState() == RefreshState.Loading) {
            currentPage -= 1;
            smart_refresh.finishLoadMore(false);
        }
        // A toast is shown only when the failure carries a message.
        if (!TextUtils.isEmpty(a)) {
            ToastUtil.show(a);
        }
    }
}
