/*
 * Shows the user's browsing history as a list in which each row can be deleted. initView binds the
 * views, reads uid, attaches this activity to a PressenterImpl and wires the adapter's delete
 * callback, then initData requests Constant.FootList. Every reply reaches requesta, which tells
 * the two kinds apart by class. A GetCollectionList fills or clears the adapter. A Bean, the
 * delete reply, shows its message and asks for the list again.
 */
package dhm.com.dhmshop.view.mine;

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

/**
 * 浏览记录: the goods the user has viewed, newest first, each of which can be removed. Every
 * removal reloads the list. A row's favoriteId is the id of its history record.
 */
public class MyfootActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.recy)
    RecyclerView recy;
    private CollectionListAdapter footListAdapter;
    /**
     * The latest list reply, replaced on each one. The delete callback indexes its data by adapter
     * position, so the rows shown must come from this same list.
     */
    private GetCollectionList footList;
    private String uid;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_collectiongoods;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentNavigationBar().navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        ButterKnife.bind(this);
        recy.setLayoutManager(new LinearLayoutManager(this));
        // Read once here and reused by the list request and by every delete.
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        // Attaching is what routes replies back into requesta and fail.
        pressenter.attachView(this);
        footListAdapter = new CollectionListAdapter(this);
        footListAdapter.setdeleteClick(new CollectionListAdapter.OnClick() {
            @Override
            public void item(int position) {
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                // Sends the favoriteId of the tapped row. For position 2 this is the third entry
                // of the last loaded list.
                map.put("id", "" + footList.getData().get(position).getFavoriteId());
                pressenter.sendMessage(MyfootActivity.this, Constant.DelFootList, map, Bean.class);
            }
        });
        recy.setAdapter(footListAdapter);
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        pressenter.sendMessage(this, Constant.FootList, map, GetCollectionList.class);
    }

    @Override
    public void requesta(Object data) {
        if (data instanceof GetCollectionList) {
            footList = (GetCollectionList) data;
            // Any code other than 1 empties the list rather than leaving old rows in place.
            if (footList.getCode() == 1) {
                footListAdapter.setShopList(footList.getData());
            } else {
                footListAdapter.clearShopList();
            }
        } else if (data instanceof Bean) {
            Toast.makeText(this, ((Bean) data).getMessage(), Toast.LENGTH_SHORT).show();
            // Reloads after every delete reply, whatever its code, so the rows and their positions
            // stay in step with the server.
            initData();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void fail(String data) {

    }
}
