// Part of the stand-in for the app's backend: cities and their flags, markets (the user's city
// permissions), the option lists (dictionaries) of the entry forms, city rules and the tax-disc
// (UKey) registration.
package com.bribeno.stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.bribeno.stub.backend.Reply.fail500;
import static com.bribeno.stub.backend.Reply.o;
import static com.bribeno.stub.backend.Reply.ok;
import static com.bribeno.stub.backend.Reply.s;

final class CityRoutes {

    private CityRoutes() {
    }

    static final String[][] CAR_HPZL = {{"01", "大型汽车"}, {"02", "小型汽车"}, {"15", "挂车"},
            {"51", "大型新能源汽车"}, {"52", "小型新能源汽车"}};
    static final String[][] USE_TYPE = {{"A", "非营运"}, {"B", "公路客运"}, {"C", "公交客运"}, {"D", "出租客运"},
            {"E", "旅游客运"}, {"F", "货运"}, {"H", "租赁"}};
    static final String[][] PERSON_CERT = {{"A", "居民身份证"}, {"B", "军官证"}, {"D", "护照"},
            {"E", "港澳居民来往内地通行证"}, {"F", "台湾居民来往大陆通行证"}};
    static final String[][] COMPANY_CERT = {{"M", "统一社会信用代码证书"}, {"B", "组织机构代码证书"}};
    static final String[][] TRANSFER_TYPE = {{"1", "本市过户"}, {"2", "转出外地"}};
    /**
     * The Suzhou handling methods (usedAgent). Unlike the other lists, the screen shows dictValue and sends dictLabel as
     * the code, so here the name goes first (dictValue) and the code second (dictLabel).
     */
    static final String[][] DEAL_TYPE = {{"车商代办", "1"}, {"本人办理", "0"}};
    static final String[][] PERSON_TYPE = {{"1", "个人"}, {"2", "单位"}};
    private static final String[][] PROVINCES = {{"32", "江苏省"}, {"33", "浙江省"}, {"34", "安徽省"}};

    static void register(Http http, Store st) {
        String u = "app/1.5/account/user/";

        http.open(u + "selectIndexCity", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.cities.values()) {
                boolean role = r.user != null && st.hasCity(r.user, s(c, "cityId"));
                JsonObject row = Reply.pick(c, "id", "cityId", "cityName", "carNoLp", "isTransfer", "price");
                row.addProperty("isRole", role ? "1" : "0");
                row.addProperty("role", role);
                row.addProperty("url", "");
                list.add(row);
            }
            return ok(list);
        });

        http.open(u + "selectCity", r -> ok(cityRows(st, false, r.user)));
        http.auth(u + "selectRoleCity", r -> ok(cityRows(st, false, r.user)));
        http.auth(u + "getCertCity", r -> ok(cityRows(st, true, r.user)));

        http.open(u + "selectCityMarketList", r -> {
            String cityId = r.p("cityId");
            st.city(cityId);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : st.markets.values()) {
                if (cityId.equals(s(m, "cityId")) && s(m, "marketName").contains(r.p("marketName"))) {
                    list.add(Reply.pick(m, "id", "deptName", "marketName", "cityId"));
                }
            }
            return ok(list);
        });

        http.auth(u + "selectMarketListVague", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : st.markets.values()) {
                if (s(m, "marketName").contains(r.p("marketName"))) {
                    list.add(marketRow(st, m, r.user.marketIds.contains(s(m, "id")), false));
                }
            }
            return ok(list);
        });

        http.auth(u + "getMyMarketList", r -> {
            List<JsonObject> list = new ArrayList<>();
            boolean first = true;
            for (String id : r.user.marketIds) {
                JsonObject m = st.markets.get(id);
                if (m != null) {
                    JsonObject row = marketRow(st, m, true, first);
                    row.addProperty("mobile", r.user.mobile);
                    row.addProperty("userName", r.user.userName);
                    list.add(row);
                    first = false;
                }
            }
            return ok(list);
        });

        http.auth(u + "addMarket", r -> {
            List<String> add = new ArrayList<>();
            for (String id : r.p("marketIds").split(",")) {
                id = id.trim();
                if (id.isEmpty()) {
                    continue;
                }
                if (!st.markets.containsKey(id)) {
                    throw fail500("交易市场不存在：" + id);
                }
                add.add(id);
            }
            if (add.isEmpty()) {
                throw fail500("请选择交易市场");
            }
            for (String id : add) {
                if (r.user.marketIds.add(id)) {
                    String cityId = s(st.markets.get(id), "cityId");
                    st.notify(r.user, "1", "城市权限已开通", st.cityName(cityId) + "：" + s(st.markets.get(id), "marketName"));
                }
            }
            return ok("添加成功", null);
        });

        http.auth(u + "delMyMarketById", r -> {
            if (!r.user.marketIds.remove(r.p("marketId"))) {
                throw fail500("未添加该交易市场");
            }
            return ok("删除成功", null);
        });

        http.auth("app/1.5/perEntry/NJ/getMarketList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : st.markets.values()) {
                if ("320100".equals(s(m, "cityId")) && s(m, "marketName").contains(r.p("transferName"))) {
                    rows.add(o("id", s(m, "id"), "transferId", s(m, "id"), "transferName", s(m, "marketName"),
                            "cityId", s(m, "cityId"), "createTime", ""));
                }
            }
            return Reply.nestedPage(rows, r);
        });

        Http.Handler power = r -> {
            JsonObject c = st.city(cityOrOrderCity(st, r.p("cityId")));
            return ok(Reply.pick(c, "cancelMoney", "carCondition", "mandatoryYc", "needAlbum", "needLiving",
                    "needMatch", "needRlsb"));
        };
        http.auth("app/1.5/perEntry/getcitypower", power);
        http.auth("app/1.5/perEntry/NJ/getcitypower", power);

        http.auth("app/1.5/perEntry/getAgentRole", r -> {
            JsonObject c = st.city(cityOrOrderCity(st, r.p("cityId")));
            int left = r.user.agentCount;
            return ok(o("agentRole", s(c, "agentRole"), "count", String.valueOf(left), "isAble", left > 0 ? "0" : "1"));
        });

        // option lists: perEntry (JS/AH/ZJ), perEntry/NJ and zyperEntry (Suzhou)
        for (String p : new String[]{"app/1.5/perEntry/", "app/1.5/perEntry/NJ/", "app/1.5/zyperEntry/"}) {
            http.auth(p + "getCarhpzl", r -> ok(dict("car_hpzl", CAR_HPZL, false)));
            http.auth(p + "getPersonCretType", r -> ok(dict("person_cert_type", PERSON_CERT, false)));
            http.auth(p + "getCompanyCretType", r -> ok(dict("company_cert_type", COMPANY_CERT, false)));
        }
        http.auth("app/1.5/perEntry/getUseType", r -> ok(dict("use_type", USE_TYPE, false)));
        http.auth("app/1.5/perEntry/NJ/getUseType", r -> ok(dict("use_type", USE_TYPE, false)));
        http.auth("app/1.5/perEntry/getTransferType", r -> ok(dict("transfer_type", TRANSFER_TYPE, true)));
        http.auth("app/1.5/zyperEntry/getTransferType", r -> ok(dict("transfer_type", TRANSFER_TYPE, true)));
        http.auth("app/1.5/perEntry/getTransferCity", r -> ok(transferCities(st)));
        http.auth("app/1.5/zyperEntry/getTransferCity", r -> ok(transferCities(st)));
        http.auth("app/1.5/zyperEntry/getDealType", r -> ok(dict("deal_type", DEAL_TYPE, false)));
        http.auth("app/1.5/zyperEntry/getPersonType", r -> ok(dict("person_type", PERSON_TYPE, false)));

        // tax disc (UKey): perEntry for every city but Nanjing, which has its own
        ukey(http, st, "app/1.5/perEntry/", "per");
        ukey(http, st, "app/1.5/perEntry/NJ/", "nj");
    }

    private static void ukey(Http http, Store st, String prefix, String kind) {
        http.auth(prefix + "selectUkey", r -> {
            JsonObject reg = r.user.ukey.get(kind);
            String cityId = "nj".equals(kind) ? "320100" : st.requestCity(r);
            JsonObject c = st.cities.get(cityId);
            List<JsonObject> cities = new ArrayList<>();
            for (JsonObject row : cityRows(st, true, r.user)) {
                cities.add(o("cityId", s(row, "cityId"), "cityName", s(row, "cityName")));
            }
            JsonObject data = o("isUkeyRegister", reg == null ? "1" : "0", "recipient", s(c, "ukeyRecipient"),
                    "address", s(c, "ukeyAddress"), "tel", s(c, "ukeyTel"), "marketcitys", cities);
            if (reg != null) {
                data.add("register", reg);
            }
            return ok(data);
        });
        http.auth(prefix + "saveUkey", r -> {
            for (String k : new String[]{"cityId", "marketId", "comName", "comAddress", "connectName", "connectTel"}) {
                if (!r.has(k)) {
                    throw fail500("请填写完整的登记信息");
                }
            }
            JsonObject m = st.markets.get(r.p("marketId"));
            if (m == null || !r.p("cityId").equals(s(m, "cityId"))) {
                throw fail500("请选择所在城市的交易市场");
            }
            JsonObject reg = new JsonObject();
            Reply.putAll(reg, r.params);
            reg.addProperty("createTime", Store.now());
            r.user.ukey.put(kind, reg);
            return ok("登记成功", null);
        });
    }

    /** cityId as sent, or the city of the order whose id was sent in its place. */
    static String cityOrOrderCity(Store st, String id) {
        if (!st.cities.containsKey(id) && st.orders.containsKey(id)) {
            return st.orders.get(id).get("cityId");
        }
        return id;
    }

    /** Every city, or (onlyRole) the cities the user has a market in. */
    static List<JsonObject> cityRows(Store st, boolean onlyRole, Store.User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : st.cities.values()) {
            if (!onlyRole || (user != null && st.hasCity(user, s(c, "cityId")))) {
                list.add(Reply.pick(c, "id", "cityId", "cityName"));
            }
        }
        return list;
    }

    static JsonObject marketRow(Store st, JsonObject m, boolean mine, boolean isDefault) {
        String cityId = s(m, "cityId");
        return o("id", s(m, "id"), "maketId", s(m, "id"), "marketName", s(m, "marketName"),
                "marketAccountId", s(m, "id"), "city", cityId, "cityId", cityId, "cityName", st.cityName(cityId),
                "cityNameNew", st.cityName(cityId), "deptName", s(m, "marketName"), "state", mine ? "1" : "0",
                "is_default", isDefault);
    }

    static List<JsonObject> dict(String type, String[][] entries, boolean numericCode) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < entries.length; i++) {
            list.add(o("dictCode", numericCode ? (Object) (i + 1) : String.valueOf(i + 1), "dictSort", i + 1,
                    "dictLabel", entries[i][1], "dictValue", entries[i][0], "dictType", type,
                    "isDefault", i == 0 ? "Y" : "N", "default", i == 0, "status", "0",
                    "createBy", "admin", "createTime", ""));
        }
        return list;
    }

    /** The label of a code in one of the option lists, or the code itself. */
    static String label(String[][] entries, String code) {
        for (String[] e : entries) {
            if (e[0].equals(code)) {
                return e[1];
            }
        }
        return code;
    }

    private static List<JsonObject> transferCities(Store st) {
        Map<String, List<JsonObject>> byProvince = new LinkedHashMap<>();
        for (JsonObject c : st.cities.values()) {
            String id = s(c, "cityId");
            byProvince.computeIfAbsent(id.substring(0, 2), k -> new ArrayList<>())
                    .add(o("code", id, "codeX", id, "name", s(c, "cityName")));
        }
        List<JsonObject> list = new ArrayList<>();
        for (String[] p : PROVINCES) {
            List<JsonObject> districts = byProvince.get(p[0]);
            if (districts != null) {
                list.add(o("code", p[0] + "0000", "codeX", p[0] + "0000", "name", p[1], "mmbDistrictList", districts));
            }
        }
        return list;
    }
}
