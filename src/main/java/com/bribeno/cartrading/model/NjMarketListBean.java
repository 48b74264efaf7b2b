/*
 * Wraps a two-level payload on top of BaseResponse: data holds one DataBean, whose rows list holds
 * RowsBean records. Reaching a row therefore goes through getData().getRows(), and each level may
 * be null if it was never set. RowsBean is a plain holder whose getters and setters pass values
 * through unchanged. Unlike the records in MyMarketListBean, none of these classes implement
 * Serializable.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

public class NjMarketListBean extends BaseResponse{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only carries the rows list; setRows stores the reference it is passed without copying it.
     */
    public static class DataBean {
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        private List<RowsBean> rows;

        /**
         * createTime is typed String, while createBy, updateBy, updateTime, remark and searchValue
         * are Object. Those five keep whatever value type the filler stores and need a type check
         * before any cast.
         */
        public static class RowsBean {
            private ParamsBean params;
            private String id;
            private String transferId;
            private String transferName;
            private String cityId;
            private Object createBy;
            private String createTime;
            private Object updateBy;
            private Object updateTime;
            private Object remark;
            private Object searchValue;

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTransferId() {
                return transferId;
            }

            public void setTransferId(String transferId) {
                this.transferId = transferId;
            }

            public String getTransferName() {
                return transferName;
            }

            public void setTransferName(String transferName) {
                this.transferName = transferName;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            /**
             * Declares no members, so a RowsBean's params carries no information beyond whether it
             * is null.
             */
            public static class ParamsBean {
            }
        }
    }
}
