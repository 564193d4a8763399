/*
 * Binds a list of order beans into RecyclerView rows, each showing a colored gift sentence, the
 * shop name, the real total paid, a set of action buttons that depends on the order status, and
 * either a nested goods list or an offline-payment summary. For each row, onBindViewHolder hides
 * every action view through resetViewHolder, lets handleCase1 reveal the buttons for the status
 * string ("0", "1", "2" or "-3"), and then uses the delivery type to pick the goods panel or the
 * payment panel. Buttons either start an activity with the bean or report the row position to
 * callbacks the host registers through the set...Click methods. setShopList replaces the list and
 * addData appends to it.
 */
package dhm.com.dhmshop.adapter.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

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

public class FriendSendOrderAdapter extends RecyclerView.Adapter<FriendSendOrderAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; after setShopList this field
     * holds the caller's own list reference, so addData appends into that same list.
     */
    private List<GetAllOrder.DataBean> shopList = new ArrayList<>();
    private Context context;

    private String type;
    private OnSongClick onsongClick;
    private OnShowClick onshowClick;
    private OnShopClick onshopClick;
    private OnIntentClick onIntentClick;
    private OnClick onClick;

    public FriendSendOrderAdapter(Context context) {
        this.context = context;
        this.type = type;
    }

    /**
     * Swaps the whole backing list and redraws every row.
     */
    public void setShopList(List<GetAllOrder.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size: with 10 rows and 5 new beans the size becomes 15,
     * so the notification covers positions 15 - 5 = 10 through 14.
     */
    public void addData(List<GetAllOrder.DataBean> list) {
        shopList.addAll(list);
        notifyItemRangeInserted(shopList.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_friend_send_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are recycled, so the reset has to run before handleCase1; without it a button
        // shown for an earlier row's status would stay visible on this row.
        GetAllOrder.DataBean bean = shopList.get(position);

        // 重置所有按钮的可见性
        resetViewHolder(holder);

        // 处理不同订单状态和类型
        handleCase1(holder, bean, position);
        // The real total is also shown in the payment panel below; this field is set for every
        // delivery type.
        holder.text_sfk_price.setText(bean.getRealTotalMoney());
        holder.nameshop.setText(shopList.get(position).getShopName());
        // Delivery type 0 always shows the goods list and hides the payment panel, and a tap on
        // the row opens the order details.
        if (shopList.get(position).getDeliverType() == 0) {
            holder.recy.setVisibility(View.VISIBLE);
            holder.relative_offline_pay.setVisibility(View.GONE);
            // A fresh layout manager and child adapter are built on every bind and fed this
            // order's goods list.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            ChildFriendOrderAdapter adapter = new ChildFriendOrderAdapter(context);
            holder.recy.setLayoutManager(manager);
            holder.recy.setAdapter(adapter);
            adapter.setImageList(shopList.get(position).getList());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FriendOrderDetailsActivity.class);
                    // position is the value captured at bind time, so the tap reads the bean that
                    // was at that index when the row was bound.
                    intent.putExtra("order_id", shopList.get(position).getOrderId());
                    intent.putExtra("uid", SpUtils.getString(context, "uid"));
                    context.startActivity(intent);
                }
            });
        } else if (shopList.get(position).getDeliverType() == 1) {
            if (shopList.get(position).getList().size() == 0) {
                holder.recy.setVisibility(View.GONE);
                holder.relative_offline_pay.setVisibility(View.VISIBLE);
                // The shop image stands in for goods pictures when the list is empty.
                holder.image.setImageURI(shopList.get(position).getShopImg());
                holder.all_price.setText("应付金额￥：" + shopList.get(position).getGoodsMoney());
                holder.consumer_roll.setText("消费卷抵扣￥：" + shopList.get(position).getCouponMoney());
                holder.payment_price.setText("实付金额￥：" + shopList.get(position).getRealTotalMoney());
                // An empty or null pay time shows the unpaid label instead of a time.
                if (TextUtils.isEmpty(shopList.get(position).getPayTime())) {
                    holder.pay_time.setText("未支付");
                } else {
                    holder.pay_time.setText("支付时间：" + shopList.get(position).getPayTime());
                }
                // Only these three payFrom values set a label (balance, WeChat Pay, Alipay); any
                // other value sets no text here.
                if (TextUtils.equals(shopList.get(position).getPayFrom(), "yuepays")) {
                    holder.pay_type.setText("支付方式：余额支付");
                } else if (TextUtils.equals(shopList.get(position).getPayFrom(), "weixinpays")) {
                    holder.pay_type.setText("支付方式：微信支付");
                } else if (TextUtils.equals(shopList.get(position).getPayFrom(), "alipays")) {
                    holder.pay_type.setText("支付方式：支付宝支付");
                }
                // A non-clickable view does not perform clicks, so a details listener left from an
                // earlier bind of this holder is not triggered in this branch.
                holder.itemView.setClickable(false);
            } else {
                holder.recy.setVisibility(View.VISIBLE);
                holder.relative_offline_pay.setVisibility(View.GONE);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                ChildFriendOrderAdapter adapter = new ChildFriendOrderAdapter(context);
                holder.recy.setLayoutManager(manager);
                holder.recy.setAdapter(adapter);
                adapter.setImageList(shopList.get(position).getList());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FriendOrderDetailsActivity.class);
                        intent.putExtra("order_id", shopList.get(position).getOrderId());
                        intent.putExtra("uid", SpUtils.getString(context, "uid"));
                        context.startActivity(intent);
                    }
                });
            }

        }

    }

    /**
     * Hides every action button and button group so that handleCase1 only has to turn on the views
     * for the current status; it does not touch text or enabled state.
     */
    private void resetViewHolder(ViewHolder holder) {
        holder.tofu.setVisibility(View.GONE);
        holder.tofu_offline.setVisibility(View.GONE);
        holder.toshou.setVisibility(View.GONE);
        holder.tofa.setVisibility(View.GONE);
        holder.toping.setVisibility(View.GONE);
        holder.toping_xianxia.setVisibility(View.GONE);
        holder.liu.setVisibility(View.GONE);
        holder.ping.setVisibility(View.GONE);
        holder.ts.setVisibility(View.GONE);
        holder.xiu.setVisibility(View.GONE);
        holder.xiu_offline.setVisibility(View.GONE);
        holder.topay.setVisibility(View.GONE);
        holder.topay_offline.setVisibility(View.GONE);
        holder.cui.setVisibility(View.GONE);
        holder.tousu.setVisibility(View.GONE);
        holder.buys.setVisibility(View.GONE);
        holder.cha.setVisibility(View.GONE);
        holder.sure.setVisibility(View.GONE);
        holder.ju.setVisibility(View.GONE);
        holder.totukuuan.setVisibility(View.GONE);
        holder.ts_jvshou.setVisibility(View.GONE);
        holder.tui.setVisibility(View.GONE);
    }

    /**
     * song_info is built as one styled text: setText puts the grey prefix, then two appends add
     * the gift description in red and the friend deliver time plus suffix in grey. getOrderStatus
     * must be non-null because equals is called on it.
     */
    private void handleCase1(ViewHolder holder, GetAllOrder.DataBean bean, int position) {
        String gift_order_desc = bean.getGift_order_desc();
        SpannableString spanHaoyou = new SpannableString("好友");
        spanHaoyou.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_858585)), 0, spanHaoyou.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.song_info.setText(spanHaoyou);
        SpannableString span1 = new SpannableString(gift_order_desc);
        span1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_E82D2D)), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.song_info.append(span1);
        // String concatenation turns a null deliver time into the word "null" rather than failing.
        SpannableString span2 = new SpannableString(bean.getFriend_deliverTime() + "给我送单!");
        span2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_858585)), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.song_info.append(span2);
        // Status "0": shows the tofa group with the reminder and complaint buttons; the reminder
        // reports the position to the callback set through setdeleteClick.
        if (bean.getOrderStatus().equals("0")) {
            holder.tofa.setVisibility(View.VISIBLE);
            holder.tousu.setVisibility(View.VISIBLE);
            holder.buys.setVisibility(View.GONE);
            holder.cui.setVisibility(View.VISIBLE);
            holder.song_info.setVisibility(View.VISIBLE);
            holder.text_gxz.setText(bean.getStatus());
            // 催发货回调
            holder.cui.setOnClickListener(v -> onClick.item(position));
            // 投诉
            holder.tousu.setOnClickListener(v -> {
                Intent intent = new Intent(context, GoodsfunctionActivity.class);
                intent.putExtra("bean", bean);
                context.startActivity(intent);
            });
        } else if (bean.getOrderStatus().equals("1")) {
            holder.toshou.setVisibility(View.VISIBLE);
            holder.sure.setVisibility(View.VISIBLE);
            holder.ju.setVisibility(View.VISIBLE);
            holder.cha.setVisibility(View.VISIBLE);
            holder.text_gxz.setText(bean.getStatus());
            holder.cha.setOnClickListener(v -> {
                Intent intent = new Intent(context, GoodsfunctionActivity.class);
                intent.putExtra("bean", bean);
                context.startActivity(intent);
            });
            // 回调确认收货
            holder.sure.setOnClickListener(v -> onshopClick.item(position));
            holder.ju.setOnClickListener(v -> onIntentClick.item(position));
        } else if (bean.getOrderStatus().equals("2")) {
            holder.toping.setVisibility(View.VISIBLE);
            holder.liu.setVisibility(bean.isCanAfterSale() ? View.VISIBLE : View.GONE);
            holder.ts.setVisibility(View.VISIBLE);
            holder.ping.setVisibility(View.VISIBLE);
            // isAppraise "0" labels the button for writing an evaluation and opens
            // ShowevaluateActivity; any other value relabels it and opens FriendPingListActivity
            // with just the order id.
            if (bean.getIsAppraise().equals("0")) {
                holder.ping.setText("评价");
                // 去评价
                holder.ping.setOnClickListener(v -> {
                    Intent intent = new Intent(context, ShowevaluateActivity.class);
                    intent.putExtra("fromWhere", "线上");
                    intent.putExtra("bean", bean);
                    context.startActivity(intent);
                });
            } else {
                holder.ping.setText("查看评价");
                holder.ping.setOnClickListener(v -> {
                    Intent intent = new Intent(context, FriendPingListActivity.class);
                    intent.putExtra("orderId", bean.getOrderId());
                    context.startActivity(intent);
                });
            }
            holder.text_gxz.setText(bean.getStatus());
            // 去投诉
            holder.ts.setOnClickListener(v -> {
                Intent intent = new Intent(context, GoodsfunctionActivity.class);
                intent.putExtra("bean", bean);
                context.startActivity(intent);
            });
            // 去售后
            holder.liu.setOnClickListener(v -> {
                Intent intent = new Intent(context, SaleserviceActivity.class);
                intent.putExtra("bean", bean);
                context.startActivity(intent);
            });
        } else if (bean.getOrderStatus().equals("-3")) {
            String state = String.valueOf(bean.getIsRefund());
            String allowRefund = String.valueOf(bean.getAllowRefund());
            if (allowRefund.equals("0")) {
                if (state.equals("1")) {
                    holder.tui.setText("已退款");
                    holder.tui.setEnabled(false);
                } else if (state.equals("0")) {
                    holder.tui.setText("待退款");
                    holder.tui.setEnabled(false);
                }
            } else if (allowRefund.equals("1")) {
                holder.tui.setText("申请退款");
                holder.tui.setEnabled(true);
            }
            holder.totukuuan.setVisibility(View.VISIBLE);
            holder.ts_jvshou.setVisibility(View.VISIBLE);
            holder.tui.setVisibility(View.VISIBLE);
            holder.text_gxz.setText(bean.getStatus());
            // 投诉举报
            holder.ts_jvshou.setOnClickListener(v -> {
                Intent intent = new Intent(context, GoodsfunctionActivity.class);
                intent.putExtra("bean", bean);
                context.startActivity(intent);
            });
            // 申请退款
            holder.tui.setOnClickListener(v -> {
                // A disabled view does not perform clicks, so this listener only runs when
                // allowRefund was "1" or the button was left enabled.
                Intent intent = new Intent(context, RequestRefundActivity.class);
                intent.putExtra("bean", bean);
                context.startActivity(intent);
            });
        } else {
            // 其他状态不操作按钮
            holder.text_gxz.setText(bean.getStatus());
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list, including beans appended by addData.
        return shopList.size();
    }

    /**
     * Looks up each view id from item_friend_send_order once per holder, so binds reuse the
     * references; nameshop is a CheckBox that the adapter uses only for its text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tui, xiu, ju, cui, ping, ts, ts_jvshou, buys, cha, sure, tousu, text_gxz, song_info, text_sfk_price;
        RelativeLayout toshou, tofu, tofa, toping, toping_xianxia, totukuuan, rela_hys, tofu_offline;
        public CheckBox nameshop;
        public CheckBox check;
        public RecyclerView recy;
        TextView liu, topay, xiu_offline, topay_offline;
        public RelativeLayout shops;
        RelativeLayout relative_offline_pay;
        /**
         * The offline payment panel's labels: total, voucher deduction, real amount paid, plus pay
         * type and time.
         */
        TextView all_price, consumer_roll, payment_price, xianxia_ping, pay_type, pay_time;// 总价 消费卷 实付金额 线下评价
        SimpleDraweeView image;

        public ViewHolder(@NonNull View view) {
            super(view);
            totukuuan = view.findViewById(R.id.totukuuan);
            tofu_offline = view.findViewById(R.id.tofu_offline);
            xiu_offline = view.findViewById(R.id.xiu_offline);
            topay_offline = view.findViewById(R.id.topay_offline);
            toping_xianxia = view.findViewById(R.id.toping_xianxia);
            xianxia_ping = view.findViewById(R.id.xianxia_ping);
            liu = view.findViewById(R.id.liu);
            topay = view.findViewById(R.id.topay);
            tui = view.findViewById(R.id.btn_text_tui);
            shops = view.findViewById(R.id.shops);
            check = view.findViewById(R.id.check);
            toshou = view.findViewById(R.id.toshou);
            cha = view.findViewById(R.id.cha);
            sure = view.findViewById(R.id.sure);
            ju = view.findViewById(R.id.ju);
            tofa = view.findViewById(R.id.tofa);
            cui = view.findViewById(R.id.cui);
            tousu = view.findViewById(R.id.tousu);
            buys = view.findViewById(R.id.buys);
            tofu = view.findViewById(R.id.tofu);
            xiu = view.findViewById(R.id.xiu);
            toping = view.findViewById(R.id.toping);
            ping = view.findViewById(R.id.ping);
            nameshop = view.findViewById(R.id.nameshop);
            recy = view.findViewById(R.id.recy);
            ts = view.findViewById(R.id.ts);
            ts_jvshou = view.findViewById(R.id.ts_jvshou);
            text_gxz = view.findViewById(R.id.text_gxz);
            rela_hys = view.findViewById(R.id.rela_hys);
            song_info = view.findViewById(R.id.song_info);
            text_sfk_price = view.findViewById(R.id.text_sfk_price);
            relative_offline_pay = view.findViewById(R.id.relative_offline_pay);
            image = view.findViewById(R.id.image);
            all_price = view.findViewById(R.id.all_price);
            consumer_roll = view.findViewById(R.id.consumer_roll);
            payment_price = view.findViewById(R.id.payment_price);
            pay_type = view.findViewById(R.id.pay_type);// 支付类型
            pay_time = view.findViewById(R.id.pay_time);// 支付时间

        }
    }

    // 催发货回调
    public void setdeleteClick(OnClick onClick) {
        // Must be registered before a status "0" row's reminder is tapped, since the listener
        // calls it without a null check.
        this.onClick = onClick;
    }

    // 确认收货回调
    public void setaddClick(OnShopClick onClick) {
        // The three setaddClick overloads are picked by the argument's static type; a bare
        // one-parameter lambda fits both OnShopClick and OnIntentClick and is ambiguous, so
        // callers need a typed variable or cast.
        this.onshopClick = onClick;
    }

    /**
     * Stores the callback that status "1" rows call from ju with their bind-time position.
     */
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public void setaddClick(OnShowClick onClick) {
        this.onshowClick = onClick;
    }

    public void setSongClick(OnSongClick onClick) {
        this.onsongClick = onClick;
    }

    /**
     * Single-position callback stored by setSongClick.
     */
    public interface OnSongClick {
        void item(int position);
    }

    /**
     * Callback that receives both the position and a view.
     */
    public interface OnShowClick {
        void item(int position, View view);
    }

    // 催发货的回调
    public interface OnClick {
        void item(int position);
    }

    /**
     * Receives the bind-time position from ju on status "1" rows.
     */
    public interface OnIntentClick {
        void item(int position);
    }

    // 确认收货的回调
    public interface OnShopClick {
        void item(int position);
    }
}
