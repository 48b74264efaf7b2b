/*
 * Enumerates the record field identifiers in groups: car_ entries, then owner_, owner_agent_ and
 * owner_c_ entries, then buyer_ and buyer_c_ entries.
 */
package com.bribeno.cartrading.common;

/**
 * 车辆 与 车主 参数对象
 *
 */

public enum CarOwnerField {
    /**
     * 车牌号码
     */
    car_plate_no,
    /**
     * 车辆类型
     */
    car_type,
    /**
     * 车架号
     */
    car_vin,
    /**
     * 发动机号
     */
    car_motor_no,
    /**
     * 是否企业车辆
     */
    car_property,
    /**
     * 号牌型号
     */
    car_brand,
    car_ccdjrq,
    owner_name,
    owner_addr,
    owner_cert_no,
    owner_nation,
    owner_agent_name,
    owner_agent_addr,
    owner_agent_cert_no,
    owner_agent_nation,
    owner_c_name,
    owner_c_corporationName,
    owner_c_cert_no,
    owner_c_addr,
    /**
     * The buyer groups mirror the owner groups, but there is no agent group.
     */
    buyer_name,
    buyer_cert_no,
    buyer_nation,
    buyer_addr,
    buyer_c_name,
    buyer_c_corporationName,
    buyer_c_cert_no,
    buyer_c_addr,

}
