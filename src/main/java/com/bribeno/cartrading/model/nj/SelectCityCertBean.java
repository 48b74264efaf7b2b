/*
 * Response model for the certificate state of the current city: the BaseResponse code and msg plus
 * one DataBean with six string fields. Status codes arrive as text, so callers compare them with
 * equals and not as numbers.
 */
package com.bribeno.cartrading.model.nj;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 当前城市车商证状态：status 5101/5102/5103/5104/5201/200，examineStatus 0/1/-1，term "true"/"false"
 */
public class SelectCityCertBean extends BaseResponse {

    /**
     * Null when the reply has no data object, so guard it before reading any status field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All six fields are plain strings with no defaults, so any one of them can be null when the
     * reply leaves it out.
     */
    public static class DataBean {

        /**
         * Kept as a String, so a check must use equals against a string code; the int 5101 never
         * equals the text "5101".
         */
        private String status;
        private String examineStatus;
        private String term;
        private String applicationStatus;
        private String certId;
        private String newlyAddedStatus;

        public String getStatus() {
            return status;
        }

        public String getExamineStatus() {
            return examineStatus;
        }

        public String getTerm() {
            return term;
        }

        public String getApplicationStatus() {
            return applicationStatus;
        }

        public String getCertId() {
            return certId;
        }

        public String getNewlyAddedStatus() {
            return newlyAddedStatus;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setExamineStatus(String examineStatus) {
            this.examineStatus = examineStatus;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public void setApplicationStatus(String applicationStatus) {
            this.applicationStatus = applicationStatus;
        }

        public void setCertId(String certId) {
            this.certId = certId;
        }

        public void setNewlyAddedStatus(String newlyAddedStatus) {
            this.newlyAddedStatus = newlyAddedStatus;
        }
    }
}
