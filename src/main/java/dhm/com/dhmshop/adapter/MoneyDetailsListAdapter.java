/*
 * Lists wallet ledger entries with title, time and a signed amount. setData replaces the rows with
 * a private copy. addData appends a page and tells the RecyclerView only about the new range, so
 * existing rows are not redrawn.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.MoneyDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet ledger rows: what the money moved for, when, and the amount (income with "+",
 * expenditure with "-").
 */
public class MoneyDetailsListAdapter extends RecyclerView.Adapter<MoneyDetailsListAdapter.ViewHolder> {
    private Context context;
    private List<MoneyDetailsBean.DataBean.WalletListBean> list = new ArrayList<>();

    public MoneyDetailsListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MoneyDetailsBean.DataBean.WalletListBean> data) {
        // Copying means later addData calls never change the caller's list, and null gives an
        // empty list.
        list = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addData(List<MoneyDetailsBean.DataBean.WalletListBean> data) {
        list.addAll(data);
        // The range starts at the old size. For example, with 10 rows, adding 5 reports 5
        // insertions from index 10. A null data list throws.
        notifyItemRangeInserted(list.size() - data.size(), data.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_money_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoneyDetailsBean.DataBean.WalletListBean bean = list.get(position);
        holder.text_wallet_title.setText(bean.getWallet_title());
        holder.text_wallet_time.setText(bean.getCreate_time());
        // Type 1 gets "+" and every other type gets "-". So type 1 with 20 shows "+20", and type 2
        // with 20 shows "-20".
        holder.text_wallet_money.setText((bean.getWallet_type() == 1 ? "+" : "-") + bean.getWallet_money());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_wallet_title)
        TextView text_wallet_title;
        @BindView(R.id.text_wallet_time)
        TextView text_wallet_time;
        @BindView(R.id.text_wallet_money)
        TextView text_wallet_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
