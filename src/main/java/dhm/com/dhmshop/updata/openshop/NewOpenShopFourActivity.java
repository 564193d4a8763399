/*
 * Collects up to eight store and identity photos for one step of a shop application and posts
 * them, with the applicant's customer type, as one multipart form. initView reads a
 * ShopCheckBean.Data extra; its stored image URLs fill the previews and make the matching slots
 * optional. Tapping an image records the slot in photoType and requests permissions. When code 4
 * is granted, a one-item picker opens the gallery, and onActivityResult saves a scaled copy and
 * stores its path in that slot's field. btn_next checks every slot the current customer_type
 * needs, attaches only newly picked files and finishes the screen when the server answers code 1.
 */
package dhm.com.dhmshop.updata.openshop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.callback.SendIdCardCallBack;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.RealNameBean;
import dhm.com.dhmshop.entity.ShopCheckBean;
import dhm.com.dhmshop.framework.utils.GlideUtil;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.BitmapUtil;
import dhm.com.dhmshop.utils.PermissionUtils;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.utils.TakePhotoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements LoginContract.IView so the presenter attached in initView can hand back results
 * through requesta and fail; the uploads below do not go through that presenter but call
 * OkHttpUtils directly.
 */
public class NewOpenShopFourActivity extends BaseActiity implements LoginContract.IView{

    @BindView(R.id.mentou_visibal)
    TextView mentou_visibal;
    @BindView(R.id.shouyintai_visibal)
    TextView shouyintai_visibal;
    @BindView(R.id.diannei_visibal)
    TextView diannei_visibal;
    /**
     * Hidden when the user switches to type 1 and shown when switching to any of types 2 to 5;
     * initView leaves it as the layout declares it.
     */
    @BindView(R.id.up_idcard_visibal)
    TextView up_idcard_visibal;
    @BindView(R.id.up_bankcard_visibal)
    TextView up_bankcard_visibal;
    @BindView(R.id.btn_next)
    Button btn_next;
    /**
     * The five type check boxes behave as one radio group: every type handler in onViewClicked
     * checks one box and unchecks the other four, and initView does the same for stored types 1 to
     * 5.
     */
    @BindView(R.id.check_geren)
    CheckBox check_geren;
    @BindView(R.id.check_qiye)
    CheckBox check_qiye;
    @BindView(R.id.check_getiduigong)
    CheckBox check_getiduigong;
    @BindView(R.id.check_getiduisi)
    CheckBox check_getiduisi;
    @BindView(R.id.check_other)
    CheckBox check_other;
    /**
     * Shown only for type 5, both when restoring a stored type and when the user picks it; the
     * other type handlers hide it, which takes the third bottom slot out of view.
     */
    @BindView(R.id.constlayout_visibal)
    ConstraintLayout constlayout_visibal;
    /**
     * The two captions above the bottom image slots; their text is rewritten on every type change
     * because the same two slots hold different documents per type.
     */
    @BindView(R.id.text_tip1)
    TextView text_tip1;
    @BindView(R.id.text_tip2)
    TextView text_tip2;

    /**
     * Top-row previews; tapping them sets photoType 1, 2 and 3 respectively, and onActivityResult
     * writes the picked bitmap back into the same view.
     */
    @BindView(R.id.img_mentou)
    ImageView img_mentou;
    @BindView(R.id.img_shouyintai)
    ImageView img_shouyintai;
    @BindView(R.id.img_diannei)
    ImageView img_diannei;
    @BindView(R.id.imgview_id_top)
    ImageView imgview_id_top;
    @BindView(R.id.imgview_id_bg)
    ImageView imgview_id_bg;
    /**
     * Bottom slot 1, whatever its id says: tapping sets photoType 6, the pick lands in
     * selectBottom1Url, and the upload field is identifyhandhold, permit or bankfront depending on
     * customer_type.
     */
    @BindView(R.id.imge_shouchi_idcard)
    ImageView imge_shouchi_idcard;
    /**
     * Bottom slot 2: photoType 7, stored in selectBottom2Url and sent as bankfront for type 1 and
     * as licence for types 2 to 5.
     */
    @BindView(R.id.imge_up_bankcard)
    ImageView imge_up_bankcard;
    /**
     * Bottom slot 3: photoType 8, stored in selectBottom3Url and checked and sent (as
     * special_qualification) only in the type 5 branch.
     */
    @BindView(R.id.imge_teshuzizhi)
    ImageView imge_teshuzizhi;

    private File file;

    /**
     * Request code for the gallery pick; startActivityForResult in the picker listener and the
     * check in onActivityResult must use the same value, or picked images are ignored.
     */
    private static final int IMAGE_REQUEST_CODE=12;

    private PressenterImpl pressenter;
    private Uri fileUri;
    /**
     * Stays 0 until initView restores a stored type from 1 to 5 or the user taps a type box; any
     * value outside 1 to 5 makes btn_next stop with the choose-type toast and send nothing.
     */
    private int customer_type;

    /**
     * Read from shared preferences once in initView and sent as the uid form parameter on every
     * upload.
     */
    private String uid;

    /**
     * Item list for the options picker; it holds exactly one entry, so index 0 is the only
     * selection and the only one that opens the gallery.
     */
    private List<String> options = new ArrayList<>();
    /**
     * Slot number 1 to 8 written by the tapped image before permissions are requested and read
     * later in onActivityResult to decide which field and preview receive the picked image; the
     * last tap wins if several slots are tapped before a result arrives.
     */
    private  int photoType;

    /**
     * Each of these eight fields holds the local path of a newly picked and saved image for one
     * slot, or null; a non-empty value both satisfies that slot's check in btn_next and adds the
     * file to the upload.
     */
    private String selectMenTouUrl = null;
    private String selectShouYinTaiUrl= null;
    private String selectDianNeiUrl= null;
    private String selectTouXiangUrl= null;
    private String selectGuohuiUrl= null;
    /**
     * The three bottom fields change meaning with customer_type, so every type switch resets all
     * three to null. For example, a licence picked under type 2 is dropped when switching to type
     * 4 and must be picked again unless the server already stores one.
     */
    private String selectBottom1Url= null;
    private String selectBottom2Url= null;
    private String selectBottom3Url= null;

    /**
     * Server-side state passed in by the caller; for every slot, a non-empty stored URL here makes
     * a new pick optional, while an empty or null one makes it required.
     */
    private ShopCheckBean.Data shopCheckBeanData;
    private  String fileResult;

    /**
     * Suppresses the lint API-level warning for setStatusBarColor below, which the platform added
     * in API 21.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // The uid is captured once here; a later change in shared preferences is not seen by this
        // screen.
        uid = SpUtils.getString(this, "uid");

        // Must run before any bound view is touched, since every @BindView field stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // The intent must carry this extra: initView and the btn_next checks dereference it
        // without a null test, so a missing extra ends in an exception.
        shopCheckBeanData = (ShopCheckBean.Data) getIntent().getSerializableExtra("shopCheckBean");
        // Clearing first keeps the list at one entry even if initView runs again on the same
        // instance.
        options.clear();
        options.add("相册");

        // Stored images are only shown here; the five top-row checks use TextUtils.isEmpty, so
        // null and an empty string both count as nothing stored and the slot's default image
        // stays.
        if (!TextUtils.isEmpty(shopCheckBeanData.getShopImg())) {
            GlideUtil.loadImage(this, shopCheckBeanData.getShopImg(),img_mentou);

        }
        if (!TextUtils.isEmpty(shopCheckBeanData.getCashierdesk())) {
            GlideUtil.loadImage(this, shopCheckBeanData.getCashierdesk(),img_shouyintai);

        }
        if (!TextUtils.isEmpty(shopCheckBeanData.getShop_inner_img())) {
            GlideUtil.loadImage(this, shopCheckBeanData.getShop_inner_img(),img_diannei);

        }
        if (!TextUtils.isEmpty(shopCheckBeanData.getLegalCertificateImg())) {
            GlideUtil.loadImage(this, shopCheckBeanData.getLegalCertificateImg(),imgview_id_top);

        }
        if (!TextUtils.isEmpty(shopCheckBeanData.getUser_card_backurl())) {
            GlideUtil.loadImage(this, shopCheckBeanData.getUser_card_backurl(),imgview_id_bg);
        }

        // Restores the stored customer type: ticks its box, sets both captions and fills the two
        // bottom previews from the stored fields that match that type. For example, type 4 shows
        // getBankfront in slot 1 and getBusinessLicenceImg in slot 2, while type 1 shows
        // getBankfront in slot 2. A value outside 1 to 5 leaves customer_type at 0 and no box
        // ticked.
        switch (shopCheckBeanData.getCustomer_type()) {
            case 1:
                customer_type = 1;
                check_geren.setChecked(true);
                check_qiye.setChecked(false);
                check_getiduigong.setChecked(false);
                check_getiduisi.setChecked(false);
                check_other.setChecked(false);
                text_tip1.setText("手持身份证");
                text_tip2.setText("结算银行卡（正面）");
                if (!TextUtils.isEmpty(shopCheckBeanData.getIdentifyhandhold())) {
                    GlideUtil.loadImage(this, shopCheckBeanData.getIdentifyhandhold(), imge_shouchi_idcard);
                }
                if (!TextUtils.isEmpty(shopCheckBeanData.getBankfront())) {
                    GlideUtil.loadImage(this, shopCheckBeanData.getBankfront(), imge_up_bankcard);
                }
                break;
            case 2:
                customer_type = 2;
                check_geren.setChecked(false);
                check_qiye.setChecked(true);
                check_getiduigong.setChecked(false);
                check_getiduisi.setChecked(false);
                check_other.setChecked(false);
                text_tip1.setText("开户许可证");
                text_tip2.setText("营业执照");
                if (!TextUtils.isEmpty(shopCheckBeanData.getBankAccountPermitImg())) {
                    GlideUtil.loadImage(this, shopCheckBeanData.getBankAccountPermitImg(), imge_shouchi_idcard);
                }
                if (!TextUtils.isEmpty(shopCheckBeanData.getBusinessLicenceImg())) {
                    GlideUtil.loadImage(this, shopCheckBeanData.getBusinessLicenceImg(), imge_up_bankcard);
                }
                break;
            case 3:
                customer_type = 3;
                check_geren.setChecked(false);
                check_qiye.setChecked(false);
                check_getiduigong.setChecked(true);
                check_getiduisi.setChecked(false);
                check_other.setChecked(false);
                text_tip1.setText("开户许可证");
                text_tip2.setText("营业执照");
                if (!TextUtils.isEmpty(shopCheckBeanData.getBankAccountPermitImg())) {
                    GlideUtil.loadImage(this, shopCheckBeanData.getBankAccountPermitImg(), imge_shouchi_idcard);
                }
                if (!TextUtils.isEmpty(shopCheckBeanData.getBusinessLicenceImg())) {
                    GlideUtil.loadImage(this, shopCheckBeanData.getBusinessLicenceImg(), imge_up_bankcard);
                }
                break;
            case 4:
                customer_type = 4;
                check_geren.setChecked(false);
                check_qiye.setChecked(false);
                check_getiduigong.setChecked(false);
                check_getiduisi.setChecked(true);
                check_other.setChecked(false);
                text_tip1.setText("结算银行卡（正面）");
                text_tip2.setText("营业执照");
                if (!TextUtils.isEmpty(shopCheckBeanData.getBankfront())) {
                    GlideUtil.loadImage(this, shopCheckBeanData.getBankfront(), imge_shouchi_idcard);
                }
                if (!TextUtils.isEmpty(shopCheckBeanData.getBusinessLicenceImg())) {
                    GlideUtil.loadImage(this, shopCheckBeanData.getBusinessLicenceImg(), imge_up_bankcard);
                }
                break;
            case 5:
                customer_type = 5;
                check_geren.setChecked(false);
                check_qiye.setChecked(false);
                check_getiduigong.setChecked(false);
                check_getiduisi.setChecked(false);
                check_other.setChecked(true);
                // Only the type 5 case opens the extra layout here, because only type 5 asks for
                // the special-qualification image loaded just below.
                constlayout_visibal.setVisibility(View.VISIBLE);
                text_tip1.setText("开户许可证");
                text_tip2.setText("营业执照");
                if (!TextUtils.isEmpty(shopCheckBeanData.getBankAccountPermitImg())) {
                    GlideUtil.loadImage(this, shopCheckBeanData.getBankAccountPermitImg(), imge_shouchi_idcard);
                }
                if (!TextUtils.isEmpty(shopCheckBeanData.getBusinessLicenceImg())) {
                    GlideUtil.loadImage(this, shopCheckBeanData.getBusinessLicenceImg(), imge_up_bankcard);
                }
                if (!TextUtils.isEmpty(shopCheckBeanData.getSpecial_qualification())) {
                    GlideUtil.loadImage(this, shopCheckBeanData.getSpecial_qualification(), imge_teshuzizhi);
                }
                break;
        }

    }

    /**
     * Left empty; all setup, including reading the intent extra, happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_open_shop_four;
    }

    /**
     * Single click handler for every bound view, dispatched by id; upload, navigation, type
     * selection and image slots all share the fields declared above.
     */
    @OnClick({R.id.back,R.id.img_mentou,R.id.img_shouyintai,R.id.img_diannei,R.id.imgview_id_top,R.id.imgview_id_bg
            ,R.id.btn_next,R.id.check_geren,R.id.check_getiduigong,R.id.check_qiye,R.id.check_getiduisi,R.id.check_other,R.id.imge_shouchi_idcard,R.id.imge_up_bankcard,R.id.imge_teshuzizhi})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_next:
                try {
                    // Logs all eight current pick paths in one line, with null for slots not
                    // picked in this session.
                    Log.e("testimagepath","门头照："+selectMenTouUrl+"收银台照："+selectShouYinTaiUrl+"店内照："+selectDianNeiUrl+"头像面："+selectTouXiangUrl+"国徽面："+selectGuohuiUrl+"第一张："+selectBottom1Url+"第二张："+selectBottom2Url+"第三张："+selectBottom3Url);
                    // Each top-row slot is required only when the server has no stored image for
                    // it: a stored URL or a new pick passes. Checks run in screen order and the
                    // first failure shows its toast and returns, so no request is built. For
                    // example, an empty getShopImg and a null selectMenTouUrl stop at the first
                    // check.
                    if (TextUtils.isEmpty(shopCheckBeanData.getShopImg())) {
                        if (TextUtils.isEmpty(selectMenTouUrl)) {
                            ToastUtil.show("请上传门头照");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(shopCheckBeanData.getCashierdesk())) {
                        if (TextUtils.isEmpty(selectShouYinTaiUrl)) {
                            ToastUtil.show("请上传收银台照");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(shopCheckBeanData.getShop_inner_img())) {
                        if (TextUtils.isEmpty(selectDianNeiUrl)) {
                            ToastUtil.show("请上传店内照");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(shopCheckBeanData.getLegalCertificateImg())) {
                        if (TextUtils.isEmpty(selectTouXiangUrl)) {
                            ToastUtil.show("请上传头像面");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(shopCheckBeanData.getUser_card_backurl())) {
                        if (TextUtils.isEmpty(selectGuohuiUrl)) {
                            ToastUtil.show("请上传国徽面");
                            return;
                        }
                    }
                    // From here each customer type has its own branch. They share the top-row
                    // checks and the form layout, but differ in which stored field makes each
                    // bottom slot optional and in the form field names the bottom files are sent
                    // under.
                    if (customer_type == 1) {
                        // For type 1, slot 1 is checked against the stored identifyhandhold image
                        // and slot 2 against the stored bank card front.
                        if (TextUtils.isEmpty(shopCheckBeanData.getIdentifyhandhold())) {
                            if (TextUtils.isEmpty(selectBottom1Url)) {
                                ToastUtil.show("请上传手持身份证");
                                return;
                            }
                        }

                        if (TextUtils.isEmpty(shopCheckBeanData.getBankfront())) {
                            if (TextUtils.isEmpty(selectBottom2Url)) {
                                ToastUtil.show("请上传结算银行卡正面");
                                return;
                            }
                        }

                        // Only slots with a new pick get a file part; a slot satisfied by a stored
                        // URL alone adds nothing to the form.
                        PostFormBuilder builder = OkHttpUtils.post()
                                .url("https://www.shop-api.example/appapi/shop/shop_upload");

                        if (!TextUtils.isEmpty(selectMenTouUrl)) {
                            // The full local path is passed as the part's file name as well as
                            // being used to open the File.
                            builder.addFile("shopImg", selectMenTouUrl, new File(selectMenTouUrl));
                        }
                        if (!TextUtils.isEmpty(selectShouYinTaiUrl)) {
                            builder.addFile("cashierdesk", selectShouYinTaiUrl, new File(selectShouYinTaiUrl));
                        }
                        if (!TextUtils.isEmpty(selectDianNeiUrl)) {
                            builder.addFile("shop", selectDianNeiUrl, new File(selectDianNeiUrl));
                        }
                        if (!TextUtils.isEmpty(selectTouXiangUrl)) {
                            builder.addFile("user_card_justurl", selectTouXiangUrl, new File(selectTouXiangUrl));
                        }
                        if (!TextUtils.isEmpty(selectGuohuiUrl)) {
                            builder.addFile("user_card_backurl", selectGuohuiUrl, new File(selectGuohuiUrl));
                        }
                        if (!TextUtils.isEmpty(selectBottom1Url)) {
                            builder.addFile("identifyhandhold", selectBottom1Url, new File(selectBottom1Url));
                        }
                        if (!TextUtils.isEmpty(selectBottom2Url)) {
                            builder.addFile("bankfront", selectBottom2Url, new File(selectBottom2Url));
                        }
                        // customer_type goes out as its decimal string, for example "1", together
                        // with the uid read in initView and the shared token.
                        builder.addParams("customer_type",""+customer_type)
                                .addParams("uid",uid)
                                .addParams("token", Constant.TOKEN)
                                .build()
                                .execute(new SendIdCardCallBack() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        e.printStackTrace();
                                        ToastUtil.show("上传错误");
                                    }
                                    @Override
                                    public void onResponse(RealNameBean bean, int id) {
                                        if (bean.getCode() == 1) {
                                            ToastUtil.show("第四步提交成功！");
                                            finish();
                                        }else {
                                            ToastUtil.show(bean.getMessage());
                                        }
                                    }
                                });


                    }else if (customer_type == 2){
                        // Type 2 checks slot 1 against the stored account-permit image and slot 2
                        // against the stored licence image, and sends them as permit and licence.
                        if (TextUtils.isEmpty(shopCheckBeanData.getBankAccountPermitImg())) {
                            if (TextUtils.isEmpty(selectBottom1Url)) {
                                ToastUtil.show("请上传开户许可证");
                                return;
                            }
                        }

                        if (TextUtils.isEmpty(shopCheckBeanData.getBusinessLicenceImg())) {
                            if (TextUtils.isEmpty(selectBottom2Url)) {
                                ToastUtil.show("请上传营业执照");
                                return;
                            }
                        }
                        PostFormBuilder builder = OkHttpUtils.post()
                                .url("https://www.shop-api.example/appapi/shop/shop_upload");

                        if (!TextUtils.isEmpty(selectMenTouUrl)) {
                            builder.addFile("shopImg", selectMenTouUrl, new File(selectMenTouUrl));
                        }
                        if (!TextUtils.isEmpty(selectShouYinTaiUrl)) {
                            builder.addFile("cashierdesk", selectShouYinTaiUrl, new File(selectShouYinTaiUrl));
                        }
                        if (!TextUtils.isEmpty(selectDianNeiUrl)) {
                            builder.addFile("shop", selectDianNeiUrl, new File(selectDianNeiUrl));
                        }
                        if (!TextUtils.isEmpty(selectTouXiangUrl)) {
                            builder.addFile("user_card_justurl", selectTouXiangUrl, new File(selectTouXiangUrl));
                        }
                        if (!TextUtils.isEmpty(selectGuohuiUrl)) {
                            builder.addFile("user_card_backurl", selectGuohuiUrl, new File(selectGuohuiUrl));
                        }
                        if (!TextUtils.isEmpty(selectBottom1Url)) {
                            builder.addFile("permit", selectBottom1Url, new File(selectBottom1Url));
                        }
                        if (!TextUtils.isEmpty(selectBottom2Url)) {
                            builder.addFile("licence", selectBottom2Url, new File(selectBottom2Url));
                        }
                        builder.addParams("customer_type",""+customer_type)
                                .addParams("uid",uid)
                                .addParams("token", Constant.TOKEN)
                                .build()
                                .execute(new SendIdCardCallBack() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        e.printStackTrace();
                                        ToastUtil.show("上传错误");
                                    }
                                    @Override
                                    public void onResponse(RealNameBean bean, int id) {
                                        if (bean.getCode() == 1) {
                                            ToastUtil.show("第四步提交成功！");
                                            finish();
                                        }else {
                                            ToastUtil.show(bean.getMessage());
                                        }
                                    }
                                });

                    }else if (customer_type == 3){

                        // Type 3 uses the same checks and field names as type 2; only the
                        // customer_type value sent differs.
                        if (TextUtils.isEmpty(shopCheckBeanData.getBankAccountPermitImg())) {
                            if (TextUtils.isEmpty(selectBottom1Url)) {
                                ToastUtil.show("请上传开户许可证");
                                return;
                            }
                        }
                        if (TextUtils.isEmpty(shopCheckBeanData.getBusinessLicenceImg())) {
                            if (TextUtils.isEmpty(selectBottom2Url)) {
                                ToastUtil.show("请上传营业执照");
                                return;
                            }
                        }
                        PostFormBuilder builder = OkHttpUtils.post()
                                .url("https://www.shop-api.example/appapi/shop/shop_upload");

                        if (!TextUtils.isEmpty(selectMenTouUrl)) {
                            builder.addFile("shopImg", selectMenTouUrl, new File(selectMenTouUrl));
                        }
                        if (!TextUtils.isEmpty(selectShouYinTaiUrl)) {
                            builder.addFile("cashierdesk", selectShouYinTaiUrl, new File(selectShouYinTaiUrl));
                        }
                        if (!TextUtils.isEmpty(selectDianNeiUrl)) {
                            builder.addFile("shop", selectDianNeiUrl, new File(selectDianNeiUrl));
                        }
                        if (!TextUtils.isEmpty(selectTouXiangUrl)) {
                            builder.addFile("user_card_justurl", selectTouXiangUrl, new File(selectTouXiangUrl));
                        }
                        if (!TextUtils.isEmpty(selectGuohuiUrl)) {
                            builder.addFile("user_card_backurl", selectGuohuiUrl, new File(selectGuohuiUrl));
                        }
                        if (!TextUtils.isEmpty(selectBottom1Url)) {
                            builder.addFile("permit", selectBottom1Url, new File(selectBottom1Url));
                        }
                        if (!TextUtils.isEmpty(selectBottom2Url)) {
                            builder.addFile("licence", selectBottom2Url, new File(selectBottom2Url));
                        }
                        builder.addParams("customer_type",""+customer_type)
                                .addParams("uid",uid)
                                .addParams("token", Constant.TOKEN)
                                .build()
                                .execute(new SendIdCardCallBack() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        e.printStackTrace();
                                        ToastUtil.show("上传错误");
                                    }
                                    @Override
                                    public void onResponse(RealNameBean bean, int id) {
                                        if (bean.getCode() == 1) {
                                            ToastUtil.show("第四步提交成功！");
                                            finish();
                                        }else {
                                            ToastUtil.show(bean.getMessage());
                                        }
                                    }
                                });

                    }else if (customer_type == 4){

                        // Type 4 checks slot 1 against the stored bank card front, so slot 1 is
                        // sent as bankfront here, while slot 2 goes out as licence as in types 2
                        // and 3.
                        if (TextUtils.isEmpty(shopCheckBeanData.getBankfront())) {
                            if (TextUtils.isEmpty(selectBottom1Url)) {
                                ToastUtil.show("请上传结算银行卡正面");
                                return;
                            }
                        }
                        if (TextUtils.isEmpty(shopCheckBeanData.getBusinessLicenceImg())) {
                            if (TextUtils.isEmpty(selectBottom2Url)) {
                                ToastUtil.show("请上传营业执照");
                                return;
                            }
                        }
                        PostFormBuilder builder = OkHttpUtils.post()
                                .url("https://www.shop-api.example/appapi/shop/shop_upload");

                        if (!TextUtils.isEmpty(selectMenTouUrl)) {
                            builder.addFile("shopImg", selectMenTouUrl, new File(selectMenTouUrl));
                        }
                        if (!TextUtils.isEmpty(selectShouYinTaiUrl)) {
                            builder.addFile("cashierdesk", selectShouYinTaiUrl, new File(selectShouYinTaiUrl));
                        }
                        if (!TextUtils.isEmpty(selectDianNeiUrl)) {
                            builder.addFile("shop", selectDianNeiUrl, new File(selectDianNeiUrl));
                        }
                        if (!TextUtils.isEmpty(selectTouXiangUrl)) {
                            builder.addFile("user_card_justurl", selectTouXiangUrl, new File(selectTouXiangUrl));
                        }
                        if (!TextUtils.isEmpty(selectGuohuiUrl)) {
                            builder.addFile("user_card_backurl", selectGuohuiUrl, new File(selectGuohuiUrl));
                        }
                        if (!TextUtils.isEmpty(selectBottom1Url)) {
                            builder.addFile("bankfront", selectBottom1Url, new File(selectBottom1Url));
                        }
                        if (!TextUtils.isEmpty(selectBottom2Url)) {
                            builder.addFile("licence", selectBottom2Url, new File(selectBottom2Url));
                        }
                        builder.addParams("customer_type",""+customer_type)
                                .addParams("uid",uid)
                                .addParams("token", Constant.TOKEN)
                                .build()
                                .execute(new SendIdCardCallBack() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        e.printStackTrace();
                                        ToastUtil.show("上传错误");
                                    }
                                    @Override
                                    public void onResponse(RealNameBean bean, int id) {
                                        if (bean.getCode() == 1) {
                                            ToastUtil.show("第四步提交成功！");
                                            finish();
                                        }else {
                                            ToastUtil.show(bean.getMessage());
                                        }
                                    }
                                });

                    }else if (customer_type == 5){

                        // Type 5 is the only branch with three bottom slots: permit and licence as
                        // in type 2, plus slot 3 checked against the stored special qualification
                        // and sent as special_qualification.
                        if (TextUtils.isEmpty(shopCheckBeanData.getBankAccountPermitImg())) {
                            if (TextUtils.isEmpty(selectBottom1Url)) {
                                ToastUtil.show("请上传开户许可证");
                                return;
                            }
                        }
                        if (TextUtils.isEmpty(shopCheckBeanData.getBusinessLicenceImg())) {
                            if (TextUtils.isEmpty(selectBottom2Url)) {
                                ToastUtil.show("请上传营业执照");
                                return;
                            }
                        }
                        if (TextUtils.isEmpty(shopCheckBeanData.getSpecial_qualification())) {
                            if (TextUtils.isEmpty(selectBottom3Url)) {
                                ToastUtil.show("请上传特殊资质证书");
                                return;
                            }
                        }
                        PostFormBuilder builder = OkHttpUtils.post()
                                .url("https://www.shop-api.example/appapi/shop/shop_upload");

                        if (!TextUtils.isEmpty(selectMenTouUrl)) {
                            builder.addFile("shopImg", selectMenTouUrl, new File(selectMenTouUrl));
                        }
                        if (!TextUtils.isEmpty(selectShouYinTaiUrl)) {
                            builder.addFile("cashierdesk", selectShouYinTaiUrl, new File(selectShouYinTaiUrl));
                        }
                        if (!TextUtils.isEmpty(selectDianNeiUrl)) {
                            builder.addFile("shop", selectDianNeiUrl, new File(selectDianNeiUrl));
                        }
                        if (!TextUtils.isEmpty(selectTouXiangUrl)) {
                            builder.addFile("user_card_justurl", selectTouXiangUrl, new File(selectTouXiangUrl));
                        }
                        if (!TextUtils.isEmpty(selectGuohuiUrl)) {
                            builder.addFile("user_card_backurl", selectGuohuiUrl, new File(selectGuohuiUrl));
                        }
                        if (!TextUtils.isEmpty(selectBottom1Url)) {
                            builder.addFile("permit", selectBottom1Url, new File(selectBottom1Url));
                        }
                        if (!TextUtils.isEmpty(selectBottom2Url)) {
                            builder.addFile("licence", selectBottom2Url, new File(selectBottom2Url));
                        }
                        if (!TextUtils.isEmpty(selectBottom3Url)) {
                            builder.addFile("special_qualification", selectBottom3Url, new File(selectBottom3Url));
                        }
                        builder.addParams("customer_type",""+customer_type)
                                .addParams("uid",uid)
                                .addParams("token", Constant.TOKEN)
                                .build()
                                .execute(new SendIdCardCallBack() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        e.printStackTrace();
                                        ToastUtil.show("上传错误");
                                    }
                                    @Override
                                    public void onResponse(RealNameBean bean, int id) {
                                        if (bean.getCode() == 1) {
                                            ToastUtil.show("第四步提交成功！");
                                            finish();
                                        }else {
                                            ToastUtil.show(bean.getMessage());
                                        }
                                    }
                                });

                    }else {
                        ToastUtil.show("请选择类型");
                        return;
                    }
                } catch (Exception e) {
                    Log.e("Exception", "发生异常", e);
                }

                break;
            case R.id.back:
                this.finish();
                break;
            // A CheckBox toggles itself before this handler runs, so tapping the box already
            // selected would untick it; re-checking it and breaking keeps one type selected and
            // keeps the current bottom picks.
            case R.id.check_geren:
                if (customer_type == 1) {
                    check_geren.setChecked(true);
                    break;
                }
                // Switching to type 1 puts the placeholder into slot 1, clears slot 2, hides the
                // third-slot layout and up_idcard_visibal, and discards all three bottom picks,
                // since their meaning depends on the type.
                customer_type = 1;
                check_geren.setChecked(true);
                check_qiye.setChecked(false);
                check_getiduigong.setChecked(false);
                check_getiduisi.setChecked(false);
                check_other.setChecked(false);
                text_tip1.setText("手持身份证");
                text_tip2.setText("结算银行卡（正面）");
                imge_shouchi_idcard.setImageResource(R.mipmap.img_id_top);
                imge_up_bankcard.setImageResource(0);
                constlayout_visibal.setVisibility(View.GONE);
                up_idcard_visibal.setVisibility(View.GONE);
                selectBottom1Url = null;
                selectBottom2Url = null;
                selectBottom3Url = null;

                break;
            case R.id.check_qiye:
                if (customer_type == 2) {
                    check_qiye.setChecked(true);
                    break;
                }
                // Switching to type 2 clears both bottom previews, hides the third-slot layout,
                // shows up_idcard_visibal and discards all bottom picks; the top-row picks are
                // kept across every type change.
                customer_type = 2;
                check_geren.setChecked(false);
                check_qiye.setChecked(true);
                check_getiduigong.setChecked(false);
                check_getiduisi.setChecked(false);
                check_other.setChecked(false);
                text_tip1.setText("开户许可证");
                text_tip2.setText("营业执照");
                imge_shouchi_idcard.setImageResource(0);
                imge_up_bankcard.setImageResource(0);
                constlayout_visibal.setVisibility(View.GONE);
                up_idcard_visibal.setVisibility(View.VISIBLE);
                selectBottom1Url = null;
                selectBottom2Url = null;
                selectBottom3Url = null;
                break;
            case R.id.check_getiduigong:
                if (customer_type == 3) {
                    check_getiduigong.setChecked(true);
                    break;
                }
                // Same reset as type 2; only customer_type and the ticked box differ, matching the
                // shared checks in the type 3 upload branch.
                customer_type = 3;
                check_geren.setChecked(false);
                check_qiye.setChecked(false);
                check_getiduigong.setChecked(true);
                check_getiduisi.setChecked(false);
                check_other.setChecked(false);
                text_tip1.setText("开户许可证");
                text_tip2.setText("营业执照");
                imge_shouchi_idcard.setImageResource(0);
                imge_up_bankcard.setImageResource(0);
                constlayout_visibal.setVisibility(View.GONE);
                up_idcard_visibal.setVisibility(View.VISIBLE);
                selectBottom1Url = null;
                selectBottom2Url = null;
                selectBottom3Url = null;
                break;
            case R.id.check_getiduisi:
                if (customer_type == 4) {
                    check_getiduisi.setChecked(true);
                    break;
                }
                // Same reset as type 2, but the first caption changes because slot 1 now stands
                // for the bank card front that the type 4 branch sends as bankfront.
                customer_type = 4;
                check_geren.setChecked(false);
                check_qiye.setChecked(false);
                check_getiduigong.setChecked(false);
                check_getiduisi.setChecked(true);
                check_other.setChecked(false);
                text_tip1.setText("结算银行卡（正面）");
                text_tip2.setText("营业执照");
                imge_shouchi_idcard.setImageResource(0);
                imge_up_bankcard.setImageResource(0);
                constlayout_visibal.setVisibility(View.GONE);
                up_idcard_visibal.setVisibility(View.VISIBLE);
                selectBottom1Url = null;
                selectBottom2Url = null;
                selectBottom3Url = null;
                break;
            case R.id.check_other:
                if (customer_type == 5) {
                    check_other.setChecked(true);
                    break;
                }
                // The only type handler that shows the third-slot layout, since only the type 5
                // upload branch checks and sends selectBottom3Url.
                customer_type = 5;
                check_geren.setChecked(false);
                check_qiye.setChecked(false);
                check_getiduigong.setChecked(false);
                check_getiduisi.setChecked(false);
                check_other.setChecked(true);
                text_tip1.setText("开户许可证");
                text_tip2.setText("营业执照");
                imge_shouchi_idcard.setImageResource(0);
                imge_up_bankcard.setImageResource(0);
                constlayout_visibal.setVisibility(View.VISIBLE);
                up_idcard_visibal.setVisibility(View.VISIBLE);
                selectBottom1Url = null;
                selectBottom2Url = null;
                selectBottom3Url = null;
                break;

            // photoType must be set before the permission requests, because the gallery result
            // arrives later in onActivityResult and is routed by this value alone. The picker
            // itself opens from mPermissionGrant when request code 4 is granted.
            case R.id.img_mentou:
                photoType = 1;
                PermissionUtils.requestPermission(this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);

                break;
            case R.id.img_shouyintai:
                photoType = 2;
                PermissionUtils.requestPermission(this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            case R.id.img_diannei:
                photoType = 3;
                PermissionUtils.requestPermission(this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);

                break;
            case R.id.imgview_id_top:
                photoType = 4;
                PermissionUtils.requestPermission(this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);

                break;
            case R.id.imgview_id_bg:
                photoType = 5;
                PermissionUtils.requestPermission(this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);

                break;
            // Slot 6 feeds selectBottom1Url, whose upload field depends on customer_type at the
            // moment btn_next is pressed.
            case R.id.imge_shouchi_idcard:
                photoType = 6;
                PermissionUtils.requestPermission(this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            case R.id.imge_up_bankcard:
                photoType = 7;
                PermissionUtils.requestPermission(this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            // Slot 8 feeds selectBottom3Url, which only the type 5 branch checks and uploads.
            case R.id.imge_teshuzizhi:
                photoType = 8;
                PermissionUtils.requestPermission(this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
        }
    }

    /**
     * 权限申请成功
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        // Called by PermissionUtils with the granted request code; only code 4 has a case here,
        // and it is the one that builds and shows the one-item picker.
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                    // The picker is rebuilt on every grant, so each tap on an image shows a fresh
                    // picker over the current options list.
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(NewOpenShopFourActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Index 0 is the single entry in options; the pick intent asks the
                            // media store for any image type, and the answer returns to
                            // onActivityResult under IMAGE_REQUEST_CODE.
                            if (options1 == 0) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
                                startActivityForResult(intent,IMAGE_REQUEST_CODE);
                            }
                        }
                    }).build();

                    // Supplies the one-column list before showing; the listener above receives the
                    // chosen index as options1.
                    pvOptions.setPicker(options);
                    pvOptions.show();
                    break;
            }
        }
    };

    /**
     * Handles the gallery result: it resolves a path, decodes a scaled bitmap, saves it through
     * TakePhotoUtil and writes the saved path into the field chosen by photoType.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous path and preview as they were.
        if (resultCode == RESULT_CANCELED) {
            //取消选择，或者拍摄
            return;
        }
        //选择相册requestCode
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            // The picked content Uri is turned into a file path through the MediaStore DATA
            // column, because the upload attaches files by path. This step relies on data being
            // present; without a cursor, a first row or the DATA column nothing is chosen.
            Uri uri = data.getData();
            // Projection of the single column needed, the file path the media store keeps for each
            // image.
            String[] imgs = {MediaStore.Images.Media.DATA};
            // 根据Uri从数据库中找
            Cursor cursor = getContentResolver().query(uri, imgs, null, null, null);
            // Any of the three failures ends the same way: the cursor is closed if one was
            // returned, a toast is shown, and no slot field or preview changes.
            if (cursor == null || !cursor.moveToFirst() || cursor.getColumnIndex(imgs[0]) < 0) {
                if (cursor != null) {
                    cursor.close();
                }
                Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                return;
            }
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(imgs[0]);
            // 获取图片路径
            String imgPath = cursor.getString(columnIndex);
            // The cursor is closed as soon as the path is read, before decoding, so it is not held
            // open during the bitmap work.
            cursor.close();
            // The decoded bitmap is used twice: it is saved to disk for the upload and shown
            // directly as the preview.
            Bitmap resultImage = BitmapUtil.getScaleBitmap(imgPath, 0, 0);//进行压缩

            // Each branch overwrites its field with whatever saveToDisk3 returns. A non-empty path
            // updates the preview; an empty or null result shows a toast and leaves that slot
            // counting as not picked, even if it held an earlier path. For example, tapping
            // img_diannei (photoType 3) stores the saved path in selectDianNeiUrl, which btn_next
            // sends as the shop file.
            if (photoType == 1) {
                //保存图片
                selectMenTouUrl = TakePhotoUtil.saveToDisk3(resultImage,this);


                if (!TextUtils.isEmpty(selectMenTouUrl)) {
                    img_mentou.setImageBitmap(resultImage);
                }else{
                    Toast.makeText(this,"选择出错", Toast.LENGTH_SHORT).show();
                }
            }else if(photoType == 2){
                //保存图片
                selectShouYinTaiUrl = TakePhotoUtil.saveToDisk3(resultImage,this);


                if (!TextUtils.isEmpty(selectShouYinTaiUrl)) {
                    img_shouyintai.setImageBitmap(resultImage);
                }else{
                    Toast.makeText(this,"选择出错", Toast.LENGTH_SHORT).show();
                }
            }else if(photoType == 3){
                //保存图片
                selectDianNeiUrl = TakePhotoUtil.saveToDisk3(resultImage,this);


                if (!TextUtils.isEmpty(selectDianNeiUrl)) {
                    img_diannei.setImageBitmap(resultImage);
                }else{
                    Toast.makeText(this,"选择出错", Toast.LENGTH_SHORT).show();
                }
            }else if(photoType == 4){
                //保存图片
                selectTouXiangUrl = TakePhotoUtil.saveToDisk3(resultImage,this);


                if (!TextUtils.isEmpty(selectTouXiangUrl)) {
                    imgview_id_top.setImageBitmap(resultImage);
                }else{
                    Toast.makeText(this,"选择出错", Toast.LENGTH_SHORT).show();
                }
            }else if(photoType == 5){
                //保存图片
                selectGuohuiUrl = TakePhotoUtil.saveToDisk3(resultImage,this);


                if (!TextUtils.isEmpty(selectGuohuiUrl)) {
                    imgview_id_bg.setImageBitmap(resultImage);
                }else{
                    Toast.makeText(this,"选择出错", Toast.LENGTH_SHORT).show();
                }
            }else if(photoType == 6){
                //保存图片
                selectBottom1Url = TakePhotoUtil.saveToDisk3(resultImage,this);


                if (!TextUtils.isEmpty(selectBottom1Url)) {

                    imge_shouchi_idcard.setImageBitmap(resultImage);

                }else{
                    Toast.makeText(this,"选择出错", Toast.LENGTH_SHORT).show();
                }
            }else if(photoType == 7){
                //保存图片
                selectBottom2Url = TakePhotoUtil.saveToDisk3(resultImage,this);


                if (!TextUtils.isEmpty(selectBottom2Url)) {

                    imge_up_bankcard.setImageBitmap(resultImage);

                }else{
                    Toast.makeText(this,"选择出错", Toast.LENGTH_SHORT).show();
                }
            }else if (photoType == 8) {
                //保存图片
                selectBottom3Url = TakePhotoUtil.saveToDisk3(resultImage,this);


                if (!TextUtils.isEmpty(selectBottom3Url)) {

                    imge_teshuzizhi.setImageBitmap(resultImage);

                }else{
                    Toast.makeText(this,"选择出错", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Presenter result callback: a Bean with code 1 shows the success toast and closes the screen,
     * any other code shows its message, and objects of other classes are ignored.
     */
    @Override
    public void requesta(Object o) {
        if (o instanceof Bean) {
            Bean bean = (Bean) o;
            if (bean.getCode() == 1) {
                ToastUtil.show("第四步提交成功！");
                finish();
            }else{
                ToastUtil.show(bean.getMessage());
            }
        }
    }

    /**
     * Presenter failures are not shown; the upload errors in this class are reported by the
     * onError callbacks instead.
     */
    @Override
    public void fail(String msg) {

    }
}
