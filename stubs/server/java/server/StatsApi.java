/*
 * Stand-in for the backend's statistics, promotion-analysis, member, arrival-notice and
 * settlement-bill endpoints: part of the backend replacement (see StubServer). Statistics are
 * computed from the store's orders, couponUsers and packageLinks for the dates asked. Store keys
 * written here: bills (status 0 -> 1, statusStr, updatedate). Read: members, notices, bills.orderIds.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** 描述：统计、促销分析、商户、到货通知、结算账单 */
class StatsApi {

    static void register(StubServer s, Store st) {
        s.route("/api/apps/product/getOrderTj", true, r -> getOrderTj(st, r));
        s.route("/api/apps/tj/getddtjAll", true, r -> getddtjAll(st, r));
        s.route("/api/apps/tj/getddtjDay", true, r -> getddtjDay(st, r));
        s.route("/api/apps/tj/getsalelist", true, r -> getsalelist(st, r));
        s.route("/api/apps/promotionAnalysis/couponDetail", true, r -> couponDetail(st, r));
        s.route("/api/apps/promotionAnalysis/couponSearch", true, r -> couponSearch(st, r));
        s.route("/api/apps/promotionAnalysis/packageDetail", true, r -> packageDetail(st, r));
        s.route("/api/apps/member/getMemberList", true, r -> StubServer.ok(Store.page(st.mine("members", r.shopId()), r)));
        s.route("/api/apps/arrival/arrivalnoticeList", true, r -> notices(st, r));
        s.route("/api/apps/arrival/bulllist", true, r -> bills(st, r));
        s.route("/api/apps/arrival/editBbillsStatus", true, r -> {
            JSONObject b = st.find("bills", "id", r.str("billId"));
            if (b == null || b.getIntValue("shopid") != r.shopId() || b.getIntValue("status") != 0) {
                return StubServer.fail(-1, "账单处理失败");
            }
            b.put("status", 1);
            b.put("statusStr", "已确认");
            b.put("updatedate", Store.now());
            return StubServer.ok(null);
        });
        s.route("/api/apps/arrival/getBbillsorderList", true, r -> billOrders(st, r));
    }

    private static JSONObject getOrderTj(Store st, StubServer.Req r) {
        int count = 0, dfkCount = 0;
        double money = 0, dfkMoney = 0;
        String today = Store.day(Store.now());
        for (JSONObject o : st.mine("orders", r.shopId())) {
            if (!Store.inDays(o.getString("addOrderDate"), today, today)) continue;
            count++;
            money += o.getDoubleValue("price");
            if (o.getIntValue("status") == 0) {
                dfkCount++;
                dfkMoney += o.getDoubleValue("price");
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("totalCount", count);
        d.put("totalMoney", Store.round2(money));
        d.put("dfkcount", dfkCount);
        d.put("dfkmoney", Store.round2(dfkMoney));
        return StubServer.ok(d);
    }

    /** The order-statistics keys (OrderXltjBean.OrderBean / OrderRddXltjBean.DataBean) over some orders. */
    private static JSONObject orderFigures(StubServer.Req r, List<JSONObject> orders, String date) {
        String[][] groups = {{"dfk", "0"}, {"dsl", "1"}, {"ysl", "2"}, {"dfp", "3"}, {"dps", "4"}, {"qxz", "5"},
                {"yqx", "6"}, {"nqx", "7"}, {"dsh", "8"}, {"ysh", "9"}, {"dfh", "3,4"}, {"qx", "6"}};
        JSONObject d = new JSONObject(true);
        d.put("shopname", r.shop.getString("shopname"));
        d.put("orderDate", date);
        d.put("_orderDate", date);
        double total = 0;
        for (JSONObject o : orders) {
            total += o.getDoubleValue("price");
        }
        d.put("totalCount", orders.size());
        d.put("totalMoney", Store.round2(total));
        for (String[] g : groups) {
            int n = 0;
            double m = 0;
            for (JSONObject o : orders) {
                if (("," + g[1] + ",").contains("," + o.getIntValue("status") + ",")) {
                    n++;
                    m += o.getDoubleValue("price");
                }
            }
            d.put(g[0] + "count", n);
            d.put(g[0] + "money", Store.round2(m));
        }
        int n = 0;
        double m = 0;
        for (JSONObject o : orders) {
            if (OrderApi.status(o, 9, 10) && o.getIntValue("iscomment") == 0) {
                n++;
                m += o.getDoubleValue("price");
            }
        }
        d.put("dpjcount", n);
        d.put("dpjmoney", Store.round2(m));
        return d;
    }

    private static JSONObject getddtjAll(Store st, StubServer.Req r) {
        List<JSONObject> orders = st.mine("orders", r.shopId());
        JSONObject as = new JSONObject(true);
        String[][] groups = {{"THSQ", "0,50,52,9"}, {"SHCG", "50,9"}, {"NPass", "52"}, {"YTH", "9"}};
        int total = 0;
        double totalMoney = 0;
        for (String[] g : groups) {
            int n = 0;
            double m = 0;
            for (JSONObject o : orders) {
                if (o.getIntValue("thstatus") >= 0 && ("," + g[1] + ",").contains("," + o.getIntValue("thstatus") + ",")) {
                    n++;
                    m += o.getDoubleValue("price");
                }
            }
            as.put("count_" + g[0], n);
            as.put("money_" + g[0], Store.round2(m));
            if (g[0].equals("THSQ")) {
                total = n;
                totalMoney = m;
            }
        }
        as.put("name", r.shop.getString("shopname"));
        as.put("totalcount", total);
        as.put("totalmoney", (int) totalMoney);
        as.put("orderdate", Store.now().substring(0, 10));
        JSONObject d = new JSONObject(true);
        d.put("order", orderFigures(r, orders, Store.now().substring(0, 10)));
        d.put("asorder", as);
        return StubServer.ok(d);
    }

    /** The shop's orders in a date range grouped by day, newest day first. */
    private static TreeMap<String, List<JSONObject>> byDay(Store st, StubServer.Req r, String from, String to) {
        TreeMap<String, List<JSONObject>> days = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JSONObject o : st.mine("orders", r.shopId())) {
            String d = Store.day(o.getString("addOrderDate"));
            if (d != null && Store.inDays(d, from, to)) {
                days.computeIfAbsent(d, k -> new ArrayList<>()).add(o);
            }
        }
        return days;
    }

    private static JSONObject getddtjDay(Store st, StubServer.Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> e : byDay(st, r, r.str("datef"), r.str("datet")).entrySet()) {
            rows.add(orderFigures(r, e.getValue(), e.getKey()));
        }
        return StubServer.ok(Store.page(rows, r));
    }

    private static JSONObject getsalelist(Store st, StubServer.Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> e : byDay(st, r, r.str("datef"), r.str("datet")).entrySet()) {
            Map<String, JSONObject> per = new TreeMap<>();
            for (JSONObject o : e.getValue()) {
                if (OrderApi.status(o, 0, 6)) continue;
                JSONArray kids = o.getJSONArray("children");
                for (int i = 0; i < kids.size(); i++) {
                    JSONObject k = kids.getJSONObject(i);
                    JSONObject s = per.computeIfAbsent(k.getString("productname"), n -> {
                        JSONObject x = new JSONObject(true);
                        x.put("productname", n);
                        x.put("productnum", k.getString("productnum"));
                        x.put("totalcount", 0);
                        x.put("totalmoney", 0.0);
                        x.put("orderdate", e.getKey());
                        return x;
                    });
                    s.put("totalcount", s.getIntValue("totalcount") + k.getIntValue("productcount"));
                    s.put("totalmoney", Store.round2(s.getDoubleValue("totalmoney") + k.getDoubleValue("productprice") * k.getIntValue("productcount")));
                }
            }
            rows.addAll(per.values());
        }
        return StubServer.ok(Store.page(rows, r));
    }

    private static boolean matches(String keyword, String... values) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (String v : values) {
            if (v != null && v.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static double pct(int part, int whole) {
        return whole == 0 ? 0 : Store.round2(part * 100.0 / whole);
    }

    private static JSONObject couponDetail(Store st, StubServer.Req r) {
        String from = r.str("starttime"), to = r.str("endtime");
        int[] sum = new int[5]; // couponCount, getCount, useCount, orderCount, outCount
        double[] money = new double[5];
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : st.mine("coupons", r.shopId())) {
            if (!matches(r.str("num"), c.getString("couponnum"))) continue;
            double face = c.getDoubleValue("facevalue");
            int got = 0, used = 0, out = 0;
            Set<String> orderIds = new HashSet<>();
            for (int i = 0; i < st.list("couponUsers").size(); i++) {
                JSONObject u = st.list("couponUsers").getJSONObject(i);
                if (u.getIntValue("couponId") != c.getIntValue("id")) continue;
                if (Store.inDays(u.getString("gettime"), from, to)) got++;
                if (u.getBooleanValue("used") && Store.inDays(u.getString("usetime"), from, to)) {
                    used++;
                    if (u.getString("orderId") != null) orderIds.add(u.getString("orderId"));
                }
                if (u.getBooleanValue("expired") && Store.inDays(u.getString("endtime") != null ? u.getString("endtime") : u.getString("gettime"), from, to)) out++;
            }
            double orderMoney = 0;
            for (String id : orderIds) {
                JSONObject o = st.find("orders", "id", id);
                orderMoney += o == null ? 0 : o.getDoubleValue("price");
            }
            int count = c.getIntValue("conponcount");
            JSONObject row = new JSONObject(true);
            row.put("couponNum", c.getString("couponnum"));
            row.put("couponName", c.getString("couponname"));
            row.put("couponCount", count);
            row.put("getCount", got);
            row.put("getMoney", Store.round2(got * face));
            row.put("getpercent", pct(got, count));
            row.put("useCount", used);
            row.put("useMoney", Store.round2(used * face));
            row.put("userpercent", pct(used, got));
            row.put("orderCount", orderIds.size());
            row.put("orderMoney", Store.round2(orderMoney));
            row.put("yhMoney", Store.round2(used * face));
            rows.add(row);
            int[] n = {count, got, used, orderIds.size(), out};
            double[] m = {count * face, got * face, used * face, orderMoney, out * face};
            for (int i = 0; i < 5; i++) {
                sum[i] += n[i];
                money[i] += m[i];
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("couponCount", sum[0]);
        d.put("couponMoney", Store.round2(money[0]));
        d.put("getCount", sum[1]);
        d.put("getMoney", Store.round2(money[1]));
        d.put("getpercent", pct(sum[1], sum[0]));
        d.put("useCount", sum[2]);
        d.put("useMoney", Store.round2(money[2]));
        d.put("userpercent", pct(sum[2], sum[1]));
        d.put("orderCount", sum[3]);
        d.put("orderMoney", Store.round2(money[3]));
        d.put("outCount", sum[4]);
        d.put("outMoney", Store.round2(money[4]));
        d.put("outpercent", pct(sum[4], sum[1]));
        d.put("list", Store.page(rows, r));
        return StubServer.ok(d);
    }

    private static JSONObject couponSearch(Store st, StubServer.Req r) {
        List<JSONObject> coupons = new ArrayList<>();
        for (JSONObject c : st.mine("coupons", r.shopId())) {
            if (matches(r.str("num"), c.getString("couponnum"), c.getString("couponname"))) {
                JSONObject o = new JSONObject(true);
                o.put("couponNum", c.getString("couponnum"));
                o.put("couponName", c.getString("couponname"));
                coupons.add(o);
            }
        }
        List<JSONObject> packages = new ArrayList<>();
        for (JSONObject p : st.mine("packages", r.shopId())) {
            if (matches(r.str("num"), p.getString("num"), p.getString("name"))) {
                JSONObject o = new JSONObject(true);
                o.put("activityNum", p.getString("num"));
                o.put("activityName", p.getString("name"));
                packages.add(o);
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("list", Store.page(coupons, r));
        d.put("packageList", Store.page(packages, r));
        return StubServer.ok(d);
    }

    private static JSONObject packageDetail(Store st, StubServer.Req r) {
        String from = r.str("starttime"), to = r.str("endtime");
        int acts = 0, skus = 0, orderSum = 0;
        double moneySum = 0, yhSum = 0;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : st.mine("packages", r.shopId())) {
            if (!matches(r.str("num"), p.getString("num"))) continue;
            int skuCount = PromoApi.links(st, p.getString("id")).size();
            int orders = 0;
            double money = 0, yh = 0;
            for (JSONObject o : st.mine("orders", r.shopId())) {
                if (OrderApi.status(o, 0, 6) || !Store.inDays(o.getString("addOrderDate"), from, to)) continue;
                boolean hit = false;
                JSONArray kids = o.getJSONArray("children");
                for (int i = 0; i < kids.size(); i++) {
                    JSONObject k = kids.getJSONObject(i);
                    if (k.getIntValue("acttype") == 3 && k.getIntValue("ruleid") == p.getIntValue("id")) {
                        hit = true;
                        money += k.getDoubleValue("productprice") * k.getIntValue("productcount");
                        yh += k.getDoubleValue("discount");
                    }
                }
                orders += hit ? 1 : 0;
            }
            JSONObject row = new JSONObject(true);
            row.put("activityNum", p.getString("num"));
            row.put("activityName", p.getString("name"));
            row.put("skuCount", skuCount);
            row.put("orderCount", orders);
            row.put("orderMoney", Store.round2(money));
            row.put("yhMoney", Store.round2(yh));
            rows.add(row);
            acts++;
            skus += skuCount;
            orderSum += orders;
            moneySum += money;
            yhSum += yh;
        }
        JSONObject d = new JSONObject(true);
        d.put("actCount", acts);
        d.put("skuCount", skus);
        d.put("orderCount", orderSum);
        d.put("orderMoney", Store.round2(moneySum));
        d.put("yhMoney", Store.round2(yhSum));
        d.put("packageList", Store.page(rows, r));
        return StubServer.ok(d);
    }

    private static JSONObject notices(Store st, StubServer.Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : st.mine("notices", r.shopId())) {
            if (Store.inDays(n.getString("createtime"), r.str("begintime"), r.str("endtime"))
                    && matches(r.str("keyword"), n.getString("skuname"))) {
                rows.add(n);
            }
        }
        rows.sort((a, b) -> b.getString("createtime").compareTo(a.getString("createtime")));
        return StubServer.ok(Store.page(rows, r));
    }

    private static JSONObject bills(Store st, StubServer.Req r) {
        String status = r.str("status");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject b : st.mine("bills", r.shopId())) {
            if (("0".equals(status) || "1".equals(status)) && !status.equals(b.getString("status"))) continue;
            if (!Store.inDays(b.getString("createdate"), r.str("beginTime"), r.str("endTime"))) continue;
            rows.add(b);
        }
        rows.sort((a, b) -> b.getString("createdate").compareTo(a.getString("createdate")));
        return StubServer.ok(Store.page(rows, r));
    }

    private static JSONObject billOrders(Store st, StubServer.Req r) {
        JSONObject b = st.find("bills", "id", r.str("bid"));
        List<JSONObject> rows = new ArrayList<>();
        JSONArray ids = b == null || b.getIntValue("shopid") != r.shopId() ? new JSONArray() : b.getJSONArray("orderIds");
        for (int i = 0; i < ids.size(); i++) {
            JSONObject o = st.find("orders", "id", ids.get(i));
            if (o == null) continue;
            JSONObject row = new JSONObject(true);
            row.put("id", o.getIntValue("id"));
            row.put("groupcode", o.getString("groupCode"));
            row.put("code", o.getString("code"));
            row.put("status", o.getIntValue("status"));
            row.put("membername", o.getString("memberName"));
            row.put("createtime", o.getString("addOrderDate"));
            row.put("price", o.getDoubleValue("price"));
            row.put("freightFee", o.getDoubleValue("freightFee"));
            row.put("discount", o.getDoubleValue("discount"));
            row.put("actualpay", o.getDoubleValue("actualPay"));
            row.put("payType", o.getIntValue("payType"));
            rows.add(row);
        }
        return StubServer.ok(Store.page(rows, r));
    }
}
