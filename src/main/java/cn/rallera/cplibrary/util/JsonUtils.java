/*
 * Reads one value from a JSON object string and returns "" for null or empty input, for input that
 * is not an object, or for a missing key.
 */
package cn.rallera.cplibrary.util;

import org.json.JSONObject;

/**
 * JSON 取值工具
 */
public class JsonUtils {

    /**
     * 取 JSON 对象字符串 json 中 key 对应的值（转成字符串）；json 为空、不是对象或没有该键时返回 ""
     */
    public static String getString(String key, String json) {
        if (json == null || json.isEmpty()) {
            return "";
        }
        try {
            // optString turns non-string values into text, so for json {"a":1} and key "a" the
            // result is "1". Text such as "[1]" makes the constructor throw, and the catch below
            // handles that.
            return new JSONObject(json).optString(key, "");
        } catch (Exception e) {
            LogUtils.warn("JsonUtils", "not a json object: " + e.getMessage());
            return "";
        }
    }
}
