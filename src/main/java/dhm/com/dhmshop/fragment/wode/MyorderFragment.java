/*
 * Shows one status tab of the signed-in user's orders together with a two-column grid of
 * recommended goods, and sends the order actions that tab offers. The type passed to the
 * constructor picks both the list endpoint used by search and which adapter buttons get handlers
 * in initView. Each request goes out through pressenter.sendMessage and each reply comes back to
 * requesta, which branches on the reply class: order pages fill allorder and the adapter, Bean
 * results show a toast and reload page 1, FunctionBean reason lists open a bottom popup,
 * GetUserInfo stores the password values and HomeHotGoodsBean fills the grid. lodeMoreType decides
 * whether a page replaces or extends the list, and position remembers which order a pending reason
 * or address choice belongs to.
 */
package dhm.com.dhmshop.fragment.wode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.HotGoosListAdapter;
import dhm.com.dhmshop.adapter.mine.FunctionAdapter;
import dhm.com.dhmshop.adapter.mine.MyOrderAdapter;
import dhm.com.dhmshop.base.BaseFragment;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.FunctionBean;
import dhm.com.dhmshop.entity.GetAllOrder;
import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.entity.HomeHotGoodsBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.activity.TopaydetailActivity;
import dhm.com.dhmshop.utils.EncryptUtil;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.widget.FriendSenPasswordDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint's ValidFragment check is suppressed because the fragment is built through a constructor
 * that takes an argument; a fragment the system recreates goes through the empty constructor
 * instead and so gets no type.
 */
@SuppressLint("ValidFragment")
public class MyorderFragment extends BaseFragment implements LoginContract.IView, IWXAPIEventHandler {
    @BindView(R.id.recycler_list)
    RecyclerView recy;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.linearimage)
    LinearLayout image;
    @BindView(R.id.recycler_tuijian)
    RecyclerView recycler_tuijian;
    private MyOrderAdapter myOrderAdapter;
    private HotGoosListAdapter hotGoosListAdapter;
    /**
     * Tab selector compared as a string ("0" to "8") in initView, search and the popup's confirm
     * handler. Switching on a null String throws, so type must be set before the view is created.
     */
    private String type;
    private GetAllOrder myorder;
    /**
     * Orders shown in recy, kept in the same order as the adapter's rows so that an adapter
     * position can index it directly; a refresh clears it and a load-more appends to it.
     */
    private List<GetAllOrder.DataBean> allorder = new ArrayList<>();
    private String uid;
    private PressenterImpl pressenter;
    /**
     * Adapter row of the order whose action is waiting on a server reply (reason list or address
     * pick); read later by showPopwindow's confirm button and by onActivityResult.
     */
    private int position;
    private String address_id = "";
    private PopupWindow popWindow;
    /**
     * Reason value chosen in the popup; reset to empty on each confirm so that an empty value
     * means no reason was checked.
     */
    private String typeid = "";
    private FunctionAdapter functionAdapter;

    private FunctionBean functionBean;
    /**
     * Values stored in lodeMoreType; requesta compares against them to decide whether an order
     * page replaces the list or is appended to it.
     */
    private final String REFRESH = "refresh";
    private final String LOAD_MORE = "load_more";
    private GetPageNumUtil getPageNumUtil;
    private String lodeMoreType;
    /**
     * Kept from the last refresh and load-more callbacks so that requesta and fail can end the
     * matching spinner. Once set they stay set, so later replies also end them.
     */
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;
    private List<HomeHotGoodsBean.DataBean> hotData = new ArrayList<>();
    /**
     * True when the last hot-goods request asked for page 1, which makes requesta clear hotData
     * before adding the reply.
     */
    private boolean tjFirstPage = true;
    /**
     * Pay password value and login secret from get_userinfo, fetched in onResume; the gift dialog
     * checks the typed password against them.
     */
    private String payPassWord;
    private String loginPass;
    private static final int MY_PERMISSIONS_CALL_PHONE = 1;

    public MyorderFragment() {
    }

    public MyorderFragment(String type) {
        this.type = type;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected void initView() {
        // The uid from shared preferences goes into almost every request map below.
        uid = SpUtils.getString(getActivity(), "uid");
        pressenter = new PressenterImpl();
        // Attaching registers this fragment as the view, so replies arrive in requesta and errors
        // in fail.
        pressenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        // The adapter also receives type, so the rows and buttons it draws can differ per tab.
        myOrderAdapter = new MyOrderAdapter(getActivity(), type);
        recy.setAdapter(myOrderAdapter);

        hotGoosListAdapter = new HotGoosListAdapter(getActivity());
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 2);
        recycler_tuijian.setLayoutManager(manager1);
        recycler_tuijian.setAdapter(hotGoosListAdapter);
        /**
         * 下拉刷新和上拉加载
         */
        smart_refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smart_refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page numbers are derived from how many items each list already holds, with 10
                // items per page; a result of 0 is taken to mean there is no further page to
                // request.
                int pageNum = getPageNumUtil.getPageNum(allorder, 10);
                int pageNum1 = getPageNumUtil.getPageNum(hotData, 10);
                lodeMoreType = LOAD_MORE;
                mLoadMoreLayout = refreshLayout;
                // Orders are paged first. Only when no order page is due does the gesture page the
                // recommendation grid instead, e.g. an order list with no further page but a grid
                // that still has one asks for the grid's next page.
                if (pageNum != 0) {
                    search(pageNum + "");
                } else {
                    refreshLayout.finishLoadMore();
                    if (pageNum1 != 0) {
                        getTjGoods(pageNum1 + "");
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts the order list at page 1 and marks the reply as
                // a replacement.
                mRefreshLayout = refreshlayout;
                lodeMoreType = REFRESH;
                search("1");
            }
        });
        // Wires each tab's adapter buttons. Tabs "0" and "4" to "7" get no handlers, and "8" is
        // not listed here, so those tabs only list orders.
        switch (type) {
            case "0":
                break;
            case "1":
                // Pending-payment tab: this button stores the row and fetches the cancel reasons.
                // The FunctionBean reply opens the popup, whose confirm button then sends
                // cancel_orders_cl for allorder.get(position).
                myOrderAdapter.setdeleteClick(new MyOrderAdapter.OnClick() {
                    @Override
                    public void item(int posttion) {
                        position = posttion;
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        pressenter.sendMessage(getActivity(), "/appapi/order/cancel_orders_reason", map, FunctionBean.class);
                    }
                });
                // Opens the payment detail screen for the tapped order, passing its order id as
                // "order_id".
                myOrderAdapter.setaddClick(new MyOrderAdapter.OnIntentClick() {
                    @Override
                    public void item(int posttion) {

                        Intent intent = new Intent(getActivity(), TopaydetailActivity.class);
                        intent.putExtra("order_id", allorder.get(posttion).getOrderId());
                        getActivity().startActivity(intent);
                    }
                });
                break;
            case "2":
                // To-ship tab: this button posts add_send_order for the tapped order straight
                // away, with no reason popup. A successful Bean reply reloads page 1.
                myOrderAdapter.setdeleteClick(new MyOrderAdapter.OnClick() {
                    @Override
                    public void item(int posttion) {
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("order_id", allorder.get(posttion).getOrderId() + "");
                        map.put("uid", uid + "");
                        pressenter.sendMessage(getActivity(), "/appapi/order/add_send_order", map, Bean.class);
                    }
                });
                // Stores the row and fetches a reason list. The popup's confirm button for tab "2"
                // sends cancel_orders_cl with the checked reason.
                myOrderAdapter.setaddClick(new MyOrderAdapter.OnShopClick() {
                    @Override
                    public void item(int posttion) {

                        position = posttion;
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        pressenter.sendMessage(getActivity(), "/appapi/order/cancel_orders_reason", map, FunctionBean.class);
                    }
                });
                // Opens a dialog asking for a friend's login and the pay password, then posts
                // delivery_order for the tapped order with both values.
                myOrderAdapter.setSongClick(new MyOrderAdapter.OnSongClick() {
                    @Override
                    public void item(int posttion) {
                        FriendSenPasswordDialog dialog = new FriendSenPasswordDialog(getActivity(),
                                new FriendSenPasswordDialog.OnSendClickListener() {
                                    @Override
                                    public void checkPassword(String friendName, String friendMoeny) {
                                        // The typed password is joined with the login secret,
                                        // passed through MD5 and compared with the stored pay
                                        // password. Only a match sends the request; otherwise a
                                        // wrong-password toast appears and nothing is sent.
                                        String s = EncryptUtil.MD5(friendMoeny + loginPass);
                                        if (TextUtils.equals(s, payPassWord)) {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("order_id", allorder.get(posttion).getOrderId() + "");
                                            map.put("token", Constant.TOKEN);
                                            map.put("friend_userLogin", friendName);
                                            map.put("pay_password", friendMoeny);
                                            pressenter.sendMessage(getActivity(), "/appapi/order/delivery_order", map, Bean.class);
                                        } else {
                                            ToastUtil.show("密码错误！");
                                        }
                                    }
                                });
                        dialog.show();
                    }
                });
                break;
            case "3":
                // Shipped tab: posts receive with the order id under the key "id" rather than
                // "order_id".
                myOrderAdapter.setaddClick(new MyOrderAdapter.OnShopClick() {
                    @Override
                    public void item(int posttion) {
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid);
                        map.put("id", allorder.get(posttion).getOrderId() + "");
                        pressenter.sendMessage(getActivity(), "/appapi/order/receive", map, Bean.class);
                    }
                });
                // Stores the row and fetches rejection reasons; the popup's tab "3" branch then
                // posts reject for allorder.get(position).
                myOrderAdapter.setaddClick(new MyOrderAdapter.OnIntentClick() {
                    @Override
                    public void item(int posttion) {
                        position = posttion;
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        pressenter.sendMessage(getActivity(), "/appapi/order/rejectReason", map, FunctionBean.class);
                    }
                });

                break;
            case "4":
                break;
            case "5":
                break;
            case "6":
                break;
            case "7":
                break;

        }
    }

    @Override
    protected void initData() {
        // The page helper must exist before the first load-more gesture, which reads
        // getPageNumUtil; the first load is marked REFRESH so its reply replaces the list.
        getPageNumUtil = new GetPageNumUtil();
        lodeMoreType = REFRESH;
        search("1");
    }

    /**
     * Builds one paged request for the current tab. For example, type "3" with message "2" posts
     * uid, page=2 and the token to all_orders_deliver, and the GetAllOrder reply goes to requesta.
     * A type outside "0" to "8" sends nothing.
     */
    private void search(String message) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("page", message);
        map.put("token", Constant.TOKEN);
        switch (type) {
            case "0":
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders", map, GetAllOrder.class);
                break;
            case "1":
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders_to_pay", map, GetAllOrder.class);
                break;
            case "2":
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders_to_deliver", map, GetAllOrder.class);
                break;
            case "3":
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders_deliver", map, GetAllOrder.class);
                break;
            case "4":
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders_to_evaluate", map, GetAllOrder.class);
                break;
            case "5":
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders_finish", map, GetAllOrder.class);
                break;
            case "6":
                pressenter.sendMessage(getActivity(), "/appapi/order/cancel_orders_list", map, GetAllOrder.class);
                break;
            case "7":
                pressenter.sendMessage(getActivity(), "/appapi/order/rejection_orders_list", map, GetAllOrder.class);
                break;
            // Tab "8" uses the same finished-orders endpoint as tab "5" and adds is_evaluate=1 to
            // the request.
            case "8":
                map.put("is_evaluate", "1");
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders_finish", map, GetAllOrder.class);
                break;
        }
    }

    @Override
    public void requesta(Object message) {
        if (message instanceof GetAllOrder) {
            // ButterKnife clears the bound views in onDestroyView, so a reply that arrives after
            // the view is gone is dropped here.
            if (recy == null) {
                return;
            }
            myorder = (GetAllOrder) message;
            // Code 1 means a page was returned. On REFRESH the list and adapter are replaced;
            // otherwise the rows are appended. Either way allorder gains the same rows: e.g. 10
            // orders after a refresh, then 20 after one load-more of 10.
            if (myorder.getCode() == 1) {
                recy.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                List<GetAllOrder.DataBean> list = myorder.getData();
                if (allorder != null) {
                    if (TextUtils.equals(lodeMoreType, REFRESH)) {
                        allorder.clear();
                        myOrderAdapter.setShopList(list);
                    } else {
                        myOrderAdapter.addData(list);
                    }
                    allorder.addAll(list);
                }
            } else {
                // Any other code means no rows. A load-more only shows a "no more data" toast and
                // keeps the current list, while a refresh hides the list and shows the empty
                // image. In both cases page 1 of the recommendations is requested.
                if (lodeMoreType == LOAD_MORE) {
                    ToastUtil.show("暂无更多数据！");
                    getTjGoods("1");
                } else {
                    recy.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                    getTjGoods("1");
                }
            }
            // After any order reply the spinners are ended; once a load-more has happened, every
            // later order reply also reloads page 1 of the recommendations.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            if (mLoadMoreLayout != null) {
                mLoadMoreLayout.finishLoadMore();
                getTjGoods("1");
            }
        } else if (message instanceof Bean) {
            Bean bean = (Bean) message;
            Toast.makeText(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT).show();
            if (bean.getCode() == 1) {
                lodeMoreType = REFRESH;
                search("1");
            }
        } else if (message instanceof FunctionBean) {
            functionBean = (FunctionBean) message;
            showPopwindow();
        } else if (message instanceof GetUserInfo) {
            GetUserInfo info = (GetUserInfo) message;
            if (info.getCode() == 1) {
                payPassWord = info.getData().getPay_pass();
                loginPass = info.getData().getLogin_secret();
            }
        } else if (message instanceof HomeHotGoodsBean) {
            HomeHotGoodsBean tjbean = (HomeHotGoodsBean) message;
            if (tjbean.getCode() == 1) {
                if (hotData != null) {
                    if (tjFirstPage) {
                        hotData.clear();
                    }
                    hotData.addAll(tjbean.getData());
                    hotGoosListAdapter.setShopList(hotData);
                }
            } else {
                ToastUtil.show(tjbean.getMessage());
            }
        }
    }

    /**
     * Builds the bottom popup listing functionBean's reasons. The user checks a reason, and the
     * confirm button sends the request that fits the tab, using the order stored in position.
     */
    private void showPopwindow() {

        View contentView = View.inflate(getActivity(), R.layout.popup_questiontype, null);
        Button sure = contentView.findViewById(R.id.sure);
        RecyclerView recy = contentView.findViewById(R.id.recy);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        functionAdapter = new FunctionAdapter(getActivity());
        // The adapter hands back the updated list after a tap; storing it in functionBean lets the
        // confirm loop read the current checked flags.
        functionAdapter.setaddClick(new FunctionAdapter.OnShopClick() {
            @Override
            public void item(List<FunctionBean.DataBean> dataBeans) {
                functionBean.setData(dataBeans);
                functionAdapter.setShopList(functionBean.getData());
            }
        });
        recy.setAdapter(functionAdapter);
        recy.setLayoutManager(manager);
        functionAdapter.setShopList(functionBean.getData());
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so that a leftover value from an earlier confirm cannot hide the
                // case where nothing is checked.
                typeid = "";
                switch (type) {
                    case "0":
                        break;
                    case "1":
                        // One request is sent for each checked entry, and typeid ends up holding
                        // the value of the last checked one. Tabs "1" and "2" use the same
                        // endpoint and differ only in the toast shown when no reason is checked.
                        for (int x = 0; x < functionBean.getData().size(); x++) {
                            if (functionBean.getData().get(x).isChecked()) {
                                typeid = functionBean.getData().get(x).getDataVal() + "";
                                Map<String, String> map = new HashMap<>();
                                map.put("token", Constant.TOKEN);
                                map.put("order_id", allorder.get(position).getOrderId() + "");
                                map.put("reason", functionBean.getData().get(x).getDataVal() + "");
                                map.put("uid", uid);
                                pressenter.sendMessage(getActivity(), "/appapi/order/cancel_orders_cl", map, Bean.class);
                            }
                        }
                        // Returning here skips dismiss, so the popup stays open until a reason is
                        // checked.
                        if (typeid.equals("")) {
                            Toast.makeText(getActivity(), "请选择取消订单的原因", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        break;
                    case "2":
                        for (int x = 0; x < functionBean.getData().size(); x++) {
                            if (functionBean.getData().get(x).isChecked()) {
                                typeid = functionBean.getData().get(x).getDataVal() + "";
                                Map<String, String> map = new HashMap<>();
                                map.put("token", Constant.TOKEN);
                                map.put("order_id", allorder.get(position).getOrderId() + "");
                                map.put("reason", functionBean.getData().get(x).getDataVal() + "");
                                map.put("uid", uid);
                                pressenter.sendMessage(getActivity(), "/appapi/order/cancel_orders_cl", map, Bean.class);
                            }
                        }
                        if (typeid.equals("")) {
                            Toast.makeText(getActivity(), "请选择申请退款的原因", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                    case "3":
                        for (int x = 0; x < functionBean.getData().size(); x++) {
                            if (functionBean.getData().get(x).isChecked()) {
                                typeid = functionBean.getData().get(x).getDataVal() + "";
                                Map<String, String> map = new HashMap<>();
                                map.put("token", Constant.TOKEN);
                                map.put("id", allorder.get(position).getOrderId() + "");
                                map.put("reason", functionBean.getData().get(x).getDataVal() + "");
                                map.put("uid", uid);
                                pressenter.sendMessage(getActivity(), "/appapi/order/reject", map, Bean.class);
                            }
                        }
                        if (typeid.equals("")) {
                            Toast.makeText(getActivity(), "请选择拒收的原因", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                    case "4":
                        break;
                    case "5":
                        break;
                    case "6":
                        break;
                    case "7":
                        break;

                }
                // Reached for a confirm that sent a request, and for tabs with no branch;
                // dismissing also runs the listener that restores the window alpha.
                popWindow.dismiss();
            }
        });
        popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.AnimBottom);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        // A background drawable is set so that touches outside the popup, allowed by
        // setOutsideTouchable, dismiss it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        // Dims the activity window while the popup is shown; the dismiss listener sets it back to
        // 1.0.
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of the whole host activity window, not just this fragment. Expects a range
     * of 0 (fully transparent) to 1 (opaque).
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    private View rootView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, but views are bound again and initView
        // and initData run every time, so each new view gets a new presenter and a fresh page-1
        // load.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_myorder, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // This replaces BaseFragment's onCreateView, which loads the list through initData.
        initData();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife views; requesta checks recy for null to spot replies that arrive
        // after this.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 200 with RESULT_OK. A missing "address_id" reads as 0, which
        // sends nothing.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                address_id = data.getIntExtra("address_id", 0) + "";
                // Posts the picked address for the order at position, so position must still point
                // at the order the address screen was opened for.
                if (!address_id.equals("0")) {
                    String name = data.getStringExtra("name");
                    String phone = data.getStringExtra("phone");
                    String address = data.getStringExtra("address");
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("uid", uid);
                    map.put("shop_id", allorder.get(position).getShopId() + "");
                    map.put("order_id", allorder.get(position).getOrderId() + "");
                    map.put("address_id", address_id);
                    pressenter.sendMessage(getActivity(), "/appapi/order/order_address_modify", map, Bean.class);
                }
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses whose type is 5 are handled. errCode 0 shows the payment-success toast
        // and reloads page 1, -1 and -2 show error and user-cancel toasts with the code, and other
        // codes do nothing.
        if (baseResp.getType() == 5) {
            switch (baseResp.errCode) {
                case 0:
                    Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                    lodeMoreType = REFRESH;
                    search("1");
                    break;
                case -1:
                    Toast.makeText(getActivity(), "支付错误" + baseResp.errCode, Toast.LENGTH_SHORT).show();

                    break;
                case -2:
                    Toast.makeText(getActivity(), "用户取消" + baseResp.errCode, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Request errors end both spinners so they do not keep spinning, then show the error text; the
     * lists are left as they were.
     */
    @Override
    public void fail(String message) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.finishLoadMore();
        }
        ToastUtil.show(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user info is fetched again on every resume, so the pay password values used by the
        // gift dialog follow changes made on other screens.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        pressenter.sendMessage(getActivity(), "/appapi/users/get_userinfo", map, GetUserInfo.class);
    }

    private void getTjGoods(String pageNum) {
        Map<String, String> map = new HashMap<>();
        // Records whether this request is for page 1 so that requesta knows to clear the grid
        // before adding the reply.
        tjFirstPage = "1".equals(pageNum);
        map.put("page", pageNum);
        map.put("uid", uid);
        pressenter.sendMessage(getActivity(), "/appapi/goods/list_guess_like", map, HomeHotGoodsBean.class);
    }

}
