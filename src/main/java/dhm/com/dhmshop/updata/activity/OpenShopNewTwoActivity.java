/*
 * Collects four images for a shop-opening application (shop logo, both sides of an ID card and a
 * business licence) and uploads them together in one multipart POST. Tapping an image slot records
 * the slot in clickPhotoType and requests permissions; the grant callback for request code 4 shows
 * a picker whose first entry opens the system gallery. onActivityResult turns the picked image
 * into a file path, scales it, saves it with TakePhotoUtil.saveToDisk3, stores the returned path
 * in that slot's field and shows the bitmap as a preview. The commit button checks that all four
 * paths are non-empty before sending them with the stored uid and Constant.TOKEN, and a response
 * code of 1 closes the screen.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zhy.http.okhttp.OkHttpUtils;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.callback.SaveShopStepCallBack;
import dhm.com.dhmshop.entity.Bean;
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
 * 开店申请认证
 */
public class OpenShopNewTwoActivity extends BaseActiity {

    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.img_yes_no)
    TextView img_yes_no;
    @BindView(R.id.imgview_id_top)
    ImageView imgview_id_top;
    @BindView(R.id.imgview_id_bg)
    ImageView imgview_id_bg;
    @BindView(R.id.img_zz)
    ImageView img_zz;
    @BindView(R.id.img_yesno_shop)
    TextView img_yesno_shop;

    /**
     * Picker entries; initView leaves exactly one entry, so index 0 in onOptionsSelect is the
     * gallery choice.
     */
    private List<String> options = new ArrayList<>();
    /**
     * Passed to startActivityForResult and matched in onActivityResult so that only the gallery
     * result is processed.
     */
    private static final int IMAGE_REQUEST_CODE = 12;
    private Uri fileUri;
    private File file;
    private String fileResult;
    /**
     * Slot that the next gallery result belongs to: 1 selectLogoUrl, 2 selectTopUrl, 3
     * selectBackUrl, 4 selectZzUrl. It is set on tap, before the picker opens, and read when the
     * result arrives.
     */
    private int clickPhotoType;
    /**
     * These four hold local file paths returned by saveToDisk3, not remote URLs; an empty string
     * means no image is chosen yet, which commit validation checks with isEmpty.
     */
    private String selectLogoUrl = "";//店铺logo
    private String selectTopUrl = "";//身份证人像面
    private String selectBackUrl = "";//身份证国徽面
    private String selectZzUrl = "";//营业执照地址
    /**
     * Read from SpUtils in initView and sent as the uid form field on commit.
     */
    private String uid;

    /**
     * setStatusBarColor needs API 21, which is why NewApi is suppressed here.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));//设置statusBar的颜色
        uid = SpUtils.getString(OpenShopNewTwoActivity.this, "uid");
        // Must run before any bound field is touched; it also attaches the click listeners that
        // route to onViewClicked.
        ButterKnife.bind(this);
        // Clearing before adding keeps the list at one entry even if this runs more than once on
        // the same instance.
        options.clear();
        options.add("相册");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_open_shop_new_two;
    }


    /**
     * One handler for every bound click: back and btn_no_commit close the screen, commit validates
     * and uploads, and the four image views start the pick flow.
     */
    @OnClick({R.id.back, R.id.img_logo, R.id.imgview_id_top, R.id.imgview_id_bg, R.id.img_zz, R.id.btn_commit, R.id.btn_no_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_commit:
                // Checks run in slot order and stop at the first empty path, so one tap shows one
                // message; e.g. with a logo chosen but no ID front, the ID-front message shows and
                // nothing is sent.
                if (selectLogoUrl.isEmpty()){
                    ToastUtil.show("请选择店铺LOGO！");
                }else if (selectTopUrl.isEmpty()){
                    ToastUtil.show("请选择身份证头像面！");
                }else if (selectBackUrl.isEmpty()){
                    ToastUtil.show("请选择身份证背面！");
                }else if (selectZzUrl.isEmpty()){
                    ToastUtil.show("请选择营业执照！");
                }else {
                    // Multipart body: uid, token and is_examine "1" as form fields, plus each
                    // image as a file part whose filename is its full local path.
                    OkHttpUtils.post().url("https://shop.example/appapi/shop/save_shop_step_two_h5")
                            .addParams("uid",uid)
                            .addParams("token", Constant.TOKEN)
                            .addParams("is_examine","1")
                            .addFile("shopImg",selectLogoUrl,new File(selectLogoUrl))
                            .addFile("user_card_justurl",selectTopUrl,new File(selectTopUrl))
                            .addFile("user_card_backurl",selectBackUrl,new File(selectBackUrl))
                            .addFile("businessLicenceImg",selectZzUrl,new File(selectZzUrl))
                            .build().execute(new SaveShopStepCallBack() {
                        // A failed request shows a generic failure toast and leaves the screen
                        // open, so the user can tap commit again.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(OpenShopNewTwoActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Bean response, int id) {
                            // Only code 1 shows the server message and closes the screen; a null
                            // response or any other code leaves it open with no message.
                            if (response != null && response.getCode() == 1) {
                                Toast.makeText(OpenShopNewTwoActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    });
                }
                break;
            case R.id.btn_no_commit:
                finish();
                break;
            case R.id.img_logo:
                // Both permissions are requested on every tap, but the grant callback opens the
                // picker only for code 4.
                clickPhotoType = 1;
                PermissionUtils.requestPermission(OpenShopNewTwoActivity.this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(OpenShopNewTwoActivity.this, 4, mPermissionGrant);
                break;
            case R.id.imgview_id_top:
                clickPhotoType = 2;
                PermissionUtils.requestPermission(OpenShopNewTwoActivity.this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(OpenShopNewTwoActivity.this, 4, mPermissionGrant);
                break;
            case R.id.imgview_id_bg:
                clickPhotoType = 3;
                PermissionUtils.requestPermission(OpenShopNewTwoActivity.this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(OpenShopNewTwoActivity.this, 4, mPermissionGrant);
                break;
            case R.id.img_zz:
                clickPhotoType = 4;
                PermissionUtils.requestPermission(OpenShopNewTwoActivity.this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(OpenShopNewTwoActivity.this, 4, mPermissionGrant);
                break;
        }
    }

    /**
     * Receives granted request codes from PermissionUtils; a granted code other than 4, such as 8,
     * does nothing here.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(OpenShopNewTwoActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Index 0 is the single entry in options; picking it launches
                            // ACTION_PICK on external images, and the result comes back through
                            // onActivityResult with IMAGE_REQUEST_CODE.
                            if (options1 == 0) {
                                //跳转到调用系统图库
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, IMAGE_REQUEST_CODE);
                            }
                        }
                    }).build();
                    pvOptions.setPicker(options);
                    pvOptions.show();
                    break;
            }
        }
    };

    /**
     * Turns a gallery result into a saved file and preview for the slot chosen in clickPhotoType;
     * every failure path shows the same error toast and leaves the other slots untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here, leaving the slot's earlier path and preview unchanged.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Queries the DATA column to turn the content Uri into a filesystem path, which
            // BitmapUtil and saveToDisk3 take; a null cursor means the provider gave no answer.
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor == null) {
                Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                return;
            }
            String picturePath = null;
            try {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // An empty cursor or a missing column leaves picturePath null, which is handled
                // just below.
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    picturePath = cursor.getString(columnIndex);
                }
            } finally {
                // Closing in finally releases the cursor even if reading the column throws.
                cursor.close();
            }
            if (picturePath == null) {
                Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                return;
            }
            // The same scaled bitmap is both saved to disk and shown as the preview.
            Bitmap bitmap = BitmapUtil.getScaleBitmap(picturePath, 0, 0);
            // clickPhotoType picks the field and view to update; e.g. value 3 writes selectBackUrl
            // and fills imgview_id_bg.
            if (clickPhotoType == 1) {
                // The field takes whatever saveToDisk3 returns, and the preview updates only when
                // that result is non-empty.
                selectLogoUrl = TakePhotoUtil.saveToDisk3(bitmap, OpenShopNewTwoActivity.this);
                if (!TextUtils.isEmpty(selectLogoUrl)) {
                    img_logo.setImageBitmap(bitmap);
                    // Hides the hint next to the logo slot once a logo is set; the licence slot
                    // hides img_yesno_shop the same way.
                    img_yes_no.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                }
            } else if (clickPhotoType == 2) {
                selectTopUrl = TakePhotoUtil.saveToDisk3(bitmap, OpenShopNewTwoActivity.this);
                if (!TextUtils.isEmpty(selectTopUrl)) {
                    imgview_id_top.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                }
            } else if (clickPhotoType == 3) {
                selectBackUrl = TakePhotoUtil.saveToDisk3(bitmap, OpenShopNewTwoActivity.this);
                if (!TextUtils.isEmpty(selectBackUrl)) {
                    imgview_id_bg.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                }
            } else if (clickPhotoType == 4) {
                selectZzUrl = TakePhotoUtil.saveToDisk3(bitmap, OpenShopNewTwoActivity.this);
                if (!TextUtils.isEmpty(selectZzUrl)) {
                    img_zz.setImageBitmap(bitmap);
                    img_yesno_shop.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
