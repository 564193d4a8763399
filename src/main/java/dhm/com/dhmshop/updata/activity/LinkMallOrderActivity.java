/*
 * Shows a tabbed list of linked-mall orders: four `LinkOrderFragment` pages sit in a `ViewPager`
 * under a `TabLayout`, and the screen opens on the tab whose index comes in the "type" intent
 * extra. `initView` builds the titles and fragments as parallel lists and hands both to
 * `MainVpFgAdapter`. It then hides the selection indicator, links the tabs to the pager and gives
 * every tab a custom view. The order of those steps matters: tabs only exist once
 * `setupWithViewPager` has run, so the custom views and the initial selection must come after it.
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
import dhm.com.dhmshop.updata.fragment.LinkOrderFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class LinkMallOrderActivity extends BaseActiity {

    @BindView(R.id.main_tablayout)
    TabLayout mainTablayout;
    @BindView(R.id.main_vp)
    ViewPager mainVp;
    @BindView(R.id.title)
    TextView title;
    /**
     * Holds the initial tab index as text; it must parse as an integer between 0 and 3.
     */
    String type;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    private int position = 0;
    private MainVpFgAdapter mainVpFgAdapter;
    private LinkOrderFragment myorderFragment;
    private LinkOrderFragment myorderFragment1;
    private LinkOrderFragment myorderFragment2;
    private LinkOrderFragment myorderFragment3;

    @Override
    protected int getLayout() {
        return R.layout.activity_link_mall_order;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        // A missing or non-numeric extra makes `Integer.parseInt` throw when the initial tab is
        // chosen.
        type = getIntent().getStringExtra("type");
        //显示选择Tablayout
        titles = new ArrayList<>();
        // Titles and fragments share positions, so the title at index i labels the fragment at
        // index i; adding a page means adding to both lists.
        titles.add("全部");
        titles.add("订单付款");
        titles.add("订单结算");
        titles.add("订单失效");
        fragments = new ArrayList<>();
        // Each page gets its own string code, "0" to "3", in the same order as the titles.
        myorderFragment = new LinkOrderFragment("0");
        myorderFragment1 = new LinkOrderFragment("1");
        myorderFragment2 = new LinkOrderFragment("2");
        myorderFragment3 = new LinkOrderFragment("3");
        fragments.add(myorderFragment);
        fragments.add(myorderFragment1);
        fragments.add(myorderFragment2);
        fragments.add(myorderFragment3);
        mainVpFgAdapter = new MainVpFgAdapter(getSupportFragmentManager(), fragments, titles);
        changeTextColor(mainTablayout);
        mainVp.setAdapter(mainVpFgAdapter);
        // `ViewPager` raises any limit below 1 to 1, so one neighbouring page on each side is
        // still kept alive.
        mainVp.setOffscreenPageLimit(0);
        // A zero height hides the indicator even if the reflective colour change below fails.
        mainTablayout.setSelectedTabIndicatorHeight(0);
        mainTablayout.setupWithViewPager(mainVp);
        // Must follow `setupWithViewPager`, because that call creates the tabs that `getTabAt`
        // returns.
        setupTabIcons();
        mainTablayout.getTabAt(Integer.parseInt(type)).select();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 通过反射设置选中指示器的颜色
     */
    private void changeTextColor(TabLayout mTabs) {
        try {
            // Reads a private `TabLayout` field by name; if the field or method is not found, the
            // exception is caught and only logged, and the indicator keeps its colour.
            Field mTabStrip = TabLayout.class.getDeclaredField("mTabStrip");
            mTabStrip.setAccessible(true);
            Object tabStrip = mTabStrip.get(mTabs);
            Method setSelectedIndicatorColor = tabStrip.getClass().getDeclaredMethod("setSelectedIndicatorColor", int.class);
            setSelectedIndicatorColor.setAccessible(true);
            setSelectedIndicatorColor.invoke(tabStrip, getResources().getColor(R.color.transparent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为每个标签设置自定义视图
     */
    private void setupTabIcons() {
        // Assumes the tab count equals `fragments.size()`; an extra fragment without a tab would
        // make `getTabAt` return null.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = mainTablayout.getTabAt(i);
            tab.setCustomView(getView(i));
        }
    }

    @SuppressLint("NewApi")
    private View getView(final int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.tabshop, null);       // 通过inflate获得view实例
        TextView tabBg = view.findViewById(R.id.b);
        TextView tabTv = view.findViewById(R.id.tabtv);
        tabTv.setText(titles.get(position));
        // Every tab gets the same white background whether selected or not.
        tabBg.setBackgroundResource(R.drawable.tab_white);
        return view;
    }
}
