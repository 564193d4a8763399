/*
 * Shows shops near the device's location, with a category grid, keyword search, distance and goods
 * sort toggles, and a featured-goods strip. initView requests categories and featured goods, then
 * asks for fine location permission. Once permission is granted, initVicinity starts a one-shot
 * AMap location fix and pushes the result into LocationViewModel. The observer on that LiveData
 * issues the first page request, and every shop-list request goes through getDateBean to the
 * presenter, whose responses arrive in requesta keyed by bean class. The shared fields type,
 * selectType, catId, sort and the coordinates decide what each refresh, load-more, search or tab
 * click sends.
 */
package dhm.com.dhmshop.fragment.vicinityshop;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.SelectSortListAdapter;
import dhm.com.dhmshop.adapter.VicinityShopListAdapter;
import dhm.com.dhmshop.base.BaseNewFragment;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.HomeHotGoodsBean;
import dhm.com.dhmshop.entity.TabVicinityShopBean;
import dhm.com.dhmshop.entity.VicinityShopListBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.activity.MainShowActivity;
import dhm.com.dhmshop.updata.adapter.GoodsGoodsAdapter;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.MapUtils;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.viewmodel.LocationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LoginContract.IView so the presenter can deliver results to requesta and fail, and
 * SelectSortListAdapter.OnItemClickListener so category taps reach onItemClick.
 */
public class VicinityShopFragment extends BaseNewFragment implements LoginContract.IView, SelectSortListAdapter.OnItemClickListener {

    @BindView(R.id.btn_vicinity)
    TextView btn_vicinity;
    @BindView(R.id.btn_seach)
    TextView btn_seach;
    @BindView(R.id.btn_sort)
    TextView btn_sort;
    @BindView(R.id.select_sort_list)
    RecyclerView select_sort_list;
    @BindView(R.id.recycler_vicinityshop_list)
    RecyclerView recyclerVicinityShopList;
    @BindView(R.id.et_seach)
    EditText et_seach;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.premium_list)
    RecyclerView premium_list;
    @BindView(R.id.text_distance)
    TextView text_distance;
    @BindView(R.id.text_goods)
    TextView text_goods;
    @BindView(R.id.no_location_permission)
    LinearLayout no_location_permission;
    @BindView(R.id.select_btn)
    LinearLayout select_btn;
    /**
     * Both layouts are captured from the refresh listener so requesta and fail can stop the
     * spinner; they stay null until the user first pulls, so responses to tab clicks have nothing
     * to finish.
     */
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;
    private GoodsGoodsAdapter goodsGoodsAdapter;
    //总数据源
    private List<VicinityShopListBean.DataBean> list = new ArrayList<>();
    private VicinityShopListAdapter vicinityShopListAdapter;
    // 定义 枚举类数据
    private String selectType = "WZ";
    // 判断是否经历过点击事件
    private boolean sortClickedBefore = false;
    /**
     * Holds REFRESH or LOAD_MORE and must be set before each list request, because requesta reads
     * it to choose between replacing and appending rows.
     */
    private String type;
    //当前类名id
    private int catId;
    private LoadingPopupView loadingPopup;
    public AMapLocationClient mLocationClient = null;
    /**
     * Recreated whenever the location observer, a tab or a category restarts the list at page 1;
     * onLoadMore asks it for the next page number based on the current list.
     */
    private GetPageNumUtil getPageNumUtil;
    private LocationViewModel viewModel;
    private double latitude;
    private double longitude;
    public AMapLocationClientOption mLocationOption = null;
    private String uid;
    private PressenterImpl pressenter;
    private Typeface alibaba_regular;
    /**
     * 1 selects the distance toggle and 2 the goods toggle; the value is sent as the "sort"
     * parameter of every shop-list request.
     */
    private int sort = 1;
    private final String REFRESH = "refresh";
    private final String LOAD_MORE = "load_more";
    private SelectSortListAdapter selectSortListAdapter;
    /**
     * Filled from the get_one_category response; btn_sort takes its first id as the default
     * category.
     */
    private List<TabVicinityShopBean.CodeBean> codeBeanList = new ArrayList<>();
    private Typeface alibaba_medium;
    // 是否有定位权限  NO  YES
    private String isLocationPermission;
    @Override
    protected int getLayout() {
        return R.layout.fragment_vicinityshop;
    }

    // 定义 ActivityResultLauncher
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // Registered as a field initializer because registerForActivityResult must run
                // before the fragment is created; a grant starts location, and a denial swaps the
                // list area for the no-permission panel.
                if (isGranted) {
                    initVicinity();
                } else {
                    no_location_permission.setVisibility(View.VISIBLE);
                    select_btn.setVisibility(View.GONE);
                    smart_refresh.setVisibility(View.GONE);
                    Toast.makeText(requireContext(), "位置权限被拒绝", Toast.LENGTH_SHORT).show();
                }
            });
    @Override
    protected void refreshData() {
    }

    @Override
    protected void initView() {
        // Scoped to this fragment, so the location LiveData lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(LocationViewModel.class);
        uid = SpUtils.getString(getActivity(),"uid");
        pressenter = new PressenterImpl();
        // Attaching the view before any sendMessage lets the presenter route responses back to
        // requesta and fail.
        pressenter.attachView(this);
        btn_vicinity.setSelected(true);
        alibaba_regular = ResourcesCompat.getFont(getActivity(), R.font.alibaba_regular);
        alibaba_medium = ResourcesCompat.getFont(getActivity(), R.font.alibaba_medium);
        select_sort_list.setLayoutManager(new GridLayoutManager(getActivity(),5, GridLayoutManager.VERTICAL,false));
        selectSortListAdapter = new SelectSortListAdapter(getActivity(),this);
        select_sort_list.setAdapter(selectSortListAdapter);
        // The shop adapter is created here but attached to its RecyclerView only in initVicinity,
        // so without permission the shop list never gets an adapter.
        vicinityShopListAdapter = new VicinityShopListAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerVicinityShopList.setLayoutManager(manager);
        // 获取分类
        Map<String, String> map = new HashMap<>();
        map.put("token",Constant.TOKEN);
        // The category and featured-goods requests are sent whether or not location permission is
        // granted; their replies are handled in the TabVicinityShopBean and HomeHotGoodsBean
        // branches of requesta.
        pressenter.sendMessage(getActivity(), "/appapi/goods/get_one_category", map, TabVicinityShopBean.class);
        // 获取精选商品
        Map<String, String> map1 = new HashMap<>();
        map1.put("token",Constant.TOKEN);
        pressenter.sendMessage(getActivity(), "/appapi/goods/is_elite_goods_near", map1, HomeHotGoodsBean.class);
        // 请求定位权限
        requestPermissionWithExplanation(Manifest.permission.ACCESS_FINE_LOCATION, "我们需要访问您的位置以提供定位服务。");
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page size 10 is passed with the loaded rows; a returned 0 is treated as no
                // further page and just stops the spinner.
                int pageNum = getPageNumUtil.getPageNum(list,10);
                type = LOAD_MORE;
                mLoadMoreLayout = refreshLayout;
                if (pageNum != 0) {
                    // Nearby mode ("WZ") sends an empty catId, while category mode sends catId; in
                    // both branches the keyword is the search box text, with "" when it is empty.
                    if(TextUtils.equals(selectType,"WZ")){
                        if(et_seach.getText().toString().isEmpty()){
                            getDateBean(pageNum + "", "",latitude,longitude,"",sort);
                        }else{
                            getDateBean(pageNum + "", "",latitude,longitude,et_seach.getText().toString(),sort);
                        }
                    }else{
                        if(et_seach.getText().toString().isEmpty()){
                            getDateBean(pageNum + "", catId + "",latitude,longitude,"",sort);
                        }else{
                            getDateBean(pageNum + "", catId + "",latitude,longitude,et_seach.getText().toString(),sort);
                        }
                    }
                }else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 while keeping the current mode, keyword and
                // sort.
                mRefreshLayout = refreshLayout;
                type = REFRESH;
                if(TextUtils.equals(selectType,"WZ")){
                    if(et_seach.getText().toString().isEmpty()){
                        getDateBean("1", "",latitude,longitude,"",sort);
                    }else{
                        getDateBean("1", "",latitude,longitude,et_seach.getText().toString(),sort);
                    }
                }else {
                    if(et_seach.getText().toString().isEmpty()){
                        getDateBean("1", catId + "",latitude,longitude,"",sort);
                    }else{
                        getDateBean("1", catId + "",latitude,longitude,et_seach.getText().toString(),sort);
                    }
                }
            }
        });
        vicinityShopListAdapter.setOnItemClickListener(new VicinityShopListAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(int position) {
                // The origin is passed as 0.0 and 0.0 with no name, and the destination is parsed
                // from the shop's string coordinates with Double.valueOf. The position indexes
                // list, which holds the same rows as the adapter because requesta adds each
                // response to both.
                if(MapUtils.isGdMapInstalled()) {
                    MapUtils.openGaoDeNavi(getActivity(), 0.0, 0.0, null, Double.valueOf(list.get(position).getLatitude()), Double.valueOf(list.get(position).getLongitude()), list.get(position).getShopName());
                } else {
                    ToastUtil.show("尚未安装高德地图");
                }
            }
        });

    }
    private void initVicinity() {
        try {
            // Privacy consent is set before the client is constructed; the constructor can throw,
            // and the catch below only logs it.
            AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
            AMapLocationClient.updatePrivacyAgree(getActivity(), true);
            //初始化定位
            mLocationClient = new AMapLocationClient(getActivity());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            //单次定位时返回最新的定位结果
            mLocationOption.setOnceLocationLatest(true);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // After a failure the code still attaches the adapter and observer below, so the
            // loading popup appears and waits at coordinates 0,0.
            e.printStackTrace();
        }
        recyclerVicinityShopList.setAdapter(vicinityShopListAdapter);
        // Seeding (0,0) makes the observer fire at once and show the loading popup. When the
        // listener later posts a real fix such as (30.5, 114.3), the observer dismisses the popup
        // and requests page 1.
        viewModel.setLocationData(0.0,0.0);
        // Observing with the view lifecycle owner stops callbacks once the view is destroyed.
        viewModel.getLocationData().observe(getViewLifecycleOwner(), new Observer<LocationViewModel.LocationData>() {
            @Override
            public void onChanged(LocationViewModel.LocationData locationData) {
                // 更新经纬度
                latitude = locationData.latitude;
                longitude = locationData.longitude;
                // A position of exactly 0,0 is read as "no fix yet", not as a real location.
                if (latitude == 0 && longitude == 0) {
                    loadingPopup = new XPopup.Builder(getActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading("获取位置中");
                    loadingPopup.show();
                }else {
                    loadingPopup.dismiss();
                    // The adapter receives the coordinates before the first page is requested, and
                    // a fresh pager resets paging for the nearby list.
                    vicinityShopListAdapter.setLatLong(latitude,longitude);
                    getPageNumUtil = new GetPageNumUtil();
                    type = REFRESH;
                    getDateBean("1", "",latitude,longitude,"",sort);
                }
            }
        });
    }
    /**
     * AMap calls this once per location attempt; with once-location enabled, that is a single
     * success or error.
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                // Error code 0 is treated as success and everything else as a failure; the success
                // branch also marks search as allowed and reveals the list and filter bar.
                if(location.getErrorCode() == 0){
                    isLocationPermission = "YES";
                    //有定位权限
                    select_btn.setVisibility(View.VISIBLE);
                    smart_refresh.setVisibility(View.VISIBLE);
                    no_location_permission.setVisibility(View.GONE);
                    //定位成功回调信息，设置相关消息
                    latitude = location.getLatitude();//获取纬度
                    longitude = location.getLongitude();//获取经度
                    Log.e("latitudelongitude",latitude + "   " + longitude);
                    //设置值
                    viewModel.setLocationData(latitude,longitude);
                    //停止定位
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                }else {
                    // Any nonzero error is shown to the user as missing location permission, and
                    // the list is hidden behind the no-permission panel.
                    isLocationPermission = "NO";
                    ToastUtil.show("获取当前位置失败！无位置访问权限");
                    //没定位权限
                    no_location_permission.setVisibility(View.VISIBLE);
                    select_btn.setVisibility(View.GONE);
                    smart_refresh.setVisibility(View.GONE);
                    loadingPopup.dismiss();
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError","location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    mLocationClient.onDestroy();
                }
            }
        }
    };
    @Override
    protected void initData() {
        // The featured-goods adapter is filled later by the HomeHotGoodsBean branch of requesta.
        goodsGoodsAdapter = new GoodsGoodsAdapter(getActivity());
        premium_list.setAdapter(goodsGoodsAdapter);
    }
    // 点击事件        classifyId
    @Override
    public void onItemClick(int position) {
        // The value passed in is stored as catId and used as the category filter, but selectType
        // is not changed, so later refresh and load-more calls use catId only in category mode.
        catId = position;
        et_seach.setText("");
        getPageNumUtil = new GetPageNumUtil();
        type = REFRESH;
        getDateBean("1", catId + "",latitude,longitude,"",sort);
    }
    @OnClick({R.id.btn_vicinity,R.id.btn_sort,R.id.text_distance,R.id.btn_seach,R.id.text_goods,R.id.gengduo_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The nearby tab clears the keyword, resets paging and reloads page 1 with no
            // category, then scrolls to the top.
            case R.id.btn_vicinity:
                // 附近
                selectType = "WZ";
                //清空输入框内容
                et_seach.setText("");
                btn_vicinity.setSelected(true);
                btn_sort.setSelected(false);
                getPageNumUtil = new GetPageNumUtil();
                type = REFRESH;
                getDateBean("1", "",latitude,longitude,"",sort);
                recyclerVicinityShopList.scrollToPosition(0);
                break;
            case R.id.btn_sort:
                // 分类
                selectType = "FL";
                //清空输入框内容
                et_seach.setText("");
                btn_vicinity.setSelected(false);
                btn_sort.setSelected(true);
                // The first category is picked only on the first open after categories have
                // loaded; later opens keep the last catId. If codeBeanList is still empty, catId
                // stays 0 and the flag stays false, so the next click tries again.
                if (sortClickedBefore) {

                } else if (!codeBeanList.isEmpty()) {
                    catId = codeBeanList.get(0).getId();
                    sortClickedBefore = true;
                }
                getPageNumUtil = new GetPageNumUtil();
                type = REFRESH;
                getDateBean("1", catId + "",latitude,longitude,"",sort);
                recyclerVicinityShopList.scrollToPosition(0);
                break;
            case R.id.btn_seach:
                // 搜索
                if(TextUtils.equals(isLocationPermission,"YES")){
                    type = REFRESH;
                    if(TextUtils.equals(selectType,"WZ")){
                        // 附近搜索
                        if(et_seach.getText().toString().isEmpty()){
                            ToastUtil.show("请输入搜索关键字！");
                        }else {
                            getDateBean("1", "",latitude,longitude,et_seach.getText().toString(),sort);
                        }
                    }else {
                        // 分类搜索
                        if(et_seach.getText().toString().isEmpty()){
                            ToastUtil.show("请输入搜索关键字！");
                        }else {
                            getDateBean("1", catId + "",latitude,longitude,et_seach.getText().toString(),sort);
                        }
                    }
                }
                break;
            // Switching to distance sort forces nearby mode and clears the keyword, and the
            // styling marks it as the active toggle; the pager is not recreated here.
            case R.id.text_distance:
                sort = 1;
                selectType = "WZ";
                et_seach.setText("");
                type = REFRESH;
                text_distance.setTextColor(Color.parseColor("#3F65DF"));
                text_goods.setTextColor(Color.parseColor("#717274"));
                text_distance.setTypeface(alibaba_medium);
                text_goods.setTypeface(alibaba_regular);
                getDateBean("1", "",latitude,longitude,"",sort);
                break;
            // Same as the distance toggle but with sort 2 and the styling swapped.
            case R.id.text_goods:
                sort = 2;
                selectType = "WZ";
                et_seach.setText("");
                type = REFRESH;
                text_goods.setTextColor(Color.parseColor("#3F65DF"));
                text_distance.setTextColor(Color.parseColor("#717274"));
                text_goods.setTypeface(alibaba_medium);
                text_distance.setTypeface(alibaba_regular);
                getDateBean("1", "",latitude,longitude,"",sort);
                break;
            case R.id.gengduo_text:
                // Opens MainShowActivity with type "best" to list more featured goods.
                Intent intent = new Intent(getActivity(),MainShowActivity.class);
                intent.putExtra("type","best");
                getActivity().startActivity(intent);
                break;
        }
    }
    // 返回数据
    @Override
    public void requesta(Object value) {
        // Dispatches on the response class, because all three request kinds share this one
        // callback.
        if (value instanceof VicinityShopListBean) {
            VicinityShopListBean bean = (VicinityShopListBean) value;
            // Code 1 means success; any other code only shows the server message.
            if (bean.getCode() == 1) {
                List<VicinityShopListBean.DataBean> dataBeanList = bean.getData();
                if (list != null) {
                    // 刷新
                    if (TextUtils.equals(type, REFRESH)) {
                        list.clear();
                        vicinityShopListAdapter.ShowData(dataBeanList);
                    }else {
                        // 加载更多
                        vicinityShopListAdapter.addData(dataBeanList);
                    }
                    list.addAll(dataBeanList);
                }
            } else {
                ToastUtil.show(bean.getMessage());
            }
            // Both captured layouts are finished whatever type was, whether the response succeeded
            // or not.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            if (mLoadMoreLayout != null) {
                mLoadMoreLayout.finishLoadMore();
            }
        }else if(value instanceof TabVicinityShopBean){
            TabVicinityShopBean bean = (TabVicinityShopBean) value;
            // Categories are replaced only when the response carries at least one, so an empty or
            // null response keeps the previous ones. The list is cleared and handed to the adapter
            // before the new entries are added.
            if(bean.getCode() != null && bean.getCode().size() > 0){
                codeBeanList.clear();
                selectSortListAdapter.showData(codeBeanList);
                codeBeanList.addAll(bean.getCode());
            }
        }else if (value instanceof HomeHotGoodsBean){
            HomeHotGoodsBean bean = (HomeHotGoodsBean) value;
            // Featured goods are shown only on code 1; other codes are ignored without a message.
            if(bean.getCode() == 1){
                goodsGoodsAdapter.setShopList(bean.getData());
            }
        }
    }

    @Override
    public void fail(String msg) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.finishLoadMore();
        }
        ToastUtil.show(msg);
    }
    /**
     * Every parameter is sent as a string: page "1" or the computed number, an empty catId for
     * nearby mode, coordinates as concatenated doubles such as "0.0", and sort "1" or "2". The
     * reply comes back to requesta as a VicinityShopListBean.
     */
    private void getDateBean(String page, String cat, double latitude, double longitude, String keyword, int sort) {
        Map<String, String> map = new HashMap<>();
        map.put("token",Constant.TOKEN);
        map.put("page", page);
        map.put("catId",cat);
        map.put("lat",latitude+"");
        map.put("lng",longitude+"");
        map.put("keyword",keyword);
        map.put("sort",sort+"");
        pressenter.sendMessage(getActivity(), "/appapi/shop/nearby_shops", map, VicinityShopListBean.class);
    }

    /**
     * Shown before the system prompt: "allow" launches the permission request, and "deny" shows
     * the no-permission panel without asking the system.
     */
    private void showPermissionExplanationDialog(String permission, String message) {
        new AlertDialog.Builder(requireContext())
                .setTitle("需要权限")
                .setMessage(message)
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissionLauncher.launch(permission);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        no_location_permission.setVisibility(View.VISIBLE);
                        select_btn.setVisibility(View.GONE);
                        smart_refresh.setVisibility(View.GONE);
                        Toast.makeText(requireContext(), "位置权限被拒绝", Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }

    // 请求权限
    private void requestPermissionWithExplanation(String permission, String explanation) {
        // If permission is already granted, location starts directly with no prompt.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            // When the platform reports a rationale is due, the system prompt is launched
            // directly; otherwise the explanation dialog is shown first and launches it on
            // "allow".
            if (shouldShowRequestPermissionRationale(permission)) {
                requestPermissionLauncher.launch(permission);
            } else {
                showPermissionExplanationDialog(permission, explanation);
            }
        } else {
            initVicinity();
        }
    }
}
