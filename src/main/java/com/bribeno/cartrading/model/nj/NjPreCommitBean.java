/*
 * Holds one vehicle-trade pre-submission as a flat serializable bean of String fields. The fields
 * are grouped by name prefix into order, car information, seller and buyer with their agents,
 * broker share settings, car condition and mortgage details. Callers fill it through the setters
 * and read it back through the getters, with no validation and no derived state, so every field is
 * independent of the others. Most getters return the stored value unchanged; the ID-number
 * getters, the car plate getter and the buyer's old plate getter normalize case, and the dzqzf
 * getter supplies "0" when empty. logString serializes the fields themselves with Gson, so its
 * JSON carries the raw stored values rather than those normalized getter results.
 */
package com.bribeno.cartrading.model.nj;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/***
 * 预提交实体
 */
public class NjPreCommitBean implements Serializable {

	/**
	 * Fixed stream version for Java serialization. Keeping it unchanged lets instances written
	 * before a compatible field change still deserialize; changing it makes reading those older
	 * streams throw InvalidClassException.
	 */
	private static final long serialVersionUID = 5759204473562875344L;
	/**
	 * Reached only through its getter and setter pair; nothing in this class reads or interprets
	 * the value.
	 */
	private String userSavetype;
	/**
	 * Kept as a String like every other field, so an id is never parsed or checked for format
	 * here.
	 */
	private String mmbYOrder_id;

	/**
	 * Field names, including the group prefix before the underscore, are exactly the keys Gson
	 * writes in logString because no naming policy or annotation is applied, so renaming a field
	 * changes that JSON output.
	 */
	private String mmbYCarInfo_id;// 车辆信息 id
	private String mmbYCarInfo_ppxh;// 品牌型号
	private String mmbYCarInfo_carName;// 车辆名称
	private String mmbYCarInfo_fdjxh;// 发动机型号
	private String mmbYCarInfo_carHpzl;// 车辆号牌种类
	private String mmbYCarInfo_carType;// 车种类型

	/**
	 * Stored in the case it was given; getMmbYCarInfo_carNo returns it upper-cased, or "" when
	 * StringUtils.isEmpty reports it empty, so a plate set as "ab123" reads back as "AB123".
	 */
	private String mmbYCarInfo_carNo;

	private String mmbYCarInfo_carXsz;
	private String mmbYCarInfo_carXszF;

	private String mmbYCarInfo_ccdjrq;// 初次登记日期
	private String mmbYCarInfo_address;// 车辆所在地
	private String mmbYCarInfo_sbdh;// 车辆识别代号
	private String mmbYCarInfo_carXz;
	private String mmbYCarInfo_djzsbh;// 登记证书编号
	private String mmbYCarInfo_djzs;// 登记证书上的所有人
	private String mmbYCarInfo_syxz;// 使用性质
	private String mmbYCarInfo_jyjg;// 检验机构
	private String mmbYCarInfo_cityId;
	/**
	 * May be left unset; getMmbYCarInfo_dzqzf then yields "0" instead, while logString still
	 * reflects the raw field rather than that substitute.
	 */
	private String mmbYCarInfo_dzqzf;
	private String mmbYCarInfo_jysc;//检验时间描述
	/**
	 * Set independently of the description field above; nothing in this class keeps the two in
	 * step when one of them changes.
	 */
	private String mmbYCarInfo_jysc_id;//检验时长

	/**
	 * No check here restricts either user type to particular values, and neither field is
	 * consulted by any other member of this class.
	 */
	private String mmbYSellUserInfo_userType;//卖方内容,org,person
	private String mmbYBuyUserInfo_userType;//买方内容,org,person

	//促成金额
	private String mmbYSellUserInfo_jysf = "0";//卖方是否经纪人
	/**
	 * Share ratios stay plain strings; no parsing or range check happens here, so a value such as
	 * "0.3" or "30" is passed on exactly as it was set.
	 */
	private String mmbYSellUserInfo_lrfs;//卖方时分享比例
	private String mmbYBuyUserInfo_jysf = "1";//买方是否经纪人
	private String mmbYBuyUserInfo_lrfs;//买方时分享比例



	//卖方信息
	private String mmbYSellUserInfo_nation;
	private String mmbYSellUserInfo_idnoAddress;
	/**
	 * Read back through its getter upper-cased, or as "" when empty; the setter keeps the caller's
	 * original case in the field itself.
	 */
	private String mmbYSellUserInfo_idno;// 身份证号
	private String mmbYSellUserInfo_name;// 卖方姓名
	private String mmbYSellUserInfo_phone;
	private String mmbYSellUserInfo_id;
	private String mmbYSellUserInfo_rlsb;// 卖方是否人脸识别
	private String mmbYSellUserInfo_certType;// 证件类型
	private String mmbYSellUserInfo_corporationName;// 法人名称
	private String mmbYSellUserInfo_certImgOne;// 证件照一
	private String mmbYSellUserInfo_certImgTwo;// 证件照二
	private String mmbYSellUserInfo_sfzz;//卖方身份证正面
	private String mmbYSellUserInfo_sfzf;//卖方身份证反面
	private String mmbYSellUserInfo_sign;
	private String mmbYSellUserInfo_sqwts;
	private String mmbYSellUserInfo_yyzz;


	/**
	 * Unlike the buyer's old plate number and every ID-number field, its getter returns the stored
	 * value without upper-casing and without an empty-string fallback.
	 */
	private String mmbYSellUserInfo_oldCarNo;//旧车号牌号码

	private String mmbYSellUserInfo_isUseOld;

	//代理人
	private String mmbYSellUserInfo_agentNation;
	/**
	 * The agent fields are separate from the seller's own fields; filling one group neither copies
	 * into nor clears the other, and only the agent ID number is normalized on read.
	 */
	private String mmbYSellUserInfo_agentName;
	private String mmbYSellUserInfo_agentPhone;
	private String mmbYSellUserInfo_agentCertType;// 证件类型
	private String mmbYSellUserInfo_agentIdno;// 身份证号
	private String mmbYSellUserInfo_agentAddress;
	private String mmbYSellUserInfo_agentCertImgOne;// 证件照一
	private String mmbYSellUserInfo_agentCertImgTwo;// 证件照二
	private String mmbYSellUserInfo_agentSfzz;
	private String mmbYSellUserInfo_agentSfzf;

	//买方信息
	private String mmbYBuyUserInfo_nation;
	private String mmbYBuyUserInfo_idnoAddress;
	/**
	 * Follows the same read rule as the seller ID number: upper-cased through the getter, "" when
	 * empty, original case kept in the field.
	 */
	private String mmbYBuyUserInfo_idno;// 身份证号
	private String mmbYBuyUserInfo_name;// 买方姓名
	private String mmbYBuyUserInfo_phone;
	private String mmbYBuyUserInfo_id;
	private String mmbYBuyUserInfo_rlsb;// 买方是否人脸识别
	private String mmbYBuyUserInfo_certType;// 证件类型
	private String mmbYBuyUserInfo_corporationName;// 法人名称
	private String mmbYBuyUserInfo_certImgOne;// 证件照一
	private String mmbYBuyUserInfo_certImgTwo;// 证件照二
	private String mmbYBuyUserInfo_sfzz;//买方身份证正面
	private String mmbYBuyUserInfo_sfzf;//买方身份证反面
	private String mmbYBuyUserInfo_sign;
	private String mmbYBuyUserInfo_yyzz;

	//买方代理人
	private String mmbYBuyUserInfo_agentNation;
	/**
	 * Buyer-agent fields mirror the seller-agent group; as there, only the agent ID number is
	 * upper-cased when read.
	 */
	private String mmbYBuyUserInfo_agentName;
	private String mmbYBuyUserInfo_agentPhone;
	private String mmbYBuyUserInfo_agentCertType;// 证件类型
	private String mmbYBuyUserInfo_agentIdno;// 身份证号
	private String mmbYBuyUserInfo_agentAddress;
	private String mmbYBuyUserInfo_agentCertImgOne;// 证件照一
	private String mmbYBuyUserInfo_agentCertImgTwo;// 证件照二
	private String mmbYBuyUserInfo_agentSfzz;
	private String mmbYBuyUserInfo_agentSfzf;

	private String mmbYBuyUserInfo_jzz;

	private String mmbYBuyUserInfo_sqwts;
	/**
	 * The string form and the flag below are stored separately; setting one does not update the
	 * other, so callers that use both have to set each.
	 */
	private String mmbYBuyUserInfo_transferRegistrationStr;
	private String mmbYBuyUserInfo_transferRegistration;// 是否开启转移登记
	private String mmbYBuyUserInfo_usedType;// 车辆用途
	/**
	 * Its getter upper-cases it and returns "" when empty, which the seller's old plate getter
	 * does not do.
	 */
	private String mmbYBuyUserInfo_oldCarNo;// 车辆号牌
	private String mmbYBuyUserInfo_isUseOld;
	private String mmbYBuyUserInfo_sldz;// 过户收件联系地址

	private String mmbYBuyUserInfo_postAddress;//邮寄地址

	//-----------------------车况-------------------------------
	private String mmbYCarCondition_mileage;//车况系数--里程
	private String mmbYCarCondition_paintSurface;//车况系数--漆面
	private String mmbYCarCondition_airFilter;//车况系数--空气滤芯
	private String mmbYCarCondition_aTire;//车况系数--前轮胎
	private String mmbYCarCondition_bTire;//车况系数--后轮胎
	private String mmbYCarCondition_aBrakePads;//车况系数--前刹车片
	private String mmbYCarCondition_bBrakePads;//车况系数--后刹车片
	private String mmbYCarCondition_sheetMetal;//车况系数--钣金
	private String mmbYCarCondition_wiper;//车况系数--雨刷

	/**
	 * In the mortgage group only the mortgagor ID number is normalized on read; the corporation ID
	 * number and the other values come back exactly as stored.
	 */
	private String mmbYMortgage_id;//抵押信息表主键id
	private String mmbYMortgage_coName;//类型：String  抵押公司名称
	private String mmbYMortgage_idno;//类型：String  抵押人身份证号码
	private String mmbYMortgage_idnoAddress;//类型：String  身份证地址
	private String mmbYMortgage_corporationIdno;//类型：String  法人身份证号码
	private String mmbYMortgage_coAddress;//类型：String  公司地址
	private String mmbYMortgage_yyzz;//类型：String  营业执照
	private String mmbYMortgage_name;//类型：String  姓名
	private String mmbYMortgage_phone;//类型：String  手机号
	private String mmbYMortgage_tel;//类型：String  固定电话
	private String mmbYMortgage_rlsb;//类型：String  是否人脸识别
	private String mmbYMortgage_nation;// 抵押人民族
	private String mmbYMortgage_carType;//类型：String 车辆品牌型号
	private String mmbYMortgage_sfzz;//抵押人身份证正面
	private String mmbYMortgage_sfzf;//抵押人身份证反面
	private String mmbYMortgage_sign;//签名
	private String mmbYMortgage_dyhtImg;//类型：String  抵押合同图
	private String mmbYMortgage_lrfs;//类型：String  分享率
	private String mmbYMortgage_dyqrtys;//类型：String  抵押确认图1
	private String mmbYMortgage_dyqrwts;//类型：String  抵押确认图2

	/**
	 * Getters are ordered alphabetically by name, with the buyer group first. Most return the
	 * field as stored, null included; the exceptions are the ID-number getters, the car plate, the
	 * buyer's old plate and dzqzf.
	 */
	public String getMmbYBuyUserInfo_agentAddress() {
		return mmbYBuyUserInfo_agentAddress;
	}

	public String getMmbYBuyUserInfo_agentCertImgOne() {
		return mmbYBuyUserInfo_agentCertImgOne;
	}

	public String getMmbYBuyUserInfo_agentCertImgTwo() {
		return mmbYBuyUserInfo_agentCertImgTwo;
	}

	public String getMmbYBuyUserInfo_agentCertType() {
		return mmbYBuyUserInfo_agentCertType;
	}

	public String getMmbYBuyUserInfo_agentIdno() {
		// Returns "" when StringUtils.isEmpty reports the field empty, and otherwise the value
		// upper-cased, so "ab12x" comes back as "AB12X". The field itself is not modified.
		return StringUtils.isEmpty(mmbYBuyUserInfo_agentIdno)?"":mmbYBuyUserInfo_agentIdno.toUpperCase();
	}

	public String getMmbYBuyUserInfo_agentName() {
		return mmbYBuyUserInfo_agentName;
	}

	public String getMmbYBuyUserInfo_agentNation() {
		return mmbYBuyUserInfo_agentNation;
	}

	public String getMmbYBuyUserInfo_agentPhone() {
		return mmbYBuyUserInfo_agentPhone;
	}

	public String getMmbYBuyUserInfo_agentSfzf() {
		return mmbYBuyUserInfo_agentSfzf;
	}

	public String getMmbYBuyUserInfo_agentSfzz() {
		return mmbYBuyUserInfo_agentSfzz;
	}

	public String getMmbYBuyUserInfo_certImgOne() {
		return mmbYBuyUserInfo_certImgOne;
	}

	public String getMmbYBuyUserInfo_certImgTwo() {
		return mmbYBuyUserInfo_certImgTwo;
	}

	public String getMmbYBuyUserInfo_certType() {
		return mmbYBuyUserInfo_certType;
	}

	public String getMmbYBuyUserInfo_corporationName() {
		return mmbYBuyUserInfo_corporationName;
	}

	public String getMmbYBuyUserInfo_id() {
		return mmbYBuyUserInfo_id;
	}

	public String getMmbYBuyUserInfo_idno() {
		// Same normalization as the agent ID number: "" for an empty value, otherwise upper case,
		// so a trailing lower-case letter in an ID number comes back capitalized.
		return StringUtils.isEmpty(mmbYBuyUserInfo_idno)?"":mmbYBuyUserInfo_idno.toUpperCase();
	}

	public String getMmbYBuyUserInfo_idnoAddress() {
		return mmbYBuyUserInfo_idnoAddress;
	}

	public String getMmbYBuyUserInfo_isUseOld() {
		return mmbYBuyUserInfo_isUseOld;
	}

	public String getMmbYBuyUserInfo_jysf() {
		// Returns the stored flag, which is "1" on a fresh instance unless a setter has replaced
		// it.
		return mmbYBuyUserInfo_jysf;
	}

	public String getMmbYBuyUserInfo_jzz() {
		return mmbYBuyUserInfo_jzz;
	}

	public String getMmbYBuyUserInfo_lrfs() {
		return mmbYBuyUserInfo_lrfs;
	}

	public String getMmbYBuyUserInfo_name() {
		return mmbYBuyUserInfo_name;
	}

	public String getMmbYBuyUserInfo_nation() {
		return mmbYBuyUserInfo_nation;
	}

	public String getMmbYBuyUserInfo_oldCarNo() {
		// Normalizes the buyer's old plate the same way as the car plate: "" when empty, otherwise
		// upper case.
		return StringUtils.isEmpty(mmbYBuyUserInfo_oldCarNo)?"":mmbYBuyUserInfo_oldCarNo.toUpperCase();
	}

	public String getMmbYBuyUserInfo_phone() {
		return mmbYBuyUserInfo_phone;
	}

	public String getMmbYBuyUserInfo_postAddress() {
		return mmbYBuyUserInfo_postAddress;
	}

	public String getMmbYBuyUserInfo_rlsb() {
		return mmbYBuyUserInfo_rlsb;
	}

	public String getMmbYBuyUserInfo_sfzf() {
		return mmbYBuyUserInfo_sfzf;
	}

	public String getMmbYBuyUserInfo_sfzz() {
		return mmbYBuyUserInfo_sfzz;
	}

	public String getMmbYBuyUserInfo_sign() {
		return mmbYBuyUserInfo_sign;
	}

	public String getMmbYBuyUserInfo_sldz() {
		return mmbYBuyUserInfo_sldz;
	}

	public String getMmbYBuyUserInfo_sqwts() {
		return mmbYBuyUserInfo_sqwts;
	}

	public String getMmbYBuyUserInfo_transferRegistration() {
		// Returns the flag only; its string counterpart is a separate field with its own getter
		// and is never derived from this one.
		return mmbYBuyUserInfo_transferRegistration;
	}

	public String getMmbYBuyUserInfo_transferRegistrationStr() {
		return mmbYBuyUserInfo_transferRegistrationStr;
	}

	public String getMmbYBuyUserInfo_usedType() {
		return mmbYBuyUserInfo_usedType;
	}

	public String getMmbYBuyUserInfo_userType() {
		return mmbYBuyUserInfo_userType;
	}

	public String getMmbYBuyUserInfo_yyzz() {
		return mmbYBuyUserInfo_yyzz;
	}

	public String getMmbYCarCondition_aBrakePads() {
		return mmbYCarCondition_aBrakePads;
	}

	public String getMmbYCarCondition_aTire() {
		return mmbYCarCondition_aTire;
	}

	public String getMmbYCarCondition_airFilter() {
		return mmbYCarCondition_airFilter;
	}

	public String getMmbYCarCondition_bBrakePads() {
		return mmbYCarCondition_bBrakePads;
	}

	public String getMmbYCarCondition_bTire() {
		return mmbYCarCondition_bTire;
	}

	public String getMmbYCarCondition_mileage() {
		return mmbYCarCondition_mileage;
	}

	public String getMmbYCarCondition_paintSurface() {
		return mmbYCarCondition_paintSurface;
	}

	public String getMmbYCarCondition_sheetMetal() {
		return mmbYCarCondition_sheetMetal;
	}

	public String getMmbYCarCondition_wiper() {
		return mmbYCarCondition_wiper;
	}

	public String getMmbYCarInfo_address() {
		return mmbYCarInfo_address;
	}

	public String getMmbYCarInfo_carHpzl() {
		return mmbYCarInfo_carHpzl;
	}

	public String getMmbYCarInfo_carName() {
		return mmbYCarInfo_carName;
	}

	public String getMmbYCarInfo_carNo() {
		// Upper-cases the plate on read, e.g. "ab123" to "AB123"; an empty plate reads as ""
		// rather than the stored value.
		return StringUtils.isEmpty(mmbYCarInfo_carNo)?"":mmbYCarInfo_carNo.toUpperCase();
	}

	public String getMmbYCarInfo_carType() {
		return mmbYCarInfo_carType;
	}

	public String getMmbYCarInfo_carXsz() {
		return mmbYCarInfo_carXsz;
	}

	public String getMmbYCarInfo_carXszF() {
		return mmbYCarInfo_carXszF;
	}

	public String getMmbYCarInfo_carXz() {
		return mmbYCarInfo_carXz;
	}

	public String getMmbYCarInfo_ccdjrq() {
		return mmbYCarInfo_ccdjrq;
	}

	public String getMmbYCarInfo_cityId() {
		return mmbYCarInfo_cityId;
	}

	public String getMmbYCarInfo_djzs() {
		return mmbYCarInfo_djzs;
	}

	public String getMmbYCarInfo_djzsbh() {
		return mmbYCarInfo_djzsbh;
	}

	public String getMmbYCarInfo_dzqzf() {
		// Substitutes "0" whenever StringUtils.isEmpty reports the field empty, so callers reading
		// through this getter never receive an empty value; any other stored string is returned
		// unchanged.
		return  StringUtils.isEmpty(mmbYCarInfo_dzqzf)?"0":mmbYCarInfo_dzqzf;
	}

	public String getMmbYCarInfo_fdjxh() {
		return mmbYCarInfo_fdjxh;
	}

	public String getMmbYCarInfo_id() {
		return mmbYCarInfo_id;
	}

	public String getMmbYCarInfo_jyjg() {
		return mmbYCarInfo_jyjg;
	}

	public String getMmbYCarInfo_jysc() {
		return mmbYCarInfo_jysc;
	}

	public String getMmbYCarInfo_jysc_id() {
		return mmbYCarInfo_jysc_id;
	}

	public String getMmbYCarInfo_ppxh() {
		return mmbYCarInfo_ppxh;
	}

	public String getMmbYCarInfo_sbdh() {
		return mmbYCarInfo_sbdh;
	}

	public String getMmbYCarInfo_syxz() {
		return mmbYCarInfo_syxz;
	}

	public String getMmbYMortgage_carType() {
		return mmbYMortgage_carType;
	}

	public String getMmbYMortgage_coAddress() {
		return mmbYMortgage_coAddress;
	}

	public String getMmbYMortgage_coName() {
		return mmbYMortgage_coName;
	}

	public String getMmbYMortgage_corporationIdno() {
		return mmbYMortgage_corporationIdno;
	}

	public String getMmbYMortgage_dyhtImg() {
		return mmbYMortgage_dyhtImg;
	}

	public String getMmbYMortgage_dyqrtys() {
		return mmbYMortgage_dyqrtys;
	}

	public String getMmbYMortgage_dyqrwts() {
		return mmbYMortgage_dyqrwts;
	}

	public String getMmbYMortgage_id() {
		return mmbYMortgage_id;
	}

	public String getMmbYMortgage_idno() {
		// Mortgagor ID number is returned upper-cased, or "" when empty; the corporation ID number
		// getter applies no such rule.
		return StringUtils.isEmpty(mmbYMortgage_idno)?"":mmbYMortgage_idno.toUpperCase();
	}

	public String getMmbYMortgage_idnoAddress() {
		return mmbYMortgage_idnoAddress;
	}

	public String getMmbYMortgage_lrfs() {
		return mmbYMortgage_lrfs;
	}

	public String getMmbYMortgage_name() {
		return mmbYMortgage_name;
	}

	public String getMmbYMortgage_nation() {
		return mmbYMortgage_nation;
	}

	public String getMmbYMortgage_phone() {
		return mmbYMortgage_phone;
	}

	public String getMmbYMortgage_rlsb() {
		return mmbYMortgage_rlsb;
	}

	public String getMmbYMortgage_sfzf() {
		return mmbYMortgage_sfzf;
	}

	public String getMmbYMortgage_sfzz() {
		return mmbYMortgage_sfzz;
	}

	public String getMmbYMortgage_sign() {
		return mmbYMortgage_sign;
	}

	public String getMmbYMortgage_tel() {
		return mmbYMortgage_tel;
	}

	public String getMmbYMortgage_yyzz() {
		return mmbYMortgage_yyzz;
	}

	public String getMmbYOrder_id() {
		return mmbYOrder_id;
	}

	public String getMmbYSellUserInfo_agentAddress() {
		return mmbYSellUserInfo_agentAddress;
	}

	public String getMmbYSellUserInfo_agentCertImgOne() {
		return mmbYSellUserInfo_agentCertImgOne;
	}

	public String getMmbYSellUserInfo_agentCertImgTwo() {
		return mmbYSellUserInfo_agentCertImgTwo;
	}

	public String getMmbYSellUserInfo_agentCertType() {
		return mmbYSellUserInfo_agentCertType;
	}

	public String getMmbYSellUserInfo_agentIdno() {
		// Seller agent ID number follows the same rule as every other ID-number getter: "" when
		// empty, otherwise upper case.
		return StringUtils.isEmpty(mmbYSellUserInfo_agentIdno)?"":mmbYSellUserInfo_agentIdno.toUpperCase();
	}

	public String getMmbYSellUserInfo_agentName() {
		return mmbYSellUserInfo_agentName;
	}

	public String getMmbYSellUserInfo_agentNation() {
		return mmbYSellUserInfo_agentNation;
	}

	public String getMmbYSellUserInfo_agentPhone() {
		return mmbYSellUserInfo_agentPhone;
	}

	public String getMmbYSellUserInfo_agentSfzf() {
		return mmbYSellUserInfo_agentSfzf;
	}

	public String getMmbYSellUserInfo_agentSfzz() {
		return mmbYSellUserInfo_agentSfzz;
	}

	public String getMmbYSellUserInfo_certImgOne() {
		return mmbYSellUserInfo_certImgOne;
	}

	public String getMmbYSellUserInfo_certImgTwo() {
		return mmbYSellUserInfo_certImgTwo;
	}

	public String getMmbYSellUserInfo_certType() {
		return mmbYSellUserInfo_certType;
	}

	public String getMmbYSellUserInfo_corporationName() {
		return mmbYSellUserInfo_corporationName;
	}

	public String getMmbYSellUserInfo_id() {
		return mmbYSellUserInfo_id;
	}

	public String getMmbYSellUserInfo_idno() {
		// Returns the seller ID number upper-cased, or "" when empty, leaving the stored field in
		// its original case.
		return StringUtils.isEmpty(mmbYSellUserInfo_idno)?"":mmbYSellUserInfo_idno.toUpperCase();
	}

	public String getMmbYSellUserInfo_idnoAddress() {
		return mmbYSellUserInfo_idnoAddress;
	}

	public String getMmbYSellUserInfo_isUseOld() {
		return mmbYSellUserInfo_isUseOld;
	}

	public String getMmbYSellUserInfo_jysf() {
		// Returns the stored flag, which is "0" on a fresh instance unless a setter has replaced
		// it.
		return mmbYSellUserInfo_jysf;
	}

	public String getMmbYSellUserInfo_lrfs() {
		return mmbYSellUserInfo_lrfs;
	}

	public String getMmbYSellUserInfo_name() {
		return mmbYSellUserInfo_name;
	}

	public String getMmbYSellUserInfo_nation() {
		return mmbYSellUserInfo_nation;
	}

	public String getMmbYSellUserInfo_oldCarNo() {
		// Returned exactly as stored, so an unset value comes back as null and lower-case letters
		// are kept.
		return mmbYSellUserInfo_oldCarNo;
	}

	public String getMmbYSellUserInfo_phone() {
		return mmbYSellUserInfo_phone;
	}

	public String getMmbYSellUserInfo_rlsb() {
		return mmbYSellUserInfo_rlsb;
	}

	public String getMmbYSellUserInfo_sfzf() {
		return mmbYSellUserInfo_sfzf;
	}

	public String getMmbYSellUserInfo_sfzz() {
		return mmbYSellUserInfo_sfzz;
	}

	public String getMmbYSellUserInfo_sign() {
		return mmbYSellUserInfo_sign;
	}

	public String getMmbYSellUserInfo_sqwts() {
		return mmbYSellUserInfo_sqwts;
	}

	public String getMmbYSellUserInfo_userType() {
		return mmbYSellUserInfo_userType;
	}

	public String getMmbYSellUserInfo_yyzz() {
		return mmbYSellUserInfo_yyzz;
	}

	public String getUserSavetype() {
		return userSavetype;
	}

	/**
	 * Creates a Gson instance on each call and serializes this object by reflection over its
	 * fields rather than its getters, so stored case and unset values appear as they are, without
	 * the getters' upper-casing or "0" substitute. With Gson's defaults null fields are left out
	 * and the static serialVersionUID is skipped. The JSON is logged with an empty tag and a
	 * "json=" prefix, and the same string is returned to the caller.
	 */
	public String logString(){
		Gson gson = new Gson();
		String json = gson.toJson(this);
		LogUtils.log("", "json=" + json);
		return json;
	}

	/**
	 * Setters are ordered alphabetically like the getters and store the argument as given, with no
	 * trimming, case change or validation; any normalization happens only in the matching getter.
	 */
	public void setMmbYBuyUserInfo_agentAddress(String mmbYBuyUserInfo_agentAddress) {
		this.mmbYBuyUserInfo_agentAddress = mmbYBuyUserInfo_agentAddress;
	}

	public void setMmbYBuyUserInfo_agentCertImgOne(String mmbYBuyUserInfo_agentCertImgOne) {
		this.mmbYBuyUserInfo_agentCertImgOne = mmbYBuyUserInfo_agentCertImgOne;
	}

	public void setMmbYBuyUserInfo_agentCertImgTwo(String mmbYBuyUserInfo_agentCertImgTwo) {
		this.mmbYBuyUserInfo_agentCertImgTwo = mmbYBuyUserInfo_agentCertImgTwo;
	}

	public void setMmbYBuyUserInfo_agentCertType(String mmbYBuyUserInfo_agentCertType) {
		this.mmbYBuyUserInfo_agentCertType = mmbYBuyUserInfo_agentCertType;
	}

	public void setMmbYBuyUserInfo_agentIdno(String mmbYBuyUserInfo_agentIdno) {
		// Keeps the caller's case; code that reads the field directly instead of through the
		// getter, such as logString, sees the original case.
		this.mmbYBuyUserInfo_agentIdno = mmbYBuyUserInfo_agentIdno;
	}

	public void setMmbYBuyUserInfo_agentName(String mmbYBuyUserInfo_agentName) {
		this.mmbYBuyUserInfo_agentName = mmbYBuyUserInfo_agentName;
	}

	public void setMmbYBuyUserInfo_agentNation(String mmbYBuyUserInfo_agentNation) {
		this.mmbYBuyUserInfo_agentNation = mmbYBuyUserInfo_agentNation;
	}

	public void setMmbYBuyUserInfo_agentPhone(String mmbYBuyUserInfo_agentPhone) {
		this.mmbYBuyUserInfo_agentPhone = mmbYBuyUserInfo_agentPhone;
	}

	public void setMmbYBuyUserInfo_agentSfzf(String mmbYBuyUserInfo_agentSfzf) {
		this.mmbYBuyUserInfo_agentSfzf = mmbYBuyUserInfo_agentSfzf;
	}

	public void setMmbYBuyUserInfo_agentSfzz(String mmbYBuyUserInfo_agentSfzz) {
		this.mmbYBuyUserInfo_agentSfzz = mmbYBuyUserInfo_agentSfzz;
	}

	public void setMmbYBuyUserInfo_certImgOne(String mmbYBuyUserInfo_certImgOne) {
		this.mmbYBuyUserInfo_certImgOne = mmbYBuyUserInfo_certImgOne;
	}

	public void setMmbYBuyUserInfo_certImgTwo(String mmbYBuyUserInfo_certImgTwo) {
		this.mmbYBuyUserInfo_certImgTwo = mmbYBuyUserInfo_certImgTwo;
	}

	public void setMmbYBuyUserInfo_certType(String mmbYBuyUserInfo_certType) {
		this.mmbYBuyUserInfo_certType = mmbYBuyUserInfo_certType;
	}

	public void setMmbYBuyUserInfo_corporationName(String mmbYBuyUserInfo_corporationName) {
		this.mmbYBuyUserInfo_corporationName = mmbYBuyUserInfo_corporationName;
	}

	public void setMmbYBuyUserInfo_id(String mmbYBuyUserInfo_id) {
		this.mmbYBuyUserInfo_id = mmbYBuyUserInfo_id;
	}

	public void setMmbYBuyUserInfo_idno(String mmbYBuyUserInfo_idno) {
		this.mmbYBuyUserInfo_idno = mmbYBuyUserInfo_idno;
	}

	public void setMmbYBuyUserInfo_idnoAddress(String mmbYBuyUserInfo_idnoAddress) {
		this.mmbYBuyUserInfo_idnoAddress = mmbYBuyUserInfo_idnoAddress;
	}

	public void setMmbYBuyUserInfo_isUseOld(String mmbYBuyUserInfo_isUseOld) {
		this.mmbYBuyUserInfo_isUseOld = mmbYBuyUserInfo_isUseOld;
	}

	public void setMmbYBuyUserInfo_jysf(String mmbYBuyUserInfo_jysf) {
		// Overwrites the initial "1"; passing null leaves the getter returning null rather than
		// the initial value.
		this.mmbYBuyUserInfo_jysf = mmbYBuyUserInfo_jysf;
	}

	public void setMmbYBuyUserInfo_jzz(String mmbYBuyUserInfo_jzz) {
		this.mmbYBuyUserInfo_jzz = mmbYBuyUserInfo_jzz;
	}

	public void setMmbYBuyUserInfo_lrfs(String mmbYBuyUserInfo_lrfs) {
		this.mmbYBuyUserInfo_lrfs = mmbYBuyUserInfo_lrfs;
	}

	public void setMmbYBuyUserInfo_name(String mmbYBuyUserInfo_name) {
		this.mmbYBuyUserInfo_name = mmbYBuyUserInfo_name;
	}

	public void setMmbYBuyUserInfo_nation(String mmbYBuyUserInfo_nation) {
		this.mmbYBuyUserInfo_nation = mmbYBuyUserInfo_nation;
	}

	public void setMmbYBuyUserInfo_oldCarNo(String mmbYBuyUserInfo_oldCarNo) {
		this.mmbYBuyUserInfo_oldCarNo = mmbYBuyUserInfo_oldCarNo;
	}

	public void setMmbYBuyUserInfo_phone(String mmbYBuyUserInfo_phone) {
		this.mmbYBuyUserInfo_phone = mmbYBuyUserInfo_phone;
	}

	public void setMmbYBuyUserInfo_postAddress(String mmbYBuyUserInfo_postAddress) {
		this.mmbYBuyUserInfo_postAddress = mmbYBuyUserInfo_postAddress;
	}

	public void setMmbYBuyUserInfo_rlsb(String mmbYBuyUserInfo_rlsb) {
		this.mmbYBuyUserInfo_rlsb = mmbYBuyUserInfo_rlsb;
	}

	public void setMmbYBuyUserInfo_sfzf(String mmbYBuyUserInfo_sfzf) {
		this.mmbYBuyUserInfo_sfzf = mmbYBuyUserInfo_sfzf;
	}

	public void setMmbYBuyUserInfo_sfzz(String mmbYBuyUserInfo_sfzz) {
		this.mmbYBuyUserInfo_sfzz = mmbYBuyUserInfo_sfzz;
	}

	public void setMmbYBuyUserInfo_sign(String mmbYBuyUserInfo_sign) {
		this.mmbYBuyUserInfo_sign = mmbYBuyUserInfo_sign;
	}

	public void setMmbYBuyUserInfo_sldz(String mmbYBuyUserInfo_sldz) {
		this.mmbYBuyUserInfo_sldz = mmbYBuyUserInfo_sldz;
	}

	public void setMmbYBuyUserInfo_sqwts(String mmbYBuyUserInfo_sqwts) {
		this.mmbYBuyUserInfo_sqwts = mmbYBuyUserInfo_sqwts;
	}

	public void setMmbYBuyUserInfo_transferRegistration(String mmbYBuyUserInfo_transferRegistration) {
		// Updates only the flag; the separate string form keeps whatever value it had before.
		this.mmbYBuyUserInfo_transferRegistration = mmbYBuyUserInfo_transferRegistration;
	}

	public void setMmbYBuyUserInfo_transferRegistrationStr(String mmbYBuyUserInfo_transferRegistrationStr) {
		this.mmbYBuyUserInfo_transferRegistrationStr = mmbYBuyUserInfo_transferRegistrationStr;
	}

	public void setMmbYBuyUserInfo_usedType(String mmbYBuyUserInfo_usedType) {
		this.mmbYBuyUserInfo_usedType = mmbYBuyUserInfo_usedType;
	}

	public void setMmbYBuyUserInfo_userType(String mmbYBuyUserInfo_userType) {
		this.mmbYBuyUserInfo_userType = mmbYBuyUserInfo_userType;
	}

	public void setMmbYBuyUserInfo_yyzz(String mmbYBuyUserInfo_yyzz) {
		this.mmbYBuyUserInfo_yyzz = mmbYBuyUserInfo_yyzz;
	}

	public void setMmbYCarCondition_aBrakePads(String mmbYCarCondition_aBrakePads) {
		this.mmbYCarCondition_aBrakePads = mmbYCarCondition_aBrakePads;
	}

	public void setMmbYCarCondition_aTire(String mmbYCarCondition_aTire) {
		this.mmbYCarCondition_aTire = mmbYCarCondition_aTire;
	}

	public void setMmbYCarCondition_airFilter(String mmbYCarCondition_airFilter) {
		this.mmbYCarCondition_airFilter = mmbYCarCondition_airFilter;
	}

	public void setMmbYCarCondition_bBrakePads(String mmbYCarCondition_bBrakePads) {
		this.mmbYCarCondition_bBrakePads = mmbYCarCondition_bBrakePads;
	}

	public void setMmbYCarCondition_bTire(String mmbYCarCondition_bTire) {
		this.mmbYCarCondition_bTire = mmbYCarCondition_bTire;
	}

	public void setMmbYCarCondition_mileage(String mmbYCarCondition_mileage) {
		this.mmbYCarCondition_mileage = mmbYCarCondition_mileage;
	}

	public void setMmbYCarCondition_paintSurface(String mmbYCarCondition_paintSurface) {
		this.mmbYCarCondition_paintSurface = mmbYCarCondition_paintSurface;
	}

	public void setMmbYCarCondition_sheetMetal(String mmbYCarCondition_sheetMetal) {
		this.mmbYCarCondition_sheetMetal = mmbYCarCondition_sheetMetal;
	}

	public void setMmbYCarCondition_wiper(String mmbYCarCondition_wiper) {
		this.mmbYCarCondition_wiper = mmbYCarCondition_wiper;
	}

	public void setMmbYCarInfo_address(String mmbYCarInfo_address) {
		this.mmbYCarInfo_address = mmbYCarInfo_address;
	}

	public void setMmbYCarInfo_carHpzl(String mmbYCarInfo_carHpzl) {
		this.mmbYCarInfo_carHpzl = mmbYCarInfo_carHpzl;
	}

	public void setMmbYCarInfo_carName(String mmbYCarInfo_carName) {
		this.mmbYCarInfo_carName = mmbYCarInfo_carName;
	}

	public void setMmbYCarInfo_carNo(String mmbYCarInfo_carNo) {
		// Stores the plate as given; the upper-case form exists only through getMmbYCarInfo_carNo.
		this.mmbYCarInfo_carNo = mmbYCarInfo_carNo;
	}

	public void setMmbYCarInfo_carType(String mmbYCarInfo_carType) {
		this.mmbYCarInfo_carType = mmbYCarInfo_carType;
	}

	public void setMmbYCarInfo_carXsz(String mmbYCarInfo_carXsz) {
		this.mmbYCarInfo_carXsz = mmbYCarInfo_carXsz;
	}

	public void setMmbYCarInfo_carXszF(String mmbYCarInfo_carXszF) {
		this.mmbYCarInfo_carXszF = mmbYCarInfo_carXszF;
	}

	public void setMmbYCarInfo_carXz(String mmbYCarInfo_carXz) {
		this.mmbYCarInfo_carXz = mmbYCarInfo_carXz;
	}

	public void setMmbYCarInfo_ccdjrq(String mmbYCarInfo_ccdjrq) {
		this.mmbYCarInfo_ccdjrq = mmbYCarInfo_ccdjrq;
	}

	public void setMmbYCarInfo_cityId(String mmbYCarInfo_cityId) {
		this.mmbYCarInfo_cityId = mmbYCarInfo_cityId;
	}

	public void setMmbYCarInfo_djzs(String mmbYCarInfo_djzs) {
		this.mmbYCarInfo_djzs = mmbYCarInfo_djzs;
	}

	public void setMmbYCarInfo_djzsbh(String mmbYCarInfo_djzsbh) {
		this.mmbYCarInfo_djzsbh = mmbYCarInfo_djzsbh;
	}

	public void setMmbYCarInfo_dzqzf(String mmbYCarInfo_dzqzf) {
		// Null or empty is accepted and kept; the "0" fallback is applied by the getter, not
		// written back here.
		this.mmbYCarInfo_dzqzf = mmbYCarInfo_dzqzf;
	}

	public void setMmbYCarInfo_fdjxh(String mmbYCarInfo_fdjxh) {
		this.mmbYCarInfo_fdjxh = mmbYCarInfo_fdjxh;
	}

	public void setMmbYCarInfo_id(String mmbYCarInfo_id) {
		this.mmbYCarInfo_id = mmbYCarInfo_id;
	}

	public void setMmbYCarInfo_jyjg(String mmbYCarInfo_jyjg) {
		this.mmbYCarInfo_jyjg = mmbYCarInfo_jyjg;
	}

	public void setMmbYCarInfo_jysc(String mmbYCarInfo_jysc) {
		this.mmbYCarInfo_jysc = mmbYCarInfo_jysc;
	}

	public void setMmbYCarInfo_jysc_id(String mmbYCarInfo_jysc_id) {
		this.mmbYCarInfo_jysc_id = mmbYCarInfo_jysc_id;
	}

	public void setMmbYCarInfo_ppxh(String mmbYCarInfo_ppxh) {
		this.mmbYCarInfo_ppxh = mmbYCarInfo_ppxh;
	}

	public void setMmbYCarInfo_sbdh(String mmbYCarInfo_sbdh) {
		this.mmbYCarInfo_sbdh = mmbYCarInfo_sbdh;
	}

	public void setMmbYCarInfo_syxz(String mmbYCarInfo_syxz) {
		this.mmbYCarInfo_syxz = mmbYCarInfo_syxz;
	}

	public void setMmbYMortgage_carType(String mmbYMortgage_carType) {
		this.mmbYMortgage_carType = mmbYMortgage_carType;
	}

	public void setMmbYMortgage_coAddress(String mmbYMortgage_coAddress) {
		this.mmbYMortgage_coAddress = mmbYMortgage_coAddress;
	}

	public void setMmbYMortgage_coName(String mmbYMortgage_coName) {
		this.mmbYMortgage_coName = mmbYMortgage_coName;
	}

	public void setMmbYMortgage_corporationIdno(String mmbYMortgage_corporationIdno) {
		this.mmbYMortgage_corporationIdno = mmbYMortgage_corporationIdno;
	}

	public void setMmbYMortgage_dyhtImg(String mmbYMortgage_dyhtImg) {
		this.mmbYMortgage_dyhtImg = mmbYMortgage_dyhtImg;
	}

	public void setMmbYMortgage_dyqrtys(String mmbYMortgage_dyqrtys) {
		this.mmbYMortgage_dyqrtys = mmbYMortgage_dyqrtys;
	}

	public void setMmbYMortgage_dyqrwts(String mmbYMortgage_dyqrwts) {
		this.mmbYMortgage_dyqrwts = mmbYMortgage_dyqrwts;
	}

	public void setMmbYMortgage_id(String mmbYMortgage_id) {
		this.mmbYMortgage_id = mmbYMortgage_id;
	}

	public void setMmbYMortgage_idno(String mmbYMortgage_idno) {
		this.mmbYMortgage_idno = mmbYMortgage_idno;
	}

	public void setMmbYMortgage_idnoAddress(String mmbYMortgage_idnoAddress) {
		this.mmbYMortgage_idnoAddress = mmbYMortgage_idnoAddress;
	}

	public void setMmbYMortgage_lrfs(String mmbYMortgage_lrfs) {
		this.mmbYMortgage_lrfs = mmbYMortgage_lrfs;
	}

	public void setMmbYMortgage_name(String mmbYMortgage_name) {
		this.mmbYMortgage_name = mmbYMortgage_name;
	}

	public void setMmbYMortgage_nation(String mmbYMortgage_nation) {
		this.mmbYMortgage_nation = mmbYMortgage_nation;
	}

	public void setMmbYMortgage_phone(String mmbYMortgage_phone) {
		this.mmbYMortgage_phone = mmbYMortgage_phone;
	}

	public void setMmbYMortgage_rlsb(String mmbYMortgage_rlsb) {
		this.mmbYMortgage_rlsb = mmbYMortgage_rlsb;
	}

	public void setMmbYMortgage_sfzf(String mmbYMortgage_sfzf) {
		this.mmbYMortgage_sfzf = mmbYMortgage_sfzf;
	}

	public void setMmbYMortgage_sfzz(String mmbYMortgage_sfzz) {
		this.mmbYMortgage_sfzz = mmbYMortgage_sfzz;
	}

	public void setMmbYMortgage_sign(String mmbYMortgage_sign) {
		this.mmbYMortgage_sign = mmbYMortgage_sign;
	}

	public void setMmbYMortgage_tel(String mmbYMortgage_tel) {
		this.mmbYMortgage_tel = mmbYMortgage_tel;
	}

	public void setMmbYMortgage_yyzz(String mmbYMortgage_yyzz) {
		this.mmbYMortgage_yyzz = mmbYMortgage_yyzz;
	}

	public void setMmbYOrder_id(String mmbYOrder_id) {
		this.mmbYOrder_id = mmbYOrder_id;
	}

	public void setMmbYSellUserInfo_agentAddress(String mmbYSellUserInfo_agentAddress) {
		this.mmbYSellUserInfo_agentAddress = mmbYSellUserInfo_agentAddress;
	}

	public void setMmbYSellUserInfo_agentCertImgOne(String mmbYSellUserInfo_agentCertImgOne) {
		this.mmbYSellUserInfo_agentCertImgOne = mmbYSellUserInfo_agentCertImgOne;
	}

	public void setMmbYSellUserInfo_agentCertImgTwo(String mmbYSellUserInfo_agentCertImgTwo) {
		this.mmbYSellUserInfo_agentCertImgTwo = mmbYSellUserInfo_agentCertImgTwo;
	}

	public void setMmbYSellUserInfo_agentCertType(String mmbYSellUserInfo_agentCertType) {
		this.mmbYSellUserInfo_agentCertType = mmbYSellUserInfo_agentCertType;
	}

	public void setMmbYSellUserInfo_agentIdno(String mmbYSellUserInfo_agentIdno) {
		this.mmbYSellUserInfo_agentIdno = mmbYSellUserInfo_agentIdno;
	}

	public void setMmbYSellUserInfo_agentName(String mmbYSellUserInfo_agentName) {
		this.mmbYSellUserInfo_agentName = mmbYSellUserInfo_agentName;
	}

	public void setMmbYSellUserInfo_agentNation(String mmbYSellUserInfo_agentNation) {
		this.mmbYSellUserInfo_agentNation = mmbYSellUserInfo_agentNation;
	}

	public void setMmbYSellUserInfo_agentPhone(String mmbYSellUserInfo_agentPhone) {
		this.mmbYSellUserInfo_agentPhone = mmbYSellUserInfo_agentPhone;
	}

	public void setMmbYSellUserInfo_agentSfzf(String mmbYSellUserInfo_agentSfzf) {
		this.mmbYSellUserInfo_agentSfzf = mmbYSellUserInfo_agentSfzf;
	}

	public void setMmbYSellUserInfo_agentSfzz(String mmbYSellUserInfo_agentSfzz) {
		this.mmbYSellUserInfo_agentSfzz = mmbYSellUserInfo_agentSfzz;
	}

	public void setMmbYSellUserInfo_certImgOne(String mmbYSellUserInfo_certImgOne) {
		this.mmbYSellUserInfo_certImgOne = mmbYSellUserInfo_certImgOne;
	}

	public void setMmbYSellUserInfo_certImgTwo(String mmbYSellUserInfo_certImgTwo) {
		this.mmbYSellUserInfo_certImgTwo = mmbYSellUserInfo_certImgTwo;
	}

	public void setMmbYSellUserInfo_certType(String mmbYSellUserInfo_certType) {
		this.mmbYSellUserInfo_certType = mmbYSellUserInfo_certType;
	}

	public void setMmbYSellUserInfo_corporationName(String mmbYSellUserInfo_corporationName) {
		this.mmbYSellUserInfo_corporationName = mmbYSellUserInfo_corporationName;
	}

	public void setMmbYSellUserInfo_id(String mmbYSellUserInfo_id) {
		this.mmbYSellUserInfo_id = mmbYSellUserInfo_id;
	}

	public void setMmbYSellUserInfo_idno(String mmbYSellUserInfo_idno) {
		// Stored as given; the upper-case form is produced only on read.
		this.mmbYSellUserInfo_idno = mmbYSellUserInfo_idno;
	}

	public void setMmbYSellUserInfo_idnoAddress(String mmbYSellUserInfo_idnoAddress) {
		this.mmbYSellUserInfo_idnoAddress = mmbYSellUserInfo_idnoAddress;
	}

	public void setMmbYSellUserInfo_isUseOld(String mmbYSellUserInfo_isUseOld) {
		this.mmbYSellUserInfo_isUseOld = mmbYSellUserInfo_isUseOld;
	}

	public void setMmbYSellUserInfo_jysf(String mmbYSellUserInfo_jysf) {
		// Overwrites the initial "0"; passing null leaves the getter returning null rather than
		// the initial value.
		this.mmbYSellUserInfo_jysf = mmbYSellUserInfo_jysf;
	}

	public void setMmbYSellUserInfo_lrfs(String mmbYSellUserInfo_lrfs) {
		this.mmbYSellUserInfo_lrfs = mmbYSellUserInfo_lrfs;
	}

	public void setMmbYSellUserInfo_name(String mmbYSellUserInfo_name) {
		this.mmbYSellUserInfo_name = mmbYSellUserInfo_name;
	}

	public void setMmbYSellUserInfo_nation(String mmbYSellUserInfo_nation) {
		this.mmbYSellUserInfo_nation = mmbYSellUserInfo_nation;
	}

	public void setMmbYSellUserInfo_oldCarNo(String mmbYSellUserInfo_oldCarNo) {
		// Stored as given, and since this field's getter applies no normalization, the same string
		// comes straight back.
		this.mmbYSellUserInfo_oldCarNo = mmbYSellUserInfo_oldCarNo;
	}

	public void setMmbYSellUserInfo_phone(String mmbYSellUserInfo_phone) {
		this.mmbYSellUserInfo_phone = mmbYSellUserInfo_phone;
	}

	public void setMmbYSellUserInfo_rlsb(String mmbYSellUserInfo_rlsb) {
		this.mmbYSellUserInfo_rlsb = mmbYSellUserInfo_rlsb;
	}

	public void setMmbYSellUserInfo_sfzf(String mmbYSellUserInfo_sfzf) {
		this.mmbYSellUserInfo_sfzf = mmbYSellUserInfo_sfzf;
	}

	public void setMmbYSellUserInfo_sfzz(String mmbYSellUserInfo_sfzz) {
		this.mmbYSellUserInfo_sfzz = mmbYSellUserInfo_sfzz;
	}

	public void setMmbYSellUserInfo_sign(String mmbYSellUserInfo_sign) {
		this.mmbYSellUserInfo_sign = mmbYSellUserInfo_sign;
	}

	public void setMmbYSellUserInfo_sqwts(String mmbYSellUserInfo_sqwts) {
		this.mmbYSellUserInfo_sqwts = mmbYSellUserInfo_sqwts;
	}

	public void setMmbYSellUserInfo_userType(String mmbYSellUserInfo_userType) {
		this.mmbYSellUserInfo_userType = mmbYSellUserInfo_userType;
	}

	public void setMmbYSellUserInfo_yyzz(String mmbYSellUserInfo_yyzz) {
		this.mmbYSellUserInfo_yyzz = mmbYSellUserInfo_yyzz;
	}

	public void setUserSavetype(String userSavetype) {
		// Plain assignment; no other field depends on this value.
		this.userSavetype = userSavetype;
	}
}
