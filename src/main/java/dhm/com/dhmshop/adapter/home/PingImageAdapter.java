/*
 * Shows up to six image URIs as thumbnail rows in a RecyclerView, with the delete icon of each row
 * hidden. setList replaces the URI list and redraws all rows. The rows load their images straight
 * from the URI strings.
 */
package dhm.com.dhmshop.adapter.home;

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
import java.util.List;

public class PingImageAdapter extends RecyclerView.Adapter<PingImageAdapter.ViewHolder> {

    /**
     * Starts empty, so the count is 0 before setList is called.
     */
    private List<String> list=new ArrayList<>();
    private OnIntentClick onIntentClick;
    private OnClick onClick;
    private Context context;

    public PingImageAdapter(Context context) {
        this.context = context;
    }
    public void  showImage( List<Bitmap> bitmaps){
        notifyDataSetChanged();

    }

    public void  setList( List<String> list){
        // Stores the caller's list object itself, not a copy.
        this.list = list;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_showimage, null);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Hidden on every bind, so a recycled row never shows the delete icon.
        holder.del.setVisibility(View.GONE);
        holder.imageView.setImageURI(list.get(position));
    }

    @Override
    public int getItemCount() {
        // Caps the row count at six. A list of 9 URIs shows 6 rows, and URIs from index 6 onward
        // are never bound. An empty list shows no rows.
        if (list.size() <=6) {
            return list.size();
        }else {
            return 6;
        }
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }
    public interface OnClick {
        void item(int i);
    }
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }
    public interface OnIntentClick {
        void item();
    }

    /**
     * Looks up the URI-loading image view and the delete icon once per inflated row, so binding
     * does not search the view tree again.
     */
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
