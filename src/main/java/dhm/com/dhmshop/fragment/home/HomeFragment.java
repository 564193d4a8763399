/*
 * Builds the home screen: a tabbed pager of product categories, an unread-message badge, and a QR
 * scanner whose results lead to shop payment or login screens. initView sends the category and
 * user-info requests through the presenter, and requesta dispatches on the type of each result to
 * build the tabs or update the badge. The pager adapter reads the shared fragments and tabEntities
 * lists, which are filled in one loop in the same order, so page positions and tab titles line up.
 * A scan started from the QR button comes back in onActivityResult, which pulls an id out of the
 * link and then opens a screen directly. For a camera scan while uid is "0", it first asks the
 * server for the shop's user and finishes in requesta.
 */
package dhm.com.dhmshop.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseNewFragment;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.GetOneCategory;
import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.entity.ShopUserDataBean;
import dhm.com.dhmshop.framework.module.home.fragment.HomeHotFragment;
import dhm.com.dhmshop.framework.module.home.fragment.HomeTabTypeFragment;
import dhm.com.dhmshop.framework.utils.StringUtil;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.qrcode.ScanActivity;
import dhm.com.dhmshop.updata.activity.MessageActivity;
import dhm.com.dhmshop.updata.activity.OfflinePayActivity;
import dhm.com.dhmshop.updata.activity.SeachNewActivity;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.main.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseNewFragment implements LoginContract.IView {

    private static final int CAMERA_PERMISSION_CODE = 100;
    /**
     * Extra key read in onActivityResult for the result string that is used when the returned
     * qrCodeType flag is true.
     */
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";

    @BindView(R.id.mainsearch_text)
    TextView mainsearchText;
    @BindView(R.id.img_btn_qrcode)
    ImageButton ImgBtnQrCode;
    @BindView(R.id.img_btn_notification)
    ImageButton img_btn_notification;
    @BindView(R.id.messaga_count)
    TextView messaga_count;
    @BindView(R.id.tab_homefg)
    TabLayout homeTab;
    @BindView(R.id.vp_homefg)
    ViewPager homeVp;


    /**
     * Read once in initView and never refreshed; the value "0" selects the login branches in
     * onActivityResult.
     */
    private String uid;
    private GetUserInfo userLogin;
    private GetOneCategory getOneCategory;
    /**
     * One page per tab, at the same index as tabEntities; the adapter reads this list for its
     * items and count.
     */
    private List<Fragment> fragments;
    private PressenterImpl pressenter;
    /**
     * Tab data: a name-only "热门" entry at index 0, followed by the server categories in response
     * order.
     */
    private List<GetOneCategory.CodeBean> tabEntities;
    private CategoryPageAdapter pageAdapter;
    private String sweepingImage;
    private String selectImage;
    /**
     * Given to the scanner and checked in onActivityResult, so results with any other request code
     * are ignored.
     */
    private int REQUEST_CODE_SCAN = 0x123;
    private boolean QrCodeType = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void initView() {
        uid= SpUtils.getString(getActivity(),"uid");
        // The presenter's callbacks reach this fragment through requesta, which checks for the
        // same classes passed to sendMessage below.
        pressenter=new PressenterImpl();
        pressenter.attachView(this);
        fragments=new ArrayList<>();
        tabEntities=new ArrayList<>();
        Map<String,String>maps=new HashMap<>();
        maps.put("token",Constant.TOKEN);
        pressenter.sendMessage(getActivity(),"/appapi/goods/get_one_category",maps, GetOneCategory.class);
        Map<String,String>map=new HashMap<>();
        map.put("token",Constant.TOKEN);
        map.put("uid", uid);
        // The user-info request carries the stored uid; its GetUserInfo result drives the message
        // badge in requesta.
        pressenter.sendMessage(getActivity(),"/appapi/users/get_userinfo",map, GetUserInfo.class);
    }
    @Override
    public void requesta(Object object) {
        if (object instanceof GetOneCategory){
            getOneCategory= (GetOneCategory) object;
            // The hot entry gets only a name and no id, so it must stay first and be matched by
            // name in the loop below.
            GetOneCategory.CodeBean codeBean1=new GetOneCategory.CodeBean();
            codeBean1.setName("热门");
            tabEntities.add(codeBean1);
            tabEntities.addAll(getOneCategory.getCode());
            // The adapter is attached before fragments is filled, so getCount returns 0 until the
            // notifyDataSetChanged call below.
            pageAdapter=new CategoryPageAdapter(getChildFragmentManager(),tabEntities);
            homeVp.setAdapter(pageAdapter);
            homeTab.setupWithViewPager(homeVp);
            // Any tab named "热门", including a server category with that name, gets a
            // HomeHotFragment; all other tabs get a category page.
            for (int i =0;i<tabEntities.size();i++){
                if (tabEntities.get(i).getName().equals("热门")){
                    fragments.add(new HomeHotFragment( HomeFragment.this));
                }else {
                    // i counts the leading hot tab, so the first server category is created with
                    // index 1.
                    fragments.add(new HomeTabTypeFragment(tabEntities.get(i).getId(),i));
                }
            }
            for (GetOneCategory.CodeBean codeBean:tabEntities
                    ) {

            }
            // Without this call the pager keeps the zero count it read when setAdapter ran and
            // shows no pages.
            pageAdapter.notifyDataSetChanged();
        }else if (object instanceof ShopUserDataBean){
            ShopUserDataBean shopUserDataBean= (ShopUserDataBean) object;
            // This result only comes from the get_shop_uid request in onActivityResult; its data
            // is passed on to the login screen as the directpushId extra.
            if (shopUserDataBean.getCode()==1){
                ToastUtil.show("请先登陆哦，再扫描商户支付！");
                Intent intent=new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("directpushId",shopUserDataBean.getData()+"");
                startActivity(intent);

            }

        }else if (object instanceof GetUserInfo) {
            userLogin = (GetUserInfo) object;
            if (userLogin.getCode() == 1) {
                // Badge rule: a count of 5 shows "5", a count of 99 or more shows "99+", and 0 or
                // less hides the badge. Nothing changes unless the result code is 1.
                if (userLogin.getData().getSysMsg().getMessage().getNum() > 0) {
                    if (userLogin.getData().getSysMsg().getMessage().getNum() < 99) {
                        messaga_count.setVisibility(View.VISIBLE);
                        messaga_count.setText("" + userLogin.getData().getSysMsg().getMessage().getNum());
                    } else {
                        messaga_count.setVisibility(View.VISIBLE);
                        messaga_count.setText("99+");
                    }
                } else {

                    messaga_count.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Selects a fixed page for each of the values 0, 1 and 2; any other value leaves the pager
     * unchanged.
     */
    public void initData(int fg) {
        if (fg == 0) {

            homeVp.setCurrentItem(2);
        } else if (fg == 1) {

            homeVp.setCurrentItem(10);

        } else if (fg == 2) {

            homeVp.setCurrentItem(7);

        }

    }

    @OnClick({R.id.mainsearch_text,R.id.img_btn_notification, R.id.img_btn_qrcode})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.mainsearch_text:
                startActivity(new Intent(getActivity(), SeachNewActivity.class));
                break;
            case R.id.img_btn_notification:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.img_btn_qrcode:
                // Both branches start the same scan; when the permission is missing, the scan
                // starts only after the user confirms the dialog.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //未获得权限
                    new AlertDialog.Builder(getActivity())
                            .setTitle("权限使用提示")
                            .setMessage("我们需要访问您的相机以扫描二维码。")
                            .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // forSupportFragment sends the capture result to this
                                    // fragment's onActivityResult rather than to the activity's.
                                    IntentIntegrator.forSupportFragment(HomeFragment.this)
                                            .setPrompt(getString(R.string.zxing_scanner_tip))
                                            .setCameraId(0)
                                            .setBeepEnabled(true)
                                            .setRequestCode(REQUEST_CODE_SCAN)
                                            .setBarcodeImageEnabled(true)
                                            .setCaptureActivity(ScanActivity.class)
                                            .initiateScan();
                                }
                            })
                            .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                } else {
                    //已经获得权限，直接扫码
                    IntentIntegrator.forSupportFragment(HomeFragment.this)
                            .setPrompt(getString(R.string.zxing_scanner_tip))
                            .setCameraId(0)
                            .setBeepEnabled(true)
                            .setRequestCode(REQUEST_CODE_SCAN)
                            .setBarcodeImageEnabled(true)
                            .setCaptureActivity(ScanActivity.class)
                            .initiateScan();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes fall through without any action.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCAN) {
            //处理扫描结果
            IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
            sweepingImage = result.getContents();
            Log.e("sweepingImage", sweepingImage);
            // The capture screen returns two strings, the decoded contents and the
            // INTENT_EXTRA_KEY_QR_SCAN extra, plus a qrCodeType flag that picks which one is used.
            Bundle bundle = data.getExtras();
            selectImage = bundle.getString(INTENT_EXTRA_KEY_QR_SCAN);
            QrCodeType = bundle.getBoolean("qrCodeType");
            Log.e("typetypetype", QrCodeType + "   扫码：" + sweepingImage + "  相册：" + selectImage);
            if (!QrCodeType) {
                if (TextUtils.isEmpty(sweepingImage)) {
                    ToastUtil.show("无效的二维码！");
                } else if (sweepingImage.contains("https://www.qrshop.example")) {
                    // shop_id is tested before directpush_id, so a link containing both takes the
                    // shop path. A link on the site with neither does nothing.
                    if (sweepingImage.contains("shop_id")) {
                        // With uid "0", the shop's user is looked up first and the login screen is
                        // opened from requesta when that result arrives.
                        if (TextUtils.equals(uid, "0")) {
                            // Takes the text between the last slash and the last ".html". For
                            // ".../shop_id/57.html" this gives "57". If ".html" is missing,
                            // the text runs to the end of the link.
                            String shopId = idFromLink(sweepingImage);
                            Map<String, String> map = new HashMap<>();
                            map.put("shop_id", shopId);
                            pressenter.sendMessage(getActivity(), "/appapi/shop/get_shop_uid", map, ShopUserDataBean.class);
                        } else {
                            String shopId = idFromLink(sweepingImage);
                            // A known user goes straight to offline payment for the shop id taken
                            // from the link.
                            Intent intent = new Intent(getActivity(), OfflinePayActivity.class);
                            intent.putExtra("shopId", shopId);
                            startActivity(intent);
                        }
                    } else if (sweepingImage.contains("directpush_id")) {
                        // The promotion id is handed to the login screen, and forStart "1" is
                        // passed along with it.
                        String directpushId = idFromLink(sweepingImage);
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("directpushId", directpushId);
                        intent.putExtra("forStart", "1");
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.show("请扫描推广码或者入驻商家码！");
                }
            } else {
                if (TextUtils.isEmpty(selectImage)) {
                    ToastUtil.show("无效的二维码！");
                } else if (selectImage.contains("https://www.qrshop.example")) {
                    if (selectImage.contains("shop_id")) {
                        // Unlike the camera branch, this one opens the login screen directly, with
                        // no shop lookup and no directpushId.
                        if (TextUtils.equals(uid, "0")) {
                            ToastUtil.show("请先登陆哦，再扫描商户支付！");
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            String shopId = idFromLink(selectImage);
                            Intent intent = new Intent(getActivity(), OfflinePayActivity.class);
                            intent.putExtra("shopId", shopId);
                            startActivity(intent);
                        }
                    } else if (selectImage.contains("directpush_id")) {
                        String directpushId = idFromLink(selectImage);
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("directpushId", directpushId);
                        intent.putExtra("forStart", "1");
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.show("请扫描推广码或者入驻商家码！");
                }
            }
        }
    }

    /**
     * Pages come from the outer fragments list and titles from tabEntities, so both lists must
     * keep the same length and order.
     */
    class CategoryPageAdapter extends FragmentPagerAdapter {
        private List<GetOneCategory.CodeBean> list;

        public CategoryPageAdapter(FragmentManager fm, List<GetOneCategory.CodeBean> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // preventNull keeps a tab with no name from passing null to the TabLayout as its
            // title.
            return StringUtil.preventNull(tabEntities.get(position).getName());
        }

        /**
         * Names are built in tab order, so a name's index here is its page position in the pager.
         */
        public List<String> getFragmentTitleList() {
            List<String> names = new ArrayList<>();
            for (GetOneCategory.CodeBean tab : tabEntities) {
                names.add(StringUtil.preventNull(tab.getName()));
            }
            return names;
        }
    }

    /**
     * indexOf finds the first tab with this name; a name that is not present leaves the page as it
     * is. pageAdapter is null until the category result has arrived.
     */
    private void jumpToTab(String tabName) {
        int index = pageAdapter.getFragmentTitleList().indexOf(tabName);
        if (index != -1) {
            homeVp.setCurrentItem(index);
        }
    }


    /**
     * The start falls just past the last slash, or 0 if there is none. If ".html" appears only
     * before that slash, the id runs to the end: "a.html/57" gives "57". "x/.html" gives an empty
     * id.
     */
    private static String idFromLink(String link) {
        int start = link.lastIndexOf("/") + 1;
        int end = link.lastIndexOf(".html");
        return link.substring(start, end < start ? link.length() : end);
    }

    /**
     * Each of these four methods switches the pager to the tab with the given label, if such a tab
     * exists.
     */
    public void selectShang() {
        jumpToTab("商学院");
    }

    public void selectJing() {
        jumpToTab("精品");
    }

    public void selectBao() {
        jumpToTab("爆款");

    }

    public void selectYou() {
        jumpToTab("优品");

    }


    @Override
    public void fail(String data) {

    }

}
