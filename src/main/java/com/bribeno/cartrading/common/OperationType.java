/*
 * Lists the operations the app distinguishes, from registration states through information
 * submission, password changes, storage, transfer orders and queries. The constants carry no data,
 * so inserting an entry shifts the ordinal() of every constant after it.
 */
package com.bribeno.cartrading.common;

/**
 * 操作类型列表
 *
 */

public enum OperationType {
    REC_UN_OLD,
    REC_UN_NEW,
    REC_ING,
    REC_FAIL,
    /**
     * 经纪人登记
     */
    BROKER_CERTIFICATE,
    WITHDRAW,
    /**
     * 提交车辆信息
     */
    CAR_INFO_SUBMIT,
    /**
     * 原车主信息录入
     */
    OWNER_INFO_SUBMIT,
    /**
     * 新车主信息录入
     */
    BUYER_INFO_SUBMIT,
    /**
     * 进入二维码信息界面
     */
    PRELIMINARY_SUCCESS,
    /**
     * 进入 经纪人二维码信息界面
     */
    RECORD_ONLINE,
    /**
     * 提交委托书
     */
    BUSINESS_LICENSE_SUBMIT,
    /**
     * 修改密码
     */
    MODIFY_PSW,
    /**
     * 重新设置密码
     */
    RESET_PSW,
    /**
     * 信息仓储
     */
    INFO_STORE,
    /**
     * 新增信息
     */
    TAXDISC_ESCROW_ADD,
    /**
     * 车辆所有权
     */
    TAXDISC_ESCROW_OWNER,

    /**
     * 提交批转单成功
     */
    TRANSFER_ORDER_SUBMIT,
    /**
     * 批转单打印支付
     */
    TRANSFER_ORDER_PAY,
    /**
     * 注销登记证书
     */
    CANCEL_ORDER,
    /**
     * Same name as a ServiceType constant, but the two enums are distinct types and cannot be
     * compared with ==.
     */
    ZJ_REMOTE,
    /**
     * 网备查询
     */
    WB_QUERY,

}
