/*
 * Shows the selectable values of one product spec as check-style chips. A row counts as selected
 * only when its param_check string equals "1", and that choice sets both the checkbox state and
 * the background drawable. Tapping anywhere on a row passes its position to the OnShopClick
 * listener. A new selection only shows up after the data changes and the rows are rebound, for
 * example through setShopList.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.framework.module.commodity.entity.OneGoodsEntity;

import java.util.ArrayList;
import java.util.List;

public class GoodsParamAdapter extends RecyclerView.Adapter<GoodsParamAdapter.ViewHolder> {
    /**
     * Empty until setShopList supplies the values; later it holds the caller's list itself.
     */
    private List<OneGoodsEntity.SpecBean.ListBean> shopList = new ArrayList<>();
    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;

    public GoodsParamAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<OneGoodsEntity.SpecBean.ListBean> stringList) {
        this.shopList = stringList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.param_flow, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // equals is called on the value, so getParam_check must not be null; any other value, such
        // as "0" or "true", renders as unchecked with the type_ordern background.
        if (shopList.get(i).getParam_check().equals("1")){
            viewHolder.itemName.setChecked(true);
            viewHolder.lin.setBackgroundResource(R.drawable.type_orders);
        }else {
            viewHolder.itemName.setChecked(false);
            viewHolder.lin.setBackgroundResource(R.drawable.type_ordern);
        }
        viewHolder.itemName.setText(shopList.get(i).getItemName());
        // Making the CheckBox non-clickable stops it from toggling itself and lets the tap reach
        // itemView's listener, so the checked state only changes through the data.
        viewHolder.itemName.setClickable(false);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is the position at bind time; a listener must be registered through
                // setaddClick(OnShopClick) before the first tap, since a null field is called
                // directly.
                onshopClick.item(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox itemName;
        public LinearLayout lin;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.itemName);
            lin = itemView.findViewById(R.id.lin);
        }
    }

    public interface OnClick {
        void item(int i);
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnIntentClick {
        void item(int i, int j);
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public interface OnShopClick {
        void item(int i);
    }

    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }
}
