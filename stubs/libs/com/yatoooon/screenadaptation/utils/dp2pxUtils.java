/*
 * Stand-in for screenadaptation's dp2pxUtils (com.yatoooon.screenadaptation; not served):
 * converts dp to pixels with the display's density.
 */
package com.yatoooon.screenadaptation.utils;

import android.content.Context;

public class dp2pxUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
