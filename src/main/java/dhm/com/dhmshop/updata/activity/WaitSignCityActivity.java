/*
 * Lists the child regions of the parent given by the parentId extra, titled with the province
 * extra. It follows the same flow as WaitSignAreaActivity, down to the same layout and endpoint,
 * but feeds a CityListAdapter. initView reads the extras and attaches the presenter, initData
 * requests get_city_list, and requesta fills the adapter's list.
 */
package dhm.com.dhmshop.updata.activity;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.CityListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.ProvinceListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitSignCityActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.city_list)
    RecyclerView city_list;
    @BindView(R.id.title)
    TextView title;

    private ProvinceListBean listBean;
    private List<ProvinceListBean.DataDTO> provinceList = new ArrayList<>();
    private CityListAdapter provinceListAdapter;

    private PressenterImpl pressenter;
    /**
     * Missing extras become null from getStringExtra and are then used as-is for the title and the
     * request parameter.
     */
    private String parentId,province;

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_sign_city;
    }

    /**
     * The status bar color call needs API 21 or higher.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        parentId = getIntent().getStringExtra("parentId");
        province = getIntent().getStringExtra("province");
        // Views must be bound before initData sets the title.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        provinceListAdapter = new CityListAdapter(WaitSignCityActivity.this);
        city_list.setAdapter(provinceListAdapter);
    }

    @Override
    protected void initData() {
        title.setText(province);
        Map<String, String> map = new HashMap<>();
        map.put("parentId", parentId);
        // Only parentId is sent; the answer arrives in requesta as a ProvinceListBean.
        pressenter.sendMessage(this, "/appapi/users/get_city_list", map, ProvinceListBean.class);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId()==R.id.back){
            finish();
        }
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof ProvinceListBean){
            ProvinceListBean listBean = (ProvinceListBean) o;
            // Non-1 codes are ignored; with rows the list is cleared, given to the adapter and
            // refilled, while an empty answer passes the unchanged list to addData.
            if (listBean.getCode() == 1 ) {
                if (listBean.getData().size() > 0) {
                    provinceList.clear();
                    provinceListAdapter.setShopList(provinceList);
                } else {
                    provinceListAdapter.addData(provinceList);
                }
                provinceList.addAll(listBean.getData());
            }
        }
    }

    @Override
    public void fail(String msg) {

    }
}
