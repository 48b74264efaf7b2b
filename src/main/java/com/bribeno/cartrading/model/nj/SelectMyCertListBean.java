/*
 * List reply that reuses the certificate detail item type, so each entry has the same getters as a
 * single detail reply; data may be null or empty.
 */
package com.bribeno.cartrading.model.nj;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * 我的车商证列表：data[] 与证书详情同形
 */
public class SelectMyCertListBean extends BaseResponse {

    private List<SelectCertDetailBean.DataBean> data;

    public List<SelectCertDetailBean.DataBean> getData() {
        return data;
    }

    public void setData(List<SelectCertDetailBean.DataBean> data) {
        this.data = data;
    }
}
