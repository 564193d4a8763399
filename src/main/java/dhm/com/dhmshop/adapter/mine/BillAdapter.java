/*
 * Shows bill rows for orders: goods image, name, price with a leading plus sign, payment status
 * and creation time. setShopList replaces the list and redraws all rows. Tapping a row opens
 * ShoporderdActivity for that order. The three listener setters only store their callbacks in
 * fields.
 */
package dhm.com.dhmshop.adapter.mine;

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
import dhm.com.dhmshop.entity.ShopOrderBean;
import dhm.com.dhmshop.view.mine.myshop.ShoporderdActivity;

import java.util.ArrayList;
import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> {



    private OnIntentClick onIntentClick;
    private OnClick ondelClick;
    private OneditClick oneditClick;

    private Context context;

    /**
     * Starts empty, so getItemCount returns 0 until setShopList supplies data.
     */
    private List<ShopOrderBean.DataBean> shopList = new ArrayList<>();

    public BillAdapter(Context context){
        this.context = context;
    }

    public void setShopList(List<ShopOrderBean.DataBean> list) {
        this.shopList = list;
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_bill, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The SimpleDraweeView loads the image from the address string through Fresco's
        // setImageURI.
        holder.image.setImageURI(shopList.get(position).getGoods_img());
        holder.name.setText(shopList.get(position).getGoods_name());
        // The price is prefixed with a plus sign and otherwise keeps its own text form, e.g. 12.5
        // shows as +12.5.
        holder.bill.setText("+"+shopList.get(position).getPrice());
        holder.param.setText(shopList.get(position).getPay_status_name());
        holder.time.setText(shopList.get(position).getCreate_time());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ShoporderdActivity.class);
                // The order id and user id are sent as strings by joining them with an empty
                // string, whatever their field types. ShoporderdActivity reads them under order_id
                // and uid.
                intent.putExtra("order_id",""+shopList.get(position).getOrder_id());
                intent.putExtra("uid",""+shopList.get(position).getUid());
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setdeleteClick(OnClick ondelClick) {
        this.ondelClick = ondelClick;
    }
    public void seteditClick(OneditClick oneditClick) {
        this.oneditClick = oneditClick;
    }
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    /**
     * Callback that takes a row position; it is stored by setdeleteClick.
     */
    public interface OnClick{
        void item(int position);
    };
    /**
     * Callback that takes a row position; it is stored by seteditClick.
     */
    public interface OneditClick{
        void item(int position);
    };
    /**
     * Callback that takes a row position; it is stored by setaddClick.
     */
    public interface OnIntentClick {
        void item(int position);
    };


    /**
     * Holds the Fresco image view and the four text fields of item_bill.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name,bill,param,time;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            bill = itemView.findViewById(R.id.bill);
            param = itemView.findViewById(R.id.param);
            time = itemView.findViewById(R.id.time);
        }
    }

}
