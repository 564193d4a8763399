/*
 * Stand-in server routes (see MallServer) for the wallet area: wallet, earnings, withdrawal, transfers and levels.
 * Balances live on the users' records: a transfer moves money between two users, a withdrawal is
 * recorded as pending (state 0) and lowers the balance; nothing is paid out. Each move of money
 * also writes ledger rows ("wallet").
 */
package mall;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class WalletRoutes {

    static void register(MallServer s) {
        s.route("/appapi/users/user_wallet_list", r -> {
            double income = 0, expenditure = 0;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> w : newestFirst(s.where("wallet", "uid", r.get("uid")))) {
                if (!MallServer.text(w.get("create_time")).startsWith(r.get("wallet_date"))) {
                    continue;
                }
                long type = (long) num(w.get("wallet_type"));
                if (type == 1) {
                    income += num(w.get("wallet_money"));
                } else {
                    expenditure += num(w.get("wallet_money"));
                }
                if (r.get("walletType").isEmpty() || r.num("walletType") == type) {
                    rows.add(w);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("income_sum", money(income));
            data.put("expenditure_sum", money(expenditure));
            data.put("wallet_list", MallServer.page(rows, r.page(), 15));
            return MallServer.ok(data);
        });
        s.route("/appapi/users/profit_type_list", r -> MallServer.ok(s.table("profit_type")));
        s.route("/appapi/users/profit_list_h5", r -> {
            Date[] range = range(r);
            double sum = 0;
            int settled = 0;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(s.where("profit", "uid", r.get("uid")))) {
                Date time = parse(MallServer.text(p.get("create_time")));
                boolean typeOk = r.get("profit_type").isEmpty() || MallServer.text(p.get("profit_type")).equals(r.get("profit_type"));
                if (typeOk && (range == null || !time.before(range[0]) && time.before(range[1]))) {
                    rows.add(p);
                    sum += num(p.get("money"));
                    settled += num(p.get("status")) == 1 ? 1 : 0;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("profit_sum", money(sum));
            data.put("profit_count", rows.size());
            data.put("profit_yi_count", settled);
            data.put("profit_wei_count", rows.size() - settled);
            data.put("profit_list", MallServer.page(rows, r.page(), 15));
            return MallServer.ok(data);
        });
        s.route("/appapi/users/user_bank_list", r -> {
            List<Map<String, Object>> banks = s.where("user_bank", "uid", r.get("uid"));
            return banks.isEmpty() ? MallServer.fail(0, "暂未绑定提现账户") : MallServer.ok(banks);
        });
        s.route("/appapi/users/get_city_name", r -> MallServer.ok(s.table("regions")));
        s.route("/appapi/users/add_user_bank", r -> {
            for (Map<String, Object> b : s.where("user_bank", "uid", r.get("uid"))) {
                if (MallServer.text(b.get("bank_type")).equals(r.get("bank_type"))) {
                    return MallServer.fail(-1, "该提现方式已绑定");
                }
            }
            Map<String, Object> bank = new LinkedHashMap<>();
            bank.put("uid", r.num("uid"));
            bank.put("bank_type", r.num("bank_type"));
            fillBank(bank, r);
            s.insert("user_bank", "bank_id", bank);
            return MallServer.ok("绑定成功", null);
        });
        s.route("/appapi/users/modify_user_bank", r -> {
            for (Map<String, Object> b : s.where("user_bank", "uid", r.get("uid"))) {
                boolean same = r.get("bank_id").isEmpty()
                        ? MallServer.text(b.get("bank_type")).equals(r.get("bank_type"))
                        : MallServer.text(b.get("bank_id")).equals(r.get("bank_id"));
                if (same) {
                    fillBank(b, r);
                    return MallServer.ok("修改成功", null);
                }
            }
            return MallServer.fail(-1, "提现账户不存在");
        });
        s.route("/appapi/users/add_pdcash", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("user_id"));
            double amount = num(r.get("pdc_amount"));
            if (user == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (amount <= 0 || amount < num(user.get("drawCashUserLimit"))) {
                return MallServer.fail(-2, "提现金额不能低于" + MallServer.text(user.get("drawCashUserLimit")) + "元");
            }
            if (amount > num(user.get("balance"))) {
                return MallServer.fail(-3, "账户余额不足！");
            }
            double commission = Math.round(amount * num(user.get("tixianyongjin_bili"))) / 100.0;
            Map<String, Object> cash = new LinkedHashMap<>();
            cash.put("uid", user.get("uid"));
            cash.put("pdc_payment_state", 0);
            cash.put("pdc_amount", money(amount));
            cash.put("pdc_commission", money(commission));
            cash.put("pdc_actual_amount", money(amount - commission));
            cash.put("pdc_addtime", now());
            cash.put("pdc_payment_time", "");
            cash.put("pdc_bank_type", r.get("pdc_bank_type"));
            cash.put("pdc_bank_no", r.get("pdc_bank_no"));
            cash.put("pdc_bank_user", r.get("pdc_bank_user"));
            cash.put("pdc_trade_sn", "");
            s.insert("pdcash", "pdc_id", cash);
            move(s, user, -amount, "提现");
            return MallServer.ok("提现申请已提交，请等待审核", null);
        });
        s.route("/appapi/users/pdcash_list", r ->
                MallServer.ok(MallServer.page(newestFirst(s.where("pdcash", "uid", r.get("uid"))), r.page(), 10)));
        s.route("/appapi/users/add_apply_star", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            if (user == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (r.get("contact").isEmpty() || r.get("mobile").isEmpty() || !r.files.containsKey("image")) {
                return MallServer.fail(-2, "请填写完整的认证资料");
            }
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("uid", user.get("uid"));
            apply.put("contact", r.get("contact"));
            apply.put("mobile", r.get("mobile"));
            apply.put("license_pic", "/uploads/star/" + r.get("uid") + "-" + (s.table("apply_star").size() + 1) + ".jpg");
            apply.put("star_level", Math.max(1, (long) num(user.get("apply_star_level"))));
            apply.put("status", 0);
            apply.put("remarks", "");
            apply.put("create_time", now());
            s.insert("apply_star", "apply_id", apply);
            user.put("user_star_status", 0);
            return MallServer.ok("提交成功，请等待审核", null);
        });
        s.route("/appapi/users/apply_star_list", r -> MallServer.ok(newestFirst(s.where("apply_star", "uid", r.get("uid")))));
        s.route("/appapi/users/friend_transfer", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            Map<String, Object> friend = s.find("users", "mobile", r.get("friend_userLogin"));
            double amount = num(r.get("money"));
            if (user == null) {
                return MallServer.fail(-1, "请先登录");
            }
            if (friend == null || friend == user) {
                return MallServer.fail(-2, "好友账号不存在");
            }
            if (MallServer.text(user.get("pay_pass")).isEmpty()) {
                return MallServer.fail(-3, "请先设置支付密码");
            }
            if (!MallServer.md5(r.get("pay_password") + user.get("login_secret")).equals(user.get("pay_pass"))) {
                return MallServer.fail(-4, "支付密码错误");
            }
            if (amount <= 0) {
                return MallServer.fail(-5, "请输入正确的金额");
            }
            if (amount > num(user.get("balance"))) {
                return MallServer.fail(-6, "余额不足");
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("uid", user.get("uid"));
            t.put("friend_uid", friend.get("uid"));
            t.put("in_userName", user.get("user_nickname"));
            t.put("in_loginName", user.get("mobile"));
            t.put("friend_userName", friend.get("user_nickname"));
            t.put("friend_loginName", friend.get("mobile"));
            t.put("money", money(amount));
            t.put("remarks", r.get("remarks"));
            t.put("transfer_Time", now());
            s.insert("transfer", "transfer_id", t);
            move(s, user, -amount, "转账给" + friend.get("user_nickname"));
            move(s, friend, amount, "收到" + user.get("user_nickname") + "的转账");
            return MallServer.ok("转账成功", null);
        });
        s.route("/appapi/users/user_transfer_in_list", r ->
                MallServer.ok(MallServer.page(newestFirst(s.where("transfer", "friend_uid", r.get("uid"))), r.page(), 10)));
        s.route("/appapi/users/user_transfer_list", r ->
                MallServer.ok(MallServer.page(newestFirst(s.where("transfer", "uid", r.get("uid"))), r.page(), 10)));
        s.route("/appapi/users/upgrade_progress_info", r -> {
            Map<String, Object> user = s.find("users", "uid", r.get("uid"));
            if (user == null) {
                return MallServer.fail(-1, "请先登录");
            }
            Map<String, Object> level = s.find("star_levels", "userLevel", user.get("userLevel"));
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[]{"headsmall", "user_nickname", "user_vip", "userLevel", "upgrade_progress"}) {
                data.put(key, user.get(key));
            }
            data.put("local_star_bili", level == null ? "0" : level.get("bili"));
            return MallServer.ok(data);
        });
        board(s, "/appapi/users/consumption_evaluation", "consumption_sum");
        board(s, "/appapi/users/contribution_evaluation", "contribute_sum");
        board(s, "/appapi/users/direct_user_evaluation", "direct_count");
        board(s, "/appapi/users/direct_business_evaluation", "direct_count");
    }

    /**
     * A leaderboard: each user's daily "evaluation" rows of this board up to query_date (all when
     * none) summed, highest first; users with nothing are left out.
     */
    private static void board(MallServer s, String path, String field) {
        String board = path.substring(path.lastIndexOf('/') + 1);
        s.route(path, r -> {
            Date until = r.get("query_date").isEmpty() ? null : parse(r.get("query_date"));
            Map<Object, Double> sums = new LinkedHashMap<>();
            for (Map<String, Object> e : s.where("evaluation", "board", board)) {
                if (until == null || !parse(MallServer.text(e.get("date"))).after(until)) {
                    sums.merge(MallServer.text(e.get("uid")), num(e.get("value")), Double::sum);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            sums.entrySet().stream().filter(x -> x.getValue() > 0)
                    .sorted((a, b) -> Double.compare(b.getValue(), a.getValue())).forEach(x -> {
                        Map<String, Object> user = s.find("users", "uid", x.getKey());
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("userName", user.get("user_nickname"));
                        row.put("userPhoto", user.get("headsmall"));
                        row.put(field, field.equals("direct_count") ? (Object) x.getValue().longValue() : money(x.getValue()));
                        rows.add(row);
                    });
            return rows.isEmpty() ? MallServer.fail(0, "暂无数据") : MallServer.ok(rows);
        });
    }

    private static void fillBank(Map<String, Object> bank, MallServer.Req r) {
        for (String key : new String[]{"ture_name", "bank_num", "bank_account_type", "bank_name", "bank_zhihang_name",
                "bank_zhihang_num", "bank_province", "bank_city", "bank_area_path"}) {
            bank.put(key, r.get(key));
        }
    }

    /** Changes a user's balance and writes the ledger row for it. */
    private static void move(MallServer s, Map<String, Object> user, double amount, String title) {
        user.put("balance", money(num(user.get("balance")) + amount));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", user.get("uid"));
        row.put("wallet_title", title);
        row.put("wallet_money", money(Math.abs(amount)));
        row.put("wallet_type", amount > 0 ? 1 : -1);
        row.put("create_time", now());
        s.table("wallet").add(row);
    }

    /** The [from, to) days profit_list_h5's date_type asks for, or null for all. */
    private static Date[] range(MallServer.Req r) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DATE, 1);
        switch (r.get("date_type")) {
            case "1":
                break;
            case "2":
                from.add(Calendar.DATE, -1);
                to.add(Calendar.DATE, -1);
                break;
            case "3":
                from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
                break;
            case "4":
                from.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case "5":
                from.setTime(parse(r.get("start_date")));
                to.setTime(parse(r.get("end_date")));
                to.add(Calendar.DATE, 1);
                break;
            default:
                return null;
        }
        return new Date[]{from.getTime(), to.getTime()};
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparing((Map<String, Object> m) -> MallServer.text(
                m.containsKey("create_time") ? m.get("create_time") : m.containsKey("transfer_Time") ? m.get("transfer_Time") : m.get("pdc_addtime"))).reversed());
        return rows;
    }

    /** A date as the app writes it, months and days with or without a leading zero. */
    private static Date parse(String text) {
        try {
            return new SimpleDateFormat("y-M-d").parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad date: " + text);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static double num(Object value) {
        try {
            return Double.parseDouble(MallServer.text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }
}
