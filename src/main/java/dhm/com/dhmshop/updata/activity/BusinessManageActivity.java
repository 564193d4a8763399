/*
 * Shows the signed-in user's progress toward the next VIP or star level. initView binds the views,
 * creates and attaches the presenter and reads the stored uid. initData, which needs both of those
 * to be set first, posts the token and uid to the upgrade-progress endpoint. The reply comes back
 * through requesta and an error text through fail. requesta fills in the avatar, the name, the two
 * percentages and the two progress bars, then chooses the level labels and how many stars are lit
 * from user_vip and userLevel.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.UpgradeProgressInfoBean;
import dhm.com.dhmshop.framework.utils.GlideUtil;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.widget.TextSeekbarVip;

import java.util.HashMap;
import java.util.Map;

public class BusinessManageActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.img_photo)
    ImageView img_photo;
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;
    @BindView(R.id.star6)
    ImageView star6;
    @BindView(R.id.star7)
    ImageView star7;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_link_up)
    TextView text_link_up;
    @BindView(R.id.star_liner)
    LinearLayout star_liner;
    @BindView(R.id.text_schedule)
    TextView text_schedule;
    @BindView(R.id.text_schedule2)
    TextView text_schedule2;
    @BindView(R.id.seekBar1)
    TextSeekbarVip seekBar1;
    @BindView(R.id.text_consumption_progress)
    TextView text_consumption_progress;
    @BindView(R.id.text_consumption_progress2)
    TextView text_consumption_progress2;
    @BindView(R.id.seekBar2)
    TextSeekbarVip seekBar2;
    @BindView(R.id.text_consumption_progress3)
    TextView text_consumption_progress3;
    @BindView(R.id.text_consumption_progress4)
    TextView text_consumption_progress4;
    @BindView(R.id.text_shop_up)
    TextView text_shop_up;
    /**
     * Created in initView; initData uses it to send the request whose result arrives in requesta
     * or fail.
     */
    private PressenterImpl pressenter;
    /**
     * User id read from SpUtils under the key "uid" and sent with the progress request.
     */
    private String uid;

    // 两个按钮的点击目前不做任何处理
    @OnClick({R.id.btn_gobuy,R.id.btn_gotui})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_gobuy:
                break;
            case R.id.btn_gotui:
                break;

        }
    }


    /**
     * The layout returned here must contain every id bound above, since each view is looked up as
     * required.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_business_manage;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // Binding must come before any use of the @BindView fields, including the updates in
        // requesta.
        ButterKnife.bind(this);
        // Window.setStatusBarColor exists only from API 21 onward; the NewApi lint check is
        // suppressed on this method.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // The presenter is created here rather than in initData, which already expects it to
        // exist.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        uid = SpUtils.getString(this, "uid");

    }

    @Override
    protected void initData() {
        // The request carries the global token and the stored uid, and the reply is parsed into
        // UpgradeProgressInfoBean.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/users/upgrade_progress_info", map, UpgradeProgressInfoBean.class);
    }

    @Override
    public void requesta(Object o) {
        // Reply objects of any other type are ignored.
        if (o instanceof UpgradeProgressInfoBean) {
            UpgradeProgressInfoBean upgradeProgressInfoBean = (UpgradeProgressInfoBean) o;
            // Code 1 means success; any other code only shows the server's message as a toast and
            // leaves every view as it was.
            if (upgradeProgressInfoBean.getCode() == 1) {
                UpgradeProgressInfoBean.DataBean dataBeanList = upgradeProgressInfoBean.getData();
                GlideUtil.loadCircleImage(this, dataBeanList.getHeadsmall(), img_photo);
                text_name.setText(dataBeanList.getUser_nickname());
                // Html.fromHtml colours only the percentage; for example, a local_star_bili of 10
                // shows the label followed by a coloured "10%".
                text_link_up.setText(Html.fromHtml("链接提成<font color = '#B46309'>" + dataBeanList.getLocal_star_bili() + "%</font>"));
                text_shop_up.setText(dataBeanList.getUpgrade_progress().getStar_bili() + "%");
                // aDouble is the target and bDouble the amount reached so far, so the second text
                // reads reached over target, e.g. (12.5/50.0).
                double aDouble = dataBeanList.getUpgrade_progress().getContribute_star_consume();
                double bDouble = dataBeanList.getUpgrade_progress().getContribute_sum();
                text_consumption_progress.setText("个人成就值累计达到" + aDouble + "个");
                text_consumption_progress2.setText("（" + bDouble + "/" + aDouble + "）");
                // The seek bar takes ints, so both values are multiplied by 100 and truncated to
                // keep two decimals: a target of 50.0 gives max 5000, and 12.5 reached gives
                // progress 1250, which is a quarter of the bar.
                seekBar1.setMax((int) (aDouble * 100));
                seekBar1.setProgressDrawable(ContextCompat.getDrawable(this,R.drawable.custom_seekbar_progress2));
                int cc = (int) (bDouble * 100);
                seekBar1.setProgress(cc);
                // The second bar counts linked users directly: max is the required count and
                // progress is the count reached, with no scaling.
                seekBar2.setMax(dataBeanList.getUpgrade_progress().getStar_user_num());
                seekBar2.setProgressDrawable(ContextCompat.getDrawable(this,R.drawable.custom_seekbar_progress2));
                seekBar2.setProgress(dataBeanList.getUpgrade_progress().getDis_user_star_num());
                // The VIP badge shows only when userLevel is 0 or less and user_vip is 1; any
                // positive userLevel hides it whatever user_vip is.
                int user_vip = dataBeanList.getUser_vip();
                int userLevel = dataBeanList.getUserLevel();
                if (userLevel > 0) {
                    img_vip.setVisibility(View.GONE);
                } else if (user_vip == 1) {
                    img_vip.setVisibility(View.VISIBLE);
                } else {
                    img_vip.setVisibility(View.GONE);
                }
                // When user_vip is 0 the next goal is VIP: the star row is hidden and the second
                // bar counts plain linked users. Otherwise, userLevel picks the next star level
                // and the kind of user that must be linked.
                if (user_vip == 0) {
                    // INVISIBLE rather than GONE keeps the star row's space in the layout.
                    star_liner.setVisibility(View.INVISIBLE);
                    text_schedule.setText("VIP升级中");
                    text_schedule2.setText("VIP权益");
                    text_consumption_progress3.setText("直接链接" + dataBeanList.getUpgrade_progress().getStar_user_num() + "个用户");
                    text_consumption_progress4.setText("（" + dataBeanList.getUpgrade_progress().getDis_user_star_num() + "/" + dataBeanList.getUpgrade_progress().getStar_user_num() + "）");
                }else {
                    // Each case k from 1 to 6 makes star1 through star k visible and names level
                    // k+1 as the goal. For example, userLevel 3 lights three stars and asks for
                    // star_user_num linked three-star users. A value outside 0 to 7 matches no
                    // case and leaves the labels untouched.
                    switch (userLevel) {
                        case 0:
                            // Level 0 with VIP: no stars are lit yet, and linked VIPs count toward
                            // the first star level.
                            star_liner.setVisibility(View.INVISIBLE);
                            text_schedule.setText("一星店主升级中");
                            text_schedule2.setText("一星店主权益");
                            text_consumption_progress3.setText("直接链接" + dataBeanList.getUpgrade_progress().getStar_user_num() + "个VIP");
                            text_consumption_progress4.setText("（" + dataBeanList.getUpgrade_progress().getDis_user_star_num() + "/" + dataBeanList.getUpgrade_progress().getStar_user_num() + "）");
                            break;
                        case 1:
                            star1.setVisibility(View.VISIBLE);
                            text_schedule.setText("二星店主升级中");
                            text_schedule2.setText("二星店主权益");
                            text_consumption_progress3.setText("直接链接" + dataBeanList.getUpgrade_progress().getStar_user_num() + "个一星");
                            text_consumption_progress4.setText("（" + dataBeanList.getUpgrade_progress().getDis_user_star_num() + "/" + dataBeanList.getUpgrade_progress().getStar_user_num() + "）");
                            break;
                        case 2:
                            star1.setVisibility(View.VISIBLE);
                            star2.setVisibility(View.VISIBLE);
                            text_schedule.setText("三星店主升级中");
                            text_schedule2.setText("三星店主权益");
                            text_consumption_progress3.setText("直接链接" + dataBeanList.getUpgrade_progress().getStar_user_num() + "个二星");
                            text_consumption_progress4.setText("（" + dataBeanList.getUpgrade_progress().getDis_user_star_num() + "/" + dataBeanList.getUpgrade_progress().getStar_user_num() + "）");
                            break;
                        case 3:
                            star1.setVisibility(View.VISIBLE);
                            star2.setVisibility(View.VISIBLE);
                            star3.setVisibility(View.VISIBLE);
                            text_schedule.setText("四星店主升级中");
                            text_schedule2.setText("四星店主权益");
                            text_consumption_progress3.setText("直接链接" + dataBeanList.getUpgrade_progress().getStar_user_num() + "个三星");
                            text_consumption_progress4.setText("（" + dataBeanList.getUpgrade_progress().getDis_user_star_num() + "/" + dataBeanList.getUpgrade_progress().getStar_user_num() + "）");
                            break;
                        case 4:
                            star1.setVisibility(View.VISIBLE);
                            star2.setVisibility(View.VISIBLE);
                            star3.setVisibility(View.VISIBLE);
                            star4.setVisibility(View.VISIBLE);
                            text_schedule.setText("五星店主升级中");
                            text_schedule2.setText("五星店主权益");
                            text_consumption_progress3.setText("直接链接" + dataBeanList.getUpgrade_progress().getStar_user_num() + "个四星");
                            text_consumption_progress4.setText("（" + dataBeanList.getUpgrade_progress().getDis_user_star_num() + "/" + dataBeanList.getUpgrade_progress().getStar_user_num() + "）");
                            break;
                        case 5:
                            star1.setVisibility(View.VISIBLE);
                            star2.setVisibility(View.VISIBLE);
                            star3.setVisibility(View.VISIBLE);
                            star4.setVisibility(View.VISIBLE);
                            star5.setVisibility(View.VISIBLE);
                            text_schedule.setText("六星店主升级中");
                            text_schedule2.setText("六星店主权益");
                            text_consumption_progress3.setText("直接链接" + dataBeanList.getUpgrade_progress().getStar_user_num() + "个五星");
                            text_consumption_progress4.setText("（" + dataBeanList.getUpgrade_progress().getDis_user_star_num() + "/" + dataBeanList.getUpgrade_progress().getStar_user_num() + "）");
                            break;
                        case 6:
                            star1.setVisibility(View.VISIBLE);
                            star2.setVisibility(View.VISIBLE);
                            star3.setVisibility(View.VISIBLE);
                            star4.setVisibility(View.VISIBLE);
                            star5.setVisibility(View.VISIBLE);
                            star6.setVisibility(View.VISIBLE);
                            text_schedule.setText("七星店主升级中");
                            text_schedule2.setText("七星店主权益");
                            text_consumption_progress3.setText("直接链接" + dataBeanList.getUpgrade_progress().getStar_user_num() + "个六星");
                            text_consumption_progress4.setText("（" + dataBeanList.getUpgrade_progress().getDis_user_star_num() + "/" + dataBeanList.getUpgrade_progress().getStar_user_num() + "）");
                            break;
                        case 7:
                            star1.setVisibility(View.VISIBLE);
                            star2.setVisibility(View.VISIBLE);
                            star3.setVisibility(View.VISIBLE);
                            star4.setVisibility(View.VISIBLE);
                            star5.setVisibility(View.VISIBLE);
                            star6.setVisibility(View.VISIBLE);
                            star7.setVisibility(View.VISIBLE);
                            // Level 7 is the top: all seven stars show, and the two linked-user
                            // texts are not updated and keep whatever they showed before.
                            text_schedule.setText("已升级七星店主");
                            text_schedule2.setText("已享受最高权益");
                            break;

                    }
                }
            } else {
                ToastUtil.show(upgradeProgressInfoBean.getMessage());
            }

        }
    }

    @Override
    public void fail(String data) {
        // The error text is shown as it is, and the views keep whatever they showed before.
        ToastUtil.show(data);
    }


}
