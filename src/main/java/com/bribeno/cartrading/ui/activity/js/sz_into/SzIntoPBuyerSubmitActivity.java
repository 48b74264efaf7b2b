/*
 * Collects the buyer's details, plus an agent's when the chosen handling type equals
 * AppConfig.HANDLE_BY_DEALER, into the SzIntoCommitBean held by app, and submits it with
 * CarTradeApi.submitSzBuyer. initData takes the bean and, unless startsBlank is set, loads the
 * order so that onOrderLoaded can fill inputs, images and radio groups. loadInitialData hides the
 * form until applyUsedAgent applies a handling type. Photo taps first set currentPhotoType and
 * agentCardMode; the result paths (onActivityResult, handleImageFile, onIdCardRecognized) read
 * those flags to pick which bean field and ImageView receive an uploaded path. Submitting runs
 * validateForm, whose last step copies the text inputs into the bean, then a confirmation popup,
 * then submitOrder.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import android.content.Intent;
import android.os.Bundle;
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

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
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
import com.bribeno.cartrading.model.sz.SzIntoCommitBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity;
import com.bribeno.cartrading.ui.activity.nj.NjBasePreliminaryEnterActivity;

import java.io.File;

public class SzIntoPBuyerSubmitActivity extends SzBasePreliminarySubmitActivity {

    @Bind(R.id.et_content_phone)
    EditText etContentPhone;
    @Bind(R.id.et_content_agent_phone)
    EditText etContentAgentPhone;
    @Bind(R.id.tv_agent_me)
    protected TextView tvAgentMe;
    @Bind(R.id.tv_me)
    protected TextView tvMe;
    @Bind(R.id.tv_zjType)
    protected TextView tvZjType;
    @Bind(R.id.et_getMethod)
    EditText etGetMethod;
    @Bind(R.id.tv_content_handleType)
    protected TextView tvContentHandleType;
    @Bind(R.id.tv_content_idType)
    protected TextView tvContentIdType;
    @Bind(R.id.tv_idCard_title)
    TextView tvIdCardTitle;

    @Bind(R.id.tv_area)
    protected TextView tvArea;
    @Bind(R.id.tv_personType)
    protected TextView tvPersonType;
    @Bind(R.id.iv_agent_wt)
    protected RoundImageView ivAgentWt;
    @Bind(R.id.iv_agent_wt_flag)
    protected ImageView ivAgentWtFlag;

    @Bind(R.id.iv_juzhuzheng)
    protected RoundImageView ivJuzhuzheng;

    @Bind(R.id.iv_juzhuzheng_flag)
    protected ImageView ivJuzhuzhengFlag;
    @Bind(R.id.iv_juzhuzheng_delete)
    protected ImageView ivJuzhuzhengDelete;

    @Bind(R.id.iv_idCard_F)
    protected RoundImageView ivIdCardF;
    @Bind(R.id.iv_idCard_F_edit)
    protected ImageView ivIdCardFEdit;
    @Bind(R.id.iv_idCard_Z)
    protected RoundImageView ivIdCardZ;
    @Bind(R.id.iv_idCard_Z_edit)
    protected ImageView ivIdCardZEdit;
    @Bind(R.id.iv_agent_idcard_f_edit)
    protected ImageView ivAgentIdcardFEdit;
    @Bind(R.id.iv_agent_idcard_f)
    protected RoundImageView ivAgentIdcardF;
    @Bind(R.id.iv_agent_idcard_z_edit)
    protected ImageView ivAgentIdcardZEdit;
    @Bind(R.id.iv_agent_idcard_z)
    protected RoundImageView ivAgentIdcardZ;
    @Bind(R.id.et_idCard_name)
    EditText etIdCardName;
    @Bind(R.id.et_idCard_name_agent)
    EditText etIdCardNameAgent;

    @Bind(R.id.et_idCard_nation)
    EditText etIdCardNation;
    @Bind(R.id.et_idCard_nation_agent)
    EditText etIdCardNationAgent;
    @Bind(R.id.et_jz_addr)
    EditText etJzAddr;
    @Bind(R.id.et_idCard_number)
    EditText etIdCardNumber;
    @Bind(R.id.et_idCard_number_agent)
    EditText etIdCardNumberAgent;
    @Bind(R.id.et_idCard_address)
    EditText etIdCardAddress;
    @Bind(R.id.et_idCard_address_agent)
    EditText etIdCardAddressAgent;

    @Bind(R.id.ll_idCard_phone)
    LinearLayout llIdCardPhone;

    @Bind(R.id.ll_idCard_info)
    LinearLayout llIdCardInfo;

    @Bind(R.id.ll_idCard_info_agent)
    LinearLayout llIdCardInfoAgent;
    @Bind(R.id.ll_p_jzz_addr)
    LinearLayout llPJzzAddr;
    @Bind(R.id.ll_idCard_root)
    LinearLayout llIdCardRoot;
    @Bind(R.id.ll_p_cert)
    LinearLayout llPCert;
    @Bind(R.id.tv_title_p_jzz)
    protected TextView tvTitlePJzz;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rg)
    public RadioGroup rg;
    @Bind(R.id.et_carNo)
    protected EditText etCarNo;
    @Bind(R.id.rb_xh1)
    RadioButton rbXh1;
    @Bind(R.id.rb_xh2)
    RadioButton rbXh2;
    @Bind(R.id.rg_xh)
    public RadioGroup rgXh;
    @Bind(R.id.rb_zj1)
    RadioButton rbZj1;
    @Bind(R.id.rb_zj2)
    RadioButton rbZj2;
    @Bind(R.id.rg_zj)
    public RadioGroup rgZj;
    @Bind(R.id.rb_td1)
    RadioButton rbTd1;
    @Bind(R.id.rb_td2)
    RadioButton rbTd2;
    @Bind(R.id.rg_td)
    public RadioGroup rgTd;
    @Bind(R.id.btn_submit)
    protected Button btnSubmit;
    @Bind(R.id.ll_p_jzz)
    LinearLayout llPJzz;
    @Bind(R.id.ll_used_car)
    LinearLayout llUsedCar;
    @Bind(R.id.ll_relatedCert)
    LinearLayout llRelatedCert;
    @Bind(R.id.ll_agent)
    LinearLayout llAgent;
    @Bind(R.id.et_content_p_jzz_addr)
    protected EditText etContentPJzzAddr;
    @Bind(R.id.rl_agent_wt)
    RelativeLayout rlAgentWt;

    /**
     * Set from app in initData and never replaced here. Every setter below writes straight into
     * it, so any method touching it before initData hits a null reference, and values left in it
     * stay in that object.
     */
    protected SzIntoCommitBean commitBean;

    /**
     * Compared with AppConfig.HANDLE_BY_DEALER in isAgentMode. It is null until applyUsedAgent runs,
     * so until then the screen behaves as non-agent.
     */
    protected String usedAgent;//是否代理人

    // true while the ID card photo being handled belongs to the agent
    private boolean agentCardMode;

    /**
     * Tags the six buyer inputs with tag_need and adds them to editTexts. loadInitialData calls
     * this once, while applyUsedAgent adds and removes the agent inputs separately.
     */
    private void setupBuyerRequiredFields() {
        etIdCardName.setTag(R.id.tag_need, true);
        etIdCardNation.setTag(R.id.tag_need, true);
        etIdCardNumber.setTag(R.id.tag_need, true);
        etIdCardAddress.setTag(R.id.tag_need, true);
        etContentPhone.setTag(R.id.tag_need, true);
        etGetMethod.setTag(R.id.tag_need, true);
        editTexts.add(etIdCardName);
        editTexts.add(etIdCardNation);
        editTexts.add(etIdCardNumber);
        editTexts.add(etIdCardAddress);
        editTexts.add(etContentPhone);
        editTexts.add(etGetMethod);
        // Runs after the adds so it covers the inputs just added.
        resetEditTexts();
    }

    /**
     * After a successful save, blanks the certificate type and every image path, both buyer and
     * agent; text values such as name and phone stay in the bean.
     */
    private void clearBuyerCertFields() {
        commitBean.setMmbYBuyUserInfo_certType("");
        commitBean.setMmbYBuyUserInfo_sfzz("");
        commitBean.setMmbYBuyUserInfo_certImgOne("");
        commitBean.setMmbYBuyUserInfo_sfzf("");
        commitBean.setMmbYBuyUserInfo_certImgTwo("");
        commitBean.setMmbYBuyUserInfo_agentSfzz("");
        commitBean.setMmbYBuyUserInfo_agentCertImgOne("");
        commitBean.setMmbYBuyUserInfo_agentSfzf("");
        commitBean.setMmbYBuyUserInfo_agentCertImgTwo("");
        commitBean.setMmbYBuyUserInfo_jzz("");
        commitBean.setMmbYBuyUserInfo_sqwts("");
    }

    /**
     * Uses null rather than "" for the path, then recomputes the three dependent views from the
     * now-empty value. Hiding llPJzzAddr also drops the address check in validateForm, which runs
     * only while that row is visible.
     */
    private void clearJzzImage() {
        commitBean.setMmbYBuyUserInfo_jzz(null);
        ivJuzhuzheng.setImageResource(R.drawable.juzhuzheng);
        setVisibleIfNotEmpty(commitBean.getMmbYBuyUserInfo_jzz(), ivJuzhuzhengFlag);
        llPJzzAddr.setVisibility(StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_jzz()) ? View.GONE : View.VISIBLE);
        ivJuzhuzhengDelete.setVisibility(View.GONE);
    }

    /**
     * Maps each SelectionKey to its group so onOrderLoaded can restore the checked state. Any
     * checked id other than the first button records "0".
     */
    private void initRadioListeners() {
        radioGroups.put(SelectionKey.USE_OLD, rg);
        radioGroups.put(SelectionKey.RE_SELECT, rgXh);
        radioGroups.put(SelectionKey.IS_TRANSFER, rgZj);
        radioGroups.put(SelectionKey.IS_PROPOSAL, rgTd);
        // Checking rb1 stores "1" under USE_OLD and any other checked id stores "0". The map is
        // written only on a change, so a group that is never touched and not set by onOrderLoaded
        // leaves its key unset.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    selectionValues.put(SelectionKey.USE_OLD, "1");
                } else {
                    selectionValues.put(SelectionKey.USE_OLD, "0");
                }

            }
        });
        rgXh.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_xh1) {
                    selectionValues.put(SelectionKey.RE_SELECT, "1");
                } else {
                    selectionValues.put(SelectionKey.RE_SELECT, "0");
                }

            }
        });
        rgZj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zj1) {
                    selectionValues.put(SelectionKey.IS_TRANSFER, "1");
                } else {
                    selectionValues.put(SelectionKey.IS_TRANSFER, "0");
                }

            }
        });
        rgTd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_td1) {
                    selectionValues.put(SelectionKey.IS_PROPOSAL, "1");
                } else {
                    selectionValues.put(SelectionKey.IS_PROPOSAL, "0");
                }

            }
        });
    }

    /**
     * super runs first; then the certificate, juzhuzheng, agent and used-car sections and the
     * submit button are hidden until applyUsedAgent shows them. The radio listeners are installed
     * here, and onOrderLoaded depends on them because it looks groups up in radioGroups.
     */
    @Override
    protected void loadInitialData() {
        super.loadInitialData();
        ViewUtil.setVisible(false, llPCert, llPJzz, llAgent, llUsedCar, btnSubmit);
        tvTitlePJzz.setText("居住证（选填）");
        // Only the address input gets the shared style and text watchers here.
        applyEditTextStyle(new EditText[]{etContentPJzzAddr});
        EditTextUtils.attachTextWatchers(new EditText[]{etContentPJzzAddr});
        setupBuyerRequiredFields();
        initRadioListeners();
    }

    /**
     * The success path needs a non-empty MmbYOrder in the response; otherwise it returns without
     * storing anything or leaving the screen. On success the new order id goes into the bean
     * before the certificate fields are cleared, and removeFromStack then closes this screen.
     */
    @Override
    protected void submitOrder() {
        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.submitSzBuyer(getSelf(), commitBean).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean baseBean) {
                if (baseBean == null || baseBean.getData() == null || StringUtils.isEmpty(baseBean.getData().getMmbYOrder())) {
                    return;
                }
                commitBean.setMmbYOrder_id(baseBean.getData().getMmbYOrder().getId());
                clearBuyerCertFields();
                showToast("保存成功");

                removeFromStack();
            }
        });
    }

    /**
     * applyUsedAgent calls this in agent mode; it adds the five agent inputs to editTexts with the
     * same tag the buyer inputs carry.
     */
    public void setupAgentRequiredFields() {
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
        resetEditTexts();
    }

    /**
     * Returns true, after a toast, when a required photo is missing, so callers stop on true. In
     * agent mode only the agent's front and back are checked. Otherwise a personal certificate
     * type needs both sfzz and sfzf, and any other type needs certImgOne alone.
     */
    protected boolean checkCertImagesUploaded() {
        if (isAgentMode()) {
            if (StringUtils.isEmpty(new String[]{commitBean.getMmbYBuyUserInfo_agentSfzz(),
                    commitBean.getMmbYBuyUserInfo_agentSfzf()
            })) {
                showToast("请上传代办人身份证照片");
                return true;
            }
        } else {
            if (isPersonalMode(commitBean.getMmbYBuyUserInfo_certType())) {
                if (StringUtils.isEmpty(new String[]{commitBean.getMmbYBuyUserInfo_sfzz(),
                        commitBean.getMmbYBuyUserInfo_sfzf()
                })) {
                    showToast("请上传买方身份证照片");
                    return true;
                }
            } else {
                if (StringUtils.isEmpty(new String[]{commitBean.getMmbYBuyUserInfo_certImgOne()
                })) {
                    showToast("请上传买方相应身份证件照片");
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isAgentMode() {
        // Calling equals on the constant makes a null usedAgent count as non-agent.
        return AppConfig.HANDLE_BY_DEALER.equals(usedAgent);
    }

    /**
     * Removes the five agent inputs from editTexts so a later required-field check no longer
     * covers them; their tags stay set.
     */
    public void clearAgentRequiredFields() {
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

    @Override
    protected void onIdCardRecognized(YIdCardDetailBean idCardDetailBean, UploadImgBean.DataBean bean) {
        YIdCardDetailBean.DataBean dataBean = idCardDetailBean.getData();
        if (agentCardMode) {
            if (currentPhotoType == DocumentType.ID_Z) {
                setAgentIdCardFront(bean.getFilePath());
                fillPersonInfo(dataBean.getName(), dataBean.getIdCard(), dataBean.getIdNation(), dataBean.getIdAddress(), this.getTextOrEmpty(etContentAgentPhone), true);
            } else {
                setAgentIdCardBack(bean.getFilePath());
            }
        } else {
            if (currentPhotoType == DocumentType.ID_Z) {
                setIdCardFrontImage(bean.getFilePath(), true);
                fillPersonInfo(dataBean.getName(), dataBean.getIdCard(), dataBean.getIdNation(), dataBean.getIdAddress(), this.getTextOrEmpty(etContentPhone), false);
            } else {
                setIdCardBackImage(bean.getFilePath(), true);
            }
        }
    }

    /**
     * Copies every text input into the bean, including the agent inputs when not in agent mode,
     * and always sets user type to "0". It runs only as the last step of a validateForm that
     * passed.
     */
    protected void collectBuyerInfo() {
        commitBean.setMmbYBuyUserInfo_userType("0");
        commitBean.setMmbYBuyUserInfo_phone(getTextOrEmpty(etContentPhone));
        commitBean.setMmbYBuyUserInfo_name(getTextOrEmpty(etIdCardName));
        commitBean.setMmbYBuyUserInfo_nation(getTextOrEmpty(etIdCardNation));
        commitBean.setMmbYBuyUserInfo_idno(getTextOrEmpty(etIdCardNumber));
        commitBean.setMmbYBuyUserInfo_idnoAddress(getTextOrEmpty(etIdCardAddress));
        commitBean.setMmbYBuyUserInfo_sldz(getTextOrEmpty(etContentPJzzAddr));


        commitBean.setMmbYBuyUserInfo_agentPhone(getTextOrEmpty(etContentAgentPhone));
        commitBean.setMmbYBuyUserInfo_agentName(getTextOrEmpty(etIdCardNameAgent));
        commitBean.setMmbYBuyUserInfo_agentNation(getTextOrEmpty(etIdCardNationAgent));
        commitBean.setMmbYBuyUserInfo_agentIdno(getTextOrEmpty(etIdCardNumberAgent));
        commitBean.setMmbYBuyUserInfo_agentAddress(getTextOrEmpty(etIdCardAddressAgent));

        commitBean.setMmbYBuyUserInfo_getType(getTextOrEmpty(etGetMethod));
        // For example, "ab12" is stored as "AB12".
        commitBean.setMmbYBuyUserInfo_oldCarNo(getTextOrEmpty(etCarNo).toUpperCase());
        // These four values come from the radio listeners or from onOrderLoaded; for a group never
        // set, the bean gets whatever selectionValues returns for that key.
        commitBean.setMmbYBuyUserInfo_isUseOld(selectionValues.get(SelectionKey.USE_OLD));
        commitBean.setMmbYBuyUserInfo_isPickNumber(selectionValues.get(SelectionKey.RE_SELECT));
        commitBean.setMmbYBuyUserInfo_isTransferRegistration(selectionValues.get(SelectionKey.IS_TRANSFER));
        commitBean.setMmbYBuyUserInfo_isExtractFile(selectionValues.get(SelectionKey.IS_PROPOSAL));
    }

    @Override
    protected void onPersonTypeSelected(int which) {
        super.onPersonTypeSelected(which);
        tvPersonType.setText(personTypes.get(which).getName());
        commitBean.setMmbYBuyUserInfo_personType(personTypes.get(which).getId());
    }

    /**
     * A non-empty path is shown and stored; an empty one stores "" and restores the placeholder.
     * The edit icon follows the stored value, so after "" it is hidden.
     */
    protected void setAgentIdCardFront(String idCardZ) {
        if (!StringUtils.isEmpty(idCardZ)) {
            ImageLoader.loadImage(getSelf(), idCardZ, ivAgentIdcardZ);
            commitBean.setMmbYBuyUserInfo_agentSfzz(idCardZ);
        } else {
            commitBean.setMmbYBuyUserInfo_agentSfzz("");
            ivAgentIdcardZ.setImageResource(R.drawable.renxiang2);
        }
        setVisibleIfNotEmpty(commitBean.getMmbYBuyUserInfo_agentSfzz(), ivAgentIdcardZEdit);
    }

    /**
     * Works like setAgentIdCardFront for the back, with guohui2 as the placeholder.
     */
    protected void setAgentIdCardBack(String idCardF) {
        if (!StringUtils.isEmpty(idCardF)) {
            commitBean.setMmbYBuyUserInfo_agentSfzf(idCardF);
            ImageLoader.loadImage(getSelf(), idCardF, ivAgentIdcardF);
        } else {
            commitBean.setMmbYBuyUserInfo_agentSfzf("");
            ivAgentIdcardF.setImageResource(R.drawable.guohui2);
        }
        setVisibleIfNotEmpty(commitBean.getMmbYBuyUserInfo_agentSfzf(), ivAgentIdcardFEdit);
    }

    @Override
    protected void initData() {
        commitBean = app.getSzIntoCommitBean();
        commitBean.setMmbYBuyUserInfo_id(orderId2);
        setJzzImage(null);
        prepareFaceLiveConfig();
        if (startsBlank) {
            return;
        }
        loadOrderDetail(true);
    }

    /**
     * Unlike the ID-card setters, an empty path leaves the stored sqwts unchanged, so the flag
     * keeps reflecting any earlier image.
     */
    protected void setAgentWtImage(String sqwts) {
        if (!StringUtils.isEmpty(sqwts)) {
            ImageLoader.loadImage(getSelf(), sqwts, ivAgentWt);
            commitBean.setMmbYBuyUserInfo_sqwts(sqwts);
        }
        setVisibleIfNotEmpty(commitBean.getMmbYBuyUserInfo_sqwts(), ivAgentWtFlag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 200 || requestCode == 201) && resultCode == RESULT_OK) {
            String nowDate = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
            if (currentPhotoType == DocumentType.JZZ) {
                File imageFile = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, nowDate);
                if (StringUtils.isEmpty(imageFile)) {
                    return;
                }

                uploadImage(imageFile, true, bean -> setJzzImage(bean.getFilePath()));
            } else if (currentPhotoType == DocumentType.SQWTS) {
                File imageFile = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, nowDate);
                if (StringUtils.isEmpty(imageFile)) {
                    return;
                }

                uploadImage(imageFile, true, bean -> setAgentWtImage(bean.getFilePath()));
            }
            File imageFile = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, nowDate);
            handleImageFile(imageFile);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.btn_submit, R.id.tv_me, R.id.iv_juzhuzheng,
            R.id.tv_personType, R.id.iv_juzhuzheng_flag, R.id.iv_juzhuzheng_delete,
            R.id.iv_idCard_Z, R.id.iv_idCard_Z_edit, R.id.iv_idCard_F_edit,
            R.id.tv_agent_me, R.id.iv_agent_idcard_f_edit,
            R.id.iv_agent_idcard_z_edit, R.id.iv_agent_idcard_z,
            R.id.iv_idCard_F, R.id.tv_area, R.id.iv_agent_idcard_f,
            R.id.tv_content_handleType, R.id.tv_zjType, R.id.tv_content_idType,
            R.id.iv_agent_wt_flag, R.id.iv_agent_wt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // logString runs before validation, so the log shows the bean as it was before
                // collectBuyerInfo updates it.
                commitBean.logString();
                if (!validateForm()) {
                    return;
                }
                // By this point validateForm has copied the inputs into the bean; submitOrder runs
                // only from the popup's confirm callback.
                DialogUtils.createConfirmPopup(getSelf(), "保存提示", "是否不再检查，确定提交信息吗？", "取消", "保存", null, () -> submitOrder());
                break;
            case R.id.tv_me:
                showAutoFillDialog(false);
                break;
            case R.id.tv_area:
                loadCityPickerAndShow(new BasePreliminarySubmitActivity.PickerListener() {
                    @Override
                    public void onPicked(String provinceName, String provinceCode, String cityName, String cityCode, int provinceIndex, int cityIndex) {
                        // Names and codes are stored as comma-joined province and city pairs; for
                        // example, codes "44" and "4403" give "44,4403".
                        tvArea.setText(provinceName + "," + cityName);
                        commitBean.setMmbYBuyUserInfo_cardCityCode(provinceCode + "," + cityCode);
                        commitBean.setMmbYBuyUserInfo_cardCityName(provinceName + "," + cityName);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_personType:
                loadPersonTypes();
                break;
            case R.id.tv_content_handleType:
                loadAgentRoleDialog(commitBean.getMmbYBuyUserInfo_jysf());
                break;
            // The flag icon always opens the picker, even when an image is already stored.
            case R.id.iv_juzhuzheng_flag:
                currentPhotoType = DocumentType.JZZ;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_agent_wt_flag:
                currentPhotoType = DocumentType.SQWTS;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_juzhuzheng_delete:
                clearJzzImage();
                break;
            case R.id.iv_juzhuzheng:
                // With no stored path a tap opens the picker; with one it previews the image.
                if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_jzz())) {
                    currentPhotoType = DocumentType.JZZ;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                    return;
                }
                showImagePreview(ivJuzhuzheng, commitBean.getMmbYBuyUserInfo_jzz());
                break;
            case R.id.tv_agent_me:
                showAutoFillDialog(true);
                break;

            // The edit icons always reopen the chooser; the image cases below do so only when
            // nothing is stored.
            case R.id.iv_agent_idcard_f_edit:
                agentCardMode = true;
                currentPhotoType = DocumentType.ID_F;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardBack");
                break;
            case R.id.iv_idCard_F_edit:
                agentCardMode = false;
                // A true result from checkIdTypeSelected ends the click without opening a picker.
                // A personal certificate type picks ID_F with "IDCardBack"; any other type picks
                // CERT_P_OTHER_TWO with "general", which handleImageFile later uploads.
                if (checkIdTypeSelected(commitBean.getMmbYBuyUserInfo_certType())) {
                    return;
                }
                currentPhotoType = isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ? "IDCardBack" : "general");
                break;
            case R.id.iv_idCard_Z_edit:
                agentCardMode = false;
                if (checkIdTypeSelected(commitBean.getMmbYBuyUserInfo_certType())) {
                    return;
                }
                currentPhotoType = isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ? "IDCardFront" : "general");
                break;
            case R.id.iv_agent_idcard_z:
                agentCardMode = true;
                if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_agentSfzz())) {
                    currentPhotoType = DocumentType.ID_Z;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardFront");
                    return;
                }
                showImagePreview(ivAgentIdcardZ, commitBean.getMmbYBuyUserInfo_agentSfzz());
                break;

            case R.id.iv_agent_idcard_f:
                agentCardMode = true;
                if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_agentSfzf())) {
                    currentPhotoType = DocumentType.ID_F;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardBack");
                    return;
                }
                showImagePreview(ivAgentIdcardF, commitBean.getMmbYBuyUserInfo_agentSfzf());
                break;
            case R.id.iv_agent_idcard_z_edit:
                agentCardMode = true;
                currentPhotoType = DocumentType.ID_Z;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardFront");
                break;
            case R.id.iv_agent_wt:
                if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_sqwts())) {
                    currentPhotoType = DocumentType.SQWTS;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                    return;
                }
                showImagePreview(ivAgentWt, commitBean.getMmbYBuyUserInfo_sqwts());
                break;
            case R.id.iv_idCard_Z:
                agentCardMode = false;
                if (checkIdTypeSelected(commitBean.getMmbYBuyUserInfo_certType())) {
                    return;
                }
                // The stored path that decides between picker and preview depends on the
                // certificate type: sfzz for personal types, certImgOne otherwise.
                if (StringUtils.isEmpty(isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ? commitBean.getMmbYBuyUserInfo_sfzz() : commitBean.getMmbYBuyUserInfo_certImgOne())) {
                    currentPhotoType = isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ? "IDCardFront" : "general");
                    return;
                }
                showImagePreview(ivIdCardZ, isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ? commitBean.getMmbYBuyUserInfo_sfzz() : commitBean.getMmbYBuyUserInfo_certImgOne());
                break;
            case R.id.tv_content_idType:
                // enterMode is set to PERSONAL before the certificate types load;
                // onCertificateTypeSelected receives the chosen index.
                enterMode = NjBasePreliminaryEnterActivity.OwnerType.PERSONAL;
                loadCertificateTypes(false);
                break;
            case R.id.tv_zjType:
                // A click does nothing here; only onTransferTypeSelected and onOrderLoaded set
                // tvZjType's text, while validateForm requires it to be non-empty.
                break;
            case R.id.iv_idCard_F:
                agentCardMode = false;
                if (checkIdTypeSelected(commitBean.getMmbYBuyUserInfo_certType())) {
                    return;
                }
                // Mirrors iv_idCard_Z for the back, using sfzf for personal types and certImgTwo
                // otherwise.
                if (StringUtils.isEmpty(isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ? commitBean.getMmbYBuyUserInfo_sfzf() : commitBean.getMmbYBuyUserInfo_certImgTwo())) {
                    currentPhotoType = isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ? "IDCardBack" : "general");
                    return;
                }
                showImagePreview(ivIdCardF, isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ? commitBean.getMmbYBuyUserInfo_sfzf() : commitBean.getMmbYBuyUserInfo_certImgTwo());
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean validateForm() {
        // Checks run in a fixed order; the first failure shows its toast and returns false. Only a
        // full pass reaches collectBuyerInfo, so the bean's text fields change only when the whole
        // form is valid.
        if (StringUtils.isEmpty(getTextOrEmpty(tvContentHandleType))) {
            showToast("请选择办理方式");
            return false;
        } else if (!TextFormatUtils.isPhoneValid(etContentPhone)) {
            showToast("请输入正确的买方手机号");
            return false;
        } else if (StringUtils.isEmpty(getTextOrEmpty(tvPersonType))) {
            showToast("请选择人员类别");
            return false;
        } else if (llPJzzAddr.getVisibility() == View.VISIBLE) {
            if (anyTextEmpty(new TextView[]{etContentPJzzAddr})) {
                showToast("请完善申领地址");
                return false;
            }
        }

        // A true result from checkIdTypeSelected or checkCertImagesUploaded counts as a failure.
        if (checkIdTypeSelected(commitBean.getMmbYBuyUserInfo_certType())) {
            return false;
        } else if (checkCertImagesUploaded()) {
            return false;
        } else if (isAgentMode() && !TextFormatUtils.isPhoneValid(etContentAgentPhone)) {
            showToast("请输入正确的代办人手机号");
            return false;
        } else if (isAgentMode() && StringUtils.isEmpty(new String[]{commitBean.getMmbYBuyUserInfo_sqwts()})) {
            showToast("请上传代办人授权委托书");
            return false;
        } else if (StringUtils.isEmpty(getTextOrEmpty(tvZjType))) {
            showToast("请选择转籍类型");
            return false;
        } else if (StringUtils.isEmpty(getTextOrEmpty(etGetMethod))) {
            showToast("请输入获得方式");
            return false;
        } else if (hasEmptyRequiredField()) {
            return false;
        } else if (StringUtils.isEmpty(getTextOrEmpty(tvArea))) {
            showToast("请选择行政区域");
            return false;
        } else if ("1".equals(selectionValues.get(SelectionKey.USE_OLD)) && StringUtils.isEmpty(new String[]{getTextOrEmpty(etCarNo)})) {
            showToast("请输入原车牌信息");
            return false;
        }
        collectBuyerInfo();
        return true;
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean dataBean) {
        super.onOrderLoaded(dataBean);
        // Without buyer info only the base handling runs. applyUsedAgent is called first so that
        // usedAgent is set before the isAgentMode check at the end, and the sections hidden by
        // loadInitialData become visible.
        YOrderBean.DataBean.MmbYBuyUserInfoBean mmbYBuyUserInfo = dataBean.getMmbYBuyUserInfo();
        if (mmbYBuyUserInfo == null) {
            return;
        }
        applyUsedAgent(mmbYBuyUserInfo.getUsedAgent(), mmbYBuyUserInfo.getUsedAgentStr());
        // Fills the buyer's fields with remark false; the agent's fields are filled further down,
        // and only in agent mode.
        fillPersonInfo(mmbYBuyUserInfo.getName(), mmbYBuyUserInfo.getIdno(), mmbYBuyUserInfo.getNation(), mmbYBuyUserInfo.getIdnoAddress(), mmbYBuyUserInfo.getPhone(), false);


        tvPersonType.setText(mmbYBuyUserInfo.getPersonType());
        commitBean.setMmbYBuyUserInfo_personType(mmbYBuyUserInfo.getPersonType());

        tvContentIdType.setText(mmbYBuyUserInfo.getCertTypeStr());
        tvIdCardTitle.setText(photoLabel(mmbYBuyUserInfo.getCertTypeStr()));
        commitBean.setMmbYBuyUserInfo_certTypeStr(mmbYBuyUserInfo.getCertTypeStr());
        commitBean.setMmbYBuyUserInfo_certType(mmbYBuyUserInfo.getCertType());
        // The certificate type decides which pair of server paths goes into the ID-card images:
        // sfzz and sfzf for personal types, certImgOne and certImgTwo otherwise.
        if (isPersonalMode(mmbYBuyUserInfo.getCertType())) {
            setIdCardFrontImage(mmbYBuyUserInfo.getSfzz(), true);
            setIdCardBackImage(mmbYBuyUserInfo.getSfzf(), true);
        } else {
            setIdCardFrontImage(mmbYBuyUserInfo.getCertImgOne(), false);
            setIdCardBackImage(mmbYBuyUserInfo.getCertImgTwo(), false);
        }

        // Runs after applyUsedAgent has hidden ivJuzhuzhengFlag, so the flag reappears here when a
        // path is stored.
        setJzzImage(mmbYBuyUserInfo.getJzz());
        etContentPJzzAddr.setText(mmbYBuyUserInfo.getSldz());
        commitBean.setMmbYBuyUserInfo_sldz(mmbYBuyUserInfo.getSldz());
        InputUtil.moveCursorToEnd(etContentPJzzAddr);


        tvZjType.setText(mmbYBuyUserInfo.getTransferRegistrationStr());
        commitBean.setMmbYBuyUserInfo_transferRegistrationStr(mmbYBuyUserInfo.getTransferRegistrationStr());
        commitBean.setMmbYBuyUserInfo_transferRegistration(mmbYBuyUserInfo.getTransferRegistration());

        etGetMethod.setText(mmbYBuyUserInfo.getGetType());
        commitBean.setMmbYBuyUserInfo_getType(mmbYBuyUserInfo.getGetType());
        InputUtil.moveCursorToEnd(etGetMethod);

        tvArea.setText(mmbYBuyUserInfo.getCardCityName());
        commitBean.setMmbYBuyUserInfo_cardCityCode(mmbYBuyUserInfo.getCardCityCode());
        commitBean.setMmbYBuyUserInfo_cardCityName(mmbYBuyUserInfo.getCardCityName());
        etCarNo.setText(mmbYBuyUserInfo.getOldCarNo());

        // Server values replace any selection the listeners recorded earlier.
        selectionValues.put(SelectionKey.USE_OLD, mmbYBuyUserInfo.getIsUseOld());
        selectionValues.put(SelectionKey.RE_SELECT, mmbYBuyUserInfo.getIsPickNumber());
        selectionValues.put(SelectionKey.IS_TRANSFER, mmbYBuyUserInfo.getIsTransferRegistration());
        selectionValues.put(SelectionKey.IS_PROPOSAL, mmbYBuyUserInfo.getIsExtractFile());

        // Depends on each group's first two children being its radio buttons, and on radioGroups
        // being filled by initRadioListeners. For example, "1" checks the first button and
        // unchecks the second, "0" does the reverse, and any other value unchecks both.
        for (SelectionKey selectionKey : selectionValues.keySet()) {
            String answer = selectionValues.get(selectionKey);
            RadioGroup radioGroup = radioGroups.get(selectionKey);
            RadioButton rb1 = (RadioButton) radioGroup.getChildAt(0);
            RadioButton rb2 = (RadioButton) radioGroup.getChildAt(1);
            rb1.setChecked("1".equals(answer));
            rb2.setChecked("0".equals(answer));
        }

        // Agent images, fields and sqwts are filled only in agent mode; otherwise the server's
        // agent data is not shown.
        if (isAgentMode()) {

            setAgentIdCardFront(mmbYBuyUserInfo.getAgentSfzz());
            setAgentIdCardBack(mmbYBuyUserInfo.getAgentSfzf());
            fillPersonInfo(mmbYBuyUserInfo.getAgentName(), mmbYBuyUserInfo.getAgentIdno(), mmbYBuyUserInfo.getAgentNation(), mmbYBuyUserInfo.getAgentAddress(), mmbYBuyUserInfo.getAgentPhone(), true);

            setAgentWtImage(mmbYBuyUserInfo.getSqwts());
        }
    }

    @Override
    protected void onCertificateTypeSelected(int which) {
        // Shows the chosen name, stores the name and id, and re-displays whichever pair of stored
        // paths fits the new type. Personal and other paths live in separate bean fields, so
        // switching back and forth restores each type's images.
        String idType = idTypeList.get(which).getName();
        tvContentIdType.setText(idType);
        tvIdCardTitle.setText(photoLabel(idType));
        commitBean.setMmbYBuyUserInfo_certTypeStr(idType);
        commitBean.setMmbYBuyUserInfo_certType(idTypeList.get(which).getId());

        if (isPersonalMode(idTypeList.get(which).getId())) {
            setIdCardFrontImage(commitBean.getMmbYBuyUserInfo_sfzz(), true);
            setIdCardBackImage(commitBean.getMmbYBuyUserInfo_sfzf(), true);
        } else {
            setIdCardFrontImage(commitBean.getMmbYBuyUserInfo_certImgOne(), false);
            setIdCardBackImage(commitBean.getMmbYBuyUserInfo_certImgTwo(), false);
        }
    }

    @Override
    protected void onTransferTypeSelected(int which) {
        super.onTransferTypeSelected(which);
        // The name goes on screen and into the bean as the label; the id is stored as
        // transferRegistration.
        tvZjType.setText(transferTypeList.get(which).getName());
        commitBean.setMmbYBuyUserInfo_transferRegistrationStr(transferTypeList.get(which).getName());
        commitBean.setMmbYBuyUserInfo_transferRegistration(transferTypeList.get(which).getId());
    }

    private void applyUsedAgent(String code, String name) {
        // The only place usedAgent is assigned. It shows the sections hidden by loadInitialData
        // and hides ivJuzhuzhengFlag until setJzzImage shows it again. It also toggles the agent
        // block and tvMe, and adds the agent inputs to editTexts in agent mode or removes them
        // otherwise.
        usedAgent = code;
        tvContentHandleType.setText(name);

        commitBean.setMmbYBuyUserInfo_usedAgent(usedAgent);
        commitBean.setMmbYBuyUserInfo_usedAgentStr(name);
        ViewUtil.setVisible(true, llPCert, llPJzz, llUsedCar, btnSubmit);
        ViewUtil.setVisible(false, ivJuzhuzhengFlag);
        if (isAgentMode()) {
            ViewUtil.setVisible(true, llAgent, tvAgentMe);
            ViewUtil.setVisible(false, llRelatedCert, tvMe);
            setupAgentRequiredFields();
        } else {
            ViewUtil.setVisible(false, llAgent);
            ViewUtil.setVisible(true, tvMe);
            clearAgentRequiredFields();
        }
    }

    protected void setJzzImage(String jzz) {
        // A non-empty path is shown and stored; an empty or null one keeps the stored path. The
        // flag, the address row and the delete icon then follow the stored value, so a stored path
        // makes all three visible.
        if (!StringUtils.isEmpty(jzz)) {
            ImageLoader.loadImage(getSelf(), jzz, ivJuzhuzheng);
            commitBean.setMmbYBuyUserInfo_jzz(jzz);
        }

        setVisibleIfNotEmpty(commitBean.getMmbYBuyUserInfo_jzz(), ivJuzhuzhengFlag);
        llPJzzAddr.setVisibility(StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_jzz()) ? View.GONE : View.VISIBLE);
        ivJuzhuzhengDelete.setVisibility(StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_jzz()) ? View.GONE : View.VISIBLE);
    }

    public void handleImageFile(File imageFile) {
        // An empty file is only logged. Only CERT_P_OTHER_ONE and CERT_P_OTHER_TWO are uploaded
        // here; other photo types pass through with no effect.
        if (StringUtils.isEmpty(imageFile)) {
            LogUtils.log("", "imageFile is null...");
            return;
        }
        if (currentPhotoType == DocumentType.CERT_P_OTHER_ONE || currentPhotoType == DocumentType.CERT_P_OTHER_TWO) {
            uploadImage(imageFile, true, bean -> {
                // The callback reads currentPhotoType when the upload completes; for ONE it also
                // reveals llIdCardInfo before storing the front image.
                if (currentPhotoType == DocumentType.CERT_P_OTHER_ONE) {
                    llIdCardInfo.setVisibility(View.VISIBLE);
                    setIdCardFrontImage(bean.getFilePath(), false);
                } else if (currentPhotoType == DocumentType.CERT_P_OTHER_TWO) {
                    setIdCardBackImage(bean.getFilePath(), false);
                }
            });
        }
    }

    @Override
    public void onOrderTypeSelected(String id, String name) {
        super.onOrderTypeSelected(id, name);
        // A new handling type reapplies visibility and the agent required inputs, then reloads the
        // certificate types in PERSONAL mode.
        applyUsedAgent(id, name);

        enterMode = NjBasePreliminaryEnterActivity.OwnerType.PERSONAL;
        loadCertificateTypes(true);
    }

    protected void setIdCardBackImage(String idCardF, boolean person) {
        // person selects which bean field holds the path, sfzf or certImgTwo, and which
        // placeholder shows when the path is empty: guohui2 for personal, pic_qita otherwise. The
        // edit icon follows that same field.
        if (!StringUtils.isEmpty(idCardF)) {
            ImageLoader.loadImage(getSelf(), idCardF, ivIdCardF);
            if (person) {
                commitBean.setMmbYBuyUserInfo_sfzf(idCardF);
            } else {
                commitBean.setMmbYBuyUserInfo_certImgTwo(idCardF);
            }
        } else {

            if (person) {
                commitBean.setMmbYBuyUserInfo_sfzf("");
            } else {
                commitBean.setMmbYBuyUserInfo_certImgTwo("");
            }
            ivIdCardF.setImageResource(person ? R.drawable.guohui2 : R.drawable.pic_qita);
        }

        setVisibleIfNotEmpty(person ? commitBean.getMmbYBuyUserInfo_sfzf() : commitBean.getMmbYBuyUserInfo_certImgTwo(), ivIdCardFEdit);
    }

    @Override
    protected void fillOwnerCert(GetMeBean.DataBean dataBean, boolean remake) {
        super.fillOwnerCert(dataBean, remake);

        // remake true sends the fetched card images and details to the agent side; false sends
        // them to the buyer side.
        if (remake) {
            setAgentIdCardFront(dataBean.getIdCardZ());
            setAgentIdCardBack(dataBean.getIdCardF());
        } else {
            setIdCardFrontImage(dataBean.getIdCardZ(), true);
            setIdCardBackImage(dataBean.getIdCardF(), true);
        }
        fillPersonInfo(dataBean.getNames(), dataBean.getIdentity(), dataBean.getNation(), dataBean.getCardAddress(), dataBean.getMobile(), remake);
    }

    public void fillPersonInfo(String name, String idNumber, String nation, String address, String phone, boolean remark) {
        // remark picks the target block: true fills the agent inputs and false the buyer's, and
        // the chosen block's info layout is made visible. The cursor is moved to the end of the
        // phone input just filled.
        if (remark) {
            ViewUtil.setVisible(true, llIdCardInfoAgent);
            etIdCardNameAgent.setText(name);
            etIdCardNumberAgent.setText(idNumber);
            etIdCardNationAgent.setText(nation);
            etIdCardAddressAgent.setText(address);
            etContentAgentPhone.setText(phone);
            InputUtil.moveCursorToEnd(etContentAgentPhone);
        } else {
            ViewUtil.setVisible(true, llIdCardInfo);
            etIdCardName.setText(name);
            etIdCardNumber.setText(idNumber);
            etIdCardNation.setText(nation);
            etIdCardAddress.setText(address);
            etContentPhone.setText(phone);
            InputUtil.moveCursorToEnd(etContentPhone);
        }
    }

    protected void setIdCardFrontImage(String idCardZ, boolean person) {

        // Works like setIdCardBackImage for the front, except that both modes use renxiang2 as the
        // placeholder.
        if (!StringUtils.isEmpty(idCardZ)) {
            ImageLoader.loadImage(getSelf(), idCardZ, ivIdCardZ);
            if (person) {
                commitBean.setMmbYBuyUserInfo_sfzz(idCardZ);
            } else {
                commitBean.setMmbYBuyUserInfo_certImgOne(idCardZ);
            }
        } else {
            if (person) {
                commitBean.setMmbYBuyUserInfo_sfzz("");
            } else {
                commitBean.setMmbYBuyUserInfo_certImgOne("");
            }
            ivIdCardZ.setImageResource(R.drawable.renxiang2);
        }

        setVisibleIfNotEmpty(person ? commitBean.getMmbYBuyUserInfo_sfzz() : commitBean.getMmbYBuyUserInfo_certImgOne(), ivIdCardZEdit);
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected int getLayoutId() {
        // The layout whose views the binder looks up by id.
        return R.layout.activity_sz_into_pbuyer;
    }

    @Override
    public String getPageTitle() {
        return "买方信息录入";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected String getSfzImg() {
        return null;
    }

    @Override
    protected String getIdCardName() {
        return null;
    }

    @Override
    protected String getIdCardNo() {
        return null;
    }
}
