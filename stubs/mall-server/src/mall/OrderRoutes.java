/*
 * Stand-in server routes (see MallServer) for issue 6: orders, after-sales and complaints.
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
    }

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
