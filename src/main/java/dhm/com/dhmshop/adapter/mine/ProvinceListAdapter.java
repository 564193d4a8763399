/*
 * Lists province entries from the signing data, labelling each by its is_agent flag and showing a
 * right arrow that leads into that province's city list. Data arrives whole through setShopList or
 * page by page through addData, which appends to the same list.
 */
package dhm.com.dhmshop.adapter.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.ProvinceListBean;
import dhm.com.dhmshop.updata.activity.WaitSignCityActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Provinces open for signing with their status. Tapping a row opens WaitSignCityActivity, passing
 * the province id as "parentId" and its name as "province".
 */
public class ProvinceListAdapter extends RecyclerView.Adapter<ProvinceListAdapter.ViewHolder> {


    private Context context;
    /**
     * Empty at first, so the list shows no rows; setShopList replaces it with the caller's list
     * object.
     */
    private List<ProvinceListBean.DataDTO> shopList = new ArrayList<>();

    public ProvinceListAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<ProvinceListBean.DataDTO> list) {
        this.shopList = list;
        notifyDataSetChanged();
    }
    public void addData(List<ProvinceListBean.DataDTO> list) {
        shopList.addAll(list);
        // Notifies only the appended tail: with 20 rows and 10 more added, the range starts at 30
        // - 10 = 20 and spans 10.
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
        // Sets the arrow on the end side on each bind, with no left, top or bottom drawable.
        holder.text_type.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_right_gray_back,0);
        // 0 means unsigned and shows "虚以待位"; any other value, not only 1, counts as signed.
        if (dataBean.getIs_agent()==0){
            holder.text_type.setText("虚以待位");
        }else {
            holder.text_type.setText("已签约");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WaitSignCityActivity.class);
                // Concatenation turns the id into a String, so the receiver gets a string extra,
                // not a number.
                intent.putExtra("parentId",""+dataBean.getAreaId());
                intent.putExtra("province",dataBean.getAreaName());
                context.startActivity(intent);
            }
        });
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
