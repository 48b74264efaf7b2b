/*
 * Drives the buyer information form of a car trade order. It collects the identity data of the
 * buyer or a dealer agent, document photos, price, use nature and transfer details into
 * submitParams, then submits them. Photo taps set currentPhotoType and agentEditing, and the
 * picker result returns through onActivityResult. Upload or ID recognition callbacks then write
 * the file path both into an image view and into submitParams. The handling type, chosen in
 * onOrderTypeSelected or restored in onOrderLoaded, sets agentType; through isAgent2 it decides
 * which sections show, which fields are checked and whose ID data feeds verification. Submission
 * runs validateForm, which copies text into submitParams only after every check passes, then
 * confirms, posts and routes on the response.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;
import cn.rallera.cplibrary.util.InputUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.event.EmptyHolderA;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.ui.activity.nj.NjBasePreliminaryEnterActivity;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 买主初步受理信息录入界面
 */
public class BuyerPInfoSubmitActivity extends BasePreliminarySubmitActivity {

    @Bind(R.id.et_content_phone)
    protected EditText etContentPhone;

    @Bind(R.id.tv_idCard_title)
    TextView tvIdCardTitle;

    @Bind(R.id.iv_idCard_Z)
    protected RoundImageView ivIdCardZ;
    @Bind(R.id.iv_idCard_Z_edit)
    protected ImageView ivIdCardZEdit;
    @Bind(R.id.iv_idCard_F)
    protected RoundImageView ivIdCardF;
    @Bind(R.id.iv_idCard_F_edit)
    protected ImageView ivIdCardFEdit;
    @Bind(R.id.btn_submit)
    protected Button btnSubmit;
    @Bind(R.id.btn_submit_remote)
    protected Button btnSubmitRemote;

    @Bind(R.id.iv_juzhuzheng)
    protected RoundImageView ivJuzhuzheng;
    @Bind(R.id.iv_juzhuzheng_flag)
    protected ImageView ivJuzhuzhengFlag;
    @Bind(R.id.rl_juzhuzheng)
    RelativeLayout rlJuzhuzheng;
    @Bind(R.id.tv_title_p_jzz)
    protected TextView tvTitlePJzz;
    @Bind(R.id.tv_title_p_jzz_addr)
    protected TextView tvTitlePJzzAddr;
    @Bind(R.id.et_content_p_jzz_addr)
    protected EditText etContentPJzzAddr;
    @Bind(R.id.ll_p_jzz_addr)
    View llPJzzAddr;
    @Bind(R.id.ll_p_jzz)
    protected View llPJzz;
    @Bind(R.id.tv_me)
    protected TextView tvMe;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.ll_idCard_info)
    protected View llIdCardInfo;
    @Bind(R.id.et_idCard_name)
    protected EditText etIdCardName;
    @Bind(R.id.et_idCard_nation)
    protected EditText etIdCardNation;
    @Bind(R.id.et_idCard_number)
    protected EditText etIdCardNumber;
    @Bind(R.id.et_idCard_address)
    protected EditText etIdCardAddress;
    @Bind(R.id.ll_idCard_phone)
    protected View llIdCardPhone;
    @Bind(R.id.et_idCard_phone)
    protected EditText etIdCardPhone;
    @Bind(R.id.tv_content_idType)
    protected TextView tvContentIdType;
    @Bind(R.id.tv_content_handleType)
    protected TextView tvContentHandleType;
    @Bind(R.id.ll_p_cert)
    protected LinearLayout llPCert;
    @Bind(R.id.btn_verify)
    protected Button btnVerify;
    @Bind(R.id.ll_handleType)
    protected LinearLayout llHandleType;
    @Bind(R.id.ll_agent)
    protected LinearLayout llAgent;
    @Bind(R.id.et_content_agent_phone)
    protected EditText etContentAgentPhone;
    @Bind(R.id.iv_agent_idcard_z)
    protected RoundImageView ivAgentIdcardZ;
    @Bind(R.id.iv_agent_idcard_f)
    protected RoundImageView ivAgentIdcardF;
    @Bind(R.id.et_idCard_name_agent)
    protected EditText etIdCardNameAgent;
    @Bind(R.id.et_idCard_nation_agent)
    protected EditText etIdCardNationAgent;
    @Bind(R.id.et_idCard_number_agent)
    protected EditText etIdCardNumberAgent;
    @Bind(R.id.et_idCard_address_agent)
    protected EditText etIdCardAddressAgent;
    @Bind(R.id.ll_idCard_info_agent)
    protected LinearLayout llIdCardInfoAgent;
    @Bind(R.id.iv_agent_wt)
    protected RoundImageView ivAgentWt;
    @Bind(R.id.iv_agent_wt_flag)
    protected ImageView ivAgentWtFlag;
    @Bind(R.id.iv_juzhuzheng_delete)
    protected ImageView ivJuzhuzhengDelete;
    @Bind(R.id.iv_relatedCert)
    protected RoundImageView ivRelatedCert;
    @Bind(R.id.iv_relatedCert_flag)
    protected ImageView ivRelatedCertFlag;
    @Bind(R.id.ll_relatedCert)
    LinearLayout llRelatedCert;
    @Bind(R.id.tv_relatedCert_title)
    TextView tvRelatedCertTitle;
    @Bind(R.id.tv_zjType)
    protected TextView tvZjType;
    @Bind(R.id.ll_zjType)
    LinearLayout llZjType;
    @Bind(R.id.tv_transferCity)
    protected TextView tvTransferCity;
    @Bind(R.id.ll_transferCity)
    protected LinearLayout llTransferCity;
    @Bind(R.id.tv_agent_me)
    protected TextView tvAgentMe;
    @Bind(R.id.iv_agent_idcard_z_edit)
    protected ImageView ivAgentIdcardZEdit;
    @Bind(R.id.iv_agent_idcard_f_edit)
    protected ImageView ivAgentIdcardFEdit;
    @Bind(R.id.ll_syxz_transfer)
    protected LinearLayout llSyxzTransfer;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.et_carNo)
    protected EditText etCarNo;

    @Bind(R.id.rb1)
    protected RadioButton rb1;
    @Bind(R.id.rb2)
    protected RadioButton rb2;
    @Bind(R.id.et_price)
    protected EditText etPrice;
    @Bind(R.id.tv_useNature)
    protected TextView tvUseNature;

    @Bind(R.id.et_post_address)
    protected EditText etPostAddress;
    @Bind(R.id.ll_post_address)
    protected LinearLayout llPostAddress;
    @Bind(R.id.tv_title_post_address)
    protected TextView tvTitlePostAddress;

    /**
     * Read from the intent in readIntentExtras. When true, loadData does not load the stored
     * order, so the form keeps the state loadInitialData gave it.
     */
    private boolean startsBlank;
    /**
     * Set by each ID photo tap before the picker opens: true for agent photos, false for the
     * buyer's. onIdCardRecognized reads it to choose which part of the form receives the result.
     */
    protected boolean agentEditing;
    /**
     * Account data fetched in importDealerCert. fillPersonalInfo reads this field, so it must be
     * assigned before that call.
     */
    protected GetMeBean.DataBean personalData;
    /**
     * Handling type chosen in the dialog or restored from the order. isAgent2 compares it with
     * AppConfig.HANDLE_BY_DEALER, and getIsAgent returns it.
     */
    protected String agentType;
    /**
     * "1" when rb1 is checked and "0" otherwise. validateForm requires the old plate number only
     * for "1", and collectFormData sends the value as isUseOld.
     */
    protected String useOldCar = "0";


    /**
     * Removes the residence-permit photo. setJzzImage ignores an empty path and keeps the stored
     * one, so this method nulls the stored path first and then updates the flag, the address row
     * and the delete icon from the cleared value.
     */
    private void clearJzz() {
        submitParams.setMmbYBuyUserInfo_jzz(null);
        ivJuzhuzheng.setImageResource(R.drawable.juzhuzheng);
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_jzz(), ivJuzhuzhengFlag);
        llPJzzAddr.setVisibility(StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_jzz()) ? View.GONE : View.VISIBLE);
        ivJuzhuzhengDelete.setVisibility(View.GONE);
    }

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        // A missing extra gives false, so a plain launch loads the order.
        startsBlank = getIntent().getBooleanExtra(AppConfig.blankFormKey, false);
    }

    @Override
    protected String getIsAgent() {
        // Read by the base class. It is null until onOrderTypeSelected or onOrderLoaded assigns
        // it.
        return agentType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 200 and 201 with RESULT_OK are handled. Any other result leaves the
        // form unchanged.
        if ((requestCode == 200 || requestCode == 201) && resultCode == Activity.RESULT_OK) {
            // A timestamp down to the millisecond (17 digits) prefixes the saved file, so
            // successive captures do not share a name.
            String filePrefix = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
            // The residence permit, the authorization document and the related certificate each
            // upload the file directly. On success each sends the returned server path to its own
            // setter, which also stores it in submitParams.
            if (currentPhotoType == DocumentType.JZZ) { // 居住证
                File file = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, filePrefix);
                if (StringUtils.isEmpty(file)) {
                    return;
                }
                uploadImage(file, true, bean -> {
                    setJzzImage(bean.getFilePath());
                });
            } else if (currentPhotoType == DocumentType.SQWTS) { // 代办人授权委托书
                File file = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, filePrefix);
                if (StringUtils.isEmpty(file)) {
                    return;
                }
                uploadImage(file, true, bean -> {
                    setAgentAuthDoc(bean.getFilePath());
                });
            } else if (currentPhotoType == DocumentType.XGZM) { // 相关证明
                File file = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, filePrefix);
                if (StringUtils.isEmpty(file)) {
                    return;
                }
                uploadImage(file, true, bean -> {
                    setRelatedCertImage(bean.getFilePath());
                });
            }
            // 身份证照片
            // 其他证件照片
            File file = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, filePrefix);
            // This runs for every photo type, after any branch above. onCertFileChosen acts only
            // when currentPhotoType is CERT_P_OTHER_ONE or CERT_P_OTHER_TWO, and returns at once
            // for an empty file.
            onCertFileChosen(file);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and click handlers through the generated ViewBinder. The fields
        // stay null until this line runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadInitialData() {
        // The top, certificate and agent sections and both submit buttons start hidden.
        // onOrderTypeSelected or onOrderLoaded shows them once a handling type is known.
        ViewUtil.setVisible(false, llTop, llPCert, llAgent, btnSubmit, btnSubmitRemote);
        resetIdCardViews();
        applyEditTextStyle(new EditText[]{etCarNo, etPrice});

        EditTextUtils.attachTextWatchers(new EditText[]{etCarNo, etPrice});

        // setFilters replaces the price field's filter list with just this DecimalInputFilter(2).
        InputFilter[] ps = new InputFilter[]{new DecimalInputFilter(2)};
        etPrice.setFilters(ps);
        // Tracks the old-plate choice: rb1 gives "1", and any other checked id gives "0".
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb1) {
                useOldCar = "1";
            } else {
                useOldCar = "0";
            }
        });
    }

    @Override
    protected void onCityDataLoaded() {
        super.onCityDataLoaded();
        // When isMandatoryYc is true, only the remote submit button shows, whatever isRlsbRequired
        // says. Otherwise only btnVerify shows, labelled for identity verification when
        // isRlsbRequired is true and as the next step when it is false. btnSubmit stays hidden in
        // all four cases.
        if (isRlsbRequired()) {
            if (isMandatoryYc()) {
                ViewUtil.setVisible(false, btnSubmit, btnVerify);
                ViewUtil.setVisible(true, btnSubmitRemote);
            } else {
                btnVerify.setText("身份信息校验");
                ViewUtil.setVisible(false, btnSubmit, btnSubmitRemote);
                ViewUtil.setVisible(true, btnVerify);
            }
        } else {
            if (isMandatoryYc()) {
                ViewUtil.setVisible(false, btnSubmit, btnVerify);
                ViewUtil.setVisible(true, btnSubmitRemote);
            } else {
                btnVerify.setText("下一步");
                ViewUtil.setVisible(false, btnSubmit, btnSubmitRemote);
                ViewUtil.setVisible(true, btnVerify);
            }
        }
    }

    @Override
    protected String getSfzImg() {
        // Returns the buyer's front ID path normally, and the agent's when the order is handled by
        // a dealer agent.
        return isAgent2() ? submitParams.getMmbYBuyUserInfo_agentSfzz() : submitParams.getMmbYBuyUserInfo_sfzz();
    }

    @Override
    protected void submitOrder() {
        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.submitBuyerInfo(getSelf(), submitParams).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean bean) {
                // The returned order refreshes buyUserId and three routing values. If it is null,
                // values from earlier stay in place and still decide the branch below.
                PreSubmitBean.DataBean.MmbYOrderBean mmbYOrder = bean.getData().getMmbYOrder();
                if (mmbYOrder != null) {
                    buyUserId = mmbYOrder.getBuyUserId();
                    selectedType = mmbYOrder.getYcNeedPay();
                    selectedCity = mmbYOrder.getYcPayMoney();
                    uploadSource = mmbYOrder.getYcPayStatus();
                }

                // LabelHolder with the order id is posted before navigation, whichever branch
                // follows.
                EventBus.getDefault().post(new LabelHolder(orderId));
                // lrfs was set by submitForm: "0" means on-site entry, and any other value takes
                // the remote branch.
                if ("0".equals(submitParams.getMmbYBuyUserInfo_lrfs())) {// 现场录入
                    if (BuyerPInfoSubmitActivity.this.isRlsbRequired()) {
                        verifyFaceOrIdentity();
                    } else {
                        goToContract("");
                    }
                } else {// 远程录入
                    // Remote routing traced: selectedType "1" with uploadSource "0" calls
                    // startRemotePay with selectedCity, which was taken from getYcPayMoney.
                    // selectedType "1" with uploadSource "1" opens the confirmation page, and so
                    // does any selectedType other than "1".
                    if ("1".equals(selectedType)) {
                        if ("1".equals(uploadSource)) {
                            navigateToWebView(BuyerPInfoSubmitActivity.this, AppConfig.buyCarUserInfoConfirmUrl);
                        } else {
                            startRemotePay(selectedCity, submitParams.getMmbYOrder_id(), "1");
                        }
                    } else {
                        navigateToWebView(BuyerPInfoSubmitActivity.this, AppConfig.buyCarUserInfoConfirmUrl);
                    }
                }
            }
        });
    }

    @Override
    protected void refreshData() {
        // Reloads city permissions for AppConfig.flagP.
        loadCityPower(AppConfig.flagP);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // On a blank start only the base load runs. Otherwise the stored order is also loaded with
        // loadOrderDetail(true).
        if (startsBlank) { // 历史进入
        } else {
            loadOrderDetail(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_p_info_submit;
    }

    @Override
    public String getPageTitle() {
        return "买主信息录入";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void onImageUploaded(UploadImgBean.DataBean bean) {
        // The uploaded file's server path is passed to goToContract and becomes the rlsb value of
        // the contract parameters.
        goToContract(bean.getFilePath());
    }

    @Override
    @OnClick({R.id.tv_agent_me, R.id.tv_me, R.id.btn_verify, R.id.iv_relatedCert, R.id.iv_relatedCert_flag,
            R.id.iv_agent_wt, R.id.iv_juzhuzheng, R.id.iv_agent_wt_flag, R.id.iv_juzhuzheng_flag,
            R.id.iv_juzhuzheng_delete, R.id.iv_agent_idcard_z, R.id.iv_agent_idcard_z_edit, R.id.iv_agent_idcard_f,
            R.id.iv_agent_idcard_f_edit, R.id.iv_idCard_Z, R.id.iv_idCard_Z_edit, R.id.iv_idCard_F,
            R.id.iv_idCard_F_edit, R.id.btn_submit, R.id.btn_submit_remote, R.id.tv_content_idType, R.id.tv_zjType,
            R.id.tv_useNature, R.id.tv_content_handleType, R.id.tv_transferCity})
    public void onViewClicked(View view) {
        // Photo slots follow one rule. Tapping an image with no stored path sets currentPhotoType
        // and opens the picker, and tapping one with a stored path previews it. Tapping its edit
        // or flag icon always reopens the picker to replace the photo.
        switch (view.getId()) {
            case R.id.tv_agent_me:
                loadAgentInfo();
                break;
            case R.id.tv_me:
                importDealerCert();
                break;
            case R.id.btn_verify:
                startVerify();
                break;
            case R.id.iv_relatedCert:
                // currentPhotoType must be set before the dialog opens so that onActivityResult
                // knows where to route the file.
                if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_relevantCertificates())) {
                    currentPhotoType = DocumentType.XGZM;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                } else {
                    showImagePreview(ivRelatedCert, submitParams.getMmbYBuyUserInfo_relevantCertificates());
                }
                break;
            case R.id.iv_relatedCert_flag:
                currentPhotoType = DocumentType.XGZM;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_agent_wt:
                if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_sqwts())) {
                    currentPhotoType = DocumentType.SQWTS;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                } else {
                    showImagePreview(ivAgentWt, submitParams.getMmbYBuyUserInfo_sqwts());
                }
                break;
            case R.id.iv_juzhuzheng:
                if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_jzz())) {
                    currentPhotoType = DocumentType.JZZ;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                } else {
                    showImagePreview(ivJuzhuzheng, submitParams.getMmbYBuyUserInfo_jzz());
                }
                break;
            case R.id.iv_agent_wt_flag:
                currentPhotoType = DocumentType.SQWTS;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_juzhuzheng_flag:
                currentPhotoType = DocumentType.JZZ;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_juzhuzheng_delete:
                clearJzz();
                break;
            case R.id.iv_agent_idcard_z:
                // agentEditing is set before the empty check, so even a preview tap leaves the
                // flag pointing at the agent.
                agentEditing = true;
                if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_agentSfzz())) {
                    currentPhotoType = DocumentType.ID_Z;
                    // "IDCardFront" and "IDCardBack" are passed as the picker mode for ID card
                    // sides. Non-ID documents in the buyer slots use "general".
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardFront");
                } else {
                    showImagePreview(ivAgentIdcardZ, submitParams.getMmbYBuyUserInfo_agentSfzz());
                }
                break;
            case R.id.iv_agent_idcard_z_edit:
                agentEditing = true;
                currentPhotoType = DocumentType.ID_Z;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardFront");
                break;
            case R.id.iv_agent_idcard_f:
                agentEditing = true;
                if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_agentSfzf())) {
                    currentPhotoType = DocumentType.ID_F;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardBack");
                } else {
                    showImagePreview(ivAgentIdcardF, submitParams.getMmbYBuyUserInfo_agentSfzf());
                }
                break;
            case R.id.iv_agent_idcard_f_edit:
                agentEditing = true;
                currentPhotoType = DocumentType.ID_F;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardBack");
                break;
            case R.id.iv_idCard_Z:
                agentEditing = false;
                // checkIdTypeSelected returning true stops here, so no picker opens until a
                // certificate type is chosen.
                if (checkIdTypeSelected(submitParams.getMmbYBuyUserInfo_certType())) return;
                // isPersonalMode picks what the slot holds: sfzz for the personal type, certImgOne
                // for other types. Photo type and picker mode follow the same choice: personal
                // gives ID_Z with "IDCardFront", and other types give CERT_P_OTHER_ONE with
                // "general".
                if (StringUtils.isEmpty(isPersonalMode(submitParams.getMmbYBuyUserInfo_certType()) ? submitParams.getMmbYBuyUserInfo_sfzz() : submitParams.getMmbYBuyUserInfo_certImgOne())) {
                    currentPhotoType = isPersonalMode(submitParams.getMmbYBuyUserInfo_certType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(submitParams.getMmbYBuyUserInfo_certType()) ? "IDCardFront" : "general");
                } else {
                    showImagePreview(ivIdCardZ, isPersonalMode(submitParams.getMmbYBuyUserInfo_certType()) ? submitParams.getMmbYBuyUserInfo_sfzz() : submitParams.getMmbYBuyUserInfo_certImgOne());
                }
                break;
            case R.id.iv_idCard_Z_edit:
                agentEditing = false;
                if (checkIdTypeSelected(submitParams.getMmbYBuyUserInfo_certType())) return;
                currentPhotoType = isPersonalMode(submitParams.getMmbYBuyUserInfo_certType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(submitParams.getMmbYBuyUserInfo_certType()) ? "IDCardFront" : "general");
                break;
            case R.id.iv_idCard_F:
                agentEditing = false;
                if (checkIdTypeSelected(submitParams.getMmbYBuyUserInfo_certType())) return;
                if (StringUtils.isEmpty(isPersonalMode(submitParams.getMmbYBuyUserInfo_certType()) ? submitParams.getMmbYBuyUserInfo_sfzf() : submitParams.getMmbYBuyUserInfo_certImgTwo())) {
                    currentPhotoType = isPersonalMode(submitParams.getMmbYBuyUserInfo_certType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(submitParams.getMmbYBuyUserInfo_certType()) ? "IDCardBack" : "general");
                } else {
                    showImagePreview(ivIdCardF, isPersonalMode(submitParams.getMmbYBuyUserInfo_certType()) ? submitParams.getMmbYBuyUserInfo_sfzf() : submitParams.getMmbYBuyUserInfo_certImgTwo());
                }
                break;
            case R.id.iv_idCard_F_edit:
                agentEditing = false;
                if (checkIdTypeSelected(submitParams.getMmbYBuyUserInfo_certType())) return;
                currentPhotoType = isPersonalMode(submitParams.getMmbYBuyUserInfo_certType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(submitParams.getMmbYBuyUserInfo_certType()) ? "IDCardBack" : "general");
                break;
            case R.id.btn_submit:
                // "0" submits as on-site entry; btn_submit_remote below passes "1".
                submitForm("0");
                break;
            case R.id.btn_submit_remote:
                submitForm("1");
                break;

            case R.id.tv_content_idType:
                loadCertificateTypes(false);
                break;
            case R.id.tv_zjType:
                loadTransferTypes();
                break;
            case R.id.tv_useNature:
                loadUseNatureOptions(false);
                break;
            case R.id.tv_content_handleType: // 办理方式
                // The current jysf value from submitParams is passed to the role dialog. The
                // chosen type comes back in onOrderTypeSelected.
                loadAgentRoleDialog(submitParams.getMmbYBuyUserInfo_jysf());
                break;
            case R.id.tv_transferCity:
                showCityPicker(new PickerListener() {
                    @Override
                    public void onPicked(String provinceName, String provinceId, String cityName, String cityId, int provincePos, int cityPos) {
                        // Example: picking province P with id 11 and city C with id 1101 shows
                        // "P,C" and stores "11,1101" as transferCity and "P,C" as the name.
                        // onOrderLoaded restores both fields in this comma format.
                        tvTransferCity.setText(provinceName + "," + cityName);
                        submitParams.setMmbYBuyUserInfo_transferCity(provinceId + "," + cityId);
                        submitParams.setMmbYBuyUserInfo_transferCityName(provinceName + "," + cityName);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
        }
    }

    /**
     * True only when agentType equals AppConfig.HANDLE_BY_DEALER; a null agentType gives false.
     */
    public boolean isAgent2() {
        return AppConfig.HANDLE_BY_DEALER.equals(agentType);
    }

    protected void fillPersonalInfo() {
        // Images are set first, then rlsb, then the text fields and phone. rlsb gets the account's
        // face photo only when isRlsbRequired is true, and an empty string otherwise.
        setIdCardFront(personalData.getIdCardZ());
        setIdCardBack(personalData.getIdCardF());
        submitParams.setMmbYBuyUserInfo_rlsb(isRlsbRequired() ? personalData.getRlPhoto() : "");
        fillPersonFromMe(personalData);
        etContentPhone.setText(personalData.getMobile());
        // Puts the cursor after the filled number so further typing continues from there.
        InputUtil.moveCursorToEnd(etContentPhone);
    }

    public void onCertFileChosen(File file) {
        if (StringUtils.isEmpty(file)) return;
        // Only the two non-ID certificate slots are uploaded here.
        if (currentPhotoType == DocumentType.CERT_P_OTHER_ONE || currentPhotoType == DocumentType.CERT_P_OTHER_TWO) {
            uploadImage(file, true, bean -> {
                // currentPhotoType is read again inside the upload callback, and its value at that
                // point picks the slot.
                if (currentPhotoType == DocumentType.CERT_P_OTHER_ONE) {
                    showImage(ivIdCardZ, ivIdCardZEdit, bean.getFilePath());
                    submitParams.setMmbYBuyUserInfo_certImgOne(bean.getFilePath());
                    // Receiving the first image opens the identity text block so the fields can be
                    // filled by hand.
                    llIdCardInfo.setVisibility(View.VISIBLE);
                } else if (currentPhotoType == DocumentType.CERT_P_OTHER_TWO) {
                    showImage(ivIdCardF, ivIdCardFEdit, bean.getFilePath());
                    submitParams.setMmbYBuyUserInfo_certImgTwo(bean.getFilePath());
                }
            });
        }
    }

    @Override
    protected void onCertificateTypeSelected(int which) {
        // Stores the chosen type's id and retitles the photo row through photoLabel, then redraws
        // both image slots from the paths stored for that mode.
        tvContentIdType.setText(idTypeList.get(which).getName());
        tvIdCardTitle.setText(photoLabel(idTypeList.get(which).getName()));
        submitParams.setMmbYBuyUserInfo_certType(idTypeList.get(which).getId());
        // Paths for both modes are kept side by side in submitParams, so switching the type back
        // and forth shows the photos already taken for each mode. An empty slot gets its
        // placeholder and hides its edit icon.
        if (isPersonalMode(idTypeList.get(which).getId())) {
            if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_sfzz())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else {
                showImage(ivIdCardZ, ivIdCardZEdit, submitParams.getMmbYBuyUserInfo_sfzz());
            }
            if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_sfzf())) {
                ivIdCardF.setImageResource(R.drawable.guohui2);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                showImage(ivIdCardF, ivIdCardFEdit, submitParams.getMmbYBuyUserInfo_sfzf());
            }
        } else {
            if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_certImgOne())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else {
                showImage(ivIdCardZ, ivIdCardZEdit, submitParams.getMmbYBuyUserInfo_certImgOne());
            }
            if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_certImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                showImage(ivIdCardF, ivIdCardFEdit, submitParams.getMmbYBuyUserInfo_certImgTwo());
            }
        }
    }

    @Override
    protected void onTransferTypeSelected(int which) {
        super.onTransferTypeSelected(which);
        tvZjType.setText(transferTypeList.get(which).getName());
        submitParams.setMmbYBuyUserInfo_transferRegistration(transferTypeList.get(which).getId());
        // The transfer city row shows only for types that isSzSpecialType accepts. validateForm
        // then requires transferCity.
        llTransferCity.setVisibility(isSzSpecialType(transferTypeList.get(which).getId()) ? View.VISIBLE : View.GONE);
    }

    protected void importDealerCert() {
        // The account is fetched only after the user confirms.
        DialogUtils.createConfirmPopup(getSelf(), "导入车商证", "是否自动填写为本人车商证信息", "取消", "确定", null, new com.lxj.xpopup.interfaces.OnConfirmListener() {
            @Override
            public void onConfirm() {
                LoadingDialog.show(getSelf(), "获取中...");
                CarTradeApi.getMe().subscribe(new BaseObserver<GetMeBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(GetMeBean bean) {
                        personalData = bean.getData();
                        // With no data, nothing is filled and enterMode is left unchanged.
                        if (personalData == null) return;
                        // Imported account data is treated as personal ID data, so the certificate
                        // type list reloads with true before the fields are filled.
                        enterMode = NjBasePreliminaryEnterActivity.OwnerType.PERSONAL;
                        loadCertificateTypes(true);
                        fillPersonalInfo();
                    }
                });
            }
        });
    }

    @Override
    protected void onUseNatureSelected(int which) {
        super.onUseNatureSelected(which);
        tvUseNature.setText(useNatureList.get(which).getName());
        submitParams.setMmbYBuyUserInfo_usedType(useNatureList.get(which).getId());
    }

    public void markSelfFieldsRequired() {
        // R.id.tag_need is set true on these fields and false on the residence-permit address.
        // validateForm checks that address on its own, and only while llPJzzAddr is visible.
        etIdCardName.setTag(R.id.tag_need, true);
        etIdCardNation.setTag(R.id.tag_need, true);
        etIdCardNumber.setTag(R.id.tag_need, true);
        etIdCardAddress.setTag(R.id.tag_need, true);
        etIdCardPhone.setTag(R.id.tag_need, true);
        etContentPhone.setTag(R.id.tag_need, true);
        etContentPJzzAddr.setTag(R.id.tag_need, false);
        // Five of the six fields tagged true join editTexts; etIdCardPhone is tagged but not
        // added. resetEditTexts then runs with the updated list.
        editTexts.add(etContentPhone);
        editTexts.add(etIdCardName);
        editTexts.add(etIdCardNation);
        editTexts.add(etIdCardNumber);
        editTexts.add(etIdCardAddress);
        resetEditTexts();
    }

    public void unmarkAgentFieldsRequired() {
        // The agent inputs keep their tag but are taken out of editTexts. onOrderTypeSelected and
        // onOrderLoaded call this when isAgent2 is false.
        etContentAgentPhone.setTag(R.id.tag_need, true);
        etIdCardAddressAgent.setTag(R.id.tag_need, true);
        etIdCardNameAgent.setTag(R.id.tag_need, true);
        etIdCardNationAgent.setTag(R.id.tag_need, true);
        etIdCardNumberAgent.setTag(R.id.tag_need, true);
        editTexts.remove(etContentAgentPhone);
        editTexts.remove(etIdCardNameAgent);
        editTexts.remove(etIdCardNationAgent);
        editTexts.remove(etIdCardNumberAgent);
        editTexts.remove(etIdCardAddressAgent);
    }

    public void prepareFaceLiveConfig() {
        // Counterpart of unmarkAgentFieldsRequired: it adds the five agent inputs to editTexts.
        // Its callers follow it with resetEditTexts.
        etContentAgentPhone.setTag(R.id.tag_need, true);
        etIdCardAddressAgent.setTag(R.id.tag_need, true);
        etIdCardNameAgent.setTag(R.id.tag_need, true);
        etIdCardNationAgent.setTag(R.id.tag_need, true);
        etIdCardNumberAgent.setTag(R.id.tag_need, true);
        editTexts.add(etContentAgentPhone);
        editTexts.add(etIdCardNameAgent);
        editTexts.add(etIdCardNationAgent);
        editTexts.add(etIdCardNumberAgent);
        editTexts.add(etIdCardAddressAgent);
    }

    protected boolean hasMissingCertImage() {
        // Dealer-agent orders need no buyer certificate photo in this check.
        if (isAgent2()) return false;
        if (isPersonalMode(submitParams.getMmbYBuyUserInfo_certType())) {
            // Personal mode checks both ID sides in one call. Other types require only certImgOne,
            // so certImgTwo is optional.
            if (StringUtils.isEmpty(new String[]{submitParams.getMmbYBuyUserInfo_sfzz(), submitParams.getMmbYBuyUserInfo_sfzf()})) {
                showToast("请上传相应身份证件照片");
                return true;
            }
        } else {
            if (StringUtils.isEmpty(new String[]{submitParams.getMmbYBuyUserInfo_certImgOne()})) {
                showToast("请上传相应身份证件照片");
                return true;
            }
        }
        return false;
    }

    private void startVerify() {
        // Agent orders, and orders that need no face verification, submit on site directly.
        // Otherwise the form is validated first, then verifyModes is shown and the chosen index
        // becomes the isRemote flag.
        if (isAgent2()) {
            submitForm("0");
        } else {
            if (isRlsbRequired()) {
                if (validateForm()) {
                    DialogUtils.showBottomListDialog(getSelf(), "请选择校验方式", verifyModes, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Position 0 gives "0" and position 1 gives "1". submitForm validates
                            // the form again before submitting.
                            submitForm(String.valueOf(position));
                        }
                    });
                }
            } else {
                submitForm("0");
            }
        }
    }

    @Override
    protected String getIsNeed() {
        // Owner or driver certificate types give an empty string; every other type gives "1".
        return isOwnerOrDriverType(submitParams.getMmbYBuyUserInfo_certType()) ? "" : "1";
    }

    public void resetIdCardViews() {
        // Resets the title and the image slots. Through resetCertImages this also runs
        // markSelfFieldsRequired again.
        tvIdCardTitle.setText("身份证照片");
        resetCertImages();
    }

    @Override
    protected String getIdCardNo() {
        // Verification uses the agent's ID number for dealer-agent orders and the buyer's
        // otherwise. getIdCardName follows the same rule.
        return getTextOrEmpty(isAgent2() ? etIdCardNumberAgent : etIdCardNumber);
    }

    private void resetCertImages() {
        // Sets the default drawables, then passes null to the side setters, which store "" when
        // the path counts as empty.
        ivIdCardZ.setImageResource(R.drawable.renxiang);
        ivIdCardF.setImageResource(R.drawable.guohui);
        setIdCardFront(null);
        setIdCardBack(null);
        // Null does not clear the stored residence permit, authorization or related certificate,
        // because those setters write only non-empty paths. It only updates their icons and rows
        // from what is already stored.
        setJzzImage(null);
        setAgentAuthDoc(null);
        setRelatedCertImage(null);

        tvTitlePJzz.setText("其他车辆，请上传居住证");
        // Builds a two-line title in font_33: the document name, then a bracketed note on the next
        // line.
        SpanUtils spanUtils = new SpanUtils(getSelf());
        spanUtils.append("其他相关证明");
        spanUtils.setForegroundColor(getResources().getColor(R.color.font_33));
        spanUtils.appendLine();
        spanUtils.append("（包含死亡证明、车辆拍卖证明等材料)");
        spanUtils.setForegroundColor(getResources().getColor(R.color.font_33));
        tvRelatedCertTitle.setText(spanUtils.create());
        markSelfFieldsRequired();
    }

    @Override
    protected String getIdCardName() {
        return getTextOrEmpty(isAgent2() ? etIdCardNameAgent : etIdCardName);
    }

    protected void loadAgentInfo() {
        // Fills the agent block from the current account. Unlike importDealerCert, it asks for no
        // confirmation.
        LoadingDialog.show(getSelf(), "获取中...");
        CarTradeApi.getMe().subscribe(new BaseObserver<GetMeBean>(getSelf()) {
            @Override
            protected void handleSuccess(GetMeBean bean) {
                GetMeBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }

                setAgentIdFront(data.getIdCardZ());
                setAgentIdBack(data.getIdCardF());
                etContentAgentPhone.setText(data.getMobile());
                etIdCardNameAgent.setText(data.getNames());
                etIdCardNumberAgent.setText(data.getIdentity());
                etIdCardAddressAgent.setText(data.getCardAddress());
                etIdCardNationAgent.setText(data.getNation());
                ViewUtil.setVisible(true, llIdCardInfoAgent);
                // After the texts are set, the agent fields are added to editTexts and
                // resetEditTexts refreshes them.
                prepareFaceLiveConfig();
                resetEditTexts();
            }
        });
    }

    protected void setAgentIdFront(String headImg) {
        // The front and back setters keep image and store in step. A non-empty path is loaded and
        // stored; an empty one restores the placeholder and stores "". The edit icon's visibility
        // is then set from the stored value.
        if (!StringUtils.isEmpty(headImg)) {
            ImageLoader.loadImage(getSelf(), headImg, ivAgentIdcardZ);
            submitParams.setMmbYBuyUserInfo_agentSfzz(headImg);
        } else {
            ivAgentIdcardZ.setImageResource(R.drawable.renxiang);
            submitParams.setMmbYBuyUserInfo_agentSfzz("");
        }
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_agentSfzz(), ivAgentIdcardZEdit);
    }

    protected void setAgentIdBack(String headImg) {
        if (!StringUtils.isEmpty(headImg)) {
            ImageLoader.loadImage(getSelf(), headImg, ivAgentIdcardF);
            submitParams.setMmbYBuyUserInfo_agentSfzf(headImg);
        } else {
            ivAgentIdcardF.setImageResource(R.drawable.guohui);
            submitParams.setMmbYBuyUserInfo_agentSfzf("");
        }
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_agentSfzf(), ivAgentIdcardFEdit);
    }

    protected void setIdCardFront(String headImg) {
        if (!StringUtils.isEmpty(headImg)) {
            ImageLoader.loadImage(getSelf(), headImg, ivIdCardZ);
            submitParams.setMmbYBuyUserInfo_sfzz(headImg);
        } else {
            submitParams.setMmbYBuyUserInfo_sfzz("");
            ivIdCardZ.setImageResource(R.drawable.renxiang);
        }
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_sfzz(), ivIdCardZEdit);
    }

    protected void setIdCardBack(String certImg) {
        if (!StringUtils.isEmpty(certImg)) {
            submitParams.setMmbYBuyUserInfo_sfzf(certImg);
            ImageLoader.loadImage(getSelf(), certImg, ivIdCardF);
        } else {
            submitParams.setMmbYBuyUserInfo_sfzf("");
            ivIdCardF.setImageResource(R.drawable.guohui);
        }
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_sfzf(), ivIdCardFEdit);
    }

    protected void setJzzImage(String jzzImg) {
        // Unlike the ID setters, an empty path leaves the stored value untouched; clearJzz is what
        // removes it.
        if (!StringUtils.isEmpty(jzzImg)) {
            ImageLoader.loadImage(getSelf(), jzzImg, ivJuzhuzheng);
            submitParams.setMmbYBuyUserInfo_jzz(jzzImg);
        }
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_jzz(), ivJuzhuzhengFlag);
        // Example: after a path is stored, the address row and delete icon show. After clearJzz
        // both are hidden, and validateForm then skips the address check.
        llPJzzAddr.setVisibility(StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_jzz()) ? View.GONE : View.VISIBLE);
        ivJuzhuzhengDelete.setVisibility(!StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_jzz()) ? View.VISIBLE : View.GONE);
    }

    protected void setAgentAuthDoc(String jzzImg) {
        if (!StringUtils.isEmpty(jzzImg)) {
            ImageLoader.loadImage(getSelf(), jzzImg, ivAgentWt);
            submitParams.setMmbYBuyUserInfo_sqwts(jzzImg);
        }
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_sqwts(), ivAgentWtFlag);
    }

    protected void setRelatedCertImage(String jzzImg) {
        if (!StringUtils.isEmpty(jzzImg)) {
            ImageLoader.loadImage(getSelf(), jzzImg, ivRelatedCert);
            submitParams.setMmbYBuyUserInfo_relevantCertificates(jzzImg);
        }
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_relevantCertificates(), ivRelatedCertFlag);
    }

    // 提交表单(是否远程录入)
    protected void submitForm(String isRemote) {
        // logString runs before validation, so it shows submitParams as it was before
        // collectFormData updates it.
        submitParams.logString();
        if (validateForm()) {
            // lrfs is written only when validation passes. submitOrder later reads it to route the
            // response.
            submitParams.setMmbYBuyUserInfo_lrfs(isRemote);
            String title = "0".equals(isRemote) ? "现场提交" : "远程提交";
            // A remote submit for a buyer that already has an id goes through showRemotePrePopup
            // and submits from onShared. Every other case asks for plain confirmation. submitOrder
            // runs only from these callbacks.
            if ("1".equals(isRemote) && !StringUtils.isEmpty(buyUserId)) {
                DialogUtils.showRemotePrePopup(getSelf(), new DialogUtils.ShareListener() {
                    @Override
                    public void onShared() {
                        submitOrder();
                    }
                });
            } else {
                DialogUtils.createConfirmPopup(getSelf(), title, "是否不再检查，确定提交信息吗？", "", "", null, () -> {
                    submitOrder();
                });
            }
        }
    }

    @Override
    protected boolean validateForm() {
        // Checks run in a fixed order and stop at the first failure with its own toast, so the
        // user sees one problem at a time. The handling type comes first because it decides which
        // later checks apply.
        if (StringUtils.isEmpty(getTextOrEmpty(tvContentHandleType))) {
            showToast("请选择办理方式");
            return false;
        }
        if (!TextFormatUtils.isPhoneValid(etContentPhone)) {
            showToast("请完善手机号码");
            return false;
        }
        // checkIdTypeSelected returning true means no certificate type is chosen yet.
        if (checkIdTypeSelected(submitParams.getMmbYBuyUserInfo_certType())) return false;
        if (hasMissingCertImage()) return false;
        if (hasEmptyRequiredField()) return false;
        if (llPJzzAddr.getVisibility() == View.VISIBLE) {
            if (anyTextEmpty(new TextView[]{etContentPJzzAddr})) {
                showToast("请完善申领地址");
                return false;
            }
        }
        if (isAgent2() && StringUtils.isEmpty(new String[]{submitParams.getMmbYBuyUserInfo_sqwts()})) {
            showToast("请上传代办人授权委托书");
            return false;
        }
        // The related certificate is required only for dealer agents when app.isNT() is true;
        // the same condition shows llRelatedCert.
        if (app.isNT() && isAgent2() && StringUtils.isEmpty(new String[]{submitParams.getMmbYBuyUserInfo_relevantCertificates()})) {
            showToast("请上传其他相关证明");
            return false;
        }
        if (anyTextEmpty(new TextView[]{etPrice})) {
            showToast("请输入交易价格");
            return false;
        }
        if (StringUtils.isEmpty(getTextOrEmpty(tvUseNature))) {
            showToast("请选择使用性质");
            return false;
        }

        if (StringUtils.isEmpty(getTextOrEmpty(tvZjType))) {
            showToast("请选择转籍类型");
            return false;
        }

        if (isSzSpecialType(submitParams.getMmbYBuyUserInfo_transferRegistration())) {
            if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_transferCity())) {
                showToast("请选择转出地");
                return false;
            }
        }
        // The plate number is required only when the old plate is kept ("1").
        if ("1".equals(useOldCar)) {
            if (StringUtils.isEmpty(new String[]{getTextOrEmpty(etCarNo)})) {
                showToast("请输入原车牌信息");
                return false;
            }
        }
        // collectFormData runs only after every check passes, so a failed validation never copies
        // partial text into submitParams.
        collectFormData();
        return true;
    }

    protected void collectFormData() {
        submitParams.setMmbYOrder_id(orderId);
        // userType "0" and userSavetype "1" are fixed for this form. goToContract builds its own
        // parameters with userSavetype "2".
        submitParams.setMmbYBuyUserInfo_userType("0");
        submitParams.setUserSavetype("1");
        submitParams.setMmbYBuyUserInfo_id(buyUserId);
        submitParams.setMmbYBuyUserInfo_id(getIntent().getStringExtra(AppConfig.buyerIdKey));
        submitParams.setMmbYBuyUserInfo_phone(getTextOrEmpty(etContentPhone));
        submitParams.setMmbYBuyUserInfo_name(getTextOrEmpty(etIdCardName));
        submitParams.setMmbYBuyUserInfo_nation(getTextOrEmpty(etIdCardNation));
        submitParams.setMmbYBuyUserInfo_idno(getTextOrEmpty(etIdCardNumber));
        submitParams.setMmbYBuyUserInfo_idnoAddress(getTextOrEmpty(etIdCardAddress));
        submitParams.setMmbYBuyUserInfo_sldz(getTextOrEmpty(etContentPJzzAddr));
        submitParams.setMmbYBuyUserInfo_agentPhone(getTextOrEmpty(etContentAgentPhone));
        submitParams.setMmbYBuyUserInfo_agentName(getTextOrEmpty(etIdCardNameAgent));
        submitParams.setMmbYBuyUserInfo_agentNation(getTextOrEmpty(etIdCardNationAgent));
        submitParams.setMmbYBuyUserInfo_agentIdno(getTextOrEmpty(etIdCardNumberAgent));
        submitParams.setMmbYBuyUserInfo_agentAddress(getTextOrEmpty(etIdCardAddressAgent));
        submitParams.setMmbYCarInfo_jyjg(getTextOrEmpty(etPrice));
        submitParams.setMmbYBuyUserInfo_isUseOld(useOldCar);
        // The old plate and the post address are uppercased before sending; the other texts go as
        // typed.
        submitParams.setMmbYBuyUserInfo_oldCarNo(getTextOrEmpty(etCarNo).toUpperCase());
        submitParams.setMmbYBuyUserInfo_postAddress(getTextOrEmpty(etPostAddress).toUpperCase());
    }

    @Override
    protected void onIdCardRecognized(YIdCardDetailBean bean, UploadImgBean.DataBean imageBean) {
        // agentEditing picks agent or buyer. currentPhotoType ID_Z means the front side, which
        // also fills the name, number, nation and address fields. Any other type is treated as the
        // back side and stores only the image.
        if (agentEditing) {
            if (currentPhotoType == DocumentType.ID_Z) {
                setAgentIdFront(imageBean.getFilePath());
                fillAgentFromIdCard(bean.getData());
            } else {
                setAgentIdBack(imageBean.getFilePath());
            }
        } else {
            if (currentPhotoType == DocumentType.ID_Z) {
                setIdCardFront(imageBean.getFilePath());
                fillPersonFromIdCard(bean.getData());
            } else {
                setIdCardBack(imageBean.getFilePath());
            }
        }
    }

    @Override
    protected void onOtherImageUploaded(UploadImgBean.DataBean bean) {
        goToContract(bean.getFilePath());
    }

    /**
     * Closes this screen when an EmptyHolderA is posted. It runs on the main thread because it
     * finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEventBus(EmptyHolderA event) {
        removeFromStack();
        finish();
    }

    @Override
    public void onOrderTypeSelected(String agentType, String handleTypeName) {
        // Base handling runs first. Then agentType is stored and sent as usedAgent.
        super.onOrderTypeSelected(agentType, handleTypeName);
        llIdCardInfo.setVisibility(View.VISIBLE);
        this.agentType = agentType;
        submitParams.setMmbYBuyUserInfo_usedAgent(this.agentType);
        tvContentHandleType.setText(handleTypeName);
        // Same button rule as onCityDataLoaded: mandatory remote shows only btnSubmitRemote,
        // otherwise only btnVerify. The certificate section becomes visible in both cases.
        if (isMandatoryYc()) {
            ViewUtil.setVisible(true, llPCert, btnSubmitRemote);
            ViewUtil.setVisible(false, btnSubmit, btnVerify);
        } else {
            ViewUtil.setVisible(true, llPCert, btnVerify);
            ViewUtil.setVisible(false, btnSubmit, btnSubmitRemote);
        }
        // Dealer agents see the agent block and tvAgentMe, and buyers see tvMe. The related
        // certificate row also needs app.isNT().
        ViewUtil.setVisible(isAgent2(), llAgent, tvAgentMe);
        ViewUtil.setVisible(!isAgent2(), tvMe);

        ViewUtil.setVisible(app.isNT() && isAgent2(), llRelatedCert);

        enterMode = NjBasePreliminaryEnterActivity.OwnerType.PERSONAL;
        loadCertificateTypes(true);
        // For a buyer-handled order, the agent inputs are taken out of editTexts.
        if (!isAgent2()) {
            unmarkAgentFieldsRequired();
        }
    }

    /**
     * Order matters: startVerify turns the selected position into isRemote, so item 0 maps to "0"
     * and item 1 to "1".
     */
    public String[] verifyModes = new String[]{"买主现场人脸识别", "买主远程微信人脸识别"};

    public void fillPersonFromBean(YOrderBean.DataBean.MmbYBuyUserInfoBean buyUserInfo) {
        etIdCardName.setText(buyUserInfo.getName());
        etIdCardNumber.setText(buyUserInfo.getIdno());
        etIdCardNation.setText(buyUserInfo.getNation());
        etIdCardAddress.setText(buyUserInfo.getIdnoAddress());
        ViewUtil.setVisible(true, llIdCardInfo);
    }

    public void fillPersonFromMe(GetMeBean.DataBean buyUserInfo) {
        etIdCardName.setText(buyUserInfo.getNames());
        etIdCardNumber.setText(buyUserInfo.getIdentity());
        etIdCardNation.setText(buyUserInfo.getNation());
        etIdCardAddress.setText(buyUserInfo.getCardAddress());
        ViewUtil.setVisible(true, llIdCardInfo);
    }

    /**
     * rlsb is the argument: "" from submitOrder when no face verification is required, or an
     * uploaded file path from the upload callbacks.
     */
    protected void goToContract(String rlsb) {
        Intent intent;
        JsPreComParamsBean params;
        intent = new Intent();
        params = new JsPreComParamsBean();
        params.setMmbYOrder_id(orderId);
        params.setMmbYBuyUserInfo_rlsb(rlsb);
        params.setMmbYBuyUserInfo_id(buyUserId);
        params.setUserSavetype("2");
        params.setMmbYBuyUserInfo_usedAgent(agentType);
        // "alter" set to true and the parameter bean under "bean" are the extras that
        // PreliminaryContractActivity is opened with.
        intent.putExtra("alter", true);
        intent.putExtra("bean", params);
        openActivityWithIntent(intent, PreliminaryContractActivity.class);
    }

    private void fillAgentFromBuyer(YOrderBean.DataBean.MmbYBuyUserInfoBean buyUserInfo) {
        // Restoring agent data uses the same setters as a fresh upload, so an empty stored path
        // shows the placeholder and stores "".
        setAgentIdFront(buyUserInfo.getAgentSfzz());
        setAgentIdBack(buyUserInfo.getAgentSfzf());
        etContentAgentPhone.setText(buyUserInfo.getAgentPhone());
        etIdCardNameAgent.setText(buyUserInfo.getAgentName());
        etIdCardNumberAgent.setText(buyUserInfo.getAgentIdno());
        etIdCardAddressAgent.setText(buyUserInfo.getAgentAddress());
        etIdCardNationAgent.setText(buyUserInfo.getAgentNation());
        ViewUtil.setVisible(true, llIdCardInfoAgent);
        prepareFaceLiveConfig();
        resetEditTexts();
    }

    public void fillAgentFromIdCard(YIdCardDetailBean.DataBean data) {
        etIdCardNameAgent.setText(data.getName());
        etIdCardNumberAgent.setText(data.getIdCard());
        etIdCardAddressAgent.setText(data.getIdAddress());
        etIdCardNationAgent.setText(data.getIdNation());
        ViewUtil.setVisible(true, llIdCardInfoAgent);
        prepareFaceLiveConfig();
        resetEditTexts();
    }

    public void fillPersonFromIdCard(YIdCardDetailBean.DataBean data) {
        etIdCardName.setText(data.getName());
        etIdCardNumber.setText(data.getIdCard());
        etIdCardNation.setText(data.getIdNation());
        etIdCardAddress.setText(data.getIdAddress());
        ViewUtil.setVisible(true, llIdCardInfo);
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean orderBean) {
        YOrderBean.DataBean.MmbYBuyUserInfoBean buyUserInfo = orderBean.getMmbYBuyUserInfo();
        // With no buyer record yet, only the certificate types load and the form keeps its reset
        // state.
        if (buyUserInfo == null) {
            loadCertificateTypes(true);
            return;
        }
        etContentPhone.setText(buyUserInfo.getPhone());
        fillPersonFromBean(buyUserInfo);
        setJzzImage(buyUserInfo.getJzz());
        etContentPJzzAddr.setText(buyUserInfo.getSldz());
        etPostAddress.setText(buyUserInfo.getPostAddress());

        // Personal types restore through the ID setters. Other types store each certificate path
        // only when it is present, and otherwise show placeholders with hidden edit icons.
        if (isPersonalMode(buyUserInfo.getCertType())) {
            setIdCardFront(buyUserInfo.getSfzz());
            setIdCardBack(buyUserInfo.getSfzf());
        } else {
            if (StringUtils.isEmpty(buyUserInfo.getCertImgOne())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else {
                submitParams.setMmbYBuyUserInfo_certImgOne(buyUserInfo.getCertImgOne());
                showImage(ivIdCardZ, ivIdCardZEdit, buyUserInfo.getCertImgOne());
            }
            if (StringUtils.isEmpty(buyUserInfo.getCertImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                submitParams.setMmbYBuyUserInfo_certImgTwo(buyUserInfo.getCertImgTwo());
                showImage(ivIdCardF, ivIdCardFEdit, buyUserInfo.getCertImgTwo());
            }
        }

        // The type text comes from the order's display string, while the stored id comes from the
        // buyer record.
        tvContentIdType.setText(orderBean.getBuyyerCertTypeStr());
        tvIdCardTitle.setText(photoLabel(orderBean.getBuyyerCertTypeStr()));
        submitParams.setMmbYBuyUserInfo_certType(buyUserInfo.getCertType());

        tvZjType.setText(orderBean.getBuyyerTransferRegistrationStr());
        submitParams.setMmbYBuyUserInfo_transferRegistration(buyUserInfo.getTransferRegistration());
        llTransferCity.setVisibility(isSzSpecialType(buyUserInfo.getTransferRegistration()) ? View.VISIBLE : View.GONE);

        // 可以默认填充有两个字段，转出省市和转出省市名称
        tvTransferCity.setText(buyUserInfo.getTransferCityName());
        submitParams.setMmbYBuyUserInfo_transferCity(buyUserInfo.getTransferCity());
        submitParams.setMmbYBuyUserInfo_transferCityName(buyUserInfo.getTransferCityName());

        // rb1 reflects "1" and rb2 reflects "0". useOldCar then takes the stored value as it is.
        rb1.setChecked("1".equals(buyUserInfo.getIsUseOld()));
        rb2.setChecked("0".equals(buyUserInfo.getIsUseOld()));
        useOldCar = buyUserInfo.getIsUseOld();
        etCarNo.setText(buyUserInfo.getOldCarNo());

        // The price is restored only when the order has car info.
        if (orderBean.getMmbYCarInfo() != null)
            etPrice.setText(orderBean.getMmbYCarInfo().getJyjg());
        tvUseNature.setText(orderBean.getSyxzStr());
        submitParams.setMmbYBuyUserInfo_usedType(buyUserInfo.getUsedType());

        agentType = buyUserInfo.getUsedAgent();
        submitParams.setMmbYBuyUserInfo_usedAgent(this.agentType);
        // When remote entry is mandatory, btnVerify is not made visible here.
        if (isMandatoryYc()) {
            ViewUtil.setVisible(true, llPCert);
        } else {
            ViewUtil.setVisible(true, llPCert, btnVerify);
        }
        // Agent orders restore the authorization and related certificate images and the agent
        // block. Buyer orders show tvMe and take the agent inputs out of editTexts.
        if (isAgent2()) {
            ViewUtil.setVisible(true, llAgent, tvAgentMe);
            tvContentHandleType.setText("车商代办");
            setAgentAuthDoc(buyUserInfo.getSqwts());
            setRelatedCertImage(buyUserInfo.getRelevantCertificates());
            ViewUtil.setVisible(app.isNT() && isAgent2(), llRelatedCert);
            fillAgentFromBuyer(buyUserInfo);
        } else {
            tvContentHandleType.setText("买主办理");
            llAgent.setVisibility(View.GONE);
            ViewUtil.setVisible(false, llAgent);
            ViewUtil.setVisible(true, tvMe);
            unmarkAgentFieldsRequired();
        }
    }
}
