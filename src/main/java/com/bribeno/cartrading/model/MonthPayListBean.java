/*
 * Models a list of payment records beneath a BaseResponse subclass. data holds a DataBean whose
 * rows list holds one RowsBean per record. A record carries account, serial and pay-power
 * identifiers, a month begin and end time, pay type, name, number, time and status, an int amount,
 * and audit fields, several of them typed Object. Accessors store and return references without
 * copying or checks, so code walking the results must guard data, rows and each element against
 * null.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * 查询预存权充值记录
 */
public class MonthPayListBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds nothing besides rows.
     */
    public static class DataBean {
        /**
         * Null until setRows runs. getRows returns that same List, so adding or removing through
         * it changes this bean's contents. An empty list means no records, while null means no
         * list was ever set.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String payPowreId;
            private String accountId;
            /**
             * Begin and end are separate Strings, and no code here checks that the begin time
             * comes before the end time.
             */
            private String monthBeginTime;
            private String monthEndTime;
            private String payType;
            private String payName;
            /**
             * The only primitive field in a record. It defaults to 0, so a record whose amount was
             * never set reads the same as a zero payment. As an int it holds at most 2147483647.
             */
            private int payMoney;
            private String payNumber;
            private String payTime;
            /**
             * createTime, updateTime, createBy, updateBy and remark are typed Object. Their
             * getters return whatever was set, so callers must check the runtime type before using
             * them.
             */
            private Object createTime;
            private Object updateTime;
            private Object createBy;
            private Object updateBy;
            private Object remark;
            private String cityId;
            /**
             * Uses the nested ParamsBean, which has no members, so the instance carries no data.
             */
            private ParamsBean params;
            private String id;
            private String serialNumber;
            private String payStatus;
            private Object searchValue;

            public String getPayPowreId() {
                return payPowreId;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getMonthBeginTime() {
                return monthBeginTime;
            }

            public String getMonthEndTime() {
                return monthEndTime;
            }

            public String getPayType() {
                return payType;
            }

            public String getPayName() {
                return payName;
            }

            public int getPayMoney() {
                return payMoney;
            }

            public String getPayNumber() {
                return payNumber;
            }

            public String getPayTime() {
                return payTime;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getRemark() {
                return remark;
            }

            public String getCityId() {
                return cityId;
            }

            public ParamsBean getParams() {
                return params;
            }

            public String getId() {
                return id;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public void setPayPowreId(String payPowreId) {
                this.payPowreId = payPowreId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setMonthBeginTime(String monthBeginTime) {
                this.monthBeginTime = monthBeginTime;
            }

            public void setMonthEndTime(String monthEndTime) {
                this.monthEndTime = monthEndTime;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            /**
             * Takes an int, so a null Integer passed by a caller fails with NullPointerException
             * during unboxing, before this method runs.
             */
            public void setPayMoney(int payMoney) {
                this.payMoney = payMoney;
            }

            public void setPayNumber(String payNumber) {
                this.payNumber = payNumber;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            /**
             * Has no fields or methods. It is a different class from GetMeBean.DataBean.ParamsBean
             * despite sharing the simple name, because each is nested in its own enclosing class.
             */
            public static class ParamsBean {
            }
        }
    }
}
