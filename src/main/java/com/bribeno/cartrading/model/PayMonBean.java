/*
 * Holds a single DataBean of four values on top of BaseResponse; its getters and setters store and
 * return them without any conversion.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

public class PayMonBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * isMonth and money are text rather than boolean or number, and time is Object. Any test,
         * arithmetic or date handling must parse or cast them where they are used.
         */
        private String isMonth;
        private String money;
        private Object time;
        private String type;

        public String getIsMonth() {
            return isMonth;
        }

        public void setIsMonth(String isMonth) {
            this.isMonth = isMonth;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public Object getTime() {
            return time;
        }

        public void setTime(Object time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
