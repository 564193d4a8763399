/*
 * Shows a withdrawal request form for either the platform balance or a shop balance, chosen by the
 * intentType extra (1 or 2). initView reads the bank details, available amount, shop id and stored
 * password values from the launching intent. initData then fills the title, hint and bank labels
 * and watches the amount field. On submit, onViewClicked checks the inputs and the pay password
 * before handing a parameter map to the presenter, and requesta closes the screen once a Bean
 * result arrives.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.EncryptUtil;

import java.util.HashMap;
import java.util.Map;

//平台申请余额提现
public class PingApplyWithdrawalActivity extends BaseActiity implements LoginContract.IView {


    @BindView(R.id.bank_number)
    TextView bank_number;
    @BindView(R.id.apply_name)
    TextView apply_name;
    @BindView(R.id.edit_apply_money)
    EditText edit_apply_money;
    @BindView(R.id.go_account_money)
    TextView go_account_money;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.text_top)
    TextView text_top;
    /**
     * Attached to this activity in initView, so it exists before any commit click can use it.
     */
    private PressenterImpl pressenter;

    private String bankName;
    private String bankNo;
    private String bankUserName;

    private String shopId;
    /**
     * Any other value, including the default 0 when the extra is absent, leaves the title and hint
     * as the layout has them and makes commit send nothing.
     */
    private int intentType;//1 平台申请提现  2 商户余额申请提现
    /**
     * Available amount as text: shown in the hint and parsed in the watcher for the comparison
     * with the entered amount.
     */
    private String money;

    /**
     * Expected hash for the pay password check; loginPass is appended to the typed password before
     * hashing.
     */
    private String payPassWord;
    private String loginPass;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // setStatusBarColor exists only from API 21, hence the NewApi suppression on this method.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding must happen here, because initData reads and writes the bound view fields.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        shopId=getIntent().getStringExtra("shopId");
        intentType=getIntent().getIntExtra("intentType",0);

        bankName=getIntent().getStringExtra("bankName");
        bankNo=getIntent().getStringExtra("bankNo");
        bankUserName=getIntent().getStringExtra("bankUserName");
        money=getIntent().getStringExtra("money");
        payPassWord=getIntent().getStringExtra("payPassWord");
        loginPass=getIntent().getStringExtra("loginPass");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ping_apply_withdrawal;
    }

    @Override
    protected void initData() {

        if (intentType==1){
            text_top.setText("平台申请提现");
            edit_apply_money.setHint("平台可提现金额："+money);
        }else if (intentType==2){
            text_top.setText("商户余额申请提现");
            edit_apply_money.setHint("商户可提现金额："+money);
        }

        // Plain string concatenation, so a missing extra appears as the text "null".
        bank_number.setText(bankName+bankNo);
        apply_name.setText(bankUserName);

        edit_apply_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {

                // Example: money "100" and typed "150" gives 150.0 > 100.0 and a toast, while
                // typed "80" shows nothing. Typed "." throws NumberFormatException, which is
                // caught so no comparison happens. The toast only warns; the entered text stays.
                try {
                    if(!TextUtils.isEmpty(editable.toString()) && Double.parseDouble(editable.toString())>Double.parseDouble(money)){
                        ToastUtil.show("输入金额大于可提现金额，请重新输入");
                    }
                } catch (NumberFormatException e) {
                    // 输入的不是数字时不做比较
                }
                // Runs after the check in every case, so the label mirrors the raw text: "80"
                // becomes "80元", and an empty field gives "元".
                go_account_money.setText(editable.toString()+"元");
            }
        });
    }


    @Override
    public void fail(String er) {

    }

    @Override
    public void requesta(Object object) {

        // Only Bean results are handled. Success (code 1) or not, the server message is shown and
        // the screen closes.
        if (object instanceof Bean){
            Bean bean= (Bean) object;
            if (bean.getCode()==1){
                ToastUtil.show(bean.getMessage());
                finish();
            }else {
                ToastUtil.show(bean.getMessage());
                finish();
            }
        }

    }

    @OnClick({R.id.back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_commit:
                // Checks run in order: amount present, password present, password hash matches.
                // The first failure shows a toast and returns without sending.
                if (TextUtils.isEmpty(edit_apply_money.getText().toString())){
                    ToastUtil.show("请输入提现金额！");
                    return;
                }
                if (TextUtils.isEmpty(edit_password.getText().toString())){
                    ToastUtil.show("请输入支付密码！");
                    return;
                }
                // Example: typed "123456" is hashed as MD5("123456" + loginPass) and must equal
                // payPassWord exactly. TextUtils.equals also accepts two nulls as equal.
                if (!TextUtils.equals(EncryptUtil.MD5(edit_password.getText().toString()+loginPass),payPassWord)) {
                    ToastUtil.show("支付密码输入错误请重新输入！");
                    return;
                }
                // The two branches differ only in drawal_type, which carries the intentType value
                // to the same endpoint path.
                if (intentType==1){
                    Map<String,String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("shopId",shopId);
                    map.put("money",edit_apply_money.getText().toString());
                    map.put("drawal_type","1");
                    // Passes the token, shop id and amount text exactly as typed, with Bean as the
                    // expected result type.
                    pressenter.sendMessage(PingApplyWithdrawalActivity.this, "/appapi/shoporder/add_shop_cashdraws", map,Bean.class);

                }else if (intentType==2){
                    Map<String,String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("shopId",shopId);
                    map.put("money",edit_apply_money.getText().toString());
                    map.put("drawal_type","2");
                    pressenter.sendMessage(PingApplyWithdrawalActivity.this, "/appapi/shoporder/add_shop_cashdraws", map,Bean.class);
                }
                break;

        }
    }
}
