package com.bribeno.cartrading.common;

/**
 * 构建类型枚举
 *
 */

public enum EnvType {
    /**
     * 线上环境包
     */
    RELEASE,
    /**
     * 本地开发环境包
     */
    LOCAL,

}
