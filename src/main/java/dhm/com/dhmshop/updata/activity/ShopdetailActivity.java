/*
 * Shop detail screen: it loads one shop's profile from the server and shows its image, name,
 * notice, address and saved state. It also fills a two-tab pager with fragments built from that
 * response. Every network reply comes back through requesta, which dispatches on the reply's type.
 * Un-saving is a chain of two requests: the first lists the user's saved shops to find this shop's
 * record id, the second deletes that record. onViewClicked ignores the map and save actions, and
 * sharing is skipped, until the detail response has arrived.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.MainVpFgAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.GetCollectionShop;
import dhm.com.dhmshop.entity.GetShopDetailBean;
import dhm.com.dhmshop.fragment.wode.shop.ShopFregment;
import dhm.com.dhmshop.framework.utils.GlideUtil;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.fragment.ShopDetailAllFragment;
import dhm.com.dhmshop.utils.MapUtils;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.main.LoginActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShopdetailActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.shop_image)
    ImageView shopImage;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shopchecktext)
    TextView shopchecktext;
    @BindView(R.id.shopcheckimage)
    ImageView shopcheckimage;
    @BindView(R.id.shopcheck)
    LinearLayout shopcheck;
    @BindView(R.id.text_introduce)
    TextView text_introduce;
    @BindView(R.id.text_address)
    TextView text_address;
    /**
     * Comes from the launching Intent; it is both the detail request parameter and the key used to
     * find this shop in the saved-shops list.
     */
    private String shop_id;
    private String uid;
    private PressenterImpl pressenter;
    /**
     * Latest detail response. Its is_collect flag is changed locally as save and un-save replies
     * come back, and it decides which request the save button sends.
     */
    private GetShopDetailBean getShopDetailBean;
    /**
     * Tab labels, index-aligned with fragments; getView reads titles.get(i) for tab i, so both
     * lists must have the same length.
     */
    private ArrayList<String> titles;
    @BindView(R.id.main_tablayout)
    TabLayout mainTablayout;
    @BindView(R.id.main_vp)
    ViewPager mainVp;
    private ShopFregment shopFregment;
    private ShopDetailAllFragment shopFregment1;
    private ArrayList<Fragment> fragments;
    private MainVpFgAdapter mainVpFgAdapter;
    private String userName;
    /**
     * Set only when the detail request succeeds; the map and share handlers test it for null to
     * know whether the shop has loaded.
     */
    private GetShopDetailBean.DataBean getShopDetailBeanData;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        uid = SpUtils.getString(ShopdetailActivity.this, "uid");
        shop_id = getIntent().getStringExtra("shop_id");
        userName = SpUtils.getString(ShopdetailActivity.this, "userName");
        // A zero-height indicator hides the default selected-tab bar, so only the custom tab views
        // from getView are seen.
        mainTablayout.setSelectedTabIndicatorHeight(0);
        titles = new ArrayList<>();
        titles.add("首页");
        titles.add("全部商品");
        // The request sends the shared token, the user's uid and the shop id. Its reply reaches
        // requesta as a GetShopDetailBean, which builds the rest of the screen.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("shop_id", shop_id);
        pressenter.sendMessage(ShopdetailActivity.this, "/appapi/shop/get_shop_info", map, GetShopDetailBean.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void requesta(Object o) {
        // Dispatches on the reply's class because all of this screen's requests share this one
        // callback.
        if (o instanceof GetShopDetailBean) {
            getShopDetailBean = (GetShopDetailBean) o;
            // Only code 1 is handled; any other code leaves the layout defaults in place and the
            // pager empty.
            if (getShopDetailBean.getCode() == 1) {
                getShopDetailBeanData = getShopDetailBean.getData();
                //店铺头像
                GlideUtil.loadCircleImage(ShopdetailActivity.this, getShopDetailBean.getData().getShopImg(), shopImage);
                //商家简介
                text_introduce.setText(getShopDetailBean.getData().getShopNotice());
                //商家地址
                text_address.setText(getShopDetailBean.getData().getShopAddress());
                //店铺名称
                shopName.setText(getShopDetailBean.getData().getShopName());
                // is_collect 1 means already saved; any other value shows the save prompt.
                if (getShopDetailBean.getData().getIs_collect() == 1) {
                    //已收藏
                    shopchecktext.setText("已收藏");
                } else {
                    shopchecktext.setText("收藏店铺");
                }
                // The pager is built here, not in initView, because both fragments take the loaded
                // response in their constructors.
                fragments = new ArrayList<>();
                shopFregment = new ShopFregment(getShopDetailBean);
                shopFregment1 = new ShopDetailAllFragment(getShopDetailBean);
                fragments.add(shopFregment);
                fragments.add(shopFregment1);
                mainVpFgAdapter = new MainVpFgAdapter(getSupportFragmentManager(), fragments, titles);
                changeTextColor(mainTablayout);
                mainVp.setAdapter(mainVpFgAdapter);
                mainVp.setOffscreenPageLimit(0);
                // setupWithViewPager makes the tabs from the adapter's pages, so setupTabIcons
                // must run after it to give those tabs their custom views.
                mainTablayout.setupWithViewPager(mainVp);
                setupTabIcons();
            }
        } else if (o instanceof GetCollectionShop) {
            //查询所有商店收藏状态
            GetCollectionShop getCollectionShop = (GetCollectionShop) o;
            // First step of un-saving: the reply lists the user's saved shops, and the entry whose
            // shop id matches shop_id supplies the record id the delete call needs.
            if (getCollectionShop.getCode() == 1) {
                boolean found = false;
                for (int i = 0; i < getCollectionShop.getData().size(); i++) {
                    // The id is turned into text so it can be compared with the string extra, e.g.
                    // 15 becomes "15" and matches a shop_id of "15".
                    if (shop_id.equals(getCollectionShop.getData().get(i).getShopId() + "")) {
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid);
                        map.put("type", "1");//1: 店铺收藏
                        //收藏记录id
                        map.put("cid", getCollectionShop.getData().get(i).getFavoriteId() + "");
                        pressenter.sendMessage(ShopdetailActivity.this, "/appapi/shop/del_shop_collect", map, Bean.class);
                        // Setting i to the size ends the loop after the first match, so at most
                        // one delete request is sent.
                        i = getCollectionShop.getData().size();
                        found = true;
                    }
                }
                // No matching record means the shop is not in the saved list, so the local state
                // is reset to unsaved without any request.
                if (!found) {
                    shopcheck.setBackgroundResource(R.drawable.back_shop_liken);
                    shopchecktext.setText("收藏店铺");
                    getShopDetailBean.getData().setIs_collect(0);
                }
            }
        } else if (o instanceof Bean) {
            //取消收藏或者收藏
            Bean bean = (Bean) o;
            // The server message is shown whatever the code, so failures are reported too.
            Toast.makeText(ShopdetailActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            if (bean.getCode() == 1) {
                // Save and un-save replies share this branch and are told apart only by the
                // message text. Exactly the save-success text marks the shop saved; any other
                // success message, including the delete reply, marks it unsaved.
                if (bean.getMessage().equals("收藏成功")) {
                    getShopDetailBean.getData().setIs_collect(1);

                } else {
                    getShopDetailBean.getData().setIs_collect(0);
                }
                if (getShopDetailBean.getData().getIs_collect() == 1) {
                    //已收藏
                    shopchecktext.setText("已收藏");
                } else {

                    shopchecktext.setText("收藏店铺");

                }
            }
        }
    }

    /**
     * Network failures are not acted on here: no message is shown and the saved state stays as it
     * was.
     */
    @Override
    public void fail(String fail) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shopdetail2;
    }

    @OnClick({R.id.back, R.id.img_go_where, R.id.text_address, R.id.share, R.id.shop_image, R.id.shopcheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_go_where://跳转高德地图
                // Needs the shop's coordinates, so it waits for detail data. The latitude and
                // longitude strings are parsed with Double.valueOf, and the leading 0, 0 and null
                // arguments go to MapUtils as they stand.
                if (getShopDetailBeanData == null) {
                    break;
                }
                if (MapUtils.isGdMapInstalled()) {
                    MapUtils.openGaoDeNavi(this,
                            0, 0, null,
                            Double.valueOf(getShopDetailBeanData.getLatitude()),
                            Double.valueOf(getShopDetailBeanData.getLongitude()),
                            getShopDetailBeanData.getShopName());
                } else {
                    ToastUtil.show("尚未安装高德地图");
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.text_address:
                // Repeats the address view's current text in a toast.
                ToastUtil.show(text_address.getText().toString());
                break;
            case R.id.share:
                // A uid of 0 sends the user to log in instead of sharing. It is read again, so a
                // login finished after this screen opened is seen here.
                uid = SpUtils.getString(ShopdetailActivity.this, "uid");
                if (Integer.parseInt(uid) == 0) {
                    startActivity(new Intent(this, LoginActivity.class));

                } else if (getShopDetailBeanData != null) {
                    // The shared link carries the current uid and the shop id as query parameters.
                    // The title puts userName in brackets before the shop name, e.g. userName "u1"
                    // and shop "S" give "【u1】S".
                    UMWeb web = new UMWeb("https://www.shopsite.example/#/pages/classification/businessShop/businessShop?directpush_id=" + uid + "&shopDetailId=" + getShopDetailBeanData.getShopId());
                    UMImage image = new UMImage(ShopdetailActivity.this, getShopDetailBeanData.getShopImg());//网络图片
                    web.setTitle("【" + userName + "】" + getShopDetailBeanData.getShopName());//标题
                    web.setThumb(image);
                    web.setDescription(getShopDetailBeanData.getMallSlogan());
                    // The share panel offers only the WEIXIN and WEIXIN_CIRCLE targets, and
                    // results go to shareListener.
                    new ShareAction(ShopdetailActivity.this)
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)
                            .open();
                }
                break;
            case R.id.shop_image:
                // Only the shop id is passed on.
                Intent intent = new Intent(ShopdetailActivity.this, ShopintroduceActivity.class);
                intent.putExtra("shop_id", shop_id);
                startActivity(intent);
                break;
            case R.id.shopcheck:
                // Ignored until the detail response has been stored.
                if (getShopDetailBean == null || getShopDetailBean.getData() == null) {
                    break;
                }
                // The saved flag chooses the request. If saved, the un-save chain starts by
                // listing saved shops, and the reply goes to the GetCollectionShop branch. If not
                // saved, the shop is added directly and the reply goes to the Bean branch.
                if (getShopDetailBean.getData().getIs_collect() == 1) {
                    //已收藏,取消收藏
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("uid", uid);
                    map.put("type", "1");//1: 店铺收藏
                    pressenter.sendMessage(ShopdetailActivity.this, "/appapi/shop/my_shop_collects", map, GetCollectionShop.class);
                } else {
                    //收藏
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("uid", uid);
                    // The add call names the shop under the key "id", while the delete call later
                    // sends the saved record's id under "cid".
                    map.put("id", shop_id);
                    map.put("type", "1");//1: 店铺收藏
                    pressenter.sendMessage(ShopdetailActivity.this, "/appapi/shop/add_shop_collect", map, Bean.class);
                }
                break;
        }
    }

    /**
     * 修改Tab的指示器的颜色
     */
    private void changeTextColor(TabLayout settingTabLayout) {
        try {
            // Reaches TabLayout's private mTabStrip field and its setSelectedIndicatorColor method
            // by reflection to make the indicator white. If either is absent, the exception is
            // caught and printed and setup goes on with the default color.
            Field field = TabLayout.class.getDeclaredField("mTabStrip");
            field.setAccessible(true);
            Object tabLayout = field.get(settingTabLayout);
            Method method = tabLayout.getClass().getDeclaredMethod("setSelectedIndicatorColor", int.class);
            method.setAccessible(true);
            method.invoke(tabLayout, Color.parseColor("#ffffff"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置TabIcon
     */
    private void setupTabIcons() {
        // Relies on the tab count matching fragments.size(), which holds because
        // setupWithViewPager made one tab per page just before.
        for (int i = 0; i < fragments.size(); i++) {
            mainTablayout.getTabAt(i).setCustomView(getView(i));
        }
    }

    @SuppressLint("NewApi")
    private View getView(int i) {
        // Builds tab i's custom view: the label from titles, and the same white background on the
        // b view for every tab.
        View view = LayoutInflater.from(this).inflate(R.layout.tabshop, null);
        TextView b = view.findViewById(R.id.b);
        TextView tabTv = view.findViewById(R.id.tabtv);
        tabTv.setText(titles.get(i));
        b.setBackgroundResource(R.drawable.tab_white);
        return view;
    }

    /**
     * Only the result, error and cancel callbacks show toasts, and only for the WEIXIN and
     * WEIXIN_CIRCLE platforms; other platforms get no feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.WEIXIN){
                ToastUtil.show("微信分享成功！");
            }else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE){
                ToastUtil.show("朋友圈分享成功！");
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform == SHARE_MEDIA.WEIXIN){
                ToastUtil.show("微信分享失败！");
            }else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE){
                ToastUtil.show("朋友圈分享失败！");
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.WEIXIN){
                ToastUtil.show("微信分享取消！");
            }else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE){
                ToastUtil.show("朋友圈分享取消！");
            }
        }
    };
}
