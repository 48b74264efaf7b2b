/*
 * Adds only the data string to what BaseResponse already holds.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 支付宝下单应答：data 为调起支付宝所用的订单串
 */
public class AlipayResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
