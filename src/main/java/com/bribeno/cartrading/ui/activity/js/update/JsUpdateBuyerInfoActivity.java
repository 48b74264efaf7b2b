/*
 * Lets the user edit an existing buyer record on an order: it loads the record by id, fills the
 * form, lets the user replace uploaded images, checks the input and sends the update. initView
 * reads the ids from the launching intent into buyerUpdateBean, and initData calls loadBuyerInfo.
 * The response to that call decides which sections are shown and puts the current values into the
 * views and the bean. Picked photos come back through onActivityResult and are uploaded, and the
 * returned path is stored in the bean by the matching show method. On submit, validateForm checks
 * the visible fields and copies the text into the bean, then submitOrder posts it and opens
 * JsUpdateSuccessActivity on success.
 */
package com.bribeno.cartrading.ui.activity.js.update;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.BuyerOrOwnerDetailBean;
import com.bribeno.cartrading.model.nj.BuyerOrOwnerUpdateBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity;

import java.io.File;

/**
 * 修改原买主信息
 */
public class JsUpdateBuyerInfoActivity extends BasePreliminarySubmitActivity {
	@Bind(R.id.tv_buyer_name)
	TextView tvBuyerName;
	@Bind(R.id.et_buyer_phone)
	EditText etBuyerPhone;
	@Bind(R.id.et_buyer_address)
	EditText etBuyerAddress;
	@Bind(R.id.tv_title_p_jzz)
	TextView tvTitlePJzz;
	@Bind(R.id.iv_juzhuzheng)
	RoundImageView ivJuzhuzheng;
	@Bind(R.id.iv_juzhuzheng_flag)
	ImageView ivJuzhuzhengFlag;
	@Bind(R.id.iv_juzhuzheng_delete)
	ImageView ivJuzhuzhengDelete;
	@Bind(R.id.rl_juzhuzheng)
	RelativeLayout rlJuzhuzheng;
	@Bind(R.id.tv_title_p_jzz_addr)
	TextView tvTitlePJzzAddr;
	@Bind(R.id.et_content_p_jzz_addr)
	EditText etContentPJzzAddr;
	@Bind(R.id.ll_p_jzz_addr)
	LinearLayout llPJzzAddr;
	@Bind(R.id.ll_p_jzz)
	LinearLayout llPJzz;
	@Bind(R.id.tv_agent_name)
	TextView tvAgentName;
	@Bind(R.id.et_agent_phone)
	EditText etAgentPhone;
	@Bind(R.id.et_agent_address)
	EditText etAgentAddress;
	@Bind(R.id.iv_agent_wt)
	RoundImageView ivAgentWt;
	@Bind(R.id.iv_agent_wt_flag)
	ImageView ivAgentWtFlag;
	@Bind(R.id.rl_agent_wt)
	RelativeLayout rlAgentWt;
	@Bind(R.id.ll_agent)
	LinearLayout llAgent;
	@Bind(R.id.btn_submit)
	Button btnSubmit;
	@Bind(R.id.tv_relatedCert_title)
	TextView tvRelatedCertTitle;
	@Bind(R.id.iv_relatedCert)
	RoundImageView ivRelatedCert;
	@Bind(R.id.iv_relatedCert_flag)
	ImageView ivRelatedCertFlag;
	@Bind(R.id.ll_relatedCert)
	LinearLayout llRelatedCert;
	@Bind(R.id.et_buyer_jyjg)
	EditText etBuyerJyjg;
	/**
	 * Read from the launching intent; it is the id used to fetch the record, and it is also stored
	 * in the bean.
	 */
	private String buyerInfoId;
	/**
	 * The single request object shared by all methods. Image paths are written into it as soon as
	 * they upload, text fields only in fillUpdateBean, and submitOrder sends it as it stands.
	 */
	protected BuyerOrOwnerUpdateBean buyerUpdateBean = new BuyerOrOwnerUpdateBean();

	@Override
	protected int getLayoutId() {
		return R.layout.activity_js_update_buyer_info;
	}

	@Override
	public String getTitleText() {
		return "修改原买主信息";
	}

	@Override
	public String getRightTitle() {
		return null;
	}

	@Override
	protected BaseActivity getSelf() {
		return this;
	}

	/**
	 * Runs when the delete icon is tapped. It clears the stored path and restores the default
	 * drawable. Because the path is now null, the same tests that showJzz uses hide the flag and
	 * the address section. Hiding that section also removes its address from validation.
	 */
	private void prepareFaceLiveConfig() {
		buyerUpdateBean.setMmbYBuyUserInfo_jzz(null);
		ivJuzhuzheng.setImageResource(R.drawable.juzhuzheng);
		setVisibleIfNotEmpty(buyerUpdateBean.getMmbYBuyUserInfo_jzz(), ivJuzhuzhengFlag);
		llPJzzAddr.setVisibility(StringUtils.isEmpty(buyerUpdateBean.getMmbYBuyUserInfo_jzz())?View.GONE:View.VISIBLE);
		ivJuzhuzhengDelete.setVisibility(View.GONE);
	}

	@Override
	protected void loadInitialData() {
		// Both titles are built as two lines in the same colour.
		tvTitlePJzz.setText(
				new SpanUtils(getSelf())
						.append("居住证")
						.setForegroundColor(getResources().getColor(R.color.font_33))
						.appendLine()
						.append("（选填）")
						.setForegroundColor(getResources().getColor(R.color.font_33))
						.create()
		);
		tvRelatedCertTitle.setText(
				new SpanUtils(getSelf())
						.append("其他相关证明")
						.setForegroundColor(getResources().getColor(R.color.font_33))
						.appendLine()
						.append("（包含死亡证明、车辆拍卖证明等材料)")
						.setForegroundColor(getResources().getColor(R.color.font_33))
						.create()
		);
		// The same six editable fields get the shared style and text watchers.
		applyEditTextStyle(etBuyerPhone, etBuyerAddress, etBuyerJyjg, etAgentPhone, etAgentAddress, etContentPJzzAddr);
		EditTextUtils.attachTextWatchers(etBuyerPhone, etBuyerAddress, etBuyerJyjg, etAgentPhone, etAgentAddress, etContentPJzzAddr);
	}

	@Override
	protected void submitOrder() {
		LoadingDialog.show(getSelf(), "");
		// The bean is sent exactly as validateForm left it. On success the success screen is
		// opened and this activity is removed.
		CarTradeApi.updateBuyerOrOwner(buyerUpdateBean).subscribe(new BaseObserver<BaseResponse>(getSelf()) {
			@Override
			protected void handleSuccess(BaseResponse response) {
				Intent intent = new Intent();
				intent.putExtra("from", "1");
				openActivityWithIntent(intent, JsUpdateSuccessActivity.class);
				removeFromStack();
			}
		});
	}

	/**
	 * An empty value leaves the stored path and the image unchanged, but the flag, address section
	 * and delete icon are still re-evaluated from the bean. Example: with no stored path,
	 * showJzz("") hides all three; showJzz("a.jpg") loads that image, stores the path and shows
	 * all three.
	 */
	protected void showJzz(String value) {
		if (!StringUtils.isEmpty(value)) {
			ImageLoader.loadImage(getSelf(), value, ivJuzhuzheng);
			buyerUpdateBean.setMmbYBuyUserInfo_jzz(value);
		}
		setVisibleIfNotEmpty(buyerUpdateBean.getMmbYBuyUserInfo_jzz(), ivJuzhuzhengFlag);
		llPJzzAddr.setVisibility(StringUtils.isEmpty(buyerUpdateBean.getMmbYBuyUserInfo_jzz())?View.GONE:View.VISIBLE);
		ivJuzhuzhengDelete.setVisibility(StringUtils.isEmpty(buyerUpdateBean.getMmbYBuyUserInfo_jzz())?View.GONE:View.VISIBLE);
	}

	/**
	 * Same pattern as showJzz, but only the flag depends on the stored path.
	 */
	protected void showSqwts(String value) {
		if (!StringUtils.isEmpty(value)) {
			ImageLoader.loadImage(getSelf(), value, ivAgentWt);
            buyerUpdateBean.setMmbYBuyUserInfo_sqwts(value);
        }
		setVisibleIfNotEmpty(buyerUpdateBean.getMmbYBuyUserInfo_sqwts(), ivAgentWtFlag);
	}

	@Override
	protected void initData() {
		loadBuyerInfo();
	}

	@Override
	public void initView() {
		super.initView();
		// Both values come from intent extras; orderId comes from the base class.
		buyerInfoId = getIntent().getStringExtra(AppConfig.buyerIdKey);
		String jyjg = getIntent().getStringExtra(AppConfig.jyjgIdKey);
		etBuyerJyjg.setText(jyjg);
		// The order and buyer ids go into the bean here, so they are already present when any
		// later submit sends it.
		buyerUpdateBean.setMmbYOrder_id(orderId);
		buyerUpdateBean.setMmbYBuyUserInfo_id(buyerInfoId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 200 / 201: camera or album result
		if ((requestCode == 200 || requestCode == 201) && resultCode == RESULT_OK) {
			// The file name uses the current time down to milliseconds, so two captures in the
			// same second still get different names.
			File filePic = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, TimeUtils.formatNow("yyyyMMddHHmmssSSS"));
			// currentPhotoType, set by onViewClicked before the picker opens, decides which slot
			// the uploaded path fills. Example: after a tap on the agent flag it is SQWTS, so the
			// path goes to showSqwts. A type matching none of the three branches uploads nothing.
			if (!StringUtils.isEmpty(filePic) && currentPhotoType == DocumentType.JZZ) {
				uploadImage(filePic, true, rs -> showJzz(rs.getFilePath()));
			}
			else if (!StringUtils.isEmpty(filePic) && currentPhotoType == DocumentType.SQWTS) {
				uploadImage(filePic, true, rs -> showSqwts(rs.getFilePath()));
			}
			else if (!StringUtils.isEmpty(filePic) && currentPhotoType == DocumentType.XGZM) {
				uploadImage(filePic, true, rs -> showRelatedCert(rs.getFilePath()));
			}
		}
	}

	@Override
	@OnClick({R.id.iv_juzhuzheng, R.id.iv_juzhuzheng_flag, R.id.iv_juzhuzheng_delete, R.id.iv_agent_wt, R.id.iv_agent_wt_flag, R.id.iv_relatedCert, R.id.iv_relatedCert_flag, R.id.btn_submit})
	public void onViewClicked(View view) {
		// Views are told apart by id; the ids must match the @OnClick list and the binder.
		switch (view.getId()) {
			case R.id.btn_submit:
				submitIfValid();
				break;
			case R.id.iv_juzhuzheng:
				// A tap on the image picks a new photo when no path is stored yet, and otherwise
				// previews the stored one. A tap on the flag always opens the picker, which
				// replaces the image.
				if (StringUtils.isEmpty(buyerUpdateBean.getMmbYBuyUserInfo_jzz())) {
					currentPhotoType = DocumentType.JZZ;
					PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
				}
				else {
					showImagePreview(ivJuzhuzheng, buyerUpdateBean.getMmbYBuyUserInfo_jzz());
				}
				break;
			case R.id.iv_juzhuzheng_flag:
				currentPhotoType = DocumentType.JZZ;
				PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
				break;
			case R.id.iv_juzhuzheng_delete:
				// Clears only this image; the other two image paths are kept.
				prepareFaceLiveConfig();
				break;
			case R.id.iv_agent_wt:
				if (StringUtils.isEmpty(buyerUpdateBean.getMmbYBuyUserInfo_sqwts())) {
					currentPhotoType = DocumentType.SQWTS;
					PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
				}
				else {
					showImagePreview(ivAgentWt, buyerUpdateBean.getMmbYBuyUserInfo_sqwts());
				}
				break;
			case R.id.iv_agent_wt_flag:
				currentPhotoType = DocumentType.SQWTS;
				PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
				break;
			case R.id.iv_relatedCert:
				if (StringUtils.isEmpty(buyerUpdateBean.getMmbYBuyUserInfo_relevantCertificates())) {
					currentPhotoType = DocumentType.XGZM;
					PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
				}
				else {
					showImagePreview(ivRelatedCert, buyerUpdateBean.getMmbYBuyUserInfo_relevantCertificates());
				}
				break;
			case R.id.iv_relatedCert_flag:
				currentPhotoType = DocumentType.XGZM;
				PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
				break;
			default:
				break;
		}
	}

	/**
	 * Submission happens only when every check passes, and those checks also fill the bean.
	 */
	private void submitIfValid() {
		if (validateForm()) {
			submitOrder();
		}
	}

	@Override
	protected void refreshData() {

	}

	@Override
	protected String getIdCardNo() {
		return null;
	}

	@Override
	protected String getIdCardName() {
		return null;
	}

	@Override
	protected String getSfzImg() {
		return null;
	}

	/**
	 * Checks stop at the first failure, and each shows one toast. Agent fields are checked only
	 * while the agent section is visible. The other-certificates image is required only while its
	 * section is visible and app.isNT() is also true. The bean is filled only after every check passes.
	 */
	@Override
	protected boolean validateForm() {
		if (!TextFormatUtils.isPhoneValid(etBuyerPhone)) {
			showToast("请完善买方手机号码");
			return false;
		}
		if (StringUtils.isEmpty(getTextOrEmpty(etBuyerAddress))) {
			showToast("请完善买方地址");
			return false;
		}
		if (StringUtils.isEmpty(getTextOrEmpty(etBuyerJyjg))) {
			showToast("请输入交易价格");
			return false;
		}
		// The address is required only while its section is visible, and showJzz shows that
		// section only while an image path is stored.
		if (llPJzzAddr.getVisibility() == View.VISIBLE && anyTextEmpty(etContentPJzzAddr)) {
			showToast("请完善申领地址");
			return false;
		}
		if (llAgent.getVisibility() == View.VISIBLE) {
			if (!TextFormatUtils.isPhoneValid(etAgentPhone)) {
				showToast("请完善代办人手机号码");
				return false;
			}
			if (StringUtils.isEmpty(getTextOrEmpty(etAgentAddress))) {
				showToast("请完善代办人地址");
				return false;
			}
			// The authorisation image is checked against the bean, so a path stored by
			// onOrderLoaded or an earlier upload satisfies it.
			if (StringUtils.isEmpty(new String[]{buyerUpdateBean.getMmbYBuyUserInfo_sqwts()})) {
				showToast("请上传代办人授权委托书");
				return false;
			}
			if (llRelatedCert.getVisibility() == View.VISIBLE && app.isNT() && StringUtils.isEmpty(new String[]{buyerUpdateBean.getMmbYBuyUserInfo_relevantCertificates()})) {
				showToast("请上传其他相关证明");
				return false;
			}
		}
		// The bean is filled only after all checks pass, so a failed check leaves the earlier text
		// values in the bean.
		fillUpdateBean();
		return true;
	}

	/**
	 * Copies all six text fields, including the agent and address fields even when their sections
	 * are hidden. Hidden fields therefore still send whatever text they hold, such as values
	 * loaded from the record.
	 */
	private void fillUpdateBean() {
		buyerUpdateBean.setMmbYBuyUserInfo_phone(getTextOrEmpty(etBuyerPhone));
		buyerUpdateBean.setMmbYBuyUserInfo_idnoAddress(getTextOrEmpty(etBuyerAddress));
		buyerUpdateBean.setMmbYCarInfo_jyjg(getTextOrEmpty(etBuyerJyjg));
		buyerUpdateBean.setMmbYBuyUserInfo_agentPhone(getTextOrEmpty(etAgentPhone));
		buyerUpdateBean.setMmbYBuyUserInfo_agentAddress(getTextOrEmpty(etAgentAddress));
		buyerUpdateBean.setMmbYBuyUserInfo_sldz(getTextOrEmpty(etContentPJzzAddr));
	}

	/**
	 * Same pattern as showSqwts: an empty value keeps the earlier path, and only the flag follows
	 * the bean.
	 */
	protected void showRelatedCert(String value) {
		if (!StringUtils.isEmpty(value)) {
			ImageLoader.loadImage(getSelf(), value, ivRelatedCert);
			buyerUpdateBean.setMmbYBuyUserInfo_relevantCertificates(value);
		}
		setVisibleIfNotEmpty(buyerUpdateBean.getMmbYBuyUserInfo_relevantCertificates(), ivRelatedCertFlag);
	}

	/**
	 * 加载买家信息
	 */
	private void loadBuyerInfo() {
		LoadingDialog.show(getSelf(), "");
		CarTradeApi.getBuyerOrOwnerDetail(buyerInfoId).subscribe(new BaseObserver<BuyerOrOwnerDetailBean>(getSelf()) {
			@Override
			protected void handleSuccess(BuyerOrOwnerDetailBean bean) {
				// When the response carries no data, a toast is shown and the form is left
				// unchanged.
				if (StringUtils.isEmpty(bean, bean.getData())) {
					showToast("未获取到数据");
					return;
				}
				BuyerOrOwnerDetailBean.DataBean item = bean.getData();
				String userType = item.getUserType();
				buyerUpdateBean.setMmbYBuyUserInfo_userType(userType);
				// Section visibility by userType: "0" shows the llPJzz section; "2" always shows
				// the agent section and hides the certificate section. Any other value shows the
				// agent section only when usedAgent is "1", and then shows certificates only if
				// app.isNT(). Example: userType "1", usedAgent "1", isNT false gives a visible
				// agent section and a hidden certificate section, so validateForm skips that
				// image.
				llPJzz.setVisibility("0".equals(userType) ? View.VISIBLE : View.GONE);
				if ("2".equals(userType)) {
					llAgent.setVisibility(View.VISIBLE);
					llRelatedCert.setVisibility(View.GONE);
					fillAgentInfo(item);
				} else {
					if ("1".equals(item.getUsedAgent())) {
						llAgent.setVisibility(View.VISIBLE);
						llRelatedCert.setVisibility(app.isNT() ? View.VISIBLE : View.GONE);
						fillAgentInfo(item);
					} else {
						llAgent.setVisibility(View.GONE);
					}
				}
                // usedAgent is stored for every userType, including "2".
                buyerUpdateBean.setMmbYBuyUserInfo_usedAgent(item.getUsedAgent());
                tvBuyerName.setText(item.getName());
				etBuyerPhone.setText(item.getPhone());
				etBuyerAddress.setText(item.getIdnoAddress());
				etContentPJzzAddr.setText(item.getSldz());
				// showJzz runs after the text fields are set, so the flag, delete icon and address
				// section reflect the loaded path.
				showJzz(item.getJzz());
			}
		});
	}

	@Override
	protected void onOrderLoaded(YOrderBean.DataBean data) {
		super.onOrderLoaded(data);
		buyerUpdateBean.setMmbYBuyUserInfo_jzz(data.getMmbYBuyUserInfo().getJzz());
		buyerUpdateBean.setMmbYBuyUserInfo_relevantCertificates(data.getMmbYBuyUserInfo().getRelevantCertificates());
		buyerUpdateBean.setMmbYBuyUserInfo_sqwts(data.getMmbYBuyUserInfo().getSqwts());
	}

	/**
	 * Called only when the agent section is made visible. It fills the agent text and both
	 * agent-side images through the show methods, which also store their paths.
	 */
	private void fillAgentInfo(BuyerOrOwnerDetailBean.DataBean item) {
		tvAgentName.setText(item.getAgentName());
		etAgentPhone.setText(item.getAgentPhone());
		etAgentAddress.setText(item.getAgentAddress());
		showSqwts(item.getSqwts());
        showRelatedCert(item.getRelevantCertificates());
	}
}
