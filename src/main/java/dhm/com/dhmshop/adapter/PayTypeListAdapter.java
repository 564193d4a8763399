/*
 * Lists the payment methods a user can pick from, each shown as an icon, a label and a radio
 * button, and reports the pick to a listener. ShowData swaps in a new list and redraws everything.
 * onBindViewHolder fills a row from its bank_type and checks the radio only on the row whose index
 * equals selectedPosition. A click on the row or on its radio stores the new index, redraws all
 * rows so the earlier check is cleared, then passes the row's item to the listener.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.BindPayMentBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeListAdapter extends RecyclerView.Adapter<PayTypeListAdapter.ViewHolder> {
    private List<BindPayMentBean.DataBean> list = new ArrayList<>();
    private Context context;
    /**
     * -1 means nothing is picked yet, so no row starts checked. This is an adapter index, and
     * ShowData does not reset it.
     */
    private int selectedPosition = -1;

    public PayTypeListAdapter(Context context, OnItemSelectedListener onItemSelectedListener) {
        this.context = context;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row.
     */
    public void ShowData(List<BindPayMentBean.DataBean> newData) {
        list = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pay_type_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only bank_type 1, 2 and 3 set an icon and a label. For any other value, the row keeps
        // whatever a recycled holder showed before.
        if (list.get(position).getBank_type() == 1) {
            holder.item_img.setImageResource(R.mipmap.icon_wx);
            holder.item_text.setText("微信");
        } else if (list.get(position).getBank_type() == 2) {
            holder.item_img.setImageResource(R.mipmap.icon_zfb);
            holder.item_text.setText("支付宝");
        } else if (list.get(position).getBank_type() == 3) {
            holder.item_img.setImageResource(R.mipmap.icon_bank);
            holder.item_text.setText("银行卡");
        }
        // Set on every bind so that a recycled holder never carries a check left over from another
        // row.
        holder.radio_btn.setChecked(position == selectedPosition);

        holder.itemView.setOnClickListener(view -> {
            // getAdapterPosition gives the row's current index. Redrawing all rows unchecks the
            // old radio and checks the new one.
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (onItemSelectedListener != null) {
                // The item passed is read with the position captured when this row was bound.
                onItemSelectedListener.onItemSelected(list.get(position));  // 获取当前点击位置的数据
            }
        });

        // 添加 RadioButton 点击监听器
        holder.radio_btn.setOnClickListener(view -> {
            // Repeats the row-click steps. Tapping the radio itself then selects the row the same
            // way instead of only toggling the button.
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(list.get(position));  // 获取当前点击位置的数据
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_img)
        ImageView item_img;
        @BindView(R.id.item_text)
        TextView item_text;
        @BindView(R.id.radio_btn)
        RadioButton radio_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Set by the constructor and may be null, so both click handlers check it before calling.
     */
    private OnItemSelectedListener onItemSelectedListener;
    public interface OnItemSelectedListener {
        void onItemSelected(BindPayMentBean.DataBean selectedItem);  // 定义接口方法
    }


}
