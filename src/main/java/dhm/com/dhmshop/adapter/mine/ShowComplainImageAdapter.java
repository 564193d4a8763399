package dhm.com.dhmshop.adapter.mine;

import android.content.Context;

import dhm.com.dhmshop.adapter.home.PingImageAdapter;

/**
 * The attachments of a complaint: a grid of image URIs, shown as review images are.
 */
public class ShowComplainImageAdapter extends PingImageAdapter {

    public ShowComplainImageAdapter(Context context) {
        super(context);
    }
}
