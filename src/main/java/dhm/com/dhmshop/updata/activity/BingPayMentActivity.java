/*
 * Shows the user's bound payment methods and adds placeholder rows for the types 2 and 3 that are
 * not bound yet. initData requests the list through the presenter, and onResume calls initData
 * again, so the list reloads whenever the screen returns. requesta then pads the reply as needed
 * and hands it to BingPayMentAdapter. The center area reacts to user_star_status from the
 * launching intent: 1 or 0 shows a one-button notice, and any other value opens
 * StarShopkeeperActivity.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.BingPayMentAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.BindPayMentBean;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BingPayMentActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.recycler_paymethod)
    RecyclerView recyclerPaymethod;

    @BindView(R.id.center)
    ConstraintLayout center;

    private BingPayMentAdapter payMentAdapter;
    private String uid;
    private PressenterImpl pressenter;
    /**
     * Read from the intent extra with a default of 0, so a launch without the extra shows the
     * under-review notice.
     */
    private int user_star_status;
    /**
     * Replaced by the server's list on each reply; placeholder entries are appended to that list
     * itself.
     */
    private List<BindPayMentBean.DataBean> bingPayMentList = new ArrayList<>();
    /**
     * Kept in a field so each confirm listener can dismiss the dialog it belongs to.
     */
    private BasePopupView basePopupView;

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        ImmersionBar.with(this).transparentNavigationBar().navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        ButterKnife.bind(this);
        uid = SpUtils.getString(this, "uid");
        user_star_status = getIntent().getIntExtra("User_star_status", 0);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerPaymethod.setLayoutManager(manager);
        payMentAdapter = new BingPayMentAdapter(this);
        recyclerPaymethod.setAdapter(payMentAdapter);

    }

    @Override
    protected void initData() {

        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("uid", uid);
        stringStringMap.put("token", Constant.TOKEN);
        // The reply arrives in requesta as a BindPayMentBean.
        pressenter.sendMessage(this, "/appapi/users/user_bank_list", stringStringMap, BindPayMentBean.class);

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_bing_pay_ment;
    }



    @Override
    public void requesta(Object o) {
        // Each reply is treated as a BindPayMentBean, the only type this screen requests.
        BindPayMentBean bindPayMentBean1 = (BindPayMentBean) o;
        bingPayMentList = bindPayMentBean1.getData();
        // New placeholders are made for each reply: bean1 stands for type 2 and bean2 for type 3.
        // Type 1 is never added as a placeholder.
        BindPayMentBean.DataBean bean2 = new BindPayMentBean.DataBean();
        BindPayMentBean.DataBean bean1 = new BindPayMentBean.DataBean();

        if (bindPayMentBean1.getData() != null && bindPayMentBean1.getData().size() != 0) {
            // One bound item: type 1 gets both placeholders, giving [1, 2, 3]; type 2 gets only
            // type 3, giving [2, 3]; type 3 gets only type 2, giving [3, 2].
            if (bingPayMentList.size() == 1) {
                List<BindPayMentBean.DataBean> additionList = new ArrayList<>();
                for (int i = 0; i < bingPayMentList.size(); i++) {

                    int bank_type = bingPayMentList.get(i).getBank_type();
                    if (bank_type == 1) {
                        //返回填充未绑定的支付方式
                        bean1.setBank_type(2);
                        bean2.setBank_type(3);
                        additionList.add(bean1);
                        additionList.add(bean2);
                    } else if (bank_type == 2) {
                        //返回填充未绑定的支付方式
                        bean2.setBank_type(3);
                        additionList.add(bean2);
                    } else if (bank_type == 3) {
                        //返回填充未绑定的支付方式
                        bean1.setBank_type(2);
                        additionList.add(bean1);
                    }

                }
                bingPayMentList.addAll(additionList);
                payMentAdapter.showData(bingPayMentList);
            } else if (bingPayMentList.size() == 2) {
                List<BindPayMentBean.DataBean> additionList = new ArrayList<>();
                int bank_type0= bingPayMentList.get(0).getBank_type();
                int bank_type1 = bingPayMentList.get(1).getBank_type();
                if ((bank_type0 == 1&& bank_type1 == 2) || (bank_type0 == 2 &&bank_type1 == 1)){
                    bean2.setBank_type(3);
                    additionList.add(bean2);
                }else if ((bank_type0 == 1&& bank_type1 == 3) || (bank_type0 == 3 &&bank_type1 == 1)){
                    bean1.setBank_type(2);
                    additionList.add(bean1);
                }
                bingPayMentList.addAll(additionList);
                payMentAdapter.showData(bingPayMentList);
            } else if (bingPayMentList.size() == 3) {
                payMentAdapter.showData(bingPayMentList);
            }
        } else {
            // A null or empty list shows only the two placeholders, giving [2, 3].
            bean1.setBank_type(2);
            bean2.setBank_type(3);
            bingPayMentList = new ArrayList<>();
            bingPayMentList.add(bean1);
            bingPayMentList.add(bean2);
            payMentAdapter.showData(bingPayMentList);
        }
    }


    /**
     * Request failures are ignored, which leaves the previous list on screen.
     */
    @Override
    public void fail(String s) {


    }

    @OnClick({R.id.back, R.id.center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.center:
                // Going by the messages shown, 1 means the user is already approved and 0 means
                // the application is under review; both cases only show a notice.
                if (user_star_status == 1) {
                    //已通过认证
                    basePopupView = new XPopup.Builder(this).asConfirm("提示",// 标题
                            "您已通过认证，无需再次申请！",// 内容
                            null,// 取消按钮文字
                            "确定",// 确定按钮文字
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    basePopupView.dismiss();
                                }
                            },// 确定按钮回调监听
                            null,// 取消按钮回调监听
                            true  // 是否隐藏取消按钮
                    ).show();
                } else if (user_star_status == 0) {
                    //认证正在审核中
                    basePopupView = new XPopup.Builder(this).asConfirm("提示",// 标题
                            "提现认证正在审核中，请等待！",// 内容
                            null,// 取消按钮文字
                            "确定",// 确定按钮文字
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    basePopupView.dismiss();
                                }
                            },// 确定按钮回调监听
                            null,// 取消按钮回调监听
                            true  // 是否隐藏取消按钮
                    ).show();
                } else {
                    // Any other status opens the application screen.
                    Intent intent = new Intent(this, StarShopkeeperActivity.class);
                    startActivity(intent);
                }


                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on each resume, so a payment method bound on another screen shows up on
        // return.
        initData();

    }
}
