/*
 * Nests a message list two levels deep: the response holds DataBean, which holds the list of
 * MmbMsgListBean items, each a title, body text and creation time. Reading an item therefore goes
 * through getData().getMmbMsgList(), with a null check at each step.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * 某类消息的分页列表：data.mmbMsgList
 */
public class MsgListBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when absent, and items keep the order the list was filled in.
         */
        private List<MmbMsgListBean> mmbMsgList;

        public List<MmbMsgListBean> getMmbMsgList() {
            return mmbMsgList;
        }

        public void setMmbMsgList(List<MmbMsgListBean> mmbMsgList) {
            this.mmbMsgList = mmbMsgList;
        }

        public static class MmbMsgListBean {

            private String title;
            /**
             * Spelled contant, and the accessor names follow that spelling.
             */
            private String contant;
            /**
             * Plain text, not parsed into a date here.
             */
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getContant() {
                return contant;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContant(String contant) {
                this.contant = contant;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
