/*
 * Holds one detail record in a DataBean: sixteen strings (ids, names, phone, city, addresses,
 * photos, status, expiry date and two failure reasons) plus the boolean term. Only term is a
 * primitive, so every string field is null when absent while term reads false. No field is parsed
 * or validated here, so dates, status codes and photo values stay as raw text.
 */
package com.bribeno.cartrading.model.nj;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 车商证详情：data{...}；term 为 true 表示已过期
 */
public class SelectCertDetailBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The record id, separate from cityId, and neither is checked here.
         */
        private String id;
        private String name;
        private String identity;
        private String tel;
        /**
         * Paired with cityName only by sitting in the same object, and nothing checks that they
         * match.
         */
        private String cityId;
        private String cityName;
        private String yspName;
        private String businessAddress;
        /**
         * Each photo field holds one string as received; otherPhotos is one string too, and
         * nothing here splits it into several values.
         */
        private String businessPhoto;
        private String doorPhoto;
        private String otherPhotos;
        /**
         * Kept as received, and nothing here reads or checks it.
         */
        private String publicUrlGs;
        /**
         * A string, so compare it with equals against the expected text.
         */
        private String examineStatus;
        /**
         * Text, not a date, and nothing here derives term from it or checks the two against each
         * other.
         */
        private String expiryDate;
        /**
         * The two failure reasons are separate strings, so either, both or neither may be set.
         */
        private String marketFailureReason;
        private String associationFailureReason;
        /**
         * A primitive boolean, so a missing value reads false rather than null.
         */
        private boolean term;

        /**
         * Getters return stored values unchanged.
         */
        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIdentity() {
            return identity;
        }

        public String getTel() {
            return tel;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getYspName() {
            return yspName;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public String getBusinessPhoto() {
            return businessPhoto;
        }

        public String getDoorPhoto() {
            return doorPhoto;
        }

        public String getOtherPhotos() {
            return otherPhotos;
        }

        public String getPublicUrlGs() {
            return publicUrlGs;
        }

        public String getExamineStatus() {
            return examineStatus;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getMarketFailureReason() {
            return marketFailureReason;
        }

        public String getAssociationFailureReason() {
            return associationFailureReason;
        }

        /**
         * Named isTerm, not getTerm, following the bean convention for boolean getters.
         */
        public boolean isTerm() {
            return term;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setYspName(String yspName) {
            this.yspName = yspName;
        }

        public void setBusinessAddress(String businessAddress) {
            this.businessAddress = businessAddress;
        }

        public void setBusinessPhoto(String businessPhoto) {
            this.businessPhoto = businessPhoto;
        }

        public void setDoorPhoto(String doorPhoto) {
            this.doorPhoto = doorPhoto;
        }

        public void setOtherPhotos(String otherPhotos) {
            this.otherPhotos = otherPhotos;
        }

        public void setPublicUrlGs(String publicUrlGs) {
            this.publicUrlGs = publicUrlGs;
        }

        public void setExamineStatus(String examineStatus) {
            this.examineStatus = examineStatus;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setMarketFailureReason(String marketFailureReason) {
            this.marketFailureReason = marketFailureReason;
        }

        public void setAssociationFailureReason(String associationFailureReason) {
            this.associationFailureReason = associationFailureReason;
        }

        public void setTerm(boolean term) {
            this.term = term;
        }
    }
}
