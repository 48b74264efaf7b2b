/*
 * Holds a list of city entries, each with ids, a name, a price string, a url, the carNoLp value,
 * two flow flags and a selection flag. Both the outer class and DataBean implement Serializable,
 * so nested types and field values must be serializable too for the whole bean to be written.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CityBean extends BaseResponse implements Serializable {

    /**
     * Serializes only if the list implementation is itself serializable, as ArrayList is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String carNoLp;
        private String cityId;
        private String cityName;
        /**
         * Object-typed fields must hold serializable values at runtime, or writing the bean throws
         * NotSerializableException.
         */
        private Object createBy;
        private Object createTime;
        private String id;
        private String isRole;// "1"==>正常流程, "2"==>共享流程
        private String isTransfer;// 是否支持过户，1支持，2不支持
        private ParamsBean params;
        /**
         * Kept as text; new BigDecimal(price) gives exact arithmetic and throws
         * NumberFormatException on non-numeric text.
         */
        private String price;
        private Object remark;
        /**
         * Boolean kept apart from the string isRole; nothing here derives one from the other, so
         * the two can disagree.
         */
        private boolean role;
        private Object searchValue;
        private Object type;
        private Object updateBy;
        private Object updateTime;
        private String url;
        /**
         * Starts false on each new instance and is serialized with the rest, so a deserialized
         * copy keeps the selection it had.
         */
        private boolean isSelected=false;

        /**
         * Accessors only read or assign their field, with no checks or conversion.
         */
        public String getCarNoLp() {
            return carNoLp;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getIsRole() {
            return isRole;
        }

        public String getIsTransfer() {
            return isTransfer;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getPrice() {
            return price;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public Object getType() {
            return type;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Returns the boolean role, not isRole; the string flag comes from getIsRole.
         */
        public boolean isRole() {
            return role;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCarNoLp(String carNoLp) {
            this.carNoLp = carNoLp;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsRole(String isRole) {
            this.isRole = isRole;
        }

        public void setIsTransfer(String isTransfer) {
            this.isTransfer = isTransfer;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setRole(boolean role) {
            this.role = role;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        /**
         * Assigns without this. since the parameter name differs from the field isSelected.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Empty but Serializable, which keeps the params field from blocking serialization of
         * DataBean.
         */
        public static class ParamsBean implements Serializable {
        }
    }
}
