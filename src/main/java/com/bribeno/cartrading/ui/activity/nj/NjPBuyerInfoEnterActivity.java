/*
 * Collects a buyer's contact phone, document type and photos, identity text, price, usage and
 * transfer types, old plate, and a juzhuzheng photo with its address, then submits them. All
 * values gather in preCommit, a NjPreCommitBean that initView either takes from the application or
 * creates for the given order id and stores there. The form is filled from a loaded order
 * (onOrderLoaded), from the profile passed to onDealerInfoLoaded, or from photo recognition
 * (onIdCardRecognized). Photo taps set photoScene so that onActivityResult and the upload
 * callbacks know which slot an image belongs to. Submission runs onViewClicked, then
 * confirmSubmit, then checkFormValid (which also copies text into preCommit), then a dialog, then
 * submit, whose response picks the next screen.
 */
package com.bribeno.cartrading.ui.activity.nj;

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

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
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
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.net.base.BaseObserver;

import java.io.File;

/**
 * 买方信息录入
 */
public class NjPBuyerInfoEnterActivity extends NjBasePreliminaryEnterActivity {

    @Bind(R.id.et_content_phone_user) public EditText etContentPhoneUser;
    @Bind(R.id.tv_content_idType) protected TextView tvContentIdType;
    @Bind(R.id.tv_idCard_title) protected TextView tvIdCardTitle;
    @Bind(R.id.iv_idCard_Z_edit) protected ImageView ivIdCardZEdit;
    @Bind(R.id.iv_idCard_Z) protected RoundImageView ivIdCardZ;
    @Bind(R.id.iv_idCard_F_edit) protected ImageView ivIdCardFEdit;
    @Bind(R.id.iv_idCard_F) protected RoundImageView ivIdCardF;
    @Bind(R.id.et_idCard_name) protected EditText etIdCardName;
    @Bind(R.id.et_idCard_nation) protected EditText etIdCardNation;
    @Bind(R.id.ll_idCard_nation) LinearLayout llIdCardNation;
    @Bind(R.id.et_idCard_number) protected EditText etIdCardNumber;
    @Bind(R.id.et_idCard_address) protected EditText etIdCardAddress;
    @Bind(R.id.ll_idCard_info) LinearLayout llIdCardInfo;
    @Bind(R.id.btn_submit) protected Button btnSubmit;
    @Bind(R.id.btn_submit_remote) protected Button btnSubmitRemote;
    @Bind(R.id.rg) RadioGroup rg;
    @Bind(R.id.et_carNo) protected EditText etCarNo;
    @Bind(R.id.tv_useNature) protected TextView tvUseNature;
    @Bind(R.id.rb1) protected RadioButton rb1;
    @Bind(R.id.rb2) protected RadioButton rb2;
    @Bind(R.id.ll_used_car) LinearLayout llUsedCar;
    @Bind(R.id.ll_idCard_root) protected LinearLayout llIdCardRoot;
    @Bind(R.id.tv_title_idType) TextView tvTitleIdType;
    @Bind(R.id.tv_title_phone_user) TextView tvTitlePhoneUser;
    @Bind(R.id.btn_next) protected Button btnNext;
    @Bind(R.id.ll_preliminary_bottom) LinearLayout llPreliminaryBottom;
    @Bind(R.id.tv_me) protected TextView tvMe;
    @Bind(R.id.tv_zjType) protected TextView tvZjType;
    @Bind(R.id.et_price) protected EditText etPrice;
    @Bind(R.id.tv_title_post_address) protected TextView tvTitlePostAddress;
    @Bind(R.id.et_post_address) protected EditText etPostAddress;
    @Bind(R.id.ll_post_address) protected LinearLayout llPostAddress;
    @Bind(R.id.tv_title_p_jzz) protected TextView tvTitlePJzz;
    @Bind(R.id.iv_juzhuzheng) RoundImageView ivJuzhuzheng;
    @Bind(R.id.iv_juzhuzheng_flag) protected ImageView ivJuzhuzhengFlag;
    @Bind(R.id.iv_juzhuzheng_delete) protected ImageView ivJuzhuzhengDelete;
    @Bind(R.id.rl_juzhuzheng) RelativeLayout rlJuzhuzheng;
    @Bind(R.id.et_content_p_jzz_addr) protected EditText etContentPJzzAddr;
    @Bind(R.id.ll_p_jzz_addr) LinearLayout llPJzzAddr;
    @Bind(R.id.ll_p_jzz) protected LinearLayout llPJzz;
    /**
     * Without an order id this is the very object the application holds, so changes here are seen
     * by any screen that later calls app.getNjPreCommitBean(). Every photo, type and text value is
     * stored here before submit sends it whole.
     */
    protected NjPreCommitBean preCommit;

    /**
     * "1" when rb1 is checked and "0" otherwise. It starts at "0", so the old-plate check in
     * checkFormValid stays off until rb1 is chosen or an order supplies "1".
     */
    private String isUseOld = "0";
    /**
     * Set only by front-side recognition. When btnNext is visible, submit hands it to
     * navigateToContract in place of calling startFaceCapture.
     */
    private String headPhotoUrl;
    /**
     * Read from the blankFormKey extra in initView. true makes initData skip requestDetail and
     * load only the option lists.
     */
    private boolean startsBlank;


    @Override
    protected String getDocType() {
        return getTrimmedText(etIdCardNumber);
    }

    @Override
    protected void onDealerInfoLoaded(GetMeBean.DataBean dataBean) {
        super.onDealerInfoLoaded(dataBean);
        loadPreliminaryData(true);
        llIdCardInfo.setVisibility(View.VISIBLE);
        String sfzz = dataBean.getIdCardZ();
        if (!StringUtils.isEmpty(sfzz)) {
            preCommit.setMmbYBuyUserInfo_sfzz(sfzz);
            loadImageInto(ivIdCardZ, ivIdCardZEdit, sfzz);
        }
        String sfzf = dataBean.getIdCardF();
        if (!StringUtils.isEmpty(sfzf)) {
            preCommit.setMmbYBuyUserInfo_sfzf(sfzf);
            loadImageInto(ivIdCardF, ivIdCardFEdit, sfzf);
        }

        etIdCardName.setText(TextFormatUtils.emptyIfNull(dataBean.getNames()));
        etIdCardNumber.setText(TextFormatUtils.emptyIfNull(dataBean.getIdentity()));
        etIdCardNation.setText(TextFormatUtils.emptyIfNull(dataBean.getNation()));
        etIdCardAddress.setText(TextFormatUtils.emptyIfNull(dataBean.getCardAddress()));
        // The phone is set without emptyIfNull, and the cursor is moved to its end so typing
        // continues after the filled number.
        etContentPhoneUser.setText(dataBean.getMobile());
        InputUtil.moveCursorToEnd(etContentPhoneUser);
    }

    @Override
    protected void onIdCardRecognized(YIdCardDetailBean yIdCardDetailBean, UploadImgBean.DataBean dataBean) {
        // Any scene other than ID_Z falls into the else branch and is treated as the second photo.
        if (photoScene == DocumentType.ID_Z) {
            String sfzz = dataBean.getFilePath();
            loadImageInto(ivIdCardZ, ivIdCardZEdit, sfzz);
            preCommit.setMmbYBuyUserInfo_sfzz(sfzz);
            llIdCardInfo.setVisibility(View.VISIBLE);

            // Recognized values go into both preCommit and the fields. collectInput later re-reads
            // the fields, so edits the user makes after recognition win at submit.
            preCommit.setMmbYBuyUserInfo_name(yIdCardDetailBean.getData().getName());
            preCommit.setMmbYBuyUserInfo_idno(yIdCardDetailBean.getData().getIdCard());
            preCommit.setMmbYBuyUserInfo_idnoAddress(yIdCardDetailBean.getData().getIdAddress());
            preCommit.setMmbYBuyUserInfo_nation(yIdCardDetailBean.getData().getIdNation());
            etIdCardName.setText(yIdCardDetailBean.getData().getName());
            etIdCardNumber.setText(yIdCardDetailBean.getData().getIdCard());
            etIdCardNation.setText(yIdCardDetailBean.getData().getIdNation());
            etIdCardAddress.setText(yIdCardDetailBean.getData().getIdAddress());
            yIdCardDetailBean.getData().getRiskType();
            headPhotoUrl = yIdCardDetailBean.getData().getHeadPhoto();
        } else {
            loadImageInto(ivIdCardF, ivIdCardFEdit, dataBean.getFilePath());
            preCommit.setMmbYBuyUserInfo_sfzf(dataBean.getFilePath());
            yIdCardDetailBean.getData().getRiskType();
        }
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean dataBean) {

        super.onOrderLoaded(dataBean);
        YOrderBean.DataBean.MmbYBuyUserInfoBean mmbYBuyUserInfoBean = dataBean.getMmbYBuyUserInfo();
        // Without saved buyer info the order adds nothing to this form. Only the option lists
        // load, and the fields stay as initData2 cleared them.
        if (mmbYBuyUserInfoBean == null) {
            loadPreliminaryData(true);
            loadUsageTypes(true);
            return;
        }

        etContentPhoneUser.setText(TextFormatUtils.emptyIfNull(mmbYBuyUserInfoBean.getPhone()));

        // The saved certType decides which photo pair is restored: isCompanyValue true restores
        // sfzz and sfzf, false restores certImgOne and certImgTwo. checkFormValid,
        // onPersonalCardTypeSelected and the photo taps use the same split.
        if (isCompanyValue(mmbYBuyUserInfoBean.getCertType())) {
            String sfzz = mmbYBuyUserInfoBean.getSfzz();
            if (!StringUtils.isEmpty(sfzz)) {
                preCommit.setMmbYBuyUserInfo_sfzz(sfzz);
                loadImageInto(ivIdCardZ, ivIdCardZEdit, sfzz);
            }
            String sfzf = mmbYBuyUserInfoBean.getSfzf();
            if (!StringUtils.isEmpty(sfzf)) {
                preCommit.setMmbYBuyUserInfo_sfzf(sfzf);
                loadImageInto(ivIdCardF, ivIdCardFEdit, sfzf);
            }
        } else {
            // certImgOne is stored and loaded even when empty, unlike the checked sfzz and sfzf.
            // An empty certImgTwo shows the pic_qita placeholder with its edit icon hidden.
            String one = mmbYBuyUserInfoBean.getCertImgOne();
            preCommit.setMmbYBuyUserInfo_certImgOne(one);
            loadImageInto(ivIdCardZ, ivIdCardZEdit, one);
            if (StringUtils.isEmpty(mmbYBuyUserInfoBean.getCertImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                preCommit.setMmbYBuyUserInfo_certImgTwo(mmbYBuyUserInfoBean.getCertImgTwo());
                loadImageInto(ivIdCardF, ivIdCardFEdit, mmbYBuyUserInfoBean.getCertImgTwo());
            }
        }
        tvContentIdType.setText(dataBean.getBuyyerCertTypeStr());
        tvIdCardTitle.setText(photoLabel(dataBean.getBuyyerCertTypeStr()));
        preCommit.setMmbYBuyUserInfo_certType(mmbYBuyUserInfoBean.getCertType());
        llIdCardInfo.setVisibility(View.VISIBLE);
        etIdCardName.setText(TextFormatUtils.emptyIfNull(mmbYBuyUserInfoBean.getName()));
        etIdCardNumber.setText(TextFormatUtils.emptyIfNull(mmbYBuyUserInfoBean.getIdno()));
        etIdCardNation.setText(TextFormatUtils.emptyIfNull(mmbYBuyUserInfoBean.getNation()));
        etIdCardAddress.setText(TextFormatUtils.emptyIfNull(mmbYBuyUserInfoBean.getIdnoAddress()));

        tvUseNature.setText(dataBean.getSyxzStr());
        preCommit.setMmbYBuyUserInfo_usedType(mmbYBuyUserInfoBean.getUsedType());

        // Checking rb1 fires rg's listener, which would set isUseOld itself; the assignment below
        // then restores the order's raw value. For example, if getIsUseOld() returns "2", neither
        // button is checked, isUseOld becomes "2", and checkFormValid skips the old-plate check.
        rb1.setChecked("1".equals(mmbYBuyUserInfoBean.getIsUseOld()));
        rb2.setChecked("0".equals(mmbYBuyUserInfoBean.getIsUseOld()));
        isUseOld = mmbYBuyUserInfoBean.getIsUseOld();
        etCarNo.setText(mmbYBuyUserInfoBean.getOldCarNo());

        tvZjType.setText(dataBean.getBuyyerTransferRegistrationStr());
        preCommit.setMmbYBuyUserInfo_transferRegistration(mmbYBuyUserInfoBean.getTransferRegistration());

        // The price comes from the order's car info, not from buyer info. Without car info,
        // etPrice keeps the empty text set by initData2.
        if (dataBean.getMmbYCarInfo() != null) {
            etPrice.setText(dataBean.getMmbYCarInfo().getJyjg());
        }
        // Even an empty saved path refreshes the flag, the address row and the delete icon from
        // preCommit.
        setJuzhuzhengImage(mmbYBuyUserInfoBean.getJzz());
        etContentPJzzAddr.setText(mmbYBuyUserInfoBean.getSldz());
        etPostAddress.setText(mmbYBuyUserInfoBean.getPostAddress());
    }

    /**
     * Resets the juzhuzheng slot to a null path and the placeholder image. Because the flag and
     * the address row are recomputed from the null path, llPJzzAddr becomes GONE and
     * checkFormValid stops requiring its address.
     */
    private void clearJuzhuzheng() {
        preCommit.setMmbYBuyUserInfo_jzz(null);
        ivJuzhuzheng.setImageResource(R.drawable.juzhuzheng);
        setVisibilityByText(preCommit.getMmbYBuyUserInfo_jzz(), ivJuzhuzhengFlag);
        llPJzzAddr.setVisibility(StringUtils.isEmpty(preCommit.getMmbYBuyUserInfo_jzz()) ? View.GONE : View.VISIBLE);
        ivJuzhuzhengDelete.setVisibility(View.GONE);
    }

    @Override
    protected String getRemark() {
        return isBusinessType(preCommit.getMmbYBuyUserInfo_certType()) ? "" : "1";
    }

    @Override
    protected String getSideType() {
        return getTrimmedText(etIdCardName);
    }

    @Override
    protected String getFaceSource() {
        return preCommit.getMmbYBuyUserInfo_sfzz();
    }

    @Override
    protected String getBizType() {
        // Returns flagH only for types where isCompanyValue is true, and an empty string
        // otherwise.
        return isCompanyValue(preCommit.getMmbYBuyUserInfo_certType()) ? AppConfig.flagH : "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_powner_info_enter;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "买方信息录入";
    }

    @Override
    protected boolean checkFormValid() {

        if (!TextFormatUtils.isPhoneValid(etContentPhoneUser)) {
            showToast("请输入手机号码");
            return false;
        }

        // A true result from checkIdType ends validation at once.
        if (checkIdType(preCommit.getMmbYBuyUserInfo_certType())) return false;
        // The isCompanyValue branch tests the sfzz/sfzf pair; the other branch tests only
        // certImgOne, so certImgTwo is never checked.
        if (isCompanyValue(preCommit.getMmbYBuyUserInfo_certType())) {
            if (StringUtils.isEmpty(new String[]{preCommit.getMmbYBuyUserInfo_sfzz(),
                    preCommit.getMmbYBuyUserInfo_sfzf()})) {
                showToast("请上传相应身份证件照片");
                return false;
            }
        } else {
            if (StringUtils.isEmpty(new String[]{preCommit.getMmbYBuyUserInfo_certImgOne()})) {
                showToast("请上传相应身份证件照片");
                return false;
            }
        }

        if (hasEmptyText(new TextView[]{etIdCardName, etIdCardNumber, etIdCardNation, etIdCardAddress})) {
            showToast("请完善身份证件信息");
            return false;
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

        // The old plate text is checked only while isUseOld is "1".
        if ("1".equals(isUseOld)) {
            boolean isEmpty = StringUtils.isEmpty(new String[]{getTrimmedText(etCarNo)});
            if (isEmpty) {
                showToast("请输入原车牌信息");
                return false;
            }
        }

        // The address is required only while llPJzzAddr is visible, and setJuzhuzhengImage and
        // clearJuzhuzheng tie that visibility to a stored jzz path.
        if (llPJzzAddr.getVisibility() == View.VISIBLE) {
            if (hasEmptyText(new TextView[]{etContentPJzzAddr})) {
                showToast("请完善申领地址");
                return false;
            }
        }

        collectInput();
        return true;
    }

    /**
     * Copies only typed text; photos, type ids and the jzz path were written into preCommit when
     * they were chosen. The old plate and the post address are upper-cased in the default locale,
     * so "ab123" is sent as "AB123".
     */
    protected void collectInput() {
        preCommit.setMmbYBuyUserInfo_phone(getTrimmedText(etContentPhoneUser));
        preCommit.setMmbYBuyUserInfo_name(getTrimmedText(etIdCardName));
        preCommit.setMmbYBuyUserInfo_idno(getTrimmedText(etIdCardNumber));
        preCommit.setMmbYBuyUserInfo_idnoAddress(getTrimmedText(etIdCardAddress));
        preCommit.setMmbYBuyUserInfo_nation(getTrimmedText(etIdCardNation));
        preCommit.setMmbYCarInfo_jyjg(getTrimmedText(etPrice));
        preCommit.setMmbYBuyUserInfo_isUseOld(isUseOld);
        preCommit.setMmbYBuyUserInfo_oldCarNo(getTrimmedText(etCarNo).toUpperCase());
        preCommit.setMmbYBuyUserInfo_sldz(getTrimmedText(etContentPJzzAddr));
        preCommit.setMmbYBuyUserInfo_postAddress(getTrimmedText(etPostAddress).toUpperCase());
    }

    @Override
    protected void initData2() {
        ViewUtil.setEnabled(true, btnSubmitRemote);
        tvTitlePhoneUser.setText("买主手机号");
        tvTitleIdType.setText("买主证件类型");
        clearInputs(new EditText[]{etIdCardName, etIdCardNation, etIdCardNumber, etIdCardAddress,
                etContentPhoneUser, etCarNo, etPrice, etContentPJzzAddr, etPostAddress});
        EditTextUtils.attachTextWatchers(new EditText[]{etIdCardName,
                etIdCardNation, etIdCardNumber, etIdCardAddress, etContentPhoneUser,
                etCarNo, etPrice, etContentPJzzAddr, etPostAddress});

        // setFilters replaces any filters etPrice already had, including a length limit from the
        // layout, with this single DecimalInputFilter.
        InputFilter[] filters = {new DecimalInputFilter(2)};
        etPrice.setFilters(filters);
        tvTitlePJzz.setText("其他车辆，请上传居住证");
    }

    @Override
    protected void initData() {
        if (startsBlank) {
            loadPreliminaryData(true);
            loadUsageTypes(true);
        } else {
            requestDetail(true);
        }
    }

    @Override
    protected void submit() {
        // The buyer id is blanked before each request and set again only when the response carries
        // an order, so a response without one leaves it empty.
        preCommit.setMmbYBuyUserInfo_id("");
        LoadingDialog.show(getSelf(), "提交中...");
        TradeApi.submitBuyUserInfo(getSelf(), preCommit).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean bean) {
                PreSubmitBean.DataBean.MmbYOrderBean mmbYOrder = bean.getData().getMmbYOrder();
                if (mmbYOrder != null) {
                    preCommit.setMmbYBuyUserInfo_id(mmbYOrder.getBuyUserId());
                }
                // lrfs was set by confirmSubmit. For "0", the contract screen opens when btnNext
                // is shown, and startFaceCapture runs otherwise. Any other value opens the page at
                // njBuyInfoConfirmUrl.
                if ("0".equals(preCommit.getMmbYBuyUserInfo_lrfs())) {
                    if (btnNext.getVisibility() == View.VISIBLE) {
                        navigateToContract(headPhotoUrl);
                    } else {
                        NjPBuyerInfoEnterActivity.this.startFaceCapture();
                    }
                } else {
                    NjPBuyerInfoEnterActivity.this.startNextActivity(NjPBuyerInfoEnterActivity.this,
                            AppConfig.njBuyInfoConfirmUrl);
                }
            }
        });
    }

    // type: "0" 提交，"1" 远程提交
    protected void confirmSubmit(String type) {
        // Validation and collection come first, so a failure leaves lrfs and the flags below
        // untouched. userSavetype "1", jysf "1" and userType "0" are set on every submit that
        // passes validation.
        if (!checkFormValid()) return;
        preCommit.setMmbYBuyUserInfo_lrfs(type);
        preCommit.setUserSavetype("1");
        preCommit.setMmbYBuyUserInfo_jysf("1");
        preCommit.setMmbYBuyUserInfo_userType("0");
        String msg = ("0".equals(type) ? "提交" : "远程提交");
        // A remote submit with a known buyUserId goes through the remote popup, whose onShared
        // callback calls submit without the confirm dialog. A remote submit without a buyer id
        // falls through to the same confirm dialog as a plain submit, titled by msg.
        if ("1".equals(type)) {
            if (!StringUtils.isEmpty(buyUserId)) {
                DialogUtils.showRemotePrePopup(getSelf(), new DialogUtils.ShareListener() {
                    @Override
                    public void onShared() {
                        submit();
                    }
                });
                return;
            }
        }
        String info = "是否不再检查，确定提交信息吗？";
        DialogUtils.createConfirmPopup(getSelf(), msg, info, "", "",
                null, this::submit);
    }

    @Override
    protected void onImageUploaded(UploadImgBean.DataBean dataBean) {
        navigateToContract(dataBean.getFilePath());
    }

    /**
     * Stores facePhoto as rlsb; it is null when headPhotoUrl was never set. It then opens
     * NjContractActivityActivity with the buyer name, using the alter variant when there is no
     * orderId and passing the order id otherwise.
     */
    private void navigateToContract(String facePhoto) {
        preCommit.setMmbYBuyUserInfo_rlsb(facePhoto);
        if (StringUtils.isEmpty(orderId)) {
            startPreliminaryActivityAlter(OperationType.BUYER_INFO_SUBMIT,
                    preCommit.getMmbYBuyUserInfo_name(), true, NjContractActivityActivity.class);
        } else {
            startPreliminaryActivityWithOrder(OperationType.BUYER_INFO_SUBMIT,
                    preCommit.getMmbYBuyUserInfo_name(), orderId, true, NjContractActivityActivity.class);
        }
    }

    @Override
    protected void onPersonalCardTypeSelected(int i) {
        super.onPersonalCardTypeSelected(i);
        tvContentIdType.setText(cardTypeList.get(i).getName());
        tvIdCardTitle.setText(photoLabel(cardTypeList.get(i).getName()));
        preCommit.setMmbYBuyUserInfo_certType(cardTypeList.get(i).getId());
        if (isCompanyValue(cardTypeList.get(i).getId())) {
            preCommit.setMmbYBuyUserInfo_certImgOne("");
            preCommit.setMmbYBuyUserInfo_certImgTwo("");
            if (StringUtils.isEmpty(preCommit.getMmbYBuyUserInfo_sfzz())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else {
                loadImageInto(ivIdCardZ, ivIdCardZEdit, preCommit.getMmbYBuyUserInfo_sfzz());
            }
            if (StringUtils.isEmpty(preCommit.getMmbYBuyUserInfo_sfzf())) {
                ivIdCardF.setImageResource(R.drawable.guohui2);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                loadImageInto(ivIdCardF, ivIdCardFEdit, preCommit.getMmbYBuyUserInfo_sfzf());
            }
        } else {
            preCommit.setMmbYBuyUserInfo_sfzz("");
            preCommit.setMmbYBuyUserInfo_sfzf("");
            if (StringUtils.isEmpty(preCommit.getMmbYBuyUserInfo_certImgOne())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else {
                loadImageInto(ivIdCardZ, ivIdCardZEdit, preCommit.getMmbYBuyUserInfo_certImgOne());
            }
            if (StringUtils.isEmpty(preCommit.getMmbYBuyUserInfo_certImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                loadImageInto(ivIdCardF, ivIdCardFEdit, preCommit.getMmbYBuyUserInfo_certImgTwo());
            }
        }
    }

    @Override
    protected void onTransferTypeSelected(int i) {
        super.onTransferTypeSelected(i);
        tvZjType.setText(transferTypeList.get(i).getName());
        preCommit.setMmbYBuyUserInfo_transferRegistration(transferTypeList.get(i).getId());
    }

    @Override
    protected void onUsageTypeSelected(int i) {
        super.onUsageTypeSelected(i);
        tvUseNature.setText(usageTypeList.get(i).getName());
        preCommit.setMmbYBuyUserInfo_usedType(usageTypeList.get(i).getId());
    }

    /**
     * An empty path changes nothing stored but still syncs the flag, the address row and the
     * delete icon with whatever jzz preCommit holds. initView relies on this to set the starting
     * state.
     */
    protected void setJuzhuzhengImage(String path) {
        if (!StringUtils.isEmpty(path)) {
            ImageLoader.loadImage(getSelf(), path, ivJuzhuzheng);
            preCommit.setMmbYBuyUserInfo_jzz(path);
        }
        setVisibilityByText(preCommit.getMmbYBuyUserInfo_jzz(), ivJuzhuzhengFlag);
        llPJzzAddr.setVisibility(StringUtils.isEmpty(preCommit.getMmbYBuyUserInfo_jzz()) ? View.GONE : View.VISIBLE);
        ivJuzhuzhengDelete.setVisibility(!StringUtils.isEmpty(preCommit.getMmbYBuyUserInfo_jzz()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        orderId = getIntent().getStringExtra(AppConfig.idKey);
        startsBlank = getIntent().getBooleanExtra(AppConfig.blankFormKey, false);
        // Without an order id the screen continues the application's existing bean. With one, it
        // starts a new bean for that order and puts it in the application in place of the old one.
        if (StringUtils.isEmpty(orderId)) {
            preCommit = app.getNjPreCommitBean();
        } else {
            preCommit = new NjPreCommitBean();
            preCommit.setMmbYOrder_id(orderId);
            app.setNjPreCommitBean(preCommit);
        }
        // A missing extra leaves the buyer id null until submit blanks it.
        preCommit.setMmbYBuyUserInfo_id(getIntent().getStringExtra(AppConfig.buyerIdKey));

        setJuzhuzhengImage(null);
        // Any checked id other than rb1, including -1 after clearCheck, maps to "0".
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb1) {
                isUseOld = "1";
            } else {
                isUseOld = "0";
            }
        });
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200、201：选取照片的请求码
        if ((requestCode == 200 || requestCode == 201) && resultCode == RESULT_OK) {

            // The millisecond timestamp keeps names distinct even for two pictures taken within
            // the same second.
            String fileName = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
            // The juzhuzheng slot goes through handleCaptureResult and uploads straight away,
            // storing the result via setJuzhuzhengImage. Every other scene goes through
            // handlePickOrCaptureResult and handleImageFile.
            if (photoScene == DocumentType.JZZ) {
                File imageFile = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data,
                        fileName);
                if (StringUtils.isEmpty(imageFile)) return;
                uploadImage(imageFile, true, bean -> setJuzhuzhengImage(bean.getFilePath()));

            } else {
                File imageFile = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data,
                        fileName);
                if (StringUtils.isEmpty(imageFile)) {
                    LogUtils.log("", "imageFile is null...");
                    return;
                }
                handleImageFile(imageFile);
            }

        }
    }

    private void handleImageFile(File file) {
        DocumentType scene = photoScene;
        // scene is read when the file arrives, but the callback reads photoScene again when the
        // upload returns, so the slot written follows the scene at that later moment. Only the two
        // CERT_P_OTHER scenes are uploaded here.
        if (scene == DocumentType.CERT_P_OTHER_ONE || scene == DocumentType.CERT_P_OTHER_TWO) {
            uploadImage(file, true, bean -> {
                DocumentType current = photoScene;
                if (current == DocumentType.CERT_P_OTHER_ONE) {
                    loadImageInto(ivIdCardZ, ivIdCardZEdit, bean.getFilePath());
                    preCommit.setMmbYBuyUserInfo_certImgOne(bean.getFilePath());
                    // The first photo of this kind also reveals the identity fields, as front-side
                    // recognition does.
                    llIdCardInfo.setVisibility(View.VISIBLE);
                } else if (current == DocumentType.CERT_P_OTHER_TWO) {
                    loadImageInto(ivIdCardF, ivIdCardFEdit, bean.getFilePath());
                    preCommit.setMmbYBuyUserInfo_certImgTwo(bean.getFilePath());
                }
            });
        }
    }

    @Override
    protected void onCityPowerLoaded() {
        super.onCityPowerLoaded();

        // When isMandatoryYc holds, only btnSubmit is disabled, and btnSubmitRemote stays as
        // initData2 left it.
        if (isMandatoryYc()) {
            ViewUtil.setEnabled(false, btnSubmit);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // preCommit may be the application's shared bean, so screens that read it later find these
        // four photo fields empty.
        super.onDestroy();
        // 销毁时清空证件照片
        preCommit.setMmbYBuyUserInfo_sfzz("");
        preCommit.setMmbYBuyUserInfo_sfzf("");
        preCommit.setMmbYBuyUserInfo_certImgOne("");
        preCommit.setMmbYBuyUserInfo_certImgTwo("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the city rules (buyer side, jysf "1") on every resume; onCityPowerLoaded then
        // applies mandatoryYc.
        loadCityPower(AppConfig.flagP);
    }

    @Override
    @OnClick({R.id.tv_me, R.id.iv_idCard_Z, R.id.iv_idCard_Z_edit, R.id.iv_idCard_F,
            R.id.iv_idCard_F_edit, R.id.btn_submit,
            R.id.btn_submit_remote, R.id.tv_useNature, R.id.tv_content_idType, R.id.btn_next,
            R.id.tv_zjType, R.id.iv_juzhuzheng, R.id.iv_juzhuzheng_delete, R.id.iv_juzhuzheng_flag})
    public void onViewClicked(View view) {
        // These are the only values passed as the chooser's third argument: the first two for the
        // sfzz and sfzf slots, "general" for the certImg slots.
        String sfzz = "IDCardFront";
        String sfzf = "IDCardBack";
        String group = "general";
        switch (view.getId()) {

            // btn_next and btn_submit act the same here; submit tells them apart later by whether
            // btnNext is visible.
            case R.id.btn_next:
                confirmSubmit("0");
                return;

            case R.id.btn_submit:
                confirmSubmit("0");
                return;

            case R.id.btn_submit_remote:
                confirmSubmit("1");
                return;

            // With no stored path a tap picks a new photo; otherwise it previews the current one.
            // The flag always re-picks, and the new upload replaces the stored path.
            case R.id.iv_juzhuzheng:
                if (StringUtils.isEmpty(preCommit.getMmbYBuyUserInfo_jzz())) {
                    photoScene = DocumentType.JZZ;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                } else {
                    showImagePreview(ivJuzhuzheng, preCommit.getMmbYBuyUserInfo_jzz());
                }
                break;

            case R.id.iv_juzhuzheng_delete:
                clearJuzhuzheng();
                break;

            case R.id.iv_juzhuzheng_flag:
                photoScene = DocumentType.JZZ;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;

            // A valid type must pass checkIdType first. An empty slot then sets photoScene to ID_Z
            // or CERT_P_OTHER_ONE before opening the chooser, so onActivityResult knows where the
            // image goes; a filled slot is previewed instead.
            case R.id.iv_idCard_Z:
                if (checkIdType(preCommit.getMmbYBuyUserInfo_certType())) return;
                if (StringUtils.isEmpty(isCompanyValue(preCommit.getMmbYBuyUserInfo_certType()) ? preCommit.getMmbYBuyUserInfo_sfzz() : preCommit.getMmbYBuyUserInfo_certImgOne())) {
                    photoScene = isCompanyValue(preCommit.getMmbYBuyUserInfo_certType()) ? DocumentType.ID_Z
                            : DocumentType.CERT_P_OTHER_ONE;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null,
                            isCompanyValue(preCommit.getMmbYBuyUserInfo_certType())
                                    ? sfzz : group
                    );
                } else {
                    showImagePreview(ivIdCardZ, isCompanyValue(preCommit.getMmbYBuyUserInfo_certType())
                            ? preCommit.getMmbYBuyUserInfo_sfzz() :
                            preCommit.getMmbYBuyUserInfo_certImgOne());
                }
                break;

            case R.id.iv_idCard_Z_edit:
                if (checkIdType(preCommit.getMmbYBuyUserInfo_certType())) return;
                photoScene = isCompanyValue(preCommit.getMmbYBuyUserInfo_certType()) ? DocumentType.ID_Z
                        : DocumentType.CERT_P_OTHER_ONE;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null,
                        isCompanyValue(preCommit.getMmbYBuyUserInfo_certType())
                                ? sfzz : group
                );
                break;

            // The second slot follows the same pattern with ID_F or CERT_P_OTHER_TWO and the
            // back-side literal.
            case R.id.iv_idCard_F:
                if (StringUtils.isEmpty(isCompanyValue(preCommit.getMmbYBuyUserInfo_certType()) ? preCommit.getMmbYBuyUserInfo_sfzf() : preCommit.getMmbYBuyUserInfo_certImgTwo())) {
                    photoScene = isCompanyValue(preCommit.getMmbYBuyUserInfo_certType()) ? DocumentType.ID_F
                            : DocumentType.CERT_P_OTHER_TWO;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null,
                            isCompanyValue(preCommit.getMmbYBuyUserInfo_certType())
                                    ? sfzf : group
                    );
                } else {
                    showImagePreview(ivIdCardF, isCompanyValue(preCommit.getMmbYBuyUserInfo_certType())
                            ? preCommit.getMmbYBuyUserInfo_sfzf() :
                            preCommit.getMmbYBuyUserInfo_certImgTwo());
                }
                break;

            case R.id.iv_idCard_F_edit:
                if (checkIdType(preCommit.getMmbYBuyUserInfo_certType())) return;
                photoScene = isCompanyValue(preCommit.getMmbYBuyUserInfo_certType()) ? DocumentType.ID_F
                        : DocumentType.CERT_P_OTHER_TWO;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null,
                        isCompanyValue(preCommit.getMmbYBuyUserInfo_certType())
                                ? sfzf : group
                );
                break;

            case R.id.tv_me:
                importDealerCertificate();
                return;

            case R.id.tv_useNature:
                loadUsageTypes(false);
                return;

            // ownerType is set before the load, so the load sees PERSONAL.
            case R.id.tv_content_idType:
                ownerType = NjBasePreliminaryEnterActivity.OwnerType.PERSONAL;
                loadPreliminaryData(false);
                return;

            case R.id.tv_zjType:
                loadTransferTypes();
                return;

            default:
                break;
        }
    }
}
