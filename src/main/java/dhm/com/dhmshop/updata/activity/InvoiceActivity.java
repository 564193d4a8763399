/*
 * Lists the user's invoice headers. Each time the screen comes to the front, onResume posts the
 * stored token and uid to GetInvoiceList. requesta swaps in the returned list and redraws it, and
 * the inline adapter reads whatever list is current. Because loading happens in onResume,
 * returning from InvoiceaddActivity after an add or an edit fetches the list again.
 * Pull-to-refresh and load-more are both off, so there is no paging.
 */
package dhm.com.dhmshop.updata.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.InvoiceBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's invoice headers. A tap on one opens InvoiceaddActivity to edit it (type "1"); add_invoice
 * opens it empty (type "0"). The list reloads whenever the screen is shown.
 */
public class InvoiceActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.recy_message)
    XRecyclerView recyMessage;
    private PressenterImpl pressenter;
    /**
     * The list is replaced, not filled, on each reply. The adapter reads this field on every call,
     * so the new list shows after notifyDataSetChanged.
     */
    private List<InvoiceBean.DataBean> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        recyMessage.setLayoutManager(new LinearLayoutManager(this));
        recyMessage.setLoadingMoreEnabled(false);
        recyMessage.setPullRefreshEnabled(false);
        recyMessage.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Uses the platform's two-line item layout: text1 holds the header, and text2
                // holds the type and the code.
                return new RecyclerView.ViewHolder(LayoutInflater.from(InvoiceActivity.this)
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Invoice type 1 is shown as a VAT invoice (增值发票) and any other value as an
                // ordinary one (普通发票), followed by the invoice code.
                InvoiceBean.DataBean bean = list.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(bean.getInvoiceHead());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                        (bean.getInvoiceType() == 1 ? "增值发票 " : "普通发票 ") + bean.getInvoiceCode());
                // The listener captures this row's bean at bind time, so a recycled row opens the
                // entry it currently shows.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(InvoiceActivity.this, InvoiceaddActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pressenter must already be set by initView when onResume first runs.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", SpUtils.getString(this, "uid"));
        pressenter.sendMessage(this, Constant.GetInvoiceList, map, InvoiceBean.class);
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof InvoiceBean) {
            InvoiceBean bean = (InvoiceBean) o;
            // A code other than 1, or a null data field, empties the list instead of keeping the
            // old one. For example, a reply with code 0 after a list of two entries leaves the
            // screen empty.
            list = bean.getCode() == 1 && bean.getData() != null ? bean.getData() : new ArrayList<>();
            recyMessage.getAdapter().notifyDataSetChanged();
            recyMessage.refreshComplete();
        }
    }

    @Override
    public void fail(String s) {
        ToastUtil.show(s);
    }

    @OnClick({R.id.back, R.id.add_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_invoice:
                // Type "0" with no bean tells InvoiceaddActivity to start blank, as against "1"
                // plus the bean for editing.
                startActivity(new Intent(this, InvoiceaddActivity.class).putExtra("type", "0"));
                break;
        }
    }
}
