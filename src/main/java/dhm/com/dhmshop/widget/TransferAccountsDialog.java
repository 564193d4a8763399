/*
 * Screen for sending money to a friend's account. It reads the stored uid and the passed-in
 * balance, checks the amount, friend account and payment password the user typed, and posts them
 * to the friend-transfer endpoint through the presenter. initView must run before initData, since
 * the click listeners use the views and the presenter it sets up. The server reply comes back
 * through requesta, which closes the screen on success.
 */
package dhm.com.dhmshop.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class TransferAccountsDialog extends BaseActiity implements LoginContract.IView {


    @BindView(R.id.edit_price)
    EditText edit_price;
    @BindView(R.id.edit_idnumber)
    EditText edit_idnumber;
    @BindView(R.id.edit_password)
     EditText edit_password;
    @BindView(R.id.edit_tip)
    EditText edit_tip;
    @BindView(R.id.dissmiss)
     Button dissmiss;
    @BindView(R.id.yes_submit)
    Button yes_submit;
    /**
     * Attached with this screen as its view, so the request result is delivered to requesta or
     * fail.
     */
    private PressenterImpl pressenter;
    private String uid;
    private  String balance;

    @Override
    protected int getLayout() {
        return R.layout.transfer_account_dialog;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);

        uid = SpUtils.getString(TransferAccountsDialog.this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(TransferAccountsDialog.this);
        // May be null when the extra is absent; the submit check then treats the balance as 0.
        balance = getIntent().getStringExtra("balaƒnce");
    }


    @Override
    protected void initData() {
        dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        yes_submit.setOnClickListener(new View.OnClickListener() {
            // Fields of the listener itself, overwritten on every click with the amount and
            // balance just parsed.
            private Double priceValue;
            private Double balanceValue;

            @Override
            public void onClick(View view) {
                String priceString = edit_price.getText().toString();
                if (TextUtils.isEmpty(edit_price.getText().toString())) {
                    ToastUtil.show("请输入金额！");
                    return ;
                }
                // Checks run in this order: amount, balance, friend account, password. An amount
                // that is not a number is refused, and a missing balance counts as 0.
                try {
                    priceValue = Double.parseDouble(priceString);
                } catch (NumberFormatException e) {
                    ToastUtil.show("请输入正确的金额！");
                    return ;
                }
                balanceValue = TextUtils.isEmpty(balance) ? 0 : Double.parseDouble(balance);
                // Example: a balance of 50 with an amount of 80.5 is refused, while an amount
                // equal to the balance is let through.
                if(balanceValue<priceValue){
                    ToastUtil.show("余额不足");
                    return ;
                }

                if (TextUtils.isEmpty(edit_idnumber.getText().toString())) {
                    ToastUtil.show("请输入好友账号！");
                    return ;
                }
                if (TextUtils.isEmpty(edit_password.getText().toString())) {
                    ToastUtil.show("请输入支付密码！");
                    return ;
                }


                Map<String, String> map = new HashMap<>();
                map.put("uid", uid);
                // The amount is sent as the text typed, not as the parsed number, and the optional
                // remark may be empty.
                map.put("money", edit_price.getText().toString());
                map.put("friend_userLogin", edit_idnumber.getText().toString());
                map.put("pay_password", edit_password.getText().toString());
                map.put("remarks", edit_tip.getText().toString());
                pressenter.sendMessage(TransferAccountsDialog.this, "/appapi/users/friend_transfer", map, Bean.class);
            }
        });
    }

    @Override
    public void requesta(Object object) {
        if (object instanceof Bean) {
            Bean bean = (Bean) object;
            // Code 1 counts as success and closes the screen. Any other code shows the server
            // message and leaves the form open for another try.
            if (bean.getCode() == 1) {
                ToastUtil.show(bean.getMessage());
                finish();
            } else {
                ToastUtil.show(bean.getMessage());
            }
        }
    }


    /**
     * Request failures are ignored, so the user sees no message and the form stays open.
     */
    @Override
    public void fail(String msg) {

    }
}
