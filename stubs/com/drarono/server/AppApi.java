// Stands in for the app server's business calls (mvp.model.api.service.AppService): each one reads or
// changes the Store, so what a call writes shows in later reads.
package com.drarono.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.imageio.ImageIO;

import static com.drarono.server.AppServer.Call;
import static com.drarono.server.AppServer.Refused;
import static com.drarono.server.AppServer.arr;
import static com.drarono.server.AppServer.now;
import static com.drarono.server.AppServer.today;
import static com.drarono.server.Store.str;

class AppApi {

    private final AppServer srv;
    private final Store db;

    private AppApi(AppServer srv) {
        this.srv = srv;
        this.db = srv.store;
    }

    static void install(AppServer srv) {
        AppApi a = new AppApi(srv);
        a.account();
        a.credit();
        a.materials();
        a.stage();
        a.finance();
        a.dealers();
        a.payment();
        a.collection();
        a.jzg();
    }

    // ---- shared helpers ----

    /** One page (1-based "page", "size" or "pagesize", 10 by default) of rows: {list, page, size, total}. */
    static JsonObject page(Call c, List<JsonObject> rows) {
        int page = Math.max(1, c.num("page", 1));
        int size = Math.max(1, c.num("size", c.num("pagesize", 10)));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) list.add(flat(rows.get(i)));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("page", String.valueOf(page));
        o.addProperty("size", String.valueOf(size));
        o.addProperty("total", String.valueOf(rows.size()));
        return o;
    }

    /** A row as a list shows it: its plain values, without the stored documents and lists. */
    static JsonObject flat(JsonObject row) {
        JsonObject o = new JsonObject();
        for (String k : row.keySet()) if (row.get(k).isJsonPrimitive()) o.add(k, row.get(k));
        return o;
    }

    /** Rows of a collection matching the call's keyword (any value contains it) and exact filters. */
    List<JsonObject> rows(Call c, String name, String... filters) {
        String kw = c.q("keyword");
        List<JsonObject> out = db.find(name, o -> kw == null || kw.isEmpty() || o.toString().contains(kw));
        // newest first
        java.util.Collections.reverse(out);
        for (int i = 0; i < filters.length; i += 2) {
            String want = c.q(filters[i]);
            String field = filters[i + 1];
            if (want == null || want.isEmpty() || want.equals("0")) continue;
            Set<String> set = new HashSet<>(Arrays.asList(want.split(",")));
            out.removeIf(o -> !set.contains(String.valueOf(str(o, field))));
        }
        return out;
    }

    /** The row with the call's order_id, refused when there is none. */
    JsonObject order(Call c, String name) {
        return need(name, "order_id", c.need("order_id"));
    }

    JsonObject need(String name, String key, String value) {
        JsonObject o = db.one(name, key, value);
        if (o == null) throw new Refused(400, "记录不存在");
        return o;
    }

    static void merge(JsonObject into, JsonObject from) {
        for (String k : from.keySet()) into.add(k, from.get(k).deepCopy());
    }

    static JsonObject obj(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonObject()) throw new Refused(400, "缺少参数 " + key);
        return o.getAsJsonObject(key);
    }

    static String field(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.trim().isEmpty()) throw new Refused(400, "缺少参数 " + key);
        return v;
    }

    static JsonObject kv(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else o.addProperty((String) kv[i], v == null ? "" : String.valueOf(v));
        }
        return o;
    }

    static JsonObject listOf(JsonElement list) {
        return kv("list", list == null ? new JsonArray() : list);
    }

    /** Reserves an order id the app then writes under. */
    JsonObject newOrderId(String prefix) {
        return kv("order_id", db.newId(prefix));
    }

    void log(JsonObject order, Call c, String title, String msg) {
        if (!order.has("work_flow")) order.add("work_flow", new JsonArray());
        order.getAsJsonArray("work_flow").add(kv("title", title, "name", str(c.user, "name"), "create_time", now(), "msg", msg));
    }

    // ---- account, home, dictionaries, messages, versions ----

    private void account() {
        srv.open("/app/auth/login", "/app/auth/codeLogin", "/pub/sendSms", "/app/auth/forgetPassword", "/app/version",
                "/getapiconfig.js");
        srv.post("/app/auth/login", c -> {
            JsonObject u = db.one("users", "mobile", c.need("mobile"));
            if (u == null || !field(u, "password").equalsIgnoreCase(c.need("password"))) throw new Refused(400, "手机号或密码错误");
            return kv("token", srv.newToken(u), "gtAlias", str(u, "gtAlias"));
        });
        srv.post("/pub/sendSms", c -> {
            String mobile = c.need("mobile");
            if ("3".equals(c.q("type")) && db.one("users", "mobile", mobile) == null) throw new Refused(400, "该手机号未注册");
            JsonObject sms = db.one("sms", "mobile", mobile);
            if (sms == null) sms = db.insert("sms", kv("mobile", mobile));
            sms.addProperty("code", String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            return null;
        });
        srv.post("/app/auth/codeLogin", c -> {
            JsonObject u = smsUser(c);
            return kv("token", srv.newToken(u), "gtAlias", str(u, "gtAlias"));
        });
        srv.post("/app/auth/forgetPassword", c -> {
            smsUser(c).addProperty("password", c.need("new_password"));
            return null;
        });
        srv.get("/app/admin/detail", c -> {
            JsonObject u = c.user.deepCopy();
            u.remove("password");
            return u;
        });
        srv.post("/app/admin/editavatar", c -> {
            c.user.addProperty("header_url", c.need("header_url"));
            return null;
        });
        srv.get("/app/admin/getCompanyList", c -> listOf(arr(db.find("merchants",
                m -> c.user.getAsJsonArray("merchants").contains(m.get("value"))))));
        srv.post("/app/admin/changeCompany", c -> {
            String id = c.need("merchant_id");
            if (!c.user.getAsJsonArray("merchants").contains(AppServer.s(id))) throw new Refused(400, "无权切换到该公司");
            c.user.addProperty("merchant_id", id);
            srv.tokens.remove(c.token());
            return kv("token", srv.newToken(c.user), "gtAlias", str(c.user, "gtAlias"));
        });
        srv.post("/app/admin/editpwd", c -> {
            if (!field(c.user, "password").equalsIgnoreCase(c.need("oldPwd"))) throw new Refused(400, "原密码错误");
            c.user.addProperty("password", c.need("password"));
            return null;
        });
        srv.get("/app/version", c -> {
            JsonObject latest = null;
            for (JsonObject v : db.find("versions", v -> true))
                if (latest == null || Integer.parseInt(str(v, "version_code")) > Integer.parseInt(str(latest, "version_code"))) latest = v;
            int mine = parse(c.headers.getFirst("versionWeigh"), Integer.MAX_VALUE);
            boolean need = latest != null && Integer.parseInt(str(latest, "version_code")) > mine;
            return kv("need_update", need ? "1" : "0", "force_update", need ? str(latest, "force_update") : "0",
                    "newversion", latest == null ? new JsonObject() : latest);
        });
        srv.get("/app/version/history", c -> page(c, db.find("versions", v -> true)));
        srv.get("/app/auth/menu", c -> db.doc("menu"));
        srv.get("/app/channel/list", c -> listOf(db.doc("channels")));
        srv.get("/app/menu/orderpowers", c -> listOf(db.doc("orderpowers")));
        srv.get("/pub/dict", c -> {
            JsonObject dict = db.doc("dict").getAsJsonObject();
            JsonArray out = new JsonArray();
            for (String f : c.need("fields").split(","))
                out.add(kv("field", f.trim(), "options", dict.has(f.trim()) ? dict.get(f.trim()) : new JsonArray()));
            return out;
        });
        srv.get("/pub/common/region", c -> {
            JsonObject r = db.doc("region").getAsJsonObject();
            if (!r.has(c.need("type"))) throw new Refused(400, "type 不正确");
            return r.get(c.q("type"));
        });
        srv.get("/pub/common/carData", c -> {
            String type = c.need("type");
            List<String> ids = c.all("id[]");
            return arr(db.find("car_data", o -> type.equals(str(o, "type")) && (ids.isEmpty() || ids.contains(str(o, "parent")))));
        });
        srv.get("/pub/admin/organizeTree", c -> db.doc("organize_tree"));
        srv.get("/app/message/list", c -> {
            String model = c.q("model");
            List<JsonObject> mine = db.find("messages", m -> model == null || model.equals(str(m, "model")));
            JsonObject o = page(c, mine);
            o.addProperty("unread_num", mine.stream().filter(m -> "0".equals(str(m, "status"))).count());
            return o;
        });
        srv.post("/app/message/read", c -> {
            if ("all".equals(c.need("type"))) {
                for (JsonObject m : db.find("messages", m -> c.q("model") == null || c.q("model").equals(str(m, "model"))))
                    m.addProperty("status", "1");
            } else {
                need("messages", "message_id", c.need("message_id")).addProperty("status", "1");
            }
            return null;
        });
        srv.get("/drarono/ocr/idcard", c -> {
            JsonObject front = ocr(c.need("front"));
            JsonObject o = kv("front", front);
            if ("1".equals(c.q("discern_back"))) o.add("back", ocr(c.need("back")));
            return o;
        });
    }

    private JsonObject smsUser(Call c) {
        String mobile = c.need("mobile");
        JsonObject sms = db.one("sms", "mobile", mobile);
        if (sms == null || !c.need("code").equals(str(sms, "code"))) throw new Refused(400, "验证码错误");
        db.remove("sms", sms);
        JsonObject u = db.one("users", "mobile", mobile);
        if (u == null) throw new Refused(400, "该手机号未注册");
        return u;
    }

    /** What the ID-card reader finds on an uploaded picture: the store knows the printed text of known pictures. */
    private JsonObject ocr(String url) {
        String key = url.startsWith(srv.base()) ? url.substring(srv.base().length() + 1) : null;
        byte[] file = key == null ? null : db.files.get(key);
        if (file == null) throw new Refused(400, "图片不存在");
        JsonObject o = db.one("idcard_ocr", "md5", AppServer.md5(file));
        if (o == null) throw new Refused(400, "身份证识别失败，请手动填写");
        return o.getAsJsonObject("text");
    }

    static int parse(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    // ---- credit applications, orders, e-sign, face-sign, PICC, applicants ----

    private void credit() {
        srv.get("/app/trade/list", c -> {
            List<JsonObject> rows = rows(c, "orders", "channel", "channel", "business", "business");
            rows.removeIf(o -> !String.valueOf(str(c.user, "merchant_id")).equals(str(o, "merchant_id")));
            // the organisations chosen in the filter panel's tree, with those below them
            String org = c.q("order_read_power_id");
            if (org != null && !org.isEmpty()) {
                JsonObject chosen = organisations(org);
                rows.removeIf(o -> !chosen.has(String.valueOf(str(o, "organize_id"))));
            }
            return page(c, rows);
        });
        srv.get("/app/credit/returned", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String n : new String[]{"orders", "stages", "payments", "excess"}) rows.addAll(rows(c, n));
            rows.removeIf(o -> !"1".equals(str(o, "returned")));
            return page(c, rows);
        });
        srv.post("/app/trade/init", c -> kv("trade_id", newCredit(c, "1")));
        srv.post("/app/carShop/credit", c -> kv("trade_id", newCredit(c, "2")));
        srv.post("/app/trade/edit", c -> editCredit(c));
        srv.post("/app/carShop/creditBackSubmit", c -> editCredit(c));
        srv.post("/app/electronicSign/eSignResubmit", c -> {
            JsonObject o = editCredit(c);
            o.addProperty("electronic_sign_status", "1");
            // the borrower's record, from which the sign tasks are built, takes the new ID number and phone too
            for (JsonObject a : db.find("applicants", x -> str(o, "order_id").equals(str(x, "order_id")) && "1".equals(str(x, "member_type"))))
                merge(a, kv("idcard", str(o, "idcard"), "mobile", str(o, "mobile")));
            return null;
        });
        srv.get("/app/trade/untilCreditDetail", c -> creditOf(order(c, "orders")));
        srv.get("/app/carShop/creditBackDetail", c -> creditOf(order(c, "orders")));
        srv.post("/app/electronicSign/eSignEdit", c -> {
            JsonObject o = order(c, "orders");
            JsonArray list = c.json().getAsJsonArray("list");
            if (list == null || list.size() == 0) throw new Refused(400, "缺少参数 list");
            boolean all = true;
            for (JsonElement e : list) all &= "1".equals(str(e.getAsJsonObject(), "status"));
            o.add("sign_tasks", list);
            o.addProperty("electronic_sign_status", all ? "2" : "1");
            log(o, c, "电子签", all ? "电子签已完成" : "电子签进行中");
            return null;
        });
        srv.get("/app/electronicSign/eSignList", c -> {
            List<JsonObject> rows = rows(c, "orders");
            rows.removeIf(o -> !"1".equals(str(o, "is_electronic_sign")));
            return page(c, rows);
        });
        srv.get("/app/financial/product", c -> db.doc("financial_product"));
        srv.get("/app/credit/businessTypeBankPeriods", c -> listOf(db.doc("business_types")));
        srv.get("/app/carShop/salesmanCarShopList", c -> db.doc("car_shop_list"));
        srv.get("/app/trade/detail", c -> {
            JsonObject o = order(c, "orders");
            return kv("electronic_sign_status", str(o, "electronic_sign_status"), "salesman_name", str(o, "salesman_name"),
                    "financial_product_name", str(o, "financial_product_name"), "primary_lender_name", str(o, "name"),
                    "primary_lender_mobile", str(o, "mobile"));
        });
        srv.get("/app/trade/log", c -> {
            JsonObject o = order(c, "orders");
            return kv("work_flow", o.has("work_flow") ? o.get("work_flow") : new JsonArray());
        });
        srv.get("/alipay/open/qrcode", c -> {
            // the QR code of the order's pay link, as a picture the app shows
            String id = str(order(c, "orders"), "order_id");
            String key = "qrcode/" + id + ".png";
            db.files.put(key, qrPng(srv.base() + "/h5/pay?order_id=" + id));
            return kv("QR_code_url", srv.base() + "/" + key);
        });
        srv.get("/app/trade/share", c -> {
            // credit orders and instalment (card stage) orders are both shared
            JsonObject o = db.one("orders", "order_id", c.need("order_id"));
            if (o == null) o = order(c, "stages");
            return kv("title", str(o, "name"), "desc", str(o, "order_status_des"), "url", srv.base() + "/h5/share?order_id=" + str(o, "order_id"));
        });
        srv.route(AppServer.Kind.RAW, "GET", "/h5/share", c -> {
            // the shared page, opened without the app's token: the order and its loan terms
            JsonObject o = db.one("orders", "order_id", c.need("order_id"));
            if (o == null) o = order(c, "stages");
            JsonObject d = o.has("detail") ? o.getAsJsonObject("detail") : new JsonObject();
            JsonObject loan = d.has("loan_info") ? d.getAsJsonObject("loan_info") : new JsonObject();
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(str(o, "name"))
                    + "</title></head><body><h1>" + html(str(o, "name")) + "</h1><p>" + html(str(o, "order_id")) + " "
                    + html(str(o, "order_status_des")) + "</p><table>");
            for (String k : loan.keySet()) page.append("<tr><td>" + html(k) + "</td><td>" + html(str(loan, k)) + "</td></tr>");
            page.append("</table></body></html>");
            return new AppServer.Reply(200, "text/html; charset=utf-8", page.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        srv.get("/app/credit/applicants", c -> {
            String id = c.need("order_id");
            return listOf(arr(db.find("applicants", a -> id.equals(str(a, "order_id")))));
        });
        srv.get("/app/credit/applicantDetail", c -> {
            JsonObject a = need("applicants", "applicant_id", c.need("applicant_id"));
            JsonObject d = a.has("detail") ? a.getAsJsonObject("detail").deepCopy() : report(str(a, "query_status"));
            d.add("base", kv("name", str(a, "name"), "mobile", str(a, "mobile"), "idcard", str(a, "idcard")));
            return d;
        });
        srv.get("/app/auxiliary/credit/clusterRequire", c -> {
            JsonObject a = need("applicants", "applicant_id", c.need("applicant_id"));
            String type = c.need("type");
            if (!type.equals("1") && !type.equals("2")) throw new Refused(400, "type 不正确");
            // "0" = the query ran; the screen then marks the applicant as queried
            if (str(a, "idcard") == null || str(a, "idcard").isEmpty()) return kv("code", "1", "message", "申请人身份信息不完整");
            a.addProperty(type.equals("1") ? "bairong_status" : "tongdun_status", "2");
            return kv("code", "0", "message", "查询成功");
        });
        srv.get("/app/tradeApplicant/index", c -> page(c, rows(c, "check_persons")));
        srv.post("/app/tradeApplicant/create", c -> {
            JsonObject b = c.json();
            JsonObject o = need("check_persons", "order_id", field(b, "order_id"));
            field(b, "name");
            field(b, "idcard");
            field(b, "mobile");
            if (!o.has("persons")) o.add("persons", new JsonArray());
            o.getAsJsonArray("persons").add(b);
            applicant(str(o, "order_id"), b, "3");
            return null;
        });
        srv.post("/app/tradePicc/submit", c -> {
            JsonObject b = c.json();
            JsonObject id = obj(obj(b, "primary_lender_info"), "idcard_info");
            JsonObject basic = obj(obj(b, "primary_lender_info"), "basic_info");
            JsonObject o = kv("order_id", db.newId("P"), "name", field(id, "name"), "idcard", field(id, "idcard"),
                    "mobile", field(basic, "mobile"), "apply_time", now(), "business_channel", "2", "channel", "2",
                    "business", str(basic, "business_type_id"), "merchant_id", str(c.user, "merchant_id"), "organize_id", str(c.user, "organize_id"),
                    "salesman_mobile", str(c.user, "mobile"), "salesman_name", str(c.user, "name"),
                    "order_status", "1", "order_status_des", "信审中", "returned", "0", "order_type", "1");
            o.add("picc", b);
            log(o, c, "人保征信进件", "提交");
            db.insert("orders", o);
            applicant(str(o, "order_id"), id, "1");
            return null;
        });
        srv.get("/app/tradePicc/excessBackDetail", c -> order(c, "excess"));
        srv.post("/app/tradePicc/excessBackSubmit", c -> {
            JsonObject o = order(c, "excess");
            o.addProperty("submit_type", c.need("submit_type"));
            o.addProperty("returned", "0");
            return null;
        });
        srv.get("/app/facesign/list", c -> page(c, rows(c, "facesigns")));
        srv.get("/app/facesign/config", c -> {
            JsonObject k = order(c, "facesigns").getAsJsonObject("config").deepCopy();
            // the remote-sign module reaches its ESB at the address this answer gives
            k.addProperty("esbUrl", srv.base());
            return k;
        });
        srv.post("/app/facesign/start", c -> {
            order(c, "facesigns").addProperty("start_time", now());
            return null;
        });
        srv.post("/app/facesign/end", c -> {
            JsonObject o = order(c, "facesigns");
            if (!o.has("start_time")) throw new Refused(400, "面签未开始");
            o.addProperty("sign_on", c.need("signOn"));
            o.addProperty("face_status", "4");
            return null;
        });
    }

    /** A new credit application (channel "1" own, "2" car dealer); returns its order id. */
    private String newCredit(Call c, String shop) {
        JsonObject b = c.json();
        JsonObject p = obj(b, "primary_lender_info");
        String id = str(b, "order_id");
        JsonObject o = id == null || id.isEmpty() ? null : db.one("orders", "order_id", id);
        if (o == null) {
            o = db.insert("orders", kv("order_id", id == null || id.isEmpty() ? db.newId("T") : id, "apply_time", now(),
                    "merchant_id", str(c.user, "merchant_id"), "organize_id", str(c.user, "organize_id"), "salesman_mobile", str(c.user, "mobile")));
        }
        merge(o, kv("name", field(p, "name"), "idcard", field(p, "idcard"), "mobile", field(p, "mobile"),
                "business_channel", shop, "channel", shop, "business", str(p, "business_type"), "is_car_shop", shop.equals("2") ? "1" : "2",
                "salesman_name", str(b, "salesmanName") == null ? str(c.user, "name") : str(b, "salesmanName"),
                "financial_product_name", str(p, "business_type"), "is_electronic_sign", str(p, "is_electronic_sign"),
                "electronic_sign_status", "1".equals(str(p, "is_electronic_sign")) ? "1" : "0",
                "order_status", "1", "order_status_des", "信审中", "returned", "0", "order_type", shop.equals("2") ? "5" : "1"));
        b.addProperty("order_id", str(o, "order_id"));
        o.add("credit", b);
        log(o, c, "征信进件", "提交授信");
        String oid = str(o, "order_id");
        db.find("applicants", a -> oid.equals(str(a, "order_id"))).forEach(a -> db.remove("applicants", a));
        applicant(oid, p, "1");
        if (b.has("associated_person_info"))
            for (JsonElement e : b.getAsJsonArray("associated_person_info")) applicant(oid, e.getAsJsonObject(), "2");
        return oid;
    }

    private JsonObject editCredit(Call c) {
        JsonObject b = c.json();
        JsonObject o = need("orders", "order_id", field(b, "order_id"));
        JsonObject p = obj(b, "primary_lender_info");
        merge(o, kv("name", field(p, "name"), "idcard", field(p, "idcard"), "mobile", field(p, "mobile"),
                "returned", "0", "order_status", "1", "order_status_des", "信审中", "denial_reason", ""));
        o.add("credit", b);
        log(o, c, "征信进件", "再次提交");
        return o;
    }

    private JsonObject creditOf(JsonObject o) {
        JsonObject b = o.has("credit") ? o.getAsJsonObject("credit").deepCopy() : kv("order_id", str(o, "order_id"));
        b.add("denial_info", kv("denial_reason", str(o, "denial_reason")));
        return b;
    }

    /** The report of an applicant with none fetched yet: each part the credit screen reads, in the applicant's query state. */
    private static JsonObject report(String state) {
        JsonObject zcx = kv("query_status", state, "result_resume", "", "most_serious_risk", "");
        for (String k : new String[]{"zhpf", "pffsd", "sfsxpf", "sjyxpf", "xyjlpf", "lynlpf"}) zcx.add(k, kv("score", "", "query_status", state));
        return kv("pbank", kv("credit_status", "", "query_status", state, "remark", "", "images", new JsonArray()),
                "fico_bank100", kv("fico", kv("score", "", "query_status", state), "bank100", kv("score", "", "query_status", state), "remark", ""),
                "zcx", zcx,
                "mobile_real_name", kv("real_name", "", "network_time", "", "query_status", state),
                "online_loan_record", kv("query_status", state, "have_reocrd", "", "contract_date", "", "contract_amount", "", "loan_type", "",
                        "loan_status", "", "loan_periods", "", "also_status", "", "overdue_amount", ""));
    }

    private void applicant(String orderId, JsonObject p, String memberType) {
        db.insert("applicants", kv("applicant_id", db.newId("A"), "order_id", orderId, "name", str(p, "name"),
                "idcard", str(p, "idcard"), "mobile", str(p, "mobile"), "member_type", memberType, "query_status", "0"));
    }

    // ---- materials (file lists per order) ----

    private void materials() {
        srv.get("/app/material/index", c -> materialIndex(c));
        srv.get("/common/material/index", c -> materialIndex(c));
        srv.get("/app/trade/media", c -> {
            String id = c.need("order_id");
            Set<String> classes = new HashSet<>(Arrays.asList(String.valueOf(c.q("file_class_id")).split(",")));
            JsonArray list = new JsonArray();
            for (JsonObject f : db.find("files", f -> id.equals(str(f, "order_id")) && classes.contains(str(f, "file_class_id"))))
                list.add(kv("file_class_id", str(f, "file_class_id"), "file_id", str(f, "file_id"), "image_url", str(f, "file_url")));
            return listOf(list);
        });
        srv.post("/app/material/add", c -> {
            JsonObject b = c.json();
            String id = field(b, "order_id");
            String cls = field(b, "file_class_id");
            field(b, "file_url");
            field(b, "file_id");
            JsonObject def = null;
            for (JsonObject m : db.find("material_classes", m -> true))
                for (JsonElement e : m.getAsJsonArray("list"))
                    if (cls.equals(str(e.getAsJsonObject(), "file_class_id"))) def = e.getAsJsonObject();
            if (def == null) throw new Refused(400, "资料类别不存在");
            int max = parse(str(def, "max"), Integer.MAX_VALUE);
            if (db.find("files", f -> id.equals(str(f, "order_id")) && cls.equals(str(f, "file_class_id"))).size() >= max)
                throw new Refused(400, str(def, "name") + "最多" + max + "个");
            b.addProperty("status", "1");
            db.insert("files", b);
            return null;
        });
        srv.post("/app/material/delete", c -> {
            JsonObject b = c.json();
            String id = field(b, "order_id");
            String file = field(b, "file_id");
            List<JsonObject> f = db.find("files", x -> id.equals(str(x, "order_id")) && file.equals(str(x, "file_id")));
            if (f.isEmpty()) throw new Refused(400, "文件不存在");
            f.forEach(x -> db.remove("files", x));
            return null;
        });
    }

    private JsonArray materialIndex(Call c) {
        String id = c.need("order_id");
        String modules = c.need("modules");
        // the order's images screen asks by the order's business channel instead of a module name
        JsonObject m = db.one("material_classes", "business_channel", modules);
        if (m == null) m = need("material_classes", "modules", modules);
        JsonObject out = kv("title", str(m, "title"), "order_id", id, "user_id", str(c.user, "mobile"));
        // a finished order's (订单完成) materials can no longer change, as the app opens a passed or closed dealer and a finished
        // or closed financing order read-only
        JsonObject order = db.one("orders", "order_id", id);
        boolean fixed = "view".equals(c.q("editable_mode")) || order != null && "4".equals(str(order, "order_status"));
        JsonArray list = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("list")) {
            JsonObject cls = e.getAsJsonObject().deepCopy();
            JsonArray files = new JsonArray();
            for (JsonObject f : db.find("files", f -> id.equals(str(f, "order_id")) && str(cls, "file_class_id").equals(str(f, "file_class_id"))))
                files.add(kv("file_id", str(f, "file_id"), "file_url", str(f, "file_url"), "cover_url", str(f, "cover_url"), "status", str(f, "status")));
            cls.add("list", files);
            cls.addProperty("size", files.size());
            // "view" when the caller asks for read-only or the order is finished, else "add" for an empty slot and "edit" for a filled one
            cls.addProperty("mode", fixed ? "view" : files.size() == 0 ? "add" : "edit");
            list.add(cls);
        }
        out.add("list", list);
        JsonArray a = new JsonArray();
        a.add(out);
        return a;
    }

    // ---- card stage (开卡/分期) ----

    private void stage() {
        srv.get("/app/trade/cardStage/index", c -> {
            String type = c.need("type");
            List<JsonObject> rows = rows(c, "stages", "type", "type");
            if (type.equals("2")) rows.removeIf(o -> !str(c.user, "mobile").equals(str(o, "picker")));
            return page(c, rows);
        });
        srv.post("/app/trade/cardStage/pick", c -> {
            JsonObject o = order(c, "stages");
            String op = c.need("operate");
            if (op.equals("1")) {
                if (!"1".equals(str(o, "type"))) throw new Refused(400, "该订单已被认领");
                merge(o, kv("type", "2", "picker", str(c.user, "mobile"), "pick_up_time", now()));
            } else if (op.equals("2")) {
                if (!str(c.user, "mobile").equals(str(o, "picker"))) throw new Refused(400, "不是您认领的订单");
                merge(o, kv("type", "1", "picker", "", "pick_up_time", ""));
            } else {
                throw new Refused(400, "operate 不正确");
            }
            return null;
        });
        srv.get("/app/trade/untilStageDetail", c -> {
            JsonObject o = order(c, "stages");
            JsonObject d = o.has("detail") ? o.getAsJsonObject("detail").deepCopy() : new JsonObject();
            d.addProperty("order_id", str(o, "order_id"));
            return d;
        });
        srv.post("/app/trade/tmpStore", c -> {
            stageDetail(need("stages", "order_id", field(c.json(), "order_id")), c.json());
            return null;
        });
        srv.post("/app/trade/store", c -> {
            JsonObject b = c.json();
            JsonObject o = need("stages", "order_id", field(b, "order_id"));
            field(obj(b, "basic_info"), "marital_status");
            field(obj(b, "loan_info"), "loan_periods_id");
            stageDetail(o, b);
            merge(o, kv("stage_status", "2", "returned", "0", "denial_reason", ""));
            return null;
        });
        srv.get("/app/trade/status", c -> kv("denial_reason", str(order(c, "stages"), "denial_reason")));
    }

    /** The app sends only the fields of its form: each section is merged into the stored one (name, bank stay). */
    private static void stageDetail(JsonObject stage, JsonObject b) {
        if (!stage.has("detail")) stage.add("detail", new JsonObject());
        JsonObject d = stage.getAsJsonObject("detail");
        for (String k : b.keySet()) {
            if (b.get(k).isJsonObject() && d.has(k) && d.get(k).isJsonObject()) merge(d.getAsJsonObject(k), b.getAsJsonObject(k));
            else d.add(k, b.get(k).deepCopy());
        }
    }

    // ---- used-car finance (翼车贷) ----

    private void finance() {
        srv.get("/app/UsedCarFinance/list", c -> page(c, rows(c, "finance_orders", "order_status", "order_status")));
        srv.get("/app/UsedCarFinance/tradeId", c -> newOrderId("C"));
        srv.get("/app/UsedCarFinance/carList", c -> page(c, rows(c, "cars")));
        srv.get("/app/UsedCarFinance/carShopList", c -> page(c, shops(c)));
        srv.get("/app/UsedCarFinance/behalf", c -> page(c, rows(c, "owners")));
        srv.get("/app/UsedCarFinance/tradeDetail", c -> {
            JsonObject o = financeOf(c.need("order_id"));
            if (o == null) throw new Refused(400, "记录不存在");
            JsonObject d = o.getAsJsonObject("detail").deepCopy();
            d.addProperty("denial_reason", str(o, "denial_reason"));
            // the loan's processing state, which the order page always reads: "1" once the loan is processed
            obj(d, "order_info").addProperty("process_status", "1".equals(str(o, "process_status")) ? "1" : "0");
            return d;
        });
        srv.post("/app/UsedCarFinance/submit", c -> {
            JsonObject b = c.json();
            JsonObject info = obj(b, "order_info");
            JsonArray cars = b.getAsJsonArray("order_list");
            if (cars == null || cars.size() == 0) throw new Refused(400, "请添加车辆");
            String first = field(cars.get(0).getAsJsonObject(), "order_id");
            JsonObject o = null;
            for (JsonElement e : cars) if (o == null) o = financeOf(str(e.getAsJsonObject(), "order_id"));
            if (o == null) o = db.insert("finance_orders", kv("order_id", first, "apply_time", today()));
            String type = String.valueOf(str(b, "submit_type"));
            if (!type.equals("0")) {
                field(info, "owner_name");
                field(info, "company_name");
                if (!"3".equals(str(db.one("dealers", "order_id", field(info, "company_id")), "order_status")))
                    throw new Refused(400, "车商未通过审核");
            }
            double assess = 0, loan = 0;
            for (JsonElement e : cars) {
                assess += parseD(str(e.getAsJsonObject(), "assess_price"));
                loan += parseD(str(e.getAsJsonObject(), "loan_apply_amount"));
            }
            merge(o, kv("owner_name", str(info, "owner_name"), "company_name", str(info, "company_name"),
                    "assess_price", String.valueOf(assess), "loan_apply_amount", String.valueOf(loan)));
            if (type.equals("0")) o.addProperty("order_status", "1");
            else if (type.equals("1") || type.equals("2")) merge(o, kv("order_status", "2", "denial_reason", ""));
            b.remove("submit_type");
            o.add("detail", b);
            return null;
        });
        srv.post("/app/UsedCarFinance/addGps", c -> {
            JsonObject b = c.json();
            String id = field(b, "order_id");
            field(b, "gps_number");
            JsonObject o = financeOf(id);
            if (o == null) throw new Refused(400, "记录不存在");
            for (JsonElement e : o.getAsJsonObject("detail").getAsJsonArray("order_list")) {
                JsonObject car = e.getAsJsonObject();
                if (!id.equals(str(car, "order_id"))) continue;
                if (!car.has("gps_info") || !car.get("gps_info").isJsonArray()) car.add("gps_info", new JsonArray());
                car.getAsJsonArray("gps_info").add(b);
            }
            return null;
        });
        srv.post("/app/UsedCarFinance/closeOrder", c -> {
            JsonObject o = financeOf(c.need("order_id"));
            if (o == null) throw new Refused(400, "记录不存在");
            o.addProperty("order_status", "6");
            return null;
        });
    }

    /** The dealers a financing order can name: those whose application passed review (车商管理). */
    private List<JsonObject> shops(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows(c, "dealers"))
            if ("3".equals(str(d, "order_status"))) out.add(kv("company_id", str(d, "order_id"), "company_name", str(d, "company_name")));
        return out;
    }

    /** The finance order with this id, or the one holding a car order with this id. */
    private JsonObject financeOf(String id) {
        for (JsonObject o : db.find("finance_orders", x -> true)) {
            if (id.equals(str(o, "order_id"))) return o;
            if (o.has("detail") && o.getAsJsonObject("detail").has("order_list"))
                for (JsonElement e : o.getAsJsonObject("detail").getAsJsonArray("order_list"))
                    if (id.equals(str(e.getAsJsonObject(), "order_id"))) return o;
        }
        return null;
    }

    static long parseL(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static double parseD(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- dealer management (车商) ----

    private void dealers() {
        srv.get("/app/vendorManager/index", c -> page(c, rows(c, "dealers", "order_status", "order_status")));
        srv.get("/app/vendorManager/preId", c -> newOrderId("V"));
        srv.get("/app/vendorManager/detail", c -> order(c, "dealers"));
        srv.post("/app/vendorManager/store", c -> {
            JsonObject b = c.json();
            String id = field(b, "order_id");
            String type = field(b, "submit_type");
            if (type.equals("2")) for (String k : new String[]{"name", "idcard", "mobile", "company_name"}) field(b, k);
            JsonObject o = db.one("dealers", "order_id", id);
            if (o == null) o = db.insert("dealers", kv("order_id", id, "apply_time", today(), "business_manager", str(c.user, "name"),
                    "team_name", str(organisations(str(c.user, "organize_id")), str(c.user, "organize_id"))));
            if ("5".equals(str(o, "order_status"))) throw new Refused(400, "车商已关闭");
            b.remove("submit_type");
            merge(o, b);
            o.addProperty("order_status", type.equals("2") ? "2" : "1");
            return null;
        });
        srv.post("/app/vendorManager/destroy", c -> {
            order(c, "dealers").addProperty("order_status", "5");
            return null;
        });
    }

    /** The organisations of the tree (id → name) with the given ids ("1" or "1,11") and those below them. */
    private JsonObject organisations(String ids) {
        JsonObject out = new JsonObject();
        below(db.doc("organize_tree").getAsJsonObject().getAsJsonArray("organization"), Arrays.asList(ids.split(",")), false, out);
        return out;
    }

    private static void below(JsonArray nodes, List<String> ids, boolean in, JsonObject out) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            boolean mine = in || ids.contains(str(n, "id"));
            if (mine) out.addProperty(str(n, "id"), str(n, "name"));
            below(n.getAsJsonArray("children"), ids, mine, out);
        }
    }

    /** Text for an HTML page. */
    static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- payment to dealers (打款/放款) ----

    private void payment() {
        srv.get("/app/payment/index", c -> {
            // the list's rows carry the business type as its code (0 new car, 1 used car), the detail as its name
            JsonObject p = page(c, rows(c, "payments"));
            for (JsonElement e : p.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                String type = str(o, "business_type");
                o.addProperty("business_type", "新车贷".equals(type) ? "0" : "二手车贷".equals(type) ? "1" : type);
            }
            return p;
        });
        srv.get("/app/payment/detail", c -> order(c, "payments"));
        srv.get("/app/payment/reason", c -> kv("denial_reason", str(order(c, "payments"), "denial_reason")));
        srv.post("/app/payment/submit", c -> {
            JsonObject b = c.json();
            JsonObject o = need("payments", "order_id", field(b, "order_id"));
            if ("0".equals(str(o, "can_edit"))) throw new Refused(400, "当前状态不可修改");
            for (String k : new String[]{"car_model_id", "car_price", "loan_amount", "loan_periods_id"}) field(b, k);
            merge(o, b);
            merge(o, kv("payment_status", "2", "returned", "0", "denial_reason", ""));
            return null;
        });
    }

    // ---- collections (催收) ----

    private void collection() {
        srv.get("/app/collection/list", c -> {
            String type = c.need("type");
            List<JsonObject> rows = rows(c, "collections");
            rows.removeIf(o -> type.equals("1") ? !String.valueOf(str(o, "picker")).isEmpty() : !str(c.user, "mobile").equals(str(o, "picker")));
            return page(c, rows);
        });
        srv.post("/app/collection/pick", c -> {
            JsonObject o = order(c, "collections");
            if (!String.valueOf(str(o, "picker")).isEmpty()) throw new Refused(400, "该订单已被认领");
            o.addProperty("picker", str(c.user, "mobile"));
            return null;
        });
        srv.post("/app/collection/unPick", c -> {
            JsonObject o = order(c, "collections");
            if (!str(c.user, "mobile").equals(str(o, "picker"))) throw new Refused(400, "不是您认领的订单");
            o.addProperty("picker", "");
            return null;
        });
        srv.get("/app/overdue/detail", c -> order(c, "collections"));
        srv.get("/app/overdue/contactList", c -> listOf(order(c, "collections").get("contacts")));
        srv.get("/app/overdue/phoneCollectionDetail", c -> need("collection_records", "collection_id", c.need("collection_id")));
        srv.get("/app/overdue/visitCollectionDetail", c -> need("collection_records", "collection_id", c.need("collection_id")));
        srv.post("/app/overdue/submitPhoneCollection", c -> record(c, "1", "电话催收"));
        // collection_type: "0" a visit, "1" a phone call, as the visit records read it
        srv.post("/app/overdue/submitVisitCollection", c -> record(c, "0", "上门催收"));
        srv.get("/app/overdue/collectionRecord", c -> {
            String id = c.need("order_id");
            List<JsonObject> rows = db.find("collection_records", r -> id.equals(str(r, "order_id")));
            java.util.Collections.reverse(rows);
            return page(c, rows);
        });
        srv.get("/app/overdue/otherRecord", c -> {
            String id = c.need("order_id");
            String model = c.need("model");
            return listOf(arr(db.find("other_records", r -> id.equals(str(r, "order_id")) && model.equals(str(r, "model")))));
        });
        srv.get("/app/overdue/workflowStatusList", c -> {
            JsonObject o = order(c, "collections");
            // the steps the case can move to: every status but the current one, none chosen yet
            JsonArray list = new JsonArray();
            for (JsonElement e : db.doc("workflow_status").getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                if (str(s, "value").equals(str(o, "status"))) continue;
                s.addProperty("check", false);
                list.add(s);
            }
            return listOf(list);
        });
        srv.post("/app/overdue/nextCollection", c -> {
            JsonObject b = c.json();
            JsonObject o = need("collections", "order_id", field(b, "order_id"));
            String next = field(b, "submit");
            boolean known = false;
            for (JsonElement e : db.doc("workflow_status").getAsJsonArray()) known |= next.equals(str(e.getAsJsonObject(), "value"));
            if (!known) throw new Refused(400, "流程状态不存在");
            o.addProperty("status", next);
            o.addProperty("status_remark", str(b, "content"));
            return null;
        });
        srv.post("/app/overdue/changeProcessDeadline", c -> {
            JsonObject o = order(c, "collections");
            if (!"dh-fgscs".equals(str(o, "status")) && !"dh-wbcs".equals(str(o, "status"))) throw new Refused(400, "当前流程不可延长");
            // the new deadline, epoch seconds; it has to lie after the current one and in the future
            long until = AppApi.parseL(c.need("process_extend_time"));
            JsonObject t = o.getAsJsonObject("process_residence_time");
            if (until <= System.currentTimeMillis() / 1000 || until <= AppApi.parseL(str(t, "process_remainder_time")))
                throw new Refused(400, "延长时间须晚于当前期限");
            t.addProperty("process_remainder_time", String.valueOf(until));
            return null;
        });
    }

    private Object record(Call c, String type, String name) {
        JsonObject b = c.json().deepCopy();
        JsonObject o = need("collections", "order_id", field(b, "order_id"));
        if (!str(c.user, "mobile").equals(str(o, "picker"))) throw new Refused(400, "请先认领该订单");
        String rid = field(b, "recipient_id");
        field(b, "collection_result");
        if (type.equals("0")) field(b, "detailed_address");
        for (JsonElement e : o.getAsJsonArray("contacts"))
            if (rid.equals(str(e.getAsJsonObject(), "recipient_id"))) {
                b.addProperty("recipient_name", str(e.getAsJsonObject(), "recipient_name"));
                b.addProperty("collection_object", str(e.getAsJsonObject(), "collection_object"));
            }
        if (!b.has("recipient_name")) throw new Refused(400, "催收对象不存在");
        merge(b, kv("collection_id", db.newId("R"), "collection_type", type, "collection_type_name", name,
                "intentional_repayment", str(b, "intentional_repayment_amount")));
        if (str(b, "collection_date") == null) b.addProperty("collection_date", today());
        db.insert("collection_records", b);
        return null;
    }

    // ---- used-car evaluation (jzg) ----

    private void jzg() {
        srv.get("/app/jzg/list", c -> page(c, rows(c, "jzg", "order_status", "order_status")));
        srv.get("/app/jzg/generateId", c -> newOrderId("J"));
        srv.get("/app/jzg/province", c -> listOf(db.doc("provinces")));
        srv.post("/app/jzg/store", c -> jzgSave(c, "1"));
        srv.post("/app/jzg/submit", c -> jzgSave(c, "2"));
        srv.get("/app/jzg/detail-stored", c -> order(c, "jzg"));
        srv.get("/app/jzg/detail-submited", c -> order(c, "jzg"));
        srv.get("/app/jzg/detail-passed", c -> order(c, "jzg"));
        srv.get("/app/jzg/detail-rejected", c -> order(c, "jzg"));
        srv.post("/app/jzg/resubmit", c -> {
            JsonObject b = c.json();
            JsonObject o = need("jzg", "order_id", field(b, "order_id"));
            if (!"4".equals(str(o, "order_status"))) throw new Refused(400, "该评估单不是退回状态");
            merge(o, b);
            merge(o, kv("order_status", "2", "return_reason", "", "submission_date", today()));
            return null;
        });
        srv.get("/app/jzg/maintenance-list", c -> {
            JsonObject o = order(c, "jzg");
            List<JsonObject> rows = new ArrayList<>();
            if (o.has("maintenance")) for (JsonElement e : o.getAsJsonArray("maintenance")) rows.add(e.getAsJsonObject());
            return page(c, rows);
        });
        srv.post("/app/jzg/close", c -> {
            order(c, "jzg").addProperty("order_status", "5");
            return null;
        });
    }

    private Object jzgSave(Call c, String status) {
        JsonObject b = c.json();
        String id = field(b, "order_id");
        if (status.equals("2")) for (String k : new String[]{"vin", "address", "registration_date"}) field(b, k);
        JsonObject o = db.one("jzg", "order_id", id);
        if (o == null) o = db.insert("jzg", kv("order_id", id, "create_time", today(), "valuation_sponsor", str(c.user, "name"),
                "organization", str(c.user, "auth_organize")));
        if (!"1".equals(str(o, "order_status")) && o.has("order_status")) throw new Refused(400, "该评估单已提交");
        merge(o, b);
        o.addProperty("order_status", status);
        JsonArray images = b.getAsJsonArray("image_list");
        if (images != null && images.size() > 0) o.addProperty("image_url", str(images.get(0).getAsJsonObject(), "image_url"));
        if (status.equals("2")) o.addProperty("submission_date", today());
        return null;
    }

    /** The text drawn as a QR code, written as a PNG. */
    private static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
