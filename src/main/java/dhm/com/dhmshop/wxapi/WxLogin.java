package dhm.com.dhmshop.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/** The app's one WeChat API, registered with Constant.Wx_APP_ID at start (App). */
public class WxLogin {
    public static IWXAPI api;
}
