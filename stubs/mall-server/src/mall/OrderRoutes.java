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
    }
}
