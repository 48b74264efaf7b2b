/*
 * Plain Serializable holder of seven strings that a caller fills through the setters before
 * sending an edit. No field is validated, so empty or null values pass straight through.
 */
package com.bribeno.cartrading.model.nj.params;

import java.io.Serializable;

/**
 * 修改车商证时提交的参数
 */
public class BrokerEditParamsBean implements Serializable {
    /**
     * Fixed version id, so serialized copies still read back after compatible field changes;
     * changing it makes older serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String tel;
    private String yspName;
    private String businessAddress;
    /**
     * The three photo fields are single strings and no format is set here, so how several photos
     * are packed into otherPhotos is up to the caller.
     */
    private String doorPhoto;
    private String businessPhoto;
    private String otherPhotos;

    public String getId() {
        return id;
    }

    public String getTel() {
        return tel;
    }

    public String getYspName() {
        return yspName;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getDoorPhoto() {
        return doorPhoto;
    }

    public String getBusinessPhoto() {
        return businessPhoto;
    }

    public String getOtherPhotos() {
        return otherPhotos;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setYspName(String yspName) {
        this.yspName = yspName;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public void setDoorPhoto(String doorPhoto) {
        this.doorPhoto = doorPhoto;
    }

    public void setBusinessPhoto(String businessPhoto) {
        this.businessPhoto = businessPhoto;
    }

    public void setOtherPhotos(String otherPhotos) {
        this.otherPhotos = otherPhotos;
    }
}
