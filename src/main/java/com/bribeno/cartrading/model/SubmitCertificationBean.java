/*
 * Collects the sixteen text values of a certification submission in one plain object with only the
 * default constructor; unlike the response beans in this package, it extends no base class. All
 * getters come first in alphabetical order, then all setters, each a direct read or write of one
 * field, so every value stays null until set and nothing is checked, trimmed or combined.
 */
package com.bribeno.cartrading.model;

/**
 * @description: 提交认证
 */
public class SubmitCertificationBean {

    // 认证人姓名
    private String names;
    // 人脸识别认证照片oss
    private String rlPhoto;
    // 身份证正面照片oss
    private String idCardZ;
    // 身份证反面照片oss
    private String idCardF;
    // 身份证号码
    private String idCard;
    // 人员所属名称
    private String yspName;
    // 市场名称
    private String marketName;
    // 经营许可证照片
    private String licensePhoto;
    // 经营许可证市场归属地
    private String cardAddress;
    // 经营许可证市场详细地址
    private String businessAddress;
    // 市场地址 proviceId
    private String city;
    // 市场地址 cityName
    private String cityName;
    // 市场账户id(contactNameId)
    private String marketAccountId;
    // 门头照oss
    private String doorHeadPhpto;
    // 营销人员联系方式
    private String contactNumber;
    // 民族
    private String nation;

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getCardAddress() {
        return cardAddress;
    }

    /**
     * city and cityName are two independent fields; setting one never updates the other, so a
     * caller that changes the market location must set both.
     */
    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    /**
     * The field and both accessors are spelled doorHeadPhpto, so code must use that exact name.
     */
    public String getDoorHeadPhpto() {
        return doorHeadPhpto;
    }

    /**
     * getIdCard returns the number text, while getIdCardF and getIdCardZ return the two photo
     * references; all three are set separately.
     */
    public String getIdCard() {
        return idCard;
    }

    public String getIdCardF() {
        return idCardF;
    }

    public String getIdCardZ() {
        return idCardZ;
    }

    public String getLicensePhoto() {
        return licensePhoto;
    }

    public String getMarketAccountId() {
        return marketAccountId;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getNames() {
        return names;
    }

    public String getNation() {
        return nation;
    }

    public String getRlPhoto() {
        return rlPhoto;
    }

    public String getYspName() {
        return yspName;
    }

    /**
     * Each setter stores its argument unchecked, so empty strings and nulls are accepted; any
     * completeness or format check has to happen in the caller before relying on the values.
     */
    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public void setCardAddress(String cardAddress) {
        this.cardAddress = cardAddress;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDoorHeadPhpto(String doorHeadPhpto) {
        this.doorHeadPhpto = doorHeadPhpto;
    }

    /**
     * Accepts any text; nothing here checks its length or that it holds only digits.
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardF(String idCardF) {
        this.idCardF = idCardF;
    }

    public void setIdCardZ(String idCardZ) {
        this.idCardZ = idCardZ;
    }

    public void setLicensePhoto(String licensePhoto) {
        this.licensePhoto = licensePhoto;
    }

    public void setMarketAccountId(String marketAccountId) {
        this.marketAccountId = marketAccountId;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setRlPhoto(String rlPhoto) {
        this.rlPhoto = rlPhoto;
    }

    public void setYspName(String yspName) {
        this.yspName = yspName;
    }
}
