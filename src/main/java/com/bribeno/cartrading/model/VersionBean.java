/*
 * Holds four strings in one DataBean: an isUpdate code, a url, content text and states.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 版本检查：isUpdate 1=无更新 2=可选更新 3=强制更新
 */
public class VersionBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A string, so compare with equals, for example "2".equals(getIsUpdate()), which returns
         * false rather than throwing when the value is null.
         */
        private String isUpdate;
        /**
         * May be null, and nothing here checks it.
         */
        private String url;
        private String content;
        /**
         * Kept as received, and nothing here reads or checks it.
         */
        private String states;

        public String getIsUpdate() {
            return isUpdate;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getStates() {
            return states;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStates(String states) {
            this.states = states;
        }
    }
}
