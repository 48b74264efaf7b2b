/*
 * Holds a response whose data is a single String rather than a nested object, plus an orderNoSq
 * String kept beside it; both read null until set.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

public class CreatQrcodeBean extends BaseResponse {
    private String data;
    private String orderNoSq;

    public String getData() {
        return data;
    }

    public String getOrderNoSq() {
        return orderNoSq;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setOrderNoSq(String orderNoSq) {
        this.orderNoSq = orderNoSq;
    }
}
