/*
 * Builds an order summary grouped by shop. Each row shows the shop name, the freight, and a total
 * formatted to two decimals, and it nests a vertical RecyclerView listing that shop's goods
 * through an OrderDetailAdapter. setShopList swaps the outer list and redraws. Each bind builds a
 * new layout manager and a new inner adapter for its row.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.ShopCarBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailOneAdapter extends RecyclerView.Adapter<OrderDetailOneAdapter.ViewHolder> {

    private Context context;
    private List<ShopCarBean> shopList = new ArrayList<>();
    public OrderDetailOneAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<ShopCarBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new LinearLayoutManager is made on every bind. A layout manager can belong to only one
        // RecyclerView, and recycled rows are bound again.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recy.setLayoutManager(manager);

        holder.shop_name.setText(shopList.get(position).getShopName());
        holder.yunfei_money.setText("￥"+shopList.get(position).getYunfei());
        // The total passes through Float.valueOf and DecimalFormat "0.00", so 12.5 shows as
        // "￥12.50" and 3 as "￥3.00".
        String money = new DecimalFormat("0.00").format(Float.valueOf(shopList.get(position).getTotalHeji()));
        holder.heji_money.setText("￥"+money);
        // A new inner adapter per bind makes the nested list hold only this shop's goods. Calling
        // setShopList after setAdapter lets its notifyDataSetChanged redraw the attached list.
        OrderDetailAdapter adapter = new OrderDetailAdapter(context);
        holder.recy.setAdapter(adapter);
        adapter.setShopList(shopList.get(position).getGoodsbean());
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Caches the freight, nested list, shop name and total views of item_orderone.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
         public TextView yunfei_money;
         public RecyclerView recy;
         public TextView shop_name;
         public TextView heji_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            yunfei_money = itemView.findViewById(R.id.yunfei_money);
            recy = itemView.findViewById(R.id.recy);
            shop_name = itemView.findViewById(R.id.shop_name);
            heji_money = itemView.findViewById(R.id.heji_money);
        }
    }

    private OnClick onClick;
    public interface OnClick {
        void item(int position);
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
    /**
     * The argument's compile-time type picks this overload or the OnIntentClick one.
     */
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }

}
