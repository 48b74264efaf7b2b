/*
 * Runs payment for a dealer certificate application. initView reads the certificate id and result
 * message from the intent, and initData fetches the fee for the app's selected city. The button
 * opens a pay-type popup whose choice leads to requestPayInfo with code "0" for WeChat or "1" for
 * Alipay. The pay-info response then starts the chosen payment; only the Alipay path opens the
 * result screen from here.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.StringUtils;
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
import com.bribeno.cartrading.model.nj.SelectCityAgentMoneyBean;
import com.bribeno.cartrading.net.base.BaseObserver;

/**
 * 申领二手车商证-支付
 */
public class BrokePayActivity extends SwipeBackActivity {
	
	@Bind(R.id.tv_money)
	TextView tvMoney;
	@Bind(R.id.btn)
	Button btn;
	
	/**
	 * Certificate id from the "id" extra, sent with the pay-info request.
	 */
	private String certId;
	/**
	 * Result message from the intent; it is passed to the result screen on the Alipay path or
	 * stored on the app object on the WeChat path.
	 */
	private String resultMessage;

	@Override
	protected void initData() {
		loadAgentMoney();
	}
	
	@Override
	public void initView() {
		Intent intent = getIntent();
		certId = intent.getStringExtra("id");
		resultMessage = intent.getStringExtra("resultMsg");
		
		// The fee text stays blank until the response from loadAgentMoney fills it.
		tvMoney.setText("");
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_broke_pay;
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
	
	@OnClick(R.id.btn)
	public void onViewClicked() {
		DialogUtils.showPayTypePopupWithMode(getSelf(),false, new DialogUtils.PayTypeListener() {
			@Override
			public void onPayTypeSelected(PayType payType) {
				onPayMethodSelected(payType);
			}
		});
	}
	
	
	protected void loadAgentMoney() {
		// The fee depends on the city currently selected on the app object.
		String cityid = app.getSelectCityId();
		
		LoadingDialog.show(getSelf(), "");
		TradeApi.loadCityAgentMoney(cityid)
				.subscribe(new BaseObserver<SelectCityAgentMoneyBean>(getSelf()) {
					@Override
					protected void handleSuccess(SelectCityAgentMoneyBean selectCityAgentMoneyBean) {
						tvMoney.setText(selectCityAgentMoneyBean.getData().getAgentMoney());
					}
				});
	}
	
	
	private void requestPayInfo(final String payType) {
		LoadingDialog.show(getSelf(), "");
		TradeApi.loadCertPayInfo(certId, payType).subscribe(new BaseObserver<GetCertPayInfoBean>(getSelf()) {
			@Override
			protected void handleSuccess(GetCertPayInfoBean bean) {
				if (StringUtils.isEmpty(new Object[]{bean})) {
					showToast("data is null");
					return;
				}
				
				// Stops when neither an Alipay order string nor a WeChat map came back.
				if (StringUtils.isEmpty((Object) bean.getAlStr()) && StringUtils.isEmpty(bean.getWxMap())) {
					showToast("data is null");
					return;
				}
				
				//微信支付
				if ("0".equals(payType)) {
					GetCertPayInfoBean.WxMapBean map = bean.getWxMap();
					WxPayHelper.pay(getSelf(),
							map.getMch_id(), map.getPrepay_id(),
							map.getNonce_str(), map.getTimestamp(),
							map.getSignAgainTwo());
					// Unlike the Alipay branch, no callback here opens the result screen; the
					// message and the BROKER service type are left on the app object instead.
					app.setBrokerPayMsgWxPay(resultMessage);
					app.setWxPayType(ServiceType.BROKER);
				} else if ("1".equals(payType)) {
					//支付宝支付
					AlipayAuthTask.start2(getSelf(), bean.getAlStr(), new AlipayAuthTask.AuthCallback() {
						@Override
						public void onAuthSuccess() {
							Intent intent = new Intent();
							intent.putExtra("resultMsg", resultMessage);
							// Only resultMsg is sent, and with no examineStatus the result screen
							// shows its under-review text.
							openActivityWithIntent(intent, ApplyBrokerResultActivity.class);
							// Finishes the application screen and then this one, leaving the
							// result screen on top of whatever came before them.
							ActivityStack.getInstance().finishActivity(ApplyBrokerActivity.class);
							BrokePayActivity.this.removeFromStack();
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
	
	private void onPayMethodSelected(PayType payType) {
		
		// WeChat needs the app to be installed, otherwise only a toast is shown; any other PayType
		// value matches no case and does nothing.
		switch (payType) {
			case WEIXIN_PAY:
				if (WxPayHelper.isWxInstalled(getSelf())) {
					requestPayInfo("0");
				} else {
					showToast("请安装微信");
				}
				break;
			case ALI_PAY:
				requestPayInfo("1");
				break;
		}
		
	}
}
