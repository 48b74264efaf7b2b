/*
 * Paged transfer-order list: the envelope holds a DataBean whose rows list carries one RowsBean
 * per order, each with an id and three car fields. No total or page count is mapped, so this
 * object alone cannot show whether more pages exist.
 */
package com.bribeno.cartrading.model.transfer;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * 转移订单分页：data.rows[]
 */
public class OrderTransferListBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null or empty when the page has no orders; check both cases before indexing.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * A shorter row than the order detail reply, limited to id, carNo, carType and ppxh.
         */
        public static class RowsBean {

            private String id;
            private String carNo;
            private String carType;
            private String ppxh;

            public String getId() {
                return id;
            }

            public String getCarNo() {
                return carNo;
            }

            public String getCarType() {
                return carType;
            }

            public String getPpxh() {
                return ppxh;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public void setPpxh(String ppxh) {
                this.ppxh = ppxh;
            }
        }
    }
}
