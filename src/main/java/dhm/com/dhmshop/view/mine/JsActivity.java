/*
 * Screen that supplies the activity_js layout to BaseActiity and tints the window's status bar
 * light gray during view setup.
 */
package dhm.com.dhmshop.view.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Window;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;

public class JsActivity extends BaseActiity {

    /**
     * NewApi is suppressed because Window.setStatusBarColor was added in API level 21.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        Window window = getWindow();
        window.setStatusBarColor(Color.LTGRAY);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_js;
    }

    @Override
    protected void initData() {

    }
}
