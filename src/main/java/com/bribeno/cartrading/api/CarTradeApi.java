/*
 * Static gateway from app screens to the car-trading HTTP service. Each method gets the
 * CarTradingApi proxy from the inherited Retrofit instance, calls one endpoint, and wraps the
 * result with applyScheduler. Simple calls pass their arguments straight through. Form submissions
 * copy bean getters into a String map, usually run each value through encodeValue, filter the map
 * with removeBlankEntries, log it as JSON and send it as a single map argument. Image calls first
 * read the given file into base64 text on the caller's thread. Paged list methods subscribe
 * themselves, ask for 10 rows per page and hand rows or errors back to a loader keyed by an
 * integer tag; the class keeps no state of its own.
 */
package com.bribeno.cartrading.api;

import android.app.Activity;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.api2.CarTradingApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.ImageBase64Utils;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.model.AddRzBean;
import com.bribeno.cartrading.model.AlipayResponse;
import com.bribeno.cartrading.model.AlipayWalletOrderBean;
import com.bribeno.cartrading.model.CarConditionListBean;
import com.bribeno.cartrading.model.CarhpzlBean;
import com.bribeno.cartrading.model.CityBean;
import com.bribeno.cartrading.model.CommitYorderBean;
import com.bribeno.cartrading.model.CompanyLicenceBean;
import com.bribeno.cartrading.model.CreatQrcodeBean;
import com.bribeno.cartrading.model.FAQListBean;
import com.bribeno.cartrading.model.FeedBackBean;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.model.GetAgentRoleBean;
import com.bribeno.cartrading.model.GetBaiDuToken;
import com.bribeno.cartrading.model.GetCityPowerBean;
import com.bribeno.cartrading.model.GetExpiredOrderBean;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.model.IdentifyCityListBean;
import com.bribeno.cartrading.model.IdentifyMarketListBean;
import com.bribeno.cartrading.model.IsRecordBean;
import com.bribeno.cartrading.model.LoginBean;
import com.bribeno.cartrading.model.MonthPayListBean;
import com.bribeno.cartrading.model.MsgListBean;
import com.bribeno.cartrading.model.MsgTypeBean;
import com.bribeno.cartrading.model.MyMarketListBean;
import com.bribeno.cartrading.model.PersonInfoBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.QrCodeBuyBean;
import com.bribeno.cartrading.model.RechargeMoneyBean;
import com.bribeno.cartrading.model.RzInfoBeforeBean;
import com.bribeno.cartrading.model.SaveYyzzBean;
import com.bribeno.cartrading.model.SaveZjYyzzBean;
import com.bribeno.cartrading.model.SelectUKeyBean;
import com.bribeno.cartrading.model.SubmitCertificationBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.VehicleLicenseDetailBean;
import com.bribeno.cartrading.model.VersionBean;
import com.bribeno.cartrading.model.WalletRecordBean;
import com.bribeno.cartrading.model.WbGetDetailBean;
import com.bribeno.cartrading.model.WbGetMoneyBean;
import com.bribeno.cartrading.model.WbSubmitOrderBean;
import com.bribeno.cartrading.model.WxResponse;
import com.bribeno.cartrading.model.WxwalletorderBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.BuyerOrOwnerDetailBean;
import com.bribeno.cartrading.model.nj.BuyerOrOwnerUpdateBean;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.model.params.ZjYFillingParamsBean;
import com.bribeno.cartrading.model.sz.GetDealTypeBean;
import com.bribeno.cartrading.model.sz.GetPersonTypeBean;
import com.bribeno.cartrading.model.sz.SzIntoCommitBean;
import com.bribeno.cartrading.model.transfer.GetTransferCityBean;
import com.bribeno.cartrading.model.transfer.GetYTransferCityBean;
import com.bribeno.cartrading.model.transfer.GetYTransferOrderBean;
import com.bribeno.cartrading.model.transfer.OrderTransferListBean;
import com.bribeno.cartrading.model.transfer.TransferTypeBean;
import com.bribeno.cartrading.model.transfer.UpdateYTransferOrderBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.net.base.PageListLoader;
import com.bribeno.cartrading.net.base.RetrofitManager;
import com.bribeno.cartrading.ui.activity.workbench.WalletRecordActivity;
import com.google.gson.Gson;

import retrofit2.http.Field;
import rx.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends RetrofitManager to reach getRetrofit and applyScheduler; every method declared here is
 * static, so callers use the class without creating an instance.
 */
public class CarTradeApi extends RetrofitManager {

    /**
     * Sends cityId to getPerCarHpzl. Like the other Observable-returning methods, it calls
     * getRetrofit().create again on each call and returns the wrapped Observable without
     * subscribing, so the caller must subscribe.
     */
    public static Observable<CarhpzlBean> getCarHpzlByVin(String cityId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getPerCarHpzl(cityId));
    }

    /**
     * userType and cityId are passed positionally to getPerCompanyCertType, so their order here
     * must match that method's declaration in CarTradingApi.
     */
    public static Observable<CarhpzlBean> getCarHpzlByIds(String userType, String cityId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getPerCompanyCertType(userType, cityId));
    }

    /**
     * Takes no arguments and returns whatever getUseType yields, typed as the same CarhpzlBean
     * used by the other lookup methods near it.
     */
    public static Observable<CarhpzlBean> getCarHpzlAll() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getUseType());
    }

    /**
     * Calls getZyperPersonCertType with no arguments; the Zyper-named endpoints are used by the
     * getCarHpzlInfo and getCarHpzlDetail methods as well.
     */
    public static Observable<CarhpzlBean> getCarHpzlStatus() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getZyperPersonCertType());
    }

    /**
     * Reads the whole file into base64 text synchronously when this method runs, before anyone
     * subscribes, then forwards it through uploadImageOnly to uploadCarPhoto. A null file throws
     * NullPointerException at getAbsolutePath before any request is built.
     */
    public static Observable<UploadImgBean> uploadImage(Activity act, File file) {
        String base64 = ImageBase64Utils.fileToBase64(file.getAbsolutePath(), act);
        return uploadImageOnly(act, base64);
    }

    /**
     * Does the same file-to-base64 conversion as uploadImage, but routes the text through
     * uploadImageByPath to the uploadPhoto endpoint, so the two methods differ only in which
     * endpoint receives the image.
     */
    public static Observable<UploadImgBean> uploadImageCopy(Activity act, File file) {
        String base64 = ImageBase64Utils.fileToBase64(file.getAbsolutePath(), act);
        return uploadImageByPath(act, base64);
    }

    /**
     * The path argument goes unchanged to uploadPhoto. When called from uploadImageCopy it carries
     * base64 image text rather than a file-system path.
     */
    public static Observable<UploadImgBean> uploadImageByPath(Activity act, String path) {
       return applyScheduler(getRetrofit().create(CarTradingApi.class).uploadPhoto(path));
    }

    /**
     * Expects text that is already base64, such as the output of ImageBase64Utils.fileToBase64,
     * and sends it unchanged to uploadCarPhoto.
     */
    public static Observable<UploadImgBean> uploadImageOnly(Activity act, String base64) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).uploadCarPhoto(base64));
    }

    /**
     * Copies 14 certification fields through encodeValue into a map for addRzInfo. Unlike the
     * order submissions further down, the map is neither filtered by removeBlankEntries nor
     * logged, so all 14 keys are always present.
     */
    public static Observable<AddRzBean> submitCertification(SubmitCertificationBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("names", encodeValue(bean.getNames()));
        map.put("city", encodeValue(bean.getCity()));
        map.put("marketAccountId", encodeValue(bean.getMarketAccountId()));
        map.put("yspName", encodeValue(bean.getYspName()));
        map.put("businessAddress", encodeValue(bean.getBusinessAddress()));
        map.put("contactNumber", encodeValue(bean.getContactNumber()));
        map.put("idCardZ", encodeValue(bean.getIdCardZ()));
        map.put("idCardF", encodeValue(bean.getIdCardF()));
        map.put("licensePhoto", encodeValue(bean.getLicensePhoto()));
        map.put("doorHeadPhpto", encodeValue(bean.getDoorHeadPhpto()));
        map.put("idCard", encodeValue(bean.getIdCard()));
        map.put("rlPhoto", encodeValue(bean.getRlPhoto()));
        map.put("cardAddress", encodeValue(bean.getCardAddress()));
        map.put("nation", encodeValue(bean.getNation()));
        return applyScheduler(getRetrofit().create(CarTradingApi.class).addRzInfo(map));
    }

    /**
     * Sends the mobile number unchanged to sendLoginVerCode and returns the bare BaseResponse,
     * with no typed payload.
     */
    public static Observable<BaseResponse> getPostStatus(String mobile) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).sendLoginVerCode(mobile));
    }

    /**
     * Calls removeUser with no arguments. The server presumably identifies which account is
     * affected from request context that this class does not supply.
     */
    public static Observable<BaseResponse> getSignStatus() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).removeUser());
    }

    /**
     * The seven strings are handed to registerUser in the same positional order they arrive in
     * here, so reordering either signature changes which value fills which form field.
     */
    public static Observable<LoginBean> register(String phone, String code, String registrationId,
                                               String userName, String headPortrait,
                                               String cityId, String marketId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).registerUser(phone, code, registrationId, userName, headPortrait, cityId, marketId));
    }

    /**
     * Passes phone, code and sign positionally to loginUser and returns a LoginBean, the same type
     * that register returns.
     */
    public static Observable<LoginBean> loginByPhone(String phone, String code, String sign) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).loginUser(phone, code, sign));
    }

    /**
     * paramsStr is sent as a single pre-built string to createZyperQrcode. Any serialisation of
     * the payment parameters has to happen in the caller.
     */
    public static Observable<CreatQrcodeBean> getCreateQrcode(String paramsStr) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).createZyperQrcode(paramsStr));
    }

    /**
     * Same shape as getCreateQrcode, but sends the ready-made payParams string to createQrcode
     * instead.
     */
    public static Observable<CreatQrcodeBean> createQrcodeByOrder(String payParams) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).createQrcode(payParams));
    }

    /**
     * Sends the pre-built WeChat parameter string to payMonthWx; getAlipayOrder below is the
     * Alipay counterpart and returns an AlipayResponse instead.
     */
    public static Observable<WxResponse> getWxOrder(String wxParams) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).payMonthWx(wxParams));
    }

    /**
     * Sends the pre-built Alipay parameter string to payMonthAli.
     */
    public static Observable<AlipayResponse> getAlipayOrder(String aliParams) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).payMonthAli(aliParams));
    }

    /**
     * 订单转移费：微信
     */
    public static Observable<WxResponse> payWx(String transferOrderId) {
        // transferOrderId goes unchanged to payTransferWx; payAlipay below sends the same id to
        // the Alipay endpoint.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).payTransferWx(transferOrderId));
    }

    /**
     * 订单转移费：支付宝
     */
    public static Observable<AlipayResponse> payAlipay(String transferOrderId) {
        // Mirrors payWx, sending transferOrderId to payTransferAli and typing the result as
        // AlipayResponse.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).payTransferAli(transferOrderId));
    }

    /**
     * 远程确认费：支付宝
     */
    public static Observable<AlipayResponse> payAlipayOrder(String orderId) {
        // orderId goes unchanged to payRemotelyAli; payWxOrder sends the same id to payRemotelyWx.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).payRemotelyAli(orderId));
    }

    /**
     * 取消订单费：支付宝（微信见 getWxPayStatus）
     */
    public static Observable<AlipayResponse> getAlipayByOrder(String orderId) {
        // orderId is passed straight to cancelAliPay without encoding.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).cancelAliPay(orderId));
    }

    /**
     * 远程确认费：微信
     */
    public static Observable<WxResponse> payWxOrder(String orderId) {
        // WeChat twin of payAlipayOrder; the order id is sent to payRemotelyWx.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).payRemotelyWx(orderId));
    }

    /**
     * System.getProperty is read on every call, so changing the property while the app runs
     * affects the next request. buyQrCodeByUrl receives the full URL as its first argument and the
     * token as its second.
     */
    public static Observable<QrCodeBuyBean> getQrCodeBuy(String token) {
        // The target URL comes from AppConfig rather than the service's base address; like the base address
        // (ApiConfig) it is a setting, "cartrading.qrcodebuy.url", defaulting to AppConfig's.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).buyQrCodeByUrl(System.getProperty("cartrading.qrcodebuy.url", AppConfig.qrCodeBuyUrl), token));
    }

    /**
     * Calls getUserInfo with no arguments and returns a PersonInfoBean; getMe further down is a
     * separate endpoint with its own bean.
     */
    public static Observable<PersonInfoBean> getUserInfo2() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getUserInfo());
    }

    /**
     * Sends the record id to deletePerYOrder and returns only the BaseResponse status.
     */
    public static Observable<BaseResponse> deleteRecord(String id) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).deletePerYOrder(id));
    }

    /**
     * Passes orderId and the receiving phone number, in that order, to giveTransferOrder.
     */
    public static Observable<BaseResponse> transferOrder(String orderId, String phone) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).giveTransferOrder(orderId, phone));
    }

    /**
     * Sends id to findYyzz and returns an IsRecordBean, the same type isRecord returns from its
     * own endpoint.
     */
    public static Observable<IsRecordBean> getRecordCheck(String id) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).findYyzz(id));
    }

    /**
     * Builds the seller form for one order. Keys are prefixed mmbYSellUserInfo., plus
     * mmbYOrder.id, mmbYOrder.carRecordStatus and userSavetype. Values are encoded, the map is
     * filtered, logged as JSON and sent to commitSellerInfo.
     */
    public static Observable<PreSubmitBean> submitSellerInfo(BaseActivity act, JsPreComParamsBean jsPreComParamsBean) {
        // A HashMap keeps no insertion order, so the JSON log line lists keys in hash order rather
        // than the order they are put here.
        Map<String, String> map = new HashMap<>();
        map.put("mmbYOrder.id", encodeValue(jsPreComParamsBean.getMmbYOrder_id()));
        map.put("mmbYSellUserInfo.jysf", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_jysf()));
        map.put("mmbYSellUserInfo.userType", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_userType()));
        map.put("mmbYSellUserInfo.sfzz", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_sfzz()));
        map.put("mmbYSellUserInfo.sfzf", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_sfzf()));
        map.put("mmbYSellUserInfo.name", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_name()));
        map.put("mmbYSellUserInfo.idno", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_idno()));
        map.put("mmbYSellUserInfo.nation", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_nation()));
        map.put("mmbYSellUserInfo.idnoAddress", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_idnoAddress()));
        map.put("mmbYSellUserInfo.phone", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_phone()));
        map.put("mmbYSellUserInfo.agentPhone", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_agentPhone()));
        map.put("mmbYSellUserInfo.yyzz", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_yyzz()));
        map.put("mmbYSellUserInfo.sqwts", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_sqwts()));
        map.put("mmbYSellUserInfo.lrfs", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_lrfs()));
        map.put("mmbYSellUserInfo.sign", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_sign()));
        map.put("mmbYSellUserInfo.rlsb", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_rlsb()));
        // userSavetype has no mmbYSellUserInfo. prefix; submitBuyerInfo sends the same unprefixed
        // key from the same getter.
        map.put("userSavetype", encodeValue(jsPreComParamsBean.getUserSavetype()));
        map.put("mmbYSellUserInfo.id", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_id()));
        //代理人信息
        map.put("mmbYSellUserInfo.agentName", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_agentName()));
        map.put("mmbYSellUserInfo.agentIdno", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_agentIdno()));
        map.put("mmbYSellUserInfo.agentNation", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_agentNation()));
        map.put("mmbYSellUserInfo.agentAddress", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_agentAddress()));
        map.put("mmbYSellUserInfo.agentSfzz", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_agentSfzz()));
        map.put("mmbYSellUserInfo.agentSfzf", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_agentSfzf()));
        //公司
        map.put("mmbYSellUserInfo.corporationName", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_corporationName()));
        // The order-level carRecordStatus is sent with the seller form; submitCarInfo sends the
        // same key from the same getter.
        map.put("mmbYOrder.carRecordStatus", encodeValue(jsPreComParamsBean.getCarRecordStatus()));
        //证件类型
        map.put("mmbYSellUserInfo.certType", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_certType()));//卖方证件类型
        map.put("mmbYSellUserInfo.agentCertType", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_agentCertType()));//经办人证件类型
        //证件资料
        map.put("mmbYSellUserInfo.certImgOne", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_certImgOne()));
        map.put("mmbYSellUserInfo.certImgTwo", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_certImgTwo()));
        map.put("mmbYSellUserInfo.agentCertImgOne", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_agentCertImgOne()));//经办人证件资料
        map.put("mmbYSellUserInfo.agentCertImgTwo", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_agentCertImgTwo()));
        map.put("mmbYSellUserInfo.usedAgent", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_usedAgent()));
        map.put("mmbYSellUserInfo.relevantCertificates", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_relevantCertificates()));
        //旧车牌
        map.put("mmbYSellUserInfo.isUseOld", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_isUseOld()));
        map.put("mmbYSellUserInfo.oldCarNo", encodeValue(jsPreComParamsBean.getMmbYSellUserInfo_oldCarNo()));
        // From here on only the filtered copy is used; the unfiltered map is neither logged nor
        // sent.
        Map<String, String> newMap = removeBlankEntries(map);
        // Logs the complete filtered form as JSON, using a new Gson instance on each call.
        LogUtils.log("", "json=" + new Gson().toJson(newMap));
        // commitSellerInfo receives the filtered map and returns a PreSubmitBean, the same type as
        // the buyer and car steps.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).commitSellerInfo(newMap));
    }


    /**
     * Buyer counterpart of submitSellerInfo with mmbYBuyUserInfo. keys. It adds buyer-only fields
     * such as jzz, sldz, postAddress, usedType and the transfer city and registration values, then
     * follows the same encode, filter, log and send sequence through commitBuyerInfo.
     */
    public static Observable<PreSubmitBean> submitBuyerInfo(BaseActivity act, JsPreComParamsBean jsPreComParamsBean) {
        Map<String, String> map = new HashMap<>();
        map.put("mmbYOrder.id", encodeValue(jsPreComParamsBean.getMmbYOrder_id()));
        map.put("mmbYBuyUserInfo.jysf", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_jysf()));
        map.put("mmbYBuyUserInfo.userType", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_userType()));
        map.put("mmbYBuyUserInfo.sfzz", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_sfzz()));
        map.put("mmbYBuyUserInfo.sfzf", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_sfzf()));
        map.put("mmbYBuyUserInfo.name", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_name()));
        map.put("mmbYBuyUserInfo.idno", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_idno()));
        map.put("mmbYBuyUserInfo.nation", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_nation()));
        map.put("mmbYBuyUserInfo.idnoAddress", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_idnoAddress()));
        map.put("mmbYBuyUserInfo.phone", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_phone()));
        map.put("mmbYBuyUserInfo.agentPhone", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentPhone()));
        map.put("mmbYBuyUserInfo.yyzz", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_yyzz()));
        map.put("mmbYBuyUserInfo.sqwts", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_sqwts()));
        map.put("mmbYBuyUserInfo.lrfs", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_lrfs()));
        map.put("mmbYBuyUserInfo.sign", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_sign()));
        map.put("mmbYBuyUserInfo.rlsb", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_rlsb()));
        map.put("userSavetype", encodeValue(jsPreComParamsBean.getUserSavetype()));
        map.put("mmbYBuyUserInfo.id", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_id()));
        // jzz, sldz and postAddress appear only in the buyer forms; submitSellerInfo sends no
        // seller-side equivalents.
        map.put("mmbYBuyUserInfo.jzz", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_jzz()));
        map.put("mmbYBuyUserInfo.sldz", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_sldz()));
        map.put("mmbYBuyUserInfo.postAddress", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_postAddress()));
        //代理人信息
        map.put("mmbYBuyUserInfo.agentName", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentName()));
        map.put("mmbYBuyUserInfo.agentIdno", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentIdno()));
        map.put("mmbYBuyUserInfo.agentNation", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentNation()));
        map.put("mmbYBuyUserInfo.agentAddress", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentAddress()));
        map.put("mmbYBuyUserInfo.agentSfzz", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentSfzz()));
        map.put("mmbYBuyUserInfo.agentSfzf", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentSfzf()));
        //公司
        map.put("mmbYBuyUserInfo.corporationName", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_corporationName()));
        //旧车牌
        map.put("mmbYBuyUserInfo.isUseOld", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_isUseOld()));
        map.put("mmbYBuyUserInfo.oldCarNo", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_oldCarNo()));
        map.put("mmbYBuyUserInfo.usedType", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_usedType()));
        map.put("mmbYBuyUserInfo.transferRegistration", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_transferRegistration()));//过户类型
        // transferCity and transferCityName are sent as two independent values; nothing here
        // checks that the id and the name belong together.
        map.put("mmbYBuyUserInfo.transferCity", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_transferCity()));
        map.put("mmbYBuyUserInfo.transferCityName", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_transferCityName()));

        // The car-level jyjg key travels with the buyer form as well; submitCarInfo, updateCarInfo
        // and updateBuyerOrOwner send the same key from their own getters.
        map.put("mmbYCarInfo.jyjg", encodeValue(jsPreComParamsBean.getMmbYCarInfo_jyjg()));

        //证件类型
        map.put("mmbYBuyUserInfo.certType", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_certType()));//买方证件类型
        map.put("mmbYBuyUserInfo.agentCertType", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentCertType()));//代理人证件类型
        map.put("mmbYBuyUserInfo.certImgOne", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_certImgOne()));
        map.put("mmbYBuyUserInfo.certImgTwo", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_certImgTwo()));
        map.put("mmbYBuyUserInfo.agentCertImgOne", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentCertImgOne()));
        map.put("mmbYBuyUserInfo.agentCertImgTwo", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentCertImgTwo()));
        map.put("mmbYBuyUserInfo.usedAgent", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_usedAgent()));
        map.put("mmbYBuyUserInfo.relevantCertificates", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_relevantCertificates()));

        // Filtering happens after every field, including mmbYCarInfo.jyjg, has been added, so the
        // check covers the whole form.
        Map<String, String> newMap = removeBlankEntries(map);
        LogUtils.log("", "json=" + new Gson().toJson(newMap));
        // Posts the filtered buyer map to commitBuyerInfo.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).commitBuyerInfo(newMap));
    }


    /**
     * Builds the car form from vehicle fields and the mmbYCarCondition. fields and sends it to
     * preSubmitOrder. The city id is not taken from the bean but from the activity's application
     * at call time.
     */
    public static Observable<PreSubmitBean> submitCarInfo(BaseActivity act, JsPreComParamsBean jsPreComParamsBean) {
        Map<String, String> map = new HashMap<>();
        map.put("mmbYCarInfo.carXz", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carXz()));
        map.put("mmbYCarInfo.carName", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carName()));
        map.put("mmbYCarInfo.carNo", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carNo()));
        map.put("mmbYCarInfo.carType", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carType()));
        map.put("mmbYCarInfo.address", encodeValue(jsPreComParamsBean.getMmbYCarInfo_address()));
        map.put("mmbYCarInfo.syxz", encodeValue(jsPreComParamsBean.getMmbYCarInfo_syxz()));
        map.put("mmbYCarInfo.ppxh", encodeValue(jsPreComParamsBean.getMmbYCarInfo_ppxh()));
        map.put("mmbYCarInfo.sbdh", encodeValue(jsPreComParamsBean.getMmbYCarInfo_sbdh()));
        map.put("mmbYCarInfo.fdjxh", encodeValue(jsPreComParamsBean.getMmbYCarInfo_fdjxh()));
        map.put("mmbYCarInfo.djzs", encodeValue(jsPreComParamsBean.getMmbYCarInfo_djzs()));
        map.put("mmbYCarInfo.jyjg", encodeValue(jsPreComParamsBean.getMmbYCarInfo_jyjg()));
        // Because the city id is read from the app's current selection, changing the selected city
        // before this call changes the cityId the order is submitted with.
        map.put("mmbYOrder.cityId", encodeValue(act.getApp().getSelectCityId()));
        map.put("mmbYCarInfo.carXsz", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carXsz()));
        map.put("mmbYCarInfo.carXszF", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carXszF()));
        // Both the order id and the car record id come from the bean, so the same bean fields tie
        // this step to the records created by the earlier steps.
        map.put("mmbYOrder.id", encodeValue(jsPreComParamsBean.getMmbYOrder_id()));
        map.put("mmbYCarInfo.id", encodeValue(jsPreComParamsBean.getMmbYCarInfo_id()));
        map.put("mmbYCarInfo.ccdjrq", encodeValue(jsPreComParamsBean.getMmbYCarInfo_ccdjrq()));
        map.put("mmbYCarInfo.djzsbh", encodeValue(jsPreComParamsBean.getMmbYCarInfo_djzsbh()));
        map.put("mmbYCarInfo.carHpzl", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carHpzl()));
        map.put("mmbYOrder.carRecordStatus", encodeValue(jsPreComParamsBean.getCarRecordStatus()));
        map.put("mmbYCarInfo.hcczd", encodeValue(jsPreComParamsBean.getMmbYCarInfo_hcczd()));
        //车辆状况
        map.put("mmbYCarCondition.mileage", encodeValue(jsPreComParamsBean.getMmbYCarCondition_mileage()));
        map.put("mmbYCarCondition.bBrakePads", encodeValue(jsPreComParamsBean.getMmbYCarCondition_bBrakePads()));
        map.put("mmbYCarCondition.aBrakePads", encodeValue(jsPreComParamsBean.getMmbYCarCondition_aBrakePads()));
        map.put("mmbYCarCondition.bTire", encodeValue(jsPreComParamsBean.getMmbYCarCondition_bTire()));
        map.put("mmbYCarCondition.aTire", encodeValue(jsPreComParamsBean.getMmbYCarCondition_aTire()));
        map.put("mmbYCarCondition.sheetMetal", encodeValue(jsPreComParamsBean.getMmbYCarCondition_sheetMetal()));
        map.put("mmbYCarCondition.paintSurface", encodeValue(jsPreComParamsBean.getMmbYCarCondition_paintSurface()));
        map.put("mmbYCarCondition.wiper", encodeValue(jsPreComParamsBean.getMmbYCarCondition_wiper()));
        map.put("mmbYCarCondition.airFilter", encodeValue(jsPreComParamsBean.getMmbYCarCondition_airFilter()));
        // Any condition field left out by the caller is handled by the same filtering as the car
        // fields, so a partly filled condition section is sent with only the keys that pass the
        // filter.
        Map<String, String> newMap = removeBlankEntries(map);
        LogUtils.log("", "json=" + new Gson().toJson(newMap));
        // preSubmitOrder receives the filtered car map; submitSzBasic uses preZyperSubmitOrder
        // instead for its own car form.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).preSubmitOrder(newMap));
    }

    /**
     * Edits car details of an existing order. There is no activity argument, so unlike
     * submitCarInfo no mmbYOrder.cityId and no condition fields are sent, and the result is a
     * plain BaseResponse.
     */
    public static Observable<BaseResponse> updateCarInfo(JsPreComParamsBean jsPreComParamsBean) {
        Map<String, String> map = new HashMap<>();
        map.put("mmbYOrder.id", encodeValue(jsPreComParamsBean.getMmbYOrder_id()));
        map.put("mmbYCarInfo.address", encodeValue(jsPreComParamsBean.getMmbYCarInfo_address()));
        map.put("mmbYCarInfo.carType", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carType()));
        map.put("mmbYCarInfo.syxz", encodeValue(jsPreComParamsBean.getMmbYCarInfo_syxz()));
        map.put("mmbYCarInfo.carHpzl", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carHpzl()));
        map.put("mmbYCarInfo.ppxh", encodeValue(jsPreComParamsBean.getMmbYCarInfo_ppxh()));
        map.put("mmbYCarInfo.sbdh", encodeValue(jsPreComParamsBean.getMmbYCarInfo_sbdh()));
        map.put("mmbYCarInfo.fdjxh", encodeValue(jsPreComParamsBean.getMmbYCarInfo_fdjxh()));
        map.put("mmbYCarInfo.ccdjrq", encodeValue(jsPreComParamsBean.getMmbYCarInfo_ccdjrq()));
        map.put("mmbYCarInfo.id", encodeValue(jsPreComParamsBean.getMmbYCarInfo_id()));
        map.put("mmbYCarInfo.djzs", encodeValue(jsPreComParamsBean.getMmbYCarInfo_djzs()));
        map.put("mmbYCarInfo.djzs", encodeValue(jsPreComParamsBean.getMmbYCarInfo_djzs()));
        map.put("mmbYCarInfo.jyjg", encodeValue(jsPreComParamsBean.getMmbYCarInfo_jyjg()));
        map.put("mmbYCarInfo.djzsbh", encodeValue(jsPreComParamsBean.getMmbYCarInfo_djzsbh()));
        map.put("mmbYCarInfo.hcczd", encodeValue(jsPreComParamsBean.getMmbYCarInfo_hcczd()));
        map.put("mmbYCarInfo.carXsz", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carXsz()));
        map.put("mmbYCarInfo.carXszF", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carXszF()));
        // Filtered like the submission methods, so fields left unset do not overwrite server
        // values with empty keys as long as the filter drops them.
        Map<String, String> newMap = removeBlankEntries(map);
        LogUtils.log("", "json=" + new Gson().toJson(newMap));
        // Sends the filtered map to the updateCarInfo endpoint, which shares this method's name.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).updateCarInfo(newMap));
    }


    /**
     * The six strings, including pwd and sign, go to submitWbOrder positionally and without
     * encodeValue, unlike the map-based forms.
     */
    public static Observable<WbSubmitOrderBean> submitWbOrder(String orderId, String receiveAll,
                                                       String totalAmount, String orderName,
                                                       String pwd, String sign) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).submitWbOrder(orderId, receiveAll, totalAmount, orderName, pwd, sign));
    }

    /**
     * orderId is sent unchanged to getWbDetail.
     */
    public static Observable<WbGetDetailBean> getWbDetail(String orderId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getWbDetail(orderId));
    }

    /**
     * Takes no arguments; getWbMoney returns the amount data as a WbGetMoneyBean.
     */
    public static Observable<WbGetMoneyBean> getWbMoney() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getWbMoney());
    }

    /**
     * Calls selectIndexCity with no filter and returns a CityBean.
     */
    public static Observable<CityBean> getCityList() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).selectIndexCity());
    }

    /**
     * Sends status to selectCity; getIdentifyCityList returns the same bean type from
     * selectRoleCity without a status.
     */
    public static Observable<IdentifyCityListBean> getIdentifyCity(String status) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).selectCity(status));
    }

    /**
     * Both cityId and marketName are passed to selectCityMarketList as given, with no trimming or
     * encoding.
     */
    public static Observable<IdentifyMarketListBean> getIdentifyMarketList(String cityId, String marketName) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).selectCityMarketList(cityId, marketName));
    }

    /**
     * No-argument variant that calls selectRoleCity.
     */
    public static Observable<IdentifyCityListBean> getIdentifyCityList() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).selectRoleCity());
    }

    /**
     * Per-city lookup through getZyperCarHpzl; getCarHpzlByVin does a similar per-city lookup
     * through getPerCarHpzl.
     */
    public static Observable<CarhpzlBean> getCarHpzlInfo(String cityid) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getZyperCarHpzl(cityid));
    }

    /**
     * The id is sent to getZyperCompanyCertType, the Zyper counterpart of getCarHpzlByIds.
     */
    public static Observable<CarhpzlBean> getCarHpzlDetail(String id) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getZyperCompanyCertType(id));
    }

    /**
     * Sends certType to getPerPersonCertType.
     */
    public static Observable<CarhpzlBean> getCarHpzlByOwner(String certType) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getPerPersonCertType(certType));
    }

    /**
     * Per-city transfer types from getPerTransferType; getTransferType below asks
     * getZyperTransferType with the same kind of argument.
     */
    public static Observable<TransferTypeBean> getTransferTypeByCity(String cityid) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getPerTransferType(cityid));
    }

    /**
     * Same inputs and result type as getTransferTypeByCity, but served by the Zyper endpoint.
     */
    public static Observable<TransferTypeBean> getTransferType(String cityid) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getZyperTransferType(cityid));
    }

    /**
     * Sends orderId and cityId to getPerYOrder; getYOrderDetail needs only the order id for its
     * Zyper endpoint.
     */
    public static Observable<YOrderBean> getYOrderByIds(String orderId, String cityId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getPerYOrder(orderId, cityId));
    }

    /**
     * Single-argument Zyper order lookup.
     */
    public static Observable<YOrderBean> getYOrderDetail(String orderId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getZyperYOrder(orderId));
    }

    /**
     * Commits through commitZyperYOrder; commitOrder below uses commitYOrder with the same
     * argument and result type.
     */
    public static Observable<CommitYorderBean> commitYorderById(String orderId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).commitZyperYOrder(orderId));
    }

    /**
     * orderId is sent to commitYOrder.
     */
    public static Observable<CommitYorderBean> commitOrder(String orderId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).commitYOrder(orderId));
    }

    /**
     * Passes marketIds unchanged to the addMarket endpoint and returns its BaseResponse.
     */
    public static Observable<BaseResponse> cancelBuyOrder(String marketIds) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).addMarket(marketIds));
    }

    /**
     * orderId is sent to deleteZyperYOrder.
     */
    public static Observable<BaseResponse> refundOrder(String orderId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).deleteZyperYOrder(orderId));
    }

    /**
     * headPortrait and userName go to updateUserInfo in that order.
     */
    public static Observable<BaseResponse> cancelOrderSetStatus(String headPortrait, String userName) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).updateUserInfo(headPortrait, userName));
    }

    /**
     * The id given here is sent unchanged to deleteMsgList.
     */
    public static Observable<BaseResponse> deleteMsgList(String orderId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).deleteMsgList(orderId));
    }

    /**
     * orderId and status go to updateOrder positionally; this method does not check the status
     * string.
     */
    public static Observable<BaseResponse> updateStatus(String orderId, String status) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).updateOrder(orderId, status));
    }

    /**
     * Sends marketId to deleteMyMarket.
     */
    public static Observable<BaseResponse> deleteMarket(String marketId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).deleteMyMarket(marketId));
    }

    /**
     * 电子签章费先用钱包余额支付；余额不足时返回 code "301"
     */
    public static Observable<BaseResponse> deleteOrder(String orderId) {
        // orderId is sent unchanged to payUnionWallet; reading the result code is left to the
        // subscriber.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).payUnionWallet(orderId));
    }

    /**
     * 变更买方（判断订单状态并清空买方信息）
     */
    public static Observable<BaseResponse> changeBuyer(String orderId) {
        // orderId is passed to updateBuyer without further arguments.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).updateBuyer(orderId));
    }

    /**
     * 取消订单转移
     */
    public static Observable<BaseResponse> cancelPaymentRecord(String orderId) {
        // Sends orderId to cancelTransferOrder.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).cancelTransferOrder(orderId));
    }

    /**
     * 钱包提现到支付宝：账号与确认账号分别发送
     */
    public static Observable<BaseResponse> confirmBuyOrder(String alipayAccount, String alipayAccountConfirm, String money) {
        // The account and its confirmation are forwarded separately and are not compared here, so
        // any matching check happens outside this method.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).launchWithdrawal(alipayAccount, alipayAccountConfirm, money));
    }

    /**
     * The middle argument to getAppVersionList is fixed to "1" on every call; callers choose only
     * build and cityId.
     */
    public static Observable<VersionBean> getVersion(String build, String cityId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getAppVersionList(build, "1", cityId));
    }

    /**
     * Filters the market list by status through searchMarketList; getMyMarketListAll calls
     * getMyMarketList without a filter.
     */
    public static Observable<MyMarketListBean> getMyMarketList(String status) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).searchMarketList(status));
    }

    /**
     * No-argument variant of the market list.
     */
    public static Observable<MyMarketListBean> getMyMarketListAll() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getMyMarketList());
    }

    /**
     * Calls selectUkey with no arguments.
     */
    public static Observable<SelectUKeyBean> selectUKey() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).selectUkey());
    }

    /**
     * Calls getRzInfoBefore with no arguments.
     */
    public static Observable<RzInfoBeforeBean> getRzInfoBefore() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getRzInfoBefore());
    }

    /**
     * The six company and contact values are passed to saveUkey in the order they arrive in here.
     */
    public static Observable<BaseResponse> updateXStatus(String cityId, String marketId, String comName, String comAddress, String connectName, String connectTel) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).saveUkey(cityId, marketId, comName, comAddress, connectName, connectTel));
    }


    /**
     * 获取交易转让城市
     */
    public static Observable<GetTransferCityBean> getTransferCityList() {
        // Uses the getPerTransferCity endpoint; getTransferCity below returns the same bean type
        // from getZyperTransferCity.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getPerTransferCity());
    }

    /**
     * 获取交易转让城市
     */
    public static Observable<GetTransferCityBean> getTransferCity() {
        // Zyper variant of getTransferCityList.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getZyperTransferCity());
    }

    /**
     * Calls getMsgTypeList with no arguments; the types it returns are what getMessageList takes
     * as its type argument.
     */
    public static Observable<MsgTypeBean> getMsgTypes() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getMsgTypeList());
    }

    /**
     * Fixed first page: page "1", rows "10", orderStatus "0", the app's selected city, empty carNo
     * and expiredStatus "0", sent to the six-argument findZyperYOrderList. getYOrderList uses a
     * four-argument form of that method.
     */
    public static Observable<FindYOrderListBean> getYOrderListFirst(BaseActivity act) {
        return RetrofitManager.applyScheduler(getRetrofit().create(CarTradingApi.class).findZyperYOrderList("1",
                String.valueOf(10),
                "0", act.getApp().getSelectCityId(), "", "0"));
    }

    /**
     * Same fixed first-page arguments as getYOrderListFirst, but sent through findPerYOrderList, the
     * endpoint that the paged per-order list also uses.
     */
    public static Observable<FindYOrderListBean> getYOrderListDefault(BaseActivity act) {
        // Positional values match the parameter order of loadYOrderList, so this returns the same
        // first page that loadYOrderList(act, tag, 1, "0", "", "0", loader) would deliver.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).findPerYOrderList("1",
                String.valueOf(10), "0", act.getApp().getSelectCityId(), "", "0"));
    }


    /**
     * Subscribes on its own and returns nothing; results reach the caller only through loader,
     * tagged with tag, so the caller can tell apart several requests that share one loader.
     */
    public static void loadYOrderList(final BaseActivity act, final int tag,
                                         int page, String orderStatus, String carNo,
                                         String expiredStatus, final PageListLoader loader) {
        // The page becomes a decimal string and the page size is fixed at "10"; for example, page
        // 3 sends "3" and "10". The city is always the app's current selection.
        RetrofitManager.applyScheduler(getRetrofit().create(CarTradingApi.class).findPerYOrderList(String.valueOf(page),
                String.valueOf(10), orderStatus, act.getApp().getSelectCityId(),
                carNo, expiredStatus))
                .subscribe(new BaseObserver<FindYOrderListBean>(act) {
                    // Reads rows through getData() without a null check, so the response must
                    // carry a data object.
                    @Override
                    protected void handleSuccess(FindYOrderListBean data) {
                        loader.handleResult(tag, data.getData().getRows());
                    }

                    // Overrides onError without calling super, so any handling in
                    // BaseObserver.onError is bypassed and the failure goes only to the loader
                    // under the same tag.
                    @Override
                    public void onError(Throwable e) {
                        loader.handleError(tag, e);
                    }
                });
    }

    /**
     * Same paging contract as loadYOrderList, 10 rows per page and answered by tag, but without
     * a date range, and the city always comes from the app's current selection.
     */
    public static void getYOrderList(final BaseActivity act, final int tag,
                                           int page, String orderStatus,
                                           final PageListLoader loader) {
        // Uses the four-argument form of findZyperYOrderList with no carNo or expiredStatus, and
        // the same fixed page size of "10".
        RetrofitManager.applyScheduler(getRetrofit().create(CarTradingApi.class).findZyperYOrderList(String.valueOf(page),
                String.valueOf(10), orderStatus, act.getApp().getSelectCityId()))
                .subscribe(new BaseObserver<FindYOrderListBean>(act) {
                    @Override
                    protected void handleSuccess(FindYOrderListBean data) {
                        // Rows are read through getData() here as in loadYOrderList.
                        loader.handleResult(tag, data.getData().getRows());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other loaders, super.onError is not called; the error is
                        // passed to the loader under the same tag.
                        loader.handleError(tag, e);
                    }
                });
    }


    /**
     * Logs isCheckyj, reads the image into base64 on the calling thread, then sends base64, front,
     * isCheckyj and cityId to getIdCardDetail in that order.
     */
    public static Observable<YIdCardDetailBean> getYIdCardDetail(Activity act, File file,
                                                          String front, String isCheckyj,
                                                          @Field("cityId") String cityId) {
        LogUtils.log("", "getYIdCardDetail:isCheckyj=" + isCheckyj);
        String base64 = ImageBase64Utils.fileToBase64(file.getAbsolutePath(), act);
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getIdCardDetail(base64,
                front, isCheckyj, cityId));
    }

    /**
     * Converts the licence photo to base64 at call time and sends only that text to
     * getVehicleLicenseDetail.
     */
    public static Observable<VehicleLicenseDetailBean> getVehicleLicenseDetail(Activity act, File file) {
        String base64 = ImageBase64Utils.fileToBase64(file.getAbsolutePath(), act);
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getVehicleLicenseDetail(base64));
    }


    /**
     * Like getVehicleLicenseDetail but adds needCheck as a second argument to checkCompanyLicence.
     */
    public static Observable<CompanyLicenceBean> getCompanyLicence(Activity act, File file, String needCheck) {
        String base64 = ImageBase64Utils.fileToBase64(file.getAbsolutePath(), act);
        return applyScheduler(getRetrofit().create(CarTradingApi.class).checkCompanyLicence(base64, needCheck));
    }


    /**
     * Logs the call's flags, reads the face image into base64 and sends it with the app's current
     * token, taken from act.getApp() at call time.
     */
    public static Observable<BaseResponse> detectYIdentity(BaseActivity act, File file, String idCardNo, String name,
                                                    String isNeed, String identifyType,
                                                    String sfzImg, String isAgent, String cityId) {
        LogUtils.log("", "getYDetect:identifyType=" + identifyType + ",sfzImg=" + sfzImg + ",isAgent=" + isAgent + ",cityId=" + cityId);
        String base64 = ImageBase64Utils.fileToBase64(file.getAbsolutePath(), act);
        // The order sent differs from this method's parameter order: idCardNo, name, isNeed,
        // identifyType, sfzImg, token, base64, isAgent, cityId. It must follow detectIdentity's
        // declaration, not the signature above.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).detectIdentity(idCardNo, name, isNeed,
                identifyType, sfzImg, act.getApp().getToken(), base64, isAgent, cityId));
    }

    /**
     * Takes image text that is already prepared, so no file is read; otherwise it carries the same
     * identity fields as detectYIdentity, with isNeed moved to the end.
     */
    public static Observable<BaseResponse> submitVerified(BaseActivity act, String imgStr, String idCardNo,
                                                String name, String identifyType,
                                                String sfzImg, String isAgent, String cityId,String isNeed) {
        LogUtils.log("", "getVerified:identifyType=" + identifyType + ",sfzImg=" + sfzImg + ",isAgent=" + isAgent + ",cityId=" + cityId);
        // Positional order sent: imgStr, idCardNo, name, identifyType, sfzImg, token, isAgent,
        // cityId, isNeed, which must match verifyIdentity's declaration.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).verifyIdentity(imgStr, idCardNo, name,
                identifyType, sfzImg,act.getApp().getToken(), isAgent, cityId,isNeed));
    }


    /**
     * Sends id to getBuyerOrOwnerDetail.
     */
    public static Observable<BuyerOrOwnerDetailBean> getBuyerOrOwnerDetail(String id) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getBuyerOrOwnerDetail(id));
    }

    /**
     * Sends a reduced buyer form, built from a BuyerOrOwnerUpdateBean, to updateBuyerInfo. It uses
     * the same encode, filter and log steps as the full buyer submission, and its result type
     * matches the detail query above.
     */
    public static Observable<BuyerOrOwnerDetailBean> updateBuyerOrOwner(BuyerOrOwnerUpdateBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("mmbYOrder.id", encodeValue(bean.getMmbYOrder_id()));
        map.put("mmbYBuyUserInfo.userType", encodeValue(bean.getMmbYBuyUserInfo_userType()));
        map.put("mmbYBuyUserInfo.idnoAddress", encodeValue(bean.getMmbYBuyUserInfo_idnoAddress()));
        map.put("mmbYBuyUserInfo.phone", encodeValue(bean.getMmbYBuyUserInfo_phone()));
        map.put("mmbYBuyUserInfo.agentPhone", encodeValue(bean.getMmbYBuyUserInfo_agentPhone()));
        map.put("mmbYBuyUserInfo.sqwts", encodeValue(bean.getMmbYBuyUserInfo_sqwts()));
        map.put("mmbYBuyUserInfo.jzz", encodeValue(bean.getMmbYBuyUserInfo_jzz()));
        map.put("mmbYBuyUserInfo.sldz", encodeValue(bean.getMmbYBuyUserInfo_sldz()));
        map.put("mmbYBuyUserInfo.id", encodeValue(bean.getMmbYBuyUserInfo_id()));
        //代理人信息
        map.put("mmbYBuyUserInfo.agentAddress", encodeValue(bean.getMmbYBuyUserInfo_agentAddress()));
        map.put("mmbYBuyUserInfo.usedAgent", encodeValue(bean.getMmbYBuyUserInfo_usedAgent()));
        map.put("mmbYBuyUserInfo.usedAgent", encodeValue(bean.getMmbYBuyUserInfo_usedAgent()));
        map.put("mmbYBuyUserInfo.relevantCertificates", encodeValue(bean.getMmbYBuyUserInfo_relevantCertificates()));
        // The car-level jyjg is part of this update too, under the same key the buyer and car
        // forms use.
        map.put("mmbYCarInfo.jyjg", encodeValue(bean.getMmbYCarInfo_jyjg()));
        // Only fields that pass the filter reach updateBuyerInfo.
        Map<String, String> newMap = removeBlankEntries(map);
        LogUtils.log("", "json=" + new Gson().toJson(newMap));
        return applyScheduler(getRetrofit().create(CarTradingApi.class).updateBuyerInfo(newMap));
    }

    /**
     * The pre-built Alipay parameter string goes to payDzqzfAli; getWxPayOrder sends its WeChat
     * string to payDzqzfWx.
     */
    public static Observable<AlipayResponse> payAlipayRecharge(String aliPayParams) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).payDzqzfAli(aliPayParams));
    }

    /**
     * WeChat counterpart of payAlipayRecharge.
     */
    public static Observable<WxResponse> getWxPayOrder(String wxPayParams) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).payDzqzfWx(wxPayParams));
    }

    /**
     * The parameter named api is sent as-is to cancelWxPay.
     */
    public static Observable<WxResponse> getWxPayStatus(String api) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).cancelWxPay(api));
    }

    /**
     * Calls getFaqList with no arguments.
     */
    public static Observable<FAQListBean> getProblemList() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getFaqList());
    }

    /**
     * Calls getFeedBackList with no arguments.
     */
    public static Observable<FeedBackBean> getFeedBackList() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getFeedBackList());
    }

    /**
     * Calls getBaiduToken with no arguments and returns a GetBaiDuToken bean.
     */
    public static Observable<GetBaiDuToken> getBaiDuToken() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getBaiduToken());
    }

    /**
     * Sends id to getExpiredOrder.
     */
    public static Observable<GetExpiredOrderBean> getExpiredOrder(String id) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getExpiredOrder(id));
    }

    /**
     * 客服留言：问题类型 id、内容、图片 id（逗号分隔）
     */
    public static Observable<BaseResponse> cancelOrderStatus(String matterId, String content, String picIds) {
        // The three strings reach addCustomerMessage unchanged, without encodeValue.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).addCustomerMessage(matterId, content, picIds));
    }

    /**
     * Calls getRechargeAmountList with no arguments.
     */
    public static Observable<RechargeMoneyBean> getAmountAllocationList() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getRechargeAmountList());
    }


    /**
     * Sends aliPayParam to payRenewalAli; payWxWallet is the WeChat pair.
     */
    public static Observable<AlipayResponse> payAlipayWallet(String aliPayParam) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).payRenewalAli(aliPayParam));
    }

    /**
     * Sends wxParam to payRenewalWx.
     */
    public static Observable<WxResponse> payWxWallet(String wxParam) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).payRenewalWx(wxParam));
    }

    /**
     * walletOrder goes to wx_walletorder, whose result is a WxwalletorderBean rather than a
     * WxResponse.
     */
    public static Observable<WxwalletorderBean> getWxWalletOrder(String walletOrder) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).wx_walletorder(walletOrder));
    }

    /**
     * walletOrderParam goes to alipayWalletOrder.
     */
    public static Observable<AlipayWalletOrderBean> getAlipayWalletOrder(String walletOrderParam) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).alipayWalletOrder(walletOrderParam));
    }

    /**
     * Builds the yyzz form with unprefixed keys. The order id is read from the bean's
     * getMmbYOrder_id, and the rest from Yyzz_ getters. The map is encoded, filtered, logged and
     * sent to saveYyzz.
     */
    public static Observable<SaveYyzzBean> submitYyzz(BaseActivity act, JsPreComParamsBean jsPreComParamsBean) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", encodeValue(jsPreComParamsBean.getMmbYOrder_id()));
        map.put("saveType", encodeValue(jsPreComParamsBean.getYyzz_saveType()));
        map.put("corporationName", encodeValue(jsPreComParamsBean.getYyzz_corporationName()));
        map.put("corporationIdno", encodeValue(jsPreComParamsBean.getYyzz_corporationIdno()));
        map.put("corporationNation", encodeValue(jsPreComParamsBean.getYyzz_corporationNation()));
        map.put("corporationAdderss", encodeValue(jsPreComParamsBean.getYyzz_corporationAdderss()));
        map.put("corporationSfzz", encodeValue(jsPreComParamsBean.getYyzz_corporationSfzz()));
        map.put("corporationSfzf", encodeValue(jsPreComParamsBean.getYyzz_corporationSfzf()));
        map.put("rlsb", encodeValue(jsPreComParamsBean.getYyzz_rlsb()));
        map.put("id", encodeValue(jsPreComParamsBean.getYyzz_id()));
        Map<String, String> newMap = removeBlankEntries(map);
        LogUtils.log("", "json=" + new Gson().toJson(newMap));
        return applyScheduler(getRetrofit().create(CarTradingApi.class).saveYyzz(newMap));
    }

    /**
     * Builds a broader corporation, agent and business form for saveCarYyzz. Unlike every other
     * form builder here, it puts the getter values into the map without encodeValue.
     */
    public static Observable<SaveZjYyzzBean> submitZjYyzz(BaseActivity act, ZjYFillingParamsBean z) {
        Map<String, String> map = new HashMap<>();
        map.put("corporationName", z.getCorporationName());
        map.put("corporationIdno", z.getCorporationIdno());
        map.put("corporationNation", z.getCorporationNation());
        map.put("corporationAdderss", z.getCorporationAdderss());
        map.put("corporationSfzz", z.getCorporationSfzz());
        map.put("corporationSfzf", z.getCorporationSfzf());
        map.put("agentName", z.getAgentName());
        map.put("agentIdno", z.getAgentIdno());
        map.put("agentNation", z.getAgentNation());
        map.put("agentAddress", z.getAgentAddress());
        map.put("agentSfzz", z.getAgentSfzz());
        map.put("agentSfzf", z.getAgentSfzf());
        map.put("businessLicenseName", z.getBusinessLicenseName());
        map.put("businessLicenseIdno", z.getBusinessLicenseIdno());
        map.put("businessLicense", z.getBusinessLicense());
        map.put("businessName", z.getBusinessName());
        map.put("businessAddress", z.getBusinessAddress());
        map.put("rlsb", z.getRlsb());
        map.put("id", z.getId());
        map.put("saveType", z.getSaveType());
        map.put("orderId", z.getOrderId());

        // Here the filter sees the raw getter values rather than encoded ones.
        Map<String, String> newMap = removeBlankEntries(map);
        LogUtils.log("", "json=" + new Gson().toJson(newMap));
        // saveCarYyzz receives the filtered map and returns a SaveZjYyzzBean.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).saveCarYyzz(newMap));
    }

    /**
     * Calls getMe with no arguments.
     */
    public static Observable<GetMeBean> getMe() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getMe());
    }

    /**
     * Calls getDealType with no arguments.
     */
    public static Observable<GetDealTypeBean> getDealType() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getDealType());
    }

    /**
     * Builds the basic car form for the Zyper flow. The city id and city name are both read from
     * the app's current selection at call time, and the map is sent to preZyperSubmitOrder.
     */
    public static Observable<PreSubmitBean> submitSzBasic(BaseActivity act, SzIntoCommitBean jsPreComParamsBean) {
        Map<String, String> map = new HashMap<>();
        map.put("mmbYCarInfo.carNo", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carNo()));
        map.put("mmbYCarInfo.sbdh", encodeValue(jsPreComParamsBean.getMmbYCarInfo_sbdh()));
        map.put("mmbYCarInfo.djzs", encodeValue(jsPreComParamsBean.getMmbYCarInfo_djzs()));
        map.put("mmbYOrder.cityId", encodeValue(act.getApp().getSelectCityId()));
        // City name and city id come from the same application object, read one after the other.
        map.put("mmbYCarInfo.cityName", encodeValue(act.getApp().getSelectCityName()));
        map.put("mmbYOrder.id", encodeValue(jsPreComParamsBean.getMmbYOrder_id()));
        map.put("mmbYCarInfo.id", encodeValue(jsPreComParamsBean.getMmbYCarInfo_id()));
        map.put("mmbYCarInfo.carHpzl", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carHpzl()));
        map.put("mmbYCarInfo.carHpzlStr", encodeValue(jsPreComParamsBean.getMmbYCarInfo_carHpzlStr()));
        //能源类型、环保排放
        map.put("mmbYCarInfo.fuelType", encodeValue(jsPreComParamsBean.getMmbYCarInfo_fuelType()));
        map.put("mmbYCarInfo.environmentalFriendly", encodeValue(jsPreComParamsBean.getMmbYCarInfo_environmentalFriendly()));
        map.put("mmbYCarInfo.hcczd", encodeValue(jsPreComParamsBean.getMmbYCarInfo_hcczd()));
        // As with the other forms, only the filtered entries are logged and sent.
        Map<String, String> newMap = removeBlankEntries(map);
        LogUtils.log("", "json=" + new Gson().toJson(newMap));
        return applyScheduler(getRetrofit().create(CarTradingApi.class).preZyperSubmitOrder(newMap));
    }

    /**
     * Buyer form for the Zyper flow, sent to commitZyperBuyerInfo. Next to several code fields it
     * also sends a Str field from the bean, for example certType with certTypeStr and usedAgent
     * with usedAgentStr.
     */
    public static Observable<PreSubmitBean> submitSzBuyer(BaseActivity act, SzIntoCommitBean jsPreComParamsBean) {
        Map<String, String> map = new HashMap<>();
        map.put("mmbYOrder.id", encodeValue(jsPreComParamsBean.getMmbYOrder_id()));
        map.put("mmbYBuyUserInfo.id", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_id()));
        map.put("mmbYBuyUserInfo.userType", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_userType()));
        map.put("mmbYBuyUserInfo.sfzz", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_sfzz()));
        map.put("mmbYBuyUserInfo.sfzf", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_sfzf()));
        map.put("mmbYBuyUserInfo.name", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_name()));
        map.put("mmbYBuyUserInfo.idno", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_idno()));
        map.put("mmbYBuyUserInfo.nation", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_nation()));
        map.put("mmbYBuyUserInfo.idnoAddress", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_idnoAddress()));
        map.put("mmbYBuyUserInfo.phone", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_phone()));
        map.put("mmbYBuyUserInfo.agentPhone", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentPhone()));
        map.put("mmbYBuyUserInfo.yyzz", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_yyzz()));
        map.put("mmbYBuyUserInfo.sqwts", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_sqwts()));
        map.put("mmbYBuyUserInfo.jzz", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_jzz()));
        map.put("mmbYBuyUserInfo.sldz", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_sldz()));
        //代理人信息
        map.put("mmbYBuyUserInfo.agentName", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentName()));
        map.put("mmbYBuyUserInfo.agentIdno", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentIdno()));
        map.put("mmbYBuyUserInfo.agentNation", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentNation()));
        map.put("mmbYBuyUserInfo.agentAddress", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentAddress()));
        map.put("mmbYBuyUserInfo.agentSfzz", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentSfzz()));
        map.put("mmbYBuyUserInfo.agentSfzf", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_agentSfzf()));
        //公司
        map.put("mmbYBuyUserInfo.corporationName", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_corporationName()));
        //证件类型
        map.put("mmbYBuyUserInfo.certType", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_certType()));//买方证件类型
        //证件资料
        map.put("mmbYBuyUserInfo.certImgOne", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_certImgOne()));
        map.put("mmbYBuyUserInfo.certImgTwo", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_certImgTwo()));
        map.put("mmbYBuyUserInfo.usedAgent", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_usedAgent()));

        map.put("mmbYBuyUserInfo.transferRegistration", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_transferRegistration()));
        map.put("mmbYBuyUserInfo.isUseOld", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_isUseOld()));
        map.put("mmbYBuyUserInfo.oldCarNo", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_oldCarNo()));
        // userTypeStr comes from getUserTypeStr, not from an mmbYBuyUserInfo_ getter like its
        // neighbours, so it is filled separately in the bean.
        map.put("mmbYBuyUserInfo.userTypeStr", encodeValue(jsPreComParamsBean.getUserTypeStr()));
        map.put("mmbYBuyUserInfo.certTypeStr", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_certTypeStr()));
        map.put("mmbYBuyUserInfo.transferRegistrationStr", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_transferRegistrationStr()));
        map.put("mmbYBuyUserInfo.personType", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_personType()));
        map.put("mmbYBuyUserInfo.getType", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_getType()));
        map.put("mmbYBuyUserInfo.isPickNumber", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_isPickNumber()));
        map.put("mmbYBuyUserInfo.isExtractFile", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_isExtractFile()));
        map.put("mmbYBuyUserInfo.isTransferRegistration", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_isTransferRegistration()));
        map.put("mmbYBuyUserInfo.usedAgentStr", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_usedAgentStr()));
        map.put("mmbYBuyUserInfo.cardCityCode", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_cardCityCode()));
        map.put("mmbYBuyUserInfo.cardCityName", encodeValue(jsPreComParamsBean.getMmbYBuyUserInfo_cardCityName()));
        // Filtering happens after all fields, including the Str ones, have been added.
        Map<String, String> newMap = removeBlankEntries(map);
        LogUtils.log("", "json=" + new Gson().toJson(newMap));
        return applyScheduler(getRetrofit().create(CarTradingApi.class).commitZyperBuyerInfo(newMap));
    }

    /**
     * c and isOutTran go to getCityPower in that order, unchanged.
     */
    public static Observable<GetCityPowerBean> getCityPower(String c, String isOutTran) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getCityPower(c, isOutTran));
    }

    /**
     * Sends id to isRecord; getRecordCheck returns the same bean type from findYyzz.
     */
    public static Observable<IsRecordBean> isRecord(String id) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).isRecord(id));
    }


    /**
     * Passes id and certType to getAgentRole.
     */
    public static Observable<GetAgentRoleBean> getAgentRole(String id, String certType) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getAgentRole(id, certType));
    }

    /**
     * Calls getZyperPersonType with no arguments.
     */
    public static Observable<GetPersonTypeBean> getPersonType() {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getZyperPersonType());
    }

    /**
     * detele 为 "1" 时拒绝接收；newJyjg 为新的交易价格，takeCityId 为接收城市
     */
    public static Observable<UpdateYTransferOrderBean> updateYTransferOrder(String transferOrderId, String detele, String newJyjg,
                                                                        String takeCityId
    ) {
        // The four strings are passed positionally and without encoding.
        return applyScheduler(getRetrofit().create(CarTradingApi.class).updateYTransferOrder(transferOrderId, detele, newJyjg, takeCityId));
    }

    /**
     * Sends orderId to getYTransferCity.
     */
    public static Observable<GetYTransferCityBean> getYTransferCity(String orderId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getYTransferCity(orderId));
    }

    /**
     * Sends orderId to getYTransferOrder.
     */
    public static Observable<GetYTransferOrderBean> getYTransferOrder(String orderId) {
        return applyScheduler(getRetrofit().create(CarTradingApi.class).getYTransferOrder(orderId));
    }


    /**
     * Pages the transfer-order list at 10 rows per page, filtered by status. It subscribes itself
     * and reports back through loader under tag.
     */
    public static void getOrderTransferList(final BaseActivity act, final int tag,
                                              final int page, String status, final PageListLoader loader) {
        RetrofitManager.applyScheduler(getRetrofit().create(CarTradingApi.class)
                .findYTransferOrderList(String.valueOf(page),
                        String.valueOf(10), status))
                .subscribe(new BaseObserver<OrderTransferListBean>(act) {
                    @Override
                    protected void handleSuccess(OrderTransferListBean data) {
                        // Rows are read through getData() without a null check.
                        loader.handleResult(tag, data.getData().getRows());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called; only the loader receives the failure.
                        loader.handleError(tag, e);
                    }
                });
    }

    /**
     * Sends type first, then page and size, to getMsgList. The rows come from getMmbMsgList
     * instead of getRows.
     */
    public static void getMessageList(final BaseActivity act, final String type,
                                   final int tag, int page, final PageListLoader loader) {
        RetrofitManager.applyScheduler(getRetrofit().create(CarTradingApi.class)
                .getMsgList(type, String.valueOf(page), String.valueOf(10)))
                .subscribe(new BaseObserver<MsgListBean>(act) {
                    @Override
                    protected void handleSuccess(MsgListBean data) {
                        // The message list is reached through getData() without a null check.
                        loader.handleResult(tag, data.getData().getMmbMsgList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the loader with the same tag, bypassing
                        // BaseObserver.onError.
                        loader.handleError(tag, e);
                    }
                });
    }


    /**
     * Pages wallet records with a type, a time range and a timeType, at 10 rows per page. It
     * reports to a WalletRecordActivity.RecordLoader instead of a PageListLoader.
     */
    public static void loadWalletRecords(final BaseActivity act, String type, String beginTime,
                                         String endTime, String timeType, final int tag,
                                         int pageIndex, final WalletRecordActivity.RecordLoader loader) {
        RetrofitManager.applyScheduler(getRetrofit().create(CarTradingApi.class)
                .getMyWalletList(type,
                        beginTime, endTime, timeType,
                        String.valueOf(pageIndex),
                        String.valueOf(10)))
                .subscribe(new BaseObserver<WalletRecordBean>(act) {
                    @Override
                    protected void handleSuccess(WalletRecordBean data) {
                        // Rows here come straight from data.getRows(), with no getData() level.
                        loader.handleResult(tag, data.getRows());
                        // Runs after handleResult, so the loader has the new rows before it
                        // receives the whole response to update its time range.
                        loader.updateTimeRange(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures skip updateTimeRange and reach only handleError.
                        loader.handleError(tag, e);
                    }
                });
    }


    /**
     * Unlike the order lists, the city is taken from the cityId argument, not from the app's
     * selection.
     */
    public static void getRenewBuyRecords(final BaseActivity act, String cityId,
                                        final int tag, int page, final PageListLoader loader) {
        RetrofitManager.applyScheduler(getRetrofit().create(CarTradingApi.class).getMonthPayList(cityId, String.valueOf(page), String.valueOf(10)))
                .subscribe(new BaseObserver<MonthPayListBean>(act) {
                    @Override
                    protected void handleSuccess(MonthPayListBean data) {
                        // Rows are read through getData(), as in the order lists.
                        loader.handleResult(tag, data.getData().getRows());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.handleError(tag, e);
                    }
                });
    }

    /**
     * Pages getCarConditionList at 10 rows per page with no filter arguments.
     */
    public static void loadRecordList(final BaseActivity act, final int tag, int page,
                                            final PageListLoader loader) {
        RetrofitManager.applyScheduler(getRetrofit().create(CarTradingApi.class).getCarConditionList(String.valueOf(page), String.valueOf(10)))
                .subscribe(new BaseObserver<CarConditionListBean>(act) {
                    @Override
                    protected void handleSuccess(CarConditionListBean data) {
                        // Rows come directly from data.getRows(), as in loadWalletRecords.
                        loader.handleResult(tag, data.getRows());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.handleError(tag, e);
                    }
                });
    }

    /**
     * Delegates to TextFormatUtils.encode. Every form builder in this class calls it for each
     * value except submitZjYyzz.
     */
    public static String encodeValue(String value) {
        return TextFormatUtils.encode(value);
    }

    // Copies only the entries whose key and value are both non-empty
    private static Map<String, String> removeBlankEntries(Map<String, String> map) {
        // Always returns a new map and leaves the input unchanged.
        Map<String, String> newMap = new HashMap<>();
        // A null or empty input yields an empty map rather than null, so callers can log and send
        // the result without a null check.
        if (map != null && map.size() > 0) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Key and value are checked together in one StringUtils.isEmpty call. For every
                // caller except submitZjYyzz the value is already encoded at this point.
                if (!StringUtils.isEmpty(new String[]{entry.getKey(), entry.getValue()})) {
                    newMap.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return newMap;
    }

}
