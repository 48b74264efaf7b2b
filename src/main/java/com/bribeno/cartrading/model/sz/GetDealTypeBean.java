/*
 * List-shaped dictionary reply with the same layout as the person-type reply. data may be null or
 * empty. A choice's label and value are paired only by sitting in the same DataBean, so read both
 * from that one entry.
 */
package com.bribeno.cartrading.model.sz;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * 交易类型字典：data[]{dictLabel 显示, dictValue 提交}
 */
public class GetDealTypeBean extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String dictLabel;
        private String dictValue;

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
