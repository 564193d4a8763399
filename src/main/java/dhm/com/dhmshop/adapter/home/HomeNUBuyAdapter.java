/*
 * Shows the new-user purchase goods: image, name, struck-through original price, discounted price
 * and a per-user purchase limit. Tapping a row opens CommodityDetailsActivity for that goods id.
 * showData replaces the list and redraws everything, and addData appends a page and reports only
 * the inserted range. The holder's fields are filled through ButterKnife, using the matching
 * ViewBinding class.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.NUserBuyGoodsBean;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeNUBuyAdapter extends RecyclerView.Adapter<HomeNUBuyAdapter.ViewHolder> {
    /**
     * Starts as an empty ArrayList; after showData it is the caller's list, which addData then
     * appends to.
     */
    private List<NUserBuyGoodsBean.DataDTO> list = new ArrayList<>();
    private Context context;

    public HomeNUBuyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself and rebinds every row.
     */
    public void showData(List<NUserBuyGoodsBean.DataDTO> concurrentData) {
        this.list = concurrentData;
        notifyDataSetChanged();
    }

    public void addData(List<NUserBuyGoodsBean.DataDTO> concurrentData) {
        this.list.addAll(concurrentData);
        // The appended range starts at the new size minus the added count; for example, 10
        // existing items plus 5 new ones give size 15, so the range is start 10, count 5. addAll
        // needs the stored list to be modifiable.
        notifyItemRangeInserted(HomeNUBuyAdapter.this.list.size() - concurrentData.size(), concurrentData.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_user_buy, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.image.setImageURI(list.get(position).getGoods_images());
        viewHolder.text_name.setText(list.get(position).getGoods_name());
        // The original price is shown with a ¥ prefix, e.g. 99 becomes ¥99.
        viewHolder.original_price.setText("¥" + list.get(position).getPrice());
        // Strike-through is added to the paint's existing flags.
        viewHolder.original_price.getPaint().setFlags(viewHolder.original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        // The price shown as the new price is taken from getExpress_price.
        viewHolder.text_new_price.setText("¥" + list.get(position).getExpress_price());
        // Builds the limit label around sale_num; a value of 2 gives 限购2件.
        viewHolder.text_xiangou.setText("限购" + list.get(position).getSale_num() + "件");
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time, and the goods id is read from the list when the
                // click happens.
                Intent intent = new Intent(context, CommodityDetailsActivity.class);
                intent.putExtra("gid", list.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are package-private so the ViewBinding class in the same package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        SimpleDraweeView image;
        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.original_price)
        TextView original_price;
        @BindView(R.id.text_new_price)
        TextView text_new_price;
        @BindView(R.id.text_xiangou)
        TextView text_xiangou;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Has to run after super so ButterKnife can fill the annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
