/*
 * Runs once per process before any screen and sets up the shared services in order. It publishes
 * two of them through static fields: WxLogin.api for the WeChat calls, and the MessageHandler read
 * through getMessageHandler().
 */
package dhm.com.dhmshop.view;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.zhy.http.okhttp.OkHttpUtils;

import cn.jpush.android.api.JPushInterface;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.manager.MessageHandler;
import dhm.com.dhmshop.utils.StartAppUtil;
import dhm.com.dhmshop.wxapi.WxLogin;

import java.io.InputStream;

/**
 * Starts what the screens rely on: toasts, Fresco, Glide (loading over the app's OkHttp client),
 * WeChat, push with its spoken messages, Umeng.
 */
public class App extends Application {
    private static MessageHandler messageHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.init(this);
        StartAppUtil.init(this);
        Fresco.initialize(this);
        // Swaps Glide's network loader so that image URLs are fetched through the same OkHttp
        // client that OkHttpUtils uses.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(OkHttpUtils.getInstance().getOkHttpClient()));
        WxLogin.api = WXAPIFactory.createWXAPI(this, Constant.Wx_APP_ID, true);
        WxLogin.api.registerApp(Constant.Wx_APP_ID);
        // Until this line runs, getMessageHandler() returns null.
        messageHandler = new MessageHandler(this);
        JPushInterface.init(this);
        UMConfigure.preInit(this, null, "dhmshop");
    }

    public static MessageHandler getMessageHandler() {
        return messageHandler;
    }
}
