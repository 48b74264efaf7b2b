/*
 * Models a BaseResponse whose payload is a DataBean of nine text fields, reached through getData
 * and setData. Each accessor reads or writes one field directly, with no parsing or checks, so a
 * field is null until set and holds exactly what was stored.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

public class VehicleLicenseDetailBean extends BaseResponse {

    /**
     * Null until setData runs; check getData before reading the vehicle fields.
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
         * All nine fields are Strings, so comparisons need equals and any numeric use needs
         * explicit parsing by the caller.
         */
        private String address;
        private String carName;
        private String carNo;
        private String carType;
        private String ccdjrq;
        private String fdjxh;
        private String ppxh;
        private String sbdh;
        private String syxz;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        /**
         * ccdjrq, fdjxh, ppxh, sbdh and syxz keep these exact names in their fields and accessors.
         */
        public String getCcdjrq() {
            return ccdjrq;
        }

        public void setCcdjrq(String ccdjrq) {
            this.ccdjrq = ccdjrq;
        }

        public String getFdjxh() {
            return fdjxh;
        }

        public void setFdjxh(String fdjxh) {
            this.fdjxh = fdjxh;
        }

        public String getPpxh() {
            return ppxh;
        }

        public void setPpxh(String ppxh) {
            this.ppxh = ppxh;
        }

        public String getSbdh() {
            return sbdh;
        }

        public void setSbdh(String sbdh) {
            this.sbdh = sbdh;
        }

        public String getSyxz() {
            return syxz;
        }

        public void setSyxz(String syxz) {
            this.syxz = syxz;
        }

    }
}
