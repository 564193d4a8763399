/*
 * Stand-in server routes (see MallServer) for issue 5: cart, checkout and payment, addresses and
 * the pay password. Payment can't be had here: WeChat and Alipay get their pay data (the SDKs
 * never complete), and every payment the server itself would take (balance, in-store, VIP)
 * answers unpaid, so no order is ever marked paid and VIP is never granted.
 */
package mall;

import java.util.LinkedHashMap;
import java.util.Map;

class CartRoutes {

    static void register(MallServer s) {
        registerAddresses(s);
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
            s.insert("vip_orders", "orderId", order);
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
            s.insert("instore_orders", "orderId", order);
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
        s.route("/appapi/order/check_order_status", r -> {
            Map<String, Object> order = s.find("orders", "orderId", r.get("order_id"));
            if (order == null) {
                return MallServer.fail(-1, "订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderStatus", order.get("orderStatus"));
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
