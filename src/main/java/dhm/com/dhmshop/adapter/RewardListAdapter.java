/*
 * Shows a list of reward entries, each with creation time, type name, reward amount, coupon amount
 * and settlement status, and opens a detail screen when a row is tapped. showData replaces the
 * list and redraws all rows. addData appends a page and announces only the new range. A tap passes
 * that entry, cast to Serializable, to RewardEtailsActivity under the key profitListBean.
 */
package dhm.com.dhmshop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.ProfitListHBean;
import dhm.com.dhmshop.updata.activity.RewardEtailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RewardListAdapter extends RecyclerView.Adapter<RewardListAdapter.ViewHolder> {
    private List<ProfitListHBean.DataBean.ProfitListBean> rewardList = new ArrayList<>();
    private Context context;

    public RewardListAdapter(Context context) {
        this.context = context;
    }

    public void showData(List<ProfitListHBean.DataBean.ProfitListBean> data) {
        // Holds the caller's list itself, so a later addData appends into that same list. That
        // list must therefore accept additions.
        rewardList = data;
        notifyDataSetChanged();
    }

    public void addData(List<ProfitListHBean.DataBean.ProfitListBean> data) {
        rewardList.addAll(data);
        // The start index is the old size. For example, 10 items plus 5 new gives 15 - 5 = 10,
        // with a count of 5. This only holds because addAll has already run.
        notifyItemRangeInserted(rewardList.size() - data.size(),data.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_raward,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.textCreateTime.setText(rewardList.get(position).getCreate_time());
        // Amounts are shown as the getters return them, with only a prefix added. No formatting or
        // rounding happens here.
        holder.textMoney.setText("奖励¥"+rewardList.get(position).getMoney());
        holder.textTypeName.setText(rewardList.get(position).getProfit_type_name());
        holder.itemTextprice.setText("金额：¥"+rewardList.get(position).getCoupon_money());
        // Status 0 is shown in red and 1 in grey. Any other value leaves the text and colour from
        // an earlier use of a recycled holder.
        if (rewardList.get(position).getStatus()==0){
            holder.itemTextStatus.setText("待结算");
            holder.itemTextStatus.setTextColor(Color.RED);
        }else if (rewardList.get(position).getStatus()==1){
            holder.itemTextStatus.setText("已结算");
            holder.itemTextStatus.setTextColor(Color.GRAY);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  =new Intent(context,RewardEtailsActivity.class);
                // The cast selects the Serializable overload of putExtra. It succeeds only if the
                // bean class implements Serializable; otherwise the tap throws ClassCastException.
                intent.putExtra("profitListBean",(Serializable)rewardList.get(position));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return rewardList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_createt_time)
        TextView textCreateTime;
        @BindView(R.id.text_type_name)
        TextView textTypeName;
        @BindView(R.id.text_money)
        TextView textMoney;
        @BindView(R.id.item_text_price)
        TextView itemTextprice;
        @BindView(R.id.item_text_status)
        TextView itemTextStatus;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
