/*
 * Central table of app-wide constants: the build environment, key names, single-letter status
 * codes, feature flags, third-party SDK settings, region names and page URLs. Most page URLs are
 * built once, during class initialization, by appending a path to
 * ApiConfig.getInstance().getChamberUrl(). They therefore keep whatever base URL that singleton
 * returned when AppConfig was first loaded, and ApiConfig must be usable at that moment.
 * njIndexUrl and accountUrl end with an open query parameter (key= and name=). Most fields are
 * public static and not final, so any code can reassign them at runtime; only environment, the
 * five protocol and account URLs, and the two handling-mode values are final.
 */
package com.bribeno.cartrading.common;

import com.bribeno.cartrading.net.base.ApiConfig;

/**
 * 应用配置表
 *
 */

public class AppConfig {
    /**
     * 需要修改发布包的映射类型
     */
    public static final EnvType environment = EnvType.RELEASE;

    /**
     * id 键
     */
    public static String idKey = "id";
    /**
     * 新车主 id 键
     */
    public static String buyerIdKey = "buyer_id";
    /**
     * 检验机构id
     */
    public static String jyjgIdKey = "jyjg_id";
    /**
     * 空白表单（不加载已有详情）
     */
    public static String blankFormKey = "request_detail";
    /**
     * 营业执照Id
     */
    public static String yyzzIdKey = "yyzz_id";
    /**
     * 车辆id
     */
    public static String carIdKey = "car_id";
    /**
     * 车牌号
     */
    public static String plateNoKey = "plateNo";
    /**
     * 新车主姓名
     */
    public static String buyerNameKey = "buyerName";
    /**
     * 是否继续新增
     */
    public static String isAddNewKey = "isAddNew";
    /**
     * 信息仓储
     */
    public static String infoStoreKey = "info_store";
    /**
     * 新增信息
     */
    public static String taxDiscEscrowKey = "tax_disc_escrow";
    /**
     * 分享
     */
    public static String shareKey = "share";
    /**
     * 车辆车名
     */
    public static String carNameKey = "carName";
    /**
     * 状态值 A
     */
    public static String codeA = "A";
    /**
     * 状态值 M
     */
    public static String codeM = "M";
    /**
     * 状态值 N
     */
    public static String codeN = "N";
    /**
     * 状态值 J
     */
    public static String codeJ = "J";

    ////////////////////////////// 混编 url  /////////////////////////////

    /**
     * 预审确认信息
     */
    public static String confirmInfoUrl = ApiConfig.getInstance().getChamberUrl() + "mmbForApp/confirmInfoApp";
    /**
     * 新车主信息确认
     */
    public static String buyCarUserInfoConfirmUrl = ApiConfig.getInstance().getChamberUrl() + "mmbForApp/buyCarUserInfoConfirm";
    /**
     * 原车主信息确认
     */
    public static String carUserInfoConfirmUrl = ApiConfig.getInstance().getChamberUrl() + "mmbForApp/carUserInfoConfirm";
    /**
     * 经纪人信息确认
     */
    public static String recordInfoConfirmUrl = ApiConfig.getInstance().getChamberUrl() + "mmbForApp/recordInfoConfirm";
    ////////////////////////////// 南京  /////////////////////////////
    /**
     * 南京 最终页列表
     */
    public static String njIndexUrl = ApiConfig.getInstance().getChamberUrl() + "mmbNjAppH/index?key=";
    /**
     * 登记注册协议
     */
    public static final String registProtocolUrl = ApiConfig.getInstance().getChamberUrl() + "mmbForApp/registProtocol";
    /**
     * 使用协议
     */
    public static final String useProtocolUrl = ApiConfig.getInstance().getChamberUrl() + "mmbForApp/useProtocol";
    /**
     * 注销协议
     */
    public static final String destroyProtocolUrl = ApiConfig.getInstance().getChamberUrl() + "mmbForApp/destoryProtocol";
    /**
     * 授权协议
     */
    public static final String authProtocolUrl = ApiConfig.getInstance().getChamberUrl() + "mmbForApp/authProtocol";
    /**
     * 账户协议
     */
    public static final String accountUrl = ApiConfig.getInstance().getChamberUrl() + "mmbForApp/account?name=";
    /**
     * 南京车辆信息信息提交
     */
    public static String njCarInfoUrl = ApiConfig.getInstance().getChamberUrl() + "mmbApp/njcarInfo";
    /**
     * 南京原车主信息确认
     */
    public static String njInfoConfirmUrl = ApiConfig.getInstance().getChamberUrl() + "mmbApp/njinfoConfirm";
    /**
     * 南京购车用户信息确认
     */
    public static String njBuyInfoConfirmUrl = ApiConfig.getInstance().getChamberUrl() + "mmbApp/njbuyInfoConfirm";
    /**
     * 南京证书签收提交
     */
    public static String njMailUrl = ApiConfig.getInstance().getChamberUrl() + "njmail.html";


    /**
     * Unlike the URLs above, this is a fixed absolute address rather than a path joined to the
     * chamber base URL. Changing what ApiConfig returns leaves it untouched.
     */
    public static String qrCodeBuyUrl = "https://newmall.vendor.example/prod-api/api/scutil/qrCodeBuy";

    /**
     * 默认通过图片
     */
    public static String defaultPhotoPath = "/mmbGsOrderPhoto/2022/7/7/4cab2a5c54b24e24b7c0733992587a58.png";
    /**
     * 是否人脸验证
     */
    public static String flagH = "1";
    /**
     * 是否银行卡认证
     */
    public static String flagI = "1";

    /**
     * Kept as a string, not a boolean, so its state is read from the text value. It is "0" here,
     * while the neighboring flagH and flagI are "1".
     */
    public static String flagJ = "0";
    /**
     * 人脸识别 license ID
     */
    public static String faceAppGroup = "YOUR_FACE_LICENSE_ID";
    /**
     * 人脸识别 license 文件名
     */
    public static String faceLicenseName = "idl-license.face-android";

    /**
     * 省份
     */
    public static String province = "anhui";
    /**
     * 城市
     */
    public static String city = "nanjing";

    /**
     * Another string flag set to "0"; it uses the same "1"/"0" text form as flagP and flagQ,
     * whereas flagR and pushEnabled are real booleans.
     */
    public static String flagO = "0";
    /**
     * 是否支持预审类型
     */
    public static String flagP = "1";
    /**
     * 是否支持批转单类型
     */
    public static String flagQ = "1";

    /**
     * 是否支持钱包类型
     */
    public static boolean flagR = true;

    /**
     * 是否按版本接口返回的 states 开启推送；关闭时直接初始化推送
     */
    public static boolean pushEnabled = true;

    /**
     * 二维码地址键
     */
    public static String qrcodeUrlKey = "qrcode_url";

    /**
     * 证书提醒
     */
    public static String renewalMsgKey = "renewal_msg";
    /**
     * A key name grouped with qrcodeUrlKey and renewalMsgKey. Like them it is a lowercase,
     * underscore-separated string that is not final, so it can be reassigned.
     */
    public static String isUkeyRegisterKey = "isukey_register";

    /**
     * 帐号是否更新 - 标志值
     */
    public static int requestCode = 112;


    /**
     * 第三方 SDK 应用 ID
     */
    public static String sdkAppId1 = "YOUR_SDK_APP_ID_1";
    /**
     * Further SDK application IDs, numbered after sdkAppId1; each is a separate non-final string.
     */
    public static String sdkAppId2 = "YOUR_SDK_APP_ID_2";
    public static String sdkAppId3 = "YOUR_SDK_APP_ID_3";
    public static String sdkAppId4 = "YOUR_SDK_APP_ID_4";
    public static String sdkAppId5 = "YOUR_SDK_APP_ID_5";

    /**
     * 办理方式（usedAgent）：车商代办 / 车主或买主本人办理
     */
    public static final String HANDLE_BY_DEALER = "1";
    /**
     * Pairs with HANDLE_BY_DEALER: "1" selects handling by the dealer, and "0" selects handling by
     * the owner or buyer. Both are compile-time constants, so they can be used as switch case
     * labels on the usedAgent string.
     */
    public static final String HANDLE_BY_OWNER = "0";

}
