/*
 * Renders each order with a nested goods list and five state panels, showing the one that matches
 * the order's status code. Each panel's buttons either open another screen carrying the whole
 * order or call a host callback that receives only the row position. Every bind resets the
 * visibility and listeners of all buttons because holders are recycled, so nothing from a previous
 * order stays on a reused row. Callbacks are plain fields set after construction, and a button
 * whose callback is still null stays hidden.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.order.ChildFriendOrderAdapter;
import dhm.com.dhmshop.entity.GetAllOrder;
import dhm.com.dhmshop.updata.activity.FriendOrderDetailsActivity;
import dhm.com.dhmshop.updata.activity.FriendPingListActivity;
import dhm.com.dhmshop.updata.activity.GoodsfunctionActivity;
import dhm.com.dhmshop.updata.activity.RequestRefundActivity;
import dhm.com.dhmshop.updata.activity.SaleserviceActivity;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.mine.order.ShowevaluateActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own orders, one row each with its shop, state, goods and total. The buttons follow
 * the order's state: to pay (cancel, pay), to ship (urge, cancel and refund, send to a friend),
 * shipped (complain, reject, confirm), received (after-sales, complain, review) and rejected
 * (refund). The state actions go to the callbacks the list sets for its tab and are hidden
 * where none is set; a tap on the row opens the order's detail.
 */
public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    /**
     * Starts empty; setShopList keeps the caller's list object, so addData appends into that same
     * list.
     */
    private List<GetAllOrder.DataBean> shopList = new ArrayList<>();
    private Context context;
    private String type;
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onShopClick;
    private OnSongClick onSongClick;

    public MyOrderAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setShopList(List<GetAllOrder.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    public void addData(List<GetAllOrder.DataBean> list) {
        shopList.addAll(list);
        // The inserted range begins at the old size: with 10 orders loaded and 5 appended, size is
        // 15 and the notification covers positions 10 to 14.
        notifyItemRangeInserted(shopList.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_friend_send_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetAllOrder.DataBean bean = shopList.get(position);
        holder.nameshop.setText(bean.getShopName());
        holder.text_gxz.setText(bean.getStatus());
        holder.text_sfk_price.setText("实付款：￥" + bean.getRealTotalMoney());
        // The gift info line and the buy area are always hidden for the user's own orders.
        holder.song_info.setVisibility(View.GONE);
        holder.buys.setVisibility(View.GONE);
        // A new child adapter is made per bind, so the nested list always shows exactly this
        // order's goods.
        ChildFriendOrderAdapter adapter = new ChildFriendOrderAdapter(context);
        holder.recy.setLayoutManager(new LinearLayoutManager(context));
        holder.recy.setAdapter(adapter);
        adapter.setImageList(bean.getList());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, FriendOrderDetailsActivity.class);
            intent.putExtra("order_id", bean.getOrderId());
            // The detail screen also receives the user id read from SpUtils under "uid".
            intent.putExtra("uid", SpUtils.getString(context, "uid"));
            context.startActivity(intent);
        });
        String status = bean.getOrderStatus();
        // Codes -2, 0, 1, 2 and -3 each show one panel; any other code leaves all five hidden.
        show(holder.tofu, status.equals("-2"));
        show(holder.tofa, status.equals("0"));
        show(holder.toshou, status.equals("1"));
        show(holder.toping, status.equals("2"));
        show(holder.totukuuan, status.equals("-3"));
        // to pay
        action(holder.xiu, onClick == null ? null : v -> onClick.item(position));
        // onIntentClick drives both pay here and reject in the shipped panel, and onShopClick
        // drives both cancel-and-refund and confirm receipt; a given status shows only one panel.
        action(holder.topay, onIntentClick == null ? null : v -> onIntentClick.item(position));
        // to ship
        action(holder.cui, onClick == null ? null : v -> onClick.item(position));
        action(holder.refund, onShopClick == null ? null : v -> onShopClick.item(position));
        action(holder.song, onSongClick == null ? null : v -> onSongClick.item(position));
        // Complaint buttons in three panels all open GoodsfunctionActivity and need no callback,
        // so they always show inside their panel.
        action(holder.tousu, v -> open(GoodsfunctionActivity.class, bean));
        // shipped
        action(holder.cha, v -> open(GoodsfunctionActivity.class, bean));
        action(holder.ju, onIntentClick == null ? null : v -> onIntentClick.item(position));
        action(holder.sure, onShopClick == null ? null : v -> onShopClick.item(position));
        // received
        action(holder.liu, bean.isCanAfterSale() ? v -> open(SaleserviceActivity.class, bean) : null);
        action(holder.ts, v -> open(GoodsfunctionActivity.class, bean));
        // An isAppraise of "0" means no review yet; any other value, including null, takes the
        // view-review branch.
        if ("0".equals(bean.getIsAppraise())) {
            holder.ping.setText("评价");
            action(holder.ping, v -> open(ShowevaluateActivity.class, bean));
        } else {
            holder.ping.setText("查看评价");
            action(holder.ping, v -> {
                Intent intent = new Intent(context, FriendPingListActivity.class);
                // The review list uses the key "orderId", unlike "order_id" for the detail screen.
                intent.putExtra("orderId", bean.getOrderId());
                context.startActivity(intent);
            });
        }
        // rejected
        action(holder.ts_jvshou, v -> open(GoodsfunctionActivity.class, bean));
        // String.valueOf lets the comparison work whatever type the getter returns, e.g. 1 and "1"
        // both become "1".
        boolean refundable = "1".equals(String.valueOf(bean.getAllowRefund()));
        // allowRefund 1 gives the apply label; otherwise isRefund 1 gives the refunded label and
        // any other value the pending one.
        holder.tui.setText(refundable ? "申请退款" : "1".equals(String.valueOf(bean.getIsRefund())) ? "已退款" : "待退款");
        holder.tui.setEnabled(refundable);
        // The listener is set in every case, but a disabled TextView does not deliver taps, so
        // only refundable orders reach RequestRefundActivity.
        holder.tui.setOnClickListener(v -> open(RequestRefundActivity.class, bean));
    }

    private static void show(View group, boolean shown) {
        group.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** Shows the button with its action, or hides it when it has none. */
    private static void action(TextView button, View.OnClickListener listener) {
        button.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        // Passing null also clears any listener left on a recycled holder, besides hiding the
        // button.
        button.setOnClickListener(listener);
    }

    private void open(Class<?> screen, GetAllOrder.DataBean bean) {
        Intent intent = new Intent(context, screen);
        // putExtra takes the order as a Serializable or Parcelable, so DataBean must be one of
        // these for this to compile.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox nameshop;
        TextView text_gxz, song_info, text_sfk_price, xiu, topay, cui, refund, song, tousu, cha, ju, sure, liu, ts, ping,
                ts_jvshou, tui, buys;
        View tofu, tofa, toshou, toping, totukuuan;
        RecyclerView recy;

        public ViewHolder(@NonNull View view) {
            super(view);
            nameshop = view.findViewById(R.id.nameshop);
            text_gxz = view.findViewById(R.id.text_gxz);
            song_info = view.findViewById(R.id.song_info);
            text_sfk_price = view.findViewById(R.id.text_sfk_price);
            recy = view.findViewById(R.id.recy);
            tofu = view.findViewById(R.id.tofu);
            tofa = view.findViewById(R.id.tofa);
            toshou = view.findViewById(R.id.toshou);
            toping = view.findViewById(R.id.toping);
            totukuuan = view.findViewById(R.id.totukuuan);
            xiu = view.findViewById(R.id.xiu);
            topay = view.findViewById(R.id.topay);
            cui = view.findViewById(R.id.cui);
            refund = view.findViewById(R.id.refund);
            song = view.findViewById(R.id.song);
            tousu = view.findViewById(R.id.tousu);
            cha = view.findViewById(R.id.cha);
            ju = view.findViewById(R.id.ju);
            sure = view.findViewById(R.id.sure);
            liu = view.findViewById(R.id.liu);
            ts = view.findViewById(R.id.ts);
            ping = view.findViewById(R.id.ping);
            ts_jvshou = view.findViewById(R.id.ts_jvshou);
            tui = view.findViewById(R.id.btn_text_tui);
            buys = view.findViewById(R.id.buys);
        }
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    /**
     * This overloads the setter at 364 by parameter type. A bare lambda fits both OnIntentClick
     * and OnShopClick, so the call is ambiguous, and callers pass a typed instance or a cast.
     */
    public void setaddClick(OnShopClick onShopClick) {
        this.onShopClick = onShopClick;
    }

    public void setSongClick(OnSongClick onSongClick) {
        this.onSongClick = onSongClick;
    }

    /**
     * All four callbacks share one shape and receive the position captured at bind time; separate
     * types let the host register each action on its own.
     */
    public interface OnClick {
        void item(int position);
    }

    public interface OnIntentClick {
        void item(int position);
    }

    public interface OnShopClick {
        void item(int position);
    }

    public interface OnSongClick {
        void item(int position);
    }
}
