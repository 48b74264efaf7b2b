/*
 * Models a BaseResponse whose payload is one nested DataBean, read and replaced through getData
 * and setData. DataBean is a flat record of text values for an agent, a corporation and a business
 * license, followed by six fields typed only as Object. Nothing here validates, converts or
 * derives a value: each getter returns exactly what its setter last stored, and every field is
 * null until something sets it. SaveZjYyzzBean in the same package has a near-identical DataBean
 * with a few more fields and different types for rlsb and params.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

public class SaveYyzzBean extends BaseResponse {

    /**
     * Stays null until setData stores a value, so callers of getData must check for null before
     * reading any DataBean field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the reference it is given rather than a copy, so later changes made through that
     * DataBean show up through getData too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A separate type from SaveZjYyzzBean.DataBean despite the same simple name and mostly the
     * same fields; neither is assignable to the other, so code that imports both must qualify the
     * name.
     */
    public static class DataBean {

        /**
         * The id is text, not a number, so compare it with equals rather than ==, and expect null
         * on a bean whose id was never set.
         */
        private String id;
        /**
         * The agent fields and the corporation fields starting at corporationName use the same six
         * suffixes, so each agent value has a String counterpart on the corporation side.
         */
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
         * Named corporationAdderss, unlike agentAddress, and its getter and setter carry the same
         * spelling, so code must use that exact name.
         */
        private String corporationAdderss;
        private String corporationIdno;
        private String businessLicense;
        /**
         * createTime and expired are stored as given text; no method here parses them, so any
         * comparison or date arithmetic must convert them first.
         */
        private String createTime;
        private String expired;
        private String detele;
        /**
         * A String here but an Object in SaveZjYyzzBean.DataBean, so shared code for both beans
         * cannot treat it as text without a cast.
         */
        private String rlsb;
        private String businessLicenseIdno;
        private String businessLicenseName;
        /**
         * From here down the six fields have no static type, so a caller must test with instanceof
         * or cast before using a value; in SaveZjYyzzBean.DataBean params is an empty ParamsBean
         * instead.
         */
        private Object params;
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

        public String getRlsb() {
            return rlsb;
        }

        public void setRlsb(String rlsb) {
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

        /**
         * Returns whatever object setParams last received, or null; its runtime type is fixed only
         * by what was stored.
         */
        public Object getParams() {
            return params;
        }

        public void setParams(Object params) {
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
    }
}
