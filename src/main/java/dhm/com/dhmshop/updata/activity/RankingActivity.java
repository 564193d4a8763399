/*
 * Hosts four ranking lists as fragments in one container and switches among them with four tab
 * buttons, plus a back button. The fragments are created with the activity and kept once first
 * shown. showFragment hides the current fragment and adds or reveals the chosen one, while
 * onViewClicked keeps exactly one tab button selected to match. initView shows the first list
 * before any click.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.updata.fragment.ConsumptionFragment;
import dhm.com.dhmshop.updata.fragment.ContributeFragment;
import dhm.com.dhmshop.updata.fragment.ShareVolumeFragment;
import dhm.com.dhmshop.updata.fragment.SigningShopFragment;

public class RankingActivity extends BaseActiity {


    @BindView(R.id.btn_contribute)
    Button btn_contribute;
    @BindView(R.id.btn_shopping)
    Button btn_shopping;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.btn_share)
    Button btn_share;
    @BindView(R.id.btn_signing)
    Button btn_signing;

    private ConsumptionFragment consumptionFragment = new ConsumptionFragment();//邀请贡献榜
    private ContributeFragment contributeFragment = new ContributeFragment();//购物达人榜
    private ShareVolumeFragment shareVolumeFragment = new ShareVolumeFragment();//分享有奖
    private SigningShopFragment signingShopFragment = new SigningShopFragment();//签约商户邀请榜
    /**
     * The visible fragment. It is null until the first showFragment call, which is why hide is
     * skipped that time.
     */
    private Fragment currentFragment;


    @Override
    protected int getLayout() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void initView() {
        // Binding comes first, because the next line uses btn_contribute.
        ButterKnife.bind(this);
        //首先加载首页fragment
        btn_contribute.setSelected(true);
        showFragment(consumptionFragment);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.btn_contribute,R.id.btn_share,R.id.btn_signing, R.id.btn_shopping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Each tab case shows its fragment and selects only its own button. Clicking the
            // visible tab again reapplies the same selection and starts no transaction.
            case R.id.btn_contribute:
                showFragment(consumptionFragment);
                btn_contribute.setSelected(true);
                btn_shopping.setSelected(false);
                btn_share.setSelected(false);
                btn_signing.setSelected(false);
                break;
            case R.id.btn_share:
                showFragment(shareVolumeFragment);
                btn_contribute.setSelected(false);
                btn_shopping.setSelected(false);
                btn_share.setSelected(true);
                btn_signing.setSelected(false);
                break;
            case R.id.btn_shopping:
                showFragment(contributeFragment);
                btn_contribute.setSelected(false);
                btn_shopping.setSelected(true);
                btn_share.setSelected(false);
                btn_signing.setSelected(false);
                break;
            case R.id.btn_signing:
                showFragment(signingShopFragment);
                btn_contribute.setSelected(false);
                btn_shopping.setSelected(false);
                btn_share.setSelected(false);
                btn_signing.setSelected(true);
                break;
        }
    }
    /**
     * Uses hide and show rather than replace, so each fragment keeps its views and state across
     * switches. Example: the first switch from consumption to share hides consumption, then adds
     * and shows share. Switching back hides share and only shows consumption, since it is already
     * added.
     */
    private void showFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            if (currentFragment != null) {
                ft.hide(currentFragment);
            }

            // Set before the commit so that the next call compares against the newly chosen
            // fragment.
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                // commitAllowingStateLoss does not throw after the activity state has been saved,
                // but the change can then be lost if the activity is recreated.
                ft.add(R.id.framelayout, fragment).show(fragment).commitAllowingStateLoss();
            } else {
                ft.show(fragment).commitAllowingStateLoss();
            }
        }
    }
}
