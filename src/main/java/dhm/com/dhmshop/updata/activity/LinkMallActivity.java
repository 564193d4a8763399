/*
 * A screen with three tabs that each load one platform's goods into a single RecyclerView, plus
 * entry rows that open a full goods list or a separate screen. The text_taobao tab is active at
 * start. Choosing a tab marks it selected, clears the other two lists, nulls their adapters,
 * requests that tab's data through the presenter and installs a new adapter. requesta then fills
 * whichever adapter matches the response type and is still non-null, so only the current tab's
 * adapter receives data.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.home.JdGoodsListAdapter;
import dhm.com.dhmshop.adapter.home.PddGoodsHomeAdapter;
import dhm.com.dhmshop.adapter.home.TbGoodsHomeAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.JdGoodsListBean;
import dhm.com.dhmshop.entity.PddGoodsHomeBean;
import dhm.com.dhmshop.entity.TbGoodsHomeBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LinkMallActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.linear_taobao)
    LinearLayout linearTaobao;
    @BindView(R.id.linear_pdd)
    LinearLayout linearPdd;
    @BindView(R.id.linear_jd)
    LinearLayout linearJd;
    @BindView(R.id.linear_elm)
    LinearLayout linearElm;
    @BindView(R.id.text_taobao)
    TextView textTaobao;
    @BindView(R.id.text_pdd)
    TextView textPdd;
    @BindView(R.id.text_jd)
    TextView textJd;
    @BindView(R.id.recycler_list)
    RecyclerView recycleList;
    private PressenterImpl pressenter;
    private TbGoodsHomeAdapter tbGoodsHomeAdapter;
    private PddGoodsHomeAdapter pddGoodsHomeAdapter;
    private JdGoodsListAdapter jdGoodsHomeAdapter;
    /**
     * These are the backing lists for the three adapters; a tab switch clears the two lists that
     * are not shown.
     */
    private List<TbGoodsHomeBean.DataDTO> datas = new ArrayList<>();
    private List<PddGoodsHomeBean.DataDTO> pddDatas = new ArrayList<>();
    private List<JdGoodsListBean.DataDTO> jdDatas = new ArrayList<>();
    String uid;

    @Override
    protected int getLayout() {
        return R.layout.activity_link_mall;
    }

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        // setStatusBarColor needs API 21, which is why the NewApi lint warning is suppressed on
        // this method.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        uid = SpUtils.getString(LinkMallActivity.this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // The selection state on the three tab labels marks which list is current, and each tab
        // click leaves exactly one selected.
        textTaobao.setSelected(true);
        // One vertical list is shared by all three tabs; only its adapter changes.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleList.setLayoutManager(linearLayoutManager);
        HashMap<String, String> map = new HashMap<>();
        // The request goes out before the adapter exists. Its response is applied only if
        // tbGoodsHomeAdapter is set by the time requesta runs.
        pressenter.sendMessage(LinkMallActivity.this, "/appapi/lianmeng/tb_goods_home", map, TbGoodsHomeBean.class);
        tbGoodsHomeAdapter = new TbGoodsHomeAdapter(R.layout.item_link_mall_goods, datas, this);
        recycleList.setAdapter(tbGoodsHomeAdapter);
        tbGoodsHomeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

    }

    @SuppressLint("NewApi")
    @OnClick({R.id.back, R.id.linear_taobao, R.id.linear_pdd, R.id.linear_jd, R.id.linear_elm, R.id.text_taobao, R.id.text_pdd, R.id.text_jd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The four entry rows open other screens instead of switching tabs.
            // LinkmallGoodsListActivity gets type "0", "1" or "2" for tb, pdd and jd, and
            // linear_elm opens LinkMallElmActivity.
            case R.id.linear_taobao:
                //淘宝商品列表
                Intent intent = new Intent(LinkMallActivity.this, LinkmallGoodsListActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.linear_pdd:
                //拼多多商品列表
                Intent intent2 = new Intent(LinkMallActivity.this, LinkmallGoodsListActivity.class);
                intent2.putExtra("type", "1");
                startActivity(intent2);
                break;
            case R.id.linear_jd:
                //京东商品列表
                Intent intent3 = new Intent(LinkMallActivity.this, LinkmallGoodsListActivity.class);
                intent3.putExtra("type", "2");
                startActivity(intent3);
                break;
            // intent was declared in the linear_taobao case. A switch body is one scope, so this
            // case reuses the variable by assigning it.
            case R.id.linear_elm:
                //饿了么
                intent = new Intent(LinkMallActivity.this, LinkMallElmActivity.class);
                startActivity(intent);
                break;
            case R.id.text_taobao:
                textTaobao.setSelected(true);
                textPdd.setSelected(false);
                textJd.setSelected(false);
                pddDatas.clear();
                jdDatas.clear();
                // Nulling the other adapters makes requesta drop any of their responses that
                // arrive after this switch.
                pddGoodsHomeAdapter = null;
                jdGoodsHomeAdapter = null;
                // The request carries no parameters. map is declared here and reassigned by the
                // pdd and jd cases, which share the switch scope.
                HashMap<String, String> map = new HashMap<>();
                pressenter.sendMessage(LinkMallActivity.this, "/appapi/lianmeng/tb_goods_home", map, TbGoodsHomeBean.class);
                // A new adapter replaces the one in the list on every click, even when this tab
                // was already selected.
                tbGoodsHomeAdapter = new TbGoodsHomeAdapter(R.layout.item_link_mall_goods, datas, this);
                recycleList.setAdapter(tbGoodsHomeAdapter);
                tbGoodsHomeAdapter.notifyDataSetChanged();
                break;
            case R.id.text_pdd:
                textTaobao.setSelected(false);
                textPdd.setSelected(true);
                textJd.setSelected(false);
                datas.clear();
                jdDatas.clear();
                tbGoodsHomeAdapter = null;
                jdGoodsHomeAdapter = null;
                map = new HashMap<>();
                // This follows the same pattern as the tb case, with the pdd endpoint and bean
                // type.
                pressenter.sendMessage(LinkMallActivity.this, "/appapi/lianmeng/pdd_goods_home", map, PddGoodsHomeBean.class);
                pddGoodsHomeAdapter = new PddGoodsHomeAdapter(R.layout.item_link_mall_goods, pddDatas, this);
                recycleList.setAdapter(pddGoodsHomeAdapter);
                pddGoodsHomeAdapter.notifyDataSetChanged();
                break;
            case R.id.text_jd:
                textTaobao.setSelected(false);
                textPdd.setSelected(false);
                textJd.setSelected(true);
                datas.clear();
                pddDatas.clear();
                tbGoodsHomeAdapter = null;
                pddGoodsHomeAdapter = null;
                map = new HashMap<>();
                pressenter.sendMessage(LinkMallActivity.this, "/appapi/lianmeng/jd_goods_home", map, JdGoodsListBean.class);
                jdGoodsHomeAdapter = new JdGoodsListAdapter(R.layout.item_link_mall_goods, jdDatas, this);
                recycleList.setAdapter(jdGoodsHomeAdapter);
                jdGoodsHomeAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void requesta(Object response) {
        // Each branch needs both the matching response type and a non-null adapter, so a response
        // for a tab that has since been left is ignored.
        if (response instanceof TbGoodsHomeBean && tbGoodsHomeAdapter != null) {
            TbGoodsHomeBean bean = (TbGoodsHomeBean) response;
            // On code 1 the response list goes to the adapter when present, then the local list is
            // emptied and the adapter redrawn. Any other code only shows the server message.
            if (bean.getCode() == 1) {
                if (response != null && bean.getData() != null) {
                    tbGoodsHomeAdapter.setNewData(bean.getData());
                }
                datas.clear();
                tbGoodsHomeAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(bean.getMessage());
            }
        } else if (response instanceof PddGoodsHomeBean && pddGoodsHomeAdapter != null) {
            PddGoodsHomeBean bean = (PddGoodsHomeBean) response;
            if (bean.getCode() == 1) {
                if (response != null && bean.getData() != null) {
                    pddGoodsHomeAdapter.setNewData(bean.getData());
                }
                pddDatas.clear();
                pddGoodsHomeAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(bean.getMessage());
            }
        } else if (response instanceof JdGoodsListBean && jdGoodsHomeAdapter != null) {
            JdGoodsListBean bean = (JdGoodsListBean) response;
            if (bean.getCode() == 1) {
                if (response != null && bean.getData() != null) {
                    jdGoodsHomeAdapter.setNewData(bean.getData());
                }
                jdDatas.clear();
                jdGoodsHomeAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(bean.getMessage());
            }
        }
    }

    /**
     * Request failures are not shown to the user, and the list keeps its current contents.
     */
    @Override
    public void fail(String message) {

    }
}
