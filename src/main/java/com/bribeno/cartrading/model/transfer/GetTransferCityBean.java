/*
 * Two-level city list: each DataBean is a city with a name and its districts, and each district
 * again has a code and a name. Gson's SerializedName maps the JSON key "code" onto the fields
 * named codeX at both levels, so the getters are getCodeX() and not getCode().
 */
package com.bribeno.cartrading.model.transfer;

import com.bribeno.cartrading.net.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 转籍城市：data[]{code, name, mmbDistrictList[]{code, name}}
 */
public class GetTransferCityBean extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The annotation fixes the key, so renaming the field does not affect parsing. Without the
         * annotation Gson would look for "codeX" and leave this value null.
         */
        @SerializedName("code")
        private String codeX;
        private String name;
        /**
         * Null or empty for a city with no districts; check it before iterating.
         */
        private List<MmbDistrictListBean> mmbDistrictList;

        public String getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }

        public List<MmbDistrictListBean> getMmbDistrictList() {
            return mmbDistrictList;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMmbDistrictList(List<MmbDistrictListBean> mmbDistrictList) {
            this.mmbDistrictList = mmbDistrictList;
        }

        public static class MmbDistrictListBean {

            @SerializedName("code")
            private String codeX;
            private String name;

            public String getCodeX() {
                return codeX;
            }

            public String getName() {
                return name;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
