/*
 * Submit reply that wraps one string, applicationStatus, in data. getData() is null when the reply
 * has no data object, so check it before reading the status.
 */
package com.bribeno.cartrading.model.nj;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 苏宁用户信息提交应答：data.applicationStatus
 */
public class UNingPersonalInputSBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String applicationStatus;

        public String getApplicationStatus() {
            return applicationStatus;
        }

        public void setApplicationStatus(String applicationStatus) {
            this.applicationStatus = applicationStatus;
        }
    }
}
