/*
 * Lets a user pay a shop in store from an amount they type, optionally using their coupon amount.
 * initView sends three presenter requests (user info, payment-method status, shop info) and
 * onResume repeats the user-info one. Every reply comes back through requesta, which fills the
 * fields that onViewClicked later reads: the pay-password hash, its salt, the balance, the coupon
 * amount and payFromList. Pressing next either covers the whole amount from the coupon behind a
 * password check, or opens a picker over payFromList and sends create_in_store_order with payType
 * "1", "2" or "3". A successful order reply saves the order id and opens OfflinePayDialog with the
 * server's figures.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.GetShopDetailBean;
import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.entity.OfflinePayBean;
import dhm.com.dhmshop.entity.PaymentStatusBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.EncryptUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.widget.OfflinePayDialog;
import dhm.com.dhmshop.widget.SubmitPasswordDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflinePayActivity extends BaseActiity implements LoginContract.IView{

    @BindView(R.id.edit_pay_price)
    EditText editPayPrice;
    @BindView(R.id.btn_next)
    Button btnNext;
    private PressenterImpl pressenter;
    @BindView(R.id.text_coupon_money)
    TextView textCouponMoney;
    /**
     * Coupon amount from the last user-info reply. It stays 0.0 until that reply arrives, so an
     * early click with the box checked takes the partial-coupon branch and subtracts nothing.
     */
    private double coupon_money;
    /**
     * Stored pay-password hash from user info. Null or empty means no password is set, and every
     * password step then opens showDotPassDialog instead of SubmitPasswordDialog.
     */
    private String payPassWord;
    private String uid;
    private String shopId;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    /**
     * Mirrors checkBox. onViewClicked reads it on each press to choose the coupon or the no-coupon
     * path, and requesta forwards it to OfflinePayDialog.
     */
    private boolean ischecked=false;
    /**
     * Balance as text from the server. It is null until user info arrives, and the balance checks
     * treat null as not enough money.
     */
    private String balance;
    /**
     * Salt appended to the typed password before MD5 hashing. The result is compared with
     * payPassWord.
     */
    private String loginPass;
    @BindView(R.id.text_shop_name)
    TextView textShopName;
    @BindView(R.id.img_shop)
    SimpleDraweeView imgShop;
    /**
     * Static handle to the live activity. It is set in initView and cleared in onDestroy.
     */
    public static OfflinePayActivity instance;
    /**
     * Labels of the enabled payment methods, in the order requesta checks the weixin_pay,
     * alipays_pay and yuepays_pay flags. The same list feeds the picker, so the picker's options1
     * index points into it.
     */
    private List<String> payFromList=new ArrayList<>();
    /**
     * Amount still owed after the coupon, as text. It is sent as realTotalMoney and compared with
     * balance in the balance path.
     */
    private String rerealTotalMoney;
    /**
     * Typed amount, copied when next is pressed. The picker and password callbacks send this copy
     * rather than rereading the edit text.
     */
    private String payPrice;
    @Override
    protected void initData() {

    }
    @SuppressLint("NewApi")
    @Override

    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        // uid and shopId must be set before the requests below, because each request map carries
        // them.
        uid= SpUtils.getString(this,"uid");
        shopId=getIntent().getStringExtra("shopId");
        instance=this;
        // The presenter has to exist before onResume, which reuses it for the user-info refresh.
        pressenter=new PressenterImpl();
        pressenter.attachView(this);
        Map<String,String> map=new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid",uid);
        pressenter.sendMessage(OfflinePayActivity.this,"/appapi/users/get_userinfo",map,GetUserInfo.class);
        Map<String,String> map1=new HashMap<>();
        map1.put("token", Constant.TOKEN);
        // The payment-status reply fills payFromList. Until it arrives, the picker has no options
        // to show.
        pressenter.sendMessage(OfflinePayActivity.this,"/appapi/users/payment_status",map1,PaymentStatusBean.class);

        Map<String,String> map2=new HashMap<>();
        map2.put("token", Constant.TOKEN);
        map2.put("uid",uid);
        map2.put("shop_id",shopId);
        pressenter.sendMessage(OfflinePayActivity.this,"/appapi/shop/get_shop_info",map2,GetShopDetailBean.class);
        // Only records the box state. The amounts are worked out again from ischecked on every
        // press of next.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                {
                    ischecked=true;

                }else {
                    ischecked=false;
                }
            }
        });

    }
    @Override

    protected int getLayout() {
        return R.layout.activity_offline_pay;
    }

    /**
     * Reloads user info each time the screen comes back, for example after the user sets a
     * password in PayPasswordActivity, so payPassWord, balance and coupon_money stay current. It
     * relies on pressenter and uid set in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Map<String,String> map=new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid",uid);
        pressenter.sendMessage(OfflinePayActivity.this,"/appapi/users/get_userinfo",map,GetUserInfo.class);

    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points at this activity, so a newer instance
        // that already replaced it keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:

                finish();
                break;
            case R.id.btn_next:
                // Coupon path. The amount is parsed first, and non-numeric text shows a toast and
                // ends the click before any amount is derived.
                if (ischecked)
                {
                    try {
                        Double.parseDouble(editPayPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtil.show("请输入正确的金额");
                        break;
                    }
                    // If the coupon is strictly larger than the amount, the coupon pays
                    // everything: realTotalMoney is "0", couponMoney is the typed amount and
                    // payType is "3", all behind the pay password and with no picker. An equal or
                    // smaller coupon goes to the else branch.
                    if (coupon_money>Double.parseDouble(editPayPrice.getText().toString()))
                    {
                        rerealTotalMoney="0";
                        payPrice=editPayPrice.getText().toString();
                        if (TextUtils.isEmpty(payPassWord)) {
                            showDotPassDialog(OfflinePayActivity.this);
                        } else {
                            new SubmitPasswordDialog(OfflinePayActivity.this, new SubmitPasswordDialog.OnClickListener() {
                                @Override
                                public void checkPassword(String password) {
                                    // The password is accepted only when MD5 of the typed text
                                    // plus loginPass equals the stored hash. Otherwise a toast
                                    // asks for the correct password and no request is sent.
                                    if (TextUtils.equals(EncryptUtil.MD5(password + loginPass), payPassWord)) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("uid", uid);
                                        map.put("token", Constant.TOKEN);
                                        map.put("shop_id", shopId);
                                        map.put("order_price", payPrice);
                                        map.put("realTotalMoney", rerealTotalMoney);
                                        map.put("couponMoney", ""+payPrice);
                                        map.put("payType", "3");
                                        pressenter.sendMessage(OfflinePayActivity.this, "/appapi/order/create_in_store_order", map, OfflinePayBean.class);

                                    } else {
                                        ToastUtil.show("请输入正确的密码");
                                    }
                                }
                            }).show();
                        }
                    }else {
                        // Remaining amount as double text. For example, an amount of "120" with
                        // coupon_money 30.0 gives "90.0", and an amount equal to the coupon gives
                        // "0.0".
                        rerealTotalMoney= Double.parseDouble(editPayPrice.getText().toString())-coupon_money+"";
                        payPrice=editPayPrice.getText().toString();
                        // The picker callback looks up the chosen label by options1 in
                        // payFromList. The label decides payType "1", "2" or "3", and in every
                        // case couponMoney is the full coupon_money.
                        OptionsPickerView pickerView = new OptionsPickerBuilder(OfflinePayActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                                switch (payFromList.get(options1)) {
                                    case "微信":
                                        Map<String, String> wexinMap = new HashMap<>();
                                        wexinMap.put("uid", uid);
                                        wexinMap.put("token", Constant.TOKEN);
                                        wexinMap.put("shop_id", shopId);
                                        wexinMap.put("order_price", payPrice);
                                        wexinMap.put("realTotalMoney", rerealTotalMoney);
                                        wexinMap.put("couponMoney",coupon_money+"");
                                        wexinMap.put("payType", "1");
                                        pressenter.sendMessage(OfflinePayActivity.this, "/appapi/order/create_in_store_order", wexinMap, OfflinePayBean.class);

                                        break;
                                    case "支付宝":
                                        Map<String, String> aliyPayMap = new HashMap<>();
                                        aliyPayMap.put("uid", uid);
                                        aliyPayMap.put("token", Constant.TOKEN);
                                        aliyPayMap.put("shop_id", shopId);
                                        aliyPayMap.put("order_price", payPrice);
                                        aliyPayMap.put("realTotalMoney", rerealTotalMoney);
                                        aliyPayMap.put("couponMoney",coupon_money+"");
                                        aliyPayMap.put("payType", "2");
                                        pressenter.sendMessage(OfflinePayActivity.this, "/appapi/order/create_in_store_order", aliyPayMap, OfflinePayBean.class);
                                        break;
                                    case "余额":
                                        // Paying from the balance requires a known balance of at
                                        // least the remaining amount. A null balance counts as too
                                        // little and only shows a toast.
                                        if (balance == null || Double.parseDouble(balance) < Double.parseDouble(rerealTotalMoney)) {
                                            ToastUtil.show("账户余额不足,请去充值！");

                                        } else {
                                            if (TextUtils.isEmpty(payPassWord)) {
                                                showDotPassDialog(OfflinePayActivity.this);
                                            } else {
                                                new SubmitPasswordDialog(OfflinePayActivity.this, new SubmitPasswordDialog.OnClickListener() {
                                                    @Override
                                                    public void checkPassword(String password) {

                                                        if (TextUtils.equals(EncryptUtil.MD5(password + loginPass), payPassWord)) {
                                                            Map<String, String> yuePayMap = new HashMap<>();
                                                            yuePayMap.put("uid", uid);
                                                            yuePayMap.put("token", Constant.TOKEN);
                                                            yuePayMap.put("shop_id", shopId);
                                                            yuePayMap.put("order_price", payPrice);
                                                            yuePayMap.put("realTotalMoney", rerealTotalMoney);
                                                            yuePayMap.put("couponMoney",coupon_money+"");
                                                            yuePayMap.put("payType", "3");

                                                            pressenter.sendMessage(OfflinePayActivity.this, "/appapi/order/create_in_store_order", yuePayMap, OfflinePayBean.class);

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
                        })
                                .build();
                        // The options are whatever labels the payment-status reply added. If that
                        // reply has not arrived, the list is empty.
                        pickerView.setPicker(payFromList);
                        pickerView.show();
                    }
                }else {

                    // Without the coupon, the full typed amount is both the order price and the
                    // amount to pay, and couponMoney is "0". The text is parsed only in the
                    // balance case below.
                    rerealTotalMoney=editPayPrice.getText().toString();
                    payPrice=editPayPrice.getText().toString();


                    OptionsPickerView pickerView = new OptionsPickerBuilder(OfflinePayActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            switch (payFromList.get(options1)) {
                                case "微信":
                                    Map<String, String> wexinMap = new HashMap<>();
                                    wexinMap.put("uid", uid);
                                    wexinMap.put("token", Constant.TOKEN);
                                    wexinMap.put("shop_id", shopId);
                                    wexinMap.put("order_price", payPrice);
                                    wexinMap.put("realTotalMoney", rerealTotalMoney);
                                    wexinMap.put("couponMoney","0");
                                    wexinMap.put("payType", "1");
                                    pressenter.sendMessage(OfflinePayActivity.this, "/appapi/order/create_in_store_order", wexinMap, OfflinePayBean.class);

                                    break;
                                case "支付宝":
                                    Map<String, String> aliyPayMap = new HashMap<>();
                                    aliyPayMap.put("uid", uid);
                                    aliyPayMap.put("token", Constant.TOKEN);
                                    aliyPayMap.put("shop_id", shopId);
                                    aliyPayMap.put("order_price", payPrice);
                                    aliyPayMap.put("realTotalMoney", rerealTotalMoney);
                                    aliyPayMap.put("couponMoney","0");
                                    aliyPayMap.put("payType", "2");
                                    pressenter.sendMessage(OfflinePayActivity.this, "/appapi/order/create_in_store_order", aliyPayMap, OfflinePayBean.class);
                                    break;
                                case "余额":
                                    // This case compares numbers, so the amount is parsed here
                                    // first. Invalid text shows a toast and leaves the switch
                                    // without sending anything.
                                    try {
                                        Double.parseDouble(rerealTotalMoney);
                                    } catch (NumberFormatException e) {
                                        ToastUtil.show("请输入正确的金额");
                                        break;
                                    }
                                    if (balance == null || Double.parseDouble(balance) < Double.parseDouble(rerealTotalMoney)) {
                                        ToastUtil.show("账户余额不足,请去充值！");

                                    } else {
                                        if (TextUtils.isEmpty(payPassWord)) {
                                            showDotPassDialog(OfflinePayActivity.this);
                                        } else {
                                            new SubmitPasswordDialog(OfflinePayActivity.this, new SubmitPasswordDialog.OnClickListener() {
                                                @Override
                                                public void checkPassword(String password) {

                                                    if (TextUtils.equals(EncryptUtil.MD5(password + loginPass), payPassWord)) {
                                                        Map<String, String> yuePayMap = new HashMap<>();
                                                        yuePayMap.put("uid", uid);
                                                        yuePayMap.put("token", Constant.TOKEN);
                                                        yuePayMap.put("shop_id", shopId);
                                                        yuePayMap.put("order_price", payPrice);
                                                        yuePayMap.put("realTotalMoney", rerealTotalMoney);
                                                        yuePayMap.put("couponMoney","0");
                                                        yuePayMap.put("payType", "3");

                                                        pressenter.sendMessage(OfflinePayActivity.this, "/appapi/order/create_in_store_order", yuePayMap, OfflinePayBean.class);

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
                    })
                            .build();
                    pickerView.setPicker(payFromList);
                    pickerView.show();

                }
                break;
        }
    }

    /**
     * Single callback for every presenter reply, dispatched by the reply's class. A reply whose
     * code is not 1 changes nothing.
     */
    @Override
    public void requesta(Object object) {
        if (object instanceof GetUserInfo)
        {
            GetUserInfo userInfo= (GetUserInfo) object;
            if (userInfo.getCode()==1)
            {
                // Stores the values that the password, balance and coupon checks in onViewClicked
                // depend on. Each user-info reply, including the one from onResume, overwrites
                // them.
                payPassWord=userInfo.getData().getPay_pass();
                loginPass=userInfo.getData().getLogin_secret();
                balance=userInfo.getData().getBalance();
                coupon_money=userInfo.getData().getCoupon_money();
                textCouponMoney.setText("消费卷余额（"+coupon_money+")");
            }
        }else if (object instanceof GetShopDetailBean)
        {
            GetShopDetailBean shopDetailBean= (GetShopDetailBean) object;
            if (shopDetailBean.getCode()==1)
            {
                textShopName.setText("付款给"+shopDetailBean.getData().getShopName());
                imgShop.setImageURI(shopDetailBean.getData().getShopImg());
            }
        }


        else if (object instanceof OfflinePayBean)
        {
            OfflinePayBean offlinePayBean= (OfflinePayBean) object;
            if (offlinePayBean.getCode()==1)
            {
                // Saves the new order id under "pay_oderId", then opens OfflinePayDialog with the
                // server's user, shop and order ids, coupon amount, cost price and amount due.
                SpUtils.saveString(OfflinePayActivity.this,"pay_oderId",offlinePayBean.getData().getOrderId());
                Intent intent=new Intent(OfflinePayActivity.this,OfflinePayDialog.class);
                intent.putExtra("uid",offlinePayBean.getData().getUserId()+"");
                intent.putExtra("shop_id",offlinePayBean.getData().getShopId()+"");
                intent.putExtra("order_id",offlinePayBean.getData().getOrderId()+"");
                // Passes the local checkbox state; every other extra comes from the server reply.
                intent.putExtra("isChecked",ischecked);
                intent.putExtra("coupon_money",offlinePayBean.getData().getCouponMoney());
                intent.putExtra("payPrice",offlinePayBean.getData().getCostPrice());
                intent.putExtra("rerealTotalMoney",offlinePayBean.getData().getNeedPay());


                startActivity(intent);
            }
        }else if (object instanceof PaymentStatusBean)
        {
            PaymentStatusBean paymentStatus= (PaymentStatusBean) object;
            if (paymentStatus.getCode()==1)
            {
                int alipays_pay=paymentStatus.getData().getAlipays_pay();
                int weixin_pay=paymentStatus.getData().getWeixin_pay();
                int yuepays_pay=paymentStatus.getData().getYuepays_pay();
                // Each flag equal to 1 appends one label, and the order of these checks sets the
                // picker's order. The list is only ever appended to, and initView sends the only
                // payment-status request.
                if (weixin_pay==1)
                {
                    payFromList.add("微信");
                }

                if (alipays_pay==1)
                {
                    payFromList.add("支付宝");

                }
                if (yuepays_pay==1)
                {
                    payFromList.add("余额");
                }

            }
        }
    }
    /**
     * Request failures are ignored, and every field keeps its previous value.
     */
    @Override
    public void fail(final String msg) {


    }   /**
     * 无支付密码-跳转设置
     * */
    public void showDotPassDialog(final Context context) {
        // Opened wherever a password is needed but none is stored. The positive button starts
        // PayPasswordActivity, and onResume reloads the new hash when the user returns.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示").setMessage("暂未设置支付密码？").setNegativeButton("取消支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(context, PayPasswordActivity.class);
                startActivity(intent);
            }
        });
        builder.create().show();
    }


}
