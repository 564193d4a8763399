/*
 * Shows a paged list of gift orders for the stored user and lets the user act on each order. The
 * adapter's callbacks send add-send-order, receive or reject-reason requests through the
 * presenter. Every response comes back to requesta, which dispatches on its type: a GetAllOrder
 * refills or extends the list, and a Bean shows its message and reloads page 1 on success. A
 * FunctionBean opens a bottom popup of reject reasons whose confirm button sends the reject
 * request. lodeMoreType records whether the last list request was a refresh or a load-more, and
 * position carries the chosen order from the reject click to the popup.
 */
package dhm.com.dhmshop.fragment.wode;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.FriendSendOrderAdapter;
import dhm.com.dhmshop.adapter.mine.FunctionAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.FunctionBean;
import dhm.com.dhmshop.entity.GetAllOrder;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendSendOrderActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.linearimage)
    LinearLayout linearImage;
    private PressenterImpl pressenter;
    private String uid;
    /**
     * Holds REFRESH or LOAD_MORE. It is set just before each list request so that requesta knows
     * whether to replace the list or append to it.
     */
    private String lodeMoreType;
    private final String REFRESH = "refresh";
    private final String LOAD_MORE = "load_more";
    /**
     * Kept from the listener callbacks so the asynchronous response or failure can finish the
     * matching indicator. Each stays null until the user first pulls in that direction.
     */
    private RefreshLayout mRefreshLayout;
    private FriendSendOrderAdapter friendSendOrderAdapter;
    private GetAllOrder friendSendOrderBean;
    /**
     * Backing list of the orders shown. The positions passed back by the adapter callbacks index
     * into it.
     */
    private List<GetAllOrder.DataBean> friendBean = new ArrayList<>();
    private RefreshLayout mLoadMoreLayout;
    private GetPageNumUtil getPageNumUtil;
    private PopupWindow popWindow;
    private FunctionBean functionBean;
    private FunctionAdapter functionAdapter;
   /**
    * Value of the last checked reason from the popup; empty means nothing was checked when confirm
    * was pressed.
    */
   private String typeid="";
    /**
     * Index into friendBean of the order whose reject was clicked. It is stored before the reason
     * list is fetched and read when the popup's confirm button is pressed.
     */
    private int position;
    /**
     * The NewApi suppression covers setStatusBarColor, which exists only from API 21.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // The uid read from shared preferences is sent with the list, receive, add-send-order and
        // reject requests.
        uid = SpUtils.getString(FriendSendOrderActivity.this, "uid");
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // 初始化控件
        pressenter = new PressenterImpl();
        // The presenter reports back through this activity's LoginContract.IView methods, requesta
        // and fail.
        pressenter.attachView(this);
        // Binding must come before the RecyclerView and SmartRefreshLayout are used below, because
        // those fields are null until ButterKnife fills them.
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(manager);
        friendSendOrderAdapter = new FriendSendOrderAdapter(this);
        recyclerList.setAdapter(friendSendOrderAdapter);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the helper, given the list and 10, returns 0, the load-more ends at once
                // without a request. Any other value is requested as that page number.
                int pageNum = getPageNumUtil.getPageNum(friendBean, 10);
                lodeMoreType = LOAD_MORE;
                mLoadMoreLayout = refreshLayout;
                if (pageNum != 0) {
                    search(pageNum + "");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always requests page 1 and marks the result to replace the list.
                mRefreshLayout = refreshLayout;
                lodeMoreType = REFRESH;
                search("1");

            }
        });
        friendSendOrderAdapter.setdeleteClick(new FriendSendOrderAdapter.OnClick() {
            @Override
            public void item(int position) {
                // The delete callback posts the order id to add_send_order, and the shop callback
                // below posts it to receive under the key id. Both answer with a Bean, so on
                // success requesta reloads page 1.
                Map map=new HashMap();
                map.put("token",Constant.TOKEN);
                map.put("order_id",""+friendBean.get(position).getOrderId());
                map.put("uid",""+uid);
                pressenter.sendMessage(FriendSendOrderActivity.this, "/appapi/order/add_send_order",map,Bean.class);
            }
        });
        friendSendOrderAdapter.setaddClick(new FriendSendOrderAdapter.OnShopClick() {
            @Override
            public void item(int position) {
                Map map=new HashMap();
                map.put("token",Constant.TOKEN);
                map.put("uid",uid);
                map.put("id",""+friendBean.get(position).getOrderId());
                pressenter.sendMessage(FriendSendOrderActivity.this, "/appapi/order/receive",map,Bean.class);
            }
        });
        // This setaddClick overload only remembers the order and fetches the reason list. The
        // popup opens when the FunctionBean response arrives.
        friendSendOrderAdapter.setaddClick(new FriendSendOrderAdapter.OnIntentClick() {
            @Override
            public void item(int positions) {
              position=positions;
                Map<String,String> map=new HashMap();
                map.put("token", Constant.TOKEN);
                pressenter.sendMessage(FriendSendOrderActivity.this, "/appapi/order/rejectReason",map,FunctionBean.class);

            }
        });
    }

    @Override
    protected void initData() {
        // onLoadMore uses this helper, so it must exist before the first load-more. The first list
        // request is page 1, handled as a refresh.
        getPageNumUtil = new GetPageNumUtil<>();
        lodeMoreType = REFRESH;
        search("1");
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Fetches one page of gift orders. reqPage is sent as given, for example "1" for a refresh or
     * "3" when the helper returns 3.
     */
    private void search(String reqPage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);

        map.put("page", reqPage);
        map.put("token", Constant.TOKEN);
        pressenter.sendMessage(this, "/appapi/order/gift_order_list", map, GetAllOrder.class);
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof GetAllOrder) {
            friendSendOrderBean = (GetAllOrder) o;
            // Code 1 means a page arrived: the list is shown and the empty-state layout hidden.
            if (friendSendOrderBean.getCode() == 1) {
                smartRefresh.setVisibility(View.VISIBLE);
                linearImage.setVisibility(View.GONE);
                List<GetAllOrder.DataBean> datas = friendSendOrderBean.getData();
                if (friendSendOrderBean != null) {
                    // A refresh empties friendBean, which the adapter shows, and fills it with the
                    // new page. Otherwise the adapter appends the page to friendBean.
                    if (TextUtils.equals(lodeMoreType, REFRESH)) {
                        friendBean.clear();
                        friendSendOrderAdapter.setShopList(friendBean);
                        friendBean.addAll(datas);
                    } else {
                        friendSendOrderAdapter.addData(datas);
                    }
                }
            } else {
                // A non-1 code during load-more only shows a no-more-data toast and keeps the
                // list. On a refresh it hides the list and shows the empty-state layout instead.
                if (lodeMoreType == LOAD_MORE) {
                    ToastUtil.show("暂无更多数据！");
                } else {
                    smartRefresh.setVisibility(View.GONE);
                    linearImage.setVisibility(View.VISIBLE);
                }
            }
            // Both stored indicators are finished, whichever kind of request this was, so a
            // spinner left from an earlier pull is stopped too.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            if (mLoadMoreLayout != null) {
                mLoadMoreLayout.finishLoadMore();
            }
        } else if (o instanceof Bean) {
            // Bean answers the receive, add-send-order and reject requests. Its message is always
            // shown, and on code 1 the list reloads from page 1 so the changed order's state
            // appears.
            Bean bean = (Bean) o;
            Toast.makeText(this, bean.getMessage(),Toast.LENGTH_SHORT).show();
            if (bean.getCode() == 1) {
                lodeMoreType = REFRESH;
                search("1");
            }
        }else if (o instanceof FunctionBean) {
            // Stored so the popup and its confirm button read the same reason list that the
            // adapter updates.
            functionBean=(FunctionBean)o;
            showPopwindow();
        }
    }

    private void showPopwindow() {
        View view = View.inflate(FriendSendOrderActivity.this, R.layout.popup_questiontype, null);
        Button sure = view.findViewById(R.id.sure);
        RecyclerView recy = view.findViewById(R.id.recy);
        LinearLayoutManager manager = new LinearLayoutManager(FriendSendOrderActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        functionAdapter = new FunctionAdapter(FriendSendOrderActivity.this);
        // When the user toggles a reason, the adapter hands back the whole list. That list
        // replaces functionBean's data and is shown again, so the checked flags read by confirm
        // match the screen.
        functionAdapter.setaddClick(new FunctionAdapter.OnShopClick() {
            @Override
            public void item(List<FunctionBean.DataBean> list) {
               functionBean.setData(list);
                functionAdapter.setShopList(functionBean.getData());
            }
        });
        recy.setAdapter(functionAdapter);
        recy.setLayoutManager(manager);
        functionAdapter.setShopList(functionBean.getData());
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each checked reason sends its own reject request for the order at position, and
                // typeid keeps the value of the last checked one. With none checked, typeid stays
                // empty.
                typeid = "";
                for (int i = 0; i < functionBean.getData().size(); i++) {
                    if (functionBean.getData().get(i).isChecked()) {
                        typeid = "" + (functionBean.getData().get(i).getDataVal());
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("id", friendBean.get(position).getOrderId()+"");
                        map.put("reason", "" + functionBean.getData().get(i).getDataVal());
                        map.put("uid", uid);
                        pressenter.sendMessage(FriendSendOrderActivity.this, "/appapi/order/reject", map, Bean.class);
                    }
                }

                // With no reason checked, the popup stays open and a toast asks for a reason.
                if (typeid.equals("")) {
                    Toast.makeText(FriendSendOrderActivity.this,"请选择拒收的原因",Toast.LENGTH_SHORT).show();
                    return;
                }

                popWindow.dismiss();
            }
        });
        // The focusable popup is as wide as the window and as tall as its content.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置动画效果
        popWindow.setAnimationStyle(R.style.AnimBottom);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        //设置pop透明效果
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        //设置pop关闭监听，用于改变背景透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // Dims the activity window to half opacity while the popup is up; the dismiss listener
        // restores it to 1.
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window through its layout attributes: 1 is fully
     * opaque and 0.5 is half.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Failures are shown as a toast. The refresh and load-more indicators are finished here.
     */
    @Override
    public void fail(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_friend_send_order;
    }
}
