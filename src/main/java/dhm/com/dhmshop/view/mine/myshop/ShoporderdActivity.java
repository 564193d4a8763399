/*
 * Shows one order's detail screen: on each resume it requests the order detail and the current
 * user's profile through the presenter, and requesta renders whichever reply arrives, branching on
 * its runtime type. The order status in the detail reply decides which controls are live: whether
 * the address row can be tapped, whether the tracking and gift-share entries show, and how the pay
 * time, pay type and cancel time rows read. Values kept from replies (orderdetail, orderNo,
 * userNickname) are read later by the click handler for copying the order number and sharing to
 * WeChat, so those actions depend on the replies having arrived first. The tracking button sends a
 * third request whose BaseBean reply opens the tracking screen.
 */
package dhm.com.dhmshop.view.mine.myshop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.DetailordersAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.BaseBean;
import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.entity.Orderdetail;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.ClipboardUtils;
import dhm.com.dhmshop.view.mine.AddressActivity;
import dhm.com.dhmshop.view.mine.order.LogisticsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the presenter's view: the presenter is attached to this instance in initView and
 * replies come back through fail and requesta.
 */
public class ShoporderdActivity extends BaseActiity implements LoginContract.IView {


    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.gxmoney)
    TextView gxmoney;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.creattime)
    TextView creattime;
    @BindView(R.id.paytime)
    TextView paytime;
    @BindView(R.id.paytype)
    TextView paytype;
    @BindView(R.id.isfreemail)
    TextView isFreeMail;
    @BindView(R.id.cenceltime)
    TextView cencelTime;
    @BindView(R.id.text_isfreemail)
    TextView textIsFreeMail;
    @BindView(R.id.text_cenceltime)
    TextView textCencelTime;
    @BindView(R.id.pay_status)
    TextView payStatus;
    @BindView(R.id.address_layout)
    ConstraintLayout address_layout;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_name_tel)
    TextView address_name_tel;
    @BindView(R.id.address_text)
    TextView address_text;
    @BindView(R.id.btn_logisitics)
    TextView btn_logisitics;
    @BindView(R.id.text_songhaoyou)
    TextView text_songhaoyou;

    /**
     * Holds the order's goods list; each successful detail reply replaces it through setShopList.
     */
    private DetailordersAdapter detailordersAdapter;
    private PressenterImpl pressenter;
    /**
     * uid goes with the detail and profile requests and into the share link; it is null if the
     * launching intent had no such extra.
     */
    private String uid;
    /**
     * order_id goes with the detail and tracking requests, to the address screen, the tracking
     * screen and the share link.
     */
    private String order_id;
    /**
     * Last detail reply received, stored even when its code is not 1; the share handler reads its
     * first goods item and slogan.
     */
    private Orderdetail orderdetail;
    /**
     * Order number from the last successful detail reply; null until then, and it is what the copy
     * action puts on the clipboard.
     */
    private String orderNo;
    private GetUserInfo getUserInfo;
    /**
     * Nickname from the profile reply, used in the share title.
     */
    private String userNickname;

    @Override
    protected int getLayout() {
        return R.layout.activity_shoporderd;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentNavigationBar()
                .navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        // Binding has to come before recy is used below and before requesta touches any view; it
        // also sets the click listeners, which makes those views clickable.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        // The view must be attached before initData sends requests, because replies are delivered
        // through fail and requesta.
        pressenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        detailordersAdapter = new DetailordersAdapter(this);
        recy.setAdapter(detailordersAdapter);
        uid = getIntent().getStringExtra("uid");
        order_id = getIntent().getStringExtra("order_id");

    }

    @Override
    protected void initData() {
        // The detail and profile requests are independent; requesta handles each reply on its own,
        // so neither waits on the other.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("order_id", order_id);
        // The class passed here matches the type that requesta checks for this reply.
        pressenter.sendMessage(this, "/appapi/order/order_detail", map, Orderdetail.class);
        Map<String, String> map1 = new HashMap<>();
        map1.put("token", Constant.TOKEN);
        map1.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/users/get_userinfo", map1, GetUserInfo.class);

    }

    /**
     * Failures show the error message, and the screen keeps whatever it last showed.
     */
    @Override
    public void fail(String info) {
        ToastUtil.show(info);
    }

    /**
     * The BaseBean check comes last, so a reply that is also an Orderdetail or GetUserInfo is
     * taken by the earlier branches.
     */
    @Override
    public void requesta(Object data) {
        if (data instanceof Orderdetail) {
            orderdetail = (Orderdetail) data;
            // Any code other than 1 toasts the server message and closes the screen.
            if (orderdetail.getCode() == 1) {
                // Reset on every reply, so a reload after the status changes hides the gift-share
                // entry unless the status 0 branch turns it back on.
                text_songhaoyou.setVisibility(View.GONE);
                if (orderdetail.getData().getOrderStatus() == 1) {
                    // Runs after binding set a click listener, so it overrides the clickable flag
                    // that setOnClickListener turned on; before the first reply the row is still
                    // tappable.
                    address_layout.setClickable(false);
                    // deliverType 0 shows the tracking button and any other value hides it; status
                    // -3 uses the same rule.
                    if (orderdetail.getData().getDeliverType() == 0) {

                        btn_logisitics.setVisibility(View.VISIBLE);
                    } else {
                        btn_logisitics.setVisibility(View.GONE);
                    }
                } else if (orderdetail.getData().getOrderStatus() == 2) {
                    address_layout.setClickable(false);
                    btn_logisitics.setVisibility(View.VISIBLE);
                } else if (orderdetail.getData().getOrderStatus() == -3) {
                    address_layout.setClickable(false);
                    if (orderdetail.getData().getDeliverType() == 0) {

                        btn_logisitics.setVisibility(View.VISIBLE);
                    } else {
                        btn_logisitics.setVisibility(View.GONE);
                    }
                } else if (orderdetail.getData().getOrderStatus() == 0) {
                    // Status 0 is the only branch that can show text_songhaoyou. It is also the
                    // only branch that leaves btn_logisitics as it was.
                    address_layout.setClickable(true);
                    // Example: status 0 with friend_userId 0 shows the gift-share entry, while any
                    // non-zero friend id keeps it hidden.
                    if (orderdetail.getData().getOrderStatus() == 0 && orderdetail.getData().getFriend_userId() == 0) {
                        text_songhaoyou.setVisibility(View.VISIBLE);
                    } else {
                        text_songhaoyou.setVisibility(View.GONE);
                    }
                } else {
                    // Statuses other than 1, 2, -3 and 0, including -1 and -2, hide tracking and
                    // lock the address row.
                    btn_logisitics.setVisibility(View.GONE);
                    address_layout.setClickable(false);
                }
                creattime.setText(orderdetail.getData().getCreateTime());
                // A second chain on the same status fills the payment rows: -1 shows the cancel
                // time, -2 is treated as unpaid, and every other status shows the raw pay time.
                if (orderdetail.getData().getOrderStatus() == -1) {
                    cencelTime.setVisibility(View.VISIBLE);
                    textCencelTime.setVisibility(View.VISIBLE);
                    cencelTime.setText(orderdetail.getData().getCancelTime());
                    // An empty pay time or pay source reads as 已取消 (cancelled) instead of a blank
                    // row.
                    if (TextUtils.isEmpty(orderdetail.getData().getPayTime())) {
                        paytime.setText("已取消");
                    }else {
                        paytime.setText(orderdetail.getData().getPayTime());
                    }
                    // yuepays, weixinpays and alipays map to balance, WeChat Pay and Alipay
                    // labels; any other non-empty value leaves paytype with its previous text.
                    if (TextUtils.isEmpty(orderdetail.getData().getPayFrom())) {
                        paytype.setText("已取消");
                    } else if (TextUtils.equals(orderdetail.getData().getPayFrom(), "yuepays")) {
                        paytype.setText("余额支付");
                    } else if (TextUtils.equals(orderdetail.getData().getPayFrom(), "weixinpays")) {
                        paytype.setText("微信支付");
                    } else if (TextUtils.equals(orderdetail.getData().getPayFrom(), "alipays")) {
                        paytype.setText("支付宝支付");
                    }
                } else if (orderdetail.getData().getOrderStatus() == -2) {
                    cencelTime.setVisibility(View.GONE);
                    textCencelTime.setVisibility(View.GONE);

                    // This is the only branch that sets payStatus; the other statuses leave
                    // whatever text it already holds.
                    payStatus.setText("应付：");
                    if (TextUtils.isEmpty(orderdetail.getData().getPayTime())) {
                        // Empty values read as 未支付 (unpaid).
                        paytime.setText("未支付");
                    }else {
                        paytime.setText(orderdetail.getData().getPayTime());
                    }
                    if (TextUtils.isEmpty(orderdetail.getData().getPayFrom())) {
                        paytype.setText("未支付");
                    } else if (TextUtils.equals(orderdetail.getData().getPayFrom(), "yuepays")) {
                        paytype.setText("余额支付");
                    } else if (TextUtils.equals(orderdetail.getData().getPayFrom(), "weixinpays")) {
                        paytype.setText("微信支付");
                    } else if (TextUtils.equals(orderdetail.getData().getPayFrom(), "alipays")) {
                        paytype.setText("支付宝支付");
                    }
                } else {
                    cencelTime.setVisibility(View.GONE);
                    textCencelTime.setVisibility(View.GONE);
                    // Here an empty pay time is shown as is, with no fallback text.
                    paytime.setText(orderdetail.getData().getPayTime());
                    if (TextUtils.equals(orderdetail.getData().getPayFrom(), "yuepays")) {
                        paytype.setText("余额支付");
                    } else if (TextUtils.equals(orderdetail.getData().getPayFrom(), "weixinpays")) {
                        paytype.setText("微信支付");
                    } else if (TextUtils.equals(orderdetail.getData().getPayFrom(), "alipays")) {
                        paytype.setText("支付宝支付");
                    }
                }
                // Exact string compare: "0.00" shows 包邮 (free shipping), while "0" or "0.0" would
                // show "¥0" or "¥0.0".
                if (TextUtils.equals(orderdetail.getData().getDeliverMoney(), "0.00")) {
                    isFreeMail.setText("包邮");
                } else {
                    isFreeMail.setText("¥" + orderdetail.getData().getDeliverMoney());
                }
                orderNo = orderdetail.getData().getOrderNo();
                orderId.setText(orderNo);
                detailordersAdapter.setShopList(orderdetail.getData().getGoods());
                address_name.setText(orderdetail.getData().getUserName());
                address_name_tel.setText(orderdetail.getData().getUserPhone());
                address_text.setText(orderdetail.getData().getUserAddress());

                money.setText("￥" + orderdetail.getData().getRealTotalMoney());
                gxmoney.setText("￥" + orderdetail.getData().getCommissionFee());
            } else {
                Toast.makeText(this, orderdetail.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (data instanceof GetUserInfo) {
            getUserInfo = (GetUserInfo) data;
            // A code other than 1 is ignored without a message; avatar and name keep their last
            // values.
            if (getUserInfo.getCode() == 1) {
                getUserInfo = (GetUserInfo) data;
                if (getUserInfo != null && !getUserInfo.equals("")) {
                    image.setImageURI(getUserInfo.getData().getHeadsmall());
                    name.setText(getUserInfo.getData().getUser_nickname());
                    userNickname = getUserInfo.getData().getUser_nickname();
                }
            }
        }else if (data instanceof BaseBean) {
            BaseBean bean = (BaseBean) data;
            // On code 1 the tracking screen opens for the same order_id; otherwise the server
            // message is toasted.
            if (bean.getCode() == 1) {
                Intent intent = new Intent(this, LogisticsActivity.class);
                intent.putExtra("order_id", order_id);
                startActivity(intent);
            }else {
                ToastUtil.show(bean.getMessage());
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads order and profile on every resume, so coming back from another screen, such as
        // the address screen, shows the server's current data.
        initData();
    }

    /**
     * One handler serves five views; the binding class routes each click here and the switch picks
     * by view id.
     */
    @OnClick({R.id.back,R.id.address_layout,R.id.text_copy, R.id.btn_logisitics, R.id.text_songhaoyou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address_layout:
                Intent intent = new Intent(this, AddressActivity.class);
                // Type 2 and the order id are passed as extras; the order is reloaded by onResume
                // when this screen returns.
                intent.putExtra("type", 2);
                intent.putExtra("order_id", order_id + "");
                startActivity(intent);
                break;
            case R.id.text_copy:
                // Copies orderNo, which stays null until a detail reply has arrived.
                ClipboardUtils.copyToClipboardWithToast(this, "", orderNo);
                break;
            case R.id.btn_logisitics:
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("order_id", order_id);
                // The reply is a BaseBean and lands in the last branch of requesta.
                pressenter.sendMessage(this, "/appapi/order/logistics_info", map, BaseBean.class);
                break;
            case R.id.text_songhaoyou:
                // The link carries uid and order_id as query parameters; title, thumbnail and
                // description come from the first goods item, the stored nickname and the slogan,
                // so both replies must have arrived.
                UMWeb web = new UMWeb("https://www.shop.example/#/pages/mine/zhuanzhang/friendDeliveryorder?" +
                        "directpush_id=" + uid + "&gift_orderId=" + order_id);
                UMImage umImage = new UMImage(this, orderdetail.getData().getGoods().get(0).getGoodsImg());//网络图片
                web.setTitle("【好友-" + userNickname + "-送单】" + orderdetail.getData().getGoods().get(0).getGoodsName());//标题
                web.setThumb(umImage); //缩略图
                web.setDescription(orderdetail.getData().getMallSlogan());//描述
                // Only WeChat is offered in the share panel, and results come back through
                // shareListener.
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .open();
                break;
        }
    }
    /**
     * Toasts only for WeChat results (success, failure, cancel); other platforms and onStart do
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.WEIXIN) {
                ToastUtil.show("微信分享成功！");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform == SHARE_MEDIA.WEIXIN) {
                ToastUtil.show("微信分享失败！");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.WEIXIN) {
                ToastUtil.show("微信分享取消！");
            }
        }
    };
}
