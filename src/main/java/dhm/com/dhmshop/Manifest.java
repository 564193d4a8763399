/*
 * Holds the app's JPush message permission name as a constant string.
 */
package dhm.com.dhmshop;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "dhm.com.dhmshop.permission.JPUSH_MESSAGE";
    }
}
