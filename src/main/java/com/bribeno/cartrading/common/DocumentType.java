package com.bribeno.cartrading.common;

/**
 * 图片上传类型
 *
 */

public enum DocumentType {
    /**
     * 身份证正面
     */
    ID_Z,
    /**
     * 身份证反面
     */
    ID_F,
    /**
     * 营业执照
     */
    LICENSE,
    /**
     * 门店照片
     */
    STORE_HEAD,
    /**
     * 行驶证
     */
    CAR_XSZ,
    /**
     * 行驶证反面
     */
    CAR_XSZ_F,
    /**
     * 登记证
     */
    CAR_DJZS,
    /**
     * Listed between CAR_DJZS and FACE; ordinal() of every later value depends on this position.
     */
    CAR_HCCZD,
    /**
     * 人脸照片
     */
    FACE,
    /**
     * 居住证
     */
    JZZ,
    /**
     * 授权委托书
     */
    SQWTS,
    /**
     * Placed before FR_ID_Z, so adding or removing a value here shifts the ordinals of all values
     * below.
     */
    XGZM,
    TYS,
    DYHT,
    /**
     * 法人身份证正面
     */
    FR_ID_Z,
    /**
     * 法人身份证反面
     */
    FR_ID_F,
    /**
     * 平台 实体照 - 原
     */
    CERT_P_OTHER_ONE,
    /**
     * 平台 实体照 - 新
     */
    CERT_P_OTHER_TWO,
    /**
     * 公司 其他
     */
    CERT_C_OTHER,
    /**
     * 经纪人 其他
     */
    BROKER_OTHER,
}
