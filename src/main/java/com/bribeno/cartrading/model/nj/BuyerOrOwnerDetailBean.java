/*
 * Holds the detail record of one person inside a response: BaseResponse supplies the common
 * envelope and data carries the record. DataBean is a plain holder of private fields, with a
 * getter and setter for each and no logic, so values pass through unchanged in both directions.
 * Fields typed Object accept whatever value is stored and must be cast by the reader, String
 * fields hold text, and the three int fields read 0 when never set. ParamsBean declares no
 * members.
 */
package com.bribeno.cartrading.model.nj;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * Inherits the shared response fields from BaseResponse and adds only data.
 */
public class BuyerOrOwnerDetailBean extends BaseResponse {

    /**
     * Null until setData runs. getData performs no null check, so callers must handle a missing
     * record themselves.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer BuyerOrOwnerDetailBean instance.
     */
    public static class DataBean {

        /**
         * Typed Object, like every field from searchValue through remark, so the runtime type is
         * whatever the writer supplied and readers must check or cast it.
         */
        private Object searchValue;
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        /**
         * An int, so it reads 0 until setDetele runs and can never be null, unlike the Object
         * fields around it.
         */
        private int detele;
        /**
         * Holds a ParamsBean, which has no fields, so nothing readable can be stored through it.
         */
        private ParamsBean params;
        /**
         * Identity and contact text fields. No getter substitutes a default, so each returns null
         * until set.
         */
        private String id;
        private String name;
        private String nation;
        private String phone;
        private String certType;
        private String idno;
        private String jzz;
        private String sfzz;
        private String idnoAddress;
        private String relevantCertificates;
        private String sfzf;
        /**
         * The two certificate image slots are Object while sfzz and sfzf are String, so the two
         * groups are read differently.
         */
        private Object certImgOne;
        private Object certImgTwo;
        private Object corporationName;
        /**
         * int like detele and lrfs, reading 0 when unset.
         */
        private int jysf;
        private String sldz;
        private Object yyzz;
        /**
         * The agent fields from agentAddress to agentCertImgTwo mix types: agentAddress, agentName
         * and agentPhone are String, and the other seven are Object.
         */
        private String agentAddress;
        private Object agentCertType;
        private Object agentIdno;
        private String agentName;
        private Object agentNation;
        private Object agentSfzz;
        private Object agentSfzf;
        private String agentPhone;
        private Object agentCertImgOne;
        private Object agentCertImgTwo;
        private Object usedType;
        private String usedAgent;
        private Object sellAddress;
        private String rlsb;
        /**
         * Third and last int field. Like the others, it cannot tell an unset value from an
         * explicit 0.
         */
        private int lrfs;
        /**
         * oldCarNo and isUseOld are Object, so a caller testing isUseOld must cast or compare it
         * as an object rather than read it as a boolean.
         */
        private Object oldCarNo;
        private Object isUseOld;
        /**
         * The last four fields, userType through sqwts, are all String.
         */
        private String userType;
        private String sign;
        private String sqwts;

        /**
         * Each accessor below reads or writes its field directly, with no copying, validation or
         * conversion.
         */
        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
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

        /**
         * Returns the raw int, where 0 means either never set or set to 0.
         */
        public int getDetele() {
            return detele;
        }

        public void setDetele(int detele) {
            this.detele = detele;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCertType() {
            return certType;
        }

        public void setCertType(String certType) {
            this.certType = certType;
        }

        public String getIdno() {
            return idno;
        }

        public void setIdno(String idno) {
            this.idno = idno;
        }

        public String getJzz() {
            return jzz;
        }

        public void setJzz(String jzz) {
            this.jzz = jzz;
        }

        public String getSfzz() {
            return sfzz;
        }

        public void setSfzz(String sfzz) {
            this.sfzz = sfzz;
        }

        public String getIdnoAddress() {
            return idnoAddress;
        }

        public void setIdnoAddress(String idnoAddress) {
            this.idnoAddress = idnoAddress;
        }

        public String getRelevantCertificates() {
            return relevantCertificates;
        }

        public void setRelevantCertificates(String relevantCertificates) {
            this.relevantCertificates = relevantCertificates;
        }

        public String getSfzf() {
            return sfzf;
        }

        public void setSfzf(String sfzf) {
            this.sfzf = sfzf;
        }

        /**
         * Returns Object, so the caller casts it to the type it expects; a wrong cast throws
         * ClassCastException at the caller.
         */
        public Object getCertImgOne() {
            return certImgOne;
        }

        public void setCertImgOne(Object certImgOne) {
            this.certImgOne = certImgOne;
        }

        public Object getCertImgTwo() {
            return certImgTwo;
        }

        public void setCertImgTwo(Object certImgTwo) {
            this.certImgTwo = certImgTwo;
        }

        public Object getCorporationName() {
            return corporationName;
        }

        public void setCorporationName(Object corporationName) {
            this.corporationName = corporationName;
        }

        /**
         * Returns the raw int with no range check.
         */
        public int getJysf() {
            return jysf;
        }

        public void setJysf(int jysf) {
            this.jysf = jysf;
        }

        public String getSldz() {
            return sldz;
        }

        public void setSldz(String sldz) {
            this.sldz = sldz;
        }

        public Object getYyzz() {
            return yyzz;
        }

        public void setYyzz(Object yyzz) {
            this.yyzz = yyzz;
        }

        public String getAgentAddress() {
            return agentAddress;
        }

        public void setAgentAddress(String agentAddress) {
            this.agentAddress = agentAddress;
        }

        /**
         * Object like the other agent certificate fields, so it needs a cast before use.
         */
        public Object getAgentCertType() {
            return agentCertType;
        }

        public void setAgentCertType(Object agentCertType) {
            this.agentCertType = agentCertType;
        }

        public Object getAgentIdno() {
            return agentIdno;
        }

        public void setAgentIdno(Object agentIdno) {
            this.agentIdno = agentIdno;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public Object getAgentNation() {
            return agentNation;
        }

        public void setAgentNation(Object agentNation) {
            this.agentNation = agentNation;
        }

        public Object getAgentSfzz() {
            return agentSfzz;
        }

        public void setAgentSfzz(Object agentSfzz) {
            this.agentSfzz = agentSfzz;
        }

        public Object getAgentSfzf() {
            return agentSfzf;
        }

        public void setAgentSfzf(Object agentSfzf) {
            this.agentSfzf = agentSfzf;
        }

        public String getAgentPhone() {
            return agentPhone;
        }

        public void setAgentPhone(String agentPhone) {
            this.agentPhone = agentPhone;
        }

        public Object getAgentCertImgOne() {
            return agentCertImgOne;
        }

        public void setAgentCertImgOne(Object agentCertImgOne) {
            this.agentCertImgOne = agentCertImgOne;
        }

        public Object getAgentCertImgTwo() {
            return agentCertImgTwo;
        }

        public void setAgentCertImgTwo(Object agentCertImgTwo) {
            this.agentCertImgTwo = agentCertImgTwo;
        }

        public Object getUsedType() {
            return usedType;
        }

        public void setUsedType(Object usedType) {
            this.usedType = usedType;
        }

        public String getUsedAgent() {
            return usedAgent;
        }

        public void setUsedAgent(String usedAgent) {
            this.usedAgent = usedAgent;
        }

        public Object getSellAddress() {
            return sellAddress;
        }

        public void setSellAddress(Object sellAddress) {
            this.sellAddress = sellAddress;
        }

        public String getRlsb() {
            return rlsb;
        }

        public void setRlsb(String rlsb) {
            this.rlsb = rlsb;
        }

        /**
         * Same int semantics as getDetele.
         */
        public int getLrfs() {
            return lrfs;
        }

        public void setLrfs(int lrfs) {
            this.lrfs = lrfs;
        }

        public Object getOldCarNo() {
            return oldCarNo;
        }

        public void setOldCarNo(Object oldCarNo) {
            this.oldCarNo = oldCarNo;
        }

        /**
         * Returns Object, possibly null; no boolean conversion happens here.
         */
        public Object getIsUseOld() {
            return isUseOld;
        }

        public void setIsUseOld(Object isUseOld) {
            this.isUseOld = isUseOld;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSqwts() {
            return sqwts;
        }

        public void setSqwts(String sqwts) {
            this.sqwts = sqwts;
        }

        /**
         * Declares no members, so an instance carries no data; only whether params is null or not
         * can be told apart.
         */
        public static class ParamsBean {
        }
    }
}
