/*
 * Shows one broker certificate, fetched by the id that jumpToMe puts in the intent, and lets the
 * user pay a monthly fee for it. Each onResume reloads the detail: loadCertDetail resets the
 * status views, fills the text fields and picks a background from the expiry flag and review
 * status, then chains loadAgentMoney, which shows the fee and pay button only for a usable amount.
 * Tapping pay opens a pay-type popup; handlePayType maps the choice to "0" for WeChat or "1" for
 * Alipay, and requestPayInfo fetches the matching payment data and starts that payment. The edit
 * icon and the resubmit button both open the edit screen for the same id.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.PayType;
import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.WxPayHelper;
import com.bribeno.cartrading.payauth.AlipayAuthTask;
import com.bribeno.cartrading.model.nj.GetCertPayInfoBean;
import com.bribeno.cartrading.model.nj.SelectCertDetailBean;
import com.bribeno.cartrading.model.nj.SelectCityAgentMoneyBean;
import com.bribeno.cartrading.net.base.BaseObserver;

public class BrokerCertDetailActivity extends SwipeBackActivity {
    /**
     * Read from the "id" extra in initView and sent with every request this screen makes.
     */
    private String certId;
    /**
     * Passed on as the result message, to app for the WeChat handler or to
     * ApplyBrokerResultActivity after Alipay succeeds.
     */
    private String payMsg;
    /**
     * Set only when loadAgentMoney receives a usable amount; it holds the fee last shown in
     * tvMoney.
     */
    private String agentMoney;

    @Bind(R.id.tv_ygq_hint)
    TextView tvYgqHint;
    @Bind(R.id.et_name)
    TextView tvName;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_idNumber)
    TextView tvIdNumber;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.ll_bg)
    View llBg;
    @Bind(R.id.ll_money)
    LinearLayout llMoney;
    @Bind(R.id.ll_notPass)
    LinearLayout llNotPass;
    @Bind(R.id.tv_reason1)
    TextView tvReason1;
    @Bind(R.id.tv_reason2)
    TextView tvReason2;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;

    public static void jumpToMe(BaseActivity self, String certId) {
        Intent i = new Intent();
        // The key "id" must match the one initView reads, or certId ends up null.
        i.putExtra("id", certId);
        self.openActivityWithIntent(i, BrokerCertDetailActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_broker_certificate;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void initData() {
    }

    @Override
    public String getTitleText() {
        return "二手车商证";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected int getRightIconRes() {
        return R.drawable.edit_broker;
    }

    @Override
    public void initView() {
        // The fee row and pay button start INVISIBLE, not GONE, so they keep their space until
        // loadAgentMoney decides to show them.
        certId = getIntent().getStringExtra("id");
        llMoney.setVisibility(View.INVISIBLE);
        btn.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status after returning from the edit screen or a
        // payment flow.
        loadCertDetail();
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
    }

    @OnClick({R.id.btn, R.id.btn_reSubmit, R.id.ll_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // The PayType picked in the popup arrives in this listener and is handed to
                // handlePayType.
                DialogUtils.showPayTypePopupWithMode(getSelf(), false, new DialogUtils.PayTypeListener() {
                    @Override
                    public void onPayTypeSelected(PayType payType) {
                        handlePayType(payType);
                    }
                });
                break;
            case R.id.btn_reSubmit:
            // Both the resubmit button and the title-bar edit icon fall through to the same edit
            // screen.
            case R.id.ll_title_right:
                BrokerCertDetailEditActivity.jumpToMe(getSelf(),certId);
                break;
        }
    }

    /**
     * getPayInfoType is "0" for WeChat or "1" for Alipay; any other value still fetches data but
     * starts no payment.
     */
    private void requestPayInfo(final String getPayInfoType) {
        LoadingDialog.show(getSelf(), "");
        TradeApi.loadCertPayInfo(certId, getPayInfoType).subscribe(new BaseObserver<GetCertPayInfoBean>(getSelf()) {
            @Override
            protected void handleSuccess(GetCertPayInfoBean t) {
                if (StringUtils.isEmpty(new Object[]{t})) {
                    showToast("data is null");
                    return;
                }
                // Continues when at least one of the Alipay string or the WeChat map is present;
                // when both are empty, only a toast is shown.
                if (StringUtils.isEmpty((Object) t.getAlStr()) &&
                        StringUtils.isEmpty(t.getWxMap())) {
                    showToast("data is null");
                    return;
                }
                //微信支付
                if ("0".equals(getPayInfoType)) {
                    GetCertPayInfoBean.WxMapBean wxMapBean = t.getWxMap();
                    // The merchant id, prepay id, nonce, timestamp and signature from the server
                    // are passed to WxPayHelper in this order.
                    WxPayHelper.pay(getSelf(), wxMapBean.getMch_id(),
                            wxMapBean.getPrepay_id(),
                            wxMapBean.getNonce_str(),
                            wxMapBean.getTimestamp(),
                            wxMapBean.getSignAgainTwo());
                    // The WeChat result arrives outside this screen, so the message and service
                    // type are handed to app for that handler, while Alipay reports back through the callback.
                    app.setBrokerPayMsgWxPay(payMsg);
                    app.setWxPayType(ServiceType.BROKER);
                } else if ("1".equals(getPayInfoType)) {
                    //支付宝支付
                    AlipayAuthTask.start2(getSelf(), t.getAlStr(), new AlipayAuthTask.AuthCallback() {
                        @Override
                        public void onAuthSuccess() {
                            // After Alipay succeeds, the result screen opens with payMsg, the
                            // earlier ApplyBrokerActivity is finished, and this screen removes
                            // itself from the stack.
                            Intent i = new Intent();
                            i.putExtra("resultMsg", payMsg);
                            openActivityWithIntent(i, ApplyBrokerResultActivity.class);
                            //成功后关闭前面申请的界面
                            ActivityStack.getInstance().finishActivity(ApplyBrokerActivity.class);
                            removeFromStack();
                        }

                        @Override
                        public void onAuthFailure() {
                            showToast("支付失败");
                        }
                    });
                }
            }
        });
    }


    private void loadCertDetail() {
        // Clears the state of the previous load first, so a background, hidden edit icon or
        // failure box from an earlier status does not stay when the new status differs.
        llBg.setBackground(null);
        llTitleRight.setVisibility(View.VISIBLE);
        llNotPass.setVisibility(View.GONE);
        LoadingDialog.show(getSelf(), "");
        TradeApi.loadCertDetail(certId).subscribe(new BaseObserver<SelectCertDetailBean>(getSelf()) {
            @Override
            protected void handleSuccess(SelectCertDetailBean t) {
                final SelectCertDetailBean.DataBean data = t.getData();
                tvName.setText(data.getName());
                tvCity.setText(data.getCityName());
                tvIdNumber.setText(data.getIdentity());
                tvPhone.setText(data.getTel());
                // An empty expiry date shows "----"; otherwise the date string is shown as
                // received.
                final String validTime = StringUtils.isEmpty(data.getExpiryDate()) ? "----" : data.getExpiryDate();
                tvTime.setText(validTime);
                //未过期
                if (!data.isTerm()) {
                    tvYgqHint.setVisibility(View.GONE);
                    String examineStatus = data.getExamineStatus();
                    //审核中
                    if ("0".equals(examineStatus)) {
                        llBg.setBackgroundResource(R.drawable.cert_shz);
                        // While the review is pending, the edit entry is hidden, so only the
                        // resubmit button can open the edit screen.
                        llTitleRight.setVisibility(View.GONE);
                    } else if ("1".equals(examineStatus)) {
                        // Status "1" only changes the background; any status other than "0", "1"
                        // or "-1" keeps the null background set by the reset.
                        llBg.setBackgroundResource(R.drawable.bg_syz);
                    } else if ("-1".equals(examineStatus)) {
                        //审核失败
                        llBg.setBackgroundResource(R.drawable.cert_wtg);
                        llNotPass.setVisibility(View.VISIBLE);
                        tvReason1.setText(data.getMarketFailureReason());
                        tvReason2.setText(data.getAssociationFailureReason());
                        // Each reason line is shown only when its text is non-empty, so a failure
                        // with only a market reason hides tvReason2.
                        ViewUtil.setVisible(!StringUtils.isEmpty(data.getMarketFailureReason()), tvReason1);
                        ViewUtil.setVisible(!StringUtils.isEmpty(data.getAssociationFailureReason()), tvReason2);
                    }

                } else {
                    llBg.setBackgroundResource(R.drawable.bg_ygq);
                    tvYgqHint.setVisibility(View.VISIBLE);
                }
                // The fee lookup starts only after the detail succeeds, because it needs the
                // certificate's cityId.
                loadAgentMoney(data.getCityId());
            }
        });
    }

    protected void loadAgentMoney(String cityId) {
        TradeApi.loadCityAgentMoney(cityId).subscribe(new BaseObserver<SelectCityAgentMoneyBean>(getSelf()) {
            @Override
            protected void handleSuccess(final SelectCityAgentMoneyBean t) {
                // Null data, an empty amount or exactly "0" hides the fee and pay button; an
                // amount of "150" shows "150/月" and the button.
                if (StringUtils.isEmpty(t.getData()) ||
                        StringUtils.isEmpty(t.getData().getAgentMoney()) ||
                        "0".equals(t.getData().getAgentMoney())) {
                    llMoney.setVisibility(View.INVISIBLE);
                    btn.setVisibility(View.INVISIBLE);
                    return;
                }
                agentMoney = t.getData().getAgentMoney();
                btn.setVisibility(View.VISIBLE);
                llMoney.setVisibility(View.VISIBLE);
                tvMoney.setText(agentMoney + "/月");
            }
        });
    }


    private void handlePayType(PayType payType) {
        switch (payType) {
            case WEIXIN_PAY:
                // 微信付款
                if (WxPayHelper.isWxInstalled(getSelf())) {
                    requestPayInfo("0");
                } else {
                    showToast("请安装微信");
                }
                break;
            case ALI_PAY:
                // 支付宝付款
                requestPayInfo("1");
                break;
            // Other PayType values are ignored, and the popup choice does nothing.
            default:
                break;
        }
    }
}
