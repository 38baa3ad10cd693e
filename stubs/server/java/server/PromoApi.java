/*
 * Stand-in for the backend's promotion endpoints (coupons, packages, full-cut, full-gift and its
 * gifts): part of the backend replacement (see StubServer). Store keys: coupons, couponUsers
 * (couponId, memberId, gettime, usetime, used, expired, orderId), levels, members, packages,
 * packageLinks (ID 9001+, packageId, skuID, ...), packageAreas, fullcuts, fullgifts, gifts (actid).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** 描述：优惠券、组合商品、满减、满赠及赠品 */
class PromoApi {

    static void register(StubServer s, Store st) {
        s.route("/api/apps/Activities/couponList", true, r -> promoList(st, r, "coupons", "providetime"));
        s.route("/api/apps/Activities/updateCoupon", true, r -> updateCoupon(st, r));
        s.route("/api/apps/Activities/couponUser", true, r -> couponUser(st, r));
        s.route("/api/apps/Activities/getLevelList", false, r -> StubServer.ok(st.list("levels")));
        s.route("/api/apps/Activities/packageList", true, r -> packageList(st, r));
        s.route("/api/apps/Activities/updatePackage", true, r -> updatePackage(st, r));
        s.route("/api/apps/Activities/deletePackage", false, r -> deletePackage(st, r));
        s.route("/api/apps/Activities/sskuPackage", false, r -> StubServer.ok(links(st, r.str("packageid"))));
        s.route("/api/apps/Activities/addSkuPackage", true, r -> saveLink(st, r, null));
        s.route("/api/apps/Activities/updateSkuPackage", true, r -> {
            JSONObject l = st.find("packageLinks", "ID", r.str("id"));
            return l == null ? StubServer.fail(-1, "关联商品修改失败") : saveLink(st, r, l);
        });
        s.route("/api/apps/Activities/deleteSkuPackage", false, r -> st.remove("packageLinks", "ID", r.str("id"))
                ? StubServer.ok(null) : StubServer.fail(-1, "关联商品删除失败"));
        s.route("/api/apps/Activities/packarea", false, r -> {
            JSONArray out = new JSONArray();
            for (int i = 0; i < st.list("packageAreas").size(); i++) {
                JSONObject a = st.list("packageAreas").getJSONObject(i);
                if (r.str("packid").equals(a.getString("packageId"))) out.add(a);
            }
            return StubServer.ok(out);
        });
        s.route("/api/apps/Activities/fullCutList", true, r -> promoList(st, r, "fullcuts", "starttime"));
        s.route("/api/apps/Activities/updateFullcut", true, r -> updateAct(st, r, "fullcuts"));
        s.route("/api/apps/Activities/deleteFullcut", true, r -> deleteOwn(st, r, "fullcuts"));
        s.route("/api/apps/Activities/giftList", true, r -> promoList(st, r, "fullgifts", "starttime"));
        s.route("/api/apps/Activities/updateFullgift", true, r -> updateAct(st, r, "fullgifts"));
        s.route("/api/apps/Activities/deleteFullgift", true, r -> {
            JSONObject out = deleteOwn(st, r, "fullgifts");
            if (out.getIntValue("code") == 0) {
                st.list("gifts").removeIf(g -> r.str("id").equals(((JSONObject) g).getString("actid")));
            }
            return out;
        });
        s.route("/api/apps/Activities/getGiftList", false, r -> {
            JSONArray out = new JSONArray();
            for (int i = 0; i < st.list("gifts").size(); i++) {
                JSONObject g = st.list("gifts").getJSONObject(i);
                if (r.str("actid").equals(g.getString("actid"))) out.add(g);
            }
            return StubServer.ok(out);
        });
        s.route("/api/apps/Activities/addGift", true, r -> addGift(st, r));
        s.route("/api/apps/Activities/changeCount", false, r -> {
            JSONObject g = st.find("gifts", "id", r.str("id"));
            if (g == null) {
                return StubServer.fail(-1, "赠品编辑失败");
            }
            if (r.has("count")) g.put("fcount", r.intv("count", g.getIntValue("fcount")));
            if (r.has("kCount")) g.put("count", r.intv("kCount", g.getIntValue("count")));
            return StubServer.ok(null);
        });
        s.route("/api/apps/Activities/deleteGift", true, r -> st.remove("gifts", "id", r.str("id"))
                ? StubServer.ok(null) : StubServer.fail(-1, "赠品删除失败"));
        s.route("/api/apps/Activities/getGiftCoupon", true, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : st.mine("coupons", r.shopId())) {
                JSONObject o = new JSONObject(true);
                o.put("id", c.getIntValue("id"));
                o.put("couponname", c.getString("couponname"));
                out.add(o);
            }
            return StubServer.ok(out);
        });
    }

    /** A promotion list filtered by checkStatus (0 ended, 1 not started, 2 running), newest first. */
    private static JSONObject promoList(Store st, StubServer.Req r, String key, String startKey) {
        int check = r.has("checkStatus") ? r.intv("checkStatus", -1) : -1;
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> rows = st.mine(key, r.shopId());
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject o = rows.get(i);
            if (check < 0 || Store.phase(o.getString(startKey), o.getString("endtime")) == check) {
                out.add(o);
            }
        }
        return StubServer.ok(Store.page(out, r));
    }

    private static JSONObject deleteOwn(Store st, StubServer.Req r, String key) {
        JSONObject o = st.find(key, "id", r.str("id"));
        if (o == null || o.getIntValue("shopid") != r.shopId()) {
            return StubServer.fail(-1, "删除失败");
        }
        st.list(key).remove(o);
        return StubServer.ok(null);
    }

    /** Whether the goods is in another unfinished goods coupon, full-cut or full-gift. */
    private static boolean busy(Store st, int shopId, int goodsId, String key, int selfId) {
        String[][] kinds = {{"coupons", "usetypeid", "providetime"}, {"fullcuts", "spuid", "starttime"}, {"fullgifts", "spuid", "starttime"}};
        for (String[] k : kinds) {
            for (JSONObject o : st.mine(k[0], shopId)) {
                if (k[0].equals(key) && o.getIntValue("id") == selfId) continue;
                boolean goodsType = k[0].equals("coupons") ? o.getIntValue("couponusetype") == 0 : o.getIntValue("usetype") != 0;
                if (goodsType && o.getIntValue(k[1]) == goodsId && Store.phase(o.getString(k[2]), o.getString("endtime")) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String number(String prefix, int id) {
        return prefix + Store.now().substring(0, 10).replace("-", "") + String.format("%04d", id);
    }

    private static JSONObject target(Store st, StubServer.Req r, String key) {
        if ("1".equals(r.str("type"))) {
            JSONObject o = st.find(key, "id", r.str("id"));
            return o != null && o.getIntValue("shopid") == r.shopId() ? o : null;
        }
        JSONObject o = new JSONObject(true);
        o.put("id", st.nextId(key, "id"));
        o.put("shopid", r.shopId());
        o.put("createtime", Store.now());
        return o;
    }

    private static void add(Store st, String key, JSONObject o) {
        if (!st.list(key).contains(o)) {
            st.list(key).add(o);
        }
    }

    private static JSONObject updateCoupon(Store st, StubServer.Req r) {
        JSONObject c = target(st, r, "coupons");
        if (c == null || !r.has("name")) {
            return StubServer.fail(-1, "优惠券保存失败");
        }
        int usetype = r.intv("usetype", 2);
        int goodsId = r.intv("usetypeid", 0);
        if (usetype == 0 && goodsId > 0 && busy(st, r.shopId(), goodsId, "coupons", c.getIntValue("id"))) {
            return StubServer.fail(-111, "该商品已添加其他活动");
        }
        c.put("couponnum", c.containsKey("couponnum") ? c.getString("couponnum") : number("YHQ", c.getIntValue("id")));
        c.put("couponname", r.str("name"));
        c.put("facevalue", r.dbl("facevalue", 0));
        c.put("conponcount", r.intv("count", 0));
        c.put("couponusetype", usetype);
        c.put("proUnitID", r.intv("unitstype", 0));
        c.put("coupontype", r.intv("coupontype", 0));
        c.put("fullreductionvalue", r.intv("mjprice", 0));
        c.put("status", r.intv("status", 0));
        c.put("endday", r.intv("endday", 0));
        c.put("getuserlevel", r.intv("userlevel", 0));
        c.put("gettype", r.intv("gettype", 0));
        c.put("getcount", r.intv("getcount", 0));
        c.put("usetypeid", usetype == 0 ? goodsId : 0);
        JSONObject g = usetype == 0 ? GoodsApi.goods(st, r, String.valueOf(goodsId)) : null;
        c.put("spuname", g == null ? "" : g.getString("name"));
        c.put("providetime", r.str("starttime"));
        c.put("endtime", r.str("endtime"));
        c.put("shopname", r.shop.getString("shopname"));
        add(st, "coupons", c);
        return StubServer.ok(null);
    }

    private static JSONObject couponUser(Store st, StubServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < st.list("couponUsers").size(); i++) {
            JSONObject u = st.list("couponUsers").getJSONObject(i);
            if (!r.str("id").equals(u.getString("couponId"))) continue;
            JSONObject m = st.find("members", "id", u.get("memberId"));
            JSONObject o = Store.copy(u);
            o.put("username", m == null ? "" : m.getString("username"));
            o.put("email", m == null ? "" : m.getString("email"));
            o.put("mobile", m == null ? "" : m.getString("mobile"));
            o.put("gettimestr", u.getString("gettime"));
            o.put("usetimestr", u.getString("usetime") == null ? "" : u.getString("usetime"));
            out.add(o);
        }
        return StubServer.ok(Store.page(out, r));
    }

    static JSONArray links(Store st, String packageId) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < st.list("packageLinks").size(); i++) {
            JSONObject l = st.list("packageLinks").getJSONObject(i);
            if (packageId.equals(l.getString("packageId"))) out.add(l);
        }
        return out;
    }

    private static JSONObject packageList(Store st, StubServer.Req r) {
        JSONObject out = promoList(st, r, "packages", "starttime");
        JSONArray rows = new JSONArray();
        for (Object o : out.getJSONArray("data")) {
            JSONObject p = Store.copy((JSONObject) o);
            JSONArray ls = links(st, p.getString("id"));
            double price = 0, old = 0;
            for (int i = 0; i < ls.size(); i++) {
                JSONObject l = ls.getJSONObject(i);
                price += l.getDoubleValue("skuPackPrice") * l.getIntValue("procount");
                old += l.getDoubleValue("skuPrice") * l.getIntValue("procount");
            }
            p.put("counts", ls.size());
            p.put("price", Store.round2(price));
            p.put("oldprice", Store.round2(old));
            rows.add(p);
        }
        out.put("data", rows);
        return out;
    }

    private static JSONObject updatePackage(Store st, StubServer.Req r) {
        JSONObject p = target(st, r, "packages");
        if (p == null || !r.has("name")) {
            return StubServer.fail(-1, "组合商品保存失败");
        }
        p.put("num", p.containsKey("num") ? p.getString("num") : number("ZH", p.getIntValue("id")));
        p.put("name", r.str("name"));
        p.put("count", r.intv("count", 0));
        p.put("starttime", r.str("starttime"));
        p.put("endtime", r.str("endtime"));
        p.put("orderby", r.str("orderby"));
        p.put("status", r.intv("status", 0));
        add(st, "packages", p);
        return StubServer.ok(null);
    }

    private static JSONObject deletePackage(Store st, StubServer.Req r) {
        JSONObject out = deleteOwn(st, r, "packages");
        if (out.getIntValue("code") == 0) {
            st.list("packageLinks").removeIf(l -> r.str("id").equals(((JSONObject) l).getString("packageId")));
            st.list("packageAreas").removeIf(l -> r.str("id").equals(((JSONObject) l).getString("packageId")));
        }
        return out;
    }

    private static JSONObject saveLink(Store st, StubServer.Req r, JSONObject l) {
        JSONObject p = st.find("packages", "id", r.str("packageid"));
        JSONObject g = GoodsApi.goods(st, r, r.str("skuid"));
        if (p == null || g == null) {
            return StubServer.fail(-1, "关联商品保存失败");
        }
        if (l == null) {
            l = new JSONObject(true);
            l.put("ID", Math.max(9001, st.nextId("packageLinks", "ID")));
            l.put("packageId", p.getIntValue("id"));
            st.list("packageLinks").add(l);
        }
        JSONObject unit = null;
        JSONArray units = g.getJSONArray("units");
        for (int i = 0; i < units.size(); i++) {
            if (units.getJSONObject(i).getString("unitid").equals(r.str("unitstype"))) unit = units.getJSONObject(i);
        }
        l.put("skuID", g.getIntValue("id"));
        l.put("skuNum", g.getString("pronum"));
        l.put("skuName", g.getString("name"));
        l.put("skuPrice", g.getDoubleValue("price"));
        l.put("skuPackPrice", r.dbl("price", 0));
        l.put("procount", r.intv("procount", 1));
        l.put("proUnitId", unit == null ? 0 : unit.getIntValue("unitid"));
        l.put("unitvalue", unit == null ? "" : unit.getString("unitvalue"));
        return StubServer.ok(null);
    }

    private static JSONObject updateAct(Store st, StubServer.Req r, String key) {
        JSONObject a = target(st, r, key);
        if (a == null || !r.has("name")) {
            return StubServer.fail(-1, "活动保存失败");
        }
        int usetype = r.intv("acttype", 0);
        int goodsId = r.intv("spuid", 0);
        if (usetype != 0 && goodsId > 0 && busy(st, r.shopId(), goodsId, key, a.getIntValue("id"))) {
            return StubServer.fail(-111, "该商品已添加其他活动");
        }
        a.put("actnum", a.containsKey("actnum") ? a.getString("actnum") : number(key.equals("fullcuts") ? "MJ" : "MZ", a.getIntValue("id")));
        a.put("actname", r.str("name"));
        a.put("usetype", usetype);
        a.put("fullvalue", r.dbl("fullprice", 0));
        if (key.equals("fullcuts")) a.put("subvalue", r.dbl("subprice", 0));
        a.put("count", r.intv("count", 0));
        a.put("stock", r.intv("stock", 0));
        JSONObject g = usetype != 0 ? GoodsApi.goods(st, r, String.valueOf(goodsId)) : null;
        a.put("spuid", g == null ? 0 : goodsId);
        a.put("spuname", g == null ? "" : g.getString("name"));
        a.put("proUnitID", r.intv("unitstype", 0));
        a.put("starttime", r.str("start"));
        a.put("endtime", r.str("end"));
        a.put("status", r.intv("status", 0));
        add(st, key, a);
        return StubServer.ok(null);
    }

    private static JSONObject addGift(Store st, StubServer.Req r) {
        JSONObject act = st.find("fullgifts", "id", r.str("actid"));
        if (act == null || act.getIntValue("shopid") != r.shopId()) {
            return StubServer.fail(-1, "赠品添加失败");
        }
        int type = r.intv("givetype", 0);
        for (int i = 0; i < st.list("gifts").size(); i++) {
            JSONObject g = st.list("gifts").getJSONObject(i);
            if (r.str("actid").equals(g.getString("actid")) && g.getIntValue("giftType") == type && r.str("giveid").equals(g.getString("giveid"))) {
                return StubServer.fail(-106, "该赠品已添加");
            }
        }
        JSONObject gift = new JSONObject(true);
        gift.put("id", st.nextId("gifts", "id"));
        gift.put("actid", act.getIntValue("id"));
        gift.put("giftType", type);
        gift.put("giveid", r.intv("giveid", 0));
        if (type == 0) {
            JSONObject c = st.find("coupons", "id", r.str("giveid"));
            if (c == null) return StubServer.fail(-1, "赠品添加失败");
            gift.put("num", c.getString("couponnum"));
            gift.put("name", c.getString("couponname"));
            gift.put("price", c.getDoubleValue("facevalue"));
            gift.put("unitvalue", "张");
        } else {
            JSONObject g = GoodsApi.goods(st, r, r.str("giveid"));
            if (g == null) return StubServer.fail(-1, "赠品添加失败");
            gift.put("num", g.getString("pronum"));
            gift.put("name", g.getString("name"));
            gift.put("price", g.getDoubleValue("price"));
            String uv = "";
            JSONArray units = g.getJSONArray("units");
            for (int i = 0; i < units.size(); i++) {
                if (units.getJSONObject(i).getString("unitid").equals(r.str("unitstype"))) uv = units.getJSONObject(i).getString("unitvalue");
            }
            gift.put("unitvalue", uv);
            gift.put("unitid", r.intv("unitstype", 0));
        }
        gift.put("fcount", r.intv("count", 0));
        gift.put("count", r.intv("givecount", 0));
        st.list("gifts").add(gift);
        return StubServer.ok(null);
    }
}
