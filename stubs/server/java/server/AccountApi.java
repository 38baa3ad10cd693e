/*
 * Stand-in for the backend's account, shop-info and upload endpoints: part of the backend
 * replacement (see StubServer). Store keys: users, tokens, smsCodes, shops, auths, brandAuths,
 * uploads (file name -> bytes, served by GET /upload/<name>).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

/** 描述：登录、账户、店铺信息、图片上传 */
class AccountApi {

    static final String UPLOAD_PREFIX = "/upload/";
    static final String[] IMG_KEYS = {"licenseimg", "bankimg", "certificateimg", "organizationimg", "insideimg", "realityimg"};
    private static final Random RANDOM = new Random();
    private static int uploadSeq;

    static void register(StubServer s, Store st) {
        s.route("/api/apps/user/toLogin", false, r -> toLogin(st, r));
        s.route("/api/app/sms/send", false, r -> smsSend(st, r));
        s.route("/api/apps/user/findPwd", false, r -> findPwd(st, r));
        s.route("/api/apps/user/getAccountInfo", true, r -> StubServer.ok(r.user.getString("mobile")));
        s.route("/api/apps/user/updatePwd", true, r -> updatePwd(r));
        s.route("/api/apps/shop/getShopInfo", true, r -> getShopInfo(r));
        s.route("/api/apps/shop/changeStatus", true, r -> changeStatus(r));
        s.route("/api/apps/shop/getCompanyInfo", true, r -> getCompanyInfo(st, r));
        s.route("/api/apps/shop/updateCompanyInfo", true, r -> updateCompanyInfo(st, r));
        s.route("/api/apps/shop/getSupplierInfo", true, r -> getSupplierInfo(st, r));
        s.route("/api/apps/shop/updateShopInfo", true, r -> updateShopInfo(st, r));
        s.route("/api/apps/shop/getBrandInfo", true, r -> StubServer.ok(new JSONArray(new java.util.ArrayList<>(st.mine("brandAuths", r.shopId())))));
        s.route("/api/app/img/upload", false, r -> upload(st, r));
    }

    /** Absolute URL for a stored image path ("/upload/x.png" -> "http://host/upload/x.png"). */
    static String abs(StubServer.Req r, String url) {
        return url != null && url.startsWith("/") ? "http://" + r.host + url : url;
    }

    private static JSONObject toLogin(Store st, StubServer.Req r) {
        JSONObject user = st.find("users", "username", r.str("username"));
        if (user == null || !user.getString("password").equals(r.str("pwd"))) {
            return StubServer.fail(-104, "用户名或密码错误");
        }
        if (user.getIntValue("state") == 1) {
            return StubServer.fail(-105, "该账户被锁定");
        }
        if (user.getIntValue("state") == 2) {
            return StubServer.fail(-106, "该账户未审核");
        }
        JSONObject data = new JSONObject(true);
        data.put("loginName", user.getString("loginName"));
        data.put("userId", user.getIntValue("userId"));
        data.put("shopid", user.getString("shopid"));
        data.put("username", user.getString("username"));
        JSONObject out = StubServer.ok(data);
        out.put("token", st.issueToken(user));
        return out;
    }

    private static JSONObject smsSend(Store st, StubServer.Req r) {
        if (!r.has("ph")) {
            return StubServer.fail(-1, "请输入手机号");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        st.data.getJSONObject("smsCodes").put(r.str("ph"), code);
        return StubServer.reply(0, "验证码已发送", code);
    }

    private static JSONObject findPwd(Store st, StubServer.Req r) {
        String mobile = r.str("mobile");
        JSONObject codes = st.data.getJSONObject("smsCodes");
        if (!r.has("sms") || !r.str("sms").equals(codes.getString(mobile))) {
            return StubServer.fail(-1, "验证码错误");
        }
        if (!r.has("password")) {
            return StubServer.fail(-1, "请输入新密码");
        }
        if (!r.str("password").equals(r.str("passwordagin"))) {
            return StubServer.fail(-1, "两次输入的密码不一致");
        }
        JSONObject user = st.find("users", "mobile", mobile);
        if (user == null) {
            return StubServer.fail(-1, "该手机号未注册");
        }
        user.put("password", r.str("password"));
        codes.remove(mobile);
        return StubServer.reply(0, "密码修改成功", null);
    }

    private static JSONObject updatePwd(StubServer.Req r) {
        if (!r.user.getString("password").equals(r.str("oldPwd"))) {
            return StubServer.fail(-104, "原密码错误");
        }
        if (!r.has("newPwd")) {
            return StubServer.fail(-1, "请输入新密码");
        }
        r.user.put("password", r.str("newPwd"));
        return StubServer.reply(0, "密码修改成功", null);
    }

    private static JSONObject getShopInfo(StubServer.Req r) {
        JSONObject shop = Store.copy(r.shop);
        shop.put("imgurl", abs(r, shop.getString("imgurl")));
        return StubServer.ok(shop);
    }

    private static JSONObject changeStatus(StubServer.Req r) {
        int status = r.intv("status", -1);
        if (status != 4 && status != 5) {
            return StubServer.fail(-1, "状态错误");
        }
        r.shop.put("status", status);
        return StubServer.ok(null);
    }

    private static JSONObject auth(Store st, StubServer.Req r) {
        for (JSONObject a : st.mine("auths", r.shopId())) {
            return a;
        }
        return null;
    }

    private static JSONObject getCompanyInfo(Store st, StubServer.Req r) {
        JSONObject a = auth(st, r);
        if (a == null) {
            return StubServer.fail(-201, "未找到该供应商信息");
        }
        JSONObject auth = Store.copy(a);
        // AuthBean declares the image fields as String here: send the first URL.
        for (String k : IMG_KEYS) {
            JSONArray l = a.getJSONArray(k);
            auth.put(k, l == null || l.isEmpty() ? "" : abs(r, l.getString(0)));
        }
        JSONObject shop = Store.copy(r.shop);
        shop.put("imgurl", abs(r, shop.getString("imgurl")));
        JSONObject data = new JSONObject(true);
        data.put("shop", shop);
        data.put("auth", auth);
        data.put("classlist", a.getString("classlist"));
        data.put("address", a.getString("address"));
        return StubServer.ok(data);
    }

    private static JSONObject updateCompanyInfo(Store st, StubServer.Req r) {
        JSONObject a = st.find("auths", "id", r.str("authid"));
        if (a == null || a.getIntValue("shopid") != r.shopId()) {
            return StubServer.fail(-201, "未找到该供应商信息");
        }
        String[][] map = {
                {"companyaddress", "companyadress"}, {"companymobile", "companytel"}, {"companyemail", "companyemail"},
                {"companyfox", "companyfox"}, {"postcode", "postcode"}, {"companydesc", "companydesc"},
                {"companyregaddress", "companyregaddress"}, {"companymarketingscope", "companymarketingscope"},
                {"companyregnum", "companyregnum"}, {"companycreationtime", "companycreationtime"},
                {"dobusinessbegintime", "dobusinessbegintime"}, {"dobusinessendtime", "dobusinessendtime"},
                {"pName", "principalname"}, {"pMobile", "principalmobile"}, {"pEmail", "principalemail"},
                {"fName", "legalman"}, {"fMobile", "legalmanphone"}};
        for (String[] m : map) {
            if (r.params.containsKey(m[0])) {
                a.put(m[1], r.str(m[0]));
            }
        }
        for (String k : new String[]{"companyregfund", "companysquare"}) {
            if (r.params.containsKey(k)) {
                a.put(k, r.intv(k, a.getIntValue(k)));
            }
        }
        if (r.params.containsKey("supporttel")) {
            r.shop.put("supporttel", r.str("supporttel"));
        }
        return StubServer.ok(null);
    }

    private static JSONObject getSupplierInfo(Store st, StubServer.Req r) {
        JSONObject a = auth(st, r);
        if (a == null) {
            return StubServer.fail(-201, "未找到该供应商信息");
        }
        JSONObject data = new JSONObject(true);
        data.put("id", a.getIntValue("id"));
        data.put("shopname", r.shop.getString("shopname"));
        for (String k : new String[]{"principalname", "principalmobile", "principalemail"}) {
            data.put(k, a.getString(k));
        }
        for (String k : IMG_KEYS) {
            JSONArray l = new JSONArray();
            JSONArray src = a.getJSONArray(k);
            for (int i = 0; src != null && i < src.size(); i++) {
                l.add(abs(r, src.getString(i)));
            }
            data.put(k, l);
        }
        return StubServer.ok(data);
    }

    private static JSONObject updateShopInfo(Store st, StubServer.Req r) {
        JSONObject a = st.find("auths", "id", r.str("authid"));
        if (a == null || a.getIntValue("shopid") != r.shopId()) {
            return StubServer.fail(-201, "未找到该供应商信息");
        }
        for (String k : IMG_KEYS) {
            if (r.has(k)) {
                JSONArray l = new JSONArray();
                l.add(r.str(k));
                a.put(k, l);
            }
        }
        String[][] map = {{"pName", "principalname"}, {"pMobile", "principalmobile"}, {"pEmail", "principalemail"}};
        for (String[] m : map) {
            if (r.params.containsKey(m[0])) {
                a.put(m[1], r.str(m[0]));
            }
        }
        return StubServer.ok(null);
    }

    private static JSONObject upload(Store st, StubServer.Req r) {
        byte[] file = r.files.get("Filedata");
        String field = "Filedata";
        if (file == null) {
            file = r.files.get("img");
            field = "img";
        }
        if (file == null && !r.files.isEmpty()) {
            field = r.files.keySet().iterator().next();
            file = r.files.get(field);
        }
        if (file == null || file.length == 0) {
            return StubServer.fail(-1, "没有文件");
        }
        String orig = r.fileNames.getOrDefault(field, "");
        String ext = orig.lastIndexOf('.') >= 0 ? orig.substring(orig.lastIndexOf('.')) : ".png";
        String name = System.currentTimeMillis() + "_" + (++uploadSeq) + ext;
        st.data.getJSONObject("uploads").put(name, file);
        JSONArray data = new JSONArray();
        data.add("http://" + r.host + UPLOAD_PREFIX + name);
        return StubServer.ok(data);
    }

    static void serveUpload(Store st, HttpExchange ex, String path) throws IOException {
        byte[] b;
        synchronized (st) {
            b = (byte[]) st.data.getJSONObject("uploads").get(path.substring(UPLOAD_PREFIX.length()));
        }
        if (b == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String p = path.toLowerCase();
        ex.getResponseHeaders().set("Content-Type", p.endsWith(".png") ? "image/png"
                : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
        ex.close();
    }
}
