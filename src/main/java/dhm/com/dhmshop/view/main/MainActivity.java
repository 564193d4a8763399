/*
 * Keeps one fragment per tab alive inside show_fragment_framelayout and switches between them by
 * hiding the one shown and showing or adding the chosen one, so a tab keeps its state across
 * switches. select() looks for a tab's fragment first in the tabs map, then by its tag (the id as
 * a string) among the fragments the manager already holds, and only then creates it. initView
 * shows the home tab; initData asks for the server's version, and requesta compares it with the
 * installed versionCode.
 */
package dhm.com.dhmshop.view.main;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.CheckVersionBean;
import dhm.com.dhmshop.fragment.home.HomeFragment;
import dhm.com.dhmshop.fragment.shoppingcart.ShoppingcartFragment;
import dhm.com.dhmshop.fragment.vicinityshop.VicinityShopFragment;
import dhm.com.dhmshop.framework.module.type.fragment.ClassIficationFragment;
import dhm.com.dhmshop.updata.fragment.WodeFragment;
import dhm.com.dhmshop.updateinstall.CheckVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * The main screen: five tabs (home, classification, nearby shops, cart, me) that switch the
 * fragment shown. At start it asks the server for the newest version and offers a newer one.
 */
public class MainActivity extends BaseActiity implements LoginContract.IView {
    FrameLayout show_fragment_framelayout;
    ConstraintLayout home_fragment_btn;
    ConstraintLayout classification_fragment_btn;
    ConstraintLayout nearshop_fragment_btn;
    ConstraintLayout bycar_fragment_btn;
    ConstraintLayout main_fragment_btn;
    ImageView img_home;
    ImageView img_classification;
    ImageView img_nearshop;
    ImageView img_bycar;
    ImageView img_main;
    TextView text_home;
    TextView text_classification;
    TextView text_nearshop;
    TextView text_bycar;
    TextView text_main;
    TextView message_fu;

    /**
     * Keyed by the tab's view id; the same id as a string is the fragment's tag.
     */
    private final Map<Integer, Fragment> tabs = new HashMap<>();
    /**
     * Null only before the first switch, which then has to find and hide fragments by their
     * container instead.
     */
    private Fragment shown;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        selectHome();
    }

    @Override
    protected void initData() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        pressenter.sendMessage(this, Constant.UpdateVersion, map, CheckVersionBean.class);
    }

    public void onViewClicked(View view) {
        select(view.getId());
    }

    /** Shows the home tab. */
    public void selectHome() {
        select(R.id.home_fragment_btn);
    }

    private void select(int id) {
        Fragment fragment = tabs.get(id);
        if (fragment == null) {
            // After the activity is re-created, the manager restores tab fragments on its own; the
            // tag lookup reuses them instead of adding duplicates.
            fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(id));
        }
        if (fragment == null) {
            fragment = createTab(id);
            if (fragment == null) {
                // An id with no tab leaves the selection and the shown fragment unchanged.
                return;
            }
        }
        tabs.put(id, fragment);
        // The image and label of the chosen tab are selected, and those of the other four are
        // cleared.
        img_home.setSelected(id == R.id.home_fragment_btn);
        img_classification.setSelected(id == R.id.classification_fragment_btn);
        img_nearshop.setSelected(id == R.id.nearshop_fragment_btn);
        img_bycar.setSelected(id == R.id.bycar_fragment_btn);
        img_main.setSelected(id == R.id.main_fragment_btn);
        text_home.setSelected(id == R.id.home_fragment_btn);
        text_classification.setSelected(id == R.id.classification_fragment_btn);
        text_nearshop.setSelected(id == R.id.nearshop_fragment_btn);
        text_bycar.setSelected(id == R.id.bycar_fragment_btn);
        text_main.setSelected(id == R.id.main_fragment_btn);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shown != null) {
            transaction.hide(shown);
        } else {
            // With nothing shown yet, every fragment in the container other than the chosen one is
            // hidden, which covers restored ones.
            for (Fragment other : getSupportFragmentManager().getFragments()) {
                if (other != fragment && other.getId() == R.id.show_fragment_framelayout) {
                    transaction.hide(other);
                }
            }
        }
        // Picking the tab already shown hides and shows the same fragment in one transaction,
        // which leaves it visible.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.show_fragment_framelayout, fragment, String.valueOf(id));
        }
        // Allowing state loss lets a switch commit even after the state is saved; such a switch
        // may not survive a re-creation.
        transaction.commitAllowingStateLoss();
        shown = fragment;
    }

    /** The fragment of a tab, or null for a tab that has none yet. */
    private Fragment createTab(int id) {
        if (id == R.id.home_fragment_btn) {
            return new HomeFragment();
        }
        if (id == R.id.classification_fragment_btn) {
            return new ClassIficationFragment();
        }
        if (id == R.id.nearshop_fragment_btn) {
            return new VicinityShopFragment();
        }
        if (id == R.id.bycar_fragment_btn) {
            return new ShoppingcartFragment();
        }
        if (id == R.id.main_fragment_btn) {
            return new WodeFragment();
        }
        return null;
    }

    @Override
    public void requesta(Object object) {
        if (object instanceof CheckVersionBean) {
            CheckVersionBean bean = (CheckVersionBean) object;
            // parseInt throws on a non-numeric app_version. Example: a server version of 12
            // against an installed 11 shows the dialog; 11 against 11 does not.
            if (bean.getCode() == 1 && Integer.parseInt(bean.getData().getApp_version()) > versionCode()) {
                CheckVersion.showDialog(this, bean.getData());
            }
        }
    }

    private int versionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // With 0 here, any positive server version offers the update.
            return 0;
        }
    }

    @Override
    public void fail(String msg) {
    }
}
