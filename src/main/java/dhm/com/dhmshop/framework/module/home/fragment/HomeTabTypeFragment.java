/*
 * Shows one product category's goods as a paged two-column grid and opens a product's details when
 * one is tapped. initView reads the category id and position from the arguments and the stored
 * uid, and creates the presenter. initData then requests page 1 and registers refresh and
 * load-more handlers that request pages with the same parameters. Replies of the goods type arrive
 * in requesta, which builds a new adapter on page 1, appends on later pages and advances offset;
 * fail only ends the list's loading states. A scroll listener shows a back-to-top button whenever
 * the list stops away from its first item.
 */
package dhm.com.dhmshop.framework.module.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.ShopAdapter;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.GetMyShopinfo;
import dhm.com.dhmshop.entity.GetOneCategory;
import dhm.com.dhmshop.framework.base.BaseFragment;
import dhm.com.dhmshop.framework.base.MyBaseViewHolder;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;
import dhm.com.dhmshop.framework.module.home.entity.CategoryTypeGoodsEntity;
import dhm.com.dhmshop.framework.module.home.model.HomeCategoryTypeModel;
import dhm.com.dhmshop.framework.utils.StringUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTabTypeFragment extends BaseFragment<HomeCategoryTypeModel> implements LoginContract.IView {


    /**
     * Holds the last category reply of this type passed to requesta.
     */
    private GetOneCategory.ChildCategory result;
    private int pid;
    private int position;
    /**
     * Next page number to request, starting at 1; requesta increments it after each successful
     * goods reply and onRefresh resets it to 1, and page 1 is what makes requesta build a fresh
     * adapter.
     */
    private int offset = 1;

    private XRecyclerView goodsListRecycle;
    private FloatingActionButton back_btn;
    private LinearLayout image;
    private String uid;
    /**
     * Reset to 0 in initView; the toast for an empty first page is shown only when this equals 1.
     */
    private int isclick;
    private ShopAdapter shopAdapter;
    /**
     * Rows accumulated across pages: replaced by the page-1 list, extended by each later page,
     * then handed whole to the adapter.
     */
    private List<GetMyShopinfo.DataBean> myShopinfoData;
    private PressenterImpl pressenter;

    public HomeTabTypeFragment() {
    }

    /**
     * The system recreates fragments through the no-arg constructor, so pid and position go into
     * the arguments, which it keeps.
     */
    @SuppressLint("ValidFragment")
    public HomeTabTypeFragment(int pid, int position) {

        Bundle args = new Bundle();
        args.putInt("pid", pid);
        args.putInt("position", position);
        setArguments(args);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    protected void initView(View contentView) {
        // requireArguments throws when no arguments were set, so the fragment must be created
        // through the two-argument constructor or given a Bundle with these keys.
        pid = requireArguments().getInt("pid");
        position = requireArguments().getInt("position");
        uid = SpUtils.getString(getActivity(), "uid");
        goodsListRecycle = (XRecyclerView) findViewById(R.id.goodsListRecycle);
        back_btn = (FloatingActionButton) findViewById(R.id.back_btn);
        image = (LinearLayout) findViewById(R.id.image);
        // Resetting here makes a newly built view start again from page 1.
        offset = 1;
        isclick = 0;
        // Two columns scrolling vertically; the scroll listener later casts this manager to
        // LinearLayoutManager, which holds because GridLayoutManager extends it.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        goodsListRecycle.setLayoutManager(layoutManager);
        goodsListRecycle.setLoadingMoreEnabled(true);
        goodsListRecycle.setPullRefreshEnabled(true);
        // Created here because initData and all three loading callbacks call sendMessage on it.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);

    }


    @Override
    protected void initData() {
        // First request, for page offset, which initView has just set to 1.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", offset + "");
        map.put("cate_id", pid + "");
        map.put("uid", uid);
        pressenter.sendMessage(getActivity(), "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
        goodsListRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so requesta discards the old rows and builds a new adapter
                // instead of appending.
                offset = 1;
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", offset + "");
                map.put("cate_id", pid + "");
                map.put("uid", uid);
                pressenter.sendMessage(getActivity(), "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
            }

            @Override
            public void onLoadMore() {
                // Pull-to-refresh is off during a load-more so offset cannot be reset to 1 before
                // this reply arrives; requesta and fail turn it back on.
                goodsListRecycle.setPullRefreshEnabled(false);
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                // offset already points at the next page because requesta increments it after each
                // success; after pages 1 and 2 succeed it is 3.
                map.put("page", offset + "");
                map.put("cate_id", pid + "");
                map.put("uid", uid);
                pressenter.sendMessage(getActivity(), "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
            }
        });


    }

    @Override
    protected void initListener() {
        /*回到顶部功能*/
        goodsListRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Checked only when scrolling stops: at first visible item 0 the button hides,
                // otherwise it shows and its click listener, set again on each stop, jumps back to
                // position 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition == 0) { // 到达头部
                        back_btn.hide();
                    } else {
                        back_btn.show();
                        back_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recyclerView.scrollToPosition(0);
                            }
                        });
                    }
                }
            }
        });

    }

    @Override
    protected HomeCategoryTypeModel initModel() {
        return new HomeCategoryTypeModel();
    }


    @Override
    public void requesta(Object t) {
        if (t instanceof GetMyShopinfo) {
            GetMyShopinfo getMyShopinfo = (GetMyShopinfo) t;
            // A code of 1 counts as success; any other code takes the empty-state branch below.
            if(getMyShopinfo.getCode()==1){
                goodsListRecycle.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                // On page 1 the adapter and row list are replaced, and the item click handler
                // reads goods_id and shop_id at the tapped position from this reply's data.
                if(offset==1){
                    shopAdapter = new ShopAdapter(getActivity());
                    goodsListRecycle.setAdapter(shopAdapter);
                    myShopinfoData = getMyShopinfo.getData();


                    shopAdapter.setaddClick(new ShopAdapter.OnIntentClick() {
                        @Override
                        public void item(int position) {
                            Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                            intent.putExtra("gid",getMyShopinfo.getData().get(position).getGoods_id());
                            intent.putExtra("shop_id",getMyShopinfo.getData().get(position).getShop_id());
                            startActivity(intent);
                        }
                    });
                }else {
                    myShopinfoData.addAll(getMyShopinfo.getData());
                }
                // Advanced only on success, so after an unsuccessful reply the next load-more asks
                // for the same page again.
                offset++;

                shopAdapter.setShopList(myShopinfoData);
            }else{
                // An unsuccessful first page swaps the list for the empty-state view; on later
                // pages the rows stay, only a toast is shown and offset is unchanged.
                if(offset == 1){
                    goodsListRecycle.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                    if(isclick==1){
                        Toast.makeText(context, "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(context, "暂无更多了", Toast.LENGTH_SHORT).show();
                }

            }
            // Runs whatever the reply code, ending both loading indicators and re-enabling the
            // pull-to-refresh that onLoadMore turned off.
            goodsListRecycle.refreshComplete();
            goodsListRecycle.loadMoreComplete();
            goodsListRecycle.setPullRefreshEnabled(true);
            return;
        }

        if (t instanceof GetOneCategory.ChildCategory) {
            result = (GetOneCategory.ChildCategory) t;
            result.getCode();

        }


    }

    @Override
    public void fail(String err) {
        // Same reset as in requesta so the list does not stay in a loading state; offset is
        // untouched, so a retry asks for the same page.
        goodsListRecycle.refreshComplete();
        goodsListRecycle.loadMoreComplete();
        goodsListRecycle.setPullRefreshEnabled(true);
    }


    /**
     * Binds a child category's short name and its image, loaded through Glide, into one row.
     */
    class TopTypeAdapter extends BaseQuickAdapter<GetOneCategory.ChildCategory.DataBean.ChildBean, MyBaseViewHolder> {


        public TopTypeAdapter() {
            super(R.layout.getchildgorygoodsoneitem);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, GetOneCategory.ChildCategory.DataBean.ChildBean item) {
            helper.setText(R.id.name, item.getSimpleName());
            ImageView viewById = helper.getView(R.id.thumb);
            Glide.with(context).load(item.getCatImg()).into(viewById);
        }
    }


    /**
     * Binds one goods row: name and express price pass through preventNull, while price and
     * commission are concatenated as they are; the image path is appended to a fixed base address,
     * and a tap opens the details screen with gid and shop_id.
     */
    class GoodsListAdapter extends BaseQuickAdapter<CategoryTypeGoodsEntity.GoodsBean, MyBaseViewHolder> {

        public GoodsListAdapter() {
            super(R.layout.item_shop);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, CategoryTypeGoodsEntity.GoodsBean item) {
            helper.setText(R.id.name, StringUtil.preventNull(item.getGoods_name()))
                    .setText(R.id.original_price, "原价：￥" + item.getPrice())
                    .setText(R.id.money, "￥" + StringUtil.preventNull(item.getExpress_price()))
                    .setText(R.id.commission, "贡献值：￥" + item.getGoods_commission());
            SimpleDraweeView viewById = helper.getView(R.id.image);
            viewById.setImageURI("https://shop.example" + item.getGoods_images());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("gid", item.getGoods_id());
                    intent.putExtra("shop_id", item.getShop_id());
                    context.startActivity(intent);
                }
            });
        }
    }
}
