/*
 * Lists the goods of one earning's order, each row with picture, name, price and quantity.
 * ShowData swaps in the list and redraws. The ViewHolder gets its views through ButterKnife field
 * binding, and onBindViewHolder fills them from the bean at that position.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.ProfitListHBean;
import dhm.com.dhmshop.framework.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of the order an earning came from: picture, name, price and count.
 */
public class GoodsListNewAdapter extends RecyclerView.Adapter<GoodsListNewAdapter.ViewHolder> {
    private Context context;
    private List<ProfitListHBean.DataBean.ProfitListBean.OrderGoodsBean> list = new ArrayList<>();

    public GoodsListNewAdapter(Context context) {
        this.context = context;
    }

    public void ShowData(List<ProfitListHBean.DataBean.ProfitListBean.OrderGoodsBean> data) {
        // Held by reference; a null list makes getItemCount throw.
        list = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_list_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProfitListHBean.DataBean.ProfitListBean.OrderGoodsBean goods = list.get(position);
        // The image URL is handed to GlideUtil together with the target view, so the picture loads
        // into the recycled view.
        GlideUtil.loadImage(context, goods.getGoods_img(), holder.img_goods);
        holder.text_goods_name.setText(goods.getGoods_name());
        // Price and count get a fixed prefix. For example, price 12.5 and count 2 show "¥12.5" and
        // "x2".
        holder.text_goods_price.setText("¥" + goods.getGoods_price());
        holder.text_goods_num.setText("x" + goods.getGoods_num());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_goods)
        ImageView img_goods;
        @BindView(R.id.text_goods_name)
        TextView text_goods_name;
        @BindView(R.id.text_goods_price)
        TextView text_goods_price;
        @BindView(R.id.text_goods_num)
        TextView text_goods_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must run before any field is read in onBindViewHolder, or the fields stay
            // null.
            ButterKnife.bind(this, itemView);
        }
    }
}
