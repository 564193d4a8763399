/*
 * Collects a shop's licence and legal-representative details plus one certificate image, then
 * submits them as a multipart POST. initView binds the views, reads the stored uid and asks the
 * presenter for the licence-type and certificate-type lists, which come back through requesta and
 * fill the two spinners. Clicks on the date fields open pickers, and a click on the image asks for
 * permissions, offers a gallery pick and, in onActivityResult, saves a scaled copy whose path
 * lands in idCardUrl. The next button maps spinner labels to numeric codes, checks required fields
 * including idCardUrl, and calls saveShopStepOne, which moves on to the second step only when the
 * server returns code 1.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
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
import dhm.com.dhmshop.callback.SaveShopStepCallBack;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.LegalTypeBean;
import dhm.com.dhmshop.entity.LicenseTypeBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.BitmapUtil;
import dhm.com.dhmshop.utils.PermissionUtils;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.utils.TakePhotoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.angmarch.views.NiceSpinner;

/**
 * First step of opening a shop. It collects licence and legal representative details and the
 * certificate image, posts them as one multipart request, then opens OpenShopNewTwoActivity.
 */
public class OpenShopActivity extends BaseActiity implements LoginContract.IView {

    /**
     * Captured once when the activity is built; initView copies today's year, month and day out of
     * it to seed every date picker.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Created and attached in initView; type-list responses come back to this activity through
     * requesta.
     */
    private PressenterImpl pressenter;
    @BindView(R.id.spinner_license_type)
    NiceSpinner spinnerLicenseType;
    @BindView(R.id.company_name)
    EditText editCompanyName;
    @BindView(R.id.spinner_legal_type)
    NiceSpinner spinnerLegalType;
    @BindView(R.id.idcard_checkbox)
    CheckBox idcard_checkbox;
    @BindView(R.id.operation_checkbox)
    CheckBox operation_checkbox;
    @BindView(R.id.license_number)
    EditText editLicenseNumber;
    @BindView(R.id.legal_name)
    EditText editLegalName;
    @BindView(R.id.registered_capital)
    EditText editRegisteredCapital;
    @BindView(R.id.img_idrard)
    ImageView imgIdCrard;
    @BindView(R.id.business_scope)
    EditText editBusinessScope;
    @BindView(R.id.text_establishment_date)
    TextView textEstablishmentDate;
    @BindView(R.id.text_operation_start)
    TextView textOperationStart;
    @BindView(R.id.text_operation_end)
    TextView textOPerationEnd;
    @BindView(R.id.text_card_lifespan_start)
    TextView textCardLifespanStart;
    @BindView(R.id.text_card_lifespan_end)
    TextView textCardLifeSpanEnd;
    @BindView(R.id.license_address)
    EditText editLicenseAddress;
    /**
     * These three hold the date read in initView and are the start date of every DatePickerDialog,
     * so a picker never reopens on the last date the user chose. month is zero-based, as Calendar
     * returns it.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    /**
     * Replaced wholesale by the server's data in requesta; the matching name list is rebuilt from
     * it in the same order.
     */
    private List<LicenseTypeBean.DataBean> licenseTypeList = new ArrayList<>();
    private List<LegalTypeBean.DataBean> legalTypeList = new ArrayList<>();
    private String uid;
    /**
     * Display names attached to the licence-type spinner; cleared before each refill so a repeated
     * response does not duplicate entries.
     */
    private List<String> licenseTypeNameList = new ArrayList<>();
    private List<String> legalTypeNameList = new ArrayList<>();
    /**
     * Entries for the options picker shown after permission code 4 is granted; only index 0
     * launches the gallery.
     */
    private List<String> options = new ArrayList<>();
    /**
     * Keeps its value between clicks: if the spinner text matches none of the three known labels,
     * the previous code (0 at first) is sent.
     */
    private int licenceType;
    /**
     * Shadowed by a local String of the same name in onViewClicked, which is why that method
     * writes this.legalType.
     */
    private int legalType;
    /**
     * Set to 1 when the matching checkbox is checked and 0 otherwise, then sent as a string;
     * idCardDateType follows the same rule.
     */
    private int operationDateType;
    private int idCardDateType;
    /**
     * A local file path, not a web address; it stays empty until an image is saved in
     * onActivityResult, and while empty the next button refuses to submit.
     */
    private String idCardUrl = "";
    /**
     * Ties the gallery intent started from the picker to the branch that handles it in
     * onActivityResult.
     */
    private static final int IMAGE_REQUEST_CODE = 12;

    @Override
    protected int getLayout() {
        return R.layout.activity_open_shop;
    }

    @Override
    protected void initData() {

    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // setStatusBarColor needs API 21, hence the NewApi suppression on this method.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding must come first: every view field is null until here, and the spinner calls
        // below plus later requesta callbacks depend on it.
        ButterKnife.bind(this);
        // Sent as the uid form field when the first step is submitted.
        uid = SpUtils.getString(this, "uid");
        // Clearing first keeps the picker at exactly one entry even if initView runs again.
        options.clear();
        options.add("相册");

        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Both type lookups send no extra parameters, so one empty map serves both requests.
        HashMap<String, String> map = new HashMap<>();

        // The two requests run independently; requesta tells their responses apart by bean class,
        // not by arrival order.
        pressenter.sendMessage(this, "/appapi/treat/get_zhizhao_type", map, LicenseTypeBean.class);
        //法定代表人证件类型
        pressenter.sendMessage(this, "/appapi/treat/get_faren_zhengjian", map, LegalTypeBean.class);

        spinnerLicenseType.setBackgroundResource(R.drawable.back_openshop_edit);
        spinnerLegalType.setBackgroundResource(R.drawable.back_openshop_edit);

    }

    @Override
    public void requesta(Object u) {
        // Dispatch on the runtime type of the response; any other object falls through and is
        // ignored.
        if (u instanceof LicenseTypeBean) {
            LicenseTypeBean bean = (LicenseTypeBean) u;
            // Only code 1 is treated as success; any other code leaves the spinner with whatever
            // it already showed.
            if (bean.getCode() == 1){
                licenseTypeList = bean.getData();
                licenseTypeNameList.clear();
                // Names are added in the same order as the data list, so spinner position i
                // matches licenseTypeList entry i, although submission maps by label text instead.
                for (int i = 0; i < licenseTypeList.size(); i++) {
                    String dataName = licenseTypeList.get(i).getDataName();
                    licenseTypeNameList.add(dataName);
                }
                spinnerLicenseType.attachDataSource(licenseTypeNameList);
            }
        } else if (u instanceof LegalTypeBean) {
            LegalTypeBean bean = (LegalTypeBean) u;
            if (bean.getCode() == 1){
                legalTypeList = bean.getData();
                legalTypeNameList.clear();
                for (int i = 0; i < legalTypeList.size(); i++) {
                    String dataName = legalTypeList.get(i).getDataName();
                    legalTypeNameList.add(dataName);
                }
                spinnerLegalType.attachDataSource(legalTypeNameList);
            }
        }
    }

    @Override
    public void fail(String string) {

    }

    @OnClick({R.id.back, R.id.btn_next, R.id.text_establishment_date, R.id.text_operation_start
            , R.id.text_operation_end, R.id.text_card_lifespan_start, R.id.text_card_lifespan_end,
            R.id.img_idrard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_next:
                // All fields are read and the type codes are assigned before any validation, so
                // even a click that fails validation updates licenceType, legalType and the two
                // date-type flags.
                String companyName = editCompanyName.getText().toString();
                String registrationType = spinnerLicenseType.getText().toString();
                // Maps the visible label to the code the server expects, for example the first
                // label gives licenceType 0, sent as "0".
                switch (registrationType) {
                    case "普通执照":
                        licenceType = 0;
                        break;
                    case "多证合一营业执照(统一社会信用代码)":
                        licenceType = 1;
                        break;
                    case "多证合一营业执照(非统一社会信用代码)":
                        licenceType = 2;
                        break;
                    default:
                        break;
                }
                String licenseNumber = editLicenseNumber.getText().toString();
                String legalName = editLegalName.getText().toString();
                String licenseAddress = editLicenseAddress.getText().toString();
                String establishmentDate = textEstablishmentDate.getText().toString();
                String startTime = textOperationStart.getText().toString();
                String endTime = textOPerationEnd.getText().toString();
                if (operation_checkbox.isChecked()) {
                    operationDateType = 1;
                } else {
                    operationDateType = 0;
                }
                String registeredCapital = editRegisteredCapital.getText().toString();
                String businessScope = editBusinessScope.getText().toString();
                String legalType = spinnerLegalType.getText().toString();
                // Codes are not in display order: the first label maps to 0, the last to 1, and
                // the two middle labels to 2 and 3.
                switch (legalType) {
                    case "大陆身份证":
                        this.legalType = 0;
                        break;
                    case "港澳居民通行证":
                        this.legalType = 2;
                        break;
                    case "台湾居民通行证":
                        this.legalType = 3;
                        break;
                    case "护照":
                        this.legalType = 1;
                        break;
                    default:
                        break;
                }
                String cardStartDate = textCardLifespanStart.getText().toString();
                String cardEndDate = textCardLifeSpanEnd.getText().toString();
                if (idcard_checkbox.isChecked()) {
                    idCardDateType = 1;
                } else {
                    idCardDateType = 0;
                }


                // Checks run in a fixed order and the first empty field shows its toast and
                // returns; the operation and card start and end dates are never checked, so they
                // can be submitted empty.
                if (companyName.isEmpty()) {
                    ToastUtil.show("请输入公司名称！");
                    return;
                }
                if (registrationType.isEmpty()) {
                    ToastUtil.show("请选择执照类型！");
                    return;
                }
                if (licenseNumber.isEmpty()) {
                    ToastUtil.show("请输入营业执照注册号！");
                    return;
                }
                if (legalName.isEmpty()) {
                    ToastUtil.show("请输入法定代表人姓名！");
                    return;
                }
                if (licenseAddress.isEmpty()) {
                    ToastUtil.show("请输入执照详细地址！");
                    return;
                }
                if (establishmentDate.isEmpty()) {
                    ToastUtil.show("请输入成立日期！");
                    return;
                }
                if (registeredCapital.isEmpty()) {
                    ToastUtil.show("清输入注册资本");
                    return;
                }
                if (businessScope.isEmpty()) {
                    ToastUtil.show("请输入经营范围！");
                    return;
                }
                if (legalType.isEmpty()) {
                    ToastUtil.show("请选择法人代表证件类型！");
                    return;
                }
                if (idCardUrl.isEmpty()) {
                    ToastUtil.show("清上传法人代表证件");
                    return;
                }

                // Integer codes go out as decimal strings, e.g. a checked operation checkbox sends
                // "1".
                saveShopStepOne(companyName, String.valueOf(licenceType), licenseNumber, legalName,
                        licenseAddress, establishmentDate, startTime, endTime,
                        String.valueOf(operationDateType), registeredCapital, businessScope,
                        String.valueOf(this.legalType), cardStartDate, cardEndDate,
                        String.valueOf(idCardDateType), idCardUrl);
                break;
            case R.id.text_establishment_date:
                new DatePickerDialog(OpenShopActivity.this, AlertDialog.THEME_HOLO_LIGHT, new
                        DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker,
                                                  int year, int month, int dayOfMonth) {
                                // DatePicker months are zero-based, so one is added; nothing is
                                // zero-padded, so month index 2 and day 7 give a text ending in
                                // "-3-7". The other four pickers build their text the same way.
                                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                                textEstablishmentDate.setText(date);
                            }
                        }, year, month, dayOfMonth).show();
                break;
            case R.id.text_operation_start:
                new DatePickerDialog(OpenShopActivity.this, AlertDialog.THEME_HOLO_LIGHT, new
                        DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker,
                                                  int year, int month, int dayOfMonth) {
                                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                                textOperationStart.setText(date);
                            }
                        }, year, month, dayOfMonth).show();
                break;
            case R.id.text_operation_end:
                new DatePickerDialog(OpenShopActivity.this, AlertDialog.THEME_HOLO_LIGHT, new
                        DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker,
                                                  int year, int month, int dayOfMonth) {
                                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                                textOPerationEnd.setText(date);
                            }
                        }, year, month, dayOfMonth).show();
                break;
            case R.id.text_card_lifespan_start:
                new DatePickerDialog(OpenShopActivity.this, AlertDialog.THEME_HOLO_LIGHT, new
                        DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker,
                                                  int year, int month, int dayOfMonth) {
                                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                                textCardLifespanStart.setText(date);
                            }
                        }, year, month, dayOfMonth).show();
                break;
            case R.id.text_card_lifespan_end:
                new DatePickerDialog(OpenShopActivity.this, AlertDialog.THEME_HOLO_LIGHT, new
                        DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker,
                                                  int year, int month, int dayOfMonth) {
                                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                                textCardLifeSpanEnd.setText(date);
                            }
                        }, year, month, dayOfMonth).show();
                break;
            case R.id.img_idrard:
                // Both permission codes are requested back to back; the grant callback only acts
                // on code 4, so granting code 8 alone opens nothing.
                PermissionUtils.requestPermission(OpenShopActivity.this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(OpenShopActivity.this, 4, mPermissionGrant);
                break;
        }
    }

    /**
     * Receives the request code of each granted permission; codes other than 4 have no case and do
     * nothing.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                    // Shows a one-column picker over the options list; selecting an entry triggers
                    // onOptionsSelect.
                    OptionsPickerView build = new OptionsPickerBuilder(OpenShopActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Only the first entry opens the gallery; the result returns to
                            // onActivityResult under IMAGE_REQUEST_CODE.
                            if (options1 == 0) {
                                Intent intent = new Intent(Intent.ACTION_PICK);//打开相册
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, IMAGE_REQUEST_CODE);
                            }
                        }
                    }).build();
                    build.setPicker(options);
                    build.show();
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns before touching data, which may be null in that case, and
        // leaves any earlier image in place.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            // Asks the content resolver for the DATA column to turn the content URI into a file
            // path that BitmapUtil can read.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri,
                    filePathColumn, null, null, null);
            // Bails out when the query returns no cursor, no rows or no DATA column, closing the
            // cursor first so it does not leak, and tells the user the pick failed.
            if (cursor == null || !cursor.moveToFirst() || cursor.getColumnIndex(filePathColumn[0]) < 0) {
                if (cursor != null) {
                    cursor.close();
                }
                Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                return;
            }
            // The cursor is already on its first row after the guard, so this call only repeats
            // that position.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            // Loads a scaled-down bitmap from the path so the preview and saved copy are smaller
            // than the original.
            Bitmap bit = BitmapUtil.getScaleBitmap(picturePath, 0, 0);//按压缩比显示图片
            // Overwritten on every pick, so a failed save after an earlier success empties
            // idCardUrl again and blocks submission until a new image is saved.
            idCardUrl = TakePhotoUtil.saveToDisk3(bit, this);
            if (TextUtils.isEmpty(idCardUrl)) {
                Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
            } else {
                // The preview is shown only when the copy was saved, keeping the image view
                // consistent with what will be uploaded.
                imgIdCrard.setImageBitmap(bit);
            }
        }
    }

    /**
     * Every argument is already a string; user_card_justurl is the saved image path and serves
     * both as the part's file name and as the File to upload.
     */
    private void saveShopStepOne(String shopCompany, String businessLicenceType,
                                 String businessLicence, String legalPersonName, String licenseAddress,
                                 String establishmentDate, String businessStartDate, String businessEndDate,
                                 String isLongbusinessDate, String registeredCapital, String empiricalRange,
                                 String legalCertificateType, String legalCertificateStartDate, String legalCertificateEndDate,
                                 String isLonglegalCertificateDate, String user_card_justurl) {
        // One multipart request carries the auth token, uid, the image file and every form field
        // under the names the server reads.
        OkHttpUtils.post().url("https://www.shop.example/appapi/shop/save_shop_step_one")
                .addParams("token", Constant.TOKEN)
                .addParams("uid", uid)
                .addFile("user_card_justurl", user_card_justurl, new File(user_card_justurl))
                .addParams("shopCompany", shopCompany)
                .addParams("businessLicenceType", businessLicenceType)
                .addParams("businessLicence", businessLicence)
                .addParams("legalPersonName", legalPersonName)
                .addParams("licenseAddress", licenseAddress)
                .addParams("establishmentDate", establishmentDate)
                .addParams("businessStartDate", businessStartDate)
                .addParams("businessEndDate", businessEndDate)
                .addParams("isLongbusinessDate", isLongbusinessDate)
                .addParams("registeredCapital", registeredCapital)
                .addParams("empiricalRange", empiricalRange)
                .addParams("legalCertificateType", legalCertificateType)
                .addParams("legalCertificateStartDate", legalCertificateStartDate)
                .addParams("legalCertificateEndDate", legalCertificateEndDate)
                .addParams("isLonglegalCertificateDate", isLonglegalCertificateDate)
                .build()
                .execute(new SaveShopStepCallBack() {
                    // On code 1 the server message is shown, step two is opened, and this activity
                    // finishes so Back does not return to the filled form; a null bean or any
                    // other code does nothing visible.
                    @Override
                    public void onResponse(Bean bean, int id) {
                        if (bean != null) {
                            if (bean.getCode() == 1) {
                                Toast.makeText(OpenShopActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(OpenShopActivity.this, OpenShopNewTwoActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport or parsing errors only show a generic toast; the form stays
                        // filled so the user can press next again.
                        ToastUtil.show("提交失败，请重试！");
                    }
                });
    }
}
