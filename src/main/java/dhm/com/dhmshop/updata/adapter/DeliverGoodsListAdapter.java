/*
 * Shows goods awaiting delivery as a selectable RecyclerView list and reports the selection to a
 * listener. Each item's own selected flag picks its checkbox icon on bind, while selectedGoodsIds
 * keeps the matching ids. A tap flips the flag, updates the id list, re-binds that row and hands
 * the listener a copy of the ids. Items already delivered show a third icon and cannot be
 * selected.
 */
package dhm.com.dhmshop.updata.adapter;

import android.annotation.SuppressLint;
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
import dhm.com.dhmshop.entity.WaitDeliverBean;
import dhm.com.dhmshop.framework.utils.GlideUtil;
import dhm.com.dhmshop.framework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//代发货列表适配器
public class DeliverGoodsListAdapter extends RecyclerView.Adapter<DeliverGoodsListAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before ShowData runs. After that it is the caller's
     * own list, and taps change its selected flags in place.
     */
    private List<WaitDeliverBean.Data.DateList> list = new ArrayList<>();
    /**
     * Ids in tap order; the contains check on select keeps duplicates out.
     */
    private List<Integer> selectedGoodsIds = new ArrayList<>();  // 存储选中商品的 ID

    public interface OnGoodsSelectedListener {
        void onGoodsSelected(List<Integer> selectedIds);  // 回调选中的商品 ID 列表
    }

    /**
     * May be null; taps still toggle selection, and only the callback is skipped.
     */
    private OnGoodsSelectedListener listener;

    public DeliverGoodsListAdapter(Context context, OnGoodsSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the whole list and re-binds every row; selectedGoodsIds is not touched here.
     */
    public void ShowData(List<WaitDeliverBean.Data.DateList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_deliver_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // There are three icon states: not delivered and selected, not delivered and unselected,
        // and delivered.
        if (!list.get(position).isHasDeliver()) {
            // 检查当前商品是否被选中
            if (list.get(position).isSelected()) {
                holder.image_select.setImageResource(R.mipmap.icon_select_yes); // 选中状态
            } else {
                holder.image_select.setImageResource(R.mipmap.icon_select_none); // 未选中状态
            }
        } else {
            holder.image_select.setImageResource(R.mipmap.icon_select_no); // 已发货，不可选
        }
        GlideUtil.loadGrayscaleImage(context, list.get(position).getGoodsImg(), holder.shop_image, 5);
        holder.shop_name.setText(list.get(position).getGoodsName());
        holder.shop_price.setText("¥" + list.get(position).getGoodsPrice());
        holder.shop_number.setText("x" + list.get(position).getGoodsNum());
        // 选择事件
        holder.itemView.setOnClickListener(view -> {

            // For delivered items a tap only shows a toast, and both their flag and the id list
            // stay unchanged.
            if (!list.get(position).isHasDeliver()) {
                // 切换选中状态
                list.get(position).setSelected(!list.get(position).isSelected());
                // 如果当前商品被选中，将其添加到选中列表中
                if (list.get(position).isSelected()) {
                    if (!selectedGoodsIds.contains(list.get(position).getId())) {
                        selectedGoodsIds.add(list.get(position).getId());
                    }
                } else {
                    selectedGoodsIds.remove(list.get(position).getId());
                }
                // Re-runs onBindViewHolder for this row so its icon matches the new flag.
                notifyItemChanged(position);  // 刷新单个项的状态

                // 通知选中的商品 ID 列表更新
                if (listener != null) {
                    // A fresh ArrayList, so the listener can keep or change it without touching
                    // the adapter's list. For example, tapping ids 7 then 9 sends [7, 9], and
                    // tapping 7 again sends [9].
                    listener.onGoodsSelected(new ArrayList<>(selectedGoodsIds));
                }
            } else {
                ToastUtil.show("当前商品已发货，无法选择！");
            }

        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_select)
        ImageView image_select;//是否选中
        @BindView(R.id.shop_image)
        ImageView shop_image;//商品图片
        @BindView(R.id.shop_name)
        TextView shop_name;//商品名字
        @BindView(R.id.shop_price)
        TextView shop_price;//商品金额
        @BindView(R.id.shop_number)
        TextView shop_number;//商品数量

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
