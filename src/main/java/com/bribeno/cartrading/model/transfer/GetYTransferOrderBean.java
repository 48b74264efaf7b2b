/*
 * Detail reply for one transfer order: a single DataBean of fourteen string fields named for
 * money, review status, car data, a city, a phone and times. Every value, including money and the
 * times, is text as received, so any arithmetic or date handling has to parse it first and cope
 * with null or empty.
 */
package com.bribeno.cartrading.model.transfer;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 转移订单详情：data{...}
 */
public class GetYTransferOrderBean extends BaseResponse {

    /**
     * Null when the reply has no data object; guard it before reading any detail field.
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
         * A String amount: parse it, for example with BigDecimal, before comparing it with zero,
         * because "0" and "0.00" differ as text.
         */
        private String money;
        private String reviewStatus;
        private String carName;
        private String carNo;
        private String carType;
        /**
         * ccdjrq, newJyjg, ppxh, sbdh and syxz keep the reply's key spelling. If the JSON is bound
         * by field name, renaming any of them stops that value from being filled.
         */
        private String ccdjrq;
        private String newJyjg;
        private String ppxh;
        private String sbdh;
        private String syxz;
        private String takeCityName;
        /**
         * takeTime and transferTime are raw strings and no format is fixed here. Sorting them as
         * text only works when every value uses the same fixed-width format.
         */
        private String takeTime;
        private String transferPhone;
        private String transferTime;

        public String getMoney() {
            return money;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public String getCarName() {
            return carName;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getCarType() {
            return carType;
        }

        public String getCcdjrq() {
            return ccdjrq;
        }

        public String getNewJyjg() {
            return newJyjg;
        }

        public String getPpxh() {
            return ppxh;
        }

        public String getSbdh() {
            return sbdh;
        }

        public String getSyxz() {
            return syxz;
        }

        public String getTakeCityName() {
            return takeCityName;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public String getTransferPhone() {
            return transferPhone;
        }

        public String getTransferTime() {
            return transferTime;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setCcdjrq(String ccdjrq) {
            this.ccdjrq = ccdjrq;
        }

        public void setNewJyjg(String newJyjg) {
            this.newJyjg = newJyjg;
        }

        public void setPpxh(String ppxh) {
            this.ppxh = ppxh;
        }

        public void setSbdh(String sbdh) {
            this.sbdh = sbdh;
        }

        public void setSyxz(String syxz) {
            this.syxz = syxz;
        }

        public void setTakeCityName(String takeCityName) {
            this.takeCityName = takeCityName;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public void setTransferPhone(String transferPhone) {
            this.transferPhone = transferPhone;
        }

        public void setTransferTime(String transferTime) {
            this.transferTime = transferTime;
        }
    }
}
