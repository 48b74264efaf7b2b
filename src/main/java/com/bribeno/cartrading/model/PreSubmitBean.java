/*
 * Holds a response payload made of an order record plus linked car, seller and buyer records,
 * along with a few top-level strings. PreSubmitBean adds one data field to BaseResponse, and
 * DataBean holds the four nested records next to its own fields. Each nested record is a static
 * class of its own. Every class here declares no constructor, so each starts with all fields null,
 * and setters store their argument exactly as given. No method validates, converts or copies
 * anything. The order refers to the other records only through string id fields, and nothing here
 * checks that those ids match the nested records.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * A caller reads getData() and then walks into DataBean's nested records. Any step of that chain
 * can return null, so each level needs its own null check.
 */
public class PreSubmitBean extends BaseResponse {


    /**
     * Stays null until setData is called, and setData(null) is accepted as well.
     */
    private DataBean data;
    /**
     * Returns the stored instance itself, not a copy. Changes made through its setters are seen by
     * every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean in one step, so all four nested records go with it. Nothing else
     * is kept from the previous value.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built and filled without a PreSubmitBean instance. It declares the
     * seven Object-typed fields createBy through params, and each nested record repeats them under
     * the same names.
     */
    public static class DataBean {
        /**
         * Typed Object, so any value can be stored. A reader must test with instanceof before
         * casting, and a wrong cast throws ClassCastException in the caller, not here.
         */
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        private Object searchValue;
        private Object params;
        /**
         * The four record references are independent of each other. Any one may be null while the
         * others are set, and nothing ties their contents together.
         */
        private MmbYOrderBean mmbYOrder;
        private MmbYCarInfoBean mmbYCarInfo;
        private MmbYSellUserInfoBean mmbYSellUserInfo;
        private MmbYBuyUserInfoBean mmbYBuyUserInfo;
        /**
         * carRenewalMsg and showCarRenewalMsg are separate strings. Setting one leaves the other
         * unchanged.
         */
        private String carRenewalMsg;
        private String showCarRenewalMsg;
        /**
         * Held as text rather than as a boolean. Callers compare its values as strings, because no
         * parsing happens here.
         */
        private String isUkeyRegister;
        /**
         * Stored and returned unchanged, with no default value.
         */
        private String dybj;

        public String getCarRenewalMsg() {
            return carRenewalMsg;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public String getDybj() {
            return dybj;
        }

        public String getIsUkeyRegister() {
            return isUkeyRegister;
        }

        /**
         * The buyer record uses Object for several fields that the seller record types as String,
         * so the two cannot be read the same way.
         */
        public MmbYBuyUserInfoBean getMmbYBuyUserInfo() {
            return mmbYBuyUserInfo;
        }

        public MmbYCarInfoBean getMmbYCarInfo() {
            return mmbYCarInfo;
        }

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

        public String getShowCarRenewalMsg() {
            return showCarRenewalMsg;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        /**
         * No null or format check is made; whatever string arrives is kept.
         */
        public void setCarRenewalMsg(String carRenewalMsg) {
            this.carRenewalMsg = carRenewalMsg;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDybj(String dybj) {
            this.dybj = dybj;
        }

        public void setIsUkeyRegister(String isUkeyRegister) {
            this.isUkeyRegister = isUkeyRegister;
        }

        /**
         * Swaps in a new buyer record by reference; the caller's object becomes the one this bean
         * holds.
         */
        public void setMmbYBuyUserInfo(MmbYBuyUserInfoBean mmbYBuyUserInfo) {
            this.mmbYBuyUserInfo = mmbYBuyUserInfo;
        }

        public void setMmbYCarInfo(MmbYCarInfoBean mmbYCarInfo) {
            this.mmbYCarInfo = mmbYCarInfo;
        }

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

        public void setShowCarRenewalMsg(String showCarRenewalMsg) {
            this.showCarRenewalMsg = showCarRenewalMsg;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Links to other records by the string ids carInfoId, sellUserId, buyUserId, mortgageId
         * and cityId. Nothing in this class resolves those ids or checks them against the sibling
         * records in DataBean.
         */
        public static class MmbYOrderBean {
            private Object createBy;
            private Object createTime;
            private Object updateBy;
            private Object updateTime;
            private Object remark;
            private Object searchValue;
            private Object params;
            /**
             * Typed String here, while MmbYCarInfoBean.id is Object. Comparing the two needs a
             * conversion first, for example String.valueOf on the car id.
             */
            private String id;
            private String createUser;
            private String carInfoId;
            private String sellUserId;
            private String buyUserId;
            /**
             * status, payStatus and ycPayStatus are free text with no enumeration behind them. Any
             * string, or null, is accepted.
             */
            private String status;
            private String payStatus;
            /**
             * Typed String here, but the car and buyer records declare detele as Object.
             */
            private String detele;
            private String ycNeedPay;
            private String ycPayStatus;
            /**
             * Kept as a String, so any arithmetic needs the caller to parse it. For example, new
             * BigDecimal(getYcPayMoney()) turns "12.50" into 12.50. It throws
             * NumberFormatException on text that is not a number, and NullPointerException when
             * the field is unset.
             */
            private String ycPayMoney;
            private String mortgageId;
            private String cityId;
            private String dzqzf;
            /**
             * payNo through codePath are typed Object, unlike the String status fields above.
             * Their runtime type has to be checked before use.
             */
            private Object payNo;
            private Object payType;
            private Object orderNo;
            private Object jsonDate;
            private Object refundStatus;
            private Object codePath;

            /**
             * Returns only the id string. Finding the buyer's data means reading
             * getMmbYBuyUserInfo() on DataBean, which nothing here keeps in step with this value.
             */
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

            public Object getJsonDate() {
                return jsonDate;
            }

            public String getMortgageId() {
                return mortgageId;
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

            public String getYcNeedPay() {
                return ycNeedPay;
            }

            public String getYcPayMoney() {
                return ycPayMoney;
            }

            public String getYcPayStatus() {
                return ycPayStatus;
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

            /**
             * Accepts a String here, unlike setDetele in the car and buyer classes, which take any
             * Object.
             */
            public void setDetele(String detele) {
                this.detele = detele;
            }

            public void setDzqzf(String dzqzf) {
                this.dzqzf = dzqzf;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJsonDate(Object jsonDate) {
                this.jsonDate = jsonDate;
            }

            public void setMortgageId(String mortgageId) {
                this.mortgageId = mortgageId;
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

            /**
             * Overwrites the previous status text outright; no transition between values is
             * checked.
             */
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

            public void setYcNeedPay(String ycNeedPay) {
                this.ycNeedPay = ycNeedPay;
            }

            /**
             * Stores the amount as text without trimming or checking, so " 12.50" keeps its
             * leading space and parsing it later with BigDecimal fails.
             */
            public void setYcPayMoney(String ycPayMoney) {
                this.ycPayMoney = ycPayMoney;
            }

            public void setYcPayStatus(String ycPayStatus) {
                this.ycPayStatus = ycPayStatus;
            }
        }

        /**
         * id and detele are typed Object here, and the other record-specific fields are String.
         * The seven shared Object fields come first, as in the other records.
         */
        public static class MmbYCarInfoBean {
            private Object createBy;
            private Object createTime;
            private Object updateBy;
            private Object updateTime;
            private Object remark;
            private Object searchValue;
            private Object params;
            /**
             * Object here, whereas the order's carInfoId is a String. Matching them needs explicit
             * conversion and a null check.
             */
            private Object id;
            /**
             * djzs through carXz are plain strings with no format, length or null checks applied.
             */
            private String djzs;
            private String carNo;
            private String carType;
            private String address;
            private String carXsz;
            private String fdjxh;
            private String ppxh;
            /**
             * Object-typed, so it may hold any type. Reading it as a String needs an instanceof
             * check.
             */
            private Object detele;
            private String jyjg;
            private String carName;
            private String sbdh;
            private String syxz;
            private String carXz;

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

            public Object getDetele() {
                return detele;
            }

            public String getDjzs() {
                return djzs;
            }

            public String getFdjxh() {
                return fdjxh;
            }

            /**
             * Returns Object. A caller expecting a String must cast, which throws
             * ClassCastException if another type was stored.
             */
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

            /**
             * Accepts any Object, so for example an Integer and a String with the same digits are
             * stored as different values.
             */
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
         * Every field besides the seven shared ones is typed String, so each can be read without
         * casting.
         */
        public static class MmbYSellUserInfoBean {
            private Object createBy;
            private Object createTime;
            private Object updateBy;
            private Object updateTime;
            private Object remark;
            private Object searchValue;
            private Object params;
            /**
             * String here but Object in MmbYBuyUserInfoBean. Code handling both records must treat
             * the two ids differently.
             */
            private String id;
            private String name;
            /**
             * Held as text, so any characters, including leading zeros, are kept exactly as set.
             */
            private String idno;
            private String nation;
            private String idnoAddress;
            private String sldz;
            /**
             * phone and agentPhone are stored independently; neither defaults to the other when
             * unset.
             */
            private String phone;
            private String agentPhone;
            private String detele;
            private String lrfs;
            private String jysf;
            private String rlsb;
            private String jzz;
            private String userType;
            private String sign;
            private String sfzf;
            private String sfzz;
            private String yyzz;
            private String sqwts;

            public String getAgentPhone() {
                return agentPhone;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public String getDetele() {
                return detele;
            }

            public String getId() {
                return id;
            }

            public String getIdno() {
                return idno;
            }

            /**
             * Returns a String here, whereas the buyer record's getIdnoAddress returns Object.
             */
            public String getIdnoAddress() {
                return idnoAddress;
            }

            public String getJysf() {
                return jysf;
            }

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

            public String getSqwts() {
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

            public String getYyzz() {
                return yyzz;
            }

            /**
             * Stores the value as given; no format check is made.
             */
            public void setAgentPhone(String agentPhone) {
                this.agentPhone = agentPhone;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setDetele(String detele) {
                this.detele = detele;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIdno(String idno) {
                this.idno = idno;
            }

            public void setIdnoAddress(String idnoAddress) {
                this.idnoAddress = idnoAddress;
            }

            public void setJysf(String jysf) {
                this.jysf = jysf;
            }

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

            public void setSldz(String sldz) {
                this.sldz = sldz;
            }

            public void setSqwts(String sqwts) {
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

            public void setYyzz(String yyzz) {
                this.yyzz = yyzz;
            }
        }

        /**
         * Uses the same field names as MmbYSellUserInfoBean, but id, idnoAddress, agentPhone,
         * detele, yyzz and sqwts are typed Object. Copying values from this record into a seller
         * record needs conversion. For example, String.valueOf(getId()) returns the text "null"
         * when id is unset, rather than a null reference.
         */
        public static class MmbYBuyUserInfoBean {
            private Object createBy;
            private Object createTime;
            private Object updateBy;
            private Object updateTime;
            private Object remark;
            private Object searchValue;
            private Object params;
            /**
             * Object-typed, unlike the String id in the seller record, so its runtime type depends
             * on what the caller passed to setId.
             */
            private Object id;
            private String name;
            private String idno;
            private String nation;
            /**
             * Object here, String in the seller record. Test it with instanceof String before
             * casting.
             */
            private Object idnoAddress;
            private String sldz;
            private String phone;
            private Object agentPhone;
            private Object detele;
            private String lrfs;
            private String jysf;
            private String rlsb;
            private String jzz;
            private String userType;
            private String sign;
            private String sfzf;
            private String sfzz;
            private Object yyzz;
            private Object sqwts;

            /**
             * Returns Object. Casting it to String without a check throws ClassCastException if a
             * non-String was stored.
             */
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

            /**
             * Accepts any Object. A Long stored here is kept as a Long, and a later (String) cast
             * of getAgentPhone() would fail.
             */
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

            public void setSldz(String sldz) {
                this.sldz = sldz;
            }

            /**
             * Object-typed like yyzz below, so both accept values of any type.
             */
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

            /**
             * Unlike the seller's setYyzz, this setter takes Object rather than String.
             */
            public void setYyzz(Object yyzz) {
                this.yyzz = yyzz;
            }
        }
    }
}
