/*
 * Response holder for a wallet order that keeps an untyped data payload and a map value held as a
 * plain string.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

public class AlipayWalletOrderBean extends BaseResponse {

    /**
     * Object-typed, so callers cast or check instanceof before use.
     */
    private Object data;
    private String map;

    public Object getData() {
        return data;
    }

    public String getMap() {
        return map;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMap(String map) {
        this.map = map;
    }
}
