/*
 * Unlike most sibling responses, the payload here is one plain string rather than a nested object.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 扫码购买应答：data 为返回的字符串
 */
public class QrCodeBuyBean extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
