/*
 * Models a BaseResponse that carries paging and time-range values in DataBean and the records
 * themselves in a top-level rows list of RowsBean. Accessors read and write single fields with no
 * checks, so data and rows are null and the DataBean ints are 0 until set.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

public class WalletRecordBean extends BaseResponse {

    private DataBean data;
    /**
     * rows sits beside data rather than inside it, so a caller gets records from getRows and must
     * handle null before iterating.
     */
    private List<RowsBean> rows;


    public DataBean getData() {
        return data;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class DataBean {

        /**
         * pageSize and pageNum are ints, so an unset value reads as 0 rather than null.
         */
        private int pageSize;
        private int pageNum;
        private String beginTime;
        private String endTime;

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public static class RowsBean {

        /**
         * The field keeps its upper-case name, giving the accessors getROW_ID and setROW_ID.
         */
        private String ROW_ID;
        private String title;
        /**
         * money is text, so summing records means parsing each value first.
         */
        private String money;
        private String createTime;

        public String getROW_ID() {
            return ROW_ID;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setROW_ID(String ROW_ID) {
            this.ROW_ID = ROW_ID;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
