/*
 * Holds one DataBean of twelve String values on top of BaseResponse. Each setter assigns a single
 * field and each getter returns it, with no trimming, defaulting or validation.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

public class PersonInfoBean extends BaseResponse{

    /**
     * Null unless setData has stored a value, so chained calls such as getData().getBalance() must
     * check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String, including balance, preEntryCount and satisfyBalance, so nothing
     * here checks that they hold numbers. A caller doing arithmetic must parse them and handle
     * null or non-numeric text itself.
     */
    public static class DataBean {
        private String userName;
        private String mobile;
        private String names;
        /**
         * headPortrait and imageUrl are separate fields with their own setters; setting one leaves
         * the other unchanged, so code showing a picture must pick which one to read.
         */
        private String headPortrait;
        private String balance;
        private String preEntryCount;
        private String yspName;
        private String businessAddress;
        private String contactNumber;
        private String cityName;
        private String satisfyBalance;
        private String imageUrl;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNames() {
            return names;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        /**
         * Returned exactly as stored; the same text can be compared with satisfyBalance only after
         * both are parsed, since comparing Strings orders them by characters, not by value.
         */
        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getPreEntryCount() {
            return preEntryCount;
        }

        public void setPreEntryCount(String preEntryCount) {
            this.preEntryCount = preEntryCount;
        }

        public String getYspName() {
            return yspName;
        }

        public void setYspName(String yspName) {
            this.yspName = yspName;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public void setBusinessAddress(String businessAddress) {
            this.businessAddress = businessAddress;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getSatisfyBalance() {
            return satisfyBalance;
        }

        public void setSatisfyBalance(String satisfyBalance) {
            this.satisfyBalance = satisfyBalance;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
