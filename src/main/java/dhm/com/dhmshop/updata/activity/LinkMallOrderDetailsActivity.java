/*
 * Shows the details of one linked-mall order, passed whole as the serializable extra
 * "linkOrderDtails". `initView` binds the views, reads the stored uid and the order, and attaches
 * a presenter. `initData` copies the order's fields into the views. The order status string
 * decides the hint text, the refund wording and its colour. The presenter callbacks are empty, so
 * nothing is loaded from the network here.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.LinkOrderListBean;
import dhm.com.dhmshop.utils.SpUtils;

public class LinkMallOrderDetailsActivity extends BaseActiity implements LoginContract.IView {
    String uid;
    private PressenterImpl pressenter;
    private LinkOrderListBean.DataDTO linkOrderDtails;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.text_order_type)
    TextView text_order_type;
    @BindView(R.id.text_order_type_text)
    TextView text_order_type_text;
    @BindView(R.id.text_fanhuan_status)
    TextView text_fanhuan_status;

    @BindView(R.id.text_type_name)
    TextView text_type_name;
    @BindView(R.id.img_goods)
    ImageView img_goods;
    @BindView(R.id.text_goods_name)
    TextView text_goods_name;
    @BindView(R.id.text_creat_time)
    TextView text_creat_time;
    @BindView(R.id.text_order_no)
    TextView text_order_no;

    @BindView(R.id.text_total_price)
    TextView text_total_price;
    @BindView(R.id.text_shifu_price)
    TextView text_shifu_price;
    @BindView(R.id.text_fanhuan_price)
    TextView text_fanhuan_price;


    @Override
    protected int getLayout() {
        return R.layout.activity_link_order_details;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        uid = SpUtils.getString(this, "uid");
        // Null when the extra is absent; in that case `initData` leaves every view as the layout
        // defines it.
        linkOrderDtails = (LinkOrderListBean.DataDTO) getIntent().getSerializableExtra("linkOrderDtails");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {
        // Nothing is filled in when no order was passed.
        if (linkOrderDtails != null && !linkOrderDtails.equals("")) {
            text_order_type.setText(linkOrderDtails.getOrderzt());
            // The status must be non-null. Only the three matched values change the hint and
            // refund views; any other value leaves them unchanged.
            if (linkOrderDtails.getOrderzt().equals("订单付款")) {
                text_order_type_text.setText("确认收货后到账");
                // With a commission of 3.50 the status reads "预计返还3.50"; the value is shown as
                // received, without formatting.
                text_fanhuan_status.setText("预计返还"+linkOrderDtails.getTk_yongjin());
                text_fanhuan_status.setTextColor(getResources().getColor(R.color.color_FF0000));
            } else if (linkOrderDtails.getOrderzt().equals("订单结算")) {
                // Settled orders need no pending hint, so the hint view is hidden instead of given
                // text.
                text_order_type_text.setVisibility(View.GONE);
                text_fanhuan_status.setText("返还"+linkOrderDtails.getTk_yongjin());
                text_fanhuan_status.setTextColor(getResources().getColor(R.color.color_FF0000));
            } else if (linkOrderDtails.getOrderzt().equals("订单失效")) {
                text_order_type_text.setText("累计红包进度退回");
                text_fanhuan_status.setText("无返还");
                text_fanhuan_status.setTextColor(getResources().getColor(R.color.color_7290F2));
            }
            text_type_name.setText(linkOrderDtails.getOrder_type());
            text_goods_name.setText(linkOrderDtails.getItem_title());
            // The image path gets "https:" prepended, so the stored value is expected to lack a
            // scheme and start with "//".
            Glide.with(this).load("https:" + linkOrderDtails.getItem_img()).into(img_goods);
            text_order_no.setText(linkOrderDtails.getTrade_id());
            text_creat_time.setText(linkOrderDtails.getTk_create_time());
            // Prices are shown as received, with only a "¥" prefix added.
            text_total_price.setText("¥" + linkOrderDtails.getItem_price());
            text_shifu_price.setText("¥" + linkOrderDtails.getPay_price());
            text_fanhuan_price.setText("¥" + linkOrderDtails.getTk_yongjin());

        }

    }

    @SuppressLint({"NewApi", "NonConstantResourceId"})
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only the back view is routed to this handler, so only the `R.id.back` case is reached.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Both presenter callbacks do nothing, since this screen makes no requests.
     */
    @Override
    public void fail(String exception) {

    }

    @Override
    public void requesta(Object requestData) {

    }
}
