/*
 * Gson model for a response whose data field is a single JSON object rather than a list. It holds
 * agent, business and corporation details, creation and expiry values, and string fields such as
 * detele and rlsb. The outer class adds only data to BaseResponse's envelope, and Gson fills
 * DataBean fields from keys with exactly the same names. Every value stays in the raw form the
 * server sends, with no parsing or checks in this class.
 */
package com.bribeno.cartrading.model.zj;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * Usable as the type argument of BaseObserver, whose subclass handleSuccess receives this object
 * only when the response code is "200".
 */
public class IsRecordByCarNameBean extends BaseResponse {

	/**
	 * data
	 */
	private DataBean data;

	/**
	 * Returns null when data was absent or null in the JSON; nothing in this class guarantees it
	 * is present when the code is "200", so callers check it before reading fields.
	 */
	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Plain holder with no annotations, so each JSON key must match a field name character for
	 * character; a key the class does not declare is ignored, and a declared field with no key
	 * stays null.
	 */
	public static class DataBean {
		/**
		 * agentAddress
		 */
		private String agentAddress;
		/**
		 * agentIdno
		 */
		private String agentIdno;
		/**
		 * agentName
		 */
		private String agentName;
		/**
		 * agentNation
		 */
		private String agentNation;
		/**
		 * agentSfzf
		 */
		private String agentSfzf;
		/**
		 * agentSfzz
		 */
		private String agentSfzz;
		/**
		 * businessAddress
		 */
		private String businessAddress;
		/**
		 * businessLicense
		 */
		private String businessLicense;
		/**
		 * businessLicenseIdno
		 */
		private String businessLicenseIdno;
		/**
		 * businessLicenseName
		 */
		private String businessLicenseName;
		/**
		 * businessName
		 */
		private String businessName;
		/**
		 * corporationAdderss
		 */
		private String corporationAdderss;
		/**
		 * corporationIdno
		 */
		private String corporationIdno;
		/**
		 * corporationName
		 */
		private String corporationName;
		/**
		 * corporationNation
		 */
		private String corporationNation;
		/**
		 * corporationSfzf
		 */
		private String corporationSfzf;
		/**
		 * corporationSfzz
		 */
		private String corporationSfzz;
		/**
		 * createBy
		 */
		private Object createBy;
		/**
		 * createTime
		 */
		private String createTime;
		/**
		 * detele
		 */
		private String detele;
		/**
		 * expired
		 */
		private String expired;
		/**
		 * expiredTime
		 */
		private String expiredTime;
		/**
		 * id
		 */
		private String id;
		/**
		 * params
		 */
		private ParamsBean params;
		/**
		 * remark
		 */
		private Object remark;
		/**
		 * rlsb
		 */
		private String rlsb;
		/**
		 * searchValue
		 */
		private Object searchValue;
		/**
		 * updateBy
		 */
		private Object updateBy;
		/**
		 * updateTime
		 */
		private Object updateTime;
		public String getAgentAddress() {
			return agentAddress;
		}

		public String getAgentIdno() {
			return agentIdno;
		}

		public String getAgentName() {
			return agentName;
		}

		public String getAgentNation() {
			return agentNation;
		}

		/**
		 * agentSfzf and agentSfzz, like their corporation counterparts, are passed through
		 * unchanged, and this class does not read their content.
		 */
		public String getAgentSfzf() {
			return agentSfzf;
		}

		public String getAgentSfzz() {
			return agentSfzz;
		}

		public String getBusinessAddress() {
			return businessAddress;
		}

		public String getBusinessLicense() {
			return businessLicense;
		}

		public String getBusinessLicenseIdno() {
			return businessLicenseIdno;
		}

		public String getBusinessLicenseName() {
			return businessLicenseName;
		}

		public String getBusinessName() {
			return businessName;
		}

		/**
		 * Gson fills this only from a key spelled exactly corporationAdderss, so the field must
		 * keep that spelling for the value to arrive.
		 */
		public String getCorporationAdderss() {
			return corporationAdderss;
		}

		public String getCorporationIdno() {
			return corporationIdno;
		}

		public String getCorporationName() {
			return corporationName;
		}

		public String getCorporationNation() {
			return corporationNation;
		}

		public String getCorporationSfzf() {
			return corporationSfzf;
		}

		public String getCorporationSfzz() {
			return corporationSfzz;
		}

		/**
		 * createBy is typed Object while createTime is a String, so createBy can come back as a
		 * String, a Double, a map or null depending on the JSON value.
		 */
		public Object getCreateBy() {
			return createBy;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getDetele() {
			return detele;
		}

		/**
		 * expired and expiredTime are plain strings; any comparison with the current time has to
		 * parse expiredTime first, because no conversion happens here.
		 */
		public String getExpired() {
			return expired;
		}

		public String getExpiredTime() {
			return expiredTime;
		}

		/**
		 * Because id is a String, Gson also accepts a numeric JSON id and stores its text form,
		 * for example 12 becomes "12".
		 */
		public String getId() {
			return id;
		}

		public ParamsBean getParams() {
			return params;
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

		public Object getUpdateBy() {
			return updateBy;
		}

		public Object getUpdateTime() {
			return updateTime;
		}

		public void setAgentAddress(String agentAddress) {
			this.agentAddress = agentAddress;
		}

		public void setAgentIdno(String agentIdno) {
			this.agentIdno = agentIdno;
		}

		public void setAgentName(String agentName) {
			this.agentName = agentName;
		}

		public void setAgentNation(String agentNation) {
			this.agentNation = agentNation;
		}

		public void setAgentSfzf(String agentSfzf) {
			this.agentSfzf = agentSfzf;
		}

		public void setAgentSfzz(String agentSfzz) {
			this.agentSfzz = agentSfzz;
		}

		public void setBusinessAddress(String businessAddress) {
			this.businessAddress = businessAddress;
		}

		public void setBusinessLicense(String businessLicense) {
			this.businessLicense = businessLicense;
		}

		public void setBusinessLicenseIdno(String businessLicenseIdno) {
			this.businessLicenseIdno = businessLicenseIdno;
		}

		public void setBusinessLicenseName(String businessLicenseName) {
			this.businessLicenseName = businessLicenseName;
		}

		public void setBusinessName(String businessName) {
			this.businessName = businessName;
		}

		public void setCorporationAdderss(String corporationAdderss) {
			this.corporationAdderss = corporationAdderss;
		}

		public void setCorporationIdno(String corporationIdno) {
			this.corporationIdno = corporationIdno;
		}

		public void setCorporationName(String corporationName) {
			this.corporationName = corporationName;
		}

		public void setCorporationNation(String corporationNation) {
			this.corporationNation = corporationNation;
		}

		public void setCorporationSfzf(String corporationSfzf) {
			this.corporationSfzf = corporationSfzf;
		}

		public void setCorporationSfzz(String corporationSfzz) {
			this.corporationSfzz = corporationSfzz;
		}

		public void setCreateBy(Object createBy) {
			this.createBy = createBy;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setDetele(String detele) {
			this.detele = detele;
		}

		public void setExpired(String expired) {
			this.expired = expired;
		}

		public void setExpiredTime(String expiredTime) {
			this.expiredTime = expiredTime;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setParams(ParamsBean params) {
			this.params = params;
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

		public void setUpdateBy(Object updateBy) {
			this.updateBy = updateBy;
		}

		public void setUpdateTime(Object updateTime) {
			this.updateTime = updateTime;
		}

		/**
		 * Empty, so any keys inside the params object are discarded during parsing.
		 */
		public static class ParamsBean {
		}
	}
}
