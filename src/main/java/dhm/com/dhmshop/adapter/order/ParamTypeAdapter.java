/*
 * Shows a product's spec groups as rows, each with the group name and a nested vertical list of
 * its options run by a GoodsParamAdapter. When an option is tapped, the child adapter reports its
 * index. This adapter forwards that index with the group's row position to the OnIntentClick
 * stored by setaddClick, so the caller learns both which group and which option. setImageList
 * replaces the groups and redraws.
 */
package dhm.com.dhmshop.adapter.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.home.GoodsParamAdapter;
import dhm.com.dhmshop.framework.module.commodity.entity.OneGoodsEntity;

import java.util.ArrayList;
import java.util.List;

public class ParamTypeAdapter extends RecyclerView.Adapter<ParamTypeAdapter.ViewHolder> {
    /**
     * Empty until setImageList supplies the caller's list of spec groups; getItemCount reads its
     * size, so it must not be null.
     */
    private List<OneGoodsEntity.SpecBean> imageList = new ArrayList<>();;
    private Context context;//上下文
    private OnIntentClick onIntentClick;
    private OnClick onClick;
    public ParamTypeAdapter(Context context){
        this.context=context;
    }
    public void setImageList(List<OneGoodsEntity.SpecBean> imageList){
        this.imageList=imageList;
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_orderpop,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.param_name.setText(imageList.get(position).getName());
            holder. recy.setVisibility(View.VISIBLE);
            // A new layout manager and child adapter are made on each bind, so a recycled row
            // never shows the previous group's options.
            LinearLayoutManager manager=new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            holder.recy.setLayoutManager(manager);
            GoodsParamAdapter adapter=new GoodsParamAdapter(context);
            adapter.setaddClick(new GoodsParamAdapter.OnShopClick() {
                @Override
                public void item(int childPosition) {
                    onIntentClick.item(position,childPosition);
                }
            });
            holder.recy.setAdapter(adapter);
            // The child adapter gets this group's option list after it is attached to the nested
            // RecyclerView.
            adapter.setShopList(imageList.get(position).getList());
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * param_value is the nested RecyclerView that holds one group's options.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recy;
        public TextView param_name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            param_name=itemView.findViewById(R.id.param_name);
            recy=itemView.findViewById(R.id.param_value);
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
