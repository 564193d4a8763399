/*
 * Runs the third step of opening a shop: a form for the shop's name, contact phone, region, street
 * address, business categories, small-business type and, for offline shops, two discounts.
 * initView fills the form from the ShopCheckBean.Data passed in the Intent, and initData asks the
 * presenter for the region tree and the category list. Every response comes back through requesta,
 * which tells them apart by result type: regions feed the address picker, categories feed the grid
 * adapter, and a save reply moves on to step four. The shopType field, switched by two buttons,
 * decides whether the discount rows show and which keys the save request carries.
 */
package dhm.com.dhmshop.updata.openshop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.BusinessListBean;
import dhm.com.dhmshop.entity.GetCityName;
import dhm.com.dhmshop.entity.ShopCheckBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As a LoginContract.IView, it receives each parsed network result in requesta and error text in
 * fail, after initView attaches it to the presenter.
 */
public class NewOpenShopThreeActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.check_mendian)
    CheckBox check_mendian;
    @BindView(R.id.check_liudong)
    CheckBox check_liudong;
    @BindView(R.id.check_xianshang)
    CheckBox check_xianshang;
    @BindView(R.id.shop_name)
    EditText shop_name;
    @BindView(R.id.shop_user_name)
    EditText shop_user_name;
    @BindView(R.id.shop_detail_address)
    EditText shop_detail_address;
    @BindView(R.id.shop_address)
    TextView shop_address;

    @BindView(R.id.btn_onlin)
    Button btn_onlin;
    @BindView(R.id.btn_no_onlin)
    Button btn_no_onlin;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_update_all)
    Button btn_update_all;
    @BindView(R.id.shop_discount)
    EditText shop_discount;
    @BindView(R.id.vip_discount)
    EditText vip_discount;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.lin_shop_discount)
    LinearLayout lin_shop_discount;
    @BindView(R.id.lin_vip_discount)
    LinearLayout lin_vip_discount;
    /**
     * Read from SpUtils under the key "uid" in initView and sent with every save request.
     */
    private String uid;
    /**
     * Decides which branch of the btn_next handler builds the request and whether the discount
     * rows are visible.
     */
    private String shopType = "1";//1-线上商家，2-线下商家
    /**
     * Rule for both discount fields: 0 with one or two decimals other than zero, 1 to 9 with up to
     * two decimals, or 10 with optional ".0"/".00". So "0.5", "8.85" and "10.00" pass, while "0",
     * "0.00", "8.888", "10.5" and "11" fail.
     */
    private String discountYesNo = "^(0\\.(0[1-9]|[1-9]\\d?)|[1-9](\\.\\d{1,2})?|10(\\.0{1,2})?)$";
    private PressenterImpl pressenter;
    private BusinessCategoryAdapter businessCategoryAdapter;
    /**
     * Replaced by the full category list when the business_cate response arrives; shown in full
     * when the grid is expanded.
     */
    private List<BusinessListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Holds the first three categories, which the grid shows while collapsed.
     */
    private List<BusinessListBean.DataBean> hideList = new ArrayList<>();
    /**
     * Taken from the Intent extra "AccountType"; only the value "2" makes a small-business type
     * required before saving.
     */
    private String accountType = "";
    /**
     * Taken from the Intent in initView and passed on unchanged to NewOpenShopFourActivity after a
     * successful save.
     */
    private ShopCheckBean.Data shopCheckBeanData;
    private OptionsPickerView pvOptions;
    //省
    private ArrayList<String> options1Items = new ArrayList<String>();
    //市
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    //区/县
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * These three ids start from the saved shop data and are replaced by the picker's choice; the
     * area id becomes 0 when the chosen city has no districts. They are sent as decimal strings.
     */
    private int shop_provinceId;
    private int shop_cityId;
    private int shop_areaId;
    private GetCityName getCityName;
    /**
     * Holds the same tree as the three option lists, in the same order, so the picker's positions
     * can index straight into it to get names and ids.
     */
    private List<GetCityName.DataBean> cityNameData = new ArrayList<>();
    /**
     * Both industry values are sent unchanged in each save request; nothing in this class assigns
     * them.
     */
    private String oneIndustry = "其它";
    private String twoIndustry = "其它";
    /**
     * Stays empty until btn_next reads the three checkboxes.
     */
    private String microBizType = "";

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        // Pans the window rather than resizing it when the soft keyboard opens over the lower
        // input fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // setStatusBarColor needs API 21, which is why NewApi lint is suppressed on this method.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        uid = SpUtils.getString(this, "uid");
        // Binding must happen before any @BindView field is touched, because the recycler and the
        // buttons below are null until then.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        // Attaching lets the presenter deliver responses to requesta and errors to fail.
        pressenter.attachView(this);
        businessCategoryAdapter = new BusinessCategoryAdapter(this);
        // A three-column grid, so the collapsed list of three categories fills exactly one row.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(businessCategoryAdapter);
        accountType = getIntent().getStringExtra("AccountType");
        // The extra must be present: the lines below call its getters with no null check.
        shopCheckBeanData = (ShopCheckBean.Data) getIntent().getSerializableExtra("shopCheckBean");
        // These defaults select the online state; the shopType check below sets the final state.
        btn_onlin.setSelected(true);
        btn_no_onlin.setSelected(false);
        lin_shop_discount.setVisibility(View.GONE);
        lin_vip_discount.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(shopCheckBeanData.getShopName())){
            shop_name.setText(shopCheckBeanData.getShopName());
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getTelephone())){
            shop_user_name.setText(shopCheckBeanData.getTelephone());
        }
        if(!TextUtils.isEmpty(shopCheckBeanData.getShopAddress())){
            shop_detail_address.setText(shopCheckBeanData.getShopAddress());
        }
        // The address label is filled only when all three region names are present; if it stays
        // blank, btn_next refuses to save until a region is picked. The ids are copied in either
        // case.
        if(!TextUtils.isEmpty(shopCheckBeanData.getProvice_str())&&!TextUtils.isEmpty(shopCheckBeanData.getCity_str())&&!TextUtils.isEmpty(shopCheckBeanData.getArea_str())){
            Log.e("testtest",shopCheckBeanData.getProvice_str()+shopCheckBeanData.getCity_str()+shopCheckBeanData.getArea_str());
            shop_address.setText(shopCheckBeanData.getProvice_str()+shopCheckBeanData.getCity_str()+shopCheckBeanData.getArea_str());
        }
        shop_provinceId = shopCheckBeanData.getProvice();
        shop_cityId = shopCheckBeanData.getCity();
        shop_areaId = shopCheckBeanData.getArea();
        // Any stored shop type other than 1 is treated as offline ("2"), which shows the discount
        // rows and fills them from the saved discounts.
        if(shopCheckBeanData.getShopType()==1){
            shopType = "1";
            btn_onlin.setSelected(true);
            btn_no_onlin.setSelected(false);
            lin_shop_discount.setVisibility(View.GONE);
            lin_vip_discount.setVisibility(View.GONE);
        }else{
            shopType = "2";
            btn_onlin.setSelected(false);
            btn_no_onlin.setSelected(true);
            lin_shop_discount.setVisibility(View.VISIBLE);
            lin_vip_discount.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(shopCheckBeanData.getPlatform_discount())){
                shop_discount.setText(shopCheckBeanData.getPlatform_discount());
            }
            if(!TextUtils.isEmpty(shopCheckBeanData.getMember_discount())){
                vip_discount.setText(shopCheckBeanData.getMember_discount());
            }
        }
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // Both requests share one map holding only the token, and their answers can arrive in
        // either order, since requesta tells them apart by type.
        pressenter.sendMessage(this, "/appapi/users/get_city_name", map, GetCityName.class);
        pressenter.sendMessage(this, "/appapi/treat/business_cate", map, BusinessListBean.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_open_shop_three;
    }

    @OnClick({R.id.back, R.id.btn_next, R.id.btn_no_onlin, R.id.btn_onlin, R.id.btn_update_all,R.id.check_liudong,R.id.check_mendian,R.id.check_xianshang,R.id.shop_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_next:
                // The checks run in order, so if more than one box were checked, the last match
                // would win. Because the click handlers below keep only one box checked, exactly
                // the tapped type is used.
                if(check_mendian.isChecked()){
                    microBizType = "MICRO_TYPE_STORE门店场所";
                }
                if(check_liudong.isChecked()){
                    microBizType = "MICRO_TYPE_MOBILE流动经营/便民服务";
                }
                if(check_xianshang.isChecked()){
                    microBizType = "MICRO_TYPE_ONLINE线上商品/服务交易";
                }
                // Only accounts of type "2" must pick a type; for others an empty microBizType is
                // sent.
                if(TextUtils.equals(accountType, "2")){
                    if(TextUtils.isEmpty(microBizType)){
                        ToastUtil.show("请选择店铺类型（个人必填写）");
                        return;
                    }
                }
                // Checks run top to bottom; the first empty field shows its toast and returns, so
                // no request is sent.
                if(shop_name.getText().toString().isEmpty()){
                    ToastUtil.show("请输入店铺名称");
                    return;
                }
                if(shop_user_name.getText().toString().isEmpty()){
                    ToastUtil.show("请输入店铺联系人手机号");
                    return;
                }
                if(shop_address.getText().toString().isEmpty()){
                    ToastUtil.show("请选择店铺所在地");
                    return;
                }
                if(shop_detail_address.getText().toString().isEmpty()){
                    ToastUtil.show("请选择店铺详细地址");
                    return;
                }
                // getCheckedData returns a String, which is also sent as goodsCatIds; an empty
                // string means no category is ticked.
                if(businessCategoryAdapter.getCheckedData().isEmpty()){
                    ToastUtil.show("请选择经营类目");
                    return;
                }
                // Online shops send no discount keys, even if the hidden discount fields still
                // hold text.
                if(TextUtils.equals(shopType,"1")){
                    Map<String, String> mapa = new HashMap<>();
                    mapa.put("token", Constant.TOKEN);
                    mapa.put("uid", uid);
                    mapa.put("shopName", shop_name.getText().toString());
                    mapa.put("oneIndustry", oneIndustry);
                    mapa.put("twoIndustry", twoIndustry);
                    mapa.put("telephone", shop_user_name.getText().toString());
                    mapa.put("microBizType", microBizType);
                    mapa.put("province", shop_provinceId + "");
                    mapa.put("city", shop_cityId + "");
                    mapa.put("area", shop_areaId + "");
                    mapa.put("shopAddress", shop_detail_address.getText().toString());
                    mapa.put("shopType", shopType);
                    mapa.put("goodsCatIds", businessCategoryAdapter.getCheckedData());
                    pressenter.sendMessage(this, "/appapi/shop/new_save_shop_step_three", mapa, Bean.class);
                }else{
                    // Offline shops need both discounts, and each must match discountYesNo: for
                    // example "9.5" is accepted, while "0" shows the toast and stops the save.
                    if(shop_discount.getText().toString().isEmpty()){
                        ToastUtil.show("请输入平台折扣");
                        return;
                    }
                    if(vip_discount.getText().toString().isEmpty()){
                        ToastUtil.show("请输入会员折扣");
                        return;
                    }
                    if(!shop_discount.getText().toString().matches(discountYesNo)){
                        ToastUtil.show("请输入1-10以内的平台折扣");
                        return;
                    }
                    if(!vip_discount.getText().toString().matches(discountYesNo)){
                        ToastUtil.show("请输入1-10以内的会员折扣");
                        return;
                    }
                    Map<String, String> mapb = new HashMap<>();
                    mapb.put("token", Constant.TOKEN);
                    mapb.put("uid", uid);
                    mapb.put("shopName", shop_name.getText().toString());
                    mapb.put("oneIndustry", oneIndustry);
                    mapb.put("twoIndustry", twoIndustry);
                    mapb.put("telephone", shop_user_name.getText().toString());
                    mapb.put("microBizType", microBizType);
                    mapb.put("province", shop_provinceId + "");
                    mapb.put("city", shop_cityId + "");
                    mapb.put("area", shop_areaId + "");
                    mapb.put("shopAddress", shop_detail_address.getText().toString());
                    mapb.put("shopType", shopType);
                    mapb.put("platform_discount", shop_discount.getText().toString());
                    mapb.put("member_discount", vip_discount.getText().toString());
                    mapb.put("goodsCatIds", businessCategoryAdapter.getCheckedData());
                    pressenter.sendMessage(this, "/appapi/shop/new_save_shop_step_three", mapb, Bean.class);
                }
                break;
            // Switches to offline: the discount rows appear, and their values become required and
            // are sent on the next save.
            case R.id.btn_no_onlin:
                shopType = "2";
                btn_onlin.setSelected(false);
                btn_no_onlin.setSelected(true);
                lin_shop_discount.setVisibility(View.VISIBLE);
                lin_vip_discount.setVisibility(View.VISIBLE);
                break;
            // Switches to online: the discount rows are hidden, and their contents are left out of
            // the request.
            case R.id.btn_onlin:
                shopType = "1";
                btn_onlin.setSelected(true);
                btn_no_onlin.setSelected(false);
                lin_shop_discount.setVisibility(View.GONE);
                lin_vip_discount.setVisibility(View.GONE);
                break;
            case R.id.btn_update_all:
                // The button's own label holds the expanded or collapsed state: "查看更多" means
                // collapsed, so a tap expands the grid to the full list and flips the label.
                if (btn_update_all.getText().toString().equals("查看更多")) {
                    btn_update_all.setText("点击收起");
                    businessCategoryAdapter.showData(dataBeanList);
                } else {
                    btn_update_all.setText("查看更多");
                    businessCategoryAdapter.HideData(hideList);
                }
                break;
            // The three checkboxes act as a single-choice group. The click listener runs after the
            // box has toggled itself, so forcing the tapped box on keeps it checked even when it
            // was already checked.
            case R.id.check_liudong:
                check_mendian.setChecked(false);
                check_liudong.setChecked(true);
                check_xianshang.setChecked(false);
                break;
            case R.id.check_mendian:
                check_mendian.setChecked(true);
                check_liudong.setChecked(false);
                check_xianshang.setChecked(false);
                break;
            case R.id.check_xianshang:
                check_mendian.setChecked(false);
                check_liudong.setChecked(false);
                check_xianshang.setChecked(true);
                break;
            case R.id.shop_address:
                // A new picker is built on every tap. Until get_city_name has answered, the option
                // lists are empty and no picker opens.
                if (options1Items.isEmpty()) {
                    break;
                }
                // The listener reads cityNameData at the picker's positions, which works because
                // the option lists were built from that list in the same order.
                pvOptions = new OptionsPickerBuilder(NewOpenShopThreeActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String value1 = "";
                        String value2 = "";
                        String value3 = "";
                        String tx = "";
                        // For example, positions (0, 1, x) take province 0's name and id, plus the
                        // name and id of that province's second city.
                        value1 = value1 + cityNameData.get(options1).getAreaName();
                        value2 = value2 + cityNameData.get(options1).getChild().get(options2).getAreaName();
                        shop_provinceId = cityNameData.get(options1).getAreaId();
                        shop_cityId = cityNameData.get(options1).getChild().get(options2).getAreaId();
                        // A city with no districts has only the "" placeholder in the third
                        // column, so the area id is set to 0 and no district name is added to the
                        // label.
                        if (cityNameData.get(options1).getChild().get(options2).getAchlid().isEmpty()) {
                            shop_areaId = 0;
                        } else {
                            value3 = value3 + cityNameData.get(options1).getChild().get(options2).getAchlid().get(options3).getAreaName();
                            shop_areaId = cityNameData.get(options1).getChild().get(options2).getAchlid().get(options3).getAreaId();
                        }
                        tx = value1 + value2 + value3;
                        shop_address.setText(tx);

                    }
                }).build();
                // The three lists are parallel: options2Items[i] lists province i's cities, and
                // options3Items[i][c] lists the districts of city c in that province.
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
                break;
        }
    }

    @Override
    public void requesta(Object result) {
        if(result instanceof BusinessListBean){
            BusinessListBean businessListBean = (BusinessListBean)result;
            // Only code 1 counts as success. The loop assumes at least three categories and copies
            // the first three into the collapsed list the grid shows first.
            if(businessListBean.getCode()==1){
                dataBeanList = businessListBean.getData();
                for(int i=0;i<3;i++){
                    hideList.add(dataBeanList.get(i));
                }
                businessCategoryAdapter.HideData(hideList);
            }
        }else if(result instanceof GetCityName){
            getCityName = (GetCityName)result;
            cityNameData = getCityName.getData();
            // 选项1
            for (int i=0;i<getCityName.getData().size();i++){
                options1Items.add(getCityName.getData().get(i).getAreaName());
            }
            // 选项2
            for (int i=0;i<getCityName.getData().size();i++){
                ArrayList<String> options2Items01 = new ArrayList<>();
                ArrayList<ArrayList<String>> options3Items01 = new ArrayList<ArrayList<String>>();
                for (int c=0;c<getCityName.getData().get(i).getChild().size();c++){
                    //添加地级市
                    options2Items01.add(getCityName.getData().get(i).getChild().get(c).getAreaName());
                    ArrayList<String> options3Items_01 = new ArrayList<>();
                    //添加三级区县
                    if(getCityName.getData().get(i).getChild().get(c).getAchlid().size()==0){
                        // The placeholder keeps one entry in the third column for a city with no
                        // districts, so the picker's nested lists stay the same shape.
                        options3Items_01.add("");
                    }else{
                        for(int a=0;a<getCityName.getData().get(i).getChild().get(c).getAchlid().size();a++){
                            options3Items_01.add(getCityName.getData().get(i).getChild().get(c).getAchlid().get(a).getAreaName());
                        }
                    }
                    //三级数组
                    options3Items01.add(options3Items_01);
                }
                options2Items.add(options2Items01);
                options3Items.add(options3Items01);
            }
        }else if(result instanceof Bean){
            Bean bean = (Bean)result;
            // On code 1, step four opens with the same shop data, and finish() removes this step
            // from the back stack. Any other code shows the server's message and keeps the form as
            // it is.
            if(bean.getCode()==1){
                ToastUtil.show("第三步提交成功！");
                Intent intent = new Intent(this, NewOpenShopFourActivity.class);
                intent.putExtra("shopCheckBean",shopCheckBeanData);
                startActivity(intent);
                finish();
            }else{
                ToastUtil.show(bean.getMessage());
            }
        }
    }

    /**
     * Errors are ignored here: no toast is shown, and a failed region request leaves the address
     * picker unable to open.
     */
    @Override
    public void fail(String error) {

    }
}
