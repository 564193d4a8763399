/*
 * Feeds a RecyclerView from a list of message entries, showing title, body and time and mirroring
 * each entry's checked flag in its checkbox. The flag lives on the entries themselves. The
 * checkbox click writes it back, and the listener reads it from the same list object. The adapter
 * keeps no separate selection set.
 */
package dhm.com.dhmshop.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.MessageListBean;
import dhm.com.dhmshop.widget.DialogMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the user's messages to rows of item_message. Ticking a row's box marks it for deletion and
 * hands the whole list to the listener given to setaddClick; a tap on the row opens the message.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private Context context;
    private OnIntentClick onIntentClick;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setShopList swaps in the
     * caller's list object rather than a copy of it.
     */
    private List<MessageListBean.DataBean> shopList = new ArrayList<>();

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<MessageListBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox check;
        public TextView title;
        public TextView content;
        public TextView time;

        public ViewHolder(@NonNull View view) {
            super(view);
            check = view.findViewById(R.id.check);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageListBean.DataBean item = shopList.get(position);
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        holder.time.setText(item.getAdd_time());
        // Restores the stored flag on every bind because holders are recycled; setChecked does not
        // fire the OnClickListener, so this cannot call back into the listener.
        holder.check.setChecked(item.isChecked());
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox has already toggled itself when its click listener runs, so isChecked
                // here is the new state, e.g. a box that was unticked now reads true.
                item.setChecked(holder.check.isChecked());
                if (onIntentClick != null) {
                    // Passes the full backing list, not just this row, so the receiver finds what
                    // to delete by scanning each entry's checked flag.
                    onIntentClick.item(shopList);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DialogMessage.class);
                // Only the message id travels in the Intent, under the key "id".
                intent.putExtra("id", item.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public interface OnIntentClick {
        void item(List<MessageListBean.DataBean> list);
    }
}
