/*
 * Stand-in for OkHttpUtils (com.zhy:okhttputils), which no registry serves: only the members the
 * app calls, handing the requests on to okhttp3. Where the system property mall.server is set
 * (e.g. http://127.0.0.1:8123), every request goes to that server instead of the host it names,
 * those of other users of its client (Glide's image loads) too.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(chain ->
            chain.proceed(chain.request().newBuilder().url(serverUrl(chain.request().url().toString())).build())).build();

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    public static OkHttpUtils getInstance() {
        return new OkHttpUtils();
    }

    public OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    /** The url with scheme, host and port of the mall.server setting, where it is set. */
    public static HttpUrl serverUrl(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty("mall.server");
        if (server == null || server.isEmpty()) {
            return httpUrl;
        }
        HttpUrl to = HttpUrl.get(server);
        return httpUrl.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }
}
