/*
 * Builds its cell list from a fresh copy of NormalBean.getAllItems(), dropping the entry at index
 * 14 unless it has been switched on. Each tap is forwarded with both the bean and its shown
 * position.
 */
package dhm.com.dhmshop.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.NormalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The Me tab's tool grid: one cell (icon and name) per NormalBean, in declaration order. The cell
 * at index 14 (商家管理) shows only while toggleItem14Visibility(true) is in force.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private final OnItemClickListener listener;
    private final Context context;
    private List<NormalBean> items = new ArrayList<>(NormalBean.getAllItems());

    public MyAdapter(OnItemClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        // remove(int) drops by index, so getAllItems() must hold at least 15 entries or this
        // throws IndexOutOfBoundsException.
        items.remove(14);
    }

    public void toggleItem14Visibility(boolean visible) {
        // Rebuilds from a new copy each time, so calling with false twice still removes only one
        // cell instead of shifting another out.
        items = new ArrayList<>(NormalBean.getAllItems());
        if (!visible) {
            items.remove(14);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NormalBean bean = items.get(position);
        holder.image.setImageResource(bean.getImage());
        holder.name.setText(bean.getName());
        // position is the index in the shown list: while cell 14 is hidden, position 14 holds the
        // bean declared at index 15, so the bean is what identifies the tool.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(bean, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(NormalBean bean, int position);
    }
}
