/*
 * Stand-in server routes (see MallServer) for the nearby area: nearby shops, shop pages,
 * favourites and browsing history. Tables: shops, shop_appraises (seeded), shop_collects
 * (favourite shops); it reads goods, collect_goods, foot_goods and shopping of the home area.
 */
package mall;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class NearbyRoutes {

    static void register(MallServer s) {
        s.route("/appapi/shop/nearby_shops", r -> {
            double lat = Double.parseDouble(r.get("lat"));
            double lng = Double.parseDouble(r.get("lng"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> shop : s.table("shops")) {
                String cat = r.get("catId");
                if (!cat.isEmpty() && !cat.equals("0") && !MallServer.text(shop.get("cat_id")).equals(cat)) {
                    continue;
                }
                if (!MallServer.text(shop.get("shopName")).contains(r.get("keyword"))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>(shop);
                row.put("distance", distance(lat, lng, shop));
                row.put("goods_num", (double) s.where("goods", "shop_id", shop.get("shopId")).size());
                found.add(row);
            }
            found.sort("2".equals(r.get("sort"))
                    ? Comparator.comparing((Map<String, Object> m) -> -(double) m.get("goods_num"))
                    : Comparator.comparing((Map<String, Object> m) -> (double) m.get("distance")));
            for (Map<String, Object> row : found) {
                double m = (double) row.remove("distance");
                row.remove("goods_num");
                row.put("juli", m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000));
            }
            return MallServer.ok(MallServer.page(found, r.page(), 10));
        });
        s.route("/appapi/goods/is_elite_goods_near", r -> MallServer.ok(s.where("goods", "is_elite", 1)));
        s.route("/appapi/shop/get_shop_info", r -> {
            Map<String, Object> shop = s.find("shops", "shopId", r.get("shop_id"));
            if (shop == null) {
                return MallServer.fail(-1, "店铺不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(shop);
            data.put("is_collect", shopCollect(s, r.get("uid"), r.get("shop_id")) == null ? 0 : 1);
            int cart = 0;
            for (Map<String, Object> line : s.where("shopping", "uid", r.get("uid"))) {
                Map<String, Object> goods = s.find("goods", "goods_id", line.get("goods_id"));
                if (goods != null && MallServer.text(goods.get("shop_id")).equals(r.get("shop_id"))) {
                    cart++;
                }
            }
            data.put("cartCout", String.valueOf(cart));
            List<Object> recomm = new ArrayList<>(), fresh = new ArrayList<>(), best = new ArrayList<>(), hot = new ArrayList<>();
            for (Map<String, Object> goods : s.where("goods", "shop_id", r.get("shop_id"))) {
                List<?> tags = (List<?>) goods.get("tags");
                if (tags.contains("recom")) {
                    recomm.add(goods);
                }
                if (tags.contains("new")) {
                    fresh.add(goods);
                }
                if (tags.contains("best")) {
                    best.add(goods);
                }
                if (MallServer.text(goods.get("is_hot")).equals("1")) {
                    hot.add(goods);
                }
            }
            data.put("recomm_goods", recomm);
            data.put("new_goods", fresh);
            data.put("best_goods", best);
            data.put("hot_goods", hot);
            return MallServer.ok(data);
        });
        s.route("/appapi/shop/shop_appraises", r ->
                MallServer.ok(MallServer.page(s.where("shop_appraises", "shopId", r.get("shop_id")), r.page(), 10)));
        s.route("/appapi/shop/my_shop_collects", r -> {
            if (s.find("users", "uid", r.get("uid")) == null) {
                return MallServer.fail(-1, "请先登录");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : s.where("shop_collects", "uid", r.get("uid"))) {
                Map<String, Object> shop = s.find("shops", "shopId", c.get("shopId"));
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.put("shopName", shop.get("shopName"));
                row.put("shopImg", shop.get("shopImg"));
                List<Object> goods = new ArrayList<>();
                for (Map<String, Object> g : s.where("goods", "shop_id", c.get("shopId"))) {
                    goods.add(Map.of("goodsImg", g.get("goods_images")));
                }
                row.put("goods", goods);
                list.add(row);
            }
            return MallServer.ok(list);
        });
        s.route("/appapi/shop/add_shop_collect", r -> {
            if (s.find("users", "uid", r.get("uid")) == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (s.find("shops", "shopId", r.get("id")) == null) {
                return MallServer.fail(-2, "店铺不存在");
            }
            if (shopCollect(s, r.get("uid"), r.get("id")) != null) {
                return MallServer.fail(-3, "已收藏过该店铺");
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("uid", r.get("uid"));
            c.put("shopId", r.get("id"));
            s.insert("shop_collects", "favoriteId", c);
            return MallServer.ok("收藏成功", null);
        });
        s.route("/appapi/shop/del_shop_collect", r ->
                remove(s, "shop_collects", "favoriteId", r.get("cid"), r.get("uid"), "取消收藏成功"));
        s.route("/appapi/goods/collect_list", r -> goodsList(s, r, "collect_goods", "favoriteId"));
        s.route("/appapi/goods/del_collect", r ->
                remove(s, "collect_goods", "favoriteId", r.get("cid"), r.get("uid"), "取消收藏成功"));
        s.route("/appapi/goods/foot_list", r -> goodsList(s, r, "foot_goods", "id"));
        s.route("/appapi/goods/del_foot_goods", r ->
                remove(s, "foot_goods", "id", r.get("id"), r.get("uid"), "删除成功"));
    }

    /** Metres between the given point and a shop (haversine). */
    static double distance(double lat, double lng, Map<String, Object> shop) {
        double lat2 = Math.toRadians(Double.parseDouble(MallServer.text(shop.get("latitude"))));
        double lat1 = Math.toRadians(lat);
        double dLng = Math.toRadians(Double.parseDouble(MallServer.text(shop.get("longitude"))) - lng);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static Map<String, Object> shopCollect(MallServer s, String uid, String shopId) {
        for (Map<String, Object> c : s.where("shop_collects", "uid", uid)) {
            if (MallServer.text(c.get("shopId")).equals(shopId)) {
                return c;
            }
        }
        return null;
    }

    /** The user's goods records of a table (favourites or history), newest first, as list rows. */
    static Map<String, Object> goodsList(MallServer s, MallServer.Req r, String table, String idField) {
        if (s.find("users", "uid", r.get("uid")) == null) {
            return MallServer.fail(-1, "请先登录");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : s.where(table, "uid", r.get("uid"))) {
            Map<String, Object> goods = s.find("goods", "goods_id", c.get("goods_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("favoriteId", c.get(idField));
            row.put("goodsId", goods.get("goods_id"));
            row.put("shopId", goods.get("shop_id"));
            row.put("goodsName", goods.get("goods_name"));
            row.put("goodsImg", goods.get("goods_images"));
            row.put("shopPrice", goods.get("express_price"));
            Map<String, Object> shop = s.find("shops", "shopId", goods.get("shop_id"));
            row.put("accreds", shop == null ? new ArrayList<>() : shop.get("accreds"));
            list.add(0, row);
        }
        return MallServer.ok(list);
    }

    static Map<String, Object> remove(MallServer s, String table, String idField, String id, String uid, String message) {
        for (Map<String, Object> c : s.where(table, idField, id)) {
            if (MallServer.text(c.get("uid")).equals(uid)) {
                s.table(table).remove(c);
                return MallServer.ok(message, null);
            }
        }
        return MallServer.fail(-1, "记录不存在");
    }
}
