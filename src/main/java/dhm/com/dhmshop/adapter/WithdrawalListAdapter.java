/*
 * Feeds a RecyclerView of withdrawal records. showData replaces the list and redraws all rows,
 * while addData appends a page and announces only the new range. Each row is filled according to
 * the record's payment state, -1, 0 or 1, which decides the status label and which of the time and
 * amount views are visible. Tapping a row opens the withdrawal detail screen with the record's
 * fields passed as intent extras.
 */
package dhm.com.dhmshop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.WithdrawalListBean;
import dhm.com.dhmshop.updata.activity.WithdrawalDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalListAdapter extends RecyclerView.Adapter<WithdrawalListAdapter.ViewHolder> {
    private Context context;
    private List<WithdrawalListBean.DataBean> dataBeanList = new ArrayList<>();


    public WithdrawalListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so addData later appends to that same object.
     */
    public void showData(List<WithdrawalListBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public void addData(List<WithdrawalListBean.DataBean> list) {
        this.dataBeanList.addAll(list);
        // The start index is the size before the append: 4 existing rows plus 3 added gives a size
        // of 7, so 3 rows are inserted from index 4.
        notifyItemRangeInserted(this.dataBeanList.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_withdrawal_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // The state picks one of three layouts; any other value sets no text or visibility, so the
        // row keeps whatever its recycled views last showed.
        switch (dataBeanList.get(position).getPdc_payment_state()) {
            case -1:
                //被驳回
                viewHolder.itemPaymentState.setText("被驳回");
                //设置提现时间
                viewHolder.itemPaymentTime.setText("提现时间：" + dataBeanList.get(position).getPdc_addtime());
                //设置到账时间隐藏
                viewHolder.item_payment_time_finish.setVisibility(View.INVISIBLE);
                //设置提现金额
                viewHolder.item_payment_one.setText("¥" + dataBeanList.get(position).getPdc_amount());

                // In the rejected layout the first amount view is hidden after its text is set,
                // and the second view carries the full labelled amount, so only the requested
                // amount shows, with no received amount or fee.
                viewHolder.item_payment_one.setVisibility(View.INVISIBLE);

                viewHolder.item_payment_two.setText("提现金额：¥" + dataBeanList.get(position).getPdc_amount());

                // The fee view is hidden too, leaving only the state, the request time and the
                // amount visible.
                viewHolder.item_payment_three.setVisibility(View.INVISIBLE);
                break;
            case 0:
                //审核中
                viewHolder.itemPaymentState.setText("审核中");
                //设置提现时间
                viewHolder.itemPaymentTime.setText("提现时间：" + dataBeanList.get(position).getPdc_addtime());
                //设置到账时间隐藏
                viewHolder.item_payment_time_finish.setVisibility(View.INVISIBLE);
                //设置提现金额
                viewHolder.item_payment_one.setVisibility(View.VISIBLE);
                // Views are recycled across rows, so visibility is reset here; a holder last bound
                // to a rejected record would otherwise keep the first amount and fee views hidden.
                viewHolder.item_payment_three.setVisibility(View.VISIBLE);

                viewHolder.item_payment_one.setText("提现金额：¥" + dataBeanList.get(position).getPdc_amount());

                // In this state the second view switches from the requested amount to the received
                // amount.
                viewHolder.item_payment_two.setText("到账金额：¥" + dataBeanList.get(position).getPdc_actual_amount());

                viewHolder.item_payment_three.setText("手续费：¥" + dataBeanList.get(position).getPdc_commission());
                break;
            case 1:
                //已到账
                viewHolder.itemPaymentState.setText("已到账");
                //设置提现时间
                viewHolder.itemPaymentTime.setText("提现时间：" + dataBeanList.get(position).getPdc_addtime());
                //设置提现金额
                viewHolder.item_payment_one.setText("¥" + dataBeanList.get(position).getPdc_amount());

                //设置到账时间显示
                viewHolder.item_payment_time_finish.setVisibility(View.VISIBLE);
                //设置提现金额显示
                viewHolder.item_payment_one.setVisibility(View.VISIBLE);
                // Both the amount and fee views are made visible again, because an earlier binding
                // to a rejected record may have hidden them.
                viewHolder.item_payment_three.setVisibility(View.VISIBLE);

                //设置到账时间
                viewHolder.item_payment_time_finish.setText("到账时间：" + dataBeanList.get(position).getPdc_payment_time());
                //设置提现金额
                viewHolder.item_payment_one.setText("提现金额：¥" + dataBeanList.get(position).getPdc_amount());

                //设置到账金额
                viewHolder.item_payment_two.setText("到账金额：¥" + dataBeanList.get(position).getPdc_actual_amount());

                //设置手续费
                viewHolder.item_payment_three.setText("手续费：¥" + dataBeanList.get(position).getPdc_commission());

                break;
        }


        // The listener is reattached on every bind, replacing the one from the holder's previous
        // record.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WithdrawalDetailsActivity.class);
                /*
                 * pdcPaymentState:当前状态int类型（-1.被驳回 0.审核中 1.已到账）
                 * pdcAmount：提现金额
                 * pdcActualAmount：到账金额
                 * pdcCommission：手续费
                 * pdcaddTime：提现时间
                 * pdcbanktype：银行类型
                 * pdcbankno：银行卡号
                 * pdctradesn: 交易编号
                 * */
                intent.putExtra("pdcPaymentState", dataBeanList.get(position).getPdc_payment_state());
                // The state stays an int extra, while each other value becomes a String through
                // concatenation with an empty string, so a null field arrives as the text "null".
                intent.putExtra("pdcAmount", dataBeanList.get(position).getPdc_amount() + "");
                intent.putExtra("pdcActualAmount", dataBeanList.get(position).getPdc_actual_amount() + "");
                intent.putExtra("pdcCommission", dataBeanList.get(position).getPdc_commission() + "");
                intent.putExtra("pdcaddTime", dataBeanList.get(position).getPdc_addtime() + "");
                intent.putExtra("pdcbanktype", dataBeanList.get(position).getPdc_bank_type() + "");
                intent.putExtra("pdcbankno", dataBeanList.get(position).getPdc_bank_no() + "");
                intent.putExtra("pdctradesn", dataBeanList.get(position).getPdc_trade_sn() + "");
                context.startActivity(intent);
            }
        });
    }

    /**
     * The row count follows the list held now, whichever of showData or addData last changed it.
     */
    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * The holder fields are filled by ButterKnife.bind against the row layout's ids, so all six
     * must exist in item_withdrawal_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_payment_state)
        TextView itemPaymentState;
        @BindView(R.id.item_payment_time)
        TextView itemPaymentTime;
        @BindView(R.id.item_payment_time_finish)
        TextView item_payment_time_finish;
        @BindView(R.id.item_payment_one)
        TextView item_payment_one;
        @BindView(R.id.item_payment_two)
        TextView item_payment_two;
        @BindView(R.id.item_payment_three)
        TextView item_payment_three;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
