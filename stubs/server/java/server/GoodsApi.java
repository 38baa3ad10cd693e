/*
 * Stand-in for the backend's goods endpoints: part of the backend replacement (see StubServer).
 * Store keys: brands, classes (id, name, fatherid; 0 = top), goods (id = sku id, status 3 on sale /
 * 4 off sale, deleted, stock, batchnum, safetynum, detail, attrs[], attrimg, units[]).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** 描述：商品、分类、品牌、包装、属性 */
class GoodsApi {

    static void register(StubServer s, Store st) {
        s.route("/api/apps/product/getBrands", true, r -> getBrands(st, r));
        s.route("/api/apps/product/getClassByFid", true, r -> getClassByFid(st, r));
        s.route("/api/apps/product/getPros", true, r -> getPros(st, r));
        s.route("/api/apps/product/getProInfo", true, r -> getProInfo(st, r));
        s.route("/api/apps/product/updateStatus", true, r -> updateStatus(st, r));
        s.route("/api/apps/product/delete", true, r -> delete(st, r));
        s.route("/api/apps/product/updateUnit", true, r -> updateUnit(st, r));
        s.route("/api/apps/product/updateStock", true, r -> updateStock(st, r));
        s.route("/api/apps/product/updateAttr", true, r -> updateAttr(st, r));
        s.route("/api/apps/product/getSskuAttr", true, r -> {
            JSONObject g = goods(st, r, r.str("idStr"));
            JSONObject data = new JSONObject(true);
            data.put("attr", g == null ? new JSONArray() : attrs(g));
            return StubServer.ok(data);
        });
        s.route("/api/app/pro/getattrvbyid", true, r -> {
            JSONObject g = goods(st, r, r.str("sid"));
            return StubServer.ok(g == null ? new JSONArray() : attrs(g));
        });
        s.route("/api/apps/Activities/getSskuUnit", false, r -> getSskuUnit(st, r));
        s.route("/api/apps/product/getProDetail", true, r -> {
            JSONObject g = goods(st, r, r.str("id"));
            if (g == null) {
                return StubServer.fail(-1, "商品不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("id", g.getIntValue("id"));
            data.put("name", g.getString("name"));
            data.put("detail", g.getString("detail") == null ? "" : g.getString("detail"));
            return StubServer.ok(data);
        });
        s.route("/api/apps/product/updateProDetail", true, r -> {
            JSONObject g = goods(st, r, r.str("id"));
            if (g == null) {
                return StubServer.fail(-1, "商品不存在");
            }
            g.put("detail", r.params.getOrDefault("detail", ""));
            return StubServer.ok(null);
        });
    }

    /** A goods row of the caller's shop that is not deleted. */
    static JSONObject goods(Store st, StubServer.Req r, String id) {
        JSONObject g = st.find("goods", "id", id);
        return g == null || g.getIntValue("shopid") != r.shopId() || g.getBooleanValue("deleted") ? null : g;
    }

    static String brandname(Store st, JSONObject g) {
        JSONObject b = st.find("brands", "id", g.get("brandid"));
        return b == null ? "" : b.getString("name");
    }

    /** Class ids from the goods' class up to the top. */
    static List<String> classPath(Store st, JSONObject g) {
        List<String> ids = new ArrayList<>();
        JSONObject c = st.find("classes", "id", g.get("classid"));
        while (c != null && ids.size() < 10) {
            ids.add(0, c.getString("id"));
            c = st.find("classes", "id", c.get("fatherid"));
        }
        return ids;
    }

    static String fullpathname(Store st, JSONObject g) {
        StringBuilder sb = new StringBuilder();
        for (String id : classPath(st, g)) {
            sb.append(sb.length() == 0 ? "" : ">").append(st.find("classes", "id", id).getString("name"));
        }
        return sb.toString();
    }

    static JSONArray attrs(JSONObject g) {
        JSONArray a = g.getJSONArray("attrs");
        return a == null ? new JSONArray() : a;
    }

    private static JSONObject getBrands(Store st, StubServer.Req r) {
        Set<String> used = new LinkedHashSet<>();
        for (JSONObject g : st.mine("goods", r.shopId())) {
            if (!g.getBooleanValue("deleted")) {
                used.add(g.getString("brandid"));
            }
        }
        JSONArray out = new JSONArray();
        for (int i = 0; i < st.list("brands").size(); i++) {
            JSONObject b = st.list("brands").getJSONObject(i);
            if (used.contains(b.getString("id"))) {
                out.add(b);
            }
        }
        return StubServer.ok(out);
    }

    private static JSONObject getClassByFid(Store st, StubServer.Req r) {
        String fid = r.has("fatherid") ? r.str("fatherid") : "0";
        JSONArray out = new JSONArray();
        for (int i = 0; i < st.list("classes").size(); i++) {
            JSONObject c = st.list("classes").getJSONObject(i);
            if (fid.equals(c.getString("fatherid"))) {
                JSONObject o = new JSONObject(true);
                o.put("id", c.getIntValue("id"));
                o.put("name", c.getString("name"));
                out.add(o);
            }
        }
        return StubServer.ok(out);
    }

    static JSONObject listRow(Store st, StubServer.Req r, JSONObject g) {
        JSONObject o = new JSONObject(true);
        o.put("id", g.getIntValue("id"));
        o.put("name", g.getString("name"));
        o.put("pronum", g.getString("pronum"));
        o.put("stock", g.getIntValue("stock"));
        o.put("brandname", brandname(st, g));
        o.put("fullpathname", fullpathname(st, g));
        o.put("price", g.getDoubleValue("price"));
        o.put("imgurl", AccountApi.abs(r, g.getString("imgurl")));
        o.put("status", g.getIntValue("status"));
        return o;
    }

    private static JSONObject getPros(Store st, StubServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : st.mine("goods", r.shopId())) {
            if (g.getBooleanValue("deleted")) continue;
            if (r.has("status") && !"-1".equals(r.str("status")) && !r.str("status").equals(g.getString("status"))) continue;
            if (r.has("brandid") && !r.str("brandid").equals(g.getString("brandid"))) continue;
            if (r.has("classid") && !classPath(st, g).contains(r.str("classid"))) continue;
            if (r.has("name") && !g.getString("name").contains(r.str("name"))) continue;
            out.add(listRow(st, r, g));
        }
        return StubServer.ok(Store.page(out, r));
    }

    private static JSONObject getProInfo(Store st, StubServer.Req r) {
        JSONObject g = goods(st, r, r.str("id"));
        if (g == null) {
            return StubServer.fail(-1, "商品不存在");
        }
        JSONObject pro = new JSONObject(true);
        pro.put("id", g.getIntValue("id"));
        pro.put("skuid", g.getIntValue("id"));
        pro.put("name", g.getString("name"));
        pro.put("num", g.getString("pronum"));
        pro.put("stock", g.getIntValue("stock"));
        pro.put("price", g.getDoubleValue("price"));
        pro.put("imgurl", AccountApi.abs(r, g.getString("imgurl")));
        pro.put("safetynum", g.getIntValue("safetynum"));
        pro.put("batchnum", g.getString("batchnum"));
        JSONObject data = new JSONObject(true);
        data.put("pro", pro);
        data.put("brandname", brandname(st, g));
        data.put("fullpathname", fullpathname(st, g));
        data.put("units", g.getJSONArray("units"));
        return StubServer.ok(data);
    }

    private static JSONObject updateStatus(Store st, StubServer.Req r) {
        int status = r.intv("status", -1);
        List<JSONObject> hit = byIds(st, r, r.str("ids"));
        if (hit.isEmpty() || (status != 3 && status != 4)) {
            return StubServer.fail(-1, "商品操作失败");
        }
        for (JSONObject g : hit) {
            g.put("status", status);
        }
        return StubServer.ok(null);
    }

    private static JSONObject delete(Store st, StubServer.Req r) {
        List<JSONObject> hit = byIds(st, r, r.str("idStr"));
        if (hit.isEmpty()) {
            return StubServer.fail(-1, "商品操作失败");
        }
        for (JSONObject g : hit) {
            g.put("deleted", true);
        }
        return StubServer.ok(null);
    }

    private static List<JSONObject> byIds(Store st, StubServer.Req r, String ids) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : new HashSet<>(Arrays.asList(ids.split(",")))) {
            JSONObject g = goods(st, r, id);
            if (g != null) {
                out.add(g);
            }
        }
        return out;
    }

    private static JSONObject updateUnit(Store st, StubServer.Req r) {
        JSONObject g = goods(st, r, r.has("id") ? r.str("id") : r.str("skuid"));
        if (g == null || !r.has("unitparam")) {
            return StubServer.fail(-1, "价格数据修改失败");
        }
        JSONArray in = JSON.parseArray(r.str("unitparam"));
        JSONArray units = g.getJSONArray("units");
        for (int i = 0; i < in.size(); i++) {
            JSONObject p = in.getJSONObject(i);
            for (int j = 0; j < units.size(); j++) {
                JSONObject u = units.getJSONObject(j);
                if (u.getString("unitid").equals(p.getString("unitid"))) {
                    for (String k : new String[]{"unitcount", "mincount", "limitcount"}) {
                        if (p.containsKey(k)) u.put(k, p.getIntValue(k));
                    }
                    if (p.containsKey("price")) u.put("price", p.getDoubleValue("price"));
                }
            }
        }
        return StubServer.ok(null);
    }

    private static JSONObject updateStock(Store st, StubServer.Req r) {
        JSONObject g = goods(st, r, r.has("id") ? r.str("id") : r.str("skuid"));
        if (g == null) {
            return StubServer.fail(-1, "库存数据修改失败");
        }
        if (r.has("stock")) g.put("stock", r.intv("stock", g.getIntValue("stock")));
        if (r.has("safetynum")) g.put("safetynum", r.intv("safetynum", g.getIntValue("safetynum")));
        if (r.params.containsKey("batchnum")) g.put("batchnum", r.str("batchnum"));
        return StubServer.ok(null);
    }

    private static JSONObject updateAttr(Store st, StubServer.Req r) {
        JSONObject g = goods(st, r, r.str("id"));
        if (g == null) {
            return StubServer.fail(-1, "提交失败");
        }
        if (r.has("name")) g.put("name", r.str("name"));
        if (r.json != null && r.json.containsKey("attr")) {
            Object a = r.json.get("attr");
            g.put("attrs", a instanceof JSONArray ? a : JSON.parseArray(String.valueOf(a)));
            if (r.json.containsKey("attrimg")) g.put("attrimg", r.json.getString("attrimg"));
        }
        return StubServer.ok(null);
    }

    private static JSONObject getSskuUnit(Store st, StubServer.Req r) {
        JSONObject g = goods(st, r, r.str("sskuid"));
        JSONArray out = new JSONArray();
        JSONArray units = g == null ? new JSONArray() : g.getJSONArray("units");
        for (int i = 0; i < units.size(); i++) {
            JSONObject u = units.getJSONObject(i);
            JSONObject o = new JSONObject(true);
            o.put("unitid", u.getIntValue("unitid"));
            o.put("unitvalue", u.getString("unitvalue"));
            o.put("unitcount", u.getIntValue("unitcount"));
            o.put("price", u.getDoubleValue("price"));
            out.add(o);
        }
        return StubServer.ok(out);
    }
}
