/*
 * Shows one complaint in detail: the complaint itself, the other party's response, the images
 * attached by each side and the arbitration result. initView binds the views and sends a single
 * detail request built from the id and shop_id intent extras and the stored uid. It also sets up
 * two three-column image grids, each with its own adapter. When a reply with code 1 arrives in
 * requesta, it fills the text fields and hides each section whose value is null or empty or that
 * has no images.
 */
package dhm.com.dhmshop.updata.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.ShowComplainImageAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.ComplaintDetailBean;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class ComplaintdetailActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.complaint_text)
    TextView complaintText;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.rela_zc_result)
    RelativeLayout rela_zc_result;
    @BindView(R.id.text_zc_result)
    TextView text_zc_result;
    @BindView(R.id.rela_zc_time)
    RelativeLayout rela_zc_time;
    @BindView(R.id.text_zc_time)
    TextView text_zc_time;
    @BindView(R.id.rela_yinshu_content)
    RelativeLayout rela_yinshu_content;
    @BindView(R.id.rela_tousu_content)
    RelativeLayout rela_tousu_content;
    @BindView(R.id.rela_yinshu_time)
    RelativeLayout rela_yinshu_time;
    @BindView(R.id.linear_tou_fujian)
    LinearLayout linear_tou_fujian;
    @BindView(R.id.linear_yingshu_fujian)
    LinearLayout linear_yingshu_fujian;
    @BindView(R.id.recycler_tousu)
    RecyclerView recycler_tousu;
    @BindView(R.id.text_yingshu_content)
    TextView text_yingshu_content;
    @BindView(R.id.recycler_yingsu)
    RecyclerView recycler_yingsu;
    @BindView(R.id.text_yingshu_time)
    TextView text_yingshu_time;

    @Override
    protected int getLayout() {
        return R.layout.activity_complaintdetail;
    }

    private PressenterImpl pressenter;

    /**
     * Views must be bound before the request goes out, because requesta writes straight into the
     * bound fields.
     */
    @Override
    protected void initView() {
        ImmersionBar
                .with(this)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        Intent intent = getIntent();
        // getStringExtra returns null for an absent extra, and that null is put into the request
        // map as is.
        String id = intent.getStringExtra("id");
        String shop_id = intent.getStringExtra("shop_id");

        String uid = SpUtils.getString(this, "uid");

        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("shop_id", shop_id);
        map.put("id", id);

        // The detail is requested only here; initData is empty, so the screen is never reloaded.
        pressenter.sendMessage(this, "/appapi/order/getComplainDetail", map, ComplaintDetailBean.class);

        // Complaint images go in a three-column grid, so five images fill one full row and two
        // cells of a second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        showImageAdapter = new ShowComplainImageAdapter(this);
        recycler_tousu.setLayoutManager(gridLayoutManager);
        recycler_tousu.setAdapter(showImageAdapter);

        // The response grid gets its own layout manager, because a RecyclerView's layout manager
        // cannot be attached to two lists at once.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);
        recycler_yingsu.setLayoutManager(gridLayoutManager1);
        // recycler_yingsu uses its own adapter instance.
        respondImageAdapter = new ShowComplainImageAdapter(this);
        recycler_yingsu.setAdapter(respondImageAdapter);

    }

    /**
     * Holds the last detail reply; only requesta reads it.
     */
    private ComplaintDetailBean detailBean;
    private ShowComplainImageAdapter showImageAdapter;
    private ShowComplainImageAdapter respondImageAdapter;

    @Override
    protected void initData() {
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Failures are ignored, leaving the views as the layout defines them.
     */
    @Override
    public void fail(String msg) {
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof ComplaintDetailBean) {
            detailBean = (ComplaintDetailBean) o;
            // Any code other than 1 leaves every view unchanged.
            if (detailBean.getCode() == 1) {
                //订单
                complaintText.setText("订单："+detailBean.getData().getOrderNo());
                //投诉内容
                content.setText(detailBean.getData().getComplainContent());
                //类型：
                type.setText("类型："+detailBean.getData().getComplainType());
                //时间
                time.setText(detailBean.getData().getComplainTime());
                // Status 2 and 3 share one label. A status outside 0 to 4 leaves the message view
                // with its layout text.
                switch (detailBean.getData().getComplainStatus()){
                    case 0:
                    message.setText("仲裁信息【等待处理】");
                    break;
                    case 1:
                    message.setText("仲裁信息【等待被投诉方回应】");
                    break;
                    case 2:
                    case 3:
                    message.setText("仲裁信息【等待仲裁】");
                    break;
                    case 4:
                    message.setText("仲裁信息【已仲裁】");
                    break;
                }
                // Replaces the numeric type set above with a label for types 1 to 4. For any other
                // value, such as 7, the view keeps the prefix followed by 7.
                switch (detailBean.getData().getComplainType()){
                    case 1:
                        type.setText("类型：承诺的没有做到");
                        break;
                    case 2:
                        type.setText("类型：未按约定时间发货");
                        break;
                    case 3:
                        type.setText("类型：未按成交价格进行交易");
                        break;
                    case 4:
                        type.setText("类型：恶意骚扰");
                        break;
                }
                // Null and empty are treated alike, and the row is hidden rather than showing a
                // blank value. Views are only ever hidden here, never shown again, which holds
                // because the detail is loaded once.
                if (detailBean.getData().getRespondContent() == null || detailBean.getData().getRespondContent().equals("")) {
                    rela_yinshu_content.setVisibility(View.GONE);
                } else {
                    text_yingshu_content.setText(detailBean.getData().getRespondContent());
                }
                if (detailBean.getData().getRespondTime() == null || detailBean.getData().getRespondTime().equals("")) {
                    rela_yinshu_time.setVisibility(View.GONE);
                } else {
                    text_yingshu_time.setText(detailBean.getData().getRespondTime());
                }

                // An attachment section is hidden when its list is null or empty. Otherwise the
                // list goes to that side's own adapter, so complaint images and response images
                // never mix.
                if (detailBean.getData().getComplainAnnex() != null && detailBean.getData().getComplainAnnex().size() > 0) {
                    showImageAdapter.setList(detailBean.getData().getComplainAnnex());
                } else {
                    linear_tou_fujian.setVisibility(View.GONE);
                }
                if (detailBean.getData().getRespondAnnex() != null && detailBean.getData().getRespondAnnex().size() > 0) {
                    respondImageAdapter.setList(detailBean.getData().getRespondAnnex());
                } else {
                    linear_yingshu_fujian.setVisibility(View.GONE);
                }

                // The result and its time are checked separately, so a result can appear without
                // its time row.
                if (detailBean.getData().getFinalResult() == null || detailBean.getData().getFinalResult().equals("")) {
                    rela_zc_result.setVisibility(View.GONE);
                } else {
                    text_zc_result.setText(detailBean.getData().getFinalResult());
                }
                if (detailBean.getData().getFinalResultTime() == null || detailBean.getData().getFinalResultTime().equals("")) {
                    rela_zc_time.setVisibility(View.GONE);
                } else {
                    text_zc_time.setText(detailBean.getData().getFinalResultTime());
                }


            }
        }
    }
}
