/*
 * Shows the user's wallet entries for one year-month, with income and expenditure totals, and lets
 * the user switch between three views: all entries, expenditure only and income only. Every
 * request goes through the presenter to the same wallet-list endpoint with token, uid, page and
 * wallet_date. The expenditure view adds walletType -1 and the income view adds walletType 1.
 * Replies arrive in requesta or fail. The shared type field tells requesta whether a reply
 * replaces the rows (REFRESH) or appends to them (LOAD_MORE), so each caller sets it before
 * sending. initData relies on the presenter, uid and month text that initView prepares, so it must
 * run after initView.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.MoneyDetailsListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.MoneyDetailsBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LoginContract.IView so the presenter can hand parsed replies to requesta and error
 * text to fail.
 */
public class MoneyDetailsActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.text_spinner)
    TextView textSpinner;

    @BindView(R.id.img_down)
    ImageView imgDown;

    @BindView(R.id.select_yearmouth)
    TextView select_yearmouth;

    @BindView(R.id.text_income)
    TextView text_income;

    @BindView(R.id.text_expenditure)
    TextView text_expenditure;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @BindView(R.id.moneydetails_list)
    RecyclerView moneydetails_list;

    private MoneyDetailsListAdapter moneyDetailsListAdapter;
    /**
     * Holds REFRESH or LOAD_MORE and is read only by requesta, so it must be set before a request
     * is sent. If two requests overlap, the later setting decides for both replies.
     */
    private String type;
    /**
     * Both layouts are kept from the last refresh and load-more callbacks. requesta and fail
     * finish whichever of them is non-null, so any reply stops both animations once each has been
     * used.
     */
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;
    private final String REFRESH = "refresh";
    private final String LOAD_MORE = "load_more";
    private PressenterImpl pressenter;
    /**
     * Read from shared preferences in initView and sent with every request.
     */
    private String uid;
    /**
     * Created in initData rather than initView, so onLoadMore depends on initData having already
     * run.
     */
    private GetPageNumUtil getPageNumUtil;
    /**
     * Mirrors every row shown in the adapter so the next page number can be derived from it. It is
     * cleared when a REFRESH response with a non-null list or a non-success response arrives.
     */
    private List<MoneyDetailsBean.DataBean.WalletListBean> list = new ArrayList<>();

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        ImmersionBar.with(this).transparentNavigationBar().navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        // Binding must happen before the code below touches select_yearmouth, moneydetails_list or
        // smart_refresh.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        uid = SpUtils.getString(this, "uid");
        Date date = new Date(System.currentTimeMillis());
        // The yyyy-MM pattern gives the same shape that onDateSet builds, so wallet_date keeps one
        // form. For example, the ninth month is written as 09.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String time = format.format(date);
        select_yearmouth.setText(time);
        moneydetails_list.setLayoutManager(new LinearLayoutManager(this));
        moneyDetailsListAdapter = new MoneyDetailsListAdapter(this);
        moneydetails_list.setAdapter(moneyDetailsListAdapter);
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is derived from the rows already held in list, with a page size
                // of 15. A result of 0 sends no request, and the else branch only stops the
                // load-more animation.
                int pageNum = getPageNumUtil.getPageNum(list, 15);
                type = LOAD_MORE;
                mLoadMoreLayout = refreshLayout;
                if (pageNum != 0) {
                    Map<String, String> map = new HashMap<>();
                    // The request is chosen by the exact text of the filter label. A label that
                    // matches none of the three titles sends no request and leaves the load-more
                    // animation running.
                    switch (textSpinner.getText().toString()) {
                        case "全部零钱":
                            map.put("token", Constant.TOKEN);
                            map.put("uid", uid);
                            map.put("page", pageNum + "");
                            map.put("wallet_date", select_yearmouth.getText().toString());
                            pressenter.sendMessage(MoneyDetailsActivity.this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
                            break;
                        case "支出零钱":
                            map.put("token", Constant.TOKEN);
                            map.put("uid", uid);
                            map.put("page", pageNum + "");
                            map.put("wallet_date", select_yearmouth.getText().toString());
                            // walletType -1 selects the expenditure view and 1 selects the income
                            // view. The all-entries case leaves the key out.
                            map.put("walletType", "-1");
                            pressenter.sendMessage(MoneyDetailsActivity.this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
                            break;
                        case "收入零钱":
                            map.put("token", Constant.TOKEN);
                            map.put("uid", uid);
                            map.put("page", pageNum + "");
                            map.put("wallet_date", select_yearmouth.getText().toString());
                            map.put("walletType", "1");
                            pressenter.sendMessage(MoneyDetailsActivity.this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
                            break;
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always asks for page 1 of the current filter and month, so
                // requesta replaces the rows and resets list.
                mRefreshLayout = refreshLayout;
                type = REFRESH;
                Map<String, String> map = new HashMap<>();
                switch (textSpinner.getText().toString()) {
                    case "全部零钱":
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid);
                        map.put("page", "1");
                        map.put("wallet_date", select_yearmouth.getText().toString());
                        pressenter.sendMessage(MoneyDetailsActivity.this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
                        break;
                    case "支出零钱":
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid);
                        map.put("page", "1");
                        map.put("wallet_date", select_yearmouth.getText().toString());
                        map.put("walletType", "-1");
                        pressenter.sendMessage(MoneyDetailsActivity.this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
                        break;
                    case "收入零钱":
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid);
                        map.put("page", "1");
                        map.put("wallet_date", select_yearmouth.getText().toString());
                        map.put("walletType", "1");
                        pressenter.sendMessage(MoneyDetailsActivity.this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
                        break;
                }
            }
        });

    }

    /**
     * The binding class routes clicks on these three views here. After showDropdown first runs, it
     * replaces the filter label's listener.
     */
    @OnClick({R.id.back, R.id.select_yearmouth, R.id.text_spinner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_yearmouth:
                showYearMonthDialog();
                break;

            case R.id.text_spinner:
                showDropdown(view);
                break;

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_money_details;
    }

    @Override
    protected void initData() {
        // The first load asks for page 1 without walletType, with the same parameters as the
        // all-entries case, for the month that initView wrote into select_yearmouth.
        type = REFRESH;
        getPageNumUtil = new GetPageNumUtil();
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("page", "1");
        map.put("wallet_date", select_yearmouth.getText().toString());
        pressenter.sendMessage(this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
    }

    /**
     * Records whether the popup is open, for the toggle listener that showDropdown installs. The
     * dismiss listener sets it back to false.
     */
    boolean isMenuVisible = false;

    /**
     * Builds a new PopupMenu on each call and shows it at once. It also replaces the click
     * listener of view with a toggle that reuses this popup. After the first call, later clicks on
     * the label no longer reach onViewClicked and do not build a new menu.
     */
    @SuppressLint("NewApi")
    public void showDropdown(View view) {

        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenu().add("全部零钱");
        popupMenu.getMenu().add("支出零钱");
        popupMenu.getMenu().add("收入零钱");
        // Picking an item writes its title into the label, which the switch below then reads, and
        // asks for page 1 of that view. Returning true marks the click as handled.
        popupMenu.setOnMenuItemClickListener(item -> {

            textSpinner.setText(item.getTitle());
            // Only page 1 is requested here, so type is set to REFRESH and requesta replaces
            // the rows.
            type = REFRESH;
            Map<String, String> map = new HashMap<>();
            switch (textSpinner.getText().toString()) {
                case "全部零钱":
                    map.put("token", Constant.TOKEN);
                    map.put("uid", uid);
                    map.put("page", "1");
                    map.put("wallet_date", select_yearmouth.getText().toString());
                    pressenter.sendMessage(MoneyDetailsActivity.this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
                    break;
                case "支出零钱":
                    map.put("token", Constant.TOKEN);
                    map.put("uid", uid);
                    map.put("page", "1");
                    map.put("wallet_date", select_yearmouth.getText().toString());
                    map.put("walletType", "-1");
                    pressenter.sendMessage(MoneyDetailsActivity.this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
                    break;
                case "收入零钱":
                    map.put("token", Constant.TOKEN);
                    map.put("uid", uid);
                    map.put("page", "1");
                    map.put("wallet_date", select_yearmouth.getText().toString());
                    map.put("walletType", "1");
                    pressenter.sendMessage(MoneyDetailsActivity.this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
                    break;
            }
            return true;
        });
        imgDown.setImageResource(R.mipmap.priceupn);
        popupMenu.setGravity(Gravity.END);
        popupMenu.show();

        // Resetting the flag on every dismiss, including a dismiss after an item pick, lets the
        // next toggle click show the popup again.
        popupMenu.setOnDismissListener(v -> {
            // 菜单关闭时，将箭头方向恢复为向下
            popupMenu.dismiss();
            imgDown.setRotation(0);
            isMenuVisible = false;
        });

        // The toggle flips the popup, the arrow rotation and isMenuVisible together, so the three
        // stay in step.
        view.setOnClickListener(v -> {
            // 点击时切换下拉菜单的显示状态
            if (!isMenuVisible) {
                popupMenu.show();
                imgDown.setRotation(180);
                isMenuVisible = true;
            } else {
                popupMenu.dismiss();
                imgDown.setRotation(0);
                isMenuVisible = false;
            }
        });

        imgDown.setRotation(isMenuVisible ? 180 : 0);

    }

    /**
     * Handles each MoneyDetailsBean reply and ignores other types. On code 1 the totals are shown,
     * and a non-null list either replaces the adapter rows (REFRESH) or is appended to them
     * (LOAD_MORE). A null list leaves the rows and list untouched. On any other code the totals
     * are still shown, the rows are replaced and the server message is shown.
     */
    @Override
    public void requesta(Object o) {
        if (o instanceof MoneyDetailsBean) {
            MoneyDetailsBean moneyDetailsBean = (MoneyDetailsBean) o;
            if (moneyDetailsBean.getCode() == 1) {
                text_income.setText("收入¥" + moneyDetailsBean.getData().getIncome_sum());
                text_expenditure.setText("支出¥" + moneyDetailsBean.getData().getExpenditure_sum());
                List<MoneyDetailsBean.DataBean.WalletListBean> wallet_list = moneyDetailsBean.getData().getWallet_list();
                if (wallet_list != null) {
                    // For example, after two load-more pages list holds 30 rows. A refresh then
                    // clears it and keeps only the new page, so the next page number starts over
                    // from those rows.
                    if (TextUtils.equals(this.type, REFRESH)) {
                        list.clear();
                        moneyDetailsListAdapter.setData(wallet_list);
                    } else {
                        moneyDetailsListAdapter.addData(wallet_list);
                    }
                    // Adding after either branch keeps list holding the same rows as the adapter,
                    // which is what getPageNum is computed from.
                    list.addAll(wallet_list);
                }
            } else {
                text_income.setText("收入¥" + moneyDetailsBean.getData().getIncome_sum());
                text_expenditure.setText("支出¥" + moneyDetailsBean.getData().getExpenditure_sum());
                // A non-success code still replaces the adapter rows with whatever list came back,
                // and list is reset to match.
                moneyDetailsListAdapter.setData(moneyDetailsBean.getData().getWallet_list());
                list.clear();
                if (moneyDetailsBean.getData().getWallet_list() != null) {
                    list.addAll(moneyDetailsBean.getData().getWallet_list());
                }
                ToastUtil.show(moneyDetailsBean.getMessage());
            }
            // Both layouts are finished whichever request produced the reply, so no pull or
            // load-more animation is left spinning.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            if (mLoadMoreLayout != null) {
                mLoadMoreLayout.finishLoadMore();
            }
        }
    }

    /**
     * A failed request changes no rows or totals. It only stops any running animation and shows
     * the error text.
     */
    @Override
    public void fail(String error) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.finishLoadMore();
        }
        ToastUtil.show(error);

    }

    /**
     * Opens a date picker that starts at today's date and is reshaped to pick a year and month
     * only. The chosen month is written to select_yearmouth and page 1 is reloaded for the current
     * filter.
     */
    @SuppressLint("NewApi")
    private void showYearMonthDialog() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The listener is null here and is attached afterwards with setOnDateSetListener. The day
        // argument only sets the start position and is never used later.
        DatePickerDialog dateDialog = new DatePickerDialog(
                new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), null, year, month, day) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // 重新排列为年、月两个选择器，并隐藏日选择器
                LinearLayout mSpinners = findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                if (mSpinners != null) {
                    NumberPicker monthPicker = findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                    NumberPicker yearPicker = findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));

                    // Both pickers are found before removeAllViews, so they can be added back in
                    // year-then-month order.
                    mSpinners.removeAllViews();
                    if (yearPicker != null) {
                        mSpinners.addView(yearPicker);
                    }
                    if (monthPicker != null) {
                        mSpinners.addView(monthPicker);
                    }
                }
                View dayView = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                if (dayView != null) {
                    dayView.setVisibility(View.GONE);
                }

            }
        };
        dateDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 注意月份是从0开始的，所以需要加1
                String month, theMonth, selectedDate;
                month = String.valueOf(monthOfYear + 1);
                // For example, monthOfYear 0 gives month 1, padded to 01. monthOfYear 11 gives 12,
                // which is used as is. The day is ignored.
                if (monthOfYear + 1 < 10) {
                    theMonth = "0" + month;
                    selectedDate = year + "-" + theMonth;
                } else {
                    selectedDate = year + "-" + month;
                }
                // The new text becomes the wallet_date of this request and of every later refresh
                // or load-more.
                select_yearmouth.setText(selectedDate);
                // The new month reloads page 1 with the current filter, so type is reset to
                // REFRESH here.
                type = REFRESH;
                Map<String, String> map = new HashMap<>();
                switch (textSpinner.getText().toString()) {
                    case "全部零钱":
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid);
                        map.put("page", "1");
                        map.put("wallet_date", select_yearmouth.getText().toString());
                        pressenter.sendMessage(MoneyDetailsActivity.this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
                        break;
                    case "支出零钱":
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid);
                        map.put("page", "1");
                        map.put("wallet_date", select_yearmouth.getText().toString());
                        map.put("walletType", "-1");
                        pressenter.sendMessage(MoneyDetailsActivity.this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
                        break;
                    case "收入零钱":
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid);
                        map.put("page", "1");
                        map.put("wallet_date", select_yearmouth.getText().toString());
                        map.put("walletType", "1");
                        pressenter.sendMessage(MoneyDetailsActivity.this, "/appapi/users/user_wallet_list", map, MoneyDetailsBean.class);
                        break;
                }
            }
        });
        dateDialog.setTitle("请选择查询年月");
        dateDialog.show();
    }
}
