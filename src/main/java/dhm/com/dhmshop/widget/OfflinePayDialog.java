/*
 * Shows the original price, optional coupon deduction and actual amount of an in-store order, all
 * taken from intent extras. On confirmation it posts the order to
 * /appapi/order/create_in_store_order_pay2 through the presenter. Replies arrive in requesta. A
 * PayChangLianBean either opens a WeChat mini-program page or starts ZfbPayActivity with the pay
 * URL. A PayBean either launches WeChat app payment, runs the Alipay SDK on a worker thread, or
 * reports a balance payment. Alipay results come back to the main thread through mHandler, and
 * WeChat callbacks arrive in onResp.
 */
package dhm.com.dhmshop.widget;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.PayBean;
import dhm.com.dhmshop.entity.PayChangLianBean;
import dhm.com.dhmshop.entity.WacherBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.activity.OfflinePayActivity;
import dhm.com.dhmshop.updata.activity.PayFinishActivity;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.wxapi.WxLogin;
import dhm.com.dhmshop.zfbapi.PayResult;
import dhm.com.dhmshop.zfbapi.ZfbPayActivity;

import java.util.HashMap;
import java.util.Map;

public class OfflinePayDialog extends BaseActiity implements LoginContract.IView, IWXAPIEventHandler {

    @BindView(R.id.text_original_price)
    TextView textOriginalPrice;
    @BindView(R.id.text_consumption)
    TextView textConsumption;
    @BindView(R.id.text_actual_payment)
    TextView textActualPayment;
    private String shop_id;
    private String order_id;
    private String uid;
    private PressenterImpl pressenter;
    /**
     * The uid from the intent, not the one read from preferences, is what the pay request sends.
     */
    private String userid;
    private String coupon_money;
    private String payPrice;
    private String rerealTotalMoney;
    /**
     * Controls whether the coupon line is shown. It defaults to false when the extra is absent.
     */
    private boolean isChecked;
    /**
     * Stored in Message.what for each Alipay result posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @Override
    protected int getLayout() {
        return R.layout.activity_dialog_offline_pay;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        // The presenter is given this activity as its view; responses are delivered to requesta
        // and failures to fail.
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {
        userid = getIntent().getStringExtra("uid");
        shop_id = getIntent().getStringExtra("shop_id");
        order_id = getIntent().getStringExtra("order_id");
        coupon_money = getIntent().getStringExtra("coupon_money");
        payPrice = getIntent().getStringExtra("payPrice");
        rerealTotalMoney = getIntent().getStringExtra("rerealTotalMoney");
        isChecked = getIntent().getBooleanExtra("isChecked", false);

        // Amounts are shown exactly as received, with no formatting or arithmetic. A missing extra
        // concatenates as the text "null", for example 原价：null.
        textOriginalPrice.setText("原价：" + payPrice);
        if (isChecked) {
            textConsumption.setVisibility(View.VISIBLE);
            textConsumption.setText("消费卷抵扣：" + coupon_money);
        } else {
            textConsumption.setVisibility(View.GONE);
        }
        textActualPayment.setText("实际支付：" + rerealTotalMoney);
    }


    @OnClick({R.id.btn_no_pay, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_no_pay:
                // Cancel closes the screen without sending any request.
                finish();
                ToastUtil.show("您取消了支付！");
                break;
            case R.id.btn_pay:
                // Only uid, shop_id and order_id are sent; the displayed amounts are not.
                // PayChangLianBean is passed as the response type, which selects the second branch
                // of requesta.
                Map<String, String> map = new HashMap<>();
                map.put("uid", userid);
                map.put("shop_id", shop_id);
                map.put("order_id", order_id);
                pressenter.sendMessage(this, "/appapi/order/create_in_store_order_pay2", map, PayChangLianBean.class);
                // The activity finishes as soon as the request is issued, without waiting for the
                // reply.
                finish();
                break;
        }
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof PayBean) {//余额支付  微信  支付宝
            PayBean payBean = (PayBean) o;
            if (payBean.getCode() == 1) {
                // paytype chooses the channel: 1 goes to WeChat app pay, 2 to the Alipay SDK, and
                // 3 to a balance payment that already succeeded. Any other value, or a code other
                // than 1, does nothing and shows no message.
                if (payBean.getData().getPaytype() == 1) {
                    String pay_info = payBean.getData().getPay_str();
                    Gson gson = new Gson();
                    // pay_str holds a JSON object. Gson maps it to WacherBean, whose fields then
                    // fill the WeChat PayReq.
                    WacherBean wacherBean = gson.fromJson(pay_info, WacherBean.class);
                    wxPay(wacherBean);
                } else if (payBean.getData().getPaytype() == 2) {
                    // payV2 waits until the Alipay flow ends, so it runs on its own thread. The
                    // result map is handed to mHandler so that toasts and activity changes happen
                    // on the main thread.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(OfflinePayDialog.this);
                            Map<String, String> result = alipay.payV2(payBean.getData().getPay_str(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (payBean.getData().getPaytype() == 3) {
                    ToastUtil.show("余额支付成功");
                    // Also closes OfflinePayActivity through its static instance. That field must
                    // be set at this point or this line throws.
                    OfflinePayActivity.instance.finish();
                    finish();
                }
            }

        } else if (o instanceof PayChangLianBean) {//畅联支付
            PayChangLianBean payBean = (PayChangLianBean) o;
            if (payBean.getCode() == 1) {
                // This local int shadows the String field and is turned into text with + "" for
                // the extra.
                int order_id = payBean.getData().getOrder_id();
                String pay_str = payBean.getData().getPay_str();
                // A paytype other than 1 or 2 falls through the switch with no action and no
                // message.
                switch (payBean.getData().getPaytype()) {
                    case 1: //微信

                        // The server's pay string is used directly as the mini-program page path.
                        launchWeChatMiniProgram(pay_str);

                        break;

                    case 2:   //支付宝  处理宝
                        // ZfbPayActivity receives the order id and the pay URL as string extras
                        // named orderId and ZfbPayUrl. Because pay_str + "" is used, a null
                        // pay_str arrives as "null".
                        Intent intent = new Intent(OfflinePayDialog.this, ZfbPayActivity.class);
                        String orderId = order_id + "";
                        intent.putExtra("orderId", orderId);
                        String ZfbPayUrl = pay_str + "";
                        intent.putExtra("ZfbPayUrl", ZfbPayUrl);
                        startActivity(intent);

                        break;

                }
            } else {
                // A code other than 1 shows the server's message, whereas the PayBean branch shows
                // nothing on failure.
                ToastUtil.show(payBean.getMessage());
            }

        }

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约時支付宝提供的公钥做验签
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtil.show("支付宝支付成功！");

                // On success this screen and OfflinePayActivity are both closed, then
                // PayFinishActivity is started from this activity's context. Any other status only
                // shows the failure toast.
                finish();
                OfflinePayActivity.instance.finish();
                //支付宝支付成功才跳到支付完成页面
                Intent intent = new Intent(OfflinePayDialog.this, PayFinishActivity.class);
                startActivity(intent);

            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败
                ToastUtil.show("支付宝支付失败！");
            }
        }

        ;
    };

    private void wxPay(WacherBean bean) {
        // A new API object is created for each payment. handleIntent passes this activity's launch
        // intent with this as the event handler, and the app is registered before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        api.registerApp("YOUR_WECHAT_APP_ID");

        PayReq payReq = new PayReq();
        // Every PayReq field is copied unchanged from the server's JSON, so the request is only as
        // valid as those values.
        payReq.appId = bean.getAppid();
        payReq.partnerId = bean.getPartnerid();
        payReq.prepayId = bean.getPrepayid();
        payReq.packageValue = bean.getPackageX();
        payReq.nonceStr = bean.getNoncestr();
        payReq.timeStamp = bean.getTimestamp();
        payReq.sign = bean.getSign();
        /**调起支付*/
        api.sendReq(payReq);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses whose type is 5 are handled. errCode 0 shows a success toast, -1 an error
        // toast with the code, and -2 a user-cancel toast, and each of these finishes the
        // activity. Other codes are ignored.
        if (baseResp.getType() == 5) {
            switch (baseResp.errCode) {
                case 0:
                    Toast.makeText(OfflinePayDialog.this, "微信支付成功", Toast.LENGTH_SHORT).show();
                    finish();

                    break;
                case -1:
                    Toast.makeText(OfflinePayDialog.this, "微信支付错误" + baseResp.errCode, Toast.LENGTH_SHORT).show();
                    finish();

                    break;
                case -2:
                    Toast.makeText(OfflinePayDialog.this, "微信支付用户取消" + baseResp.errCode, Toast.LENGTH_SHORT).show();
                    finish();

                    break;
            }
        }
    }


    @Override
    public void fail(String msg) {
        // Request failures are reported with a toast showing the presenter's message.
        ToastUtil.show(msg);
    }

    //微信跳转到付款
    private void launchWeChatMiniProgram(String path) {
        // Opens the release build of the mini-program named in req.userName at the given path. The
        // request goes through the shared static WxLogin.api, not an object created here, so that
        // api must already be initialised.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //拉起小程序页面的可带参路径,不填默认拉起小程序首页
        req.userName = "YOUR_MINI_PROGRAM_ID";//拉起的小程序的username
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//可选打开 开发版，体验版和正式版
        WxLogin.api.sendReq(req);
    }
}
