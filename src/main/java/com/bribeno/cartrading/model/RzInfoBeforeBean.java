/*
 * Holds a response whose data carries a set of strings plus a list of city and market pairs.
 * RzInfoBeforeBean adds one data field to BaseResponse, DataBean holds the strings and the list,
 * and ObjectListBean holds one id-and-name pair for each. Every field starts null, and setters
 * store their argument as given, without checks or copies.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

public class RzInfoBeforeBean extends BaseResponse {

    /**
     * Null until setData is called; callers must check it before reading the nested fields.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String doorHeadPhpto;
        private String nation;
        private String imageUrl;
        private String mobile;
        private String names;
        private String identity;
        private String idCardF;
        private String idCardZ;
        private String cardAddress;
        private String licensePhoto;
        /**
         * A null list, meaning never set, is a different state from an empty list, so callers
         * should test for null before iterating.
         */
        private List<ObjectListBean> objectList;

        public String getCardAddress() {
            return cardAddress;
        }

        public String getDoorHeadPhpto() {
            return doorHeadPhpto;
        }

        public String getIdCardF() {
            return idCardF;
        }

        public String getIdCardZ() {
            return idCardZ;
        }

        public String getIdentity() {
            return identity;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLicensePhoto() {
            return licensePhoto;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNames() {
            return names;
        }

        public String getNation() {
            return nation;
        }

        /**
         * Returns the stored list itself. Adding or removing elements through it changes this
         * bean.
         */
        public List<ObjectListBean> getObjectList() {
            return objectList;
        }

        public void setCardAddress(String cardAddress) {
            this.cardAddress = cardAddress;
        }

        public void setDoorHeadPhpto(String doorHeadPhpto) {
            this.doorHeadPhpto = doorHeadPhpto;
        }

        public void setIdCardF(String idCardF) {
            this.idCardF = idCardF;
        }

        public void setIdCardZ(String idCardZ) {
            this.idCardZ = idCardZ;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLicensePhoto(String licensePhoto) {
            this.licensePhoto = licensePhoto;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        /**
         * Keeps a reference to the caller's list rather than a copy. Later changes to that list
         * show up here.
         */
        public void setObjectList(List<ObjectListBean> objectList) {
            this.objectList = objectList;
        }
        /**
         * cityId, cityName, marketId and marketName are set independently. Nothing checks that a
         * name matches its id or that the market belongs to the city.
         */
        public static class ObjectListBean {
            private String cityId;
            private String cityName;
            private String marketId;
            private String marketName;

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getMarketId() {
                return marketId;
            }

            public String getMarketName() {
                return marketName;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setMarketId(String marketId) {
                this.marketId = marketId;
            }

            public void setMarketName(String marketName) {
                this.marketName = marketName;
            }
        }
    }
}
