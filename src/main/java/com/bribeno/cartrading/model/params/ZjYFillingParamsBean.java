/*
 * Holds the string fields of a filing request: orderId and id, lrfs, rlsb and saveType, the
 * corporation ID number, name, nation, address and Sfzz/Sfzf fields, the business address,
 * licence, name, licence number and licence name, and the agent name, ID number, address, nation
 * and Sfzz/Sfzf fields. Each of the 22 fields has one getter and one setter with no checks or
 * conversion. The class has only the default constructor, so every field starts null.
 */
package com.bribeno.cartrading.model.params;

/**
 * Unlike the other beans, this class does not implement Serializable and has no logString. Java
 * serialization of it, or of an object holding it in a non-transient field, therefore throws
 * NotSerializableException.
 */
public class ZjYFillingParamsBean {

    private String orderId;
    private String id;
    private String lrfs;
    private String corporationIdno;
    private String corporationSfzz;
    private String corporationSfzf;
    private String corporationName;
    private String corporationNation;
    private String corporationAdderss;
    private String rlsb;
    private String businessAddress;
    private String businessLicense;
    private String businessName;
    private String businessLicenseIdno;
    private String agentName;
    private String agentIdno;
    private String agentAddress;
    private String agentNation;
    private String businessLicenseName;
    private String saveType;
    private String agentSfzf;
    private String agentSfzz;

    public String getAgentAddress() {
        return agentAddress;
    }

    public String getAgentIdno() {
        return agentIdno;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentNation() {
        return agentNation;
    }

    public String getAgentSfzf() {
        return agentSfzf;
    }

    public String getAgentSfzz() {
        return agentSfzz;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessLicenseIdno() {
        return businessLicenseIdno;
    }

    public String getBusinessLicenseName() {
        return businessLicenseName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCorporationAdderss() {
        return corporationAdderss;
    }

    /**
     * Returns the stored value untouched, so null stays null and lower-case letters stay lower
     * case. This differs from getYyzz_corporationIdno in JsPreComParamsBean, which returns "" for
     * empty input and upper case otherwise.
     */
    public String getCorporationIdno() {
        return corporationIdno;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public String getCorporationNation() {
        return corporationNation;
    }

    public String getCorporationSfzf() {
        return corporationSfzf;
    }

    public String getCorporationSfzz() {
        return corporationSfzz;
    }

    /**
     * id and orderId are separate fields, and setting one never fills the other.
     */
    public String getId() {
        return id;
    }

    public String getLrfs() {
        return lrfs;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRlsb() {
        return rlsb;
    }

    public String getSaveType() {
        return saveType;
    }

    public void setAgentAddress(String agentAddress) {
        this.agentAddress = agentAddress;
    }

    public void setAgentIdno(String agentIdno) {
        this.agentIdno = agentIdno;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentNation(String agentNation) {
        this.agentNation = agentNation;
    }

    public void setAgentSfzf(String agentSfzf) {
        this.agentSfzf = agentSfzf;
    }

    public void setAgentSfzz(String agentSfzz) {
        this.agentSfzz = agentSfzz;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessLicenseIdno(String businessLicenseIdno) {
        this.businessLicenseIdno = businessLicenseIdno;
    }

    public void setBusinessLicenseName(String businessLicenseName) {
        this.businessLicenseName = businessLicenseName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCorporationAdderss(String corporationAdderss) {
        this.corporationAdderss = corporationAdderss;
    }

    public void setCorporationIdno(String corporationIdno) {
        this.corporationIdno = corporationIdno;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public void setCorporationNation(String corporationNation) {
        this.corporationNation = corporationNation;
    }

    public void setCorporationSfzf(String corporationSfzf) {
        this.corporationSfzf = corporationSfzf;
    }

    public void setCorporationSfzz(String corporationSfzz) {
        this.corporationSfzz = corporationSfzz;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLrfs(String lrfs) {
        this.lrfs = lrfs;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRlsb(String rlsb) {
        this.rlsb = rlsb;
    }

    /**
     * As with every setter here, a second call replaces the earlier value, and nothing records
     * which fields were ever set.
     */
    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }
}
