/*
 * Shows one shop's profile, cart count and collect state, with two tabbed pages of goods and
 * evaluations, all driven by the presenter's callbacks. initView attaches the presenter and reads
 * uid, shop_id and userName. initData runs again in every onResume and posts the shop-info
 * request, and requesta handles each response by its class. A successful shop-info response is
 * kept in getShopDetailBean, which the collect, navigation and share handlers later read, and each
 * such response rebuilds the tabs. Collecting takes one request, while removing takes two, because
 * the collection list must be fetched first to find the favorite id.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import dhm.com.dhmshop.framework.utils.GlideUtil;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.fragment.GoodsEvaluationFragment;
import dhm.com.dhmshop.updata.fragment.ShopDetailAllFragment;
import dhm.com.dhmshop.utils.MapUtils;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.main.LoginActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商铺详情页面
 */

public class VicinityShopdetailActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.shop_image)
    ImageView shopImage;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shopcheckimage)
    ImageView shopcheckimage;
    @BindView(R.id.shopchecktext)
    TextView shopchecktext;
    @BindView(R.id.shopcheck)
    LinearLayout shopcheck;
    @BindView(R.id.text_address)
    TextView text_address;
    @BindView(R.id.text_introduce)
    TextView text_introduce;
    @BindView(R.id.main_tablayout)
    TabLayout mainTablayout;
    @BindView(R.id.main_vp)
    ViewPager mainVp;
    private PressenterImpl pressenter;
    @BindView(R.id.btn_shopping_car)
    ImageView btn_shopping_car;
    /**
     * Read from SpUtils; the share and cart handlers treat the value "0" as not logged in.
     */
    private String uid;
    private String shop_id;
    private ArrayList<Fragment> fragments;
    private MainVpFgAdapter mainVpFgAdapter;
    private ShopDetailAllFragment shopFregment1; // 全部商品
    private GoodsEvaluationFragment
            shopFragment3; // 评价
    @BindView(R.id.shpping_car_number)
    TextView shpping_car_number;
    private ArrayList<String> titles;
    /**
     * Holds the last successful shop-info response. It stays null until one arrives, which is why
     * the click handlers check it before use.
     */
    private GetShopDetailBean getShopDetailBean;
    private String userName;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // The NewApi lint suppression on this method covers this call, which needs API 21.
        getWindow().setStatusBarColor(Color.LTGRAY);
        uid = SpUtils.getString(this, "uid");
        // shop_id comes from the launching intent. It is sent with the info, add-collect and cart
        // requests and compared against the collection list.
        shop_id = getIntent().getStringExtra("shop_id");
        userName = SpUtils.getString(this, "userName");
        // A height of 0 hides the selection bar; the custom tab views built in getView carry the
        // look instead.
        mainTablayout.setSelectedTabIndicatorHeight(0);
        // The titles are built once here and read by position in getView, so they must match the
        // fragments added in requesta in order and count (two each).
        titles = new ArrayList<String>();
        titles.add("全部商品");
        titles.add("评价");
    }


    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("shop_id", shop_id);
        // The response comes back through requesta as a GetShopDetailBean.
        pressenter.sendMessage(this, "/appapi/shop/get_shop_info", map, GetShopDetailBean.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vicinityshopdetail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // uid is read again before each request, so a uid saved while another screen was in front,
        // such as after logging in, is the one sent.
        uid = SpUtils.getString(this, "uid");
        initData();
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof GetShopDetailBean) {
            getShopDetailBean = (GetShopDetailBean) o;
            // Only code 1 is handled; any other code leaves the screen as it was.
            if (getShopDetailBean.getCode() == 1) {
                String cartCout = getShopDetailBean.getData().getCartCout();
                //购物车数字
                if (TextUtils.equals(cartCout, "0")) {
                    shpping_car_number.setVisibility(View.GONE);
                } else {
                    shpping_car_number.setVisibility(View.VISIBLE);
                    shpping_car_number.setText("" + cartCout);
                }
                //设置商铺详情
                GlideUtil.loadCircleImage(this, getShopDetailBean.getData().getShopImg(), shopImage);
                shopName.setText(getShopDetailBean.getData().getShopName());
                text_introduce.setText(getShopDetailBean.getData().getShopNotice());
                text_address.setText(getShopDetailBean.getData().getShopAddress());
                // For a shop already collected, only the text changes here and the layout's
                // background stays. Later Bean responses set the background explicitly in both
                // cases.
                if (getShopDetailBean.getData().getIs_collect() == 1) {
                    shopchecktext.setText("已收藏");
                } else {
                    shopcheck.setBackgroundResource(R.drawable.back_shop_liken);
                    shopchecktext.setText("收藏店铺");
                }
                // This branch runs on every shop-info response, so each onResume builds new
                // fragments and a new adapter around the latest bean.
                fragments = new ArrayList<>();
                shopFregment1 = new ShopDetailAllFragment(getShopDetailBean);
                shopFragment3 = new GoodsEvaluationFragment(getShopDetailBean);
                fragments.add(shopFregment1);
                fragments.add(shopFragment3);
                mainVpFgAdapter = new MainVpFgAdapter(getSupportFragmentManager(), fragments, titles);
                // Runs before the pager is set up; it changes the tab strip object directly, not
                // the individual tabs.
                changeTextColor(mainTablayout);
                mainVp.setAdapter(mainVpFgAdapter);
                mainVp.setOffscreenPageLimit(0);
                // setupWithViewPager creates one tab per adapter page, so the tabs exist when
                // setupTabIcons reads them by index.
                mainTablayout.setupWithViewPager(mainVp);
                setupTabIcons();
            }
        } else if (o instanceof GetCollectionShop) {
            //获取收藏商铺
            GetCollectionShop getCollectionShop = (GetCollectionShop) o;
            // This response arrives only after shopcheck is tapped while the shop is collected.
            if (getCollectionShop.getCode() == 1) {
                boolean found = false;
                // Example: with shop_id "12" and entries whose shop ids are 5 and 12, the second
                // entry matches, and its favorite id becomes cid in the delete request.
                for (int i = 0; i < getCollectionShop.getData().size(); i++) {
                    if (shop_id.equals("" + getCollectionShop.getData().get(i).getShopId())) {
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid);
                        map.put("type", "1");
                        map.put("cid", getCollectionShop.getData().get(i).getFavoriteId() + "");
                        pressenter.sendMessage(this, "/appapi/shop/del_shop_collect", map, Bean.class);
                        // Setting i to the size ends the loop after the first match, so at most
                        // one delete request is sent.
                        i = getCollectionShop.getData().size();
                        found = true;
                    }
                }
                // No match means the returned list does not contain this shop, so the local state
                // switches to not collected without sending a delete request.
                if (!found) {
                    getShopDetailBean.getData().setIs_collect(0);
                    shopcheck.setBackgroundResource(R.drawable.back_shop_liken);
                    shopchecktext.setText("收藏店铺");
                }
            }
        } else if (o instanceof Bean) {
            Bean bean = (Bean) o;
            // Every Bean message is toasted, whether or not its code signals success.
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            if (bean.getCode() == 1) {
                // Both add and delete answer with a Bean, so the message text tells them apart.
                // Exactly "收藏成功" means the shop is now collected; any other successful message
                // means it was removed.
                if (bean.getMessage().equals("收藏成功")) {
                    getShopDetailBean.getData().setIs_collect(1);
                } else {
                    getShopDetailBean.getData().setIs_collect(0);
                }
                if (getShopDetailBean.getData().getIs_collect() == 1) {
                    shopcheck.setBackgroundResource(R.drawable.back_btn);
                    shopchecktext.setText("已收藏");
                } else {
                    shopcheck.setBackgroundResource(R.drawable.back_shop_liken);
                    shopchecktext.setText("收藏店铺");
                }
            }

        }
    }

    /**
     * Only WeChat and WeChat Moments get a toast, and these are the two platforms offered in the
     * share panel opened from onViewClicked.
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
            if (platform == SHARE_MEDIA.WEIXIN) {
                ToastUtil.show("微信分享成功！");
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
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
            if (platform == SHARE_MEDIA.WEIXIN) {
                ToastUtil.show("微信分享失败！");
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.show("朋友圈分享失败！");
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.WEIXIN) {
                ToastUtil.show("微信分享取消！");
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.show("朋友圈分享取消！");
            }
        }
    };

    //设置滑动按钮的颜色
    private void changeTextColor(TabLayout tabLayout) {
        try {
            // Reads TabLayout's private mTabStrip field by reflection and calls its
            // setSelectedIndicatorColor with white. If the field or the method is not found, the
            // exception is printed and the indicator keeps its default color.
            Field mTabStrip = TabLayout.class.getDeclaredField("mTabStrip");
            mTabStrip.setAccessible(true);
            Object tabStrip = mTabStrip.get(tabLayout);

            Method setSelectedIndicatorColor = tabStrip.getClass().getDeclaredMethod("setSelectedIndicatorColor", int.class);
            setSelectedIndicatorColor.setAccessible(true);
            setSelectedIndicatorColor.invoke(tabStrip, Color.parseColor("#ffffff"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置tabLayout的自定义样式，如果要设置每个tab的样式需要从0开始循环设置
     */
    private void setupTabIcons() {
        // fragments.size() equals the tab count, because the adapter that made the tabs was built
        // from the same list.
        for (int i = 0; i < fragments.size(); i++) {
            mainTablayout.getTabAt(i).setCustomView(getView(i));
        }
    }

    //连接tabview的方法
    @SuppressLint("NewApi")
    private View getView(int position) {
        // Each tab gets a fresh tabshop layout holding its title, with the tab_white background
        // set on its other TextView.
        View view = LayoutInflater.from(this).inflate(R.layout.tabshop, null);
        TextView b = view.findViewById(R.id.b);
        TextView tabtv = view.findViewById(R.id.tabtv);
        tabtv.setText(titles.get(position));
        b.setBackgroundResource(R.drawable.tab_white);
        return view;
    }

    /**
     * Request failures are ignored: no message is shown and the screen keeps its last state.
     */
    @Override
    public void fail(String msg) {

    }

    /**
     * One handler serves seven views, and the switch below separates them by view id.
     */
    @OnClick({R.id.back, R.id.shop_image, R.id.shopcheck, R.id.img_go_where, R.id.share, R.id.btn_shopping_car, R.id.text_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shop_image:
                Intent intent = new Intent(this, ShopintroduceActivity.class);
                intent.putExtra("shop_id", shop_id);
                startActivity(intent);
                break;
            case R.id.shopcheck:
                // Collecting, navigation and sharing all need the shop details, so a tap before
                // the first successful response does nothing.
                if (getShopDetailBean == null || getShopDetailBean.getData() == null) {
                    break;
                }
                // A collected shop is removed in two steps: first this list request, then a delete
                // request sent from requesta with the matching favorite id.
                if (getShopDetailBean.getData().getIs_collect() == 1) {
                    //已收藏，重新获取收藏数据，得到收藏id
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("uid", uid);
                    map.put("type", "1");
                    pressenter.sendMessage(this, "/appapi/shop/my_shop_collects", map, GetCollectionShop.class);
                } else {
                    //未收藏
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("uid", uid);
                    map.put("id", shop_id);
                    map.put("type", "1");
                    pressenter.sendMessage(this, "/appapi/shop/add_shop_collect", map, Bean.class);
                }
                break;
            case R.id.img_go_where:
                if (getShopDetailBean == null || getShopDetailBean.getData() == null) {
                    break;
                }
                // Navigation starts only when MapUtils reports its map app as installed; the
                // shop's latitude and longitude are parsed with Double.valueOf.
                if (MapUtils.isGdMapInstalled()) {
                    MapUtils.openGaoDeNavi(this, 0, 0, null,
                            Double.valueOf(getShopDetailBean.getData().getLatitude()),
                            Double.valueOf(getShopDetailBean.getData().getLongitude()),
                            getShopDetailBean.getData().getShopName());
                } else {
                    ToastUtil.show("尚未安装高德地图");
                }
                break;
            case R.id.share:
                // A uid of 0 opens login instead of sharing; because of parseInt, uid must hold
                // digits.
                if (Integer.parseInt(uid) == 0) {
                    startActivity(new Intent(VicinityShopdetailActivity.this, LoginActivity.class));
                } else {
                    if (getShopDetailBean == null || getShopDetailBean.getData() == null) {
                        break;
                    }
                    // The share link carries the current uid as directpush_id and the shop's id as
                    // shopDetailId.
                    String url = "https://www.shop.example/#/pages/classification/businessShop/businessShop?directpush_id=" + uid + "&shopDetailId=" + getShopDetailBean.getData().getShopId();
                    UMWeb web = new UMWeb(url);
                    UMImage image = new UMImage(VicinityShopdetailActivity.this, getShopDetailBean.getData().getShopImg());
                    // The title is the user name in brackets followed by the shop name, and the
                    // description is the mall slogan.
                    web.setTitle("【" + userName + "】" + getShopDetailBean.getData().getShopName());//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(getShopDetailBean.getData().getMallSlogan());//描述
                    new ShareAction(VicinityShopdetailActivity.this).withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)//回调监听器
                            .open();

                }
                break;
            case R.id.btn_shopping_car:
                //购物车
                if (TextUtils.equals(uid, "0")) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else {
                    // The cart screen receives the shop id under the key "shopId", not "shop_id".
                    Intent intent1 = new Intent(this, ShopCarOfflineActivity.class);
                    intent1.putExtra("shopId",shop_id);
                    startActivity(intent1);
                }

                break;
            case R.id.text_address:
                // Tapping the address shows its full text as a toast.
                ToastUtil.show(text_address.getText().toString());
                break;
        }

    }

}
