/*
 * Stand-in server routes (see MallServer) for the home area: home, catalogue, search, product detail.
 * Tables: categories, goods, goods_appraises, consult_types, ads, top_news, hot_words (seeded);
 * shopping (cart lines, also read by the cart), collect_goods (favourites), foot_goods
 * (footprints), goods_consult, search_history. Goods lists are pages of 10, shop searches of 8.
 */
package mall;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Registers the home area's handlers on the server, each a lambda from a request to a reply map
 * made with MallServer.ok or fail. Most listing routes differ only in the filter they pass to
 * goods(), which filters the goods table, sorts by the request's sort fields and returns one page
 * of ten. The writing routes change shared tables: add_shopping merges into an existing cart line,
 * collect_goods toggles a favourite, foot_goods keeps one footprint per user and goods, and
 * remember keeps one copy of each search word, which get_mysearch returns newest first.
 * foot_goods, collect_goods, add_shopping and goods_consult_add answer -1 when the uid is not in
 * users.
 */
class HomeRoutes {

    /**
     * Only adds routes; each lambda reads the tables when its request arrives, so rows added after
     * register are still seen.
     */
    static void register(MallServer s) {
        // Top-level categories are those with pid 0; this reply is built by hand, with the list
        // under the key code and message ok, not through MallServer.ok.
        s.route("/appapi/goods/get_one_category", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", s.where("categories", "pid", 0));
            m.put("message", "ok");
            return m;
        });
        s.route("/appapi/goods/get_child_category", r -> {
            // An unknown parent answers -1; otherwise the reply is a one-element list holding that
            // parent, with its children reduced to catId, simpleName and catImg.
            Map<String, Object> top = s.find("categories", "id", r.get("pid"));
            if (top == null) {
                return MallServer.fail(-1, "分类不存在");
            }
            List<Map<String, Object>> child = new ArrayList<>();
            for (Map<String, Object> c : s.where("categories", "pid", r.get("pid"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("catId", MallServer.text(c.get("id")));
                m.put("simpleName", c.get("name"));
                m.put("catImg", c.get("catImg"));
                child.add(m);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", top.get("id"));
            group.put("name", top.get("name"));
            group.put("child", child);
            List<Object> data = new ArrayList<>();
            data.add(group);
            return MallServer.ok(data);
        });
        s.route("/appapi/goods/get_goods_by_catId", r -> {
            // The word is remembered before filtering, so it is kept even when nothing matches. An
            // empty cate_id or shop_id skips that test, and an empty keyword or goodsName matches
            // every name, since every string contains the empty string.
            remember(s, r, r.get("keyword"));
            return goods(s, r, g -> (r.get("cate_id").isEmpty() || inCategory(g, r.get("cate_id")))
                    && named(g, r.get("keyword")) && named(g, r.get("goodsName"))
                    && (r.get("shop_id").isEmpty() || MallServer.text(g.get("shop_id")).equals(r.get("shop_id"))));
        });
        s.route("/appapi/goods/goods_search", r -> {
            remember(s, r, r.get("goods_name"));
            return goods(s, r, g -> named(g, r.get("goods_name")));
        });
        // Unlike get_goods_by_catId, an empty cate_id is not skipped here; it is compared with
        // cat_id and ct1 like any other id.
        s.route("/appapi/goods/get_child_category_goods", r -> goods(s, r, g -> inCategory(g, r.get("cate_id"))));
        // shop_id is always compared; ct1 and ct2 are each optional and each is matched against
        // either the goods' cat_id or its ct1 through inCategory.
        s.route("/appapi/shop/get_shop_goods_list", r -> goods(s, r, g -> MallServer.text(g.get("shop_id")).equals(r.get("shop_id"))
                && (r.get("ct1").isEmpty() || inCategory(g, r.get("ct1"))) && (r.get("ct2").isEmpty() || inCategory(g, r.get("ct2")))
                && named(g, r.get("goodsName"))));
        // This and the next two routes list goods whose flag field has the text 1.
        s.route("/appapi/goods/list_hot_goods", r -> goods(s, r, g -> flag(g, "is_hot")));
        s.route("/appapi/goods/list_elite_goods", r -> goods(s, r, g -> flag(g, "is_elite")));
        s.route("/appapi/goods/newcomer_goods_list", r -> goods(s, r, g -> flag(g, "is_newcomer")));
        // The goods' tags value is cast to a list, so a goods record without tags makes this route
        // throw.
        s.route("/appapi/goods/list_tags_goods", r -> goods(s, r, g -> ((List<?>) g.get("tags")).contains(r.get("type_name"))));
        // Not filtered and ignores the sort fields: always most visited first, ten per page, and
        // its ids are left as stored instead of being turned to text as goods() does.
        s.route("/appapi/goods/list_visit_goods", r -> MallServer.ok(MallServer.page(sorted(s.table("goods"), "visit_num", true), r.page(), 10)));
        s.route("/appapi/ads/get_ads", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", s.table("ads"));
            return MallServer.ok(data);
        });
        s.route("/appapi/information/top_news", r -> MallServer.ok(s.table("top_news")));
        s.route("/appapi/search/hot_search", r -> {
            List<Object> words = new ArrayList<>();
            for (Map<String, Object> w : s.table("hot_words")) {
                words.add(w.get("word"));
            }
            return MallServer.ok(words);
        });
        // remember appends, so history is stored oldest first; inserting each word at index 0
        // reverses it, e.g. stored a, b, c comes back c, b, a.
        s.route("/appapi/search/get_mysearch", r -> {
            List<Object> words = new ArrayList<>();
            for (Map<String, Object> h : s.where("search_history", "uid", r.get("uid"))) {
                words.add(0, h.get("keyword"));
            }
            return MallServer.ok(words);
        });
        s.route("/appapi/search/clear_mysearch", r -> {
            // Drops every entry of this uid without checking that the user exists.
            s.table("search_history").removeIf(h -> MallServer.text(h.get("uid")).equals(r.get("uid")));
            return MallServer.ok("已清空", null);
        });
        // Groups goods by shop in order of first appearance: a goods counts when its shop_name
        // contains the keyword, and the page of 8 counts shops, not goods. Example: matching goods
        // of shops 3, 5, 3 give two shops, shop 3 holding two items.
        s.route("/appapi/shop/search_shop_list", r -> {
            Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
            for (Map<String, Object> g : s.table("goods")) {
                String id = MallServer.text(g.get("shop_id"));
                if (!String.valueOf(g.get("shop_name")).contains(r.get("keyword"))) {
                    continue;
                }
                Map<String, Object> shop = shops.get(id);
                if (shop == null) {
                    shop = new LinkedHashMap<>();
                    shop.put("shop_id", id);
                    shop.put("store_name", g.get("shop_name"));
                    // The image comes from the shops table by shopId; a shop not listed there gets
                    // an empty img.
                    Map<String, Object> info = s.find("shops", "shopId", id);
                    shop.put("img", info == null ? "" : info.get("shopImg"));
                    shop.put("goods_list", new ArrayList<Map<String, Object>>());
                    shops.put(id, shop);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("goods_id", MallServer.text(g.get("goods_id")));
                item.put("goods_images_thumb", g.get("goods_images"));
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> list = (List<Map<String, Object>>) shop.get("goods_list");
                list.add(item);
            }
            return MallServer.ok(MallServer.page(new ArrayList<>(shops.values()), r.page(), 8));
        });
        s.route("/appapi/shop/get_shop_uid", r -> {
            Map<String, Object> owner = s.find("users", "shopId", r.get("shop_id"));
            return owner == null ? MallServer.fail(-1, "商家不存在") : MallServer.ok(MallServer.text(owner.get("uid")));
        });
        s.route("/appapi/goods/one_goods", r -> {
            Map<String, Object> goods = s.find("goods", "goods_id", r.get("gid"));
            if (goods == null) {
                return MallServer.fail(-1, "商品不存在");
            }
            // A copy of the record, so removing spec and adding is_collect leave the stored goods
            // as they were.
            Map<String, Object> data = new LinkedHashMap<>(goods);
            data.remove("spec");
            data.put("is_collect", collected(s, r.get("uid"), r.get("gid")) == null ? 0 : 1);
            // appraise_num counts every appraisal of the goods, while the reply carries only the
            // first page of two of them.
            List<Map<String, Object>> appraises = s.where("goods_appraises", "goods_id", r.get("gid"));
            data.put("appraise_num", appraises.size());
            List<Map<String, Object>> specs = new ArrayList<>();
            // spec is rebuilt from the stored record as groups of name and list, each item cut
            // down to its itemName with param_check "0"; spec must be a list of maps that each
            // hold a list, or the casts throw.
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
            // spec and goodsAppraises go beside data in the reply itself, not inside data.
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
            // Removing the old footprint first leaves one record per user and goods before the
            // fresh one is inserted.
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
            // A second call with the same uid and gid removes the favourite the first call made.
            Map<String, Object> old = collected(s, r.get("uid"), r.get("gid"));
            if (old != null) {
                s.table("collect_goods").remove(old);
                return MallServer.ok("已取消收藏", null);
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("uid", r.get("uid"));
            c.put("goods_id", r.get("gid"));
            // The shop id is taken from the request, not from the goods record.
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
            // A num below 1 counts as 1.
            long num = Math.max(1, r.num("num"));
            Map<String, Object> line = null;
            // A line matches on goods id and the exact spec text; with several matches the last
            // one found is used.
            for (Map<String, Object> l : s.where("shopping", "uid", r.get("uid"))) {
                if (MallServer.text(l.get("goods_id")).equals(r.get("gid")) && r.get("spec").equals(l.get("spec"))) {
                    line = l;
                }
            }
            // goods_num and stock go through text() and parseDouble, then are cut to long.
            // Example: stock 5, line holding 3, num 3 gives 6 > 5, refused with -3 and the cart
            // left unchanged.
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
            // The count set is the old count plus num, e.g. 3 + 2 = 5; a new line starts from 0.
            line.put("goods_num", had + num);
            return MallServer.ok("加入购物车成功", null);
        });
        s.route("/appapi/information/consult_info", r -> MallServer.ok(s.table("consult_types")));
        s.route("/appapi/goods/goods_consult_add", r -> {
            if (user(s, r) == null) {
                return MallServer.fail(-1, "请先登录");
            }
            // The content must be non-empty and the type must match some consult_types dataVal,
            // else -2; the goods id is read from goodsId, not gid.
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

    /** A page of the goods that pass the filter, in the order the request's sort fields ask. */
    static Map<String, Object> goods(MallServer s, MallServer.Req r, Predicate<Map<String, Object>> filter) {
        // The filter sees the stored records in table order; sorting and paging below work on this
        // list.
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : s.table("goods")) {
            if (filter.test(g)) {
                list.add(g);
            }
        }
        // msort indexes this array: 1 visit_num, 2 sale_num, 3 express_price, 6 goods_id, each
        // descending when mdesc is 1. 0, 4, 5, negatives and 7 or more fall through to the price,
        // renqi and sale_num fields.
        String[] fields = {"", "visit_num", "sale_num", "express_price", "", "", "goods_id"};
        int msort = (int) r.num("msort");
        if (msort > 0 && msort < fields.length && !fields[msort].isEmpty()) {
            list = sorted(list, fields[msort], r.num("mdesc") == 1);
        } else if (!r.get("price").isEmpty()) {
            list = sorted(list, "express_price", r.get("price").equals("2"));
        } else if (!r.get("renqi").isEmpty()) {
            list = sorted(list, "visit_num", true);
        } else if (!r.get("sale_num").isEmpty()) {
            list = sorted(list, "sale_num", true);
        }
        // Only the page's records are copied, and in the copy goods_id, shop_id and sale_num
        // become text; the stored goods keep their own values.
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> g : MallServer.page(list, r.page(), 10)) {
            Map<String, Object> m = new LinkedHashMap<>(g);
            m.put("goods_id", MallServer.text(g.get("goods_id")));
            m.put("shop_id", MallServer.text(g.get("shop_id")));
            m.put("sale_num", MallServer.text(g.get("sale_num")));
            page.add(m);
        }
        return MallServer.ok(page);
    }

    /**
     * Sorts a copy by the field read as a number through text() and parseDouble, so a value that
     * does not parse throws; List.sort is stable, so equal values keep their table order.
     */
    static List<Map<String, Object>> sorted(List<Map<String, Object>> list, String field, boolean desc) {
        List<Map<String, Object>> out = new ArrayList<>(list);
        Comparator<Map<String, Object>> c = Comparator.comparingDouble(g -> Double.parseDouble(MallServer.text(g.get(field))));
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    static boolean inCategory(Map<String, Object> g, String cateId) {
        // Matches when the id equals either the goods' cat_id or its ct1, both compared as text.
        return MallServer.text(g.get("cat_id")).equals(cateId) || MallServer.text(g.get("ct1")).equals(cateId);
    }

    static boolean named(Map<String, Object> g, String word) {
        // A case-sensitive substring test; an empty word matches every goods, and a missing name
        // is tested as the text "null".
        return String.valueOf(g.get("goods_name")).contains(word);
    }

    static boolean flag(Map<String, Object> g, String field) {
        return MallServer.text(g.get(field)).equals("1");
    }

    /** Keeps a logged-in user's search word for get_mysearch (once, latest last). */
    static void remember(MallServer s, MallServer.Req r, String word) {
        // Skips empty words and uids not in users. Removing any earlier copy before appending
        // keeps each word once per user with the latest at the end, e.g. searches a, b, a leave b,
        // a.
        if (word.isEmpty() || s.find("users", "uid", r.get("uid")) == null) {
            return;
        }
        s.table("search_history").removeIf(h -> MallServer.text(h.get("uid")).equals(r.get("uid")) && word.equals(h.get("keyword")));
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("uid", r.get("uid"));
        h.put("keyword", word);
        s.table("search_history").add(h);
    }

    static Map<String, Object> user(MallServer s, MallServer.Req r) {
        return s.find("users", "uid", r.get("uid"));
    }

    static boolean same(Map<String, Object> record, String uid, String gid) {
        // Both ids are compared as text, so a number and its text form match.
        return MallServer.text(record.get("uid")).equals(uid) && MallServer.text(record.get("goods_id")).equals(gid);
    }

    static Map<String, Object> collected(MallServer s, String uid, String gid) {
        // A linear scan that returns the first favourite of this user and goods, or null when
        // there is none.
        for (Map<String, Object> c : s.table("collect_goods")) {
            if (same(c, uid, gid)) {
                return c;
            }
        }
        return null;
    }
}
