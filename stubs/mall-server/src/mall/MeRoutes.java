/*
 * Stand-in server routes (see MallServer) for issue 10: the Me tab, profile, settings, messages and help.
 */
package mall;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class MeRoutes {

    static void register(MallServer s) {
        s.route("/appapi/users/my_message_list", r -> {
            List<Map<String, Object>> page = MallServer.page(s.where("messages", "uid", r.get("uid")), r.page(), 10);
            return page.isEmpty() ? MallServer.fail(0, "暂无消息") : MallServer.ok(page);
        });
        s.route("/appapi/users/del_message", r -> {
            List<String> ids = Arrays.asList(r.get("ids").split(","));
            List<Map<String, Object>> gone = new ArrayList<>();
            for (Map<String, Object> m : s.where("messages", "uid", r.get("uid"))) {
                if (ids.contains(MallServer.text(m.get("id")))) {
                    gone.add(m);
                }
            }
            if (gone.isEmpty()) {
                return MallServer.fail(-1, "消息不存在");
            }
            s.table("messages").removeAll(gone);
            return MallServer.ok("删除成功", null);
        });
    }
}
