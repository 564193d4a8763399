/*
 * Supplies the activity_calender layout resource to BaseActiity through getLayout, leaving the
 * data and view setup hooks empty.
 */
package dhm.com.dhmshop.view.main;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;

public class CalenderActivity extends BaseActiity {
    @Override
    protected int getLayout() {
        return R.layout.activity_calender;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
