/*
 * Stand-in for the backend's database: part of the backend replacement (see StubServer). One
 * fastjson JSONObject of JSONArray collections, loaded from seed.json (test resource
 * stubs/server/data), so tests can read back what the endpoints changed.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/** 描述：内存数据（由 seed.json 载入） */
class Store {

    final JSONObject data;

    private Store(JSONObject data) {
        this.data = data;
    }

    static Store load() throws IOException {
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                text = new String(StubServer.readAll(in), StandardCharsets.UTF_8);
            } else {
                text = new String(Files.readAllBytes(Paths.get("stubs/server/data/seed.json")), StandardCharsets.UTF_8);
            }
        }
        JSONObject d = JSON.parseObject(text, Feature.OrderedField);
        for (String k : new String[]{"tokens", "smsCodes", "uploads", "session"}) {
            if (d.getJSONObject(k) == null) {
                d.put(k, new JSONObject(true));
            }
        }
        // Seeded files are base64 text in seed.json; the store keeps bytes.
        JSONObject up = d.getJSONObject("uploads");
        for (String k : up.keySet()) {
            if (up.get(k) instanceof String) {
                up.put(k, Base64.getDecoder().decode(up.getString(k)));
            }
        }
        return new Store(d);
    }

    JSONArray list(String key) {
        JSONArray a = data.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            data.put(key, a);
        }
        return a;
    }

    /** Rows of a collection that belong to a shop (rows without shopid belong to every shop). */
    List<JSONObject> mine(String key, int shopId) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < list(key).size(); i++) {
            JSONObject o = list(key).getJSONObject(i);
            if (!o.containsKey("shopid") || o.getIntValue("shopid") == shopId) {
                out.add(o);
            }
        }
        return out;
    }

    JSONObject find(String key, String idKey, Object id) {
        if (id == null) {
            return null;
        }
        String s = String.valueOf(id).trim();
        for (int i = 0; i < list(key).size(); i++) {
            JSONObject o = list(key).getJSONObject(i);
            if (s.equals(o.getString(idKey))) {
                return o;
            }
        }
        return null;
    }

    int nextId(String key, String idKey) {
        int max = 0;
        for (int i = 0; i < list(key).size(); i++) {
            max = Math.max(max, list(key).getJSONObject(i).getIntValue(idKey));
        }
        return max + 1;
    }

    boolean remove(String key, String idKey, Object id) {
        JSONObject o = find(key, idKey, id);
        return o != null && list(key).remove(o);
    }

    /** Issues a token for the user (format "tk<userId>-<16 hex>"). */
    String issueToken(JSONObject user) {
        String token = "tk" + user.getIntValue("userId") + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        data.getJSONObject("tokens").put(token, user.getIntValue("userId"));
        data.getJSONObject("session").put("lastShopId", user.getIntValue("shopid"));
        return token;
    }

    /**
     * Finds the caller's user and shop from its token. Endpoints that send no token act on the
     * shop of the last login (else the first shop). Returns false when a token is required and
     * not known.
     */
    boolean resolve(StubServer.Req r, boolean needsToken) {
        Object userId = data.getJSONObject("tokens").get(r.str("token"));
        r.user = userId == null ? null : find("users", "userId", userId);
        if (r.user != null) {
            r.shop = find("shops", "id", r.user.get("shopid"));
        } else if (needsToken) {
            return false;
        } else {
            r.shop = find("shops", "id", data.getJSONObject("session").get("lastShopId"));
        }
        if (r.shop == null) {
            r.shop = list("shops").getJSONObject(0);
        }
        return true;
    }

    // ---------------------------------------------------------------- small helpers

    static JSONObject copy(JSONObject o) {
        return (JSONObject) o.clone();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** "yyyy-MM-dd" of a date text, or null when it does not parse (placeholders, ""). */
    static String day(String s) {
        if (s == null || s.trim().length() < 10) {
            return null;
        }
        String d = s.trim().substring(0, 10);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        try {
            f.parse(d);
            return d;
        } catch (ParseException e) {
            return null;
        }
    }

    /** Whether the date text lies in [from, to] by day; a bound that does not parse is ignored. */
    static boolean inDays(String date, String from, String to) {
        String f = day(from);
        String t = day(to);
        if (f == null && t == null) {
            return true;
        }
        String d = day(date);
        if (d == null) {
            return false;
        }
        return (f == null || d.compareTo(f) >= 0) && (t == null || d.compareTo(t) <= 0);
    }

    /** 1-based page of a list; size <= 0 means everything. */
    static JSONArray page(List<?> rows, int page, int size) {
        JSONArray out = new JSONArray();
        if (size <= 0) {
            out.addAll(rows);
            return out;
        }
        int from = (Math.max(page, 1) - 1) * size;
        for (int i = from; i < rows.size() && i < from + size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static JSONArray page(List<?> rows, StubServer.Req r) {
        int page = r.has("pageindex") ? r.intv("pageindex", 1) : r.intv("page", 1);
        int size = r.has("pagesize") ? r.intv("pagesize", 0) : r.intv("size", 0);
        return page(rows, page, size);
    }

    /** Promotion phase by its dates: 0 ended, 1 not started, 2 running (YjhdFragment checkStatus). */
    static int phase(String start, String end) {
        String n = now();
        if (end != null && !end.isEmpty() && end.compareTo(n) < 0) {
            return 0;
        }
        if (start != null && start.compareTo(n) > 0) {
            return 1;
        }
        return 2;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
