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

import d.q.b_2;
import d.q.d_2;
import d.q.e_2;
import d.q.j;
import d.q.m;
import d.q.o;
import d.q.r;

import e.c_2;

import java.util.Map;

import okhttp3.MultipartBody;

public interface CertService {
    /******************************南京电子证书（start）*******************************/
    //查询市场

    @m("app/1.5/perEntry/NJ/getMarketList")
    @d_2
    c_2<NjMarketListBean> getMarketList(@b_2("transferName") String transferName, @b_2("pageNum") String pageNum, @b_2("pageSize") String pageSize);
    //查询订单

    @m("app/1.5/perEntry/NJ/findYOrderList")
    @d_2
    c_2<FindYOrderListBean> findYOrderList(@b_2("pageNum") String pageNum, @b_2("pageSize") String pageSize, @b_2("mmbYOrder.status") String status, @b_2("mmbYOrder.cityId") String cityId, @b_2("mmbYCarInfo.carNo") String carNo, @b_2("mmbYOrder.expiredStatus") String expiredStatus);

    @m("app/1.5/perEntry/NJ/saveYSellUser")
    @d_2
    c_2<PreSubmitBean> saveYSellUser(@d.q.c_2 Map<String, String> params);
    //Ocr识别基础分+人脸识别升级分+行为分

    @m("app/common/getDetectCert")
    @j
    c_2<BaseResponse> getDetectCert(@o MultipartBody.Part file);
    //获取一体化证书

    @m("app/1.5/perEntry/NJ/selectUkey")
    c_2<SelectUKeyBean> selectUkey();
    //删除过期订单

    @m("app/1.5/perEntry/NJ/getExpiredOrder")
    @d_2
    c_2<GetExpiredOrderBean> getExpiredOrder(@b_2("orderId") String orderId);
    //权限判断

    @m("app/1.5/perEntry/NJ/getcitypower")
    @d_2
    c_2<GetCityPowerBean> getCityPower(@b_2("cityId") String cityId, @b_2("jysf") String jysf);
    //提交登记证书编号

    @m("app/1.5/perEntry/NJ/saveDjzs")
    @d_2
    c_2<BaseResponse> saveDjzs(@b_2("mmbYOrder.id") String id, @b_2("mmbYCarInfo.id") String carId, @b_2("mmbYCarInfo.djzs") String djzs);
    //提交电子身份证证书信息

    @m("app/1.5/perEntry/NJ/saveUkey")
    @d_2
    c_2<BaseResponse> saveUkey(@b_2("cityId") String cityId, @b_2("marketId") String marketId, @b_2("comName") String comName
            , @b_2("comAddress") String comAddress, @b_2("connectName") String connectName
            , @b_2("connectTel") String connectTel);
    //根据买家身份证判断是否实名

    @m("app/1.5/perEntry/NJ/saveYBuyUser")
    @d_2
    c_2<PreSubmitBean> saveYBuyUser(@d.q.c_2 Map<String, String> params);
    //身份证压缩上传

    @m("app/1.5/bank/suning/uploadCarPhotoSuning")
    @j
    c_2<NjUploadImgBroker> uploadCarPhoto(@o MultipartBody.Part file);
    //二手车号牌种类查询

    @m("app/1.5/perEntry/NJ/getCarhpzl")
    c_2<CarhpzlBean> getCarhpzl();
    //判断订单状态更新身份证

    @e_2("app/1.5/perEntry/NJ/updateBuyyer")
    c_2<BaseResponse> updateBuyer(@r("orderId") String orderId);
    //查询证书申请列表

    @m("app/1.5/account/cert/selectApplyCerList")
    @d_2
    c_2<SelectApplyCerListBean> selectApplyCerList(@b_2("pageNum") String pageNum, @b_2("pageSize") String pageSize);

    @m("app/1.5/perEntry/NJ/saveYOrderandCar")
    @d_2
    c_2<PreSubmitBean> saveYOrderandCar(@d.q.c_2 Map<String, String> params);
    //查询证书号牌种类--用途

    @m("app/1.5/perEntry/NJ/getUseType")
    c_2<CarhpzlBean> getUseType();
    //二手个人车号牌种类

    @m("app/1.5/perEntry/NJ/getPersonCretType")
    c_2<CarhpzlBean> getPersonCertType();
    //查询个人证书

    @m("app/1.5/account/cert/selectMyCertList")
    c_2<SelectMyCertListBean> selectMyCertList();
    //重新生产二维码

    @e_2("app/1.5/perEntry/NJ/creatQrcode")
    c_2<CreatQrcodeBean> creatQrcode(@r("orderId") String orderId);
    //查询充值订单

    @m("pay/getCertPayInfo")
    @d_2
    c_2<GetCertPayInfoBean> getCertPayInfo(@b_2("certId") String certId, @b_2("payType") String payType);

    @m("app/1.5/perEntry/NJ/saveYOrderandCarAndMortgage")
    @d_2
    c_2<PreSubmitBean> saveYOrderandCarAndMortgage(@d.q.c_2 Map<String, String> params);
    //提交

    @m("app/1.5/perEntry/NJ/commitYorder")
    @d_2
    c_2<CommitYorderBean> commitYorder(@b_2("mmbYOrder.id") String id);
    //提交证书申请

    @m("app/1.5/account/cert/applyCityCert")
    @d_2
    c_2<ApplyCityCertBean> applyCityCert(@d.q.c_2 Map<String, String> params);
    //获取电子证书所在城市列表

    @m("app/1.5/account/user/getCertCity")
    c_2<GetCertCityBean> getCertCity();
    //删除订单

    @m("app/1.5/perEntry/NJ/deleteYOrder")
    @d_2
    c_2<BaseResponse> deleteYOrder(@b_2("orderId") String orderId);
    //更新电子证书所在城市

    @m("app/1.5/account/cert/updateCert")
    @d_2
    c_2<BaseResponse> updateCert(@d.q.c_2 Map<String, String> params);
    //查询电子证书

    @m("app/1.5/account/cert/selectCityCert")
    @d_2
    c_2<SelectCityCertBean> selectCityCert(@b_2("cityId") String cityId);
    //用户信息标准化接口

    @m("app/1.5/bank/suning/suNingPersonalInput")
    @d_2
    c_2<UNingPersonalInputSBean> suNingPersonalInput(@d.q.c_2 Map<String, String> params);
    //查询订单

    @m("app/1.5/perEntry/NJ/getYOrder")
    @d_2
    c_2<YOrderBean> getYOrder(@b_2("orderId") String orderId);
    //查询购买电子版在该城市的报价

    @m("app/1.5/account/cert/selectCityAgentMoney")
    @d_2
    c_2<SelectCityAgentMoneyBean> selectCityAgentMoney(@b_2("cityId") String cityId);
    //激活个人证书

    @m("app/1.5/account/user/activeUser")
    @d_2
    c_2<BaseResponse> activeUser(@b_2("fromType") String fromType);
    //查询证书详情

    @m("app/1.5/account/cert/selectCertDetail")
    @d_2
    c_2<SelectCertDetailBean> selectCertDetail(@b_2("certId") String certId);
    //二手公司车号牌种类

    @m("app/1.5/perEntry/NJ/getCompanyCretType")
    @d_2
    c_2<CarhpzlBean> getCompanyCertType(@b_2("userType") String userType);
    //苏宁人脸识别获得验证码接口

    @m("app/1.5/bank/suning/suNingSendMsg")
    @d_2
    c_2<SuNingSendMsgBean> suNingSendMsg(@b_2("phoneNumber") String phoneNumber);

}
