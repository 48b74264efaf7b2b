/*
 * Holds a list of city entries, each a cityId and cityName string, in its own DataBean type
 * separate from the identical pair in IdentifyCityListBean.
 */
package com.bribeno.cartrading.model.nj;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * 可申领车商证的城市：data[]{cityId, cityName}
 */
public class GetCertCityBean extends BaseResponse {

    /**
     * Null, not empty, when absent, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both are strings kept as received.
         */
        private String cityId;
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
