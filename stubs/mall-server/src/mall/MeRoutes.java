/*
 * Stand-in server routes (see MallServer) for the Me area: the Me tab, profile, settings, messages and help.
 */
package mall;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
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
        s.route("/appapi/users/update_info", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            if (user == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (r.get("user_nickname").trim().isEmpty()) {
                return MallServer.fail(-2, "昵称不能为空");
            }
            for (String field : new String[]{"user_nickname", "sex", "area"}) {
                user.put(field, r.get(field));
            }
            return MallServer.ok("修改成功", null);
        });
        s.route("/appapi/users/modify_headsmall", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            if (user == null || !r.files.containsKey("headsmall")) {
                return MallServer.fail(-1, "请选择头像");
            }
            user.put("headsmall", "/upload/head_" + r.get("uid") + "_" + r.files.get("headsmall").get(0).length + ".jpg");
            return MallServer.ok("头像已修改", null);
        });
        s.route("/appapi/users/modify_mobile", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            Map<String, Object> sms = s.find("sms", "mobile", r.get("mobile"));
            if (user == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (sms == null || r.get("code").isEmpty() || !r.get("code").equals(sms.get("code"))) {
                return MallServer.fail(-2, "验证码错误");
            }
            if (s.find("users", "mobile", r.get("mobile")) != null) {
                return MallServer.fail(-3, "该手机号已注册");
            }
            user.put("mobile", r.get("mobile"));
            return MallServer.ok("手机号已修改", null);
        });
        s.route("/appapi/users/cancel_user", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            if (user == null || !"1".equals(MallServer.text(user.get("allow_cancel")))) {
                return MallServer.fail(-1, "该账号暂不能注销");
            }
            s.table("users").remove(user);
            return MallServer.ok("账号已注销", null);
        });
        s.route("/appapi/users/set_user_agent", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            if (user == null || !r.get("apply_grade").matches("[123]") || r.get("agent_province").isEmpty()) {
                return MallServer.fail(-1, "请选择代理级别和地区");
            }
            for (String field : new String[]{"apply_grade", "agent_province", "agent_city", "agent_area"}) {
                user.put(field, r.get(field));
            }
            return MallServer.ok("申请已提交", null);
        });
        s.route("/appapi/users/feedback_add", r -> {
            if (r.get("content").trim().isEmpty()) {
                return MallServer.fail(-1, "请输入反馈内容");
            }
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("uid", r.num("uid"));
            feedback.put("content", r.get("content"));
            s.insert("feedback", "id", feedback);
            return MallServer.ok("感谢您的反馈", null);
        });
        s.route("/appapi/goods/my_store_goodslist", r -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> item : s.where("small_store", "uid", r.get("uid"))) {
                Map<String, Object> g = s.find("goods", "goods_id", item.get("goods_id"));
                if (g != null) {
                    goods.add(g);
                }
            }
            return MallServer.ok(MallServer.page(goods, r.page(), 10));
        });
        s.route("/appapi/users/user_direct_h5", r -> {
            List<Map<String, Object>> fans = new ArrayList<>();
            for (Map<String, Object> user : s.where("users", "directpush_id", r.get("uid"))) {
                Map<String, Object> fan = new LinkedHashMap<>();
                fan.put("user_nickname", user.get("user_nickname"));
                fan.put("create_time", user.containsKey("create_time") ? user.get("create_time") : "");
                fans.add(fan);
            }
            return MallServer.ok(fans);
        });
        s.route("/appapi/information/questions_list", r -> MallServer.ok(s.table("questions")));
        s.route("/appapi/users/get_invoices_list", r -> MallServer.ok(s.where("invoices", "uid", r.get("uid"))));
        s.route("/appapi/users/invoices_add", r -> {
            if (r.get("invoiceHead").isEmpty() || r.get("invoiceCode").isEmpty()) {
                return MallServer.fail(-1, "请填写发票抬头和税号");
            }
            Map<String, Object> invoice = new LinkedHashMap<>();
            invoice.put("uid", r.num("uid"));
            s.insert("invoices", "id", invoice);
            fillInvoice(invoice, r);
            return MallServer.ok("添加成功", null);
        });
        s.route("/appapi/users/invoices_edit", r -> {
            Map<String, Object> invoice = s.find("invoices", "id", r.get("id"));
            if (invoice == null || !MallServer.text(invoice.get("uid")).equals(r.get("uid"))) {
                return MallServer.fail(-1, "发票不存在");
            }
            fillInvoice(invoice, r);
            return MallServer.ok("修改成功", null);
        });
        s.route("/appapi/users/get_user_card", r -> {
            Map<String, Object> card = s.find("real_names", "uid", r.get("uid"));
            return card == null ? MallServer.fail(0, "暂未提交认证") : MallServer.ok(card);
        });
        s.route("/appapi/users/user_card", r -> {
            if (r.get("ture_name").isEmpty() || !r.get("user_num").matches("\\d{17}[\\dXx]|\\d{15}")) {
                return MallServer.fail(-1, "请填写正确的姓名和身份证号");
            }
            Map<String, Object> card = s.find("real_names", "uid", r.get("uid"));
            if (card == null) {
                card = new LinkedHashMap<>();
                card.put("uid", r.num("uid"));
                s.insert("real_names", "auth_id", card);
            } else if (MallServer.text(card.get("auth_status")).matches("0|1")) {
                return MallServer.fail(-2, "认证信息已提交");
            }
            card.put("auth_status", 0);
            card.put("ture_name", r.get("ture_name"));
            card.put("user_num", r.get("user_num"));
            for (String side : new String[]{"user_card_justurl", "user_card_backurl"}) {
                card.put(side, r.files.containsKey(side) ? "/upload/card_" + card.get("auth_id") + "_" + side + ".jpg" : "");
            }
            return MallServer.ok("提交成功，请等待审核", null);
        });
    }

    private static void fillInvoice(Map<String, Object> invoice, MallServer.Req r) {
        invoice.put("invoiceHead", r.get("invoiceHead"));
        invoice.put("invoiceCode", r.get("invoiceCode"));
        invoice.put("invoiceType", r.num("invoiceType"));
        for (String field : new String[]{"invoiceAddr", "invoicePhoneNumber", "invoiceBankName", "invoiceBankNo"}) {
            invoice.put(field, r.get(field));
        }
    }
}
