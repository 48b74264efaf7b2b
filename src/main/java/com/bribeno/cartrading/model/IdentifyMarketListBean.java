/*
 * Holds a list of market entries for one request, each pairing an id with a deptName, both
 * strings.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * 城市下的交易市场：data[]{id, deptName}
 */
public class IdentifyMarketListBean extends BaseResponse {

    /**
     * Null until set, so an empty list and a missing list are different states.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Paired with deptName only by sharing one DataBean, and nothing checks ids for
         * uniqueness.
         */
        private String id;
        private String deptName;

        public String getId() {
            return id;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }
}
