/*
 * Collects the name, phone number and ID-card front image of someone applying to be a star
 * shopkeeper, and posts them as a multipart form with the uid and token. Tapping the photo asks
 * for permissions. The grant for request code 4 opens a one-entry picker, choosing entry 0 starts
 * the gallery with request code 12, and onActivityResult turns the chosen image into a saved file
 * whose path goes into url. btn_next checks name, phone and url in that order before uploading,
 * and only a response with code 1 closes the screen.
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
import android.widget.EditText;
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
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.callback.StarShopkeeperCallBack;
import dhm.com.dhmshop.entity.StarShopkeeperBean;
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
 * 申请星店长
 */
public class StarShopkeeperActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.shopkeeper_name)
    EditText shopkeeperName;
    @BindView(R.id.shopkeeper_phone)
    EditText shopkeeperPhone;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.img_yes_no)
    TextView imgYesNo;

    private PressenterImpl pressenter;
    /**
     * Entries for the picker; initView fills it with a single album entry, so index 0 is the only
     * possible choice.
     */
    private List<String> options = new ArrayList<>();
    /**
     * Empty until an image is saved; btn_next treats empty as no image. The same string is sent as
     * the upload's file name and used as the file path.
     */
    private String url = "";
    private String uid;


    /**
     * Only request code 4 opens the picker; any other granted code does nothing here.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(StarShopkeeperActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 is the index of the chosen entry; with the single album
                            // entry, 0 launches the gallery.
                            if (options1 == 0) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                // Request code 12 has to match the case handled in
                                // onActivityResult.
                                startActivityForResult(intent, 12);
                            }
                        }
                    }).build();
                    pvOptions.setPicker(options);
                    pvOptions.show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_star_shopkeeper;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        uid = SpUtils.getString(this, "uid");
        // Clearing before adding keeps the list at one entry even if initView runs again.
        options.clear();
        options.add("相册");
    }

    @Override
    protected void initData() {
    }

    @Override
    public void fail(String error) {

    }

    @Override
    public void requesta(Object requestBean) {

    }

    @OnClick({R.id.back, R.id.img_photo, R.id.btn_next, R.id.text_application_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_photo:
                // Both codes are requested, but only the grant callback for code 4 leads to the
                // picker.
                PermissionUtils.requestPermission(this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            case R.id.btn_next:
                // Checks run in order and stop at the first empty field with a toast, so nothing
                // is sent. isEmpty does not trim, so a name of only spaces passes.
                if (shopkeeperName.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入联系人姓名！");
                    return;
                }
                if (shopkeeperPhone.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入联系人手机号！");
                    return;
                }
                if (url.isEmpty()) {
                    ToastUtil.show("请上传身份证正面图！");
                    return;
                }
                // The image part is sent under the field name image, read from the file at url.
                OkHttpUtils.post().url("https://shop.example/appapi/users/add_apply_star").
                        addParams("uid", uid).
                        addParams("token", Constant.TOKEN).
                        addParams("contact", shopkeeperName.getText().toString()).
                        addParams("mobile", shopkeeperPhone.getText().toString()).
                        addFile("image", url, new File(url)).
                        build().execute(new StarShopkeeperCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any network or parse error only shows a retry toast, and the form stays
                        // filled in.
                        ToastUtil.show("提交失败，请稍后重试！");
                    }

                    @Override
                    public void onResponse(StarShopkeeperBean response, int id) {
                        // A null response or any code other than 1 leaves the screen open without
                        // a message.
                        if (response != null) {
                            if (response.getCode() == 1) {
                                Toast.makeText(StarShopkeeperActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }
                });
                break;
            case R.id.text_application_record:
                // Opens the list of earlier applications.
                Intent intent = new Intent(StarShopkeeperActivity.this, StarShopkeeperListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves url and the preview as they were.
        if (resultCode == RESULT_CANCELED)
            return;
        // Holds the scaled image between decoding it and showing the preview.
        Bitmap bitmap = null;
        switch (requestCode) {
            case 12:
                // Request codes other than 12 fall through and change nothing.
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // The DATA column holds the image's file path, which the scaling step reads.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri,
                            filePathColumn, null, null, null);
                    // A null cursor, an empty result or a missing column closes the cursor, shows
                    // an error and returns, so url and the preview are left as they were.
                    if (cursor == null || !cursor.moveToFirst() || cursor.getColumnIndex(filePathColumn[0]) < 0) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    cursor.moveToFirst();
                    String picturePath = cursor.getString(cursor
                            .getColumnIndex(filePathColumn[0]));
                    cursor.close();
                    bitmap = BitmapUtil.getScaleBitmap(picturePath, 0, 0);
                    // The saved path replaces url; an empty result counts as failure below.
                    url = TakePhotoUtil.saveToDisk3(bitmap, this);
                    if (!TextUtils.isEmpty(url)) {
                        // On success the preview shows the new image and the upload hint is
                        // hidden.
                        imgPhoto.setImageBitmap(bitmap);
                        if (!TextUtils.isEmpty(url)) {
                            imgYesNo.setVisibility(View.GONE);
                        }
                    } else {
                        // url has already been overwritten by the failed save, so an earlier image
                        // no longer counts as chosen.
                        Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }
}
