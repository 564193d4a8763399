/*
 * Shows the user's collected shops in a vertical list and lets each entry be removed. initView
 * binds the views, creates the presenter and adapter and reads the uid. initData then requests the
 * list, so it relies on initView having run first. Every server reply arrives in requesta: a list
 * reply fills or clears the adapter, and a delete reply shows its message and reloads the whole
 * list.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.CollectionShopAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.GetCollectionShop;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class CollectionshopActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.recy)
    RecyclerView recy;

    @Override
    protected int getLayout() {
        return R.layout.activity_collectionshop;
    }

    private PressenterImpl pressenter;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        ImmersionBar
                .with(this)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // uid is read once here and reused by the list request and by every delete request.
        uid = SpUtils.getString(this, "uid");
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        collectionShopAdapter=new CollectionShopAdapter(this);
        // The clicked position indexes into getCollectionShop, the last list reply, which is also
        // the data last passed to the adapter. Positions therefore line up with what is shown
        // until the next reload.
        collectionShopAdapter.setdeleteClick(new CollectionShopAdapter.OnClick() {
            @Override
            public void item(int i) {
                Map<String,String> map=new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid",uid);
                map.put("type","1");
                map.put("cid","" +getCollectionShop.getData().get(i).getFavoriteId() );
                pressenter.sendMessage(CollectionshopActivity.this,"/appapi/shop/del_shop_collect",map,Bean.class);
            }
        });
        recy.setAdapter(collectionShopAdapter);


    }
    private String uid;
    private GetCollectionShop getCollectionShop;
    private CollectionShopAdapter collectionShopAdapter;
    @Override
    protected void initData() {
        Map<String,String> map=new HashMap<>();
        map.put("token",Constant.TOKEN);
        map.put("uid",uid);
        pressenter.sendMessage(this,"/appapi/shop/my_shop_collects",map,GetCollectionShop.class);

    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Failures are ignored here, so the list keeps whatever it last showed.
     */
    @Override
    public void fail(String msg) {

    }

    @Override
    public void requesta(Object o) {
        if(o instanceof GetCollectionShop){
            getCollectionShop= (GetCollectionShop) o;
            // Any code other than 1 empties the adapter rather than leaving stale entries on
            // screen.
            if(getCollectionShop.getCode()==1){
                collectionShopAdapter.setShopList(getCollectionShop.getData());
            }else{
                collectionShopAdapter.clearShopList();
            }
        }else if(o instanceof Bean){
            Bean bean= (Bean) o;
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            initData();
        }
    }
}
