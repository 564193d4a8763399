/*
 * Shows a user's statistics passed in through the intent. Four groups (contribution, development,
 * registrations and agents) each have a day, week, month, season and overall value, and all twenty
 * are copied into TextViews while the screen is set up. Data arrives only through the "myObject"
 * serializable extra, and initData loads nothing. A missing extra shows a toast and leaves the
 * texts as the layout defines them. The close icon finishes the activity.
 */
package dhm.com.dhmshop.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.framework.utils.ToastUtil;

public class DialogPerformance extends BaseActiity {
    /**
     * These twenty TextViews are null until ButterKnife.bind fills them, and each id must exist in
     * activity_dialog_performance or binding throws.
     */
    @BindView(R.id.person_contribute_day_text)
    TextView person_contribute_day_text;
    @BindView(R.id.person_contribute_week_text)
    TextView person_contribute_week_text;
    @BindView(R.id.person_contribute_month_text)
    TextView person_contribute_month_text;
    @BindView(R.id.person_contribute_season_text)
    TextView person_contribute_season_text;
    @BindView(R.id.person_contribute_text)
    TextView person_contribute_text;

    @BindView(R.id.person_development_day_text)
    TextView person_development_day_text;
    @BindView(R.id.person_development_week_text)
    TextView person_development_week_text;
    @BindView(R.id.person_development_month_text)
    TextView person_development_month_text;
    @BindView(R.id.person_development_season_text)
    TextView person_development_season_text;
    @BindView(R.id.person_development_text)
    TextView person_development_text;

    @BindView(R.id.register_num_day_text)
    TextView register_num_day_text;
    @BindView(R.id.register_num_week_text)
    TextView register_num_week_text;
    @BindView(R.id.register_num_month_text)
    TextView register_num_month_text;
    @BindView(R.id.register_num_season_text)
    TextView register_num_season_text;
    @BindView(R.id.register_num_text)
    TextView register_num_text;

    @BindView(R.id.agent_num_day_text)
    TextView agent_num_day_text;
    @BindView(R.id.agent_num_week_text)
    TextView agent_num_week_text;
    @BindView(R.id.agent_num_month_text)
    TextView agent_num_month_text;
    @BindView(R.id.agent_num_season_text)
    TextView agent_num_season_text;
    @BindView(R.id.agent_num_text)
    TextView agent_num_text;

    /**
     * This is null when the intent has no "myObject" extra; an extra of another type fails the
     * cast with a ClassCastException instead.
     */
    private GetUserInfo.DataBean.UserStatisticsBean userStatisticsBean;
    @Override
    protected void initView() {
        // Must run before any setText below, since this call assigns the TextView fields.
        ButterKnife.bind(this);
        userStatisticsBean = (GetUserInfo.DataBean.UserStatisticsBean) getIntent().getSerializableExtra("myObject");
        // Each value in a present bean is shown exactly as its getter returns it.
        if(userStatisticsBean != null){
            // Contribution figures are already strings and go straight to setText.
            String person_contribute_day = userStatisticsBean.getPerson_contribute_day();
            String person_contribute_week = userStatisticsBean.getPerson_contribute_week();
            String person_contribute_month = userStatisticsBean.getPerson_contribute_month();
            String person_contribute_season = userStatisticsBean.getPerson_contribute_season();
            String person_contribute = userStatisticsBean.getPerson_contribute();
            person_contribute_day_text.setText(person_contribute_day);
            person_contribute_week_text.setText(person_contribute_week);
            person_contribute_month_text.setText(person_contribute_month);
            person_contribute_season_text.setText(person_contribute_season);
            person_contribute_text.setText(person_contribute);

            // Development figures are strings too, handled the same way as contribution figures.
            String person_development_day = userStatisticsBean.getPerson_development_day();
            String person_development_week = userStatisticsBean.getPerson_development_week();
            String person_development_month = userStatisticsBean.getPerson_development_month();
            String person_development_season = userStatisticsBean.getPerson_development_season();
            String person_development = userStatisticsBean.getPerson_development();
            person_development_day_text.setText(person_development_day);
            person_development_week_text.setText(person_development_week);
            person_development_month_text.setText(person_development_month);
            person_development_season_text.setText(person_development_season);
            person_development_text.setText(person_development);

            // Registration counts go through String.valueOf, so each becomes text whatever type
            // its getter returns; for example, a count of 7 is shown as "7".
            String register_num_day = String.valueOf(userStatisticsBean.getRegister_num_day());
            String register_num_week = String.valueOf(userStatisticsBean.getRegister_num_week());
            String register_num_month = String.valueOf(userStatisticsBean.getRegister_num_month());
            String register_num_season = String.valueOf(userStatisticsBean.getRegister_num_season());
            String register_num = String.valueOf(userStatisticsBean.getRegister_num());
            register_num_day_text.setText(register_num_day);
            register_num_week_text.setText(register_num_week);
            register_num_month_text.setText(register_num_month);
            register_num_season_text.setText(register_num_season);
            register_num_text.setText(register_num);

            // Agent counts use the same conversion as registration counts.
            String agent_num_day = String.valueOf(userStatisticsBean.getAgent_num_day());
            String agent_num_week = String.valueOf(userStatisticsBean.getAgent_num_week());
            String agent_num_month = String.valueOf(userStatisticsBean.getAgent_num_month());
            String agent_num_season = String.valueOf(userStatisticsBean.getAgent_num_season());
            String agent_num = String.valueOf(userStatisticsBean.getAgent_num());
            agent_num_day_text.setText(agent_num_day);
            agent_num_week_text.setText(agent_num_week);
            agent_num_month_text.setText(agent_num_month);
            agent_num_season_text.setText(agent_num_season);
            agent_num_text.setText(agent_num);
        }else {
            // The activity stays open with the layout's default texts; the toast is the only sign
            // that the data is missing.
            ToastUtil.show("数据异常！");
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({ R.id.img_dis })
    public void onViewClicked(View view) {
        // img_dis is the only bound click; tapping it closes the screen without returning a
        // result.
        if (view.getId() == R.id.img_dis) {
            finish();
        }
    }

    @Override
    protected int getLayout() {
        // The layout must contain every id bound above.
        return R.layout.activity_dialog_performance;
    }
}
