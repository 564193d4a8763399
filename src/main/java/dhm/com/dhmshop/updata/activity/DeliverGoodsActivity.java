/*
 * Lets a shop ship the goods of one order. initData loads the recipient and the order's goods; the
 * user then ticks goods and picks delivery type "0" or "1". For "1", the user also picks an
 * express company and a sender address from lists fetched on demand and shown as popups. Requests
 * go through the presenter and replies are handled in requesta, which branches on the reply's
 * class. Picks are kept in goodIds, deliverType, expressId and addressId until the commit button
 * checks them and posts them to shop_deliver_offline.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.DeliverListBean;
import dhm.com.dhmshop.entity.ExpressListBean;
import dhm.com.dhmshop.entity.WaitDeliverBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.adapter.DeliverGoodsListAdapter;
import dhm.com.dhmshop.updata.adapter.ExpressAdapter;
import dhm.com.dhmshop.updata.adapter.SendGoodsAdapter;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发货
 */
public class DeliverGoodsActivity extends BaseActiity implements LoginContract.IView {
    /**
     * These views are assigned by DeliverGoodsActivity_ViewBinding when ButterKnife.bind runs in
     * initView, and are null before that.
     */
    @BindView(R.id.shops_list)
    RecyclerView shops_list;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.select_express)
    TextView select_express;
    @BindView(R.id.select_send_address)
    TextView select_send_address;
    @BindView(R.id.edit_express_number)
    EditText edit_express_number;

    @BindView(R.id.take_over_people)
    TextView take_over_people;
    @BindView(R.id.take_over_address)
    TextView take_over_address;
    @BindView(R.id.take_over_phone)
    TextView take_over_phone;

    @BindView(R.id.btn_commit)
    Button btn_commit;
    /**
     * The three rows hold the express company, sender address and tracking number inputs; they are
     * hidden for type "0" and shown for type "1".
     */
    @BindView(R.id.linear_express)
    LinearLayout linear_express;
    @BindView(R.id.linear_address)
    LinearLayout linear_address;
    @BindView(R.id.linear_express_number)
    LinearLayout linear_express_number;
    private DeliverGoodsListAdapter deliverGoodsListAdapter;
    private PressenterImpl pressenter;
    private String order_id;
    private String shopId;
    private String uid;
    /**
     * Comma-joined ids of the ticked goods; null until the adapter first reports a selection, and
     * commit refuses it while it is null or empty.
     */
    private String goodIds;
    /**
     * Null until a checkbox is tapped, then "0" or "1".
     */
    private String deliverType;
    /**
     * Both stay 0 until a row is picked in the matching popup.
     */
    private int expressId;
    private int addressId;

    @Override
    protected int getLayout() {
        return R.layout.activity_deliver_goods;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        uid = SpUtils.getString(this, "uid");
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        // Replies are handled in requesta, which tells them apart by the class passed to each
        // sendMessage call.
        pressenter.attachView(this);
        // initData sends order_id, so it depends on this assignment having run.
        order_id = getIntent().getStringExtra("order_id");
        shopId = getIntent().getStringExtra("shopId");
        deliverGoodsListAdapter = new DeliverGoodsListAdapter(this, new DeliverGoodsListAdapter.OnGoodsSelectedListener() {
            @Override
            public void onGoodsSelected(List<Integer> selectedIds) {
                // TextUtils.join calls toString on each id, so [12, 15] becomes "12,15" and an
                // empty list becomes "".
                String join = TextUtils.join(",", selectedIds);
                goodIds=join;

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shops_list.setLayoutManager(linearLayoutManager);
        //给适配器绑定数据源
        shops_list.setAdapter(deliverGoodsListAdapter);
    }

    @OnClick({R.id.checkbox1, R.id.checkbox2, R.id.select_express, R.id.select_send_address, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkbox1:
                deliverType = "0";
                // Setting both boxes by hand makes the pair act as a single choice, whatever state
                // the tap left the tapped box in.
                checkbox1.setChecked(true);
                checkbox2.setChecked(false);
                linear_express.setVisibility(View.GONE);
                linear_address.setVisibility(View.GONE);
                linear_express_number.setVisibility(View.GONE);
                break;
            case R.id.checkbox2:
                deliverType = "1";
                checkbox1.setChecked(false);
                checkbox2.setChecked(true);
                linear_express.setVisibility(View.VISIBLE);
                linear_address.setVisibility(View.VISIBLE);
                linear_express_number.setVisibility(View.VISIBLE);
                break;
            case R.id.select_express:
                //选择快递公司
                Map<String, String> map1 = new HashMap<>();
                map1.put("token", Constant.TOKEN);
                map1.put("shopId", shopId);//商家id
                // The reply arrives in requesta as ExpressListBean and opens the company popup
                // under select_express.
                pressenter.sendMessage(this, "/appapi/order/express_list", map1, ExpressListBean.class);
                break;
            case R.id.select_send_address:
                //选择快递发货地址
                Map<String, String> map2 = new HashMap<>();
                map2.put("token", Constant.TOKEN);
                map2.put("shopId", shopId);//商家id
                // The reply arrives as DeliverListBean and opens the address popup under
                // select_send_address.
                pressenter.sendMessage(this, "/appapi/shoporder/deliver_list", map2, DeliverListBean.class);
                break;
            case R.id.btn_commit:
                //提交
                if (TextUtils.equals(deliverType, "0")) {
                    if (TextUtils.isEmpty(goodIds)) {
                        ToastUtil.show("请选择发货商品！");
                        return;
                    }
                    // Type "0" sends no express company, address or tracking number.
                    Map<String, String> map9 = new HashMap<>();
                    map9.put("token", Constant.TOKEN);
                    map9.put("deliverType", deliverType);
                    map9.put("shopId", shopId);//商家id
                    map9.put("orderId", order_id);//订单id
                    map9.put("userId", uid);//用户id
                    map9.put("selectOrderGoodsIds",goodIds);
                    pressenter.sendMessage(this, "/appapi/shoporder/shop_deliver_offline", map9, Bean.class);
                } else {
                    if (TextUtils.isEmpty(goodIds)) {
                        ToastUtil.show("请选择发货商品！");
                        return;
                    }

                    if (TextUtils.isEmpty(deliverType)) {
                        ToastUtil.show("请选择发货方式！");
                        return;
                    }

                    // These checks read the text the popups write into the selectors, not
                    // expressId or addressId.
                    if (TextUtils.isEmpty(select_express.getText().toString())) {
                        ToastUtil.show("请选择快递公司！");
                        return;
                    }

                    if (TextUtils.isEmpty(select_send_address.getText().toString())) {
                        ToastUtil.show("请选择发货地址！");
                        return;
                    }

                    if (TextUtils.isEmpty(edit_express_number.getText().toString())) {
                        ToastUtil.show("请输入快递单号！");
                        return;
                    }
                    Map<String, String> map9 = new HashMap<>();
                    map9.put("token", Constant.TOKEN);
                    map9.put("deliverType", deliverType);
                    map9.put("shopId", shopId);//商家id
                    map9.put("orderId", order_id);//订单id
                    // The ints go out as decimal strings, so 7 becomes "7" and an unpicked id goes
                    // as "0".
                    map9.put("expressId", "" + expressId);//选择的快递公司id
                    map9.put("deliveryId", "" + addressId);//选择的发货地址id
                    map9.put("expressNo", edit_express_number.getText().toString());//快递单号
                    map9.put("userId", uid);//用户id
                    map9.put("selectOrderGoodsIds",goodIds);
                    pressenter.sendMessage(this, "/appapi/shoporder/shop_deliver_offline", map9, Bean.class);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Sends the first request; its reply fills the recipient fields and the goods list.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("order_id", order_id);
        pressenter.sendMessage(this, "/appapi/shoporder/wait_deliver", map, WaitDeliverBean.class);
    }

    @Override
    public void requesta(Object object) {
        // For the three list replies, only code 1 is acted on; any other code leaves the screen
        // unchanged. Bean is tested last, so a reply class that extends Bean still reaches its own
        // branch first.
        if (object instanceof WaitDeliverBean) {
            WaitDeliverBean bean=(WaitDeliverBean) object;
            if (bean.getCode()==1){
                //等待发货信息
                take_over_people.setText(bean.getData().getUserName());
                take_over_address.setText(bean.getData().getUserAddress());
                take_over_phone.setText(bean.getData().getUserPhone());
               // The adapter shows the goods and reports ticked ids back through the listener set
               // in initView.
               deliverGoodsListAdapter.ShowData(bean.getData().getList());
            }
        } else if (object instanceof ExpressListBean) {
            ExpressListBean bean = (ExpressListBean) object;
            if (bean.getCode() == 1) {
                showPopupWindow1(select_express, bean.getData());
            }
        } else if (object instanceof DeliverListBean) {
            DeliverListBean bean = (DeliverListBean) object;
            if (bean.getCode() == 1) {
                showPopupWindow2(select_send_address, bean.getData());
            }
        } else if (object instanceof Bean) {
            Bean bean = (Bean) object;
            // On success the server's message is shown and the screen closes; on any other code
            // only the message is shown, so the user can correct the form and resubmit.
            if (bean.getCode() == 1) {
                ToastUtil.show(bean.getMessage());
                finish();
            } else {
                ToastUtil.show(bean.getMessage());
            }
        }
    }

    @Override
    public void fail(String error) {

    }

    /**
     * 快递公司
     */
    private void showPopupWindow1(TextView view, List<ExpressListBean.DataBean> stringList) {
        // Both popups share this layout and row layout; they differ only in the adapter and in
        // what a picked row stores.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_list_deliver, null);
        ListView listView = popupView.findViewById(R.id.lv_list);
        // 创建适配器
        ExpressAdapter adapter = new ExpressAdapter(this, R.layout.pupup_list_deliver_item, stringList);
        listView.setAdapter(adapter);
        //创建PopupWindow对象，指定宽度和高度
        PopupWindow window = new PopupWindow(popupView, view.getWidth(), 400, true);
        //设置点击ListView的点击事件监听
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // 设置点击事件
            String name = stringList.get(position).getExpressName();
            // The picked row's id is kept for the commit request, and its name goes into the
            // selector text that the commit check reads.
            expressId = stringList.get(position).getId();
            //设置文字
            view.setText(name);
            select_express.setText(name);
            //关闭对象
            window.dismiss();
        });
        //设置PopupWindow在View组件下方显示
        window.showAsDropDown(view);
    }

    /**
     * 选择快递地址
     */
    private void showPopupWindow2(TextView view, List<DeliverListBean.Data> stringList) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_list_deliver, null);
        ListView listView = popupView.findViewById(R.id.lv_list);
        // 创建适配器
        SendGoodsAdapter adapter = new SendGoodsAdapter(this, R.layout.pupup_list_deliver_item, stringList);
        listView.setAdapter(adapter);
        //创建PopupWindow对象，指定宽度和高度
        PopupWindow window = new PopupWindow(popupView, view.getWidth(), 400, true);
        //设置点击ListView的点击事件监听
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // 设置点击事件
            String name = stringList.get(position).getAddress();
            String areaNames = stringList.get(position).getAreaNames();
            // The id is kept for deliveryId. The text shown is the area names followed directly by
            // the street address, with no separator between them.
            addressId = stringList.get(position).getId();
            //设置文字
            view.setText(areaNames + name);
            select_send_address.setText(areaNames + name);
            //关闭对象
            window.dismiss();
        });
        //设置PopupWindow在View组件下方显示
        window.showAsDropDown(view);
    }
}
