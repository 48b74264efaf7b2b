/*
 * Static helpers that turn app input into calls on the CertService Retrofit interface and hand
 * back RxJava 1 Observables. Plain lookups pass their arguments straight through to one endpoint.
 * Form submissions copy fields from a params bean into a map under dotted form keys, run it
 * through filterEmptyValues, log it as JSON and post it. The two uploads wrap a File as a
 * multipart part named "file", and the three paged loaders subscribe themselves and report rows or
 * errors to a PageListLoader under the caller's requestCode. No state is kept between calls: each
 * one builds a fresh service from getRetrofit().
 */
package com.bribeno.cartrading.api;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.api2.CertService;
import com.bribeno.cartrading.model.ApplyCityCertBean;
import com.bribeno.cartrading.model.CarhpzlBean;
import com.bribeno.cartrading.model.CommitYorderBean;
import com.bribeno.cartrading.model.CreatQrcodeBean;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.model.GetCityPowerBean;
import com.bribeno.cartrading.model.GetExpiredOrderBean;
import com.bribeno.cartrading.model.NjMarketListBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.SelectUKeyBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.GetCertCityBean;
import com.bribeno.cartrading.model.nj.GetCertPayInfoBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.model.nj.NjUploadImgBroker;
import com.bribeno.cartrading.model.nj.SelectApplyCerListBean;
import com.bribeno.cartrading.model.nj.SelectCertDetailBean;
import com.bribeno.cartrading.model.nj.SelectCityAgentMoneyBean;
import com.bribeno.cartrading.model.nj.SelectCityCertBean;
import com.bribeno.cartrading.model.nj.SelectMyCertListBean;
import com.bribeno.cartrading.model.nj.SuNingSendMsgBean;
import com.bribeno.cartrading.model.nj.UNingPersonalInputSBean;
import com.bribeno.cartrading.model.nj.params.ApplyBrokerParamsBean;
import com.bribeno.cartrading.model.nj.params.BankComParamsBean;
import com.bribeno.cartrading.model.nj.params.BrokerEditParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.net.base.PageListLoader;
import com.bribeno.cartrading.net.base.RetrofitManager;
import com.google.gson.Gson;

import rx.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Extends RetrofitManager only so the static methods can reach the inherited getRetrofit and
 * applyScheduler; it has no fields or instance members of its own.
 */
public class TradeApi extends RetrofitManager {

    // Copies only the entries whose key and value are both non-empty.
    private static Map<String, String> filterEmptyValues(Map<String, String> map) {
        // Builds a new map instead of editing the argument, so a caller's map is never changed; a
        // null or empty argument gives back an empty map, not null.
        Map<String, String> result = new HashMap<>();
        if (map != null && map.size() > 0) {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                // Key and value are checked together in one StringUtils.isEmpty call, and an entry
                // is copied only when that call returns false.
                if (!StringUtils.isEmpty(new String[]{entry.getKey(), entry.getValue()})) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }

    /**
     * 使用性质
     */
    public static Observable<CarhpzlBean> loadUseNatureOptions() {
        // Every endpoint call in this class follows this shape: Retrofit.create builds a
        // CertService proxy, the service method yields an Observable, and the result is passed
        // through applyScheduler before it is returned or subscribed.
        return applyScheduler(getRetrofit().create(CertService.class).getUseType());
    }

    /**
     * Saves order, car, condition and mortgage data in one request; userSavetype picks which
     * groups go in, and "1" sends a superset of the fields that submitCarInfo sends.
     */
    public static Observable<PreSubmitBean> submitMortgage(BaseActivity activity, NjPreCommitBean bean) {
        Map<String, String> map = new HashMap<>();
        // The save type and the three record ids are put before the branch, so they go with every
        // save type, subject to the later filter.
        map.put("userSavetype", emptyIfNull(bean.getUserSavetype()));
        map.put("mmbYOrder.id", emptyIfNull(bean.getMmbYOrder_id()));
        map.put("mmbYCarInfo.id", emptyIfNull(bean.getMmbYCarInfo_id()));
        map.put("mmbYMortgage.id", emptyIfNull(bean.getMmbYMortgage_id()));
        // Save type "1" carries the full form; any value other than "1" or "2" sends only the type
        // and ids.
        if ("1".equals(bean.getUserSavetype())) {
            map.put("mmbYCarInfo.carXz", emptyIfNull(bean.getMmbYCarInfo_carXz()));
            map.put("mmbYCarInfo.jyjg", emptyIfNull(bean.getMmbYCarInfo_jyjg()));
            // The form key sits under mmbYOrder but its value comes from the car-info getter, so
            // the order city is whatever city the car section holds.
            map.put("mmbYOrder.cityId", emptyIfNull(bean.getMmbYCarInfo_cityId()));
            map.put("mmbYCarInfo.carHpzl", emptyIfNull(bean.getMmbYCarInfo_carHpzl()));
            // The transfer market id and name come from the jysc getters and are sent under
            // mmbYOrder keys, not mmbYCarInfo.
            map.put("mmbYOrder.selectedTransferId", emptyIfNull(bean.getMmbYCarInfo_jysc_id()));
            map.put("mmbYOrder.selectedTransferName", emptyIfNull(bean.getMmbYCarInfo_jysc()));
            map.put("mmbYCarInfo.carName", emptyIfNull(bean.getMmbYCarInfo_carName()));
            map.put("mmbYCarInfo.carNo", emptyIfNull(bean.getMmbYCarInfo_carNo()));
            map.put("mmbYCarInfo.carType", emptyIfNull(bean.getMmbYCarInfo_carType()));
            map.put("mmbYCarInfo.address", emptyIfNull(bean.getMmbYCarInfo_address()));
            map.put("mmbYCarInfo.syxz", emptyIfNull(bean.getMmbYCarInfo_syxz()));
            map.put("mmbYCarInfo.ppxh", emptyIfNull(bean.getMmbYCarInfo_ppxh()));
            map.put("mmbYCarInfo.sbdh", emptyIfNull(bean.getMmbYCarInfo_sbdh()));
            map.put("mmbYCarInfo.fdjxh", emptyIfNull(bean.getMmbYCarInfo_fdjxh()));
            map.put("mmbYCarInfo.djzs", emptyIfNull(bean.getMmbYCarInfo_djzs()));
            map.put("mmbYCarInfo.carXsz", emptyIfNull(bean.getMmbYCarInfo_carXsz()));
            map.put("mmbYCarInfo.carXszF", emptyIfNull(bean.getMmbYCarInfo_carXszF()));
            map.put("mmbYCarInfo.ccdjrq", emptyIfNull(bean.getMmbYCarInfo_ccdjrq()));
            map.put("mmbYCarInfo.djzsbh", emptyIfNull(bean.getMmbYCarInfo_djzsbh()));

            // Condition fields go under the mmbYCarCondition prefix with the same names as the
            // bean getters.
            map.put("mmbYCarCondition.mileage", emptyIfNull(bean.getMmbYCarCondition_mileage()));
            map.put("mmbYCarCondition.bBrakePads", emptyIfNull(bean.getMmbYCarCondition_bBrakePads()));
            map.put("mmbYCarCondition.aBrakePads", emptyIfNull(bean.getMmbYCarCondition_aBrakePads()));
            map.put("mmbYCarCondition.bTire", emptyIfNull(bean.getMmbYCarCondition_bTire()));
            map.put("mmbYCarCondition.aTire", emptyIfNull(bean.getMmbYCarCondition_aTire()));
            map.put("mmbYCarCondition.sheetMetal", emptyIfNull(bean.getMmbYCarCondition_sheetMetal()));
            map.put("mmbYCarCondition.paintSurface", emptyIfNull(bean.getMmbYCarCondition_paintSurface()));
            map.put("mmbYCarCondition.wiper", emptyIfNull(bean.getMmbYCarCondition_wiper()));
            map.put("mmbYCarCondition.airFilter", emptyIfNull(bean.getMmbYCarCondition_airFilter()));

            // Mortgage-holder fields, covering identity, contact, company and contract image
            // values, all go under the mmbYMortgage prefix.
            map.put("mmbYMortgage.carType", emptyIfNull(bean.getMmbYMortgage_carType()));
            map.put("mmbYMortgage.sfzz", emptyIfNull(bean.getMmbYMortgage_sfzz()));
            map.put("mmbYMortgage.sfzf", emptyIfNull(bean.getMmbYMortgage_sfzf()));
            map.put("mmbYMortgage.name", emptyIfNull(bean.getMmbYMortgage_name()));
            map.put("mmbYMortgage.idno", emptyIfNull(bean.getMmbYMortgage_idno()));
            map.put("mmbYMortgage.nation", emptyIfNull(bean.getMmbYMortgage_nation()));
            map.put("mmbYMortgage.idnoAddress", emptyIfNull(bean.getMmbYMortgage_idnoAddress()));
            map.put("mmbYMortgage.phone", emptyIfNull(bean.getMmbYMortgage_phone()));
            map.put("mmbYMortgage.yyzz", emptyIfNull(bean.getMmbYMortgage_yyzz()));
            map.put("mmbYMortgage.dyqrwts", emptyIfNull(bean.getMmbYMortgage_dyqrwts()));
            map.put("mmbYMortgage.lrfs", emptyIfNull(bean.getMmbYMortgage_lrfs()));
            map.put("mmbYMortgage.dyqrtys", emptyIfNull(bean.getMmbYMortgage_dyqrtys()));
            map.put("mmbYMortgage.tel", emptyIfNull(bean.getMmbYMortgage_tel()));
            map.put("mmbYMortgage.coName", emptyIfNull(bean.getMmbYMortgage_coName()));
            map.put("mmbYMortgage.coAddress", emptyIfNull(bean.getMmbYMortgage_coAddress()));
            map.put("mmbYMortgage.corporationIdno", emptyIfNull(bean.getMmbYMortgage_corporationIdno()));
            map.put("mmbYMortgage.dyhtImg", emptyIfNull(bean.getMmbYMortgage_dyhtImg()));
        } else if ("2".equals(bean.getUserSavetype())) {
            map.put("mmbYMortgage.sign", emptyIfNull(bean.getMmbYMortgage_sign()));
            map.put("mmbYMortgage.rlsb", emptyIfNull(bean.getMmbYMortgage_rlsb()));
        }
        // map is replaced by the filtered copy, so the log line and the request both see the same
        // filtered entries.
        map = filterEmptyValues(map);
        // Logs the outgoing form as JSON through Gson with an empty tag, so every field value sent
        // also shows in the log.
        LogUtils.log("", "json=" + new Gson().toJson(map));
        // Posts to saveYOrderandCarAndMortgage, the one endpoint here that takes the car and
        // mortgage groups together.
        return applyScheduler(getRetrofit().create(CertService.class).saveYOrderandCarAndMortgage(map));
    }

    /**
     * Saves the seller section of an order, branching on userSavetype as submitMortgage does.
     */
    public static Observable<PreSubmitBean> submitSellUserInfo(BaseActivity activity, NjPreCommitBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("mmbYOrder.id", emptyIfNull(bean.getMmbYOrder_id()));
        map.put("mmbYSellUserInfo.id", emptyIfNull(bean.getMmbYSellUserInfo_id()));
        map.put("userSavetype", emptyIfNull(bean.getUserSavetype()));
        // Type "1" sends the seller's own identity fields, the agent's identity fields, the
        // certificate type and image fields, and the isUseOld/oldCarNo pair.
        if ("1".equals(bean.getUserSavetype())) {
            map.put("mmbYSellUserInfo.jysf", emptyIfNull(bean.getMmbYSellUserInfo_jysf()));
            map.put("mmbYSellUserInfo.userType", emptyIfNull(bean.getMmbYSellUserInfo_userType()));
            map.put("mmbYSellUserInfo.sfzz", emptyIfNull(bean.getMmbYSellUserInfo_sfzz()));
            map.put("mmbYSellUserInfo.sfzf", emptyIfNull(bean.getMmbYSellUserInfo_sfzf()));
            map.put("mmbYSellUserInfo.name", emptyIfNull(bean.getMmbYSellUserInfo_name()));
            map.put("mmbYSellUserInfo.idno", emptyIfNull(bean.getMmbYSellUserInfo_idno()));
            map.put("mmbYSellUserInfo.nation", emptyIfNull(bean.getMmbYSellUserInfo_nation()));
            map.put("mmbYSellUserInfo.idnoAddress", emptyIfNull(bean.getMmbYSellUserInfo_idnoAddress()));
            map.put("mmbYSellUserInfo.phone", emptyIfNull(bean.getMmbYSellUserInfo_phone()));
            map.put("mmbYSellUserInfo.agentPhone", emptyIfNull(bean.getMmbYSellUserInfo_agentPhone()));
            map.put("mmbYSellUserInfo.yyzz", emptyIfNull(bean.getMmbYSellUserInfo_yyzz()));
            map.put("mmbYSellUserInfo.sqwts", emptyIfNull(bean.getMmbYSellUserInfo_sqwts()));
            map.put("mmbYSellUserInfo.lrfs", emptyIfNull(bean.getMmbYSellUserInfo_lrfs()));
            map.put("mmbYSellUserInfo.agentName", emptyIfNull(bean.getMmbYSellUserInfo_agentName()));
            map.put("mmbYSellUserInfo.agentIdno", emptyIfNull(bean.getMmbYSellUserInfo_agentIdno()));
            map.put("mmbYSellUserInfo.agentNation", emptyIfNull(bean.getMmbYSellUserInfo_agentNation()));
            map.put("mmbYSellUserInfo.agentAddress", emptyIfNull(bean.getMmbYSellUserInfo_agentAddress()));
            map.put("mmbYSellUserInfo.agentSfzz", emptyIfNull(bean.getMmbYSellUserInfo_agentSfzz()));
            map.put("mmbYSellUserInfo.agentSfzf", emptyIfNull(bean.getMmbYSellUserInfo_agentSfzf()));
            map.put("mmbYSellUserInfo.corporationName", emptyIfNull(bean.getMmbYSellUserInfo_corporationName()));
            map.put("mmbYSellUserInfo.certType", emptyIfNull(bean.getMmbYSellUserInfo_certType()));
            map.put("mmbYSellUserInfo.agentCertType", emptyIfNull(bean.getMmbYSellUserInfo_agentCertType()));
            map.put("mmbYSellUserInfo.certImgOne", emptyIfNull(bean.getMmbYSellUserInfo_certImgOne()));
            map.put("mmbYSellUserInfo.certImgTwo", emptyIfNull(bean.getMmbYSellUserInfo_certImgTwo()));
            map.put("mmbYSellUserInfo.agentCertImgOne", emptyIfNull(bean.getMmbYSellUserInfo_agentCertImgOne()));
            map.put("mmbYSellUserInfo.agentCertImgTwo", emptyIfNull(bean.getMmbYSellUserInfo_agentCertImgTwo()));
            map.put("mmbYSellUserInfo.isUseOld", emptyIfNull(bean.getMmbYSellUserInfo_isUseOld()));
            map.put("mmbYSellUserInfo.oldCarNo", emptyIfNull(bean.getMmbYSellUserInfo_oldCarNo()));
        } else if ("2".equals(bean.getUserSavetype())) {
            map.put("mmbYSellUserInfo.sign", emptyIfNull(bean.getMmbYSellUserInfo_sign()));
        }
        // Put after the branch, so rlsb goes with every save type for the seller, not only type
        // "2".
        map.put("mmbYSellUserInfo.rlsb", emptyIfNull(bean.getMmbYSellUserInfo_rlsb()));
        map = filterEmptyValues(map);
        LogUtils.log("", "json=" + new Gson().toJson(map));
        return applyScheduler(getRetrofit().create(CertService.class).saveYSellUser(map));
    }

    /**
     * Public so that other code can use the same conversion; it only forwards to
     * TextFormatUtils.emptyIfNull.
     */
    public static String emptyIfNull(String s) {
        return TextFormatUtils.emptyIfNull(s);
    }

    /**
     * 号牌种类
     */
    public static Observable<CarhpzlBean> loadCarhpzlOptions() {
        return applyScheduler(getRetrofit().create(CertService.class).getCarhpzl());
    }

    /**
     * No arguments; which certificates count as the user's own is left to the server.
     */
    public static Observable<SelectMyCertListBean> loadMyCertList() {
        return applyScheduler(getRetrofit().create(CertService.class).selectMyCertList());
    }

    /**
     * The same id string is sent as is; loadCertDetail and loadExpiredOrder follow the same
     * one-argument pass-through.
     */
    public static Observable<YOrderBean> loadYOrder(String id) {
        return applyScheduler(getRetrofit().create(CertService.class).getYOrder(id));
    }

    public static Observable<SelectCertDetailBean> loadCertDetail(String id) {
        return applyScheduler(getRetrofit().create(CertService.class).selectCertDetail(id));
    }

    public static Observable<SelectCityAgentMoneyBean> loadCityAgentMoney(String cityId) {
        return applyScheduler(getRetrofit().create(CertService.class).selectCityAgentMoney(cityId));
    }

    public static Observable<SelectCityCertBean> loadCityCert(String cityId) {
        return applyScheduler(getRetrofit().create(CertService.class).selectCityCert(cityId));
    }

    /**
     * Sends just the mobile number; the response type is SuNingSendMsgBean.
     */
    public static Observable<SuNingSendMsgBean> sendSuNingMsg(String mobile) {
        return applyScheduler(getRetrofit().create(CertService.class).suNingSendMsg(mobile));
    }

    /**
     * 变更买方（判断订单状态并清空买方信息）
     */
    public static Observable<BaseResponse> deleteCertificate(String orderId) {
        // Calls CertService.updateBuyer with the order id and returns only the bare BaseResponse,
        // with no typed payload.
        return applyScheduler(getRetrofit().create(CertService.class).updateBuyer(orderId));
    }

    /**
     * Saves the order and car sections alone, with no save-type branch, so every car and condition
     * field is put on each call.
     */
    public static Observable<PreSubmitBean> submitCarInfo(BaseActivity activity, NjPreCommitBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("mmbYCarInfo.carXz", emptyIfNull(bean.getMmbYCarInfo_carXz()));
        map.put("mmbYCarInfo.jyjg", emptyIfNull(bean.getMmbYCarInfo_jyjg()));
        // As in submitMortgage, the order city and the selected transfer market come from the
        // car-info getters.
        map.put("mmbYOrder.cityId", emptyIfNull(bean.getMmbYCarInfo_cityId()));
        map.put("mmbYOrder.id", emptyIfNull(bean.getMmbYOrder_id()));
        map.put("mmbYCarInfo.id", emptyIfNull(bean.getMmbYCarInfo_id()));
        map.put("mmbYCarInfo.carHpzl", emptyIfNull(bean.getMmbYCarInfo_carHpzl()));
        map.put("mmbYOrder.selectedTransferId", emptyIfNull(bean.getMmbYCarInfo_jysc_id()));
        map.put("mmbYOrder.selectedTransferName", emptyIfNull(bean.getMmbYCarInfo_jysc()));
        map.put("mmbYCarInfo.carName", emptyIfNull(bean.getMmbYCarInfo_carName()));
        map.put("mmbYCarInfo.carNo", emptyIfNull(bean.getMmbYCarInfo_carNo()));
        map.put("mmbYCarInfo.carType", emptyIfNull(bean.getMmbYCarInfo_carType()));
        map.put("mmbYCarInfo.address", emptyIfNull(bean.getMmbYCarInfo_address()));
        map.put("mmbYCarInfo.syxz", emptyIfNull(bean.getMmbYCarInfo_syxz()));
        map.put("mmbYCarInfo.ppxh", emptyIfNull(bean.getMmbYCarInfo_ppxh()));
        map.put("mmbYCarInfo.sbdh", emptyIfNull(bean.getMmbYCarInfo_sbdh()));
        map.put("mmbYCarInfo.fdjxh", emptyIfNull(bean.getMmbYCarInfo_fdjxh()));
        map.put("mmbYCarInfo.djzs", emptyIfNull(bean.getMmbYCarInfo_djzs()));
        map.put("mmbYCarInfo.carXsz", emptyIfNull(bean.getMmbYCarInfo_carXsz()));
        map.put("mmbYCarInfo.carXszF", emptyIfNull(bean.getMmbYCarInfo_carXszF()));
        map.put("mmbYCarInfo.ccdjrq", emptyIfNull(bean.getMmbYCarInfo_ccdjrq()));
        map.put("mmbYCarInfo.djzsbh", emptyIfNull(bean.getMmbYCarInfo_djzsbh()));

        map.put("mmbYCarCondition.mileage", emptyIfNull(bean.getMmbYCarCondition_mileage()));
        map.put("mmbYCarCondition.bBrakePads", emptyIfNull(bean.getMmbYCarCondition_bBrakePads()));
        map.put("mmbYCarCondition.aBrakePads", emptyIfNull(bean.getMmbYCarCondition_aBrakePads()));
        map.put("mmbYCarCondition.bTire", emptyIfNull(bean.getMmbYCarCondition_bTire()));
        map.put("mmbYCarCondition.aTire", emptyIfNull(bean.getMmbYCarCondition_aTire()));
        map.put("mmbYCarCondition.sheetMetal", emptyIfNull(bean.getMmbYCarCondition_sheetMetal()));
        map.put("mmbYCarCondition.paintSurface", emptyIfNull(bean.getMmbYCarCondition_paintSurface()));
        map.put("mmbYCarCondition.wiper", emptyIfNull(bean.getMmbYCarCondition_wiper()));
        map.put("mmbYCarCondition.airFilter", emptyIfNull(bean.getMmbYCarCondition_airFilter()));
        // Filters and logs the same way as the other submit methods before the form is posted.
        map = filterEmptyValues(map);
        LogUtils.log("", "json=" + new Gson().toJson(map));
        // Posts to saveYOrderandCar; the mortgage-inclusive save uses a different endpoint.
        return applyScheduler(getRetrofit().create(CertService.class).saveYOrderandCar(map));
    }

    /**
     * The cardId argument goes to getCompanyCertType unchanged; the result shares CarhpzlBean with
     * the other option lists.
     */
    public static Observable<CarhpzlBean> loadCompanyCertType(String cardId) {
        return applyScheduler(getRetrofit().create(CertService.class).getCompanyCertType(cardId));
    }

    public static Observable<GetExpiredOrderBean> loadExpiredOrder(String id) {
        return applyScheduler(getRetrofit().create(CertService.class).getExpiredOrder(id));
    }

    /**
     * Takes no arguments; the result comes back as a SelectUKeyBean.
     */
    public static Observable<SelectUKeyBean> selectUKey() {
        return applyScheduler(getRetrofit().create(CertService.class).selectUkey());
    }

    /**
     * Unlike the Observable-returning methods, this subscribes itself and reports through loader,
     * so callers get nothing back and must tell pages apart by requestCode.
     */
    public static void loadYOrderList(BaseActivity activity, final int requestCode, final int pageNum, String queryType, String keywords, String serviceTypes, final PageListLoader loader) {
        // Arguments go in this order: page number, page size fixed at "10", queryType, the city id
        // held by the activity's app, keywords, serviceTypes; for pageNum 3 the first two are "3"
        // and "10".
        applyScheduler(getRetrofit().create(CertService.class).findYOrderList(String.valueOf(pageNum), String.valueOf(10), queryType, activity.getApp().getSelectCityId(), keywords, serviceTypes)).subscribe(new BaseObserver<FindYOrderListBean>(activity) {
            @Override
            protected void handleSuccess(FindYOrderListBean o) {
                // The rows are read from getData().getRows(), so this response nests its list one
                // level under data.
                loader.handleResult(requestCode, o.getData().getRows());
            }

            @Override
            public void onError(Throwable e) {
                // Errors reach the loader tagged with the same requestCode as results, so one
                // loader can serve several lists.
                loader.handleError(requestCode, e);
            }
        });
    }

    /**
     * Paged like loadYOrderList but with queryType first, then page and the fixed size "10", and
     * with no city or keyword filter.
     */
    public static void loadMarketList(BaseActivity activity, final int requestCode, final int pageNum, String queryType, final PageListLoader loader) {
        applyScheduler(getRetrofit().create(CertService.class).getMarketList(queryType, String.valueOf(pageNum), String.valueOf(10))).subscribe(new BaseObserver<NjMarketListBean>(activity) {
            @Override
            protected void handleSuccess(NjMarketListBean o) {
                // Rows come from getData().getRows() and go to the loader under requestCode.
                loader.handleResult(requestCode, o.getData().getRows());
            }

            @Override
            public void onError(Throwable e) {
                loader.handleError(requestCode, e);
            }
        });
    }

    /**
     * Returns the first page as an Observable for the caller to subscribe, using fixed values:
     * page "1", size "10", queryType "0", the app's city id, keywords "", serviceTypes "0".
     */
    public static Observable<FindYOrderListBean> loadYOrderListFirstPage(BaseActivity activity) {
        return applyScheduler(getRetrofit().create(CertService.class).findYOrderList(String.valueOf(1), String.valueOf(10), "0", activity.getApp().getSelectCityId(), "", "0"));
    }

    /**
     * Saves the buyer section of an order, branching on userSavetype as the seller form does.
     */
    public static Observable<PreSubmitBean> submitBuyUserInfo(BaseActivity activity, NjPreCommitBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("mmbYOrder.id", emptyIfNull(bean.getMmbYOrder_id()));
        map.put("mmbYBuyUserInfo.id", emptyIfNull(bean.getMmbYBuyUserInfo_id()));
        map.put("userSavetype", emptyIfNull(bean.getUserSavetype()));
        // Type "1" sends buyer identity, residence and postal fields, agent fields, certificate
        // fields, usedType and transferRegistration.
        if ("1".equals(bean.getUserSavetype())) {

            // Putting mmbYOrder.id again with the same getter replaces the earlier entry in the
            // HashMap, so the form still carries one mmbYOrder.id.
            map.put("mmbYOrder.id", emptyIfNull(bean.getMmbYOrder_id()));
            map.put("mmbYBuyUserInfo.jysf", emptyIfNull(bean.getMmbYBuyUserInfo_jysf()));

            map.put("mmbYBuyUserInfo.userType", emptyIfNull(bean.getMmbYBuyUserInfo_userType()));
            map.put("mmbYBuyUserInfo.sfzz", emptyIfNull(bean.getMmbYBuyUserInfo_sfzz()));
            map.put("mmbYBuyUserInfo.sfzf", emptyIfNull(bean.getMmbYBuyUserInfo_sfzf()));
            map.put("mmbYBuyUserInfo.name", emptyIfNull(bean.getMmbYBuyUserInfo_name()));
            map.put("mmbYBuyUserInfo.idno", emptyIfNull(bean.getMmbYBuyUserInfo_idno()));
            map.put("mmbYBuyUserInfo.nation", emptyIfNull(bean.getMmbYBuyUserInfo_nation()));
            map.put("mmbYBuyUserInfo.idnoAddress", emptyIfNull(bean.getMmbYBuyUserInfo_idnoAddress()));
            map.put("mmbYBuyUserInfo.phone", emptyIfNull(bean.getMmbYBuyUserInfo_phone()));
            map.put("mmbYBuyUserInfo.agentPhone", emptyIfNull(bean.getMmbYBuyUserInfo_agentPhone()));
            map.put("mmbYBuyUserInfo.yyzz", emptyIfNull(bean.getMmbYBuyUserInfo_yyzz()));

            map.put("mmbYBuyUserInfo.sqwts", emptyIfNull(bean.getMmbYBuyUserInfo_sqwts()));
            map.put("mmbYBuyUserInfo.lrfs", emptyIfNull(bean.getMmbYBuyUserInfo_lrfs()));
            map.put("mmbYBuyUserInfo.jzz", emptyIfNull(bean.getMmbYBuyUserInfo_jzz()));
            map.put("mmbYBuyUserInfo.sldz", emptyIfNull(bean.getMmbYBuyUserInfo_sldz()));
            map.put("mmbYBuyUserInfo.postAddress", emptyIfNull(bean.getMmbYBuyUserInfo_postAddress()));

            map.put("mmbYBuyUserInfo.agentName", emptyIfNull(bean.getMmbYBuyUserInfo_agentName()));
            map.put("mmbYBuyUserInfo.agentIdno", emptyIfNull(bean.getMmbYBuyUserInfo_agentIdno()));
            map.put("mmbYBuyUserInfo.agentNation", emptyIfNull(bean.getMmbYBuyUserInfo_agentNation()));
            map.put("mmbYBuyUserInfo.agentAddress", emptyIfNull(bean.getMmbYBuyUserInfo_agentAddress()));
            map.put("mmbYBuyUserInfo.agentSfzz", emptyIfNull(bean.getMmbYBuyUserInfo_agentSfzz()));
            map.put("mmbYBuyUserInfo.agentSfzf", emptyIfNull(bean.getMmbYBuyUserInfo_agentSfzf()));
            map.put("mmbYBuyUserInfo.corporationName", emptyIfNull(bean.getMmbYBuyUserInfo_corporationName()));
            map.put("mmbYBuyUserInfo.isUseOld", emptyIfNull(bean.getMmbYBuyUserInfo_isUseOld()));
            map.put("mmbYBuyUserInfo.oldCarNo", emptyIfNull(bean.getMmbYBuyUserInfo_oldCarNo()));
            map.put("mmbYBuyUserInfo.usedType", emptyIfNull(bean.getMmbYBuyUserInfo_usedType()));
            map.put("mmbYBuyUserInfo.transferRegistration", emptyIfNull(bean.getMmbYBuyUserInfo_transferRegistration()));
            map.put("mmbYBuyUserInfo.certType", emptyIfNull(bean.getMmbYBuyUserInfo_certType()));
            map.put("mmbYBuyUserInfo.agentCertType", emptyIfNull(bean.getMmbYBuyUserInfo_agentCertType()));
            map.put("mmbYBuyUserInfo.certImgOne", emptyIfNull(bean.getMmbYBuyUserInfo_certImgOne()));
            map.put("mmbYBuyUserInfo.certImgTwo", emptyIfNull(bean.getMmbYBuyUserInfo_certImgTwo()));

            map.put("mmbYBuyUserInfo.agentCertImgOne", emptyIfNull(bean.getMmbYBuyUserInfo_agentCertImgOne()));
            map.put("mmbYBuyUserInfo.agentCertImgTwo", emptyIfNull(bean.getMmbYBuyUserInfo_agentCertImgTwo()));
            // The inspection-agency value from the car section also goes with the buyer's type "1"
            // save.
            map.put("mmbYCarInfo.jyjg", emptyIfNull(bean.getMmbYCarInfo_jyjg()));
        } else if ("2".equals(bean.getUserSavetype())) {
            // Type "2" adds only the buyer's signature.
            map.put("mmbYBuyUserInfo.sign", emptyIfNull(bean.getMmbYBuyUserInfo_sign()));
        }
        // As for the seller, rlsb is put after the branch and goes with every save type.
        map.put("mmbYBuyUserInfo.rlsb", emptyIfNull(bean.getMmbYBuyUserInfo_rlsb()));
        map = filterEmptyValues(map);
        LogUtils.log("", "json=" + new Gson().toJson(map));
        return applyScheduler(getRetrofit().create(CertService.class).saveYBuyUser(map));
    }

    /**
     * Sends only the order id; the result is a CommitYorderBean.
     */
    public static Observable<CommitYorderBean> commitYOrder(String orderId) {
        return applyScheduler(getRetrofit().create(CertService.class).commitYorder(orderId));
    }

    /**
     * Sends the file as one multipart part named "file", with the file's own name as the part
     * filename.
     */
    public static Observable<NjUploadImgBroker> uploadImage(File file) {
        // The file body is tagged multipart/form-data as its media type; the same two steps are
        // repeated in uploadFile.
        RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), reqFile);
        // Posts to uploadCarPhoto; the response is typed as NjUploadImgBroker.
        return applyScheduler(getRetrofit().create(CertService.class).uploadCarPhoto(body));
    }

    /**
     * Calls CertService.deleteYOrder with the order id and returns the bare BaseResponse.
     */
    public static Observable<BaseResponse> cancelYOrder(String orderId) {
        return applyScheduler(getRetrofit().create(CertService.class).deleteYOrder(orderId));
    }

    /**
     * 个人证件类型
     */
    public static Observable<CarhpzlBean> loadIdCardTypeOptions() {
        return applyScheduler(getRetrofit().create(CertService.class).getPersonCertType());
    }

    /**
     * Both arguments are sent unchanged to getCityPower, with cityId first and powerType second.
     */
    public static Observable<GetCityPowerBean> loadCityPower(String cityId, String powerType) {
        return applyScheduler(getRetrofit().create(CertService.class).getCityPower(cityId, powerType));
    }

    /**
     * Forwards the order id to CertService.creatQrcode and returns a CreatQrcodeBean.
     */
    public static Observable<CreatQrcodeBean> createQrcode(String orderId) {
        return applyScheduler(getRetrofit().create(CertService.class).creatQrcode(orderId));
    }

    public static Observable<GetCertCityBean> getCertCity() {
        return applyScheduler(getRetrofit().create(CertService.class).getCertCity());
    }

    /**
     * Builds the personal bank form, including ID card data and images, account number, mobile,
     * SMS code and password, and posts it to suNingPersonalInput.
     */
    public static Observable<UNingPersonalInputSBean> submitBankInfo(BaseActivity activity, BankComParamsBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("copy", emptyIfNull(bean.getCopy()));
        map.put("copyUrl", emptyIfNull(bean.getCopyUrl()));
        map.put("national", emptyIfNull(bean.getNational()));
        map.put("nationalUrl", emptyIfNull(bean.getNationalUrl()));
        map.put("idCardNum", emptyIfNull(bean.getIdCardNum()));
        map.put("name", emptyIfNull(bean.getName()));
        // Keys in this form are flat, with no dotted prefix, and mix snake_case and camelCase
        // exactly as written, so each key must match the endpoint's field name character for
        // character.
        map.put("valid_time", emptyIfNull(bean.getValid_time()));
        map.put("bank_acct_no", emptyIfNull(bean.getBank_acct_no()));
        map.put("sms_code", emptyIfNull(bean.getSms_code()));
        map.put("mobile_number", emptyIfNull(bean.getMobile_number()));
        map.put("nation", emptyIfNull(bean.getNation()));
        map.put("cardAddress", emptyIfNull(bean.getCardAddress()));
        map.put("password", emptyIfNull(bean.getPassword()));

        map = filterEmptyValues(map);
        // The password and the SMS code are kept out of the log.
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("password");
        logMap.remove("sms_code");
        LogUtils.log("", "json=" + new Gson().toJson(logMap));
        // The filtered map, password and sms_code included, is what goes to the endpoint.
        return applyScheduler(getRetrofit().create(CertService.class).suNingPersonalInput(map));
    }

    /**
     * Builds the broker application form keyed by cityId with contact, business address and
     * several photo values, then filters, logs and posts it to applyCityCert.
     */
    public static Observable<ApplyCityCertBean> applyBroker(BaseActivity activity, ApplyBrokerParamsBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("cityId", emptyIfNull(bean.getCityId()));
        map.put("tel", emptyIfNull(bean.getTel()));
        map.put("yspName", emptyIfNull(bean.getYspName()));
        map.put("businessAddress", emptyIfNull(bean.getBusinessAddress()));
        map.put("doorPhoto", emptyIfNull(bean.getDoorPhoto()));
        map.put("rlPhoto", emptyIfNull(bean.getRlPhoto()));
        map.put("businessPhoto", emptyIfNull(bean.getBusinessPhoto()));
        // otherPhotos travels as one string value, so any list of photos must already be joined
        // into a single string by the bean.
        map.put("otherPhotos", emptyIfNull(bean.getOtherPhotos()));
        map = filterEmptyValues(map);
        LogUtils.log("", "json=" + new Gson().toJson(map));
        return applyScheduler(getRetrofit().create(CertService.class).applyCityCert(map));
    }

    /**
     * Builds the same "file" multipart part as uploadImage but posts it to getDetectCert and
     * returns only a BaseResponse.
     */
    public static Observable<BaseResponse> uploadFile(File file) {
        RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), reqFile);
        return applyScheduler(getRetrofit().create(CertService.class).getDetectCert(body));
    }

    /**
     * Both arguments are sent unchanged to getCertPayInfo, certId first and payType second.
     */
    public static Observable<GetCertPayInfoBean> loadCertPayInfo(String certId, String payType) {
        return applyScheduler(getRetrofit().create(CertService.class).getCertPayInfo(certId, payType));
    }

    /**
     * Edits an existing broker record: the form is keyed by id instead of cityId and has no
     * rlPhoto entry, and it is posted to updateCert.
     */
    public static Observable<BaseResponse> editBroker(BaseActivity activity, BrokerEditParamsBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("id", emptyIfNull(bean.getId()));
        map.put("tel", emptyIfNull(bean.getTel()));
        map.put("yspName", emptyIfNull(bean.getYspName()));
        map.put("businessAddress", emptyIfNull(bean.getBusinessAddress()));
        map.put("doorPhoto", emptyIfNull(bean.getDoorPhoto()));
        map.put("businessPhoto", emptyIfNull(bean.getBusinessPhoto()));
        map.put("otherPhotos", emptyIfNull(bean.getOtherPhotos()));
        // Filtered, logged and sent the same way as the application form.
        map = filterEmptyValues(map);
        LogUtils.log("", "json=" + new Gson().toJson(map));
        return applyScheduler(getRetrofit().create(CertService.class).updateCert(map));
    }

    /**
     * Paged with the fixed size "10" and no filters, and like the other self-subscribing loaders
     * it reports through loader by requestCode.
     */
    public static void loadApplyCertList(BaseActivity activity, final int requestCode, final int page, final PageListLoader loader) {
        applyScheduler(getRetrofit().create(CertService.class).selectApplyCerList(String.valueOf(page), String.valueOf(10))).subscribe(new BaseObserver<SelectApplyCerListBean>(activity) {
            @Override
            protected void handleSuccess(SelectApplyCerListBean object) {
                // This response exposes getRows() directly, not under getData() as in the other
                // two list loaders.
                loader.handleResult(requestCode, object.getRows());
            }

            @Override
            public void onError(Throwable e) {
                // Failures pass to the loader with the same requestCode, matching the success
                // path.
                loader.handleError(requestCode, e);
            }
        });
    }

    /**
     * 主页启动时上报用户激活（activeUser），fromType 固定为 "0"
     */
    public static Observable<BaseResponse> loadStatus() {
        // Takes no arguments; the fixed "0" is always the value passed to activeUser.
        return applyScheduler(getRetrofit().create(CertService.class).activeUser("0"));
    }

    /**
     * 南京：提交登记证书（订单 id、车辆 id、登记证书图片地址）
     */
    public static Observable<BaseResponse> saveDjzs(String orderId, String carId, String djzs) {
        // The three values go to saveDjzs in the same order they are received.
        return applyScheduler(getRetrofit().create(CertService.class).saveDjzs(orderId, carId, djzs));
    }

    /**
     * The six strings are passed positionally to saveUkey in this order: city, market, company
     * name, company address, contact name, contact tel.
     */
    public static Observable<BaseResponse> submitCertDetail(String cityId, String marketId, String comName, String comAddress, String connectName, String connectTel) {
        // A swap of any two arguments here would reach the endpoint unchanged, since there is no
        // checking or mapping.
        return applyScheduler(getRetrofit().create(CertService.class).saveUkey(cityId, marketId, comName, comAddress, connectName, connectTel));
    }

}
