/*
 * Runs a shop's management screen: it shows the shop's profile and order counts, its bank and
 * balance figures, and a paged list of the shop's orders, and it opens order or withdrawal screens
 * on taps. initView sends the profile and bank requests and wires the list and pull-to-refresh;
 * initData uses the presenter and shopId set there to send the first order page. Every response
 * comes back through requesta, which tells the three kinds apart by class. The order queries share
 * date_type, is_settlements and the two date fields: filter buttons and pickers set them and
 * re-query page 1, load-more repeats them for later pages, and refresh clears them. The type
 * field, set before each order request, tells requesta whether to replace or append rows.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.ShopManagementListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.ShopBankInfoBean;
import dhm.com.dhmshop.entity.ShopManageInfo;
import dhm.com.dhmshop.entity.ShopOrderListBean;
import dhm.com.dhmshop.framework.utils.GlideUtil;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//店铺详情--管理
public class ShopManagementActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.img_photo)
    ImageView img_photo;
    @BindView(R.id.text_shop_name)
    TextView text_shop_name;
    @BindView(R.id.text_keyongmoney)
    TextView text_keyongmoney;
    @BindView(R.id.text_pingtaimoney)
    TextView text_pingtaimoney;
    @BindView(R.id.text_shanghumoney)
    TextView text_shanghumoney;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.no_data_tip)
    TextView no_data_tip;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.message_fu)
    TextView message_fu;
    @BindView(R.id.message_fa)
    TextView message_fa;
    @BindView(R.id.message_shou)
    TextView message_shou;
    @BindView(R.id.message_ping)
    TextView message_ping;
    @BindView(R.id.message_shouhou)
    TextView message_shouhou;
    @BindView(R.id.allorder)
    TextView allorder;
    @BindView(R.id.btn_withdrawal)
    TextView btn_withdrawal;
    @BindView(R.id.btn_today)
    Button btn_today;
    @BindView(R.id.btn_years_today)
    Button btn_years_today;
    @BindView(R.id.btn_this_week)
    Button btn_this_week;
    @BindView(R.id.btn_this_mouth)
    Button btn_this_mouth;
    @BindView(R.id.btn_yes_settlement)
    Button btn_yes_settlement;
    @BindView(R.id.btn_no_settlement)
    Button btn_no_settlement;
    @BindView(R.id.text_start_time)
    TextView text_start_time;
    @BindView(R.id.text_end_time)
    TextView text_end_time;
    /**
     * Computes the next page from the rows held in list; it is created in initData and read by
     * onLoadMore, so it must exist before the first load-more.
     */
    private GetPageNumUtil getPageNumUtil;
    private PressenterImpl pressenter;
    /**
     * Two markers for the type field, compared with TextUtils.equals in requesta to choose between
     * replacing and appending order rows.
     */
    private final String REFRESH = "refresh";
    private final String LOAD_MORE = "load_more";
    /**
     * Set just before each order request and read when its response arrives. A reply is matched to
     * whatever was set last, not to the request that produced it.
     */
    private String type;
    /**
     * Kept so requesta can end the spinner of the gesture that started the request. Once set,
     * these stay non-null, so every later order response ends both spinners.
     */
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;
    /**
     * Mirrors the rows shown by the adapter; its size drives the next page number, so it must be
     * kept in step with every ShowData and addData call.
     */
    private List<ShopOrderListBean.DataBean> list = new ArrayList<>();
    private ShopManagementListAdapter shopManagementListAdapter;
    private String shopId;
    /**
     * Today's year, zero-based month and day, read once in initView and used as the opening date
     * of both pickers.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    /**
     * Captured when the activity is created, so the pickers open on that day even if the screen
     * stays open past midnight.
     */
    private Calendar calendar = Calendar.getInstance();
    private String uid;
    /**
     * Empty means no date filter; "1" to "4" are the preset buttons in the order today, yesterday,
     * this week and this month; "5" is a custom range from the two date fields.
     */
    private String date_type="";
    private String is_settlements="-1";//-1==全部 0==未结算 1==已结算
    /**
     * Filled from the shop_info response and forwarded to the withdrawal screen, along with
     * shopImg and shopName.
     */
    private String drawCashShopLimit;
    private String shopImg;
    private String shopName;
    private String bankNo;
    private String bankName;
    private String bankUserName;
    /**
     * shopMoney and accountBalance come from the shop_bank response; keyongMoney is their sum.
     */
    private double shopMoney;
    private double accountBalance;
    private double keyongMoney;
    /**
     * Both passwords come in as extras and are passed straight on to the withdrawal screen.
     */
    private String loginPass;
    private String payPassWord;
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // setStatusBarColor needs API 21, which is why the NewApi lint warning is suppressed on
        // this method.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding must come before any annotated view is touched, such as recycler_view and
        // smart_refresh below.
        ButterKnife.bind(this);
        // uid is read from preferences here but no request in this class sends it.
        uid= SpUtils.getString(this,"uid");
        pressenter=new PressenterImpl();
        pressenter.attachView(this);
        // shopId from the launching intent is sent with every request and passed to each screen
        // opened from here.
        shopId = getIntent().getStringExtra("shopId");
        payPassWord=getIntent().getStringExtra("payPassWord");
        loginPass=getIntent().getStringExtra("loginPass");
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // The profile and bank requests are independent, so their responses may arrive in either
        // order; requesta handles each by its class.
        Map<String, String> map1 = new HashMap<>();
        map1.put("token", Constant.TOKEN);
        map1.put("shop_id", shopId);
        pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_info", map1, ShopManageInfo.class);

        Map<String,String>map2=new HashMap<>();
        map2.put("token", Constant.TOKEN);
        map2.put("shopId", shopId);
        pressenter.sendMessage(ShopManagementActivity.this,"/appapi/shoporder/shop_bank",map2,ShopBankInfoBean.class);

        // The adapter gets shopId as well as the rows it is later given through ShowData or
        // addData.
        shopManagementListAdapter = new ShopManagementListAdapter(this,shopId);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(shopManagementListAdapter);
        //刷新加载更多的
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is worked out from the rows now in list with a page size of 10.
                int pageNum = getPageNumUtil.getPageNum(list, 10);
                type = LOAD_MORE;
                mLoadMoreLayout = refreshlayout;
                // A page number of 0 ends the load-more spinner at once without a request. The
                // settlement filter and the current date filter are sent with later pages.
                if (pageNum != 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("page", pageNum + "");
                    map.put("shop_id", shopId);
                    map.put("order_status", "-6");
                    map.put("is_appraise", "-1");
                    map.put("is_settlements", is_settlements);
                    // An empty date_type is left out of the request entirely, matching the
                    // unfiltered first page.
                    if (!TextUtils.isEmpty(date_type)) {
                        map.put("date_type", date_type);
                    }
                    // Only the custom range sends explicit dates; presets "1" to "4" send
                    // date_type alone.
                    if (TextUtils.equals(date_type, "5")) {
                        map.put("start_date", text_start_time.getText().toString());
                        map.put("end_date", text_end_time.getText().toString());
                    }
                    pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh drops every filter and button highlight, so page 1 comes back
                // unfiltered with is_settlements "-1".
                mRefreshLayout = refreshlayout;
                type = REFRESH;
                date_type ="";
                is_settlements="-1";
                text_start_time.setText("");
                text_end_time.setText("");
                btn_today.setSelected(false);
                btn_years_today.setSelected(false);
                btn_this_week.setSelected(false);
                btn_this_mouth.setSelected(false);
                btn_yes_settlement.setSelected(false);
                btn_no_settlement.setSelected(false);
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", "1");
                map.put("shop_id", shopId);
                map.put("order_status", "-6");
                map.put("is_appraise", "-1");
                map.put("is_settlements", is_settlements);
                pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);
            }
        });

    }

    /**
     * One handler serves every bound button; each case either opens a screen or rebuilds an order
     * query from the shared filter fields.
     */
    @OnClick({R.id.back,R.id.togo, R.id.topay,R.id.toping,R.id.shouhou, R.id.allorder,R.id.btn_today,R.id.btn_years_today,R.id.btn_this_week,R.id.btn_this_mouth,R.id.text_start_time,R.id.text_end_time,R.id.btn_yes_settlement, R.id.btn_no_settlement,R.id.geted,R.id.btn_withdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
               finish();
                break;
            // Each order shortcut opens MyorderShopActivity with shopId and a type code; shopId+""
            // turns a null shopId into the text "null".
            case R.id.togo:
                //待发货
                Intent intent1 = new Intent(this, MyorderShopActivity.class);
                intent1.putExtra("shopId",shopId+"");
                intent1.putExtra("type", "3");
                startActivity(intent1);
                break;
            case R.id.topay:
                //待付款
                Intent intent2 = new Intent(this, MyorderShopActivity.class);
                intent2.putExtra("shopId",shopId+"");
                intent2.putExtra("type", "2");
                startActivity(intent2);
                break;
            case R.id.toping:
                //待评价
                Intent intent3 = new Intent(this, MyorderShopActivity.class);
                intent3.putExtra("shopId",shopId+"");
                intent3.putExtra("type", "5");
                startActivity(intent3);
                break;
            case R.id.geted:
                //待收货
                Intent intent4 = new Intent(this, MyorderShopActivity.class);
                intent4.putExtra("shopId",shopId+"");
                intent4.putExtra("type", "6");
                startActivity(intent4);
                break;
            // After-sales has no screen yet and only shows a notice.
            case R.id.shouhou:
                //售后
                ToastUtil.show("正在开发！！");
                break;
            case R.id.allorder:
                //全部订单
                Intent intent6 = new Intent(this, MyorderShopActivity.class);
                intent6.putExtra("shopId",shopId+"");
                intent6.putExtra("type", "0");
                startActivity(intent6);
                break;
            // Values that came from shop_info or shop_bank are null or 0 if those responses have
            // not arrived yet. The fields written with +"" then become the text "null", while
            // drawCashShopLimit, shopName and shopImg are sent as null.
            case R.id.btn_withdrawal:
                //提款
                Intent intentwithdrawal = new Intent(this,ShopWithdrawalActivity.class);
                intentwithdrawal.putExtra("drawCashShopLimit",drawCashShopLimit);
                intentwithdrawal.putExtra("shopId",shopId);
                intentwithdrawal.putExtra("shopName",shopName);
                intentwithdrawal.putExtra("shopImg",shopImg);
                intentwithdrawal.putExtra("keyongMoney",keyongMoney);
                intentwithdrawal.putExtra("shopMoney",shopMoney);
                intentwithdrawal.putExtra("accountBalance",accountBalance);
                intentwithdrawal.putExtra("payPassWord",payPassWord+"");
                intentwithdrawal.putExtra("loginPass",loginPass+"");
                intentwithdrawal.putExtra("bankNo",bankNo+"");
                intentwithdrawal.putExtra("bankName",bankName+"");
                intentwithdrawal.putExtra("bankUserName",bankUserName+"");
                startActivity(intentwithdrawal);
                break;
            case R.id.btn_today://今天
                // A preset clears the custom range texts and highlights only its own button, while
                // the settlement filter and its button stay as they were, so both filters combine
                // in the query.
                date_type = "1";
                type = REFRESH;
                text_start_time.setText("");
                text_end_time.setText("");
                btn_today.setSelected(true);
                btn_years_today.setSelected(false);
                btn_this_week.setSelected(false);
                btn_this_mouth.setSelected(false);
                Map<String, String> map11 = new HashMap<>();
                map11.put("token", Constant.TOKEN);
                map11.put("page", "1");
                map11.put("shop_id", shopId);
                map11.put("order_status", "-6");
                map11.put("is_appraise", "-1");
                map11.put("date_type", date_type);
                map11.put("is_settlements", is_settlements);
                pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", map11, ShopOrderListBean.class);
                break;
            case R.id.btn_years_today://昨天
                // Same as today, with date_type "2".
                date_type = "2";
                type = REFRESH;
                text_start_time.setText("");
                text_end_time.setText("");
                btn_today.setSelected(false);
                btn_years_today.setSelected(true);
                btn_this_week.setSelected(false);
                btn_this_mouth.setSelected(false);
                Map<String, String> map111 = new HashMap<>();
                map111.put("token", Constant.TOKEN);
                map111.put("page", "1");
                map111.put("shop_id", shopId);
                map111.put("order_status", "-6");
                map111.put("is_appraise", "-1");
                map111.put("date_type", date_type);
                map111.put("is_settlements", is_settlements);
                pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", map111, ShopOrderListBean.class);
                break;
            case R.id.btn_this_week://本周
                // Same as today, with date_type "3".
                date_type = "3";
                type = REFRESH;
                text_start_time.setText("");
                text_end_time.setText("");
                btn_today.setSelected(false);
                btn_years_today.setSelected(false);
                btn_this_week.setSelected(true);
                btn_this_mouth.setSelected(false);
                Map<String, String> map1111 = new HashMap<>();
                map1111.put("token", Constant.TOKEN);
                map1111.put("page", "1");
                map1111.put("shop_id", shopId);
                map1111.put("order_status", "-6");
                map1111.put("is_appraise", "-1");
                map1111.put("date_type", date_type);
                map1111.put("is_settlements", is_settlements);
                pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", map1111, ShopOrderListBean.class);
                break;
            case R.id.btn_this_mouth://本月
                // Same as today, with date_type "4".
                date_type = "4";
                type = REFRESH;
                text_start_time.setText("");
                text_end_time.setText("");
                btn_today.setSelected(false);
                btn_years_today.setSelected(false);
                btn_this_week.setSelected(false);
                btn_this_mouth.setSelected(true);
                Map<String, String> map12 = new HashMap<>();
                map12.put("token", Constant.TOKEN);
                map12.put("page", "1");
                map12.put("shop_id", shopId);
                map12.put("order_status", "-6");
                map12.put("is_appraise", "-1");
                map12.put("date_type", date_type);
                map12.put("is_settlements", is_settlements);
                pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", map12, ShopOrderListBean.class);
                break;
            case R.id.text_start_time:
                //起始时间
                DatePickerDialog dialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Picking a start date switches to the custom range and clears the preset
                        // highlights but sends nothing; the query waits for an end date.
                        date_type = "5";
                        btn_today.setSelected(false);
                        btn_years_today.setSelected(false);
                        btn_this_week.setSelected(false);
                        btn_this_mouth.setSelected(false);
                        // DatePicker months are zero-based, so monthOfYear 2 and dayOfMonth 5 give
                        // a text ending in "-3-5", with no zero padding.
                        String time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        text_start_time.setText(time);
                    }
                }, year, month, dayOfMonth);
                //设置最大日期为当前时间
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
                break;
            case R.id.text_end_time:
                //结束时间
                // The end picker needs a start date, because the query below sends both dates.
                // Choosing a start date alone never sends a request.
                if (TextUtils.isEmpty(text_start_time.getText().toString())){
                    ToastUtil.show("请先设置起始查询时间！");
                    return;
                }
                // date_type becomes "5" as soon as the picker opens, before a date is chosen, so
                // cancelling the dialog still leaves the custom range selected.
                date_type = "5";
                // Like the start picker, it opens on the day captured in initView and caps the
                // choice at the current time.
                DatePickerDialog dialogs = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        text_end_time.setText(time);
                        // Choosing the end date sends page 1 with both texts and whatever
                        // settlement filter is current.
                        type = REFRESH;
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("page", "1");
                        map.put("shop_id", shopId);
                        map.put("order_status", "-6");
                        map.put("is_appraise", "-1");
                        map.put("date_type", date_type);
                        map.put("is_settlements", is_settlements);
                        map.put("start_date", text_start_time.getText().toString());
                        map.put("end_date", text_end_time.getText().toString());
                        pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);
                    }
                }, year, month, dayOfMonth);
                //设置最大日期为当前时间
                dialogs.getDatePicker().setMaxDate(new Date().getTime());
                dialogs.show();
                break;
            case R.id.btn_yes_settlement://已结算
                type = REFRESH;
                // The old value is kept so the custom-range branch can undo this tap when no end
                // date is set.
                String prevYesSettlements = is_settlements;
                is_settlements = "1";
                btn_yes_settlement.setSelected(true);
                btn_no_settlement.setSelected(false);
                // With no date filter the request carries no date_type key, as in initData.
                if (TextUtils.equals(date_type,"")){
                    Map<String, String> maps = new HashMap<>();
                    maps.put("token", Constant.TOKEN);
                    maps.put("page", "1");
                    maps.put("shop_id", shopId);
                    maps.put("order_status", "-6");
                    maps.put("is_appraise", "-1");
                    maps.put("is_settlements", is_settlements);
                    pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", maps, ShopOrderListBean.class);
                }else if (TextUtils.equals(date_type,"5")){
                    // is_settlements and both buttons are restored to their earlier state before
                    // this return, since no query was sent here.
                    if (TextUtils.isEmpty(text_end_time.getText().toString())){
                        ToastUtil.show("请选择结束时间再点击筛选状态！");
                        is_settlements = prevYesSettlements;
                        btn_yes_settlement.setSelected(TextUtils.equals(prevYesSettlements, "1"));
                        btn_no_settlement.setSelected(TextUtils.equals(prevYesSettlements, "0"));
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("page", "1");
                    map.put("shop_id", shopId);
                    map.put("order_status", "-6");
                    map.put("is_appraise", "-1");
                    map.put("date_type", date_type);
                    map.put("is_settlements", is_settlements);
                    map.put("start_date", text_start_time.getText().toString());
                    map.put("end_date", text_end_time.getText().toString());
                    pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);
                }else {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("page", "1");
                    map.put("shop_id", shopId);
                    map.put("order_status", "-6");
                    map.put("is_appraise", "-1");
                    map.put("date_type", date_type);
                    map.put("is_settlements", is_settlements);
                    pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);
                }
                break;
            case R.id.btn_no_settlement://未结算
                type = REFRESH;
                // Mirrors the settled case with is_settlements "0"; the old value is kept for the
                // same undo.
                String prevNoSettlements = is_settlements;
                is_settlements = "0";
                btn_yes_settlement.setSelected(false);
                btn_no_settlement.setSelected(true);
                // No date filter: the request omits date_type.
                if (TextUtils.equals(date_type,"")){
                    Map<String, String> maps = new HashMap<>();
                    maps.put("token", Constant.TOKEN);
                    maps.put("page", "1");
                    maps.put("shop_id", shopId);
                    maps.put("order_status", "-6");
                    maps.put("is_appraise", "-1");
                    maps.put("is_settlements", is_settlements);
                    pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", maps, ShopOrderListBean.class);
                }else if (TextUtils.equals(date_type,"5")){
                    // Same as the settled branch: the earlier settlement value and buttons are
                    // restored before this early return.
                    if (TextUtils.isEmpty(text_end_time.getText().toString())){
                        ToastUtil.show("请选择结束时间再点击筛选状态！");
                        is_settlements = prevNoSettlements;
                        btn_yes_settlement.setSelected(TextUtils.equals(prevNoSettlements, "1"));
                        btn_no_settlement.setSelected(TextUtils.equals(prevNoSettlements, "0"));
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("page", "1");
                    map.put("shop_id", shopId);
                    map.put("order_status", "-6");
                    map.put("is_appraise", "-1");
                    map.put("date_type", date_type);
                    map.put("is_settlements", is_settlements);
                    map.put("start_date", text_start_time.getText().toString());
                    map.put("end_date", text_end_time.getText().toString());
                    pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);
                }else {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("page", "1");
                    map.put("shop_id", shopId);
                    map.put("order_status", "-6");
                    map.put("is_appraise", "-1");
                    map.put("date_type", date_type);
                    map.put("is_settlements", is_settlements);
                    pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Runs after the presenter and shopId are set in initView, which it depends on; it sends
        // the first unfiltered page as a refresh.
        getPageNumUtil=new GetPageNumUtil();
        type = REFRESH;
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", "1");
        map.put("shop_id", shopId);
        map.put("order_status", "-6");
        map.put("is_appraise", "-1");
        map.put("is_settlements", is_settlements);
        pressenter.sendMessage(ShopManagementActivity.this, "/appapi/Shoporder/shop_order", map, ShopOrderListBean.class);
    }

    @Override
    public void requesta(Object data) {
        // Responses from all three endpoints arrive here, and the class of the parsed object
        // decides which screen section is updated.
        if (data instanceof ShopOrderListBean) {
            ShopOrderListBean shopOrderListBean = (ShopOrderListBean) data;
            // A code of 1 counts as success; any other code shows the server message instead.
            if (shopOrderListBean.getCode() == 1) {
                List<ShopOrderListBean.DataBean> list2 = shopOrderListBean.getData();
                if (list != null) {
                    // The type field decides whether a response replaces the rows or is appended
                    // to them. Refresh and initData set it to REFRESH, and load-more sets it to
                    // LOAD_MORE. The filter buttons set it to REFRESH as well.
                    if (TextUtils.equals(type, REFRESH)) {
                        // list is cleared before the adapter gets the new rows, and list.addAll
                        // after the branch brings it back in step. A first page of 10 rows leaves
                        // 10 in list; a later page of 10 appended makes 20.
                        list.clear();
                        shopManagementListAdapter.ShowData(list2);
                    } else {
                        shopManagementListAdapter.addData(list2);
                    }
                    list.addAll(list2);
                }
            } else {
                // On a non-success code a refresh hands the adapter whatever data came back, and
                // the local list is reset to the same rows, so the next page number matches them.
                // A failed load-more leaves the rows already shown.
                ToastUtil.show(shopOrderListBean.getMessage());
                if (TextUtils.equals(type, REFRESH)) {
                    shopManagementListAdapter.ShowData(shopOrderListBean.getData());
                    list.clear();
                    if (shopOrderListBean.getData() != null) {
                        list.addAll(shopOrderListBean.getData());
                    }
                }
            }
            // Spinners end after every order response, whether it succeeded or not.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            if (mLoadMoreLayout != null) {
                mLoadMoreLayout.finishLoadMore();
            }
        }else if (data instanceof ShopManageInfo) {
            ShopManageInfo shopManageInfo= (ShopManageInfo) data;
            if (shopManageInfo.getCode()==1){
                // Fields saved here are read later when the withdrawal button is tapped.
                ShopManageInfo.DataBean dataBean=shopManageInfo.getData();
                drawCashShopLimit=dataBean.getDrawCashShopLimit();
                shopImg=dataBean.getShopImg();
                GlideUtil.loadCircleImage(this,shopImg,img_photo);
                shopName=dataBean.getShopName();
                text_shop_name.setText(shopName);

                // Each badge shows only a non-zero count: "3" shows a badge reading 3, while "0"
                // hides it.
                if (!TextUtils.equals(dataBean.getWaitDeliveryCnt(),"0")){
                    message_fu.setVisibility(View.VISIBLE);
                    message_fu.setText(dataBean.getWaitDeliveryCnt());
                }else {
                    message_fu.setVisibility(View.GONE);
                }
                // message_fa follows the same rule with getWaitReceiveCnt.
                if (!TextUtils.equals(dataBean.getWaitReceiveCnt(),"0")){
                    message_fa.setVisibility(View.VISIBLE);
                    message_fa.setText(dataBean.getWaitReceiveCnt());
                }else {
                    message_fa.setVisibility(View.GONE);
                }
                // message_shou follows the same rule with getReceiveCnt.
                if (!TextUtils.equals(dataBean.getReceiveCnt(),"0")){
                    message_shou.setVisibility(View.VISIBLE);
                    message_shou.setText(dataBean.getReceiveCnt());
                }else {
                    message_shou.setVisibility(View.GONE);
                }
                // message_ping follows the same rule with getOrderAppraisesCnt.
                if (!TextUtils.equals(dataBean.getOrderAppraisesCnt(),"0")){
                    message_ping.setVisibility(View.VISIBLE);
                    message_ping.setText(dataBean.getOrderAppraisesCnt());
                }else {
                    message_ping.setVisibility(View.GONE);
                }

            }
        }else if (data instanceof ShopBankInfoBean){
            ShopBankInfoBean shopBankInfoBean= (ShopBankInfoBean) data;
            // A non-success code leaves the bank fields unchanged and the balance texts as the
            // layout set them.
            if (shopBankInfoBean.getCode()==1){
                bankNo=shopBankInfoBean.getData().getBankNo();
                bankName = shopBankInfoBean.getData().getBankName();
                bankUserName = shopBankInfoBean.getData().getBankUserName();
                shopMoney=shopBankInfoBean.getData().getShopMoney();
                accountBalance=shopBankInfoBean.getData().getAccountBalance();

                // The spendable figure is the sum of the two balances, for example 12.5 plus 7.5
                // gives 20.0, shown as "¥20.0" through Java's double to text conversion.
                keyongMoney= shopBankInfoBean.getData().getShopMoney()+shopBankInfoBean.getData().getAccountBalance();
                text_keyongmoney.setText("¥"+keyongMoney);
                // The two parts are shown separately next to their sum.
                text_pingtaimoney.setText("¥"+shopBankInfoBean.getData().getShopMoney());
                text_shanghumoney.setText("¥"+shopBankInfoBean.getData().getAccountBalance());
            }
        }
    }

    @Override
    public void fail(String error) {
        // A failed request of any kind shows the error and ends both spinners on the layout
        // itself, so this works even when no gesture started the request; type is left as it was.
        ToastUtil.show(error);
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();

    }


    @Override
    protected int getLayout() {
        // The base class uses this resource for the screen, and every BindView id above must exist
        // in it.
        return R.layout.activity_shop_management;
    }
}
