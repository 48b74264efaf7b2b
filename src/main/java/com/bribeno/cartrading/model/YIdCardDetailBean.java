/*
 * Holds the response of an identity-card check: a BaseResponse subclass whose single DataBean
 * carries the holder's details, the check result and a risk level, all as Strings. There is no
 * logic here; values are set and read through plain accessors, and data stays null until set.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

public class YIdCardDetailBean extends BaseResponse {

    /**
     * data : {"headPhoto":"头像（base64）","idAddress":"地址","idCard":"身份证号码","idNation":"民族","name":"姓名","qfDate":"签发日期","result":"人员核查结果","riskType":"风险级别","sxDate":"失效日期"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names match the keys of the sample payload above one for one.
     */
    public static class DataBean {
        /**
         * headPhoto : 头像（base64）
         * idAddress : 地址
         * idCard : 身份证号码
         * idNation : 民族
         * name : 姓名
         * qfDate : 签发日期
         * result : 人员核查结果
         * riskType : 风险级别
         * sxDate : 失效日期
         */

        private String headPhoto;
        private String idAddress;
        private String idCard;
        private String idNation;
        private String name;
        private String qfDate;
        private String result;
        private String riskType;
        private String sxDate;

        /**
         * Holds the photo as base64 text, per the sample above; turning it into an image is left
         * to the caller.
         */
        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public String getIdAddress() {
            return idAddress;
        }

        public void setIdAddress(String idAddress) {
            this.idAddress = idAddress;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getIdNation() {
            return idNation;
        }

        public void setIdNation(String idNation) {
            this.idNation = idNation;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * qfDate and sxDate are plain text; nothing here parses them or compares them to tell
         * whether the card has lapsed.
         */
        public String getQfDate() {
            return qfDate;
        }

        public void setQfDate(String qfDate) {
            this.qfDate = qfDate;
        }

        /**
         * result and riskType are returned as given; this class attaches no meaning to their
         * values.
         */
        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getRiskType() {
            return riskType;
        }

        public void setRiskType(String riskType) {
            this.riskType = riskType;
        }

        public String getSxDate() {
            return sxDate;
        }

        public void setSxDate(String sxDate) {
            this.sxDate = sxDate;
        }
    }
}
