/*
 * Holds a response whose data groups seven String settings: cancelMoney, carCondition, mandatoryYc
 * and the four need fields. Nothing is parsed, defaulted or checked here, so each value reads
 * exactly as it was set, or null if it was never set.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

public class GetCityPowerBean extends BaseResponse{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as text; if it holds an amount, new BigDecimal("12.50") keeps both decimals, while
         * passing null to that constructor throws NullPointerException.
         */
        private String cancelMoney;
        private String carCondition;
        private String mandatoryYc;
        /**
         * The need fields are String rather than boolean, so a check written as
         * "x".equals(getNeedAlbum()) is null-safe, whereas getNeedAlbum().equals("x") throws
         * NullPointerException while the field is unset.
         */
        private String needAlbum;
        private String needLiving;
        private String needMatch;
        private String needRlsb;

        public String getCancelMoney() {
            return cancelMoney;
        }

        public void setCancelMoney(String cancelMoney) {
            this.cancelMoney = cancelMoney;
        }

        public String getCarCondition() {
            return carCondition;
        }

        public void setCarCondition(String carCondition) {
            this.carCondition = carCondition;
        }

        public String getMandatoryYc() {
            return mandatoryYc;
        }

        public void setMandatoryYc(String mandatoryYc) {
            this.mandatoryYc = mandatoryYc;
        }

        public String getNeedAlbum() {
            return needAlbum;
        }

        public void setNeedAlbum(String needAlbum) {
            this.needAlbum = needAlbum;
        }

        public String getNeedLiving() {
            return needLiving;
        }

        public void setNeedLiving(String needLiving) {
            this.needLiving = needLiving;
        }

        public String getNeedMatch() {
            return needMatch;
        }

        public void setNeedMatch(String needMatch) {
            this.needMatch = needMatch;
        }

        public String getNeedRlsb() {
            return needRlsb;
        }

        public void setNeedRlsb(String needRlsb) {
            this.needRlsb = needRlsb;
        }
    }
}
