/*
 * Carries the string fields of a broker application (cityId, yspName, tel, businessAddress and
 * four photo fields) as a Serializable bean, with a plain getter and setter for each field.
 * logString is the only method with logic: it turns the bean into JSON, logs that text and hands
 * the same text back.
 */
package com.bribeno.cartrading.model.nj.params;

import cn.rallera.cplibrary.util.LogUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class ApplyBrokerParamsBean implements Serializable {
    /**
     * Java serialization checks this value for this class alone, so the same number in
     * BankComParamsBean and JsPreComParamsBean creates no link between them.
     */
    private static final long serialVersionUID = -6405220817153387630L;

    private String cityId;
    private String yspName;
    private String tel;
    private String businessAddress;
    private String businessPhoto;
    private String doorPhoto;
    private String otherPhotos;
    private String rlPhoto;

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessPhoto() {
        return businessPhoto;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDoorPhoto() {
        return doorPhoto;
    }

    public String getOtherPhotos() {
        return otherPhotos;
    }

    public String getRlPhoto() {
        return rlPhoto;
    }

    public String getTel() {
        return tel;
    }

    public String getYspName() {
        return yspName;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public void setBusinessPhoto(String businessPhoto) {
        this.businessPhoto = businessPhoto;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDoorPhoto(String doorPhoto) {
        this.doorPhoto = doorPhoto;
    }

    public void setOtherPhotos(String otherPhotos) {
        this.otherPhotos = otherPhotos;
    }

    public void setRlPhoto(String rlPhoto) {
        this.rlPhoto = rlPhoto;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setYspName(String yspName) {
        this.yspName = yspName;
    }

    /**
     * Gson reads the fields directly and by default skips null ones and the static
     * serialVersionUID, so a bean with only tel set gives {"tel":"..."}; that exact string is both
     * logged under an empty tag and returned.
     */
    public String logString() {
        String json = new Gson().toJson(this);
        LogUtils.log("","json="+json);
        return json;

    }
}
