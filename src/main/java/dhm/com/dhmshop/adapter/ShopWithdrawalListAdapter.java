/*
 * Lists a shop's withdrawal requests, binding each ShopCashdrawsListBean.Data to a row that shows
 * the account holder, request number, request time, a colored status label and the amount.
 * ShowData replaces the backing list and redraws; addData appends a further page and reports only
 * the new range. Tapping the amount opens ShopWithdrawalDetailsActivity with every shown field,
 * plus account number and withdrawal type, as string extras.
 */
package dhm.com.dhmshop.adapter;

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
import dhm.com.dhmshop.entity.ShopCashdrawsListBean;
import dhm.com.dhmshop.updata.activity.ShopWithdrawalDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopWithdrawalListAdapter extends RecyclerView.Adapter<ShopWithdrawalListAdapter.ViewHolder> {

    /**
     * Empty until ShowData is called, so the list first shows no rows; addData appends into
     * whichever list ShowData last installed.
     */
    private List<ShopCashdrawsListBean.Data> list = new ArrayList<>();

    private Context context;

    public ShopWithdrawalListAdapter(Context context) {
        this.context = context;
    }

    public void ShowData(List<ShopCashdrawsListBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<ShopCashdrawsListBean.Data> list) {
        this.list.addAll(list);
        // Insertion starts at the old size: 20 existing rows plus 10 appended gives 30, so rows 20
        // through 29 are reported.
        notifyItemRangeInserted(this.list.size()-list.size(),list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_withdrawal,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.item_shop_name.setText(list.get(position).getAccUser());
        holder.item_withdrawal_num.setText("提现单号："+list.get(position).getCashNo());
        holder.item_time.setText("申请时间："+list.get(position).getCreateTime());

        // Status is mapped by exact value: -1, 0 and 1 each set their own label and text color.
        if (list.get(position).getCashSatus()==-1){
            holder.item_status.setTextColor(Color.parseColor("#FF0000"));
            holder.item_status.setText("申请失败");
        }else if (list.get(position).getCashSatus()==0){
            holder.item_status.setTextColor(Color.parseColor("#526EE6"));
            holder.item_status.setText("待处理");
        }else if (list.get(position).getCashSatus()==1){
            holder.item_status.setTextColor(Color.parseColor("#161414"));
            holder.item_status.setText("已到账");
        }

        holder.item_money.setText("¥"+list.get(position).getMoney());

        // The listener goes on the amount view; this adapter gives no other view in the row a
        // listener.
        holder.item_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ShopWithdrawalDetailsActivity.class);
                // Every extra is made a String by prefixing an empty string, so the numeric status
                // arrives as its decimal text, for example 0 becomes "0".
                intent.putExtra("cashNo",""+list.get(position).getCashNo());
                intent.putExtra("accNo",""+list.get(position).getAccNo());
                intent.putExtra("drawal_type",""+list.get(position).getDrawal_type());
                intent.putExtra("accUser",""+list.get(position).getAccUser());
                intent.putExtra("money",""+list.get(position).getMoney());
                intent.putExtra("createTime",""+list.get(position).getCreateTime());
                intent.putExtra("cashSatus",""+list.get(position).getCashSatus());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop_name)
        TextView item_shop_name;
        @BindView(R.id.item_withdrawal_num)
        TextView item_withdrawal_num;
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_status)
        TextView item_status;
        @BindView(R.id.item_money)
        TextView item_money;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
