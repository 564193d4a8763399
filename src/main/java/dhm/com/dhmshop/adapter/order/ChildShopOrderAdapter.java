/*
 * Lists goods rows of a shop order with an image, name, price and quantity; the spec line is
 * always hidden. The order id and user id are fixed when the adapter is constructed. Every row
 * therefore opens ShoporderdActivity for that same order, whichever row is tapped. Rows come from
 * setImageList, which swaps the backing list and redraws.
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
import dhm.com.dhmshop.entity.ShopOrderListBean;
import dhm.com.dhmshop.view.mine.myshop.ShoporderdActivity;

import java.util.ArrayList;
import java.util.List;

public class ChildShopOrderAdapter extends RecyclerView.Adapter<ChildShopOrderAdapter.ViewHolder> {
    /**
     * Empty until setImageList, so getItemCount is 0 at first. Afterwards it is the caller's list
     * object itself.
     */
    private List<ShopOrderListBean.DataBean.ListBean> shopList = new ArrayList<>();;
    private Context context;//上下文
    private OnIntentClick onIntentClick;
    private OnClick onClick;
    /**
     * userId and orderId are set once in the constructor and sent unchanged with every row's
     * click.
     */
    private String userId;
    private String orderId;
    public ChildShopOrderAdapter(Context context,String uid,String orderId){
        this.context=context;
        this.userId=uid;
        this.orderId=orderId;
    }
    /**
     * Requires a non-null list, since getItemCount calls size() on it. All visible rows rebind
     * after the swap.
     */
    public void setImageList(List<ShopOrderListBean.DataBean.ListBean> shopList){
        this.shopList=shopList;
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated unattached so RecyclerView owns the attach, with the parent's layout params
        // applied.
        View view=LayoutInflater.from(context).inflate(R.layout.item_childorder,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildShopOrderAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.image.setImageURI(shopList.get(position).getGoodsImg());
        holder.name.setText(shopList.get(position).getGoodsName());
            // The spec line is hidden on every bind, so item_childorder's param view never shows
            // in this list.
            holder.param.setVisibility(View.GONE);

        // For example price 30 and count 1 display as ￥30 and x1.
        holder.price.setText("￥"+shopList.get(position).getGoodsPrice());
        holder.num.setText("x"+ shopList.get(position).getGoodsNum());
        // The click ignores the row's data and uses the constructor values, so tapping any row
        // gives the same order_id and uid extras.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShoporderdActivity.class);
                intent.putExtra("order_id",orderId);
                intent.putExtra("uid",userId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Looks up the row views once when the holder is made; param is kept only so it can be hidden.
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
