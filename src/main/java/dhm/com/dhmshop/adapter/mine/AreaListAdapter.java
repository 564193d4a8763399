/*
 * Lists areas by name, with a status label chosen from each area's is_agent flag. setShopList
 * replaces the list and redraws all rows, while addData appends a page and animates only the new
 * rows. Rows get no click handling here.
 */
package dhm.com.dhmshop.adapter.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.ProvinceListBean;

import java.util.ArrayList;
import java.util.List;

public class AreaListAdapter extends RecyclerView.Adapter<AreaListAdapter.ViewHolder> {


    private Context context;
    /**
     * Starts empty, so the count is 0 until data arrives. After setShopList it is the caller's own
     * list.
     */
    private List<ProvinceListBean.DataDTO> shopList = new ArrayList<>();

    public AreaListAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<ProvinceListBean.DataDTO> list) {
        this.shopList = list;
        notifyDataSetChanged();
    }
    /**
     * Appends to the stored list, which after setShopList is the caller's list, so that list grows
     * too. The inserted range starts at the old size, e.g. 10 rows plus 5 notifies positions 10 to
     * 14.
     */
    public void addData(List<ProvinceListBean.DataDTO> list) {
        shopList.addAll(list);
        notifyItemRangeInserted(shopList.size()-list.size(),list.size());
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_wait_sign, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ProvinceListBean.DataDTO dataBean = shopList.get(position);
        holder.text_name.setText(dataBean.getAreaName());
        // A value of 0 selects the first label, and every other value selects the second.
        if (dataBean.getIs_agent()==0){
            holder.text_type.setText("虚以待位");
        }else {
            holder.text_type.setText("已签约");
        }
    }
    @Override
    public int getItemCount() {
        return shopList.size();
    }


    /**
     * Caches the area name and status views of item_wait_sign.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text_name;
        public TextView text_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);
            text_type = itemView.findViewById(R.id.text_type);
        }
    }
}
