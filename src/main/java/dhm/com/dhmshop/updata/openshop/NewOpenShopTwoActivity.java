/*
 * Collects the details of a settlement bank account: account name, main bank, branch, card number
 * and the phone number registered with the bank. It also records a public or private account type
 * and, for private accounts, a personal or individual-business subtype, then posts them to
 * /appapi/shop/new_save_shop_step_two through PressenterImpl. initView binds the views and
 * registers one result launcher shared by the main-bank and branch pickers in
 * SeachMainBankActivity. It also prefills the form from an optional ShopCheckBean.Data extra.
 * onViewClicked opens the pickers, keeps bankAccountType and privateType in step with the
 * checkboxes, and validates the form before submitting. requesta handles the reply, and on code 1
 * it starts NewOpenShopThreeActivity and finishes this screen.
 */
package dhm.com.dhmshop.updata.openshop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.ShopCheckBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements LoginContract.IView so the attached presenter can return responses through requesta
 * and fail.
 */
public class NewOpenShopTwoActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.account_name)
    EditText account_name;
    @BindView(R.id.bank_branch)
    TextView bank_branch;
    @BindView(R.id.bank_card_number)
    EditText bank_card_number;
    @BindView(R.id.bank_main)
    TextView bank_main;
    @BindView(R.id.bank_phone_number)
    EditText bank_phone_number;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.check_personal)
    CheckBox check_personal;
    @BindView(R.id.check_individual)
    CheckBox check_individual;
    @BindView(R.id.check_pri)
    CheckBox check_pri;
    @BindView(R.id.check_pub)
    CheckBox check_pub;
    @BindView(R.id.check_pri_visibal)
    LinearLayout check_pri_visibal;
    private String selectedMainBankName;//选中的主行名称
    /**
     * Set only by a main-bank picker result. It is required before the branch picker may open and
     * is passed to that picker.
     */
    private String selectedMainBankCode;//选中的主行行号
    private String selectedBranchBankName;//选中的支行名称
    private String uid;
    private PressenterImpl pressenter;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * These are compared with the result code the picker returns, not with a request code. A
     * result of 101 or 102 is handled, and any other code, such as a cancel, is ignored.
     */
    private int MAIN_BANK_CODE = 101;
    private int BRANCH_BANK_CODE = 102;
    /**
     * Read from the starting intent and only passed on unchanged to the next step.
     */
    private String accountType;
    /**
     * May be null when no prefill was supplied. It is still forwarded as-is to
     * NewOpenShopThreeActivity.
     */
    private ShopCheckBean.Data shopCheckBeanData;//带入的店铺信息
    //商户银行账户类型 1 对公 2对私
    private String bankAccountType = "";
    //对私账户类型 1 私人 2个体户
    private String privateType = "";
    @SuppressLint("NewApi")
    @Override
    protected void initView() {

        //设置软键盘不覆盖页面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The NewApi suppression covers this call, since setStatusBarColor exists only from API
        // 21.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding must happen before any @BindView field is read below.
        ButterKnife.bind(this);
        uid = SpUtils.getString(this, "uid");
        accountType = getIntent().getStringExtra("AccountType");
        pressenter = new PressenterImpl();
        // Attaching lets the presenter deliver the submit response to requesta or fail.
        pressenter.attachView(this);
        // A single launcher serves both pickers. Which branch runs depends only on the returned
        // result code, not on which view opened the picker.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                //如果点击的结算卡主行
                if (result.getResultCode()==MAIN_BANK_CODE){
                    Intent data = result.getData();
                    if (data!=null){
                        selectedMainBankName = data.getStringExtra("selectedMainBankName");
                        bank_main.setText(selectedMainBankName);
                        // The branch belongs to the previous main bank, so it is cleared. An
                        // emptied bank_branch then makes btn_next ask for a new branch.
                        selectedBranchBankName = null;
                        bank_branch.setText("");

                        selectedMainBankCode = data.getStringExtra("selectedMainBankCode");
                    }
                }else if (result.getResultCode()==BRANCH_BANK_CODE){
                    Intent data = result.getData();
                    if (data!=null){
                        selectedBranchBankName = data.getStringExtra("selectedBranchBankName");
                        bank_branch.setText(selectedBranchBankName);
                    }
                }
            }
        });
        // Prefill path. Without the extra, the method returns here, leaving all fields empty and
        // both type strings as "".
        shopCheckBeanData = (ShopCheckBean.Data) getIntent().getSerializableExtra("shopCheckBean");
        if (shopCheckBeanData==null){
            return;
        }
        String bankName = shopCheckBeanData.getBankName();
        String branch = shopCheckBeanData.getBranch();
        Log.d("ShopCheckBeanData", "branch: " + branch);
        Log.d("ShopCheckBeanData", "bankName: " + bankName);
        if (!TextUtils.isEmpty(shopCheckBeanData.getBankUserName())){
            account_name.setText(shopCheckBeanData.getBankUserName());
        }
        if (!TextUtils.isEmpty(shopCheckBeanData.getBankName())){
            // Prefilling bank_main does not set selectedMainBankCode, so tapping bank_branch still
            // asks for a main bank to be picked first.
            bank_main.setText(shopCheckBeanData.getBankName());
        }
        if (!TextUtils.isEmpty(shopCheckBeanData.getBranch())){
            bank_branch.setText(shopCheckBeanData.getBranch());
        }
        if (!TextUtils.isEmpty(shopCheckBeanData.getBankNo())){
            bank_card_number.setText(shopCheckBeanData.getBankNo());
        }
        if (!TextUtils.isEmpty(shopCheckBeanData.getBank_phone())){
            bank_phone_number.setText(shopCheckBeanData.getBank_phone());
        }
        // String.valueOf turns the bean's values into the "1"/"2" strings the click handlers use.
        // For example, a bankAccountType of 2 becomes "2", checks check_pri and shows the subtype
        // row. Any other value leaves the checkboxes as laid out but is still submitted.
        bankAccountType = String.valueOf(shopCheckBeanData.getBankAccountType());
        privateType = String.valueOf(shopCheckBeanData.getPrivateType());
        if (TextUtils.equals(bankAccountType, "1")){
            check_pub.setChecked(true);
            check_pri.setChecked(false);
            check_pri_visibal.setVisibility(View.GONE);
        }else if (TextUtils.equals(bankAccountType, "2")){
            check_pub.setChecked(false);
            check_pri.setChecked(true);
            check_pri_visibal.setVisibility(View.VISIBLE);
            // The subtype is applied to the checkboxes only inside the private branch. For a
            // public account, privateType keeps its converted value.
            if (TextUtils.equals(privateType, "1")){
                check_personal.setChecked(true);
                check_individual.setChecked(false);
            }else if (TextUtils.equals(privateType, "2")){
                check_personal.setChecked(false);
                check_individual.setChecked(true);
            }
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_open_shop_two;
    }

    @OnClick({R.id.btn_next, R.id.back,R.id.bank_main,R.id.bank_branch,R.id.check_pub,R.id.check_pri,R.id
            .check_personal,R.id.check_individual})
    public void onViewClicked(View viwe) {
        switch (viwe.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bank_main:
                Intent intent = new Intent(NewOpenShopTwoActivity.this, SeachMainBankActivity.class);
                intent.putExtra("intentType","main");
                // The "intentType" extra tells the shared picker to list main banks, and the reply
                // comes back with code 101.
                activityResultLauncher.launch(intent);
                break;
            case R.id.bank_branch:
                //判断主行为非空的时候再跳转到支行页面
                if (TextUtils.isEmpty(selectedMainBankCode)){
                    ToastUtil.show("请先选择结算卡主行！");
                    return;
                }
                Intent branchIntent = new Intent(NewOpenShopTwoActivity.this, SeachMainBankActivity.class);
                branchIntent.putExtra("intentType","branch");
                branchIntent.putExtra("selectedMainBankCode",selectedMainBankCode);
                activityResultLauncher.launch(branchIntent);
                break;
            case R.id.check_pub:
                bankAccountType = "1";//1 对公
                // Choosing public clears privateType, so a previously picked private subtype is
                // not sent. check_pri, by contrast, leaves privateType untouched.
                privateType="";
                // The click has already toggled the tapped box. Setting both boxes explicitly
                // makes the pair behave like a radio group, so tapping a checked box does not
                // uncheck it.
                check_pub.setChecked(true);
                check_pri.setChecked(false);
                check_pri_visibal.setVisibility(View.GONE);
                break;
            case R.id.check_pri:
                bankAccountType = "2";//对私
                check_pub.setChecked(false);
                check_pri.setChecked(true);
                check_pri_visibal.setVisibility(View.VISIBLE);
                break;
            case R.id.check_personal:
                privateType = "1";//账户类型 1 私人 2个体户
                check_personal.setChecked(true);
                check_individual.setChecked(false);
                break;
            case R.id.check_individual:
                privateType = "2";//账户类型 1 私人 2个体户
                check_personal.setChecked(false);
                check_individual.setChecked(true);
                break;
            case R.id.btn_next:
                // Fields are checked in on-screen order, and only the first empty one is reported.
                // The account type and subtype are not checked and may be sent as "".
                if (TextUtils.isEmpty(account_name.getText().toString())) {
                    ToastUtil.show("请输入账户名称");
                    return;
                }

                // Checks the displayed text rather than the selected fields, so prefilled bank
                // names pass this check.
                if (TextUtils.isEmpty(bank_main.getText().toString())){
                    ToastUtil.show("请选择结算卡主行名称");
                    return;
                }

                if (TextUtils.isEmpty(bank_branch.getText().toString())){
                    ToastUtil.show("请选择结算卡支行名称");
                    return;
                }

                if (TextUtils.isEmpty(bank_card_number.getText().toString())) {
                    ToastUtil.show("请输入结算卡号");
                    return;
                }

                if (TextUtils.isEmpty(bank_phone_number.getText().toString())) {
                    ToastUtil.show("请输入银行预留手机号");
                    return;
                }
                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("token", Constant.TOKEN);
                dataMap.put("uid", uid);
                dataMap.put("bankUserName", account_name.getText().toString());//结算卡账户名
                dataMap.put("bankName", bank_main.getText().toString());//结算卡主行名称
                dataMap.put("bankBranchName", bank_branch.getText().toString());//结算卡支行名称
                dataMap.put("bankNo", bank_card_number.getText().toString());//结算卡号
                dataMap.put("bankAccountType", bankAccountType+"");//商户银行账户类型 1 对公 2对私
                dataMap.put("privateType", privateType+"");//对私账户类型 1 私人 2个体户
                dataMap.put("bank_phone", bank_phone_number.getText().toString());//银行预留手机号
                // The reply is parsed into Bean and delivered to requesta.
                pressenter.sendMessage(NewOpenShopTwoActivity.this, "/appapi/shop/new_save_shop_step_two", dataMap, Bean.class);
                break;
        }
    }

    @Override
    public void requesta(Object bean) {
        // Results that are not a Bean are ignored.
        if (bean instanceof Bean) {
            Bean result = (Bean) bean;
            if (result.getCode() == 1) {
                ToastUtil.show("第二步提交成功！");
                Intent intent = new Intent(this, NewOpenShopThreeActivity.class);
                // The bean and AccountType are forwarded so the next step can prefill too.
                // finish() removes this screen, so going back from step three does not return
                // here.
                intent.putExtra("shopCheckBean",shopCheckBeanData);
                intent.putExtra("AccountType", accountType);
                startActivity(intent);
                finish();
            } else if (result.getCode() == 0) {//错误状态信息
                ToastUtil.show(result.getMessage());
            } else {
                ToastUtil.show(result.getMessage());
            }
        }
    }

    @Override
    public void fail(String string) {

    }
}
