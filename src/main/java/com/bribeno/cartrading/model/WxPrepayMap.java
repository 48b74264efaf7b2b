/*
 * Holds five payment parameters, all as strings, and is extended with empty bodies by
 * WbSubmitOrderBean.WxMapBean, GetCertPayInfoBean.WxMapBean and WxwalletorderBean.MapBean, so a
 * change here reaches all three.
 */
package com.bribeno.cartrading.model;

/**
 * 微信预支付参数（商户号、预支付单号、随机串、时间戳、签名），各下单应答的 wxMap/map 共用
 */
public class WxPrepayMap {

    /**
     * Underscored names such as mch_id are kept as they stand in the getters too.
     */
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    /**
     * A string, not a number, so it passes on exactly as received.
     */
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
