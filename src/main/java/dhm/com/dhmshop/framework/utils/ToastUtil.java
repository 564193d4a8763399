package dhm.com.dhmshop.framework.utils;

import android.content.Context;
import android.widget.Toast;

/** Short toasts from anywhere; the application context is given once at start (App). */
public class ToastUtil {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
