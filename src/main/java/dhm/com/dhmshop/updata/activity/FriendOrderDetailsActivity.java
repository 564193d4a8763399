/*
 * Shows one order's details for the order id and uid passed in the launching Intent. onResume
 * calls initData each time, which posts an order_detail request. requesta sorts replies by type:
 * an Orderdetail sets the status-dependent controls, times, pay type, goods list and address, then
 * asks for the buyer's profile. A GetUserInfo fills the avatar and nickname, and a BaseBean from
 * the logistics check decides whether LogisticsActivity opens. The edit icon opens
 * AddressActivity, and coming back from it reloads the order because of the onResume call.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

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
import dhm.com.dhmshop.view.mine.AddressActivity;
import dhm.com.dhmshop.view.mine.order.LogisticsActivity;

import java.util.HashMap;
import java.util.Map;

public class FriendOrderDetailsActivity extends BaseActiity implements LoginContract.IView {


    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.creattime)
    TextView creattime;
    @BindView(R.id.paytime)
    TextView paytime;
    @BindView(R.id.paytype)
    TextView paytype;
    @BindView(R.id.address_layout)
    ConstraintLayout address_layout;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_name_tel)
    TextView address_name_tel;
    @BindView(R.id.address_text)
    TextView address_text;
    private DetailordersAdapter detailordersAdapter;
    @BindView(R.id.btn_logisitics)
    TextView btn_logisitics;
    @BindView(R.id.text_orderId)
    TextView text_orderId;
    @BindView(R.id.img_edit)
    ImageView img_edit;
    private String order_id;
    private String uid;
    private PressenterImpl pressenter;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        //声明一个window
        Window window = getWindow();
//设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.red_00));
        // If either extra is absent the field stays null, and that null goes into the request map
        // as is.
        order_id = getIntent().getStringExtra("order_id");
        uid = getIntent().getStringExtra("uid");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; the goods arrive later through setShopList when the detail
        // reply comes in.
        detailordersAdapter = new DetailordersAdapter(FriendOrderDetailsActivity.this);
        recy.setAdapter(detailordersAdapter);


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_friend_order_details;
    }


    @Override
    protected void initData() {
        // The request carries the global token plus the uid and order id taken from the Intent.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("token", Constant.TOKEN);
        hashMap.put("uid", uid);
        hashMap.put("order_id", order_id);
        pressenter.sendMessage(FriendOrderDetailsActivity.this, "/appapi/order/order_detail", hashMap, Orderdetail.class);

    }


    @OnClick({R.id.back, R.id.btn_logisitics, R.id.img_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // A logistics_info call is made first; only a reply with code 1 opens the logistics
            // screen, otherwise its message is shown.
            case R.id.btn_logisitics://查看物流
                Map<String, String> logi_params = new HashMap<>();
                logi_params.put("token", Constant.TOKEN);
                logi_params.put("order_id", order_id);
                pressenter.sendMessage(FriendOrderDetailsActivity.this, "/appapi/order/logistics_info", logi_params, BaseBean.class);
                break;
            case R.id.img_edit:
                Intent intent = new Intent(FriendOrderDetailsActivity.this, AddressActivity.class);
                intent.putExtra("type", 2);
                // Concatenation turns a null id into the text "null" rather than passing null.
                intent.putExtra("order_id", "" + order_id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void requesta(Object o) {
        // All three request types share this one callback, so the branch is chosen by the reply's
        // class.
        if (o instanceof Orderdetail) {
            Orderdetail orderdetail = (Orderdetail) o;
            // Code 1 means success; any other code shows the server message and closes the screen.
            if (orderdetail.getCode() == 1) {
                // Status 1 hides the edit icon and shows logistics only for deliverType 0. Status
                // 2 disables edit and shows logistics. Status -3 disables edit and shows logistics
                // only for deliverType 0. Status 0 shows and enables edit, and any other status
                // hides both. A branch that leaves a view alone keeps whatever state the last
                // reload gave it.
                if (orderdetail.getData().getOrderStatus() == 1) {
                    img_edit.setClickable(false);
                    img_edit.setVisibility(View.GONE);
                    if (orderdetail.getData().getDeliverType() == 0) {
                        btn_logisitics.setVisibility(View.VISIBLE);
                    } else {
                        btn_logisitics.setVisibility(View.GONE);
                    }
                } else if (orderdetail.getData().getOrderStatus() == 2) {
                    // Here the edit icon is only made unclickable; its visibility stays as it was.
                    img_edit.setClickable(false);
                    btn_logisitics.setVisibility(View.VISIBLE);
                } else if (orderdetail.getData().getOrderStatus() == -3) {
                    img_edit.setClickable(false);
                    if (orderdetail.getData().getDeliverType() == 0) {
                        btn_logisitics.setVisibility(View.VISIBLE);
                    } else {
                        btn_logisitics.setVisibility(View.GONE);
                    }
                } else if (orderdetail.getData().getOrderStatus() == 0) {
                    img_edit.setVisibility(View.VISIBLE);
                    img_edit.setClickable(true);
                } else {
                    btn_logisitics.setVisibility(View.GONE);
                    img_edit.setVisibility(View.GONE);
                    img_edit.setClickable(false);
                }
                // The profile is requested for the order's user id, not this screen's uid; its
                // reply comes back here as a GetUserInfo.
                userinfo("" + orderdetail.getData().getUserId());
                creattime.setText(orderdetail.getData().getCreateTime());
                text_orderId.setText("" + orderdetail.getData().getOrderId());
                // Cancelled orders (-1) show a placeholder when pay time or pay source is empty.
                // For example, status -1 with an empty payTime shows "已取消" for the time.
                if (orderdetail.getData().getOrderStatus() == -1){//已取消
                    if (TextUtils.isEmpty(orderdetail.getData().getPayTime())){
                        paytime.setText("已取消");
                    }else {
                        paytime.setText(orderdetail.getData().getPayTime());
                    }

                    if(TextUtils.isEmpty(orderdetail.getData().getPayFrom())){
                        paytype.setText("已取消");
                    }else if (TextUtils.equals(orderdetail.getData().getPayFrom(),"yuepays")){
                        paytype.setText("余额支付");
                    }else if (TextUtils.equals(orderdetail.getData().getPayFrom(),"weixinpays")){
                        paytype.setText("微信支付");
                    }else if (TextUtils.equals(orderdetail.getData().getPayFrom(),"alipays")){
                        paytype.setText("支付宝支付");
                    }
                }else if (orderdetail.getData().getOrderStatus() == -2) {//未付款
                    if (TextUtils.isEmpty(orderdetail.getData().getPayTime())){
                        paytime.setText("未支付");
                    }else {
                        paytime.setText(orderdetail.getData().getPayTime());
                    }

                    // A non-empty pay source outside the three known codes leaves the pay-type
                    // text unchanged.
                    if(TextUtils.isEmpty(orderdetail.getData().getPayFrom())){
                        paytype.setText("未支付");
                    }else if (TextUtils.equals(orderdetail.getData().getPayFrom(),"yuepays")){
                        paytype.setText("余额支付");
                    }else if (TextUtils.equals(orderdetail.getData().getPayFrom(),"weixinpays")){
                        paytype.setText("微信支付");
                    }else if (TextUtils.equals(orderdetail.getData().getPayFrom(),"alipays")){
                        paytype.setText("支付宝支付");
                    }
                } else {
                    // Other statuses show the pay time as given, and an unknown or empty pay
                    // source leaves the old pay-type text in place.
                    paytime.setText(orderdetail.getData().getPayTime());
                    if (TextUtils.equals(orderdetail.getData().getPayFrom(), "yuepays")) {
                        paytype.setText("余额支付");
                    } else if (TextUtils.equals(orderdetail.getData().getPayFrom(), "weixinpays")) {
                        paytype.setText("微信支付");
                    } else if (TextUtils.equals(orderdetail.getData().getPayFrom(), "alipays")) {
                        paytype.setText("支付宝支付");
                    }
                }
                detailordersAdapter.setShopList(orderdetail.getData().getGoods());
                address_name.setText("收货人：" + orderdetail.getData().getUserName());
                address_name_tel.setText(orderdetail.getData().getUserPhone());
                address_text.setText(orderdetail.getData().getUserAddress());
            } else {
                Toast.makeText(this, orderdetail.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (o instanceof GetUserInfo) {
            GetUserInfo getUserInfo = (GetUserInfo) o;
            // A reply without data leaves the avatar and nickname as they were.
            if (getUserInfo.getData() != null) {
                image.setImageURI(getUserInfo.getData().getHeadsmall());
                name.setText(getUserInfo.getData().getUser_nickname());
            }
        } else if (o instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) o;
            if (baseBean.getCode() == 1) {
                // The order id from the Intent is passed on, so the logistics screen loads the
                // same order.
                Intent intent = new Intent(FriendOrderDetailsActivity.this, LogisticsActivity.class);
                intent.putExtra("order_id", order_id);
                startActivity(intent);
            } else {
                ToastUtil.show(baseBean.getMessage());
            }

        }
    }


    @Override
    public void fail(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Sends the token and the given uid; the reply is handled by requesta's GetUserInfo branch.
     */
    protected void userinfo(String uid) {
        Map hashMap = new HashMap();
        hashMap.put("token", Constant.TOKEN);
        hashMap.put("uid", uid);
        pressenter.sendMessage(FriendOrderDetailsActivity.this, "/appapi/users/get_userinfo", hashMap, GetUserInfo.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the order after the address screen returns.
        initData();
    }
}
