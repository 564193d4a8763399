/*
 * Order complaint form. initData asks the server for the complaint reasons, and requesta hands
 * them to FunctionAdapter. commit reads the checked reason and the typed text and posts them with
 * the order's and the shop's ids. Both replies come back through the one requesta, which tells
 * them apart by class. A successful submit (code 1) closes the screen, and any other reply only
 * shows its message.
 */
package dhm.com.dhmshop.updata.activity;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.FunctionAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.FunctionBean;
import dhm.com.dhmshop.entity.GetAllOrder;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Complains about an order (the "bean" extra): the user picks a complaint type, describes the
 * problem and submits; the complaint then shows in ComplaintActivity.
 */
public class GoodsfunctionActivity extends BaseActiity implements LoginContract.IView {
    private PressenterImpl pressenter;
    private GetAllOrder.DataBean bean;
    /**
     * Set only once the reasons reply arrives. commit treats null as no reason chosen.
     */
    private FunctionBean functionBean;
    private FunctionAdapter functionAdapter;
    private EditText tishi;

    @Override
    protected int getLayout() {
        return R.layout.activity_goodsfunction;
    }

    @Override
    protected void initView() {
        // The activity needs this extra. Without it bean is null, and the shop-name line below
        // throws.
        bean = (GetAllOrder.DataBean) getIntent().getSerializableExtra("bean");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        ((TextView) findViewById(R.id.name)).setText(bean.getShopName());
        tishi = findViewById(R.id.tishi);
        RecyclerView recy = findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new FunctionAdapter(this);
        recy.setAdapter(functionAdapter);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        pressenter.sendMessage(this, "/appapi/order/complainsReason", map, FunctionBean.class);
    }

    private void commit() {
        String type = "";
        if (functionBean != null) {
            // Scans every reason and keeps the last checked one. For example, if reasons with
            // values "A" and "B" are both checked, "B" is sent. A checked item whose dataVal is
            // empty counts as no choice.
            for (FunctionBean.DataBean item : functionBean.getData()) {
                if (item.isChecked()) {
                    type = item.getDataVal();
                }
            }
        }
        if (type.equals("")) {
            Toast.makeText(this, "请选择投诉类型", Toast.LENGTH_SHORT).show();
            return;
        }
        // The text is compared untrimmed, so only a completely empty box is refused.
        if (tishi.getText().toString().equals("")) {
            Toast.makeText(this, "请输入投诉内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", SpUtils.getString(this, "uid"));
        // Appending "" turns each id into a string, whatever its type, so it fits the
        // string-valued form map.
        map.put("orderId", bean.getOrderId() + "");
        map.put("shopId", bean.getShopId() + "");
        map.put("complainType", type);
        map.put("complainContent", tishi.getText().toString());
        pressenter.sendMessage(this, "/appapi/order/order_complains", map, Bean.class);
    }

    @Override
    public void requesta(Object o) {
        // The reasons reply replaces the adapter's list, while the submit reply arrives as a plain
        // Bean.
        if (o instanceof FunctionBean) {
            functionBean = (FunctionBean) o;
            functionAdapter.setShopList(functionBean.getData());
        } else if (o instanceof Bean) {
            Toast.makeText(this, ((Bean) o).getMessage(), Toast.LENGTH_SHORT).show();
            if (((Bean) o).getCode() == 1) {
                finish();
            }
        }
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
