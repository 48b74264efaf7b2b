/*
 * Response holder for a city certificate application: the review status sits at the top level
 * while certificate details sit in the nested DataBean.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

public class ApplyCityCertBean extends BaseResponse {

    /**
     * Null until setData is called, so check it before reading DataBean fields.
     */
    private DataBean data;
    private String examineStatus;//审核状态 1-审核中 2-已同意 3-已拒绝

    public DataBean getData() {
        return data;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    /**
     * All three values are strings, so agentDays and expiryDate must be parsed before arithmetic
     * or date comparison.
     */
    public static class DataBean {

        private String agentDays;//代办天数
        private String certId;//证书id
        private String expiryDate;

        public String getAgentDays() {
            return agentDays;
        }

        public String getCertId() {
            return certId;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setAgentDays(String agentDays) {
            this.agentDays = agentDays;
        }

        public void setCertId(String certId) {
            this.certId = certId;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }
    }
}
