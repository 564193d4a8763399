/*
 * Shows product reviews, each with an avatar, a login name, the text and a three-column grid of
 * review images. Each bind creates its own layout manager and PingImageAdapter for the row's inner
 * RecyclerView and hides that grid when there are no images. setShopList replaces the list and
 * redraws every row. The three listener setters only keep callbacks in fields.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.PingListBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsPingAdapter extends RecyclerView.Adapter<GoodsPingAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount is 0 until setShopList is called.
     */
    private List<PingListBean.DataBean> shopList = new ArrayList<>();
    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;

    public GoodsPingAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<PingListBean.DataBean> stringList) {
        this.shopList = stringList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ping, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.image.setImageURI(shopList.get(i).getUserPhoto());
        viewHolder.name.setText(shopList.get(i).getLoginName());
        // A null content value shows as "null" because of the string concatenation.
        viewHolder.content.setText("" + shopList.get(i).getContent());
        // 多图
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // Three images per row in vertical order; for example, five images give rows of 3 and 2.
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL); // 设置recyclerview 布局方式为竖直布

        // A fresh image adapter per bind keeps a recycled row from showing stale images.
        PingImageAdapter adapter = new PingImageAdapter(context);
        viewHolder.recy_image.setLayoutManager(gridLayoutManager);
        viewHolder.recy_image.setAdapter(adapter);
        // setList receives the image list before any check, so a null or empty list is still
        // passed to PingImageAdapter; the check below only controls visibility.
        adapter.setList(shopList.get(i).getImages());
        if (shopList.get(i).getImages() == null || shopList.get(i).getImages().size() == 0){
            viewHolder.recy_image.setVisibility(View.GONE);
        } else {
            // Must be reset to VISIBLE because the recycled holder may have been hidden for an
            // earlier review.
            viewHolder.recy_image.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name;
        public TextView content;
        public RecyclerView recy_image;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
            recy_image = itemView.findViewById(R.id.recy_image);
        }
    }

    public interface OnClick {
        void item(int i);
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnIntentClick {
        void item(int i, int j);
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public interface OnShopClick {
        void item(int i);
    }

    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }
}
