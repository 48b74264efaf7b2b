/*
 * Reply to accepting or refusing a transfer, with the amount and the transfer order id held as
 * strings. Only the inner DataBean is Serializable, so it can go into an Intent extra and the
 * whole reply cannot.
 */
package com.bribeno.cartrading.model.transfer;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.io.Serializable;

/**
 * 接收/拒绝转移订单的应答：data{money, transferOrderId}，money 非 0 时需支付
 */
public class UpdateYTransferOrderBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Parse before testing for zero, because "0" and "0.00" differ as strings.
         */
        private String money;
        private String transferOrderId;

        public String getMoney() {
            return money;
        }

        public String getTransferOrderId() {
            return transferOrderId;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setTransferOrderId(String transferOrderId) {
            this.transferOrderId = transferOrderId;
        }
    }
}
