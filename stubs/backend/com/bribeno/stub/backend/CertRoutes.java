// Part of the stand-in for the app's backend: the broker certificate ("二手车商证") per city, its
// applications, payment info and edits, and the member account (Suning bank input) it needs first.
package com.bribeno.stub.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.bribeno.stub.backend.Reply.fail500;
import static com.bribeno.stub.backend.Reply.o;
import static com.bribeno.stub.backend.Reply.ok;
import static com.bribeno.stub.backend.Reply.s;

final class CertRoutes {

    private CertRoutes() {
    }

    private static final String[] EDITABLE = {"tel", "yspName", "businessAddress", "doorPhoto", "businessPhoto", "otherPhotos"};

    static void register(Http http, Store st) {
        String c = "app/1.5/account/cert/";

        http.auth(c + "selectCityCert", r -> {
            String cityId = r.has("cityId") ? r.p("cityId") : st.requestCity(r);
            return ok(gate(st, r.user, cityId));
        });

        http.auth(c + "selectCityAgentMoney", r -> {
            JsonObject city = st.city(r.has("cityId") ? r.p("cityId") : st.requestCity(r));
            return ok(Reply.pick(city, "cityId", "cityName", "agentMoney", "agentDays", "scbPowre", "zydjPowre",
                    "showCondition", "isDialog", "dialogH5", "advertise"));
        });

        http.auth(c + "applyCityCert", r -> {
            String cityId = r.p("cityId");
            JsonObject city = st.city(cityId);
            if (r.user.bank == null) {
                throw fail500("请先开通会员账簿");
            }
            if (!st.hasCity(r.user, cityId)) {
                throw fail500("您还未开通该城市权限");
            }
            for (String k : new String[]{"tel", "yspName", "businessAddress"}) {
                if (!r.has(k)) {
                    throw fail500("请填写完整的申请信息");
                }
            }
            // the screen sends one photo: the business licence or the shop front
            if (!r.has("doorPhoto") && !r.has("businessPhoto")) {
                throw fail500("请填写完整的申请信息");
            }
            JsonObject cert = st.certOf(r.user, cityId);
            if (cert != null && "1".equals(s(cert, "examineStatus")) && !expired(cert)) {
                throw fail500("已领取该城市的二手车商证");
            }
            if (cert != null && "0".equals(s(cert, "examineStatus"))) {
                throw fail500("该城市的申请正在审核中");
            }
            BigDecimal money = Reply.money(s(city, "agentMoney"));
            boolean free = money == null || money.signum() <= 0;
            if (cert == null) {
                cert = o("id", "C" + st.nextId(), "mobile", r.user.mobile, "cityId", cityId,
                        "cityName", s(city, "cityName"), "createTime", Store.now(), "expiryDate", "");
                st.certs.put(s(cert, "id"), cert);
            }
            for (String k : new String[]{"tel", "yspName", "businessAddress", "doorPhoto", "rlPhoto", "businessPhoto", "otherPhotos"}) {
                cert.addProperty(k, r.p(k));
            }
            Reply.put(cert, "examineStatus", "0", "payStatus", free ? "1" : "0",
                    "money", free ? "0" : Reply.money(money), "agentDays", s(city, "agentDays"),
                    "name", s(r.user.bank, "name"), "identity", s(r.user.bank, "idCardNum"),
                    "marketFailureReason", "", "associationFailureReason", "");
            JsonObject env = ok("提交成功", free ? null : o("certId", s(cert, "id"), "agentDays", s(city, "agentDays"),
                    "expiryDate", Store.daysFromToday(Reply.toInt(s(city, "agentDays"), 365))));
            env.addProperty("examineStatus", "0");
            return env;
        });

        http.auth(c + "updateCert", r -> {
            JsonObject cert = mine(st, r, r.p("id"));
            boolean changed = false;
            for (String k : EDITABLE) {
                if (r.has(k)) {
                    cert.addProperty(k, r.p(k));
                    changed = true;
                }
            }
            if (!changed) {
                throw fail500("没有要修改的内容");
            }
            cert.addProperty("examineStatus", "0");
            return ok("修改成功，请等待审核", null);
        });

        http.auth(c + "selectCertDetail", r -> ok(detail(st, mine(st, r, r.p("certId")))));

        http.auth(c + "selectMyCertList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject cert : st.certs.values()) {
                if (r.user.mobile.equals(s(cert, "mobile"))) {
                    list.add(detail(st, cert));
                }
            }
            return ok(list);
        });

        http.auth(c + "selectApplyCerList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject cert : st.certs.values()) {
                if (r.user.mobile.equals(s(cert, "mobile"))) {
                    rows.add(Reply.pick(cert, "id", "cityId", "cityName", "createTime", "expiryDate", "money",
                            "examineStatus", "payStatus"));
                }
            }
            Collections.reverse(rows);
            return Reply.topPage(rows, r, null);
        });

        http.auth("pay/getCertPayInfo", r -> {
            JsonObject cert = mine(st, r, r.p("certId"));
            BigDecimal money = Reply.money(s(st.city(s(cert, "cityId")), "agentMoney"));
            if (money == null || money.signum() <= 0) {
                throw fail500("该城市的二手车商证无需支付");
            }
            if ("1".equals(s(cert, "payStatus")) && !expired(cert)) {
                throw fail500("该证书已支付");
            }
            boolean ali = "1".equals(r.p("payType"));
            JsonObject p = st.newPayment(r.user, "cert", s(cert, "id"), money, ali ? "2" : "1");
            JsonObject env = ok(o("payNo", s(p, "payNo"), "certId", s(cert, "id"), "money", s(p, "amount")));
            if (ali) {
                env.addProperty("alStr", PayRoutes.aliStr(p, "二手车商证"));
            } else {
                env.add("wxMap", PayRoutes.wxMap(p));
            }
            return env;
        });

        // member account (Suning) before a certificate
        String b = "app/1.5/bank/suning/";
        http.auth(b + "suNingSendMsg", r -> {
            String mobile = AccountRoutes.mobile(r.p("phoneNumber"));
            st.sms.put(mobile, st.code6());
            return ok("验证码已发送", o("phoneNumber", mobile));
        });
        http.auth(b + "suNingPersonalInput", r -> {
            for (String k : new String[]{"name", "idCardNum", "bank_acct_no", "mobile_number", "sms_code", "password"}) {
                if (!r.has(k)) {
                    throw fail500("请填写完整的开户信息");
                }
            }
            if (!r.p("password").matches("\\d{6}")) {
                throw fail500("支付密码须为6位数字");
            }
            AccountRoutes.checkCode(st, r.p("mobile_number"), r.p("sms_code"));
            st.sms.remove(r.p("mobile_number"));
            JsonObject bank = new JsonObject();
            Reply.putAll(bank, r.params);
            bank.remove("password");
            bank.remove("sms_code");
            Reply.put(bank, "applicationStatus", "succeeded", "createTime", Store.now());
            r.user.bank = bank;
            return ok("会员账簿开通成功", o("applicationStatus", "succeeded"));
        });
    }

    /** The certificate gate of selectCityCert, worked out from what is stored (or a test's override). */
    static JsonObject gate(Store st, Store.User u, String cityId) {
        JsonObject cert = st.certOf(u, cityId);
        String certId = cert == null ? "" : s(cert, "id");
        String[] ov = u.certOverride.get(cityId);
        if (ov != null) {
            return o("status", ov[0], "term", ov[1], "examineStatus", ov[2], "certId", certId,
                    "applicationStatus", "5102".equals(ov[0]) ? "会员账簿开通审核中，请耐心等待" : "", "newlyAddedStatus", "0");
        }
        String status;
        if (!st.hasCity(u, cityId)) {
            status = "5103";
        } else if (u.bank == null) {
            status = "5101";
        } else if (cert == null) {
            status = "5201";
        } else {
            status = "200";
        }
        return o("status", status, "term", cert != null && expired(cert) ? "true" : "false",
                "examineStatus", cert == null ? "" : s(cert, "examineStatus"), "certId", certId,
                "applicationStatus", u.bank == null ? "" : s(u.bank, "applicationStatus"), "newlyAddedStatus", "0");
    }

    static boolean expired(JsonObject cert) {
        String until = s(cert, "expiryDate");
        return !until.isEmpty() && until.compareTo(Store.today()) < 0;
    }

    private static JsonObject detail(Store st, JsonObject cert) {
        JsonObject d = cert.deepCopy();
        for (String k : new String[]{"doorPhoto", "businessPhoto", "rlPhoto"}) {
            d.addProperty(k, st.img(s(cert, k)));
        }
        List<String> others = new ArrayList<>();
        for (String o : s(cert, "otherPhotos").split(",")) {
            if (!o.trim().isEmpty()) {
                others.add(st.img(o.trim()));
            }
        }
        d.addProperty("otherPhotos", String.join(",", others));
        d.addProperty("term", expired(cert));
        return d;
    }

    private static JsonObject mine(Store st, Http.Req r, String certId) {
        JsonObject cert = st.certs.get(certId);
        if (cert == null || !r.user.mobile.equals(s(cert, "mobile"))) {
            throw fail500("证书不存在");
        }
        return cert;
    }
}
