/*
 * Models the current user's profile held beneath a BaseResponse subclass: identity and contact
 * data, document and photo references, counters and balances, market and department membership,
 * disable windows, e-signature state and timestamps. DataBean is a flat holder whose fields are
 * all Strings except one long and one nested ParamsBean. Each accessor reads or writes exactly one
 * field, with no checks or conversion. DataBean does not implement Serializable, so writing a
 * GetMeBean with non-null data through Java object serialization throws NotSerializableException.
 */
package com.bribeno.cartrading.model;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 获取当前用户
 */
public class GetMeBean extends BaseResponse {

    /**
     * Null until setData is called, so a caller must check it before reading any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The fields have no enforced relation to one another. No setter reads, checks or updates any
     * field but its own, so a value can contradict another without error.
     */
    public static class DataBean {

        /**
         * Six numbered counters are kept as separate String fields rather than as a list. Adding a
         * seventh means adding a new field plus its own getter and setter.
         */
        private String accountCount1;
        private String accountCount2;
        private String accountCount3;
        private String accountCount4;
        private String accountCount5;
        private String accountCount6;
        /**
         * balance, countMoney, countOrder, carCount and rechargeAmount are Strings. A caller that
         * adds or compares them must parse them first and handle null or non-numeric text.
         */
        private String balance;
        private String businessAddress;
        private String carCount;
        private String carTime;
        private String cardAddress;
        private String cityId;
        private String countMoney;
        private String countOrder;
        /**
         * Underscore field names such as cz_count and vipend_time give accessors named getCz_count
         * and getVipend_time. Renaming the field without renaming its accessors breaks that
         * pairing.
         */
        private String cz_count;
        private String decompressionF;
        /**
         * There are both plural disable-time fields (here) and singular ones (disableStartTime,
         * disableEndTime, further down). They are separate storage, and setting one never changes
         * the other.
         */
        private String disableEndTimes;
        private String disableStartTimes;
        private String doorHeadPhpto;
        private String headPortrait;
        private String id;
        private String idCardF;
        private String idCardZ;
        private String identityType;
        private String isDg;
        private String isWhite;
        private String istest;
        private String licensePhoto;
        private String market;
        private String mobile;
        private String mortgageF;
        private String names;
        private String remark;
        private String rlPhoto;
        private String selectCity;
        private String transferF;
        private String userId;
        private String userName;
        private String disable;

        /**
         * These timestamps are kept as text exactly as set. Nothing in this class parses, compares
         * or orders them.
         */
        private String loginTime;  // 当前登录时间
        private String rechargeAmount; // 充值金额
        private String createTime; // 创建时间
        private String updateTime; // 最近更新时间
        /**
         * This field is separate from createTime above. Each has its own getter and setter, and
         * the two are not kept in step.
         */
        private String createTimes;
        private String status; // 用户状态
        private String deptName;  // 所属部门
        /**
         * The only primitive field. It defaults to 0 instead of null, so getUpdateIndexTime cannot
         * tell a value that was never set from an explicit 0.
         */
        private long updateIndexTime;
        /**
         * 电子签章字段
         */
        private String isYspSign; // 状态
        private String yspSignPhoto; //图片
        private String yspName; // 姓名
        /**
         * Typed as the nested ParamsBean, which declares no members, so an instance carries no
         * data. It stays null until setParams supplies one.
         */
        private DataBean.ParamsBean params;
        private String natureOfWork;    //工作性质
        private String searchValue; // 搜索值
        private String vipend_time; // VIP到期时间
        private String createBy;
        /**
         * This field is distinct from deptName above. Both have accessors, and neither is derived
         * from the other.
         */
        private String deptNames;
        private String deptNo;
        private String disableEndTime;
        private String disableStartTime;
        private String identity;
        private String marketAccountId;
        private String marketId;
        private String marketName;
        private String nation;
        private String password;
        private String provinceId;
        private String registerF;
        private String source;
        private String updateBy;
        private String vipCount;

        public String getVipend_time() {
            return vipend_time;
        }

        public void setVipend_time(String vipend_time) {
            this.vipend_time = vipend_time;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public String getCountOrder() {
            return countOrder;
        }

        public void setCountOrder(String countOrder) {
            this.countOrder = countOrder;
        }

        public String getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(String searchValue) {
            this.searchValue = searchValue;
        }

        public String getNatureOfWork() {
            return natureOfWork;
        }

        public void setNatureOfWork(String natureOfWork) {
            this.natureOfWork = natureOfWork;
        }

        public String getCreateTimes() {
            return createTimes;
        }

        public void setCreateTimes(String createTimes) {
            this.createTimes = createTimes;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns null unless setParams was given an instance. Otherwise it returns that same
         * instance, not a copy.
         */
        public DataBean.ParamsBean getParams() {
            return params;
        }

        public void setParams(DataBean.ParamsBean params) {
            this.params = params;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public String getIsYspSign() {
            return isYspSign;
        }

        public void setIsYspSign(String isYspSign) {
            this.isYspSign = isYspSign;
        }

        public String getYspSignPhoto() {
            return yspSignPhoto;
        }

        public void setYspSignPhoto(String yspSignPhoto) {
            this.yspSignPhoto = yspSignPhoto;
        }

        public String getYspName() {
            return yspName;
        }

        public void setYspName(String yspName) {
            this.yspName = yspName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public long getUpdateIndexTime() {
            return updateIndexTime;
        }

        /**
         * Takes a primitive long, so a null Long passed by a caller throws NullPointerException
         * during unboxing, before this method body runs.
         */
        public void setUpdateIndexTime(long updateIndexTime) {
            this.updateIndexTime = updateIndexTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * disable is kept apart from status. Setting either one leaves the other as it was, so
         * code that depends on both must read both.
         */
        public String getDisable() {
            return disable;
        }

        public void setDisable(String disable) {
            this.disable = disable;
        }

        public String getAccountCount1() {
            return accountCount1;
        }

        public void setAccountCount1(String accountCount1) {
            this.accountCount1 = accountCount1;
        }

        public String getAccountCount2() {
            return accountCount2;
        }

        public void setAccountCount2(String accountCount2) {
            this.accountCount2 = accountCount2;
        }

        public String getAccountCount3() {
            return accountCount3;
        }

        public void setAccountCount3(String accountCount3) {
            this.accountCount3 = accountCount3;
        }

        public String getAccountCount4() {
            return accountCount4;
        }

        public void setAccountCount4(String accountCount4) {
            this.accountCount4 = accountCount4;
        }

        public String getAccountCount5() {
            return accountCount5;
        }

        public void setAccountCount5(String accountCount5) {
            this.accountCount5 = accountCount5;
        }

        public String getAccountCount6() {
            return accountCount6;
        }

        public void setAccountCount6(String accountCount6) {
            this.accountCount6 = accountCount6;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public void setBusinessAddress(String businessAddress) {
            this.businessAddress = businessAddress;
        }

        public String getCarCount() {
            return carCount;
        }

        public void setCarCount(String carCount) {
            this.carCount = carCount;
        }

        public String getCarTime() {
            return carTime;
        }

        public void setCarTime(String carTime) {
            this.carTime = carTime;
        }

        public String getCardAddress() {
            return cardAddress;
        }

        public void setCardAddress(String cardAddress) {
            this.cardAddress = cardAddress;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCountMoney() {
            return countMoney;
        }

        public void setCountMoney(String countMoney) {
            this.countMoney = countMoney;
        }

        public String getCz_count() {
            return cz_count;
        }

        public void setCz_count(String cz_count) {
            this.cz_count = cz_count;
        }

        public String getDecompressionF() {
            return decompressionF;
        }

        public void setDecompressionF(String decompressionF) {
            this.decompressionF = decompressionF;
        }

        /**
         * Reads only the plural field. getDisableEndTime further down returns the singular field,
         * and the two values can differ.
         */
        public String getDisableEndTimes() {
            return disableEndTimes;
        }

        public void setDisableEndTimes(String disableEndTimes) {
            this.disableEndTimes = disableEndTimes;
        }

        public String getDisableStartTimes() {
            return disableStartTimes;
        }

        public void setDisableStartTimes(String disableStartTimes) {
            this.disableStartTimes = disableStartTimes;
        }

        public String getDoorHeadPhpto() {
            return doorHeadPhpto;
        }

        public void setDoorHeadPhpto(String doorHeadPhpto) {
            this.doorHeadPhpto = doorHeadPhpto;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        /**
         * id and userId are separate fields, and nothing here keeps them equal.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdCardF() {
            return idCardF;
        }

        public void setIdCardF(String idCardF) {
            this.idCardF = idCardF;
        }

        public String getIdCardZ() {
            return idCardZ;
        }

        public void setIdCardZ(String idCardZ) {
            this.idCardZ = idCardZ;
        }

        public String getIdentityType() {
            return identityType;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public String getIsDg() {
            return isDg;
        }

        public void setIsDg(String isDg) {
            this.isDg = isDg;
        }

        public String getIsWhite() {
            return isWhite;
        }

        public void setIsWhite(String isWhite) {
            this.isWhite = isWhite;
        }

        public String getIstest() {
            return istest;
        }

        public void setIstest(String istest) {
            this.istest = istest;
        }

        public String getLicensePhoto() {
            return licensePhoto;
        }

        public void setLicensePhoto(String licensePhoto) {
            this.licensePhoto = licensePhoto;
        }

        public String getMarket() {
            return market;
        }

        public void setMarket(String market) {
            this.market = market;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMortgageF() {
            return mortgageF;
        }

        public void setMortgageF(String mortgageF) {
            this.mortgageF = mortgageF;
        }

        /**
         * names, userName and yspName are three independent fields, and setting one does not fill
         * in the others.
         */
        public String getNames() {
            return names;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRlPhoto() {
            return rlPhoto;
        }

        public void setRlPhoto(String rlPhoto) {
            this.rlPhoto = rlPhoto;
        }

        public String getSelectCity() {
            return selectCity;
        }

        public void setSelectCity(String selectCity) {
            this.selectCity = selectCity;
        }

        public String getTransferF() {
            return transferF;
        }

        public void setTransferF(String transferF) {
            this.transferF = transferF;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getDeptNames() {
            return deptNames;
        }

        public void setDeptNames(String deptNames) {
            this.deptNames = deptNames;
        }

        public String getDeptNo() {
            return deptNo;
        }

        public void setDeptNo(String deptNo) {
            this.deptNo = deptNo;
        }

        public String getDisableEndTime() {
            return disableEndTime;
        }

        public void setDisableEndTime(String disableEndTime) {
            this.disableEndTime = disableEndTime;
        }

        public String getDisableStartTime() {
            return disableStartTime;
        }

        public void setDisableStartTime(String disableStartTime) {
            this.disableStartTime = disableStartTime;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getMarketAccountId() {
            return marketAccountId;
        }

        public void setMarketAccountId(String marketAccountId) {
            this.marketAccountId = marketAccountId;
        }

        public String getMarketId() {
            return marketId;
        }

        public void setMarketId(String marketId) {
            this.marketId = marketId;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        /**
         * Returns exactly what setPassword stored. No masking or encoding happens in this class.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getRegisterF() {
            return registerF;
        }

        public void setRegisterF(String registerF) {
            this.registerF = registerF;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getVipCount() {
            return vipCount;
        }

        public void setVipCount(String vipCount) {
            this.vipCount = vipCount;
        }

        /**
         * Has no fields or methods, so an instance holds no data.
         */
        public static class ParamsBean {
        }
    }
}
