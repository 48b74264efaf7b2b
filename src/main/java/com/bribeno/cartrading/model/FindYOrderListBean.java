/*
 * Holds the parsed form of a JSON reply that carries a count and a list of rows. Gson fills a
 * FindYOrderListBean from the JSON object, turns its "data" object into a DataBean, and turns each
 * element of that object's "rows" array into a RowsBean. Each RowsBean nests one order record, one
 * car record, one buyer record and one seller record. Every class here only stores fields behind
 * getters and setters, with no checks or conversion, so values come out exactly as Gson read them.
 * Callers walk the tree top-down and must null-check each level, because an absent key leaves its
 * field null, or 0 for int fields.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson also fills the fields inherited from BaseResponse from this same JSON object, so the
 * reply's top-level keys are split between the two classes. Adding a field here whose JSON name
 * matches a field declared in BaseResponse makes Gson reject the class with an
 * IllegalArgumentException when it builds the adapter.
 */
public class FindYOrderListBean extends BaseResponse {

    /**
     * Filled from the "data" key. It stays null when that key is absent or JSON null, so any path
     * to rows must check it first.
     */
    private DataBean data;
    /**
     * Typed String, so a JSON number is kept as its literal text: 3 is stored as "3" and 3.0 as
     * "3.0". Callers that need a count must parse the text, and a parse of "3.0" with
     * Integer.parseInt fails.
     */
    private String remainingTimes;
    /**
     * A JSON boolean sent here is stored as the text "true" or "false". A JSON object or array
     * under this key makes the whole parse fail, because it can't be read as a string.
     */
    private String restricted;


    /**
     * Returns the stored reference, not a copy, so changes made through the returned DataBean are
     * visible to everyone holding this response.
     */
    public DataBean getData() {
        return data;
    }

    public String getRemainingTimes() {
        return remainingTimes;
    }

    public String getRestricted() {
        return restricted;
    }

    /**
     * Replaces the nested object with no checks; null is accepted and later getData() callers then
     * see null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRemainingTimes(String remainingTimes) {
        this.remainingTimes = remainingTimes;
    }

    public void setRestricted(String restricted) {
        this.restricted = restricted;
    }

    /**
     * Declared static so Gson can construct it with no enclosing FindYOrderListBean instance; a
     * non-static inner class could not be built this way. It has its own code, msg and data keys,
     * which are separate from whatever the outer object and BaseResponse hold.
     */
    public static class DataBean {

        /**
         * The annotation maps the JSON key "code" onto codeX. The Java field can be renamed
         * freely, but removing the annotation makes Gson look for a key "codeX" instead, and codeX
         * would then stay 0.
         */
        @SerializedName("code")
        private int codeX;
        /**
         * Stays 0 when the key is absent, so 0 can mean either "no rows" or "no total sent".
         * Nothing ties it to rows.size(): a reply with total 57 and ten rows is stored as is.
         */
        private int total;
        /**
         * The JSON key "msg" lands here. Being typed Object, a string message arrives as a String,
         * a number arrives as a Double, and a nested object arrives as a map, so callers must
         * check the type before casting.
         */
        @SerializedName("msg")
        private Object msgX;
        /**
         * A JSON object under this inner "data" key becomes a map with String keys, an array
         * becomes a list, and a number becomes a Double. No typed class is involved.
         */
        private Object data;
        /**
         * Gson builds this list and converts each array element into a RowsBean. An absent or null
         * key leaves the field null, while [] yields an empty list, so the two cases need separate
         * handling.
         */
        private List<RowsBean> rows;

        /**
         * Returns 0 both when the reply sent code 0 and when it sent no code at all.
         */
        public int getCodeX() {
            return codeX;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns whatever Java type Gson chose for the "msg" value, or null if it was absent.
         */
        public Object getMsgX() {
            return msgX;
        }

        public Object getData() {
            return data;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean's rows.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setCodeX(int codeX) {
            this.codeX = codeX;
        }

        /**
         * Plain assignment; no check keeps the total consistent with the rows list.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        public void setMsgX(Object msgX) {
            this.msgX = msgX;
        }

        public void setData(Object data) {
            this.data = data;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * through getRows().
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One element of the rows array. Its four nested records are separate objects filled from
         * their own keys, and nothing in these classes checks that the IDs they carry agree with
         * one another.
         */
        public static class RowsBean {

            /**
             * ParamsBean declares no fields, so Gson accepts any JSON object here and discards all
             * of its keys; the data is gone after parsing. A non-object value such as a string or
             * array makes the parse fail, while JSON null leaves the field null.
             */
            private ParamsBean params;
            /**
             * This and the other Object-typed count fields keep numbers as Double, so an amount
             * sent as 1200 reads back as 1200.0 through toString().
             */
            private Object countmoneys;
            private Object countnums;
            private Object remark;
            private Object createBy;
            /**
             * Kept as the raw text the reply sent. No date parsing happens here, so the format is
             * whatever the server used.
             */
            private String createTime;
            private Object updateBy;
            private Object updateTime;
            private Object searchValue;
            private Object countmoney;
            private Object countnum;
            private Object deptName;
            /**
             * Typed Object, so its Java type depends on the JSON value. A string arrives as
             * String, but a number would arrive as Double.
             */
            private Object hphmStr;
            private Object mobile;
            /**
             * Typed String, so a JSON number here is stored as its literal text.
             */
            private String carCertTypeStr;
            /**
             * Each of these four typed records is null when its key is absent.
             */
            private MmbYOrderBean mmbYOrder;
            private MmbYCarInfoBean mmbYCarInfo;
            private MmbYBuyUserInfoBean mmbYBuyUserInfo;
            private MmbYSellUserInfoBean mmbYSellUserInfo;

            /**
             * Always returns an object with no readable content once set by Gson, because
             * ParamsBean has no fields.
             */
            public ParamsBean getParams() {
                return params;
            }

            /**
             * Callers must test the runtime type, since Gson may have produced a Double, a String,
             * a Boolean, a map or a list.
             */
            public Object getCountmoneys() {
                return countmoneys;
            }

            public Object getCountnums() {
                return countnums;
            }

            public Object getRemark() {
                return remark;
            }

            public Object getCreateBy() {
                return createBy;
            }

            /**
             * Returns the unparsed text, or null when the key was absent.
             */
            public String getCreateTime() {
                return createTime;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public Object getCountmoney() {
                return countmoney;
            }

            public Object getCountnum() {
                return countnum;
            }

            public Object getDeptName() {
                return deptName;
            }

            public Object getHphmStr() {
                return hphmStr;
            }

            public Object getMobile() {
                return mobile;
            }

            /**
             * Returns the text as sent, with no lookup or formatting applied.
             */
            public String getCarCertTypeStr() {
                return carCertTypeStr;
            }

            /**
             * Returns null for a row whose JSON lacked this key, so callers reading order fields
             * must check this first.
             */
            public MmbYOrderBean getMmbYOrder() {
                return mmbYOrder;
            }

            /**
             * Returns null when the row carried no car record.
             */
            public MmbYCarInfoBean getMmbYCarInfo() {
                return mmbYCarInfo;
            }

            /**
             * Returns null when the row carried no buyer record.
             */
            public MmbYBuyUserInfoBean getMmbYBuyUserInfo() {
                return mmbYBuyUserInfo;
            }

            /**
             * Returns null when the row carried no seller record.
             */
            public MmbYSellUserInfoBean getMmbYSellUserInfo() {
                return mmbYSellUserInfo;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public void setCountmoneys(Object countmoneys) {
                this.countmoneys = countmoneys;
            }

            public void setCountnums(Object countnums) {
                this.countnums = countnums;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            /**
             * Plain assignment. No format check is made, so any text is accepted.
             */
            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public void setCountmoney(Object countmoney) {
                this.countmoney = countmoney;
            }

            public void setCountnum(Object countnum) {
                this.countnum = countnum;
            }

            public void setDeptName(Object deptName) {
                this.deptName = deptName;
            }

            public void setHphmStr(Object hphmStr) {
                this.hphmStr = hphmStr;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public void setCarCertTypeStr(String carCertTypeStr) {
                this.carCertTypeStr = carCertTypeStr;
            }

            /**
             * Stores the given reference as is; null clears the order record for this row.
             */
            public void setMmbYOrder(MmbYOrderBean mmbYOrder) {
                this.mmbYOrder = mmbYOrder;
            }

            public void setMmbYCarInfo(MmbYCarInfoBean mmbYCarInfo) {
                this.mmbYCarInfo = mmbYCarInfo;
            }

            public void setMmbYBuyUserInfo(MmbYBuyUserInfoBean mmbYBuyUserInfo) {
                this.mmbYBuyUserInfo = mmbYBuyUserInfo;
            }

            public void setMmbYSellUserInfo(MmbYSellUserInfoBean mmbYSellUserInfo) {
                this.mmbYSellUserInfo = mmbYSellUserInfo;
            }

            /**
             * This class has no fields, so it exists only to give the "params" key a type. Adding
             * fields here is what would make Gson start keeping that object's contents.
             */
            public static class ParamsBean {
            }

            /**
             * Most fields are String, so identifiers and status values are held as text. A numeric
             * JSON id such as 42 is stored as "42". Only detele and payStatus are int.
             */
            public static class MmbYOrderBean {

                /**
                 * Holds the order's own identifier as text. Compare it as a string, not by parsing
                 * it to a number.
                 */
                private String id;
                private Object codePath;
                private String orderNo;
                private String sellUserId;
                private String buyUserId;
                private String mortgageId;
                private String status;
                /**
                 * Typed String here, while MmbYCarInfoBean.id is typed Object. The same JSON
                 * number 42 therefore becomes "42" here but Double 42.0 there, whose toString() is
                 * "42.0", so the two don't compare equal as text.
                 */
                private String carInfoId;
                private String cityId;
                private String transferStatus;
                /**
                 * Stored as raw text. Nothing in this class compares it with the current time.
                 */
                private String expiredTime;
                private String expiredStatus;
                /**
                 * Typed int, so an absent key or JSON null leaves 0. A quoted numeric string such
                 * as "1" is still read as 1, but a non-numeric string makes the whole reply fail
                 * to parse. The same key is typed Object in the car record and String in the user
                 * records, so it is read differently there.
                 */
                private int detele;
                private String createUser;
                private String createTime;
                private String dzqzf;
                private String handleType;
                /**
                 * Same int rules as detele: 0 when absent, and a non-numeric value aborts parsing.
                 */
                private int payStatus;
                private String reason;
                private Object recordStatus;
                private Object refundStatus;
                private Object payNo;
                private Object payType;
                private Object marketName;
                private Object jsonDate;
                private Object searchValue;
                private Object createBy;
                private Object updateBy;
                private Object updateTime;
                private Object remark;
                /**
                 * Uses its own empty type, ParamsBeanX, which Gson treats like ParamsBean: any
                 * object is accepted and its keys are dropped.
                 */
                private ParamsBeanX params;

                public ParamsBeanX getParams() {
                    return params;
                }

                public void setParams(ParamsBeanX params) {
                    this.params = params;
                }

                public String getId() {
                    return id;
                }

                public Object getCodePath() {
                    return codePath;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public String getSellUserId() {
                    return sellUserId;
                }

                public String getBuyUserId() {
                    return buyUserId;
                }

                public String getMortgageId() {
                    return mortgageId;
                }

                public String getStatus() {
                    return status;
                }

                public String getCarInfoId() {
                    return carInfoId;
                }

                public String getCityId() {
                    return cityId;
                }

                public String getTransferStatus() {
                    return transferStatus;
                }

                public String getExpiredTime() {
                    return expiredTime;
                }

                public String getExpiredStatus() {
                    return expiredStatus;
                }

                /**
                 * Returns 0 both for an explicit 0 and for a missing key.
                 */
                public int getDetele() {
                    return detele;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getDzqzf() {
                    return dzqzf;
                }

                public String getHandleType() {
                    return handleType;
                }

                /**
                 * Same ambiguity as getDetele: 0 may mean the key was missing.
                 */
                public int getPayStatus() {
                    return payStatus;
                }

                public String getReason() {
                    return reason;
                }

                /**
                 * Returns whatever type Gson chose for this value, or null.
                 */
                public Object getRecordStatus() {
                    return recordStatus;
                }

                public Object getRefundStatus() {
                    return refundStatus;
                }

                public Object getPayNo() {
                    return payNo;
                }

                public Object getPayType() {
                    return payType;
                }

                public Object getMarketName() {
                    return marketName;
                }

                public Object getJsonDate() {
                    return jsonDate;
                }

                public Object getSearchValue() {
                    return searchValue;
                }

                public Object getCreateBy() {
                    return createBy;
                }

                public Object getUpdateBy() {
                    return updateBy;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setCodePath(Object codePath) {
                    this.codePath = codePath;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public void setSellUserId(String sellUserId) {
                    this.sellUserId = sellUserId;
                }

                public void setBuyUserId(String buyUserId) {
                    this.buyUserId = buyUserId;
                }

                public void setMortgageId(String mortgageId) {
                    this.mortgageId = mortgageId;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setCarInfoId(String carInfoId) {
                    this.carInfoId = carInfoId;
                }

                public void setCityId(String cityId) {
                    this.cityId = cityId;
                }

                public void setTransferStatus(String transferStatus) {
                    this.transferStatus = transferStatus;
                }

                public void setExpiredTime(String expiredTime) {
                    this.expiredTime = expiredTime;
                }

                public void setExpiredStatus(String expiredStatus) {
                    this.expiredStatus = expiredStatus;
                }

                /**
                 * Plain assignment with no range check; any int is accepted.
                 */
                public void setDetele(int detele) {
                    this.detele = detele;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDzqzf(String dzqzf) {
                    this.dzqzf = dzqzf;
                }

                public void setHandleType(String handleType) {
                    this.handleType = handleType;
                }

                /**
                 * Plain assignment with no check against the values the reply uses.
                 */
                public void setPayStatus(int payStatus) {
                    this.payStatus = payStatus;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public void setRecordStatus(Object recordStatus) {
                    this.recordStatus = recordStatus;
                }

                public void setRefundStatus(Object refundStatus) {
                    this.refundStatus = refundStatus;
                }

                public void setPayNo(Object payNo) {
                    this.payNo = payNo;
                }

                public void setPayType(Object payType) {
                    this.payType = payType;
                }

                public void setMarketName(Object marketName) {
                    this.marketName = marketName;
                }

                public void setJsonDate(Object jsonDate) {
                    this.jsonDate = jsonDate;
                }

                public void setSearchValue(Object searchValue) {
                    this.searchValue = searchValue;
                }

                public void setCreateBy(Object createBy) {
                    this.createBy = createBy;
                }

                public void setUpdateBy(Object updateBy) {
                    this.updateBy = updateBy;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                /**
                 * An empty type, kept separate from ParamsBean and ParamsBeanXX but behaving the
                 * same under Gson.
                 */
                public static class ParamsBeanX {
                }
            }

            /**
             * Holds the row's car record. Unlike the order record, its id, createTime and detele
             * are typed Object, so their Java types depend on the JSON values sent.
             */
            public static class MmbYCarInfoBean {

                private ParamsBeanXX params;
                /**
                 * Typed Object, so a string value arrives as String and a numeric value as Double.
                 */
                private Object ccdjrq;
                private String fdjxh;
                private String ppxh;
                private String jyjg;
                private String carHpzl;
                /**
                 * A numeric id arrives as Double. Matching it with MmbYOrderBean.getCarInfoId()
                 * needs a numeric comparison, because its toString() adds ".0".
                 */
                private Object id;
                private String syxz;
                private String carNo;
                private String transferType;
                private String address;
                private String carXz;
                private String carType;
                private String carName;
                private String djzs;
                private String carXsz;
                private String sbdh;
                private String origin;
                private Object remark;
                private Object createBy;
                /**
                 * Typed Object here, while RowsBean and MmbYOrderBean type createTime as String. A
                 * number here comes back as a Double, not text.
                 */
                private Object createTime;
                private Object updateBy;
                private Object updateTime;
                private Object searchValue;
                /**
                 * Typed Object here, unlike the int in the order record and the String in the user
                 * records.
                 */
                private Object detele;

                public ParamsBeanXX getParams() {
                    return params;
                }

                public Object getCcdjrq() {
                    return ccdjrq;
                }

                public String getFdjxh() {
                    return fdjxh;
                }

                public String getPpxh() {
                    return ppxh;
                }

                public String getJyjg() {
                    return jyjg;
                }

                public String getCarHpzl() {
                    return carHpzl;
                }

                /**
                 * Callers must check the runtime type before converting; null means no id was
                 * sent.
                 */
                public Object getId() {
                    return id;
                }

                public String getSyxz() {
                    return syxz;
                }

                public String getCarNo() {
                    return carNo;
                }

                public String getTransferType() {
                    return transferType;
                }

                public String getAddress() {
                    return address;
                }

                public String getCarXz() {
                    return carXz;
                }

                public String getCarType() {
                    return carType;
                }

                public String getCarName() {
                    return carName;
                }

                public String getDjzs() {
                    return djzs;
                }

                public String getCarXsz() {
                    return carXsz;
                }

                public String getSbdh() {
                    return sbdh;
                }

                public String getOrigin() {
                    return origin;
                }

                public Object getRemark() {
                    return remark;
                }

                public Object getCreateBy() {
                    return createBy;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public Object getUpdateBy() {
                    return updateBy;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public Object getSearchValue() {
                    return searchValue;
                }

                /**
                 * May return a Double, a String, a Boolean or null, depending on the JSON value.
                 */
                public Object getDetele() {
                    return detele;
                }

                public void setParams(ParamsBeanXX params) {
                    this.params = params;
                }

                public void setCcdjrq(Object ccdjrq) {
                    this.ccdjrq = ccdjrq;
                }

                public void setFdjxh(String fdjxh) {
                    this.fdjxh = fdjxh;
                }

                public void setPpxh(String ppxh) {
                    this.ppxh = ppxh;
                }

                public void setJyjg(String jyjg) {
                    this.jyjg = jyjg;
                }

                public void setCarHpzl(String carHpzl) {
                    this.carHpzl = carHpzl;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public void setSyxz(String syxz) {
                    this.syxz = syxz;
                }

                public void setCarNo(String carNo) {
                    this.carNo = carNo;
                }

                public void setTransferType(String transferType) {
                    this.transferType = transferType;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setCarXz(String carXz) {
                    this.carXz = carXz;
                }

                public void setCarType(String carType) {
                    this.carType = carType;
                }

                public void setCarName(String carName) {
                    this.carName = carName;
                }

                public void setDjzs(String djzs) {
                    this.djzs = djzs;
                }

                public void setCarXsz(String carXsz) {
                    this.carXsz = carXsz;
                }

                public void setSbdh(String sbdh) {
                    this.sbdh = sbdh;
                }

                public void setOrigin(String origin) {
                    this.origin = origin;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public void setCreateBy(Object createBy) {
                    this.createBy = createBy;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public void setUpdateBy(Object updateBy) {
                    this.updateBy = updateBy;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public void setSearchValue(Object searchValue) {
                    this.searchValue = searchValue;
                }

                public void setDetele(Object detele) {
                    this.detele = detele;
                }

                /**
                 * Another field-less type; the car record's params contents are discarded during
                 * parsing.
                 */
                public static class ParamsBeanXX {
                }
            }

            /**
             * Holds the row's buyer record. Its params field is typed Object, not an empty class,
             * so unlike the order and car records the params object's keys survive as a map.
             */
            public static class MmbYBuyUserInfoBean {

                /**
                 * A JSON object here becomes a map with String keys, and an array becomes a list.
                 */
                private Object params;
                /**
                 * Typed Object, so a numeric id comes back as a Double.
                 */
                private Object id;
                private String userType;
                private String name;
                private String yyzz;
                private String lrfs;
                private String agentName;
                private String agentPhone;
                /**
                 * Typed String here, so a numeric detele such as 0 is stored as "0" rather than
                 * the int 0 the order record holds.
                 */
                private String detele;
                private String agentIdno;
                private String agentNation;
                private String agentAddress;
                private String phone;
                private String agentSfzz;
                private String agentSfzf;
                private String idno;
                private String nation;
                private String jysf;
                private String sldz;
                private String idnoAddress;
                private String jzz;
                private String sqwts;
                private String sign;
                private String sellAddress;
                private String sfzf;
                private String sfzz;
                private String rlsb;
                private String corporationName;
                /**
                 * These trailing fields are typed Object, so their Java types follow the JSON
                 * values: numbers become Double and strings stay String.
                 */
                private Object remark;
                private Object createBy;
                private Object createTime;
                private Object updateBy;
                private Object updateTime;
                private Object searchValue;

                /**
                 * Returns the map, list or scalar Gson built, or null when absent.
                 */
                public Object getParams() {
                    return params;
                }

                public Object getId() {
                    return id;
                }

                public String getUserType() {
                    return userType;
                }

                public String getName() {
                    return name;
                }

                public String getYyzz() {
                    return yyzz;
                }

                public String getLrfs() {
                    return lrfs;
                }

                public String getAgentName() {
                    return agentName;
                }

                public String getAgentPhone() {
                    return agentPhone;
                }

                /**
                 * Returns text such as "0", so comparisons must be against strings, not ints.
                 */
                public String getDetele() {
                    return detele;
                }

                public String getAgentIdno() {
                    return agentIdno;
                }

                public String getAgentNation() {
                    return agentNation;
                }

                public String getAgentAddress() {
                    return agentAddress;
                }

                public String getPhone() {
                    return phone;
                }

                public String getAgentSfzz() {
                    return agentSfzz;
                }

                public String getAgentSfzf() {
                    return agentSfzf;
                }

                public String getIdno() {
                    return idno;
                }

                public String getNation() {
                    return nation;
                }

                public String getJysf() {
                    return jysf;
                }

                public String getSldz() {
                    return sldz;
                }

                public String getIdnoAddress() {
                    return idnoAddress;
                }

                public String getJzz() {
                    return jzz;
                }

                public String getSqwts() {
                    return sqwts;
                }

                public String getSign() {
                    return sign;
                }

                public String getSellAddress() {
                    return sellAddress;
                }

                public String getSfzf() {
                    return sfzf;
                }

                public String getSfzz() {
                    return sfzz;
                }

                public String getRlsb() {
                    return rlsb;
                }

                public String getCorporationName() {
                    return corporationName;
                }

                public Object getRemark() {
                    return remark;
                }

                public Object getCreateBy() {
                    return createBy;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public Object getUpdateBy() {
                    return updateBy;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public Object getSearchValue() {
                    return searchValue;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public void setUserType(String userType) {
                    this.userType = userType;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setYyzz(String yyzz) {
                    this.yyzz = yyzz;
                }

                public void setLrfs(String lrfs) {
                    this.lrfs = lrfs;
                }

                public void setAgentName(String agentName) {
                    this.agentName = agentName;
                }

                public void setAgentPhone(String agentPhone) {
                    this.agentPhone = agentPhone;
                }

                public void setDetele(String detele) {
                    this.detele = detele;
                }

                public void setAgentIdno(String agentIdno) {
                    this.agentIdno = agentIdno;
                }

                public void setAgentNation(String agentNation) {
                    this.agentNation = agentNation;
                }

                public void setAgentAddress(String agentAddress) {
                    this.agentAddress = agentAddress;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setAgentSfzz(String agentSfzz) {
                    this.agentSfzz = agentSfzz;
                }

                public void setAgentSfzf(String agentSfzf) {
                    this.agentSfzf = agentSfzf;
                }

                public void setIdno(String idno) {
                    this.idno = idno;
                }

                public void setNation(String nation) {
                    this.nation = nation;
                }

                public void setJysf(String jysf) {
                    this.jysf = jysf;
                }

                public void setSldz(String sldz) {
                    this.sldz = sldz;
                }

                public void setIdnoAddress(String idnoAddress) {
                    this.idnoAddress = idnoAddress;
                }

                public void setJzz(String jzz) {
                    this.jzz = jzz;
                }

                public void setSqwts(String sqwts) {
                    this.sqwts = sqwts;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }

                public void setSellAddress(String sellAddress) {
                    this.sellAddress = sellAddress;
                }

                public void setSfzf(String sfzf) {
                    this.sfzf = sfzf;
                }

                public void setSfzz(String sfzz) {
                    this.sfzz = sfzz;
                }

                public void setRlsb(String rlsb) {
                    this.rlsb = rlsb;
                }

                public void setCorporationName(String corporationName) {
                    this.corporationName = corporationName;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public void setCreateBy(Object createBy) {
                    this.createBy = createBy;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public void setUpdateBy(Object updateBy) {
                    this.updateBy = updateBy;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public void setSearchValue(Object searchValue) {
                    this.searchValue = searchValue;
                }
            }

            /**
             * Holds the row's seller record. It repeats many of the buyer's keys but is a separate
             * class, so a field added to one is not parsed for the other. It has certificate and
             * agent fields the buyer lacks (certType, usedAgent, certImgOne, relevantCertificates,
             * agentCertType and others), and lacks the buyer's sqwts.
             */
            public static class MmbYSellUserInfoBean {

                /**
                 * Typed Object like the buyer's params, so that object's keys are kept as a map.
                 */
                private Object params;
                private Object id;
                private String userType;
                private String certType;
                private String name;
                /**
                 * String, as in the buyer record; a JSON number becomes its text.
                 */
                private String detele;
                private String phone;
                /**
                 * Typed String, so a JSON boolean arrives as "true" or "false" and a number as its
                 * text.
                 */
                private String usedAgent;
                private String agentName;
                private String certImgOne;
                private String agentPhone;
                private String idno;
                private String nation;
                private String jysf;
                private String sldz;
                private String idnoAddress;
                private String jzz;
                private String relevantCertificates;
                private String sign;
                private String agentSfzz;
                private String agentSfzf;
                private String certImgTwo;
                private String agentNation;
                private String agentAddress;
                private String rlsb;
                private String yyzz;
                private String corporationName;
                private String sellAddress;
                private String sfzf;
                private String sfzz;
                private String lrfs;
                private String agentCertType;
                private String agentIdno;
                private Object remark;
                private Object createBy;
                private Object createTime;
                private Object updateBy;
                private Object updateTime;
                private Object searchValue;
                /**
                 * Gson matches keys by name, so declaring these two fields after the others has no
                 * effect on parsing.
                 */
                private String agentCertImgOne;
                private String agentCertImgTwo;

                public Object getParams() {
                    return params;
                }

                /**
                 * Returns a Double for a numeric id, or whatever other type Gson produced.
                 */
                public Object getId() {
                    return id;
                }

                public String getUserType() {
                    return userType;
                }

                public String getCertType() {
                    return certType;
                }

                public String getName() {
                    return name;
                }

                public String getDetele() {
                    return detele;
                }

                public String getPhone() {
                    return phone;
                }

                /**
                 * Returns text even when the reply sent a boolean, so checks must compare with
                 * "true" rather than test a Boolean.
                 */
                public String getUsedAgent() {
                    return usedAgent;
                }

                public String getAgentName() {
                    return agentName;
                }

                public String getCertImgOne() {
                    return certImgOne;
                }

                public String getAgentPhone() {
                    return agentPhone;
                }

                public String getIdno() {
                    return idno;
                }

                public String getNation() {
                    return nation;
                }

                public String getJysf() {
                    return jysf;
                }

                public String getSldz() {
                    return sldz;
                }

                public String getIdnoAddress() {
                    return idnoAddress;
                }

                public String getJzz() {
                    return jzz;
                }

                /**
                 * Returns the stored text unchanged, or null when the key was absent.
                 */
                public String getRelevantCertificates() {
                    return relevantCertificates;
                }

                public String getSign() {
                    return sign;
                }

                public String getAgentSfzz() {
                    return agentSfzz;
                }

                public String getAgentSfzf() {
                    return agentSfzf;
                }

                public String getCertImgTwo() {
                    return certImgTwo;
                }

                public String getAgentNation() {
                    return agentNation;
                }

                public String getAgentAddress() {
                    return agentAddress;
                }

                public String getRlsb() {
                    return rlsb;
                }

                public String getYyzz() {
                    return yyzz;
                }

                public String getCorporationName() {
                    return corporationName;
                }

                public String getSellAddress() {
                    return sellAddress;
                }

                public String getSfzf() {
                    return sfzf;
                }

                public String getSfzz() {
                    return sfzz;
                }

                public String getLrfs() {
                    return lrfs;
                }

                public String getAgentCertType() {
                    return agentCertType;
                }

                public String getAgentIdno() {
                    return agentIdno;
                }

                public Object getRemark() {
                    return remark;
                }

                public Object getCreateBy() {
                    return createBy;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public Object getUpdateBy() {
                    return updateBy;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public Object getSearchValue() {
                    return searchValue;
                }

                public String getAgentCertImgOne() {
                    return agentCertImgOne;
                }

                public String getAgentCertImgTwo() {
                    return agentCertImgTwo;
                }

                /**
                 * Accepts any object; Gson itself stores a map here when the JSON held an object.
                 */
                public void setParams(Object params) {
                    this.params = params;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public void setUserType(String userType) {
                    this.userType = userType;
                }

                public void setCertType(String certType) {
                    this.certType = certType;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setDetele(String detele) {
                    this.detele = detele;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                /**
                 * Plain assignment; no normalisation of the value is done.
                 */
                public void setUsedAgent(String usedAgent) {
                    this.usedAgent = usedAgent;
                }

                public void setAgentName(String agentName) {
                    this.agentName = agentName;
                }

                public void setCertImgOne(String certImgOne) {
                    this.certImgOne = certImgOne;
                }

                public void setAgentPhone(String agentPhone) {
                    this.agentPhone = agentPhone;
                }

                public void setIdno(String idno) {
                    this.idno = idno;
                }

                public void setNation(String nation) {
                    this.nation = nation;
                }

                public void setJysf(String jysf) {
                    this.jysf = jysf;
                }

                public void setSldz(String sldz) {
                    this.sldz = sldz;
                }

                public void setIdnoAddress(String idnoAddress) {
                    this.idnoAddress = idnoAddress;
                }

                public void setJzz(String jzz) {
                    this.jzz = jzz;
                }

                public void setRelevantCertificates(String relevantCertificates) {
                    this.relevantCertificates = relevantCertificates;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }

                public void setAgentSfzz(String agentSfzz) {
                    this.agentSfzz = agentSfzz;
                }

                public void setAgentSfzf(String agentSfzf) {
                    this.agentSfzf = agentSfzf;
                }

                public void setCertImgTwo(String certImgTwo) {
                    this.certImgTwo = certImgTwo;
                }

                public void setAgentNation(String agentNation) {
                    this.agentNation = agentNation;
                }

                public void setAgentAddress(String agentAddress) {
                    this.agentAddress = agentAddress;
                }

                public void setRlsb(String rlsb) {
                    this.rlsb = rlsb;
                }

                public void setYyzz(String yyzz) {
                    this.yyzz = yyzz;
                }

                public void setCorporationName(String corporationName) {
                    this.corporationName = corporationName;
                }

                public void setSellAddress(String sellAddress) {
                    this.sellAddress = sellAddress;
                }

                public void setSfzf(String sfzf) {
                    this.sfzf = sfzf;
                }

                public void setSfzz(String sfzz) {
                    this.sfzz = sfzz;
                }

                public void setLrfs(String lrfs) {
                    this.lrfs = lrfs;
                }

                public void setAgentCertType(String agentCertType) {
                    this.agentCertType = agentCertType;
                }

                public void setAgentIdno(String agentIdno) {
                    this.agentIdno = agentIdno;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public void setCreateBy(Object createBy) {
                    this.createBy = createBy;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public void setUpdateBy(Object updateBy) {
                    this.updateBy = updateBy;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public void setSearchValue(Object searchValue) {
                    this.searchValue = searchValue;
                }

                /**
                 * These two setters, like every other one, assign without validation, so null or
                 * empty text is stored as given.
                 */
                public void setAgentCertImgOne(String agentCertImgOne) {
                    this.agentCertImgOne = agentCertImgOne;
                }

                public void setAgentCertImgTwo(String agentCertImgTwo) {
                    this.agentCertImgTwo = agentCertImgTwo;
                }
            }
        }
    }
}
