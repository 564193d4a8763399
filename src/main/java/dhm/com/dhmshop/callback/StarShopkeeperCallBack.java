/*
 * Turns an HTTP response into a StarShopkeeperBean by reading the body once as text and parsing it
 * with JsonUtil.jsonToBean; subclasses supply the other callbacks.
 */
package dhm.com.dhmshop.callback;

import com.zhy.http.okhttp.callback.Callback;

import dhm.com.dhmshop.entity.StarShopkeeperBean;
import dhm.com.dhmshop.utils.JsonUtil;

import okhttp3.Response;

public abstract class StarShopkeeperCallBack extends Callback<StarShopkeeperBean> {

    @Override
    public StarShopkeeperBean parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        return JsonUtil.jsonToBean(string, StarShopkeeperBean.class);
    }
}
