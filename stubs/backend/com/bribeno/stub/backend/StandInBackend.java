// Part of the stand-in for the app's backend: the entry point for the tests and the start class.
// It stands for the server behind api2/CarTradingApi and api2/CertService: started once per JVM on
// 127.0.0.1 and a free port, it sets the system property "cartrading.api.base" that ApiConfig reads
// (and "cartrading.qrcodebuy.url", the QR-code purchase address CarTradeApi.getQrCodeBuy posts to),
// and offers hooks for what only a test may do (read an SMS code, mark a payment paid, ...).
package com.bribeno.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.bribeno.stub.backend.Reply.o;
import static com.bribeno.stub.backend.Reply.s;

public final class StandInBackend {

    private static StandInBackend running;

    private final Store store = new Store();
    private final Http http = new Http(store);
    private String baseUrl;

    private StandInBackend() {
        AccountRoutes.register(http, store);
        CityRoutes.register(http, store);
        OrderRoutes.register(http, store);
        PayRoutes.register(http, store);
        CertRoutes.register(http, store);
        TransferRoutes.register(http, store);
        MaintenanceRoutes.register(http, store);
        MessageRoutes.register(http, store);
        CommonRoutes.register(http, store);
    }

    /** Starts the server once per JVM (later calls return the running one). */
    public static synchronized StandInBackend start() {
        if (running == null) {
            StandInBackend b = new StandInBackend();
            try {
                int port = b.http.start();
                b.baseUrl = "http://127.0.0.1:" + port + "/";
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            b.store.baseUrl = b.baseUrl;
            running = b;
        }
        System.setProperty("cartrading.api.base", running.baseUrl);
        System.setProperty("cartrading.qrcodebuy.url", running.baseUrl + "prod-api/api/scutil/qrCodeBuy");
        return running;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        synchronized (StandInBackend.class) {
            http.stop();
            if (running == this) {
                running = null;
            }
        }
    }

    /** Forgets every user, order and record; cities, markets and lists start as seeded. */
    public void reset() {
        synchronized (store) {
            store.reset();
            store.baseUrl = baseUrl;
        }
    }

    /** The last SMS code issued for this mobile (login, registration or member account), or null. */
    public String smsCodeFor(String mobile) {
        synchronized (store) {
            return store.sms.get(mobile);
        }
    }

    /** The token of the user's latest login, or null. */
    public String tokenFor(String mobile) {
        synchronized (store) {
            String last = null;
            for (Map.Entry<String, String> e : store.tokens.entrySet()) {
                if (e.getValue().equals(mobile)) {
                    last = e.getKey();
                }
            }
            return last;
        }
    }

    /** Lets the user's login grow older than a token lives: its calls then get "2002". */
    public void expireLogin(String mobile) {
        synchronized (store) {
            for (Map.Entry<String, String> e : store.tokens.entrySet()) {
                if (e.getValue().equals(mobile)) {
                    store.tokenIssued.put(e.getKey(), System.currentTimeMillis() - Store.TOKEN_LIFETIME - 1);
                }
            }
        }
    }

    public boolean userExists(String mobile) {
        synchronized (store) {
            return store.users.containsKey(mobile);
        }
    }

    /** Every call so far, as "METHOD path". */
    public List<String> requests() {
        return http.calls();
    }

    /** Overrides the certificate gate answer of selectCityCert; a null status goes back to the computed one. */
    public void setCityCertStatus(String mobile, String cityId, String status, String term, String examineStatus) {
        synchronized (store) {
            Store.User u = user(mobile);
            if (status == null) {
                u.certOverride.remove(cityId);
            } else {
                u.certOverride.put(cityId, new String[]{status, term, examineStatus});
            }
        }
    }

    public void setBalance(String mobile, String amount) {
        synchronized (store) {
            user(mobile).balance = new BigDecimal(amount);
        }
    }

    public void setBalance(String mobile, double amount) {
        setBalance(mobile, BigDecimal.valueOf(amount).toPlainString());
    }

    public String balanceOf(String mobile) {
        synchronized (store) {
            return Reply.money(user(mobile).balance);
        }
    }

    /** Marks a payment paid: by its number, or every unpaid payment of an order/record id. Returns how many. */
    public int markPaid(String orderNo) {
        synchronized (store) {
            return store.markPaid(orderNo);
        }
    }

    /** The number of the newest payment created for this mobile, or null. */
    public String lastPaymentNo(String mobile) {
        synchronized (store) {
            String last = null;
            for (JsonObject p : store.payments.values()) {
                if (mobile.equals(s(p, "mobile"))) {
                    last = s(p, "payNo");
                }
            }
            return last;
        }
    }

    /** The ids of the user's orders, oldest first. */
    public List<String> orderIds(String mobile) {
        synchronized (store) {
            List<String> ids = new ArrayList<>();
            for (Store.Order o : store.orders.values()) {
                if (o.owner.equals(mobile)) {
                    ids.add(o.id);
                }
            }
            return ids;
        }
    }

    /** Lets the order's storage run out: commit then answers "3006". */
    public void expireOrder(String orderId) {
        synchronized (store) {
            Store.Order o = store.order(orderId);
            o.set("expiredStatus", "1");
            o.set("expiredTime", Store.today());
        }
    }

    /** Closes a committed order (status "2", 已完结). */
    public void finishOrder(String orderId) {
        synchronized (store) {
            store.order(orderId).set("status", "2");
        }
    }

    public void addMessage(String mobile, String type, String title, String text) {
        synchronized (store) {
            store.notify(user(mobile), type, title, text);
        }
    }

    /** The feedback this mobile sent (matterId, matterName, contant, picId comma list), oldest first. */
    public List<JsonObject> feedbackOf(String mobile) {
        synchronized (store) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : store.feedback) {
                if (mobile.equals(s(f, "mobile"))) {
                    list.add(f.deepCopy());
                }
            }
            return list;
        }
    }

    /**
     * Opens the user's member account as the bank would once it knows the holder: the app's form needs the ID
     * number that card recognition gives, and recognition finds nothing here.
     */
    public void openMemberAccount(String mobile, String name, String idCardNum) {
        synchronized (store) {
            user(mobile).bank = o("name", name, "idCardNum", idCardNum, "mobile_number", mobile,
                    "applicationStatus", "succeeded", "createTime", Store.now());
        }
    }

    /** Approves the user's certificate for the city (examineStatus "1", valid for the city's agentDays). */
    public void approveCert(String mobile, String cityId) {
        synchronized (store) {
            JsonObject c = cert(mobile, cityId);
            c.addProperty("examineStatus", "1");
            c.addProperty("expiryDate", Store.daysFromToday(Reply.toInt(s(c, "agentDays"), 365)));
            store.notify(user(mobile), "3", "证书审核通过", store.cityName(cityId) + "二手车商证已审核通过");
        }
    }

    public void rejectCert(String mobile, String cityId, String reason) {
        synchronized (store) {
            JsonObject c = cert(mobile, cityId);
            c.addProperty("examineStatus", "-1");
            c.addProperty("marketFailureReason", reason);
            store.notify(user(mobile), "3", "证书审核未通过", reason);
        }
    }

    /** Lets the certificate run out (term "true"). */
    public void expireCert(String mobile, String cityId) {
        synchronized (store) {
            cert(mobile, cityId).addProperty("expiryDate", Store.daysFromToday(-1));
        }
    }

    /** isUpdate "1" = up to date, "2" = optional, "3" = forced, "" = no version published (no data). */
    public void setVersion(String isUpdate) {
        synchronized (store) {
            store.version.addProperty("isUpdate", isUpdate);
        }
    }

    public void setVersion(String isUpdate, String states, String content) {
        synchronized (store) {
            store.version.addProperty("isUpdate", isUpdate);
            store.version.addProperty("states", states);
            store.version.addProperty("content", content);
        }
    }

    /** Sets one city flag (scbPowre, zydjPowre, showCondition, isDialog, dialogH5, price, agentMoney, cancelMoney, ...). */
    public void setCityFlag(String cityId, String key, String value) {
        synchronized (store) {
            store.city(cityId).addProperty(key, value);
        }
    }

    /** Makes face comparison fail with this code and message; a null code lets it answer as before. */
    public void setFaceCompareFailure(String code, String msg) {
        synchronized (store) {
            store.faceFailCode = code == null ? "" : code;
            store.faceFailMsg = msg == null ? "" : msg;
        }
    }

    /** Adds a maintenance row to a maintenance-query report. */
    public void addWbRow(String wbId, String date, String mile, String detail) {
        synchronized (store) {
            wbArray(wbId, "wbArray").add(o("date", date, "mile", mile, "detail", detail, "other", "", "type", "保养"));
        }
    }

    /** Adds an insurance-claim row to a maintenance-query report. */
    public void addPzRow(String wbId, String claimDate, String description, String totalFee) {
        synchronized (store) {
            wbArray(wbId, "pzArray").add(o("claim_date", claimDate, "description", description, "total_fee", totalFee,
                    "repair_detail", "", "material", "", "material_fee", "", "labor_fee", "", "plate", "", "owner", ""));
        }
    }

    /** Lets a maintenance query end without a report (status "2"). */
    public void failWbQuery(String wbId) {
        synchronized (store) {
            wb(wbId).addProperty("status", "2");
        }
    }

    private JsonArray wbArray(String wbId, String key) {
        JsonObject q = wb(wbId);
        if (!q.has(key)) {
            q.add(key, new JsonArray());
        }
        return q.getAsJsonArray(key);
    }

    private JsonObject wb(String wbId) {
        JsonObject q = store.wb.get(wbId);
        if (q == null) {
            throw new IllegalArgumentException("no maintenance query " + wbId);
        }
        return q;
    }

    private Store.User user(String mobile) {
        Store.User u = store.users.get(mobile);
        if (u == null) {
            throw new IllegalArgumentException("no user " + mobile);
        }
        return u;
    }

    private JsonObject cert(String mobile, String cityId) {
        JsonObject c = store.certOf(user(mobile), cityId);
        if (c == null) {
            throw new IllegalArgumentException("no certificate of " + mobile + " in " + cityId);
        }
        return c;
    }
}
