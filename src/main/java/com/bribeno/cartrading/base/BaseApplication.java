/*
 * Holds process-wide state, reached through the application object or through the static instance
 * set in onCreate. The login token, city selection and its switches, dialog and advert flags, and
 * the cached personal info are stored as strings in the private "app_state" preferences. get
 * returns "" for a missing key and put stores "" for null, so getters backed by preferences never
 * return null. The access token, the two commit beans and the WeChat pay fields live only in
 * memory and are lost when the process ends.
 */
package com.bribeno.cartrading.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.model.PersonInfoBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.model.sz.SzIntoCommitBean;
import com.google.gson.Gson;

/**
 * 全局状态：登录令牌、所选城市及其开关、个人信息缓存、支付结果页所需的上下文。
 * 需要在进程重启后保留的值存放在 SharedPreferences 中。
 */
public class BaseApplication extends Application {

    private static final String PREFS = "app_state";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_CITY_ID = "selectCityId";
    private static final String KEY_CITY_NAME = "selectCityName";
    private static final String KEY_CAR_NO_LP = "selectCarNoLp";
    private static final String KEY_IS_TRANSFER = "selectIsTransfer";
    private static final String KEY_IS_KILL = "isKill";
    private static final String KEY_UKEY = "isUkeyRegister";
    private static final String KEY_IS_DIALOG = "isDialog";
    private static final String KEY_DIALOG_H5 = "dialogH5";
    private static final String KEY_ADVERTISE = "advertise";
    private static final String KEY_PERSON_INFO = "personInfo";

    /**
     * Assigned in onCreate; the static accessors check it for null so they can be called before
     * the application is created.
     */
    private static BaseApplication instance;

    private SharedPreferences prefs;
    private PersonInfoBean.DataBean personInfo;
    private String accessToken;
    private NjPreCommitBean njPreCommitBean;
    private SzIntoCommitBean szIntoCommitBean;
    private ServiceType wxPayType;
    private String orderIdWxPay;
    private String plateNoWxPay;
    private String brokerPayMsgWxPay;
    private String infoStoreMsgWxPay;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Restores the cached personal info so the name, avatar and balance getters work after a
        // process restart without a new request.
        prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String info = prefs.getString(KEY_PERSON_INFO, null);
        if (info != null) {
            personInfo = new Gson().fromJson(info, PersonInfoBean.DataBean.class);
        }
    }

    public static Context getContext() {
        return instance;
    }

    public static String getToken() {
        // Returns null before onCreate, but "" once the application exists and no token has been
        // saved.
        return instance == null ? null : instance.get(KEY_TOKEN);
    }

    public static String getHeaderCityId() {
        // Falls back to "" rather than null, so the result can go straight into request headers.
        return instance == null ? "" : instance.getSelectCityId();
    }

    private String get(String key) {
        return prefs.getString(key, "");
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value == null ? "" : value).apply();
    }

    public boolean isLogin() {
        // Relies on put storing "" for null and on clearUserData removing the key, so both cases
        // count as logged out.
        return !get(KEY_TOKEN).isEmpty();
    }

    public void saveToken(String token) {
        put(KEY_TOKEN, token);
    }

    /**
     * 退出登录或首次进入登录页时清除用户数据
     */
    public void clearUserData(BaseActivity activity) {
        // Only the token, personal info and ukey flag are removed; the city selection, isKill,
        // dialog and advert flags survive a logout.
        prefs.edit().remove(KEY_TOKEN).remove(KEY_PERSON_INFO).remove(KEY_UKEY).apply();
        personInfo = null;
        accessToken = null;
        clearNjPreData();
        clearSzIntoData();
    }

    public String getIsKill() {
        return get(KEY_IS_KILL);
    }

    public void setIsKill(String isKill) {
        // Uses commit, which writes synchronously, unlike put, which uses apply.
        prefs.edit().putString(KEY_IS_KILL, isKill).commit();
    }

    /**
     * 广告开关，来自城市配置的 advertise
     */
    public boolean isOpenAd() {
        // Only the exact string "1" turns adverts on; "", "0" or any other value means off.
        return "1".equals(get(KEY_ADVERTISE));
    }

    public String getSelectCityId() {
        return get(KEY_CITY_ID);
    }

    public void setSelectCityId(String cityId) {
        put(KEY_CITY_ID, cityId);
    }

    public String getSelectCityName() {
        return get(KEY_CITY_NAME);
    }

    public void setSelectCityName(String cityName) {
        put(KEY_CITY_NAME, cityName);
    }

    public void setSelectCarNoLp(String carNoLp) {
        put(KEY_CAR_NO_LP, carNoLp);
    }

    public String getSelectIsTransfer() {
        return get(KEY_IS_TRANSFER);
    }

    public void setSelectIsTransfer(String isTransfer) {
        put(KEY_IS_TRANSFER, isTransfer);
    }

    public boolean isNJ() {
        // Substring match on the saved city name, so an empty selection makes isNJ, isNT and isSZ
        // all false.
        return getSelectCityName().contains("南京");
    }

    public boolean isNT() {
        return getSelectCityName().contains("南通");
    }

    public boolean isSZ() {
        return getSelectCityName().contains("苏州");
    }

    /**
     * 浙江省的城市代码以 33 开头
     */
    public boolean isZJ() {
        // Checks the city id, not the name, unlike the other city checks.
        return getSelectCityId().startsWith("33");
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getIsUkeyRegister() {
        return get(KEY_UKEY);
    }

    public void setIsUkeyRegister(String isUkeyRegister) {
        put(KEY_UKEY, isUkeyRegister);
    }

    public String getIsDialog() {
        return get(KEY_IS_DIALOG);
    }

    public void setIsDialog(String isDialog) {
        put(KEY_IS_DIALOG, isDialog);
    }

    public String getDialogH5() {
        return get(KEY_DIALOG_H5);
    }

    public void setDialogH5(String dialogH5) {
        put(KEY_DIALOG_H5, dialogH5);
    }

    public String getAdvertise() {
        return get(KEY_ADVERTISE);
    }

    public void setAdvertise(String advertise) {
        put(KEY_ADVERTISE, advertise);
    }

    public NjPreCommitBean getNjPreCommitBean() {
        return njPreCommitBean;
    }

    public void setNjPreCommitBean(NjPreCommitBean njPreCommitBean) {
        this.njPreCommitBean = njPreCommitBean;
    }

    public void clearNjPreData() {
        njPreCommitBean = null;
    }

    public SzIntoCommitBean getSzIntoCommitBean() {
        return szIntoCommitBean;
    }

    public void setSzIntoCommitBean(SzIntoCommitBean szIntoCommitBean) {
        this.szIntoCommitBean = szIntoCommitBean;
    }

    public void clearSzIntoData() {
        szIntoCommitBean = null;
    }

    /**
     * 缓存个人信息，供资料页和提现页读取
     */
    public void savePersonInfoData(PersonInfoBean bean) {
        // A null response or null data leaves the previously cached info unchanged.
        if (bean == null || bean.getData() == null) return;
        personInfo = bean.getData();
        // Stored as JSON so onCreate can rebuild the same object on the next start.
        put(KEY_PERSON_INFO, new Gson().toJson(personInfo));
    }

    public String getUserName() {
        // Returns "" when nothing is cached.
        return personInfo == null ? "" : personInfo.getUserName();
    }

    public String getHeadPortrait() {
        return personInfo == null ? "" : personInfo.getHeadPortrait();
    }

    public String getHeadPortraitId() {
        return personInfo == null ? "" : personInfo.getHeadPortrait();
    }

    public String getBalance() {
        return personInfo == null ? "" : personInfo.getBalance();
    }

    public String getSatisfyBalance() {
        return personInfo == null ? "" : personInfo.getSatisfyBalance();
    }

    public ServiceType getWxPayType() {
        return wxPayType;
    }

    public void setWxPayType(ServiceType wxPayType) {
        this.wxPayType = wxPayType;
    }

    public String getOrderIdWxPay() {
        return orderIdWxPay;
    }

    public void setOrderIdWxPay(String orderIdWxPay) {
        this.orderIdWxPay = orderIdWxPay;
    }

    public String getPlateNoWxPay() {
        return plateNoWxPay;
    }

    public void setPlateNoWxPay(String plateNoWxPay) {
        this.plateNoWxPay = plateNoWxPay;
    }

    public String getBrokerPayMsgWxPay() {
        return brokerPayMsgWxPay;
    }

    public void setBrokerPayMsgWxPay(String brokerPayMsgWxPay) {
        this.brokerPayMsgWxPay = brokerPayMsgWxPay;
    }

    public String getInfoStoreMsgWxPay() {
        return infoStoreMsgWxPay;
    }

    public void setInfoStoreMsgWxPay(String infoStoreMsgWxPay) {
        this.infoStoreMsgWxPay = infoStoreMsgWxPay;
    }
}
