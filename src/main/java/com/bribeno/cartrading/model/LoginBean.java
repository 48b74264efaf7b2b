/*
 * Carries one object holding a token plus a city id and name, all strings and all null when
 * absent.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 登录/注册应答：data{token, cityId, cityName}
 */
public class LoginBean extends BaseResponse {

    /**
     * Null when the response has no payload, so check it before reading the token.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Returned as received, and nothing here stores or refreshes it.
         */
        private String token;
        private String cityId;
        private String cityName;

        public String getToken() {
            return token;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
