/*
 * Stand-in for Umeng share's UMImage (see com.umeng.socialize.ShareAction): an image by URL.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
