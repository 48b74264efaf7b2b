/*
 * Models a reply about one order as a tree of mutable beans. YOrderBean inherits whatever
 * BaseResponse carries and adds one DataBean, which holds summary fields and references to an
 * order bean, buyer and seller info beans, a mortgage bean, a car condition bean and a car info
 * bean. Data goes in through setters and comes out through getters with no validation, conversion
 * or copying, so an unset field reads back as null. The only accessor with logic is
 * MmbYOrderBean.getDzqzf, which swaps an empty value for "0". No state is shared between
 * instances, and the only call order needed is setting a value before reading it.
 */
package com.bribeno.cartrading.model;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * Adds only the data payload; any status or message fields come from BaseResponse and are read
 * through its own accessors, not through this class.
 */
public class YOrderBean extends BaseResponse{

    /**
     * Root of the whole nested tree. It stays null until setData is called, so every path to the
     * order, buyer, seller, mortgage or car beans starts with a null check on this field.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself rather than a copy, so edits made through the returned
     * object are seen by every other holder of this YOrderBean. A chain such as
     * getData().getMmbYOrder().getOrderNo() throws NullPointerException at the first link that was
     * never set.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the entire payload in one step. Nothing from the previous DataBean is merged or
     * kept, and passing null detaches all nested beans at once.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be built as new YOrderBean.DataBean() without an enclosing
     * YOrderBean; the same holds for each bean nested inside it. Fields mix String, Object and
     * nested bean types, and the declared type decides how a caller must read each value.
     */
    public static class DataBean {

        /**
         * Typed Object, so any value can be stored here and nothing checks it; arithmetic on it
         * needs an instanceof test or a conversion first.
         */
        private Object countmoney;
        /**
         * Plain String kept beside the nested beans; nothing in this class derives it from
         * MmbYCarInfoBean or keeps the two in step.
         */
        private String hphmStr;
        /**
         * Independent of countnums below despite the near-identical name. Each has its own field
         * and accessor pair, and setting one leaves the other untouched.
         */
        private Object countnum;
        /**
         * Object-typed like the params fields in the nested beans. Each level holds its own value,
         * and setting this one does not reach MmbYOrderBean.params or any other.
         */
        private Object params;
        private Object deptName;
        private String carCertTypeStr;
        private String carAgentCertTypeStr;
        private Object searchValue;
        private Object remark;
        /**
         * Holds the order bean, whose getDzqzf rewrites an empty value; every other field reached
         * through this reference comes back exactly as stored.
         */
        private MmbYOrderBean mmbYOrder;
        private Object countnums;
        /**
         * Stored at DataBean level and separate from MmbYBuyUserInfoBean.transferRegistrationStr.
         * No accessor copies between them, so a caller reading one sees nothing written to the
         * other.
         */
        private String buyyerTransferRegistrationStr;
        private Object mobile;
        private MmbYBuyUserInfoBean mmbYBuyUserInfo;
        /**
         * A String here, while MmbYCarInfoBean keeps its own syxz. In this class the two are
         * unrelated fields, and updating either leaves the other as it was.
         */
        private String syxzStr;
        private MmbYMortgageBean mmbYMortgage;
        private MmbYCarCondition mmbYCarCondition;
        /**
         * Sits next to buyyerAgentCertTypeStr, carCertTypeStr and carAgentCertTypeStr; all four
         * are plain Strings with no shared source in this class.
         */
        private String buyyerCertTypeStr;
        private Object createBy;
        /**
         * Object at this level, whereas MmbYOrderBean declares its createTime as String. Code that
         * moves a value from one to the other must convert it, and casting a non-String value to
         * String throws ClassCastException.
         */
        private Object createTime;
        private MmbYCarInfoBean mmbYCarInfo;
        private String buyyerAgentCertTypeStr;
        private Object updateBy;
        private Object updateTime;
        /**
         * Pairs with countmoney by name only; like countnum and countnums, the two are separate
         * Object fields with separate accessors.
         */
        private Object countmoneys;
        private MmbYSellUserInfoBean mmbYSellUserInfo;

        /**
         * Returns the raw Object. A caller that expects a number must check its runtime type,
         * because a cast such as (Double) on a value stored as a String throws ClassCastException
         * instead of parsing it.
         */
        public Object getCountmoney() {
            return countmoney;
        }

        public void setCountmoney(Object countmoney) {
            this.countmoney = countmoney;
        }

        public String getHphmStr() {
            return hphmStr;
        }

        public void setHphmStr(String hphmStr) {
            this.hphmStr = hphmStr;
        }

        public Object getCountnum() {
            return countnum;
        }

        public void setCountnum(Object countnum) {
            this.countnum = countnum;
        }

        public Object getParams() {
            return params;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public String getCarCertTypeStr() {
            return carCertTypeStr;
        }

        public void setCarCertTypeStr(String carCertTypeStr) {
            this.carCertTypeStr = carCertTypeStr;
        }

        public String getCarAgentCertTypeStr() {
            return carAgentCertTypeStr;
        }

        public void setCarAgentCertTypeStr(String carAgentCertTypeStr) {
            this.carAgentCertTypeStr = carAgentCertTypeStr;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        /**
         * Returns null until setMmbYOrder is called; getDzqzf on the result is the only call in
         * this file that can return something other than what was stored.
         */
        public MmbYOrderBean getMmbYOrder() {
            return mmbYOrder;
        }

        public void setMmbYOrder(MmbYOrderBean mmbYOrder) {
            this.mmbYOrder = mmbYOrder;
        }

        public Object getCountnums() {
            return countnums;
        }

        public void setCountnums(Object countnums) {
            this.countnums = countnums;
        }

        public String getBuyyerTransferRegistrationStr() {
            return buyyerTransferRegistrationStr;
        }

        public void setBuyyerTransferRegistrationStr(String buyyerTransferRegistrationStr) {
            this.buyyerTransferRegistrationStr = buyyerTransferRegistrationStr;
        }

        /**
         * mobile is Object-typed at this level, so it may hold a non-String value; the buyer and
         * seller beans keep their own phone fields as Strings, unrelated to this one.
         */
        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        /**
         * Buyer and seller info come back as two unrelated classes with no common supertype, so
         * code that treats both sides alike has to call each getter on each class separately.
         */
        public MmbYBuyUserInfoBean getMmbYBuyUserInfo() {
            return mmbYBuyUserInfo;
        }

        public void setMmbYBuyUserInfo(MmbYBuyUserInfoBean mmbYBuyUserInfo) {
            this.mmbYBuyUserInfo = mmbYBuyUserInfo;
        }

        public String getSyxzStr() {
            return syxzStr;
        }

        public void setSyxzStr(String syxzStr) {
            this.syxzStr = syxzStr;
        }

        /**
         * Returns the stored mortgage bean or null; apart from that null, nothing here marks
         * whether a mortgage is present.
         */
        public MmbYMortgageBean getMmbYMortgage() {
            return mmbYMortgage;
        }

        public void setMmbYMortgage(MmbYMortgageBean mmbYMortgage) {
            this.mmbYMortgage = mmbYMortgage;
        }

        /**
         * Returns the condition bean as stored. Its fields are all Strings, so any numeric reading
         * such as mileage has to be parsed by the caller.
         */
        public MmbYCarCondition getMmbYCarCondition() {
            return mmbYCarCondition;
        }

        public void setMmbYCarCondition(MmbYCarCondition mmbYCarCondition) {
            this.mmbYCarCondition = mmbYCarCondition;
        }

        public String getBuyyerCertTypeStr() {
            return buyyerCertTypeStr;
        }

        public void setBuyyerCertTypeStr(String buyyerCertTypeStr) {
            this.buyyerCertTypeStr = buyyerCertTypeStr;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        /**
         * Gives the car info bean, which carries its own syxz, carHpzl and carHpzlStr values
         * beside the String summaries kept directly on DataBean.
         */
        public MmbYCarInfoBean getMmbYCarInfo() {
            return mmbYCarInfo;
        }

        public void setMmbYCarInfo(MmbYCarInfoBean mmbYCarInfo) {
            this.mmbYCarInfo = mmbYCarInfo;
        }

        public String getBuyyerAgentCertTypeStr() {
            return buyyerAgentCertTypeStr;
        }

        public void setBuyyerAgentCertTypeStr(String buyyerAgentCertTypeStr) {
            this.buyyerAgentCertTypeStr = buyyerAgentCertTypeStr;
        }

        /**
         * updateBy and updateTime, like createBy and createTime, are Object here and in most
         * nested beans; MmbYOrderBean is the only bean in this file that types createTime as
         * String.
         */
        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getCountmoneys() {
            return countmoneys;
        }

        public void setCountmoneys(Object countmoneys) {
            this.countmoneys = countmoneys;
        }

        /**
         * Counterpart of getMmbYBuyUserInfo for the other party. It returns the stored reference,
         * not a copy, so changes made through it persist in this DataBean.
         */
        public MmbYSellUserInfoBean getMmbYSellUserInfo() {
            return mmbYSellUserInfo;
        }

        public void setMmbYSellUserInfo(MmbYSellUserInfoBean mmbYSellUserInfo) {
            this.mmbYSellUserInfo = mmbYSellUserInfo;
        }

        /**
         * Every status-like field here, including payStatus, refundStatus, expiredStatus and
         * recordStatus, is a String, so comparisons need equals rather than ==. Writing
         * "1".equals(getPayStatus()) also returns false instead of throwing when the field is
         * null.
         */
        public static class MmbYOrderBean {

            private String payType;
            private String payStatus;
            /**
             * carRecordStatus and recordStatus are distinct fields; nothing in this bean derives
             * one from the other or checks that they agree.
             */
            private String carRecordStatus;
            private String refundStatus;
            private String carInfoId;
            /**
             * A String here, while the buyer and seller info beans declare id as Object. Code that
             * compares ids across these beans needs a conversion, for example String.valueOf on
             * the Object side.
             */
            private String id;
            /**
             * The name detele recurs in several nested beans; each occurrence is its own field and
             * accessor pair with no link between them.
             */
            private String detele;
            private String status;
            private String selectedTransferName;
            private String payNo;
            private String marketName;
            /**
             * Object-typed, unlike the String fields around it, so using it as text needs an
             * instanceof String check or toString first.
             */
            private Object codePath;
            /**
             * buyUserId and sellUserId are plain Strings. Nothing here ties them to the id held in
             * MmbYBuyUserInfoBean or MmbYSellUserInfoBean, which is Object-typed.
             */
            private String buyUserId;
            private String sellUserId;
            private Object updateBy;
            private String orderNo;
            private Object updateTime;
            private String cityId;
            private Object remark;
            private Object createBy;
            private String handleType;
            /**
             * String in this bean, though DataBean types createTime as Object; no format is
             * checked or parsed anywhere in this class.
             */
            private String createTime;
            private String mortgageId;
            private Object params;
            private String selectedTransferId;
            private String expiredStatus;
            private String recordStatus;
            /**
             * Held as a String with no parsing; any date arithmetic needs a parser, chosen by the
             * caller, that matches the text actually stored.
             */
            private String jsonDate;
            /**
             * Stored as text beside expiredStatus. The bean does not compute one from the other,
             * so a caller that needs both must read both.
             */
            private String expiredTime;
            private String createUser;
            private Object searchValue;

            /**
             * Raw stored value, which may be null or whatever was set. Only the getter below
             * applies the "0" fallback, so reading never changes the field itself.
             */
            private String dzqzf;

            // Falls back to "0" when no value was delivered
            public String getDzqzf() {
                // StringUtils here is cn.rallera.cplibrary.util.StringUtils, not a java or Apache
                // class. Whatever it treats as empty reads back as "0", and any other value passes
                // through unchanged. Callers cannot tell "0" that was stored from "0" that was
                // substituted.
                return StringUtils.isEmpty(dzqzf)?"0":dzqzf;
            }

            /**
             * Stores the argument unchanged, empty input included, and leaves the fallback to
             * getDzqzf. For example, setDzqzf("5") followed by getDzqzf() gives "5", while a value
             * the library's isEmpty accepts makes the getter return "0" even though the field
             * still holds what was passed.
             */
            public void setDzqzf(String dzqzf) {
                this.dzqzf = dzqzf;
            }
            /**
             * Returns null when unset; unlike getDzqzf, no other getter in this bean supplies a
             * default.
             */
            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            /**
             * payStatus and payNo are separate Strings. Setting a payment number does not change
             * the status, and neither is validated here.
             */
            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getCarRecordStatus() {
                return carRecordStatus;
            }

            public void setCarRecordStatus(String carRecordStatus) {
                this.carRecordStatus = carRecordStatus;
            }

            /**
             * refundStatus is kept apart from payStatus and status; the bean imposes no rule on
             * which combinations may coexist.
             */
            public String getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(String refundStatus) {
                this.refundStatus = refundStatus;
            }

            public String getCarInfoId() {
                return carInfoId;
            }

            public void setCarInfoId(String carInfoId) {
                this.carInfoId = carInfoId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDetele() {
                return detele;
            }

            public void setDetele(String detele) {
                this.detele = detele;
            }

            /**
             * The general status field is a String like the others, and this class defines no set
             * of accepted values for it.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSelectedTransferName() {
                return selectedTransferName;
            }

            public void setSelectedTransferName(String selectedTransferName) {
                this.selectedTransferName = selectedTransferName;
            }

            public String getPayNo() {
                return payNo;
            }

            public void setPayNo(String payNo) {
                this.payNo = payNo;
            }

            public String getMarketName() {
                return marketName;
            }

            public void setMarketName(String marketName) {
                this.marketName = marketName;
            }

            public Object getCodePath() {
                return codePath;
            }

            public void setCodePath(Object codePath) {
                this.codePath = codePath;
            }

            /**
             * Returns the stored text without trimming or checking, so an empty string and null
             * stay distinguishable here, unlike the dzqzf getter.
             */
            public String getBuyUserId() {
                return buyUserId;
            }

            public void setBuyUserId(String buyUserId) {
                this.buyUserId = buyUserId;
            }

            public String getSellUserId() {
                return sellUserId;
            }

            public void setSellUserId(String sellUserId) {
                this.sellUserId = sellUserId;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            /**
             * orderNo, id and payNo are three independent Strings; this bean does not derive or
             * cross-check any of them.
             */
            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public String getHandleType() {
                return handleType;
            }

            public void setHandleType(String handleType) {
                this.handleType = handleType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * mortgageId is a String held on the order, separate from MmbYMortgageBean.id; setting
             * one does not update the other.
             */
            public String getMortgageId() {
                return mortgageId;
            }

            public void setMortgageId(String mortgageId) {
                this.mortgageId = mortgageId;
            }

            public Object getParams() {
                return params;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            /**
             * selectedTransferId and selectedTransferName are set independently, so a caller can
             * leave them out of step; nothing here requires both to be present.
             */
            public String getSelectedTransferId() {
                return selectedTransferId;
            }

            public void setSelectedTransferId(String selectedTransferId) {
                this.selectedTransferId = selectedTransferId;
            }

            public String getExpiredStatus() {
                return expiredStatus;
            }

            public void setExpiredStatus(String expiredStatus) {
                this.expiredStatus = expiredStatus;
            }

            public String getRecordStatus() {
                return recordStatus;
            }

            public void setRecordStatus(String recordStatus) {
                this.recordStatus = recordStatus;
            }

            public String getJsonDate() {
                return jsonDate;
            }

            public void setJsonDate(String jsonDate) {
                this.jsonDate = jsonDate;
            }

            public String getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(String expiredTime) {
                this.expiredTime = expiredTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }
        }

        /**
         * Buyer-side personal and agent data, all plain fields with getter and setter pairs. It
         * shares many field names with MmbYSellUserInfoBean but also carries fields the seller
         * bean lacks, such as transferRegistration, transferCity, isExtractFile, isPickNumber,
         * postAddress, cardCityCode, getType, certTypeStr, usedType, usedAgentStr and personType.
         */
        public static class MmbYBuyUserInfoBean {

            private String certImgOne;
            private String relevantCertificates;
            private Object updateTime;
            /**
             * transferRegistration and transferRegistrationStr are two Strings with their own
             * accessors; the bean never computes the Str form from the other.
             */
            private String transferRegistration;
            private String transferRegistrationStr;
            /**
             * transferCity and transferCityName, like cardCityCode and cardCityName further down,
             * are stored separately, and a change to one leaves its partner untouched.
             */
            private String transferCity;
            private String transferCityName;
            private String cardCityName;
            private Object remark;
            private Object createBy;
            private String nation;
            private Object createTime;
            private String detele;
            private String corporationName;
            /**
             * Typed String, not boolean, so getIsTransferRegistration returns whatever text was
             * stored; a test such as Boolean.parseBoolean on it yields true only for "true",
             * ignoring case.
             */
            private String isTransferRegistration;
            private String isExtractFile;
            private String isPickNumber;
            private String agentIdno;
            private String idno;
            /**
             * Object-typed even though the order and mortgage beans use String ids. Reading it as
             * text needs a type check or String.valueOf, which renders null as "null".
             */
            private Object id;
            private String certType;
            private String idnoAddress;
            private String jysf;
            private String sldz;
            private Object searchValue;
            /**
             * usedAgent and usedAgentStr are separate fields; setting the first does not fill in
             * the second.
             */
            private String usedAgent;
            private Object params;
            private String agentSfzf;
            private String certImgTwo;
            private String yyzz;
            private String sfzf;
            private String userType;
            private String usedType;
            private String agentSfzz;
            private String usedAgentStr;
            private String postAddress;
            private String sellAddress;
            private String oldCarNo;
            private String sfzz;
            private String jzz;
            /**
             * phone and agentPhone are distinct Strings, and no fallback from one to the other
             * exists here.
             */
            private String phone;
            private String isUseOld;
            private String lrfs;
            private String agentName;
            private String agentNation;
            private String cardCityCode;
            private String agentPhone;
            private String sign;
            private String agentCertImgOne;
            private String agentCertImgTwo;
            private String agentCertType;
            private String agentAddress;
            private String name;
            private String certTypeStr;
            /**
             * The field is itself named getType, so its accessors are getGetType and setGetType;
             * getGetType reads this field and has nothing to do with the object's class.
             */
            private String getType;
            private String rlsb;
            private String sqwts;
            private Object updateBy;
            /**
             * personType and userType are independent Strings in this bean; no method relates
             * them.
             */
            private String personType;

            public String getCertImgOne() {
                return certImgOne;
            }

            public void setCertImgOne(String certImgOne) {
                this.certImgOne = certImgOne;
            }

            public String getRelevantCertificates() {
                return relevantCertificates;
            }

            public void setRelevantCertificates(String relevantCertificates) {
                this.relevantCertificates = relevantCertificates;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getTransferRegistration() {
                return transferRegistration;
            }

            public void setTransferRegistration(String transferRegistration) {
                this.transferRegistration = transferRegistration;
            }

            public String getTransferRegistrationStr() {
                return transferRegistrationStr;
            }

            public void setTransferRegistrationStr(String transferRegistrationStr) {
                this.transferRegistrationStr = transferRegistrationStr;
            }

            public String getTransferCity() {
                return transferCity;
            }

            public void setTransferCity(String transferCity) {
                this.transferCity = transferCity;
            }

            public String getTransferCityName() {
                return transferCityName;
            }

            public void setTransferCityName(String transferCityName) {
                this.transferCityName = transferCityName;
            }

            public String getCardCityName() {
                return cardCityName;
            }

            public void setCardCityName(String cardCityName) {
                this.cardCityName = cardCityName;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getDetele() {
                return detele;
            }

            public void setDetele(String detele) {
                this.detele = detele;
            }

            public String getCorporationName() {
                return corporationName;
            }

            public void setCorporationName(String corporationName) {
                this.corporationName = corporationName;
            }

            public String getIsTransferRegistration() {
                return isTransferRegistration;
            }

            public void setIsTransferRegistration(String isTransferRegistration) {
                this.isTransferRegistration = isTransferRegistration;
            }

            public String getIsExtractFile() {
                return isExtractFile;
            }

            public void setIsExtractFile(String isExtractFile) {
                this.isExtractFile = isExtractFile;
            }

            public String getIsPickNumber() {
                return isPickNumber;
            }

            public void setIsPickNumber(String isPickNumber) {
                this.isPickNumber = isPickNumber;
            }

            public String getAgentIdno() {
                return agentIdno;
            }

            public void setAgentIdno(String agentIdno) {
                this.agentIdno = agentIdno;
            }

            public String getIdno() {
                return idno;
            }

            public void setIdno(String idno) {
                this.idno = idno;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getCertType() {
                return certType;
            }

            public void setCertType(String certType) {
                this.certType = certType;
            }

            public String getIdnoAddress() {
                return idnoAddress;
            }

            public void setIdnoAddress(String idnoAddress) {
                this.idnoAddress = idnoAddress;
            }

            public String getJysf() {
                return jysf;
            }

            public void setJysf(String jysf) {
                this.jysf = jysf;
            }

            public String getSldz() {
                return sldz;
            }

            public void setSldz(String sldz) {
                this.sldz = sldz;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public String getUsedAgent() {
                return usedAgent;
            }

            public void setUsedAgent(String usedAgent) {
                this.usedAgent = usedAgent;
            }

            public Object getParams() {
                return params;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public String getAgentSfzf() {
                return agentSfzf;
            }

            public void setAgentSfzf(String agentSfzf) {
                this.agentSfzf = agentSfzf;
            }

            public String getCertImgTwo() {
                return certImgTwo;
            }

            public void setCertImgTwo(String certImgTwo) {
                this.certImgTwo = certImgTwo;
            }

            public String getYyzz() {
                return yyzz;
            }

            public void setYyzz(String yyzz) {
                this.yyzz = yyzz;
            }

            public String getSfzf() {
                return sfzf;
            }

            public void setSfzf(String sfzf) {
                this.sfzf = sfzf;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getUsedType() {
                return usedType;
            }

            public void setUsedType(String usedType) {
                this.usedType = usedType;
            }

            public String getAgentSfzz() {
                return agentSfzz;
            }

            public void setAgentSfzz(String agentSfzz) {
                this.agentSfzz = agentSfzz;
            }

            public String getUsedAgentStr() {
                return usedAgentStr;
            }

            public void setUsedAgentStr(String usedAgentStr) {
                this.usedAgentStr = usedAgentStr;
            }

            public String getPostAddress() {
                return postAddress;
            }

            public void setPostAddress(String postAddress) {
                this.postAddress = postAddress;
            }

            public String getSellAddress() {
                return sellAddress;
            }

            public void setSellAddress(String sellAddress) {
                this.sellAddress = sellAddress;
            }

            public String getOldCarNo() {
                return oldCarNo;
            }

            public void setOldCarNo(String oldCarNo) {
                this.oldCarNo = oldCarNo;
            }

            public String getSfzz() {
                return sfzz;
            }

            public void setSfzz(String sfzz) {
                this.sfzz = sfzz;
            }

            public String getJzz() {
                return jzz;
            }

            public void setJzz(String jzz) {
                this.jzz = jzz;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getIsUseOld() {
                return isUseOld;
            }

            public void setIsUseOld(String isUseOld) {
                this.isUseOld = isUseOld;
            }

            public String getLrfs() {
                return lrfs;
            }

            public void setLrfs(String lrfs) {
                this.lrfs = lrfs;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getAgentNation() {
                return agentNation;
            }

            public void setAgentNation(String agentNation) {
                this.agentNation = agentNation;
            }

            public String getCardCityCode() {
                return cardCityCode;
            }

            public void setCardCityCode(String cardCityCode) {
                this.cardCityCode = cardCityCode;
            }

            public String getAgentPhone() {
                return agentPhone;
            }

            public void setAgentPhone(String agentPhone) {
                this.agentPhone = agentPhone;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getAgentCertImgOne() {
                return agentCertImgOne;
            }

            public void setAgentCertImgOne(String agentCertImgOne) {
                this.agentCertImgOne = agentCertImgOne;
            }

            public String getAgentCertImgTwo() {
                return agentCertImgTwo;
            }

            public void setAgentCertImgTwo(String agentCertImgTwo) {
                this.agentCertImgTwo = agentCertImgTwo;
            }

            public String getAgentCertType() {
                return agentCertType;
            }

            public void setAgentCertType(String agentCertType) {
                this.agentCertType = agentCertType;
            }

            public String getAgentAddress() {
                return agentAddress;
            }

            public void setAgentAddress(String agentAddress) {
                this.agentAddress = agentAddress;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCertTypeStr() {
                return certTypeStr;
            }

            public void setCertTypeStr(String certTypeStr) {
                this.certTypeStr = certTypeStr;
            }

            /**
             * Reads the getType field declared above and returns null when it was never set.
             */
            public String getGetType() {
                return getType;
            }

            public void setGetType(String getType) {
                this.getType = getType;
            }

            public String getRlsb() {
                return rlsb;
            }

            public void setRlsb(String rlsb) {
                this.rlsb = rlsb;
            }

            public String getSqwts() {
                return sqwts;
            }

            public void setSqwts(String sqwts) {
                this.sqwts = sqwts;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public String getPersonType() {
                return personType;
            }

            public void setPersonType(String personType) {
                this.personType = personType;
            }
        }

        /**
         * Mortgage data in which every field, id included, is a String. It has both phone and tel,
         * and both name and coName, each as a separate field with its own accessors.
         */
        public static class MmbYMortgageBean {

            private String name;
            /**
             * phone and tel sit side by side; nothing here picks one over the other or copies
             * between them.
             */
            private String phone;
            private String coName;
            private String rlsb;
            private String corporationIdno;
            private String carType;
            private String idno;
            /**
             * String id, unlike the Object ids of the buyer and seller beans. It is also separate
             * from MmbYOrderBean.mortgageId, which this class never reads.
             */
            private String id;
            private String sign;
            private String idnoAddress;
            private String dyqrwts;
            private String yyzz;
            private String lrfs;
            private String nation;
            private String sfzf;
            private String dyqrtys;
            private String tel;
            private String sfzz;
            private String dyhtImg;
            private String coAddress;
            private String detele;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getDetele() {
                return detele;
            }

            public void setDetele(String detele) {
                this.detele = detele;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getCoName() {
                return coName;
            }

            public void setCoName(String coName) {
                this.coName = coName;
            }

            public String getRlsb() {
                return rlsb;
            }

            public void setRlsb(String rlsb) {
                this.rlsb = rlsb;
            }

            public String getCorporationIdno() {
                return corporationIdno;
            }

            public void setCorporationIdno(String corporationIdno) {
                this.corporationIdno = corporationIdno;
            }

            public String getIdno() {
                return idno;
            }

            public void setIdno(String idno) {
                this.idno = idno;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getIdnoAddress() {
                return idnoAddress;
            }

            public void setIdnoAddress(String idnoAddress) {
                this.idnoAddress = idnoAddress;
            }

            public String getDyqrwts() {
                return dyqrwts;
            }

            public void setDyqrwts(String dyqrwts) {
                this.dyqrwts = dyqrwts;
            }

            public String getYyzz() {
                return yyzz;
            }

            public void setYyzz(String yyzz) {
                this.yyzz = yyzz;
            }

            public String getLrfs() {
                return lrfs;
            }

            public void setLrfs(String lrfs) {
                this.lrfs = lrfs;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public String getSfzf() {
                return sfzf;
            }

            public void setSfzf(String sfzf) {
                this.sfzf = sfzf;
            }

            public String getDyqrtys() {
                return dyqrtys;
            }

            public void setDyqrtys(String dyqrtys) {
                this.dyqrtys = dyqrtys;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getSfzz() {
                return sfzz;
            }

            public void setSfzz(String sfzz) {
                this.sfzz = sfzz;
            }

            public String getDyhtImg() {
                return dyhtImg;
            }

            public void setDyhtImg(String dyhtImg) {
                this.dyhtImg = dyhtImg;
            }

            public String getCoAddress() {
                return coAddress;
            }

            public void setCoAddress(String coAddress) {
                this.coAddress = coAddress;
            }
        }

        /**
         * Condition fields are all Strings, mileage included, so numeric use needs parsing:
         * Integer.parseInt("12000") yields 12000, while text such as "12,000" throws
         * NumberFormatException.
         */
        public static class MmbYCarCondition {

            private String paintSurface;
            private String airFilter;
            private String wiper;
            /**
             * aTire and bTire, like aBrakePads and bBrakePads, are paired fields stored
             * independently; no method compares or combines a pair.
             */
            private String aTire;
            private String bBrakePads;
            private String sheetMetal;
            private String mileage;
            private String aBrakePads;
            private String bTire;

            public String getPaintSurface() {
                return paintSurface;
            }

            public void setPaintSurface(String paintSurface) {
                this.paintSurface = paintSurface;
            }

            public String getAirFilter() {
                return airFilter;
            }

            public void setAirFilter(String airFilter) {
                this.airFilter = airFilter;
            }

            public String getWiper() {
                return wiper;
            }

            public void setWiper(String wiper) {
                this.wiper = wiper;
            }

            /**
             * The accessor name keeps the field's lowercase first letter, getaTire rather than
             * getATire, so renaming either the field or the accessor breaks that one-to-one name
             * match.
             */
            public String getaTire() {
                return aTire;
            }

            public void setaTire(String aTire) {
                this.aTire = aTire;
            }

            public String getbBrakePads() {
                return bBrakePads;
            }

            public void setbBrakePads(String bBrakePads) {
                this.bBrakePads = bBrakePads;
            }

            public String getSheetMetal() {
                return sheetMetal;
            }

            public void setSheetMetal(String sheetMetal) {
                this.sheetMetal = sheetMetal;
            }

            /**
             * Returns mileage as stored text; no unit or number format is applied here.
             */
            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getaBrakePads() {
                return aBrakePads;
            }

            public void setaBrakePads(String aBrakePads) {
                this.aBrakePads = aBrakePads;
            }

            public String getbTire() {
                return bTire;
            }

            public void setbTire(String bTire) {
                this.bTire = bTire;
            }
        }

        /**
         * Vehicle details kept as Strings, except remark, createBy, createTime, params, updateBy,
         * searchValue and updateTime, which are typed Object and need a type check before use as
         * text.
         */
        public static class MmbYCarInfoBean {

            private String environmentalFriendly;
            private Object remark;
            private Object createBy;
            private Object createTime;
            private String detele;
            private String djzs;
            private String transferType;
            private String ccdjrq;
            private String carXszF;
            private String ppxh;
            private String origin;
            private String id;
            private String syxz;
            private String carType;
            private String djzsbh;
            /**
             * carHpzl and carHpzlStr are set independently and this bean never derives one from
             * the other, so a caller showing the Str form must null-check it separately.
             */
            private String carHpzl;
            private String fdjxh;
            private Object params;
            private String carNo;
            private Object updateBy;
            private String hcczd;
            private Object searchValue;
            private String address;
            /**
             * carXsz and carXszF are two Strings with their own accessors; nothing here requires
             * both to be set.
             */
            private String carXsz;
            private String carHpzlStr;
            private String sbdh;
            private Object updateTime;
            private String jyjg;
            private String carName;
            private String carXz;
            private String fuelType;

            public String getEnvironmentalFriendly() {
                return environmentalFriendly;
            }

            public void setEnvironmentalFriendly(String environmentalFriendly) {
                this.environmentalFriendly = environmentalFriendly;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getDetele() {
                return detele;
            }

            public void setDetele(String detele) {
                this.detele = detele;
            }

            public String getDjzs() {
                return djzs;
            }

            public void setDjzs(String djzs) {
                this.djzs = djzs;
            }

            public String getTransferType() {
                return transferType;
            }

            public void setTransferType(String transferType) {
                this.transferType = transferType;
            }

            public String getCcdjrq() {
                return ccdjrq;
            }

            public void setCcdjrq(String ccdjrq) {
                this.ccdjrq = ccdjrq;
            }

            public String getCarXszF() {
                return carXszF;
            }

            public void setCarXszF(String carXszF) {
                this.carXszF = carXszF;
            }

            public String getPpxh() {
                return ppxh;
            }

            public void setPpxh(String ppxh) {
                this.ppxh = ppxh;
            }

            public String getOrigin() {
                return origin;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSyxz() {
                return syxz;
            }

            public void setSyxz(String syxz) {
                this.syxz = syxz;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getDjzsbh() {
                return djzsbh;
            }

            public void setDjzsbh(String djzsbh) {
                this.djzsbh = djzsbh;
            }

            public String getCarHpzl() {
                return carHpzl;
            }

            public void setCarHpzl(String carHpzl) {
                this.carHpzl = carHpzl;
            }

            public String getFdjxh() {
                return fdjxh;
            }

            public void setFdjxh(String fdjxh) {
                this.fdjxh = fdjxh;
            }

            public Object getParams() {
                return params;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public String getCarNo() {
                return carNo;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public String getHcczd() {
                return hcczd;
            }

            public void setHcczd(String hcczd) {
                this.hcczd = hcczd;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCarXsz() {
                return carXsz;
            }

            public void setCarXsz(String carXsz) {
                this.carXsz = carXsz;
            }

            public String getCarHpzlStr() {
                return carHpzlStr;
            }

            public void setCarHpzlStr(String carHpzlStr) {
                this.carHpzlStr = carHpzlStr;
            }

            public String getSbdh() {
                return sbdh;
            }

            public void setSbdh(String sbdh) {
                this.sbdh = sbdh;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getJyjg() {
                return jyjg;
            }

            public void setJyjg(String jyjg) {
                this.jyjg = jyjg;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public String getCarXz() {
                return carXz;
            }

            public void setCarXz(String carXz) {
                this.carXz = carXz;
            }

            public String getFuelType() {
                return fuelType;
            }

            public void setFuelType(String fuelType) {
                this.fuelType = fuelType;
            }
        }

        /**
         * Seller-side counterpart of the buyer bean with a narrower field set. It has no transfer,
         * postAddress, getType or personType fields, so code written against the buyer bean cannot
         * be reused here by changing only the type.
         */
        public static class MmbYSellUserInfoBean {

            private String certImgOne;
            private String relevantCertificates;
            private Object updateTime;
            private Object remark;
            private Object createBy;
            private String nation;
            private Object createTime;
            private String detele;
            private String corporationName;
            private String agentSfzz;
            private String agentIdno;
            /**
             * Object-typed like the buyer bean's id, so comparing it with a String id from
             * MmbYOrderBean needs a conversion first.
             */
            private Object id;
            private String certType;
            private String idnoAddress;
            private String agentName;
            private String oldCarNo;
            private Object searchValue;
            /**
             * agentAddress, agentName, agentPhone and the other agent fields are stored
             * independently of the matching party fields; nothing falls back from one set to the
             * other.
             */
            private String agentAddress;
            private String usedAgent;
            private Object params;
            private String agentSfzf;
            private String certImgTwo;
            private String idno;
            private String yyzz;
            private String sfzf;
            private String userType;
            private String agentNation;
            private String phone;
            private String lrfs;
            private String agentCertImgOne;
            private String agentCertImgTwo;
            private String agentPhone;
            private String sign;
            private String agentCertType;
            private String name;
            private String sellAddress;
            private String rlsb;
            private String sldz;
            private String sqwts;
            private Object updateBy;
            private String jysf;
            /**
             * isUseOld is a String here, as in the buyer bean, so it holds whatever text was set;
             * oldCarNo is a separate field that the bean does not check against it.
             */
            private String isUseOld;
            private String jzz;
            private String sfzz;

            public String getCertImgOne() {
                return certImgOne;
            }

            public void setCertImgOne(String certImgOne) {
                this.certImgOne = certImgOne;
            }

            public String getRelevantCertificates() {
                return relevantCertificates;
            }

            public void setRelevantCertificates(String relevantCertificates) {
                this.relevantCertificates = relevantCertificates;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getDetele() {
                return detele;
            }

            public void setDetele(String detele) {
                this.detele = detele;
            }

            public String getCorporationName() {
                return corporationName;
            }

            public void setCorporationName(String corporationName) {
                this.corporationName = corporationName;
            }

            public String getAgentSfzz() {
                return agentSfzz;
            }

            public void setAgentSfzz(String agentSfzz) {
                this.agentSfzz = agentSfzz;
            }

            public String getAgentIdno() {
                return agentIdno;
            }

            public void setAgentIdno(String agentIdno) {
                this.agentIdno = agentIdno;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getCertType() {
                return certType;
            }

            public void setCertType(String certType) {
                this.certType = certType;
            }

            public String getIdnoAddress() {
                return idnoAddress;
            }

            public void setIdnoAddress(String idnoAddress) {
                this.idnoAddress = idnoAddress;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getOldCarNo() {
                return oldCarNo;
            }

            public void setOldCarNo(String oldCarNo) {
                this.oldCarNo = oldCarNo;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public String getAgentAddress() {
                return agentAddress;
            }

            public void setAgentAddress(String agentAddress) {
                this.agentAddress = agentAddress;
            }

            public String getUsedAgent() {
                return usedAgent;
            }

            public void setUsedAgent(String usedAgent) {
                this.usedAgent = usedAgent;
            }

            public Object getParams() {
                return params;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public String getAgentSfzf() {
                return agentSfzf;
            }

            public void setAgentSfzf(String agentSfzf) {
                this.agentSfzf = agentSfzf;
            }

            public String getCertImgTwo() {
                return certImgTwo;
            }

            public void setCertImgTwo(String certImgTwo) {
                this.certImgTwo = certImgTwo;
            }

            public String getIdno() {
                return idno;
            }

            public void setIdno(String idno) {
                this.idno = idno;
            }

            public String getYyzz() {
                return yyzz;
            }

            public void setYyzz(String yyzz) {
                this.yyzz = yyzz;
            }

            public String getSfzf() {
                return sfzf;
            }

            public void setSfzf(String sfzf) {
                this.sfzf = sfzf;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getAgentNation() {
                return agentNation;
            }

            public void setAgentNation(String agentNation) {
                this.agentNation = agentNation;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getLrfs() {
                return lrfs;
            }

            public void setLrfs(String lrfs) {
                this.lrfs = lrfs;
            }

            public String getAgentCertImgOne() {
                return agentCertImgOne;
            }

            public void setAgentCertImgOne(String agentCertImgOne) {
                this.agentCertImgOne = agentCertImgOne;
            }

            public String getAgentCertImgTwo() {
                return agentCertImgTwo;
            }

            public void setAgentCertImgTwo(String agentCertImgTwo) {
                this.agentCertImgTwo = agentCertImgTwo;
            }

            public String getAgentPhone() {
                return agentPhone;
            }

            public void setAgentPhone(String agentPhone) {
                this.agentPhone = agentPhone;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getAgentCertType() {
                return agentCertType;
            }

            public void setAgentCertType(String agentCertType) {
                this.agentCertType = agentCertType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSellAddress() {
                return sellAddress;
            }

            public void setSellAddress(String sellAddress) {
                this.sellAddress = sellAddress;
            }

            public String getRlsb() {
                return rlsb;
            }

            public void setRlsb(String rlsb) {
                this.rlsb = rlsb;
            }

            public String getSldz() {
                return sldz;
            }

            public void setSldz(String sldz) {
                this.sldz = sldz;
            }

            public String getSqwts() {
                return sqwts;
            }

            public void setSqwts(String sqwts) {
                this.sqwts = sqwts;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public String getJysf() {
                return jysf;
            }

            public void setJysf(String jysf) {
                this.jysf = jysf;
            }

            public String getIsUseOld() {
                return isUseOld;
            }

            public void setIsUseOld(String isUseOld) {
                this.isUseOld = isUseOld;
            }

            public String getJzz() {
                return jzz;
            }

            public void setJzz(String jzz) {
                this.jzz = jzz;
            }

            public String getSfzz() {
                return sfzz;
            }

            /**
             * Last accessor pair in the file; like every setter here, it assigns the argument as
             * given, null included, with no check.
             */
            public void setSfzz(String sfzz) {
                this.sfzz = sfzz;
            }
        }
    }
}
