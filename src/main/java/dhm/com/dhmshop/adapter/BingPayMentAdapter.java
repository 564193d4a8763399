/*
 * Lists payment binding entries handed in through showData. Each row shows a fixed label for the
 * entry's bank_type and whether a name or number has been stored, and a tap opens an edit screen
 * for that entry. Entries of type 3 go to SettingPayMentActivityNew with every bank detail field
 * as an extra. Other types go to SettingPayMentActivity with only the id, type, name and number.
 * Each ViewHolder gets its two TextViews through ButterKnife.bind.
 */
package dhm.com.dhmshop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.BindPayMentBean;
import dhm.com.dhmshop.updata.activity.SettingPayMentActivity;
import dhm.com.dhmshop.updata.activity.SettingPayMentActivityNew;

import java.util.ArrayList;
import java.util.List;

public class BingPayMentAdapter extends RecyclerView.Adapter<BingPayMentAdapter.ViewHolder> {

    private Context context;
    /**
     * This starts as an empty list, so getItemCount returns 0 and no rows are drawn until showData
     * supplies data.
     */
    private List<BindPayMentBean.DataBean> bindPayList = new ArrayList<>();

    public BingPayMentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, then redraws every row. Later
     * changes the caller makes to that list show up at the next notify.
     */
    public void showData(List<BindPayMentBean.DataBean> bindPayList) {
        this.bindPayList = bindPayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bindpayment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Types 1, 2 and 3 each get their own fixed label. Type 3 is labelled as a bank card, and
        // the click handler below treats it separately too.
        switch (bindPayList.get(position).getBank_type()) {
            case 1:
                holder.itemTextPaymentName.setText("微信");
                break;
            case 2:
                holder.itemTextPaymentName.setText("支付宝");
                break;
            case 3:
                holder.itemTextPaymentName.setText("银行卡");
                break;
        }
        // TextUtils.isEmpty treats both null and "" as empty. The row reads as not bound only when
        // the name and the account number are both missing. Either one alone marks the row as
        // bound.
        if (TextUtils.isEmpty(bindPayList.get(position).getTure_name()) && TextUtils.isEmpty(bindPayList.get(position).getBank_num())) {
            holder.getItemTextPaymentStatus.setText("未绑定  ＞");
        } else {
            holder.getItemTextPaymentStatus.setText("已绑定  ＞");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 entries carry the full bank detail set. The bank id, account type and
                // branch number are turned into text with "" +, so the target screen receives them
                // as String extras.
                if (bindPayList.get(position).getBank_type() == 3) {
                    Intent intent = new Intent(context, SettingPayMentActivityNew.class);
                    intent.putExtra("bankId", "" + bindPayList.get(position).getBank_id());
                    intent.putExtra("bank_account_type", "" + bindPayList.get(position).getBank_account_type());
                    intent.putExtra("bank_name", bindPayList.get(position).getBank_name());
                    intent.putExtra("bank_zhihang_name", bindPayList.get(position).getBank_zhihang_name());
                    intent.putExtra("bank_zhihang_num", "" + bindPayList.get(position).getBank_zhihang_num());
                    intent.putExtra("bank_province", bindPayList.get(position).getBank_province());
                    intent.putExtra("bank_city", bindPayList.get(position).getBank_city());
                    intent.putExtra("tureName", bindPayList.get(position).getTure_name());
                    intent.putExtra("bankNum", bindPayList.get(position).getBank_num());
                    intent.putExtra("bank_area_path", bindPayList.get(position).getBank_area_path());
                    context.startActivity(intent);
                } else {
                    // Here bankId and bankType are passed with the types their getters return, not
                    // as strings. This screen must therefore read bankId differently from the type
                    // 3 screen.
                    Intent intent = new Intent(context, SettingPayMentActivity.class);
                    intent.putExtra("bankId", bindPayList.get(position).getBank_id());
                    intent.putExtra("bankType", bindPayList.get(position).getBank_type());
                    intent.putExtra("tureName", bindPayList.get(position).getTure_name());
                    intent.putExtra("bankNum", bindPayList.get(position).getBank_num());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bindPayList.size();
    }

    /**
     * The fields stay package-visible so the ViewBinding class can assign them from outside the
     * holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_text_payment_name)
        TextView itemTextPaymentName;
        @BindView(R.id.item_text_payment_status)
        TextView getItemTextPaymentStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
