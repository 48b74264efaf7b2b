// Part of the stand-in for the app's backend: accounts (SMS code, login, registration, profile,
// account removal, identity data) and the version check.
package com.bribeno.stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.bribeno.stub.backend.Reply.fail500;
import static com.bribeno.stub.backend.Reply.o;
import static com.bribeno.stub.backend.Reply.ok;
import static com.bribeno.stub.backend.Reply.s;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Http http, Store st) {
        String u = "app/1.5/account/user/";

        http.open(u + "loginVerCode", r -> {
            String mobile = mobile(r.p("mobile"));
            String code = st.code6();
            st.sms.put(mobile, code);
            return ok("验证码已发送", null);
        });

        http.open(u + "login", r -> {
            String mobile = mobile(r.p("mobile"));
            checkCode(st, mobile, r.p("verCode"));
            Store.User user = st.users.get(mobile);
            if (user == null) {
                // a phone number seen for the first time starts a fresh account in the first city
                user = new Store.User("U" + st.nextId(), mobile, Store.now());
                user.userName = mobile;
                user.cityId = st.cities.keySet().iterator().next();
                st.users.put(mobile, user);
            }
            st.sms.remove(mobile);
            if (r.has("registrationId")) {
                user.registrationId = r.p("registrationId");
            }
            return ok("登录成功", loginData(st, user));
        });

        http.open(u + "reg", r -> {
            String mobile = mobile(r.p("mobile"));
            checkCode(st, mobile, r.p("verCode"));
            if (!r.has("userName")) {
                throw fail500("请输入用户名");
            }
            if (st.users.containsKey(mobile)) {
                throw fail500("该手机号已注册，请直接登录");
            }
            String cityId = r.p("cityId");
            st.city(cityId);
            JsonObject market = st.markets.get(r.p("marketId"));
            if (market == null || !cityId.equals(s(market, "cityId"))) {
                throw fail500("请选择所在城市的交易市场");
            }
            Store.User user = new Store.User("U" + st.nextId(), mobile, Store.now());
            user.userName = r.p("userName");
            user.headPortrait = r.p("headPortrait");
            user.registrationId = r.p("registrationId");
            user.cityId = cityId;
            user.marketIds.add(r.p("marketId"));
            st.users.put(mobile, user);
            st.sms.remove(mobile);
            st.notify(user, "1", "注册成功", "欢迎使用，您已开通" + st.cityName(cityId) + "的城市权限");
            return ok("注册成功", loginData(st, user));
        });

        http.auth(u + "getUserInfo", r -> {
            Store.User user = r.user;
            String cityId = st.requestCity(r);
            JsonObject cert = certFor(st, user, cityId);
            int count = 0;
            for (Store.Order order : st.orders.values()) {
                if (order.owner.equals(user.mobile)) {
                    count++;
                }
            }
            String head = st.img(user.headPortrait);
            return ok(o("userName", user.userName, "mobile", user.mobile, "names", realName(user),
                    "headPortrait", head, "imageUrl", head, "balance", Reply.money(user.balance),
                    "satisfyBalance", Reply.money(user.balance), "preEntryCount", String.valueOf(count),
                    "yspName", s(cert, "yspName"), "businessAddress", s(cert, "businessAddress"),
                    "contactNumber", cert == null ? user.mobile : s(cert, "tel"), "cityName", st.cityName(cityId)));
        });

        http.auth(u + "updateUserInfo", r -> {
            if (!r.has("headPortrait") && !r.has("userName")) {
                throw fail500("没有要修改的内容");
            }
            if (r.has("headPortrait")) {
                r.user.headPortrait = r.p("headPortrait");
            }
            if (r.has("userName")) {
                r.user.userName = r.p("userName");
            }
            return ok("修改成功", null);
        });

        http.auth(u + "userRemove", r -> {
            String mobile = r.user.mobile;
            st.users.remove(mobile);
            st.sms.remove(mobile);
            st.tokens.values().removeIf(mobile::equals);
            st.orders.values().removeIf(order -> order.owner.equals(mobile));
            st.certs.values().removeIf(c -> mobile.equals(s(c, "mobile")));
            return ok("账号已注销", null);
        });

        http.auth("app/1.5/perEntry/getMe", r -> {
            Store.User user = r.user;
            JsonObject bank = user.bank == null ? new JsonObject() : user.bank;
            JsonObject rz = user.rz == null ? new JsonObject() : user.rz;
            String marketId = user.marketIds.isEmpty() ? "" : user.marketIds.iterator().next();
            JsonObject market = st.markets.get(marketId);
            return ok(o("id", user.id, "userId", user.id, "mobile", user.mobile, "userName", user.userName,
                    "names", realName(user), "identity", first(s(bank, "idCardNum"), s(rz, "idCard")),
                    "nation", first(s(bank, "nation"), s(rz, "nation")),
                    "cardAddress", first(s(bank, "cardAddress"), s(rz, "cardAddress")),
                    "idCardZ", st.img(first(s(bank, "copyUrl"), s(bank, "copy"), s(rz, "idCardZ"))),
                    "idCardF", st.img(first(s(bank, "nationalUrl"), s(bank, "national"), s(rz, "idCardF"))),
                    "headPortrait", st.img(user.headPortrait), "balance", Reply.money(user.balance),
                    "cityId", user.cityId, "selectCity", st.requestCity(r), "marketId", marketId,
                    "marketName", s(market, "marketName"), "createTime", user.createTime,
                    "status", user.active ? "1" : "0"));
        });

        http.auth(u + "getRzInfoBefore", r -> {
            Store.User user = r.user;
            JsonObject rz = user.rz == null ? new JsonObject() : user.rz;
            List<JsonObject> list = new ArrayList<>();
            for (String id : user.marketIds) {
                JsonObject m = st.markets.get(id);
                if (m != null) {
                    list.add(o("cityId", s(m, "cityId"), "cityName", st.cityName(s(m, "cityId")),
                            "marketId", id, "marketName", s(m, "marketName")));
                }
            }
            return ok(o("mobile", user.mobile, "names", first(s(rz, "names"), realName(user)),
                    "identity", s(rz, "idCard"), "nation", s(rz, "nation"), "cardAddress", s(rz, "cardAddress"),
                    "idCardZ", st.img(s(rz, "idCardZ")), "idCardF", st.img(s(rz, "idCardF")),
                    "licensePhoto", st.img(s(rz, "licensePhoto")), "doorHeadPhpto", st.img(s(rz, "doorHeadPhpto")),
                    "imageUrl", st.img(r.user.headPortrait), "objectList", list));
        });

        http.auth(u + "addRz", r -> {
            if (!r.has("names") || !r.has("idCard")) {
                throw fail500("请填写姓名和身份证号");
            }
            JsonObject rz = new JsonObject();
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                rz.addProperty(e.getKey(), e.getValue());
            }
            rz.addProperty("createTime", Store.now());
            r.user.rz = rz;
            return ok("提交成功", rz);
        });

        http.auth(u + "activeUser", r -> {
            r.user.active = true;
            return ok("激活成功", o("fromType", r.p("fromType")));
        });

        http.open("app/custom/mmbAppversion/getAllMmbAppversionList", r -> {
            JsonObject v = st.version;
            String isUpdate = s(v, "isUpdate");
            if (isUpdate.isEmpty()) {
                return ok(null);
            }
            return ok(o("isUpdate", isUpdate, "states", s(v, "states"), "content", s(v, "content"),
                    "versionName", s(v, "versionName"), "build", r.p("build"), "appType", r.p("appType"),
                    "url", "1".equals(isUpdate) ? "" : st.baseUrl + "download/app.apk"));
        });
    }

    static JsonObject loginData(Store st, Store.User user) {
        String token = st.token();
        // a new login ends the user's other sessions: their tokens then get "401"
        st.tokens.values().removeIf(user.mobile::equals);
        st.tokens.put(token, user.mobile);
        st.tokenIssued.put(token, System.currentTimeMillis());
        return o("token", token, "cityId", user.cityId, "cityName", st.cityName(user.cityId),
                "mobile", user.mobile, "userName", user.userName);
    }

    static String mobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw fail500("请输入正确的手机号");
        }
        return mobile;
    }

    static void checkCode(Store st, String mobile, String code) {
        String issued = st.sms.get(mobile);
        if (code.isEmpty()) {
            throw fail500("请输入验证码");
        }
        if (issued == null || !issued.equals(code)) {
            throw fail500("验证码错误");
        }
    }

    /** The real name from the member account, else from the identity data, else "". */
    static String realName(Store.User user) {
        return first(user.bank == null ? "" : s(user.bank, "name"), user.rz == null ? "" : s(user.rz, "names"));
    }

    static JsonObject certFor(Store st, Store.User user, String cityId) {
        JsonObject c = st.certOf(user, cityId);
        if (c != null) {
            return c;
        }
        for (JsonObject any : st.certs.values()) {
            if (user.mobile.equals(s(any, "mobile"))) {
                return any;
            }
        }
        return null;
    }

    static String first(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }
}
