/*
 * Shows a ranking list where each row gives a place, a user name and a direct count. ShowData
 * replaces the whole list and redraws it. The place shown comes only from the row index, so the
 * list must arrive already in rank order.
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

public class ShareVolumeRankAdapter extends RecyclerView.Adapter<ShareVolumeRankAdapter.ViewHolder> {
    private List<RankBean.DataBean> list = new ArrayList<>();
    private Context context;

    public ShareVolumeRankAdapter(Context context) {
        this.context = context;
    }

    public void ShowData(List<RankBean.DataBean> newData) {
        // Keeps the given list as it is. A null list would fail in getItemCount.
        list = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_rank, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The rank is 1-based. Position 0 shows 第1名 and position 4 shows 第5名.
        holder.text_item_ranking.setText("第" + (position + 1) + "名");
        holder.text_item_name.setText(list.get(position).getUserName());
        // Appending "" turns the count into a String so the CharSequence overload of setText is
        // used. A bare int would be read as a resource id.
        holder.text_data.setText(list.get(position).getDirect_count()+"");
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
