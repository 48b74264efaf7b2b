/*
 * Holds a response whose data is a flat record of eleven String fields. Getters and setters only
 * store and return references, with no parsing or validation, so every field reads null until its
 * setter runs, and a reader needs a null check on getData() and another on each field.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

public class CompanyLicenceBean extends BaseResponse {
    /**
     * Null until setData runs.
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
         * Every field here is String, so any numeric or date use needs parsing by the caller, and
         * String.compareTo orders text, not numbers: "9".compareTo("10") is positive.
         */
        private String address;
        private String clrq;
        private String clzb;
        private String companyName;
        private String frname;
        private String jyfw;
        private String lx;
        private String xydm;
        private String yxq;
        private String zcxs;
        private String zjbh;

        public String getAddress() {
            return address;
        }

        public String getClrq() {
            return clrq;
        }

        public String getClzb() {
            return clzb;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getFrname() {
            return frname;
        }

        public String getJyfw() {
            return jyfw;
        }

        public String getLx() {
            return lx;
        }

        public String getXydm() {
            return xydm;
        }

        public String getYxq() {
            return yxq;
        }

        public String getZcxs() {
            return zcxs;
        }

        public String getZjbh() {
            return zjbh;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setClrq(String clrq) {
            this.clrq = clrq;
        }

        public void setClzb(String clzb) {
            this.clzb = clzb;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setFrname(String frname) {
            this.frname = frname;
        }

        public void setJyfw(String jyfw) {
            this.jyfw = jyfw;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }

        public void setXydm(String xydm) {
            this.xydm = xydm;
        }

        public void setYxq(String yxq) {
            this.yxq = yxq;
        }

        public void setZcxs(String zcxs) {
            this.zcxs = zcxs;
        }

        public void setZjbh(String zjbh) {
            this.zjbh = zjbh;
        }
    }
}
