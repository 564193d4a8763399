/*
 * Shows the goods of an order detail as rows with an image, name, optional spec, price and
 * quantity. Tapping a row opens ShoporderdActivity with that goods line's order id and the uid
 * from SpUtils. The Context given at construction inflates rows and starts the activity. Data
 * arrives through setImageList, which replaces the list and redraws all rows.
 */
package dhm.com.dhmshop.adapter.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.Orderdetail;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.mine.myshop.ShoporderdActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailsOrderAdapter extends RecyclerView.Adapter<DetailsOrderAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so nothing shows until setImageList. Afterwards it holds the
     * caller's list object rather than a copy.
     */
    private List<Orderdetail.DataDTO.GoodsDTO> shopList= new ArrayList<>();
    private Context context;//上下文
    private OnIntentClick onIntentClick;
    private OnClick onClick;

    public DetailsOrderAdapter(Context context){
        this.context=context;
    }
    /**
     * Must be non-null because getItemCount reads its size. notifyDataSetChanged rebinds every
     * visible row.
     */
    public void setImageList(List<Orderdetail.DataDTO.GoodsDTO> shopList){
        this.shopList=shopList;
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView attaches the view, and parent supplies its layout
        // params.
        View view=LayoutInflater.from(context).inflate(R.layout.item_childorder,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.image.setImageURI(shopList.get(position).getGoodsImg());
        holder.name.setText(shopList.get(position).getGoodsName());
        // An empty spec hides the line with GONE; a non-empty one is shown and filled. Both states
        // are set because recycled holders keep the last state. The spec value must not be null,
        // as equals is called on it.
        if (!shopList.get(position).getGoodsSpecNames().equals("")){
            holder.param.setVisibility(View.VISIBLE);
            holder.param.setText(shopList.get(position).getGoodsSpecNames());
        }else{
            holder.param.setVisibility(View.GONE);
        }

        // Example: price 5.9 and count 4 show as ￥5.9 and x4.
        holder.price.setText("￥"+shopList.get(position).getGoodsPrice());
        holder.num.setText("x"+ shopList.get(position).getGoodsNum());

        // Replaced on every bind; it keeps the bind-time position and reads that row's order id.
        // The id is stringified by concatenation, and the uid is read from SpUtils under key uid.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShoporderdActivity.class);
                intent.putExtra("order_id",""+shopList.get(position).getOrderId());
                intent.putExtra("uid",SpUtils.getString(context,"uid"));
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Holds the five row views found once at creation, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name,price,num,param;
        public SimpleDraweeView image;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.image);
            name=itemView.findViewById(R.id.name);
            price=itemView.findViewById(R.id.price);
            param=itemView.findViewById(R.id.param);
            num=itemView.findViewById(R.id.num);

        }
    }

    public interface OnClick{
        void item(int position);
    }
    public void setdeleteClick(OnClick onClick){
        this.onClick=onClick;
    }

    public interface OnIntentClick{
        void item(int position,int childPosition);
    }
    public void setaddClick(OnIntentClick onIntentClick){
        this.onIntentClick=onIntentClick;
    }
}
