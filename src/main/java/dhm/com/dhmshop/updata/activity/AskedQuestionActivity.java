/*
 * Shows a vertical list of frequently asked questions loaded from the server. initView sets up the
 * status bar, binds the views, creates the presenter with this activity as its view and installs
 * the list adapter. initData posts the token to the questions-list endpoint, which needs the
 * presenter, so initView has to run first. The presenter sends its answer back through requesta or
 * fail.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.AskedQuestionAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.AskedQuestionBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AskedQuestionActivity extends BaseActiity implements LoginContract.IView{
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private PressenterImpl pressenter;
    private AskedQuestionAdapter askedQuestionAdapter;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // Transparent navigation bar, with dark icons and status-bar text so they show against a
        // light background.
        ImmersionBar.with(this).transparentNavigationBar().navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        // Binding must come before recycler is used below, otherwise the field is still null.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        // Attaching this activity lets the presenter call back requesta and fail.
        pressenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        askedQuestionAdapter = new AskedQuestionAdapter(this);
        recycler.setAdapter(askedQuestionAdapter);
    }

    @Override
    protected void initData() {
        final Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // The result class tells the presenter what type to parse the response into; requesta
        // checks for that same type.
        pressenter.sendMessage(this, "/appapi/information/questions_list",map,AskedQuestionBean.class);
    }

    /**
     * Left empty, so a failed request shows no message and the list stays empty.
     */
    @Override
    public void fail(String message) {

    }

    @Override
    public void requesta(Object message) {
        if (message instanceof AskedQuestionBean){
            AskedQuestionBean bean = (AskedQuestionBean) message;
            // A code of 1 means success and fills the list; any other code shows the server's
            // message as a toast.
            if (bean.getCode()==1){
                askedQuestionAdapter.ShowData(bean.getData());
            }else {
                ToastUtil.show(bean.getMessage());
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_asked_question;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
