/*
 * Holds the single ImageView that the banner adapters create for each page.
 */
package dhm.com.dhmshop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one banner picture.
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    /**
     * The item view itself, kept typed so binding needs no lookup.
     */
    public ImageView imageView;

    public ImageHolder(@NonNull ImageView view) {
        super(view);
        this.imageView = view;
    }
}
