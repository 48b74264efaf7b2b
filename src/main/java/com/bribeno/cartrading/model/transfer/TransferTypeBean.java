/*
 * Gson model for a response whose data field is a JSON array of dictionary entries. BaseResponse
 * supplies the shared envelope, such as the code and msg that BaseObserver reads, and this class
 * adds only the list. Gson fills each DataBean from keys of the same name, with one key renamed
 * through an annotation, and reads the nested params object into an empty ParamsBean.
 */
package com.bribeno.cartrading.model.transfer;

import com.bribeno.cartrading.net.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extending BaseResponse lets this class serve as the type argument of BaseObserver, which
 * requires T extends BaseResponse and checks the code before passing the whole object to a
 * subclass.
 */
public class TransferTypeBean extends BaseResponse {

    /**
     * data
     */
    private List<DataBean> data;

    /**
     * Returns null when the JSON had no data key or an explicit null, so callers check before
     * iterating; an empty JSON array gives an empty list.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One dictionary entry. Gson matches fields by exact name, so a field renamed here without an
     * annotation is quietly left at its default.
     */
    public static class DataBean {
        /**
         * createBy
         */
        private String createBy;
        /**
         * createTime
         */
        private String createTime;
        /**
         * cssClass
         */
        private Object cssClass;
        /**
         * default
         */
        @SerializedName("default")
        private boolean defaultX;
        /**
         * dictCode
         */
        private int dictCode;
        /**
         * dictLabel
         */
        private String dictLabel;
        /**
         * dictSort
         */
        private int dictSort;
        /**
         * dictType
         */
        private String dictType;
        /**
         * dictValue
         */
        private String dictValue;
        /**
         * isDefault
         */
        private String isDefault;
        /**
         * listClass
         */
        private Object listClass;
        /**
         * params
         */
        private ParamsBean params;
        /**
         * remark
         */
        private Object remark;
        /**
         * searchValue
         */
        private Object searchValue;
        /**
         * status
         */
        private String status;
        /**
         * updateBy
         */
        private Object updateBy;
        /**
         * updateTime
         */
        private Object updateTime;
        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getCssClass() {
            return cssClass;
        }

        /**
         * A missing dictCode key leaves the primitive at 0, which cannot be told apart from a real
         * code of 0; dictSort behaves the same way.
         */
        public int getDictCode() {
            return dictCode;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public int getDictSort() {
            return dictSort;
        }

        public String getDictType() {
            return dictType;
        }

        public String getDictValue() {
            return dictValue;
        }

        /**
         * This String comes from the isDefault key and is separate from the boolean behind
         * isDefaultX; the two come from different JSON keys and neither is derived from the other.
         */
        public String getIsDefault() {
            return isDefault;
        }

        /**
         * Fields typed Object take whatever default Gson makes of the JSON value: a String, a
         * Double for any number, a Boolean, a list, a map, or null.
         */
        public Object getListClass() {
            return listClass;
        }

        public ParamsBean getParams() {
            return params;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getStatus() {
            return status;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public boolean isDefaultX() {
            return defaultX;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCssClass(Object cssClass) {
            this.cssClass = cssClass;
        }

        public void setDefaultX(boolean defaultX) {
            this.defaultX = defaultX;
        }

        public void setDictCode(int dictCode) {
            this.dictCode = dictCode;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public void setDictSort(int dictSort) {
            this.dictSort = dictSort;
        }

        public void setDictType(String dictType) {
            this.dictType = dictType;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setListClass(Object listClass) {
            this.listClass = listClass;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Declares no fields, so Gson reads a params object into an empty instance and drops every
         * key inside it.
         */
        public static class ParamsBean {
        }
    }
}
