/*
 * Holds a list of dictionary entries, each a record of code, label, value, type, sort order,
 * default markers and status. Callers read the list from data; each DataBean is one entry. Gson's
 * @SerializedName binds the JSON key "default", a Java keyword, onto the field defaultX.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarhpzlBean extends BaseResponse {

    /**
     * Null until setData runs; guard before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry; code, label, sort, type and value are all strings, so sorting on dictSort as text
     * puts "10" before "9" unless it is parsed first.
     */
    public static class DataBean {

        private String createBy;//创建者
        private String createTime;//创建时间
        private Object cssClass;
        /**
         * Java forbids a field named default, so this annotation maps that key; renaming the field
         * keeps the binding, but dropping the annotation makes Gson look for "defaultX" instead.
         */
        @SerializedName("default")
        private boolean defaultX;
        private String dictCode;//字典编码
        private String dictLabel;//字典标签
        private String dictSort;//字典排序
        private String dictType;//字典类型
        private String dictValue;//字典键值
        /**
         * A second default marker as a Y or N string beside the boolean defaultX; the two are set
         * separately and nothing here keeps them in step.
         */
        private String isDefault;//是否默认（Y是 N否）
        private Object listClass;
        private ParamsBean params;//参数列表
        private Object remark;//备注
        private Object searchValue;//搜索值
        /**
         * Test the normal state with "0".equals(status), which gives false rather than an
         * exception when status is null.
         */
        private String status;//状态：0正常1停用
        private Object updateBy;
        private Object updateTime;

        /**
         * Accessors only read or assign their field; none converts or validates.
         */
        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getCssClass() {
            return cssClass;
        }

        public String getDictCode() {
            return dictCode;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictSort() {
            return dictSort;
        }

        public String getDictType() {
            return dictType;
        }

        public String getDictValue() {
            return dictValue;
        }

        public String getIsDefault() {
            return isDefault;
        }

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

        /**
         * Primitive boolean, so an entry that never had it set reads as false.
         */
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

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public void setDictSort(String dictSort) {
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
         * Declares no fields, so an instance carries no values.
         */
        public static class ParamsBean {
        }
    }
}
