/*
 * Lists records as rows on the response itself rather than under a data field as in the sibling
 * types, so reading them is getRows() with no intermediate object. Each row carries four strings:
 * a city name, money, a creation time and an expiry date.
 */
package com.bribeno.cartrading.model.nj;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * 证书申请记录分页：rows 在顶层
 */
public class SelectApplyCerListBean extends BaseResponse {

    /**
     * Null when absent, and otherwise holds whatever rows were set, in list order.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String cityName;
        /**
         * Text, so "100" and "100.00" differ here; parse it before any sum.
         */
        private String money;
        private String createTime;
        private String expiryDate;

        public String getCityName() {
            return cityName;
        }

        public String getMoney() {
            return money;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }
    }
}
