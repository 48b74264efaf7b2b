// Part of the stand-in for the app's backend: order transfer between users by phone number (give,
// cancel, list by status, detail, accept with price and city, refuse); a transfer fee is paid
// through PayRoutes and the order moves when it is settled.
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

final class TransferRoutes {

    private TransferRoutes() {
    }

    static void register(Http http, Store st) {
        http.auth("app/1.5/perEntry/giveTransferOrder", r -> {
            Store.Order order = OrderRoutes.mine(st, r, r.p("orderId"));
            if ("2".equals(order.get("status"))) {
                throw fail500("订单已完结，不能转移");
            }
            if (pending(st, order.id) != null) {
                throw fail500("该订单正在转移中");
            }
            String phone = r.p("phone");
            if (phone.equals(r.user.mobile)) {
                throw fail500("不能转移给自己");
            }
            Store.User to = st.users.get(phone);
            if (to == null) {
                throw fail500("接收人未注册");
            }
            JsonObject t = o("id", "T" + st.nextId(), "orderId", order.id, "from", r.user.mobile, "to", phone,
                    "status", "0", "reviewStatus", "0", "money", s(st.city(order.get("cityId")), "transferMoney"),
                    "transferTime", Store.now(), "takeTime", "", "newJyjg", "", "takeCityId", "", "takeCityName", "");
            st.transfers.put(s(t, "id"), t);
            order.set("transferStatus", "2");
            st.notify(to, "4", "待接收订单", r.user.mobile + "向您转移了车辆" + s(order.sec("mmbYCarInfo"), "carNo") + "的订单");
            return ok("转移成功，等待对方接收", null);
        });

        http.auth("app/1.5/perEntry/cancelTransferOrder", r -> {
            Store.Order order = OrderRoutes.mine(st, r, r.p("orderId"));
            JsonObject t = pending(st, order.id);
            if (t == null) {
                throw fail500("该订单没有待接收的转移");
            }
            t.addProperty("status", "4");
            order.set("transferStatus", OrderRoutes.transferable(st.city(order.get("cityId"))));
            return ok("已取消转移", null);
        });

        String w = "app/1.5/workbench/";
        http.auth(w + "findYTransferOrder", r -> {
            String status = r.p("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : st.transfers.values()) {
                boolean toMe = r.user.mobile.equals(s(t, "to"));
                boolean fromMe = r.user.mobile.equals(s(t, "from"));
                String ts = s(t, "status");
                if ("2".equals(status) ? fromMe && "1".equals(ts) : toMe && ts.equals(status.isEmpty() ? "0" : status)) {
                    rows.add(row(st, t));
                }
            }
            Collections.reverse(rows);
            return Reply.nestedPage(rows, r);
        });

        http.auth(w + "getYTransferOrder", r -> ok(row(st, mine(st, r, r.p("transferOrderId")))));

        http.auth(w + "getYTransferCity", r -> {
            mine(st, r, r.p("transferOrderId"));
            return ok(CityRoutes.cityRows(st, true, r.user));
        });

        http.auth(w + "updateYTransferOrder", r -> {
            JsonObject t = mine(st, r, r.p("id"));
            if (!r.user.mobile.equals(s(t, "to")) || !"0".equals(s(t, "status"))) {
                throw fail500("该转移订单不能处理");
            }
            Store.Order order = st.orders.get(s(t, "orderId"));
            if ("1".equals(r.p("detele"))) {
                t.addProperty("status", "3");
                if (order != null) {
                    order.set("transferStatus", OrderRoutes.transferable(st.city(order.get("cityId"))));
                }
                st.notify(st.users.get(s(t, "from")), "4", "转移被拒绝", r.user.mobile + "拒绝接收订单" + s(t, "orderId"));
                return ok("已拒绝接收", o("money", "0", "transferOrderId", s(t, "id")));
            }
            BigDecimal price = Reply.money(r.p("newJyjg"));
            if (price == null || price.signum() <= 0) {
                throw fail500("请输入正确的合同价格");
            }
            String cityId = r.p("takeCityId");
            if (!st.cities.containsKey(cityId)) {
                throw fail500("请选择接收城市");
            }
            if (!st.hasCity(r.user, cityId)) {
                throw fail500("您还未开通该城市权限");
            }
            Reply.put(t, "newJyjg", Reply.money(price), "takeCityId", cityId, "takeCityName", st.cityName(cityId));
            BigDecimal fee = Reply.money(s(t, "money"));
            if (fee == null || fee.signum() <= 0) {
                st.completeTransfer(t);
                return ok("接收成功", o("money", "0", "transferOrderId", s(t, "id")));
            }
            return ok("请支付转移费用", o("money", Reply.money(fee), "transferOrderId", s(t, "id")));
        });
    }

    private static JsonObject pending(Store st, String orderId) {
        for (JsonObject t : st.transfers.values()) {
            if (orderId.equals(s(t, "orderId")) && "0".equals(s(t, "status"))) {
                return t;
            }
        }
        return null;
    }

    private static JsonObject mine(Store st, Http.Req r, String id) {
        JsonObject t = st.transfers.get(id);
        if (t == null || !(r.user.mobile.equals(s(t, "to")) || r.user.mobile.equals(s(t, "from")))) {
            throw fail500("转移订单不存在");
        }
        return t;
    }

    /** A transfer with its car, as GetYTransferOrderBean and the OrderTransferListBean rows read it. */
    private static JsonObject row(Store st, JsonObject t) {
        Store.Order order = st.orders.get(s(t, "orderId"));
        JsonObject car = order == null ? new JsonObject() : order.sec("mmbYCarInfo");
        JsonObject row = Reply.pick(t, "id", "orderId", "status", "reviewStatus", "money", "newJyjg", "takeCityId",
                "takeCityName", "takeTime", "transferTime");
        Reply.put(row, "transferOrderId", s(t, "id"), "transferPhone", s(t, "from"), "takePhone", s(t, "to"),
                "carName", s(car, "carName"), "carNo", s(car, "carNo"), "carType", s(car, "carType"),
                "ccdjrq", s(car, "ccdjrq"), "ppxh", s(car, "ppxh"), "sbdh", s(car, "sbdh"),
                "syxz", CityRoutes.label(CityRoutes.USE_TYPE, s(car, "syxz")), "jyjg", s(car, "jyjg"));
        return row;
    }
}
