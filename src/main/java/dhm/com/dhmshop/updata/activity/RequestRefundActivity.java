/*
 * Lets the user ask for a refund on one order. initView takes the order from the launching intent
 * and attaches a presenter, and initData shows the first item and the paid total. onViewClicked
 * drives two requests: tapping the reason row fetches reasons, which come back through requesta as
 * a FunctionBean and open a bottom popup, and confirming there stores the chosen value in
 * serviceType. Tapping commit checks the reason, amount and description, then posts the refund; a
 * Bean reply with code 1 closes the screen. serviceType and doublemoney are the shared state the
 * commit check reads.
 */
package dhm.com.dhmshop.updata.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.FunctionAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.FunctionBean;
import dhm.com.dhmshop.entity.GetAllOrder;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//申请退款
public class RequestRefundActivity extends BaseActiity implements LoginContract.IView{

    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.text_result)
    TextView textResult;
    @BindView(R.id.high_money)
    TextView highMoney;
    @BindView(R.id.tishi)
    EditText tishi;
    @BindView(R.id.jine)
    LinearLayout jine;
    @BindView(R.id.refundMoney)
    EditText refundMoney;
    private PopupWindow popWindow;
    private PressenterImpl pressenter;
    /**
     * Empty until a reason is confirmed in the popup; commit refuses to send while it is empty.
     */
    private String serviceType = "";
    /**
     * Sum of price times quantity over all items, built in initData; items priced 12.5 x 2 and 3 x
     * 1 give 28.0.
     */
    private float highmpney=0;
    private List<FunctionBean.DataBean> list;
    private FunctionAdapter functionAdapter;
    private FunctionBean functionBean;
    private GetAllOrder.DataBean bean;
    /**
     * Paid total parsed from the order; commit rejects any amount above it.
     */
    private double doublemoney;
    String type = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_request_refund;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Everything later reads this order, so the intent must carry it under "bean"; without it
        // initData fails on a null.
        bean = (GetAllOrder.DataBean) getIntent().getSerializableExtra("bean");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {
        // Only the first item's picture and name are shown; an order with an empty item list would
        // throw here.
        image.setImageURI(bean.getList().get(0).getGoodsImg());
        name.setText(bean.getList().get(0).getGoodsName());
        for(int i =0; i < bean.getList().size();i++){
            // Prices and counts are strings; a non-numeric one throws NumberFormatException and
            // stops initData.
            highmpney += Float.parseFloat(bean.getList().get(i).getGoodsPrice()) * Integer.parseInt(bean.getList().get(i).getGoodsNum());
        }
       // The order's paid total, not the computed sum, is the refund cap that is shown and
       // checked.
       doublemoney = Double.parseDouble(bean.getRealTotalMoney());
        highMoney.setText(bean.getRealTotalMoney());
    }

    @Override
    public void requesta(Object obj) {
        // A FunctionBean is the reason list, so it is kept for the popup to read and the popup
        // opens at once.
        if(obj instanceof FunctionBean){
            functionBean = (FunctionBean) obj;
        showPopwindow();
        }else if(obj instanceof Bean){
            Bean bean= (Bean) obj;
            // Code 1 means the refund was accepted and the screen closes; code -1 only shows the
            // message and leaves the form open for another try; other codes do nothing.
            if(bean.getCode() ==1){
                ToastUtil.show(bean.getMessage());
            finish();
            }else if(bean.getCode() ==-1){
                ToastUtil.show(bean.getMessage());
            }
        }
    }


    @Override
    public void fail(String msg) {
        ToastUtil.show(msg);
    }
    @OnClick({R.id.back, R.id.commit,R.id.result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit:
                String uid = SpUtils.getString(this,"uid");
                String content = tishi.getText().toString();
                String s = refundMoney.getText().toString();
                // Checks run in this order and stop at the first failure: reason chosen, amount
                // entered, amount numeric, amount within the paid total, description entered.
                if(serviceType == null||serviceType.equals("")){
                    ToastUtil.show("请选择申请退款原因！");
                }else {
                    if(s == null||s.equals("")){
                        Toast.makeText(this,"请输入退款金额",Toast.LENGTH_SHORT).show();
                    }else {
                        double inputMoney;
                        try {
                            inputMoney = Double.parseDouble(s);
                        } catch (NumberFormatException e) {
                            Toast.makeText(this,"请输入退款金额",Toast.LENGTH_SHORT).show();
                            // Leaves the switch so nothing is sent for an unparseable amount.
                            break;
                        }
                        // Equal amounts pass: with 50.00 paid, 50 is sent and 50.01 is refused.
                        if(doublemoney<inputMoney){
                            ToastUtil.show("输入金额大于实付金额！");
                        }else {

                            if(content == null|| content.equals("")){
                                Toast.makeText(this,"请输入问题描述",Toast.LENGTH_SHORT).show();
                            }else {
                                Map<String,String> map = new HashMap<>();
                                map.put("token", Constant.TOKEN);
                                map.put("id", bean.getOrderId() + "");
                                map.put("reason",serviceType);
                                map.put("uid",uid);
                                map.put("content",content);
                                // The text as typed is sent, not the parsed double.
                                map.put("money",s);
                                pressenter.sendMessage(this, "/appapi/order/refund",map, Bean.class);
                            }
                        }
                    }
                }
                break;
            // Only asks for the reason list; the popup opens when requesta receives it.
            case R.id.result:
                Map<String,String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                pressenter.sendMessage(this, "/appapi/order/refundReason",map, FunctionBean.class);
                break;

        }
    }
    private void showPopwindow() {
        View view = View.inflate(this, R.layout.popup_questiontype, null);
        // 设置按钮的点击事件
        Button sure = view.findViewById(R.id.sure);
        RecyclerView recy = view.findViewById(R.id.recy);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // A new adapter is made for each popup; its item callback hands back the updated list,
        // which replaces the stored data and refreshes the rows, so checked states persist in
        // functionBean.
        functionAdapter = new FunctionAdapter(this);
        functionAdapter.setaddClick(new FunctionAdapter.OnShopClick() {
            @Override
            public void item(List<FunctionBean.DataBean> list) {
                functionBean.setData(list);
                functionAdapter.setShopList(functionBean.getData());
            }
        });
        recy.setAdapter(functionAdapter);
        recy.setLayoutManager(manager);
        functionAdapter.setShopList(functionBean.getData());
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans every row, so the last checked one wins; if none is checked, serviceType
                // and the label keep their earlier values.
                for (int i = 0; i < functionBean.getData().size(); i++) {
                    if (functionBean.getData().get(i).isChecked()) {
                        serviceType = functionBean.getData().get(i).getDataVal() + "";
                        textResult.setText(functionBean.getData().get(i).getDataName());

                    }

                }
                popWindow.dismiss();
            }
        });
        popWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.AnimBottom);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        // A background is set so that touches outside the popup can dismiss it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        // Restores full opacity however the popup closes, whether by the button or by an outside
        // touch.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        //设置背景色
        setBackgroundAlpha(0.5f);
        // 设置好参数之后再show
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置屏幕背景透明
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, dimming everything behind the popup; 1
        // is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
