/*
 * Stand-in for JPush's entry point (the JPush SDK is not served). There is no push service here:
 * init and setAlias do nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
