// Part of the stand-in for the app's backend: the response envelope that BaseObserver reads
// ({"code":"200","msg":...,"data":...}, code always a string), the paging shapes and small JSON helpers.
package com.bribeno.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Reply() {
    }

    /** Thrown by a handler to answer a failure envelope. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail500(String msg) {
        return new Fail("500", msg);
    }

    static JsonObject envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", tree(data));
        return o;
    }

    static JsonObject ok(Object data) {
        return envelope("200", "操作成功", data);
    }

    static JsonObject ok(String msg, Object data) {
        return envelope("200", msg, data);
    }

    static JsonObject fail(String code, String msg) {
        return envelope(code, msg, null);
    }

    /** {"k1":v1,"k2":v2,...}; values may be String, Number, Boolean, JsonElement, collections or null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(tree(x));
            }
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** A string member, "" when absent or null. */
    static String s(JsonObject o, String k) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Copies the listed members of from (when present) into a new object. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from != null && from.has(k)) {
                o.add(k, from.get(k));
            }
        }
        return o;
    }

    static void putAll(JsonObject into, Map<String, String> values) {
        for (Map.Entry<String, String> e : values.entrySet()) {
            into.addProperty(e.getKey(), e.getValue());
        }
    }

    static void put(JsonObject into, String... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            into.addProperty(kv[i], kv[i + 1]);
        }
    }

    static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A money amount from text, or null when it is no number. */
    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Money as the app shows it: "30", "12.5". */
    static String money(BigDecimal m) {
        BigDecimal v = m.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return v.scale() < 0 ? v.setScale(0).toPlainString() : v.toPlainString();
    }

    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        return new ArrayList<>(all.subList(from, to));
    }

    /** The nested page: data{code:200,total,msg,rows} (FindYOrderListBean, NjMarketListBean, ...). */
    static JsonObject nestedPage(List<JsonObject> all, Http.Req r) {
        JsonObject data = o("code", 200, "total", all.size(), "msg", "查询成功",
                "rows", page(all, r.pageNum(), r.pageSize()));
        return ok(data);
    }

    /** The top-level page: rows and total beside data (WalletRecordBean, CarConditionListBean, ...). */
    static JsonObject topPage(List<JsonObject> all, Http.Req r, Object data) {
        JsonObject env = ok(data);
        env.addProperty("total", all.size());
        env.add("rows", tree(page(all, r.pageNum(), r.pageSize())));
        return env;
    }
}
