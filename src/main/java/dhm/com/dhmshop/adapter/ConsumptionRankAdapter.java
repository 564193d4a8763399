/*
 * Shows a ranked list of users from the entries passed to ShowData. Each row displays a place
 * label worked out from its position, the user name, and the entry's contribute sum. Rows use the
 * item_rank layout, and the views are bound through ButterKnife.bind.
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
import dhm.com.dhmshop.entity.RankBean;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionRankAdapter extends RecyclerView.Adapter<ConsumptionRankAdapter.ViewHolder> {

    /**
     * This starts empty, so the adapter reports zero rows until ShowData is called.
     */
    private List<RankBean.DataBean> list = new ArrayList<>();
    private Context context;

    public ConsumptionRankAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list by reference and redraws every row. The list order decides the ranks
     * shown.
     */
    public void ShowData(List<RankBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConsumptionRankAdapter.ViewHolder holder, int position) {
        // position is zero-based, so the first row reads 第1名 and the tenth row reads 第10名. The
        // rank comes only from list order, never from a field of the entry.
        holder.text_item_ranking.setText("第" + (position + 1) + "名");
        holder.text_item_name.setText(list.get(position).getUserName());
        // This column shows getContribute_sum for each entry.
        holder.text_data.setText(list.get(position).getContribute_sum());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_ranking)
        TextView text_item_ranking;
        @BindView(R.id.text_item_name)
        TextView text_item_name;
        @BindView(R.id.text_data)
        TextView text_data;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
