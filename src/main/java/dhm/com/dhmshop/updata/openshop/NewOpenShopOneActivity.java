/*
 * Runs step one of a shop-opening application. The step collects the merchant type, contact and ID
 * card details, merchant names and a province, city and district picked from server lists, plus
 * licence details for every type except personal, and posts them to the server. When the intent
 * carries a ShopCheckBean.Data, initView copies its non-empty fields into the form and ticks the
 * matching type box. onViewClicked keeps AccountType and the four checkboxes in step, opens date
 * pickers, requests address lists, or checks and posts the form. requesta handles each reply on
 * the UI thread, using its class to show a picker or open step two; region picks must go province,
 * then city, then district, because each request needs the code the previous pick stored.
 */
package dhm.com.dhmshop.updata.openshop;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.ClAddressAreaDataBean;
import dhm.com.dhmshop.entity.ClAddressCityDataBean;
import dhm.com.dhmshop.entity.ClAddressDataBean;
import dhm.com.dhmshop.entity.ShopCheckBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.DataUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LoginContract.IView so the presenter can return parsed replies through requesta and
 * failures through fail.
 */
public class NewOpenShopOneActivity extends BaseActiity implements LoginContract.IView {
    /**
     * Holds the most recent address picker; each successful province, city or district reply
     * builds a new one and replaces the old one here.
     */
    private OptionsPickerView pvOptions;

    @BindView(R.id.btn_next)
    Button btn_next;//下一步

    //商户类型
    @BindView(R.id.check_pri)
    CheckBox check_pri;
    @BindView(R.id.check_company)
    CheckBox check_company;
    @BindView(R.id.check_individual)
    CheckBox check_individual;
    @BindView(R.id.check_other)
    CheckBox check_other;

    /**
     * Shown for merchant types 1, 3 and 4 and hidden for type 2, matching the btn_next branch that
     * skips the licence checks for type 2.
     */
    @BindView(R.id.linear_gone_visibal)
    LinearLayout linear_gone_visibal;

    //商户联系人
    @BindView(R.id.merchant_user)
    EditText merchant_user;
    // 邮箱
    @BindView(R.id.user_emall)
    EditText user_emall;
    // 手机号
    @BindView(R.id.user_phone_number)
    EditText user_phone_number;
    @BindView(R.id.idcard_number)
    EditText idcard_number;
    // 身份证开始时间
    @BindView(R.id.idcard_starttime)
    TextView idcard_starttime;
    // 身份证结束时间
    @BindView(R.id.idcard_endtime)
    TextView idcard_endtime;
    /**
     * Tapping it only clears business_end_time and changes its hint, so the no-fixed-term choice
     * reaches the server as an empty businessEndDate.
     */
    @BindView(R.id.text_no_time)
    TextView text_no_time;
    //商户信息
    @BindView(R.id.merchant_all_name)
    EditText merchant_all_name;
    @BindView(R.id.merchant_simple_name)
    EditText merchant_simple_name;//简称
    @BindView(R.id.opening_license)
    EditText opening_license;//开户许可证
    @BindView(R.id.business_license_number)
    EditText business_license_number;//营业执照号码
    @BindView(R.id.business_start_time)
    TextView business_start_time;//营业执照号期限开始时间
    @BindView(R.id.business_end_time)
    TextView business_end_time;//营业执照号期限结束时间
    @BindView(R.id.business_address)
    EditText business_address;//营业执照号注册地址

    // 字段_省
    @BindView(R.id.merchant_province)
    TextView merchant_province;
    // 字段_市
    @BindView(R.id.merchant_city)
    TextView merchant_city;
    // 字段_区
    @BindView(R.id.merchant_area)
    TextView merchant_area;
    /**
     * Code of the district last chosen in the district picker.
     */
    private String areaCode;
    /**
     * Read from SpUtils under "uid" in initView and sent as "uid" with the step-one form.
     */
    private String uid;
    private PressenterImpl pressenter;
    private Calendar calendar = Calendar.getInstance();
    /**
     * Today's date, read once in initView; every date picker opens on it rather than on the date
     * already shown in its field.
     */
    private int year,month,dayOfMonth;
    /**
     * Replaced by the data of each successful province reply.
     */
    private List<ClAddressDataBean.Data> provinceList = new ArrayList<>();
    /**
     * Set only by the province picker; the city click refuses to request cities while it is null
     * or empty.
     */
    private String provinceCode;
    /**
     * Set only by the city picker; the district click needs both it and provinceCode before it
     * requests districts.
     */
    private String cityCode;
    /**
     * "1" company, "2" personal, "3" individual business, "4" other. Stays empty until a type box
     * is tapped or a saved type is restored, and btn_next stops while it is empty. Sent as
     * customerType and passed on to step two.
     */
    private String AccountType = "";//商户类型
    /**
     * Sent as industry by both submit branches.
     */
    private String Industry = "其它";//所属行业
    /**
     * Saved application data from the intent, or null when none came; it fills the form here and
     * is forwarded to step two.
     */
    private ShopCheckBean.Data shopCheckBeanData;

    /**
     * Binds views, sets the window options, creates the presenter and reads today's date before
     * the early return, so all of these happen even when no saved data came with the intent.
     */
    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        ButterKnife.bind(this);
        //设置软键盘不遮挡输入框
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 设置状态栏为红色
        Window window = getWindow();
        // setStatusBarColor needs API 21, which is why the method carries @SuppressLint("NewApi").
        window.setStatusBarColor(getResources().getColor(R.color.red_00));
        //接收数据
        Intent intent = getIntent();
        shopCheckBeanData = (ShopCheckBean.Data) intent.getSerializableExtra("shopCheckBean");
        uid = SpUtils.getString(this,"uid");
        pressenter = new PressenterImpl();
        // The presenter is attached to this activity here, before any click handler can call
        // sendMessage on it.
        pressenter.attachView(this);
        //获取当前日期
        year = calendar.get(Calendar.YEAR);// 获取年份
        // Calendar counts months from zero, and DatePickerDialog takes them the same way, so month
        // goes to the pickers unchanged.
        month = calendar.get(Calendar.MONTH);// 获取月份
        dayOfMonth = calendar.get(Calendar.DATE);// 获取日

        // Without saved data the form starts empty and AccountType stays empty, so the user must
        // tick a type before btn_next will submit.
        if (shopCheckBeanData == null)return;
        // Each saved field is written to the debug log under the tag ShopCheckBeanData before the
        // form is filled.
        Log.d("ShopCheckBeanData", "LegalPersonName: " + shopCheckBeanData.getLegalPersonName());
        Log.d("ShopCheckBeanData", "ApplyLinkEmail: " + shopCheckBeanData.getApplyLinkEmail());
        Log.d("ShopCheckBeanData", "ApplyLinkTel: " + shopCheckBeanData.getApplyLinkTel());
        Log.d("ShopCheckBeanData", "LegalCertificate: " + shopCheckBeanData.getLegalCertificate());
        Log.d("ShopCheckBeanData", "LegalCertificateStartDate: " + shopCheckBeanData.getLegalCertificateStartDate());
        Log.d("ShopCheckBeanData", "LegalCertificateEndDate: " + shopCheckBeanData.getLegalCertificateEndDate());
        Log.d("ShopCheckBeanData", "CustomerType: " + shopCheckBeanData.getCustomerType());
        Log.d("ShopCheckBeanData", "ShopCompany: " + shopCheckBeanData.getShopCompany());
        Log.d("ShopCheckBeanData", "ShortName: " + shopCheckBeanData.getShortName());
        Log.d("ShopCheckBeanData", "AccountOpenLicense: " + shopCheckBeanData.getAccountOpenLicense());
        Log.d("ShopCheckBeanData", "Industry: " + shopCheckBeanData.getIndustry());
        Log.d("ShopCheckBeanData", "LicenseProvince: " + shopCheckBeanData.getLicense_province());
        Log.d("ShopCheckBeanData", "LicenseCity: " + shopCheckBeanData.getLicense_city());
        Log.d("ShopCheckBeanData", "LicenseDistrict: " + shopCheckBeanData.getLicense_district());
        Log.d("ShopCheckBeanData", "BusinessLicence: " + shopCheckBeanData.getBusinessLicence());
        Log.d("ShopCheckBeanData", "BusinessStartDate: " + shopCheckBeanData.getBusinessStartDate());
        Log.d("ShopCheckBeanData", "BusinessEndDate: " + shopCheckBeanData.getBusinessEndDate());
        Log.d("ShopCheckBeanData", "LicenseAddress: " + shopCheckBeanData.getLicenseAddress());



        // Each text field is filled only when the saved value is non-empty, so null or empty
        // values leave the field as the layout defines it.
        if(!TextUtils.isEmpty(shopCheckBeanData.getLegalPersonName())){
            merchant_user.setText(shopCheckBeanData.getLegalPersonName());//商户联系人
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getApplyLinkEmail())){
            user_emall.setText(shopCheckBeanData.getApplyLinkEmail());//邮箱
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getApplyLinkTel())){
            user_phone_number.setText(shopCheckBeanData.getApplyLinkTel());//手机
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getLegalCertificate())){
            idcard_number.setText(shopCheckBeanData.getLegalCertificate());//身份证号
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getLegalCertificateStartDate())){
            idcard_starttime.setText(shopCheckBeanData.getLegalCertificateStartDate());//身份证开始有效期
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getLegalCertificateEndDate())){
            idcard_endtime.setText(shopCheckBeanData.getLegalCertificateEndDate());//身份证结束有效期
        }
        // The four customerType checks are separate ifs on 1 to 4. Any other value leaves every
        // box unticked, the section at its layout default and AccountType empty, which btn_next
        // then rejects.
        if(shopCheckBeanData.getCustomerType() == 1 ){
            check_company.setChecked(true);
            check_pri.setChecked(false);
            check_individual.setChecked(false);
            check_other.setChecked(false);
            //个人营业执照、户户许可证
            linear_gone_visibal.setVisibility(View.VISIBLE);
            // Matches the check_company click, so a restored form behaves as if that box had been
            // tapped.
            AccountType = "1";
        }
        if(shopCheckBeanData.getCustomerType() == 2 ){
            check_company.setChecked(false);
            check_pri.setChecked(true);
            check_individual.setChecked(false);
            check_other.setChecked(false);
            //个人营业执照、户户许可证
            linear_gone_visibal.setVisibility(View.GONE);
            AccountType = "2";
        }
        if(shopCheckBeanData.getCustomerType() == 3 ){
            check_company.setChecked(false);
            check_pri.setChecked(false);
            check_individual.setChecked(true);
            check_other.setChecked(false);
            //个人营业执照、户户许可证
            linear_gone_visibal.setVisibility(View.VISIBLE);
            AccountType = "3";
        }
        if(shopCheckBeanData.getCustomerType() == 4 ){
            check_company.setChecked(false);
            check_pri.setChecked(false);
            check_individual.setChecked(false);
            check_other.setChecked(true);
            //个人营业执照、户户许可证
            linear_gone_visibal.setVisibility(View.VISIBLE);
            AccountType = "4";
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getShopCompany())){
            merchant_all_name.setText(shopCheckBeanData.getShopCompany());//商户全称
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getShortName())){
            merchant_simple_name.setText(shopCheckBeanData.getShortName());//商户简称
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getAccountOpenLicense())){
            opening_license.setText(shopCheckBeanData.getAccountOpenLicense());//开户许可证
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getIndustry())){
            Industry = "其它";
        }
        // Only the saved names are shown. provinceCode and cityCode stay null, so the city and
        // district fields still ask for a province first before their pickers can open.
        if(!TextUtils.isEmpty(shopCheckBeanData.getLicense_province())){
            merchant_province.setText(shopCheckBeanData.getLicense_province());//所属省
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getLicense_city())){
            merchant_city.setText(shopCheckBeanData.getLicense_city());//所属市
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getLicense_district())){
            merchant_area.setText(shopCheckBeanData.getLicense_district());//所属区/县
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getBusinessLicence())){
            business_license_number.setText(shopCheckBeanData.getBusinessLicence());//营业执照号码
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getBusinessStartDate())){
            business_start_time.setText(shopCheckBeanData.getBusinessStartDate());//营业执照开始有效期
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getBusinessEndDate())){
            business_end_time.setText(shopCheckBeanData.getBusinessEndDate());//营业执照结束有效期
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getLicenseAddress())){
            business_address.setText(shopCheckBeanData.getLicenseAddress());//营业执照注册地址
        }

    }

    /**
     * Empty: the views, the presenter and the saved data are all set up in initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Empty, so a failure reported here shows the user nothing and opens no picker.
     */
    @Override
    public void fail(String fail) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_open_shop_one;
    }

    /**
     * Dispatches on view id. Each type case ticks exactly one box and sets AccountType, so the two
     * always agree. The date cases open pickers, the region cases request lists whose replies
     * arrive in requesta, and btn_next checks the fields and posts them.
     */
    @OnClick({R.id.merchant_province,R.id.merchant_city,R.id.merchant_area,R.id.text_no_time,R.id.check_pri,
            R.id.check_company,R.id.check_individual,R.id.check_other,R.id.idcard_starttime,R.id.idcard_endtime,
            R.id.btn_next,R.id.back,R.id.business_end_time,R.id.business_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.text_no_time://无固定期限
                // Nothing else records the no-fixed-term choice, so picking an end date afterwards
                // simply overwrites the empty text.
                business_end_time.setText("");
                business_end_time.setHint("已选择无固定期限");
                break;
            case R.id.check_pri://个人商户
                // Every box is set explicitly, including the tapped one, which undoes the
                // CheckBox's own toggle; tapping a box that is already ticked leaves it ticked.
                AccountType = "2";
                check_company.setChecked(false);
                check_pri.setChecked(true);
                check_individual.setChecked(false);
                check_other.setChecked(false);
                //个人营业执照、户户许可证
                linear_gone_visibal.setVisibility(View.GONE);
                break;
            case R.id.check_company://企业商户
                AccountType = "1";
                check_company.setChecked(true);
                check_pri.setChecked(false);
                check_individual.setChecked(false);
                check_other.setChecked(false);
                //个人营业执照、户户许可证
                linear_gone_visibal.setVisibility(View.VISIBLE);
                break;
            case R.id.check_individual://个体商户
                AccountType = "3";
                check_company.setChecked(false);
                check_pri.setChecked(false);
                check_individual.setChecked(true);
                check_other.setChecked(false);
                //个人营业执照、户户许可证
                linear_gone_visibal.setVisibility(View.VISIBLE);
                break;
            case R.id.check_other://其它
                AccountType = "4";
                check_company.setChecked(false);
                check_pri.setChecked(false);
                check_individual.setChecked(false);
                check_other.setChecked(true);
                //个人营业执照、户户许可证
                linear_gone_visibal.setVisibility(View.VISIBLE);
                break;
            case R.id.idcard_starttime://身份证有效开始期限
                // Each date case builds a new dialog whose listener writes only its own field, and
                // the same pattern repeats for the other three date fields.
                new DatePickerDialog(this,
                        AlertDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months start at zero, hence month+1. Parts are not
                                // zero-padded, so month 0 and day 5 come out as year-1-5.
                                String  date = year + "-" + (month+1) + "-" + dayOfMonth;
                                idcard_starttime.setText(date);
                            }
                        }, year, month, dayOfMonth)
                        .show();
                break;
            case R.id.idcard_endtime://身份证有效结束期限
                new DatePickerDialog(this,
                        AlertDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // Same zero-based month shift and unpadded format as the start
                                // date.
                                String  date = year + "-" + (month +1) + "-" + dayOfMonth;
                                idcard_endtime.setText(date);

                            }
                        }, year, month, dayOfMonth)
                        .show();
                break;
            case R.id.business_start_time://营业执照开始期限
                new DatePickerDialog(this,
                        AlertDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // Required for non-personal types; the text written here is what
                                // btn_next sends as businessStartDate.
                                String  date = year + "-" + (month +1) + "-" + dayOfMonth;
                                business_start_time.setText(date);

                            }
                        }, year, month, dayOfMonth)
                        .show();
            break;
            case R.id.business_end_time://营业执照结束期限
                new DatePickerDialog(this,
                        AlertDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // Overwrites any empty value left by the no-fixed-term choice.
                                String  date = year + "-" + (month +1) + "-" + dayOfMonth;
                                business_end_time.setText(date);
                            }
                        }, year, month, dayOfMonth)
                        .show();
            break;



            case R.id.btn_next://下一步
                // Both branches check the contact, ID and merchant fields in the same order and
                // stop at the first empty one with a toast, so only one message is shown per tap.
                if (TextUtils.isEmpty(AccountType)) {
                    ToastUtil.show("请选择商户类型");
                    return;
                }
                // Personal merchants ("2") skip the licence checks and send no licence keys at
                // all.
                if(TextUtils.equals(AccountType,"2")){//个人商户只需要填写此部分
                    //商户联系人
                    if (TextUtils.isEmpty(merchant_user.getText().toString())) {
                        ToastUtil.show("请输入商户联系人");
                        return;
                    }
                    if (TextUtils.isEmpty(user_emall.getText().toString())){
                        ToastUtil.show("请输入邮箱");
                        return;
                    }
                    if (TextUtils.isEmpty(user_phone_number.getText().toString())){
                        ToastUtil.show("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(idcard_number.getText().toString())){
                        ToastUtil.show("请输入身份证号");
                        return;
                    }
                    // Only the ID start date is required; an empty end date is still sent as
                    // legalCertificateEndDate.
                    if (TextUtils.isEmpty(idcard_starttime.getText().toString())){
                        ToastUtil.show("请选择身份证开始日期");
                        return;
                    }
                    // 商户信息
                    if (TextUtils.isEmpty(merchant_all_name.getText().toString())){
                        ToastUtil.show("请输入商户全称");
                        return;
                    }
                    if (TextUtils.isEmpty(merchant_simple_name.getText().toString())){
                        ToastUtil.show("请输入商户简称");
                        return;
                    }

                    // These checks read the shown names, so names restored from saved data pass
                    // even though no code was picked in this session.
                    if (TextUtils.isEmpty(merchant_province.getText().toString())){
                        ToastUtil.show("请选择商户所属省");
                        return;
                    }
                    if (TextUtils.isEmpty(merchant_city.getText().toString())){
                        ToastUtil.show("请选择商户所属市");
                        return;
                    }
                    if (TextUtils.isEmpty(merchant_area.getText().toString())){
                        ToastUtil.show("请选择商户所属区/县");
                        return;
                    }

                    // Field values are read as text at send time; the token comes from
                    // Constant.TOKEN and uid from preferences.
                    Map<String, String> data = new HashMap<>();
                    data.put("uid", uid);
                    data.put("token", Constant.TOKEN);
                    data.put("legalPersonName", merchant_user.getText().toString());//商户联系人
                    data.put("applyLinkEmail", user_emall.getText().toString());//邮箱
                    data.put("applyLinkTel", user_phone_number.getText().toString());//手机号
                    data.put("legalCertificate", idcard_number.getText().toString());//身份证
                    data.put("legalCertificateStartDate", idcard_starttime.getText().toString());//身份证开始期限
                    data.put("legalCertificateEndDate", idcard_endtime.getText().toString());//身份证结束期限
                    data.put("customerType",AccountType);//商户类型
                    data.put("shopCompany", merchant_all_name.getText().toString());//商户全称
                    data.put("shortName", merchant_simple_name.getText().toString());//简称
                    data.put("industry", Industry);//所属行业
                    data.put("license_province", merchant_province.getText().toString()); //所属省
                    data.put("license_city", merchant_city.getText().toString());//所属市
                    data.put("license_district", merchant_area.getText().toString());//所属区/县
                    // Bean.class is passed to the presenter, and a Bean reply is handled in
                    // requesta, which opens step two when its code is 1.
                    pressenter.sendMessage(this, "/appapi/shop/new_save_shop_step_one", data, Bean.class);

                }else{//企业商户、个体商户、其它商户
                    // 商户联系人
                    if (TextUtils.isEmpty(merchant_user.getText().toString())) {
                        ToastUtil.show("请输入商户联系人");
                        return;
                    }
                    if (TextUtils.isEmpty(user_emall.getText().toString())){
                        ToastUtil.show("请输入邮箱");
                        return;
                    }
                    if (TextUtils.isEmpty(user_phone_number.getText().toString())){
                        ToastUtil.show("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(idcard_number.getText().toString())){
                        ToastUtil.show("请输入身份证号");
                        return;
                    }
                    if (TextUtils.isEmpty(idcard_starttime.getText().toString())){
                        ToastUtil.show("请选择身份证开始日期");
                        return;
                    }
                    // 商户信息
                    if (TextUtils.isEmpty(merchant_all_name.getText().toString())){
                        ToastUtil.show("请输入商户全称");
                        return;
                    }
                    if (TextUtils.isEmpty(merchant_simple_name.getText().toString())){
                        ToastUtil.show("请输入商户简称");
                        return;
                    }

                    if (TextUtils.isEmpty(merchant_province.getText().toString())){
                        ToastUtil.show("请选择商户所属省");
                        return;
                    }
                    if (TextUtils.isEmpty(merchant_city.getText().toString())){
                        ToastUtil.show("请选择商户所属市");
                        return;
                    }
                    if (TextUtils.isEmpty(merchant_area.getText().toString())){
                        ToastUtil.show("请选择商户所属区/县");
                        return;
                    }
                    //营业信息
                    if (TextUtils.isEmpty(opening_license.getText().toString())){
                        ToastUtil.show("请输入开户许可证");
                        return;
                    }
                    if (TextUtils.isEmpty(business_license_number.getText().toString())){
                        ToastUtil.show("请输入统一社会信用代码");
                        return;
                    }
                    // businessEndDate is not checked, so the empty end date left by the
                    // no-fixed-term option can be submitted.
                    if (TextUtils.isEmpty(business_start_time.getText().toString())){
                        ToastUtil.show("请输入营业执照起始日期");
                        return;
                    }
                    if (TextUtils.isEmpty(business_address.getText().toString())){
                        ToastUtil.show("请输入营业执照注册地址");
                        return;
                    }
                    // Same keys as the personal branch plus accountOpenLicense, businessLicence,
                    // businessStartDate, businessEndDate and licenseAddress.
                    Map<String, String> map = new HashMap<>();
                    map.put("uid", uid);
                    map.put("token", Constant.TOKEN);
                    map.put("legalPersonName", merchant_user.getText().toString());//商户联系人
                    map.put("applyLinkEmail", user_emall.getText().toString());//邮箱
                    map.put("applyLinkTel", user_phone_number.getText().toString());//手机号
                    map.put("legalCertificate", idcard_number.getText().toString());//身份证
                    map.put("legalCertificateStartDate", idcard_starttime.getText().toString());//身份证开始期限
                    map.put("legalCertificateEndDate", idcard_endtime.getText().toString());//身份证结束期限
                    map.put("customerType",AccountType);//商户类型
                    map.put("shopCompany", merchant_all_name.getText().toString());//商户全称
                    map.put("shortName", merchant_simple_name.getText().toString());//简称
                    map.put("accountOpenLicense", opening_license.getText().toString());//开户许可证
                    map.put("industry", Industry);//所属行业
                    map.put("businessLicence", business_license_number.getText().toString());//营业执照号码
                    map.put("businessStartDate", business_start_time.getText().toString());//营业执照号码起始期限
                    map.put("businessEndDate", business_end_time.getText().toString());//营业执照号码结束期限
                    map.put("licenseAddress", business_address.getText().toString());//营业执照注册地址
                    map.put("license_province", merchant_province.getText().toString()); //所属省
                    map.put("license_city", merchant_city.getText().toString());//所属市
                    map.put("license_district", merchant_area.getText().toString());//所属区/县
                    pressenter.sendMessage(this, "/appapi/shop/new_save_shop_step_one", map, Bean.class);
                }
                break;
            case R.id.merchant_province:
                // Only the list request is sent here; the picker appears later, when the reply
                // reaches requesta.
                requestProvinceData();
                // 如果选择前面的，那么后面的清空
                merchant_city.setText("");
                merchant_area.setText("");
                break;
            case R.id.merchant_city:
                // provinceCode comes only from the province picker, so after saved names are
                // restored this still asks for a province.
                if (TextUtils.isEmpty(provinceCode)){
                    ToastUtil.show("请先选择省！");
                    break;
                }
                // requestCityData sends its argument under "code", here the code of the chosen
                // province.
                requestCityData(provinceCode);
                // 如果选择前面的，那么后面的清空
                merchant_area.setText("");
                break;
            case R.id.merchant_area:
                // Both codes must be set; the district list is then requested with the city's
                // code.
                if (TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(provinceCode)){
                    ToastUtil.show("请先选择省市！");
                } else {
                    requestAreaData(cityCode);
                }
                break;
        }
    }

    /**
     * Handling is posted with runOnUiThread so views and pickers are touched on the UI thread
     * whatever thread delivers the reply. The reply's class chooses the branch, and a class not
     * listed here is ignored.
     */
    @Override
    public void requesta(Object data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data instanceof ClAddressDataBean){
                    ClAddressDataBean clAddressDataBean = (ClAddressDataBean) data;
                    // Only code 1 builds a picker; any other code is dropped without a message.
                    if (clAddressDataBean.getCode() == 1) {
                        provinceList = clAddressDataBean.getData();
                        // Names and codes are separate lists taken from provinceList, and the
                        // picked index reads both, so the name shown and the code stored match
                        // only if DataUtil returns them in the same order.
                        final List<String> provinceNames = DataUtil.getProvinceNames(provinceList);
                        final List<String> provinceCodes = DataUtil.getProvinceCode(provinceList);
                        //条件选择器
                        pvOptions = new OptionsPickerBuilder(NewOpenShopOneActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                                String province = provinceNames.get(option1);
                                provinceCode = provinceCodes.get(option1);
                                merchant_province.setText(province);
                            }
                        }).build();

                        // Only the first wheel is filled, so option2 and options3 go unused in the
                        // listener.
                        pvOptions.setPicker(provinceNames, null, null);
                        pvOptions.show();
                    }
                } else if (data instanceof ClAddressCityDataBean){
                    ClAddressCityDataBean clAddressCityDataBean = (ClAddressCityDataBean) data;
                    // Same pattern as provinces: the picked index sets cityCode and the shown city
                    // name from two parallel lists.
                    if (clAddressCityDataBean.getCode() == 1){
                        final List<ClAddressCityDataBean.Data> cityList = clAddressCityDataBean.getData();
                        final List<String> cityNames = DataUtil.getCityNames(cityList);
                        final List<String> cityCodes = DataUtil.getCityCodes(cityList);
                        //条件选择器
                        pvOptions = new OptionsPickerBuilder(NewOpenShopOneActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                                String city = cityNames.get(option1);
                                cityCode = cityCodes.get(option1);
                                merchant_city.setText(city);
                            }
                        }).build();

                        pvOptions.setPicker(cityNames, null, null);
                        pvOptions.show();
                    }
                } else if (data instanceof ClAddressAreaDataBean){
                    // The district reply comes from the same child-list endpoint as cities; only
                    // the class handed to the presenter routes it to this branch.
                    ClAddressAreaDataBean clAddressAreaDataBean = (ClAddressAreaDataBean) data;
                    if (clAddressAreaDataBean.getCode() == 1) {
                        final List<ClAddressAreaDataBean.Data> areaList = clAddressAreaDataBean.getData();
                        final List<String> areaNames = DataUtil.getAreaNames(areaList);
                        final List<String> areaCodes = DataUtil.getAreaCodes(areaList);
                        //条件选择器
                        pvOptions = new OptionsPickerBuilder(NewOpenShopOneActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                                String area = areaNames.get(option1);
                                // The district picker also reads a name and a code from parallel
                                // lists by the same index.
                                areaCode = areaCodes.get(option1);
                                merchant_area.setText(area);
                            }
                        }).build();

                        pvOptions.setPicker(areaNames, null, null);
                        pvOptions.show();
                    }
                } else if (data instanceof Bean){
                    // The submit reply from either branch of btn_next arrives here.
                    Bean bean = (Bean) data;
                    // On success, the saved data (an empty one where none was saved) and the
                    // chosen type go to step two. finish() keeps Back from returning to this step.
                    if (bean.getCode() == 1) {
                        ToastUtil.show("第一步提交成功！");
                        Intent intent = new Intent(NewOpenShopOneActivity.this,NewOpenShopTwoActivity.class);
                        intent.putExtra("shopCheckBean",shopCheckBeanData != null ? shopCheckBeanData : new ShopCheckBean.Data());
                        intent.putExtra("AccountType",AccountType);
                        startActivity(intent);
                        finish();
                    }else {
                        // Any other code shows the server's message and leaves the form filled, so
                        // the user can correct it and tap again.
                        ToastUtil.show(bean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 省
     */
    private void requestProvinceData() {
        // The province list takes no parameters, so the map is sent empty.
        Map<String, String> data = new HashMap<>();
        pressenter.sendMessage(this, "/appapi/treat/city_list", data, ClAddressDataBean.class);
    }

    /**
     * 市
     */
    private void requestCityData(String cityCode) {
        // The argument is sent under "code"; onViewClicked passes provinceCode, and the reply is
        // requested as ClAddressCityDataBean.
        Map<String, String> data = new HashMap<>();
        data.put("code",cityCode);
        pressenter.sendMessage(this, "/appapi/treat/city_child_list", data, ClAddressCityDataBean.class);
    }

    /**
     * 区/县
     */
    private void requestAreaData(String areaCode) {
        // Same endpoint as requestCityData, here with the city code. Asking for
        // ClAddressAreaDataBean is what routes the reply to the district branch of requesta.
        Map<String, String> data = new HashMap<>();
        data.put("code",areaCode);
        pressenter.sendMessage(this, "/appapi/treat/city_child_list", data, ClAddressAreaDataBean.class);
    }
}
