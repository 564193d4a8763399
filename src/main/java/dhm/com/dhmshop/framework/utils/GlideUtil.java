/*
 * Wraps Glide so a caller loads a url into an ImageView in one call: plain, cropped to a circle,
 * or with rounded corners and a zero-saturation color filter.
 */
package dhm.com.dhmshop.framework.utils;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/** Loads pictures by url into image views. */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** Loads the picture with rounded corners of the given radius (px), shown in grey. */
    public static void loadGrayscaleImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
        // The filter is set on the view itself, not on the Glide request, so it stays after this
        // load. Later images in the same view stay grey until the filter is cleared, and loadImage
        // and loadCircleImage do not clear it.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
