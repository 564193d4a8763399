/*
 * Hosts the order list beneath a row of tab labels built in code, one per entry of TABS. Each
 * label is tied to its index as a string. initData opens the tab named by the type extra, or "0"
 * when it is missing. show colours the chosen label red and the others black, then puts a new
 * MyorderFragment for that type into R.id.container.
 */
package dhm.com.dhmshop.view.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.fragment.wode.MyorderFragment;

/**
 * My orders, one tab per state: all, to pay, to ship, to receive and to review (extra "type"
 * "0".."4" opens that tab). Each tab is a MyorderFragment of that type.
 */
public class MyorderActivity extends BaseActiity {
    private static final String[] TABS = {"全部", "待付款", "待发货", "待收货", "待评价"};
    private LinearLayout tabs;

    @Override
    protected int getLayout() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TABS[i]);
            tab.setPadding(24, 16, 24, 16);
            // Made inside the loop so each label passes its own index. The third label passes "2".
            String type = String.valueOf(i);
            tab.setOnClickListener(v -> show(type));
            tabs.addView(tab);
        }
    }

    @Override
    protected void initData() {
        String type = getIntent().getStringExtra("type");
        show(type == null ? "0" : type);
    }

    private void show(String type) {
        // A type outside "0".."4" leaves every label black but is still handed to the fragment.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(String.valueOf(i).equals(type)
                    ? getResources().getColor(R.color.color_E82D2D) : Color.BLACK);
        }
        // commitNow applies the replace at once. Each call builds a new fragment instead of
        // reusing the one shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new MyorderFragment(type)).commitNow();
    }

}
