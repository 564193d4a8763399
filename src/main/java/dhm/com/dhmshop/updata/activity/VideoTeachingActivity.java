/*
 * Lists teaching videos in a two-column vertical grid. initView styles the system bars, binds
 * views, attaches the presenter and installs TeachVideoAdapter. initData then requests the first
 * page of the video list, and requesta hands the returned data to the adapter when the response
 * code is 1. Only page 1 is ever requested, and failures are ignored.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.TeachVideoAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.TeachVideoBean;

import java.util.HashMap;
import java.util.Map;

public class VideoTeachingActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private TeachVideoAdapter teachVideoAdapter;
    private PressenterImpl pressenter;

    @Override
    protected void initView() {
        // Makes the navigation bar transparent and asks for dark navigation icons and dark status
        // bar text, which suit a light background.
        ImmersionBar
                .with(this)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // A span count of 2 puts two video items in each row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);//创建布局管理
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(gridLayoutManager);
        teachVideoAdapter = new TeachVideoAdapter(this);
        recycler.setAdapter(teachVideoAdapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // The page is fixed at "1", and this screen never requests a later page.
        map.put("page", "1");
        pressenter.sendMessage(this, "/appapi/information/video_techlist", map, TeachVideoBean.class);
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof TeachVideoBean) {
            TeachVideoBean teachVideoBean = (TeachVideoBean) o;
            if (teachVideoBean.getCode() == 1) {
                // Any other code leaves the grid empty or as it was last shown.
                teachVideoAdapter.ShowData(teachVideoBean.getData());
            }
        }
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_teaching;
    }
}
