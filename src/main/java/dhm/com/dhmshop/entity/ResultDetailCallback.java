package dhm.com.dhmshop.entity;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * An OkHttpUtils callback that reads the reply of an upload as a Result.
 */
public abstract class ResultDetailCallback extends Callback<Result> {

    @Override
    public Result parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), Result.class);
    }
}
