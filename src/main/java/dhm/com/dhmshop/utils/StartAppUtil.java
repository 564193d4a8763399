package dhm.com.dhmshop.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The package names are asked of the package manager by isInstallPackage, with the application
 * context given once at start (App).
 */
public class StartAppUtil {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    //各个app的包名
    public static final String PN_TB_PACK="com.taobao.taobao";
    public static final String PN_JD_PACK="com.jingdong.app.mall";
    public static final String PN_PDD_PACK="com.xunmeng.pinduoduo";
    public static final String PN_SN_PACK="com.com.suning.mobile.ebuy";
    public static final String PN_DY_PACK="com.ss.android.ugc.aweme";
    //判断在本机是否已经有相应的app了
    //1.淘宝
    public static boolean isTbInstalled(){
        return isInstallPackage(PN_TB_PACK);
    }

    //2.京东
    public static boolean isJDInstalled(){
        return isInstallPackage(PN_JD_PACK);
    }

    // 3.拼多多
    public static boolean isPDDInstalled(){
        return isInstallPackage(PN_PDD_PACK);
    }

    //4.苏宁
    public static boolean isSNInstalled(){
        return isInstallPackage(PN_SN_PACK);
    }

    //5.抖音
    public static boolean isDYInstalled(){
        return isInstallPackage(PN_DY_PACK);
    }



    /**
     * Asks the package manager; the manifest's queries make these packages visible to it.
     */
    private static boolean isInstallPackage(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
