/*
 * Feeds a RecyclerView with shop orders, one row per ShopOrderListBean.DataBean, each row holding
 * the buyer name, commission, paid total and a nested vertical list of the order's goods through
 * ChildShopOrderAdapter. ShowData replaces the list and redraws everything, while addData appends
 * a page and announces only the inserted range. Tapping a row opens ShoporderdActivity for that
 * order. The ship button, shown only for some status 0 orders, opens DeliverGoodsActivity with the
 * order id and the shop id given at construction.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.order.ChildShopOrderAdapter;
import dhm.com.dhmshop.entity.ShopOrderListBean;
import dhm.com.dhmshop.updata.activity.DeliverGoodsActivity;
import dhm.com.dhmshop.view.mine.myshop.ShoporderdActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopManagementListAdapter extends RecyclerView.Adapter<ShopManagementListAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any data arrives; ShowData swaps in the
     * caller's list, and addData then appends to that same list object.
     */
    private List<ShopOrderListBean.DataBean> list = new ArrayList<>();
    private Context context;
    /**
     * Passed unchanged as the shopId extra when the ship button is tapped.
     */
    private String shopId;

    public ShopManagementListAdapter( Context context, String shopId){
        this.context = context;
        this.shopId = shopId;
    }

    public void ShowData(List<ShopOrderListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<ShopOrderListBean.DataBean> list) {
        this.list.addAll(list);
        // The start index is the size before the append: a list of 10 plus 5 new items gives size
        // 15, so positions 10 to 14 are announced.
        notifyItemRangeInserted(this.list.size()-list.size(),list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_management_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.text_shop_name.setText(list.get(position).getNickName());
        // fromHtml lets only the commission value take the font color, while the label before it
        // keeps the default color.
        holder.text_gxz.setText(Html.fromHtml("贡献值："+"<font color = '#F30F0F'>" +list.get(position).getCommissionFee()+"</font>"));
        holder.text_rela_money.setText("实付￥："+list.get(position).getRealTotalMoney());
        //recycler
        LinearLayoutManager manager = new LinearLayoutManager( context);
        manager.setOrientation( LinearLayoutManager.VERTICAL );
        // A new child adapter is built on every bind and carries this order's user id and order id
        // as strings; it gets the goods list once it is set on the nested list.
        final ChildShopOrderAdapter adapter = new ChildShopOrderAdapter(context,String.valueOf(list.get(position).getUserId()),String.valueOf(list.get(position).getOrderId()));
        holder.recy.setLayoutManager( manager );
        holder.recy.setAdapter(adapter);
        adapter.setImageList(list.get(position).getList());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ShoporderdActivity.class);
                // Ids become strings by concatenation with an empty string, so the receiving
                // activity gets them as String extras.
                intent.putExtra("order_id", ""+list.get(position).getOrderId());
                intent.putExtra("uid", ""+list.get(position).getUserId());
                context.startActivity(intent);
            }
        });

        // For status 0 orders, the ship button's visibility follows isIs_send_goodsl(); other
        // orders hide it, as a recycled row may still show it.
        if (list.get(position).getOrderStatus()==0){
            if (list.get(position).isIs_send_goodsl()){
                holder.btn_go_fahuo.setVisibility(View.VISIBLE);
            }else {
                holder.btn_go_fahuo.setVisibility(View.GONE);
            }
        }else {
            holder.btn_go_fahuo.setVisibility(View.GONE);
        }

        holder.btn_go_fahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,DeliverGoodsActivity.class);
                intent.putExtra("order_id",""+list.get(position).getOrderId());
                intent.putExtra("shopId",shopId);
                context.startActivity( intent );
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text_shop_name)
        TextView text_shop_name;
        @BindView(R.id.text_gxz)
        TextView text_gxz;
        @BindView(R.id.recy)
        RecyclerView recy;
        @BindView(R.id.text_rela_money)
        TextView text_rela_money;
        @BindView(R.id.btn_go_fahuo)
        Button btn_go_fahuo;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




}
