/*
 * Shows a shop's orders in nine tabs over a ViewPager, each page a MyorderShopFragment built from
 * a status code string and the "shopId" intent extra. initView fills the parallel titles and
 * fragments lists, hands both to MainVpFgAdapter, links the TabLayout to the pager, swaps every
 * tab for a custom view and then selects the tab indexed by the "type" extra. initData adds a tab
 * listener that keeps the title text in step with the selected tab. Tabs exist only after
 * setupWithViewPager, so every getTabAt call must follow it.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.MainVpFgAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.updata.fragment.MyorderShopFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MyorderShopActivity extends BaseActiity {

    /**
     * Parallel to titles: the fragment at index i is shown under titles.get(i), so both lists must
     * keep the same length and order.
     */
    private ArrayList<Fragment> fragments;
    private MyorderShopFragment myorderFragment;
    private MyorderShopFragment myorderFragment1;
    private MyorderShopFragment myorderFragment2;
    private MyorderShopFragment myorderFragment3;
    private MyorderShopFragment myorderFragment4;
    private MyorderShopFragment myorderFragment5;
    private MyorderShopFragment myorderFragment6;
    private MyorderShopFragment myorderFragment7;
    private MyorderShopFragment myorderFragment8;
    private ArrayList<String> titles;
    private MainVpFgAdapter mainVpFgAdapter;
    /**
     * Tab index as a decimal string from the intent; it is parsed in initView and must be "0" to
     * "8", e.g. "3" opens the fourth tab.
     */
    String type;
    private int position = 0;
    private String shopId;
    @BindView(R.id.main_tablayout)
    TabLayout mainTablayout;
    @BindView(R.id.main_vp)
    ViewPager mainVp;
    @BindView(R.id.title)
    TextView title;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        shopId = getIntent().getStringExtra("shopId");
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        titles.add("已评价");
        titles.add("已完成");
        titles.add("已取消");
        titles.add("拒收");
        fragments = new ArrayList<>();
        myorderFragment = new MyorderShopFragment("0",shopId);
        myorderFragment1 = new MyorderShopFragment("1",shopId);
        myorderFragment2 = new MyorderShopFragment("2",shopId);
        myorderFragment3 = new MyorderShopFragment("3",shopId);
        myorderFragment4 = new MyorderShopFragment("4",shopId);
        myorderFragment8 = new MyorderShopFragment("8",shopId);
        myorderFragment5 = new MyorderShopFragment("5",shopId);
        myorderFragment6 = new MyorderShopFragment("6",shopId);
        myorderFragment7 = new MyorderShopFragment("7",shopId);
        // Adding order, not the status code, decides the tab: index 5 holds code "8", and codes
        // "5", "6" and "7" sit at indices 6 to 8.
        fragments.add(myorderFragment);
        fragments.add(myorderFragment1);
        fragments.add(myorderFragment2);
        fragments.add(myorderFragment3);
        fragments.add(myorderFragment4);
        fragments.add(myorderFragment8);
        fragments.add(myorderFragment5);
        fragments.add(myorderFragment6);
        fragments.add(myorderFragment7);
        mainVpFgAdapter = new MainVpFgAdapter(getSupportFragmentManager(), fragments,titles);
        //设置tablayout指示器颜色
        changeTextColor(mainTablayout);
        mainVp.setAdapter(mainVpFgAdapter);
        // ViewPager raises limits below 1 to its default of 1, so the pages next to the current
        // one are still created and kept.
        mainVp.setOffscreenPageLimit(0);
        //设置tablayout指示器高度
        mainTablayout.setSelectedTabIndicatorHeight(0);
        //TabLayout与ViewPager关联
        mainTablayout.setupWithViewPager(mainVp);
        // Runs after setupWithViewPager because the tabs it decorates are created from the adapter
        // there; it needs one tab for every fragment.
        setupTabIcons();
        // Selecting the tab also moves the linked pager; the title is set directly next instead of
        // relying on the selection listener.
        mainTablayout.getTabAt(Integer.parseInt(type)).select();
        title.setText(titles.get(Integer.parseInt(type)));
    }

    @Override
    protected void initData() {
        mainTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the header text equal to the selected tab's title, whether the tab was
                // tapped or the pager swiped.
                int pos = tab.getPosition();
                position = pos;
                title.setText(titles.get(pos));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
    /**
     * 设置tablayout指示器的颜色
     *
     * @param tabs
     */
    private void changeTextColor(TabLayout tabs) {
        // Reaches the private "mTabStrip" field and its setSelectedIndicatorColor method by
        // reflection to paint the indicator white; if either cannot be found or called, the
        // exception is only printed and the indicator keeps its default colour.
        try {
            Field tabStrip = TabLayout.class.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            Object ll_tab = tabStrip.get(tabs);
            Method setSelectedIndicatorColor = ll_tab.getClass().getDeclaredMethod("setSelectedIndicatorColor",
                    int.class);
            setSelectedIndicatorColor.setAccessible(true);
            setSelectedIndicatorColor.invoke(ll_tab, Color.parseColor("#ffffff"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setupTabIcons() {
        for (int i = 0; i < fragments.size(); i++) {
            mainTablayout.getTabAt(i).setCustomView(getView(i));
        }
    }

    @SuppressLint("NewApi")
    private View getView(int i) {
        // A fresh view is inflated per call, as one view can sit in only one tab; every tab gets
        // the same background on R.id.b and only the label varies with i.
        View view =  LayoutInflater.from(this).inflate(R.layout.tabshop, null);
        TextView icon =  view.findViewById(R.id.b);
        TextView textView = view.findViewById(R.id.tabtv);
        textView.setText(titles.get(i));
        icon.setBackgroundResource(R.drawable.tab_white);
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }
}
