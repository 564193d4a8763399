/*
 * Shows one product's details and turns a buy tap into a promotion link for one of three shopping
 * platforms, chosen by the authType intent extra ("1", "2" or "3"). initView reads the extras and
 * asks the server for the item_id detail images. initData asks for the goods_sign detail and fills
 * the views at once from whichever serialized list bean was passed in. Every server reply comes
 * back through requesta, which picks a branch by the reply's class, so several replies can write
 * the banner, price and image lists, and the last write stays. A buy or coupon tap by a logged-in
 * user goes to checkAuth, whose reply starts either an authorization step or a promotion-link
 * request, and a link reply opens LinkSuccessActivity with the URL.
 */
package dhm.com.dhmshop.updata.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.BannerJdSmallImageAdapter;
import dhm.com.dhmshop.adapter.BannerSmallImageAdapter;
import dhm.com.dhmshop.adapter.ImageAdapter;
import dhm.com.dhmshop.adapter.JdImageAdapter;
import dhm.com.dhmshop.adapter.home.JdGoodsDetailImageAdapter;
import dhm.com.dhmshop.adapter.home.JdGoodsListCouponAdapter;
import dhm.com.dhmshop.adapter.home.PddGoodsDetaiTitleAdapter;
import dhm.com.dhmshop.adapter.home.TbGoodsCouponAdapter;
import dhm.com.dhmshop.adapter.home.TbGoodsDetaiImageAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.CheckLinkMallBean;
import dhm.com.dhmshop.entity.JdGoodsDetailBean;
import dhm.com.dhmshop.entity.JdGoodsListBean;
import dhm.com.dhmshop.entity.JdLinkSuccBean;
import dhm.com.dhmshop.entity.PddAuthBean;
import dhm.com.dhmshop.entity.PddAuthLinkBean;
import dhm.com.dhmshop.entity.PddGoodsDetailBean;
import dhm.com.dhmshop.entity.PddLinkSuccBean;
import dhm.com.dhmshop.entity.TaoBaoBean;
import dhm.com.dhmshop.entity.TaoLinkSuccBean;
import dhm.com.dhmshop.entity.TbGoodsHomeBean;
import dhm.com.dhmshop.framework.module.commodity.base.GradationScrollView;
import dhm.com.dhmshop.framework.module.commodity.base.ScrollViewContainer;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.main.LoginActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LoginContract.IView so the presenter can hand replies to requesta and errors to fail,
 * and the scroll listener so onScrollChanged can fade the title bar.
 */
public class LinkMallGoodsDetailsActivity extends BaseActiity implements LoginContract.IView, GradationScrollView.ScrollViewListener {
    @BindView(R.id.sv_container)
    NestedScrollView sv_container;
    @BindView(R.id.home_banner)
    Banner home_banner;
    @BindView(R.id.banner_samll_image)
    RecyclerView bannerSmallImage;
    @BindView(R.id.commde_price)
    TextView commde_price;
    @BindView(R.id.commde_title)
    TextView commde_title;
    @BindView(R.id.old_price)
    TextView old_price;
    @BindView(R.id.text_xjwf_price)
    TextView text_xjwf_price;
    @BindView(R.id.text_to_buy)
    TextView text_to_buy;
    @BindView(R.id.recycle_coupon)
    RecyclerView recycle_coupon;//优惠券
    @BindView(R.id.recycle_bottom)
    RecyclerView recycle_bottom;//底部大图
    @BindView(R.id.text_shop_name)
    TextView text_shop_name;
    @BindView(R.id.rela_shop_info)
    RelativeLayout rela_shop_info;
    @BindView(R.id.img_shop_logo)
    ImageView img_shop_logo;
    @BindView(R.id.recycle_title)
    RecyclerView recycle_title;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.commde_fanhui)
    ImageView commde_fanhui;
    @BindView(R.id.commde_titlell)
    ConstraintLayout commdeTitleLl;
    @BindView(R.id.commdetai_img)
    ImageView commdetaiImg;
    @BindView(R.id.rela_zsyhq)
    RelativeLayout rela_zsyhq;
    @BindView(R.id.text_zsyhq_price)
    TextView text_zsyhq_price;
    /**
     * Attached to this activity in initView before the first sendMessage; every request method
     * below depends on that.
     */
    private PressenterImpl pressenter;
    /**
     * Read from shared preferences in initView and again in onResume; every buy and coupon tap
     * treats the value "0" as logged out.
     */
    private String uid;
    /**
     * Sent with the detail-image request in initView.
     */
    private String item_id;
    /**
     * Sent with the detail request in initData and, as goods_sign_list, with pddProLink.
     */
    private String goods_sign;
    private LinearLayoutManager manager;
    private LinearLayoutManager bannerSmallmanager;
    private ScrollViewContainer container;
    /**
     * Null unless the intent carried this extra; taobaoProLink reads the item id from it.
     */
    private TbGoodsHomeBean.DataDTO tbGoodsBean;
    private BannerSmallImageAdapter bannerSmallImageAdapter;
    private TbGoodsDetaiImageAdapter tbGoodsDetaiImageAdapter;
    private PddGoodsDetaiTitleAdapter pddGoodsDetaiTitleAdapter;
    private TbGoodsCouponAdapter tbGoodsCouponAdapter;
    private JdGoodsListCouponAdapter jdGoodsListCouponAdapter;
    private JdGoodsDetailImageAdapter jdGoodsDetailImageAdapter;
    /**
     * Null until the detail-image reply arrives, then filled by splitting its comma-separated
     * detailImages string, so "a.jpg,b.jpg" gives two entries.
     */
    private String[] detailsImg;  //京东详情集合
    /**
     * Picks the branch taken on a successful CheckLinkMallBean reply; any other value leaves that
     * reply with no follow-up request.
     */
    private String authType;  //1淘宝  2拼多多  3 京东
    private List<TbGoodsHomeBean.DataDTO.PricePromotionInfoDTO.FinalPromotionPathListDTO.FinalPromotionPathMapDataDTO> mapDataDTOS = new ArrayList<>();
    /**
     * Null unless the intent carried this extra; jdProLink reads the item id from it.
     */
    private JdGoodsListBean.DataDTO jdGoodsListBean;
    private List<JdGoodsListBean.DataDTO.CouponInfoDTO.CouponListDTO> couponListDTOList = new ArrayList<>();

    /**
     * setStatusBarColor exists only from API 21 on, which this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // The @BindView fields stay null until this call, so it must come before any view is used,
        // including the layout listener below.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        // Gives the presenter this view, so replies reach requesta and errors reach fail.
        pressenter.attachView(this);
        uid = SpUtils.getString(this, "uid");
        item_id = getIntent().getStringExtra("item_id");
        goods_sign = getIntent().getStringExtra("goods_sign");
        authType = getIntent().getStringExtra("authType");
        // Either extra may be absent, leaving its field null; initData fills the views from
        // whichever of the two is non-null, and from both in turn if both were passed.
        tbGoodsBean = (TbGoodsHomeBean.DataDTO) getIntent().getSerializableExtra("tbGoodsBean");
        jdGoodsListBean = (JdGoodsListBean.DataDTO) getIntent().getSerializableExtra("jdGoodsListBean");
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bannerSmallmanager = new LinearLayoutManager(this);
        bannerSmallmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bannerSmallImageAdapter = new BannerSmallImageAdapter(this);
        tbGoodsDetaiImageAdapter = new TbGoodsDetaiImageAdapter(this);
        pddGoodsDetaiTitleAdapter = new PddGoodsDetaiTitleAdapter(this);
        bannerjDSmallImageAdapter = new BannerJdSmallImageAdapter(this);
        tbGoodsCouponAdapter = new TbGoodsCouponAdapter(R.layout.item_link_goods_coupon, mapDataDTOS, this);
        jdGoodsListCouponAdapter = new JdGoodsListCouponAdapter(R.layout.item_link_goods_coupon, couponListDTOList, this);
        // detailsImg is still null at this point; the real array is passed in through setImgeList
        // once the detail-image reply arrives.
        jdGoodsDetailImageAdapter = new JdGoodsDetailImageAdapter(detailsImg, this);
        // The image height is known only after layout, so it is read in a global layout pass and
        // stored in height; until then height stays 0 and onScrollChanged treats any positive
        // scroll as past the image.
        commdetaiImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                commdeTitleLl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = commdetaiImg.getHeight();
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("item_id", item_id);
        // Sent for every product type; a code 1 JdGoodsDetailBean reply fills the banner, the
        // thumbnails and the bottom image list in requesta.
        pressenter.sendMessage(this, "/appapi/lianmeng/jd_bigfield", map, JdGoodsDetailBean.class);
    }

    @Override
    protected void initData() {
        // Sent regardless of authType; a code 1 PddGoodsDetailBean reply overwrites the banner,
        // price, title and shop row filled below.
        Map<String, String> map = new HashMap<>();
        map.put("goods_sign", goods_sign);
        pressenter.sendMessage(this, "/appapi/lianmeng/pdd_goods_info", map, PddGoodsDetailBean.class);
        // This block and the next one fill the views straight from the bean passed in, before any
        // server reply has come back.
        if (tbGoodsBean != null && !tbGoodsBean.equals("")) {
            ImageAdapter bannerImageAdapter = new ImageAdapter(tbGoodsBean.getItem_basic_info().getSmall_images().getString(), this);
            home_banner.setAdapter(bannerImageAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(this)).start();
            bannerSmallImage.setLayoutManager(bannerSmallmanager);
            bannerSmallImage.setAdapter(bannerSmallImageAdapter);
            bannerSmallImageAdapter.setShopList(tbGoodsBean.getItem_basic_info().getSmall_images().getString());
            bannerSmallImageAdapter.setOnClick(new BannerSmallImageAdapter.OnClick() {
                @Override
                public void item(int position) {
                    // Thumbnail position p shows banner item p + 1, so tapping thumbnail 0 selects
                    // item 1. Autoplay stops, any pending restart is dropped and a new one is
                    // posted 2000 ms later, so repeated taps keep pushing the restart back instead
                    // of queuing several.
                    home_banner.stop().setCurrentItem(position + 1);
                    handler.removeCallbacks(resumeBannerRunnable);
                    handler.postDelayed(resumeBannerRunnable, 2000);
                }
            });
            commde_title.setText(tbGoodsBean.getItem_basic_info().getTitle());
            // Example: a final price of 59.9 and a first promotion fee of 10 give 49.9, shown as
            // "49.90"; "#.00" always prints two decimals but drops a leading zero, so 0.5 shows
            // ".50". Dividing by 1 leaves the value unchanged.
            double finalMoney = tbGoodsBean.getPrice_promotion_info().getZk_final_price();
            // The first promotion_fee of the promotion path list is taken as the discount, or 0
            // when the list is empty.
            double coupon_discount = tbGoodsBean.getPrice_promotion_info().getFinal_promotion_path_list().getFinal_promotion_path_map_data().size() > 0
                    ? tbGoodsBean.getPrice_promotion_info().getFinal_promotion_path_list().getFinal_promotion_path_map_data().get(0).getPromotion_fee() : 0;
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            commde_price.setText(decimalFormat.format((finalMoney - coupon_discount) / 1));//商品价格
            // The reserve price is shown struck through as the original price.
            old_price.setText("¥" + tbGoodsBean.getPrice_promotion_info().getReserve_price());
            // Strike-through is added to the paint's existing flags.
            old_price.getPaint().setFlags(old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            text_xjwf_price.setText("¥" + tbGoodsBean.getCashback_amount());
            text_to_buy.setText("领优惠购买 立省" + tbGoodsBean.getCashback_amount() + "元");
            // The bottom list is set only when there are small images; otherwise recycle_bottom
            // keeps whatever the detail-image reply gives it.
            if (tbGoodsBean.getItem_basic_info().getSmall_images().getString().size() > 0) {
                recycle_bottom.setLayoutManager(manager);
                recycle_bottom.setAdapter(tbGoodsDetaiImageAdapter);
                tbGoodsDetaiImageAdapter.setShopList(tbGoodsBean.getItem_basic_info().getSmall_images().getString());
            }
            // Rows, the layout manager and the click handler are set up only when there is at
            // least one promotion row.
            if (tbGoodsBean.getPrice_promotion_info().getFinal_promotion_path_list().getFinal_promotion_path_map_data().size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recycle_coupon.setVisibility(View.VISIBLE);
                recycle_coupon.setLayoutManager(manager);
                recycle_coupon.setAdapter(tbGoodsCouponAdapter);
                tbGoodsCouponAdapter.setNewData(tbGoodsBean.getPrice_promotion_info().getFinal_promotion_path_list().getFinal_promotion_path_map_data());
                tbGoodsCouponAdapter.setOnItemClick(new TbGoodsCouponAdapter.OnItemClickCallback() {
                    @Override
                    public void onItemClick(TbGoodsHomeBean.DataDTO.PricePromotionInfoDTO.FinalPromotionPathListDTO.FinalPromotionPathMapDataDTO shopStoreDatail, int position) {
                        // A uid of "0" opens the login screen without calling checkAuth, so the
                        // user has to tap again after logging in, by which time onResume has
                        // refreshed uid.
                        if (uid.equals("0")) {
                            Intent intent = new Intent(LinkMallGoodsDetailsActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            checkAuth();
                        }
                    }
                });
            }
            mapDataDTOS.clear();
            tbGoodsCouponAdapter.notifyDataSetChanged();
            // On this path the shop row shows only the shop title; the logo view is hidden.
            if (tbGoodsBean.getItem_basic_info()!=null&&!tbGoodsBean.getItem_basic_info().equals("")){
                rela_shop_info.setVisibility(View.VISIBLE);
                img_shop_logo.setVisibility(View.GONE);
                text_shop_name.setText(tbGoodsBean.getItem_basic_info().getShop_title());
            }else {
                rela_shop_info.setVisibility(View.GONE);
            }
            // With an empty title, both the title text and the recycle_title list are hidden.
            if (tbGoodsBean.getItem_basic_info().getTitle()!=null&&!tbGoodsBean.getItem_basic_info().getTitle().equals("")){
                text_title.setVisibility(View.VISIBLE);
                text_title.setText(tbGoodsBean.getItem_basic_info().getTitle());
            }else {
                text_title.setVisibility(View.GONE);
                recycle_title.setVisibility(View.GONE);
            }
        }
        if (jdGoodsListBean != null && !jdGoodsListBean.equals("")) {
            commde_title.setText(jdGoodsListBean.getSkuName());
            commde_price.setText(jdGoodsListBean.getPriceInfo().getLowestCouponPrice());//商品价格
            old_price.setText("¥" + jdGoodsListBean.getPriceInfo().getPrice());
            old_price.getPaint().setFlags(old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            text_xjwf_price.setText("¥" + jdGoodsListBean.getCashback_amount());
            text_to_buy.setText("领优惠购买 立省" + jdGoodsListBean.getCashback_amount() + "元");
            // Same guard as on the other bean: coupon rows and their click handler appear only for
            // a non-empty coupon list.
            if (jdGoodsListBean.getCouponInfo().getCouponList().size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recycle_coupon.setVisibility(View.VISIBLE);
                recycle_coupon.setLayoutManager(manager);
                recycle_coupon.setAdapter(jdGoodsListCouponAdapter);
                jdGoodsListCouponAdapter.setNewData(jdGoodsListBean.getCouponInfo().getCouponList());
                jdGoodsListCouponAdapter.setOnItemJdClick(new JdGoodsListCouponAdapter.OnItemClickListner() {
                    @Override
                    public void onItemJdClick(JdGoodsListBean.DataDTO.CouponInfoDTO.CouponListDTO shopStoreDatail, int position) {
                        if (uid.equals("0")) {
                            Intent intent = new Intent(LinkMallGoodsDetailsActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            checkAuth();
                        }
                    }
                });
            }
            couponListDTOList.clear();
            jdGoodsListCouponAdapter.notifyDataSetChanged();
            // The shop row shows only the shop name; the logo view stays hidden.
            if (jdGoodsListBean.getShopInfo()!=null&&!jdGoodsListBean.getShopInfo().equals("")){
                rela_shop_info.setVisibility(View.VISIBLE);
                img_shop_logo.setVisibility(View.GONE);
                text_shop_name.setText(jdGoodsListBean.getShopInfo().getShopName());
            }else {
                rela_shop_info.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_link_mall_goods_details;
    }

    /**
     * Back closes the screen. Buy follows the same rule as a coupon tap: login screen for uid "0",
     * checkAuth otherwise.
     */
    @OnClick({R.id.text_to_buy, R.id.commde_fanhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commde_fanhui:
                finish();
                break;
            case R.id.text_to_buy:
                if (uid.equals("0")) {
                    Intent intent = new Intent(LinkMallGoodsDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    checkAuth();
                }
                break;

        }
    }

    /**
     * Thumbnail adapter used only by the detail-image reply; the other banner paths use
     * bannerSmallImageAdapter.
     */
    private BannerJdSmallImageAdapter bannerjDSmallImageAdapter;

    @Override
    public void requesta(Object o) {
        if (o instanceof PddGoodsDetailBean) {
            PddGoodsDetailBean pddGoodsDetailBean = (PddGoodsDetailBean) o;
            if (pddGoodsDetailBean.getCode() == 1) {
                ImageAdapter bannerImageAdapter = new ImageAdapter(pddGoodsDetailBean.getData().getGoods_gallery_urls(), this);
                home_banner.setAdapter(bannerImageAdapter)
                        .addBannerLifecycleObserver(this)
                        .setIndicator(new CircleIndicator(this)).start();
                bannerSmallImage.setLayoutManager(bannerSmallmanager);
                bannerSmallImage.setAdapter(bannerSmallImageAdapter);
                bannerSmallImageAdapter.setShopList(pddGoodsDetailBean.getData().getGoods_gallery_urls());
                // Same thumbnail-to-banner handling as in initData.
                bannerSmallImageAdapter.setOnClick(new BannerSmallImageAdapter.OnClick() {
                    @Override
                    public void item(int position) {
                        home_banner.stop().setCurrentItem(position + 1);
                        handler.removeCallbacks(resumeBannerRunnable);
                        handler.postDelayed(resumeBannerRunnable, 2000);
                    }
                });
                // The coupon row appears only for a positive discount: a minimum of 20 and a
                // discount of 5 read "满20减5.00", with the minimum shown raw and the discount
                // formatted to two decimals.
                if (pddGoodsDetailBean.getData().getCoupon_discount() > 0) {
                    rela_zsyhq.setVisibility(View.VISIBLE);
                    DecimalFormat df = new DecimalFormat("#.00");
                    String str = df.format(pddGoodsDetailBean.getData().getCoupon_discount());
                    text_zsyhq_price.setText("满" + pddGoodsDetailBean.getData().getCoupon_min_order_amount() + "减" + str);
                    rela_zsyhq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (uid.equals("0")) {
                                Intent intent = new Intent(LinkMallGoodsDetailsActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                checkAuth();
                            }
                        }
                    });
                }
                // The first material entry's images feed the bottom list; with no materials the
                // gallery URLs are used instead, so the bottom list is set either way.
                if (pddGoodsDetailBean.getData().getMaterial_list() != null && pddGoodsDetailBean.getData().getMaterial_list().size() > 0) {
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycle_bottom.setLayoutManager(manager);
                    recycle_bottom.setAdapter(tbGoodsDetaiImageAdapter);
                    tbGoodsDetaiImageAdapter.setShopList(pddGoodsDetailBean.getData().getMaterial_list().get(0).getImage_list());
                } else {
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycle_bottom.setLayoutManager(manager);
                    recycle_bottom.setAdapter(tbGoodsDetaiImageAdapter);
                    tbGoodsDetaiImageAdapter.setShopList(pddGoodsDetailBean.getData().getGoods_gallery_urls());
                }
                double finalMoney = pddGoodsDetailBean.getData().getMin_group_price();
                // The discount is scaled by 100 before the subtraction and the difference scaled
                // back: a minimum group price of 2990 and a discount of 10 give (2990 - 1000) /
                // 100 = 19.9, shown as "19.90".
                double coupon_discount = pddGoodsDetailBean.getData().getCoupon_discount() * 100;
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                commde_price.setText(decimalFormat.format((finalMoney - coupon_discount) / 100));//商品价格
                commde_title.setText(pddGoodsDetailBean.getData().getGoods_desc());
                text_xjwf_price.setText("¥" + pddGoodsDetailBean.getData().getCashback_amount());
                text_to_buy.setText("领优惠购买 立省" + pddGoodsDetailBean.getData().getCashback_amount() + "元");
                // The shop row appears only with a non-empty logo URL; Glide loads the logo into
                // img_shop_logo.
                if (pddGoodsDetailBean.getData().getMall_img_url() != null && !pddGoodsDetailBean.getData().getMall_img_url().equals("")) {
                    rela_shop_info.setVisibility(View.VISIBLE);
                    Glide.with(this).load(pddGoodsDetailBean.getData().getMall_img_url()).into(img_shop_logo);
                    text_shop_name.setText(pddGoodsDetailBean.getData().getMall_name());
                } else {
                    rela_shop_info.setVisibility(View.GONE);
                }
                // Text lines come from the same first material entry whose images fed the bottom
                // list.
                if (pddGoodsDetailBean.getData().getMaterial_list() != null && pddGoodsDetailBean.getData().getMaterial_list().size() > 0) {
                    recycle_title.setVisibility(View.VISIBLE);
                    recycle_title.setLayoutManager(manager);
                    recycle_title.setAdapter(pddGoodsDetaiTitleAdapter);
                    pddGoodsDetaiTitleAdapter.setShopList(pddGoodsDetailBean.getData().getMaterial_list().get(0).getText_list());
                } else {
                    recycle_title.setVisibility(View.GONE);
                }
            }
        } else if (o instanceof JdGoodsDetailBean) {
            JdGoodsDetailBean jdGoodsDetailBean = (JdGoodsDetailBean) o;
            if (jdGoodsDetailBean.getCode() == 1) {
                // Only the first data element is used; its image list feeds both the banner and
                // the thumbnails of this reply type.
                JdImageAdapter bannerImageAdapter = new JdImageAdapter(jdGoodsDetailBean.getData().get(0).getImageInfo().getImageList(), this);
                home_banner.setAdapter(bannerImageAdapter)
                        .addBannerLifecycleObserver(this)
                        .setIndicator(new CircleIndicator(this)).start();
                bannerSmallImage.setLayoutManager(bannerSmallmanager);
                bannerSmallImage.setAdapter(bannerjDSmallImageAdapter);
                bannerjDSmallImageAdapter.setShopList(jdGoodsDetailBean.getData().get(0).getImageInfo().getImageList());
                // Same thumbnail-to-banner handling as in initData.
                bannerjDSmallImageAdapter.setOnClick(new BannerJdSmallImageAdapter.OnClick() {
                    @Override
                    public void item(int position) {
                        home_banner.stop().setCurrentItem(position + 1);
                        handler.removeCallbacks(resumeBannerRunnable);
                        handler.postDelayed(resumeBannerRunnable, 2000);
                    }
                });
                // Detail images come as one comma-separated string; a null or empty value leaves
                // the bottom list as it was.
                if (jdGoodsDetailBean.getData().get(0).getDetailImages() != null && !jdGoodsDetailBean.getData().get(0).getDetailImages().equals("")) {
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycle_bottom.setLayoutManager(manager);
                    detailsImg = jdGoodsDetailBean.getData().get(0).getDetailImages().split(",");
                    recycle_bottom.setAdapter(jdGoodsDetailImageAdapter);
                    jdGoodsDetailImageAdapter.setImgeList(detailsImg);
                }
            }
        } else if (o instanceof CheckLinkMallBean) {
            // Reply to checkAuth. Code 1 carries the user's binding fields, used to choose between
            // authorizing first and asking for the link; code 0 goes straight to authorization;
            // any other code does nothing.
            CheckLinkMallBean checkLinkMallBean = (CheckLinkMallBean) o;
            if (checkLinkMallBean.getCode() == 1) {
                if (authType.equals("1")) {
                    // A non-empty relation_id means the link can be requested; otherwise the user
                    // is sent to authorization.
                    if (checkLinkMallBean.getData().getRelation_id() != null && !checkLinkMallBean.getData().getRelation_id().equals("")) {
                        taobaoProLink();
                    } else {
                        taoBaoAuth();
                    }
                } else if (authType.equals("2")) {
                    // Without a pdd_p_id the user gets pddAuth; with one but pdd_bind not 1,
                    // pddAuthLink runs; only with both does the link request go out.
                    if (checkLinkMallBean.getData().getPdd_p_id() != null && !checkLinkMallBean.getData().getPdd_p_id().equals("")) {
                        if (checkLinkMallBean.getData().getPdd_bind() == 1) {  //pdd_bind 为1时已绑定
                            pddProLink();
                        } else {
                            pddAuthLink();
                        }
                    } else {
                        pddAuth();
                    }
                } else if (authType.equals("3")) {//京东
                    // jd_positionId "0" sends the user to jdAuth, whose code 1 Bean reply then
                    // calls jdProLink directly without a second check.
                    if (checkLinkMallBean.getData().getJd_positionId().equals("0")) {
                        jdAuth();
                    } else {
                        jdProLink();
                    }
                }
            } else if (checkLinkMallBean.getCode() == 0) {
                if (authType.equals("1")) {
                    taoBaoAuth();
                } else if (authType.equals("2")) {
                    pddAuth();
                } else if (authType.equals("3")) {
                    jdAuth();
                }
            }
        } else if (o instanceof TaoBaoBean) {
            // Authorization data goes to the H5 screen under "tabaoData"; the two pdd
            // authorization replies open the same screen under "pddData".
            TaoBaoBean taoBaoBean = (TaoBaoBean) o;
            if (taoBaoBean.getCode() == 1) {
                if (taoBaoBean.getData() != null && !taoBaoBean.getData().equals("")) {
                    Intent intent = new Intent(LinkMallGoodsDetailsActivity.this, TaoBaoAuthH5Activity.class);
                    intent.putExtra("tabaoData", taoBaoBean.getData());
                    startActivity(intent);
                }
            }
        } else if (o instanceof JdLinkSuccBean) {
            // Each of the three link replies opens LinkSuccessActivity only for a non-empty URL,
            // under its own key: "jdUrl", "tbUrl" or "pddUrl".
            JdLinkSuccBean jdLinkSuccBean = (JdLinkSuccBean) o;
            if (jdLinkSuccBean.getCode() == 1) {
                if (jdLinkSuccBean.getData().getClickURL() != null && !jdLinkSuccBean.getData().getClickURL().equals("")) {
                    Intent intent = new Intent(LinkMallGoodsDetailsActivity.this, LinkSuccessActivity.class);
                    intent.putExtra("jdUrl", jdLinkSuccBean.getData().getClickURL());
                    startActivity(intent);
                }
            }
        } else if (o instanceof TaoLinkSuccBean) {
            TaoLinkSuccBean taoLinkSuccBean = (TaoLinkSuccBean) o;
            if (taoLinkSuccBean.getCode() == 1) {
                if (taoLinkSuccBean.getData().getCoupon_short_url() != null && !taoLinkSuccBean.getData().getCoupon_short_url().equals("")) {
                    Intent intent = new Intent(LinkMallGoodsDetailsActivity.this, LinkSuccessActivity.class);
                    intent.putExtra("tbUrl", taoLinkSuccBean.getData().getCoupon_short_url());
                    startActivity(intent);
                }
            }
        } else if (o instanceof PddLinkSuccBean) {
            PddLinkSuccBean pddLinkSuccBean = (PddLinkSuccBean) o;
            if (pddLinkSuccBean.getCode() == 1) {
                if (pddLinkSuccBean.getData().getUrl() != null && !pddLinkSuccBean.getData().getUrl().equals("")) {
                    Intent intent = new Intent(LinkMallGoodsDetailsActivity.this, LinkSuccessActivity.class);
                    intent.putExtra("pddUrl", pddLinkSuccBean.getData().getUrl());
                    startActivity(intent);
                }
            }
        } else if (o instanceof PddAuthLinkBean) {
            PddAuthLinkBean pddAuthLinkBean = (PddAuthLinkBean) o;
            if (pddAuthLinkBean.getCode() == 1) {
                if (pddAuthLinkBean.getData().get(0).getMobile_url() != null && !pddAuthLinkBean.getData().get(0).getMobile_url().equals("")) {
                    Intent intent = new Intent(this, TaoBaoAuthH5Activity.class);
                    intent.putExtra("pddData", pddAuthLinkBean.getData().get(0).getMobile_url());
                    startActivity(intent);
                }
            } else if (pddAuthLinkBean.getCode() == 2) {
                ToastUtil.show(pddAuthLinkBean.getMessage());
            } else {
                ToastUtil.show(pddAuthLinkBean.getMessage());
            }
        } else if (o instanceof PddAuthBean) {
            PddAuthBean pddAuthBean = (PddAuthBean) o;
            if (pddAuthBean.getCode() == 1) {
                if (pddAuthBean.getData().get(0).getMobile_url() != null && !pddAuthBean.getData().get(0).getMobile_url().equals("")) {
                    Intent intent = new Intent(LinkMallGoodsDetailsActivity.this, TaoBaoAuthH5Activity.class);
                    intent.putExtra("pddData", pddAuthBean.getData().get(0).getMobile_url());
                    startActivity(intent);
                }
            }
        } else if (o instanceof Bean) {
            Bean bean = (Bean) o;
            if (bean.getCode() == 1) {
                jdProLink();
            }
        }
    }

    @Override
    public void fail(String str) {
        ToastUtil.show(str);
    }

    /**
     * Created while the activity is constructed, so on the main thread's looper;
     * resumeBannerRunnable therefore runs on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Fade distance in pixels, set on layout; 0 until then.
     */
    private int height;

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //设置标题的背景颜色
            commdeTitleLl.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= height) { //滑动距离不超过图片高度时，背景透明度渐变
            float scale = (float) y / height;
            float alpha = (255 * scale);
            commdeTitleLl.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {    //滑动到图片下面设置普通颜色
            commdeTitleLl.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }

    /**
     * Restarts banner autoplay; posted 2000 ms after a thumbnail tap and removed in onDestroy.
     */
    private Runnable resumeBannerRunnable = new Runnable() {
        @Override
        public void run() {
            home_banner.start();
        }
    };

    /**
     * First step after a buy or coupon tap by a logged-in user; requesta's CheckLinkMallBean
     * branch then calls one of the request methods below.
     */
    private void checkAuth() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/lianmeng/user_lianmeng", map, CheckLinkMallBean.class);
    }

    private void taoBaoAuth() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("platform", "tb");
        pressenter.sendMessage(this, "/appapi/lianmeng/user_authorize", map, TaoBaoBean.class);
    }

    /**
     * Reached only with authType "1" and a non-empty relation_id; reads the item id from
     * tbGoodsBean.
     */
    private void taobaoProLink() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("item_id", tbGoodsBean.getItem_id());
        pressenter.sendMessage(this, "/appapi/lianmeng/tb_promlink", map, TaoLinkSuccBean.class);
    }

    private void pddAuth() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/lianmeng/pdd_user_authorize", map, PddAuthBean.class);
    }

    /**
     * Sent when the user has a pdd_p_id but pdd_bind is not 1; the reply opens the H5
     * authorization screen.
     */
    private void pddAuthLink() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/lianmeng/pdd_authorize_link", map, PddAuthLinkBean.class);
    }

    /**
     * goods_sign is sent as the whole goods_sign_list value.
     */
    private void pddProLink() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("goods_sign_list", goods_sign);
        pressenter.sendMessage(this, "/appapi/lianmeng/pdd_promlink", map, PddLinkSuccBean.class);
    }

    /**
     * The reply is a plain Bean, handled by the last branch of requesta.
     */
    private void jdAuth() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/lianmeng/jd_user_authorize", map, Bean.class);
    }

    /**
     * Called after a check with a non-"0" jd_positionId or after jdAuth succeeds; reads the item
     * id from jdGoodsListBean.
     */
    private void jdProLink() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("itemId", jdGoodsListBean.getItemId());
        pressenter.sendMessage(this, "/appapi/lianmeng/jd_promlink", map, JdLinkSuccBean.class);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Read again, so a login finished after this screen opened is seen here.
        uid = SpUtils.getString(this, "uid");
    }

    @Override
    protected void onDestroy() {
        // Drops any pending banner restart so it cannot run once the activity is gone.
        handler.removeCallbacks(resumeBannerRunnable);
        super.onDestroy();
    }
}
