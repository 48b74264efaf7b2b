/*
 * Has no data field; alStr and wxMap sit directly on the response.
 */
package com.bribeno.cartrading.model.nj;

import com.bribeno.cartrading.model.WxPrepayMap;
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

    /**
     * An empty subclass of WxPrepayMap and a separate type from WbSubmitOrderBean.WxMapBean,
     * though both hold the same fields.
     */
    public static class WxMapBean extends WxPrepayMap {
    }
}
