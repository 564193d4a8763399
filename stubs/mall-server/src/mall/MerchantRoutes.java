/*
 * Stand-in server routes (see MallServer) for the merchant area: merchant shops and regions.
 * Shop applications live in "shop_applies" (one per uid; applyStep 1..4 as the steps are saved,
 * applyStatus 0 in review and -1 rejected once all four are in), a shop's money and bank account in
 * "merchant_shops", its withdrawals in "shop_cashdraws", its sending addresses in
 * "deliver_addresses"; orders are the shared "orders" (orderStatus -3 rejected, -2 unpaid,
 * -1 cancelled, 0 paid, 1 shipped, 2 received); an order counts as settled once received.
 * The region pickers and the "sign here" lists read the region tree "regions" (provinces, "child"
 * cities, "achlid" districts; the areaId is also the code), "signed_regions" the ones with an agent;
 * "banks" holds head banks with their branches; "licence_types" and "id_types" the kinds of business
 * licence and of the legal person's ID that an application offers.
 */
package mall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MerchantRoutes {

    static void register(MallServer s) {
        // ---- applying to open a shop (new four-step flow) ----
        s.route("/appapi/shop/new_check_user_shop", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            if (user == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (!"0".equals(MallServer.text(user.get("shopId")))) {
                return MallServer.fail(2, "您已开通店铺");
            }
            Map<String, Object> apply = s.find("shop_applies", "uid", r.get("uid"));
            if (apply == null) {
                return MallServer.fail(1, "可以申请开店");
            }
            apply.put("branch", apply.get("bankBranchName")); // step two's branch, as ShopCheckBean reads it
            long step = (long) Double.parseDouble(MallServer.text(apply.get("applyStep")));
            String status = MallServer.text(apply.get("applyStatus"));
            if (status.equals("-1")) {
                Map<String, Object> m = MallServer.ok("审核不通过", apply);
                m.put("code", 5);
                return m;
            }
            if (step >= 4) {
                return MallServer.fail(3, "店铺审核中，请耐心等待");
            }
            Map<String, Object> m = MallServer.ok("请继续完善资料", apply);
            m.put("code", 4);
            return m;
        });
        s.route("/appapi/shop/new_save_shop_step_one", r -> {
            if (r.get("legalPersonName").isEmpty() || r.get("applyLinkTel").isEmpty() || r.get("customerType").isEmpty()) {
                return MallServer.fail(-1, "资料不完整");
            }
            Map<String, Object> apply = s.find("shop_applies", "uid", r.get("uid"));
            if (apply == null) {
                apply = s.insert("shop_applies", "id", new LinkedHashMap<>());
                apply.put("uid", r.num("uid"));
                apply.put("applyStatus", 0);
                apply.put("applyStep", 0);
            }
            return saveStep(apply, r, 1, "legalPersonName", "applyLinkEmail", "applyLinkTel", "legalCertificate",
                    "legalCertificateStartDate", "legalCertificateEndDate", "customerType", "shopCompany", "shortName",
                    "accountOpenLicense", "industry", "businessLicence", "businessStartDate", "businessEndDate",
                    "licenseAddress", "license_province", "license_city", "license_district");
        });
        s.route("/appapi/shop/new_save_shop_step_two", r -> saveStep(s.find("shop_applies", "uid", r.get("uid")), r, 2,
                "bankUserName", "bankName", "bankBranchName", "bankNo", "bankAccountType", "privateType", "bank_phone"));
        s.route("/appapi/shop/new_save_shop_step_three", r -> saveStep(s.find("shop_applies", "uid", r.get("uid")), r, 3,
                "shopName", "oneIndustry", "twoIndustry", "telephone", "microBizType", "province", "city", "area",
                "shopAddress", "shopType", "platform_discount", "member_discount", "goodsCatIds"));
        s.route("/appapi/shop/shop_upload", r -> {
            Map<String, Object> apply = s.find("shop_applies", "uid", r.get("uid"));
            if (r.files.isEmpty() && (apply == null || !apply.containsKey("shopImg"))) {
                return MallServer.fail(-1, "请上传照片");
            }
            Map<String, Object> reply = saveStep(apply, r, 4, "customer_type");
            if (apply != null && MallServer.text(reply.get("code")).equals("1")) {
                for (String name : r.files.keySet()) {
                    apply.put(name, "/upload/" + apply.get("uid") + "/" + name + ".jpg");
                }
                apply.put("applyStatus", 0);
            }
            return reply;
        });
        s.route("/appapi/treat/business_cate", r -> MallServer.ok(s.table("business_cates")));
        s.route("/appapi/treat/accreds_list", r -> MallServer.ok(s.table("accred_types")));
        s.route("/appapi/treat/get_zhizhao_type", r -> MallServer.ok(s.table("licence_types")));
        s.route("/appapi/treat/get_faren_zhengjian", r -> MallServer.ok(s.table("id_types")));
        // the older open-shop screens: each step keeps its fields (and photos) on the application
        for (String[] p : new String[][]{{"save_shop_step_one", "1"}, {"save_shop_step_one_h5", "1"},
                {"save_shop_step_two_h5", "2"}, {"save_shop_step_three", "3"}}) {
            int step = Integer.parseInt(p[1]);
            s.route("/appapi/shop/" + p[0], r -> {
                Map<String, Object> apply = s.find("shop_applies", "uid", r.get("uid"));
                if (s.find("users", "uid", r.get("uid")) == null) {
                    return MallServer.fail(-1, "请先登录");
                }
                if (apply == null && step == 1) {
                    apply = s.insert("shop_applies", "id", new LinkedHashMap<>());
                    apply.put("uid", r.num("uid"));
                    apply.put("applyStatus", 0);
                    apply.put("applyStep", 0);
                }
                if (apply != null) {
                    for (Map.Entry<String, String> e : r.p.entrySet()) {
                        apply.put(e.getKey(), e.getValue());
                    }
                    for (String name : r.files.keySet()) {
                        apply.put(name, "/upload/" + apply.get("uid") + "/" + name + ".jpg");
                    }
                }
                return saveStep(apply, r, step);
            });
        }

        // ---- regions and banks ----
        s.route("/appapi/treat/city_list", r -> MallServer.ok(regions(s, "parentId", "0")));
        s.route("/appapi/treat/city_child_list", r -> {
            List<Map<String, Object>> children = regions(s, "parentId", r.get("code"));
            return children.isEmpty() ? MallServer.fail(-1, "地区不存在") : MallServer.ok(children);
        });
        s.route("/appapi/users/get_province_list", r -> MallServer.ok(regions(s, "parentId", "0")));
        s.route("/appapi/users/get_city_list", r -> MallServer.ok(regions(s, "parentId", r.get("parentId"))));
        s.route("/appapi/users/get_city_search", r -> {
            List<Map<String, Object>> provinces = new ArrayList<>();
            for (Map<String, Object> p : named(s, "0", r.get("province"))) {
                Map<String, Object> province = new LinkedHashMap<>(p);
                List<Map<String, Object>> cities = new ArrayList<>();
                for (Map<String, Object> c : named(s, p.get("areaId"), r.get("city"))) {
                    Map<String, Object> city = new LinkedHashMap<>(c);
                    city.put("achlid", named(s, c.get("areaId"), r.get("area")));
                    cities.add(city);
                }
                province.put("child", cities);
                provinces.add(province);
            }
            return provinces.isEmpty() ? MallServer.fail(-1, "没有找到该地区") : MallServer.ok(provinces);
        });
        s.route("/appapi/treat/get_bank", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> b : s.table("banks")) {
                if (MallServer.text(b.get("bankName")).contains(r.get("keyword"))) {
                    Map<String, Object> bank = new LinkedHashMap<>();
                    bank.put("bankCode", b.get("bankCode"));
                    bank.put("bankName", b.get("bankName"));
                    found.add(bank);
                }
            }
            return found.isEmpty() ? MallServer.fail(-1, "没有找到该银行") : MallServer.ok(found);
        });
        s.route("/appapi/treat/get_bank_sub", r -> {
            Map<String, Object> bank = s.find("banks", "bankCode", r.get("code"));
            List<Object> found = new ArrayList<>();
            for (Object branch : bank == null ? new ArrayList<>() : (List<?>) bank.get("branches")) {
                if (String.valueOf(branch).contains(r.get("keyword"))) {
                    found.add(branch);
                }
            }
            return found.isEmpty() ? MallServer.fail(-1, "没有找到该支行") : MallServer.ok(found);
        });

        // ---- running a shop ----
        s.route("/appapi/Shoporder/shop_info", r -> {
            Map<String, Object> shop = s.find("merchant_shops", "shopId", r.get("shop_id"));
            if (shop == null) {
                return MallServer.fail(-1, "店铺不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shopName", shop.get("shopName"));
            data.put("shopImg", shop.get("shopImg"));
            data.put("drawCashShopLimit", MallServer.text(shop.get("drawCashShopLimit")));
            data.put("waitDeliveryCnt", String.valueOf(orders(s, r.get("shop_id"), "0", "-1").size()));
            data.put("waitReceiveCnt", String.valueOf(orders(s, r.get("shop_id"), "1", "-1").size()));
            data.put("receiveCnt", String.valueOf(orders(s, r.get("shop_id"), "2", "-1").size()));
            data.put("orderAppraisesCnt", String.valueOf(orders(s, r.get("shop_id"), "2", "1").size()));
            return MallServer.ok(data);
        });
        s.route("/appapi/shoporder/shop_bank", r -> {
            Map<String, Object> shop = s.find("merchant_shops", "shopId", r.get("shopId"));
            return shop == null ? MallServer.fail(-1, "店铺不存在") : MallServer.ok(shop);
        });
        s.route("/appapi/Shoporder/shop_order", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String settled = r.p.containsKey("is_settlements") ? r.get("is_settlements") : "-1";
            for (Map<String, Object> o : orders(s, r.get("shop_id"), r.get("order_status"), r.p.containsKey("is_appraise") ? r.get("is_appraise") : "-1")) {
                boolean isSettled = MallServer.text(o.get("orderStatus")).equals("2");
                if ((settled.equals("1") && !isSettled) || (settled.equals("0") && isSettled) || !inPeriod(o, r)) {
                    continue;
                }
                list.add(shopOrder(s, o));
            }
            list = MallServer.page(list, r.page(), 10);
            return list.isEmpty() ? none("暂无订单") : MallServer.ok(list);
        });
        s.route("/appapi/shoporder/wait_deliver", r -> {
            Map<String, Object> o = s.find("orders", "orderId", r.get("order_id"));
            if (o == null) {
                return MallServer.fail(-1, "订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userName", o.get("userName"));
            data.put("userAddress", o.get("userAddress"));
            data.put("userPhone", o.get("userPhone"));
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : goods(o)) {
                Map<String, Object> item = new LinkedHashMap<>(g);
                item.put("id", g.get("goodsId"));
                item.put("hasDeliver", Boolean.TRUE.equals(g.get("hasDeliver")));
                goods.add(item);
            }
            data.put("list", goods);
            return MallServer.ok(data);
        });
        s.route("/appapi/shoporder/deliver_list", r -> MallServer.ok(s.where("deliver_addresses", "shopId", r.get("shopId"))));
        s.route("/appapi/shoporder/shop_deliver_offline", r -> {
            Map<String, Object> o = s.find("orders", "orderId", r.get("orderId"));
            if (o == null || !MallServer.text(o.get("shopId")).equals(r.get("shopId")) || !MallServer.text(o.get("orderStatus")).equals("0")) {
                return MallServer.fail(-1, "该订单不能发货");
            }
            List<String> ids = Arrays.asList(r.get("selectOrderGoodsIds").split(","));
            List<Map<String, Object>> picked = new ArrayList<>();
            for (Map<String, Object> g : goods(o)) {
                if (ids.contains(MallServer.text(g.get("goodsId"))) && !Boolean.TRUE.equals(g.get("hasDeliver"))) {
                    picked.add(g);
                }
            }
            if (picked.isEmpty()) {
                return MallServer.fail(-1, "请选择发货商品");
            }
            if (r.get("deliverType").equals("1")) {
                Map<String, Object> express = s.find("express", "id", r.get("expressId"));
                Map<String, Object> from = s.find("deliver_addresses", "id", r.get("deliveryId"));
                if (express == null || from == null || r.get("expressNo").isEmpty()) {
                    return MallServer.fail(-1, "请选择快递公司和发货地址");
                }
                o.put("expressCom", express.get("expressCode"));
                o.put("expressNo", r.get("expressNo"));
            }
            for (Map<String, Object> g : picked) {
                g.put("hasDeliver", true);
            }
            boolean all = true;
            for (Map<String, Object> g : goods(o)) {
                all &= Boolean.TRUE.equals(g.get("hasDeliver"));
            }
            if (all) {
                o.put("orderStatus", 1);
            }
            return MallServer.ok("发货成功", null);
        });
        s.route("/appapi/shoporder/shop_cashdraws_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>(s.where("shop_cashdraws", "shopId", r.get("shopId")));
            java.util.Collections.reverse(list);
            list = MallServer.page(list, r.page(), 15);
            return list.isEmpty() ? none("暂无提现记录") : MallServer.ok(list);
        });
        s.route("/appapi/shoporder/add_shop_cashdraws", r -> {
            Map<String, Object> shop = s.find("merchant_shops", "shopId", r.get("shopId"));
            String field = r.get("drawal_type").equals("1") ? "shopMoney" : "accountBalance";
            double money;
            try {
                money = Double.parseDouble(r.get("money"));
            } catch (NumberFormatException e) {
                return MallServer.fail(-1, "请输入正确的金额");
            }
            if (shop == null) {
                return MallServer.fail(-1, "店铺不存在");
            }
            if (money < Double.parseDouble(MallServer.text(shop.get("drawCashShopLimit")))) {
                return MallServer.fail(-1, "最低提现金额" + MallServer.text(shop.get("drawCashShopLimit")) + "元");
            }
            double balance = ((Number) shop.get(field)).doubleValue();
            if (money > balance) {
                return MallServer.fail(-1, "可提现金额不足");
            }
            shop.put(field, Math.round((balance - money) * 100) / 100.0);
            Map<String, Object> cash = new LinkedHashMap<>();
            cash.put("shopId", r.num("shopId"));
            cash.put("cashNo", "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (s.table("shop_cashdraws").size() + 1));
            cash.put("accNo", shop.get("bankNo"));
            cash.put("accUser", shop.get("bankUserName"));
            cash.put("drawal_type", r.num("drawal_type"));
            cash.put("money", String.format("%.2f", money));
            cash.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            cash.put("cashSatus", 0);
            s.insert("shop_cashdraws", "id", cash);
            return MallServer.ok("提现申请已提交", null);
        });
    }

    /** A failure that still carries an empty list, for screens that show the reply's list either way. */
    static Map<String, Object> none(String message) {
        Map<String, Object> m = MallServer.fail(-1, message);
        m.put("data", new ArrayList<>());
        return m;
    }

    /** Saves a step's fields on the application once the steps before it are in. */
    static Map<String, Object> saveStep(Map<String, Object> apply, MallServer.Req r, int step, String... fields) {
        if (apply == null || (long) Double.parseDouble(MallServer.text(apply.get("applyStep"))) < step - 1) {
            return MallServer.fail(-1, "请先完成上一步");
        }
        for (String f : fields) {
            if (r.p.containsKey(f)) {
                apply.put(f, r.get(f));
            }
        }
        apply.put("applyStep", Math.max(step, (long) Double.parseDouble(MallServer.text(apply.get("applyStep")))));
        return MallServer.ok("保存成功", null);
    }

    /** The regions whose field (areaId, parentId or code) has the value, each with its parentId and is_agent. */
    static List<Map<String, Object>> regions(MallServer s, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        flatten(s, s.table("regions"), 0L, field, MallServer.text(value), out);
        return out;
    }

    @SuppressWarnings("unchecked")
    static void flatten(MallServer s, List<Map<String, Object>> level, Object parentId, String field, String value, List<Map<String, Object>> out) {
        for (Map<String, Object> r : level == null ? new ArrayList<Map<String, Object>>() : level) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("areaId", r.get("areaId"));
            m.put("parentId", parentId);
            m.put("code", MallServer.text(r.get("areaId")));
            m.put("areaName", r.get("areaName"));
            m.put("name", r.get("areaName"));
            m.put("is_agent", s.find("signed_regions", "areaId", r.get("areaId")) == null ? 0 : 1);
            if (MallServer.text(m.get(field)).equals(value)) {
                out.add(m);
            }
            Object below = r.containsKey("child") ? r.get("child") : r.get("achlid");
            flatten(s, (List<Map<String, Object>>) below, r.get("areaId"), field, value, out);
        }
    }

    /** The regions under a parent, only the one of that name when a name is given. */
    static List<Map<String, Object>> named(MallServer s, Object parentId, String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : regions(s, "parentId", parentId)) {
            if (name.isEmpty() || name.equals(r.get("areaName"))) {
                out.add(r);
            }
        }
        return out;
    }

    /** A shop's orders of a status (-6 all) and appraisal state (-1 either), newest first. */
    static List<Map<String, Object>> orders(MallServer s, String shopId, String status, String appraised) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.where("orders", "shopId", shopId)) {
            if ((status.equals("-6") || MallServer.text(o.get("orderStatus")).equals(status))
                    && (appraised.equals("-1") || MallServer.text(o.get("isAppraise")).equals(appraised))) {
                out.add(0, o);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> goods(Map<String, Object> order) {
        return (List<Map<String, Object>>) order.get("list");
    }

    /** Whether an order's creation date falls in the period asked for (date_type 1 today .. 5 a range). */
    static boolean inPeriod(Map<String, Object> o, MallServer.Req r) throws Exception {
        String type = r.get("date_type");
        if (type.isEmpty()) {
            return true;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Date created = day.parse(MallServer.text(o.get("createTime")));
        Calendar from = Calendar.getInstance();
        from.setTime(day.parse(day.format(new Date())));
        Calendar to = (Calendar) from.clone();
        switch (type) {
            case "2":
                from.add(Calendar.DATE, -1);
                to.add(Calendar.DATE, -1);
                break;
            case "3":
                from.add(Calendar.DATE, -((from.get(Calendar.DAY_OF_WEEK) + 5) % 7));
                break;
            case "4":
                from.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case "5":
                from.setTime(day.parse(r.get("start_date")));
                to.setTime(day.parse(r.get("end_date")));
                break;
            default:
                break;
        }
        return !created.before(from.getTime()) && !created.after(to.getTime());
    }

    /** An order as the merchant's order list shows it. */
    static Map<String, Object> shopOrder(MallServer s, Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> buyer = s.find("users", "uid", o.get("uid"));
        m.put("orderId", o.get("orderId"));
        m.put("userId", o.get("uid"));
        m.put("nickName", buyer == null ? "" : buyer.get("user_nickname"));
        m.put("commissionFee", o.containsKey("commissionFee") ? o.get("commissionFee") : "0.00");
        m.put("realTotalMoney", o.get("realTotalMoney"));
        m.put("orderStatus", o.get("orderStatus"));
        boolean toSend = false;
        for (Map<String, Object> g : goods(o)) {
            toSend |= !Boolean.TRUE.equals(g.get("hasDeliver"));
        }
        m.put("is_send_goodsl", MallServer.text(o.get("orderStatus")).equals("0") && toSend);
        m.put("list", goods(o));
        return m;
    }
}
