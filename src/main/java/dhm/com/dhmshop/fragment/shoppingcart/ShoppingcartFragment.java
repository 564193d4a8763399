/*
 * Shows the cart and drives checkout through one presenter, whose answers all come back to
 * requesta, which branches on the answer's class. The cart lines live in shops, which each
 * ShoppingList answer replaces. Check boxes and quantities change those objects in place, and
 * changed() then recomputes the all-check box and the total. Checkout is a chain: a ShoppingCkeck
 * request, then, on its Bean answer, one GetGoodsFreight request after another for the checked
 * lines that need one, and finally checkout(), which builds the ShopCarBean list for
 * OrderdetailActivity. Recommended goods page separately through page and guessLike, whether or
 * not a user is logged in.
 */
package dhm.com.dhmshop.fragment.shoppingcart;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.HotGoosListAdapter;
import dhm.com.dhmshop.adapter.MyShopsAdapter;
import dhm.com.dhmshop.base.BaseNewFragment;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.GetGoodsFreightBean;
import dhm.com.dhmshop.entity.HomeHotGoodsBean;
import dhm.com.dhmshop.entity.MyShops;
import dhm.com.dhmshop.entity.ShopCarBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.home.OrderdetailActivity;
import dhm.com.dhmshop.view.main.LoginActivity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cart tab: every shop's goods in the cart (as ShopCarOfflineActivity shows one shop's), with
 * check boxes, quantities, the total of the checked goods, delete / clear in edit mode, checkout to
 * the order screen (with each checked line's freight), and recommended goods below. Logged out, the
 * cart is empty and checkout asks to log in.
 */
public class ShoppingcartFragment extends BaseNewFragment implements LoginContract.IView {
    CheckBox chenge;
    RecyclerView recy;
    CheckBox allcheck;
    TextView heji;
    TextView btn_jie;
    LinearLayout lin;
    LinearLayout image;
    LinearLayout lindel;
    SmartRefreshLayout smart_refresh;
    RecyclerView recomd_goods_list;
    private PressenterImpl pressenter;
    private MyShopsAdapter myShopsAdapter;
    private HotGoosListAdapter hotGoosListAdapter;
    /**
     * showShops reassigns it wholesale on each cart load, so line objects held elsewhere, such as
     * in freightLines, belong to the old list after a reload.
     */
    private List<MyShops.DataBean> shops = new ArrayList<>();
    /**
     * Collects recommended goods across pages; only refreshData clears it, and the whole list goes
     * to the adapter on every page.
     */
    private final List<HomeHotGoodsBean.DataBean> guessLike = new ArrayList<>();
    /**
     * The next recommendation page: raised before a load-more request and lowered again in fail,
     * so a failed page is asked for again next time.
     */
    private int page = 1;
    /**
     * Read from SpUtils only in refreshData, so params() and the login checks use whatever was
     * stored at the last refresh.
     */
    private String uid;
    /** "1" while the checkout's shopping_check is on its way: its answer opens the order screen. */
    private String is_check = "0";
    /** The checked lines whose freight the checkout still waits for, asked one at a time. */
    private final List<MyShops.DataBean.ListBean> freightLines = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_shoppingcart;
    }

    @Override
    protected void initView() {
        pressenter = new PressenterImpl();
        // Attached before any request, since every answer comes back through requesta or fail.
        pressenter.attachView(this);
        getView().findViewById(R.id.back).setVisibility(View.GONE);
        myShopsAdapter = new MyShopsAdapter(getActivity());
        myShopsAdapter.setdeleteClick((item, check) -> changed());
        myShopsAdapter.settiemClick((shop, bean) -> changed());
        // A quantity change, where goods is the line's index in the shop's list: the total updates
        // locally first, then the new count goes to the server, and the Bean answer lands in
        // requesta's last branch.
        myShopsAdapter.settiemchange((shop, goods, bean) -> {
            changed();
            MyShops.DataBean.ListBean line = bean.getList().get(goods);
            Map<String, String> map = params();
            map.put("shopping_id", line.getCartId() + "");
            map.put("goods_id", line.getGoodsId() + "");
            map.put("num", line.getCartNum() + "");
            pressenter.sendMessage(getActivity(), Constant.ChangeShoppingNum, map, Bean.class);
        });
        recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy.setAdapter(myShopsAdapter);
        // Pushes the box's new state down to every shop and every line, then only re-totals,
        // because the box already matches the state changed() would compute.
        allcheck.setOnClickListener(v -> {
            for (MyShops.DataBean shop : shops) {
                shop.setChecked(allcheck.isChecked());
                for (MyShops.DataBean.ListBean line : shop.getList()) {
                    line.setChecked(allcheck.isChecked());
                }
            }
            myShopsAdapter.notifyDataSetChanged();
            allprice();
        });
        hotGoosListAdapter = new HotGoosListAdapter(getActivity());
        recomd_goods_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recomd_goods_list.setAdapter(hotGoosListAdapter);
        smart_refresh.setOnRefreshListener(refreshLayout -> refreshData());
        smart_refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            guessLike();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refreshData() {
        // Re-read on every refresh, so a login or logout made elsewhere takes effect here.
        uid = SpUtils.getString(getActivity(), "uid");
        page = 1;
        guessLike.clear();
        // Recommendations load even when logged out; only the cart request itself is skipped.
        guessLike();
        if (loggedOut(uid)) {
            // Logged out: an empty list shows the empty image and sets the total to zero, without
            // sending a request.
            showShops(new ArrayList<>());
            return;
        }
        pressenter.sendMessage(getActivity(), Constant.ShoppingList, params(), MyShops.class);
    }

    private void guessLike() {
        Map<String, String> map = params();
        map.put("page", page + "");
        pressenter.sendMessage(getActivity(), Constant.getVisitGoodsList, map, HomeHotGoodsBean.class);
    }

    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        // Every request carries the token and uid; callers add their own keys to the returned map,
        // which is new on each call.
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        return map;
    }

    private void showShops(List<MyShops.DataBean> list) {
        shops = list;
        myShopsAdapter.setShopList(shops);
        // The empty image and the list swap visibility, so exactly one of them shows.
        image.setVisibility(shops.isEmpty() ? View.VISIBLE : View.GONE);
        recy.setVisibility(shops.isEmpty() ? View.GONE : View.VISIBLE);
        changed();
    }

    /** After a check box or quantity changed: the all-check box and the total follow. */
    private void changed() {
        // Starts false for an empty cart, so the box stays unchecked when nothing is in it;
        // otherwise every shop must be checked.
        boolean all = !shops.isEmpty();
        for (MyShops.DataBean shop : shops) {
            all &= shop.isChecked();
        }
        allcheck.setChecked(all);
        myShopsAdapter.notifyDataSetChanged();
        allprice();
    }

    private void allprice() {
        float all = 0;
        for (MyShops.DataBean shop : shops) {
            for (MyShops.DataBean.ListBean line : shop.getList()) {
                if (line.isChecked()) {
                    // Sums discount price times count over the checked lines only: 12.75 × 2 and
                    // 3.50 × 1 give 29.0, which the "0.00" pattern below shows as 29.00.
                    all += line.getGoods_discount_price() * line.getCartNum();
                }
            }
        }
        heji.setText("合计：￥" + new DecimalFormat("0.00").format(all));
    }

    /** The checked cart ids joined with the separator, "" when none is checked. */
    private String checkedIds(String separator) {
        StringBuilder ids = new StringBuilder();
        for (MyShops.DataBean shop : shops) {
            for (MyShops.DataBean.ListBean line : shop.getList()) {
                if (line.isChecked()) {
                    // No separator goes before the first id, so checked ids 11 and 15 joined with
                    // "," give "11,15".
                    ids.append(ids.length() == 0 ? "" : separator).append(line.getCartId());
                }
            }
        }
        return ids.toString();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chenge:
                // Edit mode: the checkbox swaps the bar lin for the bar lindel and switches its
                // own label between its two texts.
                lin.setVisibility(chenge.isChecked() ? View.GONE : View.VISIBLE);
                lindel.setVisibility(chenge.isChecked() ? View.VISIBLE : View.GONE);
                chenge.setText(chenge.isChecked() ? "完成" : "管理");
                break;
            case R.id.btn_jie:
                if (loggedOut(uid)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                String ids = checkedIds(",");
                if (ids.isEmpty()) {
                    ToastUtil.show("请选择商品");
                    return;
                }
                // Set before sending, because Bean answers carry no tag saying which request they
                // answer; this flag alone sends the next successful one on to freight collection.
                is_check = "1";
                Map<String, String> check = params();
                check.put("shopping_id", ids);
                check.put("is_check", "1");
                pressenter.sendMessage(getActivity(), Constant.ShoppingCkeck, check, Bean.class);
                break;
            case R.id.btn_del:
                // Deletes the checked ids; the list reloads only when the server's success message
                // differs from the one requesta stays silent on.
                String del = checkedIds(",");
                if (del.isEmpty()) {
                    ToastUtil.show("请选择移除商品");
                    return;
                }
                Map<String, String> map = params();
                map.put("shopping_id", del);
                pressenter.sendMessage(getActivity(), Constant.DelShopping, map, Bean.class);
                break;
            case R.id.btn_clear:
                pressenter.sendMessage(getActivity(), Constant.DelAllShopping, params(), Bean.class);
                break;
        }
    }

    /**
     * Asks the freight of the next checked line that carries one (not free shipping, an express
     * id), as ShopCarOfflineActivity does; once none is left, checks out.
     */
    private void nextFreight() {
        if (freightLines.isEmpty()) {
            checkout();
            return;
        }
        // Asks only for the head of the queue, and requesta removes it when the freight arrives,
        // so each answer matches its line by order. For example, three checked lines with one
        // free-shipping line give two requests, then checkout.
        MyShops.DataBean.ListBean line = freightLines.get(0);
        Map<String, String> map = params();
        map.put("shop_id", line.getShopId() + "");
        map.put("shippingFeeType", line.getShippingFeeType() + "");
        map.put("goodsNum", line.getCartNum() + "");
        map.put("goodsWeight", line.getGoodsWeight());
        map.put("goodsVolume", line.getGoodsVolume());
        map.put("shopExpressId", line.getShopExpressId() + "");
        pressenter.sendMessage(getActivity(), Constant.GetGoodsFreight, map, GetGoodsFreightBean.class);
    }

    /** The checked goods by shop, with their freight, as the order screen takes them. */
    private void checkout() {
        List<ShopCarBean> shopCarBeans = new ArrayList<>();
        // Ends as the id of the first shop that has checked goods; later shops don't change it.
        String shopId = "";
        for (MyShops.DataBean shop : shops) {
            ShopCarBean shopCarBean = new ShopCarBean();
            // Float sums, as in allprice, so goods are totalled the same way the screen showed
            // them.
            float sum = 0;
            float yunfei = 0;
            for (MyShops.DataBean.ListBean line : shop.getList()) {
                if (line.isChecked()) {
                    ShopCarBean.GoodsBeans goods = new ShopCarBean.GoodsBeans();
                    goods.setCount(line.getCartNum() + "");
                    goods.setGoods_id(line.getGoodsId() + "");
                    goods.setGoods_image(line.getGoodsImg());
                    goods.setName(line.getGoodsName());
                    goods.setPrice(line.getShopPrice() + "");
                    shopCarBean.addGoodsbean(goods);
                    sum += line.getGoods_discount_price() * line.getCartNum();
                    // Each checked line's freight string must parse as a float, since parseFloat
                    // throws on null or a non-number; lines left out of the freight queue keep the
                    // freight they were loaded with.
                    yunfei += Float.parseFloat(line.getGoodsFreight());
                }
            }
            // Leaves out any shop with nothing checked.
            if (!shopCarBean.getGoodsbean().isEmpty()) {
                shopId = shopId.isEmpty() ? shop.getShopId() + "" : shopId;
                shopCarBean.setShopName(shop.getShopName());
                shopCarBean.setPeisong("快递运输");
                // Goods plus freight is added as floats before the string is made: 12.75 × 2 with
                // freight 6 gives "31.5", and yunfei becomes "6.0".
                shopCarBean.setHeji(sum + yunfei + "");
                shopCarBean.setTotalHeji(sum + yunfei + "");
                shopCarBean.setYunfei(yunfei + "");
                shopCarBeans.add(shopCarBean);
            }
        }
        Intent intent = new Intent(getActivity(), OrderdetailActivity.class);
        intent.putExtra("shopType", "1");
        intent.putExtra("shopId", shopId);
        // ArrayList, ShopCarBean and GoodsBeans are all Serializable, which lets the whole list
        // travel as one extra.
        intent.putExtra("shopCarBean", (Serializable) shopCarBeans);
        startActivity(intent);
    }

    @Override
    public void requesta(Object data) {
        if (data instanceof MyShops) {
            MyShops myShops = (MyShops) data;
            // A failed or empty answer shows an empty cart rather than keeping the old list.
            showShops(myShops.getCode() == 1 && myShops.getData() != null ? myShops.getData() : new ArrayList<>());
            smart_refresh.finishRefresh();
            // The screen shows every line unchecked: lines still checked on the server from an
            // earlier checkout are unchecked there too, as ShopCarOfflineActivity does on load.
            StringBuilder was = new StringBuilder();
            for (MyShops.DataBean shop : shops) {
                for (MyShops.DataBean.ListBean line : shop.getList()) {
                    if (line.getIsCheck() == 1) {
                        // Joined with ";" here, while checkout and delete join their ids with ",".
                        was.append(was.length() == 0 ? "" : ";").append(line.getCartId());
                    }
                }
            }
            if (was.length() > 0) {
                Map<String, String> uncheck = params();
                uncheck.put("shopping_id", was.toString());
                uncheck.put("is_check", "0");
                pressenter.sendMessage(getActivity(), Constant.ShoppingCkeck, uncheck, Bean.class);
            }
        } else if (data instanceof HomeHotGoodsBean) {
            HomeHotGoodsBean bean = (HomeHotGoodsBean) data;
            if (bean.getCode() == 1 && bean.getData() != null) {
                // Appends each page and hands the whole accumulated list to the adapter every
                // time.
                guessLike.addAll(bean.getData());
                hotGoosListAdapter.setShopList(guessLike);
            }
            // Called whatever the answer's code, so the load-more spinner always stops.
            smart_refresh.finishLoadMore();
        } else if (data instanceof GetGoodsFreightBean) {
            // Only one freight request is out at a time, so this answer belongs to the queue head,
            // and its data becomes that line's freight string.
            freightLines.remove(0).setGoodsFreight(((GetGoodsFreightBean) data).getData());
            nextFreight();
        } else if (data instanceof Bean) {
            Bean bean = (Bean) data;
            if (bean.getCode() != 1) {
                ToastUtil.show(bean.getMessage());
            } else if ("1".equals(is_check)) {
                is_check = "0";
                // Rebuilds the queue from the current checks, skipping free-shipping lines and
                // lines with express id 0, whose freight stays as loaded.
                freightLines.clear();
                for (MyShops.DataBean shop : shops) {
                    for (MyShops.DataBean.ListBean line : shop.getList()) {
                        if (line.isChecked() && line.getIsFreeShipping() != 1 && line.getShopExpressId() != 0) {
                            freightLines.add(line);
                        }
                    }
                }
                nextFreight();
            } else if (!"操作成功".equals(bean.getMessage())) {
                ToastUtil.show(bean.getMessage());
                refreshData();
            }
        }
    }

    @Override
    public void fail(String msg) {
        // Clears the checkout flag, so a later Bean answer isn't taken as the check's answer.
        is_check = "0";
        // Only a failed load-more undoes the page step; a failed refresh leaves page at 1.
        if (smart_refresh.getState() == RefreshState.Loading) {
            page--;
        }
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();
    }

    private static boolean loggedOut(String uid) {
        // Treats null, empty and "0" alike as no user.
        return uid == null || uid.isEmpty() || "0".equals(uid);
    }
}
