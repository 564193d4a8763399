/*
 * Shows a list that is filled once from the server. initData asks for page 1 of the reviews of one
 * goods item, and the presenter calls back requesta with the parsed PingListBean or fail with a
 * message. A reply whose code is 1 hands its data to the adapter; any other code, and any failure,
 * only shows a toast.
 */
package dhm.com.dhmshop.view.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.home.GoodsPingAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.PingListBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * All reviews of the goods of the int "gid" extra, with their photos.
 */
public class GoodspingActivity extends BaseActiity implements LoginContract.IView {

    /**
     * Created in initView; requesta writes to it, so it must exist before an answer arrives.
     */
    private GoodsPingAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_goodsping;
    }

    @Override
    protected void initView() {
        RecyclerView recy = findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsPingAdapter(this);
        recy.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        PressenterImpl pressenter = new PressenterImpl();
        pressenter.attachView(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // A missing extra sends gid "0".
        map.put("gid", "" + getIntent().getIntExtra("gid", 0));
        // Only the first page is requested; this screen loads no further pages.
        map.put("page", "1");
        pressenter.sendMessage(this, Constant.GetGoodsAppriseList, map, PingListBean.class);
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof PingListBean) {
            PingListBean bean = (PingListBean) o;
            if (bean.getCode() == 1) {
                adapter.setShopList(bean.getData());
            } else {
                ToastUtil.show(bean.getMessage());
            }
        }
    }

    @Override
    public void fail(String msg) {
        ToastUtil.show(msg);
    }
}
