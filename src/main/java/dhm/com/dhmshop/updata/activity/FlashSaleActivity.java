/*
 * Builds a flash-sale screen with two goods lists inside a pull-to-refresh container. initView
 * tints the status bar, binds the views, reads the stored uid and attaches a presenter to this
 * activity as its view. It then gives the container a classic header and footer and a listener
 * that ends each refresh or load-more gesture at once. The back control closes the screen.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.utils.GetPageNumUtil;
import dhm.com.dhmshop.utils.SpUtils;

public class FlashSaleActivity  extends BaseActiity implements LoginContract.IView{

    @BindView(R.id.sale_goods_list)
    RecyclerView sale_goods_list;
    @BindView(R.id.recomd_goods_list)
    RecyclerView recomd_goods_list;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    private int page = 1;
    private PressenterImpl pressenter;
    private GetPageNumUtil getPageNumUtil;
    private String uid;
    private final String REFRESH = "refresh";
    private final String LOAD_MORE = "load_more";
    private RefreshLayout mRefreshLayout;
    private RefreshLayout mLoadMoreLayout;
    private String lodeMoreType;

    @Override
    protected int getLayout() {
        return R.layout.activity_flash_sale;

    }

    /**
     * Window.setStatusBarColor exists only from API 21, which is why this method carries the
     * Lollipop requirement.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initView() {
        //声明一个window
        Window window = getWindow();
//设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding must run before smart_refresh is touched below; until then the annotated fields
        // are still null.
        ButterKnife.bind(this);
        // The uid comes from stored preferences under the key "uid", not from the launching
        // Intent.
        uid = SpUtils.getString(FlashSaleActivity.this,"uid");
        pressenter = new PressenterImpl();
        // The presenter is attached here, so any request sent through it after this point reports
        // back through requesta or fail.
        pressenter.attachView(this);
        smart_refresh.setRefreshHeader(new ClassicsHeader(this));
        smart_refresh.setRefreshFooter(new ClassicsFooter(this));
        // Both callbacks only close their own gesture, so the spinner or footer hides as soon as
        // it appears.
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
            }
        });

    }

    @Override
    protected void initData() {

    }
    /**
     * The generated binder routes taps on the back view here through a debouncing listener.
     */
    @OnClick(R.id.back)//申明事件
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void requesta(Object o) {

    }

    @Override
    public void fail(String msg) {

    }
}
