/*
 * Shows a withdrawal form: it loads the user's bound payout accounts into a two-column list, lets
 * the user pick one and enter an amount, checks that amount, then asks for a withdrawal password
 * before posting the request. Every network call goes through the presenter, and every reply comes
 * back to requesta, which tells them apart by result class: account list, submit result or user
 * info. Picking a list item copies that account's details into fields that toWithdraw reads later,
 * so a pick has to come before a submit. The stored password hash and login secret start out as
 * intent extras and are reloaded from the server on every resume.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.PayTypeListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.BindPayMentBean;
import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.EncryptUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.widget.DialogWithdrawalTips;
import dhm.com.dhmshop.widget.SubmitWithdrawPasswordDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewWithdrawalActivity extends BaseActiity implements LoginContract.IView, PayTypeListAdapter.OnItemSelectedListener {
    @BindView(R.id.edit_whitdrawal)
    EditText editWhitdrawal;
    @BindView(R.id.text_btn_whitdeawal)
    TextView textBtnWhitdeawal;
    @BindView(R.id.text_commission)
    TextView textCommission;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tip_two)
    TextView tip_two;

    /**
     * User id read from shared preferences and sent with every request.
     */
    private String uid;
    private PressenterImpl pressenter;
    private String balance;
    private String drawCashUserLimit;
    /**
     * Hash that the typed password must produce. The user-info reply overwrites it, and loginPass
     * too, so server values replace the intent extras.
     */
    private String payPassWord;
    private PayTypeListAdapter payTypeListAdapter;

    /**
     * Holds the account list from the last successful list reply.
     */
    private List<BindPayMentBean.DataBean> bindpayData = new ArrayList<>();

    private BindPayMentBean bindPayMentBean;
    private String tixianyongjin_bilis;

    /**
     * Details of the picked account. They stay at their defaults until onItemSelected runs, and a
     * null selectType stops submission.
     */
    private String tureName;
    private String bankNum;
    private String selectType;
    private String bank_account_type = "";//对公对私类型
    private String bank_zhihang_name = "";//开户支行名称
    private String bank_zhihang_num = "";//开户行联行号
    private String bank_province = "";//开户行省
    private String bank_city = "";//开户行市
    private String bank_name;//开户银行
    private String loginPass;

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        // Setting the status bar color needs API 21, which is why the NewApi lint warning is
        // suppressed on this method.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding has to happen before any view field below is used, because those fields are null
        // until then.
        ButterKnife.bind(this);
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // Balance and minimum are kept as strings and only parsed when the user submits.
        balance = getIntent().getStringExtra("bala\u0192nce");
        payPassWord = getIntent().getStringExtra("payPassWord");
        loginPass = getIntent().getStringExtra("loginPass");
        drawCashUserLimit = getIntent().getStringExtra("drawCashUserLimit");
        tixianyongjin_bilis = getIntent().getStringExtra("tixianyongjin_bili");
        // With a rate of "5", the second tip reads that 5% of the amount is taken as a fee. With
        // exactly "0", the tip is hidden.
        if (TextUtils.equals(tixianyongjin_bilis, "0")) {
            tip_two.setVisibility(View.GONE);
        } else {
            tip_two.setVisibility(View.VISIBLE);
            tip_two.setText("二.每笔订单扣除提现金额" + tixianyongjin_bilis + "%作为手续费");
        }
        editWhitdrawal.setHint("可提现金额" + balance);

        payTypeListAdapter = new PayTypeListAdapter(this, this);
        // Lays the payout accounts out in two columns.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(payTypeListAdapter);
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("token", Constant.TOKEN);
        // The reply arrives in requesta as a BindPayMentBean.
        pressenter.sendMessage(this, "/appapi/users/user_bank_list", map, BindPayMentBean.class);
        textCommission.setText("提现金额不能低于" + drawCashUserLimit + "元");
    }


    @OnClick({R.id.text_btn_whitdeawal, R.id.btn_commit, R.id.back, R.id.to_withdrawal_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_btn_whitdeawal:
                // Fills the amount field with the whole balance.
                editWhitdrawal.setText(balance);
                break;
            case R.id.btn_commit:
                toWithdraw();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.to_withdrawal_list:
                //提现列表
                startActivity(new Intent(this, ToWithdrawalListActivity.class));
                break;
        }
    }


    @Override
    public void requesta(Object obj) {
        // Replies are told apart by their runtime class, since all three requests share this
        // callback.
        if (obj instanceof BindPayMentBean) {
            bindPayMentBean = (BindPayMentBean) obj;
            // Code 1 fills the list. Code 0 shows the server message, opens DialogWithdrawalTips
            // and closes this screen. Any other code does nothing.
            if (bindPayMentBean.getCode() == 1) {
                bindpayData = bindPayMentBean.getData();
                payTypeListAdapter.ShowData(bindpayData);
            } else if (bindPayMentBean.getCode() == 0) {
                ToastUtil.show(bindPayMentBean.getMessage());
                startActivity(new Intent(this, DialogWithdrawalTips.class));
                finish();
            }
        } else if (obj instanceof Bean) {
            Bean bean = (Bean) obj;
            // A submit result closes the screen whether it is code 1 or code 0, after its message
            // is shown.
            if (bean.getCode() == 1) {
                ToastUtil.show(bean.getMessage());
                finish();
            } else if (bean.getCode() == 0) {
                ToastUtil.show(bean.getMessage());
                finish();
            }
        } else if (obj instanceof GetUserInfo) {
            GetUserInfo getUserInfo = (GetUserInfo) obj;
            // Only a code-1 reply replaces the password hash and login secret. Otherwise the
            // earlier values are kept.
            if (getUserInfo.getCode() == 1) {

                payPassWord = getUserInfo.getData().getPay_pass();
                loginPass = getUserInfo.getData().getLogin_secret();
            }
        }
    }

    /**
     * Maps the account's type number to the value sent as pdc_bank_type. Values other than 1, 2 or
     * 3 leave selectType unchanged.
     */
    private void SelectType(int i) {
        if (i == 1) {
            selectType = "weixin";
        } else if (i == 2) {
            selectType = "alipay";
        } else if (i == 3) {
            selectType = "bank";
        }
    }


    @Override
    public void fail(String e) {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_withdrawal;
    }

    @Override
    public void onItemSelected(BindPayMentBean.DataBean bean) {
        // These fields are the only way the selection reaches toWithdraw.
        tureName = bean.getTure_name();
        bankNum = bean.getBank_num();
        bank_account_type = bean.getBank_account_type();
        bank_zhihang_name = bean.getBank_zhihang_name();
        bank_zhihang_num = bean.getBank_zhihang_num();
        bank_province = bean.getBank_province();
        bank_city = bean.getBank_city();
        bank_name = bean.getBank_name();
        SelectType(bean.getBank_type());
        Log.e("bindpayData", "对公对私:" + bank_account_type + "绑定类型：" + selectType);
    }

    private void toWithdraw() {
        // Declared final because the password dialog's anonymous listener captures it.
        final String money = editWhitdrawal.getText().toString();
        if (!money.isEmpty()) {
            // Parsed once here only to reject text that is not a number.
            try {
                Double.parseDouble(money);
            } catch (NumberFormatException e) {
                ToastUtil.show("请输入金额！");
                return;
            }
            // With a limit of "100", an entry of "50" is refused with the minimum-amount message.
            if (Double.parseDouble(money) < Double.parseDouble(drawCashUserLimit)) {
                ToastUtil.show("提现金额不能低于" + drawCashUserLimit + "元");
            } else {
                Double money_commit = Double.valueOf(money);
                // With a balance of "80", an entry of "90" is refused as more than the balance,
                // while "80" passes.
                Double balances = new Double(balance);
                if (money_commit > balances) {
                    ToastUtil.show("账户余额不足！");
                } else {
                    if (selectType == null) {
                        ToastUtil.show("请选择提现方式！");
                    } else {

                        // With no withdrawal password set, a dialog offers to open
                        // PayPasswordActivity. When the user comes back, onResume reloads the user
                        // info, so the new hash is used on the next try.
                        if (TextUtils.isEmpty(payPassWord)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("提示").setMessage("您暂未设置提现密码")
                                    .setNegativeButton("取消支付", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(NewWithdrawalActivity.this, PayPasswordActivity.class);
                                    startActivity(intent);
                                }
                            });
                            builder.create().show();
                        } else {
                            new SubmitWithdrawPasswordDialog(this, new SubmitWithdrawPasswordDialog.OnClickListener() {
                                @Override
                                public void checkPassword(String password) {
                                    // The typed password is joined with loginPass, hashed with MD5
                                    // and compared with the stored hash. The request is only sent
                                    // on a match.
                                    String mdPassWord = EncryptUtil.MD5(password + loginPass);
                                    if (TextUtils.equals(mdPassWord, payPassWord)) {
                                        // Builds one of three request shapes, depending on account
                                        // type and, for bank cards, on bank_account_type.
                                        if (TextUtils.equals(selectType, "bank")) {//银行卡类型
                                            // Only account type "1" also sends the branch name,
                                            // branch number, province and city.
                                            if (TextUtils.equals(bank_account_type, "1")) {
                                                Map<String, String> map = new HashMap<>();
                                                map.put("user_id", uid);
                                                map.put("token", Constant.TOKEN);
                                                map.put("pdc_amount", money);
                                                map.put("pdc_bank_type", selectType);
                                                map.put("pdc_bank_no", bankNum);
                                                map.put("pdc_bank_user", tureName);
                                                map.put("pdc_bank_name", bank_name);
                                                map.put("pdc_bank_account_type", "1");
                                                map.put("pdc_bank_zhihang_name", bank_zhihang_name);
                                                map.put("pdc_bank_zhihang_num", bank_zhihang_num);
                                                map.put("pdc_bank_province", bank_province);
                                                map.put("pdc_bank_city", bank_city);
                                                pressenter.sendMessage(NewWithdrawalActivity.this, "/appapi/users/add_pdcash", map, Bean.class);
                                            } else {
                                                Map<String, String> map = new HashMap<>();
                                                map.put("user_id", uid);
                                                map.put("token", Constant.TOKEN);
                                                map.put("pdc_amount", money);
                                                map.put("pdc_bank_type", selectType);
                                                map.put("pdc_bank_no", bankNum);
                                                map.put("pdc_bank_user", tureName);
                                                map.put("pdc_bank_name", bank_name);
                                                // Any other bank account type is sent as "2",
                                                // without branch or region fields.
                                                map.put("pdc_bank_account_type", "2");
                                                pressenter.sendMessage(NewWithdrawalActivity.this, "/appapi/users/add_pdcash", map, Bean.class);
                                            }
                                        } else {
                                            // Accounts that are not bank cards send only amount,
                                            // type, account number and name.
                                            Map<String, String> map = new HashMap<>();
                                            map.put("user_id", uid);
                                            map.put("token", Constant.TOKEN);
                                            map.put("pdc_amount", money);//金额
                                            map.put("pdc_bank_type", selectType);//提现类型
                                            map.put("pdc_bank_no", bankNum);//提现账号
                                            map.put("pdc_bank_user", tureName);//真实姓名
                                            // The reply arrives in requesta as a Bean, which
                                            // closes the screen.
                                            pressenter.sendMessage(NewWithdrawalActivity.this, "/appapi/users/add_pdcash", map, Bean.class);
                                        }

                                    } else {
                                        ToastUtil.show("输入提现密码错误！");
                                    }
                                }
                            }).show();
                        }
                    }
                }
            }
        } else {
            ToastUtil.show("请输入金额！");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the password check always uses the latest
        // server values.
        getUserInfo();
    }

    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/users/get_userinfo", map, GetUserInfo.class);
    }


}
