/*
 * Holds a response whose data pairs a kf_phone String with a list of ListBean entries, each with
 * an id, a matterName and a params object. Getters hand back the stored references, so the
 * returned List is the bean's own and changes to it change the bean.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

public class FeedBackBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String kf_phone;
        /**
         * Null until setList runs, and a for-each loop over null throws NullPointerException, so
         * check it first.
         */
        private List<ListBean> list;

        public String getKf_phone() {
            return kf_phone;
        }

        public void setKf_phone(String kf_phone) {
            this.kf_phone = kf_phone;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            private String matterName;
            private ParamsBean params;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMatterName() {
                return matterName;
            }

            public void setMatterName(String matterName) {
                this.matterName = matterName;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            /**
             * Declares no members, so a ParamsBean instance carries no data of its own.
             */
            public static class ParamsBean {
            }
        }
    }
}
