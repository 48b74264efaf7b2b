/*
 * Carries a list of records on top of whatever fields BaseResponse supplies. The outer class only
 * stores and returns that list. Each nested DataBean is a flat holder of strings, a few untyped
 * Object values, one boolean flag and an empty ParamsBean. A DataBean is built either by one of
 * two partial constructors, which fill only an id plus two or three name fields, or through its
 * setters, each of which assigns one field with no checks. No method derives one field from
 * another, so a value must be set before it can be read back as anything but null or false.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data list to the response type; getData returns exactly the reference last stored
 * by setData, or null if nothing was stored.
 */
public class MyMarketListBean extends BaseResponse {
    /**
     * Stored as given rather than copied, so later changes a caller makes to the same list show up
     * through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a record can be written with Java serialization, which requires every
     * non-null, non-transient field to be serializable as well. ParamsBean implements it, so a
     * non-null params can be written. The Object-typed fields mobile, userName, updateUser and
     * createTimeStr raise NotSerializableException if they hold a value whose class is not
     * serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * Fixed version ID, so a stream written by one build can be read by another build with
         * different fields as long as both keep this number. Without it the JVM computes an ID
         * from the class shape, and any field change would make reading fail with
         * InvalidClassException.
         */
        private static final long serialVersionUID = 1723289057048136821L;

        private ParamsBean params;
        private String id;
        /**
         * mobile and userName are typed Object rather than String, so they hold whatever value
         * type the filler supplies, and callers must check the type before casting.
         */
        private Object mobile;
        private Object userName;
        private String names;
        private String yspName;
        private String businessAddress;
        private String contactNumber;
        private String idCardZ;
        private String idCardF;
        private String licensePhoto;
        private String doorHeadPhpto;
        private String city;
        private String cityName;
        private String marketAccountId;
        private String marketName;
        private String createUser;
        private Object updateUser;
        private String state;
        private String reason;
        private String idCard;
        private String rlPhoto;
        private String cardAddress;
        private String nation;
        private String deptName;
        private String cityNameNew;
        /**
         * Primitive, so it reads false until set, while the reference fields start as null. Its
         * accessor follows the isXxx form for booleans, which gives isIs_default.
         */
        private boolean is_default;
        private Object createTimeStr;
        private String optional;
        private String maketId;
        private String cityId;

        /**
         * Partial constructor that sets only id, deptName and cityNameNew; every other field stays
         * null and is_default stays false. No no-argument constructor is declared, so direct
         * creation must go through this constructor or the four-argument one.
         */
        public DataBean(String id, String deptName, String cityNameNew) {
            this.id = id;
            this.deptName = deptName;
            this.cityNameNew = cityNameNew;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public String getCardAddress() {
            return cardAddress;
        }

        public String getCity() {
            return city;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityNameNew() {
            return cityNameNew;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public Object getCreateTimeStr() {
            return createTimeStr;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDoorHeadPhpto() {
            return doorHeadPhpto;
        }

        public String getId() {
            return id;
        }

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

        public String getMaketId() {
            return maketId;
        }

        public String getMarketAccountId() {
            return marketAccountId;
        }

        public String getMarketName() {
            return marketName;
        }

        public Object getMobile() {
            return mobile;
        }

        public String getNames() {
            return names;
        }

        public String getNation() {
            return nation;
        }

        public String getOptional() {
            return optional;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getReason() {
            return reason;
        }

        public String getRlPhoto() {
            return rlPhoto;
        }

        public String getState() {
            return state;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public Object getUserName() {
            return userName;
        }

        public String getYspName() {
            return yspName;
        }

        public boolean isIs_default() {
            return is_default;
        }

        public void setBusinessAddress(String businessAddress) {
            this.businessAddress = businessAddress;
        }

        public void setCardAddress(String cardAddress) {
            this.cardAddress = cardAddress;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCityNameNew(String cityNameNew) {
            this.cityNameNew = cityNameNew;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setCreateTimeStr(Object createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDoorHeadPhpto(String doorHeadPhpto) {
            this.doorHeadPhpto = doorHeadPhpto;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIdCardF(String idCardF) {
            this.idCardF = idCardF;
        }

        public void setIdCardZ(String idCardZ) {
            this.idCardZ = idCardZ;
        }

        public void setIs_default(boolean is_default) {
            this.is_default = is_default;
        }

        public void setLicensePhoto(String licensePhoto) {
            this.licensePhoto = licensePhoto;
        }

        public void setMaketId(String maketId) {
            this.maketId = maketId;
        }

        public void setMarketAccountId(String marketAccountId) {
            this.marketAccountId = marketAccountId;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRlPhoto(String rlPhoto) {
            this.rlPhoto = rlPhoto;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setYspName(String yspName) {
            this.yspName = yspName;
        }

        /**
         * Builds a one-line dump by string concatenation, where a null field prints as the text
         * null. For example, new DataBean("7","A","B") shows id='7', deptName='A', cityNameNew='B'
         * and names='null'. params prints through Object's default toString, because ParamsBean
         * does not override it.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "params=" + params +
                    ", id='" + id + '\'' +
                    ", mobile=" + mobile +
                    ", userName=" + userName +
                    ", names='" + names + '\'' +
                    ", yspName='" + yspName + '\'' +
                    ", businessAddress='" + businessAddress + '\'' +
                    ", contactNumber='" + contactNumber + '\'' +
                    ", idCardZ='" + idCardZ + '\'' +
                    ", idCardF='" + idCardF + '\'' +
                    ", licensePhoto='" + licensePhoto + '\'' +
                    ", doorHeadPhpto='" + doorHeadPhpto + '\'' +
                    ", city='" + city + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", marketAccountId='" + marketAccountId + '\'' +
                    ", marketName=" + marketName +
                    ", createUser='" + createUser + '\'' +
                    ", updateUser=" + updateUser +
                    ", state='" + state + '\'' +
                    ", reason='" + reason + '\'' +
                    ", idCard='" + idCard + '\'' +
                    ", rlPhoto='" + rlPhoto + '\'' +
                    ", cardAddress='" + cardAddress + '\'' +
                    ", nation='" + nation + '\'' +
                    ", deptName='" + deptName + '\'' +
                    ", cityNameNew='" + cityNameNew + '\'' +
                    ", is_default=" + is_default +
                    ", createTimeStr=" + createTimeStr +
                    ", optional='" + optional + '\'' +
                    '}';
        }

        /**
         * Has no fields, so an instance writes no field values when serialized; its own version ID
         * keeps its stream class descriptor stable across builds.
         */
        public static class ParamsBean implements Serializable {
            private static final long serialVersionUID = -9069409760314590571L;
        }

        /**
         * Second partial constructor, filling id, marketName, cityName and cityId instead.
         * deptName and cityNameNew, which the three-argument constructor sets, stay null here, so
         * code reading a record must know which constructor produced it.
         */
        public DataBean(String id, String marketName, String cityName, String cityId) {
            this.id = id;
            this.marketName = marketName;
            this.cityName = cityName;
            this.cityId = cityId;

        }

    }
}
