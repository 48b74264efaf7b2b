/*
 * Lists amounts as DataBean entries, each holding one money string.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * 充值金额档位：data[]{money}
 */
public class RechargeMoneyBean extends BaseResponse {

    /**
     * Null when absent, and entries keep list order.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text, so "50.00" and "50" are different values here; convert before doing arithmetic.
         */
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
