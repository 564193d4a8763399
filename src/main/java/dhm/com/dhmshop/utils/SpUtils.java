package dhm.com.dhmshop.utils;

import android.content.Context;

/**
 * The app's saved settings (uid, userType, userName, pay_oderId). A value never saved reads as
 * "0", which for uid means logged out.
 */
public class SpUtils {
    private static final String NAME = "dhmshop";

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "0");
    }
}
