// Part of the stand-in for the app's backend: everything it keeps, in memory (users, SMS codes,
// tokens, cities and markets, orders, payments, wallet rows, certificates, transfers,
// maintenance queries, messages, feedback and uploaded files), and what a paid payment changes.
package com.bribeno.stub.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.bribeno.stub.backend.Reply.o;
import static com.bribeno.stub.backend.Reply.s;

final class Store {

    static final class User {
        final String id;
        final String mobile;
        String userName;
        String headPortrait = "";
        String registrationId = "";
        String cityId;
        final Set<String> marketIds = new LinkedHashSet<>();
        BigDecimal balance = BigDecimal.ZERO;
        /** The member account (bank) opened through suNingPersonalInput, or null. */
        JsonObject bank;
        /** Identity data sent through addRz, or null. */
        JsonObject rz;
        /** Certificate gate answers set by a test: cityId -> {status, term, examineStatus}. */
        final Map<String, String[]> certOverride = new HashMap<>();
        int agentCount = 3;
        /** Tax-disc (UKey) registrations: "per" and "nj" -> what was sent. */
        final Map<String, JsonObject> ukey = new HashMap<>();
        final List<JsonObject> wallet = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final String createTime;
        boolean active;

        User(String id, String mobile, String createTime) {
            this.id = id;
            this.mobile = mobile;
            this.createTime = createTime;
        }
    }

    static final class Order {
        final String id;
        /** "per" (perEntry: JS, AH, ZJ), "nj" (perEntry/NJ) or "zyper" (Suzhou transfer-in). */
        final String family;
        String owner;
        final String createDay;
        /** mmbYOrder, mmbYCarInfo, mmbYCarCondition, mmbYSellUserInfo, mmbYBuyUserInfo, mmbYMortgage, yyzz, zjYyzz. */
        final Map<String, JsonObject> sec = new LinkedHashMap<>();

        Order(String id, String family, String owner, String createDay) {
            this.id = id;
            this.family = family;
            this.owner = owner;
            this.createDay = createDay;
        }

        JsonObject sec(String name) {
            return sec.computeIfAbsent(name, k -> new JsonObject());
        }

        JsonObject order() {
            return sec("mmbYOrder");
        }

        String get(String field) {
            return s(order(), field);
        }

        void set(String field, String value) {
            order().addProperty(field, value);
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** token -> when it was issued (ms); a token older than TOKEN_LIFETIME is stale and gets "2002". */
    final Map<String, Long> tokenIssued = new HashMap<>();
    static final long TOKEN_LIFETIME = 30L * 86_400_000L;
    final Map<String, String> sms = new HashMap<>();
    final Map<String, JsonObject> cities = new LinkedHashMap<>();
    final Map<String, JsonObject> markets = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    final Map<String, JsonObject> certs = new LinkedHashMap<>();
    final Map<String, JsonObject> transfers = new LinkedHashMap<>();
    final Map<String, JsonObject> wb = new LinkedHashMap<>();
    final Map<String, Http.Part> files = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> problems = new ArrayList<>();
    final List<JsonObject> matters = new ArrayList<>();
    final List<JsonObject> msgTypes = new ArrayList<>();
    final JsonObject version = new JsonObject();
    /** Face comparison cannot be had; a test may make it fail with its own code and message. */
    String faceFailCode = "";
    String faceFailMsg = "";
    String baseUrl = "";
    private final SecureRandom random = new SecureRandom();
    private long seq;

    Store() {
        reset();
    }

    void reset() {
        users.clear();
        tokens.clear();
        tokenIssued.clear();
        sms.clear();
        cities.clear();
        markets.clear();
        orders.clear();
        payments.clear();
        certs.clear();
        transfers.clear();
        wb.clear();
        files.clear();
        feedback.clear();
        problems.clear();
        matters.clear();
        msgTypes.clear();
        faceFailCode = "";
        faceFailMsg = "";
        seq = 1000;
        seed();
    }

    // ---------------------------------------------------------------- seed world

    private void seed() {
        //       cityId    name   plate  dzqzf  agent  cancel transfer daily  zydj  wbShow carCond
        city("320100", "南京", "苏A", "20", "100", "10", "10", "5", "0", "1", "1");
        city("320500", "苏州", "苏E", "30", "0", "10", "0", "0", "1", "1", "1");
        city("320600", "南通", "苏F", "0", "0", "0", "0", "0", "0", "0", "0");
        city("320200", "无锡", "苏B", "25", "50", "0", "0", "0", "0", "1", "0");
        city("340500", "马鞍山", "皖E", "15", "0", "0", "0", "0", "0", "0", "0");
        city("330100", "杭州", "浙A", "30", "0", "0", "0", "0", "0", "1", "0");
        for (JsonObject c : cities.values()) {
            String id = s(c, "cityId");
            String name = s(c, "cityName");
            market("M" + id + "1", name + "二手车交易市场", id);
            market("M" + id + "2", name + "汽车城交易市场", id);
        }
        problems.add(o("id", "1", "title", "如何新增预录入？", "describe", "在预录入页选择城市后点击新增，按步骤录入车辆、车主和买主信息后提交。"));
        problems.add(o("id", "2", "title", "预录入费用如何支付？", "describe", "提交后可使用钱包余额、微信或支付宝支付，余额不足时请先充值。"));
        problems.add(o("id", "3", "title", "如何开通城市权限？", "describe", "在工作台的交易市场中添加该城市的交易市场即可开通。"));
        problems.add(o("id", "4", "title", "二手车商证如何申领？", "describe", "先开通会员账簿，再在二手车商证页提交申请，审核通过后即可使用。"));
        matters.add(o("id", "1", "matterName", "功能异常"));
        matters.add(o("id", "2", "matterName", "支付问题"));
        matters.add(o("id", "3", "matterName", "意见建议"));
        msgTypes.add(o("id", "1", "title", "系统消息", "describe", "系统通知", "picurl", ""));
        msgTypes.add(o("id", "2", "title", "订单消息", "describe", "预录入订单动态", "picurl", ""));
        msgTypes.add(o("id", "3", "title", "证书消息", "describe", "二手车商证审核结果", "picurl", ""));
        msgTypes.add(o("id", "4", "title", "转移消息", "describe", "订单转移动态", "picurl", ""));
        version.addProperty("isUpdate", "1");
        version.addProperty("states", "1");
        version.addProperty("content", "");
        version.addProperty("versionName", "");
    }

    private void city(String id, String name, String plate, String dzqzf, String agentMoney, String cancelMoney,
                      String transferMoney, String dailyLimit, String zydj, String showCondition, String carCondition) {
        cities.put(id, o("id", id, "cityId", id, "cityName", name, "carNoLp", plate, "isTransfer", "1",
                "price", dzqzf, "agentMoney", agentMoney, "agentDays", "365", "cancelMoney", cancelMoney,
                "transferMoney", transferMoney, "renewalMoney", "20", "renewalDays", "90", "monthMoney", "99",
                "remoteMoney", "10", "wbMoney", "39", "dailyLimit", dailyLimit,
                "scbPowre", "0", "zydjPowre", zydj, "showCondition", showCondition, "isDialog", "0", "dialogH5", "",
                "advertise", "0", "needLiving", "0", "needRlsb", "0", "needMatch", "0", "needAlbum", "1",
                "mandatoryYc", "0", "carCondition", carCondition, "agentRole", "2",
                "ukeyRecipient", name + "税盘托管中心", "ukeyAddress", name + "市政务服务中心二楼", "ukeyTel", "400-000-0000"));
    }

    private void market(String id, String name, String cityId) {
        markets.put(id, o("id", id, "marketName", name, "deptName", name, "cityId", cityId));
    }

    // ---------------------------------------------------------------- helpers

    String nextId() {
        return String.valueOf(++seq);
    }

    String code6() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    }

    String token() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            b.append(Integer.toHexString(random.nextInt(16)));
        }
        return b.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    static String daysFromToday(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    boolean staleToken(String token) {
        Long issued = token == null ? null : tokenIssued.get(token);
        return issued != null && System.currentTimeMillis() - issued > TOKEN_LIFETIME;
    }

    User userByToken(String token) {
        String mobile = token == null || token.isEmpty() ? null : tokens.get(token);
        return mobile == null ? null : users.get(mobile);
    }

    JsonObject city(String cityId) {
        JsonObject c = cities.get(cityId);
        if (c == null) {
            throw Reply.fail500("未知城市：" + cityId);
        }
        return c;
    }

    String cityName(String cityId) {
        JsonObject c = cities.get(cityId);
        return c == null ? "" : s(c, "cityName");
    }

    /** The city the request is about: the cityId header (the app's selected city), else the user's. */
    String requestCity(Http.Req r) {
        String id = r.header("cityId");
        if (cities.containsKey(id)) {
            return id;
        }
        return r.user == null || r.user.cityId == null ? "" : r.user.cityId;
    }

    boolean hasCity(User u, String cityId) {
        for (String m : u.marketIds) {
            JsonObject market = markets.get(m);
            if (market != null && cityId.equals(s(market, "cityId"))) {
                return true;
            }
        }
        return false;
    }

    String fileUrl(String id) {
        return baseUrl + "files/" + id;
    }

    /** A stored file id is answered as its URL; anything else as sent. */
    String img(String v) {
        return v != null && files.containsKey(v) ? fileUrl(v) : v == null ? "" : v;
    }

    String saveFile(Http.Part part) {
        String id = "F" + nextId();
        files.put(id, part);
        return id;
    }

    void notify(User u, String type, String title, String text) {
        if (u != null) {
            u.messages.add(0, o("id", nextId(), "type", type, "title", title, "contant", text,
                    "createTime", now(), "seen", false));
        }
    }

    void walletRow(User u, String type, String title, String money) {
        u.wallet.add(0, o("ROW_ID", nextId(), "type", type, "title", title, "money", money,
                "createTime", now(), "day", today()));
    }

    Order order(String id) {
        Order o = id == null ? null : orders.get(id);
        if (o == null) {
            throw Reply.fail500("订单不存在：" + id);
        }
        return o;
    }

    JsonObject certOf(User u, String cityId) {
        for (JsonObject c : certs.values()) {
            if (u.mobile.equals(s(c, "mobile")) && cityId.equals(s(c, "cityId"))) {
                return c;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- payments

    /** An unpaid payment; only a test's own markPaid settles it. */
    JsonObject newPayment(User u, String kind, String ref, BigDecimal amount, String payType) {
        String no = "P" + nextId();
        JsonObject p = o("payNo", no, "kind", kind, "ref", ref, "amount", Reply.money(amount),
                "mobile", u.mobile, "payType", payType, "paid", false, "createTime", now(),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        payments.put(no, p);
        return p;
    }

    /** Settles the payment with this number, or every unpaid payment for this reference id. */
    int markPaid(String noOrRef) {
        List<JsonObject> hit = new ArrayList<>();
        JsonObject direct = payments.get(noOrRef);
        if (direct != null) {
            hit.add(direct);
        } else {
            for (JsonObject p : payments.values()) {
                if (noOrRef.equals(s(p, "ref"))) {
                    hit.add(p);
                }
            }
        }
        int n = 0;
        for (JsonObject p : hit) {
            if (!p.get("paid").getAsBoolean()) {
                p.addProperty("paid", true);
                p.addProperty("payTime", now());
                settle(p);
                n++;
            }
        }
        return n;
    }

    private void settle(JsonObject p) {
        User u = users.get(s(p, "mobile"));
        String ref = s(p, "ref");
        String amount = s(p, "amount");
        String payType = s(p, "payType");
        Order order = orders.get(ref);
        switch (s(p, "kind")) {
            case "wallet":
                if (u != null) {
                    u.balance = u.balance.add(new BigDecimal(amount));
                    walletRow(u, "0", "钱包充值", amount);
                }
                break;
            case "dzqzf":
                if (order != null) {
                    order.set("payStatus", "1");
                    order.set("payType", payType);
                    order.set("payNo", s(p, "payNo"));
                }
                break;
            case "renewal":
                if (order != null) {
                    order.set("expiredStatus", "0");
                    order.set("expiredTime", daysFromToday(Reply.toInt(s(city(order.get("cityId")), "renewalDays"), 90)));
                }
                break;
            case "cancel":
                if (order != null) {
                    orders.remove(order.id);
                }
                break;
            case "remote":
                if (order != null) {
                    order.set("ycPayStatus", "1");
                }
                break;
            case "cert":
                JsonObject cert = certs.get(ref);
                if (cert != null) {
                    cert.addProperty("payStatus", "1");
                    if ("1".equals(s(cert, "examineStatus"))) {
                        cert.addProperty("expiryDate", daysFromToday(Reply.toInt(s(cert, "agentDays"), 365)));
                    }
                }
                break;
            case "transfer":
                JsonObject t = transfers.get(ref);
                if (t != null) {
                    completeTransfer(t);
                }
                break;
            case "wb":
                JsonObject q = wb.get(ref);
                if (q != null) {
                    q.addProperty("payStatus", "1");
                    q.addProperty("status", "1");
                    q.addProperty("payTime", System.currentTimeMillis());
                    q.addProperty("payMoney", Double.parseDouble(amount));
                    q.addProperty("payType", payType);
                }
                break;
            case "month":
                p.addProperty("monthBeginTime", today());
                p.addProperty("monthEndTime", daysFromToday(30));
                break;
            default:
                break;
        }
        notify(u, "1", "支付成功", "订单" + s(p, "payNo") + "已支付" + amount + "元");
    }

    /** The order moves to the recipient, at the accepted price and city. */
    void completeTransfer(JsonObject t) {
        Order order = orders.get(s(t, "orderId"));
        t.addProperty("status", "1");
        t.addProperty("takeTime", now());
        if (order != null) {
            order.owner = s(t, "to");
            if (!s(t, "takeCityId").isEmpty()) {
                order.set("cityId", s(t, "takeCityId"));
            }
            order.set("transferStatus", OrderRoutes.transferable(city(order.get("cityId"))));
            if (!s(t, "newJyjg").isEmpty()) {
                order.sec("mmbYCarInfo").addProperty("jyjg", s(t, "newJyjg"));
            }
        }
        notify(users.get(s(t, "from")), "4", "订单已转移", "订单" + s(t, "orderId") + "已被" + s(t, "to") + "接收");
    }
}
