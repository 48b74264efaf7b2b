/*
 * Declares the Retrofit service interface for the app's backend calls: login and registration,
 * identity checks, order entry under the perEntry and zyperEntry paths, transfer orders, car
 * condition queries, payments, wallet, messages and markets. Each method only describes a request.
 * Retrofit generates the implementation at runtime, resolves the relative paths against its base
 * URL, and returns an RxJava 1 Observable that sends the request once subscribed. Form-encoded
 * methods carry their data as @Field or @FieldMap entries, while methods with no parameters send a
 * POST with an empty body. The interface holds no state, so any call order is up to the server.
 */
package com.bribeno.cartrading.api2;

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
import com.bribeno.cartrading.model.sz.GetDealTypeBean;
import com.bribeno.cartrading.model.sz.GetPersonTypeBean;
import com.bribeno.cartrading.model.transfer.GetTransferCityBean;
import com.bribeno.cartrading.model.transfer.GetYTransferCityBean;
import com.bribeno.cartrading.model.transfer.GetYTransferOrderBean;
import com.bribeno.cartrading.model.transfer.OrderTransferListBean;
import com.bribeno.cartrading.model.transfer.TransferTypeBean;
import com.bribeno.cartrading.model.transfer.UpdateYTransferOrderBean;
import com.bribeno.cartrading.net.base.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

import java.util.Map;

/**
 * Every call here returns an Observable typed to its response bean, so the bean type, the path and each
 * field key must match what the server sends and expects. Java parameter names are free to change,
 * but the string keys are not.
 */
public interface CarTradingApi {
    @FormUrlEncoded
    @POST("app/1.5/account/user/login")
    Observable<LoginBean> loginUser(@Field("mobile") String phone,@Field("verCode") String code,@Field("registrationId") String registId);

    /**
     * Single-field form post whose result is mapped into BaseResponse, the generic result type the
     * other plain status calls here also use.
     */
    @FormUrlEncoded
    @POST("app/1.5/account/user/loginVerCode")
    Observable<BaseResponse> sendLoginVerCode(@Field("mobile") String phone);

    /**
     * Has the same CarhpzlBean shape as getPerCarHpzl but uses the zyperEntry path, so choosing
     * between the two decides which server handler answers.
     */
    @FormUrlEncoded
    @POST("app/1.5/zyperEntry/getCarhpzl")
    Observable<CarhpzlBean> getZyperCarHpzl(@Field("cityId") String cityId);

    @POST("app/1.5/perEntry/getUseType")
    Observable<CarhpzlBean> getUseType();

    /**
     * detectIdentity posts the same nine keys in a different parameter order. A caller switching
     * between the two must remap arguments by name, not by position.
     */
    @FormUrlEncoded
    @POST("app/common/getVerified")
    Observable<BaseResponse> verifyIdentity(@Field("imgStr") String imgStr,
                                      @Field("idCardNo") String idCardNo,
                                      @Field("name") String name,
                                      @Field("identifyType") String identifyType,
                                      @Field("sfzImg") String sfzImg,
                                      @Field("token") String token,
                                      @Field("isAgent") String isAgent,
                                      @Field("cityId") String cityId,
                                      @Field("isNeed") String isNeed);


    /**
     * 用户注册
     * @param mobile 注册手机号
     * @param verCode 验证码
     */
    @FormUrlEncoded
    @POST("app/1.5/account/user/reg")
    Observable<LoginBean> registerUser(@Field("mobile") String mobile,@Field("verCode") String verCode,@Field("registrationId") String registrationId
            ,@Field("userName") String userName,@Field("headPortrait") String headPortrait,@Field("cityId") String cityId,@Field("marketId") String marketId);


    @FormUrlEncoded
    @POST("app/1.5/perEntry/updateCarInfo")
    Observable<BaseResponse> updateCarInfo(@FieldMap Map<String,String> params);

    /**
     * Uses GET with orderId in the query string instead of a form body. A null orderId drops the
     * parameter entirely.
     */
    @GET("app/1.5/perEntry/updateBuyyer")
    Observable<BaseResponse> updateBuyer(@Query("orderId") String orderId);

    /**
     * Page number and size are strings, so callers convert integers themselves, e.g. page 1 of 20
     * is sent as pageNum=1&pageSize=20.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/monthPayList")
    Observable<MonthPayListBean> getMonthPayList(@Field("cityId") String cityId,@Field("pageNum") String pageNum,@Field("pageSize") String pageSize);

    /**
     * Takes userType before cityId, while getZyperCompanyCertType on the zyperEntry side takes
     * only userType.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/getCompanyCretType")
    Observable<CarhpzlBean> getPerCompanyCertType(@Field("userType") String userType,@Field("cityId") String cityId);

    /**
     * Shares the CarhpzlBean response type with getPerCarHpzl, getUseType and both company
     * cert-type calls.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/getPersonCretType")
    Observable<CarhpzlBean> getPerPersonCertType(@Field("cityId") String cityId);

    @FormUrlEncoded
    @POST("app/1.5/perEntry/getCarhpzl")
    Observable<CarhpzlBean> getPerCarHpzl(@Field("cityId") String cityId);

    @FormUrlEncoded
    @POST("app/1.5/perEntry/saveYOrderandCar")
    Observable<PreSubmitBean> preSubmitOrder(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("app/1.5/perEntry/saveYSellUser")
    Observable<PreSubmitBean> commitSellerInfo(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("app/1.5/perEntry/saveYBuyUser")
    Observable<PreSubmitBean> commitBuyerInfo(@FieldMap Map<String,String> params);

    /**
     * Takes orderId plus cityId, whereas getZyperYOrder on the zyperEntry path sends only orderId.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/getYOrder")
    Observable<YOrderBean> getPerYOrder(@Field("orderId") String orderId,@Field("cityId") String cityId);

    @FormUrlEncoded
    @POST("app/1.5/perEntry/getTransferType")
    Observable<TransferTypeBean> getPerTransferType(@Field("cityId") String cityId);

    /**
     * Posts to saveYCarBLF and reads SaveZjYyzzBean, unlike saveYyzz, which posts to saveYBLF and
     * reads SaveYyzzBean. Each response type must stay paired with its path.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/saveYCarBLF")
    Observable<SaveZjYyzzBean> saveCarYyzz(@FieldMap Map<String, String> params);

    /**
     * Parameterless, bodyless POST. getZyperTransferCity differs only in its path.
     */
    @POST("app/1.5/perEntry/getTransferCity")
    Observable<GetTransferCityBean> getPerTransferCity();

    /**
     * Sends the key id, not orderId, and reuses IsRecordBean, the response type isRecord also
     * returns.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/findYBLF")
    Observable<IsRecordBean> findYyzz(@Field("id") String id);

    @FormUrlEncoded
    @POST("app/1.5/perEntry/saveYBLF")
    Observable<SaveYyzzBean> saveYyzz(@FieldMap Map<String, String> params);

    @POST("app/1.5/perEntry/selectUkey")
    Observable<SelectUKeyBean> selectUkey();

    /**
     * Six separate fields. Any null argument is omitted from the form body instead of being sent
     * blank.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/saveUkey")
    Observable<BaseResponse> saveUkey(@Field("cityId") String cityId,
                                @Field("marketId") String marketId,
                                @Field("comName") String comName,
                                @Field("comAddress") String comAddress,
                                @Field("connectName") String connectName,
                                @Field("connectTel") String connectTel);

    @FormUrlEncoded
    @POST("app/1.5/perEntry/getExpiredOrder")
    Observable<GetExpiredOrderBean> getExpiredOrder(@Field("orderId") String orderId);

    /**
     * Posts cityId and jysf. getAgentRole sends the same two keys to a different path and reads a
     * different bean.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/getcitypower")
    Observable<GetCityPowerBean> getCityPower(@Field("cityId") String cityId,@Field("jysf") String jysf);

    @FormUrlEncoded
    @POST("app/1.5/perEntry/getAgentRole")
    Observable<GetAgentRoleBean> getAgentRole(@Field("cityId") String cityId,@Field("jysf") String jysf);

    @FormUrlEncoded
    @POST("app/1.5/perEntry/isRecord")
    Observable<IsRecordBean> isRecord(@Field("orderId") String orderId);
    
    /**
     * GET with orderId as a query parameter. createZyperQrcode is the same request under
     * zyperEntry.
     */
    @GET("app/1.5/perEntry/creatQrcode")
    Observable<CreatQrcodeBean> createQrcode(@Query("orderId") String orderId);

    @FormUrlEncoded
    @POST
    Observable<QrCodeBuyBean> buyQrCodeByUrl(@Url String url,@Field("orderId") String orderId);

    /**
     * The Java parameter status travels under the key carRecordStatus, and the order is identified
     * by id rather than orderId.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/updateOrder")
    Observable<BaseResponse> updateOrder(@Field("id") String id,@Field("carRecordStatus") String status);

    /**
     * Posts userId. updateBuyerInfo reads its reply into the same BuyerOrOwnerDetailBean type.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/getYUserInfo")
    Observable<BuyerOrOwnerDetailBean> getBuyerOrOwnerDetail(@Field("userId") String userId);

    /**
     * Dotted keys such as mmbYOrder.status are sent literally as form field names. Passing null
     * for carNo or expiredStatus leaves those fields out of the body.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/findYOrderList")
    Observable<FindYOrderListBean> findPerYOrderList(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                            @Field("mmbYOrder.status") String status, @Field("mmbYOrder.cityId") String cityId,
                                               @Field("mmbYCarInfo.carNo") String carNo,@Field("mmbYOrder.expiredStatus") String expiredStatus);

    @FormUrlEncoded
    @POST("app/1.5/perEntry/updateBuyyerInfo")
    Observable<BuyerOrOwnerDetailBean> updateBuyerInfo(@FieldMap Map<String,String> params);

    /**
     * Sends orderId and phone. cancelTransferOrder sends only orderId.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/giveTransferOrder")
    Observable<BaseResponse> giveTransferOrder(@Field("orderId") String orderId,
                                         @Field("phone") String phone);

    @FormUrlEncoded
    @POST("app/1.5/perEntry/cancelTransferOrder")
    Observable<BaseResponse> cancelTransferOrder(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("app/1.5/perEntry/deleteYOrder")
    Observable<BaseResponse> deletePerYOrder(@Field("orderId") String orderId);

    /**
     * The order id goes under the dotted key mmbYOrder.id, not orderId as in deletePerYOrder and
     * getPerYOrder.
     */
    @FormUrlEncoded
    @POST("app/1.5/perEntry/commitYorder")
    Observable<CommitYorderBean> commitYOrder(@Field("mmbYOrder.id") String mmbYorderId);

    /**
     * The workbench endpoints key the order as transferOrderId, whereas updateYTransferOrder sends
     * it as id.
     */
    @FormUrlEncoded
    @POST("app/1.5/workbench/getYTransferCity")
    Observable<GetYTransferCityBean> getYTransferCity(@Field("transferOrderId") String transferOrderId);

    @FormUrlEncoded
    @POST("app/1.5/workbench/getYTransferOrder")
    Observable<GetYTransferOrderBean> getYTransferOrder(@Field("transferOrderId") String transferOrderId);

    /**
     * Uses the shared paging keys, but the status key is plain status, without the mmbYOrder.
     * prefix used by the order list calls.
     */
    @FormUrlEncoded
    @POST("app/1.5/workbench/findYTransferOrder")
    Observable<OrderTransferListBean> findYTransferOrderList(@Field("pageNum") String pageNum,@Field("pageSize") String pageSize,@Field("status") String status);

    /**
     * Four form fields. Any passed as null are left out, so a caller can send only the ones it
     * sets.
     */
    @FormUrlEncoded
    @POST("app/1.5/workbench/updateYTransferOrder")
    Observable<UpdateYTransferOrderBean> updateYTransferOrder(@Field("id") String transferOrderId,
                                            @Field("detele") String detele,
                                            @Field("newJyjg") String newJyjg,
                                            @Field("takeCityId") String takeCityId);

    /**
     * Paged with the same string pageNum and pageSize keys as the other list endpoints.
     */
    @FormUrlEncoded
    @POST("app/1.5/car/condition/getCarConditionList")
    Observable<CarConditionListBean> getCarConditionList(@Field("pageNum") String pageNum,@Field("pageSize") String pageSize);

    /**
     * imgString travels as licensePhoto and wbId as id. Null arguments drop their fields from the
     * body.
     */
    @FormUrlEncoded
    @POST("app/1.5/car/condition/submitOrder")
    Observable<WbSubmitOrderBean> submitWbOrder(@Field("vin") String vin,
                                          @Field("licensePhoto") String imgString,
                                          @Field("plateNo") String plateNo,
                                          @Field("payType") String payType,
                                          @Field("id") String wbId,
                                          @Field("ccdjrq") String ccdjrq);

    /**
     * Parameterless, bodyless POST.
     */
    @POST("app/1.5/car/condition/getMoney")
    Observable<WbGetMoneyBean> getWbMoney();

    /**
     * Takes the same id key that submitWbOrder fills from wbId.
     */
    @FormUrlEncoded
    @POST("app/1.5/car/condition/getDetail")
    Observable<WbGetDetailBean> getWbDetail(@Field("id") String wbId);

    /**
     * Posts to the app/account/msg path shared with the message list and delete calls. Null
     * arguments are omitted.
     */
    @FormUrlEncoded
    @POST("app/account/msg/addMmbCustomer")
    Observable<BaseResponse> addCustomerMessage(@Field("matterId") String matterId,
                                          @Field("contant") String contant,
                                          @Field("picId") String picId);

    /**
     * Mirrors getPerTransferType under zyperEntry, with the same cityId key and TransferTypeBean
     * response.
     */
    @FormUrlEncoded
    @POST("app/1.5/zyperEntry/getTransferType")
    Observable<TransferTypeBean> getZyperTransferType(@Field("cityId") String cityId);

    @POST("app/1.5/zyperEntry/getTransferCity")
    Observable<GetTransferCityBean> getZyperTransferCity();

    /**
     * Unlike getPerPersonCertType, takes no cityId and sends a bodyless POST.
     */
    @POST("app/1.5/zyperEntry/getPersonCretType")
    Observable<CarhpzlBean> getZyperPersonCertType();

    /**
     * Reads GetDealTypeBean from the sz model package, like getZyperPersonType reads
     * GetPersonTypeBean.
     */
    @POST("app/1.5/zyperEntry/getDealType")
    Observable<GetDealTypeBean> getDealType();

    @FormUrlEncoded
    @POST("app/1.5/zyperEntry/getCompanyCretType")
    Observable<CarhpzlBean> getZyperCompanyCertType(@Field("userType") String userType);

    @POST("app/1.5/zyperEntry/getPersonType")
    Observable<GetPersonTypeBean> getZyperPersonType();

    @FormUrlEncoded
    @POST("app/1.5/zyperEntry/getYOrder")
    Observable<YOrderBean> getZyperYOrder(@Field("orderId") String orderId);

    @GET("app/1.5/zyperEntry/creatQrcode")
    Observable<CreatQrcodeBean> createZyperQrcode(@Query("orderId") String orderId);

    @FormUrlEncoded
    @POST("app/1.5/zyperEntry/findYOrderList")
    Observable<FindYOrderListBean> findZyperYOrderList(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                             @Field("mmbYOrder.status") String status, @Field("mmbYOrder.cityId") String cityId);

    /**
     * Adds the car number and expiredStatus filters under dotted keys, matching findPerYOrderList
     * on the perEntry path.
     */
    @FormUrlEncoded
    @POST("app/1.5/zyperEntry/findYOrderList")
    Observable<FindYOrderListBean> findZyperYOrderList(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                             @Field("mmbYOrder.status") String status, @Field("mmbYOrder.cityId") String cityId,
                                               @Field("mmbYCarInfo.carNo") String carNo,@Field("mmbYOrder.expiredStatus") String expiredStatus);

    /**
     * Counterpart of preSubmitOrder under zyperEntry. It sits beside commitZyperBuyerInfo, which
     * posts the buyer map to saveYBuyUser.
     */
    @FormUrlEncoded
    @POST("app/1.5/zyperEntry/saveYOrderandCar")
    Observable<PreSubmitBean> preZyperSubmitOrder(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("app/1.5/zyperEntry/saveYBuyUser")
    Observable<PreSubmitBean> commitZyperBuyerInfo(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("app/1.5/zyperEntry/deleteYOrder")
    Observable<BaseResponse> deleteZyperYOrder(@Field("orderId") String orderId);

    /**
     * Uses the dotted key mmbYOrder.id, like commitYOrder.
     */
    @FormUrlEncoded
    @POST("app/1.5/zyperEntry/commitYorder")
    Observable<CommitYorderBean> commitZyperYOrder(@Field("mmbYOrder.id") String mmbYorderId);



    /**
     * Pay paths sit outside the app/ prefix, and the Java parameter orderNo is sent under the key
     * orderId. Each Ali and Wx pair below differs only in path and in its response type,
     * AlipayResponse or WxResponse.
     */
    @FormUrlEncoded
    @POST("pay/cancelAliPay")
    Observable<AlipayResponse> cancelAliPay(@Field("orderId") String orderNo);

    @FormUrlEncoded
    @POST("pay/cancelWxPay")
    Observable<WxResponse> cancelWxPay(@Field("orderId") String orderNo);

    /**
     * Posts to dzqzfUWPay and reads only BaseResponse, unlike payDzqzfAli and payDzqzfWx, which
     * return their typed pay responses.
     */
    @FormUrlEncoded
    @POST("pay/dzqzfUWPay")
    Observable<BaseResponse> payUnionWallet(@Field("orderId") String orderNo);

    @FormUrlEncoded
    @POST("pay/renewalAliPay")
    Observable<AlipayResponse> payRenewalAli(@Field("orderId") String orderNo);

    @FormUrlEncoded
    @POST("pay/renewalWxPay")
    Observable<WxResponse> payRenewalWx(@Field("orderId") String orderNo);

    @FormUrlEncoded
    @POST("pay/remotelyAliPay")
    Observable<AlipayResponse> payRemotelyAli(@Field("orderId") String orderNo);

    @FormUrlEncoded
    @POST("pay/remotelyWxPay")
    Observable<WxResponse> payRemotelyWx(@Field("orderId") String orderNo);

    @FormUrlEncoded
    @POST("pay/transferAliPay")
    Observable<AlipayResponse> payTransferAli(@Field("orderId") String orderNo);

    @FormUrlEncoded
    @POST("pay/transferWxPay")
    Observable<WxResponse> payTransferWx(@Field("orderId") String orderNo);

    /**
     * The monthly pay pair keys the request by cityId instead of an order id.
     */
    @FormUrlEncoded
    @POST("pay/monthAliPay")
    Observable<AlipayResponse> payMonthAli(@Field("cityId") String cityId);

    @FormUrlEncoded
    @POST("pay/monthWxPay")
    Observable<WxResponse> payMonthWx(@Field("cityId") String cityId);


    @FormUrlEncoded
    @POST("pay/dzqzfAliPay")
    Observable<AlipayResponse> payDzqzfAli(@Field("orderId") String orderNo);

    @FormUrlEncoded
    @POST("pay/dzqzfWxPay")
    Observable<WxResponse> payDzqzfWx(@Field("orderId") String orderNo);

    /**
     * The Java parameter city is posted under the key from.
     */
    @FormUrlEncoded
    @POST("app/1.5/account/user/selectCity")
    Observable<IdentifyCityListBean> selectCity(@Field("from") String city);

    /**
     * A null marketName is omitted from the body, leaving only cityId.
     */
    @FormUrlEncoded
    @POST("app/1.5/account/user/selectCityMarketList")
    Observable<IdentifyMarketListBean> selectCityMarketList(@Field("cityId") String cityId,@Field("marketName") String marketName);

    @POST("app/common/getbaidusecret")
    Observable<GetBaiDuToken> getBaiduToken();

    /**
     * build, appType and cityId all go as strings, e.g. a build number 42 is sent as build=42.
     */
    @FormUrlEncoded
    @POST("app/custom/mmbAppversion/getAllMmbAppversionList")
    Observable<VersionBean> getAppVersionList(@Field("build") String build, @Field("appType") String appType, @Field("cityId") String cityId);

    /**
     * Filtered by msgTypeId and paged with the shared keys. deleteMsgList posts the same msgTypeId
     * key.
     */
    @FormUrlEncoded
    @POST("app/account/msg/mmbMsgList")
    Observable<MsgListBean> getMsgList(@Field("msgTypeId") String msgTypeId, @Field("pageNum") String pageNum,
                                 @Field("pageSize") String pageSize);

    /**
     * 消息类型列表接口
     */
    @POST("app/account/msg/mmbMsgTypeList")
    Observable<MsgTypeBean> getMsgTypeList();

    /**
     * Parameterless, bodyless POST, as is the feedback list call below.
     */
    @POST("app/account/msg/mmbProblemList")
    Observable<FAQListBean> getFaqList();

    @POST("app/account/msg/mmbMatterList")
    Observable<FeedBackBean> getFeedBackList();

    @POST("app/1.5/account/user/getUserInfo")
    Observable<PersonInfoBean> getUserInfo();

    /**
     * imgStr is sent as headPortrait and name as userName, the same keys registerUser posts.
     */
    @FormUrlEncoded
    @POST("app/1.5/account/user/updateUserInfo")
    Observable<BaseResponse> updateUserInfo(@Field("headPortrait") String imgStr, @Field("userName") String name);

    /**
     * Takes no arguments, so nothing in the form body selects the account.
     */
    @POST("app/1.5/account/user/userRemove")
    Observable<BaseResponse> removeUser();

    /**
     * Six form fields. The time range and timeType are passed through in whatever string format
     * the caller produces, with no conversion here.
     */
    @FormUrlEncoded
    @POST("app/account/wallt/getMyWalltList")
    Observable<WalletRecordBean> getMyWalletList(@Field("type") String type, @Field("beginTime") String beginTime,
                                           @Field("endTime") String endTime, @Field("timeType") String timeType,
                                           @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);
    /**
     * 充值列表接口
     */
    @POST("app/account/wallt/getAmountAllocationList")
    Observable<RechargeMoneyBean> getRechargeAmountList();

    @POST("app/1.5/account/user/getRzInfoBefore")
    Observable<RzInfoBeforeBean> getRzInfoBefore();


    /**
     * Both wallet top-up calls send total_amount as a caller-formatted string. The snake_case key
     * differs from the camelCase keys used elsewhere.
     */
    @FormUrlEncoded
    @POST("pay/wx_walletorder")
    Observable<WxwalletorderBean> wx_walletorder(@Field("total_amount") String total_amount);

    @FormUrlEncoded
    @POST("pay/alipay-walletOrder")
    Observable<AlipayWalletOrderBean> alipayWalletOrder(@Field("total_amount") String total_amount);

    @FormUrlEncoded
    @POST("app/1.5/account/user/addRz")
    Observable<AddRzBean> addRzInfo(@FieldMap Map<String, String> params);

    /**
     * Posts three separate fields. The confirmation value has its own key, so both values reach
     * the server.
     */
    @FormUrlEncoded
    @POST("app/account/wallt/launchWithdrawal")
    Observable<BaseResponse> launchWithdrawal(@Field("alipayAccount") String alipayAccount, @Field("alipayAccountConfirm") String alipayAccountConfirm,
                                        @Field("money") String money);

    /**
     * Sends a single marketId, while addMarket posts the plural key marketIds as one string.
     */
    @FormUrlEncoded
    @POST("app/1.5/account/user/delMyMarketById")
    Observable<BaseResponse> deleteMyMarket(@Field("marketId") String marketId);

    @POST("app/1.5/account/user/getMyMarketList")
    Observable<MyMarketListBean> getMyMarketList();

    @FormUrlEncoded
    @POST("app/account/msg/deleteMsgList")
    Observable<BaseResponse> deleteMsgList(@Field("msgTypeId") String msgId);

    /**
     * Any joining of several ids into marketIds is left to the caller.
     */
    @FormUrlEncoded
    @POST("app/1.5/account/user/addMarket")
    Observable<BaseResponse> addMarket(@Field("marketIds") String marketIds);

    /**
     * Reads the same MyMarketListBean type that getMyMarketList returns.
     */
    @FormUrlEncoded
    @POST("app/1.5/account/user/selectMarketListVague")
    Observable<MyMarketListBean> searchMarketList(@Field("marketName") String marketName);

    /**
     * Reads IdentifyCityListBean like selectCity, but takes no fields.
     */
    @POST("app/1.5/account/user/selectRoleCity")
    Observable<IdentifyCityListBean> selectRoleCity();

    @POST("app/1.5/account/user/selectIndexCity")
    Observable<CityBean> selectIndexCity();

    /**
     * Posts to getDetect with verifyIdentity's nine keys. Only the parameter order differs.
     */
    @FormUrlEncoded
    @POST("app/common/getDetect")
    Observable<BaseResponse> detectIdentity(@Field("idCardNo") String idCardNo,@Field("name") String name,@Field("isNeed") String isNeed,@Field("identifyType") String identifyType,
            @Field("sfzImg") String sfzImg,@Field("token") String token,@Field("imgStr") String imgStr,@Field("isAgent") String isAgent,@Field("cityId") String cityId);

    /**
     * companyStr is posted with cityId, and the reply is read as CompanyLicenceBean.
     */
    @FormUrlEncoded
    @POST("app/common/getIdCardIsTrue")
    Observable<CompanyLicenceBean> checkCompanyLicence(@Field("companyStr") String companyStr,@Field("cityId") String cityId);

    /**
     * The path begins with api/ instead of app/, so it resolves to a different prefix under the
     * same base URL. Form encoding escapes the base64 text, turning each +, / and = into a percent
     * sequence.
     */
    @FormUrlEncoded
    @POST("api/common/fileBase64/uploadCarPhoto")
    Observable<UploadImgBean> uploadCarPhoto(@Field("base64")String base64);

    /**
     * Same single base64 key as uploadCarPhoto, under app/common. Both return UploadImgBean.
     */
    @FormUrlEncoded
    @POST("app/common/fileBase64/uploadPhoto")
    Observable<UploadImgBean> uploadPhoto(@Field("base64")String base64);

    /**
     * Four string fields. Null ones are omitted.
     */
    @FormUrlEncoded
    @POST("app/common/getIdCardDetail")
    Observable<YIdCardDetailBean> getIdCardDetail(@Field("imgStr") String imgStr,@Field("type") String type,@Field("isCheckyj") String isCheckyj,@Field("cityId") String cityId);

    /**
     * Parameterless, bodyless POST.
     */
    @POST("app/1.5/perEntry/getMe")
    Observable<GetMeBean> getMe();

    /**
     * Single imgStr field, the same key used by getIdCardDetail and verifyIdentity.
     */
    @FormUrlEncoded
    @POST("app/common/getVehicleLicenseDetail")
    Observable<VehicleLicenseDetailBean> getVehicleLicenseDetail(@Field("imgStr") String imgStr);



}
