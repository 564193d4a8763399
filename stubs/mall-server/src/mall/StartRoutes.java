/*
 * Stand-in server routes (see MallServer) for the start area: login, registration (with the image
 * captcha that the SMS code asks for), passwords, the user's info, the app's version and the
 * agreement texts.
 */
package mall;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

class StartRoutes {
    /** The bars of a seven-segment digit (x, y, width, height), a to g, and which are lit for 0..9. */
    private static final int[][] BARS = {{2, 0, 10, 2}, {12, 2, 2, 10}, {12, 14, 2, 10}, {2, 24, 10, 2},
            {0, 14, 2, 10}, {0, 2, 2, 10}, {2, 12, 10, 2}};
    private static final int[] LIT = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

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
            // registration sends the captcha's verify_id with the code read off its image
            Map<String, Object> captcha = s.find("captchas", "verify_id", r.get("verify_id"));
            if (r.p.containsKey("verify_id") && (captcha == null || !captcha.get("code").equals(r.get("pictureVerfy")))) {
                return MallServer.fail(-1, "图形验证码错误");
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
            Map<String, Object> user = newUser(s, r.get("mobile"));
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
                user = newUser(s, "");
                user.put("fd_token", r.get("token_fudi"));
                s.insert("users", "uid", user);
            }
            return MallServer.ok("登录成功", user);
        });
        s.route("/appapi/treat/getVerify", r -> {
            Map<String, Object> captcha = new LinkedHashMap<>();
            captcha.put("verify_id", r.get("verify_id"));
            captcha.put("code", String.valueOf(1000 + new java.util.Random().nextInt(9000)));
            s.table("captchas").add(captcha);
            return png((String) captcha.get("code"));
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

    /**
     * A new user with the initial password 666666: every field the users already there carry, empty
     * or zero (no money, no messages, no progress), but the 10 users a star level asks for.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> newUser(MallServer s, String mobile) {
        Map<String, Object> user = new LinkedHashMap<>();
        for (Map<String, Object> other : s.table("users")) {
            for (Map.Entry<String, Object> e : other.entrySet()) {
                user.putIfAbsent(e.getKey(), blank(e.getValue()));
            }
        }
        user.put("mobile", mobile);
        user.put("password", "666666");
        user.put("user_nickname", mobile);
        user.put("user_type", 1);
        user.put("login_secret", Long.toHexString(Double.doubleToLongBits(Math.random())));
        ((Map<String, Object>) user.get("upgrade_progress")).put("star_user_num", 10);
        return user;
    }

    /** A value's empty or zero kind: "" (or "0.00" for "12.50"), 0, false, or the same with a map's values. */
    private static Object blank(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> out.put(String.valueOf(k), blank(v)));
            return out;
        }
        if (value instanceof Number) {
            return value instanceof Double ? (Object) 0.0 : (Object) 0L;
        }
        if (value instanceof Boolean) {
            return false;
        }
        if (value instanceof java.util.List) {
            return new java.util.ArrayList<>();
        }
        String text = String.valueOf(value);
        return text.matches("-?\\d+(\\.\\d+)?") ? text.replaceFirst("-?\\d+", "0") : "";
    }

    /** A PNG of the digits, each drawn as a seven-segment digit (no fonts needed). */
    private static byte[] png(String digits) throws java.io.IOException {
        BufferedImage image = new BufferedImage(20 * digits.length() + 16, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < digits.length(); i++) {
            for (int bar = 0; bar < 7; bar++) {
                if ((LIT[digits.charAt(i) - '0'] >> bar & 1) == 1) {
                    int[] b = BARS[bar];
                    g.fillRect(10 + 20 * i + b[0], 7 + b[1], b[2], b[3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
