/*
 * Stand-in server routes (see MallServer) for the cart area: cart, checkout and payment, addresses
 * and the pay password. Payment can't be had here: WeChat and Alipay get their pay data (the SDKs
 * never complete), and every payment the server itself would take (balance, in-store, VIP)
 * answers unpaid, so no order is ever marked paid and VIP is never granted. Goods orders
 * ("orders"), in-store orders ("instore_orders") and VIP orders ("vip_orders") share one id space,
 * so an order id names one order of one kind.
 */
package mall;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CartRoutes {
    private static final String[] ORDER_TABLES = {"orders", "instore_orders", "vip_orders"};

    static void register(MallServer s) {
        registerAddresses(s);
        registerCart(s);
        registerOrders(s);
        s.route("/appapi/users/set_pay_pass", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            if (user == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (!r.get("pay_pass").matches("\\d{6}")) {
                return MallServer.fail(-2, "支付密码须为6位数字");
            }
            user.put("pay_pass", MallServer.md5(r.get("pay_pass") + MallServer.text(user.get("login_secret"))));
            return MallServer.ok("支付密码设置成功", null);
        });
        s.route("/appapi/users/payment_status", r -> MallServer.ok(s.table("payment_status").get(0)));
        s.route("/appapi/users/get_user_money", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            if (user == null) {
                return MallServer.fail(-1, "请先登录");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("balance", user.get("balance"));
            return MallServer.ok(data);
        });
        s.route("/appapi/order/vip_create_order", r -> {
            if (s.find("users", "uid", r.get("uid")) == null) {
                return MallServer.fail(-1, "请先登录");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("userId", r.get("uid"));
            order.put("realTotalMoney", r.get("realTotalMoney"));
            order.put("couponMoney", r.get("couponMoney"));
            order.put("orderStatus", -2);
            insertOrder(s, "vip_orders", order);
            return pay(order, r.num("payType"));
        });
        s.route("/appapi/order/create_in_store_order", r -> {
            double price = money(r.get("order_price"));
            if (s.find("users", "uid", r.get("uid")) == null || price <= 0) {
                return MallServer.fail(-1, "请输入正确的金额");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("userId", r.get("uid"));
            order.put("shopId", r.get("shop_id"));
            order.put("costPrice", String.format("%.2f", price));
            order.put("couponMoney", r.get("couponMoney"));
            order.put("needPay", String.format("%.2f", money(r.get("realTotalMoney"))));
            order.put("payType", r.num("payType"));
            order.put("orderStatus", -2);
            insertOrder(s, "instore_orders", order);
            return MallServer.ok(order);
        });
        s.route("/appapi/order/create_in_store_order_pay2", r -> {
            Map<String, Object> order = s.find("instore_orders", "orderId", r.get("order_id"));
            if (order == null || !MallServer.text(order.get("userId")).equals(r.get("uid"))) {
                return MallServer.fail(-1, "订单不存在");
            }
            long payType = (long) order.get("payType");
            if (payType == 3) {
                return MallServer.fail(0, "支付未完成，订单未付款");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", order.get("orderId"));
            data.put("paytype", payType);
            data.put("pay_str", (payType == 1 ? "pages/pay/pay?order_id=" : "https://h5.example/pay?order_id=") + order.get("orderId"));
            return MallServer.ok(data);
        });
    }

    /**
     * The answer to paying an order with payFrom 1 (WeChat: the PayReq fields), 2 (Alipay: the
     * order string) or 3 (balance: unpaid, the order stays as it is).
     */
    static Map<String, Object> pay(Map<String, Object> order, long payFrom) {
        String orderId = MallServer.text(order.get("orderId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", orderId);
        data.put("paytype", payFrom);
        // The WeChat fields here carry a fixed app id and merchant id and a sign that is an MD5 of
        // the prepay id alone, whereas WeChat Pay expects a real prepay id and a sign computed
        // over the request fields with the merchant's key; the Alipay string likewise holds only
        // the trade number and amount, without the app id, method, biz_content and sign that an
        // Alipay app order string carries.
        if (payFrom == 1) {
            Map<String, Object> req = new LinkedHashMap<>();
            req.put("appid", "YOUR_WECHAT_APP_ID");
            req.put("partnerid", "mch-stand-in");
            req.put("prepayid", "prepay-" + orderId);
            req.put("package", "Sign=WXPay");
            req.put("noncestr", MallServer.md5(orderId).substring(0, 16));
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.put("sign", MallServer.md5("prepay-" + orderId));
            data.put("pay_str", MallServer.GSON.toJson(req));
        } else if (payFrom == 2) {
            data.put("pay_str", "out_trade_no=" + orderId + "&total_amount=" + MallServer.text(order.get("realTotalMoney")));
        } else {
            return MallServer.fail(0, "支付未完成，订单未付款");
        }
        return MallServer.ok(data);
    }

    /**
     * Orders live in "orders" (as OrderRoutes reads them: uid, list of goods; orderStatus -2 unpaid,
     * 0 paid). Checking out turns the user's checked cart lines into one unpaid order per shop.
     */
    private static void registerOrders(MallServer s) {
        java.util.function.BiFunction<MallServer.Req, List<Map<String, Object>>, Object> create = (r, lines) -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            if (user == null) {
                return MallServer.fail(-1, "请先登录");
            }
            Map<String, Object> addr = s.find("addresses", "id", r.get("s_addressId"));
            if (addr == null || !MallServer.text(addr.get("uid")).equals(r.get("uid"))) {
                return MallServer.fail(-2, "请选择地址");
            }
            Map<String, List<Map<String, Object>>> byShop = new LinkedHashMap<>();
            for (Map<String, Object> line : lines) {
                Map<String, Object> goods = s.find("goods", "goods_id", line.get("goods_id"));
                if (goods != null) {
                    byShop.computeIfAbsent(MallServer.text(goods.get("shop_id")), k -> new ArrayList<>()).add(line);
                }
            }
            if (byShop.isEmpty()) {
                return MallServer.fail(-3, "请选择商品");
            }
            double coupon = Math.min(money(r.get("couponMoney")), money(MallServer.text(user.get("coupon_money"))));
            List<String> ids = new ArrayList<>();
            Map<String, Object> first = null;
            for (List<Map<String, Object>> shopLines : byShop.values()) {
                Map<String, Object> order = order(s, r, addr, shopLines, coupon);
                coupon -= money(MallServer.text(order.get("couponMoney")));
                ids.add(MallServer.text(order.get("orderId")));
                first = first == null ? order : first;
            }
            s.table("shopping").removeAll(lines);
            Map<String, Object> payFor = new LinkedHashMap<>(first);
            payFor.put("orderId", String.join(",", ids));
            return pay(payFor, r.num("payFrom"));
        };
        s.route("/appapi/order/create_order", r -> create.apply(r, checked(s, r.get("uid"))));
        s.route("/appapi/order/create_order_newcomer", r -> create.apply(r, gift(s, r.get("goods_id"))));
        s.route("/appapi/order/to_order_pay", r -> {
            Map<String, Object> order = s.find("orders", "orderId", r.get("order_id"));
            if (order == null || !MallServer.text(order.get("uid")).equals(r.get("uid"))) {
                return MallServer.fail(-1, "订单不存在");
            }
            if (!"-2".equals(MallServer.text(order.get("orderStatus")))) {
                return MallServer.fail(-2, "订单无需支付");
            }
            return pay(order, r.num("payFrom"));
        });
        s.route("/appapi/order/check_order_status", r -> {
            long status = Long.MAX_VALUE;
            for (String id : r.get("order_id").split(",")) {
                Map<String, Object> order = null;
                for (String table : ORDER_TABLES) {
                    order = order == null ? s.find(table, "orderId", id) : order;
                }
                if (order == null) {
                    return MallServer.fail(-1, "订单不存在");
                }
                status = Math.min(status, (long) money(MallServer.text(order.get("orderStatus"))));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderStatus", status);
            return MallServer.ok(data);
        });
    }

    /** Adds an order of any kind with the next id of all orders and returns it. */
    private static Map<String, Object> insertOrder(MallServer s, String table, Map<String, Object> order) {
        long max = 0;
        for (String t : ORDER_TABLES) {
            for (Map<String, Object> o : s.table(t)) {
                max = Math.max(max, (long) money(MallServer.text(o.get("orderId"))));
            }
        }
        order.put("orderId", max + 1);
        s.table(table).add(order);
        return order;
    }

    /** One shop's unpaid order of the given cart lines, delivered to the address. */
    private static Map<String, Object> order(MallServer s, MallServer.Req r, Map<String, Object> addr,
                                             List<Map<String, Object>> lines, double coupon) {
        Map<String, Object> order = new LinkedHashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        double goodsMoney = 0;
        double freight = 0;
        for (Map<String, Object> line : lines) {
            Map<String, Object> goods = s.find("goods", "goods_id", line.get("goods_id"));
            long num = (long) money(MallServer.text(line.get("goods_num")));
            goodsMoney += price(goods) * num;
            Map<String, Object> express = s.find("goods_express", "goods_id", line.get("goods_id"));
            Map<String, Object> fee = express == null ? null : s.find("express_fees", "shopExpressId", express.get("shopExpressId"));
            if (fee != null && !"1".equals(MallServer.text(express.get("isFreeShipping")))) {
                freight += money(MallServer.text(fee.get("first_fee"))) + (num - 1) * money(MallServer.text(fee.get("add_fee")));
            }
            order.put("shopId", goods.get("shop_id"));
            order.put("shopName", goods.get("shop_name"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsId", goods.get("goods_id"));
            item.put("goodsName", goods.get("goods_name"));
            item.put("goodsImg", goods.get("goods_images"));
            item.put("goodsPrice", String.format("%.2f", price(goods)));
            item.put("goodsNum", String.valueOf(num));
            item.put("goodsSpecNames", MallServer.text(line.containsKey("spec") ? line.get("spec") : ""));
            list.add(item);
        }
        double couponUsed = Math.max(0, Math.min(coupon, goodsMoney + freight));
        order.put("orderNo", String.valueOf(System.currentTimeMillis()));
        order.put("uid", r.get("uid"));
        order.put("friend_uid", 0);
        order.put("orderStatus", -2);
        order.put("deliverType", (long) money(r.get("deliverType_" + order.get("shopId"))));
        order.put("goodsMoney", String.format("%.2f", goodsMoney));
        order.put("deliverMoney", String.format("%.2f", freight));
        order.put("couponMoney", String.format("%.2f", couponUsed));
        order.put("realTotalMoney", String.format("%.2f", goodsMoney + freight - couponUsed));
        order.put("payFrom", "");
        order.put("payTime", "");
        order.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        order.put("userName", addr.get("user_name"));
        order.put("userPhone", addr.get("userPhone"));
        order.put("userAddress", addr.get("address"));
        order.put("isAppraise", 0);
        order.put("isRefund", 0);
        order.put("allowRefund", 0);
        order.put("list", list);
        insertOrder(s, "orders", order);
        for (Map<String, Object> item : list) {
            item.put("orderId", order.get("orderId"));
        }
        return order;
    }

    /** Cart lines live in "shopping" (the product page adds them); "goods_express" adds freight settings. */
    private static void registerCart(MallServer s) {
        s.route("/appapi/goods/shopping_list", r -> MallServer.ok(cart(s, r.get("uid"), null)));
        s.route("/appapi/goods/offline_shopping_list", r -> MallServer.ok(cart(s, r.get("uid"), r.get("shopId"))));
        s.route("/appapi/goods/shopping_num", r -> {
            Map<String, Object> line = line(s, r.get("uid"), r.get("shopping_id"));
            Map<String, Object> goods = line == null ? null : s.find("goods", "goods_id", line.get("goods_id"));
            if (goods == null) {
                return MallServer.fail(-1, "购物车商品不存在");
            }
            if (r.num("num") < 1 || r.num("num") > (long) money(MallServer.text(goods.get("stock")))) {
                return MallServer.fail(-2, "库存不足");
            }
            line.put("goods_num", r.num("num"));
            return MallServer.ok("操作成功", null);
        });
        s.route("/appapi/goods/shopping_check", r -> {
            for (String id : r.get("shopping_id").split("[,;]")) {
                Map<String, Object> line = line(s, r.get("uid"), id);
                if (line != null) {
                    line.put("is_check", r.num("is_check"));
                }
            }
            return MallServer.ok("操作成功", null);
        });
        s.route("/appapi/goods/del_shopping", r -> {
            for (String id : r.get("shopping_id").split(",")) {
                s.table("shopping").remove(line(s, r.get("uid"), id));
            }
            return MallServer.ok("删除成功", null);
        });
        s.route("/appapi/goods/del_all_shopping", r -> {
            s.table("shopping").removeAll(s.where("shopping", "uid", r.get("uid")));
            return MallServer.ok("清空成功", null);
        });
        s.route("/appapi/order/del_cart_check", r -> {
            s.table("shopping").removeAll(checked(s, r.get("uid")));
            return MallServer.ok("操作成功", null);
        });
        s.route("/appapi/goods/get_goods_freight", r -> {
            Map<String, Object> fee = s.find("express_fees", "shopExpressId", r.get("shopExpressId"));
            if (fee == null) {
                return MallServer.ok("0.00");
            }
            long extra = Math.max(0, r.num("goodsNum") - 1);
            return MallServer.ok(String.format("%.2f", money(MallServer.text(fee.get("first_fee"))) + extra * money(MallServer.text(fee.get("add_fee")))));
        });
        s.route("/appapi/goods/list_guess_like", r -> MallServer.ok(MallServer.page(s.table("goods"), r.page(), 10)));
    }

    private static Map<String, Object> line(MallServer s, String uid, String id) {
        for (Map<String, Object> line : s.where("shopping", "id", id)) {
            if (MallServer.text(line.get("uid")).equals(uid)) {
                return line;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> checked(MallServer s, String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> line : s.where("shopping", "uid", uid)) {
            if ("1".equals(MallServer.text(line.get("is_check")))) {
                out.add(line);
            }
        }
        return out;
    }

    /** The newcomer gift of the goods id as one line of one unit; no line when it is no gift. */
    private static List<Map<String, Object>> gift(MallServer s, String goodsId) {
        List<Map<String, Object>> lines = new ArrayList<>();
        Map<String, Object> goods = s.find("goods", "goods_id", goodsId);
        if (goods != null && HomeRoutes.flag(goods, "is_newcomer")) {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("goods_id", goods.get("goods_id"));
            line.put("goods_num", 1L);
            lines.add(line);
        }
        return lines;
    }

    /** The user's cart lines (of one shop, or all when shopId is null), grouped by shop. */
    private static List<Map<String, Object>> cart(MallServer s, String uid, String shopId) {
        Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
        for (Map<String, Object> line : s.where("shopping", "uid", uid)) {
            Map<String, Object> goods = s.find("goods", "goods_id", line.get("goods_id"));
            String shop = MallServer.text(line.get("shop_id"));
            if (goods == null || (shopId != null && !shop.equals(shopId))) {
                continue;
            }
            Map<String, Object> group = shops.computeIfAbsent(shop, k -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("shopId", line.get("shop_id"));
                g.put("shopName", goods.get("shop_name"));
                g.put("list", new ArrayList<Map<String, Object>>());
                return g;
            });
            Map<String, Object> express = s.find("goods_express", "goods_id", line.get("goods_id"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cartId", line.get("id"));
            item.put("userId", line.get("uid"));
            item.put("shopId", line.get("shop_id"));
            item.put("goodsId", line.get("goods_id"));
            item.put("goodsName", goods.get("goods_name"));
            item.put("goodsImg", goods.get("goods_images"));
            item.put("shopPrice", goods.get("price"));
            item.put("goods_discount_price", price(goods));
            item.put("goodsStock", goods.get("stock"));
            item.put("cartNum", line.get("goods_num"));
            item.put("isCheck", line.containsKey("is_check") ? line.get("is_check") : 0);
            item.put("isFreeShipping", express == null ? 1 : express.get("isFreeShipping"));
            item.put("shopExpressId", express == null ? 0 : express.get("shopExpressId"));
            item.put("shippingFeeType", 1);
            item.put("goodsWeight", express == null ? "0" : express.get("goodsWeight"));
            item.put("goodsVolume", "0");
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) group.get("list");
            list.add(item);
        }
        return new ArrayList<>(shops.values());
    }

    /** What a goods sells for: its express (sale) price when it has one. */
    private static double price(Map<String, Object> goods) {
        double sale = money(MallServer.text(goods.get("express_price")));
        return sale > 0 ? sale : money(MallServer.text(goods.get("price")));
    }

    static double money(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void registerAddresses(MallServer s) {
        MallServer.Route list = r -> MallServer.ok(s.where("addresses", "uid", r.get("uid")));
        s.route("/appapi/users/get_address", list);
        s.route("/appapi/users/get_address_info", list);
        s.route("/appapi/users/add_address", r -> {
            Map<String, Object> addr = new LinkedHashMap<>();
            addr.put("uid", r.get("uid"));
            String error = fillAddress(s, addr, r);
            if (error != null) {
                return MallServer.fail(-1, error);
            }
            s.insert("addresses", "id", addr);
            return MallServer.ok("添加成功", null);
        });
        s.route("/appapi/users/edit_address", r -> {
            Map<String, Object> addr = mine(s, r);
            if (addr == null) {
                return MallServer.fail(-1, "地址不存在");
            }
            String error = fillAddress(s, addr, r);
            return error != null ? MallServer.fail(-1, error) : MallServer.ok("修改成功", null);
        });
        s.route("/appapi/users/del_address", r -> {
            Map<String, Object> addr = mine(s, r);
            if (addr == null) {
                return MallServer.fail(-1, "地址不存在");
            }
            s.table("addresses").remove(addr);
            return MallServer.ok("删除成功", null);
        });
    }

    private static Map<String, Object> mine(MallServer s, MallServer.Req r) {
        for (Map<String, Object> addr : s.where("addresses", "id", r.get("id"))) {
            if (MallServer.text(addr.get("uid")).equals(r.get("uid"))) {
                return addr;
            }
        }
        return null;
    }

    /** Copies the form into the address; a default address takes the tag from the others. */
    private static String fillAddress(MallServer s, Map<String, Object> addr, MallServer.Req r) {
        if (r.get("user_name").isEmpty() || r.get("address").isEmpty() || !r.get("userPhone").matches("1[3-9]\\d{9}")) {
            return "请填写完整的收货信息";
        }
        addr.put("user_name", r.get("user_name"));
        addr.put("userPhone", r.get("userPhone"));
        addr.put("address", r.get("address"));
        addr.put("tag", "1".equals(r.get("is_default")) ? "默认" : "");
        if ("默认".equals(addr.get("tag"))) {
            for (Map<String, Object> other : s.where("addresses", "uid", r.get("uid"))) {
                if (other != addr) {
                    other.put("tag", "");
                }
            }
        }
        return null;
    }
}
