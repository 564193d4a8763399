/*
 * Shows a VIP purchase screen with a fixed price of 99, lets the user apply coupon credit, and
 * creates the order through one of three pay channels. initView and onResume fetch user info
 * (balance, pay password hash, login secret, coupon credit), and initView also fetches which
 * channels are enabled. requesta receives every presenter response and fills those fields.
 * onViewClicked works out the amount left to pay, offers the enabled channels in a picker, and
 * SendMessage posts the order. The reply's paytype then routes to the WeChat SDK, to Alipay on a
 * worker thread that reports back through mHandler, or straight to a balance success.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.entity.PayBean;
import dhm.com.dhmshop.entity.PaymentStatusBean;
import dhm.com.dhmshop.entity.WacherBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.EncryptUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.widget.SubmitPasswordDialog;
import dhm.com.dhmshop.zfbapi.PayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the presenter's view (requesta and fail) and as the WeChat SDK event handler
 * (onReq and onResp).
 */
public class CreateVipActivity extends BaseActiity implements LoginContract.IView, IWXAPIEventHandler {

    @BindView(R.id.text_coupon_money)
    TextView textCouponMoney;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.simpleImageVIew)
    SimpleDraweeView simpleImageVIew;
    @BindView(R.id.ischecked_constraint)
    ConstraintLayout ischeckedConstraint;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * The one presenter for every request here; answers come back through requesta on success or
     * fail on error.
     */
    private PressenterImpl pressenter;
    private String uid;
    /**
     * balance, payPassWord and loginPass stay null until the first successful user-info reply; an
     * empty payPassWord is read as "no pay password set".
     */
    private String balance;
    private String payPassWord;
    private String loginPass;

    /**
     * Zero until user info arrives, so a commit before that charges the full price even with the
     * box checked.
     */
    private double coupon_money;    //优惠金额

    /**
     * Filled once from the payment_status reply; picker row indices map straight into it, so the
     * picker is empty if that reply has not arrived.
     */
    private List<String> payFromList = new ArrayList<>();

    private boolean ischecked = false;  //是否使用优惠券
    /**
     * The amount actually charged, as text; set on each click before the picker opens and read
     * later by the picker and password callbacks.
     */
    private String rerealTotalMoney;
    /**
     * Sent as both goods_price and order_price on every order.
     */
    private double payPrice = 99;

    /**
     * Set as msg.what for the Alipay result; mHandler does not check it.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        //替换颜色
        Window window = getWindow();
        // setStatusBarColor needs API 21, hence the NewApi suppression above.
        window.setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding must happen before any bound view field is touched below.
        ButterKnife.bind(this);
        uid = SpUtils.getString(CreateVipActivity.this, "uid");
        // "0" shows the coupon row and commit button; "1" hides both, leaving the screen
        // display-only; other values leave the layout unchanged.
        String recommendCode = getIntent().getStringExtra("isJiuJiu");
        pressenter = new PressenterImpl();
        // Attach before the first sendMessage so replies can reach requesta.
        pressenter.attachView(this);
        simpleImageVIew.setImageURI("https://www.shop.example/upload/jiujiu_service.jpg");
        switch (recommendCode) {
            case "0":
                ischeckedConstraint.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.VISIBLE);
                break;
            case "1":
                ischeckedConstraint.setVisibility(View.GONE);
                btnCommit.setVisibility(View.GONE);
                break;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", Constant.TOKEN);
        params.put("uid", uid);
        pressenter.sendMessage(CreateVipActivity.this, "/appapi/users/get_userinfo", params, GetUserInfo.class);

        Map<String, String> params1 = new HashMap<>();
        params1.put("token", Constant.TOKEN);
        // Requested only here, not in onResume, so payFromList is filled once per activity and
        // never gets duplicate entries.
        pressenter.sendMessage(CreateVipActivity.this, "/appapi/users/payment_status", params1, PaymentStatusBean.class);
        // Mirrors the box into ischecked, which is read only when commit is clicked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischecked = true;
                } else {
                    ischecked = false;
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Refetches on every resume so balance and pay password are current after returning from
        // PayPasswordActivity or a top-up.
        Map<String, String> params = new HashMap<>();
        params.put("token", Constant.TOKEN);
        params.put("uid", uid);
        pressenter.sendMessage(CreateVipActivity.this, "/appapi/users/get_userinfo", params, GetUserInfo.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_vip;
    }


    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Three paths. With coupon credit 120, which is more than 99, nothing is left to
                // pay and the password dialog opens directly. With 30, the charge is 69.0 and the
                // picker opens. A credit of exactly 99 takes the picker path with a charge of 0.0.
                if (ischecked) {
                    //使用优惠券
                    if (coupon_money > payPrice) {
                        //判断是否需要补差价
                        rerealTotalMoney = "0";

                        if (TextUtils.isEmpty(payPassWord)) {
                            showDotPassDialog(CreateVipActivity.this);
                        } else {
                            //使用余额支付
                            SubmitPasswordDialog dialog = new SubmitPasswordDialog(CreateVipActivity.this, new SubmitPasswordDialog.OnClickListener() {
                                @Override
                                public void checkPassword(String passWord) {
                                    // The typed password with the login secret appended is
                                    // MD5-hashed and compared with the stored pay_pass; only a
                                    // match submits.
                                    String loginPassword = EncryptUtil.MD5(passWord + loginPass);
                                    if (TextUtils.equals(loginPassword, payPassWord)) {
                                        // The coupon covers the whole price, so couponMoney is
                                        // sent as payPrice, realTotalMoney as "0", and pay type
                                        // "3" (balance).
                                        SendMessage(Constant.TOKEN, uid, String.valueOf(payPrice), String.valueOf(payPrice), rerealTotalMoney, String.valueOf(payPrice), "3");
                                    } else {
                                        ToastUtil.show("输入密码错误！");
                                    }
                                }
                            });
                            dialog.show();
                        }


                    } else {
                        // Double concatenated to text, e.g. 99 - 30 gives "69.0"; parsed back with
                        // Double.parseDouble in the balance branch.
                        rerealTotalMoney = "" + (payPrice - coupon_money);
                        OptionsPickerView pickerView = new OptionsPickerBuilder(CreateVipActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                                // The chosen row is matched by its label; the pay type codes sent
                                // are 2 for Alipay, 1 for WeChat and 3 for balance, the same codes
                                // requesta checks in paytype.
                                String text = payFromList.get(option1);
                                switch (text) {
                                    case "支付宝":
                                        SendMessage(Constant.TOKEN, uid, String.valueOf(payPrice), String.valueOf(payPrice), rerealTotalMoney, String.valueOf(coupon_money), "2");
                                        break;
                                    case "微信":
                                        SendMessage(Constant.TOKEN, uid, String.valueOf(payPrice), String.valueOf(payPrice), rerealTotalMoney, String.valueOf(coupon_money), "1");
                                        break;
                                    case "余额":
                                        // A null balance means user info has not arrived.
                                        // Otherwise it is compared with the amount after the
                                        // coupon, e.g. balance "50" against "69.0" shows the
                                        // top-up toast.
                                        if (balance == null || Double.parseDouble(balance) < Double.parseDouble(rerealTotalMoney)) {
                                            ToastUtil.show("余额不足,请去充值");
                                        } else {
                                            if (TextUtils.isEmpty(payPassWord)) {
                                                showDotPassDialog(CreateVipActivity.this);
                                            } else {
                                                //使用余额支付
                                                SubmitPasswordDialog dialog = new SubmitPasswordDialog(CreateVipActivity.this, new SubmitPasswordDialog.OnClickListener() {
                                                    @Override
                                                    public void checkPassword(String passWord) {
                                                        String loginPassword = EncryptUtil.MD5(passWord + loginPass);
                                                        if (TextUtils.equals(loginPassword, payPassWord)) {
                                                            SendMessage(Constant.TOKEN, uid, String.valueOf(payPrice), String.valueOf(payPrice), rerealTotalMoney, String.valueOf(coupon_money), "3");
                                                        } else {
                                                            ToastUtil.show("输入密码错误！");
                                                        }
                                                    }
                                                });
                                                dialog.show();
                                            }
                                        }
                                        break;
                                }
                            }
                        }).build();
                        pickerView.setPicker(payFromList);
                        pickerView.show();
                    }
                } else {
                    //未使用优惠券
                    rerealTotalMoney = "" + (payPrice);//未使用优惠券优惠金额设为0
                    // Same picker as the coupon path, but couponMoney is "0" and the full 99.0 is
                    // charged.
                    OptionsPickerView pickerView = new OptionsPickerBuilder(CreateVipActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int option1, int option2, int option3, View v) {
                            String text = payFromList.get(option1);
                            switch (text) {
                                case "支付宝":
                                    SendMessage(Constant.TOKEN, uid, String.valueOf(payPrice), String.valueOf(payPrice), rerealTotalMoney, "0", "2");
                                    break;
                                case "微信":
                                    SendMessage(Constant.TOKEN, uid, String.valueOf(payPrice), String.valueOf(payPrice), rerealTotalMoney, "0", "1");
                                    break;
                                case "余额":
                                    // Here the balance must cover the full price.
                                    if (balance == null || Double.parseDouble(balance) < Double.parseDouble(rerealTotalMoney)) {
                                        ToastUtil.show("账户余额不足，请去充值！");
                                    } else {
                                        if (TextUtils.isEmpty(payPassWord)) {
                                            showDotPassDialog(CreateVipActivity.this);
                                        } else {
                                            //使用余额支付
                                            SubmitPasswordDialog dialog = new SubmitPasswordDialog(CreateVipActivity.this, new SubmitPasswordDialog.OnClickListener() {
                                                @Override
                                                public void checkPassword(String passWord) {
                                                    String loginPassword = EncryptUtil.MD5(passWord + loginPass);
                                                    if (TextUtils.equals(loginPassword, payPassWord)) {
                                                        SendMessage(Constant.TOKEN, uid, String.valueOf(payPrice), String.valueOf(payPrice), rerealTotalMoney, "0", "3");
                                                    } else {
                                                        ToastUtil.show("输入密码错误！");
                                                    }
                                                }
                                            });
                                            dialog.show();
                                        }
                                    }
                                    break;
                            }
                        }
                    }).build();
                    pickerView.setPicker(payFromList);
                    pickerView.show();
                }
                break;
        }
    }

    /**
     * Builds the vip_create_order request. Arguments are, in order: goods price, order price,
     * amount charged, coupon amount and pay type. The reply comes back as a PayBean.
     */
    private void SendMessage(String token, String uid, String goodPrice, String orderP, String trueP, String couponM, String pay) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("goods_price", goodPrice);
        params.put("order_price", orderP);
        params.put("realTotalMoney", trueP);
        params.put("couponMoney", couponM);
        params.put("payType", pay);
        pressenter.sendMessage(CreateVipActivity.this, "/appapi/order/vip_create_order", params, PayBean.class);
    }


    @Override
    public void requesta(Object b) {
        // Responses are told apart by type; only code 1 is acted on, and other codes are dropped
        // without a message.
        if (b instanceof GetUserInfo) {
            GetUserInfo getUserInfo = (GetUserInfo) b;
            if (getUserInfo.getCode() == 1) {
                balance = getUserInfo.getData().getBalance();
                payPassWord = getUserInfo.getData().getPay_pass();
                loginPass = getUserInfo.getData().getLogin_secret();
                coupon_money = getUserInfo.getData().getCoupon_money();
                // Shows the raw double, e.g. "消费卷余额：30.0".
                textCouponMoney.setText("消费卷余额：" + coupon_money);
            }
        } else if (b instanceof PayBean) {
            PayBean payBean = (PayBean) b;
            if (payBean.getCode() == 1) {
                // Branches on the paytype the server returns, not on the channel picked.
                if (payBean.getData().getPaytype() == 1) {
                    String pay_str = payBean.getData().getPay_str();
                    Gson gson = new Gson();
                    // For WeChat, pay_str holds JSON with the signed pay fields; for Alipay the
                    // same field is passed whole to payV2.
                    WacherBean wacherBean = gson.fromJson(pay_str, WacherBean.class);
                    wxPay(wacherBean);
                } else if (payBean.getData().getPaytype() == 2) {
                    // 必须异步调用
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(CreateVipActivity.this);
                            // payV2 blocks until the user finishes in the Alipay flow, so it runs
                            // on this worker thread; true asks the SDK to show its loading view.
                            Map<String, String> result = alipay.payV2(payBean.getData().getPay_str(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // Hands the result map to mHandler, created on the main thread, so the
                            // toast and finish run on the UI thread.
                            mHandler.sendMessage(msg);
                        }

                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (payBean.getData().getPaytype() == 3) {
                    ToastUtil.show("余额支付成功");
                    // Balance payment needs no outside SDK step, so the screen closes right away.
                    finish();
                }
            }
        } else if (b instanceof PaymentStatusBean) {
            PaymentStatusBean paymentStatusBean = (PaymentStatusBean) b;
            if (paymentStatusBean.getCode() == 1) {
                int alipays_pay = paymentStatusBean.getData().getAlipays_pay();
                int weixin_pay = paymentStatusBean.getData().getWeixin_pay();
                int yuepays_pay = paymentStatusBean.getData().getYuepays_pay();
                // The order of these adds sets the row order in the picker.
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
        }
    }




    /**
     * Copies the server-signed fields from the order reply into a PayReq and sends it through the
     * WeChat SDK; the outcome is handled in onResp.
     */
    private void wxPay(WacherBean wacherBean) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(CreateVipActivity.this, "YOUR_WECHAT_APP_ID");
        String appid = wacherBean.getAppid(); //  微信开放平台审核通过的应用APPID
        String noncestr = wacherBean.getNoncestr(); //  随机字符串，不长于32位。推荐随机数生成算法
        String time = wacherBean.getTimestamp();    //   时间戳
        // Passes this activity's launch intent to the SDK with this class as the event handler.
        iwxapi.handleIntent(getIntent(), CreateVipActivity.this);
        // Registration happens before sendReq on the same API object.
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = wacherBean.getPartnerid();  //   微信支付分配的商户号
        request.prepayId = wacherBean.getPrepayid();    //   微信返回的支付交易会话ID
        request.packageValue = wacherBean.getPackageX();    //    暂填写固定值Sign=WXPay
        request.nonceStr = noncestr;
        request.timeStamp = time;
        request.sign = wacherBean.getSign();    //    签名
        iwxapi.sendReq(request);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are handled. The screen finishes after any pay result, including a
        // cancel or an error; codes not listed close it without a toast.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(CreateVipActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(CreateVipActivity.this, "用户取消" + baseResp.errCode, Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    Toast.makeText(CreateVipActivity.this, "支付错误" + baseResp.errCode, Toast.LENGTH_SHORT).show();
                    break;
            }
            finish();
        }
    }

    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the result map posted by the payV2 thread.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                ToastUtil.show("支付宝支付成功！");
                // Finishing only on success keeps the screen open so the user can try again after
                // a failure.
                finish();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                ToastUtil.show("支付宝支付失败！");
            }

        }
    };


    @Override
    public void fail(String s) {
        // Every request failure shows this same toast, whichever call failed.
        ToastUtil.show("网络错误，请稍后重试");
    }

    /**
     * Shown when no pay password is stored. The positive button opens PayPasswordActivity without
     * closing this screen, so onResume refetches user info when the user comes back; the negative
     * button only dismisses.
     */
    public void showDotPassDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示")
                .setMessage("暂未设置支付密码？")
                .setNegativeButton("取消支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(context, PayPasswordActivity.class);
                startActivity(intent);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


}
