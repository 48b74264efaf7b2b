/*
 * Lists the service entries; INFO_STORE, CANCEL_ORDER, ZJ_REMOTE and WB_QUERY share their names
 * with OperationType constants.
 */
package com.bribeno.cartrading.common;

/**
 * 服务类型
 *
 */

public enum ServiceType {
    /**
     * 预审服务
     */
    PRELIMINARY,
    /**
     * 南京预审服务
     */
    NJ_PRELIMINARY,

    /**
     * 经纪人服务
     */
    BROKER,

    /**
     * 我的钱包
     */
    WALLET,
    SUBSERVICE,
    /**
     * 信息仓储
     */
    INFO_STORE,
    /**
     * 批转单
     */
    TRANSFER_ORDER,
    CANCEL_ORDER,
    ZJ_REMOTE,
    /**
     * 网备查询
     */
    WB_QUERY,

}
