/*
 * Holds one response as plain mutable data. The top-level object adds a single data field to
 * BaseResponse, and its DataBean bundles four typed records (buy-user, sell-user, car and order)
 * with a group of Object-typed fields. No method computes or checks anything: each getter returns
 * the reference last passed to the matching setter, or null if that setter never ran. A reader
 * walks the chain getData(), then a record getter, then a field getter, so each step can yield
 * null and needs its own check. The buy-user and sell-user records share field names but not every
 * field type, so code written against one does not always compile against the other.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * Adds only the data field; every other member of the response is whatever BaseResponse declares.
 */
public class CommitYorderBean extends BaseResponse {
    /**
     * Stays null until setData runs, so getData() must be null-checked before any nested record is
     * read.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, not a copy, so setters called on the result change this
     * response's contents.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no copy or validation; passing null clears the data
     * again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built with new CommitYorderBean.DataBean() without an
     * enclosing response instance.
     */
    public static class DataBean {
        /**
         * This field and the other Object-typed ones in this class accept a value of any type, so
         * a reader must test the runtime type before casting; a wrong cast throws
         * ClassCastException.
         */
        private Object createBy;
        private Object createTime;
        /**
         * The four record fields are independent references: setting one leaves the others
         * untouched, and any of them may be null while the rest are filled.
         */
        private MmbYBuyUserInfoBean mmbYBuyUserInfo;
        private MmbYCarInfoBean mmbYCarInfo;
        /**
         * The order record points at other data through String ids (buyUserId, carInfoId,
         * sellUserId), while the buy-user, sell-user and car records keep their own id as Object.
         */
        private MmbYOrderBean mmbYOrder;
        private MmbYSellUserInfoBean mmbYSellUserInfo;
        private Object params;
        private Object remark;
        private Object searchValue;
        private Object updateBy;
        private Object updateTime;

        /**
         * Getters in this class return the stored reference unchanged; an unset field reads as
         * null, never as an empty value.
         */
        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public MmbYBuyUserInfoBean getMmbYBuyUserInfo() {
            return mmbYBuyUserInfo;
        }

        public MmbYCarInfoBean getMmbYCarInfo() {
            return mmbYCarInfo;
        }

        /**
         * Returns the order record, whose id and detele are String, unlike the same-named Object
         * fields in the other three records.
         */
        public MmbYOrderBean getMmbYOrder() {
            return mmbYOrder;
        }

        public MmbYSellUserInfoBean getMmbYSellUserInfo() {
            return mmbYSellUserInfo;
        }

        public Object getParams() {
            return params;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        /**
         * Setters in this class store the argument as given, with no null or type checks, and
         * leave all other fields unchanged.
         */
        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setMmbYBuyUserInfo(MmbYBuyUserInfoBean mmbYBuyUserInfo) {
            this.mmbYBuyUserInfo = mmbYBuyUserInfo;
        }

        public void setMmbYCarInfo(MmbYCarInfoBean mmbYCarInfo) {
            this.mmbYCarInfo = mmbYCarInfo;
        }

        /**
         * Replaces the whole order record reference; the previous record object is not modified.
         */
        public void setMmbYOrder(MmbYOrderBean mmbYOrder) {
            this.mmbYOrder = mmbYOrder;
        }

        public void setMmbYSellUserInfo(MmbYSellUserInfoBean mmbYSellUserInfo) {
            this.mmbYSellUserInfo = mmbYSellUserInfo;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Sell-user record: it has the same field names as MmbYBuyUserInfoBean, but jzz and sldz
         * are Object here and String there, so copying between the two records needs a conversion
         * for exactly those two fields.
         */
        public static class MmbYSellUserInfoBean {
            /**
             * agentPhone is Object although phone is String, so the two cannot be handled by the
             * same String-typed code without a cast.
             */
            private Object agentPhone;
            private Object createBy;
            private Object createTime;
            /**
             * detele is Object here and in the car record, but String in the order record.
             */
            private Object detele;
            /**
             * id is Object: calling toString() on it while it is null throws NullPointerException,
             * whereas String.valueOf(id) returns the text "null" instead.
             */
            private Object id;
            /**
             * The String fields, such as idno, name and phone, can be read without casting; null
             * and the empty string remain distinct values.
             */
            private String idno;
            private Object idnoAddress;
            private String jysf;
            /**
             * Object-typed in this record only; in MmbYBuyUserInfoBean the same field is a String.
             */
            private Object jzz;
            private String lrfs;
            private String name;
            private String nation;
            private Object params;
            private String phone;
            private Object remark;
            private String rlsb;
            private Object searchValue;
            private String sfzf;
            private String sfzz;
            private String sign;
            /**
             * Object-typed in this record only; in MmbYBuyUserInfoBean the same field is a String.
             */
            private Object sldz;
            private Object sqwts;
            private Object updateBy;
            private Object updateTime;
            private String userType;
            private Object yyzz;

            public Object getAgentPhone() {
                return agentPhone;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getDetele() {
                return detele;
            }

            public Object getId() {
                return id;
            }

            public String getIdno() {
                return idno;
            }

            public Object getIdnoAddress() {
                return idnoAddress;
            }

            public String getJysf() {
                return jysf;
            }

            /**
             * Returns Object, while the buy-user getJzz returns String, so one call site cannot
             * assign both results to a String without a cast.
             */
            public Object getJzz() {
                return jzz;
            }

            public String getLrfs() {
                return lrfs;
            }

            public String getName() {
                return name;
            }

            public String getNation() {
                return nation;
            }

            public Object getParams() {
                return params;
            }

            public String getPhone() {
                return phone;
            }

            public Object getRemark() {
                return remark;
            }

            public String getRlsb() {
                return rlsb;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public String getSfzf() {
                return sfzf;
            }

            public String getSfzz() {
                return sfzz;
            }

            public String getSign() {
                return sign;
            }

            /**
             * Returns Object, while the buy-user getSldz returns String.
             */
            public Object getSldz() {
                return sldz;
            }

            public Object getSqwts() {
                return sqwts;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public String getUserType() {
                return userType;
            }

            public Object getYyzz() {
                return yyzz;
            }

            public void setAgentPhone(Object agentPhone) {
                this.agentPhone = agentPhone;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setDetele(Object detele) {
                this.detele = detele;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setIdno(String idno) {
                this.idno = idno;
            }

            public void setIdnoAddress(Object idnoAddress) {
                this.idnoAddress = idnoAddress;
            }

            public void setJysf(String jysf) {
                this.jysf = jysf;
            }

            /**
             * Accepts any value, for example an Integer, which the buy-user setJzz(String) would
             * reject at compile time.
             */
            public void setJzz(Object jzz) {
                this.jzz = jzz;
            }

            public void setLrfs(String lrfs) {
                this.lrfs = lrfs;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setRlsb(String rlsb) {
                this.rlsb = rlsb;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public void setSfzf(String sfzf) {
                this.sfzf = sfzf;
            }

            public void setSfzz(String sfzz) {
                this.sfzz = sfzz;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            /**
             * Accepts any value; copying it into the buy-user setSldz(String) needs a conversion,
             * and String.valueOf turns a null into the text "null" while a cast keeps it null.
             */
            public void setSldz(Object sldz) {
                this.sldz = sldz;
            }

            public void setSqwts(Object sqwts) {
                this.sqwts = sqwts;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public void setYyzz(Object yyzz) {
                this.yyzz = yyzz;
            }
        }

        /**
         * Buy-user record, with the same fields as the sell-user record except that jzz and sldz
         * are String here.
         */
        public static class MmbYBuyUserInfoBean {
            private Object agentPhone;
            private Object createBy;
            private Object createTime;
            private Object detele;
            private Object id;
            private String idno;
            private Object idnoAddress;
            private String jysf;
            /**
             * String here, Object in the sell-user record.
             */
            private String jzz;
            private String lrfs;
            private String name;
            private String nation;
            private Object params;
            private String phone;
            private Object remark;
            private String rlsb;
            private Object searchValue;
            private String sfzf;
            private String sfzz;
            private String sign;
            /**
             * String here, Object in the sell-user record.
             */
            private String sldz;
            private Object sqwts;
            private Object updateBy;
            private Object updateTime;
            private String userType;
            private Object yyzz;

            public Object getAgentPhone() {
                return agentPhone;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getDetele() {
                return detele;
            }

            public Object getId() {
                return id;
            }

            public String getIdno() {
                return idno;
            }

            public Object getIdnoAddress() {
                return idnoAddress;
            }

            public String getJysf() {
                return jysf;
            }

            /**
             * Returns String, so a value copied from the sell-user getJzz must first pass a cast
             * or conversion.
             */
            public String getJzz() {
                return jzz;
            }

            public String getLrfs() {
                return lrfs;
            }

            public String getName() {
                return name;
            }

            public String getNation() {
                return nation;
            }

            public Object getParams() {
                return params;
            }

            public String getPhone() {
                return phone;
            }

            public Object getRemark() {
                return remark;
            }

            public String getRlsb() {
                return rlsb;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public String getSfzf() {
                return sfzf;
            }

            public String getSfzz() {
                return sfzz;
            }

            public String getSign() {
                return sign;
            }

            public String getSldz() {
                return sldz;
            }

            public Object getSqwts() {
                return sqwts;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public String getUserType() {
                return userType;
            }

            public Object getYyzz() {
                return yyzz;
            }

            public void setAgentPhone(Object agentPhone) {
                this.agentPhone = agentPhone;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setDetele(Object detele) {
                this.detele = detele;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setIdno(String idno) {
                this.idno = idno;
            }

            public void setIdnoAddress(Object idnoAddress) {
                this.idnoAddress = idnoAddress;
            }

            public void setJysf(String jysf) {
                this.jysf = jysf;
            }

            /**
             * A value taken from the sell-user getJzz() must be converted first: a cast (String)
             * keeps null as null but throws ClassCastException for a non-String, while
             * String.valueOf gives "null" for null.
             */
            public void setJzz(String jzz) {
                this.jzz = jzz;
            }

            public void setLrfs(String lrfs) {
                this.lrfs = lrfs;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setRlsb(String rlsb) {
                this.rlsb = rlsb;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public void setSfzf(String sfzf) {
                this.sfzf = sfzf;
            }

            public void setSfzz(String sfzz) {
                this.sfzz = sfzz;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            /**
             * Takes String only, unlike the sell-user setSldz(Object).
             */
            public void setSldz(String sldz) {
                this.sldz = sldz;
            }

            public void setSqwts(Object sqwts) {
                this.sqwts = sqwts;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public void setYyzz(Object yyzz) {
                this.yyzz = yyzz;
            }
        }

        /**
         * Car record: its Object fields are id plus createBy, createTime, detele, params, remark,
         * searchValue, updateBy and updateTime, and all remaining fields are String.
         */
        public static class MmbYCarInfoBean {
            private String address;
            private String carName;
            private String carNo;
            private String carType;
            private String carXsz;
            private String carXz;
            private Object createBy;
            private Object createTime;
            private Object detele;
            private String djzs;
            private String fdjxh;
            /**
             * Object-typed, unlike the order record's String carInfoId, so equality between them
             * is type-sensitive: "42".equals(Integer.valueOf(42)) is false, while
             * "42".equals(String.valueOf(42)) is true.
             */
            private Object id;
            private String jyjg;
            private Object params;
            private String ppxh;
            private Object remark;
            private String sbdh;
            private Object searchValue;
            private String syxz;
            private Object updateBy;
            private Object updateTime;

            public String getAddress() {
                return address;
            }

            public String getCarName() {
                return carName;
            }

            public String getCarNo() {
                return carNo;
            }

            public String getCarType() {
                return carType;
            }

            public String getCarXsz() {
                return carXsz;
            }

            public String getCarXz() {
                return carXz;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public Object getCreateTime() {
                return createTime;
            }

            /**
             * Returns Object, unlike the order record's getDetele, which returns String.
             */
            public Object getDetele() {
                return detele;
            }

            public String getDjzs() {
                return djzs;
            }

            public String getFdjxh() {
                return fdjxh;
            }

            public Object getId() {
                return id;
            }

            public String getJyjg() {
                return jyjg;
            }

            public Object getParams() {
                return params;
            }

            public String getPpxh() {
                return ppxh;
            }

            public Object getRemark() {
                return remark;
            }

            public String getSbdh() {
                return sbdh;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public String getSyxz() {
                return syxz;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public void setCarXsz(String carXsz) {
                this.carXsz = carXsz;
            }

            public void setCarXz(String carXz) {
                this.carXz = carXz;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setDetele(Object detele) {
                this.detele = detele;
            }

            public void setDjzs(String djzs) {
                this.djzs = djzs;
            }

            public void setFdjxh(String fdjxh) {
                this.fdjxh = fdjxh;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setJyjg(String jyjg) {
                this.jyjg = jyjg;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPpxh(String ppxh) {
                this.ppxh = ppxh;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setSbdh(String sbdh) {
                this.sbdh = sbdh;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public void setSyxz(String syxz) {
                this.syxz = syxz;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Order record: unlike the other three records, its id and detele are String, and it links
         * to other data by the String fields buyUserId, carInfoId and sellUserId.
         */
        public static class MmbYOrderBean {
            /**
             * Holds the id as text; no check here that it matches any id in the nested records.
             */
            private String buyUserId;
            private String carInfoId;
            private String cityId;
            private Object codePath;
            private Object createBy;
            private Object createTime;
            private String createUser;
            /**
             * String here, Object in the other three records.
             */
            private String detele;
            private String dzqzf;
            /**
             * String here, while the other records use Object for id.
             */
            private String id;
            private String jsonDate;
            /**
             * orderNo, payNo, payType and refundStatus are Object, while payStatus and status are
             * String, so only the latter two can be compared with String methods without a type
             * test.
             */
            private Object orderNo;
            private Object params;
            private Object payNo;
            /**
             * Kept as text, so a test written as "x".equals(getPayStatus()) stays null-safe,
             * whereas getPayStatus().equals("x") throws NullPointerException while it is unset.
             */
            private String payStatus;
            private Object payType;
            private Object refundStatus;
            private Object remark;
            private Object searchValue;
            private String sellUserId;
            private String status;
            private Object updateBy;
            private Object updateTime;

            public String getBuyUserId() {
                return buyUserId;
            }

            public String getCarInfoId() {
                return carInfoId;
            }

            public String getCityId() {
                return cityId;
            }

            public Object getCodePath() {
                return codePath;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getDetele() {
                return detele;
            }

            public String getDzqzf() {
                return dzqzf;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns raw text; nothing here parses it or checks its format.
             */
            public String getJsonDate() {
                return jsonDate;
            }

            public Object getOrderNo() {
                return orderNo;
            }

            public Object getParams() {
                return params;
            }

            public Object getPayNo() {
                return payNo;
            }

            /**
             * Returns the String as stored; null means setPayStatus was never called or was given
             * null.
             */
            public String getPayStatus() {
                return payStatus;
            }

            public Object getPayType() {
                return payType;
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

            public String getSellUserId() {
                return sellUserId;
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

            public void setBuyUserId(String buyUserId) {
                this.buyUserId = buyUserId;
            }

            public void setCarInfoId(String carInfoId) {
                this.carInfoId = carInfoId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setCodePath(Object codePath) {
                this.codePath = codePath;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setDetele(String detele) {
                this.detele = detele;
            }

            public void setDzqzf(String dzqzf) {
                this.dzqzf = dzqzf;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJsonDate(String jsonDate) {
                this.jsonDate = jsonDate;
            }

            public void setOrderNo(Object orderNo) {
                this.orderNo = orderNo;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPayNo(Object payNo) {
                this.payNo = payNo;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public void setPayType(Object payType) {
                this.payType = payType;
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

            public void setSellUserId(String sellUserId) {
                this.sellUserId = sellUserId;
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
        }
    }
}
