/*
 * Wraps a response whose payload is one string, reached as getData().getAuthApp().
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 百度人脸 SDK 授权信息：data.authApp
 */
public class GetBaiDuToken extends BaseResponse {

    /**
     * Null until filled, so getData().getAuthApp() throws NullPointerException when the payload
     * object is absent.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String authApp;

        public String getAuthApp() {
            return authApp;
        }

        public void setAuthApp(String authApp) {
            this.authApp = authApp;
        }
    }
}
