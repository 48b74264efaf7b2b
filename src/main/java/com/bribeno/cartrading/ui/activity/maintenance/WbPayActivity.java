/*
 * Payment screen for a maintenance order. It shows the plate number and VIN passed in the intent
 * and fetches the amount due. It then submits the order with WeChat or Alipay, depending on the
 * checked radio button. initView reads the intent extras into fields, initData loads the amount,
 * and a button click calls onViewClicked and then pay. WeChat results come back as a ValueHolder
 * event on the main thread, and Alipay results come back through an AuthCallback. Each successful
 * path ends in goToChecking, which opens WbCheckingActivity with the current orderId. orderId is
 * shared state: each submit response that carries data replaces it with the server-issued id.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import android.content.Intent;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.PayType;
import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.event.ValueHolder;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.helper.WxPayHelper;
import com.bribeno.cartrading.payauth.AlipayAuthTask;
import com.bribeno.cartrading.model.WbGetMoneyBean;
import com.bribeno.cartrading.model.WbSubmitOrderBean;
import com.bribeno.cartrading.net.base.BaseObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WbPayActivity extends SwipeBackActivity {
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.tv_carNo)
    TextView tvCarNo;
    @Bind(R.id.tv_sbdh)
    TextView tvSbdh;
    @Bind(R.id.tv_finalMoney)
    TextView tvFinalMoney;

    /**
     * vin, licensePhoto, plateNo and registerDate come unchanged from intent extras and are sent
     * with every submit call; orderId may be overwritten by the id in a submit response.
     */
    private String vin;
    private String licensePhoto;
    private String plateNo;
    private String orderId;
    /**
     * Read from the intent extra named "ccdjrq" rather than one matching the field name.
     */
    private String registerDate;

    /**************************** 初始化最终金额 ******************************/
    private void loadFinalMoney() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getWbMoney().subscribe(new BaseObserver<WbGetMoneyBean>(getSelf()) {

            @Override
            protected void handleSuccess(WbGetMoneyBean response) {
                // If the response or its data is empty, the method returns without calling
                // setText, so tvFinalMoney keeps whatever the layout shows.
                if (StringUtils.isEmpty(response, response.getData()))
                    return;

                tvFinalMoney.setText(TextFormatUtils.buildMoneySpan(response.getData().getMoney(), 16, 28));
            }
        });
    }

    @Override
    protected void initData() {
        // The amount is requested on each initData call; the plate and VIN come from initView
        // instead.
        loadFinalMoney();
    }

    @Override
    public void initView() {
        vin = getIntent().getStringExtra("vin");
        licensePhoto = getIntent().getStringExtra("licensePhoto");
        plateNo = getIntent().getStringExtra("plateNo");
        orderId = getIntent().getStringExtra("orderId");
        registerDate = getIntent().getStringExtra("ccdjrq");

        // A missing extra yields null, which TextView shows as empty text.
        tvCarNo.setText(plateNo);
        tvSbdh.setText(vin);
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // Any checked id other than rb_wechat selects Alipay; this includes -1, which is returned
        // when no radio button is checked.
        pay(group.getCheckedRadioButtonId() == R.id.rb_wechat ? PayType.WEIXIN_PAY : PayType.ALI_PAY);
    }

    /**
     * 支付结果通知，值为0表示支付成功；
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ValueHolder valueHolder) {
        // A value of 0 means success and goes on to the checking screen; any other value shows a
        // failure toast. In both cases the activity then leaves the stack and finishes, so a
        // failed WeChat payment also closes this screen.
        if (valueHolder.getValue() == 0) {
            goToChecking();
        } else {
            showToast("支付失败");
        }
        removeFromStack();
        finish();
    }

    /****************************************** 支付接口 ***************************************/

    public void goToChecking() {
        // The intent carries only orderId, which already holds the id from the latest submit
        // response when one returned data.
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        openActivityWithIntent(intent, WbCheckingActivity.class);
        // Removing this screen from the stack and finishing it keeps Back from returning to an
        // order that has already been paid.
        removeFromStack();
        finish();
    }


    private void pay(PayType payType) {
        if (payType == PayType.WEIXIN_PAY) {
            // Without WeChat installed, only a toast is shown and no order is submitted.
            if (WxPayHelper.isWxInstalled(getSelf())) {
                LoadingDialog.show(getSelf(), "支付中...");
                // The fourth argument chooses the channel: "1" in this WeChat branch and "2" in
                // the Alipay branch below.
                CarTradeApi.submitWbOrder(vin, licensePhoto, plateNo, "1", orderId ,registerDate).subscribe(new BaseObserver<WbSubmitOrderBean>(getSelf()) {

                    @Override
                    protected void handleSuccess(WbSubmitOrderBean response) {
                        // Records WB_QUERY as the WeChat pay type on the app object before the
                        // WeChat payment is launched.
                        app.setWxPayType(ServiceType.WB_QUERY);
                        //用返回的参数调起微信支付

                        WbSubmitOrderBean.WxMapBean wxMap = response.getWxMap();
                        WxPayHelper.pay(getSelf(),
                                wxMap.getMch_id(),
                                wxMap.getPrepay_id(),
                                wxMap.getNonce_str(),
                                wxMap.getTimestamp(),
                                wxMap.getSignAgainTwo());
                        //获取单号orderId
                        if (!StringUtils.isEmpty(response.getData())) {
                            LogUtils.log("", "orderId=" + orderId + ",response.getData().getId()=" + response.getData().getId());
                            // The id is replaced after WeChat pay is launched but before its
                            // result event arrives, so goToChecking in testEventBus forwards the
                            // new id.
                            orderId = response.getData().getId();
                        }
                    }
                });
            } else {
                showToast("请安装微信");
            }
        } else if (payType == PayType.ALI_PAY) {
            LoadingDialog.show(getSelf(), "支付中...");
            CarTradeApi.submitWbOrder(vin, licensePhoto, plateNo, "2", orderId, registerDate).subscribe(new BaseObserver<WbSubmitOrderBean>(getSelf()) {

                @Override
                protected void handleSuccess(WbSubmitOrderBean response) {
                    String alStr = response.getAlStr();
                    //获取单号orderId
                    if (!StringUtils.isEmpty(response.getData())) {
                        LogUtils.log("", "orderId=" + orderId + ",response.getData().getId()=" + response.getData().getId());
                        // The id is updated before Alipay starts, so goToChecking in onAuthSuccess
                        // passes the new id.
                        orderId = response.getData().getId();
                    }

                    AlipayAuthTask.start2(getSelf(), alStr, new AlipayAuthTask.AuthCallback() {
                        @Override
                        public void onAuthSuccess() {
                            goToChecking();
                        }

                        @Override
                        public void onAuthFailure() {
                            // Unlike the WeChat failure path, this only shows a toast and leaves
                            // the screen open, so the user can choose a method and pay again.
                            showToast("支付失败");

                        }
                    });
                }
            });

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wb_pay;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "支付";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

}
