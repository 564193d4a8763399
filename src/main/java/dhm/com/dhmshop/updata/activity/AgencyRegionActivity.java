/*
 * Screen for applying as an agent: the user picks an agent level and a province, city and
 * district, then submits them. initView requests the region tree. requesta flattens that tree into
 * three index-aligned lists for the three-column picker and keeps the raw tree in cityList for
 * looking up names on selection. The two pickers write into the text views and the three name
 * fields, which btn_commit reads to build the request. A reply with code 1 closes the screen.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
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
import dhm.com.dhmshop.entity.GetCityName;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：代理区域
 */
public class AgencyRegionActivity extends BaseActiity implements LoginContract.IView {


    @BindView(R.id.text_level)
    TextView text_level;
    @BindView(R.id.text_area)
    TextView text_area;
    @BindView(R.id.level)
    LinearLayout linearLevel;
    @BindView(R.id.area)
    LinearLayout linearArea;
    private String uid;
    private PressenterImpl pressenter;
    private OptionsPickerView pvOptions;
    /**
     * Fixed options filled in initData. The selected label is later matched against these same
     * strings to choose apply_grade.
     */
    private List<String> levelList = new ArrayList<>();
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    /**
     * Index-aligned with cityList: province.get(i), city.get(i).get(j) and
     * area.get(i).get(j).get(k) name the same entries as the tree.
     */
    private List<String> province = new ArrayList<>();
    private List<List<String>> city = new ArrayList<>();
    private List<List<List<String>>> area = new ArrayList<>();
    private List<GetCityName.DataBean> cityList;

    @Override
    protected int getLayout() {
        return R.layout.activity_agency_region;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(0xffcccccc);
        ButterKnife.bind(this);
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // The region tree reply arrives in requesta as GetCityName and fills the picker lists.
        pressenter.sendMessage(this, "/appapi/users/get_city_name", map, GetCityName.class);
    }

    @Override
    protected void initData() {
        // Clearing first keeps the list at three entries if initData runs again.
        levelList.clear();
        levelList.add("省");
        levelList.add("市");
        levelList.add("区县");
    }

    @OnClick({R.id.level, R.id.back, R.id.area, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.level:
                pvOptions = new OptionsPickerBuilder(AgencyRegionActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The level picker uses only the first column; options2 and options3 are
                        // ignored.
                        text_level.setText(levelList.get(options1));
                        text_level.setTextColor(Color.BLACK);
                    }
                }).build();
                pvOptions.setPicker(levelList);
                pvOptions.show();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.area:
                // The region picker cannot open until the region tree has loaded; until then the
                // tap does nothing.
                if (province.isEmpty()) {
                    break;
                }
                pvOptions = new OptionsPickerBuilder(AgencyRegionActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (cityList == null || options1 < 0 || options1 >= cityList.size()
                                || options2 < 0 || options2 >= cityList.get(options1).getChild().size()) {
                            // Out-of-range selections, or a tree that has not loaded, are ignored,
                            // and the previous choice stays in place.
                            return;
                        }
                        // A city without districts leaves the district name empty.
                        List<GetCityName.DataBean.ChildBean.AchlidBean> achlid = cityList.get(options1).getChild().get(options2).getAchlid();
                        String district = achlid.isEmpty() ? "" : achlid.get(options3).getAreaName();

                        // Example: province "A", city "B" and district "C" are shown as "ABC" with
                        // no separator. The parts are also stored separately for submission.
                        String city = cityList.get(options1).getAreaName() + cityList.get(options1).getChild().get(options2).getAreaName()
                                + district;
                        text_area.setText(city);
                        text_area.setTextColor(Color.BLACK);
                        provinceName = "" + cityList.get(options1).getAreaName();
                        cityName = "" + cityList.get(options1).getChild().get(options2).getAreaName();
                        areaName = "" + district;
                    }
                }).build();
                pvOptions.setPicker(province, city, area);
                pvOptions.show();
                break;
            case R.id.btn_commit:
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                String trim = text_level.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.show("未选择代理级别");
                    return;
                }
                // Submission is blocked only when all three names are empty. Any region pick sets
                // the province and city, so this check then passes.
                if (TextUtils.isEmpty(provinceName) && TextUtils.isEmpty(cityName)
                && TextUtils.isEmpty(areaName)) {
                    ToastUtil.show("请选择代理地区");
                    return;
                }
                // Level label to grade: 省 gives "1", 市 gives "2" and 区县 gives "3". Each branch
                // sends the same three region names, so the level changes only apply_grade. A
                // label other than these three sends no grade at all.
                if (trim.equals("省")) {
                    map.put("apply_grade", "1");
                    map.put("agent_province", provinceName);
                    map.put("agent_city", cityName);
                    map.put("agent_area", areaName);
                } else if (trim.equals("市")) {
                    map.put("apply_grade", "2");
                    map.put("agent_province", provinceName);
                    map.put("agent_city", cityName);
                    map.put("agent_area", areaName);
                } else if (trim.equals("区县")) {
                    map.put("apply_grade", "3");
                    map.put("agent_province", provinceName);
                    map.put("agent_city", cityName);
                    map.put("agent_area", areaName);
                }
                // The reply comes back to requesta as a Bean.
                pressenter.sendMessage(AgencyRegionActivity.this, "/appapi/users/set_user_agent", map, Bean.class);
                break;
        }
    }

    @Override
    public void requesta(Object object) {
        // Replies are told apart by their class: GetCityName fills the region picker, and Bean is
        // the submit result.
        if (object instanceof GetCityName) {

            GetCityName cityName = (GetCityName) object;
            // With any code other than 1 the lists stay empty, so the region picker does not open.
            if (cityName.getCode() == 1) {
                cityList = cityName.getData();
                // Worked shape: one province P with two cities, where C1 has districts D1, D2 and
                // D3 and C2 has none, gives province = [P], city = [[C1, C2]] and area = [[[D1,
                // D2, D3], []]].
                for (int i = 0; i < cityName.getData().size(); i++) {
                    province.add(cityName.getData().get(i).getAreaName());
                    List<String> city1 = new ArrayList<String>();
                    List<List<String>> area1 = new ArrayList<List<String>>();
                    for (int j = 0; j < cityName.getData().get(i).getChild().size(); j++) {
                        city1.add(cityName.getData().get(i).getChild().get(j).getAreaName());
                        List<String> area2 = new ArrayList<String>();
                        for (int k = 0; k < cityName.getData().get(i).getChild().get(j).getAchlid().size(); k++) {
                            area2.add(cityName.getData().get(i).getChild().get(j).getAchlid().get(k).getAreaName());
                        }
                        area1.add(area2);
                    }
                    city.add(city1);
                    area.add(area1);
                }
            }
        } else if (object instanceof Bean) {
            Bean bean = (Bean) object;
            if (bean.getCode() == 1) {
                // The server's message is shown either way; only code 1 also closes the screen.
                ToastUtil.show(bean.getMessage());
                finish();
            } else {
                ToastUtil.show(bean.getMessage());
            }
        }
    }

    /**
     * Failures show the returned message.
     */
    @Override
    public void fail(String msg) {
        ToastUtil.show(msg);
    }
}
