package dhm.com.dhmshop.utils;

import java.io.File;

/**
 * The package names are used only to build the directory path that isInstallPackage checks.
 */
public class StartAppUtil {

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
     * This only tests whether /data/data/<package> exists and never asks the package manager.
     * File.exists returns false when the path cannot be seen by this process.
     */
    private static boolean isInstallPackage(String packageName) {
        String packagePath="/data/data/"+packageName;
        File file=new File(packagePath);
        return file.exists();
    }
}
