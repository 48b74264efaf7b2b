package com.bribeno.cartrading.common;

/**
 * 支付类型枚举
 *
 */

public enum PayType {
    /**
     * 微信支付
     */
    WEIXIN_PAY,
    /**
     * 支付宝支付
     */
    ALI_PAY,
    /**
     * 钱包余额支付
     */
    WALLET_PAY

}
