package dhm.com.dhmshop.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands a route to the AMap (高德) app. Callers first ask isGdMapInstalled() and show their own
 * message when it is not there.
 */
public class MapUtils {
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";

    /** True when the AMap app's data folder exists on this device. */
    public static boolean isGdMapInstalled() {
        return new File("/data/data/" + PN_GAODE_MAP).exists();
    }

    /**
     * Opens AMap's route planner from the start point (0, 0 and a null name: "my location") to the
     * destination.
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan?sourceApplication=dhmshop");
        if (slat != 0 || slon != 0) {
            uri.append("&sname=").append(Uri.encode(sname)).append("&slat=").append(slat).append("&slon=").append(slon);
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(Uri.encode(dname))
                .append("&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.setPackage(PN_GAODE_MAP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
