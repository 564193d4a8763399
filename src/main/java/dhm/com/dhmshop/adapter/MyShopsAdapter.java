/*
 * Shows a cart grouped by shop. Each shop row holds its goods rows, built by hand into a
 * LinearLayout on every bind. The beans in shopList are the shared state: shop and goods check
 * boxes and the quantity steppers write into them, then call notifyItemChanged so the whole shop
 * row is rebuilt from them. After that the matching listener is told, so the caller can update
 * totals or the server.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.MyShops;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart by shop: a shop's check box checks all its goods; each goods line has its own check box
 * and a quantity stepper (1 up to the stock). Changes are made on the shared beans, then reported.
 */
public class MyShopsAdapter extends RecyclerView.Adapter<MyShopsAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, so the listeners and the caller see the same bean objects the adapter
     * changes.
     */
    private List<MyShops.DataBean> shopList = new ArrayList<>();
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopItemClick onShopItemClick;
    private OnShopItemChange onShopItemChange;

    public MyShopsAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<MyShops.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myshops, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyShops.DataBean shop = shopList.get(position);
        holder.shopName.setText(shop.getShopName());
        // Any checked-change listener is cleared. Shop changes are handled by a click listener
        // instead, so setChecked here never reports a change.
        holder.shopCheck.setOnCheckedChangeListener(null);
        holder.shopCheck.setChecked(shop.isChecked());
        holder.shopCheck.setOnClickListener(v -> {
            boolean check = holder.shopCheck.isChecked();
            shop.setChecked(check);
            // Checking or unchecking a shop sets every goods line in it to the same state.
            for (MyShops.DataBean.ListBean goods : shop.getList()) {
                goods.setChecked(check);
            }
            // Rebinding rebuilds this shop's goods rows so their boxes show the new states.
            notifyItemChanged(position);
            if (onClick != null) {
                onClick.item(position, check);
            }
        });
        // The holder may be recycled from another shop, so its old goods rows are removed before
        // this shop's rows are added.
        holder.goodsList.removeAllViews();
        for (int i = 0; i < shop.getList().size(); i++) {
            holder.goodsList.addView(goodsRow(holder.goodsList, position, i));
        }
    }

    /**
     * Builds one goods row. It reads the shop and goods again by index, so the click handlers act
     * on the beans shared with the list.
     */
    private View goodsRow(ViewGroup parent, int position, int index) {
        MyShops.DataBean shop = shopList.get(position);
        MyShops.DataBean.ListBean goods = shop.getList().get(index);
        View row = LayoutInflater.from(context).inflate(R.layout.item_myshops_goods, parent, false);
        CheckBox check = row.findViewById(R.id.goods_check);
        TextView num = row.findViewById(R.id.goods_num);
        ((SimpleDraweeView) row.findViewById(R.id.goods_image)).setImageURI(goods.getGoodsImg());
        ((TextView) row.findViewById(R.id.goods_name)).setText(goods.getGoodsName());
        ((TextView) row.findViewById(R.id.goods_price)).setText("￥" + goods.getGoods_discount_price());
        num.setText(String.valueOf(goods.getCartNum()));
        check.setChecked(goods.isChecked());
        // The shop box becomes checked only when every goods line is checked, and unchecked as
        // soon as one is not.
        check.setOnClickListener(v -> {
            goods.setChecked(check.isChecked());
            boolean all = true;
            for (MyShops.DataBean.ListBean g : shop.getList()) {
                all &= g.isChecked();
            }
            shop.setChecked(all);
            notifyItemChanged(position);
            if (onShopItemClick != null) {
                onShopItemClick.item(position, shop);
            }
        });
        // Both buttons pass only indexes. changeNum looks the goods up again and checks the
        // limits.
        row.findViewById(R.id.goods_minus).setOnClickListener(v -> changeNum(position, index, -1));
        row.findViewById(R.id.goods_plus).setOnClickListener(v -> changeNum(position, index, 1));
        return row;
    }

    /**
     * Adds by to the quantity unless the result leaves the allowed range. Then it saves the new
     * quantity, rebuilds the shop row and reports the shop and goods indexes.
     */
    private void changeNum(int position, int index, int by) {
        MyShops.DataBean shop = shopList.get(position);
        MyShops.DataBean.ListBean goods = shop.getList().get(index);
        int cartNum = goods.getCartNum() + by;
        // Below 1 is refused, so 1 minus 1 does nothing. Above the stock is refused only when
        // adding and when the stock is positive: stock 5 stops at 5, while stock 0 sets no upper
        // limit.
        if (cartNum < 1 || (by > 0 && goods.getGoodsStock() > 0 && cartNum > goods.getGoodsStock())) {
            return;
        }
        goods.setCartNum(cartNum);
        notifyItemChanged(position);
        if (onShopItemChange != null) {
            onShopItemChange.item(position, index, shop);
        }
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox shopCheck;
        final TextView shopName;
        final LinearLayout goodsList;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            shopCheck = itemView.findViewById(R.id.shop_check);
            shopName = itemView.findViewById(R.id.shop_name);
            goodsList = itemView.findViewById(R.id.goods_list);
        }
    }

    /** A shop's check box was changed (position of the shop, new state). */
    public interface OnClick {
        void item(int item, boolean check);
    }

    /**
     * Registers the listener told after a shop check box is clicked.
     */
    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnIntentClick {
        void item(int shop, int goods);
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    /** A goods line's check box was changed; the shop with its new states. */
    public interface OnShopItemClick {
        void item(int shop, MyShops.DataBean cartNum);
    }

    /**
     * Registers the listener told after a goods check box is clicked, with the shop bean as it
     * stands afterwards.
     */
    public void settiemClick(OnShopItemClick onShopItemClick) {
        this.onShopItemClick = onShopItemClick;
    }

    /** A goods line's quantity was changed. */
    public interface OnShopItemChange {
        void item(int shop, int goods, MyShops.DataBean myshop);
    }

    /**
     * Registers the listener told after a quantity changes, with the shop bean holding the new
     * count.
     */
    public void settiemchange(OnShopItemChange onShopItemChange) {
        this.onShopItemChange = onShopItemChange;
    }
}
