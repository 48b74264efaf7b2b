/*
 * Models a BaseResponse that wraps one nested DataBean, reached through getData and setData.
 * DataBean repeats the agent, corporation and business license fields of SaveYyzzBean.DataBean and
 * adds businessAddress, businessName and expiredTime, while typing rlsb as Object and params as
 * the nested ParamsBean. Every accessor is a plain read or write of one field with no checks or
 * conversion, so a field is null until its setter runs and then returns exactly what was stored.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

public class SaveZjYyzzBean extends BaseResponse {

    /**
     * Null until setData is called, so getData can return null and callers must check before
     * reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the DataBean reference itself; changes made later through that object are seen by
     * every holder of it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not the same type as SaveYyzzBean.DataBean even though both are named DataBean; code moving
     * values between them must copy field by field, and the types differ for rlsb and params.
     */
    public static class DataBean {

        private String id;
        private String agentName;
        private String agentSfzz;
        private String agentSfzf;
        private String agentNation;
        private String agentAddress;
        private String agentIdno;
        private String corporationName;
        private String corporationSfzz;
        private String corporationSfzf;
        private String corporationNation;
        /**
         * Named corporationAdderss here and in its accessors, matching the field of the same name
         * in SaveYyzzBean.DataBean.
         */
        private String corporationAdderss;
        private String corporationIdno;
        private String businessLicense;
        private String createTime;
        /**
         * expired and expiredTime further down are separate fields; setting one leaves the other
         * unchanged, so code that reads both must set both.
         */
        private String expired;
        private String detele;
        /**
         * Typed Object, so getRlsb can hand back any runtime type or null; callers must check the
         * type before treating it as text, which the String version in SaveYyzzBean.DataBean does
         * not require.
         */
        private Object rlsb;
        private String businessLicenseIdno;
        private String businessLicenseName;
        /**
         * businessAddress, businessName and expiredTime exist only in this DataBean, so code
         * written against SaveYyzzBean.DataBean cannot reach them.
         */
        private String businessAddress;
        private String businessName;
        private String expiredTime;
        /**
         * Typed as the empty ParamsBean, so the only values it can hold are null or a ParamsBean
         * that carries no data.
         */
        private ParamsBean params;
        /**
         * These five Object fields have no static type; each getter returns whatever its setter
         * stored, and a caller must cast or test with instanceof before use.
         */
        private Object createBy;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        private Object searchValue;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentSfzz() {
            return agentSfzz;
        }

        public void setAgentSfzz(String agentSfzz) {
            this.agentSfzz = agentSfzz;
        }

        public String getAgentSfzf() {
            return agentSfzf;
        }

        public void setAgentSfzf(String agentSfzf) {
            this.agentSfzf = agentSfzf;
        }

        public String getAgentNation() {
            return agentNation;
        }

        public void setAgentNation(String agentNation) {
            this.agentNation = agentNation;
        }

        public String getAgentAddress() {
            return agentAddress;
        }

        public void setAgentAddress(String agentAddress) {
            this.agentAddress = agentAddress;
        }

        public String getAgentIdno() {
            return agentIdno;
        }

        public void setAgentIdno(String agentIdno) {
            this.agentIdno = agentIdno;
        }

        public String getCorporationName() {
            return corporationName;
        }

        public void setCorporationName(String corporationName) {
            this.corporationName = corporationName;
        }

        public String getCorporationSfzz() {
            return corporationSfzz;
        }

        public void setCorporationSfzz(String corporationSfzz) {
            this.corporationSfzz = corporationSfzz;
        }

        public String getCorporationSfzf() {
            return corporationSfzf;
        }

        public void setCorporationSfzf(String corporationSfzf) {
            this.corporationSfzf = corporationSfzf;
        }

        public String getCorporationNation() {
            return corporationNation;
        }

        public void setCorporationNation(String corporationNation) {
            this.corporationNation = corporationNation;
        }

        public String getCorporationAdderss() {
            return corporationAdderss;
        }

        public void setCorporationAdderss(String corporationAdderss) {
            this.corporationAdderss = corporationAdderss;
        }

        public String getCorporationIdno() {
            return corporationIdno;
        }

        public void setCorporationIdno(String corporationIdno) {
            this.corporationIdno = corporationIdno;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpired() {
            return expired;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public String getDetele() {
            return detele;
        }

        public void setDetele(String detele) {
            this.detele = detele;
        }

        /**
         * Unlike getRlsb in SaveYyzzBean.DataBean, the result is an Object, so assigning it to a
         * String needs an explicit cast that fails at run time if another type was stored.
         */
        public Object getRlsb() {
            return rlsb;
        }

        public void setRlsb(Object rlsb) {
            this.rlsb = rlsb;
        }

        public String getBusinessLicenseIdno() {
            return businessLicenseIdno;
        }

        public void setBusinessLicenseIdno(String businessLicenseIdno) {
            this.businessLicenseIdno = businessLicenseIdno;
        }

        public String getBusinessLicenseName() {
            return businessLicenseName;
        }

        public void setBusinessLicenseName(String businessLicenseName) {
            this.businessLicenseName = businessLicenseName;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public void setBusinessAddress(String businessAddress) {
            this.businessAddress = businessAddress;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
        }

        /**
         * Returns null or a ParamsBean; since ParamsBean declares no members, nothing can be read
         * from it beyond its presence.
         */
        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        /**
         * Declares no fields or methods, so an instance records only that params is present.
         */
        public static class ParamsBean {
        }
    }
}
