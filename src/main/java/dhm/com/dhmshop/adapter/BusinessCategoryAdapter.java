/*
 * Shows business categories as check boxes and keeps the checked category ids in a set held by the
 * adapter, not by the beans. showData and HideData both replace the shown list, so the set
 * survives switching between a full and a short list. Any box in either list then reappears
 * checked if its id is in the set. getCheckedData joins the set with commas for sending.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.entity.BusinessListBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Business categories as check boxes. showData shows every category, HideData the short list;
 * the checked ones stay checked across both, and getCheckedData gives their ids joined by commas.
 */
public class BusinessCategoryAdapter extends RecyclerView.Adapter<BusinessCategoryAdapter.ViewHolder> {
    private final Context context;
    private List<BusinessListBean.DataBean> list = new ArrayList<>();
    /**
     * Ids checked while a longer list was shown stay here after a shorter list replaces it, so
     * they still appear in getCheckedData even when their boxes are off screen.
     */
    private final Set<Integer> checked = new LinkedHashSet<>();

    public BusinessCategoryAdapter(Context context) {
        this.context = context;
    }

    public void showData(List<BusinessListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Behaves exactly like showData; only the list passed in differs.
     */
    public void HideData(List<BusinessListBean.DataBean> list) {
        showData(list);
    }

    public String getCheckedData() {
        return TextUtils.join(",", checked);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new CheckBox(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BusinessListBean.DataBean bean = list.get(position);
        // Clearing the listener first stops setChecked on a recycled box from changing the id of
        // the row it showed before.
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setText(bean.getCatName());
        // A category is shown checked when its id is in the set, for example after the user
        // checked it in the other list.
        holder.box.setChecked(checked.contains(bean.getCatId()));
        holder.box.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                checked.add(bean.getCatId());
            } else {
                checked.remove(bean.getCatId());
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
