/*
 * Collects the third step of a shop application and posts it to the server as a multipart form. On
 * start the screen binds its views, reads the stored uid, and asks the presenter for the city
 * tree, the accreditation types and the business categories. The requesta method sends each reply
 * to the matching adapter, or turns it into three aligned lists for the region picker. The two tab
 * clicks set shopType, which decides which rows are shown and which fields the commit button
 * checks and sends. A logo is picked through a permission callback, a one-row picker, the gallery
 * and onActivityResult, which saves a scaled copy and keeps its path in url for the upload.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zhy.http.okhttp.OkHttpUtils;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.AuthenticationTypeAdapter;
import dhm.com.dhmshop.adapter.BusinessCategoryAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.callback.SaveShopStepCallBack;
import dhm.com.dhmshop.entity.AccredsListBean;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.BusinessListBean;
import dhm.com.dhmshop.entity.GetCityName;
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

/**
 * Acts as the presenter's view, so presenter results come back through requesta and fail. The
 * presenter is created in initView and used by initData, so initView has to run first or initData
 * would call a null presenter.
 */
public class OpenShopThreeActivity extends BaseActiity implements LoginContract.IView {


    @BindView(R.id.radiobtn_start)
    RadioButton radioBtnStart;
    @BindView(R.id.radiobtn_end)
    RadioButton radioBtnEnd;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;                          //经营状况
    @BindView(R.id.text_online_shop)
    TextView textOnlineShop;
    @BindView(R.id.view_online_shop)
    View viewOnlineShop;
    @BindView(R.id.text_no_online_shop)                            //实体店
    TextView textNoOnlineShop;
    @BindView(R.id.view_no_online_shop)
    View viewNoOnlineShop;
    @BindView(R.id.contacts_name)                                  //联系人姓名
    EditText contactsName;
    @BindView(R.id.contacts_phonenum)                              //联系人手机号
    EditText contactsPhonenum;
    @BindView(R.id.edit_email)                                     //电子邮箱
    EditText contactsEmail;
    @BindView(R.id.text_shop_address)                              //店铺所在地
    TextView textShopAddress;
    @BindView(R.id.edit_detailed_address)                          //店铺详细地址
    EditText editDetailedAddress;
    @BindView(R.id.edit_shop_name)                                 //店铺名称
    EditText editShopName;
    @BindView(R.id.spinner_platform_discount)                      //平台折扣
    EditText spinnerPlatformDiscount;
    @BindView(R.id.spinner_vip_discount)                           //会员折扣
    EditText spinnerVipDiscount;
    @BindView(R.id.img_logo)                                       //店铺Logo
    ImageView imgLogo;
    @BindView(R.id.recycle_authenticationtype)                     //认证类型
    RecyclerView recycleAuthenticationType;
    @BindView(R.id.recycler_businesscategory)                      //商品经营类目
    RecyclerView recyclerBusinessCategory;
    @BindView(R.id.linear_type)
    LinearLayout LinearType;
    @BindView(R.id.linear_platform_discount)
    LinearLayout LinearPlatformDiscount;
    @BindView(R.id.linear_vip_discount)
    LinearLayout LinearVipDiscount;
    @BindView(R.id.img_yes_no)
    TextView imgYesNo;
    /**
     * Created and attached in initView. Every sendMessage call in this screen goes through it, and
     * its results come back through requesta.
     */
    private PressenterImpl pressenter;
    /**
     * The region picker. It is rebuilt on each address tap from the current province, city and
     * county lists.
     */
    private OptionsPickerView pvOptions;
    private AuthenticationTypeAdapter authenticationTypeAdapter;  //认证类型适配器
    private BusinessCategoryAdapter businessCategoryAdapter;      //商品经营类目适配器
    /**
     * Read from SpUtils under the key "uid" and sent unchanged as the uid parameter of both submit
     * requests.
     */
    private String uid;
    /**
     * Rows of the logo source picker. It holds exactly one row after initView, and row 0 is the
     * gallery choice checked in onOptionsSelect.
     */
    private List<String> options = new ArrayList<>();
    /**
     * Links the gallery intent started in the picker to the branch in onActivityResult that reads
     * its result.
     */
    private static final int IMAGE_REQUEST_CODE = 12;
    private File file;
    private Uri fileUri;
    /**
     * Path of the saved logo copy. It is empty until onActivityResult stores one, and both commit
     * branches refuse to submit while it is empty. The same string is passed to addFile as both
     * the file name and the file path.
     */
    private String url = "";
    private String fileResult;
    /**
     * Set from the label of the checked radio button, not from its id. It stays empty until a
     * button is checked, which blocks the commit in both shop types.
     */
    private String performance = "";//选中的经营状况
    /**
     * Starts at 1, so without a tab tap the online checks and fields are used. Only the two tab
     * clicks change it, and it is sent as the shopType parameter.
     */
    private int shopType = 1;//店铺类型：1为线上店铺；2为线下店铺

    /**
     * Accepts 0 followed by one or two decimals that are not all zero, 1 to 9 with up to two
     * optional decimals, or 10, 10.0 or 10.00. For example, "0.5", "9.99" and "10.00" match, while
     * "0", "0.00", "10.5", "05" and "1." do not.
     */
    private String discountYesNo = "^(0\\.(0[1-9]|[1-9]\\d?)|[1-9](\\.\\d{1,2})?|10(\\.0{1,2})?)$";

    /**
     * The last city reply. It is read only while filling the three picker lists in requesta.
     */
    private GetCityName getCity;
    //选项1
    private ArrayList<String> options1Items = new ArrayList<>();
    //选项2
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //选项3
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_open_shop_three;
    }

    /**
     * Binds the views, sets up both lists with their adapters, starts the city request and
     * attaches the listeners for the radio group and the two discount fields.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // Window.setStatusBarColor exists only from API 21, which is why the method carries the
        // NewApi lint suppression.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding must happen before any annotated field is used below. Until then every bound
        // view is null.
        ButterKnife.bind(this);
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // Accreditation types scroll in one horizontal row. Business categories are laid out in a
        // grid of three columns.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        authenticationTypeAdapter = new AuthenticationTypeAdapter(this);
        recycleAuthenticationType.setLayoutManager(linearLayoutManager);
        recycleAuthenticationType.setAdapter(authenticationTypeAdapter);
        recyclerBusinessCategory.setLayoutManager(new GridLayoutManager(this, 3));
        businessCategoryAdapter = new BusinessCategoryAdapter(this);
        recyclerBusinessCategory.setAdapter(businessCategoryAdapter);
        // The city request carries only the token. Its reply reaches requesta as a GetCityName
        // instance.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        pressenter.sendMessage(this, "/appapi/users/get_city_name",
                map, GetCityName.class);
        // Clearing first keeps the source picker at exactly one gallery row, even if initView runs
        // more than once.
        options.clear();
        options.add("相册");
        spinnerPlatformDiscount.setBackgroundResource(R.drawable.back_openshop_edit);
        spinnerVipDiscount.setBackgroundResource(R.drawable.back_openshop_edit);
        // Stores the label text of the checked button, so the label itself is what is sent as
        // shopAtive.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radiobtn_start:
                        performance = radioBtnStart.getText().toString();
                        break;
                    case R.id.radiobtn_end:
                        performance = radioBtnEnd.getText().toString();
                        break;
                }
            }
        });
        // Checks the whole text after every edit, so typing also toasts on steps that do not match
        // yet. For example, typing "0.5" toasts at "0" and at "0.", then stays quiet at "0.5".
        // Emptying the field also toasts.
        spinnerPlatformDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // String.matches needs the whole text to fit the pattern; matching only part of it
                // is not enough.
                if (!editable.toString().matches(discountYesNo)) {
                    ToastUtil.show("请输入0.01-10以内的平台折扣！");
                }
            }
        });
        // Uses the same pattern for the member discount. Like the platform watcher it only warns,
        // and the offline commit checks both values again.
        spinnerVipDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().matches(discountYesNo)) {
                    ToastUtil.show("请输入0.01-10以内的会员折扣！");
                }
            }
        });
    }

    /**
     * Both requests share one empty map. Since requesta tells the replies apart by bean class, the
     * order in which they arrive does not matter.
     */
    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        pressenter.sendMessage(this, "/appapi/treat/accreds_list",
                map, AccredsListBean.class);
        pressenter.sendMessage(this, "/appapi/treat/business_cate",
                map, BusinessListBean.class);
    }

    /**
     * Dispatches each response by its bean type. Accreditation types and business categories are
     * shown only when code is 1.
     */
    @Override
    public void requesta(Object o) {
        if (o instanceof AccredsListBean) {
            AccredsListBean accredsListBean = (AccredsListBean) o;
            if (accredsListBean.getCode() == 1) {
                authenticationTypeAdapter.showData(accredsListBean.getData());
            }
        } else if (o instanceof BusinessListBean) {
            if (((BusinessListBean) o).getCode() == 1) {
                businessCategoryAdapter.showData(((BusinessListBean) o).getData());
            }
        } else if (o instanceof GetCityName) {
            // Builds three parallel lists for the picker. Province i sits at options1Items[i], its
            // city names at options2Items[i], and the county names of city j at
            // options3Items[i][j]. A city with no counties gets one empty string, so its third
            // column still has row 0. For example, province A with city B (no counties) and city C
            // (counties D and E) gives ["A"], [["B","C"]] and [[[""],["D","E"]]].
            getCity = (GetCityName) o;
            for (int i = 0; i < getCity.getData().size(); i++) {
                //遍历省份
                options1Items.add(getCity.getData().get(i).getAreaName());
                ArrayList<String> options2Items_01 = new ArrayList<>();
                ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
                for (int j = 0; j < getCity.getData().get(i).getChild().size(); j++) {
                    //遍历该省份的所有城市
                    String cityName = getCity.getData().get(i).getChild().get(j).getAreaName();
                    options2Items_01.add(cityName);
                    ArrayList<String> options3Items_01_01 = new ArrayList<>();
                    if (getCity.getData().get(i).getChild().get(j).getAchlid().size() == 0) {
                        options3Items_01_01.add("");
                    } else {
                        //遍历该城市的所有县
                        for (int j1 = 0; j1 < getCity.getData().get(i).getChild().get(j).getAchlid().size(); j1++) {
                            options3Items_01_01.add(getCity.getData().get(i).getChild().get(j).getAchlid().get(j1).getAreaName());
                        }
                    }
                    //添加该城市所有地区数据
                    options3Items_01.add(options3Items_01_01);
                }
                options2Items.add(options2Items_01);
                options3Items.add(options3Items_01);
            }
        }
    }

    /**
     * Failures are ignored. A failed city request leaves options1Items empty, and the address tap
     * then opens nothing.
     */
    @Override
    public void fail(String msg) {

    }

    /**
     * Handles the two shop-type tabs, the address picker, the logo picker and the submit button.
     * Submit validates the fields for the current shopType and posts them.
     */
    @OnClick({R.id.online_shop, R.id.no_online_shop, R.id.text_shop_address, R.id.btn_commit, R.id.img_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_shop_address:
                // Returns without a picker until the city lists are filled, so setPicker is never
                // given empty lists.
                if (options1Items.isEmpty()) {
                    break;
                }
                //选中回调
                pvOptions = new OptionsPickerBuilder(this,
                        new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                String tx =
                                        options1Items.get(options1)
                                                + options2Items.get(options1).get(options2)
                                                + options3Items.get(options1).get(options2).get(options3);
                                textShopAddress.setText(tx);
                                // Black text marks that an address has been chosen.
                                textShopAddress.setTextColor(Color.BLACK);
                            }
                        })
                        .build();
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
                break;
            case R.id.img_logo:
                // Requests permissions with codes 8 and 4. Only code 4 leads anywhere in
                // mPermissionGrant, where it opens the logo source picker.
                PermissionUtils.requestPermission(this, 8, mPermissionGrant);
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            // The online tab highlights itself and shows the accreditation row. It hides both
            // discount rows, which the online request never sends.
            case R.id.online_shop:
                textOnlineShop.setTextColor(Color.parseColor("#0F2EB5"));
                textNoOnlineShop.setTextColor(Color.parseColor("#161414"));
                viewOnlineShop.setVisibility(View.VISIBLE);
                viewNoOnlineShop.setVisibility(View.GONE);
                LinearType.setVisibility(View.VISIBLE);
                LinearPlatformDiscount.setVisibility(View.GONE);
                LinearVipDiscount.setVisibility(View.GONE);
                shopType = 1;
                break;
            // The offline tab shows the discount rows and hides the accreditation row. It clears
            // the accreditation selection through selectNone, and the offline request does not
            // send shop_accreds.
            case R.id.no_online_shop:
                textOnlineShop.setTextColor(Color.parseColor("#161414"));
                textNoOnlineShop.setTextColor(Color.parseColor("#0F2EB5"));
                viewOnlineShop.setVisibility(View.GONE);
                viewNoOnlineShop.setVisibility(View.VISIBLE);
                LinearType.setVisibility(View.GONE);
                LinearPlatformDiscount.setVisibility(View.VISIBLE);
                LinearVipDiscount.setVisibility(View.VISIBLE);
                authenticationTypeAdapter.selectNone();
                shopType = 2;
                break;
            case R.id.btn_commit:
                // Logs each field before validation runs, whichever shopType is set.
                Log.d("TAG", "联系人姓名：" + contactsName.getText().toString());
                Log.d("TAG", "联系人手机号：" + contactsPhonenum.getText().toString());
                Log.d("TAG", "联系人邮箱：" + contactsEmail.getText().toString());
                Log.d("TAG", "店铺所在地：" + textShopAddress.getText().toString());
                Log.d("TAG", "店铺详细地址：" + editDetailedAddress.getText().toString());
                Log.d("TAG", "认证类型你选了：" + authenticationTypeAdapter.getCheckedData());
                Log.d("TAG", "店铺名称：" + editShopName.getText().toString());
                Log.d("TAG", "店铺LOGO：" + url);
                Log.d("TAG", "经营类目你选了：" + businessCategoryAdapter.getCheckedData());
                Log.d("TAG", "经营状况：" + performance);
                Log.d("TAG", "平台折扣：" + spinnerPlatformDiscount.getText().toString());
                Log.d("TAG", "会员折扣：" + spinnerVipDiscount.getText().toString());
                //判空处理
                if (shopType == 1) {
                    //线上店铺
                    //联系人姓名
                    if (contactsName.getText().toString().isEmpty()) {
                        // The checks run in form order and stop at the first failure, so one tap
                        // shows at most one toast. Each break leaves the switch, so no request is
                        // sent.
                        ToastUtil.show("请输入联系人姓名！");
                        break;
                    }
                    //联系人手机号
                    if (contactsPhonenum.getText().toString().isEmpty()) {
                        ToastUtil.show("请输入联系人手机号！");
                        break;
                    }
                    //联系人邮箱
                    if (contactsEmail.getText().toString().isEmpty()) {
                        ToastUtil.show("请输入联系人电子邮箱！");
                        break;
                    }
                    //店铺所在地
                    if (textShopAddress.getText().toString().isEmpty()) {
                        ToastUtil.show("请选择店铺所在地！");
                        break;
                    }
                    //店铺详细地址
                    if (editDetailedAddress.getText().toString().isEmpty()) {
                        ToastUtil.show("请输入店铺详细地址！");
                        break;
                    }
                    //认证类型
                    if (authenticationTypeAdapter.getCheckedData().isEmpty()) {
                        // The adapter returns its checked items as a string, which is sent as
                        // shop_accreds. An empty string blocks the submit.
                        ToastUtil.show("请选择店铺认证类型！");
                        break;
                    }
                    //店铺名称
                    if (editShopName.getText().toString().isEmpty()) {
                        ToastUtil.show("请输入店铺名称！");
                        break;
                    }
                    //店铺Logo
                    if (url.isEmpty()) {
                        // The url is empty until onActivityResult has saved a logo copy.
                        ToastUtil.show("请上传店铺Logo！");
                        break;
                    }
                    //商品经营范围
                    if (businessCategoryAdapter.getCheckedData().isEmpty()) {
                        ToastUtil.show("请选择经营类目！");
                        break;
                    }
                    //经营状况
                    if (performance.isEmpty()) {
                        ToastUtil.show("请选择经营状况！");
                        break;
                    }
                    // Sends the text fields and the logo file in one multipart post. The shop
                    // address is the picked region text followed directly by the detail text. The
                    // online form sends shop_accreds and no discount fields.
                    OkHttpUtils.post()
                            .url("https://www.shop-api.example/appapi/shop/save_shop_step_three")
                            .addParams("uid", uid)
                            .addParams("token", Constant.TOKEN)
                            .addParams("shopkeeper", contactsName.getText().toString())         //店主姓名
                            .addParams("telephone", contactsPhonenum.getText().toString())      //联系人手机
                            .addParams("applyLinkEmail", contactsEmail.getText().toString())    //联系人邮箱
                            .addParams("shopAddress", textShopAddress.getText().toString() + editDetailedAddress.getText().toString())  //店铺地址
                            .addParams("shopType", String.valueOf(shopType))              //1为线上店铺        2为线下店铺
                            .addParams("shop_accreds", authenticationTypeAdapter.getCheckedData()) //认证类型字符串
                            .addParams("shopName", editShopName.getText().toString())
                            .addFile("shopImg", url, new File(url))                   //店铺LOGO
                            .addParams("goodsCatIds", businessCategoryAdapter.getCheckedData()) //商品经营范围字符串
                            .addParams("shopAtive", performance)                              //经营状况
                            .build()
                            .execute(new SaveShopStepCallBack() {
                                @Override
                                public void onResponse(Bean response, int id) {
                                    // Only code 1 shows the server message and closes this step.
                                    // Other codes leave the form open with no message, and
                                    // network errors show a toast.
                                    if (response != null) {
                                        if (response.getCode() == 1) {
                                            Toast.makeText(OpenShopThreeActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtil.show("提交失败，请检查网络后重试！");
                                }
                            });
                } else if (shopType == 2) {
                    //线下店铺
                    //联系人姓名
                    if (contactsName.getText().toString().isEmpty()) {
                        // The offline checks follow the online order, except that the
                        // accreditation check is replaced by an empty check and a pattern check
                        // for each discount.
                        ToastUtil.show("请输入联系人姓名！");
                        break;
                    }
                    //联系人手机号
                    if (contactsPhonenum.getText().toString().isEmpty()) {
                        ToastUtil.show("请输入联系人手机号！");
                        break;
                    }
                    //联系人邮箱
                    if (contactsEmail.getText().toString().isEmpty()) {
                        ToastUtil.show("请输入联系人电子邮箱！");
                        break;
                    }
                    //店铺所在地
                    if (textShopAddress.getText().toString().isEmpty()) {
                        ToastUtil.show("请选择店铺所在地！");
                        break;
                    }
                    //店铺详细地址
                    if (editDetailedAddress.getText().toString().isEmpty()) {
                        ToastUtil.show("请输入店铺详细地址！");
                        break;
                    }
                    //平台折扣
                    if (spinnerPlatformDiscount.getText().toString().isEmpty()) {
                        ToastUtil.show("请输入平台折扣！");
                        break;
                    }
                    // This check is needed because the watchers only warn and never stop input.
                    // For example, "10.5" fails the pattern and stops the submit here.
                    if (!spinnerPlatformDiscount.getText().toString().matches(discountYesNo)) {
                        ToastUtil.show("请输入0.01-10以内的平台折扣！");
                        break;
                    }
                    //会员折扣
                    if (spinnerVipDiscount.getText().toString().isEmpty()) {
                        ToastUtil.show("请输入会员折扣！");
                        break;
                    }
                    if (!spinnerVipDiscount.getText().toString().matches(discountYesNo)) {
                        ToastUtil.show("请输入0.01-10以内的会员折扣！");
                        break;
                    }
                    //店铺名称
                    if (editShopName.getText().toString().isEmpty()) {
                        ToastUtil.show("请输入店铺名称！");
                        break;
                    }
                    //店铺Logo
                    if (url.isEmpty()) {
                        ToastUtil.show("请上传店铺Logo！");
                        break;
                    }
                    //商品经营范围
                    if (businessCategoryAdapter.getCheckedData().isEmpty()) {
                        ToastUtil.show("请选择经营类目！");
                        break;
                    }
                    //经营状况
                    if (performance.isEmpty()) {
                        ToastUtil.show("请选择经营状况！");
                        break;
                    }
                    // Sends the same fields as the online request, plus platform_discount and
                    // member_discount, and leaves out shop_accreds.
                    OkHttpUtils.post()
                            .url("https://www.shop-api.example/appapi/shop/save_shop_step_three")
                            .addParams("uid", uid)
                            .addParams("token", Constant.TOKEN)
                            .addParams("shopkeeper", contactsName.getText().toString())         //店主姓名
                            .addParams("telephone", contactsPhonenum.getText().toString())      //联系人手机
                            .addParams("applyLinkEmail", contactsEmail.getText().toString())    //联系人邮箱
                            .addParams("shopAddress", textShopAddress.getText().toString() + editDetailedAddress.getText().toString())  //店铺地址
                            .addParams("shopType", String.valueOf(shopType))              //1为线上店铺        2为线下店铺
                            .addParams("platform_discount", spinnerPlatformDiscount.getText().toString()) //平台折扣
                            .addParams("member_discount", spinnerVipDiscount.getText().toString()) //会员折扣
                            .addParams("shopName", editShopName.getText().toString())
                            .addFile("shopImg", url, new File(url))                   //店铺LOGO
                            .addParams("goodsCatIds", businessCategoryAdapter.getCheckedData()) //商品经营范围字符串
                            .addParams("shopAtive", performance)                              //经营状况
                            .build()
                            .execute(new SaveShopStepCallBack() {
                                @Override
                                public void onResponse(Bean response, int id) {
                                    // Same handling as the online request: only code 1 shows the
                                    // server message and closes the screen. Other codes leave the
                                    // form as it is.
                                    if (response != null) {
                                        if (response.getCode() == 1) {
                                            Toast.makeText(OpenShopThreeActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtil.show("提交失败，请检查网络后重试！");
                                }
                            });
                }
                // Ends the submit case. A shopType other than 1 or 2 would send nothing, but the
                // tab clicks only ever set those two values.
                break;
        }
    }

    /**
     * Receives the request code in onPermissionGranted. For code 4 it shows a picker built from
     * options, and choosing row 0 opens the gallery for image types under IMAGE_REQUEST_CODE. Any
     * other code does nothing.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                    OptionsPickerView defaultView = new OptionsPickerBuilder(OpenShopThreeActivity.this,
                            new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int option3, View v) {

                                    // Because options holds a single row, any confirmed choice
                                    // arrives as index 0.
                                    if (options1 == 0) {//相册
                                        Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
                                        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                        startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
                                    }

                                }
                            })
                            .build();
                    defaultView.setPicker(options);//一级选择器
                    defaultView.show();
                    break;
            }
        }
    };

    /**
     * A cancelled result returns at once. Otherwise only the gallery request with RESULT_OK is
     * handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            // The returned content URI is queried for the DATA column, which gives the file path
            // of the picked image.
            Uri uri = data.getData();//得到uri
            String[] proj = {MediaStore.Images.Media.DATA};
            //查询所选图片的文件路径
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            String path = null;
            // The path stays null if the cursor is null, has no first row, or lacks the column.
            // Each of these cases shows the error toast and leaves url unchanged.
            if (cursor != null) {
                //路径所在列的索引
                int column_index = cursor.getColumnIndex(proj[0]);
                //将光标移至第一行，根据索引值获取图片路径
                if (cursor.moveToFirst() && column_index >= 0) {
                    path = cursor.getString(column_index);
                }
                cursor.close();
            }
            if (path == null) {
                Toast.makeText(this, "选择出错", Toast.LENGTH_SHORT).show();
                return;
            }
            // Scales the picked image and saves a copy through saveToDisk3, keeping the returned
            // path in url. The preview and the hint change only when that path is not empty.
            Bitmap bitmap = BitmapUtil.getScaleBitmap(path, 0, 0);
            // The url is overwritten before it is checked. If the save returns an empty string, an
            // earlier logo no longer counts, and commit asks for a logo again.
            url = TakePhotoUtil.saveToDisk3(bitmap, this);
            if (!TextUtils.isEmpty(url)) {
                imgLogo.setImageBitmap(bitmap);
                if (!TextUtils.isEmpty(url)) {
                    // Hides the prompt text once a logo path is stored.
                    imgYesNo.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(OpenShopThreeActivity.this, "选择出错", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
