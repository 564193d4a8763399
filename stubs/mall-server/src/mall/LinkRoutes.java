/*
 * Stand-in server routes (see MallServer) for the links area: linked malls and videos.
 */
package mall;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class LinkRoutes {

    static void register(MallServer s) {
        registerMalls(s);
        registerVideos(s);
    }

    // ---- linked malls: goods of each mall ("lm_tb_goods", "lm_pdd_goods", "lm_jd_goods"; "home" 1 =
    // on the home feed), each user's links to the malls ("lm_links"), Ele.me activities, orders ----

    private static void registerMalls(MallServer s) {
        s.route("/appapi/lianmeng/tb_goods_home", r -> MallServer.ok(s.where("lm_tb_goods", "home", 1)));
        s.route("/appapi/lianmeng/pdd_goods_home", r -> MallServer.ok(s.where("lm_pdd_goods", "home", 1)));
        s.route("/appapi/lianmeng/jd_goods_home", r -> MallServer.ok(s.where("lm_jd_goods", "home", 1)));
        s.route("/appapi/lianmeng/tb_goods_list", r -> MallServer.ok(MallServer.page(s.table("lm_tb_goods"), r.page(), 10)));
        s.route("/appapi/lianmeng/pdd_goods_list", r -> MallServer.ok(MallServer.page(s.table("lm_pdd_goods"), r.page(), 10)));
        s.route("/appapi/lianmeng/jd_goods_list", r -> MallServer.ok(MallServer.page(s.table("lm_jd_goods"), r.page(), 10)));
        s.route("/appapi/lianmeng/pdd_goods_info", r -> {
            Map<String, Object> g = s.find("lm_pdd_goods", "goods_sign", r.get("goods_sign"));
            return g == null ? MallServer.fail(0, "商品不存在") : MallServer.ok(g);
        });
        s.route("/appapi/lianmeng/jd_bigfield", r -> {
            Map<String, Object> g = s.find("lm_jd_goods", "itemId", r.get("item_id"));
            return g == null ? MallServer.fail(0, "商品不存在") : MallServer.ok(java.util.Collections.singletonList(g));
        });
        s.route("/appapi/lianmeng/user_lianmeng", r -> {
            Map<String, Object> link = link(s, r);
            return link == null ? MallServer.fail(-1, "请先登录") : MallServer.ok(link);
        });
        s.route("/appapi/lianmeng/user_authorize", r -> {
            if (link(s, r) == null) {
                return MallServer.fail(-1, "请先登录");
            }
            return MallServer.ok("https://oauth.taobao.example/authorize?platform=" + r.get("platform") + "&state=" + r.get("uid"));
        });
        s.route("/appapi/lianmeng/tb_promlink", r -> {
            Map<String, Object> link = link(s, r);
            Map<String, Object> g = s.find("lm_tb_goods", "item_id", r.get("item_id"));
            if (link == null || MallServer.text(link.get("relation_id")).isEmpty()) {
                return MallServer.fail(0, "请先授权淘宝");
            }
            if (g == null) {
                return MallServer.fail(-2, "商品不存在");
            }
            return MallServer.ok(data("coupon_short_url", "https://s.click.taobao.example/" + g.get("item_id") + "?relationId=" + link.get("relation_id")));
        });
        s.route("/appapi/lianmeng/pdd_user_authorize", r -> {
            Map<String, Object> link = link(s, r);
            if (link == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (MallServer.text(link.get("pdd_p_id")).isEmpty()) {
                link.put("pdd_p_id", "p_" + r.get("uid"));
            }
            return MallServer.ok(java.util.Collections.singletonList(data("mobile_url", "https://mobile.pinduoduo.example/auth?p_id=" + link.get("pdd_p_id"))));
        });
        s.route("/appapi/lianmeng/pdd_authorize_link", r -> {
            Map<String, Object> link = link(s, r);
            if (link == null || MallServer.text(link.get("pdd_p_id")).isEmpty()) {
                return MallServer.fail(0, "请先授权拼多多");
            }
            if ("1".equals(MallServer.text(link.get("pdd_bind")))) {
                return MallServer.fail(2, "已绑定");
            }
            return MallServer.ok(java.util.Collections.singletonList(data("mobile_url", "https://mobile.pinduoduo.example/bind?p_id=" + link.get("pdd_p_id"))));
        });
        s.route("/appapi/lianmeng/pdd_promlink", r -> {
            Map<String, Object> link = link(s, r);
            if (link == null || !"1".equals(MallServer.text(link.get("pdd_bind")))) {
                return MallServer.fail(0, "请先授权拼多多");
            }
            if (s.find("lm_pdd_goods", "goods_sign", r.get("goods_sign_list")) == null) {
                return MallServer.fail(-2, "商品不存在");
            }
            return MallServer.ok(data("url", "https://mobile.pinduoduo.example/goods?goods_sign=" + r.get("goods_sign_list") + "&pid=" + link.get("pdd_p_id")));
        });
        s.route("/appapi/lianmeng/jd_user_authorize", r -> {
            Map<String, Object> link = link(s, r);
            if (link == null) {
                return MallServer.fail(-1, "请先登录");
            }
            link.put("jd_positionId", "30" + r.get("uid"));
            return MallServer.ok("授权成功", null);
        });
        s.route("/appapi/lianmeng/jd_promlink", r -> {
            Map<String, Object> link = link(s, r);
            if (link == null || "0".equals(MallServer.text(link.get("jd_positionId")))) {
                return MallServer.fail(0, "请先授权京东");
            }
            if (s.find("lm_jd_goods", "itemId", r.get("itemId")) == null) {
                return MallServer.fail(-2, "商品不存在");
            }
            return MallServer.ok(data("clickURL", "https://union-click.jd.example/" + r.get("itemId") + "?positionId=" + link.get("jd_positionId")));
        });
        s.route("/appapi/lianmeng/ele_promlink", r -> {
            Map<String, Object> a = s.find("lm_ele", "activity_id", r.get("activity_id"));
            if (s.find("users", "uid", r.get("uid")) == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (a == null) {
                return MallServer.fail(-2, "活动不存在");
            }
            String url = "https://h5.ele.example/activity/" + a.get("activity_id") + "?sid=" + r.get("uid");
            return MallServer.ok(data("link", data("picture", url)));
        });
        s.route("/appapi/lmorder/out_order", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : s.where("lm_orders", "uid", r.get("uid"))) {
                if (r.get("orderzt").isEmpty() || r.get("orderzt").equals(o.get("orderzt"))) {
                    list.add(o);
                }
            }
            List<Map<String, Object>> page = MallServer.page(list, r.page(), 10);
            return page.isEmpty() ? MallServer.fail(0, "暂无数据") : MallServer.ok(page);
        });
    }

    /** The user's links to the malls (kept in "lm_links", made on first use), null for no such user. */
    private static Map<String, Object> link(MallServer s, MallServer.Req r) {
        if (s.find("users", "uid", r.get("uid")) == null) {
            return null;
        }
        Map<String, Object> link = s.find("lm_links", "uid", r.get("uid"));
        if (link == null) {
            link = new LinkedHashMap<>();
            link.put("uid", r.num("uid"));
            link.put("relation_id", "");
            link.put("pdd_p_id", "");
            link.put("pdd_bind", 0);
            link.put("jd_positionId", "0");
            s.table("lm_links").add(link);
        }
        return link;
    }

    private static Map<String, Object> data(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    // ---- videos: "videos" (kind main / teach), "video_likes" and "video_collects" (uid, video_id) ----

    private static void registerVideos(MallServer s) {
        s.route("/appapi/information/video_techlist", r ->
                MallServer.ok(MallServer.page(s.where("videos", "kind", "teach"), r.page(), 10)));
        s.route("/appapi/video/video_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> v : s.where("videos", "kind", "main")) {
                if (MallServer.text(v.get("articleTitle")).contains(r.get("keyword"))) {
                    list.add(v);
                }
            }
            // newest first unless a sort is asked for; "1" ascending, "-1" descending; hot ranks first
            list.sort(order("add_time", r.get("time_sort").isEmpty() ? "-1" : r.get("time_sort")));
            if (!r.get("hot_sort").isEmpty()) {
                list.sort(order("hot", r.get("hot_sort")));
            }
            return MallServer.ok(MallServer.page(list, r.page(), 10));
        });
        s.route("/appapi/video/collect_video_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : s.where("video_collects", "uid", r.get("uid"))) {
                list.add(0, s.find("videos", "articleId", c.get("video_id")));
            }
            return MallServer.ok(MallServer.page(list, r.page(), 20));
        });
        s.route("/appapi/video/video_info", r -> {
            Map<String, Object> v = s.find("videos", "articleId", r.get("video_id"));
            if (v == null) {
                return MallServer.fail(-1, "视频不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("video_desc", v.get("video_desc"));
            data.put("is_like", mark(s, "video_likes", r.get("uid"), r.get("video_id")) == null ? 0 : 1);
            data.put("is_collect", mark(s, "video_collects", r.get("uid"), r.get("video_id")) == null ? 0 : 1);
            data.put("likeNum", s.where("video_likes", "video_id", r.get("video_id")).size());
            data.put("collectNum", s.where("video_collects", "video_id", r.get("video_id")).size());
            return MallServer.ok(data);
        });
        toggle(s, "/appapi/video/like_video", "video_likes", true, "点赞成功");
        toggle(s, "/appapi/video/del_video_like", "video_likes", false, "已取消点赞");
        toggle(s, "/appapi/video/collect_video", "video_collects", true, "收藏成功");
        toggle(s, "/appapi/video/del_video_collect", "video_collects", false, "已取消收藏");
    }

    /** A route that adds (or removes) the user's mark on video "id" in the given table. */
    private static void toggle(MallServer s, String path, String table, boolean add, String message) {
        s.route(path, r -> {
            if (s.find("users", "uid", r.get("uid")) == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (s.find("videos", "articleId", r.get("id")) == null) {
                return MallServer.fail(-2, "视频不存在");
            }
            Map<String, Object> m = mark(s, table, r.get("uid"), r.get("id"));
            if (add && m == null) {
                m = new LinkedHashMap<>();
                m.put("uid", r.num("uid"));
                m.put("video_id", r.num("id"));
                s.table(table).add(m);
            } else if (!add) {
                s.table(table).remove(m);
            }
            return MallServer.ok(message, null);
        });
    }

    private static Map<String, Object> mark(MallServer s, String table, String uid, String videoId) {
        for (Map<String, Object> m : s.where(table, "uid", uid)) {
            if (MallServer.text(m.get("video_id")).equals(videoId)) {
                return m;
            }
        }
        return null;
    }

    private static Comparator<Map<String, Object>> order(String field, String sort) {
        Comparator<Map<String, Object>> c = Comparator.comparingDouble(m -> Double.parseDouble(MallServer.text(m.get(field))));
        return "-1".equals(sort) ? c.reversed() : c;
    }
}
