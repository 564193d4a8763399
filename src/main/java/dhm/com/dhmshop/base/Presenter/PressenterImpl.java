package dhm.com.dhmshop.base.Presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import okhttp3.Call;

/**
 * Posts a request's fields as a form to the server (Constant.PATH + path) and hands the JSON reply,
 * parsed into the given class, to the attached view on the main thread; a failed request or an
 * unreadable reply goes to the view's fail(message).
 */
public class PressenterImpl {
    private static final Gson GSON = new Gson();
    private LoginContract.IView view;

    public void attachView(LoginContract.IView view) {
        this.view = view;
    }

    public void sendMessage(Context context, String path, Map<String, String> map, final Class cls) {
        OkHttpUtils.post().url(Constant.PATH + path).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.fail(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Object bean;
                try {
                    bean = GSON.fromJson(response, cls);
                } catch (RuntimeException e) {
                    onError(null, e, id);
                    return;
                }
                if (view != null) {
                    view.requesta(bean);
                }
            }
        });
    }
}
