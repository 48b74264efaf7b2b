/*
 * Wraps a state payload of five String values beneath a BaseResponse subclass. data and each value
 * stay null until their setters run, and each getter returns the stored value unchanged.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 认证状态
 */
public class IdentifyStateBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The five values are independent: setting state does not touch jsState or any other field,
     * and no setter reads or checks the others.
     */
    public static class DataBean {

        private String state;
        private String jsState;
        private String perfect;
        private String jsRole;
        private String njRole;

        public String getJsRole() {
            return jsRole;
        }

        public String getJsState() {
            return jsState;
        }

        public String getNjRole() {
            return njRole;
        }

        public String getPerfect() {
            return perfect;
        }

        public String getState() {
            return state;
        }

        public void setJsRole(String jsRole) {
            this.jsRole = jsRole;
        }

        public void setJsState(String jsState) {
            this.jsState = jsState;
        }

        public void setNjRole(String njRole) {
            this.njRole = njRole;
        }

        public void setPerfect(String perfect) {
            this.perfect = perfect;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
