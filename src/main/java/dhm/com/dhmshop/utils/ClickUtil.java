package dhm.com.dhmshop.utils;

import android.os.SystemClock;

public class ClickUtil {
    private static final long MIN_DELAY = 1000;
    private static long lastClick = -MIN_DELAY;

    /** True when a click may go ahead: none was let through in the last second. */
    public static boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_DELAY) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
