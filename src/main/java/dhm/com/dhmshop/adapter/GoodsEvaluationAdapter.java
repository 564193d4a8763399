/*
 * Lists shop appraisals passed to showDataList. Each row shows the user's photo, name and text,
 * plus a nested three-column grid of the appraisal's images. The ViewHolder finds its views with
 * findViewById. Each bind gives the nested RecyclerView a fresh GridLayoutManager and
 * PingImageAdapter. The grid is shown only when the appraisal has at least one image.
 */
package dhm.com.dhmshop.adapter;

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
import dhm.com.dhmshop.adapter.home.PingImageAdapter;
import dhm.com.dhmshop.entity.ShopAppraisesBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsEvaluationAdapter extends RecyclerView.Adapter<GoodsEvaluationAdapter.ViewHolder> {

    /**
     * This starts empty, so no rows are drawn before showDataList is called.
     */
    private List<ShopAppraisesBean.DataBean> list = new ArrayList<>();
    private Context context;
    private GoodsEvaluationAdapter.OnClick onClick;

    public GoodsEvaluationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void showDataList(List<ShopAppraisesBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ping, viewGroup, false);
        return new GoodsEvaluationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // The SimpleDraweeView loads the photo from the given URI string itself, so no separate
        // image loader is called here.
        viewHolder.image.setImageURI(list.get(i).getUserPhoto());
        viewHolder.name.setText(list.get(i).getUserName());
        viewHolder.content.setText("" + list.get(i).getContent());

        // The nested grid gets three columns laid out vertically, so five images fill one full row
        // and a second row of two.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        // A new adapter and layout manager are created on every bind. This keeps one appraisal's
        // images from being left on a recycled holder that now shows another appraisal.
        PingImageAdapter adapter = new PingImageAdapter(context);
        viewHolder.recy_image.setLayoutManager(manager);
        viewHolder.recy_image.setAdapter(adapter);
        // A null list and an empty list are handled the same way: the grid is hidden with GONE, so
        // it also takes up no space in the row.
        if (list.get(i).getImages_arr() != null && list.get(i).getImages_arr().size() != 0) {
            viewHolder.recy_image.setVisibility(View.VISIBLE);
            adapter.setList(list.get(i).getImages_arr());
        } else {
            viewHolder.recy_image.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name, content;
        public RecyclerView recy_image;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            content = view.findViewById(R.id.content);
            recy_image = view.findViewById(R.id.recy_image);
        }
    }

    /**
     * The callback receives a row index as its only argument.
     */
    public interface OnClick {
        void item(int i);
    }
}
