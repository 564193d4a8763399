/*
 * Shows one shop's orders for a single order-status tab as a paged list with pull-to-refresh and
 * load-more. onCreateView inflates and binds the layout. initView reads the tab and shop id from
 * the arguments and wires the adapter and refresh listener, and initData asks for page 1. Every
 * load goes through search, which turns the tab into request parameters for the presenter, and the
 * presenter answers through requesta or fail. lodeMoreType, set just before each search, tells
 * requesta whether to replace or append, and allorder keeps the shown orders so the next page can
 * be worked out from them.
 */
package dhm.com.dhmshop.updata.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.ShopManagementListAdapter;
import dhm.com.dhmshop.base.BaseFragment;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.ShopOrderListBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor that takes arguments is what this lint check would otherwise reject.
 */
@SuppressLint("ValidFragment")
public class MyorderShopFragment extends BaseFragment implements LoginContract.IView {

    private View rootView;
    private String type;
    Unbinder unbinder;
    private String shopId;
    private PressenterImpl pressenter;
    private String uid;
    /**
     * Mirrors the adapter's rows: it is cleared on refresh, extended after each successful page
     * and given to GetPageNumUtil to pick the next page. It is only assigned here, so the null
     * check in requesta always passes.
     */
    private List<ShopOrderListBean.DataBean> allorder = new ArrayList<>();
    private ShopOrderListBean shopOrderListBean;
    /**
     * The layouts from the last refresh and load-more callbacks, kept so requesta and fail can
     * stop their spinners; both stay null until the user first pulls.
     */
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;
    private final String REFRESH = "refresh";
    private final String LOAD_MORE = "load_more";
    /**
     * Only ever REFRESH or LOAD_MORE, the constants above, which is why requesta can compare it
     * with == as well as with TextUtils.equals.
     */
    private String lodeMoreType;
    private int offset;
    private  GetPageNumUtil getPageNumUtil;

    /**
     * Set by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView;
     * requesta reads a null smart_refresh as the view being gone.
     */
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.recycler_list)
    RecyclerView recy;
    /**
     * Empty-state view, shown instead of smart_refresh when a refresh gets a code other than 1.
     */
    @BindView(R.id.linearimage)
    LinearLayout image;

    private ShopManagementListAdapter shopManagementListAdapter;

    /**
     * Used when the system rebuilds the fragment, which restores the saved arguments; if it is
     * created directly without arguments, requireArguments in initView throws
     * IllegalStateException.
     */
    public MyorderShopFragment() {
    }

    /**
     * types picks the order_status filter in search. "0" to "8" each send a request; any other
     * value sends nothing, and null makes the switch throw NullPointerException. Both go into the
     * arguments, which the system keeps when it rebuilds the fragment.
     */
    public MyorderShopFragment(String types, String shopId) {
        Bundle args = new Bundle();
        args.putString("type", types);
        args.putString("shopId", shopId);
        setArguments(args);
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_myorder;
    }


    @Override
    protected void initView() {
        type = requireArguments().getString("type");
        shopId = requireArguments().getString("shopId");
        uid = SpUtils.getString(getActivity(), "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);


        LinearLayoutManager instance = new LinearLayoutManager(getActivity());
        instance.setOrientation(LinearLayoutManager.VERTICAL);
        shopManagementListAdapter = new ShopManagementListAdapter(getActivity(), shopId);
        recy.setAdapter(shopManagementListAdapter);
        recy.setLayoutManager(instance);

        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Whatever number the helper derives from allorder and the page size 10 is sent as
                // the page; a result of 0 sends nothing and only closes the footer.
                int offset = getPageNumUtil.getPageNum(allorder, 10);

                lodeMoreType = LOAD_MORE;
                mLoadMoreLayout = refreshLayout;
                if (offset != 0) {
                    search(offset + "");
                } else {
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Page 1 with REFRESH makes requesta clear allorder and replace the adapter's rows
                // instead of appending to them.
                mRefreshLayout = refreshLayout;
                lodeMoreType = REFRESH;
                search("1");

            }
        });

    }

    @Override
    protected void initData() {
        getPageNumUtil = new GetPageNumUtil();
        lodeMoreType = REFRESH;
        search("1");

    }


    /**
     * Builds the request for one page: shop_id, page and token always, then order_status from the
     * tab, plus is_appraise for tabs "4" and "8". Example: tab "4" with page "2" sends
     * order_status "2" and is_appraise "0", while tab "5" sends order_status "2" with no
     * is_appraise.
     */
    private void search(String page) {

        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        map.put("page", page);
        map.put("token", Constant.TOKEN);
        // Tabs "0" and "8" both send "-6", and tabs "4" and "5" both send "2"; only is_appraise
        // sets the two tabs of each pair apart.
        switch (type) {
            case "0"://待支付
                map.put("order_status", "-6");
                pressenter.sendMessage(getActivity(), "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);

                break;
            case "1"://待接单
                map.put("order_status", "-2");
                pressenter.sendMessage(getActivity(), "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);

                break;
            case "2"://待派单
                map.put("order_status", "0");
                pressenter.sendMessage(getActivity(), "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);


                break;

            case "3"://待取货
                map.put("order_status", "1");
                pressenter.sendMessage(getActivity(), "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);

                break;
            case "4"://待评价
                map.put("order_status", "2");
                map.put("is_appraise", "0");
                pressenter.sendMessage(getActivity(), "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);

                break;
            case "5"://已完成
                map.put("order_status", "2");
                pressenter.sendMessage(getActivity(), "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);

                break;
            case "6"://拒单
                map.put("order_status", "-1");
                pressenter.sendMessage(getActivity(), "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);

                break;
            case "7"://已取消
                map.put("order_status", "-3");
                pressenter.sendMessage(getActivity(), "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);

                break;
            case "8"://已评价
                map.put("order_status", "-6");
                map.put("is_appraise", "1");
                pressenter.sendMessage(getActivity(), "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);

                break;
        }

    }

    @Override
    public void requesta(Object object) {
        // unbind in onDestroyView nulls the bound views, so an answer that arrives after the view
        // is gone is dropped here before any view is touched.
        if (smart_refresh == null) {
            return;
        }
        if (object instanceof ShopOrderListBean) {
            shopOrderListBean = (ShopOrderListBean) object;
            if (shopOrderListBean.getCode() == 1) {
                smart_refresh.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                List<ShopOrderListBean.DataBean> data = shopOrderListBean.getData();
                // Replace for a refresh, append for load-more; allorder follows the same rule, so
                // its size matches the adapter's rows. Example: a refresh with 10 rows and then a
                // load-more with 4 leaves allorder holding 14.
                if (allorder != null) {
                    if (TextUtils.equals(lodeMoreType, REFRESH)) {
                        allorder.clear();
                        shopManagementListAdapter.ShowData(data);
                    } else {
                        shopManagementListAdapter.addData(data);
                    }
                    allorder.addAll(data);//如果是加载更多就加到后面
                }
            } else if (lodeMoreType == LOAD_MORE) {
                ToastUtil.show("暂无更多数据！");

            } else {
                smart_refresh.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
            }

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
        // Shows the error and stops any spinner, leaving the rows and lodeMoreType as they were.
        ToastUtil.show(error);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.finishLoadMore();
        }
    }


    /*设置Activity背景*/
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the host activity's whole window alpha, from 0 (transparent) to 1 (opaque); the
        // fragment must be attached, because getActivity is called twice.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first inflated view is kept and returned again. Binding, initView and initData still
        // run on every call, rebuilding the adapter and listener on the same views and loading page 1.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_myorder, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; each bind stores a fresh Unbinder, so each binding
        // is released once.
        unbinder.unbind();
    }

}
