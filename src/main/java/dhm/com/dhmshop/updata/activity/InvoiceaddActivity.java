/*
 * A form for creating or editing an invoice record. When started with type "1" it is in edit mode:
 * the invoice passed in the intent fills the fields and picks the normal or value-added radio
 * button, which also shows or hides the extra value-added fields. On submit, onViewClicked checks
 * the required fields, builds a request map and sends it through the presenter to the add or edit
 * endpoint. requesta then shows the server message and closes the form when the code is 1.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.InvoiceBean;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class InvoiceaddActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.invoiceHead)
    EditText invoiceHead;
    @BindView(R.id.invoiceCode)
    EditText invoiceCode;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.invoiceAddr)
    EditText invoiceAddr;
    @BindView(R.id.invoicePhoneNumber)
    EditText invoicePhoneNumber;
    @BindView(R.id.invoiceBankName)
    EditText invoiceBankName;
    @BindView(R.id.invoiceBankNo)
    EditText invoiceBankNo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    LinearLayout add;
    /**
     * Sends the add or edit request; initView attaches this activity to it as its view.
     */
    private PressenterImpl pressenter;
    private InvoiceBean.DataBean bean;
    /**
     * The mode comes from the intent: "1" means edit and any other value means add. It is read
     * again on submit to choose the endpoint.
     */
    private String type;

    @Override
    protected int getLayout() {
        return R.layout.activity_invoiceadd;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        type = getIntent().getStringExtra("type");
//        修改
        if (type.equals("1")) {
            // In edit mode this bean supplies the prefilled values and, on submit, the id of the
            // record to change.
            bean = (InvoiceBean.DataBean) getIntent().getSerializableExtra("bean");
            invoiceHead.setText(bean.getInvoiceHead());
            invoiceCode.setText(bean.getInvoiceCode());
//            发票类型
            if (bean.getInvoiceType() == 1) {
                // This branch is invoice type 1 (value-added), so the four extra fields are filled
                // and their container is shown. Any other type checks the normal button and hides
                // the container. Visibility is set here directly rather than left to the listener
                // from initData.
                invoiceAddr.setText(bean.getInvoiceAddr());
                invoiceBankName.setText(bean.getInvoiceBankName());
                invoiceBankNo.setText(bean.getInvoiceBankNo());
                invoicePhoneNumber.setText(bean.getInvoicePhoneNumber());
                group.check(R.id.invoiceType);
                add.setVisibility(View.VISIBLE);
                title.setText("修改发票");
            } else {
                group.check(R.id.invoiceType_normal);
                add.setVisibility(View.GONE);
                title.setText("修改发票");
            }
        }
    }

    @Override
    protected void initData() {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves the container's visibility as it is.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.invoiceType_normal:
//                      普通发票
                        add.setVisibility(View.GONE);
                        break;
                    case R.id.invoiceType:
                        add.setVisibility(View.VISIBLE);
//                        增值发票
                        break;
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.edit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.edit_login:
                String head = invoiceHead.getText().toString();
                String addr = invoiceAddr.getText().toString();
                String bankName = invoiceBankName.getText().toString();
                String bankNo = invoiceBankNo.getText().toString();
                String code = invoiceCode.getText().toString();
                String phone = invoicePhoneNumber.getText().toString();
                // The heading and tax number are required for both invoice types. The first empty
                // field stops the submit with a toast.
                if (head == null || head.equals("")) {
                    Toast.makeText(this, "请填写发票抬头", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (code == null || code.equals("")) {
                    Toast.makeText(this, "请填公司税号", Toast.LENGTH_SHORT).show();
                    return;
                }
                String uid = SpUtils.getString(this, "uid");
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                map.put("invoiceHead", head);
                map.put("invoiceCode", code);
                // Defaults to a normal invoice; the value-added branch below overwrites it with
                // "1". For example, a normal invoice sends five keys (token, uid, invoiceHead,
                // invoiceCode, invoiceType "0"), a value-added one sends nine, and edit mode adds
                // id for ten.
                map.put("invoiceType", "0");
                // The extra fields are read on every submit but are only checked and sent when the
                // value-added button is checked. So switching an edited invoice to normal sends
                // none of them.
                if (group.getCheckedRadioButtonId() == R.id.invoiceType) {
                    if (addr == null || addr.equals("")) {
                        Toast.makeText(this, "请填注册地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (phone == null || phone.equals("")) {
                        Toast.makeText(this, "请填注册电话", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (bankName == null || bankName.equals("")) {
                        Toast.makeText(this, "请填开户银行", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (bankNo == null || bankNo.equals("")) {
                        Toast.makeText(this, "请填银行账号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    map.put("invoiceType", "1");
                    map.put("invoiceAddr", addr);
                    map.put("invoicePhoneNumber", phone);
                    map.put("invoiceBankName", bankName);
                    map.put("invoiceBankNo", bankNo);

                }
                if (type.equals("1")) {
                    map.put("id", bean.getId() + "");
                    pressenter.sendMessage(this, "/appapi/users/invoices_edit", map, Bean.class);
                } else {
                    pressenter.sendMessage(this, "/appapi/users/invoices_add", map, Bean.class);
                }
                break;
        }
    }


    @Override
    public void requesta(Object response) {
        if (response instanceof Bean) {
            Bean bean = (Bean) response;
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            // Only code 1 closes the form. Other codes show the message and leave the inputs in
            // place for correction.
            if (bean.getCode() == 1) {
                finish();
            }
        }
    }

    /**
     * Failures are not handled here, so the form stays open with no message.
     */
    @Override
    public void fail(String message) {

    }
}
