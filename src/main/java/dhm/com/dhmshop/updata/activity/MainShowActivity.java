/*
 * Shows a paged list of goods for one tag category, chosen by the launching intent's "type" extra,
 * and loads each page from /appapi/goods/list_tags_goods through the presenter. initView binds the
 * views and picks the title from that type. initData requests page 1 and installs refresh and
 * load-more listeners that reset or advance the shared page counter. requesta appends each
 * successful page to homeHotGoodsBeanList, and a worker thread then waits for the refresh layout
 * to go idle before signalling the handler, which hands the list to the adapter. fail steps the
 * page back when a load-more request fails.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.HotGoosListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.HomeHotGoodsBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainShowActivity extends BaseActiity  implements LoginContract.IView {
    @BindView(R.id.title)
    TextView title;
    private PressenterImpl pressenter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.hot_goods_list)
    RecyclerView hot_goods_list;
    @BindView(R.id.back)
    ImageView back;
    /**
     * One-based page number sent with every request. Refresh resets it to 1, load-more raises it
     * before sending, and fail lowers it again, so a retried load-more asks for the same page.
     */
    private int page=1;
    private HotGoosListAdapter goodsListAdapter;
    /**
     * Collects the rows of every successful page and is cleared only on refresh. The handler
     * passes the whole list, not just the latest page, to the adapter.
     */
    private List<HomeHotGoodsBean.DataBean> homeHotGoodsBeanList=new ArrayList<>();
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;
    private String intentType;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding must happen before title, back or hot_goods_list are used below, or they are
        // still null.
        ButterKnife.bind(this);
        pressenter=new PressenterImpl();
        // Registers this activity as the view that receives the presenter's requesta and fail
        // callbacks.
        pressenter.attachView(this);
        //接收传递过来的数据
        intentType = getIntent().getStringExtra("type");
        goodsListAdapter=new HotGoosListAdapter(this);
        hot_goods_list.setAdapter(goodsListAdapter);
        // TextUtils.equals accepts null on either side, so a missing extra does not throw here.
        if (TextUtils.equals(intentType, "recom")){
            title.setText("组合区");
        }
        else if (TextUtils.equals(intentType, "new")){
            title.setText("爆款");
        }else if (TextUtils.equals(intentType, "best")){
            title.setText("体验区");
        }else if (TextUtils.equals(intentType, "supermarket")){
            title.setText("福利区");
        }else if (TextUtils.equals(intentType, "destocking")){
            title.setText("套餐区");
        }else if (TextUtils.equals(intentType, "brand")){
            title.setText("品牌店");
        }else if (TextUtils.equals(intentType, "business")){
            title.setText("商学院");
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears any no-more-data flag on every resume, so the load-more footer works again after
        // an earlier empty page.
        smart_refresh.setNoMoreData(false);
    }
    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<>();
        // page is still 1 here, so the first request fetches the first page.
        params.put("page", page + "");
        params.put("type_name", intentType);
        params.put("token", Constant.TOKEN);
        pressenter.sendMessage(this, "/appapi/goods/list_tags_goods", params, HomeHotGoodsBean.class);
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the header animation after 1000 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(1000);
                // Drops the accumulated rows so the page-1 response replaces the list instead of
                // extending it.
                homeHotGoodsBeanList.clear();
                goodsListAdapter.notifyDataSetChanged();

                page = 1;
                Map<String,String> params=new HashMap<>();
                params.put("token", Constant.TOKEN);
                params.put("page",page+"");
                params.put("type_name", intentType);
                pressenter.sendMessage(MainShowActivity.this, "/appapi/goods/list_tags_goods",params,HomeHotGoodsBean.class);
            }
        });
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request is sent; if the request fails while the footer is
                // loading, fail lowers it again.
                page++;
                Map<String, String> params = new HashMap<>();
                params.put("token", Constant.TOKEN);
                params.put("page", page + "");
                params.put("type_name", intentType);
                pressenter.sendMessage(MainShowActivity.this, "/appapi/goods/list_tags_goods", params, HomeHotGoodsBean.class);

            }
        });
    }

    /**
     * The what code the worker thread puts on its message; handleMessage does not check it.
     */
    private int COMPLETED=200;

    @Override
    public void requesta(Object result) {
        if (result instanceof HomeHotGoodsBean){
            HomeHotGoodsBean bean = (HomeHotGoodsBean) result;
            // Code 1 takes the data path; any other code marks the footer as having no more data
            // and toasts the server message.
            if (bean.getCode()==1){
                if(bean.getData().size()==0){
                    // Finishes the footer at once, as a success, with no more data. For example,
                    // an empty page 3 stops further load-more until onResume clears the flag.
                    smart_refresh.finishLoadMore(0, true, true);
                    ToastUtil.show("暂无更多数据！");
                }
                if (bean.getData().size()!=0||bean.getData()!=null){
                        if (bean.getData().size()!=0){
                            // A non-empty page finishes the footer after 800 ms as a success and
                            // leaves load-more enabled.
                            smart_refresh.finishLoadMore(800,true,false);
                        }
                        //等待动画执行完成，状态改变后，
                        Runnable runnable=new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the new thread and keeps reading the layout state until
                                // it is None, so the handler only fires after the refresh or
                                // load-more animation has ended.
                                while (true){
                                    if (smart_refresh.getState()!= RefreshState.None){

                                    }else{
                                        break;
                                    }
                                }
                                // The handler was created with the activity on the main thread, so
                                // this message is handled there and the adapter is touched only on
                                // the UI thread.
                                Message msg = new Message();
                                msg.what = COMPLETED;
                                handler.sendMessage(msg);
                            }
                        };
                    new Thread(runnable).start();
                }
                // Rows are appended on the calling thread right after the worker starts; the
                // handler later reads the whole list.
                homeHotGoodsBeanList.addAll(bean.getData());
                //更新完成
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                if (mLoadMoreLayout != null) {
                    mLoadMoreLayout.finishLoadMore();
                }
            }else{
                // A non-1 code ends the footer in its no-more-data state, so further pulls do
                // nothing until onResume resets it.
                smart_refresh.finishLoadMoreWithNoMoreData();
                ToastUtil.show(bean.getMessage());

            }

        }

    }

    @Override
    public void fail(String message) {
        // Only a failed load-more (state Loading) rolls back. For example, page 2 becomes 3, the
        // request fails, page returns to 2, and the next pull sends 3 again. A failed refresh or
        // first load leaves page unchanged.
        if (smart_refresh.getState() == RefreshState.Loading) {
            page--;
            smart_refresh.finishLoadMore(false);
        }
    }
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Gives the adapter the full accumulated list each time a page has been processed.
            goodsListAdapter.setShopList(homeHotGoodsBeanList);

        }
    };
    @Override
    protected int getLayout() {
        return R.layout.activity_main_show;
    }


}
