package com.bribeno.cartrading.model.nj;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 车商证支付下单应答：alStr 为支付宝订单串，wxMap 为微信预支付参数
 */
public class GetCertPayInfoBean extends BaseResponse {

    private String alStr;
    private WxMapBean wxMap;

    public String getAlStr() {
        return alStr;
    }

    public WxMapBean getWxMap() {
        return wxMap;
    }

    public void setAlStr(String alStr) {
        this.alStr = alStr;
    }

    public void setWxMap(WxMapBean wxMap) {
        this.wxMap = wxMap;
    }

    public static class WxMapBean {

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
