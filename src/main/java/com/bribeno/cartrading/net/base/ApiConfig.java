/*
 * Keeps the API base URL and a second portal URL as static values, chosen from
 * AppConfig.environment each time getInstance runs.
 */
package com.bribeno.cartrading.net.base;

import com.bribeno.cartrading.common.AppConfig;

public class ApiConfig {

    private static ApiConfig instance;
    private static String baseUrl;
    private static String chamberUrl;


    /**
     * Reapplies the environment URLs on every call, not only the first, so in RELEASE or LOCAL a
     * value set through setChamberUrl lasts only until the next getInstance call.
     */
    public static ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        initUrls();
        return instance;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getChamberUrl() {
        return chamberUrl;
    }

    /**
     * 初始化URL
     */
    private static void initUrls() {
        switch (AppConfig.environment) {
            case RELEASE:
                // The system property cartrading.api.base overrides the base URL; without it the
                // fallback string is used.
                baseUrl = System.getProperty("cartrading.api.base", "http://api.carapp.example/");
                setPlaceholderUrl("");
                chamberUrl = "https://portal.carapp.example/";
                break;
            case LOCAL:
                baseUrl = "http://192.168.20.9:9011/";
                setPlaceholderUrl("");
                chamberUrl = "https://portal.carapp.example/";
                break;
            // Any other environment leaves both URLs as they were, which is null if nothing has
            // assigned them.
            default:
                break;
        }
    }

    public static void setChamberUrl(String baseUrl) {
        chamberUrl = baseUrl;
    }
    //设置占位域名
    private static void setPlaceholderUrl(String baseUrl) {
    }

}
