/*
 * Feeds a RecyclerView of nearby shops. A caller supplies the user's coordinates and a page of
 * shop records, and each row shows the image, name, address, distance and member discount. Tapping
 * a row opens the shop detail screen, while tapping its inner area goes to a shared child
 * listener. ShowData replaces the list and redraws everything, and addData appends the next page
 * and announces only the new rows. Coordinates should be set before rows are bound, because
 * binding reads them to pick the distance text.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.VicinityShopListBean;
import dhm.com.dhmshop.updata.activity.VicinityShopdetailActivity;

import java.util.ArrayList;
import java.util.List;

public class VicinityShopListAdapter extends RecyclerView.Adapter<VicinityShopListAdapter.ViewHolder> {
    private Context context;
    private List<VicinityShopListBean.DataBean> list = new ArrayList<>();

    /**
     * Static, so all adapter instances share whichever listener was registered last.
     */
    private static OnItemChildClickListener onItemChildClickListener;

    /**
     * Both default to 0.0 until setLatLong is called, and the pair (0, 0) is treated as having no
     * location.
     */
    private double latitude,longitude;//相应的经纬度


    public VicinityShopListAdapter(Context context) {
        this.context = context;
    }

    public void setLatLong(double latitude,double longitude){
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * 展示数据
     */
    public void ShowData(List<VicinityShopListBean.DataBean> list) {
        // The caller's list is kept rather than copied, so later addData calls append into that
        // same list object.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addData(List<VicinityShopListBean.DataBean> list) {
        this.list.addAll(list);
        // The insert starts at the old size: with 10 rows and 5 added, the size becomes 15 and
        // rows 10 to 14 are announced.
        notifyItemRangeInserted(this.list.size() - list.size(), list.size());
    }


    @NonNull
    @Override
    public VicinityShopListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vicinityshiop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VicinityShopListAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        //加载图片
        viewHolder.itemShopImg.setImageURI(list.get(i).getShopImg());
        viewHolder.itemShopName.setText(list.get(i).getShopName());
        viewHolder.itemTextPosition.setText(list.get(i).getShopAddress());

        // Only when both coordinates are exactly zero is the location unknown; then the
        // placeholder "暂无距离" replaces the server-supplied distance.
        if (latitude==0.00 && longitude==0.00){
            viewHolder.itemTextDistance.setText("暂无距离");
        }else {
            viewHolder.itemTextDistance.setText(list.get(i).getJuli());
        }

        // Shows the discount followed by 折, so 8.5 becomes "8.5折".
        viewHolder.itemTextVip.setText(list.get(i).getMember_discount() + "折");


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VicinityShopdetailActivity.class);
                // The id is concatenated onto an empty string, so the detail screen receives
                // "shop_id" as a String extra.
                intent.putExtra("shop_id", "" + list.get(i).getShopId());
                context.startActivity(intent);
            }
        });

        viewHolder.gotoConstrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps on this area do nothing.
                if (onItemChildClickListener != null){
                    onItemChildClickListener.onItemChildClick(i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_shop_img)
        SimpleDraweeView itemShopImg;
        @BindView(R.id.item_shop_name)
        TextView itemShopName;
        @BindView(R.id.item_text_position)
        TextView itemTextPosition;
        @BindView(R.id.item_text_distance)
        TextView itemTextDistance;
        @BindView(R.id.goto_constrain)
        ConstraintLayout gotoConstrain;
        @BindView(R.id.text_vip)
        TextView itemTextVip;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemChildClickListener onItemChildClickListener) {
        VicinityShopListAdapter.onItemChildClickListener = onItemChildClickListener;
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(int position);
    }
}
