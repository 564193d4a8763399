/*
 * Shows branch bank names as plain strings, one per row in the platform's single-line item layout,
 * and reports a tapped name to the listener given at construction. The caller replaces the whole
 * list through updateData, which redraws every row. A null list shows no rows.
 */
package dhm.com.dhmshop.updata.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Branch banks found by the search; tapping one hands it to the listener.
 */
public class SeachBranchBankAdapter extends RecyclerView.Adapter<SeachBranchBankAdapter.ViewHolder> {
    private List<String> list;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String data);
    }

    public SeachBranchBankAdapter(List<String> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    /**
     * Stores the given list itself rather than a copy. notifyDataSetChanged then rebinds all rows,
     * since no single-item change is reported.
     */
    public void updateData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String data = list.get(position);
        holder.name.setText(data);
        // Each bind sets a new listener that captures that bind's string, so a tap reports exactly
        // the name the row is showing.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(data));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
