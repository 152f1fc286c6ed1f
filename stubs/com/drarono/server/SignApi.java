// Stands in for the e-sign service hosts of com.ellezo.sign (HOST, SIGNHOST told apart by serviceId,
// UPLOADHOST, HOSTREPORT pages, contract PDFs) and the remote face-sign ESB of com.ellezo.remotesign.
// Paths are matched by their fixed ending, so any host prefix the module's setting gives is served.
// A signing order is built from the app order of the same number, its applicants and the templates,
// in the scene the app order names (sign_scene; creditSign where it names none).
package com.drarono.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static com.drarono.server.AppApi.kv;
import static com.drarono.server.AppServer.Call;
import static com.drarono.server.AppServer.Handler;
import static com.drarono.server.AppServer.Kind;
import static com.drarono.server.AppServer.Refused;
import static com.drarono.server.Store.str;

class SignApi {

    private final AppServer srv;
    private final Store db;
    private final Map<String, Handler> services = new HashMap<>();

    private SignApi(AppServer srv) {
        this.srv = srv;
        this.db = srv.store;
    }

    static void install(AppServer srv) {
        SignApi s = new SignApi(srv);
        s.sign();
        s.remote();
    }

    private void suffix(String method, String end, Handler h) {
        srv.route(Kind.SIGN, "SUFFIX " + method, end, h);
    }

    // ---- com.ellezo.sign ----

    private void sign() {
        suffix("POST", "/loanOrder/getDotCode", c -> {
            JsonObject o = order(c.need("orderNo"));
            return kv("account", str(o, "account"), "areaCode", str(o, "areaCode"), "dotCode", str(o, "dotCode"),
                    "bankCode", str(o, "bankCode"), "bankOrderNo", str(o, "bankOrderNo"));
        });
        suffix("POST", "/upload/setting", c -> kv("imageserver", srv.base(), "storetype", "1"));
        suffix("POST", "/creditMaterials/getSfzPic", c -> {
            JsonObject o = bank(c.need("orderNo"));
            JsonObject t = task(o, "userId", c.need("userId"));
            JsonArray list = new JsonArray();
            for (JsonObject f : db.find("files", f -> str(o, "orderNo").equals(str(f, "order_id"))
                    && ("sfzzm".equals(str(f, "file_class_id")) || "sfzfm".equals(str(f, "file_class_id")))
                    && (f.get("applicant_id") == null || str(t, "userId").equals(str(f, "applicant_id")))))
                list.add(kv("materialsCode", str(f, "file_class_id"), "materialsPic", str(f, "file_url")));
            return kv("creditMaterials", list);
        });
        suffix("POST", "/upload/fileUpload", c -> {
            bank(c.need("orderNo"));
            byte[] file = c.files.get("file");
            if (file == null || file.length == 0) throw new Refused("1", "缺少参数 file");
            String name = "sign/upload/" + db.newId("U") + ".png";
            db.files.put(name, file);
            return kv("fileName", name);
        });
        suffix("POST", "/service/", c -> {
            Handler h = services.get(c.need("serviceId"));
            if (h == null) throw new Refused("1", "不支持的服务 " + c.q("serviceId"));
            return h.handle(c);
        });
        for (String page : new String[]{"safeCard", "autoRepayment", "cardRules", "cardContract"}) {
            suffix("GET", "/static/html/" + page + ".html", c -> {
                JsonObject a = db.one("agreements", "page", page);
                String html = "<html><head><meta charset=\"utf-8\"><title>" + str(a, "title") + "</title></head><body><h3>"
                        + str(a, "title") + "</h3><p>" + str(a, "text") + "</p></body></html>";
                return new AppServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            });
        }

        services.put("S035", c -> {
            JsonObject o = order(c.need("orderNo"));
            JsonArray contracts = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("contracts"))
                contracts.add(kv("econtractBatchNo", str(e.getAsJsonObject(), "econtractBatchno"), "userTypes", str(e.getAsJsonObject(), "userTypes")));
            return kv("processDefKey", str(o, "processDefKey"), "taskCode", str(o, "taskCode"), "sceneCode", str(o, "sceneCode"), "contracts", contracts);
        });
        services.put("S050", c -> {
            JsonObject o = bank(c.need("orderNo"));
            JsonArray out = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("contracts")) {
                JsonObject k = e.getAsJsonObject();
                JsonArray tasks = new JsonArray();
                for (JsonElement t : o.getAsJsonArray("tasks"))
                    if (str(k, "econtractBatchno").equals(str(t.getAsJsonObject(), "econtractBatchno"))) tasks.add(t);
                out.add(kv("tempName", str(k, "tempName"), "taskList", tasks));
            }
            return kv("istimeOut", "0", "contractTasks", out);
        });
        services.put("H021", c -> {
            JsonObject o = bank(c.need("orderNo"));
            task(o, "id", c.need("signTaskId"));
            return new com.google.gson.JsonPrimitive(str(o, "authTypes"));
        });
        services.put("S074", c -> {
            JsonObject a = auth(bank(c.need("orderNo")), c.need("userId"));
            return kv("isComplete", "1".equals(str(a, "passed")) ? "0" : "1", "id", str(a, "id"), "facePath", str(a, "facePath"), "sim", str(a, "sim"));
        });
        services.put("S072", c -> {
            JsonObject o = bank(c.need("orderNo"));
            JsonObject a = authById(o, c.need("authTaskId"));
            JsonObject t = task(o, "userId", str(a, "userId"));
            if (!c.need("name").equals(str(t, "userName")) || !c.need("idCard").equals(str(t, "idCard")))
                return kv("busiCode", "1", "busiMsg", "姓名与身份证号不一致", "sim", "0");
            String face = c.q("filePath");
            boolean photo = face != null && db.files.containsKey(face);
            if (!photo && !"creditMaterialsUpload".equals(str(o, "sceneCode"))) return kv("busiCode", "1", "busiMsg", "请上传人脸照片", "sim", "0");
            a.addProperty("passed", "1");
            a.addProperty("facePath", photo ? face : "");
            a.addProperty("sim", photo ? "0.96" : "");
            return kv("busiCode", "0", "busiMsg", "认证通过", "sim", str(a, "sim"));
        });
        services.put("H017", c -> bank(c.need("orderNo")).get("loan"));
        services.put("H020", c -> contracts(c));
        services.put("H022", c -> contracts(c));
        services.put("S008", c -> {
            JsonObject o = bank(c.need("orderNo"));
            JsonObject a = authById(o, c.need("authTaskId"));
            if (!"1".equals(str(a, "passed"))) throw new Refused("1", "请先完成身份认证");
            if (!c.need("mobileNo").equals(str(task(o, "userId", c.need("userId")), "mobile"))) throw new Refused("1", "手机号与签约人不一致");
            a.addProperty("smsCode", String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            a.addProperty("smsOk", "0");
            db.insert("sms", kv("mobile", c.q("mobileNo"), "code", str(a, "smsCode")));
            return null;
        });
        services.put("H016", c -> {
            JsonObject a = authById(bank(c.need("orderNo")), c.need("authTaskId"));
            if (str(a, "smsCode") == null || !c.need("messageCode").equals(str(a, "smsCode"))) throw new Refused("1", "短信验证码错误");
            a.addProperty("smsOk", "1");
            return null;
        });
        services.put("H019", c -> {
            JsonObject o = bank(c.need("orderNo"));
            String user = c.need("userId");
            JsonObject a = authById(o, c.need("authTaskId"));
            if (!"1".equals(str(a, "smsOk"))) throw new Refused("1", "请先完成短信验证");
            int signed = 0;
            for (JsonObject t : tasksOf(o, user)) {
                JsonObject k = contract(o, str(t, "econtractBatchno"));
                // only the borrower is sent to the hand copy (AuthenticationSignActivity.submitJump)
                if ("1".equals(str(k, "isNeedHand")) && "0".equals(str(t, "userType")) && !"1".equals(str(t, "abstractStatus"))) throw new Refused("1", "请先抄录" + str(k, "tempName"));
                signTask(o, t, "短信验证签约");
                signed++;
            }
            return new com.google.gson.JsonPrimitive(String.valueOf(signed));
        });
        services.put("H018", c -> {
            JsonObject o = bank(c.need("orderNo"));
            JsonObject t = task(o, "id", c.need("signUserId"));
            JsonObject marks = c.json().getAsJsonObject("markPic");
            if (marks == null || marks.size() == 0) throw new Refused("1", "缺少参数 markPic");
            for (String k : marks.keySet()) if (!db.files.containsKey(marks.get(k).getAsString())) throw new Refused("1", "抄录图片未上传");
            t.addProperty("abstractStatus", "1");
            return null;
        });
        services.put("U002", c -> {
            JsonObject o = bank(c.need("orderNo"));
            if (!"1".equals(str(auth(o, c.need("userId")), "passed"))) throw new Refused("1", "请先完成身份认证");
            return null;
        });
        services.put("U003", c -> {
            JsonObject o = bank(c.need("orderNo"));
            JsonArray not = new JsonArray();
            int total = 0, signed = 0;
            for (JsonObject t : tasksOf(o, c.need("operator"))) {
                total++;
                if ("1".equals(str(t, "status"))) signed++;
                else {
                    JsonObject k = contract(o, str(t, "econtractBatchno"));
                    not.add(kv("econtractBatchno", str(k, "econtractBatchno"), "contractPdfUrl", str(k, "contractPdfUrl"), "tempName", str(k, "tempName")));
                }
            }
            JsonObject r = kv("notSignList", not);
            r.addProperty("total", total);
            r.addProperty("signed", signed);
            return r;
        });
        services.put("U001", c -> {
            bank(c.need("orderNo"));
            return null;
        });
        services.put("S017", c -> {
            JsonObject k = contract(bank(c.need("orderNo")), c.need("contractBatchNo"));
            return kv("isNeedHand", str(k, "isNeedHand"), "contentHand", str(k, "contentHand"), "markList", k.get("markList"));
        });
        services.put("S018", c -> {
            JsonObject o = bank(c.need("orderNo"));
            c.need("bankCode");
            String batch = c.need("econtractBatchno");
            JsonObject marks = c.json().getAsJsonObject("markPic");
            String img = marks == null ? null : str(marks, "clientSignImg");
            if (img == null || !db.files.containsKey(img)) return kv("busiCode", "1", "busiMsg", "签名图片未上传");
            if (!"1".equals(str(auth(o, c.need("userId")), "passed"))) return kv("busiCode", "1", "busiMsg", "请先完成身份认证");
            for (JsonObject t : tasksOf(o, c.need("userId")))
                if (batch.equals(str(t, "econtractBatchno"))) signTask(o, t, "手写签名");
            return kv("busiCode", "0", "busiMsg", "签署成功", "contractPdfUrl", str(contract(o, batch), "contractPdfUrl"));
        });
        services.put("U004", c -> new com.google.gson.JsonPrimitive(str(contract(bank(c.need("orderNo")), c.need("econtractBatchno")), "contractPdfUrl")));
        services.put("S048", c -> {
            JsonObject o = bank(c.need("orderNo"));
            boolean valid = "true".equals(c.need("resign"));
            JsonArray out = new JsonArray();
            for (JsonElement e : o.getAsJsonArray(valid ? "tasks" : "voided")) {
                JsonObject t = e.getAsJsonObject();
                if (valid && !"1".equals(str(t, "status"))) continue;
                JsonObject r = t.deepCopy();
                r.addProperty("econtractBatchNo", str(t, "econtractBatchno"));
                r.addProperty("tempName", str(contract(o, str(t, "econtractBatchno")), "tempName"));
                r.addProperty("status", valid ? "1" : "3");
                r.addProperty("taskCode", str(o, "taskCode"));
                out.add(r);
            }
            return out;
        });
        services.put("S049", c -> {
            JsonObject o = bank(c.need("orderNo"));
            String batch = c.need("econtractBatchno");
            for (JsonObject t : tasksOf(o, c.need("userId"))) if (batch.equals(str(t, "econtractBatchno"))) voidTask(o, t);
            return null;
        });
        services.put("S075", c -> {
            JsonObject o = taskOrder(c.need("taskId"));
            JsonObject first = task(o, "id", c.q("taskId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("contracts")) {
                JsonObject k = e.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement x : o.getAsJsonArray("tasks")) {
                    JsonObject t = x.getAsJsonObject();
                    if (!str(k, "econtractBatchno").equals(str(t, "econtractBatchno")) || !"1".equals(str(t, "status"))) continue;
                    JsonObject r = kv("userTypeName", str(t, "userTypeName"), "statusName", str(t, "statusName"), "signTime", str(t, "signTime"));
                    r.addProperty("taskId", Long.parseLong(str(t, "id")));
                    // the task the screen was opened for comes first
                    if (t == first) {
                        JsonArray head = new JsonArray();
                        head.add(r);
                        head.addAll(list);
                        list = head;
                    } else {
                        list.add(r);
                    }
                }
                if (list.size() > 0) out.add(kv("tempName", str(k, "tempName"), "signList", list));
            }
            return out;
        });
        services.put("S076", c -> {
            JsonObject o = bank(c.need("orderNo"));
            JsonArray ids = c.json().getAsJsonArray("taskIds");
            if (ids == null || ids.size() == 0) throw new Refused("1", "缺少参数 taskIds");
            for (JsonElement id : ids)
                for (JsonElement e : o.getAsJsonArray("tasks").deepCopy()) {
                    JsonObject t = e.getAsJsonObject();
                    if (str(t, "id").equals(id.getAsString()) && "1".equals(str(t, "status")))
                        voidTask(o, task(o, "id", str(t, "id")));
                }
            return null;
        });
    }

    private JsonArray contracts(Call c) {
        JsonObject o = bank(c.need("orderNo"));
        JsonArray out = new JsonArray();
        for (JsonObject t : tasksOf(o, c.need("userId"))) {
            JsonObject k = contract(o, str(t, "econtractBatchno"));
            out.add(kv("id", str(t, "id"), "tempName", str(k, "tempName"), "contractPdfUrl", str(k, "contractPdfUrl"),
                    "isNeedHand", str(k, "isNeedHand"), "abstractStatus", str(t, "abstractStatus"), "contentHand", str(k, "contentHand"),
                    "econtractBatchno", str(k, "econtractBatchno"), "markList", k.get("markList")));
        }
        return out;
    }

    /** The signing order for an app order number, built on first use from the order, its applicants and the templates. */
    private JsonObject order(String orderNo) {
        JsonObject o = db.one("sign_orders", "orderNo", orderNo);
        if (o != null) return o;
        JsonObject app = db.one("orders", "order_id", orderNo);
        if (app == null) throw new Refused("1", "订单不存在");
        String bankNo = "B" + orderNo;
        o = kv("orderNo", orderNo, "bankOrderNo", bankNo, "bankCode", "ICBC", "account", "ACC" + str(app, "merchant_id"),
                "areaCode", "3301", "dotCode", "330100" + str(app, "merchant_id"), "processDefKey", "CREDIT_SIGN", "taskCode", "T01",
                "sceneCode", str(app, "sign_scene") == null ? "creditSign" : str(app, "sign_scene"), "authTypes", "realAuth,mobileAuth", "tasks", new JsonArray(), "voided", new JsonArray(),
                "contracts", new JsonArray(), "auths", new JsonArray());
        JsonObject credit = app.has("credit") ? app.getAsJsonObject("credit") : new JsonObject();
        o.add("loan", db.doc("sign_loan_items").deepCopy());
        for (JsonElement e : o.getAsJsonArray("loan"))
            e.getAsJsonObject().addProperty("value", String.valueOf(str(credit.has("primary_lender_info") ? credit.getAsJsonObject("primary_lender_info") : app,
                    str(e.getAsJsonObject(), "key"))).replace("null", ""));
        int i = 0;
        for (JsonElement e : db.doc("sign_templates").getAsJsonArray()) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            k.addProperty("econtractBatchno", bankNo + "-" + (++i));
            k.addProperty("contractPdfUrl", pdf(k, app, new JsonArray()));
            o.getAsJsonArray("contracts").add(k);
            for (JsonObject a : db.find("applicants", x -> orderNo.equals(str(x, "order_id")))) {
                String type = "1".equals(str(a, "member_type")) ? "0" : "1";
                if (!("," + str(k, "userTypes") + ",").contains("," + type + ",")) continue;
                JsonObject app2 = db.one("applicants", "applicant_id", str(a, "applicant_id"));
                o.getAsJsonArray("tasks").add(kv("id", db.newId(""), "econtractBatchno", str(k, "econtractBatchno"), "name", str(app2, "name"),
                        "userName", str(app2, "name"), "idCard", str(app2, "idcard"), "mobile", str(app2, "mobile"), "bankCardNo", "",
                        "userId", str(app2, "applicant_id"), "userType", type, "userTypeName", type.equals("0") ? "借款人" : "关联人",
                        "status", "0", "statusName", "未签署", "signMethodName", "", "keepTime", "", "abstractStatus", "0"));
            }
        }
        return db.insert("sign_orders", o);
    }

    private JsonObject bank(String bankOrderNo) {
        JsonObject o = db.one("sign_orders", "bankOrderNo", bankOrderNo);
        if (o == null) throw new Refused("1", "签约订单不存在");
        return o;
    }

    private JsonObject taskOrder(String taskId) {
        for (JsonObject o : db.find("sign_orders", x -> true))
            for (JsonElement t : o.getAsJsonArray("tasks")) if (taskId.equals(str(t.getAsJsonObject(), "id"))) return o;
        throw new Refused("1", "签约任务不存在");
    }

    private JsonObject task(JsonObject o, String key, String value) {
        for (JsonElement t : o.getAsJsonArray("tasks")) {
            if (value.equals(str(t.getAsJsonObject(), key))) return t.getAsJsonObject();
        }
        throw new Refused("1", "签约人不存在");
    }

    private java.util.List<JsonObject> tasksOf(JsonObject o, String userId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement t : o.getAsJsonArray("tasks")) if (userId.equals(str(t.getAsJsonObject(), "userId"))) out.add(t.getAsJsonObject());
        if (out.isEmpty()) throw new Refused("1", "签约人不存在");
        return out;
    }

    private JsonObject contract(JsonObject o, String batch) {
        for (JsonElement k : o.getAsJsonArray("contracts")) if (batch.equals(str(k.getAsJsonObject(), "econtractBatchno"))) return k.getAsJsonObject();
        throw new Refused("1", "合同不存在");
    }

    private JsonObject auth(JsonObject o, String userId) {
        task(o, "userId", userId);
        for (JsonElement a : o.getAsJsonArray("auths")) if (userId.equals(str(a.getAsJsonObject(), "userId"))) return a.getAsJsonObject();
        JsonObject a = kv("id", db.newId("AU"), "userId", userId, "passed", "0", "facePath", "", "sim", "");
        o.getAsJsonArray("auths").add(a);
        return a;
    }

    private JsonObject authById(JsonObject o, String id) {
        for (JsonElement a : o.getAsJsonArray("auths")) if (id.equals(str(a.getAsJsonObject(), "id"))) return a.getAsJsonObject();
        throw new Refused("1", "认证记录不存在");
    }

    private void signTask(JsonObject o, JsonObject t, String method) {
        AppApi.merge(t, kv("status", "1", "statusName", "已签署", "signMethodName", method,
                "signTime", String.valueOf(System.currentTimeMillis()), "updateTime", String.valueOf(System.currentTimeMillis())));
        JsonObject k = contract(o, str(t, "econtractBatchno"));
        JsonArray signers = new JsonArray();
        for (JsonElement x : o.getAsJsonArray("tasks"))
            if (str(k, "econtractBatchno").equals(str(x.getAsJsonObject(), "econtractBatchno")) && "1".equals(str(x.getAsJsonObject(), "status")))
                signers.add(str(x.getAsJsonObject(), "idCard"));
        k.addProperty("contractPdfUrl", pdf(k, db.one("orders", "order_id", str(o, "orderNo")), signers));
    }

    private void voidTask(JsonObject o, JsonObject t) {
        JsonObject v = t.deepCopy();
        v.addProperty("statusName", "已作废");
        v.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
        o.getAsJsonArray("voided").add(v);
        AppApi.merge(t, kv("id", db.newId(""), "status", "0", "statusName", "未签署", "signMethodName", "", "abstractStatus", "0"));
    }

    /** Writes the contract as a one-page PDF (its number, order and signers' ID numbers) and returns its URL. */
    private String pdf(JsonObject k, JsonObject app, JsonArray signers) {
        String text = "Contract " + str(k, "econtractBatchno") + " order " + str(app, "order_id") + " signed by " + signers;
        String content = "BT /F1 12 Tf 50 780 Td (" + text.replaceAll("[()\\\\\\P{ASCII}]", "") + ") Tj ET";
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + content.length() + ">>\nstream\n" + content + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = b.length();
        b.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
        String key = "sign/pdf/" + str(k, "econtractBatchno") + "-" + db.newId("") + ".pdf";
        db.files.put(key, b.toString().getBytes(StandardCharsets.US_ASCII));
        return srv.base() + "/" + key;
    }

    // ---- com.ellezo.remotesign: ESB /sign/getOrg and the calls under the signUrl it hands out ----

    private void remote() {
        suffix("POST", "/sign/getOrg", c -> {
            JsonObject org = db.one("sign_orgs", "bankCode", c.need("bankCode"));
            if (org == null) throw new Refused("1", "机构不存在");
            return kv("isNeedSign", str(org, "isNeedSign"), "signUrl", srv.base() + "/remotesign/");
        });
        remote("getSignField", false, c -> {
            String bank = c.need("bankCode");
            JsonArray out = new JsonArray();
            String type = c.q("businessType") != null ? c.q("businessType") : c.q("business_type");
            for (JsonObject f : db.find("sign_fields", f -> bank.equals(str(f, "bankCode")) && (type == null || type.equals(str(f, "businessType"))))) {
                JsonObject r = kv("fieldType", str(f, "fieldType"));
                r.addProperty("businessType", Integer.parseInt(str(f, "businessType")));
                out.add(r);
            }
            return out;
        });
        remote("doLogin", false, c -> {
            String bank = c.need("bankCode");
            String idCard = c.need("clientIdCard");
            JsonObject u = null;
            for (JsonObject f : db.find("facesigns", f -> true)) {
                JsonObject k = f.getAsJsonObject("config");
                if (idCard.equals(str(k, "clientIdCard")) && bank.equals(str(k, "bankCode"))) u = f;
            }
            if (u == null) throw new Refused("1", "签约人不存在");
            String token = java.util.UUID.randomUUID().toString().replace("-", "");
            db.insert("remote_tokens", kv("token", token, "order_id", str(u, "order_id")));
            return kv("id", str(u, "order_id"), "token", token);
        });
        remote("getSignRule", true, c -> {
            return db.one("sign_orgs", "bankCode", c.need("bankCode")).getAsJsonObject("rule").deepCopy();
        });
        remote("uploadSignImg", true, c -> {
            JsonObject f = face(c);
            byte[] img = c.files.get("img");
            if ((img == null || img.length == 0) && (c.q("base64") == null || c.q("base64").isEmpty())) throw new Refused("1", "缺少人像图片");
            String signOn = db.newId("SO");
            f.addProperty("sign_on", signOn);
            f.addProperty("call_status", "0");
            return kv("signOn", signOn);
        });
        remote("getNimToken", true, c -> {
            JsonObject f = face(c);
            return kv("account", "nim" + str(f, "order_id"), "token", AppServer.md5(("nim" + str(f, "order_id")).getBytes(StandardCharsets.UTF_8)));
        });
        remote("getCallInfo", true, c -> {
            JsonObject f = face(c);
            if (!c.need("signOn").equals(str(f, "sign_on"))) throw new Refused("1", "面签单号不正确");
            if ("1".equals(c.q("signStatus"))) f.addProperty("call_status", "1");
            JsonObject seats = db.doc("sign_seats").getAsJsonObject();
            int status = "1".equals(str(f, "call_status")) ? 1 : parse(str(seats, "online")) == 0 ? 2 : 0;
            JsonObject r = kv("msg", status == 0 ? "正在为您接通坐席" : status == 1 ? "已取消" : "暂无坐席");
            r.addProperty("signStatus", status);
            return r;
        });
        remote("getWaitMsg", true, c -> {
            face(c);
            return kv("msg", "前方还有" + str(db.doc("sign_seats").getAsJsonObject(), "queue") + "人等待");
        });
        remote("getBankInfo", true, c -> db.doc("sign_orgs"));
        remote("getSignInfo", true, c -> {
            JsonObject f = db.one("facesigns", "order_id", c.need("orderNo"));
            if (f == null) throw new Refused("1", "订单不存在");
            return f.getAsJsonObject("config");
        });
        remote("getQuestionList", true, c -> {
            JsonObject org = db.one("sign_orgs", "bankCode", c.need("bankCode"));
            return org == null ? new JsonArray() : org.get("questions");
        });
    }

    private void remote(String method, boolean token, Handler h) {
        suffix("POST", "/remotesign/sign/" + method, token ? c -> {
            face(c);
            return h.handle(c);
        } : h);
    }

    /** The face-sign order of the call's token; a token the ESB did not hand out is refused with "1004". */
    private JsonObject face(Call c) {
        JsonObject t = db.one("remote_tokens", "token", String.valueOf(c.token()));
        if (t == null) throw new Refused("1004", "token失效，请重新登录");
        return db.one("facesigns", "order_id", str(t, "order_id"));
    }

    private static int parse(String s) {
        return AppApi.parse(s, 0);
    }
}
