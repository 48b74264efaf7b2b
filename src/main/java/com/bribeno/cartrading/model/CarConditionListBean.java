/*
 * Holds a list of vehicle order records with their payment, refund and two parallel sub-order
 * tracks named pz and wb. The records arrive through rows; data is untyped and plays no part in
 * them. Status codes are kept as strings, amounts as double and times as long, so callers compare
 * codes by string equality and format times themselves. Each track nests a small map bean with a
 * single count string.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

import java.util.List;

/**
 * Adds only data and rows; any shared response fields come from BaseResponse.
 */
public class CarConditionListBean extends BaseResponse {

    /**
     * Untyped; read the order records from rows, not from here.
     */
    private Object data;
    /**
     * Null until setRows runs, so guard against null as well as an empty list before iterating.
     */
    private List<RowsBean> rows;

    public Object getData() {
        return data;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One order: vehicle identity (plateNo, vin, ccdjrq, licensePhoto), payment state, refund
     * state, and for each of pz and wb a status, order number, raw json, count map, notify status
     * and notify time.
     */
    public static class RowsBean {

        private String ccdjrq;//车辆登记日期
        private Object createBy;//创建者
        private String createTime;//创建时间
        private String delFlag;//删除标志（0代表存在 2代表删除）
        private String id;
        private String licensePhoto;//车牌图片
        /**
         * Amounts are double, so binary rounding applies: 0.1 + 0.2 gives 0.30000000000000004, so
         * round before display or equality checks.
         */
        private double money;//金额
        /**
         * Object-typed like the refund fields, so its runtime type depends on what was set; use
         * instanceof or String.valueOf before reading it.
         */
        private Object oldOrderId;//该单是否是续单/追加 如果是则传源订单id
        private String orderNo;//订单号
        private ParamsBean params;
        private double payMoney;//商品支付金额
        /**
         * A string code, so test with "1".equals(payStatus), which also returns false instead of
         * throwing when payStatus is null.
         */
        private String payStatus;//支付状态；0:待支付 1:支付成功 2:支付中 4:支付失败
        /**
         * A primitive long, so an unset time reads as 0 and cannot be told apart from a real zero;
         * its unit is not recorded here.
         */
        private long payTime;//支付时间
        private String payType;//支付方式 wx-微信
        private String plateNo;//车牌号
        private Object pzJson;//pz返回参数json
        /**
         * Null until setPzMap runs; calling getPzMap().getCount() without a check throws
         * NullPointerException.
         */
        private PzMapBean pzMap;
        private String pzNotifyStatus;//回调状态（1成功，2失败）
        /**
         * Same zero-when-unset rule as payTime; wbNotifyTime behaves the same way.
         */
        private long pzNotifyTime;//pz回调时间
        private String pzOrderNo;//PZ下单接口返回的订单号
        private String pzStatus;//PZ下单状态；0:待下单，1:下单成功，2:下单失败
        /**
         * The four refund fields are Object-typed, so refundStatus may hold a String or a Number;
         * compare String.valueOf(refundStatus) with "2" rather than using equals on a literal of
         * one type.
         */
        private Object refundId;//退款id
        private Object refundMoney;//退款金额
        private Object refundOrderNo;//退款单号
        private Object refundStatus;//退款状态 0:无退款 1:退款中 2:退款成功 3:退款失败
        private Object remark;//备注
        private Object searchValue;//搜索值
        private String serialNumber;//流水号
        /**
         * Another string code; like payStatus, compare with a literal such as "1".equals(status).
         */
        private String status;//订单状态 0普通 1逾期
        private Object updateBy;//更新者
        private Object updateTime;//更新时间
        private String userId;//用户id
        private String vin;//vin号
        /**
         * Untyped counterpart of pzJson for the wb track.
         */
        private Object wbJson;
        private WbMapBean wbMap;
        private String wbNotifyStatus;//回调状态（1成功，2失败）
        private long wbNotifyTime;//wb回调时间
        private String wbOrderNo;//wb下单接口返回的订单号
        private String wbStatus;//wb下单状态；0:待下单，1:下单成功，2:下单失败

        /**
         * Accessors from here only read or assign their field; none validates codes, converts
         * types or copies the nested beans.
         */
        public String getCcdjrq() {
            return ccdjrq;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getId() {
            return id;
        }

        public String getLicensePhoto() {
            return licensePhoto;
        }

        public double getMoney() {
            return money;
        }

        public Object getOldOrderId() {
            return oldOrderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public ParamsBean getParams() {
            return params;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getPayStatus() {
            return payStatus;
        }

        /**
         * Returns the raw long; converting it to a date needs the sender's unit, which nothing
         * here states.
         */
        public long getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public Object getPzJson() {
            return pzJson;
        }

        public PzMapBean getPzMap() {
            return pzMap;
        }

        public String getPzNotifyStatus() {
            return pzNotifyStatus;
        }

        public long getPzNotifyTime() {
            return pzNotifyTime;
        }

        public String getPzOrderNo() {
            return pzOrderNo;
        }

        public String getPzStatus() {
            return pzStatus;
        }

        public Object getRefundId() {
            return refundId;
        }

        public Object getRefundMoney() {
            return refundMoney;
        }

        public Object getRefundOrderNo() {
            return refundOrderNo;
        }

        public Object getRefundStatus() {
            return refundStatus;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getStatus() {
            return status;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getVin() {
            return vin;
        }

        public Object getWbJson() {
            return wbJson;
        }

        public WbMapBean getWbMap() {
            return wbMap;
        }

        public String getWbNotifyStatus() {
            return wbNotifyStatus;
        }

        public long getWbNotifyTime() {
            return wbNotifyTime;
        }

        public String getWbOrderNo() {
            return wbOrderNo;
        }

        public String getWbStatus() {
            return wbStatus;
        }

        /**
         * Setters assign as given with no range or null checks; passing null clears a String or
         * Object field, while the primitive fields can only be overwritten with another number.
         */
        public void setCcdjrq(String ccdjrq) {
            this.ccdjrq = ccdjrq;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLicensePhoto(String licensePhoto) {
            this.licensePhoto = licensePhoto;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setOldOrderId(Object oldOrderId) {
            this.oldOrderId = oldOrderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setPzJson(Object pzJson) {
            this.pzJson = pzJson;
        }

        public void setPzMap(PzMapBean pzMap) {
            this.pzMap = pzMap;
        }

        public void setPzNotifyStatus(String pzNotifyStatus) {
            this.pzNotifyStatus = pzNotifyStatus;
        }

        public void setPzNotifyTime(long pzNotifyTime) {
            this.pzNotifyTime = pzNotifyTime;
        }

        public void setPzOrderNo(String pzOrderNo) {
            this.pzOrderNo = pzOrderNo;
        }

        public void setPzStatus(String pzStatus) {
            this.pzStatus = pzStatus;
        }

        public void setRefundId(Object refundId) {
            this.refundId = refundId;
        }

        public void setRefundMoney(Object refundMoney) {
            this.refundMoney = refundMoney;
        }

        public void setRefundOrderNo(Object refundOrderNo) {
            this.refundOrderNo = refundOrderNo;
        }

        public void setRefundStatus(Object refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setWbJson(Object wbJson) {
            this.wbJson = wbJson;
        }

        public void setWbMap(WbMapBean wbMap) {
            this.wbMap = wbMap;
        }

        public void setWbNotifyStatus(String wbNotifyStatus) {
            this.wbNotifyStatus = wbNotifyStatus;
        }

        public void setWbNotifyTime(long wbNotifyTime) {
            this.wbNotifyTime = wbNotifyTime;
        }

        public void setWbOrderNo(String wbOrderNo) {
            this.wbOrderNo = wbOrderNo;
        }

        public void setWbStatus(String wbStatus) {
            this.wbStatus = wbStatus;
        }

        /**
         * Declares no fields, so an instance carries no values; it only gives the params field a
         * type.
         */
        public static class ParamsBean {
        }

        /**
         * Holds one count as text; Integer.parseInt turns "3" into 3 and throws
         * NumberFormatException for null or non-numeric text.
         */
        public static class PzMapBean {

            private String count;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }

        /**
         * Same shape as PzMapBean but a separate type, so a pz count bean cannot be assigned to
         * wbMap or the other way round.
         */
        public static class WbMapBean {

            private String count;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
