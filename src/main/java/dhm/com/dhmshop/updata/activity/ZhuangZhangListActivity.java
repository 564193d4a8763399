/*
 * Lists the user's transfers in one of two directions, chosen with two toggle buttons, in a
 * RecyclerView backed by one shared list. initView sets up the bars and views and requests the
 * incoming transfers first. Each button clears the list, requests page 1 of its endpoint with the
 * stored uid, and installs a new adapter in mode 1 or 2 over the same list. Replies come into
 * requesta, which appends the items and refreshes the adapter, or shows the server message when
 * the code is not 1.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.ZhuangzhangListBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.adapter.ZhuangZhangAdapter;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhuangZhangListActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.zhuanru)
    Button zhuanru;
    @BindView(R.id.zhuanchu)
    Button zhuanchu;
    @BindView(R.id.recycler_list_zhuan)
    RecyclerView recycler_list_zhuan;
    private String uid;
    private PressenterImpl pressenter;
    private ZhuangZhangAdapter zhuangZhangAdapter;
    /**
     * The same list object is handed to every adapter made here. requesta appends to it, and each
     * button clears it before sending a new request.
     */
    private List<ZhuangzhangListBean.Data> data1=new ArrayList<>();

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true).
                init();
        ButterKnife.bind(this);

        uid = SpUtils.getString(this, "uid");
        // sendList, called a few lines below, replaces this field with its own presenter before
        // any request is sent.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // Incoming is the tab selected at start, which matches the incoming request and the mode-1
        // adapter set up below.
        zhuanru.setSelected(true);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler_list_zhuan.setLayoutManager(manager);
        Map<String,String>map=new HashMap<>();
        map.put("page","1");
        map.put("uid",uid);
        sendList("/appapi/users/user_transfer_in_list",map);
        // Results reach the screen only through requesta, which appends to data1 and notifies
        // whichever adapter this field holds at that moment.
        zhuangZhangAdapter = new ZhuangZhangAdapter(ZhuangZhangListActivity.this, 1, data1);
        recycler_list_zhuan.setAdapter(zhuangZhangAdapter);
        zhuangZhangAdapter.notifyDataSetChanged();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zhuang_zhang_list;
    }

    @Override
    protected void initData() {
        // Each tab clears the shared list before asking for page 1 of its own endpoint. A late
        // reply for the other tab is dropped by the check in sendList, so rows from the two
        // directions do not mix.
        zhuanru.setOnClickListener(v -> {
            zhuanru.setSelected(true);
            zhuanchu.setSelected(false);
            data1.clear();
            Map<String,String>map=new HashMap<>();
            map.put("page","1");
            map.put("uid",uid);
            sendList("/appapi/users/user_transfer_in_list",map);
            zhuangZhangAdapter = new ZhuangZhangAdapter(ZhuangZhangListActivity.this, 1, data1);
            recycler_list_zhuan.setAdapter(zhuangZhangAdapter);
            zhuangZhangAdapter.notifyDataSetChanged();
        });
        zhuanchu.setOnClickListener(v -> {
            zhuanru.setSelected(false);
            zhuanchu.setSelected(true);
            data1.clear();
            Map<String,String>map=new HashMap<>();
            map.put("page","1");
            map.put("uid",uid);
            sendList("/appapi/users/user_transfer_list",map);
            zhuangZhangAdapter = new ZhuangZhangAdapter(ZhuangZhangListActivity.this, 2, data1);
            recycler_list_zhuan.setAdapter(zhuangZhangAdapter);
            zhuangZhangAdapter.notifyDataSetChanged();

        });
    }

    @SuppressLint("NewApi")
    @OnClick({R.id.back_zhuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_zhuan:
                finish();
                break;

        }
    }

    @Override
    public void requesta(Object o) {
        // Replies of any other type are ignored. A code of 1 means success, and on success a null
        // data list adds nothing but the adapter is still refreshed.
        if (o instanceof ZhuangzhangListBean) {
            ZhuangzhangListBean bean = (ZhuangzhangListBean) o;
            if (bean.getCode() == 1) {
                if (o!=null){
                    if (bean.getData()!=null){
                        data1.addAll(bean.getData());
                    }
                }
                zhuangZhangAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(bean.getMessage());
            }
        }
    }

    /**
     * Each call makes a new presenter and stores it in the field, and the callback forwards a
     * result only while that presenter is still the stored one. For example, tap outgoing and then
     * incoming quickly: the outgoing reply arrives after the field already points to the incoming
     * presenter, so it is discarded rather than added to the incoming list.
     */
    private void sendList(String url, Map<String,String> map) {
        final PressenterImpl current = new PressenterImpl();
        pressenter = current;
        current.attachView(new LoginContract.IView() {
            @Override
            public void requesta(Object o) {
                if (pressenter == current) {
                    ZhuangZhangListActivity.this.requesta(o);
                }
            }

            @Override
            public void fail(String mag) {
                if (pressenter == current) {
                    ZhuangZhangListActivity.this.fail(mag);
                }
            }
        });
        current.sendMessage(ZhuangZhangListActivity.this,url,map,ZhuangzhangListBean.class);
    }

    /**
     * Failures are not reported, so after a tab switch the list simply stays empty.
     */
    @Override
    public void fail(String mag) {

    }
}
