/*
 * Stand-in server routes (see MallServer) for the orders area: orders, after-sales and complaints.
 * Orders live in "orders" (orderStatus -3 rejected, -2 unpaid, -1 cancelled, 0 paid, 1 shipped,
 * 2 received), complaints in "complaints".
 */
package mall;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OrderRoutes {

    static void register(MallServer s) {
        s.route("/appapi/order/logistics_info", r -> {
            Map<String, Object> order = s.find("orders", "orderId", r.get("order_id"));
            if (order == null || MallServer.text(order.get("expressNo")).isEmpty()) {
                return MallServer.fail(-1, "暂无物流信息");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("com", order.get("expressCom"));
            data.put("nu", order.get("expressNo"));
            data.put("trailUrl", "https://h5.example/express?nu=" + order.get("expressNo"));
            data.put("data", order.get("traces"));
            return MallServer.ok(data);
        });
        s.route("/appapi/order/complainByPage", r -> {
            List<Map<String, Object>> list = MallServer.page(s.where("complaints", "uid", r.get("uid")), r.page(), 10);
            return list.isEmpty() ? MallServer.fail(-1, "暂无数据") : MallServer.ok(list);
        });
        s.route("/appapi/order/getComplainDetail", r -> {
            Map<String, Object> c = s.find("complaints", "id", r.get("id"));
            if (c == null || !MallServer.text(c.get("uid")).equals(r.get("uid"))) {
                return MallServer.fail(-1, "投诉不存在");
            }
            return MallServer.ok(c);
        });
        s.route("/appapi/order/express_list", r -> MallServer.ok(s.table("express")));
        s.route("/appapi/order/service_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> sv : MallServer.page(s.where("services", "uid", r.get("uid")), r.page(), 10)) {
                list.add(withTexts(sv));
            }
            return list.isEmpty() ? MallServer.fail(-1, "暂无售后") : MallServer.ok(list);
        });
        s.route("/appapi/order/service_detail", r -> {
            Map<String, Object> sv = service(s, r);
            if (sv == null) {
                return MallServer.fail(-1, "售后不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("detail", withTexts(sv));
            data.put("log", sv.get("log"));
            return MallServer.ok(data);
        });
        s.route("/appapi/order/user_express", r -> {
            Map<String, Object> sv = service(s, r);
            Map<String, Object> express = s.find("express", "id", r.get("expressId"));
            if (sv == null || !MallServer.text(sv.get("serviceStatus")).equals("1") || express == null) {
                return MallServer.fail(-1, "当前状态不能寄回");
            }
            sv.put("expressId", express.get("id"));
            sv.put("expressNo", r.get("expressNo"));
            return step(sv, 2, "买家已寄回商品：" + express.get("expressName") + " " + r.get("expressNo"));
        });
        s.route("/appapi/order/userReceive", r -> {
            Map<String, Object> sv = service(s, r);
            if (sv == null || !MallServer.text(sv.get("serviceStatus")).equals("5")) {
                return MallServer.fail(-1, "当前状态不能确认收货");
            }
            return step(sv, 6, "买家已收到换货");
        });
        reasons(s, "/appapi/order/cancel_orders_reason", "cancel");
        reasons(s, "/appapi/order/rejectReason", "reject");
        reasons(s, "/appapi/order/refundReason", "refund");
        reasons(s, "/appapi/order/getOrderService", "exchange");
        reasons(s, "/appapi/order/complainsReason", "complain");
        s.route("/appapi/order/gift_order_list", r -> list(s, s.where("orders", "friend_uid", r.get("uid")), r));
        // Registered after CartRoutes' order_detail, which it replaces: the same reply with the
        // friend the order was sent to (friend_userId).
        s.route("/appapi/order/order_detail", r -> {
            Map<String, Object> o = s.find("orders", "orderId", r.get("order_id"));
            if (o == null) {
                return MallServer.fail(-1, "订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(o);
            data.put("userId", o.get("uid"));
            data.put("friend_userId", o.get("friend_uid"));
            data.put("goods", o.get("list"));
            data.putIfAbsent("commissionFee", "0.00");
            return MallServer.ok(data);
        });
        s.route("/appapi/order/add_send_order", r -> {
            Map<String, Object> o = mine(s, r.get("order_id"), r.get("uid"), 0);
            if (o == null) {
                return MallServer.fail(-1, "该订单不能催发货");
            }
            o.put("remindTime", now());
            return MallServer.ok("已提醒商家尽快发货", null);
        });
        s.route("/appapi/order/receive", r -> {
            Map<String, Object> o = mine(s, r.get("id"), r.get("uid"), 1);
            if (o == null) {
                return MallServer.fail(-1, "该订单不能确认收货");
            }
            o.put("orderStatus", 2L);
            o.put("receiveTime", now());
            return MallServer.ok("已确认收货", null);
        });
        s.route("/appapi/order/reject", r -> {
            Map<String, Object> o = mine(s, r.get("id"), r.get("uid"), 1);
            if (o == null || r.get("reason").isEmpty()) {
                return MallServer.fail(-1, "该订单不能拒收");
            }
            o.put("orderStatus", -3L);
            o.put("rejectReason", r.get("reason"));
            o.put("allowRefund", 1L);
            return MallServer.ok("已拒收", null);
        });
        s.route("/appapi/order/refund", r -> {
            Map<String, Object> o = mine(s, r.get("id"), r.get("uid"), -3);
            if (o == null || !MallServer.text(o.get("allowRefund")).equals("1")) {
                return MallServer.fail(-1, "该订单不能申请退款");
            }
            if (money(r.get("money")) > money(o.get("realTotalMoney")) || money(r.get("money")) <= 0) {
                return MallServer.fail(-1, "退款金额有误");
            }
            o.put("allowRefund", 0L);
            o.put("isRefund", 0L);
            o.put("refundMoney", r.get("money"));
            o.put("refundReason", r.get("reason"));
            o.put("refundRemark", r.get("content"));
            return MallServer.ok("退款申请已提交", null);
        });
        s.route("/appapi/order/commit", r -> {
            Map<String, Object> o = mine(s, r.get("orderId"), r.get("uid"), 2);
            if (o == null || !s.where("services", "orderId", o.get("orderId")).isEmpty()) {
                return MallServer.fail(-1, "该订单不能申请售后");
            }
            int type = (int) r.num("goodsServiceType");
            if (type != 2 && (money(r.get("refundMoney")) > money(o.get("realTotalMoney")) || money(r.get("refundMoney")) <= 0)) {
                return MallServer.fail(-1, "退款金额有误");
            }
            List<String> ids = java.util.Arrays.asList(r.get("ids").split(","));
            List<Map<String, Object>> glists = new ArrayList<>();
            for (Object g : (List<?>) o.get("list")) {
                Map<String, Object> goods = new LinkedHashMap<>((Map<String, Object>) g);
                if (ids.contains(MallServer.text(goods.get("goodsId")))) {
                    goods.put("goodsNum", r.get("goodsNum_" + MallServer.text(goods.get("goodsId"))));
                    glists.add(goods);
                }
            }
            List<Object> images = new ArrayList<>();
            for (int i = 0; i < r.files.getOrDefault("image[]", new ArrayList<>()).size(); i++) {
                images.add("https://www.shop.example/upload/service_" + o.get("orderId") + "_" + i + ".jpg");
            }
            Map<String, Object> sv = new LinkedHashMap<>();
            sv.put("uid", r.get("uid"));
            sv.put("orderId", o.get("orderId"));
            sv.put("orderNo", o.get("orderNo"));
            sv.put("shopId", o.get("shopId"));
            sv.put("shopName", o.get("shopName"));
            sv.put("goodsServiceType", (long) type);
            sv.put("serviceType", r.get("serviceType"));
            sv.put("serviceRemark", r.get("serviceRemark"));
            sv.put("refundMoney", r.get("refundMoney"));
            sv.put("serviceStatus", 0L);
            sv.put("createTime", now());
            sv.put("glists", glists);
            sv.put("images", images);
            sv.put("log", new ArrayList<>());
            s.insert("services", "id", sv);
            step(sv, 0, "买家申请" + SERVICE_TYPES[type]);
            return MallServer.ok("售后申请已提交", null);
        });
        s.route("/appapi/order/add_goods_comments", r -> {
            Map<String, Object> o = mine(s, r.get("orderId"), r.get("uid"), 2);
            if (o == null || !MallServer.text(o.get("isAppraise")).equals("0")) {
                return MallServer.fail(-1, "该订单不能评价");
            }
            if (r.get("content").isEmpty()) {
                return MallServer.fail(-1, "请输入评价内容");
            }
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            List<Object> images = new ArrayList<>();
            for (int i = 0; i < r.files.getOrDefault("image[]", new ArrayList<>()).size(); i++) {
                images.add("https://www.shop.example/upload/appraise_" + o.get("orderId") + "_" + i + ".jpg");
            }
            for (Object g : (List<?>) o.get("list")) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("goods_id", ((Map<?, ?>) g).get("goodsId"));
                a.put("orderId", o.get("orderId"));
                a.put("uid", user.get("uid"));
                a.put("loginName", user.get("user_nickname"));
                a.put("userPhoto", user.get("headsmall"));
                a.put("content", r.get("content"));
                a.put("images", images);
                a.put("goodsScore", r.num("goodsScore"));
                a.put("serviceScore", r.num("serviceScore"));
                a.put("timeScore", r.num("timeScore"));
                s.insert("goods_appraises", "id", a);
            }
            o.put("isAppraise", 1L);
            return MallServer.ok("评价成功", null);
        });
        s.route("/appapi/order/my_goods_appraise_list", r -> {
            List<Map<String, Object>> list = MallServer.page(s.where("goods_appraises", "orderId", r.get("orderId")), r.page(), 10);
            return list.isEmpty() ? MallServer.fail(-1, "暂无评价") : MallServer.ok(list);
        });
        s.route("/appapi/order/order_complains", r -> {
            Map<String, Object> o = s.find("orders", "orderId", r.get("orderId"));
            if (o == null || !involves(o, r.get("uid")) || r.get("complainContent").isEmpty()) {
                return MallServer.fail(-1, "投诉失败");
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("uid", r.get("uid"));
            c.put("shopId", o.get("shopId"));
            c.put("orderNo", o.get("orderNo"));
            c.put("complainType", r.num("complainType"));
            c.put("complainStatus", 0L);
            c.put("complainContent", r.get("complainContent"));
            c.put("complainTime", now());
            c.put("complainAnnex", new ArrayList<>());
            c.put("respondAnnex", new ArrayList<>());
            s.insert("complaints", "id", c);
            return MallServer.ok("投诉已提交", null);
        });
        mineList(s, "/appapi/order/all_orders", o -> true);
        mineList(s, "/appapi/order/all_orders_to_pay", o -> state(o) == -2);
        mineList(s, "/appapi/order/all_orders_to_deliver", o -> state(o) == 0);
        mineList(s, "/appapi/order/all_orders_deliver", o -> state(o) == 1);
        mineList(s, "/appapi/order/all_orders_to_evaluate", o -> state(o) == 2 && MallServer.text(o.get("isAppraise")).equals("0"));
        mineList(s, "/appapi/order/cancel_orders_list", o -> state(o) == -1);
        mineList(s, "/appapi/order/rejection_orders_list", o -> state(o) == -3);
        s.route("/appapi/order/all_orders_finish", r -> list(s, select(s, r, o -> state(o) == 2
                && (!r.get("is_evaluate").equals("1") || MallServer.text(o.get("isAppraise")).equals("1"))), r));
        s.route("/appapi/order/cancel_orders_cl", r -> {
            Map<String, Object> o = s.find("orders", "orderId", r.get("order_id"));
            if (o == null || !MallServer.text(o.get("uid")).equals(r.get("uid")) || (state(o) != -2 && state(o) != 0)
                    || r.get("reason").isEmpty()) {
                return MallServer.fail(-1, "该订单不能取消");
            }
            if (state(o) == 0) {
                Map<String, Object> user = s.find("users", "uid", o.get("uid"));
                user.put("balance", String.format("%.2f", money(user.get("balance")) + money(o.get("realTotalMoney"))));
            }
            o.put("orderStatus", -1L);
            o.put("cancelReason", r.get("reason"));
            o.put("cancelTime", now());
            return MallServer.ok("订单已取消", null);
        });
        s.route("/appapi/order/delivery_order", r -> {
            Map<String, Object> o = s.find("orders", "orderId", r.get("order_id"));
            Map<String, Object> owner = o == null ? null : s.find("users", "uid", o.get("uid"));
            Map<String, Object> friend = s.find("users", "mobile", r.get("friend_userLogin"));
            if (o == null || state(o) != 0 || !MallServer.text(o.get("friend_uid")).equals("0")) {
                return MallServer.fail(-1, "该订单不能送出");
            }
            if (!MallServer.md5(r.get("pay_password") + owner.get("login_secret")).equals(owner.get("pay_pass"))) {
                return MallServer.fail(-2, "支付密码错误");
            }
            if (friend == null || friend == owner) {
                return MallServer.fail(-3, "好友不存在");
            }
            o.put("friend_uid", friend.get("uid"));
            o.put("friend_deliverTime", now());
            return MallServer.ok("已送给好友" + friend.get("user_nickname"), null);
        });
        s.route("/appapi/order/modify_order_address", r -> {
            Map<String, Object> o = mine(s, r.get("order_id"), r.get("uid"), 0);
            Map<String, Object> a = s.find("addresses", "id", r.get("address_id"));
            if (o == null || a == null || !MallServer.text(a.get("uid")).equals(r.get("uid"))) {
                return MallServer.fail(-1, "该订单不能修改地址");
            }
            o.put("userName", a.get("user_name"));
            o.put("userPhone", a.get("userPhone"));
            o.put("userAddress", a.get("address"));
            return MallServer.ok("收货地址已修改", null);
        });
    }

    static int state(Map<String, Object> o) {
        return Integer.parseInt(MallServer.text(o.get("orderStatus")));
    }

    /** The user's own orders that pass the test. */
    static List<Map<String, Object>> select(MallServer s, MallServer.Req r, java.util.function.Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.where("orders", "uid", r.get("uid"))) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static void mineList(MallServer s, String path, java.util.function.Predicate<Map<String, Object>> test) {
        s.route(path, r -> list(s, select(s, r, test), r));
    }

    static void reasons(MallServer s, String path, String kind) {
        s.route(path, r -> MallServer.ok(s.where("order_reasons", "kind", kind)));
    }

    /** Whether the user bought the order or was sent it. */
    static boolean involves(Map<String, Object> o, String uid) {
        return MallServer.text(o.get("uid")).equals(uid) || MallServer.text(o.get("friend_uid")).equals(uid);
    }

    /** The order if the user bought or was sent it and it is in the given state, else null. */
    static Map<String, Object> mine(MallServer s, String orderId, String uid, int status) {
        Map<String, Object> o = s.find("orders", "orderId", orderId);
        return o != null && involves(o, uid) && MallServer.text(o.get("orderStatus")).equals(String.valueOf(status)) ? o : null;
    }

    static double money(Object value) {
        try {
            return Double.parseDouble(MallServer.text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One page (10) of orders as the order lists show them, or a failure when the page is empty. */
    static Map<String, Object> list(MallServer s, List<Map<String, Object>> orders, MallServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : MallServer.page(orders, r.page(), 10)) {
            Map<String, Object> v = new LinkedHashMap<>(o);
            int status = Integer.parseInt(MallServer.text(o.get("orderStatus")));
            boolean appraised = MallServer.text(o.get("isAppraise")).equals("1");
            v.put("status", status == 2 ? (appraised ? "已完成" : "待评价") : ORDER_STATES[status + 3]);
            v.put("canAfterSale", status == 2 && s.where("services", "orderId", o.get("orderId")).isEmpty());
            Map<String, Object> buyer = s.find("users", "uid", o.get("uid"));
            v.put("gift_order_desc", buyer == null ? "" : buyer.get("user_nickname"));
            out.add(v);
        }
        return out.isEmpty() ? MallServer.fail(-1, "暂无订单") : MallServer.ok(out);
    }

    static final String[] ORDER_STATES = {"已拒收", "待付款", "已取消", "待发货", "待收货"};

    static final String[] SERVICE_TYPES = {"退货退款", "退款", "换货"};

    /** The user's after-sale request named by id, or null. */
    static Map<String, Object> service(MallServer s, MallServer.Req r) {
        Map<String, Object> sv = s.find("services", "id", r.get("id"));
        return sv != null && MallServer.text(sv.get("uid")).equals(r.get("uid")) ? sv : null;
    }

    /** A copy of an after-sale request with the texts of its type and state. */
    static Map<String, Object> withTexts(Map<String, Object> sv) {
        Map<String, Object> out = new LinkedHashMap<>(sv);
        out.put("goodsServiceTypeText", SERVICE_TYPES[Integer.parseInt(MallServer.text(sv.get("goodsServiceType")))]);
        out.put("statusText", statusText(Integer.parseInt(MallServer.text(sv.get("serviceStatus")))));
        return out;
    }

    static String statusText(int status) {
        switch (status) {
            case 0: return "等待商家审核";
            case 1: return "商家已同意，请寄回商品";
            case 2: return "已寄回，等待商家收货";
            case 3: return "商家已收货";
            case 4: return "已退款";
            case 5: return "商家已发出换货";
            case 6: return "已完成";
            default: return "商家已拒绝";
        }
    }

    /** Moves an after-sale request to a new state, logging it first in its history. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> step(Map<String, Object> sv, int status, String log) {
        sv.put("serviceStatus", (long) status);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("logContent", log);
        entry.put("logTime", now());
        ((List<Object>) sv.get("log")).add(0, entry);
        return MallServer.ok(log, null);
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
