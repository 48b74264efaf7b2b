/*
 * Holds thirteen string values for one update, grouped by prefix: one mmbYOrder value, eleven
 * mmbYBuyUserInfo values and one mmbYCarInfo value. With no constructor and no base class, an
 * instance starts with every field null and is filled setter by setter, and any field not set
 * stays null. Nothing here checks the values or how they relate to each other.
 */
package com.bribeno.cartrading.model.nj;

/**
 * 修改买方信息时提交的参数（字段名即表单键，"_" 代表 "."）
 */
public class BuyerOrOwnerUpdateBean {

    /**
     * Ties the update to an order and is the only field under the mmbYOrder prefix.
     */
    private String mmbYOrder_id;
    /**
     * Kept separate from mmbYOrder_id, and the two are not checked against each other here.
     */
    private String mmbYBuyUserInfo_id;
    /**
     * A string, so any type code is carried as text.
     */
    private String mmbYBuyUserInfo_userType;
    private String mmbYBuyUserInfo_idnoAddress;
    private String mmbYBuyUserInfo_phone;
    /**
     * Forms the agent-related buyer fields together with agentAddress and usedAgent; each is set
     * on its own, and nothing links them.
     */
    private String mmbYBuyUserInfo_agentPhone;
    /**
     * Kept as a plain string, like jzz and sldz below, and no format is enforced.
     */
    private String mmbYBuyUserInfo_sqwts;
    private String mmbYBuyUserInfo_jzz;
    private String mmbYBuyUserInfo_sldz;
    private String mmbYBuyUserInfo_agentAddress;
    /**
     * A string, not a boolean, so its values are whatever text the caller sets.
     */
    private String mmbYBuyUserInfo_usedAgent;
    /**
     * A single string, and nothing here splits or joins it.
     */
    private String mmbYBuyUserInfo_relevantCertificates;
    /**
     * The only mmbYCarInfo field, set alongside the buyer fields in the same object.
     */
    private String mmbYCarInfo_jyjg;

    /**
     * Getters return stored values unchanged, and null for any field never set.
     */
    public String getMmbYOrder_id() {
        return mmbYOrder_id;
    }

    public String getMmbYBuyUserInfo_id() {
        return mmbYBuyUserInfo_id;
    }

    public String getMmbYBuyUserInfo_userType() {
        return mmbYBuyUserInfo_userType;
    }

    public String getMmbYBuyUserInfo_idnoAddress() {
        return mmbYBuyUserInfo_idnoAddress;
    }

    public String getMmbYBuyUserInfo_phone() {
        return mmbYBuyUserInfo_phone;
    }

    public String getMmbYBuyUserInfo_agentPhone() {
        return mmbYBuyUserInfo_agentPhone;
    }

    public String getMmbYBuyUserInfo_sqwts() {
        return mmbYBuyUserInfo_sqwts;
    }

    public String getMmbYBuyUserInfo_jzz() {
        return mmbYBuyUserInfo_jzz;
    }

    public String getMmbYBuyUserInfo_sldz() {
        return mmbYBuyUserInfo_sldz;
    }

    public String getMmbYBuyUserInfo_agentAddress() {
        return mmbYBuyUserInfo_agentAddress;
    }

    public String getMmbYBuyUserInfo_usedAgent() {
        return mmbYBuyUserInfo_usedAgent;
    }

    public String getMmbYBuyUserInfo_relevantCertificates() {
        return mmbYBuyUserInfo_relevantCertificates;
    }

    public String getMmbYCarInfo_jyjg() {
        return mmbYCarInfo_jyjg;
    }

    public void setMmbYOrder_id(String mmbYOrder_id) {
        this.mmbYOrder_id = mmbYOrder_id;
    }

    public void setMmbYBuyUserInfo_id(String mmbYBuyUserInfo_id) {
        this.mmbYBuyUserInfo_id = mmbYBuyUserInfo_id;
    }

    public void setMmbYBuyUserInfo_userType(String mmbYBuyUserInfo_userType) {
        this.mmbYBuyUserInfo_userType = mmbYBuyUserInfo_userType;
    }

    public void setMmbYBuyUserInfo_idnoAddress(String mmbYBuyUserInfo_idnoAddress) {
        this.mmbYBuyUserInfo_idnoAddress = mmbYBuyUserInfo_idnoAddress;
    }

    public void setMmbYBuyUserInfo_phone(String mmbYBuyUserInfo_phone) {
        this.mmbYBuyUserInfo_phone = mmbYBuyUserInfo_phone;
    }

    public void setMmbYBuyUserInfo_agentPhone(String mmbYBuyUserInfo_agentPhone) {
        this.mmbYBuyUserInfo_agentPhone = mmbYBuyUserInfo_agentPhone;
    }

    public void setMmbYBuyUserInfo_sqwts(String mmbYBuyUserInfo_sqwts) {
        this.mmbYBuyUserInfo_sqwts = mmbYBuyUserInfo_sqwts;
    }

    public void setMmbYBuyUserInfo_jzz(String mmbYBuyUserInfo_jzz) {
        this.mmbYBuyUserInfo_jzz = mmbYBuyUserInfo_jzz;
    }

    public void setMmbYBuyUserInfo_sldz(String mmbYBuyUserInfo_sldz) {
        this.mmbYBuyUserInfo_sldz = mmbYBuyUserInfo_sldz;
    }

    public void setMmbYBuyUserInfo_agentAddress(String mmbYBuyUserInfo_agentAddress) {
        this.mmbYBuyUserInfo_agentAddress = mmbYBuyUserInfo_agentAddress;
    }

    public void setMmbYBuyUserInfo_usedAgent(String mmbYBuyUserInfo_usedAgent) {
        this.mmbYBuyUserInfo_usedAgent = mmbYBuyUserInfo_usedAgent;
    }

    public void setMmbYBuyUserInfo_relevantCertificates(String mmbYBuyUserInfo_relevantCertificates) {
        this.mmbYBuyUserInfo_relevantCertificates = mmbYBuyUserInfo_relevantCertificates;
    }

    public void setMmbYCarInfo_jyjg(String mmbYCarInfo_jyjg) {
        this.mmbYCarInfo_jyjg = mmbYCarInfo_jyjg;
    }
}
