/*
 * Runs the first step of opening a shop: a form for the shop's name, phone, bank account, business
 * categories, location and, for offline shops, two discounts, which is checked field by field and
 * then posted to the save_shop_step_one_h5 endpoint. initData asks the server for the region tree
 * and the category list, and requesta tells each reply apart by its class: the region tree becomes
 * the three nested lists behind the shop and bank address pickers, and the categories fill a
 * three-column grid that starts collapsed to three entries. The shop-type buttons and the
 * public-account check box decide which fields are required and which keys go into the request. A
 * save reply with code 1 closes this screen and opens OpenShopNewTwoActivity. initData sends
 * through the presenter that initView creates, so initView must run first.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.BusinessCategoryAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.BaseBean;
import dhm.com.dhmshop.entity.BusinessListBean;
import dhm.com.dhmshop.entity.GetCityName;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenShopNewOneActivity extends BaseActiity implements LoginContract.IView {

    /**
     * onViewClicked always selects one of these two buttons and deselects the other, so their
     * selected state mirrors shopType.
     */
    @BindView(R.id.btn_onlin)
    Button btn_onlin;
    @BindView(R.id.btn_no_onlin)
    Button btn_no_onlin;
    @BindView(R.id.shop_name)
    EditText shop_name;
    @BindView(R.id.shop_tel)
    EditText shop_tel;
    @BindView(R.id.card_name)
    EditText card_name;
    @BindView(R.id.bank_name)
    EditText bank_name;
    @BindView(R.id.bank_name_zhi)
    EditText bank_name_zhi;
    @BindView(R.id.bank_name_zhi_number)
    EditText bank_name_zhi_number;
    /**
     * Filled only by the bank address picker. Private-account submits require its text to be
     * non-empty, and that is the only check that a bank region was picked.
     */
    @BindView(R.id.bank_address)
    TextView bank_address;
    @BindView(R.id.check_pri)
    CheckBox check_pri;
    /**
     * Only this box is read. Each press of next sets bankAccountType to "2" when it is checked and
     * to "1" otherwise.
     */
    @BindView(R.id.check_pub)
    CheckBox check_pub;
    /**
     * Shows the business categories through businessCategoryAdapter in a three-column grid.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_update_all)
    Button btn_update_all;
    /**
     * Filled only by the shop address picker. Every submit branch requires its text to be
     * non-empty before the region ids are sent.
     */
    @BindView(R.id.shop_address)
    TextView shop_address;
    @BindView(R.id.shop_detail_address)
    EditText shop_detail_address;
    /**
     * This row and lin_vip_discount are visible only for shopType "2", the only branches that read
     * the discount fields.
     */
    @BindView(R.id.lin_shop_discount)
    LinearLayout lin_shop_discount;
    @BindView(R.id.lin_vip_discount)
    LinearLayout lin_vip_discount;
    @BindView(R.id.shop_discount)
    EditText shop_discount;
    @BindView(R.id.vip_discount)
    EditText vip_discount;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.card_number)
    EditText card_number;
    @BindView(R.id.lin_bank_zhi_name)
    LinearLayout lin_bank_zhi_name;
    @BindView(R.id.lin_bank_zhi_number)
    LinearLayout lin_bank_zhi_number;
    @BindView(R.id.lin_bank_address)
    LinearLayout lin_bank_address;
    /**
     * Recomputed from check_pub at the start of every next click and sent unchanged. "1" adds the
     * branch name, branch number and bank region to the required fields; "2" drops them.
     */
    private String bankAccountType = "1";
    /**
     * Sent as shopType. "1" is set by btn_onlin and is the default; "2" is set by btn_no_onlin,
     * which also makes both discounts required.
     */
    private String shopType = "1";
    /**
     * The discount must be 0.xx other than zero, a single digit 1-9 with up to two decimals, or 10
     * with zero decimals. For example, 0.5, 9.99 and 10.00 pass, while 0, 0.00, 10.5, 1.234 and 01
     * fail.
     */
    private String uid, discountYesNo = "^(0\\.(0[1-9]|[1-9]\\d?)|[1-9](\\.\\d{1,2})?|10(\\.0{1,2})?)$";
    /**
     * Owns the category selection. getCheckedData returns the chosen ids as a single string, which
     * is sent as goodsCatIds and must be non-empty to submit.
     */
    private BusinessCategoryAdapter businessCategoryAdapter;
    /**
     * Replaced by the full list from the business_cate reply. It is shown when the grid is
     * expanded.
     */
    private List<BusinessListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * The first three or fewer categories of dataBeanList, shown when the grid is collapsed, which
     * fills one row of the three-column grid.
     */
    private List<BusinessListBean.DataBean> hideList = new ArrayList<>();

    /**
     * Set by the bank picker. The province and city names are sent, and the area name is only
     * displayed. bankAreaIdPath joins the ids with underscores: for province 11, city 1101 and
     * area 110101 it becomes "11_1101_110101_", and with no area it becomes "11_1101_".
     */
    private String bankProvinceName = "", bankCityName = "", bankAreaName = "", bankAreaIdPath;
    //地区选择器
    private OptionsPickerView pvOptions;


    //地区全部信息，省名集合
    private ArrayList<String> options1Items = new ArrayList<>();
    //省级对应的市名集合
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //市级对应的地区名集合
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * The region tree the picker lists were built from, in the same order, so a picker position
     * (i, j, k) is read straight back from here to get names and ids.
     */
    private List<GetCityName.DataBean> cityNameData = new ArrayList<>();
    /**
     * Set by the shop picker and sent as strings. They stay 0 until a pick is made, and
     * shop_areaId is also 0 when the chosen city has no areas.
     */
    private int shop_provinceId, shop_cityId, shop_areaId;//地址
    /**
     * Created and attached in initView. Every request goes through it, and each reply comes back
     * to requesta as a parsed bean.
     */
    private PressenterImpl pressenter;
    /**
     * Kept only as the latest region reply; its data list is also stored in cityNameData.
     */
    private GetCityName getCityName;

    /**
     * Prepares the screen before any data arrives: it colours the status bar, binds the views,
     * reads the stored uid, attaches the presenter to this activity and sets up the category grid.
     */
    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Pans the window instead of resizing it, so the focused field stays in view above the
        // soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must come before any use of the bound fields below, such as recycler.
        ButterKnife.bind(this);
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        // Attaching this view is what routes replies to requesta and fail.
        pressenter.attachView(this);
        businessCategoryAdapter = new BusinessCategoryAdapter(this);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(businessCategoryAdapter);
    }

    /**
     * Handles every tappable control of the form. The picker and submit cases read state that the
     * earlier replies and selections have filled in.
     */
    @OnClick({R.id.back, R.id.btn_onlin, R.id.btn_no_onlin, R.id.btn_update_all, R.id.shop_address, R.id.bank_address, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                OpenShopNewOneActivity.this.finish();
                break;
            // Hides the discount rows. Any text already typed there stays in the EditTexts, but
            // the online branches never read it.
            case R.id.btn_onlin:
                shopType = "1";
                btn_onlin.setSelected(true);
                btn_no_onlin.setSelected(false);
                lin_shop_discount.setVisibility(View.GONE);
                lin_vip_discount.setVisibility(View.GONE);
                break;
            // Shows the discount rows, which both offline submit branches then require and check
            // against discountYesNo.
            case R.id.btn_no_onlin://线下开店
                shopType = "2";
                btn_onlin.setSelected(false);
                btn_no_onlin.setSelected(true);
                lin_shop_discount.setVisibility(View.VISIBLE);
                lin_vip_discount.setVisibility(View.VISIBLE);
                break;
            // The button's own label holds the toggle state. When it shows the expand text, the
            // full dataBeanList is shown and the label flips to the collapse text; any other label
            // collapses the grid back to hideList.
            case R.id.btn_update_all://查看更多
                if (btn_update_all.getText().toString().equals("查看更多")) {
                    btn_update_all.setText("点击收起");
                    businessCategoryAdapter.showData(dataBeanList);
                } else {
                    btn_update_all.setText("查看更多");
                    businessCategoryAdapter.HideData(hideList);
                }
                break;
            case R.id.shop_address://店铺所在地址
                // The option lists stay empty until the get_city_name reply is handled, so a tap
                // before then does nothing.
                if (options1Items.isEmpty()) {
                    break;
                }

                // A new picker is built on each click. The shop and bank pickers share pvOptions
                // and the same option lists, which stay empty until get_city_name has answered.
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    // The three positions index cityNameData in the same order used to build the
                    // lists. When the city has no areas, the picker shows the single ""
                    // placeholder and the isEmpty checks give an empty name instead of reading an
                    // empty list.
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx1 = cityNameData.get(options1).getAreaName() + "";
                        String tx2 = cityNameData.get(options1).getChild().get(options2).getAreaName() + "";
                        String tx3 = cityNameData.get(options1).getChild().get(options2).getAchlid().isEmpty() ? "" : cityNameData.get(options1).getChild().get(options2).getAchlid().get(options3).getAreaName() + "";

                        shop_provinceId = cityNameData.get(options1).getAreaId();
                        shop_cityId = cityNameData.get(options1).getChild().get(options2).getAreaId();
                        // 0 stands for no area, matching the "" placeholder column.
                        shop_areaId = cityNameData.get(options1).getChild().get(options2).getAchlid().isEmpty() ? 0 : cityNameData.get(options1).getChild().get(options2).getAchlid().get(options3).getAreaId();
                        // The names are joined with no separator, and only the ids are sent, not
                        // this text.
                        String text = tx1 + tx2 + tx3;
                        shop_address.setText(text);
                    }
                }).build();
                // The three lists are parallel by index, so column two shows
                // options2Items[options1] and column three shows
                // options3Items[options1][options2].
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
                break;
            case R.id.bank_address://开户地址
                // Same guard as the shop picker: no region data means no picker.
                if (options1Items.isEmpty()) {
                    break;
                }
                pvOptions = new OptionsPickerBuilder(OpenShopNewOneActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        bankProvinceName = cityNameData.get(options1).getAreaName() + "";
                        bankCityName = cityNameData.get(options1).getChild().get(options2).getAreaName() + "";
                        bankAreaName = cityNameData.get(options1).getChild().get(options2).getAchlid().isEmpty() ? "" : cityNameData.get(options1).getChild().get(options2).getAchlid().get(options3).getAreaName() + "";
                        int tx1 = cityNameData.get(options1).getAreaId();
                        int tx2 = cityNameData.get(options1).getChild().get(options2).getAreaId();
                        // With an area, its id plus "_" is appended; without one, tx3 is empty, so
                        // the path still ends with the underscore after the city id.
                        String tx3 = cityNameData.get(options1).getChild().get(options2).getAchlid().isEmpty() ? "" : cityNameData.get(options1).getChild().get(options2).getAchlid().get(options3).getAreaId() + "_";
                        bankAreaIdPath = tx1 + "_" + tx2 + "_" + tx3;
                        String text = bankProvinceName + bankCityName + bankAreaName;
                        bank_address.setText(text);

                    }
                }).build();
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
                break;
            case R.id.btn_next:
                // Derived here, not from a listener, so the box's state at the moment of submit
                // decides which branch runs.
                bankAccountType = check_pub.isChecked() ? "2" : "1";
                // Built fresh on each tap and filled only when every check in the chosen branch
                // passes.
                Map<String, String> map = new HashMap<>();
                // Four branches, one for each account type and shop type. Each checks its required
                // fields in a fixed order, shows a toast for the first one that fails and returns
                // without sending.
                if (bankAccountType.equals("1")) {//对私
                    // Private online requires the shop fields, full bank details including branch,
                    // branch number and bank region, at least one category, and the shop address.
                    if (shopType.equals("1")) {//对私线上
                        if (shop_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入店铺名称！");
                            return;
                        } else if (shop_tel.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入联系电话！");
                            return;
                        } else if (card_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入持卡人姓名!");
                            return;
                        } else if (card_number.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入银行卡号！");
                            return;
                        } else if (bank_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户银行！");
                            return;
                        } else if (bank_name_zhi.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户支行名称！");
                            return;
                        } else if (bank_name_zhi_number.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入支行联行号！");
                            return;
                        } else if (bank_address.getText().toString().isEmpty()) {
                            ToastUtil.show("请选择开户地区！");
                            return;
                        } else if (businessCategoryAdapter.getCheckedData().isEmpty()) {
                            ToastUtil.show("请选择经营类目！");
                            return;
                        } else if (shop_address.getText().toString().isEmpty()) {
                            ToastUtil.show("请选择店铺所在地址！");
                            return;
                        } else if (shop_detail_address.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入店铺详细地址！");
                            return;
                        } else {
                            // A Map<String, String>, so the ids below are turned into strings and
                            // goodsCatIds is the adapter's string as is.
                            map.put("uid", uid);
                            map.put("token", Constant.TOKEN);
                            map.put("shopName", shop_name.getText().toString());
                            map.put("telephone", shop_tel.getText().toString());
                            map.put("bankAccountType", bankAccountType);
                            map.put("bankUserName", card_name.getText().toString());
                            map.put("bankNo", card_number.getText().toString());
                            map.put("bankName", bank_name.getText().toString());
                            map.put("branch", bank_name_zhi.getText().toString());
                            map.put("bankZhihangNum", bank_name_zhi_number.getText().toString());
                            // These come from the bank picker. The non-empty bank_address check
                            // above means a bank pick has happened at least once.
                            map.put("bankProvince", bankProvinceName);
                            map.put("bankCity", bankCityName);
                            map.put("bankAreaIdPath", bankAreaIdPath);//银行卡所在地址
                            map.put("goodsCatIds", businessCategoryAdapter.getCheckedData());
                            map.put("shopType", shopType);//对私线上
                            // Region ids from the shop picker. area may be "0" when the city has
                            // no areas.
                            map.put("province", shop_provinceId + "");
                            map.put("city", shop_cityId + "");
                            map.put("area", shop_areaId + "");//店铺所在地址
                            map.put("shopAddress", shop_detail_address.getText().toString());
                            // The reply comes back as a BaseBean in requesta, which decides
                            // whether to move on.
                            pressenter.sendMessage(this, "/appapi/shop/save_shop_step_one_h5", map, BaseBean.class);
                        }
                    } else if (shopType.equals("2")) {//对私线下
                        if (shop_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入店铺名称！");
                            return;
                        } else if (shop_tel.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入联系电话！");
                            return;
                        } else if (card_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入持卡人姓名!");
                            return;
                        } else if (card_number.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入银行卡号！");
                            return;
                        } else if (bank_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户银行！");
                            return;
                        } else if (bank_name_zhi.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户支行名称！");
                            return;
                        } else if (bank_name_zhi_number.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入支行联行号！");
                            return;
                        } else if (bank_address.getText().toString().isEmpty()) {
                            ToastUtil.show("请选择开户地区！");
                            return;
                        } else if (businessCategoryAdapter.getCheckedData().isEmpty()) {
                            ToastUtil.show("请选择经营类目！");
                            return;
                        } else if (shop_discount.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入平台折扣！");
                            return;
                        } else if (vip_discount.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入会员折扣！");
                            return;
                        } else if (!shop_discount.getText().toString().matches(discountYesNo)) {
                            ToastUtil.show("请输入0.01-10以内的平台折扣！");
                            return;
                        } else if (!vip_discount.getText().toString().matches(discountYesNo)) {
                            ToastUtil.show("请输入0.01-10以内的会员折扣！");
                            return;
                        } else if (shop_address.getText().toString().isEmpty()) {
                            ToastUtil.show("请选择店铺所在地址！");
                            return;
                        } else if (shop_detail_address.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入店铺详细地址！");
                            return;
                        } else {
                            map.put("uid", uid);
                            map.put("token", Constant.TOKEN);
                            map.put("shopName", shop_name.getText().toString());
                            map.put("telephone", shop_tel.getText().toString());
                            map.put("bankAccountType", bankAccountType);
                            map.put("bankUserName", card_name.getText().toString());
                            map.put("bankNo", card_number.getText().toString());
                            map.put("bankName", bank_name.getText().toString());
                            map.put("goodsCatIds", businessCategoryAdapter.getCheckedData());
                            map.put("branch", bank_name_zhi.getText().toString());
                            map.put("bankZhihangNum", bank_name_zhi_number.getText().toString());
                            map.put("bankProvince", bankProvinceName);
                            map.put("bankCity", bankCityName);
                            map.put("bankAreaIdPath", bankAreaIdPath);//银行卡所在地址
                            // Discounts are sent as typed, as strings that have passed
                            // discountYesNo.
                            map.put("platform_discount", shop_discount.getText().toString());
                            map.put("member_discount", vip_discount.getText().toString());
                            map.put("shopType", shopType);//对私线下
                            map.put("province", shop_provinceId + "");
                            map.put("city", shop_cityId + "");
                            map.put("area", shop_areaId + "");
                            map.put("shopAddress", shop_detail_address.getText().toString());
                            pressenter.sendMessage(this, "/appapi/shop/save_shop_step_one_h5", map, BaseBean.class);
                        }
                    }
                } else if (bankAccountType.equals("2")) {//对公
                    // Public online needs only the shop name and phone, the holder, card number
                    // and bank, a category, and the shop address.
                    if (shopType.equals("1")) {//对公线上
                        if (shop_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入店铺名称！");
                            return;
                        } else if (shop_tel.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入联系电话！");
                            return;
                        } else if (card_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入持卡人姓名!");
                            return;
                        } else if (card_number.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入银行卡号！");
                            return;
                        } else if (bank_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户银行！");
                            return;
                        } else if (businessCategoryAdapter.getCheckedData().isEmpty()) {
                            ToastUtil.show("请选择经营类目！");
                            return;
                        } else if (shop_address.getText().toString().isEmpty()) {
                            ToastUtil.show("请选择店铺所在地址！");
                            return;
                        } else if (shop_detail_address.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入店铺详细地址！");
                            return;
                        } else {
                            // Same keys as private online minus branch, bankZhihangNum,
                            // bankProvince, bankCity and bankAreaIdPath.
                            map.put("uid", uid);
                            map.put("token", Constant.TOKEN);
                            map.put("shopName", shop_name.getText().toString());
                            map.put("telephone", shop_tel.getText().toString());
                            map.put("bankAccountType", bankAccountType);
                            map.put("bankUserName", card_name.getText().toString());
                            map.put("bankNo", card_number.getText().toString());
                            map.put("bankName", bank_name.getText().toString());
                            map.put("goodsCatIds", businessCategoryAdapter.getCheckedData());
                            map.put("shopType", shopType);//对公线上
                            map.put("province", shop_provinceId + "");
                            map.put("city", shop_cityId + "");
                            map.put("area", shop_areaId + "");
                            map.put("shopAddress", shop_detail_address.getText().toString());
                            pressenter.sendMessage(this, "/appapi/shop/save_shop_step_one_h5", map, BaseBean.class);
                        }
                    } else if (shopType.equals("2")) {//对公线下
                        if (shop_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入店铺名称！");
                            return;
                        } else if (shop_tel.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入联系电话！");
                            return;
                        } else if (card_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入持卡人姓名!");
                            return;
                        } else if (card_number.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入银行卡号！");
                            return;
                        } else if (bank_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户银行！");
                            return;
                        } else if (businessCategoryAdapter.getCheckedData().isEmpty()) {
                            ToastUtil.show("请选择经营类目！");
                            return;
                        } else if (shop_discount.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入平台折扣！");
                            return;
                        } else if (vip_discount.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入会员折扣！");
                            return;
                        } else if (!shop_discount.getText().toString().matches(discountYesNo)) {
                            ToastUtil.show("请输入0.01-10以内的平台折扣！");
                            return;
                        } else if (!vip_discount.getText().toString().matches(discountYesNo)) {
                            ToastUtil.show("请输入0.01-10以内的会员折扣！");
                            return;
                        } else if (shop_address.getText().toString().isEmpty()) {
                            ToastUtil.show("请选择店铺所在地址！");
                            return;
                        } else if (shop_detail_address.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入店铺详细地址！");
                            return;
                        } else {
                            map.put("uid", uid);
                            map.put("token", Constant.TOKEN);
                            map.put("shopName", shop_name.getText().toString());
                            map.put("telephone", shop_tel.getText().toString());
                            map.put("bankAccountType", bankAccountType);
                            map.put("bankUserName", card_name.getText().toString());
                            map.put("bankNo", card_number.getText().toString());
                            map.put("bankName", bank_name.getText().toString());
                            map.put("goodsCatIds", businessCategoryAdapter.getCheckedData());
                            map.put("shopType", shopType);//对公线下
                            map.put("platform_discount", shop_discount.getText().toString());
                            map.put("member_discount", vip_discount.getText().toString());
                            map.put("province", shop_provinceId + "");
                            map.put("city", shop_cityId + "");
                            map.put("area", shop_areaId + "");
                            map.put("shopAddress", shop_detail_address.getText().toString());
                            pressenter.sendMessage(this, "/appapi/shop/save_shop_step_one_h5", map, BaseBean.class);
                        }
                    }

                }

                break;
        }
    }

    /**
     * Sends two requests that both use a map holding only the token. Their replies reach requesta
     * in any order, and each class is handled on its own.
     */
    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // The region reply fills the picker lists. Until it has been handled, both address taps
        // are ignored.
        pressenter.sendMessage(this, "/appapi/users/get_city_name", map, GetCityName.class);
        pressenter.sendMessage(this, "/appapi/treat/business_cate", map, BusinessListBean.class);
    }

    /**
     * Receives every successful reply from the presenter and branches on the bean class, because
     * the region, category and save requests all share this one callback.
     */
    @Override
    public void requesta(Object t) {
        if (t instanceof BusinessListBean) {
            BusinessListBean businessListBean = (BusinessListBean) t;
            // Only code 1 fills the grid. Any other code leaves it empty, so no category can be
            // checked and submits stop at the category check.
            if (businessListBean.getCode() == 1) {
                dataBeanList = businessListBean.getData();
                // The double bound copies at most three entries and works for lists shorter than
                // three.
                for (int i = 0; i < 3 && i < dataBeanList.size(); i++) {
                    hideList.add(dataBeanList.get(i));
                }
                // The grid starts collapsed, matching the expand label on btn_update_all.
                businessCategoryAdapter.HideData(hideList);
            }
        } else if (t instanceof GetCityName) {
            getCityName = (GetCityName) t;
            // The region reply is used without checking a response code.
            cityNameData = getCityName.getData();
            // Appends to the three picker lists in tree order: options1Items[i] is the province
            // name, options2Items[i] holds its city names, and options3Items[i][j] holds the area
            // names of city j.
            for (int i = 0; i < getCityName.getData().size(); i++) {
                this.options1Items.add(getCityName.getData().get(i).getAreaName());
                ArrayList<String> options2Items1 = new ArrayList<>();
                ArrayList<ArrayList<String>> options3Items1 = new ArrayList<>();

                for (int j = 0; j < getCityName.getData().get(i).getChild().size(); j++) {
                    options2Items1.add(getCityName.getData().get(i).getChild().get(j).getAreaName());

                    ArrayList<String> options3Items2 = new ArrayList<>();
                    // A city with no areas gets a single "" entry, so the third column always has
                    // an item at position 0. The pickers then turn that case into an empty name
                    // and a 0 or empty id.
                    if (getCityName.getData().get(i).getChild().get(j).getAchlid().size() == 0) {//如果无子类，添加空字符串
                        options3Items2.add("");
                    } else {
                        for (int k = 0; k < getCityName.getData().get(i).getChild().get(j).getAchlid().size(); k++) {
                            options3Items2.add(getCityName.getData().get(i).getChild().get(j).getAchlid().get(k).getAreaName());
                        }
                    }
                    options3Items1.add(options3Items2);
                }
                // Adding both lists once per province keeps the three lists the same length and in
                // step by index.
                this.options2Items.add(options2Items1);
                this.options3Items.add(options3Items1);
            }
        } else if (t instanceof BaseBean) {
            // Only the save endpoint is parsed as BaseBean here, so this is the submit result.
            BaseBean baseBean = (BaseBean) t;
            if (baseBean.getCode() == 1) {
                ToastUtil.show(baseBean.getMessage());
                // finish runs before the next screen starts, so going back from step two does not
                // return to this form.
                finish();
                startActivity(new Intent(this, OpenShopNewTwoActivity.class));
            } else if (baseBean.getCode() == 0) {
                // Code 0 keeps the form open with its values, so the user can correct them and
                // press next again. Other codes do nothing.
                ToastUtil.show(baseBean.getMessage());
                return;
            }
        }

    }

    /**
     * A failed request changes nothing on screen. If the region request fails, the address pickers
     * stay closed because their lists remain empty.
     */
    @Override
    public void fail(String msg) {

    }

    /**
     * The layout that BaseActiity inflates; it must contain every id bound above and in the click
     * handler.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_open_shop_new_one;
    }
}
