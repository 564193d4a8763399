/*
 * Lists the city entries of a region search, the ChildDTO level nested inside the province
 * entries, and labels each with its signing state from is_agent. Rows carry no tap action and no
 * arrow, so the list only displays results.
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
import dhm.com.dhmshop.entity.WaitSignListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The cities a region search found, with their signing status.
 */
public class SearchCityListAdapter extends RecyclerView.Adapter<SearchCityListAdapter.ViewHolder> {


    private Context context;
    /**
     * Empty until setShopList; getItemCount then counts the list passed in.
     */
    private List<WaitSignListBean.DataDTO.ChildDTO> shopList = new ArrayList<>();

    public SearchCityListAdapter(Context context) {
        this.context = context;
    }
    public void setShopList(List<WaitSignListBean.DataDTO.ChildDTO> list) {
        this.shopList = list;
        // Redraws all rows; the list object is kept as passed, so a later addData mutates it.
        notifyDataSetChanged();
    }
    public void addData(List<WaitSignListBean.DataDTO.ChildDTO> list) {
        shopList.addAll(list);
        // Notifies only the new tail: 0 rows plus 6 gives a start of 6 - 6 = 0 and a length of 6.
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
        final WaitSignListBean.DataDTO.ChildDTO dataBean = shopList.get(position);
        holder.text_name.setText(dataBean.getAreaName());
        // Only 0 reads as unsigned; any other is_agent value, not only 1, shows the signed label.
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
