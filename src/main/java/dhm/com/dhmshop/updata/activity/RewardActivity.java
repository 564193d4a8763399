/*
 * Shows a paged list of reward income records with four totals, filtered by a date preset, a
 * custom date range or an income type. Every list query goes through pressenter.sendMessage to the
 * profit_list_h5 endpoint, and replies come back in requesta, which fills the totals and either
 * replaces or extends the rows depending on the shared type field. The fields date_type and typeId
 * and the two date text views hold the current filter, which load-more reuses to ask for the next
 * page. initView wires the views, the presenter and the refresh listener, and initData sends the
 * first unfiltered request. Income types are fetched on demand and shown in a popup anchored under
 * the type selector.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupWindow;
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
import dhm.com.dhmshop.adapter.RewardListAdapter;
import dhm.com.dhmshop.adapter.mine.IncomeTypeAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.ProfitListHBean;
import dhm.com.dhmshop.entity.ProfitTypeListBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 赏金详情
 */
public class RewardActivity extends BaseActiity implements LoginContract.IView {
    /**
     * These views are injected by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;//刷新试图
    @BindView(R.id.btn_all)
    Button btn_all;
    @BindView(R.id.btn_this_mouth)
    Button btn_this_mouth;
    @BindView(R.id.btn_this_week)
    Button btn_this_week;
    @BindView(R.id.btn_today)
    Button btn_today;
    @BindView(R.id.btn_years_today)
    Button btn_years_today;
    @BindView(R.id.text_end_time)
    TextView text_end_time;
    @BindView(R.id.no_num)
    TextView no_num;
    @BindView(R.id.yes_num)
    TextView yes_num;
    @BindView(R.id.zong_num)
    TextView zong_num;
    @BindView(R.id.total_revenue)
    TextView total_revenue;
    /**
     * Read from shared preferences in initView and sent as "uid" with every list request.
     */
    private String uid;
    private PressenterImpl pressenter;//导入抽取类
    private RewardListAdapter rewardListAdapter;//适配器
    /**
     * Mirrors the rows shown in rewardListAdapter; load-more passes it to getPageNumUtil to work
     * out the next page, so it has to be cleared and refilled in step with the adapter.
     */
    private List<ProfitListHBean.DataBean.ProfitListBean> profitListDataList = new ArrayList<>();//数组
    /**
     * Both layouts are saved from the refresh callbacks and never cleared, so after the first
     * gesture every later reply or failure finishes them, even for requests started by a button.
     */
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;
    /**
     * year, month and dayOfMonth are captured once in initView and used as the starting selection
     * of both date pickers; month is zero-based, as Calendar gives it.
     */
    private int year;
    private int month;
    @BindView(R.id.select_type)
    TextView select_type;
    private int dayOfMonth;
    private Calendar calendar = Calendar.getInstance();//声明日历
    @BindView(R.id.text_start_time)
    TextView text_start_time;
    /**
     * Holds REFRESH or LOAD_MORE; it is set before each list request and read by requesta to
     * decide whether the reply replaces or extends the list.
     */
    private String type;//类型
    /**
     * Empty means no date filter and no date_type key is sent; "1" to "4" are the today,
     * yesterday, week and month presets and "5" is the custom start and end range.
     */
    private String date_type = "";
    private GetPageNumUtil getPageNumUtil;//分页
    private final String REFRESH = "refresh";
    private final String LOAD_MORE = "load_more";
    private String profit_type;
    private ProfitTypeListBean typeListBean;
    /**
     * Null until a type is picked from the popup; after that it stays set for refresh and
     * load-more.
     */
    private String typeId;

    @Override
    protected int getLayout() {
        return R.layout.activity_reward;
    }

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        // setStatusBarColor exists only from API 21, and the NewApi lint check is suppressed on
        // this method.
        getWindow().setStatusBarColor(this.getResources().getColor(R.color.red_00));
        // Binding must run first, because recycler_view and smart_refresh are used just below and
        // are null until it runs.
        ButterKnife.bind(RewardActivity.this);
        uid = SpUtils.getString(RewardActivity.this, "uid");
        pressenter = new PressenterImpl();
        // attachView registers this activity as the view, so requesta and fail receive the outcome
        // of later sendMessage calls.
        pressenter.attachView(this);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        rewardListAdapter = new RewardListAdapter(RewardActivity.this);

        LinearLayoutManager manager = new LinearLayoutManager(RewardActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(rewardListAdapter);//初始化
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // getPageNum takes the rows already held and 15, and a result of 0 means no request is
            // made; getPageNumUtil is only created in initData, so this callback depends on
            // initData having run.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                int pageNum = getPageNumUtil.getPageNum(profitListDataList, 15);
                // Set before sending so that requesta appends the coming page instead of replacing
                // the rows.
                type = LOAD_MORE;
                mLoadMoreLayout = refreshlayout;
                if (pageNum != 0) {
                    //加载更多
                    Map<String, String> map = new HashMap<>();
                    if (typeId != null) map.put("profit_type", typeId);
                    // The request mirrors the active filter: no date key when date_type is empty,
                    // date_type alone for a preset, and date_type plus both shown dates for the
                    // custom range.
                    if (TextUtils.isEmpty(date_type)) {
                        map.put("token", Constant.TOKEN);
                        map.put("page", pageNum + "");
                        map.put("uid", uid);
                        pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_list_h5", map, ProfitListHBean.class);
                    } else if (TextUtils.equals(date_type, "5")) {
                        // Custom-range paging sends a request only once an end date is shown; with
                        // only a start date the load-more is just closed.
                        if (!TextUtils.isEmpty(text_end_time.getText().toString())) {
                            //加载更多
                            map.put("token", Constant.TOKEN);
                            map.put("page", pageNum + "");
                            map.put("uid", uid);
                            map.put("date_type", date_type);
                            map.put("start_date", text_start_time.getText().toString());
                            map.put("end_date", text_end_time.getText().toString());
                            pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_list_h5", map, ProfitListHBean.class);
                        } else {
                            refreshlayout.finishLoadMore();
                        }
                    } else {
                        //加载更多
                        map.put("token", Constant.TOKEN);
                        map.put("page", pageNum + "");
                        map.put("uid", uid);
                        map.put("date_type", date_type);
                        pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_list_h5", map, ProfitListHBean.class);
                    }
                } else {
                    // No request is sent on this path, so no reply will arrive to close the
                    // load-more animation; it is closed here instead.
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh drops any date filter, text and button highlight but keeps
                // typeId, then reloads page 1.
                mRefreshLayout = refreshlayout;
                type = REFRESH;
                date_type = "";
                text_start_time.setText("");
                text_end_time.setText("");
                btn_today.setSelected(false);
                btn_years_today.setSelected(false);
                btn_this_week.setSelected(false);
                btn_this_mouth.setSelected(false);
                //刷新数据
                Map<String, String> map = new HashMap<>();
                if (typeId != null) map.put("profit_type", typeId);
                map.put("token", Constant.TOKEN);
                map.put("page", "1");
                map.put("uid", uid);
                pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_list_h5", map, ProfitListHBean.class);
            }
        });
    }

    /**
     * Resets the filters to "all", highlights btn_all and loads page 1 without date_type; typeId
     * is still null at this point, so no profit_type is sent.
     */
    @Override
    protected void initData() {
        date_type = "";
        text_start_time.setText("");
        text_end_time.setText("");
        btn_today.setSelected(false);
        btn_years_today.setSelected(false);
        btn_this_week.setSelected(false);
        btn_this_mouth.setSelected(false);
        btn_all.setSelected(true);//选中状态
        // This is the only place getPageNumUtil is created, which is why onLoadMore needs this
        // method to have run.
        getPageNumUtil = new GetPageNumUtil();
        type = REFRESH;
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", "1");
        map.put("uid", uid);
        pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_list_h5", map, ProfitListHBean.class);
    }


    /**
     * Each date button clears the custom range texts, highlights only itself, sets type to REFRESH
     * and requests page 1; these requests carry only token, page, uid and, for the presets,
     * date_type.
     */
    @OnClick({R.id.back, R.id.select_type, R.id.btn_all, R.id.btn_this_mouth, R.id.btn_this_week, R.id.btn_today, R.id.btn_years_today, R.id.text_end_time, R.id.text_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_type:
                getIncomeType();
                break;
            case R.id.btn_all:
                date_type = "";
                type = REFRESH;
                //全部
                text_start_time.setText("");
                text_end_time.setText("");
                btn_today.setSelected(false);
                btn_years_today.setSelected(false);
                btn_this_week.setSelected(false);
                btn_this_mouth.setSelected(false);
                btn_all.setSelected(true);
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", "1");
                map.put("uid", uid);
                pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_list_h5", map, ProfitListHBean.class);
                break;
            case R.id.btn_this_mouth:
                date_type = "4";
                type = REFRESH;
                //本月
                text_start_time.setText("");
                text_end_time.setText("");
                btn_today.setSelected(false);
                btn_years_today.setSelected(false);
                btn_this_week.setSelected(false);
                btn_this_mouth.setSelected(true);
                btn_all.setSelected(false);
                Map<String, String> mouth = new HashMap<>();
                mouth.put("token", Constant.TOKEN);
                mouth.put("page", "1");
                mouth.put("uid", uid);
                mouth.put("date_type", date_type);
                pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_list_h5", mouth, ProfitListHBean.class);
                break;
            case R.id.btn_this_week:
                date_type = "3";
                type = REFRESH;
                //本周
                text_start_time.setText("");
                text_end_time.setText("");
                btn_today.setSelected(false);
                btn_years_today.setSelected(false);
                btn_this_week.setSelected(true);
                btn_this_mouth.setSelected(false);
                btn_all.setSelected(false);
                Map<String, String> week = new HashMap<>();
                week.put("token", Constant.TOKEN);
                week.put("page", "1");
                week.put("uid", uid);
                week.put("date_type", date_type);
                pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_list_h5", week, ProfitListHBean.class);
                break;
            case R.id.btn_today:
                date_type = "1";
                type = REFRESH;
                //今天
                text_start_time.setText("");
                text_end_time.setText("");
                btn_today.setSelected(true);
                btn_years_today.setSelected(false);
                btn_this_week.setSelected(false);
                btn_this_mouth.setSelected(false);
                btn_all.setSelected(false);
                Map<String, String> today = new HashMap<>();
                today.put("token", Constant.TOKEN);
                today.put("page", "1");
                today.put("uid", uid);
                today.put("date_type", date_type);
                pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_list_h5", today, ProfitListHBean.class);
                break;
            case R.id.btn_years_today:
                date_type = "2";
                type = REFRESH;
                //昨天
                text_start_time.setText("");
                text_end_time.setText("");
                btn_today.setSelected(false);
                btn_years_today.setSelected(true);
                btn_this_week.setSelected(false);
                btn_this_mouth.setSelected(false);
                btn_all.setSelected(false);
                Map<String, String> years = new HashMap<>();
                years.put("token", Constant.TOKEN);
                years.put("page", "1");
                years.put("uid", uid);
                years.put("date_type", date_type);
                pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_list_h5", years, ProfitListHBean.class);
                break;
            // Picking a start date only records it and clears the preset highlights, and no
            // request is sent until an end date is picked; date_type becomes "5" on the tap
            // itself, before any date is chosen.
            case R.id.text_start_time:
                date_type = "5";
                //开始时间
                DatePickerDialog dialog_start = new DatePickerDialog(RewardActivity.this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    // Both pickers cap selection at the current time through setMaxDate, so no
                    // future date can be chosen.
                    @Override
                    public void onDateSet(DatePicker view, int i, int j, int k) {
                        btn_today.setSelected(false);
                        btn_years_today.setSelected(false);
                        btn_this_week.setSelected(false);
                        btn_this_mouth.setSelected(false);
                        btn_all.setSelected(false);
                        // Picker months are zero-based, so j + 1 is stored and no part is
                        // zero-padded; for example, month index 2 and day 5 give "-3-5" after the
                        // year.
                        String strDate = i + "-" + (j + 1) + "-" + k;
                        text_start_time.setText(strDate);
                    }
                }, year, month, dayOfMonth);
                //设置日期选择最大值为今天
                dialog_start.getDatePicker().setMaxDate(new Date().getTime());
                dialog_start.show();
                break;
            case R.id.text_end_time:
                date_type = "5";
                // The end date can only be set after a start date; otherwise a toast asks for the
                // start date and no picker opens.
                if (TextUtils.isEmpty(text_start_time.getText().toString())) {
                    ToastUtil.show("请先设置起始查询时间！");
                } else {
                    //结束时间
                    DatePickerDialog dialog = new DatePickerDialog(RewardActivity.this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int i, int j, int k) {
                            String strDate = i + "-" + (j + 1) + "-" + k;
                            text_end_time.setText(strDate);
                            // Setting the end date is what starts the custom-range query, which
                            // replaces the list with page 1 between the two dates as shown in the
                            // text views.
                            type = REFRESH;
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("page", "1");
                            map.put("uid", uid);
                            map.put("date_type", date_type);
                            map.put("start_date", text_start_time.getText().toString());
                            map.put("end_date", text_end_time.getText().toString());
                            pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_list_h5", map, ProfitListHBean.class);

                        }
                    }, year, month, dayOfMonth);
                    //设置日期选择最大值为今天
                    dialog.getDatePicker().setMaxDate(new Date().getTime());
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Both kinds of reply arrive here and are told apart by their class; a list reply also
     * finishes the saved refresh layouts.
     */
    @Override
    public void requesta(Object data) {
        if (data instanceof ProfitListHBean) {
            ProfitListHBean profitListHBean = (ProfitListHBean) data;
            if (profitListHBean.getCode() == 1) {
                //获取数据
                total_revenue.setText(profitListHBean.getData().getProfit_sum() + "");
                // The four counters are overwritten on every successful reply, including load-more
                // pages, so they always show the server's latest totals.
                zong_num.setText(profitListHBean.getData().getProfit_count() + "");
                yes_num.setText(profitListHBean.getData().getProfit_yi_count() + "");
                no_num.setText(profitListHBean.getData().getProfit_wei_count() + "");
                List<ProfitListHBean.DataBean.ProfitListBean> profit_list = profitListHBean.getData().getProfit_list();
                // The list field is created at declaration and never reassigned, so this check
                // always passes.
                if (profitListDataList != null) {
                    // type says whether this reply replaces the list (REFRESH) or extends it
                    // (LOAD_MORE); every first-page request sets type to REFRESH before sending,
                    // so a filter tap after a load-more replaces the rows.
                    if (TextUtils.equals(type, REFRESH)) {
                        profitListDataList.clear();
                        rewardListAdapter.showData(profit_list);
                    } else {
                        rewardListAdapter.addData(profit_list);
                    }
                    // The same rows then go into profitListDataList, which was just cleared on a
                    // refresh, so it keeps matching the adapter for the next page count.
                    profitListDataList.addAll(profit_list);
                }
            } else if (profitListHBean.getCode() == 0) {
                ToastUtil.show(profitListHBean.getMessage());
                // Code 0 resets the totals to zero text in addition to the toast.
                total_revenue.setText("0.00");
                zong_num.setText("0");
                yes_num.setText("0");
                no_num.setText("0");
                // Code 0 zeroes the totals and shows whatever list the reply carries in place of
                // the old rows, and profitListDataList is reset to match.
                rewardListAdapter.showData(profitListHBean.getData().getProfit_list());
                profitListDataList.clear();
                if (profitListHBean.getData().getProfit_list() != null) {
                    profitListDataList.addAll(profitListHBean.getData().getProfit_list());
                }
            } else {
                // Any other code shows the message and replaces the rows as code 0 does, but
                // leaves the totals as they were.
                ToastUtil.show(profitListHBean.getMessage());
                rewardListAdapter.showData(profitListHBean.getData().getProfit_list());
                profitListDataList.clear();
                if (profitListHBean.getData().getProfit_list() != null) {
                    profitListDataList.addAll(profitListHBean.getData().getProfit_list());
                }
            }
            //停止刷新
            if (mRefreshLayout != null) {
                // Both saved layouts are finished after every list reply, whatever its code and
                // whichever gesture or button started the request.
                mRefreshLayout.finishRefresh();
            }
            if (mLoadMoreLayout != null) {
                mLoadMoreLayout.finishLoadMore();
            }
        } else if (data instanceof ProfitTypeListBean) {
            typeListBean = (ProfitTypeListBean) data;
            // The popup opens only for a successful reply with at least one type; otherwise
            // nothing is shown and no message appears.
            if (typeListBean.getCode() == 1 && typeListBean.getData() != null && typeListBean.getData().size() > 0) {
                showPopwindow(typeListBean, select_type);
            }
        }
    }

    /**
     * 点击展示type事件
     */
    private void showPopwindow(ProfitTypeListBean typeListBean, View select_type) {
        // Builds a list popup of income types; tapping an item stores its id and label, closes the
        // popup and reloads page 1 filtered by that type.
        View contentView = LayoutInflater.from(RewardActivity.this).inflate(R.layout.popup_menu_income_type, null);
        RecyclerView recycle_income = contentView.findViewById(R.id.recycle_income);
        IncomeTypeAdapter incomeTypeAdapter = new IncomeTypeAdapter(RewardActivity.this);
        LinearLayoutManager manager = new LinearLayoutManager(RewardActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_income.setLayoutManager(manager);
        recycle_income.setAdapter(incomeTypeAdapter);
        incomeTypeAdapter.setShopList(typeListBean.getData());
        //显示popWindow
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being outside-touchable and focusable lets a touch outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        incomeTypeAdapter.setaddClick(new IncomeTypeAdapter.OnIntentClick() {
            @Override
            public void item(int i) {
                // The chosen type id is kept as a string; while it is non-null, refresh and
                // load-more include profit_type in their request.
                typeId = typeListBean.getData().get(i).getTypeId()+"";
                // The qualified name is needed because the method parameter select_type shadows
                // the field of the same name.
                RewardActivity.this.select_type.setText(typeListBean.getData().get(i).getTypeName());
                popupWindow.dismiss();
                // This request sends profit_type but no date_type, so it lists that type over all
                // dates, while any date text or button highlight is left as it was.
                type = REFRESH;
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", "1");
                map.put("uid", uid);
                map.put("profit_type", typeId);
                pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_list_h5", map, ProfitListHBean.class);
            }
        });
        // getLocationInWindow gives the anchor's top-left in window coordinates, and adding its
        // height puts the popup's top at the anchor's bottom edge; for example, an anchor at y 200
        // with height 48 places the popup at y 248, with START|TOP measuring from the window's
        // top-left.
        int[] location = new int[2];
        select_type.getLocationInWindow(location);
        int x = location[0];
        int y = location[1] + select_type.getHeight();
        //显示在指定控件的下面
        popupWindow.showAtLocation(select_type, Gravity.START | Gravity.TOP, x, y);
    }

    /**
     * Each tap on select_type sends a fresh type request; the popup is built later in requesta,
     * once the ProfitTypeListBean reply arrives.
     */
    private void getIncomeType() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        pressenter.sendMessage(RewardActivity.this, "/appapi/users/profit_type_list", map, ProfitTypeListBean.class);
    }

    /**
     * Stops any refresh or load-more animation that was started, then shows the error text; the
     * list and totals are left unchanged.
     */
    @Override
    public void fail(String data) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.finishLoadMore();
        }
        ToastUtil.show(data);

    }
}
