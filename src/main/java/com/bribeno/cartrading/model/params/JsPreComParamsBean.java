/*
 * Extends NjPreCommitBean with the extra string fields of a pre-commit request. These are
 * carRecordStatus, the order city, the car registration photo, seller and buyer certificates and
 * usedAgent fields, the buyer's transfer city ID and name, and a group of yyzz_ fields for a
 * business licence and its company representative. Each field has a getter and a setter. Only the
 * yyzz_corporationIdno getter changes the value on the way out: it gives an empty string for empty
 * input and upper case otherwise. logString overrides the inherited version and serializes this
 * object, inherited fields included, to JSON, then logs and returns it.
 */
package com.bribeno.cartrading.model.params;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.google.gson.Gson;

import java.io.Serializable;

public class JsPreComParamsBean extends NjPreCommitBean  implements Serializable {

    private static final long serialVersionUID = -6405220817153387630L;
    private String carRecordStatus;//车辆类型

    private String mmbYOrder_cityId;//城市ID
    private String mmbYCarInfo_hcczd;//车辆登记照
    private String mmbYSellUserInfo_relevantCertificates;//转出方 相关证件
    private String mmbYSellUserInfo_usedAgent;//转出方 委托书
    private String mmbYBuyUserInfo_relevantCertificates;//转入方 相关证件
    private String mmbYBuyUserInfo_usedAgent;//转入方 委托书
    private String mmbYBuyUserInfo_transferCity;//转入地 城市ID
    private String mmbYBuyUserInfo_transferCityName;//转入地 城市名
    private String yyzz_id;//营业执照的ID
    private String yyzz_saveType;// 营业执照-保存类型
    private String yyzz_lrfs;//营业执照-录入方式
    private String yyzz_corporationIdno;//营业执照-公司法人身份证号
    private String yyzz_corporationSfzz;//营业执照-公司法人身份证正面照
    private String yyzz_corporationSfzf;//营业执照-公司法人身份证反面照
    private String yyzz_corporationName;//营业执照-公司法人姓名
    private String yyzz_corporationNation;//营业执照-公司法人民族
    private String yyzz_corporationAdderss;//营业执照-公司法人地址
    private String yyzz_rlsb;//营业执照-人脸识别
    public String getCarRecordStatus() {
        return carRecordStatus;
    }

    public String getMmbYBuyUserInfo_relevantCertificates() {
        return mmbYBuyUserInfo_relevantCertificates;
    }

    public String getMmbYBuyUserInfo_transferCity() {
        return mmbYBuyUserInfo_transferCity;
    }

    public String getMmbYBuyUserInfo_transferCityName() {
        return mmbYBuyUserInfo_transferCityName;
    }

    public String getMmbYBuyUserInfo_usedAgent() {
        return mmbYBuyUserInfo_usedAgent;
    }

    public String getMmbYCarInfo_hcczd() {
        return mmbYCarInfo_hcczd;
    }

    public String getMmbYOrder_cityId() {
        return mmbYOrder_cityId;
    }

    public String getMmbYSellUserInfo_relevantCertificates() {
        return mmbYSellUserInfo_relevantCertificates;
    }

    public String getMmbYSellUserInfo_usedAgent() {
        return mmbYSellUserInfo_usedAgent;
    }

    public String getYyzz_corporationAdderss() {
        return yyzz_corporationAdderss;
    }

    /**
     * Worked case: a stored "ab12x" comes back as "AB12X". When StringUtils.isEmpty reports the
     * field empty, the caller gets "" instead of the stored value.
     */
    public String getYyzz_corporationIdno() {
        if (StringUtils.isEmpty(yyzz_corporationIdno)){
            return "";
        }
        return yyzz_corporationIdno.toUpperCase();
    }

    public String getYyzz_corporationName() {
        return yyzz_corporationName;
    }

    public String getYyzz_corporationNation() {
        return yyzz_corporationNation;
    }

    public String getYyzz_corporationSfzf() {
        return yyzz_corporationSfzf;
    }

    public String getYyzz_corporationSfzz() {
        return yyzz_corporationSfzz;
    }

    public String getYyzz_id() {
        return yyzz_id;
    }

    public String getYyzz_lrfs() {
        return yyzz_lrfs;
    }

    public String getYyzz_rlsb() {
        return yyzz_rlsb;
    }

    public String getYyzz_saveType() {
        return yyzz_saveType;
    }

    public void setCarRecordStatus(String carRecordStatus) {
        this.carRecordStatus = carRecordStatus;
    }

    public void setMmbYBuyUserInfo_relevantCertificates(String mmbYBuyUserInfo_relevantCertificates) {
        this.mmbYBuyUserInfo_relevantCertificates = mmbYBuyUserInfo_relevantCertificates;
    }

    public void setMmbYBuyUserInfo_transferCity(String mmbYBuyUserInfo_transferCity) {
        this.mmbYBuyUserInfo_transferCity = mmbYBuyUserInfo_transferCity;
    }

    public void setMmbYBuyUserInfo_transferCityName(String mmbYBuyUserInfo_transferCityName) {
        this.mmbYBuyUserInfo_transferCityName = mmbYBuyUserInfo_transferCityName;
    }

    public void setMmbYBuyUserInfo_usedAgent(String mmbYBuyUserInfo_usedAgent) {
        this.mmbYBuyUserInfo_usedAgent = mmbYBuyUserInfo_usedAgent;
    }

    public void setMmbYCarInfo_hcczd(String mmbYCarInfo_hcczd) {
        this.mmbYCarInfo_hcczd = mmbYCarInfo_hcczd;
    }

    public void setMmbYOrder_cityId(String mmbYOrder_cityId) {
        this.mmbYOrder_cityId = mmbYOrder_cityId;
    }

    public void setMmbYSellUserInfo_relevantCertificates(String mmbYSellUserInfo_relevantCertificates) {
        this.mmbYSellUserInfo_relevantCertificates = mmbYSellUserInfo_relevantCertificates;
    }

    public void setMmbYSellUserInfo_usedAgent(String mmbYSellUserInfo_usedAgent) {
        this.mmbYSellUserInfo_usedAgent = mmbYSellUserInfo_usedAgent;
    }

    public void setYyzz_corporationAdderss(String yyzz_corporationAdderss) {
        this.yyzz_corporationAdderss = yyzz_corporationAdderss;
    }

    /**
     * Stores the text exactly as given. Upper-casing happens only in the getter, so the field
     * keeps its original case, and so does the JSON from logString, because Gson builds it from
     * fields.
     */
    public void setYyzz_corporationIdno(String yyzz_corporationIdno) {
        this.yyzz_corporationIdno = yyzz_corporationIdno;
    }

    public void setYyzz_corporationName(String yyzz_corporationName) {
        this.yyzz_corporationName = yyzz_corporationName;
    }

    public void setYyzz_corporationNation(String yyzz_corporationNation) {
        this.yyzz_corporationNation = yyzz_corporationNation;
    }

    public void setYyzz_corporationSfzf(String yyzz_corporationSfzf) {
        this.yyzz_corporationSfzf = yyzz_corporationSfzf;
    }

    public void setYyzz_corporationSfzz(String yyzz_corporationSfzz) {
        this.yyzz_corporationSfzz = yyzz_corporationSfzz;
    }

    public void setYyzz_id(String yyzz_id) {
        this.yyzz_id = yyzz_id;
    }

    public void setYyzz_lrfs(String yyzz_lrfs) {
        this.yyzz_lrfs = yyzz_lrfs;
    }

    public void setYyzz_rlsb(String yyzz_rlsb) {
        this.yyzz_rlsb = yyzz_rlsb;
    }

    public void setYyzz_saveType(String yyzz_saveType) {
        this.yyzz_saveType = yyzz_saveType;
    }

    /**
     * Gson walks this class and its superclasses, so the JSON also carries the NjPreCommitBean
     * fields. If a field here had the same name as one there, Gson would throw instead of
     * producing JSON.
     */
    @Override
    public String logString(){
        // Gson leaves out null fields by default, so an unset field such as yyzz_rlsb simply does
        // not appear in the logged or returned text.
        String json = new Gson().toJson(this);
        LogUtils.log("","json="+json);
        return json;
    }


}
