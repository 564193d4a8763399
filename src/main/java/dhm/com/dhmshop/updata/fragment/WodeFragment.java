/*
 * Shows the signed-in user's account page: profile, balance, VIP and star-level progress, order
 * badge counts, a grid of shortcuts, and a pageable list of recommended goods. initView creates
 * the presenter and the shortcut grid. initData reads the stored uid, sends the first goods
 * request and wires the refresh, load-more and back-to-top controls, while refreshData requests
 * the user info. Every response returns through requesta, which branches on the response class:
 * goods pages append to homeHotGoodsBeanList, user info fills userLogin and the views, and shop
 * checks route to the shop-opening screens. Most click handlers read userLogin, so they do nothing
 * until the user-info response has arrived.
 */
package dhm.com.dhmshop.updata.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.HotGoosListAdapter;
import dhm.com.dhmshop.adapter.mine.MyAdapter;
import dhm.com.dhmshop.base.BaseNewFragment;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.entity.HomeHotGoodsBean;
import dhm.com.dhmshop.entity.NormalBean;
import dhm.com.dhmshop.entity.ShopCheckBean;
import dhm.com.dhmshop.fragment.wode.FriendSendOrderActivity;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.activity.AskedQuestionActivity;
import dhm.com.dhmshop.updata.activity.BingPayMentActivity;
import dhm.com.dhmshop.updata.activity.BusinessManageActivity;
import dhm.com.dhmshop.updata.activity.CollectiongoodsActivity;
import dhm.com.dhmshop.updata.activity.CollectionshopActivity;
import dhm.com.dhmshop.updata.activity.ComplaintActivity;
import dhm.com.dhmshop.updata.activity.CreateVipActivity;
import dhm.com.dhmshop.updata.activity.CustomerActivity;
import dhm.com.dhmshop.updata.activity.FunctionActivity;
import dhm.com.dhmshop.updata.activity.MainVideoFavoActivity;
import dhm.com.dhmshop.updata.activity.MessageActivity;
import dhm.com.dhmshop.updata.activity.MoneyDetailsActivity;
import dhm.com.dhmshop.updata.activity.MySmallShopActivity;
import dhm.com.dhmshop.updata.activity.MyTeamActivity;
import dhm.com.dhmshop.updata.activity.NewWithdrawalActivity;
import dhm.com.dhmshop.updata.activity.RewardActivity;
import dhm.com.dhmshop.updata.activity.SalelistActivity;
import dhm.com.dhmshop.updata.activity.ShopManagementActivity;
import dhm.com.dhmshop.updata.activity.StarShopkeeperActivity;
import dhm.com.dhmshop.updata.activity.VideoTeachingActivity;
import dhm.com.dhmshop.updata.activity.WaitSignActivity;
import dhm.com.dhmshop.updata.activity.ZhuangZhangListActivity;
import dhm.com.dhmshop.updata.openshop.NewOpenShopOneActivity;
import dhm.com.dhmshop.utils.ClickUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.main.LoginActivity;
import dhm.com.dhmshop.view.main.MainActivity;
import dhm.com.dhmshop.view.mine.AddressActivity;
import dhm.com.dhmshop.view.mine.MyfootActivity;
import dhm.com.dhmshop.view.mine.MyinfoActivity;
import dhm.com.dhmshop.view.mine.MyorderActivity;
import dhm.com.dhmshop.view.mine.SettingActivity;
import dhm.com.dhmshop.widget.DialogAgreement;
import dhm.com.dhmshop.widget.DialogPerformance;
import dhm.com.dhmshop.widget.DialogQrcode;
import dhm.com.dhmshop.widget.DialogTips;
import dhm.com.dhmshop.widget.TextSeekbar;
import dhm.com.dhmshop.widget.TransferAccountsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, so fail and requesta receive the outcome of every request sent
 * from this fragment, whichever endpoint it went to.
 */
public class WodeFragment extends BaseNewFragment implements LoginContract.IView {
    @BindView(R.id.hot_goods_list)
    RecyclerView hot_goods_list;
    @BindView(R.id.mine_head)
    SimpleDraweeView mineHead;
    @BindView(R.id.xiaofeijuan_yve)
    TextView xiaofeijuanYve;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.vip_status)
    SimpleDraweeView imgVipStatus;
    @BindView(R.id.constraint_bottom)
    ConstraintLayout constraint_bottom;
    @BindView(R.id.message_fu)
    TextView message_fu;
    @BindView(R.id.message_fa)
    TextView message_fa;
    @BindView(R.id.message_shou)
    TextView message_shou;
    @BindView(R.id.message_ping)
    TextView message_ping;
    @BindView(R.id.recycler_gj)
    RecyclerView recycler_gj;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.back_btn)
    FloatingActionButton back_btn;
    @BindView(R.id.messaga_count)
    TextView messaga_count;
    @BindView(R.id.vip_levee)
    TextView vip_levee;
    @BindView(R.id.commission_tip)
    TextView commission_tip;
    @BindView(R.id.commission_bl)
    TextView commission_bl;
    @BindView(R.id.btn_upgradation)
    Button btn_upgradation;
    @BindView(R.id.seekBar)
    TextSeekbar seekBar;
    @BindView(R.id.btn_transfer)
    Button btn_transfer;
    @BindView(R.id.btn_zhuanzhang)
    Button btn_zhuanzhang;
    @BindView(R.id.transfer_money)
    TextView transferMoney;
    @BindView(R.id.hint_visible)
    ImageView hint_visible;
    @BindView(R.id.text_start_tip)
    TextView text_start_tip;
    @BindView(R.id.text_end_tip)
    TextView text_end_tip;


    /**
     * Read from SpUtils in initData and sent as the uid parameter with every request made here.
     */
    private String uid;
    private String userType;

    /**
     * True while the balance text is masked; flipped by the hint_visible click, which also swaps
     * the eye icon.
     */
    private boolean isHint = false;

    /**
     * Latest user-info response. It stays null until the first response arrives, which is why
     * several click paths break out early. requesta assigns it before checking the code, so a
     * response with a code other than 1 also replaces it.
     */
    private GetUserInfo userLogin;
    /**
     * Copied from user info and handed to DialogTips and StarShopkeeperActivity; it stays 0 until
     * user info is loaded.
     */
    private int apply_star_level;
    private HotGoosListAdapter goodsListAdapter;
    /**
     * Current goods page. It is reset to 1 on refresh and incremented before each load-more, and
     * fail steps it back when a load-more fails, so the same page is asked for again.
     */
    private int page = 1;
    /**
     * Holds every goods page received so far. A refresh clears it; the adapter only gets it when
     * the handler message is processed.
     */
    private List<HomeHotGoodsBean.DataBean> homeHotGoodsBeanList = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Holds the popup that is showing so its confirm listener can dismiss it; each new popup
     * overwrites it.
     */
    private BasePopupView basePopupView;
    private PressenterImpl pressenter;
    /**
     * Taken from user info and passed to CustomerActivity; it is null if that item is tapped
     * before the first response.
     */
    private String platform_customer_url;
    /**
     * Value 0 or 1 picks the VIP icon; it is also passed as a string to CreateVipActivity, where
     * it reads "0" before user info is loaded.
     */
    private int user_jiujiu;
    /**
     * Balance string from user info, shown with a currency sign and passed to the withdrawal and
     * transfer screens.
     */
    private String balance;
    /**
     * Passed as a string to SettingActivity; it stays 0 until user info sets it.
     */
    private int allow_cancel;

    /**
     * Passed to DialogPerformance; it is null if the achievements item is tapped before user info
     * arrives.
     */
    private GetUserInfo.DataBean.UserStatisticsBean user_statistics;

    @Override
    protected int getLayout() {
        return R.layout.fragment_wode_three;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before any request is sent, because its results come back
        // through this view's fail and requesta.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // The progress bar only displays the upgrade percentage; disabling it stops the user from
        // dragging it.
        seekBar.setEnabled(false);
        // Four-column vertical grid for the shortcut items.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_gj.setLayoutManager(manager);
        // Each grid tap is routed by comparing the item's display name with fixed strings, so
        // names must match exactly what MyAdapter supplies; a name matching no branch does
        // nothing.
        adapter = new MyAdapter(new MyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(NormalBean bean, int position) {
                if (bean.getName().equals("邀请码")) {
                    // Shows the poster only when user info is loaded and carries a non-empty
                    // poster URL; otherwise the tap is ignored.
                    if (userLogin != null && !TextUtils.isEmpty(userLogin.getData().getPoster_url())) {
                        DialogQrcode.startAction(getActivity(), userLogin.getData().getPoster_url());
                    }
                } else if (bean.getName().equals("我的粉丝")) {
                    Intent intent = new Intent(getActivity(), MyTeamActivity.class);
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("好友送单")) {
                    Intent intent = new Intent(getActivity(), FriendSendOrderActivity.class);
                    startActivity(intent);
                } else if (bean.getName().equals("店铺收藏")) {
                    Intent intent = new Intent(getActivity(), CollectionshopActivity.class);
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("商品收藏")) {
                    Intent intent = new Intent(getActivity(), CollectiongoodsActivity.class);
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("我的小店")) {
                    Intent intent = new Intent(getActivity(), MySmallShopActivity.class);
                    startActivity(intent);
                } else if (bean.getName().equals("收益列表")) {
                    Intent intent = new Intent(getActivity(), RewardActivity.class);
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("视频收藏")) {
                    Intent intent = new Intent(getActivity(), MainVideoFavoActivity.class);
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("提现管理") && userLogin != null) {
                    Intent intent = new Intent(getActivity(), BingPayMentActivity.class);
                    intent.putExtra("User_star_status", userLogin.getData().getUser_star_status());
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("申请开店")) {
                    // The shop-check request is sent only when ClickUtil.isClickAllowed returns
                    // true, which keeps repeated taps from queuing extra requests.
                    if (ClickUtil.isClickAllowed()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid);
                        // The answer comes back to requesta as a ShopCheckBean, which decides
                        // between the agreement dialog, a toast and the shop-opening form.
                        pressenter.sendMessage(getActivity(), "/appapi/shop/new_check_user_shop", map, ShopCheckBean.class);
                    }
                } else if (bean.getName().equals("我的成就")) {
                    if (ClickUtil.isClickAllowed()) {
                        Intent intent = new Intent(getActivity(), DialogPerformance.class);
                        // Passes whatever statistics the last user-info response held, which may
                        // be null.
                        intent.putExtra("myObject", user_statistics);
                        getActivity().startActivity(intent);
                    }
                } else if (bean.getName().equals("浏览记录")) {
                    Intent intent = new Intent(getActivity(), MyfootActivity.class);//浏览记录
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("地址管理")) {
                    Intent intent = new Intent(getActivity(), AddressActivity.class);//地址管理
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("视频教学")) {
                    Intent intent = new Intent(getActivity(), VideoTeachingActivity.class);//视频教学
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("商家管理") && userLogin != null) {
                    Intent intent = new Intent(getActivity(), ShopManagementActivity.class);//商家管理
                    // Appending an empty string turns a null field into the text "null", so the
                    // receiving screen always gets a string.
                    intent.putExtra("shopId", userLogin.getData().getShopId() + "");
                    intent.putExtra("payPassWord", userLogin.getData().getPay_pass() + "");
                    intent.putExtra("loginPass", userLogin.getData().getLogin_secret() + "");
                    startActivity(intent);
                } else if (bean.getName().equals("功能反馈")) {
                    Intent intent = new Intent(getActivity(), FunctionActivity.class);//功能反馈
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("平台客服")) { //平台客服
                    Intent intent = new Intent(getActivity(), CustomerActivity.class);
                    // Sends this fragment's name as intentType along with the customer-service URL
                    // from user info.
                    intent.putExtra("intentType", "WodeFragment");
                    intent.putExtra("platform_customer_url", platform_customer_url);
                    startActivity(intent);
                } else if (bean.getName().equals("等你来签")) { //等你来签
                    Intent intent = new Intent(getActivity(), WaitSignActivity.class);
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("订单投诉")) { //订单投诉
                    Intent intent = new Intent(getActivity(), ComplaintActivity.class);
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("常见问题")) {
                    Intent intent = new Intent(getActivity(), AskedQuestionActivity.class);//常见问题
                    getActivity().startActivity(intent);
                } else if (bean.getName().equals("转账记录")) {
                    Intent intent = new Intent(getActivity(), ZhuangZhangListActivity.class);
                    startActivity(intent);
                }
            }
        }, getActivity());
        recycler_gj.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        uid = SpUtils.getString(getActivity(), "uid");
        // A missing uid or a stored "0" means no signed-in user, so the login screen opens and the
        // host activity finishes; the code below still runs with that uid.
        if (TextUtils.equals(uid, "0") || null == uid) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
            getActivity().finish();
        }
        userType = SpUtils.getString(getActivity(), "userType");

        // The goods adapter starts empty and is filled later through the handler.
        goodsListAdapter = new HotGoosListAdapter(getActivity());
        hot_goods_list.setAdapter(goodsListAdapter);

        // The first page request carries page and uid only; the refresh and load-more requests
        // also add the token.
        Map map = new HashMap<>();
        map.put("page", "" + page);
        map.put("uid", uid);
        pressenter.sendMessage(getActivity(), "/appapi/goods/list_guess_like", map, HomeHotGoodsBean.class);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the pull-to-refresh animation after 1000 ms, whether or not the response
                // has arrived.
                refreshLayout.finishRefresh(1000);
                // Clearing before asking for page 1 makes the refreshed results replace the old
                // list instead of being appended to it.
                homeHotGoodsBeanList.clear();
                page = 1;
                Map map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", "" + page);
                map.put("uid", uid);
                pressenter.sendMessage(getActivity(), "/appapi/goods/list_guess_like", map, HomeHotGoodsBean.class);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before sending. For example, if page is 2, page 3 is requested; if it
                // fails, fail sets page back to 2.
                page++;
                Map map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", page + "");
                map.put("uid", uid);
                pressenter.sendMessage(getActivity(), "/appapi/goods/list_guess_like", map, HomeHotGoodsBean.class);
            }
        });
        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any downward scroll shows the back-to-top button, and only reaching the very top
                // hides it, so scrolling up partway leaves it visible.
                if (scrollY > oldScrollY) {
                    back_btn.setVisibility(View.VISIBLE);
                }
                if (scrollY == 0) {
                    back_btn.setVisibility(View.GONE);
                }
            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the top without animation; the resulting scroll callback sees scrollY 0
                // and hides the button.
                scroll_view.scrollTo(0, 0);
            }
        });
    }

    @Override
    protected void refreshData() {
        // Skips the request when the fragment is not attached, since the presenter call needs an
        // activity.
        if (getActivity() == null) {
            return;
        }
        // Guards against a missing presenter so sendMessage is never called on null.
        if (pressenter == null) {
            pressenter = new PressenterImpl();
        }
        // The user-info response lands in requesta's GetUserInfo branch, which repaints most of
        // the page.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        pressenter.sendMessage(getActivity(), "/appapi/users/get_userinfo", map, GetUserInfo.class);
    }

    @SuppressLint("NewApi")
    @OnClick({R.id.mine_head, R.id.hint_visible, R.id.layout_center, R.id.btn_transfer, R.id.settings, R.id.vip_status,
            R.id.mymessage, R.id.btn_zhuanzhang, R.id.allorder, R.id.performance, R.id.topay, R.id.togo, R.id.geted, R.id.aftermarket, R.id.toping})
    public void onViewClicked(View view) {
        // One ButterKnife handler covers every id listed in the annotation; ids without a case are
        // ignored.
        switch (view.getId()) {
            case R.id.mine_head: {
                // Does nothing until user info has loaded, because the level name comes from it.
                if (userLogin == null) break;
                Intent intent = new Intent(getActivity(), MyinfoActivity.class);
                intent.putExtra("vipName", userLogin.getData().getUserLevelName());
                getActivity().startActivity(intent);
            }
            break;
            case R.id.hint_visible:
                // Masking works by switching the TextView's input type between plain text and the
                // password variation; the balance text itself is not changed.
                if (isHint) {
                    isHint = false;
                    hint_visible.setImageResource(R.mipmap.eyes);
                    transferMoney.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    isHint = true;
                    hint_visible.setImageResource(R.mipmap.eyesn);
                    transferMoney.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.layout_center:
                startActivity(new Intent(getActivity(), MoneyDetailsActivity.class));
                break;
            case R.id.btn_transfer:
                if (userLogin == null) break;
                // Auth status is checked before star status, so it takes precedence. For example,
                // auth 1 and star -1 reach the type "5" tip, while auth -1 reaches type "2"
                // whatever the star status is.
                if (userLogin.getData().getUser_auth_status() == -2) {
                    Intent intent = new Intent(getActivity(), DialogTips.class);
                    intent.putExtra("type", "1");
                    getActivity().startActivity(intent);
                } else if (userLogin.getData().getUser_auth_status() == -1) {
                    Intent intent = new Intent(getActivity(), DialogTips.class);
                    intent.putExtra("type", "2");
                    getActivity().startActivity(intent);
                } else if (userLogin.getData().getUser_auth_status() == 0) {
                    Intent intent = new Intent(getActivity(), DialogTips.class);
                    intent.putExtra("type", "3");
                    getActivity().startActivity(intent);
                } else if (userLogin.getData().getUser_star_status() == -2) {
                    Intent intent = new Intent(getActivity(), DialogTips.class);
                    intent.putExtra("type", "4");
                    intent.putExtra("apply_star_level", apply_star_level);
                    getActivity().startActivity(intent);
                } else if (userLogin.getData().getUser_star_status() == -1) {
                    Intent intent = new Intent(getActivity(), DialogTips.class);
                    intent.putExtra("apply_star_level", apply_star_level);
                    intent.putExtra("type", "5");
                    getActivity().startActivity(intent);
                } else if (userLogin.getData().getUser_star_status() == 0) {
                    Intent intent = new Intent(getActivity(), DialogTips.class);
                    intent.putExtra("apply_star_level", apply_star_level);
                    intent.putExtra("type", "6");
                    getActivity().startActivity(intent);
                } else {
                    // Reached only when neither status matched any of the listed values; each
                    // field is converted to a string, so a null becomes "null".
                    Intent intent1 = new Intent(getActivity(), NewWithdrawalActivity.class);
                    intent1.putExtra("drawCashUserLimit", userLogin.getData().getDrawCashUserLimit() + "");
                    intent1.putExtra("payPassWord", userLogin.getData().getPay_pass() + "");
                    intent1.putExtra("loginPass", userLogin.getData().getLogin_secret() + "");
                    intent1.putExtra("tixianyongjin_bili", userLogin.getData().getTixianyongjin_bili() + "");
                    intent1.putExtra("balaƒnce", balance + "");
                    getActivity().startActivity(intent1);
                }
                break;
            case R.id.btn_zhuanzhang: {
                // This case does not check userLogin, so balance may still be null when it is
                // passed.
                Intent intent2 = new Intent(getActivity(), TransferAccountsDialog.class);
                intent2.putExtra("balaƒnce", balance);
                startActivity(intent2);
            }
            break;
            case R.id.settings://设置
                // Waits for user info, because the settings screen needs the user name from it.
                if (userLogin == null) break;
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                intent.putExtra("allow_cancel", allow_cancel + "");
                intent.putExtra("fd_userName", userLogin.getData().getFd_userName());
                getActivity().startActivity(intent);
                break;
            case R.id.mymessage://消息
                Intent intent0 = new Intent(getActivity(), MessageActivity.class);
                getActivity().startActivity(intent0);
                break;
            case R.id.vip_status:
                // Passes the 0 or 1 flag as a string.
                Intent intent9 = new Intent(getActivity(), CreateVipActivity.class);
                intent9.putExtra("isJiuJiu", user_jiujiu + "");
                getActivity().startActivity(intent9);
                break;
            case R.id.allorder://全部订单
                Intent intent1 = new Intent(getActivity(), MyorderActivity.class);//全部订单
                // The five order buttons open the same order list, told by the type extra which
                // tab to show: "0" for all through "4" for the last button.
                intent1.putExtra("type", "0");
                getActivity().startActivity(intent1);
                break;
            case R.id.topay:
                Intent intent4 = new Intent(getActivity(), MyorderActivity.class);
                intent4.putExtra("type", "1");
                getActivity().startActivity(intent4);
                break;
            case R.id.togo:
                Intent intent5 = new Intent(getActivity(), MyorderActivity.class);
                intent5.putExtra("type", "2");
                getActivity().startActivity(intent5);
                break;
            case R.id.geted:
                Intent intent6 = new Intent(getActivity(), MyorderActivity.class);
                intent6.putExtra("type", "3");
                getActivity().startActivity(intent6);
                break;
            case R.id.toping://待评价
                Intent intent7 = new Intent(getActivity(), MyorderActivity.class);
                intent7.putExtra("type", "4");
                getActivity().startActivity(intent7);
                break;
            case R.id.performance://星级店主
                if (userLogin == null) break;
                // Star status 1 and 0 only show an information popup; any other status opens the
                // star-shopkeeper application.
                if (userLogin.getData().getUser_star_status() == 1) {
                    basePopupView = new XPopup.Builder(getContext())
                            .asConfirm("提示", "您已通过认证，无需再次申请！", null, "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The field is set from show()'s return value before
                                            // the user can tap, so it refers to this popup at that
                                            // moment.
                                            basePopupView.dismiss();
                                        }
                                    }, null, true)
                            .show();
                } else if (userLogin.getData().getUser_star_status() == 0) {
                    basePopupView = new XPopup.Builder(getContext())
                            .asConfirm("提示", "提现认证正在审核中，请等待！", null, "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            basePopupView.dismiss();
                                        }
                                    }, null, true)
                            .show();
                } else {
                    Intent intent8 = new Intent(getActivity(), StarShopkeeperActivity.class);
                    getActivity().startActivity(intent8);
                }
                break;
            case R.id.aftermarket: {
                // Opens the after-sales list; no user info is needed.
                Intent intent8 = new Intent(getActivity(), SalelistActivity.class);
                getActivity().startActivity(intent8);
            }
            break;
        }
    }


    @Override
    public void fail(String error) {
        // Only a failed load-more is undone here: the layout is in the Loading state, page steps
        // back and the footer reports failure. Failed refresh or user-info requests just show the
        // error toast.
        if (smartRefresh.getState() == RefreshState.Loading) {
            page--;
            smartRefresh.finishLoadMore(false);
        }
        ToastUtil.show(error);
    }

    @SuppressLint("NewApi")
    @Override
    public void requesta(Object object) {
        // Dispatches on the response class, because all requests from this fragment share this one
        // callback.
        if (object instanceof HomeHotGoodsBean) {
            HomeHotGoodsBean bean = (HomeHotGoodsBean) object;
            if (bean.getCode() == 1) {
                // An empty page ends loading at once with the no-more-data flag, which also
                // happens when page 1 of a refresh comes back empty.
                if (bean.getData() == null || bean.getData().size() == 0) {
                    smartRefresh.finishLoadMore(0, true, true);
                    ToastUtil.show("暂无更多数据！");
                }
                if (bean.getData() != null && bean.getData().size() != 0) {
                    // A non-empty page ends loading as a success after 800 ms, with more data
                    // still allowed.
                    smartRefresh.finishLoadMore(800, true, false);
                    // Waits until the refresh layout is idle, then hands the list update to the main thread
                    Runnable waitRunnable = new Runnable() {
                        public void run() {
                            while (smartRefresh.getState() != RefreshState.None) {
                            }
                            Message message = new Message();
                            message.what = COMPLETED;
                            handler.sendMessage(message);
                        }
                    };
                    new Thread(waitRunnable).start();
                }
                // The append runs here on the calling thread; the list reaches the adapter only
                // when the handler message is processed.
                if (bean.getData() != null) homeHotGoodsBeanList.addAll(bean.getData());
            }
        } else if (object instanceof GetUserInfo) {
            // Stored before the code check, so later handlers read it even when the code was not
            // 1.
            userLogin = (GetUserInfo) object;
            if (userLogin.getCode() == 1) {
                // Registers the push alias as the user's uid, using sequence number 1.
                JPushInterface.setAlias(getActivity(), 1, userLogin.getData().getUid() + "");
                Log.i("setAlias", "个人信息设置了别名：" + userLogin.getData().getUid());
                allow_cancel = userLogin.getData().getAllow_cancel();
                platform_customer_url = userLogin.getData().getPlatform_customer_url();
                // A shopId of "0" hides the grid item controlled by toggleItem14Visibility; any
                // other value, including null, shows it.
                if (TextUtils.equals(userLogin.getData().getShopId(), "0")) {
                    adapter.toggleItem14Visibility(false);
                } else {
                    adapter.toggleItem14Visibility(true);
                }
                // Shows the monthly consumption reminder with the server's text; confirming asks
                // the host to switch to home, which requires the host to be a MainActivity.
                if (userLogin.getData().getMonth_consume_remind() == 1) {
                    ConfirmPopupView view = new XPopup.Builder(getContext()).asConfirm("提示",
                            userLogin.getData().getMonth_consume_remind_str(),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    ((MainActivity) getActivity()).selectHome();
                                }
                            });
                    view.setCancelText("再看看");
                    view.setConfirmText("去消费");
                    view.show();
                }
                xiaofeijuanYve.setText("消费劵余额：" + userLogin.getData().getCoupon_money() + "元");
                name.setText(userLogin.getData().getUser_nickname());
                mineHead.setImageURI(userLogin.getData().getHeadsmall());
                balance = userLogin.getData().getBalance();
                user_statistics = userLogin.getData().getUser_statistics();
                int user_vip = userLogin.getData().getUser_vip();//是否是VIP
                int userLevel = userLogin.getData().getUserLevel();
                // Progress is on a 0–100 scale; upgrade_bili is parsed with Integer.valueOf, so
                // "45" shows 45, while a decimal such as "45.5" would throw NumberFormatException.
                seekBar.setMax(100);
                seekBar.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_seekbar_progress));
                seekBar.setProgress(Integer.valueOf(userLogin.getData().getUpgrade_progress().getUpgrade_bili()));
                // Each of the three branches leaves the level badge hidden; a negative userLevel
                // matches none of them and leaves the badge as it was.
                if (userLevel == 0 && user_vip == 1) { //无星级、是VIP
                    vip_levee.setBackgroundResource(R.mipmap.icon_bg_vip);
                    vip_levee.setText("");
                    vip_levee.setVisibility(View.GONE);
                } else if (userLevel == 0 && user_vip == 0) { // 无星级、不是VIP
                    vip_levee.setVisibility(View.GONE);
                } else if (userLevel > 0) {
                    vip_levee.setText(userLogin.getData().getUserLevelName());
                    vip_levee.setVisibility(View.GONE);
                }
                // Non-VIP users see the buy-VIP prompt, and the upgrade button goes home. The
                // start and end labels are not set in this branch, so they keep their previous
                // text.
                if (user_vip == 0) {
                    constraint_bottom.setVisibility(View.GONE);
                    commission_tip.setText("升级VIP，链接提成");
                    commission_bl.setText(userLogin.getData().getUpgrade_progress().getStar_bili());
                    btn_upgradation.setText("去购买>");

                    GoToVIP(1);
                } else {
                    // VIP users see the step from their current star level to the next. Levels 0
                    // to 6 send the upgrade button to BusinessManageActivity, and level 7 marks
                    // the maximum. Any other level leaves the texts and the listener from earlier.
                    switch (userLevel) {
                        case 0:
                            constraint_bottom.setVisibility(View.GONE);
                            commission_tip.setText("升级一星店主，链接提成");
                            commission_bl.setText(userLogin.getData().getUpgrade_progress().getStar_bili());
                            text_start_tip.setText("VIP");
                            text_end_tip.setText("一星店主");

                            GoToVIP(2);
                            break;
                        case 1:
                            constraint_bottom.setVisibility(View.GONE);
                            commission_tip.setText("升级二星店主，链接提成");
                            commission_bl.setText(userLogin.getData().getUpgrade_progress().getStar_bili());
                            text_start_tip.setText("一星店主");
                            text_end_tip.setText("二星店主");
                            GoToVIP(2);
                            break;
                        case 2:
                            constraint_bottom.setVisibility(View.GONE);
                            commission_tip.setText("升级三星店主，链接提成");
                            commission_bl.setText(userLogin.getData().getUpgrade_progress().getStar_bili());
                            text_start_tip.setText("二星店主");
                            text_end_tip.setText("三星店主");
                            GoToVIP(2);
                            break;
                        case 3:
                            constraint_bottom.setVisibility(View.GONE);
                            commission_tip.setText("升级四星店主，链接提成");
                            commission_bl.setText(userLogin.getData().getUpgrade_progress().getStar_bili());
                            text_start_tip.setText("三星店主");
                            text_end_tip.setText("四星店主");
                            GoToVIP(2);
                            break;
                        case 4:
                            constraint_bottom.setVisibility(View.GONE);
                            commission_tip.setText("升级五星店主，链接提成");
                            commission_bl.setText(userLogin.getData().getUpgrade_progress().getStar_bili());
                            text_start_tip.setText("四星店主");
                            text_end_tip.setText("五星店主");
                            GoToVIP(2);
                            break;
                        case 5:
                            constraint_bottom.setVisibility(View.GONE);
                            commission_tip.setText("升级六星店主，链接提成");
                            commission_bl.setText(userLogin.getData().getUpgrade_progress().getStar_bili());
                            text_start_tip.setText("五星店主");
                            text_end_tip.setText("六星店主");
                            GoToVIP(2);
                            break;
                        case 6:
                            constraint_bottom.setVisibility(View.GONE);
                            commission_tip.setText("升级七星店主，链接提成");
                            commission_bl.setText(userLogin.getData().getUpgrade_progress().getStar_bili());
                            text_start_tip.setText("六星店主");
                            text_end_tip.setText("七星店主");
                            GoToVIP(2);
                            break;
                        case 7:
                            constraint_bottom.setVisibility(View.GONE);
                            commission_tip.setText("您已经七星店主，链接提成");
                            commission_bl.setText(userLogin.getData().getUpgrade_progress().getStar_bili());
                            btn_upgradation.setText("已满级>");
                            GoToVIP(3);
                            break;
                    }
                }

                // Only the text is updated, so the mask state chosen with hint_visible still
                // applies.
                transferMoney.setText("¥" + balance);

                apply_star_level = userLogin.getData().getApply_star_level();

                // Any non-zero level opens this prompt every time user info arrives, so each
                // refreshData can show it again.
                if (userLogin.getData().getApply_star_level() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("提示").setMessage("恭喜您达到了小潍链创" + userLogin.getData().getApply_star_level() + "星级店主的资格，为了不影响您的正常权益，请立即完善星级店主资料认证！").setPositiveButton("去解锁", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent1 = new Intent(getActivity(), StarShopkeeperActivity.class);
                            // Here the level goes as a string extra, whereas the transfer tips
                            // send it as an int.
                            intent1.putExtra("apply_star_level", apply_star_level + "");
                            getActivity().startActivity(intent1);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
                user_jiujiu = userLogin.getData().getUser_jiujiu();
                // Only 0 and 1 change the icon; any other value keeps the current image.
                if (user_jiujiu == 0) {
                    imgVipStatus.setImageResource(R.mipmap.icon_novip);
                } else if (user_jiujiu == 1) {
                    imgVipStatus.setImageResource(R.mipmap.icon_isvip);
                }
                // Counts from 1 to 98 are shown as numbers; the check is "< 99", so 99 and above
                // show "99+". A count of 0 or less hides the badge.
                if (userLogin.getData().getSysMsg().getMessage().getNum() > 0) {
                    if (userLogin.getData().getSysMsg().getMessage().getNum() < 99) {
                        messaga_count.setVisibility(View.VISIBLE);
                        messaga_count.setText(userLogin.getData().getSysMsg().getMessage().getNum() + "");
                    } else {
                        messaga_count.setVisibility(View.VISIBLE);
                        messaga_count.setText("99+");
                    }
                } else {
                    messaga_count.setVisibility(View.GONE);
                }

                // Each order badge shows its count and is hidden when the count is zero or less.
                if (userLogin.getData().getSysMsg().getOrder().getWaitPay() > 0) {
                    message_fu.setVisibility(View.VISIBLE);
                    message_fu.setText(userLogin.getData().getSysMsg().getOrder().getWaitPay() + "");
                } else {
                    message_fu.setVisibility(View.GONE);
                }


                if (userLogin.getData().getSysMsg().getOrder().getWaitSend() > 0) {
                    message_fa.setVisibility(View.VISIBLE);
                    message_fa.setText(userLogin.getData().getSysMsg().getOrder().getWaitSend() + "");
                } else {
                    message_fa.setVisibility(View.GONE);
                }

                if (userLogin.getData().getSysMsg().getOrder().getWaitReceive() > 0) {
                    message_shou.setVisibility(View.VISIBLE);
                    message_shou.setText(userLogin.getData().getSysMsg().getOrder().getWaitReceive() + "");
                } else {
                    message_shou.setVisibility(View.GONE);
                }

                if (userLogin.getData().getSysMsg().getOrder().getWaitAppraise() > 0) {
                    message_ping.setVisibility(View.VISIBLE);
                    message_ping.setText(userLogin.getData().getSysMsg().getOrder().getWaitAppraise() + "");
                } else {
                    message_ping.setVisibility(View.GONE);
                }
            }
        } else if (object instanceof ShopCheckBean) {
            ShopCheckBean shopCheckBean = (ShopCheckBean) object;
            // Code 1 opens the agreement dialog, codes 2 and 3 show the server message, and code 4
            // opens the shop form with the returned data.
            if (shopCheckBean.getCode() == 1) {//去申请
                Intent intent = new Intent(getActivity(), DialogAgreement.class);
                getActivity().startActivity(intent);
            } else if (shopCheckBean.getCode() == 2) {
                ToastUtil.show(shopCheckBean.getMessage());
            } else if (shopCheckBean.getCode() == 3) {
                ToastUtil.show(shopCheckBean.getMessage());
            } else if (shopCheckBean.getCode() == 4) {
                Intent intent = new Intent(getActivity(), NewOpenShopOneActivity.class);
                intent.putExtra("shopCheckBean", shopCheckBean.getData());
                startActivity(intent);
            } else if (shopCheckBean.getCode() == 5) {//审核不通过
                basePopupView = new XPopup.Builder(getContext())
                        .asConfirm("提示", shopCheckBean.getData().getApplyDesc(), null, "去修改", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(getActivity(), NewOpenShopOneActivity.class);
                                intent.putExtra("shopCheckBean", shopCheckBean.getData());
                                startActivity(intent);
                            }
                        }, null, true)
                        .show();
            } else {
                ToastUtil.show(shopCheckBean.getMessage());
            }
        }
    }


    /**
     * Replaces the upgrade button's listener on every call, so the most recent user-info response
     * decides the action. Case 1 switches the host to home and needs a MainActivity host, case 2
     * opens business management, case 3 only shows a toast, and any other value does nothing.
     */
    private void GoToVIP(int vipLevel) {
        btn_upgradation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (vipLevel) {
                    case 1:
                        ((MainActivity) getActivity()).selectHome();
                        break;
                    case 2:
                        Intent intent = new Intent(getActivity(), BusinessManageActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        ToastUtil.show("已满级");
                        break;
                }
            }
        });
    }

    /**
     * Used as the message's what value; handleMessage does not check it, so any message refreshes
     * the goods list.
     */
    private int COMPLETED = 200;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment. That is where the background waiter hands off the adapter update.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Gives the adapter the shared list that requesta has been appending to.
            goodsListAdapter.setShopList(homeHotGoodsBeanList);
        }
    };
}
