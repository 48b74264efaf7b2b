package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 钱包充值微信下单应答：map 为微信预支付参数
 */
public class WxwalletorderBean extends BaseResponse {

    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public static class MapBean {

        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        private String timestamp;
        private String signAgainTwo;

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSignAgainTwo() {
            return signAgainTwo;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setSignAgainTwo(String signAgainTwo) {
            this.signAgainTwo = signAgainTwo;
        }
    }
}
