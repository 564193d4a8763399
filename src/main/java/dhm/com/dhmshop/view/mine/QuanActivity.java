/*
 * Fetches one agreement text by its title and shows it. The name extra is both the page title and
 * the title parameter of GetAboutCon. The request is sent straight from initView, and requesta
 * shows the content on code 1 or the server's message otherwise.
 */
package dhm.com.dhmshop.view.mine;

import android.widget.TextView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.AboutConBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * An agreement page (extra "name": 服务协议 or 隐私政策): its text as the server keeps it.
 */
public class QuanActivity extends BaseActiity implements LoginContract.IView {
    private TextView content;

    @Override
    protected int getLayout() {
        return R.layout.activity_quan;
    }

    @Override
    protected void initView() {
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.title)).setText(name);
        content = findViewById(R.id.content);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        PressenterImpl pressenter = new PressenterImpl();
        pressenter.attachView(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // The server chooses the text by this title, so the caller's name must match an entry it
        // keeps.
        map.put("title", name);
        pressenter.sendMessage(this, Constant.GetAboutCon, map, AboutConBean.class);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void requesta(Object object) {
        // This screen sends a single request, so every reply is taken as an AboutConBean.
        AboutConBean bean = (AboutConBean) object;
        if (bean.getCode() == 1) {
            content.setText(bean.getData().getContent());
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void fail(String msg) {
        ToastUtil.show(msg);
    }
}
