/*
 * Renders a shop's home page as up to four stacked sections, each a heading above a nested
 * two-column grid of goods. setGetShopDetailBean stores the shop detail and refreshes the list.
 * getItemCount and onBindViewHolder both read that stored detail, so it has to be set before the
 * RecyclerView asks for items. Each bound row builds its own ShopAdapter and hands it one goods
 * list from the detail, plus the shop id as text.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.GetShopDetailBean;

import java.util.List;

public class ShopHomeAdapter extends RecyclerView.Adapter<ShopHomeAdapter.ViewHolder> {



    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private Context context;


    /**
     * Single source for all four sections. It is replaced as a whole by setGetShopDetailBean and
     * read again on every count and bind call.
     */
    private GetShopDetailBean getShopDetailBean;

    public ShopHomeAdapter(Context context){
        this.context = context;
    }

    /**
     * Swaps in a new shop detail and redraws every row, since any of the four sections may have
     * changed.
     */
    public void setGetShopDetailBean(GetShopDetailBean  shopDetailBean){
        getShopDetailBean = shopDetailBean;
        notifyDataSetChanged();
    }


    public void showImage(List<Bitmap> bitmaps) {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shophome, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // A new grid manager and inner adapter are made on each bind, so a recycled row does not
        // keep the previous section's goods. Two spans lay items out in pairs, e.g. five goods
        // fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        holder.recy.setLayoutManager(gridLayoutManager);
        ShopAdapter homeAdapter = new ShopAdapter(context);
        holder.recy.setAdapter(homeAdapter);
        int j=0;
        // Visibility is reset first because a recycled row may have had its heading hidden by an
        // earlier empty section.
        holder.item_name.setVisibility(View.VISIBLE);
        // Position picks the section: 0 recommended, 1 new, 2 best and 3 hot goods. The shop id is
        // passed as text by joining it with an empty string.
        if (position == 0){
            holder.item_name.setText("店主推荐");
            homeAdapter.setShopList(getShopDetailBean.getData().getRecomm_goods(),""+getShopDetailBean.getData().getShopId());
            j = getShopDetailBean.getData().getRecomm_goods().size();
            // An empty section keeps its row but hides the heading, so only an empty grid remains
            // for it.
            if (j==0){
                holder.item_name.setVisibility(View.GONE);
            }
        }else if (position == 1){
            holder.item_name.setText("最新上架");
            homeAdapter.setShopList(getShopDetailBean.getData().getNew_goods(),""+getShopDetailBean.getData().getShopId());
            j = getShopDetailBean.getData().getNew_goods().size();
            if (j==0){
                holder.item_name.setVisibility(View.GONE);
            }
        }else if (position==2){
            holder.item_name.setText("精品促销");
            homeAdapter.setShopList(getShopDetailBean.getData().getBest_goods(),""+getShopDetailBean.getData().getShopId());
            j = getShopDetailBean.getData().getBest_goods().size();
            if (j==0){
                holder.item_name.setVisibility(View.GONE);
            }
        }else if (position==3){
            holder.item_name.setText("热销商品");
            homeAdapter.setShopList(getShopDetailBean.getData().getHot_goods(),""+getShopDetailBean.getData().getShopId());
            j = getShopDetailBean.getData().getHot_goods().size();
            if (j==0){
                holder.item_name.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public int getItemCount() {
        // The count starts at 1 for the recommended section, and each of the three later checks
        // can add one. That gives at most 4, the same number of positions onBindViewHolder fills.
        int i = 1;
        if (getShopDetailBean.getData().getRecomm_goods()==null&&getShopDetailBean.getData().getRecomm_goods().size()<=0){
            i = 0;
        }
        if (getShopDetailBean.getData().getNew_goods()!=null||getShopDetailBean.getData().getNew_goods().size()>0){
            i++;
        }
        if (getShopDetailBean.getData().getBest_goods()!=null||getShopDetailBean.getData().getBest_goods().size()>0){
            i++;
        }
        if (getShopDetailBean.getData().getHot_goods()!=null||getShopDetailBean.getData().getHot_goods().size()>0){
            i++;
        }
        return i;
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    /**
     * Listener that takes a row position; it is stored by setdeleteClick.
     */
    public interface OnClick{
        void item(int position);
    };
    /**
     * Listener with no arguments; it is stored by setaddClick.
     */
    public interface OnIntentClick {
        void item();
    };


    /**
     * Caches the section heading and the nested goods list found in item_shophome.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recy;
        public TextView item_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recy = itemView.findViewById(R.id.recy);
            item_name = itemView.findViewById(R.id.item_name);
        }
    }

}
