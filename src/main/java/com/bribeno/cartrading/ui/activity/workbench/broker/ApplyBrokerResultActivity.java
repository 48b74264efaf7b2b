/*
 * Shows the outcome of a certificate application from two intent extras, with one button to leave.
 * An examineStatus of "1" selects the completed text and icon; any other value, including a
 * missing extra, selects the under-review text. The hardware back key is consumed, so
 * removeFromStack from the button is the way out of this screen.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;

public class ApplyBrokerResultActivity extends BaseActivity {
	
	@Bind(R.id.btn)
	Button btn;
	@Bind(R.id.tv1)
	TextView tv1;
	@Bind(R.id.tv2)
	TextView tv2;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.ll_title_back)
	View llTitleBack;
	@Bind(R.id.iv)
	ImageView iv;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
	
	@Override
	protected void initData() {
	
	}
	
	@Override
	public void initView() {
		showResult();
	}
	
	private void showResult() {
		Intent intent = getIntent();
		// "1".equals below tolerates a null examineStatus.
		String resultMsg = intent.getStringExtra("resultMsg");
		String examineStatus = intent.getStringExtra("examineStatus");
		tvTitle.setText("申领结果");
		// With examineStatus "1", tv2 appears only when resultMsg is non-empty, and then it shows
		// a fixed sentence rather than resultMsg itself.
		if ("1".equals(examineStatus)) {
			tv1.setText("申领完成！");
			tv2.setVisibility(View.VISIBLE);
			iv.setBackgroundResource(R.drawable.state_success);
			if (StringUtils.isEmpty(resultMsg)) {
				tv2.setVisibility(View.GONE);
			} else {
				tv2.setText("二手车商证服务已经开通成功");
			}
		} else {
			tv1.setText("审核中！");
			tv2.setText("已经提交审核，请等待审核结果");
			iv.setBackgroundResource(R.drawable.fankui_success);
		}
		
		btn.setText("返回");
	}
	
	@Override
	protected boolean isBackVisible() {
		return false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true on back ACTION_DOWN consumes the key so the screen does not close; every
		// other key falls through to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_certificate_get;
	}
	
	@Override
	public String getRightTitle() {
		return null;
	}
	
	@Override
	public String getTitleText() {
		return "申领结果";
	}
	
	@Override
	protected BaseActivity getSelf() {
		return this;
	}
	
	@OnClick(R.id.btn)
	public void onViewClicked() {
		removeFromStack();
	}
	
}
