/*
 * Builds the home tab's hot page. It attaches the adapters and the tap handlers, then sends four
 * first-page requests. The presenter answers each one through requesta, which picks the section by
 * the answer's type and drops answers whose code is not 1. Tapping an elite item, a banner advert
 * or an entry opens another screen. The headline tap cycles through the stored news, and the two
 * category entries call back into the parent HomeFragment.
 */
package dhm.com.dhmshop.framework.module.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.HotGoosListAdapter;
import dhm.com.dhmshop.adapter.SeachBannerAdapter;
import dhm.com.dhmshop.adapter.home.ListEliteGoodsAdapter;
import dhm.com.dhmshop.base.BaseNewFragment;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.HomeHotGoodsBean;
import dhm.com.dhmshop.fragment.home.HomeFragment;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;
import dhm.com.dhmshop.framework.module.home.entity.HotBannerEntity;
import dhm.com.dhmshop.framework.module.home.entity.ListEliteGoodsEntity;
import dhm.com.dhmshop.framework.module.home.entity.TopNewsEntity;
import dhm.com.dhmshop.framework.module.home.view.HomeHotView;
import dhm.com.dhmshop.updata.activity.FlashSaleActivity;
import dhm.com.dhmshop.updata.activity.MainShowActivity;
import dhm.com.dhmshop.updata.activity.NewUserBuyActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home tab's "热门" page: advert banner, top news (a tap shows the next headline), entries to
 * the new-user, flash-sale and tagged goods pages and to the home tab's 精品 / 优品 pages, the elite
 * goods and the hot goods.
 */
public class HomeHotFragment extends BaseNewFragment implements LoginContract.IView, HomeHotView {

    /**
     * May stay null when the fragment was built without it and its parent is not a HomeFragment;
     * the category taps then do nothing.
     */
    private HomeFragment homeFragment;
    private PressenterImpl pressenter;
    /**
     * Headlines from the last answer and the one now shown; onViewClicked steps through them.
     */
    private List<TopNewsEntity> news;
    private int newsIndex;
    /**
     * The list last given to the elite adapter, so a tapped position reads the same entry that is
     * shown.
     */
    private List<ListEliteGoodsEntity.DataBean> eliteGoods;
    private ListEliteGoodsAdapter eliteAdapter;
    private HotGoosListAdapter hotAdapter;

    /**
     * Required when the system re-creates the fragment; homeFragment is then found in initView
     * instead.
     */
    public HomeHotFragment() {
    }

    @SuppressLint("ValidFragment")
    public HomeHotFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_hot;
    }

    @Override
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // Falls back to the parent fragment when the constructor supplied none.
        if (homeFragment == null && getParentFragment() instanceof HomeFragment) {
            homeFragment = (HomeFragment) getParentFragment();
        }
        // Every lookup below depends on the fragment's view already existing when initView runs.
        View root = getView();
        eliteAdapter = new ListEliteGoodsAdapter(getActivity());
        eliteAdapter.setaddClick(new ListEliteGoodsAdapter.OnShopClick() {
            @Override
            public void item(int position) {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                intent.putExtra("gid", eliteGoods.get(position).getGoods_id());
                intent.putExtra("shop_id", eliteGoods.get(position).getShop_id());
                startActivity(intent);
            }
        });
        ((RecyclerView) root.findViewById(R.id.elite_goods_list)).setAdapter(eliteAdapter);
        hotAdapter = new HotGoosListAdapter(getActivity());
        ((RecyclerView) root.findViewById(R.id.hot_goods_list)).setAdapter(hotAdapter);
        entry(root, R.id.hot_new_user, new Intent(getActivity(), NewUserBuyActivity.class));
        entry(root, R.id.hot_flash_sale, new Intent(getActivity(), FlashSaleActivity.class));
        // One screen serves the three tag entries, told apart by the "type" extra.
        entry(root, R.id.hot_tag_new, new Intent(getActivity(), MainShowActivity.class).putExtra("type", "new"));
        entry(root, R.id.hot_tag_best, new Intent(getActivity(), MainShowActivity.class).putExtra("type", "best"));
        entry(root, R.id.hot_tag_recom, new Intent(getActivity(), MainShowActivity.class).putExtra("type", "recom"));
        // These two switch the home tab to the category page of that name.
        root.findViewById(R.id.hot_jing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded because homeFragment can be null; the tap is then ignored.
                if (homeFragment != null) {
                    homeFragment.selectJing();
                }
            }
        });
        root.findViewById(R.id.hot_you).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeFragment != null) {
                    homeFragment.selectYou();
                }
            }
        });
    }

    /**
     * The Intent is built once and reused for each tap on that view.
     */
    private void entry(View root, int id, final Intent intent) {
        root.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The four answers can arrive in any order; requesta sorts them by type, so the order of
        // these calls doesn't matter.
        send(Constant.GetAds, HotBannerEntity.class);
        send(Constant.Topnews, TopNewsEntity.Reply.class);
        send(Constant.ListEliteGoods, ListEliteGoodsEntity.class);
        send(Constant.ListHotGoods, HomeHotGoodsBean.class);
    }

    @Override
    protected void refreshData() {
    }

    /**
     * Every request asks for page 1 only; nothing here loads further pages.
     */
    private void send(String path, Class<?> type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", "1");
        pressenter.sendMessage(getActivity(), path, map, type);
    }

    /**
     * Shows the next headline and wraps to the first: with 3 headlines, index 2 becomes (2+1)%3 =
     * 0. It expects the tapped view to be a TextView.
     */
    public void onViewClicked(View view) {
        if (news != null && !news.isEmpty()) {
            newsIndex = (newsIndex + 1) % news.size();
            ((TextView) view).setText(news.get(newsIndex).getTitle());
        }
    }

    @Override
    public void getBannerSuccess(HotBannerEntity bannerEntity) {
        // The click handler below reads adverts by position from this list.
        final List<HotBannerEntity.DataBean.InfoBean> info = bannerEntity.getData().getInfo();
        Banner banner = getView().findViewById(R.id.banner);
        banner.setAdapter(new SeachBannerAdapter(info, getActivity()))
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()))
                .setOnBannerListener((data, position) -> {
                    // An advert whose adURL holds a goods id opens that goods.
                    if (!TextUtils.isEmpty(info.get(position).getAdURL())) {
                        Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                        // The adURL value is passed as the goods id; no shop id goes with it.
                        intent.putExtra("gid", info.get(position).getAdURL());
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void onSuccessTopNews(List<TopNewsEntity> result) {
        news = result;
        // Resets the cycle, so the first tap after new news shows the second headline.
        newsIndex = 0;
        // With no headlines the old text stays, and onViewClicked does nothing.
        if (!result.isEmpty()) {
            ((TextView) getView().findViewById(R.id.home_topnews)).setText(result.get(0).getTitle());
        }
    }

    @Override
    public void requesta(Object o) {
        // Answers that arrive after the view is gone are dropped, so nothing writes to missing
        // views.
        if (getView() == null) {
            return;
        }
        if (o instanceof HotBannerEntity) {
            HotBannerEntity bean = (HotBannerEntity) o;
            // Only a code of 1 updates a section; any other answer leaves it as it was, without a
            // message.
            if (bean.getCode() == 1) {
                getBannerSuccess(bean);
            }
        } else if (o instanceof TopNewsEntity.Reply) {
            TopNewsEntity.Reply reply = (TopNewsEntity.Reply) o;
            if (reply.getCode() == 1) {
                onSuccessTopNews(reply.getData());
            }
        } else if (o instanceof ListEliteGoodsEntity) {
            ListEliteGoodsEntity bean = (ListEliteGoodsEntity) o;
            if (bean.getCode() == 1) {
                // Stored before being handed to the adapter, so the tap handler and the grid share
                // one list.
                eliteGoods = bean.getData();
                eliteAdapter.setShopList(eliteGoods);
            }
        } else if (o instanceof HomeHotGoodsBean) {
            HomeHotGoodsBean bean = (HomeHotGoodsBean) o;
            if (bean.getCode() == 1) {
                hotAdapter.setShopList(bean.getData());
            }
        }
    }

    @Override
    public void fail(String msg) {
    }
}
