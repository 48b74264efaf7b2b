/*
 * Holds a response whose data carries agentRole, count and isAble, all kept as String, behind
 * plain getters and setters.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

public class GetAgentRoleBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String agentRole;
        /**
         * Kept as text: Integer.parseInt("3") gives 3, but null or "" makes it throw
         * NumberFormatException.
         */
        private String count;
        /**
         * String rather than boolean, so any test on it compares text.
         */
        private String isAble;

        public String getAgentRole() {
            return agentRole;
        }

        public void setAgentRole(String agentRole) {
            this.agentRole = agentRole;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getIsAble() {
            return isAble;
        }

        public void setIsAble(String isAble) {
            this.isAble = isAble;
        }
    }
}
