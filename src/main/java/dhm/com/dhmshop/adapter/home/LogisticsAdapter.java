/*
 * Shows logistics tracking entries from a single LogisticsBean.DataBeanX, one row per entry. Each
 * row shows the entry's text and its time string, which DateUtil splits into a month-day part and
 * an hour-minute part. setShopList swaps the bean and redraws, and getItemCount returns 0 while
 * the bean's data list is null.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.LogisticsBean;
import dhm.com.dhmshop.utils.DateUtil;

import java.text.ParseException;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty bean rather than null, so getItemCount can call getData() before any data
     * arrives, and its null check yields 0.
     */
    private LogisticsBean.DataBeanX shopList = new LogisticsBean.DataBeanX();

    public LogisticsAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(LogisticsBean.DataBeanX shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_logistics, parent, false);
        return new ViewHolder(view);
    }

    /**
     * hhmm and mmdd are shared by all binds. If parsing throws a ParseException, they keep the
     * values from the last row that parsed, and those values are shown.
     */
    private String hhmm,mmdd;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.context.setText(shopList.getData().get(position).getContext());
        try {
            // Both parts are parsed from the same time string, and DateUtil decides the exact
            // output formats.
            hhmm = DateUtil.StringToDateHHMM(shopList.getData().get(position).getTime());
            mmdd = DateUtil.StringToDateMMDD(shopList.getData().get(position).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Set after the try block, so the row's texts are always assigned even when parsing fails.
        holder.month.setText(mmdd);
        holder.time.setText(hhmm);
    }

    @Override
    public int getItemCount() {
        if (shopList.getData()== null){
            return 0;
        }
        return shopList.getData().size();

    }

    /**
     * The holder's context field is a TextView, distinct from the adapter's Context field with the
     * same name.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
         public TextView month;
         public TextView time;
         public TextView context;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            month = itemView.findViewById(R.id.month);
            time = itemView.findViewById(R.id.time);
            context = itemView.findViewById(R.id.context);
        }
    }

    private OnClick onClick;
    public interface OnClick {
        void item(int position, boolean use);
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private OnIntentClick onIntentClick;
    public interface OnIntentClick {
        void item(int position, int num);
    }
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    private OnShopClick onshopClick;
    public interface OnShopClick {
        void item(int position);
    }
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }

}
