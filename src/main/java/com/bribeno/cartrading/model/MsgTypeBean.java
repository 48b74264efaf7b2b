/*
 * Describes a list of message categories, nested as response, then DataBean, then a list of
 * MmbMsgTypeListBean entries. Each entry pairs an id with a title, a description, a newTime
 * string, an int counter named noSeeNumber and a picurl string. Only the counter is numeric, and
 * every other field is a string left as received.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * 消息类型列表：data.mmbMsgTypeList
 */
public class MsgTypeBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when absent rather than empty.
         */
        private List<MmbMsgTypeListBean> mmbMsgTypeList;

        public List<MmbMsgTypeListBean> getMmbMsgTypeList() {
            return mmbMsgTypeList;
        }

        public void setMmbMsgTypeList(List<MmbMsgTypeListBean> mmbMsgTypeList) {
            this.mmbMsgTypeList = mmbMsgTypeList;
        }

        public static class MmbMsgTypeListBean {

            private String id;
            private String title;
            private String describe;
            /**
             * Kept as text, with no date parsing here.
             */
            private String newTime;
            /**
             * A primitive int, so a fresh instance holds 0 and this can never be null, unlike the
             * string fields.
             */
            private int noSeeNumber;
            /**
             * Stored as given, with no URL checks here.
             */
            private String picurl;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getNewTime() {
                return newTime;
            }

            public int getNoSeeNumber() {
                return noSeeNumber;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setNewTime(String newTime) {
                this.newTime = newTime;
            }

            public void setNoSeeNumber(int noSeeNumber) {
                this.noSeeNumber = noSeeNumber;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }
        }
    }
}
