/*
 * Two-level category list: each outer row shows a category title above a nested three-column
 * staggered grid of that category's children, and tapping a child opens the hot goods list for it.
 * ClassifyAdapter builds a new ClassifyItemAdapter on every bind, passing the row's child list,
 * and listens for its child clicks. The inner adapter marks linear_bg as clickable so those taps
 * reach that listener. Title taps go to whatever child-click listener the outer adapter's owner
 * sets.
 */
package dhm.com.dhmshop.framework.module.type.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.framework.module.home.activity.ListHotGoodsActivity;
import dhm.com.dhmshop.framework.module.type.entity.ClassifyRightBean;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyRightBean.DataDTO, BaseViewHolder> {

    private Context context;

    public ClassifyAdapter(int layoutResId, @Nullable List<ClassifyRightBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClassifyRightBean.DataDTO item) {
        holder.setText(R.id.tv_titile, item.getName());
        // Registers the title as a clickable child, so its taps reach this adapter's own item
        // child click listener, not the inner grid's.
        holder.addOnClickListener(R.id.tv_titile);
        // A new inner adapter on every bind means a recycled row always shows the children of the
        // item now bound to it.
        ClassifyItemAdapter classifyItemAdapter = new ClassifyItemAdapter(R.layout.item_classify_category, item.getChild(), item, context, holder.getLayoutPosition());
        RecyclerView gridView = holder.getView(R.id.gridView);
        // Three spans; orientation value 1 is StaggeredGridLayoutManager.VERTICAL.
        gridView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        gridView.setAdapter(classifyItemAdapter);
        classifyItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ListHotGoodsActivity.class);
                intent.putExtra("goods_name", item.getChild().get(position).getSimpleName());
                intent.putExtra("cate_id", item.getChild().get(position).getCatId());
                context.startActivity(intent);
            }
        });
    }

    public class ClassifyItemAdapter extends BaseQuickAdapter<ClassifyRightBean.DataDTO.ChildDTO, BaseViewHolder> {

        private Context context;
        private ClassifyRightBean.DataDTO dataBean;
        private int position;

        public ClassifyItemAdapter(int layoutResId, @Nullable List<ClassifyRightBean.DataDTO.ChildDTO> data, ClassifyRightBean.DataDTO dataBean, Context context, int position) {
            super(layoutResId, data);
            this.context = context;
            this.dataBean = dataBean;
            this.position = position;
        }


        @Override
        protected void convert(@NonNull BaseViewHolder holder, ClassifyRightBean.DataDTO.ChildDTO item) {
            holder.setText(R.id.item_home_name, item.getSimpleName());
            Glide.with(context).load(item.getCatImg()).into((ImageView) holder.getView(R.id.item_album));
            // Taps on linear_bg fire the child click listener that ClassifyAdapter.convert sets on
            // this adapter.
            holder.addOnClickListener(R.id.linear_bg);
        }


    }

}
