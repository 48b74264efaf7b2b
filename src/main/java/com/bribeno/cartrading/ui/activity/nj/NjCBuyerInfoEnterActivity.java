/*
 * Drives the buyer-information entry screen of an order: the agent's identity document, a unit
 * document, a power of attorney, price, usage and transfer type, and whether an old plate is
 * reused. All input goes into one NjPreCommitBean, taken from app when no order id is passed, or
 * created for the order and stored in app otherwise. Photos flow from the picker through
 * onActivityResult into handleImageFile or the recognition callbacks, which upload them and write
 * the returned paths into the bean. An existing order fills the form via onOrderLoaded, dealer
 * data via onDealerInfoLoaded. A submit click runs checkFormValid, which copies text fields into
 * the bean only when all checks pass, then a confirmation dialog and submit.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.model.CompanyLicenceBean;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.net.base.BaseObserver;

import java.io.File;

public class NjCBuyerInfoEnterActivity extends NjBasePreliminaryEnterActivity {
    //身份证正面
    @Bind(R.id.iv_idCard_Z)
    protected RoundImageView ivIdCardZ;
    @Bind(R.id.iv_idCard_Z_edit)
    protected ImageView ivIdCardZEdit;
    //身份证反面
    @Bind(R.id.iv_idCard_F)
    protected RoundImageView ivIdCardF;
    @Bind(R.id.iv_idCard_F_edit)
    protected ImageView ivIdCardFEdit;
    //身份证姓名
    @Bind(R.id.et_idCard_name)
    protected EditText etIdCardName;
    //身份证民族
    @Bind(R.id.et_idCard_nation)
    protected EditText etIdCardNation;
    /**
     * Container of the nation row; bound so the layout row can be addressed, while the text itself
     * lives in etIdCardNation.
     */
    @Bind(R.id.ll_idCard_nation)
    LinearLayout llIdCardNation;
    //身份证号码
    @Bind(R.id.et_idCard_number)
    protected EditText etIdCardNumber;

    //身份证地址
    @Bind(R.id.et_idCard_address)
    protected EditText etIdCardAddress;
    /**
     * Section holding the agent's text fields; it is made visible once a front image is uploaded,
     * recognized or loaded.
     */
    @Bind(R.id.ll_idCard_info)
    LinearLayout llIdCardInfo;
    @Bind(R.id.iv_yyzz)
    protected RoundImageView ivYyzz;
    //单位证件照片编辑
    @Bind(R.id.iv_yyzz_edit)
    protected ImageView ivYyzzEdit;
    //机构代码
    @Bind(R.id.et_yyzz_number)
    protected EditText etYyzzNumber;
    //机构名称
    @Bind(R.id.et_yyzz_name)
    protected EditText etYyzzName;
    //地址
    @Bind(R.id.et_yyzz_address)
    protected EditText etYyzzAddress;
    @Bind(R.id.ll_yyzz_info)
    LinearLayout llYyzzInfo;
    @Bind(R.id.tv_poa_title)
    protected TextView tvPoaTitle;
    @Bind(R.id.iv_poa)
    protected RoundImageView ivPoa;

    //委托书编辑
    @Bind(R.id.iv_poa_edit)
    protected ImageView ivPoaEdit;
    @Bind(R.id.btn_submit)
    protected Button btnSubmit;
    //远程提交
    @Bind(R.id.btn_submit_remote)
    protected Button btnSubmitRemote;
    //法人姓名
    @Bind(R.id.et_yyzz_frName)
    protected EditText etYyzzFrName;
    //法人名称
    @Bind(R.id.ll_yyzz_fr)
    LinearLayout llYyzzFr;
    @Bind(R.id.rg)
    RadioGroup rg;
    /**
     * Holds "1" when rb1 is checked and "0" otherwise; checkFormValid asks for a plate only when
     * it is "1", and fillPreCommitBean copies it into the bean.
     */
    private String useOldCar = "0";
    @Bind(R.id.et_carNo)
    protected EditText etCarNo;
    //使用性质
    @Bind(R.id.tv_useNature)
    protected TextView tvUseNature;
    @Bind(R.id.rb1)
    protected RadioButton rb1;
    @Bind(R.id.rb2)
    protected RadioButton rb2;
    @Bind(R.id.ll_idCard_root)
    protected LinearLayout llIdCardRoot;
    @Bind(R.id.tv_content_idType)
    protected TextView tvContentIdType;
    @Bind(R.id.tv_content_unitType)
    protected TextView tvContentUnitType;
    //单位证件照片
    @Bind(R.id.ll_unitCert_root)
    protected LinearLayout llUnitCertRoot;
    @Bind(R.id.ll_used_car)
    protected LinearLayout llUsedCar;
    //委托书根部
    @Bind(R.id.ll_poa_root)
    LinearLayout llPoaRoot;
    @Bind(R.id.btn_next)
    protected Button btnNext;
    @Bind(R.id.ll_preliminary_bottom)
    LinearLayout llPreliminaryBottom;
    @Bind(R.id.tv_me)
    protected TextView tvMe;
    @Bind(R.id.tv_zjType)
    protected TextView tvZjType;
    @Bind(R.id.et_price)
    protected EditText etPrice;
    /**
     * Shared form state. initView assigns it before any other method uses it, and every picker,
     * loader and validator reads or writes image paths here.
     */
    protected NjPreCommitBean preCommitBean;
    @Bind(R.id.et_content_phone)
    protected EditText etContentPhone;
    //买主手机号
    @Bind(R.id.tv_title_phone_user)
    protected TextView tvTitlePhoneUser;
    @Bind(R.id.et_content_phone_user)
    protected EditText etContentPhoneUser;
    @Bind(R.id.tv_idCard_title)
    protected TextView tvIdCardTitle;
    @Bind(R.id.tv_yyzz_title)
    protected TextView tvYyzzTitle;
    /**
     * Read from the intent in initView; when true, initData skips the order request and only loads
     * the selection lists.
     */
    private boolean startsBlank;
    /**
     * Head image returned by the last front-side identity recognition on this screen; submit
     * passes it to openContract.
     */
    private String headPhoto;

    @Override
    protected String getRemark() {
        // Returns an empty string when the agent certificate type counts as a business type, and
        // "1" for any other type.
        return isBusinessType(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? "" : "1";
    }

    @Override
    protected String getDocType() {
        // Returns the trimmed text of the identity-number field.
        return getTrimmedText(etIdCardNumber);
    }

    @Override
    protected String getSideType() {
        // Returns the trimmed text of the agent-name field.
        return getTrimmedText(etIdCardName);
    }

    @Override
    protected String getBizType() {
        // Gives AppConfig.flagH only for the certificate type that isCompanyValue accepts, which
        // is the type using front and back identity photos here; otherwise an empty string.
        return isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? AppConfig.flagH : "";
    }

    @Override
    protected String getFaceSource() {
        // The stored front identity photo path, which stays empty when another certificate type is
        // selected because switching types clears it.
        return preCommitBean.getMmbYBuyUserInfo_agentSfzz();
    }

    @Override
    protected void submit() {
        // The buyer id is cleared before sending, so it holds a value afterwards only if the
        // response carried an order with a buyer id.
        preCommitBean.setMmbYBuyUserInfo_id("");
        LoadingDialog.show(getSelf(), "提交中...");
        TradeApi.submitBuyUserInfo(getSelf(), preCommitBean)
                .subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(PreSubmitBean data) {
                        // Assumes the response always contains a data block; only the order inside
                        // it may be absent.
                        PreSubmitBean.DataBean.MmbYOrderBean dataBean = data.getData().getMmbYOrder();
                        if (dataBean != null)
                            preCommitBean.setMmbYBuyUserInfo_id(dataBean.getBuyUserId());
                        // lrfs "0" is local entry. When btnNext is visible the contract opens with
                        // the recognized head image, otherwise face capture starts. Any other
                        // value, such as the remote "1", opens the confirmation page for the
                        // order.
                        if ("0".equals(preCommitBean.getMmbYBuyUserInfo_lrfs()))
                            if (btnNext.getVisibility() == View.VISIBLE)
                                openContract(headPhoto);
                            else
                                startFaceCapture();
                        else
                            startNextActivity(NjCBuyerInfoEnterActivity.this, AppConfig.njBuyInfoConfirmUrl);
                    }
                });
    }

    @Override
    protected String getCarTypeCode() {
        // Constant code "1" supplied to the base activity for this screen.
        return "1";
    }

    /**
     * Copies every text input, plus useOldCar, into the bean with surrounding spaces trimmed. It
     * is called only at the end of checkFormValid, so the bean's text fields reflect the form only
     * after a successful check.
     */
    protected void fillPreCommitBean() {
        preCommitBean.setMmbYBuyUserInfo_agentName(getTrimmedText(etIdCardName));
        preCommitBean.setMmbYBuyUserInfo_agentIdno(getTrimmedText(etIdCardNumber));
        preCommitBean.setMmbYBuyUserInfo_agentNation(getTrimmedText(etIdCardNation));
        preCommitBean.setMmbYBuyUserInfo_agentAddress(getTrimmedText(etIdCardAddress));
        preCommitBean.setMmbYBuyUserInfo_agentPhone(getTrimmedText(etContentPhone));
        preCommitBean.setMmbYBuyUserInfo_name(getTrimmedText(etYyzzName));
        preCommitBean.setMmbYBuyUserInfo_corporationName(getTrimmedText(etYyzzFrName));
        preCommitBean.setMmbYBuyUserInfo_idno(getTrimmedText(etYyzzNumber));
        preCommitBean.setMmbYBuyUserInfo_idnoAddress(getTrimmedText(etYyzzAddress));
        preCommitBean.setMmbYBuyUserInfo_phone(getTrimmedText(etContentPhoneUser));
        preCommitBean.setMmbYCarInfo_jyjg(getTrimmedText(etPrice));
        preCommitBean.setMmbYBuyUserInfo_isUseOld(useOldCar);
        preCommitBean.setMmbYBuyUserInfo_oldCarNo(getTrimmedText(etCarNo));
    }

    @Override
    protected void onPersonalCardTypeSelected(int position) {
        // The base call runs first, then this screen updates its label, title and bean for the
        // chosen entry of cardTypeList.
        super.onPersonalCardTypeSelected(position);
        tvContentIdType.setText(cardTypeList.get(position).getName());
        tvIdCardTitle.setText(photoLabel(cardTypeList.get(position).getName()));
        preCommitBean.setMmbYBuyUserInfo_agentCertType(cardTypeList.get(position).getId());
        // Picking a type discards the other kind's image paths. For example, switching from the
        // identity-card type to another type empties agentSfzz and agentSfzf, so switching back
        // shows the placeholders again until new photos are taken.
        if (isCompanyValue(cardTypeList.get(position).getId())) {
            preCommitBean.setMmbYBuyUserInfo_agentCertImgOne("");
            preCommitBean.setMmbYBuyUserInfo_agentCertImgTwo("");
            if (StringUtils.isEmpty(preCommitBean.getMmbYBuyUserInfo_agentSfzz())) {
                // Placeholder images replace an empty path and the edit icon is hidden, so a tap
                // on the image starts a new pick instead of a preview.
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else
                loadImageInto(ivIdCardZ, ivIdCardZEdit, preCommitBean.getMmbYBuyUserInfo_agentSfzz());
            if (StringUtils.isEmpty(preCommitBean.getMmbYBuyUserInfo_agentSfzf())) {
                ivIdCardF.setImageResource(R.drawable.guohui2);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else
                loadImageInto(ivIdCardF, ivIdCardFEdit, preCommitBean.getMmbYBuyUserInfo_agentSfzf());
        } else {
            preCommitBean.setMmbYBuyUserInfo_agentSfzz("");
            preCommitBean.setMmbYBuyUserInfo_agentSfzf("");
            if (StringUtils.isEmpty(preCommitBean.getMmbYBuyUserInfo_agentCertImgOne())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else
                loadImageInto(ivIdCardZ, ivIdCardZEdit, preCommitBean.getMmbYBuyUserInfo_agentCertImgOne());
            if (StringUtils.isEmpty(preCommitBean.getMmbYBuyUserInfo_agentCertImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else
                loadImageInto(ivIdCardF, ivIdCardFEdit, preCommitBean.getMmbYBuyUserInfo_agentCertImgTwo());
        }
    }

    @Override
    protected void onTransferTypeSelected(int position) {
        super.onTransferTypeSelected(position);
        // The name is shown and the id stored; checkFormValid tests the shown text, not the stored
        // id.
        tvZjType.setText(transferTypeList.get(position).getName());
        preCommitBean.setMmbYBuyUserInfo_transferRegistration(transferTypeList.get(position).getId());
    }

    @Override
    protected void onUsageTypeSelected(int position) {
        super.onUsageTypeSelected(position);
        // As with the transfer type, the visible name is what validation checks and the id is what
        // the bean keeps.
        tvUseNature.setText(usageTypeList.get(position).getName());
        preCommitBean.setMmbYBuyUserInfo_usedType(usageTypeList.get(position).getId());
    }

    @Override
    protected void initData2() {
        // The unit section stays hidden until a unit type is chosen in onCompanyCardTypeSelected
        // or an order is loaded.
        llUnitCertRoot.setVisibility(View.GONE);
        // The inputs are cleared before the watchers are attached, so clearing does not reach the
        // watchers.
        clearInputs(new EditText[]{etIdCardName, etIdCardNation, etIdCardNumber, etIdCardAddress, etContentPhoneUser, etContentPhone, etYyzzAddress, etYyzzFrName, etYyzzName, etYyzzNumber, etCarNo, etPrice});
        EditTextUtils.attachTextWatchers(new EditText[]{etIdCardName, etIdCardNation, etIdCardNumber, etIdCardAddress, etContentPhoneUser, etContentPhone, etYyzzAddress, etYyzzFrName, etYyzzName, etYyzzNumber, etCarNo, etPrice});
        tvIdCardTitle.setText("代办人身份证件照片");
        tvTitlePhoneUser.setText("买主手机号");
        // Remote submission starts enabled; onCityPowerLoaded may disable only the local submit
        // button.
        ViewUtil.setEnabled(true, btnSubmitRemote);
        // The power-of-attorney title is built from two spans: the main label in the normal text
        // colour and the page hint in red.
        SpanUtils spanUtils = new SpanUtils(getSelf());
        spanUtils.append("授权委托书");
        spanUtils.setForegroundColor(getResources().getColor(R.color.font_33));
        spanUtils.append("(公章页)");
        spanUtils.setForegroundColor(getResources().getColor(R.color.red));
        tvPoaTitle.setText(spanUtils.create());
        // The price field accepts input only through a DecimalInputFilter built with 2.
        InputFilter[] filter = new InputFilter[]{new DecimalInputFilter(2)};
        etPrice.setFilters(filter);
    }

    /**
     * type is "0" for local and "1" for remote entry. The fixed codes are written only after the
     * form passes, so a failed check leaves the bean untouched.
     */
    protected void commitInfo(String type) {
        if (checkFormValid()) {
            preCommitBean.setMmbYBuyUserInfo_lrfs(type);
            preCommitBean.setUserSavetype("1");
            preCommitBean.setMmbYBuyUserInfo_jysf("1");
            preCommitBean.setMmbYBuyUserInfo_userType("2");
            String msg = "0".equals(type) ? "提交" : "远程提交";
            // The confirmation popup is shown for local entry, and for remote entry while
            // buyUserId is empty. For example, type "1" with an empty buyUserId gets the
            // confirmation popup titled 远程提交, whereas type "1" with a non-empty id gets the remote
            // popup, whose share callback calls submit.
            if (!"1".equals(type) || StringUtils.isEmpty(buyUserId))
                DialogUtils.createConfirmPopup(getSelf(), msg, "是否不再检查，确定提交信息吗？", "", "", null, this::submit);
            else
                DialogUtils.showRemotePrePopup(getSelf(), new DialogUtils.ShareListener() {
                    @Override
                    public void onShared() {
                        submit();
                    }
                });

        }

    }

    @Override
    protected void initData() {
        // A blank form loads only the selection lists. Otherwise the order detail is requested, and
        // onOrderLoaded fills the form from it.
        if (startsBlank) {
            loadPreliminaryData(true);
            loadUsageTypes(true);
        } else {
            requestDetail(true);
        }

    }

    @Override
    public void initView() {
        super.initView();
        // A missing order id means a new entry continuing earlier steps, so the bean already held
        // in app is reused. Otherwise a fresh bean tied to the order replaces it in app.
        orderId = getIntent().getStringExtra(AppConfig.idKey);
        startsBlank = getIntent().getBooleanExtra(AppConfig.blankFormKey, false);
        if (StringUtils.isEmpty(orderId)) {
            preCommitBean = app.getNjPreCommitBean();
        } else {
            preCommitBean = new NjPreCommitBean();
            preCommitBean.setMmbYOrder_id(orderId);
            app.setNjPreCommitBean(preCommitBean);
        }
        // The buyer id is always overwritten from the intent, so it is null when the extra is
        // absent.
        preCommitBean.setMmbYBuyUserInfo_id(getIntent().getStringExtra(AppConfig.buyerIdKey));
        // Any checked id other than rb1, including the -1 reported when the group is cleared, maps
        // to "0".
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb1) {
                    useOldCar = "1";
                } else {
                    useOldCar = "0";
                }
            }
        });
    }

    @Override
    @OnClick({R.id.btn_next, R.id.btn_submit, R.id.btn_submit_remote, R.id.iv_idCard_F, R.id.iv_idCard_F_edit, R.id.iv_idCard_Z, R.id.iv_idCard_Z_edit, R.id.iv_poa, R.id.iv_poa_edit, R.id.iv_yyzz, R.id.iv_yyzz_edit, R.id.tv_content_idType, R.id.tv_content_unitType, R.id.tv_me, R.id.tv_useNature, R.id.tv_zjType})
    public void onViewClicked(View view) {
        // Each case ends with return, so exactly one action runs per click; ids not listed here do
        // nothing.
        switch (view.getId()) {
            // btnNext and btnSubmit take the same local path; submit later decides between
            // contract and face capture from btnNext's visibility.
            case R.id.btn_next:
                commitInfo("0");
                return;
            case R.id.btn_submit:
                commitInfo("0");
                return;
            case R.id.btn_submit_remote:
                commitInfo("1");
                return;
            case R.id.iv_idCard_F:
                // checkIdType returning true stops the click, so no photo can be taken before a
                // certificate type is set.
                if (checkIdType(preCommitBean.getMmbYBuyUserInfo_agentCertType()))
                    return;
                // The path that matters depends on the type: the identity-card type uses
                // agentSfzf, any other uses agentCertImgTwo. An empty path opens the picker with
                // the recognition mode IDCardBack or general; a stored path opens a preview
                // instead.
                if (StringUtils.isEmpty(isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? preCommitBean.getMmbYBuyUserInfo_agentSfzf() : preCommitBean.getMmbYBuyUserInfo_agentCertImgTwo())) {
                    photoScene = isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? "IDCardBack" : "general");
                } else
                    showImagePreview(ivIdCardF, isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? preCommitBean.getMmbYBuyUserInfo_agentSfzf() : preCommitBean.getMmbYBuyUserInfo_agentCertImgTwo());
                return;
            case R.id.iv_idCard_F_edit:
                if (checkIdType(preCommitBean.getMmbYBuyUserInfo_agentCertType()))
                    return;
                // The edit icon always opens the picker, replacing any stored image.
                photoScene = isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? "IDCardBack" : "general");
                return;
            case R.id.iv_idCard_Z:
                if (checkIdType(preCommitBean.getMmbYBuyUserInfo_agentCertType()))
                    return;
                // Mirror of the back-side case: agentSfzz with IDCardFront for the identity-card
                // type, agentCertImgOne with general otherwise.
                if (StringUtils.isEmpty(isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? preCommitBean.getMmbYBuyUserInfo_agentSfzz() : preCommitBean.getMmbYBuyUserInfo_agentCertImgOne())) {
                    photoScene = isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? "IDCardFront" : "general");
                } else
                    showImagePreview(ivIdCardZ, isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? preCommitBean.getMmbYBuyUserInfo_agentSfzz() : preCommitBean.getMmbYBuyUserInfo_agentCertImgOne());
                return;
            case R.id.iv_idCard_Z_edit:
                if (checkIdType(preCommitBean.getMmbYBuyUserInfo_agentCertType()))
                    return;
                photoScene = isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? "IDCardFront" : "general");
                return;
            case R.id.iv_poa:
                // The power of attorney needs no type check and uses the plain photo dialog, whose
                // result onActivityResult passes to handleCaptureResult.
                if (StringUtils.isEmpty(preCommitBean.getMmbYBuyUserInfo_sqwts())) {
                    photoScene = DocumentType.SQWTS;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                } else
                    showImagePreview(ivPoa, preCommitBean.getMmbYBuyUserInfo_sqwts());
                return;
            case R.id.iv_poa_edit:
                photoScene = DocumentType.SQWTS;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                return;
            case R.id.iv_yyzz:
                if (validateUnitIdType(preCommitBean.getMmbYBuyUserInfo_certType()))
                    return;
                // The type accepted by isPersonalValue uses the yyzz path and the LICENSE scene,
                // which later runs licence recognition. Every other type uses certImgOne and
                // CERT_C_OTHER, which is only uploaded.
                if (StringUtils.isEmpty(isPersonalValue(preCommitBean.getMmbYBuyUserInfo_certType()) ? preCommitBean.getMmbYBuyUserInfo_yyzz() : preCommitBean.getMmbYBuyUserInfo_certImgOne())) {
                    photoScene = isPersonalValue(preCommitBean.getMmbYBuyUserInfo_certType()) ? DocumentType.LICENSE : DocumentType.CERT_C_OTHER;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                } else
                    showImagePreview(ivYyzz, isPersonalValue(preCommitBean.getMmbYBuyUserInfo_certType()) ? preCommitBean.getMmbYBuyUserInfo_yyzz() : preCommitBean.getMmbYBuyUserInfo_certImgOne());
                return;
            case R.id.iv_yyzz_edit:
                if (validateUnitIdType(preCommitBean.getMmbYBuyUserInfo_certType()))
                    return;
                photoScene = isPersonalValue(preCommitBean.getMmbYBuyUserInfo_certType()) ? DocumentType.LICENSE : DocumentType.CERT_C_OTHER;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                return;
            case R.id.tv_content_idType:
                // ownerType tells the shared list loader which selection callback, personal or
                // company, should receive the choice.
                ownerType = OwnerType.PERSONAL;
                loadPreliminaryData(false);
                return;
            case R.id.tv_content_unitType:
                ownerType = OwnerType.COMPANY;
                loadPreliminaryData(false);
                return;
            case R.id.tv_me:
                importDealerCertificate();
                return;
            case R.id.tv_useNature:
                loadUsageTypes(false);
                return;
            case R.id.tv_zjType:
                loadTransferTypes();
                return;
        }
    }

    @Override
    protected boolean checkFormValid() {

        // Checks run in a fixed order and stop at the first failure with a toast. Both phone
        // fields must pass isPhoneValid.
        if (!TextFormatUtils.isPhoneValid(etContentPhone) || !TextFormatUtils.isPhoneValid(etContentPhoneUser)) {
            showToast("请输入正确的手机号码");
            return false;
        }
        if (checkIdType(preCommitBean.getMmbYBuyUserInfo_agentCertType()))
            return false;
        // The identity-card type needs the front and back paths; any other type needs only the
        // first certificate image, so the second one is optional there.
        if (isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType())) {
            if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYBuyUserInfo_agentSfzz(), preCommitBean.getMmbYBuyUserInfo_agentSfzf()})) {
                showToast("请上传相应身份证件照片");
                return false;
            }
        } else {
            if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYBuyUserInfo_agentCertImgOne()})) {
                showToast("请上传相应身份证件照片");
                return false;
            }
        }
        // The four agent text fields must not be empty.
        if (hasEmptyText(new TextView[]{etIdCardName, etIdCardNumber, etIdCardNation, etIdCardAddress})) {
            showToast("请完善身份证件信息");
            return false;
        }
        if (validateUnitIdType(preCommitBean.getMmbYBuyUserInfo_certType()))
            return false;
        // Unit image: yyzz for the type accepted by isPersonalValue, certImgOne otherwise.
        if (isPersonalValue(preCommitBean.getMmbYBuyUserInfo_certType())) {
            if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYBuyUserInfo_yyzz()})) {
                showToast("请上传相应单位证件照片");
                return false;
            }
        } else {
            if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYBuyUserInfo_certImgOne()})) {
                showToast("请上传相应单位证件照片");
                return false;
            }
        }
        // The legal-person name is not among the unit fields checked here.
        if (hasEmptyText(new TextView[]{etYyzzName, etYyzzNumber, etYyzzAddress})) {
            showToast("请完善单位证件信息");
            return false;
        }
        // The power of attorney is required unless isSpecialValue accepts the unit type, matching
        // when llPoaRoot is hidden.
        if (!isSpecialValue(preCommitBean.getMmbYBuyUserInfo_certType())) {
            if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYBuyUserInfo_sqwts()})) {
                showToast("请上传委托书");
                return false;
            }
        }
        if (hasEmptyText(new TextView[]{etPrice})) {
            showToast("请输入交易价格");
            return false;
        }
        if (StringUtils.isEmpty(getTrimmedText(tvUseNature))) {
            showToast("请选择使用性质");
            return false;
        }
        if (StringUtils.isEmpty(getTrimmedText(tvZjType))) {
            showToast("请选择转籍类型");
            return false;
        }
        // The old plate is demanded only when rb1 is checked, or when a loaded order had isUseOld
        // "1".
        if ("1".equals(useOldCar)) {
            if (StringUtils.isEmpty(new String[]{getTrimmedText(etCarNo)})) {
                showToast("请输入原车牌信息");
                return false;
            }
        }
        // Reached only when every check passes; this is the point where the text inputs enter the
        // bean.
        fillPreCommitBean();
        return true;
    }

    @Override
    protected void onCityPowerLoaded() {
        super.onCityPowerLoaded();
        // When isMandatoryYc holds, only local submission is disabled, leaving the remote button
        // usable.
        if (isMandatoryYc())
            ViewUtil.setEnabled(false, btnSubmit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_cowner_info_enter;
    }

    @Override
    public String getPageTitle() {
        return "买方信息录入";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = null;
        // Only these two request codes are handled, and only for RESULT_OK.
        if (requestCode == 200 || requestCode == 201) {
            if (resultCode == RESULT_OK) {
                // The file name is the current time with pattern yyyyMMddHHmmssSSS, a 17-digit
                // stamp down to milliseconds.
                String fileName = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
                // The document scenes accept a picked or captured image; the power of attorney
                // uses the capture handler. For ID_Z and ID_F neither branch runs, file stays
                // null, and handleImageFile returns at once.
                if (photoScene == DocumentType.LICENSE || photoScene == DocumentType.CERT_P_OTHER_ONE ||
                        photoScene == DocumentType.CERT_P_OTHER_TWO || photoScene == DocumentType.CERT_C_OTHER)
                    file = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, fileName);
                else if (photoScene == DocumentType.SQWTS)
                    file = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, fileName);
                handleImageFile(file);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Image paths are cleared in the bean, which may be the one shared through app, so a later
        // screen reading it sees them empty. The power-of-attorney path is not cleared here.
        preCommitBean.setMmbYBuyUserInfo_agentSfzz("");
        preCommitBean.setMmbYBuyUserInfo_agentSfzf("");
        preCommitBean.setMmbYBuyUserInfo_agentCertImgOne("");
        preCommitBean.setMmbYBuyUserInfo_agentCertImgTwo("");
        preCommitBean.setMmbYBuyUserInfo_yyzz("");
        preCommitBean.setMmbYBuyUserInfo_certImgOne("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions are requested again on every resume, so returning from the picker or another
        // screen reruns onCityPowerLoaded.
        loadCityPower(AppConfig.flagP);
    }

    private void handleImageFile(File file) {
        // A null file, from a cancelled or unhandled scene, ends here without uploading.
        if (StringUtils.isEmpty(file))
            return;
        // Licences go through recognition first; the other listed scenes are uploaded directly.
        if (photoScene == DocumentType.LICENSE) {
            recognizeLicence(file);
        } else if (photoScene == DocumentType.CERT_P_OTHER_ONE || photoScene == DocumentType.CERT_P_OTHER_TWO ||
                photoScene == DocumentType.CERT_C_OTHER || photoScene == DocumentType.SQWTS) {
            // The callback reads photoScene when the upload finishes and stores the returned path
            // both in the matching image view and in the bean field for that scene.
            uploadImage(file, true, uploadBean -> {
                if (photoScene == DocumentType.CERT_P_OTHER_ONE) {
                    loadImageInto(ivIdCardZ, ivIdCardZEdit, uploadBean.getFilePath());
                    preCommitBean.setMmbYBuyUserInfo_agentCertImgOne(uploadBean.getFilePath());
                    // A first-image upload for non-identity types also reveals the agent text
                    // section, as identity-card recognition does.
                    llIdCardInfo.setVisibility(View.VISIBLE);
                } else if (photoScene == DocumentType.CERT_P_OTHER_TWO) {
                    loadImageInto(ivIdCardF, ivIdCardFEdit, uploadBean.getFilePath());
                    preCommitBean.setMmbYBuyUserInfo_agentCertImgTwo(uploadBean.getFilePath());
                } else if (photoScene == DocumentType.CERT_C_OTHER) {
                    loadImageInto(ivYyzz, ivYyzzEdit, uploadBean.getFilePath());
                    preCommitBean.setMmbYBuyUserInfo_certImgOne(uploadBean.getFilePath());
                } else if (photoScene == DocumentType.SQWTS) {
                    loadImageInto(ivPoa, ivPoaEdit, uploadBean.getFilePath());
                    preCommitBean.setMmbYBuyUserInfo_sqwts(uploadBean.getFilePath());
                }

            });
        }
    }

    /**
     * Called after licence recognition and upload; the licence data fill the unit name, legal
     * person, code and address, which stay editable.
     */
    protected void fillCompanyInfo(CompanyLicenceBean licenceBean, UploadImgBean.DataBean dataBean) {
        loadImageInto(ivYyzz, ivYyzzEdit, dataBean.getFilePath());
        preCommitBean.setMmbYBuyUserInfo_yyzz(dataBean.getFilePath());
        etYyzzName.setText(licenceBean.getData().getCompanyName());
        etYyzzFrName.setText(licenceBean.getData().getFrname());
        etYyzzNumber.setText(licenceBean.getData().getXydm());
        etYyzzAddress.setText(licenceBean.getData().getAddress());
    }

    @Override
    protected void onCompanyCardTypeSelected(int position) {
        super.onCompanyCardTypeSelected(position);
        // Choosing a unit type reveals the unit section hidden by initData2.
        llUnitCertRoot.setVisibility(View.VISIBLE);
        tvContentUnitType.setText(cardTypeList.get(position).getName());
        tvYyzzTitle.setText(photoLabel(cardTypeList.get(position).getName()));
        preCommitBean.setMmbYBuyUserInfo_certType(cardTypeList.get(position).getId());
        // The power-of-attorney section is hidden for the type that isSpecialValue accepts, which
        // checkFormValid also exempts.
        llPoaRoot.setVisibility(isSpecialValue(cardTypeList.get(position).getId()) ? View.GONE : View.VISIBLE);

        // As with the agent types, choosing one kind discards the other kind's stored path, and a
        // placeholder is shown when the kept path is empty.
        if (isPersonalValue(cardTypeList.get(position).getId())) {
            preCommitBean.setMmbYBuyUserInfo_certImgOne("");
            if (StringUtils.isEmpty(preCommitBean.getMmbYBuyUserInfo_yyzz())) {
                ivYyzz.setImageResource(R.drawable.company_cert);
                ivYyzzEdit.setVisibility(View.GONE);
            } else
                loadImageInto(ivYyzz, ivYyzzEdit, preCommitBean.getMmbYBuyUserInfo_yyzz());
        } else {
            preCommitBean.setMmbYBuyUserInfo_yyzz("");
            if (StringUtils.isEmpty(preCommitBean.getMmbYBuyUserInfo_certImgOne())) {
                ivYyzz.setImageResource(R.drawable.company_cert);
                ivYyzzEdit.setVisibility(View.GONE);
            } else
                loadImageInto(ivYyzz, ivYyzzEdit, preCommitBean.getMmbYBuyUserInfo_certImgOne());
        }
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    private void recognizeLicence(File file) {
        // The loading dialog is opened here, and needsDialog returns false so the observer does
        // not show another one.
        LoadingDialog.show(getSelf(), "识别中...");
        CarTradeApi.getCompanyLicence(getSelf(), file, app.getSelectCityId())
                .subscribe(new BaseObserver<CompanyLicenceBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(CompanyLicenceBean data) {
                        // Recognition counts as failed when there is no data or no legal-person
                        // name; the dialog is closed and nothing is uploaded.
                        if (data == null || data.getData() == null || StringUtils.isEmpty(data.getData().getFrname())) {
                            LoadingDialog.dismiss();
                            showToast("识别失败");
                            return;
                        } else {
                            // The file is uploaded only after recognition succeeds, and the form
                            // is filled with the recognition data together with the uploaded path.
                            uploadImage(file, false, uploadBean -> fillCompanyInfo(data, uploadBean));
                        }
                    }

                    @Override
                    protected boolean needsDialog() {
                        return false;
                    }
                });
    }

    private void openContract(String facePhoto) {
        // The face photo path goes into rlsb before the contract screen is started.
        preCommitBean.setMmbYBuyUserInfo_rlsb(facePhoto);
        // Without an order id the contract starts from the shared bean; with one, the order id is
        // passed along.
        if (StringUtils.isEmpty(orderId))
            startPreliminaryActivityAlter(OperationType.BUYER_INFO_SUBMIT, preCommitBean.getMmbYBuyUserInfo_name(), true, NjContractActivityActivity.class);
        else
            startPreliminaryActivityWithOrder(OperationType.BUYER_INFO_SUBMIT, preCommitBean.getMmbYBuyUserInfo_name(), orderId, true, NjContractActivityActivity.class);
    }

    private void setAgentBackPhoto(String photo) {
        // Empty paths are ignored, so the placeholder and hidden edit icon stay in place.
        if (!StringUtils.isEmpty(photo)) {
            preCommitBean.setMmbYBuyUserInfo_agentSfzf(photo);
            loadImageInto(ivIdCardF, ivIdCardFEdit, photo);
        }
    }

    private void setAgentFrontPhoto(String photo) {
        if (!StringUtils.isEmpty(photo)) {
            preCommitBean.setMmbYBuyUserInfo_agentSfzz(photo);
            loadImageInto(ivIdCardZ, ivIdCardZEdit, photo);
        }
    }

    @Override
    protected void onImageUploaded(UploadImgBean.DataBean uploadBean) {
        // Any upload ending in this callback uses the uploaded path as the face photo and opens
        // the contract.
        openContract(uploadBean.getFilePath());
    }

    @Override
    protected void onDealerInfoLoaded(GetMeBean.DataBean dataBean) {
        super.onDealerInfoLoaded(dataBean);
        // Dealer import assumes the personal selection list and reloads it before filling the
        // agent photos, text fields and agent phone.
        ownerType = OwnerType.PERSONAL;
        loadPreliminaryData(true);
        llIdCardInfo.setVisibility(View.VISIBLE);
        setAgentFrontPhoto(dataBean.getIdCardZ());
        setAgentBackPhoto(dataBean.getIdCardF());
        fillIdCardFields(dataBean);
        etContentPhone.setText(dataBean.getMobile());
        InputUtil.moveCursorToEnd(etContentPhone);
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean dataBean) {
        super.onOrderLoaded(dataBean);
        YOrderBean.DataBean.MmbYBuyUserInfoBean infoBean = dataBean.getMmbYBuyUserInfo();
        // An order without buyer info is treated like a blank form: only the selection lists are
        // loaded.
        if (infoBean == null) {
            loadPreliminaryData(true);
            loadUsageTypes(true);
            return;
        }
        etContentPhoneUser.setText(TextFormatUtils.emptyIfNull(infoBean.getPhone()));
        etContentPhone.setText(TextFormatUtils.emptyIfNull(infoBean.getAgentPhone()));

        // For the identity-card type, the front and back paths go through the setters, which skip
        // empty values. For other types the first image is stored and loaded unconditionally, and
        // the second falls back to the generic placeholder when it is empty.
        if (isCompanyValue(infoBean.getAgentCertType())) {
            setAgentFrontPhoto(infoBean.getAgentSfzz());
            setAgentBackPhoto(infoBean.getAgentSfzf());
        } else {
            preCommitBean.setMmbYBuyUserInfo_agentCertImgOne(infoBean.getAgentCertImgOne());
            loadImageInto(ivIdCardZ, ivIdCardZEdit, infoBean.getAgentCertImgOne());
            if (StringUtils.isEmpty(infoBean.getAgentCertImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                preCommitBean.setMmbYBuyUserInfo_agentCertImgTwo(infoBean.getAgentCertImgTwo());
                loadImageInto(ivIdCardF, ivIdCardFEdit, infoBean.getAgentCertImgTwo());
            }
        }
        if (isPersonalValue(infoBean.getCertType())) {
            preCommitBean.setMmbYBuyUserInfo_yyzz(infoBean.getYyzz());
            loadImageInto(ivYyzz, ivYyzzEdit, infoBean.getYyzz());
        } else {
            preCommitBean.setMmbYBuyUserInfo_certImgOne(infoBean.getCertImgOne());
            loadImageInto(ivYyzz, ivYyzzEdit, infoBean.getCertImgOne());
        }
        //个人类型
        tvContentIdType.setText(dataBean.getBuyyerAgentCertTypeStr());
        tvIdCardTitle.setText(photoLabel(dataBean.getBuyyerAgentCertTypeStr()));
        preCommitBean.setMmbYBuyUserInfo_agentCertType(infoBean.getAgentCertType());
        //单位类型
        tvContentUnitType.setText(dataBean.getBuyyerCertTypeStr());
        tvYyzzTitle.setText(photoLabel(dataBean.getBuyyerCertTypeStr()));
        preCommitBean.setMmbYBuyUserInfo_certType(infoBean.getCertType());

        // For the type that isSpecialValue accepts, the power-of-attorney section is hidden and
        // its path is not copied.
        if (isSpecialValue(preCommitBean.getMmbYBuyUserInfo_certType()))
            llPoaRoot.setVisibility(View.GONE);
        else {
            preCommitBean.setMmbYBuyUserInfo_sqwts(infoBean.getSqwts());
            loadImageInto(ivPoa, ivPoaEdit, infoBean.getSqwts());
        }
        llIdCardInfo.setVisibility(View.VISIBLE);
        llUnitCertRoot.setVisibility(View.VISIBLE);
        etIdCardName.setText(TextFormatUtils.emptyIfNull(infoBean.getAgentName()));
        etIdCardNumber.setText(TextFormatUtils.emptyIfNull(infoBean.getAgentIdno()));
        etIdCardNation.setText(TextFormatUtils.emptyIfNull(infoBean.getAgentNation()));
        etIdCardAddress.setText(TextFormatUtils.emptyIfNull(infoBean.getAgentAddress()));
        etYyzzName.setText(TextFormatUtils.emptyIfNull(infoBean.getName()));
        etYyzzFrName.setText(TextFormatUtils.emptyIfNull(infoBean.getCorporationName()));
        etYyzzNumber.setText(TextFormatUtils.emptyIfNull(infoBean.getIdno()));
        etYyzzAddress.setText(TextFormatUtils.emptyIfNull(infoBean.getIdnoAddress()));
        preCommitBean.setMmbYBuyUserInfo_usedType(infoBean.getUsedType());
        // Checking a radio button fires the group listener, but the direct assignment after it
        // wins. A value other than "0" or "1" leaves both buttons unchecked.
        rb1.setChecked("1".equals(infoBean.getIsUseOld()));
        rb2.setChecked("0".equals(infoBean.getIsUseOld()));
        useOldCar = infoBean.getIsUseOld();
        etCarNo.setText(infoBean.getOldCarNo());
        tvUseNature.setText(dataBean.getSyxzStr());
        tvZjType.setText(dataBean.getBuyyerTransferRegistrationStr());
        preCommitBean.setMmbYBuyUserInfo_transferRegistration(infoBean.getTransferRegistration());
        // The price is filled only when the order includes car info.
        if (dataBean.getMmbYCarInfo() != null)
            etPrice.setText(dataBean.getMmbYCarInfo().getJyjg());
    }

    @Override
    protected void onIdCardRecognized(YIdCardDetailBean detailBean, UploadImgBean.DataBean dataBean) {
        // A front scan fills the agent text fields and keeps the head image for submit; any other
        // scene is treated as the back side and only stores its path.
        if (photoScene == DocumentType.ID_Z) {
            loadImageInto(ivIdCardZ, ivIdCardZEdit, dataBean.getFilePath());
            preCommitBean.setMmbYBuyUserInfo_agentSfzz(dataBean.getFilePath());
            llIdCardInfo.setVisibility(View.VISIBLE);
            etIdCardName.setText(detailBean.getData().getName());
            etIdCardNumber.setText(detailBean.getData().getIdCard());
            etIdCardNation.setText(detailBean.getData().getIdNation());
            etIdCardAddress.setText(detailBean.getData().getIdAddress());
            String riskType = detailBean.getData().getRiskType();
            headPhoto = detailBean.getData().getHeadPhoto();
        } else {
            loadImageInto(ivIdCardF, ivIdCardFEdit, dataBean.getFilePath());
            preCommitBean.setMmbYBuyUserInfo_agentSfzf(dataBean.getFilePath());
            String riskType = detailBean.getData().getRiskType();
        }
    }

    private void fillIdCardFields(GetMeBean.DataBean dataBean) {
        // Null dealer values become empty strings before they are shown.
        etIdCardName.setText(TextFormatUtils.emptyIfNull(dataBean.getNames()));
        etIdCardNumber.setText(TextFormatUtils.emptyIfNull(dataBean.getIdentity()));
        etIdCardNation.setText(TextFormatUtils.emptyIfNull(dataBean.getNation()));
        etIdCardAddress.setText(TextFormatUtils.emptyIfNull(dataBean.getCardAddress()));
    }
}
