/*
 * Shows choices as check boxes where exactly one can be picked. A tap on a row marks that bean
 * checked and all others unchecked. The whole list is then passed to OnShopClick when one is
 * registered; otherwise the adapter redraws itself. setShopList takes the caller's list, so the
 * caller sees the changed flags.
 */
package dhm.com.dhmshop.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.FunctionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pick-one list of choices: a tap checks that row, unchecks the others and hands the list back
 * through OnShopClick.
 */
public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {
    private Context context;
    private List<FunctionBean.DataBean> shopList = new ArrayList<>();
    private OnShopClick onShopClick;

    public FunctionAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<FunctionBean.DataBean> shopList) {
        // Null becomes an empty list so getItemCount and the click loop never see null.
        this.shopList = shopList == null ? new ArrayList<FunctionBean.DataBean>() : shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_function, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.check.setText(shopList.get(position).getDataName());
        // The box state comes only from the bean, so a recycled box shows the right row.
        holder.check.setChecked(shopList.get(position).isChecked());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single choice: the tapped position becomes true and every other becomes false.
                // So tapping row 2 of 4 gives false, false, true, false.
                for (int i = 0; i < shopList.size(); i++) {
                    shopList.get(i).setChecked(i == position);
                }
                // With a listener set, the rows are not redrawn here. The boxes change on screen
                // only if the listener refreshes the adapter.
                if (onShopClick != null) {
                    onShopClick.item(shopList);
                } else {
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setaddClick(OnShopClick onShopClick) {
        this.onShopClick = onShopClick;
    }

    public interface OnShopClick {
        void item(List<FunctionBean.DataBean> list);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.function_check);
        }
    }
}
