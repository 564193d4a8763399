package dhm.com.dhmshop.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TakePhotoUtil {

    /** Saves the picture as a JPEG in the app's cache and returns its path ("" if it can't). */
    public static String saveToDisk3(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return "";
        }
        File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
