/*
 * Feedback screen. The commit button checks the typed text and posts it through the presenter
 * together with the stored token and uid. requesta shows the server's message and closes the
 * screen only when the reply code is 1.
 */
package dhm.com.dhmshop.updata.activity;

import android.widget.EditText;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/** Feedback on the app's functions (功能反馈): the text is sent to FeedBackAdd and the screen closes. */
public class FunctionActivity extends BaseActiity implements LoginContract.IView {
    private PressenterImpl pressenter;
    private EditText content;

    @Override
    protected int getLayout() {
        return R.layout.activity_function;
    }

    @Override
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        content = findViewById(R.id.edit_content);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            // The text is trimmed first, so a box holding only spaces counts as empty and nothing
            // is sent.
            String text = content.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtil.show("请输入反馈内容");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("token", Constant.TOKEN);
            // The uid is read through SpUtils under the key "uid". No login check happens here.
            map.put("uid", SpUtils.getString(this, "uid"));
            map.put("content", text);
            pressenter.sendMessage(this, Constant.FeedBackAdd, map, Bean.class);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void requesta(Object object) {
        // This screen makes only one request, and it expects a Bean, so the cast holds. Any code
        // other than 1 keeps the screen open with the message shown.
        Bean bean = (Bean) object;
        ToastUtil.show(bean.getMessage());
        if (bean.getCode() == 1) {
            finish();
        }
    }

    @Override
    public void fail(String msg) {
        ToastUtil.show(msg);
    }
}
