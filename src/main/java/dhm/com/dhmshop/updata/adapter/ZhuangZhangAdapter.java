/*
 * Shows transfer records in a RecyclerView, either all incoming or all outgoing. The resource
 * value given at construction picks the direction for every row. The value 1 shows the sender's
 * user and login names with a plus sign, and any other value shows the friend's names with a minus
 * sign. The row layout is fixed and does not depend on resource.
 */
package dhm.com.dhmshop.updata.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.ZhuangzhangListBean;

import java.util.List;

public class ZhuangZhangAdapter extends RecyclerView.Adapter<ZhuangZhangAdapter.ViewHolder> {

    private Context context;
    private List<ZhuangzhangListBean.Data> dataList;
    /**
     * Not a layout id: onCreateViewHolder always inflates item_zhaungzhang, and only the value 1
     * is checked.
     */
    private int resource;

    public ZhuangZhangAdapter(Context context, int resource, List<ZhuangzhangListBean.Data> list) {
        this.context = context;
        // The list is kept as given and read on every bind, so changes to it show only after a
        // notify call.
        this.dataList = list;
        this.resource = resource;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhaungzhang, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (resource == 1) {
            holder.text1.setText("转入");
            // Nested formats build name(login): the inner one joins the name with "(" plus the
            // login, and the outer one appends ")". For example, userA and loginA yield
            // "userA(loginA)".
            holder.text3.setText(String.format("%s)", String.format("%s%s", dataList.get(position).getIn_userName(), "(" + dataList.get(position).getIn_loginName())));
            holder.text4.setText(dataList.get(position).getTransfer_Time());
            // The amount is shown as getMoney returns it, with a plus prefix, so 50.00 becomes
            // +50.00; outgoing rows use a minus prefix instead.
            holder.text5.setText(String.format("+%s", dataList.get(position).getMoney()));
        } else {
            holder.text1.setText("转出");
            holder.text3.setText(String.format("%s)", String.format("%s%s", dataList.get(position).getFriend_userName(), "(" + dataList.get(position).getFriend_loginName())));
            holder.text4.setText(dataList.get(position).getTransfer_Time());
            holder.text5.setText(String.format("-%s", dataList.get(position).getMoney()));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text1_zhuan)
        TextView text1;
        @BindView(R.id.text2_zhuan)
        TextView text2;
        @BindView(R.id.text3_zhuan)
        TextView text3;
        @BindView(R.id.text4_zhuan)
        TextView text4;
        @BindView(R.id.text5_zhuan)
        TextView text5;
        @BindView(R.id.contast)
        ConstraintLayout conTast;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
