/*
 * Shows a single-select list of type names in which the selected row gets a blue background and
 * white text and the others get grey. A tap records the row's position, redraws every row so only
 * the new choice is highlighted, and passes the position to the registered callback.
 */
package dhm.com.dhmshop.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.ProfitTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class IncomeTypeAdapter extends RecyclerView.Adapter<IncomeTypeAdapter.ViewHolder> {
    private Context context;
    private List<ProfitTypeListBean.Data> shopList = new ArrayList<>();
    /**
     * -1 matches no position, so no row is highlighted until the first tap.
     */
    private int selectPosition = -1;
    private OnIntentClick onIntentClick;

    public IncomeTypeAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<ProfitTypeListBean.Data> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_income_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Both colors are chosen from the same comparison, so background and text always switch
        // together.
        viewHolder.linear_bg.setBackgroundColor(Color.parseColor(selectPosition == position ? "#3F65DF" : "#F6F6F6"));
        viewHolder.text_name.setTextColor(Color.parseColor(selectPosition == position ? "#ffffff" : "#6D6767"));
        viewHolder.text_name.setText(shopList.get(position).getTypeName());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at tap time while the callback gets the bind-time
                // position; they match unless rows moved without a rebind. A full redraw clears
                // the old highlight, and the callback must be set before any tap.
                selectPosition = viewHolder.getAbsoluteAdapterPosition();
                notifyDataSetChanged();
                onIntentClick.item(position);
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text_name;
        public LinearLayout linear_bg;

        public ViewHolder(@NonNull View view) {
            super(view);
            text_name = view.findViewById(R.id.text_name);
            linear_bg = view.findViewById(R.id.linear_bg);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current list, which is empty until setShopList is called.
        return shopList.size();
    }

    /**
     * Registers the receiver of tapped positions; only one is kept, and a later call replaces it.
     */
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public interface OnIntentClick {
        void item(int position);
    }
}
