/*
 * Carries payment parameters under data, in a MsgBean reached as getData().getMsgX(). MsgBean
 * holds five strings much like WxPrepayMap but under other names (partnerid, prepayid, noncestr),
 * and it does not extend WxPrepayMap, so neither type can stand in for the other.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * 微信下单应答：data.msg 为调起微信支付的参数
 */
public class WxResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Gson fills this field from the JSON key "msg", so the Java name msgX can change freely.
         * Removing the annotation would make Gson look for "msgX" instead and leave this null.
         */
        @SerializedName("msg")
        private MsgBean msgX;

        public MsgBean getMsgX() {
            return msgX;
        }

        public void setMsgX(MsgBean msgX) {
            this.msgX = msgX;
        }

        public static class MsgBean {

            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * Text, like every field in MsgBean, so no number conversion happens on read.
             */
            private String timestamp;
            private String signAgainTwo;

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSignAgainTwo() {
                return signAgainTwo;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public void setSignAgainTwo(String signAgainTwo) {
                this.signAgainTwo = signAgainTwo;
            }
        }
    }
}
