/*
 * Lists a goods item's appraisals, each with the user's photo, login name and text, using entries
 * supplied through setDataList. Every row opens the same GoodspingActivity, passing the gid given
 * to the constructor. All rows share that one id, whichever appraisal is tapped. The holder's
 * views are bound through ButterKnife.bind.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.content.Intent;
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
import dhm.com.dhmshop.framework.module.commodity.entity.OneGoodsEntity;
import dhm.com.dhmshop.framework.utils.GlideUtil;
import dhm.com.dhmshop.view.home.GoodspingActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailsPingAdapter extends RecyclerView.Adapter<DetailsPingAdapter.ViewHolder> {

    private Context context;
    private List<OneGoodsEntity.GoodsAppraisesBean> list = new ArrayList<>();
    /**
     * The goods id is fixed for the adapter's lifetime and goes into every row's click intent.
     */
    private int gid;

    public DetailsPingAdapter(Context context, int gid) {
        this.gid = gid;
        this.context = context;
    }

    /**
     * Replaces the held list with the caller's list by reference and redraws all rows.
     */
    public void setDataList(List<OneGoodsEntity.GoodsAppraisesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_details_ping, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The user photo is loaded into the avatar view through GlideUtil.loadCircleImage, with
        // context passed along to it.
        GlideUtil.loadCircleImage(context, list.get(position).getUserPhoto(), holder.user_image_item);
        holder.user_name_item.setText(list.get(position).getLoginName());
        holder.ping_content_item.setText(list.get(position).getContent());
        // The listener ignores which row was tapped: every row sends the same gid extra, so the
        // screen opened does not depend on position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodspingActivity.class);
                intent.putExtra("gid", gid);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_image_item)
        ImageView user_image_item;
        @BindView(R.id.user_name_item)
        TextView user_name_item;
        @BindView(R.id.ping_content_item)
        TextView ping_content_item;
        @BindView(R.id.ping_image_item)
        ImageView ping_image_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
