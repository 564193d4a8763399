/*
 * Shows a two-level category list: each outer row shows a sub-category name above a nested list of
 * its child entries, and each child entry shows a short name and an image. Tapping a child entry
 * opens ListHotGoodsActivity with that entry's name and category id. setShopList swaps in the
 * outer data and redraws every row. Each outer bind builds a fresh inner TypeCategoryAdapter and
 * fills it with that row's children. The OnClick, OnIntentClick and OnShopClick setters only store
 * a listener in a field.
 */
package dhm.com.dhmshop.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.GetOneCategory;
import dhm.com.dhmshop.framework.base.MyBaseViewHolder;
import dhm.com.dhmshop.framework.module.home.activity.ListHotGoodsActivity;
import dhm.com.dhmshop.framework.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassFicationAdapter extends RecyclerView.Adapter<ClassFicationAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; after setShopList it holds
     * the caller's list itself, and passing null would make getItemCount throw.
     */
    private List<GetOneCategory.ChildCategory.DataBean> shopList = new ArrayList<>();
    /**
     * Used both to inflate rows and, from the inner adapter, to start the goods activity.
     */
    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;

    public ClassFicationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and rebinds every row, so each row gets a fresh inner adapter.
     */
    public void setShopList(List<GetOneCategory.ChildCategory.DataBean> stringList) {
        this.shopList = stringList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // String concatenation turns a null name into the visible text "null".
        viewHolder.title_typechild.setText("" + shopList.get(i).getName());
        // A new inner adapter on every bind means a recycled row never keeps the previous row's
        // children.
        TypeCategoryAdapter typeCategoryAdapter = new TypeCategoryAdapter();
        viewHolder.recyclerview_typechild.setAdapter(typeCategoryAdapter);
        // addData appends this row's child list to the inner adapter, which is still empty.
        typeCategoryAdapter.addData(shopList.get(i).getChild());

    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_typechild;
        public RecyclerView recyclerview_typechild;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title_typechild = itemView.findViewById(R.id.title_typechild);
            recyclerview_typechild = itemView.findViewById(R.id.recyclerview_typechild);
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

    /**
     * The two setaddClick overloads are chosen by argument type; a two-parameter lambda resolves
     * to OnIntentClick and a one-parameter lambda to OnShopClick.
     */
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public interface OnShopClick {
        void item(int i);
    }

    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }

    /**
     * Declared as an inner (non-static) class so convert can reach the outer adapter's context to
     * start the activity.
     */
    public class TypeCategoryAdapter extends BaseQuickAdapter<GetOneCategory.ChildCategory.DataBean.ChildBean, MyBaseViewHolder> {
        public TypeCategoryAdapter() {
            super(R.layout.classificationitem);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, GetOneCategory.ChildCategory.DataBean.ChildBean item) {
            // The displayed name goes through StringUtil.preventNull, but the intent extra below
            // receives the raw getSimpleName value.
            helper.setText(R.id.tv_typechild, StringUtil.preventNull(item.getSimpleName()));
            SimpleDraweeView imageView = helper.getView(R.id.iv_typechild);
            // SimpleDraweeView loads the image from the category image string.
            imageView.setImageURI(item.getCatImg());
            // The listener is set again on every bind, so a recycled view always opens the item it
            // currently shows.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The raw name is sent as goods_name and the category id as cate_id.
                    Intent intent = new Intent(context, ListHotGoodsActivity.class);
                    intent.putExtra("goods_name", item.getSimpleName());
                    intent.putExtra("cate_id", item.getCatId());
                    context.startActivity(intent);
                }
            });
        }
    }
}
