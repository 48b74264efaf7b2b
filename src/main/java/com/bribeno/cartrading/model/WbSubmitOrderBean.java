/*
 * Combines three parts on the top level of the response: data with a single id, the alStr string,
 * and wxMap.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 维保查询下单应答：data.id 为查询单号；alStr 支付宝订单串；wxMap 微信预支付参数
 */
public class WbSubmitOrderBean extends BaseResponse {

    private DataBean data;
    /**
     * Sits beside data, not inside it, so it is read straight from the response.
     */
    private String alStr;
    private WxMapBean wxMap;

    public DataBean getData() {
        return data;
    }

    public String getAlStr() {
        return alStr;
    }

    public WxMapBean getWxMap() {
        return wxMap;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setAlStr(String alStr) {
        this.alStr = alStr;
    }

    public void setWxMap(WxMapBean wxMap) {
        this.wxMap = wxMap;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Adds nothing to WxPrepayMap and exists only as its own nested type.
     */
    public static class WxMapBean extends WxPrepayMap {
    }
}
