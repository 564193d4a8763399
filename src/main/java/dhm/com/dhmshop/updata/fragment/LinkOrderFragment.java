/*
 * Lists the user's linked orders for one status filter, with pull-to-refresh and paged loading.
 * onCreateView binds the views, initView sets up the list and the refresh listener, and initData
 * sends the first page. Every list request goes through search to the presenter, whose replies
 * land in requesta. The lodeMoreType field is set before each request and tells requesta whether
 * to replace or append, while allorder keeps the loaded orders so the next page number can be
 * worked out.
 */
package dhm.com.dhmshop.updata.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.LinkOrderAdapter;
import dhm.com.dhmshop.base.BaseFragment;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.entity.LinkOrderListBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LinkOrderFragment extends BaseFragment implements LoginContract.IView {
    private View rootView;
    Unbinder unbinder;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.recycler_list)
    RecyclerView recy;
    @BindView(R.id.linearimage)
    LinearLayout image;

    private LinkOrderAdapter myOrderAdapter;
    private PressenterImpl pressenter;
    private String uid;
    private String payPassWord;
    private String loginPass;
    /**
     * Mirrors what the adapter shows; it is the input for the next page number.
     */
    private List<LinkOrderListBean.DataDTO> allorder = new ArrayList<>();
    /**
     * Created in initData, so onLoadMore relies on initData having run first.
     */
    private GetPageNumUtil getPageNumUtil;
    /**
     * 分页当前类型
     */
    private String lodeMoreType;
    /**
     * 下拉刷新
     */
    private final String REFRESH = "refresh";
    /**
     * 上拉加载
     */
    private final String LOAD_MORE = "load_more";
    /**
     * 刷新布局
     */
    private RefreshLayout mRefreshLayout;
    /**
     * 加载更多布局
     */
    private RefreshLayout mLoadMoreLayout;
    private LinkOrderListBean myorder;
    private String type;

    public LinkOrderFragment() {
    }

    /**
     * type picks the status filter, "0" to "3". Any other value makes search send no request. It
     * goes into the arguments, which the system keeps when it rebuilds the fragment.
     */
    public LinkOrderFragment(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    protected void initView() {
        // requireArguments throws if the fragment was made with the no-argument constructor and
        // has no arguments.
        type = requireArguments().getString("type");
        uid = SpUtils.getString(getActivity(), "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        myOrderAdapter = new LinkOrderAdapter(getActivity(), type);
        recy.setAdapter(myOrderAdapter);

        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A result of 0 sends no request and only stops the spinner; any other value is
                // the page number passed to search.
                int page = getPageNumUtil.getPageNum(allorder, 10);
                lodeMoreType = LOAD_MORE;
                // Kept so requesta or fail can end this load-more when the reply arrives.
                mLoadMoreLayout = refreshLayout;
                if (page != 0) {
                    search(page + "");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                lodeMoreType = REFRESH;
                search("1");
            }
        });
    }

    @Override
    protected void initData() {
        getPageNumUtil = new GetPageNumUtil<List<LinkOrderListBean.DataDTO>>();
        // The first load counts as a refresh, so its reply replaces the list rather than appending
        // to it.
        lodeMoreType = REFRESH;
        search("1");
    }

    /**
     * Only types "0" to "3" send a request, all to the same endpoint with a different orderzt
     * value, where "0" sends it empty. Any other type does nothing, and a null type throws
     * NullPointerException at the switch.
     */
    private void search(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("page", page);
        switch (type) {
            case "0":
                map.put("orderzt", "");
                pressenter.sendMessage(getActivity(), "/appapi/lmorder/out_order", map, LinkOrderListBean.class);
                break;
            case "1":
                map.put("orderzt", "订单付款");
                pressenter.sendMessage(getActivity(), "/appapi/lmorder/out_order", map, LinkOrderListBean.class);
                break;
            case "2":
                map.put("orderzt", "订单结算");
                pressenter.sendMessage(getActivity(), "/appapi/lmorder/out_order", map, LinkOrderListBean.class);
                break;
            case "3":
                map.put("orderzt", "订单失效");
                pressenter.sendMessage(getActivity(), "/appapi/lmorder/out_order", map, LinkOrderListBean.class);
                break;
        }
    }

    @Override
    public void requesta(Object s) {
        if (s instanceof LinkOrderListBean) {
            // After onDestroyView the unbinder has nulled the views, so a late reply is dropped
            // here.
            if (smart_refresh == null) {
                return;
            }
            myorder = (LinkOrderListBean) s;
            // A code of 1 with non-null data counts as success; anything else goes to the
            // empty-state branch.
            if (myorder.getCode() == 1 && myorder.getData() != null) {
                smart_refresh.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                List<LinkOrderListBean.DataDTO> data = myorder.getData();
                if (allorder != null) {
                    // On refresh, the saved orders are cleared and the adapter list is replaced;
                    // on load-more, the page is appended. Either way allorder matches the adapter:
                    // a refresh of 10 followed by a load-more of 10 leaves 20.
                    if (TextUtils.equals(lodeMoreType, REFRESH)) {
                        allorder.clear(); //清除原始集合
                        myOrderAdapter.setShopList(data);
                    } else {
                        myOrderAdapter.addData(data);
                    }
                    allorder.addAll(data);
                }
            } else {
                // A failed load-more keeps the list and shows a toast, while a failed refresh or
                // first load hides the list and shows the empty image. lodeMoreType is only ever
                // set from the two constants, so this reference comparison matches the load-more
                // case.
                if (lodeMoreType == LOAD_MORE) {
                    ToastUtil.show("暂无更多数据！");
                } else {
                    smart_refresh.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                }
            }
            // Both stored layouts are finished whichever request this was; each is set on first
            // use and stays set.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            if (mLoadMoreLayout != null) {
                mLoadMoreLayout.finishLoadMore();
            }
        } else if (s instanceof Bean) {
            Bean bean = (Bean) s;
            Toast.makeText(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT).show();
            if (bean.getCode() == 1) {
                lodeMoreType = REFRESH;
                search("1");
            }
        } else if (s instanceof GetUserInfo) {
            GetUserInfo userInfo = (GetUserInfo) s;
            if (userInfo.getCode() == 1) {
                payPassWord = userInfo.getData().getPay_pass();
                loginPass = userInfo.getData().getLogin_secret();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is reused, but binding, initView and initData repeat on each call, replacing the
        // presenter and adapter.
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
        unbinder.unbind();
    }

    /**
     * Runs on every resume, so the user info is fetched again each time the fragment comes back to
     * the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        pressenter.sendMessage(getActivity(), "/appapi/users/get_userinfo", map, GetUserInfo.class);
    }

    /**
     * A failed request only stops the spinners and shows the message; the list and lodeMoreType
     * are left as they were.
     */
    @Override
    public void fail(String msg) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.finishLoadMore();
        }
        ToastUtil.show(msg);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_link_order;
    }
}
