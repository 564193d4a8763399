/*
 * Shows the cart for one offline shop, lets the user tick, re-quantify, delete and clear items,
 * and keeps a running total of the ticked ones. initView and initData attach the presenter, wire
 * the adapter callbacks and request the list. Every server answer returns through requesta, which
 * branches on the answer's class: cart list, per-item freight, or a generic Bean. After a list
 * loads, freight is fetched one item at a time using the shared shopFreight/goodsFreight cursor,
 * and the checkout listener is installed only after the last item's answer. Checkout sends
 * shopping_check with is_check "1"; the success Bean then builds per-shop order summaries and
 * opens OrderdetailActivity.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.MyShopsAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.GetGoodsFreightBean;
import dhm.com.dhmshop.entity.MyShops;
import dhm.com.dhmshop.entity.ShopCarBean;
import dhm.com.dhmshop.framework.module.commodity.entity.OneGoodsEntity;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.home.OrderdetailActivity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view contract, so requests sent through pressenter report back only
 * via requesta or fail and never return a value directly.
 */
public class ShopCarOfflineActivity extends BaseActiity implements LoginContract.IView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.chenge)
    CheckBox chenge;
    @BindView(R.id.recy)
    RecyclerView recy;

    @BindView(R.id.allcheck)
    CheckBox allcheck;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.btn_jie)
    TextView btn_jie;
    @BindView(R.id.lindel)
    LinearLayout lindel;
    @BindView(R.id.lin)
    LinearLayout lin;
    private PressenterImpl pressenter;
    private String uid;
    private MyShopsAdapter myShopsAdapter;
    private MyShops myShops;
    /**
     * Comma-joined cart ids ticked at checkout time, rebuilt from scratch on each checkout tap.
     */
    String shopping_id = "";
    /**
     * Semicolon-joined cart ids that the last load reported with isCheck 1; they are sent back to
     * the server with is_check "0".
     */
    String shopping_ids = "";
    /**
     * Records which shopping_check request went out last. A successful Bean opens the order screen
     * only while this is "1", so the answer to the load-time uncheck request is ignored.
     */
    String is_check = "0";
    private View rootView;
    private PopupWindow popWindow;

    private OneGoodsEntity oneGoodsEntit;
    @BindView(R.id.linearimage)
    LinearLayout image;
    private String shopId;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // The lint suppression covers setStatusBarColor, which exists only from API 21.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding must happen before any @BindView field is touched here or in initData.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        // Attaching registers this activity as the receiver, so answers land in requesta or fail.
        pressenter.attachView(this);
        // Null when the extra is absent; it is sent with the list request and forwarded to the
        // order screen.
        shopId = getIntent().getStringExtra("shopId");
        uid = SpUtils.getString(this, "uid");

        back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myShopsAdapter = new MyShopsAdapter(this);
        myShopsAdapter.setdeleteClick(new MyShopsAdapter.OnClick() {
            @Override
            public void item(int item, boolean check) {
                // Only the shop-level flag is written here, while allprice sums item-level flags,
                // so the total reflects whatever the adapter has already set on the items.
                myShops.getData().get(item).setChecked(check);
                myShopsAdapter.notifyDataSetChanged();
                boolean isAllCheck = checkchecked();
                allcheck.setChecked(isAllCheck);
                allprice();
            }
        });

        myShopsAdapter.setaddClick(new MyShopsAdapter.OnIntentClick() {
            @Override
            public void item(int shop, int goods) {
                // Stores the value passed as goods into the cart id of the shop's first entry,
                // then redraws and recomputes the total.
                myShops.getData().get(shop).getList().get(0).setCartId(goods);
                myShopsAdapter.notifyDataSetChanged();
                allprice();
            }
        });
        myShopsAdapter.settiemClick(new MyShopsAdapter.OnShopItemClick() {
            @Override
            public void item(int shop, MyShops.DataBean cartNum) {

                // The adapter hands back a whole shop entry; replacing the one at index shop keeps
                // later totals and checkout reading the adapter's state.
                myShops.getData().set(shop, cartNum);
                boolean isAllCheck = checkchecked();
                allcheck.setChecked(isAllCheck);
                allprice();
            }
        });
        myShopsAdapter.settiemchange(new MyShopsAdapter.OnShopItemChange() {
            @Override
            public void item(int shop, int goods, MyShops.DataBean myshop) {
                myShops.getData().set(shop, myshop);
                boolean isAllCheck = checkchecked();
                allcheck.setChecked(isAllCheck);
                allprice();


                // The new quantity is also posted to the server. Its Bean answer toasts and
                // reloads the list unless the message is "操作成功".
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                map.put("shopping_id", myshop.getList().get(goods).getCartId() + "");
                map.put("goods_id", myshop.getList().get(goods).getGoodsId() + "");
                map.put("num", myshop.getList().get(goods).getCartNum() + "");
                pressenter.sendMessage(ShopCarOfflineActivity.this, "/appapi/goods/shopping_num", map, Bean.class);

            }
        });

        allcheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (myShops == null || myShops.getData() == null || myShops.getData().size() == 0)
                    return;
                // isPressed separates a user tap from programmatic setChecked calls such as
                // allcheck.setChecked(checkchecked()). Without it, syncing the box once every shop
                // is ticked would re-cascade onto all items.
                if (buttonView.isPressed()) {
                    for (int i = 0; i < myShops.getData().size(); i++) {
                        myShops.getData().get(i).setChecked(allcheck.isChecked());

                        // Items are set as well because allprice and checkout read item flags, not
                        // shop flags.
                        for (int k = 0; k < myShops.getData().get(i).getList().size(); k++) {
                            myShops.getData().get(i).getList().get(k).setChecked(allcheck.isChecked());
                        }
                    }
                    myShopsAdapter.notifyDataSetChanged();
                    allprice();
                }
            }
        });
        recy.setLayoutManager(manager);
        recy.setAdapter(myShopsAdapter);

        getshop();
    }

    /**
     * Requests the cart for shopId. The MyShops answer in requesta rebuilds the display and starts
     * a new freight chain.
     */
    private void getshop() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("shopId", shopId);
        pressenter.sendMessage(this, "/appapi/goods/offline_shopping_list", map, MyShops.class);
    }

    /**
     * True only when at least one shop exists and every shop-level flag is set; item flags are not
     * consulted. For example, shop flags [true, false] give false.
     */
    private boolean checkchecked() {
        if (myShops == null || myShops.getData().size() == 0)
            return false;
        for (int i = 0; i < myShops.getData().size(); i++) {
            if (!myShops.getData().get(i).isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds discount price × cart count over ticked items in every shop and shows two decimals;
     * freight is not included. For example, 3.5×2 + 10×1 = 17 shows "合计：￥17.00". myShops must
     * already be loaded.
     */
    private void allprice() {
        float all = 0;
        for (int i = 0; i < myShops.getData().size(); i++) {
            for (int k = 0; k < myShops.getData().get(i).getList().size(); k++) {
                if (myShops.getData().get(i).getList().get(k).isChecked()) {
                    all += myShops.getData().get(i).getList().get(k).getGoods_discount_price() * myShops.getData().get(i).getList().get(k).getCartNum();
                }
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        String sumMoney = df.format(all);
        heji.setText("合计：￥" + sumMoney);
    }

    /**
     * Builds the delete list. Ticked cart ids 5 and 9 become "5,9" once the trailing comma is cut.
     * With nothing ticked it toasts and returns "".
     */
    private String allchecked() {
        String id = "";
        for (int i = 0; i < myShops.getData().size(); i++) {
            for (int k = 0; k < myShops.getData().get(i).getList().size(); k++) {
                if (myShops.getData().get(i).getList().get(k).isChecked()) {
                    id = id + myShops.getData().get(i).getList().get(k).getCartId() + ",";
                }
            }
        }
        if (id.equals("")) {
            Toast.makeText(ShopCarOfflineActivity.this, "请选择移除商品", Toast.LENGTH_SHORT).show();

        } else {
            id = id.substring(0, id.length() - 1);

        }
        return id;
    }

    /**
     * Each resume rebinds views, creates a fresh presenter and adapter and reloads the list, so
     * returning from the order screen shows the server's current cart.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();
        initData();

    }


    @Override
    public void requesta(Object data) {
        if (data instanceof MyShops) {
            myShops = (MyShops) data;
            // Checkout waits for this load's freight. A chain still in flight is restarted once its
            // pending answer arrives.
            btn_jie.setOnClickListener(null);
            freightRestart = freightInFlight;
            if (myShops.getCode() == 1) {
                // 合并同一店铺的条目
                for (int i = 0; i < myShops.getData().size(); ) {
                    // After a removal, j-- followed by j++ leaves j on the entry that slid into
                    // the removed slot. For example, [A, B, A] compares B (no match), then merges
                    // the second A into the first, leaving [A with both lists, B].
                    for (int j = i + 1; j < myShops.getData().size(); ) {
                        if (myShops.getData().get(i).getShopId() == myShops.getData().get(j).getShopId()) {
                            myShops.getData().get(i).addList(myShops.getData().get(j).getList());
                            myShops.getData().remove(j);
                            j--;
                        }
                        j++;
                    }
                    i++;
                }

                myShopsAdapter.setShopList(myShops.getData());
                allprice();
                allcheck.setChecked(checkchecked());
                // Rebuilt from the server's isCheck flags, not from the local isChecked flags the
                // UI uses.
                shopping_ids = "";
                for (int i = 0; i < myShops.getData().size(); i++) {
                    for (int j = 0; j < myShops.getData().get(i).getList().size(); j++) {
                        if (myShops.getData().get(i).getList().get(j).getIsCheck() == 1) {
                            shopping_ids = shopping_ids + myShops.getData().get(i).getList().get(j).getCartId() + ";";
                        }
                    }
                }
                if (!shopping_ids.equals("")) {
                    shopping_ids = shopping_ids.substring(0, shopping_ids.length() - 1);

                    is_check = "0";
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("token", Constant.TOKEN);
                    map1.put("shopping_id", shopping_ids);
                    map1.put("uid", uid);
                    map1.put("is_check", "0");
                    // Clears those server-side check flags. is_check is "0", so the success answer
                    // is not treated as a checkout.
                    pressenter.sendMessage(ShopCarOfflineActivity.this, "/appapi/goods/shopping_check", map1, Bean.class);
                }
                // Moves the cursor to the first item of the first shop before a new chain starts.
                shopFreight = 0;
                goodsFreight = 0;
                // setGoodsFreight reads the first item at the cursor, so the chain starts only
                // when there is at least one shop and no earlier request is still pending.
                if (myShops.getData().size() != 0 && !freightRestart) {
                    setGoodsFreight();
                }

                // An empty list shows the placeholder image and a zero total instead of the list.
                if (myShops.getData() == null || myShops.getData().size() == 0) {
                    image.setVisibility(View.VISIBLE);
                    recy.setVisibility(View.GONE);
                    allcheck.setChecked(false);
                    heji.setText("合计：￥0.00");
                } else {
                    image.setVisibility(View.GONE);
                    recy.setVisibility(View.VISIBLE);

                }
            } else {
                // A code other than 1 is shown exactly like an empty cart.
                image.setVisibility(View.VISIBLE);
                recy.setVisibility(View.GONE);
                allcheck.setChecked(false);
                heji.setText("合计：￥0.00");
            }
        } else if (data instanceof GetGoodsFreightBean) {
            // 逐个商品请求运费，全部取得后才启用结算按钮
            GetGoodsFreightBean getGoodsFreightBean = (GetGoodsFreightBean) data;
            // Cleared first so that restartGoodsFreight or the next setGoodsFreight can mark a new
            // request.
            freightInFlight = false;
            if (freightRestart) {
                // This answer belongs to the previous list, so it is dropped rather than written
                // at the reset cursor.
                restartGoodsFreight();
                return;
            }
            // Stored as a string; the order summary parses it back with Float.parseFloat.
            myShops.getData().get(shopFreight).getList().get(goodsFreight).setGoodsFreight(getGoodsFreightBean.getData() + "");
            // Cursor step: after a shop's last item, move to the next shop's first item; after the
            // last shop, enable checkout. For example, shops with 2 and 1 items request (0,0),
            // (0,1), (1,0), then install the listener.
            if (goodsFreight == myShops.getData().get(shopFreight).getList().size() - 1) {
                goodsFreight = 0;
                if (shopFreight == myShops.getData().size() - 1) {
                    btn_jie.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shopping_id = "";
                            for (int i = 0; i < myShops.getData().size(); i++) {
                                for (int k = 0; k < myShops.getData().get(i).getList().size(); k++) {
                                    if (myShops.getData().get(i).getList().get(k).isChecked()) {
                                        shopping_id = shopping_id + myShops.getData().get(i).getList().get(k).getCartId() + ",";
                                    }
                                }
                            }
                            if (shopping_id.equals("")) {
                                Toast.makeText(ShopCarOfflineActivity.this, "请选择商品", Toast.LENGTH_SHORT).show();

                            } else {
                                // Cuts the trailing comma, e.g. "5,9," becomes "5,9".
                                shopping_id = shopping_id.substring(0, shopping_id.length() - 1);

                                // Must be set before sending so the success Bean takes the
                                // order-building branch.
                                is_check = "1";
                                Map<String, String> map1 = new HashMap<>();
                                map1.put("token", Constant.TOKEN);
                                map1.put("shopping_id", shopping_id);
                                map1.put("uid", uid);
                                map1.put("is_check", "1");
                                pressenter.sendMessage(ShopCarOfflineActivity.this, "/appapi/goods/shopping_check", map1, Bean.class);
                            }


                        }
                    });
                } else {
                    shopFreight++;
                    setGoodsFreight();
                }
            } else {
                goodsFreight++;
                setGoodsFreight();
            }
        } else if (data instanceof Bean) {
            Bean bean = (Bean) data;
            if (bean.getCode() == 1) {
                // An exact message match is required; any other text on code 1 falls to the
                // toast-and-reload branch.
                if (bean.getMessage().equals("操作成功")) {
                    if (is_check.equals("1")) {
                        // Produces one ShopCarBean per shop that has at least one ticked item.
                        // Inside the loop, the local heji shadows the TextView field.
                        List<ShopCarBean> shopCarBeans = new ArrayList<>();
                        for (int i = 0; i < myShops.getData().size(); i++) {
                            ShopCarBean shopCarBean = new ShopCarBean();
                            boolean checked = false;
                            float heji = 0;
                            float yunfei = 0;
                            for (int k = 0; k < myShops.getData().get(i).getList().size(); k++) {
                                if (myShops.getData().get(i).getList().get(k).isChecked()) {
                                    if (!checked) {
                                        checked = true;
                                    }
                                    ShopCarBean.GoodsBeans goodsBeans = new ShopCarBean.GoodsBeans();
                                    goodsBeans.setCount(myShops.getData().get(i).getList().get(k).getCartNum() + "");
                                    goodsBeans.setGoods_id(myShops.getData().get(i).getList().get(k).getGoodsId() + "");
                                    goodsBeans.setGoods_image(myShops.getData().get(i).getList().get(k).getGoodsImg());
                                    goodsBeans.setName(myShops.getData().get(i).getList().get(k).getGoodsName());
                                    goodsBeans.setPrice(myShops.getData().get(i).getList().get(k).getShopPrice() + "");
                                    shopCarBean.addGoodsbean(goodsBeans);
                                    // Example: price 12.5, count 2, freight "6", non-zero express
                                    // id, not free shipping gives heji += 6 + 25 = 31 and yunfei
                                    // += 6. With express id 0 or free shipping, only 25 is added.
                                    if (myShops.getData().get(i).getList().get(k).getIsFreeShipping() != 1) {
                                        if (myShops.getData().get(i).getList().get(k).getShopExpressId() == 0) {
                                            heji += myShops.getData().get(i).getList().get(k).getGoods_discount_price() * myShops.getData().get(i).getList().get(k).getCartNum();
                                        } else {
                                            yunfei += Float.parseFloat(myShops.getData().get(i).getList().get(k).getGoodsFreight());
                                            heji += Float.parseFloat(myShops.getData().get(i).getList().get(k).getGoodsFreight()) + myShops.getData().get(i).getList().get(k).getGoods_discount_price() * myShops.getData().get(i).getList().get(k).getCartNum();
                                        }
                                    } else {
                                        heji += myShops.getData().get(i).getList().get(k).getGoods_discount_price() * myShops.getData().get(i).getList().get(k).getCartNum();
                                    }


                                }
                            }
                            if (checked) {
                                shopCarBean.setShopName(myShops.getData().get(i).getShopName());
                                shopCarBean.setPeisong("快递运输");
                                shopCarBean.setHeji(heji + "");
                                // The shop subtotal and total are set to the same value.
                                shopCarBean.setTotalHeji(heji + "");
                                shopCarBean.setYunfei(yunfei + "");
                                shopCarBeans.add(shopCarBean);
                            }
                        }
                        Intent intent = new Intent(ShopCarOfflineActivity.this, OrderdetailActivity.class);
                        intent.putExtra("shopType", "2");
                        intent.putExtra("shopId", shopId);
                        // The cast is valid because ArrayList implements Serializable.
                        intent.putExtra("shopCarBean", (Serializable) shopCarBeans);
                        startActivity(intent);
                    }
                } else {
                    // Shows the server's message, then reloads so the list matches server state.
                    Toast.makeText(ShopCarOfflineActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    getshop();
                }
            }
        } else if (data instanceof OneGoodsEntity) {
            OneGoodsEntity entity = (OneGoodsEntity) data;

        }
    }


    @OnClick({2131362137, 2131362036, 2131362026, 2131362020, 2131361970})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the whole cart; only token and uid are sent, with no shopId.
            case R.id.btn_clear:
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                pressenter.sendMessage(ShopCarOfflineActivity.this, "/appapi/goods/del_all_shopping", map, Bean.class);
                break;
            case R.id.chenge:
                // A ticked box enters manage mode, showing the delete bar (lindel) in place of the
                // checkout bar (lin); unticking restores checkout.
                if (chenge.isChecked()) {
                    chenge.setText("完成");
                    chenge.setTextColor(getResources().getColor(R.color.main));
                    lin.setVisibility(View.GONE);
                    lindel.setVisibility(View.VISIBLE);
                } else {
                    chenge.setText("管理");
                    chenge.setTextColor(getResources().getColor(R.color.white));
                    lin.setVisibility(View.VISIBLE);
                    lindel.setVisibility(View.GONE);

                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.btn_del:
                // allchecked already toasts on an empty selection; this return stops the request.
                String id = allchecked();
                if (id.equals("")) {
                    Toast.makeText(this, "请选择", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> map2 = new HashMap<>();
                map2.put("token", Constant.TOKEN);
                map2.put("shopping_id", id);
                map2.put("uid", uid);
                pressenter.sendMessage(ShopCarOfflineActivity.this, "/appapi/goods/del_shopping", map2, Bean.class);
                break;
            default:
                break;
        }
    }

    /**
     * Sent as goodsNum in every freight request, whatever the item's cart count is.
     */
    private int num = 1;
    private int position = 0;
    private String goods_formats = "";
    /**
     * Cursor pair: shop index and item index within that shop for the current freight request.
     */
    private int shopFreight;
    private int goodsFreight;
    /**
     * freightInFlight is true from setGoodsFreight until the answer or fail. freightRestart marks
     * a list that reloaded while a request was pending.
     */
    private boolean freightInFlight;
    private boolean freightRestart;

    /**
     * Builds the freight request for the item under the cursor, so the cursor must point at an
     * existing item. An express id of 0 is sent as 1.
     */
    private void setGoodsFreight() {
        Map<String, String> infomap = new HashMap<>();
        infomap.put("token", Constant.TOKEN);
        infomap.put("shop_id", myShops.getData().get(shopFreight).getList().get(goodsFreight).getShopId() + "");
        infomap.put("shippingFeeType", myShops.getData().get(shopFreight).getList().get(goodsFreight).getShippingFeeType() + "");
        infomap.put("goodsNum", num + "");
        infomap.put("goodsWeight", myShops.getData().get(shopFreight).getList().get(goodsFreight).getGoodsWeight());
        infomap.put("goodsVolume", myShops.getData().get(shopFreight).getList().get(goodsFreight).getGoodsVolume());
        if (myShops.getData().get(shopFreight).getList().get(goodsFreight).getShopExpressId() == 0) {
            infomap.put("shopExpressId", 1 + "");
        } else {
            infomap.put("shopExpressId", myShops.getData().get(shopFreight).getList().get(goodsFreight).getShopExpressId() + "");

        }
        // Set before sending so a reload arriving before the answer is recorded as needing a
        // restart.
        freightInFlight = true;
        pressenter.sendMessage(this, "/appapi/goods/get_goods_freight", infomap, GetGoodsFreightBean.class);
    }

    /**
     * Failures are shown as a toast. If a freight request fails, the chain stops and the checkout
     * listener is not set until the next reload.
     */
    @Override
    public void fail(String code) {
        // Resetting is_check means a later success from another request does not open the order
        // screen.
        is_check = "0";
        Toast.makeText(ShopCarOfflineActivity.this, code, Toast.LENGTH_SHORT).show();
        freightInFlight = false;
        if (freightRestart) {
            restartGoodsFreight();
        }
    }

    /**
     * Starts over from the first item of the first shop. The chain resumes only when the current
     * list is usable; otherwise checkout stays unset.
     */
    private void restartGoodsFreight() {
        freightRestart = false;
        shopFreight = 0;
        goodsFreight = 0;
        if (myShops.getCode() == 1 && myShops.getData() != null && myShops.getData().size() != 0) {
            setGoodsFreight();
        }
    }


    @Override
    protected int getLayout() {
        // The inflated layout must contain every id bound by the @BindView fields.
        return R.layout.fragment_shoppingcart;
    }


    /**
     * 设置窗口背景色透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        //对当前界面所在的Window进行设置
        WindowManager.LayoutParams nowWindow = getWindow().getAttributes();
        //0为完全透明，1为完全不透明
        nowWindow.alpha = bgAlpha;
        //从新设置
        getWindow().setAttributes(nowWindow);
    }
}
