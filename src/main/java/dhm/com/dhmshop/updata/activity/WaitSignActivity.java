/*
 * Lets the user pick a province, city and district from a three-level region tree and runs a
 * region search with those names, showing the answer as three nested lists. initView attaches the
 * presenter and sets one adapter per RecyclerView. initData then sends two token requests: a
 * province list for recycle_list and the region tree that feeds the pickers. Every answer, the
 * later search answer included, comes back through requesta and is dispatched by its runtime type.
 * Picks are kept as names and tree indexes in fields, and searchCity sends the names.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.ProvinceListAdapter;
import dhm.com.dhmshop.adapter.mine.SearchAreaListAdapter;
import dhm.com.dhmshop.adapter.mine.SearchCityListAdapter;
import dhm.com.dhmshop.adapter.mine.SearchProvinceListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.GetCityName;
import dhm.com.dhmshop.entity.ProvinceListBean;
import dhm.com.dhmshop.entity.WaitSignListBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//搜索
public class WaitSignActivity extends BaseActiity implements LoginContract.IView {

    /**
     * Shows the province list from initData; a non-empty search answer hides it.
     */
    @BindView(R.id.recycle_list)
    RecyclerView recycle_list;
    /**
     * province_list, city_list and area_list show the search answer's first province entries, its
     * first entry's cities and that city's districts.
     */
    @BindView(R.id.province_list)
    RecyclerView province_list;
    @BindView(R.id.city_list)
    RecyclerView city_list;
    @BindView(R.id.area_list)
    RecyclerView area_list;
    @BindView(R.id.text_province)
    TextView text_province;
    @BindView(R.id.text_city)
    TextView text_city;
    @BindView(R.id.text_area)
    TextView text_area;
    @BindView(R.id.text_search)
    TextView text_search;

    private WaitSignListBean waitSignListBean;
    private ProvinceListBean listBean;
    /**
     * Each list below is handed to its adapter and then refilled in place on every matching
     * answer.
     */
    private List<ProvinceListBean.DataDTO> provinceList = new ArrayList<>();
    private List<WaitSignListBean.DataDTO> waitProvinceList = new ArrayList<>();
    private List<WaitSignListBean.DataDTO.ChildDTO> childDTOList = new ArrayList<>();
    private List<WaitSignListBean.DataDTO.ChildDTO.AchlidDTO> achlidDTOList = new ArrayList<>();
    private ProvinceListAdapter provinceListAdapter;
    private SearchProvinceListAdapter searchProvinceListAdapter;
    private SearchCityListAdapter searchCityListAdapter;
    private SearchAreaListAdapter searchAreaListAdapter;

    private PressenterImpl pressenter;
    private GetCityName cityName;
    /**
     * Region tree from get_city_name that all three pickers read; it is only assigned when
     * non-empty, so once set it never returns to null.
     */
    private List<GetCityName.DataBean> cityNameData;
    /**
     * Names sent by searchCity; null or empty means that level was not chosen.
     */
    private String selectedProvince, selectedCity, selectedArea;

    /**
     * Positions into cityNameData at each level; they start at 0, so an unpicked level means
     * "first entry".
     */
    private int mSelectedProvinceIndex = 0;
    private int mSelectedCityIndex = 0;
    private int mSelectedDistrictIndex = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_sign;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
        // The presenter must be attached before initData sends, since answers arrive through
        // requesta on this view.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        provinceListAdapter = new ProvinceListAdapter(WaitSignActivity.this);
        recycle_list.setAdapter(provinceListAdapter);

        searchProvinceListAdapter = new SearchProvinceListAdapter(WaitSignActivity.this);
        province_list.setAdapter(searchProvinceListAdapter);

        searchCityListAdapter = new SearchCityListAdapter(WaitSignActivity.this);
        city_list.setAdapter(searchCityListAdapter);

        searchAreaListAdapter = new SearchAreaListAdapter(WaitSignActivity.this);
        area_list.setAdapter(searchAreaListAdapter);
    }

    @Override
    protected void initData() {
        // Both requests share this map, which carries only the token.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        pressenter.sendMessage(this, "/appapi/users/get_province_list", map, ProvinceListBean.class);
        pressenter.sendMessage(this, "/appapi/users/get_city_name", map, GetCityName.class);
    }

    @OnClick({R.id.img_back, R.id.text_province, R.id.text_city, R.id.text_area, R.id.text_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.text_province:
                // The tree may not have arrived yet, or arrived empty; the tap is then ignored.
                if (cityNameData == null) {
                    break;
                }
                // Names are collected in tree order, so the picker position options1 indexes both
                // provinceNames and cityNameData.
                final List<String> provinceNames = new ArrayList<>();
                for (GetCityName.DataBean province : cityNameData) {
                    provinceNames.add(province.getAreaName());
                }
                OptionsPickerView provincePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // A new province makes the lower picks meaningless, so city and district
                        // names, indexes and texts are reset; otherwise an old city index could
                        // point into the wrong province's child list.
                        selectedProvince = provinceNames.get(options1);
                        mSelectedProvinceIndex = options1;
                        selectedCity = null;
                        selectedArea = null;
                        mSelectedCityIndex = 0;
                        mSelectedDistrictIndex = 0;
                        text_city.setText("");
                        text_area.setText("");
                        text_province.setText(selectedProvince);
                    }
                })
                        .setTitleText("省选择")
                        .setContentTextSize(20)
                        .setDividerColor(0xFFCCCCCC)
                        .setSelectOptions(0)
                        .setBgColor(0xFFFFFFFF)
                        .setTitleBgColor(0xFFFFFFFF)
                        .setTitleColor(0xFF000000)
                        .setCancelColor(0xFF888888)
                        .setSubmitColor(0xFF0000FF)
                        .setTextColorCenter(0xFF000000)
                        .isCenterLabel(false)
                        .build();

                provincePicker.setPicker(provinceNames);
                provincePicker.show();
                break;
            case R.id.text_city:
                // selectedProvince can only be set by the province picker, which needs
                // cityNameData, so the tree lookup below has data.
                if (selectedProvince != null && !selectedProvince.equals("")) {
                    List<GetCityName.DataBean.ChildBean> cities = cityNameData.get(mSelectedProvinceIndex).getChild();
                    final List<String> cityNames = new ArrayList<>();
                    for (GetCityName.DataBean.ChildBean city : cities) {
                        cityNames.add(city.getAreaName());
                    }
                    OptionsPickerView cityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The index is what the district picker uses to find this city's
                            // districts.
                            selectedCity = cityNames.get(options1);
                            mSelectedCityIndex = options1;
                            text_city.setText(selectedCity);
                        }
                    })
                            .setTitleText("市选择")
                            .setContentTextSize(20)
                            .setDividerColor(0xFFCCCCCC)
                            .setSelectOptions(0)
                            .setBgColor(0xFFFFFFFF)
                            .setTitleBgColor(0xFFFFFFFF)
                            .setTitleColor(0xFF000000)
                            .setCancelColor(0xFF888888)
                            .setSubmitColor(0xFF0000FF)
                            .setTextColorCenter(0xFF000000)
                            .isCenterLabel(false)
                            .build();

                    cityPicker.setPicker(cityNames);
                    cityPicker.show();
                } else {
                    ToastUtil.show("请选择省");
                }
                break;
            case R.id.text_area:
                // Only the province is checked: with no city picked, mSelectedCityIndex is 0, so
                // for a province at index 2 the districts of cityNameData.get(2).getChild().get(0)
                // are listed.
                if (selectedProvince != null && !selectedProvince.equals("")) {
                    List<GetCityName.DataBean.ChildBean.AchlidBean> districts = cityNameData.get(mSelectedProvinceIndex).getChild().get(mSelectedCityIndex).getAchlid();
                    final List<String> districtNames = new ArrayList<>();
                    for (GetCityName.DataBean.ChildBean.AchlidBean district : districts) {
                        districtNames.add(district.getAreaName());
                    }
                    OptionsPickerView cityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            selectedArea = districtNames.get(options1);
                            mSelectedDistrictIndex = options1;
                            text_area.setText(selectedArea);
                        }
                    })
                            .setTitleText("区选择")
                            .setContentTextSize(20)
                            .setDividerColor(0xFFCCCCCC)
                            .setSelectOptions(0)
                            .setBgColor(0xFFFFFFFF)
                            .setTitleBgColor(0xFFFFFFFF)
                            .setTitleColor(0xFF000000)
                            .setCancelColor(0xFF888888)
                            .setSubmitColor(0xFF0000FF)
                            .setTextColorCenter(0xFF000000)
                            .isCenterLabel(false)
                            .build();

                    cityPicker.setPicker(districtNames);
                    cityPicker.show();
                } else {
                    ToastUtil.show("请选择省");
                }
                break;
            case R.id.text_search:
                // Only the province is required; city and area are sent empty when missing.
                if (selectedProvince != null && !selectedProvince.equals("")) {
                    searchCity();
                } else {
                    ToastUtil.show("请先选择省");
                }
                break;
        }
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof ProvinceListBean) {
            listBean = (ProvinceListBean) o;
            // Only code 1 is accepted; other codes leave the list as it was.
            if (listBean.getCode() == 1) {
                // With data, the field list is cleared, given to the adapter and then filled by
                // addAll below; with no data, the current list goes to addData and nothing is
                // appended.
                if (listBean.getData().size() > 0) {
                    provinceList.clear();
                    provinceListAdapter.setShopList(provinceList);
                } else {
                    provinceListAdapter.addData(provinceList);
                }
                provinceList.addAll(listBean.getData());
            }
        } else if (o instanceof GetCityName) {
            cityName = (GetCityName) o;
            // An empty tree keeps the previous cityNameData.
            if (cityName.getData().size() > 0) {
                cityNameData = cityName.getData();
            }
        } else if (o instanceof WaitSignListBean) {
            waitSignListBean = (WaitSignListBean) o;
            // Same clear-then-refill order as the province list; a non-empty answer also hides
            // recycle_list.
            if (waitSignListBean.getData().size() > 0) {
                recycle_list.setVisibility(View.GONE);
                waitProvinceList.clear();
                searchProvinceListAdapter.setShopList(waitProvinceList);
            } else {
                searchProvinceListAdapter.addData(waitProvinceList);
            }
            waitProvinceList.addAll(waitSignListBean.getData());
            // With no provinces in the answer, the city and area lists keep their previous rows.
            if (waitSignListBean.getData().size() == 0) {
                return;
            }
            // Only the first province entry's children feed the city list, however many provinces
            // came back.
            if (waitSignListBean.getData().get(0).getChild().size() > 0) {
                province_list.setVisibility(View.VISIBLE);
                recycle_list.setVisibility(View.GONE);
                childDTOList.clear();
                searchCityListAdapter.setShopList(childDTOList);
            } else {
                searchCityListAdapter.addData(childDTOList);
            }
            childDTOList.addAll(waitSignListBean.getData().get(0).getChild());
            // No cities means the district list keeps its previous rows.
            if (waitSignListBean.getData().get(0).getChild().size() == 0) {
                return;
            }
            // Districts shown are those of the first city of the first province.
            if (waitSignListBean.getData().get(0).getChild().get(0).getAchlid().size() > 0) {
                province_list.setVisibility(View.VISIBLE);
                city_list.setVisibility(View.VISIBLE);
                recycle_list.setVisibility(View.GONE);
                achlidDTOList.clear();
                searchAreaListAdapter.setShopList(achlidDTOList);
            } else {
                searchAreaListAdapter.addData(achlidDTOList);
            }
            achlidDTOList.addAll(waitSignListBean.getData().get(0).getChild().get(0).getAchlid());
        }
    }

    @Override
    public void fail(String msg) {

    }

    /**
     * Builds the search request: for example, with only a province chosen it sends that name with
     * city "" and area "". The answer returns to requesta as a WaitSignListBean.
     */
    private void searchCity() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("province", selectedProvince);
        if (selectedCity != null && !selectedCity.equals("")){
            map.put("city", selectedCity);
        }else {
            map.put("city", "");
        }
        if (selectedArea != null && !selectedArea.equals("")) {
            map.put("area", selectedArea);
        }else {
            map.put("area", "");
        }
        pressenter.sendMessage(this, "/appapi/users/get_city_search", map, WaitSignListBean.class);
    }
}
