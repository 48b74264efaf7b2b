/*
 * Carries an order's renewal figures (base amount, time, two discount amounts with their messages,
 * and a final amount) together with the order id and car number and name, nested in a response
 * type that extends BaseResponse. Both the outer class and the nested DataBean implement
 * Serializable, so the whole object graph can go through Java object serialization. Every value is
 * stored and returned unchanged, and nothing here computes finalMoney from the other amounts.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.io.Serializable;

public class GetExpiredOrderBean extends BaseResponse implements Serializable {

    /**
     * Null until setData runs. getData then hands back that same DataBean reference, so changes
     * made through it show up in this response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: if the outer object is written while this non-transient field holds
     * a non-serializable type, writing fails with NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * All money values are Strings, so any sum or comparison needs the caller to parse them.
         * An unset amount reads as null, not zero.
         */
        private String renewalMoney;
        private String renewalTime;
        private String orderId;
        private String carNo;
        private String renewalDiscountWlMoney;
        private String renewalDiscountMoney;
        private String discountMsg;
        private String discountWlMsg;
        private String finalMoney;
        private String carName;

        public String getCarName() {
            return carName;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getDiscountMsg() {
            return discountMsg;
        }

        public String getDiscountWlMsg() {
            return discountWlMsg;
        }

        public String getFinalMoney() {
            return finalMoney;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRenewalDiscountMoney() {
            return renewalDiscountMoney;
        }

        public String getRenewalDiscountWlMoney() {
            return renewalDiscountWlMoney;
        }

        public String getRenewalMoney() {
            return renewalMoney;
        }

        public String getRenewalTime() {
            return renewalTime;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setDiscountMsg(String discountMsg) {
            this.discountMsg = discountMsg;
        }

        public void setDiscountWlMsg(String discountWlMsg) {
            this.discountWlMsg = discountWlMsg;
        }

        public void setFinalMoney(String finalMoney) {
            this.finalMoney = finalMoney;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRenewalDiscountMoney(String renewalDiscountMoney) {
            this.renewalDiscountMoney = renewalDiscountMoney;
        }

        public void setRenewalDiscountWlMoney(String renewalDiscountWlMoney) {
            this.renewalDiscountWlMoney = renewalDiscountWlMoney;
        }

        public void setRenewalMoney(String renewalMoney) {
            this.renewalMoney = renewalMoney;
        }

        public void setRenewalTime(String renewalTime) {
            this.renewalTime = renewalTime;
        }
    }
}
