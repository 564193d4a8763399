/*
 * Lists videos as a cover image with a title, and opens MainVideoDetailActivity with the tapped
 * video's id and URL. ShowData replaces the list and redraws every row. addData appends a further
 * batch and reports only the inserted range, which suits paging after an initial ShowData. Both
 * write the same list field, so addData grows whatever list ShowData last stored.
 */
package dhm.com.dhmshop.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.MainVideoBean;
import dhm.com.dhmshop.updata.activity.MainVideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MainVideoAdapter extends RecyclerView.Adapter<MainVideoAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, and after ShowData it is the caller's list object itself. addData then appends
     * into that object, so it must accept addAll.
     */
    private List<MainVideoBean.DataBean> list = new ArrayList<>();

    public MainVideoAdapter(Context context) {
        this.context = context;
    }

   public void ShowData(List<MainVideoBean.DataBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * The range start is computed after addAll from the new size. Example: 10 rows plus 5 new
     * gives size 15, so the insert starts at 15 - 5 = 10 and covers 5 items.
     */
    public void addData(List<MainVideoBean.DataBean> list){
        this.list.addAll(list);
        notifyItemRangeInserted(this.list.size() - list.size(),list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_video,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.item_image.setImageURI(list.get(position).getCoverImg());
        holder.item_text.setText(list.get(position).getArticleTitle());
        // Extras are built by string concatenation, so a null id or URL would arrive as the text
        // null. The from extra marks the opener as MainVideo.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, MainVideoDetailActivity.class);
                intent.putExtra("videoId",""+list.get(position).getArticleId());
                intent.putExtra("videoUrl",""+list.get(position).getVideo_url());
                intent.putExtra("from","MainVideo");
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        SimpleDraweeView item_image;
        @BindView(R.id.item_text)
        TextView item_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they are not private because the binding
            // class assigns them directly.
            ButterKnife.bind(this,itemView);
        }
    }
}
