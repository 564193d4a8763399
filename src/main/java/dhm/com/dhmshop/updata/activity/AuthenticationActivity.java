/*
 * Lets the user submit an identity check: a name, an ID number and, if wanted, photos of the front
 * and back of the ID card. On start it asks the server for the user's current record through the
 * presenter, and requesta lays out the screen by the returned auth_status. Tapping either image
 * sets photoType and asks for permissions. Once request 4 is granted, a picker opens the gallery,
 * and onActivityResult saves the chosen image and stores its path in selectTopUrl or selectBackUrl
 * by photoType. The commit button checks the fields and passes those paths to sendRealName, which
 * chooses how to upload; a success reply closes the screen.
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
import android.widget.Button;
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
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.callback.SendIdCardCallBack;
import dhm.com.dhmshop.entity.GetRealName;
import dhm.com.dhmshop.entity.RealNameBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.BitmapUtil;
import dhm.com.dhmshop.utils.PermissionUtils;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.utils.TakePhotoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AuthenticationActivity extends BaseActiity implements LoginContract.IView {

    /**
     * Request code for the gallery pick; onActivityResult only handles a successful result that
     * carries it.
     */
    private static final int IMAGE_REQUEST_CODE = 12;

    @BindView(R.id.top_text)
    TextView TopTextView;

    @BindView(R.id.edit_name)
    EditText editName;

    @BindView(R.id.edit_idcode)
    EditText editIdCode;

    @BindView(R.id.imgview_id_top)
    ImageView imgViewIdTop;

    @BindView(R.id.imgview_id_bg)
    ImageView imgViewIdBg;

    @BindView(R.id.center_text)
    TextView centerText;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Entries for the picker; the single entry sits at index 0, which is the index onOptionsSelect
     * turns into a gallery pick.
     */
    private List<String> options = new ArrayList<>();
    /**
     * Which slot the next gallery pick fills: 1 for the front image, 2 for the back. It is set on
     * the tap, before permissions are requested, and read later in onActivityResult.
     */
    private int photoType;
    private Uri fileUri;
    /**
     * Front and back image addresses from the server record. sendRealName has parameters with the
     * same names, so inside that method these names mean the locally picked paths, not these
     * fields.
     */
    private String user_card_justurl;
    private String user_card_backurl;
    private String fileResult;
    private File file;
    /**
     * Local paths of the picked front and back images, null until a pick is saved. Which of the
     * two are null decides which upload branch sendRealName takes.
     */
    private String selectTopUrl = null;
    private String selectBackUrl = null;
    private PressenterImpl pressenter;
    private String uid;
    /**
     * Server status of the record: -1, 0 and 1 each get their own layout in requesta, and any
     * other value shows the empty form. It holds 0 until the first reply arrives.
     */
    private int auth_status;
    private String ture_name;
    private String user_num;
    private int auth_id;
    private String create_time;

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        ImmersionBar.with(this).transparentNavigationBar().navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        ButterKnife.bind(this);
        // Cleared before adding, so running this setup again still leaves exactly one picker
        // entry.
        options.clear();
        options.add("相册");
        // initData and sendRealName both send this value.
        uid = SpUtils.getString(this, "uid");
    }

    @Override
    protected void initData() {
        // The same presenter also carries the no-image submit from sendRealName, and its replies
        // come back through requesta.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid",uid);
        // The reply arrives in requesta as a GetRealName.
        pressenter.sendMessage(this, "/appapi/users/get_user_card",map,GetRealName.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_authentication;
    }


    @OnClick({R.id.imgview_id_top, R.id.imgview_id_bg, R.id.btn_commit, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.imgview_id_top:
                photoType = 1;
                // Both image taps request permissions 8 and 4, but the grant handler below acts
                // only on request code 4, which opens the picker.
                PermissionUtils.requestPermission(AuthenticationActivity.this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(AuthenticationActivity.this, 4, mPermissionGrant);
                break;
            case R.id.imgview_id_bg:
                photoType = 2;
                PermissionUtils.requestPermission(AuthenticationActivity.this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(AuthenticationActivity.this, 4, mPermissionGrant);
                break;
            case R.id.btn_commit:
                String s = editName.getText().toString();
                String s1 = editIdCode.getText().toString();
                // A submit goes ahead only for status 0 or -1; for any other value, including 1,
                // the tap does nothing. Because auth_status starts at 0, a tap made before the
                // status reply also passes this check.
                if (auth_status == 0 || auth_status == -1) {
                    // Both fields must be non-empty before the ID format is checked. For example,
                    // 12345678901234567X passes through the third alternative, while a 16-digit
                    // number fails all three.
                    if (s != null && !s.equals("") && s1!= null && !s1.equals("")){
                        // 身份证号：15位数字、18位数字，或17位数字加校验位
                        if (!s1.matches("(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)")){
                            ToastUtil.show("请输入正确的身份证号！");
                            return;
                        }
                        // The name and ID number go together with any picked ID images.
                        sendRealName(selectTopUrl, selectBackUrl, uid, s, s1);
                    }else {
                        // Shown when either the name or the ID number is empty.
                        ToastUtil.show("请检查个人信息是否填写");
                    }
                }
                break;
        }
    }

    @Override
    public void requesta(Object o) {
        // Replies are told apart by type: GetRealName comes from initData, RealNameBean from the
        // no-image submit in sendRealName.
        if (o instanceof GetRealName){
            GetRealName getRealName = (GetRealName) o;
            // A code other than 1 leaves the screen in its layout-defined state.
            if (getRealName.getCode() == 1){
                auth_status = getRealName.getData().getAuth_status();
                auth_id = getRealName.getData().getAuth_id();
                //身份证图片
                user_card_justurl = getRealName.getData().getUser_card_justurl();
                user_card_backurl = getRealName.getData().getUser_card_backurl();
                //真实姓名
                ture_name = getRealName.getData().getTure_name();
                user_num = getRealName.getData().getUser_num();
                create_time = getRealName.getData().getCreate_time();
                switch (auth_status){
                    // Status -1: the fields stay editable and are prefilled with the stored name
                    // and number, so the user can correct them and submit again.
                    case -1:
                        imgViewIdTop.setFocusable(true);
                        imgViewIdBg.setFocusable(true);
                        editName.setFocusable(true);
                        editIdCode.setFocusable(true);
                        btnCommit.setVisibility(View.VISIBLE);
                        editName.setText(ture_name);
                        editIdCode.setText(user_num);
                        btnCommit.setText("修改认证信息");
                        break;
                    // Status 0: the record is under review, so both fields are locked and the
                    // commit button is removed.
                    case 0:
                        TopTextView.setText("正在审核您的认证信息");
                        centerText.setText("正在审核");
                        editName.setFocusable(false);
                        editIdCode.setFocusable(false);
                        editName.setText(ture_name);
                        editIdCode.setText(user_num);
                        btnCommit.setVisibility(View.GONE);
                        break;
                    // Status 1: the record is approved; the fields are locked the same way as for
                    // status 0, with a different message.
                    case 1:
                        TopTextView.setText("您的认证信息已通过");
                        centerText.setText("个人信息已认证");
                        editName.setFocusable(false);
                        editIdCode.setFocusable(false);
                        editName.setText(ture_name);
                        editIdCode.setText(user_num);
                        btnCommit.setVisibility(View.GONE);
                        break;
                    // Any other status shows the prompt to upload both sides and fill in the
                    // details.
                    default:
                        imgViewIdTop.setFocusable(true);
                        imgViewIdBg.setFocusable(true);
                        TopTextView.setText("请上传身份证的正反面");
                        centerText.setText("请完善您的个人信息");
                        editName.setFocusable(true);
                        editIdCode.setFocusable(true);
                        btnCommit.setVisibility(View.VISIBLE);
                        break;
                }


            }
        }else if (o instanceof RealNameBean){
            RealNameBean realNameBean = (RealNameBean) o;
            // Only code 1 shows the server's message and closes the screen; other codes are
            // ignored here.
            if (realNameBean.getCode() == 1){
                Toast.makeText(this, realNameBean.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Failures reported by the presenter are dropped without any message to the user.
     */
    @Override
    public void fail(String s) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns before the intent data is touched.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            // The picked content URI is turned into a file path through the MediaStore DATA
            // column. If there is no row or no such column, imagePath stays null and the error
            // toast below is shown.
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(uri, filePathColumns, null, null, null);
            String imagePath = null;
            if (c != null) {
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    if (columnIndex >= 0) {
                        imagePath = c.getString(columnIndex);
                    }
                }
                // The cursor is closed whether or not a row was read.
                c.close();
            }
            if (imagePath == null) {
                Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                return;
            }
            // The image is scaled and then saved again through TakePhotoUtil. The saved copy's
            // path, not the gallery path, is what sendRealName uploads later.
            Bitmap bitmap = BitmapUtil.getScaleBitmap(imagePath, 0, 0);
            if (photoType == 1) {
                selectTopUrl = TakePhotoUtil.saveToDisk3(bitmap, this);
                // A null or empty saved path counts as a failure, so the preview keeps its old
                // image and a toast appears.
                if (!TextUtils.isEmpty(selectTopUrl)) {
                    imgViewIdTop.setImageBitmap(bitmap);
                }else {
                    Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                }
            } else if (photoType == 2) {
                selectBackUrl = TakePhotoUtil.saveToDisk3(bitmap, this);
                if (!TextUtils.isEmpty(selectBackUrl)){
                    imgViewIdBg.setImageBitmap(bitmap);
                }else {
                    Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                }

            }


        }
    }

    /**
     * Chooses one of four ways to submit, based on which image paths are set. Example: if only the
     * back image was picked, justurl is null and backurl is set, so the first branch sends just
     * the back file with the text fields.
     */
    private void sendRealName(String user_card_justurl, String user_card_backurl, String uid, String ture_name, String user_num) {
        if (user_card_justurl == null && user_card_backurl != null && uid != null && ture_name != null && user_num !=null ){
            // Multipart post with the back image as a file part plus uid, token, name and number;
            // SendIdCardCallBack parses the reply into a RealNameBean.
            OkHttpUtils.post().url("https://shop-api.example/appapi/users/user_card")
                    .addFile("user_card_backurl",user_card_backurl,new File(user_card_backurl))
                    .addParams("uid",uid)
                    .addParams("token", Constant.TOKEN)
                    .addParams("ture_name",ture_name)
                    .addParams("user_num",user_num)
                    .build().execute(new SendIdCardCallBack() {
                @Override
                public void onResponse(RealNameBean response, int id) {
                    // A null reply or a code other than 1 does nothing; code 1 shows the server's
                    // message and closes the screen.
                    if (response != null){
                        if (response.getCode() == 1){
                            Toast.makeText(AuthenticationActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network or parse errors only show a retry toast, and the screen stays open
                    // with its inputs.
                    ToastUtil.show("提交失败，请稍后重试！");
                }
            });
        }else if (user_card_justurl != null && user_card_backurl == null && uid != null && ture_name != null && user_num !=null ){
            // Same request as the first branch, but with only the front image as the file part.
            OkHttpUtils.post().url("https://shop-api.example/appapi/users/user_card")
                    .addFile("user_card_justurl",user_card_justurl,new File(user_card_justurl))
                    .addParams("uid",uid)
                    .addParams("token", Constant.TOKEN)
                    .addParams("ture_name",ture_name)
                    .addParams("user_num",user_num)
                    .build().execute(new SendIdCardCallBack() {
                @Override
                public void onResponse(RealNameBean response, int id) {
                    if (response != null){
                        if (response.getCode() == 1){
                            Toast.makeText(AuthenticationActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtil.show("提交失败，请稍后重试！");
                }
            });
        }else if (user_card_justurl == null && user_card_backurl == null && uid != null && ture_name != null && user_num !=null ){
            // With no images, the fields go through the presenter as a plain form, so the reply
            // lands in requesta as a RealNameBean rather than in a callback.
            Map<String, String> map = new HashMap<>();
            map.put("uid",uid);
            map.put("token", Constant.TOKEN);
            map.put("ture_name",ture_name);
            map.put("user_num", user_num);
            pressenter.sendMessage(this,"/appapi/users/user_card",map,RealNameBean.class);
        } else{
            // Reached when both paths are set: both files go out in one multipart request.
            OkHttpUtils.post().url("https://shop-api.example/appapi/users/user_card")
                    .addFile("user_card_justurl",user_card_justurl,new File(user_card_justurl))
                    .addFile("user_card_backurl",user_card_backurl,new File(user_card_backurl))
                    .addParams("uid",uid)
                    .addParams("token", Constant.TOKEN)
                    .addParams("ture_name",ture_name)
                    .addParams("user_num",user_num)
                    .build().execute(new SendIdCardCallBack() {
                @Override
                public void onResponse(RealNameBean response, int id) {
                    if (response != null){
                        if (response.getCode() == 1){
                            Toast.makeText(AuthenticationActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtil.show("提交失败，请稍后重试！");
                }
            });
        }

    }


    /**
     * 动态权限申请结果处理类
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Only request code 4 is acted on; a grant for code 8 falls through without effect.
            switch (requestCode) {
                case 4:
                    // The picker lists options. Choosing index 0 starts the gallery pick, whose
                    // result comes back to onActivityResult under IMAGE_REQUEST_CODE.
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(AuthenticationActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            if (options1 == 0) {//相册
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
}
