/*
 * Shows a list of categories, each as a round image and a name, and reports the id of a tapped
 * entry to the listener given at construction. showData replaces the list and redraws all rows.
 * onBindViewHolder loads the thumbnail through GlideUtil.loadCircleImage.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.TabVicinityShopBean;
import dhm.com.dhmshop.framework.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectSortListAdapter extends RecyclerView.Adapter<SelectSortListAdapter.ViewHolder> {
    private Context context;
    private List<TabVicinityShopBean.CodeBean> list = new ArrayList<>();
    /**
     * Set once, from the parent passed to the first onCreateViewHolder call.
     */
    private RecyclerView recyclerView;
    public SelectSortListAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void showData(List<TabVicinityShopBean.CodeBean> newData) {
        list = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_select_sort_list, parent, false);
        if (recyclerView == null) {
            // The cast relies on the parent being the RecyclerView itself, which is the case for
            // holders it creates.
            recyclerView = (RecyclerView) parent;
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.item_text.setText(list.get(position).getName());
        GlideUtil.loadCircleImage(context, list.get(position).getThumb(), holder.img_photo);
        holder.itemView.setOnClickListener(view -> {
            // The listener is called without a null check, so the constructor must receive a
            // non-null one.
            onItemClickListener.onItemClick(list.get(position).getId());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_text)
        TextView item_text;
        @BindView(R.id.img_photo)
        ImageView img_photo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the getId() value of the tapped entry, not its list position.
         */
        void onItemClick(int id);

    }
}
