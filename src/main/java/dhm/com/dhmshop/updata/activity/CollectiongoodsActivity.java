/*
 * Lists the user's collected goods and lets an item be deleted. initView sets up the bars, a
 * vertical RecyclerView, the presenter and the adapter's delete callback. initData asks
 * /appapi/goods/collect_list for the list, and requesta then fills the adapter, or empties it when
 * the code is not 1. A delete posts the item's favorite id to del_collect, and its Bean reply
 * shows a toast and reloads the whole list.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.CollectionListAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.GetCollectionList;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class CollectiongoodsActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.recy)
    RecyclerView recy;
    private CollectionListAdapter collectionListAdapter;
    /**
     * Holds the last list reply; the delete callback reads favorite ids from it by adapter
     * position, so it has to match what the adapter shows.
     */
    private GetCollectionList getCollectionList;
    private String uid;
    private PressenterImpl pressenter;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentNavigationBar().navigationBarDarkIcon(true) .statusBarDarkFont(true).init(); //状态栏字体是深色，不写默认为亮色

        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        uid = SpUtils.getString(this, "uid");

        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        collectionListAdapter = new CollectionListAdapter(this);
        collectionListAdapter.setdeleteClick(new CollectionListAdapter.OnClick() {
            @Override
            public void item(int position) {
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                map.put("type", "0");
                // The position indexes the data of the last list reply, which is the same list
                // handed to the adapter in requesta.
                map.put("cid", "" + getCollectionList.getData().get(position).getFavoriteId());
                pressenter.sendMessage(CollectiongoodsActivity.this, "/appapi/goods/del_collect", map, Bean.class);
            }
        });

        recy.setAdapter(collectionListAdapter);


    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/goods/collect_list", map, GetCollectionList.class);

    }



    @Override
    protected int getLayout() {
        return R.layout.activity_collectiongoods;
    }

    @Override
    public void requesta(Object data) {
        if (data instanceof GetCollectionList) {
            // Saved before the code check, so a failed reply also replaces the list that the
            // delete callback reads.
            getCollectionList = (GetCollectionList) data;
            if (getCollectionList.getCode() == 1) {
                collectionListAdapter.setShopList(getCollectionList.getData());
            } else {
                // On any code other than 1 the adapter is emptied and nothing is shown to the
                // user.
                collectionListAdapter.clearShopList();
            }
        } else if (data instanceof Bean) {
            Bean bean = (Bean) data;
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            // The list is reloaded after every delete reply, success or not, so the adapter and
            // getCollectionList match the server again.
            initData();
        }

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;

        }
    }
    @Override
    public void fail(String data) {

    }
}
