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

import d.q.b_2;
import d.q.d_2;
import d.q.e_2;
import d.q.m;
import d.q.r;
import d.q.u;

import e.c_2;

import java.util.Map;

/**
 * Every call here returns a c_2 typed to its response bean, so the bean type, the path and each
 * field key must match what the server sends and expects. Java parameter names are free to change,
 * but the string keys are not.
 */
public interface CarTradingApi {
    @d_2
    @m("app/1.5/account/user/login")
    c_2<LoginBean> loginUser(@b_2("mobile") String phone,@b_2("verCode") String code,@b_2("registrationId") String registId);

    @d_2
    @m("app/1.5/account/user/loginVerCode")
    c_2<BaseResponse> sendLoginVerCode(@b_2("mobile") String phone);

    @d_2
    @m("app/1.5/zyperEntry/getCarhpzl")
    c_2<CarhpzlBean> getZyperCarHpzl(@b_2("cityId") String cityId);

    @m("app/1.5/perEntry/getUseType")
    c_2<CarhpzlBean> getUseType();

    /**
     * These nine field keys are sent by name, so their order here only matters to callers.
     * detectIdentity takes the same keys in a different order, and a caller switching between the
     * two must reorder its arguments.
     */
    @d_2
    @m("app/common/getVerified")
    c_2<BaseResponse> verifyIdentity(@b_2("imgStr") String imgStr,
                                      @b_2("idCardNo") String idCardNo,
                                      @b_2("name") String name,
                                      @b_2("identifyType") String identifyType,
                                      @b_2("sfzImg") String sfzImg,
                                      @b_2("token") String token,
                                      @b_2("isAgent") String isAgent,
                                      @b_2("cityId") String cityId,
                                      @b_2("isNeed") String isNeed);


    /**
     * 用户注册
     * @param mobile 注册手机号
     * @param verCode 验证码
     */
    @d_2
    @m("app/1.5/account/user/reg")
    c_2<LoginBean> registerUser(@b_2("mobile") String mobile,@b_2("verCode") String verCode,@b_2("registrationId") String registrationId
            ,@b_2("userName") String userName,@b_2("headPortrait") String headPortrait,@b_2("cityId") String cityId,@b_2("marketId") String marketId);


    /**
     * The whole form comes from the caller's map, so the keys this endpoint needs are set where
     * the map is built, not here.
     */
    @d_2
    @m("app/1.5/perEntry/updateCarInfo")
    c_2<BaseResponse> updateCarInfo(@d.q.c_2 Map<String,String> params);

    @e_2("app/1.5/perEntry/updateBuyyer")
    c_2<BaseResponse> updateBuyer(@r("orderId") String orderId);

    @d_2
    @m("app/1.5/perEntry/monthPayList")
    c_2<MonthPayListBean> getMonthPayList(@b_2("cityId") String cityId,@b_2("pageNum") String pageNum,@b_2("pageSize") String pageSize);

    @d_2
    @m("app/1.5/perEntry/getCompanyCretType")
    c_2<CarhpzlBean> getPerCompanyCertType(@b_2("userType") String userType,@b_2("cityId") String cityId);

    @d_2
    @m("app/1.5/perEntry/getPersonCretType")
    c_2<CarhpzlBean> getPerPersonCertType(@b_2("cityId") String cityId);

    @d_2
    @m("app/1.5/perEntry/getCarhpzl")
    c_2<CarhpzlBean> getPerCarHpzl(@b_2("cityId") String cityId);

    /**
     * saveYOrderandCar, saveYSellUser and saveYBuyUser all return PreSubmitBean and take free-form
     * maps. Their field sets are defined only by the callers.
     */
    @d_2
    @m("app/1.5/perEntry/saveYOrderandCar")
    c_2<PreSubmitBean> preSubmitOrder(@d.q.c_2 Map<String,String> params);

    @d_2
    @m("app/1.5/perEntry/saveYSellUser")
    c_2<PreSubmitBean> commitSellerInfo(@d.q.c_2 Map<String,String> params);

    @d_2
    @m("app/1.5/perEntry/saveYBuyUser")
    c_2<PreSubmitBean> commitBuyerInfo(@d.q.c_2 Map<String,String> params);

    @d_2
    @m("app/1.5/perEntry/getYOrder")
    c_2<YOrderBean> getPerYOrder(@b_2("orderId") String orderId,@b_2("cityId") String cityId);

    @d_2
    @m("app/1.5/perEntry/getTransferType")
    c_2<TransferTypeBean> getPerTransferType(@b_2("cityId") String cityId);

    @d_2
    @m("app/1.5/perEntry/saveYCarBLF")
    c_2<SaveZjYyzzBean> saveCarYyzz(@d.q.c_2 Map<String, String> params);

    @m("app/1.5/perEntry/getTransferCity")
    c_2<GetTransferCityBean> getPerTransferCity();

    @d_2
    @m("app/1.5/perEntry/findYBLF")
    c_2<IsRecordBean> findYyzz(@b_2("id") String id);

    @d_2
    @m("app/1.5/perEntry/saveYBLF")
    c_2<SaveYyzzBean> saveYyzz(@d.q.c_2 Map<String, String> params);

    @m("app/1.5/perEntry/selectUkey")
    c_2<SelectUKeyBean> selectUkey();

    @d_2
    @m("app/1.5/perEntry/saveUkey")
    c_2<BaseResponse> saveUkey(@b_2("cityId") String cityId,
                                @b_2("marketId") String marketId,
                                @b_2("comName") String comName,
                                @b_2("comAddress") String comAddress,
                                @b_2("connectName") String connectName,
                                @b_2("connectTel") String connectTel);

    @d_2
    @m("app/1.5/perEntry/getExpiredOrder")
    c_2<GetExpiredOrderBean> getExpiredOrder(@b_2("orderId") String orderId);

    @d_2
    @m("app/1.5/perEntry/getcitypower")
    c_2<GetCityPowerBean> getCityPower(@b_2("cityId") String cityId,@b_2("jysf") String jysf);

    @d_2
    @m("app/1.5/perEntry/getAgentRole")
    c_2<GetAgentRoleBean> getAgentRole(@b_2("cityId") String cityId,@b_2("jysf") String jysf);

    @d_2
    @m("app/1.5/perEntry/isRecord")
    c_2<IsRecordBean> isRecord(@b_2("orderId") String orderId);
    
    @e_2("app/1.5/perEntry/creatQrcode")
    c_2<CreatQrcodeBean> createQrcode(@r("orderId") String orderId);

    /**
     * This method has no fixed path, so the full target address comes from url on each call. Only
     * orderId is added as a field.
     */
    @d_2
    @m
    c_2<QrCodeBuyBean> buyQrCodeByUrl(@u String url,@b_2("orderId") String orderId);

    @d_2
    @m("app/1.5/perEntry/updateOrder")
    c_2<BaseResponse> updateOrder(@b_2("id") String id,@b_2("carRecordStatus") String status);

    @d_2
    @m("app/1.5/perEntry/getYUserInfo")
    c_2<BuyerOrOwnerDetailBean> getBuyerOrOwnerDetail(@b_2("userId") String userId);

    /**
     * The dotted keys such as "mmbYOrder.status" and "mmbYCarInfo.carNo" are sent literally.
     * Renaming them to plain names would stop the server from reading them.
     */
    @d_2
    @m("app/1.5/perEntry/findYOrderList")
    c_2<FindYOrderListBean> findPerYOrderList(@b_2("pageNum") String pageNum, @b_2("pageSize") String pageSize,
                                            @b_2("mmbYOrder.status") String status, @b_2("mmbYOrder.cityId") String cityId,
                                               @b_2("mmbYCarInfo.carNo") String carNo,@b_2("mmbYOrder.expiredStatus") String expiredStatus);

    @d_2
    @m("app/1.5/perEntry/updateBuyyerInfo")
    c_2<BuyerOrOwnerDetailBean> updateBuyerInfo(@d.q.c_2 Map<String,String> params);

    @d_2
    @m("app/1.5/perEntry/giveTransferOrder")
    c_2<BaseResponse> giveTransferOrder(@b_2("orderId") String orderId,
                                         @b_2("phone") String phone);

    @d_2
    @m("app/1.5/perEntry/cancelTransferOrder")
    c_2<BaseResponse> cancelTransferOrder(@b_2("orderId") String orderId);

    @d_2
    @m("app/1.5/perEntry/deleteYOrder")
    c_2<BaseResponse> deletePerYOrder(@b_2("orderId") String orderId);

    /**
     * The order id is sent under the dotted key "mmbYOrder.id", unlike most calls here, which use
     * "orderId".
     */
    @d_2
    @m("app/1.5/perEntry/commitYorder")
    c_2<CommitYorderBean> commitYOrder(@b_2("mmbYOrder.id") String mmbYorderId);

    @d_2
    @m("app/1.5/workbench/getYTransferCity")
    c_2<GetYTransferCityBean> getYTransferCity(@b_2("transferOrderId") String transferOrderId);

    @d_2
    @m("app/1.5/workbench/getYTransferOrder")
    c_2<GetYTransferOrderBean> getYTransferOrder(@b_2("transferOrderId") String transferOrderId);

    @d_2
    @m("app/1.5/workbench/findYTransferOrder")
    c_2<OrderTransferListBean> findYTransferOrderList(@b_2("pageNum") String pageNum,@b_2("pageSize") String pageSize,@b_2("status") String status);

    /**
     * The key "detele" is spelled exactly as the server reads it. Correcting its spelling would
     * send a field the endpoint does not look for.
     */
    @d_2
    @m("app/1.5/workbench/updateYTransferOrder")
    c_2<UpdateYTransferOrderBean> updateYTransferOrder(@b_2("id") String transferOrderId,
                                            @b_2("detele") String detele,
                                            @b_2("newJyjg") String newJyjg,
                                            @b_2("takeCityId") String takeCityId);

    @d_2
    @m("app/1.5/car/condition/getCarConditionList")
    c_2<CarConditionListBean> getCarConditionList(@b_2("pageNum") String pageNum,@b_2("pageSize") String pageSize);

    /**
     * The licence photo is passed as a string under "licensePhoto". The Java name imgString does
     * not appear on the wire.
     */
    @d_2
    @m("app/1.5/car/condition/submitOrder")
    c_2<WbSubmitOrderBean> submitWbOrder(@b_2("vin") String vin,
                                          @b_2("licensePhoto") String imgString,
                                          @b_2("plateNo") String plateNo,
                                          @b_2("payType") String payType,
                                          @b_2("id") String wbId,
                                          @b_2("ccdjrq") String ccdjrq);

    @m("app/1.5/car/condition/getMoney")
    c_2<WbGetMoneyBean> getWbMoney();

    @d_2
    @m("app/1.5/car/condition/getDetail")
    c_2<WbGetDetailBean> getWbDetail(@b_2("id") String wbId);

    @d_2
    @m("app/account/msg/addMmbCustomer")
    c_2<BaseResponse> addCustomerMessage(@b_2("matterId") String matterId,
                                          @b_2("contant") String contant,
                                          @b_2("picId") String picId);

    /**
     * The zyperEntry calls mirror the perEntry ones under a separate path prefix. Several of them
     * take fewer fields, such as no cityId, so a change on one side is not automatically right for
     * the other.
     */
    @d_2
    @m("app/1.5/zyperEntry/getTransferType")
    c_2<TransferTypeBean> getZyperTransferType(@b_2("cityId") String cityId);

    @m("app/1.5/zyperEntry/getTransferCity")
    c_2<GetTransferCityBean> getZyperTransferCity();

    @m("app/1.5/zyperEntry/getPersonCretType")
    c_2<CarhpzlBean> getZyperPersonCertType();

    @m("app/1.5/zyperEntry/getDealType")
    c_2<GetDealTypeBean> getDealType();

    @d_2
    @m("app/1.5/zyperEntry/getCompanyCretType")
    c_2<CarhpzlBean> getZyperCompanyCertType(@b_2("userType") String userType);

    @m("app/1.5/zyperEntry/getPersonType")
    c_2<GetPersonTypeBean> getZyperPersonType();

    @d_2
    @m("app/1.5/zyperEntry/getYOrder")
    c_2<YOrderBean> getZyperYOrder(@b_2("orderId") String orderId);

    @e_2("app/1.5/zyperEntry/creatQrcode")
    c_2<CreatQrcodeBean> createZyperQrcode(@r("orderId") String orderId);

    /**
     * This overload posts to the same path as the one below but omits carNo and expiredStatus, so
     * those two fields are simply absent from the request.
     */
    @d_2
    @m("app/1.5/zyperEntry/findYOrderList")
    c_2<FindYOrderListBean> findZyperYOrderList(@b_2("pageNum") String pageNum, @b_2("pageSize") String pageSize,
                                             @b_2("mmbYOrder.status") String status, @b_2("mmbYOrder.cityId") String cityId);

    /**
     * Six-field form of findZyperYOrderList. It matches the field set of findPerYOrderList.
     */
    @d_2
    @m("app/1.5/zyperEntry/findYOrderList")
    c_2<FindYOrderListBean> findZyperYOrderList(@b_2("pageNum") String pageNum, @b_2("pageSize") String pageSize,
                                             @b_2("mmbYOrder.status") String status, @b_2("mmbYOrder.cityId") String cityId,
                                               @b_2("mmbYCarInfo.carNo") String carNo,@b_2("mmbYOrder.expiredStatus") String expiredStatus);

    @d_2
    @m("app/1.5/zyperEntry/saveYOrderandCar")
    c_2<PreSubmitBean> preZyperSubmitOrder(@d.q.c_2 Map<String,String> params);

    @d_2
    @m("app/1.5/zyperEntry/saveYBuyUser")
    c_2<PreSubmitBean> commitZyperBuyerInfo(@d.q.c_2 Map<String,String> params);

    @d_2
    @m("app/1.5/zyperEntry/deleteYOrder")
    c_2<BaseResponse> deleteZyperYOrder(@b_2("orderId") String orderId);

    @d_2
    @m("app/1.5/zyperEntry/commitYorder")
    c_2<CommitYorderBean> commitZyperYOrder(@b_2("mmbYOrder.id") String mmbYorderId);



    /**
     * The Java name is orderNo, but every pay call in this group sends it under the key "orderId".
     */
    @d_2
    @m("pay/cancelAliPay")
    c_2<AlipayResponse> cancelAliPay(@b_2("orderId") String orderNo);

    @d_2
    @m("pay/cancelWxPay")
    c_2<WxResponse> cancelWxPay(@b_2("orderId") String orderNo);

    @d_2
    @m("pay/dzqzfUWPay")
    c_2<BaseResponse> payUnionWallet(@b_2("orderId") String orderNo);

    @d_2
    @m("pay/renewalAliPay")
    c_2<AlipayResponse> payRenewalAli(@b_2("orderId") String orderNo);

    @d_2
    @m("pay/renewalWxPay")
    c_2<WxResponse> payRenewalWx(@b_2("orderId") String orderNo);

    @d_2
    @m("pay/remotelyAliPay")
    c_2<AlipayResponse> payRemotelyAli(@b_2("orderId") String orderNo);

    @d_2
    @m("pay/remotelyWxPay")
    c_2<WxResponse> payRemotelyWx(@b_2("orderId") String orderNo);

    @d_2
    @m("pay/transferAliPay")
    c_2<AlipayResponse> payTransferAli(@b_2("orderId") String orderNo);

    @d_2
    @m("pay/transferWxPay")
    c_2<WxResponse> payTransferWx(@b_2("orderId") String orderNo);

    /**
     * The month payments are keyed by cityId, not by an order, so no order id is sent.
     */
    @d_2
    @m("pay/monthAliPay")
    c_2<AlipayResponse> payMonthAli(@b_2("cityId") String cityId);

    @d_2
    @m("pay/monthWxPay")
    c_2<WxResponse> payMonthWx(@b_2("cityId") String cityId);


    @d_2
    @m("pay/dzqzfAliPay")
    c_2<AlipayResponse> payDzqzfAli(@b_2("orderId") String orderNo);

    @d_2
    @m("pay/dzqzfWxPay")
    c_2<WxResponse> payDzqzfWx(@b_2("orderId") String orderNo);

    @d_2
    @m("app/1.5/account/user/selectCity")
    c_2<IdentifyCityListBean> selectCity(@b_2("from") String city);

    @d_2
    @m("app/1.5/account/user/selectCityMarketList")
    c_2<IdentifyMarketListBean> selectCityMarketList(@b_2("cityId") String cityId,@b_2("marketName") String marketName);

    @m("app/common/getbaidusecret")
    c_2<GetBaiDuToken> getBaiduToken();

    @d_2
    @m("app/custom/mmbAppversion/getAllMmbAppversionList")
    c_2<VersionBean> getAppVersionList(@b_2("build") String build, @b_2("appType") String appType, @b_2("cityId") String cityId);

    @d_2
    @m("app/account/msg/mmbMsgList")
    c_2<MsgListBean> getMsgList(@b_2("msgTypeId") String msgTypeId, @b_2("pageNum") String pageNum,
                                 @b_2("pageSize") String pageSize);

    /**
     * 消息类型列表接口
     */
    @m("app/account/msg/mmbMsgTypeList")
    c_2<MsgTypeBean> getMsgTypeList();

    @m("app/account/msg/mmbProblemList")
    c_2<FAQListBean> getFaqList();

    @m("app/account/msg/mmbMatterList")
    c_2<FeedBackBean> getFeedBackList();

    @m("app/1.5/account/user/getUserInfo")
    c_2<PersonInfoBean> getUserInfo();

    @d_2
    @m("app/1.5/account/user/updateUserInfo")
    c_2<BaseResponse> updateUserInfo(@b_2("headPortrait") String imgStr, @b_2("userName") String name);

    @m("app/1.5/account/user/userRemove")
    c_2<BaseResponse> removeUser();

    @d_2
    @m("app/account/wallt/getMyWalltList")
    c_2<WalletRecordBean> getMyWalletList(@b_2("type") String type, @b_2("beginTime") String beginTime,
                                           @b_2("endTime") String endTime, @b_2("timeType") String timeType,
                                           @b_2("pageNum") String pageNum, @b_2("pageSize") String pageSize);
    /**
     * 充值列表接口
     */
    @m("app/account/wallt/getAmountAllocationList")
    c_2<RechargeMoneyBean> getRechargeAmountList();

    @m("app/1.5/account/user/getRzInfoBefore")
    c_2<RzInfoBeforeBean> getRzInfoBefore();


    /**
     * The amount travels as a string under "total_amount", so its formatting, such as decimal
     * places, is whatever the caller passes.
     */
    @d_2
    @m("pay/wx_walletorder")
    c_2<WxwalletorderBean> wx_walletorder(@b_2("total_amount") String total_amount);

    @d_2
    @m("pay/alipay-walletOrder")
    c_2<AlipayWalletOrderBean> alipayWalletOrder(@b_2("total_amount") String total_amount);

    @d_2
    @m("app/1.5/account/user/addRz")
    c_2<AddRzBean> addRzInfo(@d.q.c_2 Map<String, String> params);

    /**
     * The account is sent twice, under separate keys, as the entry and its confirmation. Both are
     * passed through unchanged.
     */
    @d_2
    @m("app/account/wallt/launchWithdrawal")
    c_2<BaseResponse> launchWithdrawal(@b_2("alipayAccount") String alipayAccount, @b_2("alipayAccountConfirm") String alipayAccountConfirm,
                                        @b_2("money") String money);

    @d_2
    @m("app/1.5/account/user/delMyMarketById")
    c_2<BaseResponse> deleteMyMarket(@b_2("marketId") String marketId);

    @m("app/1.5/account/user/getMyMarketList")
    c_2<MyMarketListBean> getMyMarketList();

    /**
     * deleteMsgList sends its argument under "msgTypeId", although the Java name is msgId.
     */
    @d_2
    @m("app/account/msg/deleteMsgList")
    c_2<BaseResponse> deleteMsgList(@b_2("msgTypeId") String msgId);

    @d_2
    @m("app/1.5/account/user/addMarket")
    c_2<BaseResponse> addMarket(@b_2("marketIds") String marketIds);

    @d_2
    @m("app/1.5/account/user/selectMarketListVague")
    c_2<MyMarketListBean> searchMarketList(@b_2("marketName") String marketName);

    @m("app/1.5/account/user/selectRoleCity")
    c_2<IdentifyCityListBean> selectRoleCity();

    @m("app/1.5/account/user/selectIndexCity")
    c_2<CityBean> selectIndexCity();

    @d_2
    @m("app/common/getDetect")
    c_2<BaseResponse> detectIdentity(@b_2("idCardNo") String idCardNo,@b_2("name") String name,@b_2("isNeed") String isNeed,@b_2("identifyType") String identifyType,
            @b_2("sfzImg") String sfzImg,@b_2("token") String token,@b_2("imgStr") String imgStr,@b_2("isAgent") String isAgent,@b_2("cityId") String cityId);

    @d_2
    @m("app/common/getIdCardIsTrue")
    c_2<CompanyLicenceBean> checkCompanyLicence(@b_2("companyStr") String companyStr,@b_2("cityId") String cityId);

    /**
     * This path starts with "api/", while the other upload and common calls start with "app/". The
     * prefix must be kept as written.
     */
    @d_2
    @m("api/common/fileBase64/uploadCarPhoto")
    c_2<UploadImgBean> uploadCarPhoto(@b_2("base64")String base64);

    @d_2
    @m("app/common/fileBase64/uploadPhoto")
    c_2<UploadImgBean> uploadPhoto(@b_2("base64")String base64);

    @d_2
    @m("app/common/getIdCardDetail")
    c_2<YIdCardDetailBean> getIdCardDetail(@b_2("imgStr") String imgStr,@b_2("type") String type,@b_2("isCheckyj") String isCheckyj,@b_2("cityId") String cityId);

    @m("app/1.5/perEntry/getMe")
    c_2<GetMeBean> getMe();

    @d_2
    @m("app/common/getVehicleLicenseDetail")
    c_2<VehicleLicenseDetailBean> getVehicleLicenseDetail(@b_2("imgStr") String imgStr);



}
