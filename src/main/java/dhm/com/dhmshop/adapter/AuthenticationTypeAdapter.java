/*
 * Shows certification types as one check box per row and keeps the ids the user checks in a set
 * that outlives view recycling. showData swaps in the whole list. onBindViewHolder reads each
 * row's state from the set and writes changes back through a listener. getCheckedData joins the
 * set in the order the ids were first checked, and selectNone empties the set and rebinds every
 * row so no box stays visibly checked.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.entity.AccredsListBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shop certification types as check boxes; getCheckedData gives the checked ids joined by commas,
 * selectNone clears them.
 */
public class AuthenticationTypeAdapter extends RecyclerView.Adapter<AuthenticationTypeAdapter.ViewHolder> {
    private final Context context;
    private List<AccredsListBean.DataBean> list = new ArrayList<>();
    /**
     * Insertion-ordered, so checking id 5 and then id 2 gives "5,2". Checking the same id twice
     * leaves one entry, and unchecking removes it wherever it sits.
     */
    private final Set<Integer> checked = new LinkedHashSet<>();

    public AuthenticationTypeAdapter(Context context) {
        this.context = context;
    }

    public void showData(List<AccredsListBean.DataBean> list) {
        // The caller's list is held by reference, not copied; passing null makes getItemCount
        // throw on the next layout.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns an empty string when nothing is checked.
     */
    public String getCheckedData() {
        return TextUtils.join(",", checked);
    }

    public void selectNone() {
        checked.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new CheckBox(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccredsListBean.DataBean bean = list.get(position);
        // The old listener is dropped before setChecked. Otherwise, restoring the state of a
        // recycled box would fire the listener of the row it showed before and add or remove that
        // row's id.
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setText(bean.getAccredName());
        holder.box.setChecked(checked.contains(bean.getAccredId()));
        // The lambda captures this row's bean, so a tap always changes the id shown in the box at
        // the time of binding.
        holder.box.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                checked.add(bean.getAccredId());
            } else {
                checked.remove(bean.getAccredId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox box;

        ViewHolder(@NonNull CheckBox itemView) {
            super(itemView);
            box = itemView;
        }
    }
}
