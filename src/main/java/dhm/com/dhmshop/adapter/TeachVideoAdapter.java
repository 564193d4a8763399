/*
 * Lists teaching videos, showing each TeachVideoBean.DataBean as a cover image loaded by URI and a
 * title. ShowData replaces the whole list and redraws; there is no append path here. Tapping a row
 * opens MainVideoDetailActivity with the video id and URL, plus a from extra fixed to TeachVideo.
 */
package dhm.com.dhmshop.adapter;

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
import dhm.com.dhmshop.entity.TeachVideoBean;
import dhm.com.dhmshop.updata.activity.MainVideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TeachVideoAdapter extends RecyclerView.Adapter<TeachVideoAdapter.ViewHolder> {

    /**
     * Empty until ShowData runs, giving zero rows at first.
     */
    private List<TeachVideoBean.DataBean> list = new ArrayList<>();
    private Context context;

    public TeachVideoAdapter(Context context){
        this.context = context;
    }

    public void ShowData(List<TeachVideoBean.DataBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_video,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // setImageURI takes the cover string directly and leaves the loading to the Fresco view.
        holder.item_image.setImageURI(list.get(position).getCoverImg());
        holder.item_text.setText(list.get(position).getArticleTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainVideoDetailActivity.class);
                // Both id and URL are sent as strings; because of the empty-string concatenation,
                // a null URL would arrive as the text null.
                intent.putExtra("videoId",""+list.get(position).getArticleId());
                intent.putExtra("videoUrl",""+list.get(position).getVideo_url());
                // This constant source tag is the only extra not taken from the item.
                intent.putExtra("from","TeachVideo");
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
            ButterKnife.bind(this, itemView);
        }
    }
}
