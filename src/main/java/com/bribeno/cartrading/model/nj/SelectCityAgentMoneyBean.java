/*
 * Response model for one city's quote and home-page switches: a BaseResponse envelope whose data
 * field holds a single DataBean of seven string values. Callers read getData() first and then the
 * DataBean getters. No value is parsed or checked here, so empty or null strings reach callers
 * unchanged.
 */
package com.bribeno.cartrading.model.nj;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 城市车商证报价及首页开关：data{agentMoney, scbPowre, zydjPowre, showCondition, isDialog, dialogH5, advertise}
 */
public class SelectCityAgentMoneyBean extends BaseResponse {

    /**
     * Null until set, for example when the reply has no data object, so check it before calling
     * any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance. Every field is a String, so
     * flags and amounts are compared as text, where "1" and "01" are different values.
     */
    public static class DataBean {

        private String agentMoney;
        private String scbPowre;
        private String zydjPowre;
        private String showCondition;
        private String isDialog;
        private String dialogH5;
        private String advertise;

        public String getAgentMoney() {
            return agentMoney;
        }

        public String getScbPowre() {
            return scbPowre;
        }

        public String getZydjPowre() {
            return zydjPowre;
        }

        public String getShowCondition() {
            return showCondition;
        }

        public String getIsDialog() {
            return isDialog;
        }

        public String getDialogH5() {
            return dialogH5;
        }

        public String getAdvertise() {
            return advertise;
        }

        public void setAgentMoney(String agentMoney) {
            this.agentMoney = agentMoney;
        }

        public void setScbPowre(String scbPowre) {
            this.scbPowre = scbPowre;
        }

        public void setZydjPowre(String zydjPowre) {
            this.zydjPowre = zydjPowre;
        }

        public void setShowCondition(String showCondition) {
            this.showCondition = showCondition;
        }

        public void setIsDialog(String isDialog) {
            this.isDialog = isDialog;
        }

        public void setDialogH5(String dialogH5) {
            this.dialogH5 = dialogH5;
        }

        public void setAdvertise(String advertise) {
            this.advertise = advertise;
        }
    }
}
