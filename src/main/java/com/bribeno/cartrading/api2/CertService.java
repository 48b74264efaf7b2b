/*
 * Declares the Retrofit HTTP endpoints for electronic certificates and for used-car transfer
 * orders, each returning an RxJava Observable of a response bean. The endpoints cover market and
 * order lookups, seller, buyer, order and car saves, certificate applications and queries, file
 * uploads and payment info. Retrofit turns each method into a request: @Field arguments become
 * form fields with the exact names given, including dotted names such as "mmbYOrder.id", and
 * @FieldMap methods send whatever keys the caller puts in the map. Paging values and ids are
 * passed as strings, so callers convert numbers themselves.
 */
package com.bribeno.cartrading.api2;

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
import com.bribeno.cartrading.model.nj.NjUploadImgBroker;
import com.bribeno.cartrading.model.nj.SelectApplyCerListBean;
import com.bribeno.cartrading.model.nj.SelectCertDetailBean;
import com.bribeno.cartrading.model.nj.SelectCityAgentMoneyBean;
import com.bribeno.cartrading.model.nj.SelectCityCertBean;
import com.bribeno.cartrading.model.nj.SelectMyCertListBean;
import com.bribeno.cartrading.model.nj.SuNingSendMsgBean;
import com.bribeno.cartrading.model.nj.UNingPersonalInputSBean;
import com.bribeno.cartrading.net.base.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

public interface CertService {
    /******************************南京电子证书（start）*******************************/
    //查询市场

    @POST("app/1.5/perEntry/NJ/getMarketList")
    @FormUrlEncoded
    Observable<NjMarketListBean> getMarketList(@Field("transferName") String transferName, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);
    //查询订单

    @POST("app/1.5/perEntry/NJ/findYOrderList")
    @FormUrlEncoded
    Observable<FindYOrderListBean> findYOrderList(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize, @Field("mmbYOrder.status") String status, @Field("mmbYOrder.cityId") String cityId, @Field("mmbYCarInfo.carNo") String carNo, @Field("mmbYOrder.expiredStatus") String expiredStatus);

    /**
     * Each map entry is sent as one form field with its key unchanged, so the keys must match the
     * server's field names. Retrofit rejects a null map, a null key or a null value. saveYBuyUser
     * and both saveYOrderandCar variants also return PreSubmitBean, so one handler can serve all
     * these save steps.
     */
    @POST("app/1.5/perEntry/NJ/saveYSellUser")
    @FormUrlEncoded
    Observable<PreSubmitBean> saveYSellUser(@FieldMap Map<String, String> params);
    //Ocr识别基础分+人脸识别升级分+行为分

    @POST("app/common/getDetectCert")
    @Multipart
    Observable<BaseResponse> getDetectCert(@Part MultipartBody.Part file);
    //获取一体化证书

    @POST("app/1.5/perEntry/NJ/selectUkey")
    Observable<SelectUKeyBean> selectUkey();
    //删除过期订单

    @POST("app/1.5/perEntry/NJ/getExpiredOrder")
    @FormUrlEncoded
    Observable<GetExpiredOrderBean> getExpiredOrder(@Field("orderId") String orderId);
    //权限判断

    @POST("app/1.5/perEntry/NJ/getcitypower")
    @FormUrlEncoded
    Observable<GetCityPowerBean> getCityPower(@Field("cityId") String cityId, @Field("jysf") String jysf);
    //提交登记证书编号

    @POST("app/1.5/perEntry/NJ/saveDjzs")
    @FormUrlEncoded
    Observable<BaseResponse> saveDjzs(@Field("mmbYOrder.id") String id, @Field("mmbYCarInfo.id") String carId, @Field("mmbYCarInfo.djzs") String djzs);
    //提交电子身份证证书信息

    @POST("app/1.5/perEntry/NJ/saveUkey")
    @FormUrlEncoded
    Observable<BaseResponse> saveUkey(@Field("cityId") String cityId, @Field("marketId") String marketId, @Field("comName") String comName
            , @Field("comAddress") String comAddress, @Field("connectName") String connectName
            , @Field("connectTel") String connectTel);
    //根据买家身份证判断是否实名

    @POST("app/1.5/perEntry/NJ/saveYBuyUser")
    @FormUrlEncoded
    Observable<PreSubmitBean> saveYBuyUser(@FieldMap Map<String, String> params);
    //身份证压缩上传

    @POST("app/1.5/bank/suning/uploadCarPhotoSuning")
    @Multipart
    Observable<NjUploadImgBroker> uploadCarPhoto(@Part MultipartBody.Part file);
    //二手车号牌种类查询

    @POST("app/1.5/perEntry/NJ/getCarhpzl")
    Observable<CarhpzlBean> getCarhpzl();
    //判断订单状态更新身份证

    @GET("app/1.5/perEntry/NJ/updateBuyyer")
    Observable<BaseResponse> updateBuyer(@Query("orderId") String orderId);
    //查询证书申请列表

    @POST("app/1.5/account/cert/selectApplyCerList")
    @FormUrlEncoded
    Observable<SelectApplyCerListBean> selectApplyCerList(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    /**
     * Sends order and car fields together in a single form map. The keys follow the same dotted
     * naming as the explicit fields elsewhere, such as "mmbYOrder.id" and "mmbYCarInfo.id".
     */
    @POST("app/1.5/perEntry/NJ/saveYOrderandCar")
    @FormUrlEncoded
    Observable<PreSubmitBean> saveYOrderandCar(@FieldMap Map<String, String> params);
    //查询证书号牌种类--用途

    @POST("app/1.5/perEntry/NJ/getUseType")
    Observable<CarhpzlBean> getUseType();
    //二手个人车号牌种类

    @POST("app/1.5/perEntry/NJ/getPersonCretType")
    Observable<CarhpzlBean> getPersonCertType();
    //查询个人证书

    @POST("app/1.5/account/cert/selectMyCertList")
    Observable<SelectMyCertListBean> selectMyCertList();
    //重新生产二维码

    @GET("app/1.5/perEntry/NJ/creatQrcode")
    Observable<CreatQrcodeBean> creatQrcode(@Query("orderId") String orderId);
    //查询充值订单

    @POST("pay/getCertPayInfo")
    @FormUrlEncoded
    Observable<GetCertPayInfoBean> getCertPayInfo(@Field("certId") String certId, @Field("payType") String payType);

    /**
     * Posts to its own endpoint with the same map style and PreSubmitBean reply as
     * saveYOrderandCar. The caller decides which of the two to use.
     */
    @POST("app/1.5/perEntry/NJ/saveYOrderandCarAndMortgage")
    @FormUrlEncoded
    Observable<PreSubmitBean> saveYOrderandCarAndMortgage(@FieldMap Map<String, String> params);
    //提交

    @POST("app/1.5/perEntry/NJ/commitYorder")
    @FormUrlEncoded
    Observable<CommitYorderBean> commitYorder(@Field("mmbYOrder.id") String id);
    //提交证书申请

    @POST("app/1.5/account/cert/applyCityCert")
    @FormUrlEncoded
    Observable<ApplyCityCertBean> applyCityCert(@FieldMap Map<String, String> params);
    //获取电子证书所在城市列表

    @POST("app/1.5/account/user/getCertCity")
    Observable<GetCertCityBean> getCertCity();
    //删除订单

    @POST("app/1.5/perEntry/NJ/deleteYOrder")
    @FormUrlEncoded
    Observable<BaseResponse> deleteYOrder(@Field("orderId") String orderId);
    //更新电子证书所在城市

    @POST("app/1.5/account/cert/updateCert")
    @FormUrlEncoded
    Observable<BaseResponse> updateCert(@FieldMap Map<String, String> params);
    //查询电子证书

    @POST("app/1.5/account/cert/selectCityCert")
    @FormUrlEncoded
    Observable<SelectCityCertBean> selectCityCert(@Field("cityId") String cityId);
    //用户信息标准化接口

    @POST("app/1.5/bank/suning/suNingPersonalInput")
    @FormUrlEncoded
    Observable<UNingPersonalInputSBean> suNingPersonalInput(@FieldMap Map<String, String> params);
    //查询订单

    @POST("app/1.5/perEntry/NJ/getYOrder")
    @FormUrlEncoded
    Observable<YOrderBean> getYOrder(@Field("orderId") String orderId);
    //查询购买电子版在该城市的报价

    @POST("app/1.5/account/cert/selectCityAgentMoney")
    @FormUrlEncoded
    Observable<SelectCityAgentMoneyBean> selectCityAgentMoney(@Field("cityId") String cityId);
    //激活个人证书

    @POST("app/1.5/account/user/activeUser")
    @FormUrlEncoded
    Observable<BaseResponse> activeUser(@Field("fromType") String fromType);
    //查询证书详情

    @POST("app/1.5/account/cert/selectCertDetail")
    @FormUrlEncoded
    Observable<SelectCertDetailBean> selectCertDetail(@Field("certId") String certId);
    //二手公司车号牌种类

    @POST("app/1.5/perEntry/NJ/getCompanyCretType")
    @FormUrlEncoded
    Observable<CarhpzlBean> getCompanyCertType(@Field("userType") String userType);
    //苏宁人脸识别获得验证码接口

    @POST("app/1.5/bank/suning/suNingSendMsg")
    @FormUrlEncoded
    Observable<SuNingSendMsgBean> suNingSendMsg(@Field("phoneNumber") String phoneNumber);

}
