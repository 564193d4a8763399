/*
 * Runs the product search screen in one of three modes, chosen by the "type" extra: a shop's goods
 * list ("1"), a category's goods ("2"), or a keyword search (any other value). Each listing
 * request goes out through the presenter with this activity as its view, and results arrive in
 * requesta or, on failure, in fail. A GetMyShopinfo reply either starts a new list (when offset is
 * 1) or appends a page, and a successful reply then advances offset. Typed words, tag taps and
 * sort buttons each reset offset to 1, send the first page, and replace the XRecyclerView loading
 * listener so that refresh and load-more repeat that same query.
 */
package dhm.com.dhmshop.framework.module.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.ShopAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.GetMyShopinfo;
import dhm.com.dhmshop.entity.GetMysearch;
import dhm.com.dhmshop.framework.module.commodity.activity.CommodityDetailsActivity;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view. The offset, value, allSearch and shopAdapter fields hold the state
 * that every mode, search and sort button shares, so only one query's pages are meant to be in
 * flight at a time.
 */
public class SearchActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.et_seach)
    EditText etSeach;
    @BindView(R.id.recycle_search)
    TagFlowLayout recycle_search;
    @BindView(R.id.his_search)
    TagFlowLayout his_search;
    @BindView(R.id.recycle_star)
    XRecyclerView recycleStar;
    @BindView(R.id.recy_line)
    LinearLayout recy_line;
    @BindView(R.id.renqi)
    TextView renqi;
    @BindView(R.id.xiao)
    TextView xiao;
    @BindView(R.id.price)
    CheckBox price;
    @BindView(R.id.priceup)
    ImageView priceup;
    @BindView(R.id.pricedown)
    ImageView pricedown;
    @BindView(R.id.image)
    LinearLayout image;
    @BindView(R.id.time)
    CheckBox time;
    @BindView(R.id.timeup)
    ImageView timeup;
    @BindView(R.id.timedown)
    ImageView timedown;
    @BindView(R.id.shop_priceup)
    ImageView shopPriceup;
    @BindView(R.id.shop_pricedown)
    ImageView shopPricedown;
    @BindView(R.id.shop_xiao)
    TextView shopXiao;
    @BindView(R.id.shop_renqi)
    TextView shopRenqi;
    @BindView(R.id.shop_price)
    CheckBox shopPrice;
    @BindView(R.id.sou)
    RelativeLayout sou;
    @BindView(R.id.lin_time)
    LinearLayout linTime;
    @BindView(R.id.shop_lin_price)
    LinearLayout shopLinPrice;
    @BindView(R.id.search_bar)
    LinearLayout searchBar;
    @BindView(R.id.shop_search)
    LinearLayout shopSearch;
    @BindView(R.id.searchclear)
    ImageView searchclear;
    private PressenterImpl pressenter;
    /**
     * False until the first GetMysearch reply arrives; requesta uses it to tell the hot_search
     * reply from the get_mysearch reply that follows it. It is set back to false when the user's
     * list is cleared.
     */
    private boolean ishis = false;
    private String uid;
    /**
     * Page number to request next. It is 1 for a fresh query, and each successful GetMyShopinfo
     * reply adds one, so load-more always asks for the page after the last one received.
     */
    private int offset;
    /**
     * The rows currently shown. It is replaced by the first page's data and extended by later
     * pages, and the item click handler reads it at click time to find the tapped goods.
     */
    private List<GetMyShopinfo.DataBean> allSearch;
    private ShopAdapter shopAdapter;
    /**
     * Last searched word. It is set only by search(), the editor action and the search button, and
     * the goods_search sort requests send it as goods_name.
     */
    private String value;
    /**
     * Mode from the launching intent; it is compared with "1" and "2" here and again on every new
     * search to pick the endpoint.
     */
    private String type;
    /**
     * Set only in shop mode; every shop request and shop sort sends it.
     */
    private String shop_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    /**
     * Holds "1" while his_search is shown and "0" while it is hidden; the laji button flips it.
     */
    private String isshow;
    /**
     * Optional shop category filters from the intent, used only in shop mode.
     */
    private String ct1;
    private String ct2;

    /**
     * Reads the intent extras, sets up the two-column grid, and sends the first page for the
     * chosen mode. It also installs that mode's loading listener, which must send the same
     * endpoint and parameters as the first page so that later pages continue the same list.
     */
    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        // The NewApi suppression above covers this call, which needs API level 21.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binds the annotated views; nothing before this line may touch them.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        // Attaches this activity so that sendMessage results come back through requesta and fail.
        pressenter.attachView(this);
        // Read once. It is sent with keyword searches, goods_search sorts, get_mysearch and
        // clear_mysearch; hot_search and the shop and category requests go without it.
        uid = SpUtils.getString(this, "uid");
        // Two columns, scrolling vertically; ShopAdapter fills the cells.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recycleStar.setLayoutManager(manager);
        type = getIntent().getStringExtra("type");
        // Page 1 tells requesta to replace the list rather than append.
        offset = 1;
        isshow = "1";
        // Both gestures start enabled. Each onLoadMore turns pull-refresh off until requesta or
        // fail turns it back on, so a refresh cannot start while a page is loading.
        recycleStar.setLoadingMoreEnabled(true);
        recycleStar.setPullRefreshEnabled(true);
        // Shop mode: swaps the general search bar for the shop sort bar and lists the shop's
        // goods, optionally filtered by ct1 and ct2.
        if (type.equals("1")) {
            searchBar.setVisibility(View.GONE);
            shopSearch.setVisibility(View.VISIBLE);
            shop_id = getIntent().getStringExtra("shop_id");
            ct1 = getIntent().getStringExtra("ct1");
            ct2 = getIntent().getStringExtra("ct2");
            Map<String, String> map = new HashMap<>();
            map.put("token", Constant.TOKEN);
            map.put("shop_id", shop_id);
            // A filter goes in only when it is non-null and non-empty; otherwise the key is left
            // out of the request entirely.
            if (ct1 != null && !ct1.equals("")) {
                map.put("ct1", ct1);
            }
            if (ct2 != null && !ct2.equals("")) {
                map.put("ct2", ct2);
            }
            map.put("page", offset + "");
            pressenter.sendMessage(this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
            // Example: the first page succeeds and offset becomes 2, so load-more sends page 2 and
            // its success makes offset 3. A pull-refresh sets offset back to 1, and its reply
            // rebuilds the list from scratch.
            recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Resetting before sending makes requesta treat the reply as a new list.
                    offset = 1;
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("shop_id", shop_id);
                    if (ct1 != null && !ct1.equals("")) {
                        map.put("ct1", ct1);
                    }
                    if (ct2 != null && !ct2.equals("")) {
                        map.put("ct2", ct2);

                    }
                    map.put("page", offset + "");
                    pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                }

                @Override
                public void onLoadMore() {
                    // Stays off until the reply's handling in requesta or fail re-enables it.
                    recycleStar.setPullRefreshEnabled(false);
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("shop_id", shop_id);
                    if (ct1 != null && !ct1.equals("")) {
                        map.put("ct1", ct1);
                    }
                    if (ct2 != null && !ct2.equals("")) {
                        map.put("ct2", ct2);
                    }
                    // offset is not changed here; it already points at the next page because the
                    // last successful reply advanced it.
                    map.put("page", offset + "");
                    pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                }
            });
        } else if (type.equals("2")) {
            // Category mode: shows the general search bar, puts the passed goods_name into the
            // box, and lists the category by cate_id only; the displayed name is not sent.
            searchBar.setVisibility(View.VISIBLE);
            shopSearch.setVisibility(View.GONE);
            // Kept as a local, so the listener below captures it. Later typed searches in this
            // mode send keyword instead and no cate_id.
            String cate_id = getIntent().getStringExtra("cate_id");
            String goods_name = getIntent().getStringExtra("goods_name");
            etSeach.setText(goods_name);
            Map<String, String> map = new HashMap<>();
            map.put("token", Constant.TOKEN);
            map.put("cate_id", cate_id);
            map.put("page", offset + "");
            pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
            // Same refresh and load-more scheme as shop mode, repeating the cate_id request.
            recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    offset = 1;
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("cate_id", cate_id);
                    map.put("page", offset + "");
                    pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
                }

                @Override
                public void onLoadMore() {
                    recycleStar.setPullRefreshEnabled(false);
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("cate_id", cate_id);
                    map.put("page", offset + "");
                    pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);

                }
            });
        } else {
            // Keyword mode: the passed query becomes both the box text and the first search, and
            // neither searchBar nor shopSearch is shown.
            String query = getIntent().getStringExtra("query");
            etSeach.setText(query);
            searchBar.setVisibility(View.GONE);
            shopSearch.setVisibility(View.GONE);
            offset = 1;
            // search() also stores the word in value, so the sort buttons later use it.
            search(etSeach.getText().toString());
            // Both gestures read the box again at each call, so editing the text and then
            // scrolling searches the new text without pressing search.
            recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    offset = 1;
                    search(etSeach.getText().toString());

                }

                @Override
                public void onLoadMore() {
                    recycleStar.setPullRefreshEnabled(false);
                    search(etSeach.getText().toString());
                }
            });
        }
    }


    /**
     * Installs the keyboard search action and requests the hot-search words. It runs again after a
     * successful clear, which repeats both steps.
     */
    @Override
    protected void initData() {
        // Handles the keyboard's search key the same way the search button's case in onViewClicked
        // does.
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Map<String, String> map = new HashMap<>();
                // Only the IME search action is handled; any other action falls through to return
                // false and the editor keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box shows a prompt and sends nothing; this branch also ends at
                    // return false.
                    if (etSeach.getText().toString().equals("")) {
                        Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();

                    } else {
                        // A new word always starts from page 1, whatever page the last query
                        // reached.
                        offset = 1;
                        value = etSeach.getText().toString();
                        // Shop mode searches inside the same shop by goodsName; ct1 and ct2 are
                        // not sent with it.
                        if (type.equals("1")) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("token", Constant.TOKEN);
                            map1.put("shop_id", shop_id);
                            // value is read again by the listener below at each call, so later
                            // refreshes and pages use whatever value holds at that moment.
                            map1.put("goodsName", value);
                            map1.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map1, GetMyShopinfo.class);
                            recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                                @Override
                                public void onRefresh() {
                                    offset = 1;
                                    Map<String, String> map1 = new HashMap<>();
                                    map1.put("token", Constant.TOKEN);
                                    map1.put("shop_id", shop_id);
                                    map1.put("goodsName", value);
                                    map1.put("page", offset + "");
                                    pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map1, GetMyShopinfo.class);
                                }

                                @Override
                                public void onLoadMore() {
                                    recycleStar.setPullRefreshEnabled(false);
                                    Map<String, String> map1 = new HashMap<>();
                                    map1.put("token", Constant.TOKEN);
                                    map1.put("shop_id", shop_id);
                                    map1.put("goodsName", value);
                                    map1.put("page", offset + "");
                                    pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map1, GetMyShopinfo.class);
                                }
                            });
                        } else if (type.equals("2")) {
                            // Category mode sends keyword and no cate_id, so from here on the
                            // results are no longer limited to the category from the intent.
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("token", Constant.TOKEN);
                            map1.put("keyword", value);
                            map1.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map1, GetMyShopinfo.class);
                            recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                                @Override
                                public void onRefresh() {
                                    offset = 1;
                                    Map<String, String> map1 = new HashMap<>();
                                    map1.put("token", Constant.TOKEN);
                                    map1.put("keyword", value);
                                    map1.put("page", offset + "");
                                    pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map1, GetMyShopinfo.class);
                                }

                                @Override
                                public void onLoadMore() {
                                    recycleStar.setPullRefreshEnabled(false);
                                    Map<String, String> map1 = new HashMap<>();
                                    map1.put("token", Constant.TOKEN);
                                    map1.put("keyword", value);
                                    map1.put("page", offset + "");
                                    pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map1, GetMyShopinfo.class);
                                }
                            });
                        } else {
                            // Keyword mode reuses search(), which keeps the listener installed in
                            // initView; that listener reads the box text, not value.
                            search(value);
                        }
                        // Consumes the action only when a search was sent.
                        return true;
                    }

                }
                return false;
            }
        });
        // hot_search carries only the token. Its reply is the first GetMysearch that requesta
        // receives, and that reply triggers the request for the user's own list.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        pressenter.sendMessage(this, "/appapi/search/hot_search", map, GetMysearch.class);

    }

    /**
     * Sends one keyword search page for the current offset and remembers the word in value.
     * Callers set offset first: 1 for a new word, or the advanced value when loading more.
     */
    private void search(String value) {
        this.value = value;
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("keyword", value);
        map.put("page", offset + "");
        // Unlike the shop and category requests, the keyword search includes the user's uid.
        map.put("uid", uid);
        pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
    }

    /**
     * Installs a loading listener that repeats a goods_search sorted by key=flag, such as
     * sale_num=1 or price=2. Callers send page 1 themselves and then call this, so later pages use
     * the same sort.
     */
    private void bindSortPaging(final String key, final String flag) {
        recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                offset = 1;
                // Refresh reuses the load-more request after resetting the page, which also turns
                // pull-refresh off until the reply arrives.
                onLoadMore();
            }

            @Override
            public void onLoadMore() {
                recycleStar.setPullRefreshEnabled(false);
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                // value is read at each call, so the sort follows the last searched word rather
                // than the word at the time the sort was chosen.
                map.put("goods_name", value);
                map.put("page", offset + "");
                map.put("uid", uid);
                // The sort key and its flag are the only parameters that differ between the sort
                // buttons.
                map.put(key, flag);
                pressenter.sendMessage(SearchActivity.this, "/appapi/goods/goods_search", map, GetMyShopinfo.class);
            }
        });
    }

    /**
     * Handles every successful reply, choosing the branch by the reply's class: GetMysearch fills
     * the tag lists, Bean answers a clear, and GetMyShopinfo fills or extends the goods grid.
     */
    @Override
    public void requesta(Object o) {

        // Both tag-list replies share this class, so ishis, not the reply itself, decides which
        // view gets the data.
        if (o instanceof GetMysearch) {
            GetMysearch getMysearch = (GetMysearch) o;
            // The first search-list response fills his_search and then asks for the user's own list,
            // which fills recycle_search.
            if (ishis) {
                // Each tag is a TextView inflated from text_flow and shows the word at that
                // position.
                recycle_search.setAdapter(new TagAdapter<String>(getMysearch.getData()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String moren) {
                        // Inflated with a null parent; TagFlowLayout places the returned view
                        // itself.
                        TextView tv = (TextView) View.inflate(SearchActivity.this, R.layout.text_flow, null);
                        tv.setText(moren);
                        return tv;
                    }
                });
                recycle_search.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // The tapped word is copied into the box and searched as the search
                        // button does, so the screen's mode and its paging follow that word.
                        etSeach.setText(getMysearch.getData().get(position));
                        onViewClicked(findViewById(R.id.seach_sousuo));
                        return true;
                    }
                });
            } else {
                // Set before the next request goes out, so the get_mysearch reply takes the other
                // branch. That request is sent only after this reply, so the two replies cannot
                // arrive in the other order.
                ishis = true;
                his_search.setAdapter(new TagAdapter<String>(getMysearch.getData()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String moren) {
                        TextView tv = (TextView) View.inflate(SearchActivity.this, R.layout.text_flow, null);
                        tv.setText(moren);
                        return tv;
                    }
                });
                // Works like the other tag list's click handler: it fills the box and runs the
                // search-button path.
                his_search.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        etSeach.setText(getMysearch.getData().get(position));
                        onViewClicked(findViewById(R.id.seach_sousuo));

                        return true;
                    }
                });
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                // Sent with uid, so the reply is per user.
                pressenter.sendMessage(this, "/appapi/search/get_mysearch", map, GetMysearch.class);
            }
        } else if (o instanceof Bean) {
            // Only code 1 causes any change; any other code leaves the lists as they are and shows
            // nothing.
            Bean bean = (Bean) o;
            // Code 1 here answers a clear_mysearch request. initData then runs again, which
            // re-sends hot_search (back to his_search, then the user's own list) and re-attaches
            // the editor listener.
            if (bean.getCode() == 1) {
                // Reset so that the next hot_search reply is again routed to his_search.
                ishis = false;
                initData();
            }
        } else if (o instanceof GetMyShopinfo) {
            GetMyShopinfo shopinfo = (GetMyShopinfo) o;
            // A code other than 1 counts as no data: on page 1 the empty image replaces the grid,
            // and on later pages a toast says there is no more data.
            if (shopinfo.getCode() == 1) {
                // offset still holds the page that was requested, so 1 means this reply starts a
                // new list.
                if (offset == 1) {
                    image.setVisibility(View.GONE);
                    recycleStar.setVisibility(View.VISIBLE);
                    // The reply's own list becomes allSearch and is extended in place by later
                    // pages.
                    allSearch = shopinfo.getData();
                    shopAdapter = new ShopAdapter(SearchActivity.this);
                    // A new adapter and click handler are made for each new list. The handler
                    // reads allSearch when clicked, so position matches the rows currently shown.
                    shopAdapter.setaddClick(new ShopAdapter.OnIntentClick() {
                        @Override
                        public void item(int position) {
                            Intent intent = new Intent(SearchActivity.this, CommodityDetailsActivity.class);
                            // Opens the goods details with the goods id and shop id of the tapped
                            // row.
                            intent.putExtra("gid", allSearch.get(position).getGoods_id());
                            intent.putExtra("shop_id", allSearch.get(position).getShop_id());
                            startActivity(intent);
                        }
                    });
                    recycleStar.setAdapter(shopAdapter);
                } else {
                    // Appends the new page to the rows already shown. Example: 10 rows from page 1
                    // plus 10 from page 2 give 20 rows, and offset moves from 2 to 3.
                    allSearch.addAll(shopinfo.getData());
                }
                // recy_line is shown once there is at least one row; this branch never hides it.
                if (allSearch.size() > 0) {
                    recy_line.setVisibility(View.VISIBLE);
                }
                // Hands the whole accumulated list to the adapter on every page, first or later.
                shopAdapter.setShopList(allSearch);
                // Advances only on success, so a failed or empty page is requested again on the
                // next load-more.
                offset++;
            } else {
                if (offset == 1) {
                    image.setVisibility(View.VISIBLE);
                    recycleStar.setVisibility(View.GONE);
                } else {
                    Toast.makeText(SearchActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
            // Both indicators are stopped whichever gesture started the request, and pull-refresh
            // is re-enabled after onLoadMore turned it off.
            recycleStar.loadMoreComplete();
            recycleStar.refreshComplete();
            recycleStar.setPullRefreshEnabled(true);
        }
    }


    /**
     * Shows the failure text and ends the loading state the same way requesta does, so the grid
     * never stays stuck in a loading spinner and pull-refresh comes back on. offset is left
     * unchanged, so retrying asks for the same page.
     */
    @Override
    public void fail(String str) {
        Toast.makeText(SearchActivity.this, str, Toast.LENGTH_SHORT).show();
        recycleStar.loadMoreComplete();
        recycleStar.refreshComplete();
        recycleStar.setPullRefreshEnabled(true);
    }


    /**
     * One handler for every clickable control bound here. The tag click handlers also call it with
     * the search button's view to reuse that path.
     */
    @OnClick({R.id.shop_xiao, R.id.shop_lin_price, R.id.shop_renqi, R.id.lin_time, R.id.return_seach, R.id.searchclear, R.id.seach_sousuo, R.id.clear, R.id.laji, R.id.xiao, R.id.lin_price, R.id.renqi})
    public void onViewClicked(View view) {
        // Used by the clear, xiao and renqi cases; some other cases build their own maps.
        Map<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.searchclear:
                // Only empties the box; the results already shown stay.
                etSeach.setText("");
                break;
            case R.id.return_seach:
                finish();
                break;
            case R.id.seach_sousuo:
                // Same checks and requests as the keyboard search action in initData; a change to
                // one should be made to the other.
                if (etSeach.getText().toString().equals("")) {
                    Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    // Starts the new word from page 1, so requesta replaces the list.
                    offset = 1;
                    value = etSeach.getText().toString();
                    // Shop mode searches the shop by goodsName without ct1 or ct2 and installs a
                    // listener that repeats that search.
                    if (type.equals("1")) {
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("token", Constant.TOKEN);
                        map1.put("shop_id", shop_id);
                        map1.put("goodsName", value);
                        map1.put("page", offset + "");
                        pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map1, GetMyShopinfo.class);
                        recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                            @Override
                            public void onRefresh() {
                                offset = 1;
                                Map<String, String> map1 = new HashMap<>();
                                map1.put("token", Constant.TOKEN);
                                map1.put("shop_id", shop_id);
                                map1.put("goodsName", value);
                                map1.put("page", offset + "");
                                pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map1, GetMyShopinfo.class);
                            }

                            @Override
                            public void onLoadMore() {
                                recycleStar.setPullRefreshEnabled(false);
                                Map<String, String> map1 = new HashMap<>();
                                map1.put("token", Constant.TOKEN);
                                map1.put("shop_id", shop_id);
                                map1.put("goodsName", value);
                                map1.put("page", offset + "");
                                pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map1, GetMyShopinfo.class);
                            }
                        });
                    } else if (type.equals("2")) {
                        // Category mode sends keyword without cate_id to the category endpoint, as
                        // the editor action does.
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("token", Constant.TOKEN);
                        map1.put("keyword", value);
                        map1.put("page", offset + "");
                        pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map1, GetMyShopinfo.class);
                        recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                            @Override
                            public void onRefresh() {
                                offset = 1;
                                Map<String, String> map1 = new HashMap<>();
                                map1.put("token", Constant.TOKEN);
                                map1.put("keyword", value);
                                map1.put("page", offset + "");
                                pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map1, GetMyShopinfo.class);
                            }

                            @Override
                            public void onLoadMore() {
                                recycleStar.setPullRefreshEnabled(false);
                                Map<String, String> map1 = new HashMap<>();
                                map1.put("token", Constant.TOKEN);
                                map1.put("keyword", value);
                                map1.put("page", offset + "");
                                pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map1, GetMyShopinfo.class);
                            }
                        });
                    } else {
                        // Keyword mode keeps the listener installed in initView, which reads the
                        // box text on each gesture.
                        search(value);
                    }
                }
                break;
            // Clears the user's own search list; a Bean reply with code 1 makes requesta rebuild
            // both tag lists.
            case R.id.clear:
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                pressenter.sendMessage(this, "/appapi/search/clear_mysearch", map, Bean.class);
                break;
            // Sort by sales in the general results: highlights xiao, dims renqi, and resets the
            // price toggle, so the next price tap starts from checked.
            case R.id.xiao:
                offset = 1;
                xiao.setTextColor(getResources().getColor(R.color.main));
                renqi.setTextColor(getResources().getColor(R.color.mainblack));
                // Unchecking here means the next lin_price tap checks the box and sends price=1.
                price.setChecked(false);
                priceup.setImageResource(R.mipmap.priceupn);
                pricedown.setImageResource(R.mipmap.pricedownn);
                price.setTextColor(getResources().getColor(R.color.black));
                map.put("token", Constant.TOKEN);
                // value is the last searched word and is null if none has been searched since the
                // screen opened.
                map.put("goods_name", value);
                map.put("page", offset + "");
                map.put("uid", uid);
                map.put("sale_num", "1");
                pressenter.sendMessage(this, "/appapi/goods/goods_search", map, GetMyShopinfo.class);
                // The first page is sent just above; this makes later pages and refreshes keep
                // sale_num=1.
                bindSortPaging("sale_num", "1");
                break;
            // Sort by popularity: the same steps as xiao with renqi=1, and the highlight swapped.
            case R.id.renqi:
                offset = 1;
                xiao.setTextColor(getResources().getColor(R.color.mainblack));
                renqi.setTextColor(getResources().getColor(R.color.main));
                price.setChecked(false);
                priceup.setImageResource(R.mipmap.priceupn);
                pricedown.setImageResource(R.mipmap.pricedownn);
                price.setTextColor(getResources().getColor(R.color.black));
                map.put("token", Constant.TOKEN);
                map.put("goods_name", value);
                map.put("page", offset + "");
                map.put("uid", uid);
                map.put("renqi", "1");
                pressenter.sendMessage(this, "/appapi/goods/goods_search", map, GetMyShopinfo.class);
                bindSortPaging("renqi", "1");
                break;
            // Shop sort with msort=1 and mdesc=0: resets the time and price toggles and highlights
            // shopRenqi.
            case R.id.shop_renqi:
                time.setTextColor(getResources().getColor(R.color.mainblack));
                time.setChecked(false);
                timeup.setImageResource(R.mipmap.priceupn);
                timedown.setImageResource(R.mipmap.pricedownn);
                shopXiao.setTextColor(getResources().getColor(R.color.mainblack));
                shopRenqi.setTextColor(getResources().getColor(R.color.main));
                shopPrice.setChecked(false);
                shopPrice.setTextColor(getResources().getColor(R.color.mainblack));
                shopPriceup.setImageResource(R.mipmap.priceupn);
                shopPricedown.setImageResource(R.mipmap.pricedownn);
                offset = 1;
                map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("shop_id", shop_id);
                // Here ct1 and ct2 are put even when null or empty, unlike the first shop listing,
                // which skips them. No goodsName is sent, so any typed word is not part of this
                // sort.
                map.put("ct1", ct1);
                map.put("ct2", ct2);
                map.put("msort", "1");
                map.put("mdesc", "0");
                map.put("page", offset + "");
                pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                // Refresh sends mdesc=0 with msort=1; load-more sends msort=1 without mdesc.
                recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        offset = 1;
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("shop_id", shop_id);
                        map.put("ct1", ct1);
                        map.put("ct2", ct2);
                        map.put("mdesc", "0");
                        map.put("msort", "1");
                        map.put("page", offset + "");
                        pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                    }

                    @Override
                    public void onLoadMore() {
                        recycleStar.setPullRefreshEnabled(false);
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("shop_id", shop_id);
                        map.put("ct1", ct1);
                        map.put("ct2", ct2);
                        map.put("msort", "1");
                        map.put("page", offset + "");
                        pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                    }
                });

                break;
            // Shop sort with msort=2 and mdesc=0: resets the price and time toggles and highlights
            // shopXiao.
            case R.id.shop_xiao:
                offset = 1;

                shopXiao.setTextColor(getResources().getColor(R.color.main));
                shopRenqi.setTextColor(getResources().getColor(R.color.mainblack));
                shopPrice.setChecked(false);
                shopPriceup.setImageResource(R.mipmap.priceupn);
                shopPricedown.setImageResource(R.mipmap.pricedownn);
                shopPrice.setTextColor(getResources().getColor(R.color.black));
                time.setTextColor(getResources().getColor(R.color.mainblack));
                time.setChecked(false);
                timeup.setImageResource(R.mipmap.priceupn);
                timedown.setImageResource(R.mipmap.pricedownn);
                map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("shop_id", shop_id);
                map.put("ct1", ct1);
                map.put("ct2", ct2);
                map.put("msort", "2");
                map.put("mdesc", "0");
                map.put("page", offset + "");
                pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                // Neither the refresh nor the load-more request below sends mdesc; only the first
                // page above does.
                recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        offset = 1;
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("shop_id", shop_id);
                        map.put("ct1", ct1);
                        map.put("ct2", ct2);

                        map.put("msort", "2");
                        map.put("page", offset + "");
                        pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                    }

                    @Override
                    public void onLoadMore() {
                        recycleStar.setPullRefreshEnabled(false);
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("shop_id", shop_id);
                        map.put("ct1", ct1);
                        map.put("ct2", ct2);

                        map.put("msort", "2");
                        map.put("page", offset + "");
                        pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                    }
                });
                break;
            // Shows or hides his_search on each tap and records the state in isshow.
            case R.id.laji:

                if (isshow.equals("1")) {
                    isshow = "0";
                    his_search.setVisibility(View.GONE);
                } else {
                    isshow = "1";
                    his_search.setVisibility(View.VISIBLE);
                }
                break;
            // Shop price sort, msort=3. Each tap flips shopPrice: checked sends mdesc=1 with the
            // up arrow lit, unchecked sends mdesc=0 with the down arrow lit.
            case R.id.shop_lin_price:
                offset = 1;
                time.setTextColor(getResources().getColor(R.color.mainblack));
                time.setChecked(false);
                timeup.setImageResource(R.mipmap.priceupn);
                timedown.setImageResource(R.mipmap.pricedownn);
                // Toggling before the check below means the first tap after another sort, which
                // unchecked the box, sends mdesc=1.
                shopPrice.setChecked(!shopPrice.isChecked());
                shopRenqi.setTextColor(getResources().getColor(R.color.mainblack));
                shopXiao.setTextColor(getResources().getColor(R.color.mainblack));
                if (shopPrice.isChecked()) {
                    shopPriceup.setImageResource(R.mipmap.priceups);
                    shopPricedown.setImageResource(R.mipmap.pricedownn);
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("token", Constant.TOKEN);
                    map1.put("shop_id", shop_id);
                    map1.put("ct1", ct1);
                    map1.put("ct2", ct2);
                    map1.put("msort", "3");
                    map1.put("mdesc", "1");
                    map1.put("page", offset + "");
                    pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map1, GetMyShopinfo.class);
                    // Refresh and load-more both keep msort=3 and mdesc=1.
                    recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            offset = 1;
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "3");
                            map.put("mdesc", "1");
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }

                        @Override
                        public void onLoadMore() {
                            recycleStar.setPullRefreshEnabled(false);
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);

                            map.put("msort", "3");
                            map.put("mdesc", "1");
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }
                    });
                } else {
                    // Unchecked: msort=3 with mdesc=0, and the listener keeps both values.
                    shopPriceup.setImageResource(R.mipmap.priceupn);
                    shopPricedown.setImageResource(R.mipmap.pricedowns);
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("token", Constant.TOKEN);
                    map1.put("shop_id", shop_id);
                    map1.put("ct1", ct1);
                    map1.put("ct2", ct2);

                    map1.put("msort", "3");
                    map1.put("mdesc", "0");

                    map1.put("page", offset + "");
                    pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map1, GetMyShopinfo.class);
                    recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            offset = 1;
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "3");
                            map.put("mdesc", "0");
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }

                        @Override
                        public void onLoadMore() {
                            recycleStar.setPullRefreshEnabled(false);
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "3");
                            map.put("mdesc", "0");
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }
                    });
                }
                // The price label stays highlighted in both directions.
                shopPrice.setTextColor(getResources().getColor(R.color.main));
                break;
            // General price sort through goods_search. The toggle sends price=1 when it becomes
            // checked and price=2 when it becomes unchecked; xiao and renqi uncheck it, so a tap
            // after them sends price=1.
            case R.id.lin_price:
                offset = 1;
                price.setChecked(!price.isChecked());
                renqi.setTextColor(getResources().getColor(R.color.mainblack));
                xiao.setTextColor(getResources().getColor(R.color.mainblack));
                // Checked lights the up arrow and sends price=1.
                if (price.isChecked()) {
                    priceup.setImageResource(R.mipmap.priceups);
                    pricedown.setImageResource(R.mipmap.pricedownn);
                    map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("goods_name", value);
                    map.put("page", offset + "");
                    map.put("uid", uid);
                    map.put("price", "1");
                    pressenter.sendMessage(this, "/appapi/goods/goods_search", map, GetMyShopinfo.class);
                    bindSortPaging("price", "1");
                } else {
                    priceup.setImageResource(R.mipmap.priceupn);
                    pricedown.setImageResource(R.mipmap.pricedowns);
                    map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("goods_name", value);
                    map.put("page", offset + "");
                    map.put("uid", uid);
                    // Unchecked lights the down arrow and sends price=2, and bindSortPaging keeps
                    // price=2 for later pages.
                    map.put("price", "2");
                    pressenter.sendMessage(this, "/appapi/goods/goods_search", map, GetMyShopinfo.class);
                    bindSortPaging("price", "2");
                }
                price.setTextColor(getResources().getColor(R.color.main));
                break;
            // Shop time sort, msort=6. It resets the shop price toggle and highlights time, then
            // flips time: checked sends mdesc=1, unchecked sends mdesc=0.
            case R.id.lin_time:
                offset = 1;
                shopRenqi.setTextColor(getResources().getColor(R.color.mainblack));
                shopXiao.setTextColor(getResources().getColor(R.color.mainblack));
                shopPrice.setTextColor(getResources().getColor(R.color.mainblack));
                time.setTextColor(getResources().getColor(R.color.main));
                shopPrice.setChecked(false);
                shopPriceup.setImageResource(R.mipmap.priceupn);
                shopPricedown.setImageResource(R.mipmap.pricedownn);
                // These set the general price arrows' backgrounds, not their images.
                priceup.setBackgroundResource(R.mipmap.priceupn);
                pricedown.setBackgroundResource(R.mipmap.pricedownn);
                // Flipped after the other toggles are reset; shop_renqi and shop_xiao uncheck it,
                // so a tap after them sends mdesc=1.
                time.setChecked(!time.isChecked());
                if (time.isChecked()) {
                    timeup.setImageResource(R.mipmap.priceups);
                    timedown.setImageResource(R.mipmap.pricedownn);
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("token", Constant.TOKEN);
                    map1.put("shop_id", shop_id);
                    map1.put("ct1", ct1);
                    map1.put("ct2", ct2);
                    map1.put("msort", "6");
                    map1.put("mdesc", "1");
                    map1.put("page", offset + "");
                    pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map1, GetMyShopinfo.class);
                    // Refresh and load-more both keep msort=6 and mdesc=1.
                    recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            offset = 1;
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "6");
                            map.put("mdesc", "1");
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }

                        @Override
                        public void onLoadMore() {
                            recycleStar.setPullRefreshEnabled(false);
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "6");
                            map.put("mdesc", "1");
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }
                    });
                } else {
                    timeup.setImageResource(R.mipmap.priceupn);
                    timedown.setImageResource(R.mipmap.pricedowns);
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("token", Constant.TOKEN);
                    map1.put("shop_id", shop_id);
                    map1.put("ct1", ct1);
                    map1.put("ct2", ct2);
                    map1.put("msort", "6");
                    map1.put("mdesc", "0");
                    map1.put("page", offset + "");
                    pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map1, GetMyShopinfo.class);
                    // Refresh and load-more both keep msort=6 and mdesc=0.
                    recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            offset = 1;
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "6");
                            map.put("mdesc", "0");
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }

                        @Override
                        public void onLoadMore() {
                            recycleStar.setPullRefreshEnabled(false);
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "6");
                            map.put("mdesc", "0");
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }
                    });
                }
                break;
        }
    }
}
