/*
 * Stand-in server routes (see MallServer) for issue 3: home, catalogue, search, product detail.
 * Tables: categories, goods, goods_appraises, consult_types (seeded); shopping (cart lines, also
 * read by the cart), collect_goods (favourites), foot_goods (footprints), goods_consult.
 */
package mall;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HomeRoutes {

    static void register(MallServer s) {
        s.route("/appapi/goods/one_goods", r -> {
            Map<String, Object> goods = s.find("goods", "goods_id", r.get("gid"));
            if (goods == null) {
                return MallServer.fail(-1, "商品不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(goods);
            data.remove("spec");
            data.put("is_collect", collected(s, r.get("uid"), r.get("gid")) == null ? 0 : 1);
            List<Map<String, Object>> appraises = s.where("goods_appraises", "goods_id", r.get("gid"));
            data.put("appraise_num", appraises.size());
            List<Map<String, Object>> specs = new ArrayList<>();
            for (Object o : (List<?>) goods.get("spec")) {
                Map<?, ?> group = (Map<?, ?>) o;
                List<Map<String, Object>> items = new ArrayList<>();
                for (Object i : (List<?>) group.get("list")) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("itemName", ((Map<?, ?>) i).get("itemName"));
                    item.put("param_check", "0");
                    items.add(item);
                }
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("name", group.get("name"));
                g.put("list", items);
                specs.add(g);
            }
            Map<String, Object> reply = MallServer.ok(data);
            reply.put("spec", specs);
            reply.put("goodsAppraises", MallServer.page(appraises, 1, 2));
            return reply;
        });
        s.route("/appapi/goods/get_goods_appraise_list", r ->
                MallServer.ok(MallServer.page(s.where("goods_appraises", "goods_id", r.get("gid")), r.page(), 10)));
        s.route("/appapi/goods/foot_goods", r -> {
            if (user(s, r) == null) {
                return MallServer.fail(-1, "请先登录");
            }
            s.table("foot_goods").removeIf(f -> same(f, r.get("uid"), r.get("gid")));
            Map<String, Object> foot = new LinkedHashMap<>();
            foot.put("uid", r.get("uid"));
            foot.put("goods_id", r.get("gid"));
            s.insert("foot_goods", "id", foot);
            return MallServer.ok("", null);
        });
        s.route("/appapi/goods/collect_goods", r -> {
            if (user(s, r) == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (s.find("goods", "goods_id", r.get("gid")) == null) {
                return MallServer.fail(-2, "商品不存在");
            }
            Map<String, Object> old = collected(s, r.get("uid"), r.get("gid"));
            if (old != null) {
                s.table("collect_goods").remove(old);
                return MallServer.ok("已取消收藏", null);
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("uid", r.get("uid"));
            c.put("goods_id", r.get("gid"));
            c.put("shop_id", r.get("shop_id"));
            s.insert("collect_goods", "favoriteId", c);
            return MallServer.ok("收藏成功", null);
        });
        s.route("/appapi/goods/add_shopping", r -> {
            if (user(s, r) == null) {
                return MallServer.fail(-1, "请先登录");
            }
            Map<String, Object> goods = s.find("goods", "goods_id", r.get("gid"));
            if (goods == null) {
                return MallServer.fail(-2, "商品不存在");
            }
            long num = Math.max(1, r.num("num"));
            Map<String, Object> line = null;
            for (Map<String, Object> l : s.where("shopping", "uid", r.get("uid"))) {
                if (MallServer.text(l.get("goods_id")).equals(r.get("gid")) && r.get("spec").equals(l.get("spec"))) {
                    line = l;
                }
            }
            long had = line == null ? 0 : (long) Double.parseDouble(MallServer.text(line.get("goods_num")));
            if (had + num > (long) Double.parseDouble(MallServer.text(goods.get("stock")))) {
                return MallServer.fail(-3, "库存不足");
            }
            if (line == null) {
                line = new LinkedHashMap<>();
                line.put("uid", r.get("uid"));
                line.put("goods_id", goods.get("goods_id"));
                line.put("shop_id", goods.get("shop_id"));
                line.put("spec", r.get("spec"));
                s.insert("shopping", "id", line);
            }
            line.put("goods_num", had + num);
            return MallServer.ok("加入购物车成功", null);
        });
        s.route("/appapi/information/consult_info", r -> MallServer.ok(s.table("consult_types")));
        s.route("/appapi/goods/goods_consult_add", r -> {
            if (user(s, r) == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (r.get("consultContent").isEmpty() || s.find("consult_types", "dataVal", r.get("consultType")) == null) {
                return MallServer.fail(-2, "请完善咨询内容");
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("uid", r.get("uid"));
            c.put("goodsId", r.get("goodsId"));
            c.put("consultType", r.get("consultType"));
            c.put("consultContent", r.get("consultContent"));
            s.insert("goods_consult", "id", c);
            return MallServer.ok("提交成功", null);
        });
    }

    static Map<String, Object> user(MallServer s, MallServer.Req r) {
        return s.find("users", "uid", r.get("uid"));
    }

    static boolean same(Map<String, Object> record, String uid, String gid) {
        return MallServer.text(record.get("uid")).equals(uid) && MallServer.text(record.get("goods_id")).equals(gid);
    }

    static Map<String, Object> collected(MallServer s, String uid, String gid) {
        for (Map<String, Object> c : s.table("collect_goods")) {
            if (same(c, uid, gid)) {
                return c;
            }
        }
        return null;
    }
}
