/*
 * Stand-in server routes (see MallServer) for issue 2: login, registration, passwords, the user's
 * info, the app's version and the agreement texts.
 */
package mall;

import java.util.LinkedHashMap;
import java.util.Map;

class StartRoutes {

    static void register(MallServer s) {
        s.route("/appapi/users/login", r -> {
            Map<String, Object> user = s.find("users", "mobile", r.get("mobile"));
            if (user == null) {
                return MallServer.fail(-1, "账号不存在");
            }
            if (!MallServer.text(user.get("password")).equals(r.get("password"))) {
                return MallServer.fail(-2, "密码错误");
            }
            return MallServer.ok("登录成功", user);
        });
        s.route("/appapi/users/send_message", r -> {
            if (!r.get("mobile").matches("1[3-9]\\d{9}")) {
                return MallServer.fail(-2, "手机号格式错误");
            }
            String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
            Map<String, Object> sms = s.find("sms", "mobile", r.get("mobile"));
            if (sms == null) {
                sms = new LinkedHashMap<>();
                sms.put("mobile", r.get("mobile"));
                s.table("sms").add(sms);
            }
            sms.put("code", code);
            return MallServer.ok("验证码已发送", null);
        });
        s.route("/appapi/users/register", r -> {
            if (!codeMatches(s, r)) {
                return MallServer.fail(-1, "验证码错误");
            }
            if (s.find("users", "mobile", r.get("mobile")) != null) {
                return MallServer.fail(-2, "该手机号已注册");
            }
            Map<String, Object> referrer = r.get("directpush_id").isEmpty()
                    ? s.find("users", "user_nickname", r.get("direct_loginname"))
                    : s.find("users", "uid", r.get("directpush_id"));
            if (referrer == null && !(r.get("directpush_id") + r.get("direct_loginname")).isEmpty()) {
                return MallServer.fail(-3, "推荐人不存在");
            }
            Map<String, Object> user = newUser(r.get("mobile"));
            user.put("directpush_id", referrer == null ? 0 : referrer.get("uid"));
            s.insert("users", "uid", user);
            return MallServer.ok("注册成功", null);
        });
        s.route("/appapi/users/set_new_pass", r -> {
            Map<String, Object> user = s.find("users", "mobile", r.get("mobile"));
            if (user == null) {
                return MallServer.fail(-1, "账号不存在");
            }
            if (!codeMatches(s, r)) {
                return MallServer.fail(-2, "验证码错误");
            }
            if (r.get("password").length() < 6) {
                return MallServer.fail(-3, "密码不能少于6位");
            }
            user.put("password", r.get("password"));
            return MallServer.ok("密码已修改", null);
        });
        s.route("/appapi/users/get_userinfo", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            return user == null ? MallServer.fail(-1, "请先登录") : MallServer.ok(user);
        });
        s.route("/appapi/users/get_fd_userName", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("directpush_id"));
            if (user == null) {
                return MallServer.fail(-1, "推荐人不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fd_userName", user.get("fd_userName"));
            data.put("userId", user.get("uid"));
            return MallServer.ok(data);
        });
        s.route("/appapi/users/regisiter_fudi", r -> {
            Map<String, Object> user = s.find("users", "fd_token", r.get("token_fudi"));
            if (user == null) {
                user = newUser("");
                user.put("fd_token", r.get("token_fudi"));
                s.insert("users", "uid", user);
            }
            return MallServer.ok("登录成功", user);
        });
        s.route("/appapi/users/get_app_version", r -> MallServer.ok(s.table("app_version").get(0)));
        s.route("/appapi/treat/app_version_android", r -> MallServer.ok(s.table("app_version").get(0)));
        s.route("/appapi/users/get_about_con", r -> {
            Map<String, Object> page = s.find("about", "title", r.get("title"));
            return page == null ? MallServer.fail(-1, "暂无内容") : MallServer.ok(page);
        });
    }

    private static boolean codeMatches(MallServer s, MallServer.Req r) {
        Map<String, Object> sms = s.find("sms", "mobile", r.get("mobile"));
        return sms != null && !r.get("code").isEmpty() && r.get("code").equals(sms.get("code"));
    }

    /** A new user with the initial password 666666, no money and no messages yet. */
    private static Map<String, Object> newUser(String mobile) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("mobile", mobile);
        user.put("password", "666666");
        user.put("user_nickname", mobile);
        user.put("user_type", 1);
        user.put("balance", "0.00");
        user.put("login_secret", Long.toHexString(Double.doubleToLongBits(Math.random())));
        user.put("pay_pass", "");
        user.put("shopId", "0");
        user.putAll(MallServer.GSON.fromJson("{sysMsg: {message: {num: 0}, order: {waitPay: 0, waitSend: 0,"
                + " waitReceive: 0, waitAppraise: 0}}, upgrade_progress: {star_user_num: 10, dis_user_star_num: 0},"
                + " user_statistics: {}}", Map.class));
        return user;
    }
}
