/*
 * Shows a shop's profile. initView reads the shop id from the launching intent and the uid from
 * preferences, and sends both with the token through the presenter to the shop-info endpoint,
 * asking for a GetShopDetailBean. When that bean comes back through requesta, its data fills the
 * bound views and the bean is kept in a field so the click handler can consult it. fail ignores
 * errors, so a failed request leaves the views in their layout state. Back closes the screen.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.GetShopDetailBean;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

//店铺介绍
public class ShopintroduceActivity extends BaseActiity implements LoginContract.IView {

    /**
     * The bound fields are filled when ButterKnife.bind runs in initView and are null before that.
     */
    @BindView(R.id.shop_image)
    SimpleDraweeView shopImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.checkshop)
    TextView checkshop;
    @BindView(R.id.timecount)
    TextView timecount;
    @BindView(R.id.servicecount)
    TextView servicecount;
    @BindView(R.id.goodscount)
    TextView goodecount;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.shopTel)
    TextView shopTel;
    @BindView(R.id.serviceTime)
    TextView serviceTime;
    @BindView(R.id.shop_invoice)
    TextView shopInvoice;
    @BindView(R.id.accreds)
    TextView accreds;
    private PressenterImpl pressenter;
    private String shop_id;
    /**
     * Null until the first successful response; the click handler uses this to ignore taps that
     * come too early.
     */
    private GetShopDetailBean getShopDetailBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_shopintroduce;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        // Binding has to happen before requesta writes to the views, or these fields would still
        // be null.
        ButterKnife.bind(this);
        // If the intent carries no shop_id extra this is null and goes into the request map as is.
        shop_id = getIntent().getStringExtra("shop_id");
        //初始化
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        String uid = SpUtils.getString(this, "uid");
        Map<String, String> map = new HashMap<>();
        //放入请求参数 token、uid 和 shop_id
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("shop_id", shop_id);
        // The bean class tells the presenter what to parse the reply into; requesta checks for the
        // same type.
        pressenter.sendMessage(this, "/appapi/shop/get_shop_info", map, GetShopDetailBean.class);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void fail(String error) {

    }

    @Override
    public void requesta(Object requestBean) {
        // Any other object passed in is ignored.
        if (requestBean instanceof GetShopDetailBean) {
            getShopDetailBean = (GetShopDetailBean) requestBean;
            //请求成功
            shopImage.setImageURI(getShopDetailBean.getData().getShopImg());

            name.setText(getShopDetailBean.getData().getShopName());
            shopAddress.setText(getShopDetailBean.getData().getShopAddress());
            // Appending an empty string turns the score into text, so setText takes a
            // CharSequence; a bare int would be read as a string resource id.
            servicecount.setText(getShopDetailBean.getData().getShop_scores().getServiceScore() + "");
            timecount.setText(getShopDetailBean.getData().getShop_scores().getTimeScore() + "");
            goodecount.setText(getShopDetailBean.getData().getShop_scores().getGoodsScore() + "");
            // Both a null and an empty phone number show the "not set yet" placeholder.
            if (TextUtils.isEmpty(getShopDetailBean.getData().getShopTel())) {
                shopTel.setText("暂未设置手机号");
            } else {
                shopTel.setText(getShopDetailBean.getData().getShopTel());
            }

                // Start and end times are joined with a hyphen; for example, 09:00 and 18:00 give
                // "09:00-18:00".
                serviceTime.setText(getShopDetailBean.getData().getServiceStartTime()+"-"+getShopDetailBean.getData().getServiceEndTime());
           shopInvoice.setText(getShopDetailBean.getData().getShop_invoice());
           String names="";

            // Each accreditation name is followed by the 、 separator, so names A and B build
            // "A、B、".
            for (int i=0;i<getShopDetailBean.getData().getAccreds().size();i++){
                names=names+ getShopDetailBean.getData().getAccreds().get(i).getAccredName()+"、";
            }
            // Cutting the last character removes the trailing separator, giving "A、B". The length
            // check keeps substring from getting an end of -1 when the list is empty.
            if (names.length()>0){
                names=names.substring(0,names.length()-1);
            }
            // An empty result after trimming means there are no accreditations, so a placeholder
            // is shown.
            if (TextUtils.isEmpty(names)) {
                accreds.setText("暂无认证");
            } else {
                accreds.setText(names);
            }
            // Only is_collect == 1 shows the followed label; every other value shows the
            // follow-shop label.
            if (getShopDetailBean.getData().getIs_collect() == 1) {
                //顾客已收藏
                checkshop.setText("已关注");
            } else {
                //未收藏
                checkshop.setText("关注店铺");

            }
        }
    }

    @OnClick({R.id.checkshop, R.id.back,R.id.shopservice})
    public void onViewClicked(View view) {
        // The handler is shared by every bound click and branches on the id of the tapped view.
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.checkshop:
                // Taps that arrive before the shop data has loaded are dropped.
                if (getShopDetailBean == null) {
                    break;
                }
                switch (getShopDetailBean.getData().getIs_collect()) {
                    case 0:
                        break;

                }
                break;
        }
    }
}
