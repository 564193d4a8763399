/*
 * Shows question categories, each row holding a name, an arrow icon and a nested vertical list of
 * that category's articles drawn by AskedQuestionChildeAdapter. ShowData replaces the category
 * list and redraws every row. Each bind resets its row to expanded, and tapping the row toggles
 * the nested list between visible and gone, with the icon swapped to match.
 */
package dhm.com.dhmshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.AskedQuestionBean;

import java.util.ArrayList;
import java.util.List;

public class AskedQuestionAdapter extends RecyclerView.Adapter<AskedQuestionAdapter.ViewHolder> {
    private List<AskedQuestionBean.DataBean> list=new ArrayList<>();
    private Context context;
    private AskedQuestionChildeAdapter askedQuestionChildeAdapter;
    private boolean isShow=true;
    public AskedQuestionAdapter(Context context) {
        this.context = context;
    }

    public void  ShowData(List<AskedQuestionBean.DataBean> list){
        // The given list itself is stored, not copied, and every row is then redrawn.
        this.list=list;
        this.notifyDataSetChanged();
    }
    @NonNull
    @Override
    public AskedQuestionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

       return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_askedquestion_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AskedQuestionAdapter.ViewHolder holder, int position) {
        holder.item_name.setText(list.get(position).getCatName());

        // Every bind sets the row back to expanded with the matching icon, because a recycled
        // holder may still be collapsed from the row it showed before.
        holder.img.setImageResource(R.mipmap.icon_sj2);
        holder.child_recycler.setVisibility(View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list's current visibility decides the toggle, so each row flips on its own
                // state; isShow is only written here.
                if(holder.child_recycler.getVisibility()==View.VISIBLE){
                    isShow=false;
                    holder.img.setImageResource(R.mipmap.icon_sj);
                    holder.child_recycler.setVisibility(View.GONE);
                }else{
                    isShow=true;
                    holder.img.setImageResource(R.mipmap.icon_sj2);
                    holder.child_recycler.setVisibility(View.VISIBLE);
                }
            }
        });
        // A new layout manager and a new child adapter are made on each bind and filled with this
        // category's articles. This keeps the nested list matched to the row's current position.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.child_recycler.setLayoutManager(linearLayoutManager);
        askedQuestionChildeAdapter=new AskedQuestionChildeAdapter(context);
        holder.child_recycler.setAdapter(askedQuestionChildeAdapter);
        askedQuestionChildeAdapter.ShowData(list.get(position).getArticlelist());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.child_recycler)
        RecyclerView child_recycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
