/*
 * Stand-in server routes (see MallServer) for issue 9: linked malls and videos.
 */
package mall;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class LinkRoutes {

    static void register(MallServer s) {
        registerVideos(s);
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
