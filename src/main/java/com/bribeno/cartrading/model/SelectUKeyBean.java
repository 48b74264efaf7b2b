/*
 * Carries one object with a registration flag, three contact strings and a list of city entries.
 * The flag is a String, not a boolean, so any check against it compares text. The city entries use
 * their own nested type even though they hold the same cityId and cityName pair as the
 * IdentifyCityListBean and GetCertCityBean entries, so values move between these types only by
 * copying fields.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * 一体化证书（UKey）信息：data{isUkeyRegister, address, recipient, tel, marketcitys[]}
 */
public class SelectUKeyBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A string, null when absent, which differs from any text value.
         */
        private String isUkeyRegister;
        private String address;
        private String recipient;
        private String tel;
        /**
         * Null when absent, and each entry is a MarketcitysBean, not shared with the other city
         * types.
         */
        private List<MarketcitysBean> marketcitys;

        public String getIsUkeyRegister() {
            return isUkeyRegister;
        }

        public String getAddress() {
            return address;
        }

        public String getRecipient() {
            return recipient;
        }

        public String getTel() {
            return tel;
        }

        public List<MarketcitysBean> getMarketcitys() {
            return marketcitys;
        }

        public void setIsUkeyRegister(String isUkeyRegister) {
            this.isUkeyRegister = isUkeyRegister;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setRecipient(String recipient) {
            this.recipient = recipient;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setMarketcitys(List<MarketcitysBean> marketcitys) {
            this.marketcitys = marketcitys;
        }

        /**
         * Two strings per entry, with no check that they match each other.
         */
        public static class MarketcitysBean {

            private String cityId;
            private String cityName;

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }
        }
    }
}
