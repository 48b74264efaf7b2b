/*
 * Models a filing record held beneath a BaseResponse subclass. It has matching agent and
 * corporation fields (name, id number, nation, address, plus Sfzz and Sfzf), business licence
 * fields, and audit fields. Most values are Strings, but params, createBy, updateTime, updateBy,
 * remark and searchValue are typed Object. Their getters return whatever object was set, so
 * callers must test the type and cast. Every accessor reads or writes one field with no
 * validation.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 是否提交备案
 */
public class IsRecordBean extends BaseResponse {

    /**
     * Null until setData runs, so check it before reading any record field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Getters come first and setters after, both in field declaration order. A new field needs an
     * entry in each block to keep that layout.
     */
    public static class DataBean {

        /**
         * Declared as Object, unlike the ParamsBean type used in GetMeBean and MonthPayListBean.
         * Any value can be stored here, and getParams gives no type guarantee.
         */
        private Object params;
        private String id;
        private String rlsb;
        /**
         * The agent fields here and the corporation fields below match one for one. The two sets
         * are stored independently, and nothing copies values between them.
         */
        private String agentName;
        private String agentAddress;
        private String agentIdno;
        private String agentNation;
        private String agentSfzz;
        private String agentSfzf;
        private String corporationName;
        private String corporationIdno;
        private String corporationNation;
        /**
         * The accessors follow this field's spelling exactly (getCorporationAdderss,
         * setCorporationAdderss), while the agent counterpart is agentAddress. Renaming one side
         * alone breaks any code that calls the old name.
         */
        private String corporationAdderss;
        private String corporationSfzz;
        private String corporationSfzf;
        private String businessLicense;
        private String businessLicenseName;
        private String businessLicenseIdno;
        /**
         * createTime is a String but updateTime is Object, so the two timestamps cannot be
         * compared without first checking updateTime's runtime type.
         */
        private String createTime;
        private Object createBy;
        private Object updateTime;
        private Object updateBy;
        /**
         * detele and expired are plain Strings. Whatever flag meaning they carry has to be
         * interpreted by the caller, because this class never reads them.
         */
        private String detele;
        private String expired;
        private Object remark;
        private Object searchValue;

        public Object getParams() {
            return params;
        }

        public String getId() {
            return id;
        }

        public String getRlsb() {
            return rlsb;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentAddress() {
            return agentAddress;
        }

        public String getAgentIdno() {
            return agentIdno;
        }

        public String getAgentNation() {
            return agentNation;
        }

        public String getAgentSfzz() {
            return agentSfzz;
        }

        public String getAgentSfzf() {
            return agentSfzf;
        }

        public String getCorporationName() {
            return corporationName;
        }

        public String getCorporationIdno() {
            return corporationIdno;
        }

        public String getCorporationNation() {
            return corporationNation;
        }

        public String getCorporationAdderss() {
            return corporationAdderss;
        }

        public String getCorporationSfzz() {
            return corporationSfzz;
        }

        public String getCorporationSfzf() {
            return corporationSfzf;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getBusinessLicenseName() {
            return businessLicenseName;
        }

        public String getBusinessLicenseIdno() {
            return businessLicenseIdno;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getCreateBy() {
            return createBy;
        }

        /**
         * Returns Object. A caller wanting text must check for a String, since calling toString on
         * a null result throws NullPointerException.
         */
        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getDetele() {
            return detele;
        }

        public String getExpired() {
            return expired;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRlsb(String rlsb) {
            this.rlsb = rlsb;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentAddress(String agentAddress) {
            this.agentAddress = agentAddress;
        }

        public void setAgentIdno(String agentIdno) {
            this.agentIdno = agentIdno;
        }

        public void setAgentNation(String agentNation) {
            this.agentNation = agentNation;
        }

        public void setAgentSfzz(String agentSfzz) {
            this.agentSfzz = agentSfzz;
        }

        public void setAgentSfzf(String agentSfzf) {
            this.agentSfzf = agentSfzf;
        }

        public void setCorporationName(String corporationName) {
            this.corporationName = corporationName;
        }

        public void setCorporationIdno(String corporationIdno) {
            this.corporationIdno = corporationIdno;
        }

        public void setCorporationNation(String corporationNation) {
            this.corporationNation = corporationNation;
        }

        public void setCorporationAdderss(String corporationAdderss) {
            this.corporationAdderss = corporationAdderss;
        }

        public void setCorporationSfzz(String corporationSfzz) {
            this.corporationSfzz = corporationSfzz;
        }

        public void setCorporationSfzf(String corporationSfzf) {
            this.corporationSfzf = corporationSfzf;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public void setBusinessLicenseName(String businessLicenseName) {
            this.businessLicenseName = businessLicenseName;
        }

        public void setBusinessLicenseIdno(String businessLicenseIdno) {
            this.businessLicenseIdno = businessLicenseIdno;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setDetele(String detele) {
            this.detele = detele;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }
    }
}
