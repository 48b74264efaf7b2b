// Part of the stand-in for the app's backend: pre-entry orders through every step (car with its
// condition and mortgage, seller/owner, buyer, signatures, business licence, commit, QR code,
// expiry, cancel, update) for the three families: perEntry (JS, AH, ZJ and the default),
// perEntry/NJ (Nanjing) and zyperEntry (Suzhou transfer-in).
package com.bribeno.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static com.bribeno.stub.backend.Reply.envelope;
import static com.bribeno.stub.backend.Reply.fail500;
import static com.bribeno.stub.backend.Reply.o;
import static com.bribeno.stub.backend.Reply.ok;
import static com.bribeno.stub.backend.Reply.s;

final class OrderRoutes {

    /** transferStatus of an order that is not being transferred: "1" where the city allows transfers, else "0". */
    static String transferable(JsonObject city) {
        return "1".equals(s(city, "isTransfer")) ? "1" : "0";
    }

    private OrderRoutes() {
    }

    /** mmbYOrder fields only the server sets. */
    private static final Set<String> SERVER_ORDER_FIELDS = new HashSet<>(Arrays.asList("id", "orderNo", "status",
            "payStatus", "dzqzf", "payNo", "payType", "createUser", "createTime", "expiredStatus", "expiredTime",
            "transferStatus", "carInfoId", "sellUserId", "buyUserId", "mortgageId", "detele", "ycNeedPay",
            "ycPayStatus", "ycPayMoney", "cityId"));
    private static final String[] SECTIONS = {"mmbYCarInfo", "mmbYCarCondition", "mmbYSellUserInfo",
            "mmbYBuyUserInfo", "mmbYMortgage"};

    static void register(Http http, Store st) {
        String per = "app/1.5/perEntry/";
        String nj = "app/1.5/perEntry/NJ/";
        String sz = "app/1.5/zyperEntry/";
        for (String[] f : new String[][]{{per, "per"}, {nj, "nj"}, {sz, "zyper"}}) {
            String p = f[0];
            String family = f[1];
            http.auth(p + "saveYOrderandCar", r -> save(st, r, family, "car"));
            http.auth(p + "saveYBuyUser", r -> save(st, r, family, "buy"));
            http.auth(p + "getYOrder", r -> ok(view(st, mine(st, r, r.p("orderId")))));
            http.auth(p + "findYOrderList", r -> list(st, r, family));
            http.auth(p + "commitYorder", r -> commit(st, r, family));
            http.auth(p + "deleteYOrder", r -> delete(st, r));
            http.auth(p + "creatQrcode", r -> qrcode(st, r));
            if (!"zyper".equals(family)) {
                http.auth(p + "saveYSellUser", r -> save(st, r, family, "sell"));
                http.auth(p + "getExpiredOrder", r -> expired(st, r));
                http.auth(p + "updateBuyyer", r -> clearBuyer(st, r));
            }
        }
        http.auth(nj + "saveYOrderandCarAndMortgage", r -> save(st, r, "nj", "car"));
        http.auth(nj + "saveDjzs", r -> {
            Store.Order order = editable(st, r, r.p("mmbYOrder.id"), false);
            if (!r.has("mmbYCarInfo.djzs")) {
                throw fail500("请上传登记证书");
            }
            order.sec("mmbYCarInfo").addProperty("djzs", r.p("mmbYCarInfo.djzs"));
            return ok("保存成功", null);
        });

        http.auth(per + "updateCarInfo", r -> {
            Store.Order order = editable(st, r, r.p("mmbYOrder.id"), false);
            Reply.putAll(order.sec("mmbYCarInfo"), clientFields(r.withPrefix("mmbYCarInfo.")));
            return ok("修改成功", null);
        });
        http.auth(per + "updateBuyyerInfo", r -> {
            Store.Order order = editable(st, r, r.p("mmbYOrder.id"), false);
            if (order.get("buyUserId").isEmpty()) {
                throw fail500("该订单还没有买方信息");
            }
            Reply.putAll(order.sec("mmbYBuyUserInfo"), clientFields(r.withPrefix("mmbYBuyUserInfo.")));
            if (r.has("mmbYCarInfo.jyjg")) {
                order.sec("mmbYCarInfo").addProperty("jyjg", r.p("mmbYCarInfo.jyjg"));
            }
            return ok("修改成功", person(order.sec("mmbYBuyUserInfo")));
        });
        http.auth(per + "getYUserInfo", r -> {
            String id = r.p("userId");
            for (Store.Order order : st.orders.values()) {
                if (!order.owner.equals(r.user.mobile)) {
                    continue;
                }
                for (String sec : new String[]{"mmbYBuyUserInfo", "mmbYSellUserInfo"}) {
                    JsonObject p = order.sec.get(sec);
                    if (p != null && id.equals(s(p, "id"))) {
                        return ok(person(p));
                    }
                }
            }
            throw fail500("未找到该用户信息");
        });
        http.auth(per + "updateOrder", r -> {
            Store.Order order = mine(st, r, r.p("id"));
            if (!r.has("carRecordStatus")) {
                throw fail500("缺少备案状态");
            }
            order.set("carRecordStatus", r.p("carRecordStatus"));
            return ok("修改成功", null);
        });
        // business licence filing: ZJ (saveYCarBLF) and the older form (saveYBLF)
        http.auth(per + "saveYCarBLF", r -> ok("保存成功", licence(st, r, "zjYyzz")));
        http.auth(per + "saveYBLF", r -> ok("保存成功", licence(st, r, "yyzz")));
        http.auth(per + "findYBLF", r -> ok(findLicence(st, r, r.p("id"))));
        http.auth(per + "isRecord", r -> ok(findLicence(st, r, r.p("orderId"))));
    }

    // ---------------------------------------------------------------- steps

    private static JsonObject save(Store st, Http.Req r, String family, String step) {
        String id = r.p("mmbYOrder.id");
        boolean created = false;
        Store.Order order;
        if (id.isEmpty()) {
            if (!"car".equals(step)) {
                throw fail500("请先录入车辆信息");
            }
            order = create(st, r, family);
            created = true;
        } else {
            order = editable(st, r, id, true);
        }
        Map<String, JsonObject> before = new LinkedHashMap<>();
        order.sec.forEach((k, v) -> before.put(k, v.deepCopy()));
        Map<String, String> orderFields = clientFields(r.withPrefix("mmbYOrder."));
        orderFields.keySet().removeAll(SERVER_ORDER_FIELDS);
        Reply.putAll(order.order(), orderFields);
        for (String sec : SECTIONS) {
            Map<String, String> fields = clientFields(r.withPrefix(sec + "."));
            if (!fields.isEmpty()) {
                Reply.putAll(order.sec(sec), fields);
            }
        }
        switch (step) {
            case "car":
                record(st, order, "mmbYCarInfo", "carInfoId");
                JsonObject mortgage = order.sec.get("mmbYMortgage");
                if (mortgage != null && !"0".equals(s(mortgage, "carType"))) {
                    record(st, order, "mmbYMortgage", "mortgageId");
                } else {
                    order.set("mortgageId", "");
                }
                break;
            case "sell":
                record(st, order, "mmbYSellUserInfo", "sellUserId");
                if (samePerson(order)) {
                    order.sec.clear();
                    order.sec.putAll(before);
                    return envelope("3005", "卖方与买方不能为同一人，请核对证件号码", null);
                }
                break;
            default:
                record(st, order, "mmbYBuyUserInfo", "buyUserId");
                if (samePerson(order)) {
                    order.sec.clear();
                    order.sec.putAll(before);
                    throw fail500("买方与卖方不能为同一人，请核对证件号码");
                }
                break;
        }
        JsonObject data = view(st, order);
        data.addProperty("carRenewalMsg", "");
        // a car whose plate is not of its order's city needs new plates
        String plate = s(order.sec("mmbYCarInfo"), "carNo");
        String cityPlate = s(st.city(order.get("cityId")), "carNoLp");
        data.addProperty("showCarRenewalMsg", plate.startsWith(cityPlate) ? "0" : "1");
        data.addProperty("isUkeyRegister", r.user.ukey.containsKey("nj".equals(family) ? "nj" : "per") ? "0" : "1");
        data.addProperty("dybj", "");
        if (created && !"zyper".equals(family)) {
            return envelope("3001", "车辆信息已保存，订单已生成", data);
        }
        return ok("保存成功", data);
    }

    private static Store.Order create(Store st, Http.Req r, String family) {
        String cityId = r.has("mmbYOrder.cityId") ? r.p("mmbYOrder.cityId") : st.requestCity(r);
        JsonObject city = st.city(cityId);
        if (!st.hasCity(r.user, cityId)) {
            throw fail500("您还未开通该城市权限");
        }
        int limit = Reply.toInt(s(city, "dailyLimit"), 0);
        if (limit > 0 && "nj".equals(family) && createdToday(st, r.user, cityId) >= limit) {
            throw fail500("今日新增次数已用尽");
        }
        String id = st.nextId();
        Store.Order order = new Store.Order(id, family, r.user.mobile, Store.today());
        String market = "";
        for (String m : r.user.marketIds) {
            if (cityId.equals(s(st.markets.get(m), "cityId"))) {
                market = s(st.markets.get(m), "marketName");
                break;
            }
        }
        Reply.put(order.order(), "id", id, "orderNo", "YL" + Store.today().replace("-", "") + id,
                "status", "0", "payStatus", "0", "dzqzf", "zyper".equals(family) ? "0" : s(city, "price"), "cityId", cityId,
                "createUser", r.user.mobile, "createTime", Store.now(), "expiredStatus", "0",
                "expiredTime", Store.daysFromToday(Reply.toInt(s(city, "renewalDays"), 90)), "transferStatus", transferable(city),
                "detele", "1", "marketName", market, "ycNeedPay", s(city, "mandatoryYc"), "ycPayStatus", "0",
                "ycPayMoney", s(city, "remoteMoney"), "handleType", "", "carInfoId", "", "sellUserId", "",
                "buyUserId", "", "mortgageId", "");
        st.orders.put(id, order);
        return order;
    }

    /** Gives a section its id and live flag, and links it from the order. */
    private static void record(Store st, Store.Order order, String sec, String link) {
        JsonObject o = order.sec(sec);
        if (s(o, "id").isEmpty()) {
            o.addProperty("id", st.nextId());
            o.addProperty("createTime", Store.now());
        }
        o.addProperty("detele", "1");
        order.set(link, s(o, "id"));
    }

    private static boolean samePerson(Store.Order order) {
        String sell = s(order.sec.get("mmbYSellUserInfo"), "idno");
        String buy = s(order.sec.get("mmbYBuyUserInfo"), "idno");
        return !sell.isEmpty() && sell.equalsIgnoreCase(buy);
    }

    private static JsonObject commit(Store st, Http.Req r, String family) {
        Store.Order order = mine(st, r, r.p("mmbYOrder.id"));
        if (!"0".equals(order.get("status"))) {
            throw fail500("订单已提交，请勿重复提交");
        }
        if ("1".equals(order.get("expiredStatus"))) {
            return envelope("3006", "订单信息存储已到期，请续费后再提交", null);
        }
        if (order.get("carInfoId").isEmpty()) {
            throw fail500("请先录入车辆信息");
        }
        if (!"zyper".equals(family) && order.get("sellUserId").isEmpty()) {
            throw fail500("请先录入车主信息");
        }
        if (order.get("buyUserId").isEmpty()) {
            throw fail500("请先录入买主信息");
        }
        order.set("status", "1");
        order.set("commitTime", Store.now());
        st.notify(r.user, "2", "预录入已提交", "车辆" + s(order.sec("mmbYCarInfo"), "carNo") + "的预录入已提交");
        JsonObject v = view(st, order);
        return ok("提交成功", Reply.pick(v, "mmbYOrder", "mmbYCarInfo", "mmbYSellUserInfo", "mmbYBuyUserInfo"));
    }

    private static JsonObject delete(Store st, Http.Req r) {
        Store.Order order = mine(st, r, r.p("orderId"));
        String status = order.get("status");
        if ("2".equals(status)) {
            throw fail500("订单已完结，不能取消");
        }
        if ("1".equals(status) && !"zyper".equals(order.family)) {
            BigDecimal fee = Reply.money(s(st.city(order.get("cityId")), "cancelMoney"));
            if (fee != null && fee.signum() > 0) {
                throw fail500("已提交的订单需先支付取消费用" + Reply.money(fee) + "元");
            }
        }
        st.orders.remove(order.id);
        st.transfers.values().removeIf(t -> order.id.equals(s(t, "orderId")) && "0".equals(s(t, "status")));
        return ok("订单已取消", null);
    }

    private static JsonObject expired(Store st, Http.Req r) {
        Store.Order order = mine(st, r, r.p("orderId"));
        JsonObject city = st.city(order.get("cityId"));
        boolean expired = "1".equals(order.get("expiredStatus"));
        String money = s(city, "renewalMoney");
        JsonObject car = order.sec("mmbYCarInfo");
        return ok(o("orderId", order.id, "carNo", s(car, "carNo"), "carName", s(car, "carName"),
                "renewalMoney", money, "renewalTime", s(city, "renewalDays"), "renewalDiscountMoney", "0",
                "renewalDiscountWlMoney", "0", "discountMsg", "", "discountWlMsg", "",
                "finalMoney", expired ? money : "0"));
    }

    private static JsonObject clearBuyer(Store st, Http.Req r) {
        Store.Order order = editable(st, r, r.p("orderId"), false);
        order.sec.remove("mmbYBuyUserInfo");
        order.set("buyUserId", "");
        order.set("status", "0");
        return ok("买方信息已清除，请重新录入", null);
    }

    private static JsonObject qrcode(Store st, Http.Req r) throws Exception {
        Store.Order order = mine(st, r, r.p("orderId"));
        if ("0".equals(order.get("status"))) {
            throw fail500("订单未提交");
        }
        BigDecimal fee = Reply.money(order.get("dzqzf"));
        if (fee != null && fee.signum() > 0 && !"1".equals(order.get("payStatus"))) {
            throw fail500("订单未支付");
        }
        JsonObject env = ok(qrPng(order.get("orderNo")));
        env.addProperty("orderNoSq", order.get("orderNo"));
        return env;
    }

    /** The text as a QR code: a PNG, base64. */
    static String qrPng(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static JsonObject list(Store st, Http.Req r, String family) {
        String status = r.p("mmbYOrder.status");
        String cityId = r.p("mmbYOrder.cityId");
        String carNo = r.p("mmbYCarInfo.carNo");
        String expired = r.p("mmbYOrder.expiredStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Order order : st.orders.values()) {
            if (!order.family.equals(family) || !order.owner.equals(r.user.mobile)) {
                continue;
            }
            if (!cityId.isEmpty() && !cityId.equals(order.get("cityId"))) {
                continue;
            }
            if (!carNo.isEmpty() && !s(order.sec("mmbYCarInfo"), "carNo").contains(carNo)) {
                continue;
            }
            boolean isExpired = "1".equals(order.get("expiredStatus"));
            if ("1".equals(expired)) {
                if (!isExpired) {
                    continue;
                }
            } else {
                if ("0".equals(expired) && isExpired) {
                    continue;
                }
                if (!status.isEmpty() && !status.equals(order.get("status"))) {
                    continue;
                }
            }
            JsonObject row = view(st, order);
            row.addProperty("createTime", order.get("createTime"));
            rows.add(row);
        }
        Collections.reverse(rows);
        JsonObject env = Reply.nestedPage(rows, r);
        String remaining = "";
        String restricted = "0";
        int limit = Reply.toInt(s(st.cities.get(cityId), "dailyLimit"), 0);
        if ("nj".equals(family) && limit > 0) {
            int left = Math.max(0, limit - createdToday(st, r.user, cityId));
            remaining = String.valueOf(left);
            restricted = left > 0 ? "1" : "2";
        }
        env.addProperty("remainingTimes", remaining);
        env.addProperty("restricted", restricted);
        return env;
    }

    private static int createdToday(Store st, Store.User user, String cityId) {
        int n = 0;
        for (Store.Order o : st.orders.values()) {
            if (o.owner.equals(user.mobile) && o.createDay.equals(Store.today()) && cityId.equals(o.get("cityId"))) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject licence(Store st, Http.Req r, String sec) {
        Store.Order order = editable(st, r, r.p("orderId"), false);
        JsonObject rec = order.sec(sec);
        Map<String, String> fields = clientFields(new LinkedHashMap<>(r.params));
        fields.keySet().removeAll(Arrays.asList("orderId", "id", "saveType"));
        Reply.putAll(rec, fields);
        if (s(rec, "id").isEmpty()) {
            Reply.put(rec, "id", st.nextId(), "createTime", Store.now(), "detele", "1", "expired", "0",
                    "expiredTime", Store.daysFromToday(365));
        }
        rec.addProperty("orderId", order.id);
        return rec;
    }

    private static JsonObject findLicence(Store st, Http.Req r, String id) {
        for (Store.Order order : st.orders.values()) {
            if (!order.owner.equals(r.user.mobile)) {
                continue;
            }
            for (String sec : new String[]{"yyzz", "zjYyzz"}) {
                JsonObject rec = order.sec.get(sec);
                if (rec != null && (order.id.equals(id) || id.equals(s(rec, "id")))) {
                    return rec;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- shapes

    /** The order as YOrderBean / FindYOrderListBean rows / PreSubmitBean read it. */
    static JsonObject view(Store st, Store.Order order) {
        JsonObject v = new JsonObject();
        JsonObject mo = order.order().deepCopy();
        mo.addProperty("cityName", st.cityName(order.get("cityId")));
        v.add("mmbYOrder", mo);
        JsonObject car = order.sec("mmbYCarInfo").deepCopy();
        v.add("mmbYCarInfo", car);
        for (String sec : new String[]{"mmbYCarCondition", "mmbYSellUserInfo", "mmbYBuyUserInfo", "mmbYMortgage"}) {
            JsonObject o = order.sec.get(sec);
            if (o != null && (!"mmbYMortgage".equals(sec) || !order.get("mortgageId").isEmpty())) {
                v.add(sec, o.deepCopy());
            }
        }
        JsonObject sell = order.sec.get("mmbYSellUserInfo");
        JsonObject buy = order.sec.get("mmbYBuyUserInfo");
        v.addProperty("hphmStr", CityRoutes.label(CityRoutes.CAR_HPZL, s(car, "carHpzl")));
        v.addProperty("syxzStr", CityRoutes.label(CityRoutes.USE_TYPE, s(car, "syxz")));
        car.addProperty("carHpzlStr", CityRoutes.label(CityRoutes.CAR_HPZL, s(car, "carHpzl")));
        v.addProperty("carCertTypeStr", CityRoutes.label(certTypes(sell), s(sell, "certType")));
        v.addProperty("carAgentCertTypeStr", CityRoutes.label(CityRoutes.PERSON_CERT, s(sell, "agentCertType")));
        v.addProperty("buyyerCertTypeStr", CityRoutes.label(certTypes(buy), s(buy, "certType")));
        v.addProperty("buyyerAgentCertTypeStr", CityRoutes.label(CityRoutes.PERSON_CERT, s(buy, "agentCertType")));
        v.addProperty("buyyerTransferRegistrationStr",
                CityRoutes.label(CityRoutes.TRANSFER_TYPE, s(buy, "transferRegistration")));
        v.addProperty("mobile", order.owner);
        return v;
    }

    /** The certificate types of a seller or buyer: a company's (userType "2") or a person's. */
    private static String[][] certTypes(JsonObject party) {
        return "2".equals(s(party, "userType")) ? CityRoutes.COMPANY_CERT : CityRoutes.PERSON_CERT;
    }

    /** A seller or buyer as BuyerOrOwnerDetailBean reads it (detele, jysf and lrfs are numbers there). */
    static JsonObject person(JsonObject p) {
        JsonObject o = p.deepCopy();
        for (String k : new String[]{"detele", "jysf", "lrfs"}) {
            JsonElement e = o.get(k);
            if (e != null && Reply.toInt(s(o, k), Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                o.remove(k);
            }
        }
        return o;
    }

    // ---------------------------------------------------------------- access

    static Store.Order mine(Store st, Http.Req r, String id) {
        if (id.isEmpty()) {
            throw fail500("缺少订单号");
        }
        Store.Order order = st.order(id);
        if (!order.owner.equals(r.user.mobile)) {
            throw fail500("无权操作该订单");
        }
        return order;
    }

    /** The user's order, still open for entry (status "0"), or (!entryOnly) not yet closed. */
    private static Store.Order editable(Store st, Http.Req r, String id, boolean entryOnly) {
        Store.Order order = mine(st, r, id);
        String status = order.get("status");
        if (entryOnly ? !"0".equals(status) : "2".equals(status)) {
            throw fail500(entryOnly ? "订单已提交，不能修改" : "订单已完结，不能修改");
        }
        return order;
    }

    /** What the client may set: every field but the ids and the live flag. */
    private static Map<String, String> clientFields(Map<String, String> in) {
        in.remove("id");
        in.remove("detele");
        in.keySet().removeIf(k -> k.contains("."));
        return in;
    }
}
