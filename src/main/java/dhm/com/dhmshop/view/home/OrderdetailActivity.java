/*
 * Shows an order confirmation screen for a list of cart entries passed in through the launching
 * Intent, lets the user pick a delivery address and a payment method, and sends the matching
 * order-creation request. Every server call goes through the attached presenter, and every
 * response comes back through requesta, which branches on the response's class. Prices come from
 * allprice, which fills allValueprice, allYuanPriceUpdate and the displayed total; the coupon
 * checkbox decides which of three submit paths onViewClicked takes. Payment results arrive by
 * three routes: the Alipay handler, the WeChat onResp callback, or a direct response from the
 * server.
 */
package dhm.com.dhmshop.view.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.home.OrderDetailOneAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.BanlanceBean;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.CheckOrderStatusBean;
import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.entity.PayBean;
import dhm.com.dhmshop.entity.PayChangLianBean;
import dhm.com.dhmshop.entity.PaymentStatusBean;
import dhm.com.dhmshop.entity.ShopCarBean;
import dhm.com.dhmshop.entity.UserAddr;
import dhm.com.dhmshop.entity.WacherBean;
import dhm.com.dhmshop.framework.module.commodity.entity.OneGoodsEntity;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.activity.OfflinePayActivity;
import dhm.com.dhmshop.updata.activity.PayFinishActivity;
import dhm.com.dhmshop.updata.activity.PayPasswordActivity;
import dhm.com.dhmshop.updata.activity.TopaydetailActivity;
import dhm.com.dhmshop.utils.EncryptUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.mine.AddressActivity;
import dhm.com.dhmshop.widget.SubmitPasswordDialog;
import dhm.com.dhmshop.wxapi.WxLogin;
import dhm.com.dhmshop.zfbapi.PayResult;
import dhm.com.dhmshop.zfbapi.ZfbPayActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the presenter's view, getting responses in requesta and fail, and as the WeChat
 * event handler, getting payment results in onResp.
 */
public class OrderdetailActivity extends BaseActiity implements LoginContract.IView, IWXAPIEventHandler {
    @BindView(R.id.addr_name)
    TextView addrName;
    @BindView(R.id.addr_phone)
    TextView addrPhone;
    @BindView(R.id.addr_value)
    TextView addrValue;
    @BindView(R.id.add_tips)
    TextView add_tips;
    @BindView(R.id.choose_addr)
    RelativeLayout chooseAddr;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.allprice)
    TextView textAllprice;
    @BindView(R.id.text_coupon_money)
    TextView textCouponMoney;
    /**
     * Attached to this activity in initView; every network request below depends on it, so nothing
     * may send before initView runs.
     */
    private PressenterImpl pressenter;
    /**
     * Cart entries from the "shopCarBean" extra. allprice and every newcomer check index into this
     * list, so it must be non-null, and most submit paths need at least one entry.
     */
    private List<ShopCarBean> allGoodsDetail;
    /**
     * shopType chooses the deliverType value in the Alipay and WeChat branches; shop_id becomes
     * the suffix of the "deliverType_" parameter key.
     */
    private String shopType,uid,shop_id ;
    /**
     * Starts empty, so the commit check blocks ordering until a saved address or a picked address
     * fills it.
     */
    private String address_id = "" ;
    OrderDetailOneAdapter orderDetailOneAdapter ;
    private PopupWindow popWindow;
    private OneGoodsEntity oneGoodsEntit;
    private String goods_param;
    private String goods_image;
    private String is_muti;
    private String count;
    private String price ,goods_name;
    private static final int REQUEST_CODE = 1;
    private String loginPass;
    private UserAddr userAddr;
    /**
     * Coupon balance from the user-info response; it stays 0 until that response arrives.
     */
    private double coupon_money;
    private BanlanceBean banlanceBean;
    /**
     * Account balance as text from BanlanceBean; the balance payment branches compare it with the
     * displayed amount.
     */
    private String balance;
    /**
     * Static handle to the current screen so other screens, and this one's payment callbacks, can
     * close it. onDestroy clears it.
     */
    public static OrderdetailActivity instance;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Pay password as the server returns it. It is compared with MD5(typed password + loginPass),
     * so it has to be the salted hash form.
     */
    private String payPassWord;
    /**
     * Pre-discount total formatted with "0.00" by allprice and sent as totalMoney.
     */
    private String allYuanPriceUpdate;
    /**
     * Mirrors the coupon checkbox. onViewClicked reads this flag, while allprice reads the
     * checkbox itself.
     */
    private boolean ischecked=false;
    /**
     * Payment method labels, in the order the payment-status response adds them. The picker row
     * index selects from this list, so the labels must match the switch cases in ToPayOrdderOne
     * and ToPayOrdderTwo exactly.
     */
    private List<String> payFromList = new ArrayList<>();

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        Window window_red= getWindow();
        window_red.setStatusBarColor(getResources().getColor(R.color.red_00));
        // Unchecked cast of the serializable extra; a missing extra leaves the list null, and
        // allprice would then fail.
        allGoodsDetail = (List<ShopCarBean>) getIntent().getSerializableExtra("shopCarBean");
        shopType = getIntent().getStringExtra("shopType");
        shop_id = getIntent().getStringExtra("shopId");
        is_muti = "0";
        uid = SpUtils.getString(this, "uid");
        // Published before any response can arrive, because the PayChangLianBean and Alipay
        // failure paths finish through this handle.
        instance=this;
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // Asks which payment methods are enabled. The response fills payFromList, which the
        // payment pickers need before they can offer anything.
        pressenter.sendMessage(this, "/appapi/users/payment_status", map, PaymentStatusBean.class);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        orderDetailOneAdapter = new OrderDetailOneAdapter(this);
        recy.setAdapter(orderDetailOneAdapter);
        orderDetailOneAdapter.setShopList(allGoodsDetail);
        // First price display; the checkbox starts unchecked in the usual case, so the full total
        // is shown.
        allprice();
        // allprice runs before ischecked is updated, which works because allprice reads
        // checkBox.isChecked() directly and not the flag.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                allprice();
                if (isChecked){
                    ischecked=true;
                }
                else
                    ischecked=false;
            }
        });
    }

    /**
     * Sum of getTotalHeji over the entries, reset to 0 at the start of each allprice call.
     */
    private double allYuanprice=0 ;
    /**
     * Sum of getHeji over the entries. onViewClicked compares it with coupon_money to choose the
     * submit path.
     */
    private double allValueprice=0 ;
    /**
     * Builds both totals and writes the payable amount into textAllprice, which the order requests
     * later read back as realTotalMoney. Example: heji "12.50" and "7.50" give 20.00; with the box
     * checked and coupon_money 5, it shows "15.00"; with coupon_money 30, it shows "0.0".
     */
    private void allprice() {
        double allvalueprice = 0;
        // recomputed from scratch on every call (checkbox toggles)
        allYuanprice = 0;
        for (int i = 0; i < allGoodsDetail.size(); i++) {
            // Parsed as float and then widened to double, so small float error can enter the sum;
            // the "0.00" format rounds it away for display. A null or non-numeric heji throws
            // here.
            double heji = Float.parseFloat(allGoodsDetail.get(i).getHeji());
            allvalueprice += heji;
            // Entries with no original total add nothing, so allYuanprice can be lower than
            // allValueprice.
            if (allGoodsDetail.get(i).getTotalHeji() != null && !TextUtils.isEmpty(allGoodsDetail.get(i).getTotalHeji())) {
                allYuanprice += Float.parseFloat(allGoodsDetail.get(i).getTotalHeji());
            }
        }
        allValueprice = allvalueprice;
        // Two fixed decimals, e.g. 20.0 becomes "20.00"; both totalMoney and the displayed amount
        // use this format.
        DecimalFormat df = new DecimalFormat("0.00");
        allYuanPriceUpdate = df.format(allYuanprice);
        // Uses the coupon_money known at call time; a later user-info response updates the coupon
        // label but does not call allprice again.
        if (checkBox.isChecked() == true) {
            // The subtraction happens only when the coupon is strictly less than the total; an
            // equal or larger coupon shows zero.
            if (coupon_money < allvalueprice) {
                double score = allvalueprice - coupon_money;
                String pay = df.format(score);
                textAllprice.setText("" + pay);
            } else {
                // This literal has one decimal, unlike the formatted branches. The full-coupon
                // submit path sends it as realTotalMoney.
                textAllprice.setText("0.0");
            }
        } else {
            String pay = df.format(allvalueprice);
            textAllprice.setText("" + pay);
        }
    }


    /**
     * Loads the user's addresses. If a payment order id was saved earlier, it also asks the server
     * for that order's status, so returning to this screen reports whether the last attempt was
     * paid.
     */
    private void getaddr() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/users/get_address", map, UserAddr.class);
        // The id saved when a PayBean or PayChangLianBean response created an order. An empty
        // string skips the status check.
        String stringExtra = SpUtils.getString(this, "pay_oderId");
        if (!TextUtils.isEmpty(stringExtra)) {
            Map<String, String> map2 = new HashMap<>();
            map2.put("token", Constant.TOKEN);
            map2.put("order_id", stringExtra);
            pressenter.sendMessage(this, "/appapi/order/check_order_status", map2, CheckOrderStatusBean.class);
        }
    }

    @Override
    protected void initData() {
        getaddr();
    }


    @Override
    public void requesta(Object o) {
        if (o instanceof UserAddr) {
            userAddr = (UserAddr) o;
            if (userAddr.getCode() == 1) {
                // With at least one address, the address fields are shown and the "add address"
                // tip is hidden; with none, the opposite happens in the else branch.
                if (userAddr.getData().size() > 0) {
                    addrName.setVisibility(View.VISIBLE);
                    addrPhone.setVisibility(View.VISIBLE);
                    add_tips.setVisibility(View.GONE);
                    addrValue.setVisibility(View.VISIBLE);
                    boolean hasDefault = false ;
                    // The whole list is scanned, so when several entries carry the "默认" tag, the
                    // last one wins.
                    for (int i = 0; i < userAddr.getData().size(); i++) {
                        if (userAddr.getData().get(i).getTag().equals("默认")) {
                            address_id=""+userAddr.getData().get(i).getId();
                            addrName.setText(userAddr.getData().get(i).getUser_name());
                            addrPhone.setText(userAddr.getData().get(i).getUserPhone());
                            addrValue.setText(userAddr.getData().get(i).getAddress());
                            hasDefault = true ;
                        }
                    }
                    // With no tagged default, the first address in the list is used.
                    if (!hasDefault){
                        address_id=""+userAddr.getData().get(0).getId();
                        addrName.setText(userAddr.getData().get(0).getUser_name());
                        addrPhone.setText(userAddr.getData().get(0).getUserPhone());
                        addrValue.setText(userAddr.getData().get(0).getAddress());
                    }
                } else {
                    // An empty list leaves address_id as it was, usually "", so submit stays
                    // blocked until an address is picked.
                    addrName.setVisibility(View.GONE);
                    addrPhone.setVisibility(View.GONE);
                    add_tips.setVisibility(View.VISIBLE);
                    addrValue.setVisibility(View.GONE);
                }
            }
        }
        else if (o instanceof GetUserInfo){
            GetUserInfo getUserInfo=(GetUserInfo) o ;
            if (getUserInfo.getCode()==1){
                // The pay password hash and the login secret are both needed by the password
                // dialogs, which salt the typed password with loginPass before hashing.
                payPassWord=getUserInfo.getData().getPay_pass();
                loginPass=getUserInfo.getData().getLogin_secret();
                coupon_money=getUserInfo.getData().getCoupon_money();
                // Only the label changes here; the payable total is recalculated on the next
                // checkbox toggle.
                textCouponMoney.setText("消费卷余额："+coupon_money);
            }
        }
        else if (o instanceof PaymentStatusBean) {
            PaymentStatusBean paStatuBean = (PaymentStatusBean) o;
            // Each enabled flag appends a label. A second response would add the same labels
            // again, because the list is never cleared.
            if (paStatuBean.getCode() == 1) {
                int alipays = paStatuBean.getData().getAlipays_pay();
                int wxpays = paStatuBean.getData().getWeixin_pay();
                int yuepays = paStatuBean.getData().getYuepays_pay();
                // Order of addition is WeChat, then Alipay, then balance; with all three enabled,
                // picker row 0 is WeChat and row 2 is balance.
                if (wxpays == 1) {
                    payFromList.add("微信");
                }
                if (alipays == 1) {
                    payFromList.add("支付宝");
                }
                if (yuepays == 1) {
                    payFromList.add("余额");
                }
            }
        } else if (o instanceof PayChangLianBean) {
            PayChangLianBean payChangLianBean = (PayChangLianBean) o;
            if (payChangLianBean.getCode() == 1) {
                // The new order id is stored so getaddr can check its status when this screen is
                // next loaded.
                int order_id = payChangLianBean.getData().getOrder_id();
                SpUtils.saveString(this, "pay_oderId", order_id + "");
                String wxpays = payChangLianBean.getData().getPay_str();
                // pay_str means something different for each paytype: a mini-program path for 1
                // and a payment URL for 2; it is not used for 3.
                switch (payChangLianBean.getData().getPaytype()) {
                    // Opens the WeChat mini program, using pay_str as the page path.
                    case 1:
                        launchWeChatMiniProgram(wxpays);
                        break;
                    // Hands the order id and URL to ZfbPayActivity, which carries on the Alipay
                    // flow.
                    case 2:
                        Intent intent = new Intent(this, ZfbPayActivity.class);
                        intent.putExtra("orderId", order_id + "");
                        intent.putExtra("ZfbPayUrl", wxpays + "");
                        startActivity(intent);
                        break;
                    // Payment is already complete on the server side, so the finish screen opens
                    // and the other screens in the payment chain are closed through their static
                    // handles.
                    case 3:
                        Intent intent1 = new Intent(OrderdetailActivity.this, PayFinishActivity.class);
                        startActivity(intent1);
                        if (OfflinePayActivity.instance != null) {
                            OfflinePayActivity.instance.finish();
                        }
                        if (TopaydetailActivity.instance!=null){
                            TopaydetailActivity.instance.finish();
                        }

                        // instance normally refers to this activity, so this finishes the same
                        // screen that the next line finishes.
                        if (instance != null) {
                            instance.finish();
                        }
                        finish();
                        break;
                }
            } else {
                ToastUtil.show(payChangLianBean.getMessage());
            }
        }
        else if (o instanceof PayBean) {
            PayBean payBean = (PayBean) o;
            if (payBean.getCode() == 1) {
                // Saved before branching, so a payment the user abandons can still be checked by
                // getaddr later.
                SpUtils.saveString(this, "pay_oderId", payBean.getData().getOrder_id());
                // For paytype 1, pay_str is a JSON object whose fields fill a WeChat PayReq.
                if (payBean.getData().getPaytype() == 1) {
                    String pay_str = payBean.getData().getPay_str();
                    Gson gson = new Gson();
                    WacherBean wacherBean = gson.fromJson(pay_str, WacherBean.class);
                    wxPay(wacherBean);
                } else if (payBean.getData().getPaytype() == 2) {
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread
                    // and returns its result map to mHandler.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(OrderdetailActivity.this);
                            Map<String, String> result = alipay.payV2(payBean.getData().getPay_str(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // Nothing keeps a reference to the thread; the result is delivered only
                    // through the message it posts.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (payBean.getData().getPaytype() == 3) {
                    ToastUtil.show("余额支付成功");
                    finish();
                    Intent intent1=new Intent(this,PayFinishActivity.class);
                    startActivity(intent1);
                }
            } else {
                ToastUtil.show(payBean.getMessage());
            }
        } else if (o instanceof CheckOrderStatusBean) {
            CheckOrderStatusBean checkOrderStatusBean = (CheckOrderStatusBean) o;
            if (checkOrderStatusBean.getCode() == 1) {
                // Status 1 and 2 both count as paid; any other status shows the unpaid toast.
                if (checkOrderStatusBean.getData().getOrderStatus()==1||checkOrderStatusBean.getData().getOrderStatus()==2){
                    ToastUtil.show("已支付");
                }else {
                    ToastUtil.show("未支付");
                }
            } else {
                ToastUtil.show(checkOrderStatusBean.getMessage());
            }
        } else if (o instanceof Bean) {
            Bean bean = (Bean) o;
            // Response to clearCart's request; on success the screen closes.
            if (bean.getCode()==1){
                finish();
            }else {
                ToastUtil.show(bean.getMessage());
            }
        } else if (o instanceof BanlanceBean) {
            banlanceBean = (BanlanceBean) o;
            // balance is left unchanged when data is missing, so the balance checks see the
            // previous value, or null before the first response.
            if (banlanceBean.getData() != null && !banlanceBean.getData().equals("")) {
                balance = banlanceBean.getData().getBalance();
            }
        }
    }


    /**
     * ButterKnife routes the back button, the address row and the submit button to this method.
     */
    @OnClick({R.id.eitegoods_fan, R.id.choose_addr, R.id.commit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eitegoods_fan:
                finish();
                break;
            case R.id.choose_addr:
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.commit_order:
                // "0" is rejected as well as empty or null, in addition to the empty default.
                if (address_id==null||address_id.equals("")||address_id.equals("0")){
                    Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                    // Three paths: coupon unchecked uses ToPayOrdderOne; coupon checked and
                    // smaller than the total uses ToPayOrdderTwo; otherwise the coupon covers
                    // everything and only a pay password is asked for.
                    if (!ischecked){
                            ToPayOrdderOne();
                        }else {
                        // Compares against allValueprice, the same total allprice subtracts from,
                        // so this path matches a displayed amount greater than zero.
                        if (coupon_money<allValueprice){
                            ToPayOrdderTwo();
                        }else {
                            // Without a pay password, the dialog offers to open
                            // PayPasswordActivity; onResume then fetches user info again, so the
                            // new password is seen when the user comes back.
                            if (TextUtils.isEmpty(payPassWord)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(OrderdetailActivity.this);
                                builder.setTitle("提示")
                                        .setMessage("暂未设置支付密码？")
                                        .setNegativeButton("取消支付", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(OrderdetailActivity.this, PayPasswordActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                builder.create().show();
                                return;
                            }
                            // Coupon-covers-all path: it is always sent as payFrom "3" and needs
                            // the password, but it has no balance check and no deliverType
                            // parameter.
                            new SubmitPasswordDialog(OrderdetailActivity.this, new SubmitPasswordDialog.OnClickListener() {
                                @Override
                                public void checkPassword(String password) {
                                    // The typed password plus loginPass is MD5-hashed and compared
                                    // with the stored hash; only on a match is the request sent,
                                    // and it carries the plain password as payPassword.
                                    if (TextUtils.equals(EncryptUtil.MD5(password + loginPass), payPassWord)) {
                                        Map<String, String> map = new HashMap<>();
                                        // A newcomer order is decided by the first cart entry
                                        // alone. It sends buyNum 1 and the goods_id of that
                                        // entry's first goods to the newcomer endpoint.
                                        boolean nve = (allGoodsDetail.get(0)).getIsNewcomer().equals("1");
                                        if (nve) {
                                            map.put("uid", uid);
                                            map.put("token", Constant.TOKEN);
                                            map.put("s_addressId", address_id);
                                            map.put("payType", "1");
                                            map.put("payFrom", "3");
                                            map.put("buyNum", "1");
                                            map.put("goods_id", allGoodsDetail.get(0).getGoodsbean().get(0).getGoods_id());
                                            // On this path couponMoney is the pre-discount total
                                            // itself, not coupon_money, because the coupon pays
                                            // the whole order.
                                            map.put("totalMoney", allYuanPriceUpdate);
                                            map.put("couponMoney", allYuanPriceUpdate);
                                            // Reads the displayed amount, which allprice set to
                                            // "0.0" when the coupon covers the total.
                                            map.put("realTotalMoney", textAllprice.getText().toString());
                                            map.put("payPassword", password);
                                            pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order_newcomer", map, PayBean.class);
                                            return;
                                        }
                                        map.put("uid", uid);
                                        map.put("token", Constant.TOKEN);
                                        map.put("s_addressId", address_id);
                                        map.put("payType", "1");
                                        map.put("payFrom", "3");
                                        map.put("totalMoney", allYuanPriceUpdate);
                                        map.put("couponMoney", allYuanPriceUpdate);
                                        map.put("realTotalMoney", textAllprice.getText().toString());
                                        map.put("payPassword", password);
                                        pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order", map, PayBean.class);
                                    } else {
                                        ToastUtil.show("请输入正确的密码");
                                    }
                                }
                            }).show();
                        }
                }
                break;
        }
    }

    /**
     * Registers with the WeChat SDK and sends a payment request built from the server-signed
     * fields. The result comes back through onResp, not through a return value.
     */
    private void wxPay(WacherBean wacherBean) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Passes this activity's launch Intent to the SDK with this activity as handler, so a
        // WeChat result carried by that Intent would be delivered to onReq or onResp.
        msgApi.handleIntent(getIntent(), this);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        // Every field is copied unchanged from the server's JSON; the signature covers these
        // values, so none of them may be changed on the client.
        request.appId = wacherBean.getAppid();
        request.partnerId = wacherBean.getPartnerid();
        request.prepayId = wacherBean.getPrepayid();
        request.packageValue = wacherBean.getPackageX();
        request.nonceStr = wacherBean.getNoncestr();
        request.timeStamp = wacherBean.getTimestamp();
        request.sign = wacherBean.getSign();
        msgApi.sendReq(request);
    }

    /**
     * Created while the activity is being constructed on the main thread, so the no-argument
     * Handler uses the main looper, and the finish and startActivity calls below run on the UI
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支付宝支付成功！");
                        // This activity finishes before the finish screen starts, as in the
                        // balance-success path.
                        finish();
                        Intent intent = new Intent(OrderdetailActivity.this, PayFinishActivity.class);
                        startActivity(intent);

                    } else {
                        ToastUtil.show("支付宝支付失败！");
                        // On failure both the static handle and this activity are finished, and no
                        // retry is offered on this screen.
                        if (instance != null) {
                            instance.finish();
                        }
                        finish();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void fail(String v) {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_orderdetail;
    }

    final String TAG = "onResp";

    /**
     * WeChat SDK callback for responses to requests this app sent.
     */
    @Override
    public void onResp(BaseResp resp) {
        // Only responses whose type equals 5 are handled; all other types are ignored and leave
        // the screen open.
        if (resp.getType() == 5) {
            // Codes 0, -1 and -2 show the success, error and user-cancel toasts and close the
            // screen; any other code does nothing.
            switch (resp.errCode) {
                case 0:
                    Toast.makeText(this, "微信支付成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case -1:
                    Toast.makeText(this, "微信支付错误" + resp.errCode, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case -2:
                    Toast.makeText(this, "微信支付用户取消" + resp.errCode, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when AddressActivity was started by the address row and returned RESULT_OK; it
        // then expects data to be non-null with these four extras.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Replaces the default-address choice from requesta; a null extra would fail the
            // submit check as "no address".
            address_id = data.getStringExtra("address_id");
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            String address = data.getStringExtra("address");
            addrName.setText(name);
            addrPhone.setText(phone);
            addrValue.setText(address);
        }
    }


    @Override
    public void onReq(BaseReq req) {

    }


    /**
     * 打开小程序接口
     */
    private void launchWeChatMiniProgram(String str) {
        // Uses the shared WxLogin.api, not a new IWXAPI as wxPay creates. The path comes from the
        // server's pay_str, and the request targets the release build of the mini program.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINIPROGRAM_ID";
        req.path = str;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        WxLogin.api.sendReq(req);
    }

    /**
     * Asks the server to remove the checked cart items; requesta's Bean branch closes this screen
     * on success.
     */
    private void clearCart() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/order/del_cart_check", map, Bean.class);
    }

    /**
     * Fetching user info and balance on every resume keeps the pay password, coupon and balance
     * current after returning from PayPasswordActivity or another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
        getBanlance();
    }

    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/users/get_userinfo", map, GetUserInfo.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cleared only when it still points at this object, so destroying an older screen does not
        // wipe a newer one's handle.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Sends only uid, unlike the other user requests, which also carry the token.
     */
    private void getBanlance() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/users/get_user_money", map, BanlanceBean.class);
    }
    /**
     * Coupon-partly-covers path: it shows a picker of the enabled payment methods and sends
     * coupon_money as couponMoney, with the remainder shown in textAllprice as realTotalMoney.
     */
    private void ToPayOrdderTwo() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(OrderdetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picked row index, so it has to line up with payFromList's order;
                // labels other than the three cases fall through without sending anything.
                String s = payFromList.get(options1);
                switch (s) {
                    case "支付宝":
                        Map<String, String> map1 = new HashMap<>();
                        // shopType "1" sends deliverType 0 and "2" sends deliverType 1; any other
                        // shopType sends no order request at all.
                        switch (shopType) {
                            case "1":
                                //判断是否是新人礼物
                                boolean nve = (allGoodsDetail.get(0)).getIsNewcomer().equals("1");
                                // Newcomer orders add buyNum "1" and the goods_id of the first
                                // goods in the first entry, and go to the newcomer endpoint; other
                                // orders send only totals.
                                if (nve) {
                                    map1.put("uid", uid);
                                    map1.put("token", Constant.TOKEN);
                                    map1.put("s_addressId", address_id);
                                    map1.put("payType", "1");
                                    // payFrom "2" is used for every Alipay branch in this class,
                                    // "1" for WeChat and "3" for balance; requesta then branches
                                    // on the paytype the server returns.
                                    map1.put("payFrom", "2");
                                    map1.put("buyNum", "1");
                                    map1.put("goods_id", allGoodsDetail.get(0).getGoodsbean().get(0).getGoods_id());
                                    map1.put("totalMoney", allYuanPriceUpdate);
                                    // String.valueOf on a double, e.g. coupon 5 becomes "5.0", not
                                    // "5.00".
                                    map1.put("couponMoney", String.valueOf(coupon_money));
                                    map1.put("realTotalMoney", textAllprice.getText().toString());
                                    // Key built per shop, e.g. shop_id "12" gives the key
                                    // "deliverType_12".
                                    map1.put("deliverType_" + shop_id, "0");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order_newcomer", map1, PayBean.class);
                                } else {
                                    map1.put("uid", uid);
                                    map1.put("token", Constant.TOKEN);
                                    map1.put("s_addressId", address_id);
                                    map1.put("payType", "1");
                                    map1.put("payFrom", "2");
                                    map1.put("totalMoney", allYuanPriceUpdate);
                                    map1.put("couponMoney", String.valueOf(coupon_money));
                                    map1.put("realTotalMoney", textAllprice.getText().toString());
                                    map1.put("deliverType_" + shop_id, "0");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order", map1, PayBean.class);
                                }
                                break;
                            case "2":
                                //判断是否是新人礼物
                                boolean nve2 = (allGoodsDetail.get(0)).getIsNewcomer().equals("1");
                                if (nve2) {
                                    map1.put("uid", uid);
                                    map1.put("token", Constant.TOKEN);
                                    map1.put("s_addressId", address_id);
                                    map1.put("payType", "1");
                                    map1.put("payFrom", "2");
                                    map1.put("buyNum", "1");
                                    map1.put("goods_id", allGoodsDetail.get(0).getGoodsbean().get(0).getGoods_id());
                                    map1.put("totalMoney", allYuanPriceUpdate);
                                    map1.put("couponMoney", String.valueOf(coupon_money));
                                    map1.put("realTotalMoney", textAllprice.getText().toString());
                                    map1.put("deliverType_" + shop_id, "1");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order_newcomer", map1, PayBean.class);
                                } else {
                                    map1.put("uid", uid);
                                    map1.put("token", Constant.TOKEN);
                                    map1.put("s_addressId", address_id);
                                    map1.put("payType", "1");
                                    map1.put("payFrom", "2");
                                    map1.put("totalMoney", allYuanPriceUpdate);
                                    map1.put("couponMoney", String.valueOf(coupon_money));
                                    map1.put("realTotalMoney", textAllprice.getText().toString());
                                    map1.put("deliverType_" + shop_id, "1");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order", map1, PayBean.class);
                                }
                                break;
                        }
                        break;
                    case "余额":
                        // Here the balance check runs before the password check. Example: balance
                        // "10.00" and displayed "15.00" give the insufficient-balance toast, and
                        // so does a null or empty balance.
                        if (TextUtils.isEmpty(balance) || Double.parseDouble(balance) < Double.parseDouble(textAllprice.getText().toString())) {
                            ToastUtil.show("账户余额不足,请去充值！");
                        } else {
                            // The balance path sends no deliverType and does not depend on
                            // shopType.
                            if (TextUtils.isEmpty(payPassWord)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(OrderdetailActivity.this);
                                builder.setTitle("提示")
                                        .setMessage("暂未设置支付密码？")
                                        .setNegativeButton("取消支付", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(OrderdetailActivity.this, PayPasswordActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                builder.create().show();
                            } else {
                                // The password dialog checks locally before sending, as in the
                                // full-coupon path, but here couponMoney is coupon_money.
                                new SubmitPasswordDialog(OrderdetailActivity.this, new SubmitPasswordDialog.OnClickListener() {
                                    @Override
                                    public void checkPassword(String password) {
                                        // Same salted MD5 comparison as in onViewClicked; a
                                        // mismatch only shows a toast and sends nothing.
                                        if (TextUtils.equals(EncryptUtil.MD5(password + loginPass), payPassWord)) {
                                            Map<String, String> map = new HashMap<>();
                                            boolean nve = (allGoodsDetail.get(0)).getIsNewcomer().equals("1");
                                            if (nve) {
                                                map.put("uid", uid);
                                                map.put("token", Constant.TOKEN);
                                                map.put("s_addressId", address_id);
                                                map.put("payType", "1");
                                                map.put("payFrom", "3");
                                                map.put("buyNum", "1");
                                                map.put("goods_id", allGoodsDetail.get(0).getGoodsbean().get(0).getGoods_id());
                                                map.put("totalMoney", allYuanPriceUpdate);
                                                map.put("couponMoney", String.valueOf(coupon_money));
                                                map.put("realTotalMoney", textAllprice.getText().toString());
                                                map.put("payPassword", password);
                                                pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order_newcomer", map, PayBean.class);
                                            } else {
                                                map.put("uid", uid);
                                                map.put("token", Constant.TOKEN);
                                                map.put("s_addressId", address_id);
                                                map.put("payType", "1");
                                                map.put("payFrom", "3");
                                                map.put("totalMoney", allYuanPriceUpdate);
                                                map.put("couponMoney", String.valueOf(coupon_money));
                                                map.put("realTotalMoney", textAllprice.getText().toString());
                                                map.put("payPassword", password);
                                                pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order", map, PayBean.class);
                                            }
                                        } else {
                                            ToastUtil.show("请输入正确的密码");
                                        }
                                    }
                                }).show();


                            }
                        }
                        break;
                    // The WeChat branch mirrors the Alipay one except that payFrom is "1"; the
                    // response's paytype then decides between wxPay and the mini program.
                    case "微信":
                        Map<String, String> map = new HashMap<>();
                        switch (shopType) {
                            case "1":
                                //判断是否是新人礼物
                                boolean nveme = (allGoodsDetail.get(0)).getIsNewcomer().equals("1");
                                if (nveme) {
                                    map.put("uid", uid);
                                    map.put("token", Constant.TOKEN);
                                    map.put("s_addressId", address_id);
                                    map.put("payType", "1");
                                    map.put("payFrom", "1");
                                    map.put("buyNum", "1");
                                    map.put("goods_id", allGoodsDetail.get(0).getGoodsbean().get(0).getGoods_id());
                                    map.put("totalMoney", allYuanPriceUpdate);
                                    map.put("couponMoney", String.valueOf(coupon_money));
                                    map.put("realTotalMoney", textAllprice.getText().toString());
                                    map.put("deliverType_" + shop_id, "0");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order_newcomer", map, PayBean.class);
                                } else {
                                    map.put("uid", uid);
                                    map.put("token", Constant.TOKEN);
                                    map.put("s_addressId", address_id);
                                    map.put("payType", "1");
                                    map.put("payFrom", "1");
                                    map.put("totalMoney", allYuanPriceUpdate);
                                    map.put("couponMoney", String.valueOf(coupon_money));
                                    map.put("realTotalMoney", textAllprice.getText().toString());
                                    map.put("deliverType_" + shop_id, "0");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order", map, PayBean.class);
                                }
                                break;
                            case "2":
                                //判断是否是新人礼物
                                boolean nveme2 = (allGoodsDetail.get(0)).getIsNewcomer().equals("1");
                                if (nveme2) {
                                    map.put("uid", uid);
                                    map.put("token", Constant.TOKEN);
                                    map.put("s_addressId", address_id);
                                    map.put("payType", "1");
                                    map.put("payFrom", "1");
                                    map.put("buyNum", "1");
                                    map.put("goods_id", allGoodsDetail.get(0).getGoodsbean().get(0).getGoods_id());
                                    map.put("totalMoney", allYuanPriceUpdate);
                                    map.put("couponMoney", String.valueOf(coupon_money));
                                    map.put("realTotalMoney", textAllprice.getText().toString());
                                    map.put("deliverType_" + shop_id, "1");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order_newcomer", map, PayBean.class);
                                } else {
                                    map.put("uid", uid);
                                    map.put("token", Constant.TOKEN);
                                    map.put("s_addressId", address_id);
                                    map.put("payType", "1");
                                    map.put("payFrom", "1");
                                    map.put("totalMoney", allYuanPriceUpdate);
                                    map.put("couponMoney", String.valueOf(coupon_money));
                                    map.put("realTotalMoney", textAllprice.getText().toString());
                                    map.put("deliverType_" + shop_id, "1");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order", map, PayBean.class);
                                }
                                break;
                        }
                        break;
                }
            }
        }).build();
        // The picker lists the labels in payFromList as they were when this was called; if the
        // payment-status response has not arrived yet, the list is empty.
        optionsPickerView.setPicker(payFromList);
                optionsPickerView.show();

    }

    /**
     * No-coupon path: the same picker and request shapes as ToPayOrdderTwo, but couponMoney is
     * always "0" and realTotalMoney is the full displayed total.
     */
    private void ToPayOrdderOne() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(OrderdetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Row index maps into payFromList just as in ToPayOrdderTwo, so both pickers have
                // to be built from the same list.
                String s = payFromList.get(options1);
                switch (s) {
                    case "支付宝":
                        Map<String, String> map1 = new HashMap<>();
                        switch (shopType) {
                            case "1":
                                //判断是否是新人礼物
                                boolean nve = (allGoodsDetail.get(0)).getIsNewcomer().equals("1");
                                if (nve) {
                                    map1.put("uid", uid);
                                    map1.put("token", Constant.TOKEN);
                                    map1.put("s_addressId", address_id);
                                    map1.put("payType", "1");
                                    map1.put("payFrom", "2");
                                    map1.put("buyNum", "1");
                                    map1.put("goods_id", allGoodsDetail.get(0).getGoodsbean().get(0).getGoods_id());
                                    map1.put("totalMoney", allYuanPriceUpdate);
                                    // "0" marks that no coupon is used, whatever coupon_money
                                    // holds.
                                    map1.put("couponMoney","0");
                                    map1.put("realTotalMoney", textAllprice.getText().toString());
                                    map1.put("deliverType_" + shop_id, "0");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order_newcomer", map1, PayBean.class);
                                } else {
                                    map1.put("uid", uid);
                                    map1.put("token", Constant.TOKEN);
                                    map1.put("s_addressId", address_id);
                                    map1.put("payType", "1");
                                    map1.put("payFrom", "2");
                                    map1.put("totalMoney", allYuanPriceUpdate);
                                    map1.put("couponMoney", "0");
                                    map1.put("realTotalMoney", textAllprice.getText().toString());
                                    map1.put("deliverType_" + shop_id, "0");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order", map1, PayBean.class);
                                }
                                break;
                            case "2":
                                //判断是否是新人礼物
                                boolean nve2 = (allGoodsDetail.get(0)).getIsNewcomer().equals("1");
                                if (nve2) {
                                    map1.put("uid", uid);
                                    map1.put("token", Constant.TOKEN);
                                    map1.put("s_addressId", address_id);
                                    map1.put("payType", "1");
                                    map1.put("payFrom", "2");
                                    map1.put("buyNum", "1");
                                    map1.put("goods_id", allGoodsDetail.get(0).getGoodsbean().get(0).getGoods_id());
                                    map1.put("totalMoney", allYuanPriceUpdate);
                                    map1.put("couponMoney","0");
                                    map1.put("realTotalMoney", textAllprice.getText().toString());
                                    map1.put("deliverType_" + shop_id, "1");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order_newcomer", map1, PayBean.class);
                                } else {
                                    map1.put("uid", uid);
                                    map1.put("token", Constant.TOKEN);
                                    map1.put("s_addressId", address_id);
                                    map1.put("payType", "1");
                                    map1.put("payFrom", "2");
                                    map1.put("totalMoney", allYuanPriceUpdate);
                                    map1.put("couponMoney", "0");
                                    map1.put("realTotalMoney", textAllprice.getText().toString());
                                    map1.put("deliverType_" + shop_id, "1");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order", map1, PayBean.class);
                                }
                                break;
                        }
                        break;
                    case "余额":
                        // In this path the missing-password prompt comes before the balance check,
                        // the reverse order of ToPayOrdderTwo.
                        if (TextUtils.isEmpty(payPassWord)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(OrderdetailActivity.this);
                            builder.setTitle("提示")
                                    .setMessage("您暂未设置支付密码")
                                    .setNegativeButton("取消支付", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(OrderdetailActivity.this, PayPasswordActivity.class);
                                    startActivity(intent);
                                }
                            });
                            builder.create().show();
                        } else {
                            // Compares against the full total, since the checkbox is unchecked
                            // here; e.g. balance "50" and total "20.00" go on to the password
                            // dialog.
                            if (TextUtils.isEmpty(balance) || Double.parseDouble(balance) < Double.parseDouble(textAllprice.getText().toString())) {
                                ToastUtil.show("账户余额不足,请去充值！");
                            } else {
                                new SubmitPasswordDialog(OrderdetailActivity.this, new SubmitPasswordDialog.OnClickListener() {
                                    @Override
                                    public void checkPassword(String password) {
                                        if (TextUtils.equals(EncryptUtil.MD5(password + loginPass), payPassWord)) {
                                            Map<String, String> map = new HashMap<>();
                                            boolean nve = (allGoodsDetail.get(0)).getIsNewcomer().equals("1");
                                            if (nve) {
                                                map.put("uid", uid);
                                                map.put("token", Constant.TOKEN);
                                                map.put("s_addressId", address_id);
                                                map.put("payType", "1");
                                                map.put("payFrom", "3");
                                                map.put("buyNum", "1");
                                                map.put("goods_id", allGoodsDetail.get(0).getGoodsbean().get(0).getGoods_id());
                                                map.put("totalMoney", allYuanPriceUpdate);
                                                map.put("couponMoney","0");
                                                map.put("realTotalMoney", textAllprice.getText().toString());
                                                map.put("payPassword", password);
                                                pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order_newcomer", map, PayBean.class);
                                            } else {
                                                map.put("uid", uid);
                                                map.put("token", Constant.TOKEN);
                                                map.put("s_addressId", address_id);
                                                map.put("payType", "1");
                                                map.put("payFrom", "3");
                                                map.put("totalMoney", allYuanPriceUpdate);
                                                map.put("couponMoney","0");
                                                map.put("realTotalMoney", textAllprice.getText().toString());
                                                map.put("payPassword", password);
                                                pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order", map, PayBean.class);
                                            }
                                        } else {
                                            ToastUtil.show("请输入正确的密码");
                                        }
                                    }
                                }).show();


                            }
                        }
                        break;
                    // WeChat orders here differ from the Alipay branch only in payFrom "1"; the
                    // deliverType again follows shopType.
                    case "微信":
                        Map<String, String> map = new HashMap<>();
                        switch (shopType) {
                            case "1":
                                //判断是否是新人礼物
                                boolean nveme = (allGoodsDetail.get(0)).getIsNewcomer().equals("1");
                                if (nveme) {
                                    map.put("uid", uid);
                                    map.put("token", Constant.TOKEN);
                                    map.put("s_addressId", address_id);
                                    map.put("payType", "1");
                                    map.put("payFrom", "1");
                                    map.put("buyNum", "1");
                                    map.put("goods_id", allGoodsDetail.get(0).getGoodsbean().get(0).getGoods_id());
                                    map.put("totalMoney", allYuanPriceUpdate);
                                    map.put("couponMoney","0");
                                    map.put("realTotalMoney", textAllprice.getText().toString());
                                    map.put("deliverType_" + shop_id, "0");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order_newcomer", map, PayBean.class);
                                } else {
                                    map.put("uid", uid);
                                    map.put("token", Constant.TOKEN);
                                    map.put("s_addressId", address_id);
                                    map.put("payType", "1");
                                    map.put("payFrom", "1");
                                    map.put("totalMoney", allYuanPriceUpdate);
                                    map.put("couponMoney", "0");
                                    map.put("realTotalMoney", textAllprice.getText().toString());
                                    map.put("deliverType_" + shop_id, "0");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order", map, PayBean.class);
                                }
                                break;
                            case "2":
                                //判断是否是新人礼物
                                boolean nveme2 = (allGoodsDetail.get(0)).getIsNewcomer().equals("1");
                                if (nveme2) {
                                    map.put("uid", uid);
                                    map.put("token", Constant.TOKEN);
                                    map.put("s_addressId", address_id);
                                    map.put("payType", "1");
                                    map.put("payFrom", "1");
                                    map.put("buyNum", "1");
                                    map.put("goods_id", allGoodsDetail.get(0).getGoodsbean().get(0).getGoods_id());
                                    map.put("totalMoney", allYuanPriceUpdate);
                                    map.put("couponMoney","0");
                                    map.put("realTotalMoney", textAllprice.getText().toString());
                                    map.put("deliverType_" + shop_id, "1");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order_newcomer", map, PayBean.class);
                                } else {
                                    map.put("uid", uid);
                                    map.put("token", Constant.TOKEN);
                                    map.put("s_addressId", address_id);
                                    map.put("payType", "1");
                                    map.put("payFrom", "1");
                                    map.put("totalMoney", allYuanPriceUpdate);
                                    map.put("couponMoney", "0");
                                    map.put("realTotalMoney", textAllprice.getText().toString());
                                    map.put("deliverType_" + shop_id, "1");
                                    pressenter.sendMessage(OrderdetailActivity.this, "/appapi/order/create_order", map, PayBean.class);
                                }
                                break;
                        }

                        break;
                }
            }
        }).build();
        // Built fresh on each submit, so a later payment-status response is picked up on the next
        // tap.
        optionsPickerView.setPicker(payFromList);
        optionsPickerView.show();
    }

}
