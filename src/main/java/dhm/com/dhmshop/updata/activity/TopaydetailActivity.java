/*
 * Shows an order's number, delivery fee, total and goods, and lets the user pay it by WeChat,
 * Alipay or balance. initView requests the order detail and the enabled payment methods, and each
 * onResume refetches the pay-password hash, login secret and balance; every reply reaches
 * requesta, which dispatches on the reply's class and fills shared fields. The pay button offers
 * the enabled methods in a picker and sends to_order_pay with payFrom 1, 2 or 3. The PayBean reply
 * then starts the WeChat payment, runs Alipay's PayTask on a worker thread that reports through
 * mHandler, or finishes on balance success.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.order.DetailsOrderAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.BanlanceBean;
import dhm.com.dhmshop.entity.GetAllOrder;
import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.entity.Orderdetail;
import dhm.com.dhmshop.entity.PayBean;
import dhm.com.dhmshop.entity.PayChangLianBean;
import dhm.com.dhmshop.entity.PaymentStatusBean;
import dhm.com.dhmshop.entity.WacherBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.EncryptUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.home.OrderdetailActivity;
import dhm.com.dhmshop.widget.SubmitPasswordDialog;
import dhm.com.dhmshop.wxapi.WxLogin;
import dhm.com.dhmshop.zfbapi.PayResult;
import dhm.com.dhmshop.zfbapi.ZfbPayActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopaydetailActivity extends BaseActiity implements LoginContract.IView, IWXAPIEventHandler {
    private LinearLayoutManager manager;
    @BindView(R.id.nameshop)
    TextView nameshop;
    @BindView(R.id.youfei)
    TextView youfei;
    @BindView(R.id.allmoney)
    TextView allmoney;
    @BindView(R.id.recy)
    RecyclerView recy;
    private PressenterImpl pressenter;
    private String order_id;
    private String uid;
    private Orderdetail orderdetail;
    /**
     * Static handle to the live screen so other screens, and the balance branch of requesta, can
     * finish it; onDestroy clears it only while it still points at this instance.
     */
    public static TopaydetailActivity instance;
    /**
     * The what code of the Message that carries Alipay's result map from the worker thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private GetAllOrder.DataBean orderbean;
    /**
     * Labels of the enabled payment methods, always in the order WeChat, Alipay, balance; the
     * picker's selected index is looked up here.
     */
    private List<String> payFromList = new ArrayList<>();
    private BanlanceBean banlanceBean;
    /**
     * Compared with the MD5 of the typed password followed by loginPass; both come from
     * get_userinfo on each resume and stay null until that reply arrives, so until then the
     * balance option shows the set-a-password dialog.
     */
    private String payPassWord;
    private String loginPass;
    /**
     * Balance text from get_user_money, parsed only when the balance option is picked; while it is
     * null that option reports an insufficient balance.
     */
    private String balance;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {

        ImmersionBar.with(this)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        instance = this;
        order_id = getIntent().getStringExtra("order_id");
        uid = SpUtils.getString(this, "uid");
        // The layout manager is made here but attached to recy only when the order detail reply
        // arrives.
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        Map<String, String> params = new HashMap<>();
        params.put("token", Constant.TOKEN);
        params.put("uid", uid);
        params.put("order_id", order_id);
        pressenter.sendMessage(this, "/appapi/order/order_detail", params, Orderdetail.class);

        Map<String, String> paramsMethod = new HashMap<>();
        paramsMethod.put("token", Constant.TOKEN);
        // The reply to this request fills payFromList, so until it arrives the picker has no
        // entries.
        pressenter.sendMessage(this, "/appapi/users/payment_status", paramsMethod, PaymentStatusBean.class);

    }

    @Override
    public void requesta(Object object) {
        if (object instanceof PayBean) {
            PayBean payBean = (PayBean) object;
            if (payBean.getCode() == 1) {
                // The server's order id is stored under pay_oderId in shared preferences before
                // the payment is handed off.
                SpUtils.saveString(this, "pay_oderId", payBean.getData().getOrder_id());
                if (payBean.getData().getPaytype() == 1) {
                    String pay_str = payBean.getData().getPay_str();
                    Gson gson = new Gson();
                    // For WeChat, pay_str is a JSON object of the signed payment parameters, read
                    // into WacherBean to build the PayReq.
                    WacherBean wacherBean = gson.fromJson(pay_str, WacherBean.class);
                    wxPay(wacherBean);

                } else if (payBean.getData().getPaytype() == 2) {
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(TopaydetailActivity.this);
                            // payV2 returns only when the Alipay flow ends, so its result map is
                            // posted to mHandler, which runs on the main thread where the toast
                            // and activity start must happen.
                            Map<String, String> result = alipay.payV2(payBean.getData().getPay_str(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (payBean.getData().getPaytype() == 3) {
                    // Balance payment is complete once the server replies, so there is no SDK step
                    // and the screen closes.
                    ToastUtil.show("余额支付成功");
                    finish();
                }
            }


        } else if (object instanceof GetUserInfo) {
            GetUserInfo getUserInfo = (GetUserInfo) object;
            if (getUserInfo.getCode() == 1) {
                payPassWord = getUserInfo.getData().getPay_pass();
                loginPass = getUserInfo.getData().getLogin_secret();
            }
        } else if (object instanceof PaymentStatusBean) {
            PaymentStatusBean paymentStatusBean = (PaymentStatusBean) object;
            if (paymentStatusBean.getCode() == 1) {

                int alipays_pay = paymentStatusBean.getData().getAlipays_pay();
                int weixin_pay = paymentStatusBean.getData().getWeixin_pay();
                int yuepays_pay = paymentStatusBean.getData().getYuepays_pay();
                // Each method flagged 1 is appended: with WeChat off and the other two on, the
                // list is 支付宝, 余额 and picker index 0 means Alipay. Nothing is cleared first, so
                // every reply adds its labels again.
                if (weixin_pay == 1) {
                    payFromList.add("微信");
                }
                if (alipays_pay == 1) {
                    payFromList.add("支付宝");
                }
                if (yuepays_pay == 1) {
                    payFromList.add("余额");
                }
            }

        } else if (object instanceof PayChangLianBean) {
            PayChangLianBean payChangLianBean = (PayChangLianBean) object;
            if (payChangLianBean.getCode() == 1) {
                // Here the order id arrives as an int and is saved as text under the same
                // pay_oderId key.
                int order_id = payChangLianBean.getData().getOrder_id();
                SpUtils.saveString(this, "pay_oderId", order_id + "");
                String pay_str = payChangLianBean.getData().getPay_str();
                // Paytype 1 opens a WeChat mini program with pay_str as the page path, 2 hands
                // pay_str to ZfbPayActivity, and 3 means the balance payment is already done.
                switch (payChangLianBean.getData().getPaytype()) {
                    case 1://微信
                        launchWeChatMiniProgram(pay_str);
                        break;
                    case 2://支付宝
                        Intent intent = new Intent(this, ZfbPayActivity.class);
                        intent.putExtra("orderId", order_id + "");
                        intent.putExtra("ZfbPayUrl", pay_str + "");
                        startActivity(intent);
                        break;
                    case 3://余额
                        startActivity(new Intent(this, PayFinishActivity.class));
                        // Balance success opens the finish screen and closes every order screen
                        // still reachable through its static instance field, then this one.
                        if (OfflinePayActivity.instance != null) {
                            OfflinePayActivity.instance.finish();
                        }
                        if (TopaydetailActivity.instance != null) {
                            TopaydetailActivity.instance.finish();
                        }
                        if (OrderdetailActivity.instance != null) {
                            OrderdetailActivity.instance.finish();
                        }
                        this.finish();
                        break;
                }
            } else {
                ToastUtil.show(payChangLianBean.getMessage());
            }


        } else if (object instanceof Orderdetail) {
            orderdetail = (Orderdetail) object;
            if (orderdetail.getCode() == 1) {
                nameshop.setText(orderdetail.getData().getOrderNo());
                youfei.setText(orderdetail.getData().getDeliverMoney());
                allmoney.setText(orderdetail.getData().getRealTotalMoney());
                DetailsOrderAdapter detailsOrderAdapter = new DetailsOrderAdapter(this);
                // A new adapter is attached on each detail reply, so a repeated reply replaces the
                // goods list rather than adding to it.
                recy.setLayoutManager(manager);
                recy.setAdapter(detailsOrderAdapter);
                detailsOrderAdapter.setImageList(orderdetail.getData().getGoods());
            }
        } else if (object instanceof BanlanceBean) {
            banlanceBean = (BanlanceBean) object;
            // balance is updated only when the reply carries a data object; otherwise the last
            // known value stays.
            if (banlanceBean.getData() != null && !banlanceBean.getData().equals("")) {
                balance = banlanceBean.getData().getBalance();
            }
        }
    }

    private void wxPay(WacherBean wacherBean) {
        // Registers with WeChat, passes the launching intent to this activity as event handler,
        // and sends a PayReq whose fields, signature included, are all copied from the server
        // reply; nothing is signed on the device.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = wacherBean.getAppid();
        req.partnerId = wacherBean.getPartnerid();
        req.prepayId = wacherBean.getPrepayid();
        req.packageValue = wacherBean.getPackageX();
        req.nonceStr = wacherBean.getNoncestr();
        req.timeStamp = wacherBean.getTimestamp();
        req.sign = wacherBean.getSign();
        api.sendReq(req);
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_topaydetail;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes payFromList, so the labels switched on below must match
                        // the strings requesta adds.
                        String fromPair = payFromList.get(options1);
                        switch (fromPair) {
                            case "微信":
                                Map<String, String> paramsWechat = new HashMap<>();
                                paramsWechat.put("uid", uid);
                                paramsWechat.put("order_id", order_id);
                                // payFrom 1 is WeChat and 2 is Alipay; the reply comes back as a
                                // PayBean and is dispatched on its paytype.
                                paramsWechat.put("payFrom", "1");
                                pressenter.sendMessage(TopaydetailActivity.this, "/appapi/order/to_order_pay", paramsWechat, PayBean.class);
                                break;
                            case "支付宝":
                                Map<String, String> paramsZfb = new HashMap<>();
                                paramsZfb.put("uid", uid);
                                paramsZfb.put("order_id", order_id);
                                paramsZfb.put("payFrom", "2");
                                pressenter.sendMessage(TopaydetailActivity.this, "/appapi/order/to_order_pay", paramsZfb, PayBean.class);

                                break;
                            case "余额":
                                // Balance is allowed only when the held balance is at least the
                                // order's real total, both parsed from text: 50.00 against 49.90
                                // passes, while 49.00 shows the insufficient-balance toast.
                                if (balance != null && Double.parseDouble(balance) >= Double.parseDouble(orderdetail.getData().getRealTotalMoney())) {
                                    if (!TextUtils.isEmpty(payPassWord)) {
                                        new SubmitPasswordDialog(TopaydetailActivity.this, new SubmitPasswordDialog.OnClickListener() {
                                            @Override
                                            public void checkPassword(String secret) {
                                                // The typed password followed by loginPass is hashed
                                                // and compared to the stored pay password, so typing
                                                // 123456 with secret s hashes 123456s; only on a
                                                // match is to_order_pay sent, with payFrom 3 and the
                                                // typed password.
                                                if (TextUtils.equals(EncryptUtil.MD5(secret + loginPass), payPassWord)) {
                                                    Map<String, String> params = new HashMap<>();
                                                    params.put("uid", uid);
                                                    params.put("order_id", order_id);
                                                    params.put("payFrom", "3");
                                                    params.put("payPassword", secret);
                                                    pressenter.sendMessage(TopaydetailActivity.this, "/appapi/order/to_order_pay", params, PayBean.class);
                                                } else {
                                                    ToastUtil.show("请输入正确的密码");
                                                }

                                            }
                                        }).show();

                                    } else {
                                        // Without a pay password the user is offered
                                        // PayPasswordActivity; on return onResume refetches user
                                        // info, so the new password is picked up.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(TopaydetailActivity.this);
                                        builder.setTitle("提示")
                                                .setMessage("您暂未设置支付密码")
                                                .setNegativeButton("取消支付", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent intent = new Intent(TopaydetailActivity.this, PayPasswordActivity.class);
                                                        startActivity(intent);
                                                    }
                                                });
                                        builder.create().show();

                                    }
                                } else {
                                    ToastUtil.show("账户余额不足，请更换支付方式！");
                                }

                                break;
                        }

                    }


                }).build();
                // The picker is filled from payFromList at click time, so it shows whatever
                // payment_status reply has arrived by then.
                pvOptions.setPicker(payFromList);
                pvOptions.show();

                break;
        }
    }

    //微信支付回调
    @Override
    public void onResp(BaseResp baseResp) {
        // Any pay response closes the screen; codes 0, -1 and -2 also show a toast first, other
        // codes close it silently.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case 0:
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    Toast.makeText(this, "支付错误" + baseResp.errCode, Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(this, "用户取消" + baseResp.errCode, Toast.LENGTH_SHORT).show();
                    break;
            }
            finish();
        }
    }

    private void launchWeChatMiniProgram(String url) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始 id
        req.path = url;//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        req.miniprogramType = 0;// 0-正式版 1-体验版 2-开发版
        // Sends through the static api held by WxLogin rather than creating one as wxPay does.
        WxLogin.api.sendReq(req);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Created during construction on the main thread, so handleMessage runs there and may show
     * toasts and start activities.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支付宝支付成功！");
                        // On success the screen closes and the finish screen opens; on any other
                        // status it only closes.
                        finish();
                        Intent intent = new Intent(TopaydetailActivity.this, PayFinishActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.show("支付宝支付失败！");
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * The reply arrives as a BanlanceBean and sets balance.
     */
    private void getBanlance() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/users/get_user_money", params, BanlanceBean.class);
    }

    private void getUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("token", Constant.TOKEN);
        params.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/users/get_userinfo", params, GetUserInfo.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume means a pay password set or a balance changed elsewhere is
        // used on the next payment attempt.
        getUserInfo();
        getBanlance();
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static handle, so it is cleared only when
        // it still points here.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


}
