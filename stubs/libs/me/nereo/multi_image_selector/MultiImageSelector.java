/*
 * Stand-in for MultiImageSelector (me.nereo.multi_image_selector), which no registry serves: the
 * library's picker screen lets the user take a photo or choose pictures from the device. Here
 * start() asks the device's own picture picker (ACTION_PICK, image/*) with the options set; the
 * picker answers the request with the chosen file paths in the "select_result" string list.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import java.util.ArrayList;

public class MultiImageSelector {

    private boolean showCamera = true;
    private int count = 9;
    private boolean multi = true;
    private ArrayList<String> origin;

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi)
                .putExtra("max_count", count)
                .putExtra("show_camera", showCamera);
        if (origin != null) {
            intent.putStringArrayListExtra("default_list", origin);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
