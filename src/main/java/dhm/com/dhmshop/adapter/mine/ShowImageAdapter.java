/*
 * Shows picked bitmaps as tiles, followed by one add tile while fewer than MAX are shown. With n
 * bitmaps the count is n+1 when n < 5, and the last position (equal to n) is the add tile; at five
 * or more, exactly five bitmap tiles show and the add tile does not. Tapping the add tile calls
 * OnIntentClick.item(). showImage swaps the list and redraws. The delete icon is hidden on every
 * tile.
 */
package dhm.com.dhmshop.adapter.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;

import java.util.ArrayList;

/**
 * The pictures picked for an upload followed by an add tile (up to five pictures) that asks the
 * picker again through OnIntentClick; each pick replaces the whole selection.
 */
public class ShowImageAdapter extends RecyclerView.Adapter<ShowImageAdapter.ViewHolder> {
    /**
     * Caps the tiles. For example, 3 bitmaps give 4 tiles, 5 give 5 with no add tile, and 7 still
     * give 5, so bitmaps past the fifth are not shown.
     */
    private static final int MAX = 5;
    private ArrayList<Bitmap> list;
    private Context context;
    private OnIntentClick onIntentClick;

    /**
     * The list must not be null, because getItemCount reads its size on the first layout.
     */
    public ShowImageAdapter(ArrayList<Bitmap> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void showImage(ArrayList<Bitmap> bitmaps) {
        this.list = bitmaps;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_showimage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.del.setVisibility(View.GONE);
        // Position equals size only while size is below MAX; once size reaches MAX the count is
        // capped at MAX, so this branch is never reached.
        if (position == list.size()) {
            holder.imageView.setImageResource(R.drawable.ph_image);
            // setaddClick must be called before the user taps this tile. The lambda calls
            // onIntentClick with no null check.
            holder.itemView.setOnClickListener(v -> onIntentClick.item());
        } else {
            holder.imageView.setImageBitmap(list.get(position));
            // The listener is cleared because this holder may be a recycled add tile that still
            // carries the add listener.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size() < MAX ? list.size() + 1 : MAX;
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public interface OnIntentClick {
        void item();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;
        public ImageView del;

        public ViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            del = view.findViewById(R.id.del);
        }
    }
}
