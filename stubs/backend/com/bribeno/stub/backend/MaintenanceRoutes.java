// Part of the stand-in for the app's backend: maintenance-record queries ("维保查询"). A query is
// submitted unpaid; once a test marks its payment paid the report is ready, holding the rows a test
// added (no outside record source can be had here).
package com.bribeno.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.bribeno.stub.backend.Reply.fail500;
import static com.bribeno.stub.backend.Reply.o;
import static com.bribeno.stub.backend.Reply.ok;
import static com.bribeno.stub.backend.Reply.s;

final class MaintenanceRoutes {

    private MaintenanceRoutes() {
    }

    static void register(Http http, Store st) {
        String c = "app/1.5/car/condition/";

        http.auth(c + "getMoney", r -> ok(o("money", money(st, r))));

        http.auth(c + "submitOrder", r -> {
            String vin = r.p("vin").toUpperCase();
            if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
                throw fail500("请输入17位车架号");
            }
            String payType = r.p("payType");
            if (!"1".equals(payType) && !"2".equals(payType)) {
                throw fail500("请选择支付方式");
            }
            JsonObject q = r.has("id") ? st.wb.get(r.p("id")) : null;
            if (q != null && !r.user.mobile.equals(s(q, "mobile"))) {
                throw fail500("查询记录不存在");
            }
            if (q == null) {
                String id = st.nextId();
                q = o("id", id, "orderNo", "WB" + Store.today().replace("-", "") + id, "serialNumber", id,
                        "mobile", r.user.mobile, "userId", r.user.id, "createTime", Store.now(), "delFlag", "0",
                        "wbArray", new JsonArray(), "pzArray", new JsonArray());
                st.wb.put(id, q);
            }
            Reply.put(q, "vin", vin, "plateNo", r.p("plateNo"), "licensePhoto", r.p("licensePhoto"),
                    "ccdjrq", r.p("ccdjrq"), "status", "0", "payStatus", "0", "payType", payType);
            BigDecimal money = new BigDecimal(money(st, r));
            q.addProperty("money", money.doubleValue());
            JsonObject p = st.newPayment(r.user, "wb", s(q, "id"), money, payType);
            JsonObject env = ok("下单成功", o("id", s(q, "id"), "orderNo", s(q, "orderNo")));
            if ("1".equals(payType)) {
                env.add("wxMap", PayRoutes.wxMap(p));
            } else {
                env.addProperty("alStr", PayRoutes.aliStr(p, "维保记录查询"));
            }
            return env;
        });

        http.auth(c + "getDetail", r -> {
            JsonObject q = mine(st, r);
            JsonArray wbRows = q.getAsJsonArray("wbArray");
            JsonArray pzRows = q.getAsJsonArray("pzArray");
            String lastBy = latest(wbRows, "date");
            String lastWx = latest(pzRows, "claim_date");
            String mileage = wbRows.size() == 0 ? "" : s(wbRows.get(wbRows.size() - 1).getAsJsonObject(), "mile");
            return ok(o("orderNo", s(q, "orderNo"), "vin", s(q, "vin"), "status", s(q, "status"),
                    "createtime", s(q, "createTime"), "mileage", mileage, "lastByTime", lastBy, "lastWxTime", lastWx,
                    "pZcount", String.valueOf(pzRows.size()), "yearAvgByCount", String.valueOf(wbRows.size()),
                    "accident_grade", "", "is_accident_reason", "", "fire", "", "water", "", "airbag", "",
                    "appearance", "", "collision", "", "brand", "", "brand_img", "", "series", "", "engine", "",
                    "transmission", "", "wbArray", wbRows, "pzArray", pzRows));
        });

        http.auth(c + "getCarConditionList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : st.wb.values()) {
                if (!r.user.mobile.equals(s(q, "mobile"))) {
                    continue;
                }
                JsonObject row = q.deepCopy();
                row.remove("wbArray");
                row.remove("pzArray");
                boolean ready = "1".equals(s(q, "status"));
                String wbCount = ready ? String.valueOf(q.getAsJsonArray("wbArray").size()) : "--";
                String pzCount = ready ? String.valueOf(q.getAsJsonArray("pzArray").size()) : "--";
                row.add("wbMap", o("count", wbCount));
                row.add("pzMap", o("count", pzCount));
                Reply.put(row, "wbStatus", s(q, "status"), "pzStatus", s(q, "status"),
                        "wbOrderNo", s(q, "orderNo"), "pzOrderNo", s(q, "orderNo"));
                if (!row.has("payTime")) {
                    row.addProperty("payTime", 0L);
                }
                rows.add(row);
            }
            Collections.reverse(rows);
            return Reply.topPage(rows, r, null);
        });
    }

    /** The latest of the rows' dates under this key ("yyyy-MM-dd" compares as text), or "". */
    private static String latest(JsonArray rows, String key) {
        String last = "";
        for (int i = 0; i < rows.size(); i++) {
            String d = s(rows.get(i).getAsJsonObject(), key);
            last = d.compareTo(last) > 0 ? d : last;
        }
        return last;
    }

    private static String money(Store st, Http.Req r) {
        String cityId = st.requestCity(r);
        JsonObject city = st.cities.get(cityId.isEmpty() ? "320100" : cityId);
        return s(city, "wbMoney");
    }

    private static JsonObject mine(Store st, Http.Req r) {
        JsonObject q = st.wb.get(r.p("id"));
        if (q == null || !r.user.mobile.equals(s(q, "mobile"))) {
            throw fail500("查询记录不存在");
        }
        return q;
    }
}
