/*
 * Puts its payment parameters under map at the top level, with no data field.
 */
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

    /**
     * An empty subclass of WxPrepayMap.
     */
    public static class MapBean extends WxPrepayMap {
    }
}
