/*
 * Loads one goods item and lets the user act on it. initView reads the id and the stored uid,
 * attaches the presenter, and wires the three lists and the click handlers. initData then requests
 * the goods and, for a logged-in user, records a footprint. Every reply comes back through
 * requesta. An OneGoodsEntity fills goods, specs and the lists, and a Bean is shown as a toast and
 * may flip the collect state. The cart, collect and buy actions need goods loaded first, and they
 * read uid again through loggedIn().
 */
package dhm.com.dhmshop.framework.module.commodity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.DetailsPingAdapter;
import dhm.com.dhmshop.adapter.home.ImageDetailAdapter;
import dhm.com.dhmshop.adapter.order.ParamTypeAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.ShopCarBean;
import dhm.com.dhmshop.framework.module.commodity.entity.OneGoodsEntity;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.activity.AddconsultActivity;
import dhm.com.dhmshop.updata.activity.ShopdetailActivity;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.home.OrderdetailActivity;
import dhm.com.dhmshop.view.main.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Product detail: the goods of the "gid" extra with its spec groups (one item checked per group),
 * latest reviews and detail images; adds it to the cart, collects it, opens its shop and a question
 * about it. A newcomer gift is also bought at once (立即购买) on the order screen.
 * Opening it while logged in records a footprint.
 */
public class CommodityDetailsActivity extends BaseActiity implements LoginContract.IView {

    private PressenterImpl pressenter;
    private String gid;
    private String uid;
    /**
     * Null until a successful goods reply. The click handlers and checkedSpec test it before they
     * use it.
     */
    private OneGoodsEntity.DataBean goods;
    /**
     * The spec groups from the same reply. The adapter's tap callback edits their items'
     * param_check in place, and checkedSpec reads those flags.
     */
    private List<OneGoodsEntity.SpecBean> specs;
    private ParamTypeAdapter paramTypeAdapter;
    private DetailsPingAdapter pingAdapter;
    private ImageDetailAdapter imageDetailAdapter;
    private SimpleDraweeView goodsImage;
    private TextView goodsName, goodsPrice, goodsSale, goodsShop, goodsPingNum, goodsCollect;

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_details;
    }

    @Override
    protected void initView() {
        // Callers pass gid as a String or an int.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("gid");
        // With no extras or no "gid", gid is the empty string, which parseInt later turns into 0.
        gid = id == null ? "" : id.toString();
        // "0" and "" both count as logged out, here and in loggedIn().
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        goodsImage = findViewById(R.id.goods_image);
        goodsName = findViewById(R.id.goods_name);
        goodsPrice = findViewById(R.id.goods_price);
        goodsSale = findViewById(R.id.goods_sale);
        goodsShop = findViewById(R.id.goods_shop);
        goodsPingNum = findViewById(R.id.goods_ping_num);
        goodsCollect = findViewById(R.id.goods_collect);
        paramTypeAdapter = new ParamTypeAdapter(this);
        paramTypeAdapter.setaddClick(new ParamTypeAdapter.OnIntentClick() {
            @Override
            public void item(int position, int childPosition) {
                // Single choice per group: in the tapped group only the tapped item gets "1" and
                // the rest get "0". For example, tapping child 2 of four items leaves 0,0,1,0.
                List<OneGoodsEntity.SpecBean.ListBean> list = specs.get(position).getList();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setParam_check(i == childPosition ? "1" : "0");
                }
                paramTypeAdapter.notifyDataSetChanged();
            }
        });
        // The review adapter takes the id as an int, so a gid that is not a number arrives as 0.
        pingAdapter = new DetailsPingAdapter(this, parseInt(gid));
        imageDetailAdapter = new ImageDetailAdapter(this);
        setList(R.id.goods_specs, paramTypeAdapter);
        setList(R.id.goods_pings, pingAdapter);
        setList(R.id.goods_images, imageDetailAdapter);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.goods_add_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCart();
            }
        });
        findViewById(R.id.goods_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });
        goodsCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods == null || !loggedIn()) {
                    return;
                }
                // Collect sends the base token, uid and gid plus the shop id. The reply is handled
                // in the Bean branch of requesta.
                Map<String, String> map = params();
                map.put("shop_id", goods.getShop_id());
                pressenter.sendMessage(CommodityDetailsActivity.this, Constant.CollectionGoods, map, Bean.class);
            }
        });
        goodsShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods != null) {
                    Intent intent = new Intent(CommodityDetailsActivity.this, ShopdetailActivity.class);
                    intent.putExtra("shop_id", goods.getShop_id());
                    startActivity(intent);
                }
            }
        });
        findViewById(R.id.goods_consult).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!loggedIn()) {
                    return;
                }
                Intent intent = new Intent(CommodityDetailsActivity.this, AddconsultActivity.class);
                intent.putExtra("goodsId", gid);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        pressenter.sendMessage(this, Constant.OneGoods, params(), OneGoodsEntity.class);
        // The footprint is sent only for a logged-in user. Both requests use the same base params.
        if (!"0".equals(uid) && !"".equals(uid)) {
            pressenter.sendMessage(this, Constant.FootGoods, params(), Bean.class);
        }
    }

    private void setList(int id, RecyclerView.Adapter adapter) {
        RecyclerView recy = findViewById(id);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(adapter);
    }

    /**
     * A new map is built on each call, so a caller can add keys without changing any other
     * request.
     */
    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("gid", gid);
        return map;
    }

    private boolean loggedIn() {
        // Read again, so a login finished after this screen opened is seen here.
        uid = SpUtils.getString(this, "uid");
        if ("0".equals(uid) || "".equals(uid)) {
            // The login screen is opened and false is returned, and every caller then stops
            // quietly.
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Every spec group needs a checked item; the checked names are sent as the spec.
     */
    private void addCart() {
        String spec = checkedSpec();
        if (spec == null) {
            return;
        }
        Map<String, String> map = params();
        // goods is non-null here, because checkedSpec returns non-null only after checking it.
        map.put("shop_id", goods.getShop_id());
        // Each tap adds one unit.
        map.put("num", "1");
        map.put("spec", spec);
        pressenter.sendMessage(this, Constant.AddShopping, map, Bean.class);
    }

    /** The checked spec names joined by ","; null once the user is asked to log in or to pick. */
    private String checkedSpec() {
        if (goods == null || !loggedIn()) {
            return null;
        }
        StringBuilder spec = new StringBuilder();
        // Groups are read in server order, so the spec string follows that order.
        for (OneGoodsEntity.SpecBean group : specs) {
            String checked = null;
            for (OneGoodsEntity.SpecBean.ListBean item : group.getList()) {
                // If several items in a group are marked "1", the last one wins.
                if ("1".equals(item.getParam_check())) {
                    checked = item.getItemName();
                }
            }
            // A group with no checked item, including an empty group, stops the whole action with
            // a toast that names the group.
            if (checked == null) {
                ToastUtil.show("请选择" + group.getName());
                return null;
            }
            // A comma goes only between names: checked red and XL give "red,XL". With no groups at
            // all the result is "", not null, so the action goes ahead.
            spec.append(spec.length() == 0 ? "" : ",").append(checked);
        }
        return spec.toString();
    }

    /** The newcomer gift, one unit, handed to the order screen as the cart hands its goods. */
    private void buy() {
        // The returned spec is used here only as a gate: null (no goods, not logged in, or a group
        // left unpicked) stops the purchase.
        if (checkedSpec() == null) {
            return;
        }
        ShopCarBean.GoodsBeans gift = new ShopCarBean.GoodsBeans();
        // Always one unit.
        gift.setCount("1");
        gift.setGoods_id(goods.getGoods_id());
        gift.setGoods_image(goods.getGoods_images());
        gift.setName(goods.getGoods_name());
        gift.setPrice(goods.getPrice());
        ShopCarBean shopCarBean = new ShopCarBean();
        shopCarBean.addGoodsbean(gift);
        shopCarBean.setShopName(goods.getShop_name());
        shopCarBean.setPeisong("快递运输");
        // Both the subtotal and the total are set to the goods' express price, with the freight
        // given as "0".
        shopCarBean.setHeji(goods.getExpress_price());
        shopCarBean.setTotalHeji(goods.getExpress_price());
        shopCarBean.setYunfei("0");
        shopCarBean.setIsNewcomer(goods.getIs_newcomer());
        ArrayList<ShopCarBean> shopCarBeans = new ArrayList<>();
        shopCarBeans.add(shopCarBean);
        Intent intent = new Intent(this, OrderdetailActivity.class);
        intent.putExtra("shopType", "1");
        intent.putExtra("shopId", goods.getShop_id());
        // A one-element list holding a single ShopCarBean for this shop, in the same per-shop list
        // form the cart uses.
        intent.putExtra("shopCarBean", shopCarBeans);
        startActivity(intent);
    }

    /**
     * Returns 0 instead of throwing for empty or non-numeric text. For example, "42" gives 42 and
     * "12a" gives 0.
     */
    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void requesta(Object o) {
        // The reply type tells the requests apart. The goods request maps to OneGoodsEntity, and
        // the footprint, collect and cart requests all map to Bean.
        if (o instanceof OneGoodsEntity) {
            OneGoodsEntity entity = (OneGoodsEntity) o;
            // Any code other than 1, or missing data, leaves the screen as it was and only shows
            // the server message.
            if (entity.getCode() != 1 || entity.getData() == null) {
                ToastUtil.show(entity.getMessage());
                return;
            }
            goods = entity.getData();
            specs = entity.getSpec();
            goodsImage.setImageURI(goods.getGoods_images());
            goodsName.setText(goods.getGoods_name());
            goodsPrice.setText("￥" + goods.getPrice());
            goodsSale.setText("已售" + goods.getSale_num());
            goodsShop.setText(goods.getShop_name());
            goodsPingNum.setText("评价(" + goods.getAppraise_num() + ")");
            goodsCollect.setText(goods.getIs_collect() == 1 ? "已收藏" : "收藏");
            // The buy button shows only for newcomer goods, where is_newcomer is "1".
            findViewById(R.id.goods_buy).setVisibility("1".equals(goods.getIs_newcomer()) ? View.VISIBLE : View.GONE);
            paramTypeAdapter.setImageList(specs);
            pingAdapter.setDataList(entity.getGoodsAppraises());
            imageDetailAdapter.setShopList(goods.getGoods_desc_imgs());
        } else if (o instanceof Bean) {
            Bean bean = (Bean) o;
            // Any non-empty message is shown, whichever request it answers.
            if (bean.getMessage() != null && bean.getMessage().length() > 0) {
                ToastUtil.show(bean.getMessage());
            }
            // Because footprint, cart and collect replies share the Bean type, a reply counts as a
            // collect reply only when its message contains 收藏. On success the local flag flips
            // between 0 and 1 and the label follows it, without reloading the goods.
            if (bean.getCode() == 1 && bean.getMessage() != null && bean.getMessage().contains("收藏")) {
                goods.setIs_collect(goods.getIs_collect() == 1 ? 0 : 1);
                goodsCollect.setText(goods.getIs_collect() == 1 ? "已收藏" : "收藏");
            }
        }
    }

    @Override
    public void fail(String msg) {
        // A failed request of any kind only shows its message, and the screen state stays as it
        // was.
        ToastUtil.show(msg);
    }
}
