/*
 * Shows an array of image URLs as pages, one ImageView per entry, each loaded with Glide. The
 * array is held by reference: the constructor stores it, setImgeList swaps it, and
 * onBindViewHolder reads data[position], so the array and getItemCount always describe the same
 * entries.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dhm.com.dhmshop.R;

/**
 * 文件描述：京东商品详情轮播图适配器
 */

public class JdGoodsDetailImageAdapter extends RecyclerView.Adapter<JdGoodsDetailImageAdapter.ViewHolder> {
    private Context context;
    private String[] data;

    public JdGoodsDetailImageAdapter(String[] data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Replaces the whole array and calls notifyDataSetChanged, so every visible page is rebound
     * from the new URLs; there is no per-item diff.
     */
    public void setImgeList(String[] data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JdGoodsDetailImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself when it lays
        // out the page.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_link_goods_bottom_image, parent, false);
        return new ViewHolder(view) ;
    }


    @Override
    public void onBindViewHolder(@NonNull JdGoodsDetailImageAdapter.ViewHolder holder, int position) {


        Glide.with(context).load(data[position]).into(holder.image_bottom) ;

    }

    @Override
    public int getItemCount() {
        // Every array entry is shown. For example, five URLs give five pages.
        return data.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            image_bottom =  itemView.findViewById(R.id.image_bottom);
        }
    }
}
