/*
 * Collects a vehicle owner's phone number, identity-document photos and ID details for an order,
 * submits them to the server, and then moves to the confirm page, face capture or the contract
 * screen. initData requests the order, and onOrderLoaded or onDealerInfoLoaded fill the form.
 * Photo taps open a picker; non-ID certificate photos are uploaded in onActivityResult, and ID
 * card photos come back through onIdCardRecognized. A submit click runs checkFormValid, which
 * copies the form into the app-wide preCommitBean only when every check passes; submitInfo then
 * asks for confirmation, submit posts the data, and submitOrNext picks the next screen.
 * photoScene, isUseOld, rlPhotoUrl and preCommitBean are shared across these callbacks.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.event.EmptyHolderB;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.common.NewBrokerTipsActivity;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

//P:车主信息-录入
public class NjPOwnerInfoEnterActivity extends NjBasePreliminaryEnterActivity {

    @Bind(R.id.et_content_phone_user)
    protected EditText etContentPhoneUser;
    @Bind(R.id.tv_idCard_title)
    protected TextView tvIdCardTitle;
    @Bind(R.id.iv_idCard_Z)
    protected RoundImageView ivIdCardZ;
    @Bind(R.id.iv_idCard_Z_edit)
    protected ImageView ivIdCardZEdit;
    @Bind(R.id.iv_idCard_F)
    protected RoundImageView ivIdCardF;
    @Bind(R.id.iv_idCard_F_edit)
    protected ImageView ivIdCardFEdit;
    @Bind(R.id.et_idCard_name)
    protected EditText etIdCardName;
    @Bind(R.id.et_idCard_nation)
    protected EditText etIdCardNation;
    @Bind(R.id.ll_idCard_nation)
    LinearLayout llIdCardNation;
    @Bind(R.id.et_idCard_number)
    protected EditText etIdCardNumber;
    @Bind(R.id.et_idCard_address)
    protected EditText etIdCardAddress;
    @Bind(R.id.ll_idCard_info)
    LinearLayout llIdCardInfo;
    @Bind(R.id.btn_submit)
    protected Button btnSubmit;
    @Bind(R.id.btn_submit_remote)
    protected Button btnSubmitRemote;
    @Bind(R.id.ll_idCard_root)
    protected LinearLayout llIdCardRoot;
    @Bind(R.id.tv_content_idType)
    protected TextView tvContentIdType;
    @Bind(R.id.btn_next)
    protected Button btnNext;
    @Bind(R.id.ll_preliminary_bottom)
    LinearLayout llPreliminaryBottom;
    @Bind(R.id.tv_me)
    protected TextView tvMe;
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
    @Bind(R.id.tv_useOldHint)
    TextView tvUseOldHint;

    @Bind(R.id.ll_post_address)
    LinearLayout llPostAddress;
    @Bind(R.id.ll_p_jzz)
    LinearLayout llPJzz;

    /**
     * Head-photo URL taken from ID recognition or from the dealer's own profile. goToContract
     * receives it when btnNext is visible.
     */
    private String rlPhotoUrl;
    /**
     * Obtained from app in initView, so edits made here are visible to other screens using the
     * same app-level object; onDestroy clears its photo paths.
     */
    protected NjPreCommitBean preCommitBean;
    /**
     * Transfer type of the order's car, or "" when the order has no car info. For non-company
     * certificate types it decides whether the remote-submit button shows.
     */
    protected String transferType;
    //是否保留原号牌
    private String isUseOld = "0";

    /**
     * Starts with the three optional sections hidden and the six inputs cleared before watchers
     * are attached, so clearing does not fire the watchers.
     */
    @Override
    protected void initData2() {
        ViewUtil.setVisible(false, llPJzz, llPostAddress, llSyxzTransfer);
        clearInputs(etIdCardName, etIdCardNation, etIdCardNumber, etIdCardAddress, etContentPhoneUser, etCarNo);
        EditTextUtils.attachTextWatchers(etIdCardName, etIdCardNation, etIdCardNumber, etIdCardAddress, etContentPhoneUser, etCarNo);
        tvUseOldHint.setText("申请保留原号牌号码");
    }

    /**
     * The parent's document-type query is answered with the trimmed ID number text, not a type
     * code.
     */
    @Override
    protected String getDocType() {
        return getTrimmedText(etIdCardNumber);
    }

    /**
     * Business certificate types give an empty remark and every other type gives "1";
     * preCommitBean must already be set.
     */
    @Override
    protected String getRemark() {
        return isBusinessType(preCommitBean.getMmbYSellUserInfo_certType()) ? "" : "1";
    }

    @Override
    protected String getSideType() {
        return getTrimmedText(etIdCardName);
    }

    @Override
    protected String getFaceSource() {
        return preCommitBean.getMmbYSellUserInfo_sfzz();
    }

    /**
     * Only the certificate type that isCompanyValue accepts maps to AppConfig.flagH; every other
     * type gives "".
     */
    @Override
    protected String getBizType() {
        return isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? AppConfig.flagH : "";
    }

    @Override
    public String getTitleText() {
        return "车主信息录入";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    /**
     * The seller id is blanked before each post and refilled from the response's order sellUserId
     * when one is returned, so a stale id is never sent back.
     */
    @Override
    protected void submit() {//提交
        {
            preCommitBean.setMmbYSellUserInfo_id("");
            LoadingDialog.show(getSelf(), "提交中...");
            TradeApi.submitSellUserInfo(getSelf(), preCommitBean).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
                @Override
                protected void handleSuccess(PreSubmitBean model) {
                    // An empty response or empty data only logs and returns, so no next screen
                    // opens.
                    if (StringUtils.isEmpty(model, model.getData())) {
                        LogUtils.warn("", "saveYSellUser data is null...");
                        return;
                    }
                    PreSubmitBean.DataBean.MmbYOrderBean mmbYOrder = model.getData().getMmbYOrder();
                    if (mmbYOrder != null) {
                        preCommitBean.setMmbYSellUserInfo_id(mmbYOrder.getSellUserId());
                    }
                    // When the server asks for the plate-renewal notice, the tip screen opens with
                    // request code 1. Its result code 1 in onActivityResult resumes the flow
                    // through submitOrNext.
                    if ("1".equals(model.getData().getShowCarRenewalMsg())) {//判断是否需要提示换牌信息
                        Intent intent = new Intent(getSelf(), NewBrokerTipsActivity.class);
                        intent.putExtra(AppConfig.idKey, preCommitBean.getMmbYOrder_id());
                        startActivityForResult(intent, 1);
                    } else {
                        {
                            submitOrNext();
                        }
                    }
                }

                @Override
                public void handleFail(PreSubmitBean model) {
                    LogUtils.error("", this, "saveYSellUser:" + model.getMsg());
                    LoadingDialog.dismiss();
                    // Server code "3005" shows its message in a confirm dialog that must be
                    // dismissed; any other failure shows only a toast.
                    if ("3005".equals(model.getCode())) {
                        DialogUtils.showLeftConfirmDialog(getSelf(), "提示", model.getMsg(), "确定", null);
                    } else {
                        ToastUtil.showToast(getSelf(), model.getMsg());
                    }
                }
            });
        }
    }

    /**
     * lrfs "0" is set by the local submit buttons. It then goes to the contract with rlPhotoUrl if
     * btnNext is showing, and otherwise starts face capture. Any other lrfs, such as "1" from the
     * remote button, opens the info-confirm page.
     */
    private void submitOrNext() {
        if ("0".equals(preCommitBean.getMmbYSellUserInfo_lrfs())) {
            {
                if (btnNext.getVisibility() == View.VISIBLE) {
                    goToContract(rlPhotoUrl);
                } else {
                    startFaceCapture();
                }
            }
        } else {
            startNextActivity((Activity) this, AppConfig.njInfoConfirmUrl);
        }
    }


    /**
     * Called only at the end of a passing checkFormValid, so the bean never holds half-validated
     * input. Example: an old plate typed as "ab12c" is stored as "AB12C".
     */
    protected void collectFormData() {
        preCommitBean.setMmbYSellUserInfo_phone(getTrimmedText(etContentPhoneUser));
        preCommitBean.setMmbYSellUserInfo_name(getTrimmedText(etIdCardName));
        preCommitBean.setMmbYSellUserInfo_idno(getTrimmedText(etIdCardNumber));
        preCommitBean.setMmbYSellUserInfo_idnoAddress(getTrimmedText(etIdCardAddress));
        preCommitBean.setMmbYSellUserInfo_nation(getTrimmedText(etIdCardNation));
        preCommitBean.setMmbYSellUserInfo_isUseOld(isUseOld);
        preCommitBean.setMmbYSellUserInfo_oldCarNo(getTrimmedText(etCarNo).toUpperCase());
    }

    /**
     * An EmptyHolderB event continues the flow on the main thread, the same way a result from the
     * tip screen does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TaxEventBus(EmptyHolderB event) {
        submitOrNext();
    }

    @Override
    @OnClick({R.id.tv_content_idType, R.id.iv_idCard_Z, R.id.iv_idCard_Z_edit, R.id.iv_idCard_F, R.id.iv_idCard_F_edit, R.id.btn_next, R.id.tv_me, R.id.btn_submit, R.id.btn_submit_remote})
    public void onViewClicked(View v) {
        // btn_next and btn_submit both submit with lrfs "0"; only btn_submit_remote uses "1".
        switch (v.getId()) {
            case R.id.btn_next://判断信息
                //需要判断信息正确
                submitInfo("0");
                break;
            case R.id.btn_submit://提交
                submitInfo("0");
                break;
            case R.id.btn_submit_remote://远程提交
                submitInfo("1");
                break;
            case R.id.iv_idCard_Z://上传身份证正面
                // checkIdType returning true stops the tap, the same way it fails validation in
                // checkFormValid.
                if (checkIdType(preCommitBean.getMmbYSellUserInfo_certType())) {
                    return;
                }
                {
                    // For the company-value type the front image is sfzz, otherwise certImgOne. An
                    // empty path records photoScene and opens the picker in "IDCardFront" or
                    // "general" mode; an existing path only shows a preview.
                    if (StringUtils.isEmpty(isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? preCommitBean.getMmbYSellUserInfo_sfzz() : preCommitBean.getMmbYSellUserInfo_certImgOne())) {
                        photoScene = isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                        PhotoPicker.showPhotoChooseDialog(getSelf(), null, isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? "IDCardFront" : "general");
                        return;
                    }
                    // The preview uses the same path choice as the empty check above, so it shows
                    // the image that check found.
                    showImagePreview(ivIdCardZ, isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? preCommitBean.getMmbYSellUserInfo_sfzz() : preCommitBean.getMmbYSellUserInfo_certImgOne());
                }
                break;
            case R.id.iv_idCard_Z_edit://编辑身份证正面
                if (checkIdType(preCommitBean.getMmbYSellUserInfo_certType())) {
                    return;
                }
                // The edit icon always reopens the picker and skips the preview, so a stored photo
                // can be replaced.
                photoScene = isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? "IDCardFront" : "general");
                break;
            case R.id.iv_idCard_F://上传身份证背面
                // The back side mirrors the front, choosing sfzf or certImgTwo and picker mode
                // "IDCardBack" or "general".
                if (StringUtils.isEmpty(isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? preCommitBean.getMmbYSellUserInfo_sfzf() : preCommitBean.getMmbYSellUserInfo_certImgTwo())) {
                    photoScene = isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? "IDCardBack" : "general");
                    return;
                }
                showImagePreview(ivIdCardF, isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? preCommitBean.getMmbYSellUserInfo_sfzf() : preCommitBean.getMmbYSellUserInfo_certImgTwo());
                break;
            case R.id.iv_idCard_F_edit://编辑身份证反面
                if (checkIdType(preCommitBean.getMmbYSellUserInfo_certType())) {
                    return;
                }
                photoScene = isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? "IDCardBack" : "general");
                break;
            // Tapping the ID type forces the personal owner type and reloads preliminary data with
            // false, in contrast to the true used when loading an order or dealer info.
            case R.id.tv_content_idType:
                ownerType = OwnerType.PERSONAL;
                loadPreliminaryData(false);
                break;
            case R.id.tv_me://导入信息
                importDealerCertificate();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 200 and 201 are picker or camera results. The file name is the current
        // time to the millisecond, so repeated captures do not share a name.
        if ((requestCode == 200 || requestCode == 201) && resultCode == BaseActivity.RESULT_OK) {
            File imageFile = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, TimeUtils.formatNow("yyyyMMddHHmmssSSS"));
            if (StringUtils.isEmpty(imageFile)) {
                LogUtils.warn("", "imageFile is null...");
                return;
            }

            // Only the other-certificate scenes are uploaded here. The callback reads photoScene
            // when the upload answers, so a scene changed in between decides where the image goes.
            if (photoScene == DocumentType.CERT_P_OTHER_ONE || photoScene == DocumentType.CERT_P_OTHER_TWO) {//上传证件照
                uploadImage(imageFile, true, model -> {
                    if (photoScene == DocumentType.CERT_P_OTHER_ONE) {
                        loadImageInto(ivIdCardZ, ivIdCardZEdit, model.getFilePath());
                        preCommitBean.setMmbYSellUserInfo_certImgOne(model.getFilePath());
                        // The first certificate image reveals the ID info fields, just as a
                        // recognized ID front does.
                        llIdCardInfo.setVisibility(View.VISIBLE);
                    } else if (photoScene == DocumentType.CERT_P_OTHER_TWO) {
                        loadImageInto(ivIdCardF, ivIdCardFEdit, model.getFilePath());
                        preCommitBean.setMmbYSellUserInfo_certImgTwo(model.getFilePath());
                    }
                });
            }
        }

        // This is the tip screen's result path from submit; only result code 1 continues.
        if (requestCode == 1 && resultCode == 1) {//下一步
            submitOrNext();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this runs, so field use must come after onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bean outlives this activity, so its four photo paths are blanked and a later screen
        // does not see this owner's images.
        preCommitBean.setMmbYSellUserInfo_sfzz("");
        preCommitBean.setMmbYSellUserInfo_sfzf("");
        preCommitBean.setMmbYSellUserInfo_certImgOne("");
        preCommitBean.setMmbYSellUserInfo_certImgTwo("");
    }

    @Override
    protected void initData() {
        requestDetail(true);

    }

    /**
     * Checks run in order and the first failure shows one toast and returns false: phone, ID type,
     * photos, ID text fields, then the old plate.
     */
    @Override
    protected boolean checkFormValid() {
        if (!TextFormatUtils.isPhoneValid(etContentPhoneUser)) {
            showToast("请输入手机号码");
            return false;
        }
        if (checkIdType(preCommitBean.getMmbYSellUserInfo_certType())) {
            return false;
        }
        // The company-value type needs the sfzz/sfzf pair. Other types need only certImgOne, so
        // their second image is optional.
        if (isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType())) {
            if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_sfzz(), preCommitBean.getMmbYSellUserInfo_sfzf())) {
                showToast("请上传相应身份证件照片");
                return false;
            }
        } else {
            if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_certImgOne())) {
                showToast("请上传相应身份证件照片");
                return false;
            }
        }
        if (hasEmptyText(etIdCardName, etIdCardNumber, etIdCardNation, etIdCardAddress)) {
            showToast("请完善身份证件信息");
            return false;
        }
        // A plate number is required only when the owner asked to keep the old plate.
        if ("1".equals(isUseOld)) {
            if (StringUtils.isEmpty(getTrimmedText(etCarNo))) {
                showToast("请输入原车牌信息");
                return false;
            }
        }

        collectFormData();
        return true;
    }

    /**
     * type "0" marks local entry and "1" remote entry. The three fixed flags and lrfs are set only
     * after validation passes, and nothing posts until the user confirms a popup.
     */
    protected void submitInfo(String type) {
        if (checkFormValid()) {
            preCommitBean.setMmbYSellUserInfo_lrfs(type);
            preCommitBean.setUserSavetype("1");
            preCommitBean.setMmbYSellUserInfo_jysf("0");
            preCommitBean.setMmbYSellUserInfo_userType("0");
            String title = "0".equals(type) ? "提交" : "远程提交";
            // A remote submit for a seller that already has an id shows the remote popup instead of
            // the plain confirm popup.
            if ("1".equals(type) && !StringUtils.isEmpty(sellUserId)) {
                DialogUtils.showRemotePrePopup(getSelf(), new DialogUtils.ShareListener() {
                    @Override
                    public void onShared() {
                        submit();
                    }
                });
            } else {
                DialogUtils.createConfirmPopup(getSelf(), title, "是否不再检查，确定提交信息吗？", "", "", null, () -> {
                    submit();
                });
            }
        }
    }

    /**
     * Choosing a type clears the photo paths that belong to the other kind of type, so the bean
     * never mixes the two sets. Each slot then shows the stored image or a placeholder with its
     * edit icon hidden.
     */
    @Override
    protected void onPersonalCardTypeSelected(int position) {
        super.onPersonalCardTypeSelected(position);
        tvContentIdType.setText(cardTypeList.get(position).getName());
        tvIdCardTitle.setText(photoLabel(cardTypeList.get(position).getName()));
        preCommitBean.setMmbYSellUserInfo_certType(cardTypeList.get(position).getId());
        boolean isCompany = isCompanyValue(cardTypeList.get(position).getId());
        if (isCompany) {
            preCommitBean.setMmbYSellUserInfo_certImgOne("");
            preCommitBean.setMmbYSellUserInfo_certImgTwo("");
            if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_sfzz())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else {
                loadImageInto(ivIdCardZ, ivIdCardZEdit, preCommitBean.getMmbYSellUserInfo_sfzz());
            }
            if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_sfzf())) {
                ivIdCardF.setImageResource(R.drawable.guohui2);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                loadImageInto(ivIdCardF, ivIdCardFEdit, preCommitBean.getMmbYSellUserInfo_sfzf());
            }
            // Both branches hide btnNext and show the submit bar. They differ only in the
            // remote-submit button, which non-company types hide when isFrontSide(transferType)
            // holds.
            btnNext.setVisibility(View.GONE);
            llPreliminaryBottom.setVisibility(View.VISIBLE);
            btnSubmitRemote.setVisibility(View.VISIBLE);
        } else {
            preCommitBean.setMmbYSellUserInfo_sfzz("");
            preCommitBean.setMmbYSellUserInfo_sfzf("");
            if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_certImgOne())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else {
                loadImageInto(ivIdCardZ, ivIdCardZEdit, preCommitBean.getMmbYSellUserInfo_certImgOne());
            }
            if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_certImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                loadImageInto(ivIdCardF, ivIdCardFEdit, preCommitBean.getMmbYSellUserInfo_certImgTwo());
            }
            btnNext.setVisibility(View.GONE);
            llPreliminaryBottom.setVisibility(View.VISIBLE);
            btnSubmitRemote.setVisibility(isFrontSide(transferType) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The uploaded file path becomes the face-recognition photo and the contract screen opens.
     */
    @Override
    protected void onImageUploaded(UploadImgBean.DataBean model) {
        goToContract(model.getFilePath());
    }

    @Override
    public void initView() {
        super.initView();
        // preCommitBean must be set here before any callback reads it; most methods above
        // dereference it without a null check.
        preCommitBean = app.getNjPreCommitBean();

        // rb1 means keep the original plate; any other checked id, including a cleared group,
        // gives "0".
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb1){
                    isUseOld = "1";
                }else{
                    isUseOld = "0";
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // City permissions are reloaded on every resume with flagO, not just once on create.
        loadCityPower(AppConfig.flagO);
    }

    //人脸识别
    private void goToContract(String photoUrl) {
        preCommitBean.setMmbYSellUserInfo_rlsb(photoUrl);
        startPreliminaryActivityAlter(OperationType.OWNER_INFO_SUBMIT, preCommitBean.getMmbYSellUserInfo_name(), true, NjContractActivityActivity.class);
    }

    /**
     * An empty URL is ignored and leaves the current back image and path in place.
     */
    private void setIdCardBackImage(String url) {
        if (!StringUtils.isEmpty(url)) {
            preCommitBean.setMmbYSellUserInfo_sfzf(url);
            loadImageInto(ivIdCardF, ivIdCardFEdit, url);
        }
    }

    @Override
    protected void onIdCardRecognized(YIdCardDetailBean detailBean, UploadImgBean.DataBean imageBean) {
        // A recognized front fills the four ID fields and takes the head photo as the face photo.
        // A back image only stores its path. Either way the submit bar and remote button become
        // visible.
        if (photoScene == DocumentType.ID_Z) {
            loadImageInto(ivIdCardZ, ivIdCardZEdit, imageBean.getFilePath());
            preCommitBean.setMmbYSellUserInfo_sfzz(imageBean.getFilePath());
            llIdCardInfo.setVisibility(View.VISIBLE);
            etIdCardName.setText(detailBean.getData().getName());
            etIdCardNumber.setText(detailBean.getData().getIdCard());
            etIdCardNation.setText(detailBean.getData().getIdNation());
            etIdCardAddress.setText(detailBean.getData().getIdAddress());
            rlPhotoUrl = detailBean.getData().getHeadPhoto();
            preCommitBean.setMmbYSellUserInfo_rlsb(rlPhotoUrl);
        } else {
            loadImageInto(ivIdCardF, ivIdCardFEdit, imageBean.getFilePath());
            preCommitBean.setMmbYSellUserInfo_sfzf(imageBean.getFilePath());
        }
        btnNext.setVisibility(View.GONE);
        llPreliminaryBottom.setVisibility(View.VISIBLE);
        btnSubmitRemote.setVisibility(View.VISIBLE);
    }

    private void setIdCardFrontImage(String url) {
        if (!StringUtils.isEmpty(url)) {
            preCommitBean.setMmbYSellUserInfo_sfzz(url);
            loadImageInto(ivIdCardZ, ivIdCardZEdit, url);
        }
    }

    /**
     * Without seller info the form stays blank and preliminary data loads instead. Otherwise every
     * field, image and the plate choice is restored from the order.
     */
    @Override
    protected void onOrderLoaded(YOrderBean.DataBean model) {
        super.onOrderLoaded(model);
        YOrderBean.DataBean.MmbYCarInfoBean mmbYCarInfo = model.getMmbYCarInfo();
        transferType = mmbYCarInfo == null ? "" : mmbYCarInfo.getTransferType();
        YOrderBean.DataBean.MmbYSellUserInfoBean mmbYSellUserInfo = model.getMmbYSellUserInfo();
        if (mmbYSellUserInfo == null) {
            loadPreliminaryData(true);
            return;
        }
        etContentPhoneUser.setText(TextFormatUtils.emptyIfNull(mmbYSellUserInfo.getPhone()));
        // Company-value types restore sfzz/sfzf through the helpers that skip empty URLs. Other
        // types set certImgOne unconditionally and show the placeholder when certImgTwo is empty.
        if (isCompanyValue(mmbYSellUserInfo.getCertType())) {
            setIdCardFrontImage(mmbYSellUserInfo.getSfzz());
            setIdCardBackImage(mmbYSellUserInfo.getSfzf());
        } else {
            preCommitBean.setMmbYSellUserInfo_certImgOne(mmbYSellUserInfo.getCertImgOne());
            loadImageInto(ivIdCardZ, ivIdCardZEdit, mmbYSellUserInfo.getCertImgOne());
            if (StringUtils.isEmpty(mmbYSellUserInfo.getCertImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                preCommitBean.setMmbYSellUserInfo_certImgTwo(mmbYSellUserInfo.getCertImgTwo());
                loadImageInto(ivIdCardF, ivIdCardFEdit, mmbYSellUserInfo.getCertImgTwo());
            }
        }
        tvContentIdType.setText(model.getCarCertTypeStr());
        tvIdCardTitle.setText(photoLabel(model.getCarCertTypeStr()));
        preCommitBean.setMmbYSellUserInfo_certType(mmbYSellUserInfo.getCertType());
        // Setting the radio buttons can fire the group listener, so isUseOld is assigned
        // afterwards to keep the server value, e.g. "1" checks rb1 and stores "1".
        rb1.setChecked("1".equals(mmbYSellUserInfo.getIsUseOld()));
        rb2.setChecked("0".equals(mmbYSellUserInfo.getIsUseOld()));
        isUseOld = mmbYSellUserInfo.getIsUseOld();
        etCarNo.setText(mmbYSellUserInfo.getOldCarNo());
        llIdCardInfo.setVisibility(View.VISIBLE);
        etIdCardName.setText(TextFormatUtils.emptyIfNull(mmbYSellUserInfo.getName()));
        etIdCardNumber.setText(TextFormatUtils.emptyIfNull(mmbYSellUserInfo.getIdno()));
        etIdCardNation.setText(TextFormatUtils.emptyIfNull(mmbYSellUserInfo.getNation()));
        etIdCardAddress.setText(TextFormatUtils.emptyIfNull(mmbYSellUserInfo.getIdnoAddress()));
        btnNext.setVisibility(View.GONE);
        llPreliminaryBottom.setVisibility(View.VISIBLE);
        btnSubmitRemote.setVisibility(View.VISIBLE);

    }


    @Override
    protected void onDealerInfoLoaded(GetMeBean.DataBean model) {
        // Imports the dealer's own details. It loads preliminary data, fills the photos, ID fields
        // and phone, opens the keyboard on the phone field and keeps the dealer's face photo.
        super.onDealerInfoLoaded(model);
        loadPreliminaryData(true);
        llIdCardInfo.setVisibility(View.VISIBLE);
        setIdCardFrontImage(model.getIdCardZ());
        setIdCardBackImage(model.getIdCardF());
        fillIdCardFields(model);
        etContentPhoneUser.setText(model.getMobile());
        InputUtil.showKeyboard(etContentPhoneUser);
        rlPhotoUrl = model.getRlPhoto();
        preCommitBean.setMmbYSellUserInfo_rlsb(rlPhotoUrl);
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_powner_info_enter;
    }

    /**
     * Null profile values become "" so the fields never show the text "null".
     */
    private void fillIdCardFields(GetMeBean.DataBean model) {
        etIdCardName.setText(TextFormatUtils.emptyIfNull(model.getNames()));
        etIdCardNumber.setText(TextFormatUtils.emptyIfNull(model.getIdentity()));
        etIdCardNation.setText(TextFormatUtils.emptyIfNull(model.getNation()));
        etIdCardAddress.setText(TextFormatUtils.emptyIfNull(model.getCardAddress()));
    }
}
