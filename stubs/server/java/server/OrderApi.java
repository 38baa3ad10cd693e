/*
 * Stand-in for the backend's order, delivery and order-search endpoints: part of the backend
 * replacement (see StubServer). Store keys: orders (rows with children[]; status 0-10, thstatus
 * -1 none / 0 return pending / 50 agreed / 52 refused / 9 done, arbstatus -1 none / 0 pending /
 * 9, 50, 52 arbitrated; clerkId, clerkname, allotDate; children[].lotnum), clerks.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/** 描述：订单、派送、订单搜索 */
class OrderApi {

    static void register(StubServer s, Store st) {
        s.route("/api/apps/order/orderDCLNewInfo", true, r -> list(st, r, o -> o.getIntValue("status") == 1, false));
        s.route("/api/apps/order/orderAccInfo", true, r -> list(st, r, o -> o.getIntValue("status") == 2, false));
        s.route("/api/apps/order/orderJXZInfo", true, r -> list(st, r, o -> status(o, 3, 4, 8), false));
        s.route("/api/apps/order/orderYwcInfo", true, r -> list(st, r, o -> status(o, 9, 10), false));
        s.route("/api/apps/order/slOrder", true, r -> slOrder(st, r));
        s.route("/api/apps/order/inputBatch", true, r -> inputBatch(st, r));
        s.route("/api/apps/order/clerklist", true, r -> StubServer.ok(Store.page(st.mine("clerks", r.shopId()), r)));
        s.route("/api/apps/order/clerkDistribution", false, r -> clerkDistribution(st, r));
        s.route("/api/apps/order/orderDCLTKDInfo", true, r -> "2".equals(r.str("type"))
                ? list(st, r, o -> o.getIntValue("thstatus") == 0, true)
                : list(st, r, o -> o.getIntValue("status") == 5, false));
        s.route("/api/apps/order/orderCLQXInfo", true, r -> orderCLQXInfo(st, r));
        s.route("/api/apps/order/orderYQXInfo", true, r -> {
            String t = r.str("type");
            return list(st, r, o -> "0".equals(t) ? status(o, 7) : "1".equals(t) ? status(o, 6) : status(o, 6, 7), false);
        });
        s.route("/api/apps/order/orderThInfo", true, r -> {
            int want = thCode(r.str("type"));
            return list(st, r, o -> o.getIntValue("thstatus") > 0 && (want < 0 || o.getIntValue("thstatus") == want), true);
        });
        s.route("/api/apps/order/arbitrateOrder", true, r -> list(st, r, o -> o.getIntValue("arbstatus") == 0, false));
        s.route("/api/apps/order/arbitrateProcessed", true, r -> arbitrated(st, r));
        s.route("/api/apps/search/searchOrderList", true, r -> search(st, r));
    }

    static boolean status(JSONObject o, int... codes) {
        int s = o.getIntValue("status");
        for (int c : codes) {
            if (s == c) {
                return true;
            }
        }
        return false;
    }

    /** orderThInfo type (radio index) -> return state: 0 refused (52), 1 agreed (50), 2 done (9). */
    private static int thCode(String type) {
        switch (type) {
            case "0": return 52;
            case "1": return 50;
            case "2": return 9;
            default: return -1;
        }
    }

    /** The shop's orders, newest first. */
    static List<JSONObject> orders(Store st, int shopId) {
        List<JSONObject> l = st.mine("orders", shopId);
        l.sort((a, b) -> String.valueOf(b.getString("addOrderDate")).compareTo(String.valueOf(a.getString("addOrderDate"))));
        return l;
    }

    /** An order as a reply row (copy; image URLs absolute; return rows show the return state). */
    static JSONObject row(StubServer.Req r, JSONObject o, boolean asReturn) {
        JSONObject c = Store.copy(o);
        JSONArray kids = new JSONArray();
        JSONArray src = o.getJSONArray("children");
        for (int i = 0; src != null && i < src.size(); i++) {
            JSONObject k = Store.copy(src.getJSONObject(i));
            k.put("productimg", AccountApi.abs(r, k.getString("productimg")));
            kids.add(k);
        }
        c.put("children", kids);
        if (asReturn) {
            c.put("status", o.getIntValue("thstatus"));
            c.put("cancelTime", o.getString("thTime"));
            c.put("cancelReason", o.getString("thReason"));
        }
        return c;
    }

    private static JSONObject list(Store st, StubServer.Req r, Predicate<JSONObject> which, boolean asReturn) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : orders(st, r.shopId())) {
            if (which.test(o)) {
                out.add(row(r, o, asReturn));
            }
        }
        return StubServer.ok(Store.page(out, r));
    }

    private static JSONObject arbitrated(Store st, StubServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : orders(st, r.shopId())) {
            int a = o.getIntValue("arbstatus");
            if (a == 9 || a == 50 || a == 52) {
                JSONObject c = row(r, o, false);
                c.put("status", a);
                out.add(c);
            }
        }
        return StubServer.ok(Store.page(out, r));
    }

    private static JSONObject order(Store st, StubServer.Req r, String id) {
        JSONObject o = st.find("orders", "id", id);
        return o != null && o.getIntValue("shopid") == r.shopId() ? o : null;
    }

    private static JSONObject slOrder(Store st, StubServer.Req r) {
        JSONObject o = order(st, r, r.str("orderid"));
        if (o == null || o.getIntValue("status") != 1) {
            return StubServer.fail(-1, "该订单不能接单");
        }
        o.put("status", 2);
        o.put("acceptDate", Store.now());
        return StubServer.ok(null);
    }

    private static JSONObject inputBatch(Store st, StubServer.Req r) {
        JSONObject body = r.json == null ? new JSONObject() : r.json;
        JSONObject o = order(st, r, body.getString("orderid"));
        if (o == null || o.getIntValue("status") != 2) {
            return StubServer.fail(-1, "该订单不能出库");
        }
        JSONArray items = body.getJSONArray("detailList");
        JSONArray kids = o.getJSONArray("children");
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject it = items.getJSONObject(i);
            for (int j = 0; j < kids.size(); j++) {
                if (kids.getJSONObject(j).getIntValue("id") == it.getIntValue("id")) {
                    kids.getJSONObject(j).put("lotnum", it.getString("lotnum"));
                }
            }
        }
        o.put("status", 4);
        return StubServer.ok(null);
    }

    private static JSONObject clerkDistribution(Store st, StubServer.Req r) {
        JSONObject o = order(st, r, r.str("orderId"));
        JSONObject clerk = st.find("clerks", "id", r.str("clerkId"));
        if (o == null || clerk == null || !status(o, 3, 4)) {
            return StubServer.fail(-1, "该订单不能指派");
        }
        o.put("clerkId", clerk.getIntValue("id"));
        o.put("clerkname", clerk.getString("name"));
        o.put("contact", clerk.getString("contact"));
        o.put("allotDate", Store.now());
        o.put("senddate", Store.now());
        o.put("status", 8);
        return StubServer.ok(null);
    }

    private static JSONObject orderCLQXInfo(Store st, StubServer.Req r) {
        JSONObject o = order(st, r, r.str("num"));
        boolean agree = "0".equals(r.str("status"));
        if (o == null || (!agree && !"1".equals(r.str("status")))) {
            return StubServer.fail(-1, "提交失败");
        }
        if ("1".equals(r.str("type"))) {
            if (o.getIntValue("status") != 5) {
                return StubServer.fail(-1, "该订单没有取消申请");
            }
            o.put("status", agree ? 6 : 7);
            return StubServer.ok(null);
        }
        if (!"2".equals(r.str("type"))) {
            return StubServer.fail(-1, "类型错误");
        }
        if (o.getIntValue("thstatus") != 0 && !status(o, 9, 10)) {
            return StubServer.fail(-1, "该订单不能退货");
        }
        Set<String> ids = new HashSet<>(Arrays.asList(r.str("orderdetailids").split(",")));
        JSONArray kids = o.getJSONArray("children");
        for (int j = 0; j < kids.size(); j++) {
            if (ids.contains(kids.getJSONObject(j).getString("id"))) {
                kids.getJSONObject(j).put("thflag", 1);
            }
        }
        if (o.getIntValue("thstatus") != 0) {
            o.put("thTime", Store.now());
            o.put("thReason", "商家发起退货");
        }
        o.put("thstatus", agree ? 50 : 52);
        o.put("hasth", 1);
        return StubServer.ok(null);
    }

    private static JSONObject search(Store st, StubServer.Req r) {
        int status = r.has("status") ? r.intv("status", -1) : -1;
        int paytype = r.has("paytype") ? r.intv("paytype", -1) : -1;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : orders(st, r.shopId())) {
            if (status != -1 && o.getIntValue("status") != status) continue;
            if (paytype != -1 && o.getIntValue("payType") != paytype) continue;
            if (!o.getString("code").contains(r.str("code"))) continue;
            if (!Store.inDays(o.getString("addOrderDate"), r.str("start"), r.str("end"))) continue;
            if (!Store.inDays(o.getString("senddate"), r.str("sendstart"), r.str("sendend"))) continue;
            if (!Store.inDays(o.getString("payDate"), r.str("paybegin"), r.str("payend"))) continue;
            if (!Store.inDays(o.getString("allotDate"), r.str("allotbegin"), r.str("allotend"))) continue;
            out.add(row(r, o, false));
        }
        return StubServer.ok(Store.page(out, r));
    }
}
