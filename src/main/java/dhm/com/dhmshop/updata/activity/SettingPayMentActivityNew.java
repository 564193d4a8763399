/*
 * Shows a form for binding or changing the user's bank account, with two account kinds: "1" shows
 * the branch name, branch number and region rows, and "0" hides them. On start it reads the saved
 * uid and attaches the presenter. It then requests the region tree and fills the form from intent
 * extras. The presenter's replies come back through requesta. The region reply is flattened into
 * three parallel lists that feed the address picker, and picking a region updates the shared
 * province, city and area-path fields. Commit checks the fields required for the current kind and
 * posts to the add or modify endpoint, depending on whether a bank name arrived in the intent. A
 * reply code of 1 shows the server message and closes the screen.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.GetCityName;
import dhm.com.dhmshop.entity.UpdateUserBankBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SettingPayMentActivityNew extends BaseActiity  implements LoginContract.IView {

    @BindView(R.id.text_top)
    TextView textTop;
    @BindView(R.id.radiobutton_gong)
    RadioButton radiobutton_gong;
    @BindView(R.id.radiobutton_si)
    RadioButton radiobutton_si;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.linear_bank_zhi_num)
    LinearLayout linear_bank_zhi_num;
    @BindView(R.id.linear_bank_address)
    LinearLayout linear_bank_address;
    @BindView(R.id.linnear_bank_zhi_name)
    LinearLayout linnear_bank_zhi_name;
    @BindView(R.id.edit_bank_num)
    EditText edit_bank_num;//银行卡号
    @BindView(R.id.edit_bank_zhi_num)
    EditText edit_bank_zhi_num;//开户支行联行号
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.edit_cardholder_name)
    EditText edit_cardholder_name;
    @BindView(R.id.edit_bank_name)
    EditText edit_bank_name;
    @BindView(R.id.edit_bank_zhi_name)
    EditText edit_bank_zhi_name;
    @BindView(R.id.text_bank_address)
    TextView text_bank_address;


    /**
     * Presenter that sends every request and calls requesta or fail with the result. It is
     * attached to this view in initView before the first request.
     */
    private PressenterImpl pressenter;
    private String uid;

    /**
     * The last region reply, kept so the picker callback can turn the chosen positions back into
     * area ids.
     */
    private GetCityName getCityName;
    private OptionsPickerView pvOptions;
    /**
     * Province names for the picker's first column. Index i here matches index i of options2Items
     * and options3Items.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * For each province, the names of its cities in reply order.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * For each province and city, the district names. A city with no districts gets the single
     * entry "" so every column always has something to show.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Region ids set only by the picker and joined into bank_area_path.
     */
    private String provinceid = "";
    private String cityid = "";
    private String areaid = "";

    private String xian = "";
    private String shi = "";
    private String sheng = "";
    /**
     * Fixed at "3" in initView and sent as bank_type with every add or modify request.
     */
    private String bankType;

    /**
     * Values passed in through the intent. An empty bank_name marks a new binding; a non-empty one
     * marks an edit. bank_account_type, bank_province and bank_city are later overwritten by the
     * radio group and the picker.
     */
    private String bankId, bank_account_type, bank_name, bank_zhihang_name, bank_zhihang_num, bank_province, bank_city, tureName, bankNum;

    /**
     * Ids joined as provinceid_cityid_areaid. It starts as the intent value and is replaced when a
     * region is picked.
     */
    private String bank_area_path;


    @Override
    protected int getLayout() {
        return R.layout.activity_new_setting_pay_ment;
    }

    @Override
    protected void initData() {

    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {

        ImmersionBar.with(this)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();

        ButterKnife.bind(this);

        // The uid saved in preferences is sent with every add or modify request.
        uid = SpUtils.getString(this,"uid");
        pressenter = new PressenterImpl();
        // Attached before sendMessage so the region reply has a view to reach.
        pressenter.attachView(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // Until this reply fills options1Items, tapping the address row does nothing.
        pressenter.sendMessage(this,"/appapi/users/get_city_name",map,GetCityName.class);

        //设置财务账户的类型
        bankType = "3";

        bankId = getIntent().getStringExtra("bankId");
        bank_account_type = getIntent().getStringExtra("bank_account_type");
        bank_name = getIntent().getStringExtra("bank_name");
        bank_zhihang_name = getIntent().getStringExtra("bank_zhihang_name");
        bank_zhihang_num = getIntent().getStringExtra("bank_zhihang_num");
        bank_province = getIntent().getStringExtra("bank_province");
        bank_city = getIntent().getStringExtra("bank_city");
        tureName = getIntent().getStringExtra("tureName");
        bankNum = getIntent().getStringExtra("bankNum");

        bank_area_path = getIntent().getStringExtra("bank_area_path");

        Log.e("tagtagtagtag", "bankId:"+bankId+"  bank_account_type:"+bank_account_type);

        // The button label follows the same test commit uses to choose between the add and modify
        // endpoints.
        if (TextUtils.isEmpty(bank_name)){
            btnCommit.setText("确认提交");
        }else {
            btnCommit.setText("修改绑定");
        }

        // An account type other than "1" or "0", including a missing extra, checks neither button
        // and leaves the row visibility as the layout sets it. Commit then treats it like type "0"
        // until a button is picked.
        if (TextUtils.equals("1",bank_account_type)){
            radiobutton_gong.setChecked(true);
            linnear_bank_zhi_name.setVisibility(View.VISIBLE);
            linear_bank_zhi_num.setVisibility(View.VISIBLE);
            linear_bank_address.setVisibility(View.VISIBLE);
            //设置控件内容
            edit_cardholder_name.setText(tureName);
            edit_bank_num.setText(bankNum);
            edit_bank_name.setText(bank_name);
            edit_bank_zhi_name.setText(bank_zhihang_name);
            edit_bank_zhi_num.setText(bank_zhihang_num);
            // Null parts become "" so a missing province or city does not show as the text "null".
            text_bank_address.setText( (bank_province == null ? "" : bank_province) + (bank_city == null ? "" : bank_city) );

        }else if (TextUtils.equals("0",bank_account_type)){
            radiobutton_si.setChecked(true);
            linnear_bank_zhi_name.setVisibility(View.GONE);
            linear_bank_zhi_num.setVisibility(View.GONE);
            linear_bank_address.setVisibility(View.GONE);
            //设置控件内容
            edit_cardholder_name.setText(tureName);
            edit_bank_num.setText(bankNum);
            edit_bank_name.setText(bank_name);

        }
        // Keeps bank_account_type in step with the visible rows, because commit reads only the
        // field to decide which inputs are required.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){

                    case R.id.radiobutton_gong:
                        bank_account_type = "1";
                        linnear_bank_zhi_name.setVisibility(View.VISIBLE);
                        linear_bank_zhi_num.setVisibility(View.VISIBLE);
                        linear_bank_address.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radiobutton_si:
                        bank_account_type = "0";
                        linnear_bank_zhi_name.setVisibility(View.GONE);
                        linear_bank_zhi_num.setVisibility(View.GONE);
                        linear_bank_address.setVisibility(View.GONE);
                        break;

                }
            }
        });

    }


    @OnClick({R.id.back, R.id.btn_commit, R.id.text_bank_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;

            case R.id.text_bank_address:
                // The region reply has not arrived yet, so there is nothing to pick from.
                if (options1Items.isEmpty()) {
                    break;
                }
                // A new picker is built on each tap, so its callback always reads the current
                // option lists and getCityName.
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {//选择器点击事件
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        sheng = options1Items.get(options1);//把对应pickerview的Items传进去，就会得到传进去的Items的值
                        // The three positions index the parallel lists. For example, options1=2,
                        // options2=0, options3=1 selects the third province, its first city and
                        // that city's second district.
                        shi = options2Items.get(options1).get(options2);
                        xian = options3Items.get(options1).get(options2).get(options3);

                        String tx = sheng + shi + xian;
                        text_bank_address.setText(tx);//确认选择得到的结果

                        // Ids are read from getCityName at the same positions, which works because
                        // the option lists were built from it in the same order.
                        provinceid = getCityName.getData().get(options1).getAreaId()+"";
                        cityid = getCityName.getData().get(options1).getChild().get(options2).getAreaId() +"";
                        // A city without districts holds only the "" placeholder, so areaid is
                        // left empty. A province with id 110000 and a city with id 110100 then
                        // give the path "110000_110100_".
                        areaid = getCityName.getData().get(options1).getChild().get(options2).getAchlid().size() == 0 ? ""
                                : getCityName.getData().get(options1).getChild().get(options2).getAchlid().get(options3).getAreaId() +"";

                        // Only the province and city names are kept for the request; the district
                        // name appears only in the address text.
                        bank_province = sheng;
                        bank_city = shi;
                        bank_area_path = provinceid + "_" + cityid + "_" + areaid;
                    }

                })
                        .build();
                // Passing all three levels lets the picker narrow the second and third columns to
                // the current first choice.
                pvOptions.setPicker(options1Items, options2Items, options3Items);//把数据全部传进选择器里面
                pvOptions.show();
                break;

            case R.id.btn_commit:

                // An empty bank_name from the intent means no account was bound yet, so the add
                // endpoint is used. Otherwise the modify endpoint is used, with the same checks
                // for each kind.
                if (TextUtils.isEmpty(bank_name)){
                    // Type "1" needs branch name, branch number and a region; any other value
                    // needs only holder, card number and bank.
                    if (TextUtils.equals(bank_account_type, "1")) {
                        if (edit_cardholder_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入持卡人姓名！");
                            return;
                        }

                        if (edit_bank_num.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入银行卡号！");
                            return;
                        }

                        if (edit_bank_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户银行！");
                            return;
                        }

                        if (edit_bank_zhi_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户支行银行名称！");
                            return;
                        }

                        if (edit_bank_zhi_num.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户支行联行号！");
                            return;
                        }
                        // This fails only when every region source is empty. Address text
                        // pre-filled from the intent, or a province or city from the intent, is
                        // enough to pass.
                        if (TextUtils.isEmpty(bank_province) && TextUtils.isEmpty(bank_city) && TextUtils.isEmpty(bank_area_path)
                                && text_bank_address.getText().toString().isEmpty()) {
                            ToastUtil.show("请选择开户地区！");
                            return;
                        }

                        // Text is read from the inputs at commit time, so edits made after
                        // prefilling are what get sent.
                        Map<String, String> map = new HashMap<>();
                        map.put("uid", uid);
                        map.put("token", Constant.TOKEN);
                        map.put("bank_type", bankType);
                        map.put("bank_account_type", bank_account_type);
                        map.put("ture_name", edit_cardholder_name.getText().toString());
                        map.put("bank_num", edit_bank_num.getText().toString());
                        map.put("bank_name", edit_bank_name.getText().toString());
                        map.put("bank_zhihang_name", edit_bank_zhi_name.getText().toString());
                        map.put("bank_zhihang_num", edit_bank_zhi_num.getText().toString());
                        map.put("bank_province", bank_province);
                        map.put("bank_city", bank_city);
                        map.put("bank_area_path", bank_area_path);

                        // The reply comes back to requesta as a Bean.
                        pressenter.sendMessage(SettingPayMentActivityNew.this, "/appapi/users/add_user_bank", map, Bean.class);

                    } else {
                        // Type "0": the branch and region inputs are hidden and neither checked
                        // nor sent.
                        if (edit_cardholder_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入持卡人姓名！");
                            return;
                        }
                        if (edit_bank_num.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入银行卡号！");
                            return;
                        }
                        if (edit_bank_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户银行！");
                            return;
                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("uid", uid);
                        map.put("token", Constant.TOKEN);
                        map.put("bank_type", bankType);
                        map.put("bank_account_type", bank_account_type);
                        map.put("ture_name", edit_cardholder_name.getText().toString());
                        map.put("bank_num", edit_bank_num.getText().toString());
                        map.put("bank_name", edit_bank_name.getText().toString());

                        // Same endpoint as the type "1" add, with only the short set of keys.
                        pressenter.sendMessage(SettingPayMentActivityNew.this, "/appapi/users/add_user_bank", map, Bean.class);
                    }
                }else {
                    // Edit path: the checks match the add path, and only the endpoint differs.
                    if (TextUtils.equals(bank_account_type, "1")) {
                        if (edit_cardholder_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入持卡人姓名！");
                            return;
                        }

                        if (edit_bank_num.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入银行卡号！");
                            return;
                        }

                        if (edit_bank_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户银行！");
                            return;
                        }

                        if (edit_bank_zhi_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户支行银行名称！");
                            return;
                        }

                        if (edit_bank_zhi_num.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户支行联行号！");
                            return;
                        }
                        // Same region rule as on the add path. Prefilled province, city or address
                        // text from the existing binding counts as chosen.
                        if (TextUtils.isEmpty(bank_province) && TextUtils.isEmpty(bank_city) && TextUtils.isEmpty(bank_area_path)
                                && text_bank_address.getText().toString().isEmpty()) {
                            ToastUtil.show("请选择开户地区！");
                            return;
                        }

                        Map<String, String> map = new HashMap<>();

                        map.put("uid", uid);
                        map.put("token", Constant.TOKEN);
                        map.put("bank_type", bankType);
                        map.put("bank_account_type", bank_account_type);
                        map.put("ture_name", edit_cardholder_name.getText().toString());
                        map.put("bank_num", edit_bank_num.getText().toString());
                        map.put("bank_name", edit_bank_name.getText().toString());
                        map.put("bank_zhihang_name", edit_bank_zhi_name.getText().toString());
                        map.put("bank_zhihang_num", edit_bank_zhi_num.getText().toString());
                        map.put("bank_province", bank_province);
                        map.put("bank_city", bank_city);
                        map.put("bank_area_path", bank_area_path);

                        // Both branches of the edit path post to modify_user_bank and get a Bean
                        // back.
                        pressenter.sendMessage(SettingPayMentActivityNew.this, "/appapi/users/modify_user_bank", map, Bean.class);

                    } else {
                        if (edit_cardholder_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入持卡人姓名！");
                            return;
                        }
                        if (edit_bank_num.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入银行卡号！");
                            return;
                        }
                        if (edit_bank_name.getText().toString().isEmpty()) {
                            ToastUtil.show("请输入开户银行！");
                            return;
                        }

                        // Short key set for type "0", without branch or region fields.
                        Map<String, String> map = new HashMap<>();

                        map.put("uid", uid);
                        map.put("token", Constant.TOKEN);
                        map.put("bank_type", bankType);
                        map.put("bank_account_type", bank_account_type);
                        map.put("ture_name", edit_cardholder_name.getText().toString());
                        map.put("bank_num", edit_bank_num.getText().toString());
                        map.put("bank_name", edit_bank_name.getText().toString());

                        pressenter.sendMessage(SettingPayMentActivityNew.this, "/appapi/users/modify_user_bank", map, Bean.class);

                    }
                }
                break;
        }
    }

    @Override
    public void requesta(Object data) {
        // The reply type picks the branch: Bean for add or modify, UpdateUserBankBean, or
        // GetCityName for the region tree.
        if (data instanceof Bean) {
            Bean bean = (Bean) data;
            // Only code 1 shows the message and closes the screen. Any other code is ignored, so
            // the user stays on the form with no feedback.
            if (bean.getCode() == 1) {
                ToastUtil.show(bean.getMessage());
                finish();
            }
        }else if (data instanceof UpdateUserBankBean) {
            UpdateUserBankBean bean = (UpdateUserBankBean) data;
            if (bean.getCode() == 1) {
                ToastUtil.show(bean.getMessage());
                finish();
            }
          }  else if (data instanceof GetCityName) {
            getCityName = (GetCityName) data;
            //循环获取数据
            for (int i = 0; i < getCityName.getData().size(); i++) {
                options1Items.add(getCityName.getData().get(i).getAreaName()); //添加省份
                ArrayList<String> options2Items_01 = new ArrayList<>();
                ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();

                for (int c = 0; c < getCityName.getData().get(i).getChild().size(); c++) {//遍历市
                    options2Items_01.add(getCityName.getData().get(i).getChild().get(c).getAreaName());//添加城市

                    ArrayList<String> options3Items_02 = new ArrayList<>();
                    // The "" placeholder keeps options3Items the same shape as options2Items, so
                    // get(options3) in the picker callback never sees an empty list.
                    if (getCityName.getData().get(i).getChild().get(c).getAchlid().size() == 0) {
                        options3Items_02.add("");
                    } else {
                        for (int d = 0; d < getCityName.getData().get(i).getChild().get(c).getAchlid().size(); d++) {
                            options3Items_02.add(getCityName.getData().get(i).getChild().get(c).getAchlid().get(d).getAreaName());
                        }
                    }
                    options3Items_01.add(options3Items_02);
                }
                // Added once per province, after all its cities, so options2Items.get(i) and
                // options3Items.get(i) belong to province i.
                options2Items.add(options2Items_01);
                options3Items.add(options3Items_01);
            }
        }
    }

    /**
     * Failures are not shown. A failed region request leaves the picker disabled, and a failed
     * commit leaves the form open.
     */
    @Override
    public void fail(String data) {

    }
}
