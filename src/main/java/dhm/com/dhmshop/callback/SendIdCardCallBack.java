/*
 * Turns an HTTP response into a RealNameBean: a null body is rejected with IllegalStateException,
 * otherwise the text is logged under the NetworkResponse tag and mapped by a fresh Gson.
 */
package dhm.com.dhmshop.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import dhm.com.dhmshop.entity.RealNameBean;

import okhttp3.Response;

public abstract class SendIdCardCallBack extends Callback<RealNameBean> {

    @Override
    public RealNameBean parseNetworkResponse(Response response, int id) throws Exception {
        if (response.body() == null) {
            throw new IllegalStateException("Response body is null");
        }
        // The body can be consumed only once, so this one string feeds both the log line and the
        // parser.
        String string = response.body().string();
        Log.d("NetworkResponse", "Response: " + string);
        return parseToRealNameBean(string);
    }

    // 手动将 JSON 转换成 RealNameBean
    private RealNameBean parseToRealNameBean(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, RealNameBean.class);
    }
}
