/*
 * Shows one star-shopkeeper application whose contact, mobile, license picture, review status and
 * remarks arrive as Intent extras. initView binds the views and attaches a presenter. initData
 * reads the extras, fills the text and image, and picks the status text. A status of "-1" also
 * reveals the remarks and an update button, which opens StarShopkeeperActivity and closes this
 * screen. The presenter callbacks requesta and fail do nothing here.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.framework.utils.GlideUtil;
import dhm.com.dhmshop.utils.SpUtils;

public class StarShopkeeperListDetailsActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.text_status)
    TextView text_status;
    @BindView(R.id.text_contact)
    TextView text_contact;
    @BindView(R.id.text_remarks)
    TextView text_remarks;
    @BindView(R.id.text_mobile)
    TextView  text_mobile;
    @BindView(R.id.img_view)
    ImageView img_view;
    @BindView(R.id.btn_update)
    Button btn_update;
    @BindView(R.id.back)
    ImageView back;
    private PressenterImpl pressenter;
    private String uid;
    private String contact;
    private String mobile;
    /**
     * Image address that GlideUtil.loadImage loads into img_view.
     */
    private String license_pic;
    private String status;
    private String remarks;

    @Override
    protected int getLayout() {
        return R.layout.activity_star_shopkeeper_list_details;
    }

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));

        ButterKnife.bind(this);

        uid = SpUtils.getString(this, "uid");

        pressenter=new PressenterImpl();
        //绑定V层
        pressenter.attachView(this);
    }

    @Override
    public void fail(String fail) {

    }

    @Override
    public void requesta(Object obj) {

    }

    @Override
    protected void initData() {
       contact= getIntent().getStringExtra("contact");
       remarks= getIntent().getStringExtra("remarks");
       mobile = getIntent().getStringExtra("mobile");
       license_pic = getIntent().getStringExtra("license_pic");
       status=getIntent().getStringExtra("status");
       text_contact.setText("联系人："+contact);
       text_mobile.setText("手机号："+mobile);
       GlideUtil.loadImage(this,license_pic,img_view);
        // status is matched as a string against "0", "-1" and "1"; any other value leaves
        // text_status as the layout set it.
        switch (status){
            case "0":
                text_status.setText("审核中！");
                break;
            case "-1":
                text_status.setText("已驳回，请修改！");
                // The remarks and the update button are made visible only in this branch; for the
                // other statuses they keep the visibility the layout gives them.
                text_remarks.setVisibility(View.VISIBLE);
                text_remarks.setText(remarks);
                btn_update.setVisibility(View.VISIBLE);
                break;
            case "1":
                text_status.setText("审核通过!");
                break;
        }
        //修改
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form is started and this screen finished, so going back from the form does
                // not return to this detail screen.
                Intent intent = new Intent(StarShopkeeperListDetailsActivity.this, StarShopkeeperActivity.class);
                startActivity(intent);
                finish();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
