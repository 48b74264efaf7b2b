/*
 * Response holding a nested list of questions, each with a title and a describe text. Callers go
 * through getData() and then getMmbProblemList(). Neither field has an initializer, so each getter
 * returns null until a value is set; check both before reading items.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * 常见问题列表：data.mmbProblemList
 */
public class FAQListBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<MmbProblemListBean> mmbProblemList;

        public List<MmbProblemListBean> getMmbProblemList() {
            return mmbProblemList;
        }

        public void setMmbProblemList(List<MmbProblemListBean> mmbProblemList) {
            this.mmbProblemList = mmbProblemList;
        }

        /**
         * A single question entry; title and describe have no defaults and may be null.
         */
        public static class MmbProblemListBean {

            private String title;
            private String describe;

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }
    }
}
