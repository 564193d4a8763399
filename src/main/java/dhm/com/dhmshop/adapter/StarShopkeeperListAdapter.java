/*
 * Shows the star shopkeeper applications held in StarShopkeeperListBean.DataBean items, one row
 * each with review state, creation time and star grade. ShowData is the only way to load data: it
 * replaces the list and redraws every row. A row tap opens StarShopkeeperListDetailsActivity with
 * contact, mobile, licence picture, remarks and status, each passed as a string.
 */
package dhm.com.dhmshop.adapter;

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
import dhm.com.dhmshop.entity.StarShopkeeperListBean;
import dhm.com.dhmshop.updata.activity.StarShopkeeperListDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class StarShopkeeperListAdapter extends RecyclerView.Adapter<StarShopkeeperListAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so the adapter reports zero rows until ShowData supplies one.
     */
    private List<StarShopkeeperListBean.DataBean> starList = new ArrayList<>();

    private Context context;

    public StarShopkeeperListAdapter(Context context) {
        this.context = context;
    }

    public void ShowData(List<StarShopkeeperListBean.DataBean> starList){
        this.starList = starList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_starshopkeeper,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Review state is chosen by exact status value: 0, 1 and -1 each have their own label.
        if (starList.get(position).getStatus()==0){
            holder.itemTextStarShopState.setText("审核中！");
        }else if(starList.get(position).getStatus()==1){
            holder.itemTextStarShopState.setText("已通过！");
        }else if (starList.get(position).getStatus()==-1){
            holder.itemTextStarShopState.setText("被驳回！");
        }
        holder.itemTextStarShopCreateTime.setText(starList.get(position).getCreate_time());
        // Star level is compared against 1 through 7 in turn, and each matched level selects the
        // grade label with that many stars, so level 3 shows the three-star label.
        if (starList.get(position).getStar_level() == 1){
            holder.itemTextStarShopGrade.setText("一星店主");
        }else if (starList.get(position).getStar_level() == 2){
            holder.itemTextStarShopGrade.setText("二星店主");
        }else if (starList.get(position).getStar_level() == 3){
            holder.itemTextStarShopGrade.setText("三星店主");
        }else if (starList.get(position).getStar_level() == 4){
            holder.itemTextStarShopGrade.setText("四星店主");
        }else if (starList.get(position).getStar_level() == 5){
            holder.itemTextStarShopGrade.setText("五星店主");
        }else if (starList.get(position).getStar_level() == 6){
            holder.itemTextStarShopGrade.setText("六星店主");
        }else if (starList.get(position).getStar_level() == 7){
            holder.itemTextStarShopGrade.setText("七星店主");
        }

        // Each bind installs a fresh listener on the row, replacing any listener left by a
        // recycled holder, and the listener reads the item at this bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StarShopkeeperListDetailsActivity.class);
                intent.putExtra("contact",""+starList.get(position).getContact());
                intent.putExtra("mobile",""+starList.get(position).getMobile());
                intent.putExtra("license_pic",""+starList.get(position).getLicense_pic());
                intent.putExtra("remarks",""+starList.get(position).getRemarks());
                // The status goes out as its decimal text, for example -1 becomes "-1", because
                // concatenation with an empty string turns every extra into a String.
                intent.putExtra("status",""+starList.get(position).getStatus());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return starList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_text_starshop_state)
        TextView itemTextStarShopState;
        @BindView(R.id.item_text_starshop_createtime)
        TextView itemTextStarShopCreateTime;
        @BindView(R.id.item_text_starshop_grade)
        TextView itemTextStarShopGrade;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
