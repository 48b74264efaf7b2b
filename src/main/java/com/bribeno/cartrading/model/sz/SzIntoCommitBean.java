/*
 * Holds the data entered for a vehicle transfer submission as one flat set of String fields:
 * seller details, vehicle details, buyer details and mortgage details, plus an order id, a city
 * and user-type values. Each field name starts with a group prefix (mmbYSellUserInfo_,
 * mmbYCarInfo_, mmbYBuyUserInfo_, mmbYMortgage_), so all groups share one namespace inside a
 * single object. Callers fill the bean through setters and read it through getters, and no call
 * order is required. Setters store exactly what they receive. A few getters normalize on read:
 * they return "" for empty identifiers, upper-case the rest, and give "0" as the default for
 * mmbYCarInfo_dzqzf. logString turns the field values into JSON with Gson, logs that JSON and
 * returns it, and Serializable lets instances also pass through Java serialization.
 */
package com.bribeno.cartrading.model.sz;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 描述：提交：车辆数据
 */
public class SzIntoCommitBean implements Serializable {
    /**
     * Fixing this value means Java serialization keeps treating stored or passed instances as
     * compatible when fields are added or removed; without it, the JVM would compute a new value
     * from the class shape. Because it is static, Gson leaves it out of the JSON built in
     * logString.
     */
    private static final long serialVersionUID = 5759204473562875344L;

 /****************************************************************卖家信息*****************************************************/
    private String mmbYSellUserInfo_sfzz;//身份证正面 (sfzz)
    private String mmbYSellUserInfo_sfzf;//身份证反面 (sfzf)
    private String mmbYSellUserInfo_oldCarNo;//老车牌号码(oldCarNo)
    private String mmbYSellUserInfo_idno;//车主证件号码(idno)
    /**
     * Codes are kept as Strings rather than numbers or enums, and the setter accepts any text. So
     * "0", "1" or anything else passes through to whatever reads the bean, with no check here.
     */
    private String mmbYSellUserInfo_lrfs;//车主类型(0企业，1个人)
    private String mmbYSellUserInfo_rlsb;//卖家人脸识别(rlsb)
    private String mmbYSellUserInfo_sqwts;//卖家授权委托书(sqwts)
    private String mmbYSellUserInfo_yyzz;//卖家营业执照(yyzzL)
    /**
     * The getter for this flag applies no default, unlike getMmbYCarInfo_dzqzf. An unset value
     * stays null until a setter runs.
     */
    private String mmbYSellUserInfo_isUseOld;//是否使用老车牌(0是,1否)
    private String mmbYSellUserInfo_sign;//签名
    /**
     * This field is preset when the object is built, and the buyer's mmbYBuyUserInfo_jysf is
     * preset to "1", so a fresh bean already tells the two party blocks apart. Gson leaves null
     * fields out by default, so these two keys appear in logString output even before any setter
     * is called.
     */
    private String mmbYSellUserInfo_jysf = "0"; //卖家

    private String mmbYSellUserInfo_userType;//经纪人类型
    private String mmbYSellUserInfo_name;//姓名
    private String mmbYSellUserInfo_phone;//手机号
    /**
     * The code is stored as digit text such as "0", not as an int. The seller side has no paired
     * label field, unlike mmbYBuyUserInfo_certTypeStr on the buyer side.
     */
    private String mmbYSellUserInfo_certType;//证件类型(0身份证,1军官证,2护照,3港澳通行证,4台湾通行证,5营业执照,6组织机构代码证,7其他)
    private String mmbYSellUserInfo_corporationName;//企业名称
    private String mmbYSellUserInfo_idnoAddress;//车主证件地址
    private String mmbYSellUserInfo_agentCertType;//代理证件类型(0身份证,1军官证,2护照,3港澳通行证,4台湾通行证,5营业执照,6组织机构代码证,7其他)
    private String mmbYSellUserInfo_agentName;//代理名称
    private String mmbYSellUserInfo_agentIdno;//委托代理证件号
    private String mmbYSellUserInfo_agentPhone;//委托代理电话
    private String mmbYSellUserInfo_agentAddress;//委托代理证件地址

    /**
     * These certImg fields share their description with sfzz/sfzf above, but they are separate
     * fields with separate accessors. Setting one pair leaves the other pair unchanged.
     */
    private String mmbYSellUserInfo_certImgOne;//身份证正面
    private String mmbYSellUserInfo_certImgTwo;//身份证反面
    private String mmbYSellUserInfo_agentSfzz;//委托代理人身份证正面
    private String mmbYSellUserInfo_agentSfzf;//委托代理人身份证反面
    /**
     * The same split applies to the agent: agentSfzz/agentSfzf and agentCertImgOne/agentCertImgTwo
     * are four independent slots.
     */
    private String mmbYSellUserInfo_agentCertImgOne;//委托代理人身份证正面
    private String mmbYSellUserInfo_agentCertImgTwo;//委托代理人身份证反面

    /**
     * The getter returns this value exactly as stored. No upper-casing is applied here, unlike the
     * idno getters, so the capital form depends on whoever sets it.
     */
    private String mmbYSellUserInfo_nation;//国籍地美(中国:CN) 字母大写
    private String mmbYSellUserInfo_agentNation;//委托代理国籍地美(中国:CN) 字母大写

    /**
     * Row id for the seller block, kept as a String. Nothing in this class creates, checks or
     * clears it.
     */
    private String mmbYSellUserInfo_id;

    /***********************************************************车辆信息*********************************************************/
    private String mmbYCarInfo_carNo;//车牌号码
    private String mmbYCarInfo_carName;//车主姓名 
    private String mmbYCarInfo_address;//地址
    private String mmbYCarInfo_carHpzl;//号牌种类
    /**
     * Label text paired with the mmbYCarInfo_carHpzl code. The two fields have independent
     * setters, so the code and the label must each be set for them to agree.
     */
    private String mmbYCarInfo_carHpzlStr;//号牌种类
    private String mmbYCarInfo_carType;//车辆类型
    private String mmbYCarInfo_carXz;//使用性质(carXz)
    private String mmbYCarInfo_ppxh;//厂牌车型(品牌型号)
    private String mmbYCarInfo_djzsbh;//登记证书编号
    private String mmbYCarInfo_ccdjrq;//出厂时间/初次登记(出厂日期)
    private String mmbYCarInfo_fdjxh;//发动机型号
    /**
     * This field has the same description as mmbYCarInfo_carXz but is a distinct field with its
     * own accessors. Gson writes each under its own name, so filling one leaves the other null and
     * absent from the JSON.
     */
    private String mmbYCarInfo_syxz;//使用性质
    private String mmbYCarInfo_fuelType;//燃料种类
    private String mmbYCarInfo_hcczd;//核查/初始登记地
    private String mmbYCarInfo_environmentalFriendly;//环保达标
    private String mmbYCarInfo_djzs;//登记证书
    private String mmbYCarInfo_carXsz;
    private String mmbYCarInfo_carXszF;
    private String mmbYCarInfo_id;
    private String mmbYCarInfo_jyjg;

    /**
     * Callers reading through getMmbYCarInfo_dzqzf get "0" when this field is empty. logString
     * reads the field directly, though, so the logged JSON can lack this key while the getter
     * reports "0".
     */
    private String mmbYCarInfo_dzqzf;//电子钥匙(0有，1没有)
    private String mmbYCarInfo_jysc;//交易市场
    /**
     * The market is held twice, as jysc and jysc_id, with the same description. The two are set
     * separately and nothing keeps them matched.
     */
    private String mmbYCarInfo_jysc_id;//交易市场

    private String mmbYCarInfo_sbdh;//设备单号


    /***********************************************************买家信息*********************************************************/
    private String mmbYBuyUserInfo_getType;//取件方式（0先买车，1先拿牌）
    private String mmbYBuyUserInfo_userType;//经纪人类型
    /**
     * The getter upper-cases this value on read. The field itself keeps the case the caller
     * entered.
     */
    private String mmbYBuyUserInfo_idno;//证件号码
    private String mmbYBuyUserInfo_name;//姓名
    private String mmbYBuyUserInfo_nation;//国籍
    private String mmbYBuyUserInfo_phone;//手机号
    private String mmbYBuyUserInfo_certType;//证件类型
    /**
     * Label paired with mmbYBuyUserInfo_certType. As with the other *Str fields, no setter updates
     * both, so the caller keeps code and label in step.
     */
    private String mmbYBuyUserInfo_certTypeStr;//证件类型
    private String mmbYBuyUserInfo_corporationName;//企业名称
    private String mmbYBuyUserInfo_idnoAddress;//车主证件地址
    private String mmbYBuyUserInfo_agentCertType;//代理证件类型
    private String mmbYBuyUserInfo_agentName;//代理名称
    private String mmbYBuyUserInfo_agentIdno;//委托代理证件号
    private String mmbYBuyUserInfo_agentPhone;//委托代理电话
    private String mmbYBuyUserInfo_agentAddress;//委托代理证件地址
    private String mmbYBuyUserInfo_agentNation;//委托代理国籍
    private String mmbYBuyUserInfo_agentSfzz;//委托代理人身份证正面
    private String mmbYBuyUserInfo_agentSfzf;//委托代理人身份证反面
    /**
     * Stored as the digit text of the code, and not checked against the two values noted here.
     */
    private String mmbYBuyUserInfo_lrfs;//买家的经济人（0企业，1个人）
    private String mmbYBuyUserInfo_rlsb;//人脸识别(rlsb)
    private String mmbYBuyUserInfo_sqwts;//买家的授权委托书
    /**
     * The getter for this field upper-cases the value and maps empty to "". The seller's
     * mmbYSellUserInfo_oldCarNo getter returns its field unchanged, so the two plate fields can
     * read back differently for the same input.
     */
    private String mmbYBuyUserInfo_oldCarNo;//原牌号
    private String mmbYBuyUserInfo_isUseOld;//是否使用老车牌
    private String mmbYBuyUserInfo_sign;//签名
    private String mmbYBuyUserInfo_id;

    private String mmbYBuyUserInfo_agentCertImgOne;//委托代理人身份证正面
    private String mmbYBuyUserInfo_agentCertImgTwo;//委托代理人身份证反面

    /**
     * The code lives in a String, so "0" and "1" are compared as text by whatever reads it;
     * nothing here converts them to numbers.
     */
    private String mmbYBuyUserInfo_usedType;//使用性质（0非营运，1营运）
    private String mmbYBuyUserInfo_usedAgent;//原买家是否代办过牌（0没代办过，1代办过）
    /**
     * Label for mmbYBuyUserInfo_usedAgent. It is filled independently and never derived from the
     * code.
     */
    private String mmbYBuyUserInfo_usedAgentStr;//原买家是否代办过牌（0没代办过，1代办过）
    private String mmbYBuyUserInfo_isExtractFile;
    private String mmbYBuyUserInfo_isPickNumber;//原件代办过牌的人是否走过过户（0没走过过户，1走过过户）
    private String mmbYBuyUserInfo_isTransferRegistration;//是否在非车管所做转籍
    private String mmbYBuyUserInfo_transferRegistration;//户籍（0本市户籍，1外市户籍）
    /**
     * Label for mmbYBuyUserInfo_transferRegistration. The same rule applies: set both, because
     * neither setter touches the other field.
     */
    private String mmbYBuyUserInfo_transferRegistrationStr;//户籍（0本市户籍，1外市户籍）
    private String mmbYBuyUserInfo_jzz;//居住证
    private String mmbYBuyUserInfo_sfzz;//身份证正面
    private String mmbYBuyUserInfo_sfzf;//身份证反面
    /**
     * City code and name for the buyer's card are a pair of unrelated fields; setting the code
     * does not look up or fill the name.
     */
    private String mmbYBuyUserInfo_cardCityCode;
    private String mmbYBuyUserInfo_cardCityName;
    private String mmbYBuyUserInfo_certImgOne;//证件正面
    private String mmbYBuyUserInfo_certImgTwo;//证件反面
    private String mmbYBuyUserInfo_yyzz;//营业执照
    /**
     * Unlike most buyer codes, this one has three listed values, "0" to "2", still held as text.
     */
    private String mmbYBuyUserInfo_personType;//人员类型(0机动车所有者,1机动车代理人,2联系人)
    private String mmbYBuyUserInfo_sldz;
    /**
     * This is the counterpart of the seller's preset "0". Either setter can overwrite its preset,
     * and nothing here stops both holding the same value.
     */
    private String mmbYBuyUserInfo_jysf ="1"; //买家


    /*********************************************************抵押贷款证明信息**************************************************************************/
    //抵押信息
    private String mmbYMortgage_carType;
    /**
     * The mortgage block is serialized alongside the other groups. This class never checks whether
     * the block is filled, so fields nobody sets stay null and drop out of the Gson output.
     */
    private String mmbYMortgage_name;//姓名
    /**
     * Only mmbYMortgage_idno gets the upper-casing getter. This corporation id is returned exactly
     * as stored.
     */
    private String mmbYMortgage_corporationIdno;//抵押人证件号
    private String mmbYMortgage_nation;//国籍地美(中国:CN)
    private String mmbYMortgage_idno;//证件号码
    private String mmbYMortgage_phone;//手机号
    /**
     * A second contact number, separate from mmbYMortgage_phone; the two are independent and
     * neither is required by this class.
     */
    private String mmbYMortgage_tel;//座机
    private String mmbYMortgage_coName;//企业名称
    private String mmbYMortgage_coAddress;//企业地址
    private String mmbYMortgage_sfzz;//身份证正面(image)
    private String mmbYMortgage_sfzf;//身份证反面(image)
    /**
     * Same digit-text convention as the seller and buyer lrfs fields, with no validation.
     */
    private String mmbYMortgage_lrfs;//录入方式(0企业,1个人)
    private String mmbYMortgage_rlsb;//人脸识别(image)
    private String mmbYMortgage_yyzz;//营业执照(image)
    private String mmbYMortgage_sign;//签名(image)
    private String mmbYMortgage_idnoAddress;//抵押人证件地址
    private String mmbYMortgage_dyqrtys;//信息确认通用
    private String mmbYMortgage_dyqrwts;//信息确认委托示
    private String mmbYMortgage_dyhtImg;//抵押合同
    /**
     * Row id for the mortgage block, stored and returned as given.
     */
    private String mmbYMortgage_id;


    public String getMmbYCarInfo_sbdh() {
        return mmbYCarInfo_sbdh;
    }

    public void setMmbYCarInfo_sbdh(String mmbYCarInfo_sbdh) {
        this.mmbYCarInfo_sbdh = mmbYCarInfo_sbdh;
    }

    /**
     * These city accessors sit above their fields further down. Java allows field declarations
     * anywhere in the class body, so the placement has no effect on behavior.
     */
    public String getMmbYCarInfo_cityId() {
        return mmbYCarInfo_cityId;
    }

    public void setMmbYCarInfo_cityId(String mmbYCarInfo_cityId) {
        this.mmbYCarInfo_cityId = mmbYCarInfo_cityId;
    }

    public String getMmbYCarInfo_cityName() {
        return mmbYCarInfo_cityName;
    }

    public void setMmbYCarInfo_cityName(String mmbYCarInfo_cityName) {
        this.mmbYCarInfo_cityName = mmbYCarInfo_cityName;
    }

    /**
     * City id and city name are two independent values; neither is derived from the other.
     */
    private String mmbYCarInfo_cityId;
    private String mmbYCarInfo_cityName;

    /**
     * Plain label accessor with no paired code field in this class, returned as stored.
     */
    public String getUserTypeStr() {
        return userTypeStr;
    }

    public void setUserTypeStr(String userTypeStr) {
        this.userTypeStr = userTypeStr;
    }

    private String  userTypeStr;
    /**
     * Unlike the 0-based codes elsewhere in the bean, these values start at "1". They are still
     * held as text.
     */
    private String userSavetype;//userSavetype:1=我是自然人  2=我是经济

    /**
     * Order id carried with the submission; no getter or setter here changes or checks its form.
     */
    private String mmbYOrder_id;//订单id


    public String getUserSavetype() {
        return userSavetype;
    }

    public void setUserSavetype(String userSavetype) {
        this.userSavetype = userSavetype;
    }

    public String getMmbYOrder_id() {
        return mmbYOrder_id;
    }

    public void setMmbYOrder_id(String mmbYOrder_id) {
        this.mmbYOrder_id = mmbYOrder_id;
    }

    /**
     * Returns "0" on a fresh bean because of the field initializer. After
     * setMmbYSellUserInfo_jysf(null) it returns null, since no default is applied on read.
     */
    public String getMmbYSellUserInfo_jysf() {
        return mmbYSellUserInfo_jysf;
    }

    /**
     * Overwrites the preset with any value, null included.
     */
    public void setMmbYSellUserInfo_jysf(String mmbYSellUserInfo_jysf) {
        this.mmbYSellUserInfo_jysf = mmbYSellUserInfo_jysf;
    }

    /**
     * Returns "1" until a setter replaces it; afterwards it returns whatever was stored.
     */
    public String getMmbYBuyUserInfo_jysf() {
        return mmbYBuyUserInfo_jysf;
    }

    public void setMmbYBuyUserInfo_jysf(String mmbYBuyUserInfo_jysf) {
        this.mmbYBuyUserInfo_jysf = mmbYBuyUserInfo_jysf;
    }

    public String getMmbYCarInfo_jysc_id() {
        return mmbYCarInfo_jysc_id;
    }

    /**
     * Stores the market id only; the market name in mmbYCarInfo_jysc is left as it was.
     */
    public void setMmbYCarInfo_jysc_id(String mmbYCarInfo_jysc_id) {
        this.mmbYCarInfo_jysc_id = mmbYCarInfo_jysc_id;
    }

    public String getMmbYCarInfo_jysc() {
        return mmbYCarInfo_jysc;
    }

    public void setMmbYCarInfo_jysc(String mmbYCarInfo_jysc) {
        this.mmbYCarInfo_jysc = mmbYCarInfo_jysc;
    }


    /**
     * If StringUtils.isEmpty reports the stored value empty, "0" is returned; otherwise the value
     * is returned as stored, so "1" stays "1". The field itself is never written back, so the
     * default exists only on read.
     */
    public String getMmbYCarInfo_dzqzf() {
        return (StringUtils.isEmpty(mmbYCarInfo_dzqzf))?"0":mmbYCarInfo_dzqzf;
    }

    /**
     * Stores the raw value. An empty string set here still reads back as "0" through the getter
     * above.
     */
    public void setMmbYCarInfo_dzqzf(String mmbYCarInfo_dzqzf) {
        this.mmbYCarInfo_dzqzf = mmbYCarInfo_dzqzf;
    }


    public String getMmbYSellUserInfo_sign() {
        return mmbYSellUserInfo_sign;
    }

    public void setMmbYSellUserInfo_sign(String mmbYSellUserInfo_sign) {
        this.mmbYSellUserInfo_sign = mmbYSellUserInfo_sign;
    }

    public String getMmbYMortgage_sign() {
        return mmbYMortgage_sign;
    }

    public void setMmbYMortgage_sign(String mmbYMortgage_sign) {
        this.mmbYMortgage_sign = mmbYMortgage_sign;
    }

    /**
     * Returned as stored with no default, unlike getMmbYCarInfo_dzqzf.
     */
    public String getMmbYBuyUserInfo_isUseOld() {
        return mmbYBuyUserInfo_isUseOld;
    }

    public void setMmbYBuyUserInfo_isUseOld(String mmbYBuyUserInfo_isUseOld) {
        this.mmbYBuyUserInfo_isUseOld = mmbYBuyUserInfo_isUseOld;
    }

    public String getMmbYBuyUserInfo_personType() {
        return mmbYBuyUserInfo_personType;
    }

    public void setMmbYBuyUserInfo_personType(String mmbYBuyUserInfo_personType) {
        this.mmbYBuyUserInfo_personType = mmbYBuyUserInfo_personType;
    }

    /**
     * Label returned as stored; it is not recomputed from mmbYBuyUserInfo_usedAgent.
     */
    public String getMmbYBuyUserInfo_usedAgentStr() {
        return mmbYBuyUserInfo_usedAgentStr;
    }

    public void setMmbYBuyUserInfo_usedAgentStr(String mmbYBuyUserInfo_usedAgentStr) {
        this.mmbYBuyUserInfo_usedAgentStr = mmbYBuyUserInfo_usedAgentStr;
    }

    public String getMmbYBuyUserInfo_transferRegistrationStr() {
        return mmbYBuyUserInfo_transferRegistrationStr;
    }

    public void setMmbYBuyUserInfo_transferRegistrationStr(String mmbYBuyUserInfo_transferRegistrationStr) {
        this.mmbYBuyUserInfo_transferRegistrationStr = mmbYBuyUserInfo_transferRegistrationStr;
    }

    public String getMmbYBuyUserInfo_jzz() {
        return mmbYBuyUserInfo_jzz;
    }

    public void setMmbYBuyUserInfo_jzz(String mmbYBuyUserInfo_jzz) {
        this.mmbYBuyUserInfo_jzz = mmbYBuyUserInfo_jzz;
    }

    public String getMmbYSellUserInfo_sqwts() {
        return mmbYSellUserInfo_sqwts;
    }

    public void setMmbYSellUserInfo_sqwts(String mmbYSellUserInfo_sqwts) {
        this.mmbYSellUserInfo_sqwts = mmbYSellUserInfo_sqwts;
    }

    public String getMmbYCarInfo_hcczd() {
        return mmbYCarInfo_hcczd;
    }

    public void setMmbYCarInfo_hcczd(String mmbYCarInfo_hcczd) {
        this.mmbYCarInfo_hcczd = mmbYCarInfo_hcczd;
    }

    /**
     * The date is held as a String in whatever format the caller supplies. Nothing here parses,
     * orders or validates it.
     */
    public String getMmbYCarInfo_ccdjrq() {
        return mmbYCarInfo_ccdjrq;
    }

    public void setMmbYCarInfo_ccdjrq(String mmbYCarInfo_ccdjrq) {
        this.mmbYCarInfo_ccdjrq = mmbYCarInfo_ccdjrq;
    }

    public String getMmbYCarInfo_environmentalFriendly() {
        return mmbYCarInfo_environmentalFriendly;
    }

    public void setMmbYCarInfo_environmentalFriendly(String mmbYCarInfo_environmentalFriendly) {
        this.mmbYCarInfo_environmentalFriendly = mmbYCarInfo_environmentalFriendly;
    }

    public String getMmbYCarInfo_djzs() {
        return mmbYCarInfo_djzs;
    }

    public void setMmbYCarInfo_djzs(String mmbYCarInfo_djzs) {
        this.mmbYCarInfo_djzs = mmbYCarInfo_djzs;
    }

    /**
     * Returns the code alone; its label comes from getMmbYBuyUserInfo_transferRegistrationStr.
     */
    public String getMmbYBuyUserInfo_transferRegistration() {
        return mmbYBuyUserInfo_transferRegistration;
    }

    public void setMmbYBuyUserInfo_transferRegistration(String mmbYBuyUserInfo_transferRegistration) {
        this.mmbYBuyUserInfo_transferRegistration = mmbYBuyUserInfo_transferRegistration;
    }

    public String getMmbYSellUserInfo_agentSfzf() {
        return mmbYSellUserInfo_agentSfzf;
    }

    public void setMmbYSellUserInfo_agentSfzf(String mmbYSellUserInfo_agentSfzf) {
        this.mmbYSellUserInfo_agentSfzf = mmbYSellUserInfo_agentSfzf;
    }

    public String getMmbYSellUserInfo_agentSfzz() {
        return mmbYSellUserInfo_agentSfzz;
    }

    public void setMmbYSellUserInfo_agentSfzz(String mmbYSellUserInfo_agentSfzz) {
        this.mmbYSellUserInfo_agentSfzz = mmbYSellUserInfo_agentSfzz;
    }

    public String getMmbYBuyUserInfo_isTransferRegistration() {
        return mmbYBuyUserInfo_isTransferRegistration;
    }

    public void setMmbYBuyUserInfo_isTransferRegistration(String mmbYBuyUserInfo_isTransferRegistration) {
        this.mmbYBuyUserInfo_isTransferRegistration = mmbYBuyUserInfo_isTransferRegistration;
    }

    /**
     * Empty values come back as "", and any other value is upper-cased on every read; for example
     * "ab123" reads as "AB123".
     */
    public String getMmbYBuyUserInfo_oldCarNo() {
        return  (StringUtils.isEmpty(mmbYBuyUserInfo_oldCarNo))?"":mmbYBuyUserInfo_oldCarNo.toUpperCase();
    }

    /**
     * Keeps the entered case. Only reads go through the upper-casing getter, so anything that
     * reads the field directly, such as Gson in logString, sees the original case.
     */
    public void setMmbYBuyUserInfo_oldCarNo(String mmbYBuyUserInfo_oldCarNo) {
        this.mmbYBuyUserInfo_oldCarNo = mmbYBuyUserInfo_oldCarNo;
    }

    public String getMmbYBuyUserInfo_isExtractFile() {
        return mmbYBuyUserInfo_isExtractFile;
    }

    public void setMmbYBuyUserInfo_isExtractFile(String mmbYBuyUserInfo_isExtractFile) {
        this.mmbYBuyUserInfo_isExtractFile = mmbYBuyUserInfo_isExtractFile;
    }

    /**
     * Card city code, returned as stored; the matching name has its own accessor below.
     */
    public String getMmbYBuyUserInfo_cardCityCode() {
        return mmbYBuyUserInfo_cardCityCode;
    }

    public void setMmbYBuyUserInfo_cardCityCode(String mmbYBuyUserInfo_cardCityCode) {
        this.mmbYBuyUserInfo_cardCityCode = mmbYBuyUserInfo_cardCityCode;
    }

    public String getMmbYBuyUserInfo_cardCityName() {
        return mmbYBuyUserInfo_cardCityName;
    }

    public void setMmbYBuyUserInfo_cardCityName(String mmbYBuyUserInfo_cardCityName) {
        this.mmbYBuyUserInfo_cardCityName = mmbYBuyUserInfo_cardCityName;
    }

    public String getMmbYBuyUserInfo_usedType() {
        return mmbYBuyUserInfo_usedType;
    }

    public void setMmbYBuyUserInfo_usedType(String mmbYBuyUserInfo_usedType) {
        this.mmbYBuyUserInfo_usedType = mmbYBuyUserInfo_usedType;
    }

    public String getMmbYBuyUserInfo_agentCertImgOne() {
        return mmbYBuyUserInfo_agentCertImgOne;
    }

    public void setMmbYBuyUserInfo_agentCertImgOne(String mmbYBuyUserInfo_agentCertImgOne) {
        this.mmbYBuyUserInfo_agentCertImgOne = mmbYBuyUserInfo_agentCertImgOne;
    }

    public String getMmbYBuyUserInfo_agentCertImgTwo() {
        return mmbYBuyUserInfo_agentCertImgTwo;
    }

    public void setMmbYBuyUserInfo_agentCertImgTwo(String mmbYBuyUserInfo_agentCertImgTwo) {
        this.mmbYBuyUserInfo_agentCertImgTwo = mmbYBuyUserInfo_agentCertImgTwo;
    }

    public String getMmbYBuyUserInfo_agentSfzf() {
        return mmbYBuyUserInfo_agentSfzf;
    }

    public void setMmbYBuyUserInfo_agentSfzf(String mmbYBuyUserInfo_agentSfzf) {
        this.mmbYBuyUserInfo_agentSfzf = mmbYBuyUserInfo_agentSfzf;
    }

    public String getMmbYBuyUserInfo_agentSfzz() {
        return mmbYBuyUserInfo_agentSfzz;
    }

    public void setMmbYBuyUserInfo_agentSfzz(String mmbYBuyUserInfo_agentSfzz) {
        this.mmbYBuyUserInfo_agentSfzz = mmbYBuyUserInfo_agentSfzz;
    }

    public String getMmbYBuyUserInfo_id() {
        return mmbYBuyUserInfo_id;
    }

    public void setMmbYBuyUserInfo_id(String mmbYBuyUserInfo_id) {
        this.mmbYBuyUserInfo_id = mmbYBuyUserInfo_id;
    }

    /**
     * Gson builds the JSON by reflection over the instance fields, not through these getters. The
     * output therefore holds the stored values, with no upper-casing and no "0" default for
     * mmbYCarInfo_dzqzf, and by default null fields are left out. A new Gson is created for each
     * call.
     */
    public String logString() {
        String json = new Gson().toJson(this);
        // The log line is written before the return, so every call logs the JSON with a "json="
        // prefix, even when the caller only wants the string.
        LogUtils.log("", "json=" + json);
        return json;
    }

    public String getMmbYBuyUserInfo_agentAddress() {
        return mmbYBuyUserInfo_agentAddress;
    }

    public void setMmbYBuyUserInfo_agentAddress(String mmbYBuyUserInfo_agentAddress) {
        this.mmbYBuyUserInfo_agentAddress = mmbYBuyUserInfo_agentAddress;
    }

    /**
     * Buyer agent certificate type code, held as text and returned unchanged.
     */
    public String getMmbYBuyUserInfo_agentCertType() {
        return mmbYBuyUserInfo_agentCertType;
    }

    public void setMmbYBuyUserInfo_agentCertType(String mmbYBuyUserInfo_agentCertType) {
        this.mmbYBuyUserInfo_agentCertType = mmbYBuyUserInfo_agentCertType;
    }

    /**
     * Same normalization as getMmbYBuyUserInfo_idno: empty becomes "", and anything else is
     * upper-cased, so "x1234" gives "X1234".
     */
    public String getMmbYBuyUserInfo_agentIdno() {
        return (StringUtils.isEmpty(mmbYBuyUserInfo_agentIdno))?"":mmbYBuyUserInfo_agentIdno.toUpperCase();
    }

    public void setMmbYBuyUserInfo_agentIdno(String mmbYBuyUserInfo_agentIdno) {
        this.mmbYBuyUserInfo_agentIdno = mmbYBuyUserInfo_agentIdno;
    }

    public String getMmbYBuyUserInfo_agentName() {
        return mmbYBuyUserInfo_agentName;
    }

    public void setMmbYBuyUserInfo_agentName(String mmbYBuyUserInfo_agentName) {
        this.mmbYBuyUserInfo_agentName = mmbYBuyUserInfo_agentName;
    }

    public String getMmbYBuyUserInfo_agentNation() {
        return mmbYBuyUserInfo_agentNation;
    }

    public void setMmbYBuyUserInfo_agentNation(String mmbYBuyUserInfo_agentNation) {
        this.mmbYBuyUserInfo_agentNation = mmbYBuyUserInfo_agentNation;
    }

    public String getMmbYBuyUserInfo_agentPhone() {
        return mmbYBuyUserInfo_agentPhone;
    }

    public void setMmbYBuyUserInfo_agentPhone(String mmbYBuyUserInfo_agentPhone) {
        this.mmbYBuyUserInfo_agentPhone = mmbYBuyUserInfo_agentPhone;
    }

    public String getMmbYBuyUserInfo_certImgOne() {
        return mmbYBuyUserInfo_certImgOne;
    }

    public void setMmbYBuyUserInfo_certImgOne(String mmbYBuyUserInfo_certImgOne) {
        this.mmbYBuyUserInfo_certImgOne = mmbYBuyUserInfo_certImgOne;
    }

    public String getMmbYBuyUserInfo_certImgTwo() {
        return mmbYBuyUserInfo_certImgTwo;
    }

    public void setMmbYBuyUserInfo_certImgTwo(String mmbYBuyUserInfo_certImgTwo) {
        this.mmbYBuyUserInfo_certImgTwo = mmbYBuyUserInfo_certImgTwo;
    }

    /**
     * Returns the code only; the label lives in mmbYBuyUserInfo_certTypeStr.
     */
    public String getMmbYBuyUserInfo_certType() {
        return mmbYBuyUserInfo_certType;
    }

    public void setMmbYBuyUserInfo_certType(String mmbYBuyUserInfo_certType) {
        this.mmbYBuyUserInfo_certType = mmbYBuyUserInfo_certType;
    }

    public String getMmbYBuyUserInfo_certTypeStr() {
        return mmbYBuyUserInfo_certTypeStr;
    }

    public void setMmbYBuyUserInfo_certTypeStr(String mmbYBuyUserInfo_certTypeStr) {
        this.mmbYBuyUserInfo_certTypeStr = mmbYBuyUserInfo_certTypeStr;
    }

    public String getMmbYBuyUserInfo_corporationName() {
        return mmbYBuyUserInfo_corporationName;
    }

    public void setMmbYBuyUserInfo_corporationName(String mmbYBuyUserInfo_corporationName) {
        this.mmbYBuyUserInfo_corporationName = mmbYBuyUserInfo_corporationName;
    }

    /**
     * Pickup-order code, returned as stored without a default.
     */
    public String getMmbYBuyUserInfo_getType() {
        return mmbYBuyUserInfo_getType;
    }

    public void setMmbYBuyUserInfo_getType(String mmbYBuyUserInfo_getType) {
        this.mmbYBuyUserInfo_getType = mmbYBuyUserInfo_getType;
    }

    /**
     * toUpperCase runs only when StringUtils.isEmpty reports the value non-empty; otherwise "" is
     * returned. An id ending in "x" therefore reads back ending in "X".
     */
    public String getMmbYBuyUserInfo_idno() {
        return (StringUtils.isEmpty(mmbYBuyUserInfo_idno))?"":mmbYBuyUserInfo_idno.toUpperCase();
    }

    public void setMmbYBuyUserInfo_idno(String mmbYBuyUserInfo_idno) {
        this.mmbYBuyUserInfo_idno = mmbYBuyUserInfo_idno;
    }

    public String getMmbYBuyUserInfo_idnoAddress() {
        return mmbYBuyUserInfo_idnoAddress;
    }

    public void setMmbYBuyUserInfo_idnoAddress(String mmbYBuyUserInfo_idnoAddress) {
        this.mmbYBuyUserInfo_idnoAddress = mmbYBuyUserInfo_idnoAddress;
    }

    public String getMmbYBuyUserInfo_isPickNumber() {
        return mmbYBuyUserInfo_isPickNumber;
    }

    public void setMmbYBuyUserInfo_isPickNumber(String mmbYBuyUserInfo_isPickNumber) {
        this.mmbYBuyUserInfo_isPickNumber = mmbYBuyUserInfo_isPickNumber;
    }

    /**
     * Buyer's lrfs code, returned as stored.
     */
    public String getMmbYBuyUserInfo_lrfs() {
        return mmbYBuyUserInfo_lrfs;
    }

    public void setMmbYBuyUserInfo_lrfs(String mmbYBuyUserInfo_lrfs) {
        this.mmbYBuyUserInfo_lrfs = mmbYBuyUserInfo_lrfs;
    }

    public String getMmbYBuyUserInfo_name() {
        return mmbYBuyUserInfo_name;
    }

    public void setMmbYBuyUserInfo_name(String mmbYBuyUserInfo_name) {
        this.mmbYBuyUserInfo_name = mmbYBuyUserInfo_name;
    }

    public String getMmbYBuyUserInfo_nation() {
        return mmbYBuyUserInfo_nation;
    }

    public void setMmbYBuyUserInfo_nation(String mmbYBuyUserInfo_nation) {
        this.mmbYBuyUserInfo_nation = mmbYBuyUserInfo_nation;
    }

    public String getMmbYBuyUserInfo_phone() {
        return mmbYBuyUserInfo_phone;
    }

    public void setMmbYBuyUserInfo_phone(String mmbYBuyUserInfo_phone) {
        this.mmbYBuyUserInfo_phone = mmbYBuyUserInfo_phone;
    }

    public String getMmbYBuyUserInfo_rlsb() {
        return mmbYBuyUserInfo_rlsb;
    }

    public void setMmbYBuyUserInfo_rlsb(String mmbYBuyUserInfo_rlsb) {
        this.mmbYBuyUserInfo_rlsb = mmbYBuyUserInfo_rlsb;
    }

    public String getMmbYBuyUserInfo_sfzf() {
        return mmbYBuyUserInfo_sfzf;
    }

    public void setMmbYBuyUserInfo_sfzf(String mmbYBuyUserInfo_sfzf) {
        this.mmbYBuyUserInfo_sfzf = mmbYBuyUserInfo_sfzf;
    }

    public String getMmbYBuyUserInfo_sfzz() {
        return mmbYBuyUserInfo_sfzz;
    }

    public void setMmbYBuyUserInfo_sfzz(String mmbYBuyUserInfo_sfzz) {
        this.mmbYBuyUserInfo_sfzz = mmbYBuyUserInfo_sfzz;
    }

    public String getMmbYBuyUserInfo_sign() {
        return mmbYBuyUserInfo_sign;
    }

    public void setMmbYBuyUserInfo_sign(String mmbYBuyUserInfo_sign) {
        this.mmbYBuyUserInfo_sign = mmbYBuyUserInfo_sign;
    }

    public String getMmbYBuyUserInfo_sldz() {
        return mmbYBuyUserInfo_sldz;
    }

    public void setMmbYBuyUserInfo_sldz(String mmbYBuyUserInfo_sldz) {
        this.mmbYBuyUserInfo_sldz = mmbYBuyUserInfo_sldz;
    }

    public String getMmbYBuyUserInfo_sqwts() {
        return mmbYBuyUserInfo_sqwts;
    }

    public void setMmbYBuyUserInfo_sqwts(String mmbYBuyUserInfo_sqwts) {
        this.mmbYBuyUserInfo_sqwts = mmbYBuyUserInfo_sqwts;
    }

    /**
     * Returns the code only; its label is a separate field with its own getter.
     */
    public String getMmbYBuyUserInfo_usedAgent() {
        return mmbYBuyUserInfo_usedAgent;
    }

    public void setMmbYBuyUserInfo_usedAgent(String mmbYBuyUserInfo_usedAgent) {
        this.mmbYBuyUserInfo_usedAgent = mmbYBuyUserInfo_usedAgent;
    }

    public String getMmbYBuyUserInfo_userType() {
        return mmbYBuyUserInfo_userType;
    }

    public void setMmbYBuyUserInfo_userType(String mmbYBuyUserInfo_userType) {
        this.mmbYBuyUserInfo_userType = mmbYBuyUserInfo_userType;
    }

    public String getMmbYBuyUserInfo_yyzz() {
        return mmbYBuyUserInfo_yyzz;
    }

    public void setMmbYBuyUserInfo_yyzz(String mmbYBuyUserInfo_yyzz) {
        this.mmbYBuyUserInfo_yyzz = mmbYBuyUserInfo_yyzz;
    }

    public String getMmbYCarInfo_address() {
        return mmbYCarInfo_address;
    }

    public void setMmbYCarInfo_address(String mmbYCarInfo_address) {
        this.mmbYCarInfo_address = mmbYCarInfo_address;
    }

    /**
     * Plate-type code; the matching label comes from getMmbYCarInfo_carHpzlStr.
     */
    public String getMmbYCarInfo_carHpzl() {
        return mmbYCarInfo_carHpzl;
    }

    public void setMmbYCarInfo_carHpzl(String mmbYCarInfo_carHpzl) {
        this.mmbYCarInfo_carHpzl = mmbYCarInfo_carHpzl;
    }

    public String getMmbYCarInfo_carHpzlStr() {
        return mmbYCarInfo_carHpzlStr;
    }

    public void setMmbYCarInfo_carHpzlStr(String mmbYCarInfo_carHpzlStr) {
        this.mmbYCarInfo_carHpzlStr = mmbYCarInfo_carHpzlStr;
    }

    public String getMmbYCarInfo_carName() {
        return mmbYCarInfo_carName;
    }

    public void setMmbYCarInfo_carName(String mmbYCarInfo_carName) {
        this.mmbYCarInfo_carName = mmbYCarInfo_carName;
    }

    /**
     * The plate reads back upper-cased, for example "ab12c" as "AB12C", or as "" when empty.
     * Comparisons of plates should go through this getter rather than the raw field, because the
     * setter keeps the original case.
     */
    public String getMmbYCarInfo_carNo() {
        return (StringUtils.isEmpty(mmbYCarInfo_carNo))?"":mmbYCarInfo_carNo.toUpperCase();
    }

    /**
     * Stores the plate as entered; upper-casing happens only in the getter.
     */
    public void setMmbYCarInfo_carNo(String mmbYCarInfo_carNo) {
        this.mmbYCarInfo_carNo = mmbYCarInfo_carNo;
    }

    public String getMmbYCarInfo_carType() {
        return mmbYCarInfo_carType;
    }

    public void setMmbYCarInfo_carType(String mmbYCarInfo_carType) {
        this.mmbYCarInfo_carType = mmbYCarInfo_carType;
    }

    public String getMmbYCarInfo_carXsz() {
        return mmbYCarInfo_carXsz;
    }

    public void setMmbYCarInfo_carXsz(String mmbYCarInfo_carXsz) {
        this.mmbYCarInfo_carXsz = mmbYCarInfo_carXsz;
    }

    public String getMmbYCarInfo_carXszF() {
        return mmbYCarInfo_carXszF;
    }

    public void setMmbYCarInfo_carXszF(String mmbYCarInfo_carXszF) {
        this.mmbYCarInfo_carXszF = mmbYCarInfo_carXszF;
    }

    /**
     * Returns this field only; mmbYCarInfo_syxz has its own getter and may hold a different value.
     */
    public String getMmbYCarInfo_carXz() {
        return mmbYCarInfo_carXz;
    }

    public void setMmbYCarInfo_carXz(String mmbYCarInfo_carXz) {
        this.mmbYCarInfo_carXz = mmbYCarInfo_carXz;
    }

    public String getMmbYCarInfo_djzsbh() {
        return mmbYCarInfo_djzsbh;
    }

    public void setMmbYCarInfo_djzsbh(String mmbYCarInfo_djzsbh) {
        this.mmbYCarInfo_djzsbh = mmbYCarInfo_djzsbh;
    }

    public String getMmbYCarInfo_fdjxh() {
        return mmbYCarInfo_fdjxh;
    }

    public void setMmbYCarInfo_fdjxh(String mmbYCarInfo_fdjxh) {
        this.mmbYCarInfo_fdjxh = mmbYCarInfo_fdjxh;
    }

    public String getMmbYCarInfo_fuelType() {
        return mmbYCarInfo_fuelType;
    }

    public void setMmbYCarInfo_fuelType(String mmbYCarInfo_fuelType) {
        this.mmbYCarInfo_fuelType = mmbYCarInfo_fuelType;
    }

    public String getMmbYCarInfo_id() {
        return mmbYCarInfo_id;
    }

    public void setMmbYCarInfo_id(String mmbYCarInfo_id) {
        this.mmbYCarInfo_id = mmbYCarInfo_id;
    }

    public String getMmbYCarInfo_jyjg() {
        return mmbYCarInfo_jyjg;
    }

    public void setMmbYCarInfo_jyjg(String mmbYCarInfo_jyjg) {
        this.mmbYCarInfo_jyjg = mmbYCarInfo_jyjg;
    }

    public String getMmbYCarInfo_ppxh() {
        return mmbYCarInfo_ppxh;
    }

    public void setMmbYCarInfo_ppxh(String mmbYCarInfo_ppxh) {
        this.mmbYCarInfo_ppxh = mmbYCarInfo_ppxh;
    }

    /**
     * Separate from getMmbYCarInfo_carXz even though both fields share one description.
     */
    public String getMmbYCarInfo_syxz() {
        return mmbYCarInfo_syxz;
    }

    public void setMmbYCarInfo_syxz(String mmbYCarInfo_syxz) {
        this.mmbYCarInfo_syxz = mmbYCarInfo_syxz;
    }

    public String getMmbYMortgage_carType() {
        return mmbYMortgage_carType;
    }

    public void setMmbYMortgage_carType(String mmbYMortgage_carType) {
        this.mmbYMortgage_carType = mmbYMortgage_carType;
    }

    public String getMmbYMortgage_coAddress() {
        return mmbYMortgage_coAddress;
    }

    public void setMmbYMortgage_coAddress(String mmbYMortgage_coAddress) {
        this.mmbYMortgage_coAddress = mmbYMortgage_coAddress;
    }

    public String getMmbYMortgage_coName() {
        return mmbYMortgage_coName;
    }

    public void setMmbYMortgage_coName(String mmbYMortgage_coName) {
        this.mmbYMortgage_coName = mmbYMortgage_coName;
    }

    /**
     * Returned as stored. Unlike getMmbYMortgage_idno, this getter applies no upper-casing and no
     * empty-to-"" mapping.
     */
    public String getMmbYMortgage_corporationIdno() {
        return mmbYMortgage_corporationIdno;
    }

    public void setMmbYMortgage_corporationIdno(String mmbYMortgage_corporationIdno) {
        this.mmbYMortgage_corporationIdno = mmbYMortgage_corporationIdno;
    }

    public String getMmbYMortgage_dyhtImg() {
        return mmbYMortgage_dyhtImg;
    }

    public void setMmbYMortgage_dyhtImg(String mmbYMortgage_dyhtImg) {
        this.mmbYMortgage_dyhtImg = mmbYMortgage_dyhtImg;
    }

    public String getMmbYMortgage_dyqrtys() {
        return mmbYMortgage_dyqrtys;
    }

    public void setMmbYMortgage_dyqrtys(String mmbYMortgage_dyqrtys) {
        this.mmbYMortgage_dyqrtys = mmbYMortgage_dyqrtys;
    }

    public String getMmbYMortgage_dyqrwts() {
        return mmbYMortgage_dyqrwts;
    }

    public void setMmbYMortgage_dyqrwts(String mmbYMortgage_dyqrwts) {
        this.mmbYMortgage_dyqrwts = mmbYMortgage_dyqrwts;
    }

    public String getMmbYMortgage_id() {
        return mmbYMortgage_id;
    }

    public void setMmbYMortgage_id(String mmbYMortgage_id) {
        this.mmbYMortgage_id = mmbYMortgage_id;
    }

    /**
     * Same rule as the seller and buyer idno getters: empty reads as "", and anything else is
     * upper-cased on each read.
     */
    public String getMmbYMortgage_idno() {
        return (StringUtils.isEmpty(mmbYMortgage_idno))?"":mmbYMortgage_idno.toUpperCase();
    }

    public void setMmbYMortgage_idno(String mmbYMortgage_idno) {
        this.mmbYMortgage_idno = mmbYMortgage_idno;
    }

    public String getMmbYMortgage_idnoAddress() {
        return mmbYMortgage_idnoAddress;
    }

    public void setMmbYMortgage_idnoAddress(String mmbYMortgage_idnoAddress) {
        this.mmbYMortgage_idnoAddress = mmbYMortgage_idnoAddress;
    }

    /**
     * Mortgage lrfs code, held and returned as text.
     */
    public String getMmbYMortgage_lrfs() {
        return mmbYMortgage_lrfs;
    }

    public void setMmbYMortgage_lrfs(String mmbYMortgage_lrfs) {
        this.mmbYMortgage_lrfs = mmbYMortgage_lrfs;
    }

    public String getMmbYMortgage_name() {
        return mmbYMortgage_name;
    }

    public void setMmbYMortgage_name(String mmbYMortgage_name) {
        this.mmbYMortgage_name = mmbYMortgage_name;
    }

    public String getMmbYMortgage_nation() {
        return mmbYMortgage_nation;
    }

    public void setMmbYMortgage_nation(String mmbYMortgage_nation) {
        this.mmbYMortgage_nation = mmbYMortgage_nation;
    }

    public String getMmbYMortgage_phone() {
        return mmbYMortgage_phone;
    }

    public void setMmbYMortgage_phone(String mmbYMortgage_phone) {
        this.mmbYMortgage_phone = mmbYMortgage_phone;
    }

    public String getMmbYMortgage_rlsb() {
        return mmbYMortgage_rlsb;
    }

    public void setMmbYMortgage_rlsb(String mmbYMortgage_rlsb) {
        this.mmbYMortgage_rlsb = mmbYMortgage_rlsb;
    }

    public String getMmbYMortgage_sfzf() {
        return mmbYMortgage_sfzf;
    }

    public void setMmbYMortgage_sfzf(String mmbYMortgage_sfzf) {
        this.mmbYMortgage_sfzf = mmbYMortgage_sfzf;
    }

    public String getMmbYMortgage_sfzz() {
        return mmbYMortgage_sfzz;
    }

    public void setMmbYMortgage_sfzz(String mmbYMortgage_sfzz) {
        this.mmbYMortgage_sfzz = mmbYMortgage_sfzz;
    }

    /**
     * Landline value, independent of mmbYMortgage_phone; this getter applies no formatting.
     */
    public String getMmbYMortgage_tel() {
        return mmbYMortgage_tel;
    }

    public void setMmbYMortgage_tel(String mmbYMortgage_tel) {
        this.mmbYMortgage_tel = mmbYMortgage_tel;
    }

    public String getMmbYMortgage_yyzz() {
        return mmbYMortgage_yyzz;
    }

    public void setMmbYMortgage_yyzz(String mmbYMortgage_yyzz) {
        this.mmbYMortgage_yyzz = mmbYMortgage_yyzz;
    }

    public String getMmbYSellUserInfo_agentAddress() {
        return mmbYSellUserInfo_agentAddress;
    }

    public void setMmbYSellUserInfo_agentAddress(String mmbYSellUserInfo_agentAddress) {
        this.mmbYSellUserInfo_agentAddress = mmbYSellUserInfo_agentAddress;
    }

    public String getMmbYSellUserInfo_agentCertImgOne() {
        return mmbYSellUserInfo_agentCertImgOne;
    }

    public void setMmbYSellUserInfo_agentCertImgOne(String mmbYSellUserInfo_agentCertImgOne) {
        this.mmbYSellUserInfo_agentCertImgOne = mmbYSellUserInfo_agentCertImgOne;
    }

    public String getMmbYSellUserInfo_agentCertImgTwo() {
        return mmbYSellUserInfo_agentCertImgTwo;
    }

    public void setMmbYSellUserInfo_agentCertImgTwo(String mmbYSellUserInfo_agentCertImgTwo) {
        this.mmbYSellUserInfo_agentCertImgTwo = mmbYSellUserInfo_agentCertImgTwo;
    }

    public String getMmbYSellUserInfo_agentCertType() {
        return mmbYSellUserInfo_agentCertType;
    }

    public void setMmbYSellUserInfo_agentCertType(String mmbYSellUserInfo_agentCertType) {
        this.mmbYSellUserInfo_agentCertType = mmbYSellUserInfo_agentCertType;
    }

    /**
     * Upper-cases the seller agent id on read and maps empty to "". The stored field keeps its
     * original case.
     */
    public String getMmbYSellUserInfo_agentIdno() {
        return (StringUtils.isEmpty(mmbYSellUserInfo_agentIdno))?"":mmbYSellUserInfo_agentIdno.toUpperCase();
    }

    public void setMmbYSellUserInfo_agentIdno(String mmbYSellUserInfo_agentIdno) {
        this.mmbYSellUserInfo_agentIdno = mmbYSellUserInfo_agentIdno;
    }

    public String getMmbYSellUserInfo_agentName() {
        return mmbYSellUserInfo_agentName;
    }

    public void setMmbYSellUserInfo_agentName(String mmbYSellUserInfo_agentName) {
        this.mmbYSellUserInfo_agentName = mmbYSellUserInfo_agentName;
    }

    public String getMmbYSellUserInfo_agentNation() {
        return mmbYSellUserInfo_agentNation;
    }

    public void setMmbYSellUserInfo_agentNation(String mmbYSellUserInfo_agentNation) {
        this.mmbYSellUserInfo_agentNation = mmbYSellUserInfo_agentNation;
    }

    public String getMmbYSellUserInfo_agentPhone() {
        return mmbYSellUserInfo_agentPhone;
    }

    public void setMmbYSellUserInfo_agentPhone(String mmbYSellUserInfo_agentPhone) {
        this.mmbYSellUserInfo_agentPhone = mmbYSellUserInfo_agentPhone;
    }

    /**
     * Reads only certImgOne; the similarly described sfzz field is a separate slot.
     */
    public String getMmbYSellUserInfo_certImgOne() {
        return mmbYSellUserInfo_certImgOne;
    }

    public void setMmbYSellUserInfo_certImgOne(String mmbYSellUserInfo_certImgOne) {
        this.mmbYSellUserInfo_certImgOne = mmbYSellUserInfo_certImgOne;
    }

    public String getMmbYSellUserInfo_certImgTwo() {
        return mmbYSellUserInfo_certImgTwo;
    }

    public void setMmbYSellUserInfo_certImgTwo(String mmbYSellUserInfo_certImgTwo) {
        this.mmbYSellUserInfo_certImgTwo = mmbYSellUserInfo_certImgTwo;
    }

    public String getMmbYSellUserInfo_certType() {
        return mmbYSellUserInfo_certType;
    }

    public void setMmbYSellUserInfo_certType(String mmbYSellUserInfo_certType) {
        this.mmbYSellUserInfo_certType = mmbYSellUserInfo_certType;
    }

    public String getMmbYSellUserInfo_corporationName() {
        return mmbYSellUserInfo_corporationName;
    }

    public void setMmbYSellUserInfo_corporationName(String mmbYSellUserInfo_corporationName) {
        this.mmbYSellUserInfo_corporationName = mmbYSellUserInfo_corporationName;
    }

    public String getMmbYSellUserInfo_id() {
        return mmbYSellUserInfo_id;
    }

    public void setMmbYSellUserInfo_id(String mmbYSellUserInfo_id) {
        this.mmbYSellUserInfo_id = mmbYSellUserInfo_id;
    }

    /**
     * Same normalization as the other idno getters: "" when StringUtils.isEmpty reports empty,
     * otherwise the upper-cased value.
     */
    public String getMmbYSellUserInfo_idno() {
        return (StringUtils.isEmpty(mmbYSellUserInfo_idno))?"":mmbYSellUserInfo_idno.toUpperCase();
    }

    public void setMmbYSellUserInfo_idno(String mmbYSellUserInfo_idno) {
        this.mmbYSellUserInfo_idno = mmbYSellUserInfo_idno;
    }

    public String getMmbYSellUserInfo_idnoAddress() {
        return mmbYSellUserInfo_idnoAddress;
    }

    public void setMmbYSellUserInfo_idnoAddress(String mmbYSellUserInfo_idnoAddress) {
        this.mmbYSellUserInfo_idnoAddress = mmbYSellUserInfo_idnoAddress;
    }

    public String getMmbYSellUserInfo_isUseOld() {
        return mmbYSellUserInfo_isUseOld;
    }

    public void setMmbYSellUserInfo_isUseOld(String mmbYSellUserInfo_isUseOld) {
        this.mmbYSellUserInfo_isUseOld = mmbYSellUserInfo_isUseOld;
    }

    public String getMmbYSellUserInfo_lrfs() {
        return mmbYSellUserInfo_lrfs;
    }

    public void setMmbYSellUserInfo_lrfs(String mmbYSellUserInfo_lrfs) {
        this.mmbYSellUserInfo_lrfs = mmbYSellUserInfo_lrfs;
    }

    public String getMmbYSellUserInfo_name() {
        return mmbYSellUserInfo_name;
    }

    public void setMmbYSellUserInfo_name(String mmbYSellUserInfo_name) {
        this.mmbYSellUserInfo_name = mmbYSellUserInfo_name;
    }

    public String getMmbYSellUserInfo_nation() {
        return mmbYSellUserInfo_nation;
    }

    public void setMmbYSellUserInfo_nation(String mmbYSellUserInfo_nation) {
        this.mmbYSellUserInfo_nation = mmbYSellUserInfo_nation;
    }

    /**
     * Returns the seller's old plate exactly as stored. Unlike getMmbYBuyUserInfo_oldCarNo, it
     * applies no upper-casing and no empty-to-"" mapping.
     */
    public String getMmbYSellUserInfo_oldCarNo() {
        return mmbYSellUserInfo_oldCarNo;
    }

    public void setMmbYSellUserInfo_oldCarNo(String mmbYSellUserInfo_oldCarNo) {
        this.mmbYSellUserInfo_oldCarNo = mmbYSellUserInfo_oldCarNo;
    }

    public String getMmbYSellUserInfo_phone() {
        return mmbYSellUserInfo_phone;
    }

    public void setMmbYSellUserInfo_phone(String mmbYSellUserInfo_phone) {
        this.mmbYSellUserInfo_phone = mmbYSellUserInfo_phone;
    }

    public String getMmbYSellUserInfo_rlsb() {
        return mmbYSellUserInfo_rlsb;
    }

    public void setMmbYSellUserInfo_rlsb(String mmbYSellUserInfo_rlsb) {
        this.mmbYSellUserInfo_rlsb = mmbYSellUserInfo_rlsb;
    }

    public String getMmbYSellUserInfo_sfzf() {
        return mmbYSellUserInfo_sfzf;
    }

    public void setMmbYSellUserInfo_sfzf(String mmbYSellUserInfo_sfzf) {
        this.mmbYSellUserInfo_sfzf = mmbYSellUserInfo_sfzf;
    }

    public String getMmbYSellUserInfo_sfzz() {
        return mmbYSellUserInfo_sfzz;
    }

    public void setMmbYSellUserInfo_sfzz(String mmbYSellUserInfo_sfzz) {
        this.mmbYSellUserInfo_sfzz = mmbYSellUserInfo_sfzz;
    }

    /**
     * Seller user type code, returned as stored.
     */
    public String getMmbYSellUserInfo_userType() {
        return mmbYSellUserInfo_userType;
    }

    public void setMmbYSellUserInfo_userType(String mmbYSellUserInfo_userType) {
        this.mmbYSellUserInfo_userType = mmbYSellUserInfo_userType;
    }

    public String getMmbYSellUserInfo_yyzz() {
        return mmbYSellUserInfo_yyzz;
    }

    public void setMmbYSellUserInfo_yyzz(String mmbYSellUserInfo_yyzz) {
        this.mmbYSellUserInfo_yyzz = mmbYSellUserInfo_yyzz;
    }

    /**
     * Static, so it reads the class constant without an instance. Gson serializes fields, not
     * methods, so this accessor adds nothing to logString output.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
