/*
 * Turns an HTTP response into a Bean by reading the whole body once as text and passing it to
 * JsonUtil.jsonToBean; subclasses implement the remaining callbacks.
 */
package dhm.com.dhmshop.callback;

import com.zhy.http.okhttp.callback.Callback;

import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.utils.JsonUtil;

import okhttp3.Response;

public abstract class SaveShopStepCallBack extends Callback<Bean> {
    @Override
    public Bean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        return JsonUtil.jsonToBean(string, Bean.class);
    }
}
