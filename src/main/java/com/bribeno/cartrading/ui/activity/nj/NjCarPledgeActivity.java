/*
 * Screen where the mortgagee's ID card, business licence, power of attorney, consent form and
 * mortgage-contract pictures are collected into preCommitBean before the order is submitted.
 * initData takes preCommitBean from app and requests the order detail, and the onOrderLoaded
 * callback restores saved paths, contract pictures and text into the bean and the views. A tap on
 * a document sets photoScene and opens a picker; onActivityResult then reads photoScene to choose
 * the upload or recognition path, whose callback stores the resulting file path. The submit
 * buttons run checkFormValid, which copies the text into preCommitBean only when every check
 * passes, then ask for confirmation and call submit. The server reply leads either to face capture
 * or to the next screen.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.model.CompanyLicenceBean;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.adapter.nj.NjEvaluateUploadPicAdapter;

import java.io.File;

/**
 * photoScene, evaluateImages, currentImageIndex, app and the upload helpers are not declared here
 * and come from the parent chain. This class supplies the mortgage-specific hooks and views.
 */
public class NjCarPledgeActivity extends NjBasePreliminaryEnterActivity {

    /**
     * These fields are filled by NjCarPledgeActivity$$ViewBinder with the same ids, so renaming an
     * id means changing both classes.
     */
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_idCard_title)
    protected TextView tvIdCardTitle;
    /**
     * Front ID picture. onViewClicked opens the picker while getMmbYMortgage_sfzz is empty and
     * shows a preview once a path is stored.
     */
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
    @Bind(R.id.et_idCard_number)
    protected EditText etIdCardNumber;
    @Bind(R.id.et_idCard_address)
    protected EditText etIdCardAddress;
    /**
     * Made visible when the front ID is recognised or an order is restored.
     */
    @Bind(R.id.ll_idCard_info)
    LinearLayout llIdCardInfo;
    @Bind(R.id.tv_yyzz_title)
    protected TextView tvYyzzTitle;
    @Bind(R.id.iv_yyzz)
    protected RoundImageView ivYyzz;
    @Bind(R.id.iv_yyzz_edit)
    ImageView ivYyzzEdit;
    @Bind(R.id.et_yyzz_number)
    protected EditText etYyzzNumber;
    @Bind(R.id.et_yyzz_name)
    protected EditText etYyzzName;
    @Bind(R.id.et_yyzz_address)
    protected EditText etYyzzAddress;
    @Bind(R.id.ll_yyzz_info)
    LinearLayout llYyzzInfo;
    @Bind(R.id.tv_poa_title)
    protected TextView tvPoaTitle;
    @Bind(R.id.iv_poa)
    protected RoundImageView ivPoa;
    @Bind(R.id.iv_poa_edit)
    protected ImageView ivPoaEdit;
    @Bind(R.id.tv_agree_title)
    protected TextView tvAgreeTitle;
    @Bind(R.id.iv_agree)
    protected RoundImageView ivAgree;
    @Bind(R.id.iv_agree_edit)
    protected ImageView ivAgreeEdit;
    @Bind(R.id.tv_contract_title)
    protected TextView tvContractTitle;
    @Bind(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @Bind(R.id.btn_submit)
    protected Button btnSubmit;
    @Bind(R.id.btn_submit_remote)
    protected Button btnSubmitRemote;
    @Bind(R.id.et_idCard_phone)
    protected EditText etIdCardPhone;
    @Bind(R.id.et_yyzz_phone)
    protected EditText etYyzzPhone;
    @Bind(R.id.ll_idCard_phone)
    LinearLayout llIdCardPhone;
    @Bind(R.id.ll_yyzz_phone)
    LinearLayout llYyzzPhone;
    /**
     * Every shown path hides this row. The nation value goes straight into preCommitBean and is
     * never read from etIdCardNation.
     */
    @Bind(R.id.ll_idCard_nation)
    LinearLayout llIdCardNation;
    @Bind(R.id.ll_yyzz_fr)
    LinearLayout llYyzzFr;
    @Bind(R.id.rv_replace)
    protected RecyclerView rvReplace;

    /**
     * The order being built. initData takes it from app, and most handlers here read or write it,
     * so they assume initData has already run.
     */
    protected NjPreCommitBean preCommitBean;

    @Override
    public String getPageTitle() {
        return "车辆信息录入";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_car_pledge;
    }

    @Override
    protected void initData() {
        // The bean is assigned before requestDetail because the detail callback, onOrderLoaded,
        // writes into it.
        preCommitBean = app.getNjPreCommitBean();
        requestDetail(true);
    }

    @Override
    protected void initData2() {
        // The same nine fields are cleared and get the input watchers. Their order does not matter
        // here because nothing is read until submit.
        clearInputs(new EditText[]{etIdCardName, etIdCardNation, etIdCardNumber, etIdCardAddress, etIdCardPhone, etYyzzPhone, etYyzzAddress, etYyzzName, etYyzzNumber});
        EditTextUtils.attachTextWatchers(new EditText[]{etIdCardName, etIdCardNation, etIdCardNumber, etIdCardAddress, etIdCardPhone, etYyzzPhone, etYyzzAddress, etYyzzName, etYyzzNumber});

        tvIdCardTitle.setText("抵押权人委托人身份证");
        tvYyzzTitle.setText("抵押权人营业执照");
        ivPoa.setBackground(getResources().getDrawable(R.drawable.wts));

        // SpanUtils.append and setForegroundColor alternate. Each colour call
        // styles the text just before it, and create() builds the result.
        SpanUtils spanUtils = new SpanUtils(getSelf());
        spanUtils.append("抵押权人委托书");
        spanUtils.setForegroundColor(getResources().getColor(R.color.font_33));
        spanUtils.append("(公章页)");
        spanUtils.setForegroundColor(getResources().getColor(R.color.red));
        tvPoaTitle.setText(spanUtils.create());

        spanUtils = new SpanUtils(getSelf());
        spanUtils.append("现机动车所有人抵押合同");
        spanUtils.setForegroundColor(getResources().getColor(R.color.font_33));
        spanUtils.append("(最多上传4张)");
        spanUtils.setForegroundColor(getResources().getColor(R.color.red));
        tvContractTitle.setText(spanUtils.create());
    }

    @Override
    protected String getDocType() {
        // Parent hook, answered with the trimmed ID-number text read at call time, so it reflects
        // the user's latest edits.
        return getTrimmedText(etIdCardNumber);
    }

    @Override
    protected String getRemark() {
        return AppConfig.flagH;
    }

    @Override
    protected String getSideType() {
        // Also read live: the trimmed name from etIdCardName.
        return getTrimmedText(etIdCardName);
    }

    @Override
    protected String getFaceSource() {
        // Path of the front ID picture. It stays empty until that picture is uploaded or restored
        // from an order.
        return preCommitBean.getMmbYMortgage_sfzz();
    }

    @Override
    protected void submit() {
        // The loading dialog is shown before the request so the user cannot act again while
        // submitMortgage is pending.
        LoadingDialog.show(getSelf(), "提交中...");
        TradeApi.submitMortgage(getSelf(), preCommitBean)
                .subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(PreSubmitBean responseBody) {
                        handlePreSubmit(responseBody);
                    }

                    @Override
                    public void handleFail(PreSubmitBean responseBody) {
                        // The base failure handling runs first. A reply with code "3001" is then
                        // still passed to handlePreSubmit like a success, and any other failing
                        // code stops here.
                        super.handleFail(responseBody);
                        if ("3001".equals(responseBody.getCode())){
                            handlePreSubmit(responseBody);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // super.initView runs first, then the contract grid is bound to recyclerView with the DYHT
        // type. onOrderLoaded later casts that grid's adapter.
        super.initView();
        setupImageGrid(recyclerView, DocumentType.DYHT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 200 and 201 with RESULT_OK are handled, so a cancelled pick does
        // nothing here.
        if ((requestCode == 200 || requestCode == 201) && resultCode == RESULT_OK) {
            // A 17-digit timestamp: 4 for the year, 2 each for month, day, hour, minute and
            // second, and 3 for milliseconds. It is passed to the picker helper and to the new
            // contract bean.
            String dateStr = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
            // A contract picture is uploaded only when the tile at currentImageIndex is the camera
            // tile. The new bean is typed TYPE_PIC, which is what checkFormValid counts.
            if (photoScene == DocumentType.DYHT) {
                File file = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, dateStr);
                if (evaluateImages.get(currentImageIndex).getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
                    if (StringUtils.isEmpty(file)) return;
                    EvaluateDntionImgBean bean = new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_PIC, file.getAbsolutePath(), dateStr);
                    uploadEvaluateImage(file, recyclerView, bean);
                }
            } else if (photoScene == DocumentType.SQWTS) {
                File tempFile = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, dateStr);
                if (StringUtils.isEmpty(tempFile)) return;
                uploadImage(tempFile, true, dataBean -> {
                    loadImageInto(ivPoa, ivPoaEdit, dataBean.getFilePath());
                    preCommitBean.setMmbYMortgage_dyqrwts(dataBean.getFilePath());
                });
            } else if (photoScene == DocumentType.TYS) {
                File tempFile = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, dateStr);
                if (StringUtils.isEmpty(tempFile)) return;
                uploadImage(tempFile, true, dataBean -> {
                    loadImageInto(ivAgree, ivAgreeEdit, dataBean.getFilePath());
                    preCommitBean.setMmbYMortgage_dyqrtys(dataBean.getFilePath());
                });
            } else if (photoScene == DocumentType.LICENSE) {
                File licenseFile = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, dateStr);
                if (StringUtils.isEmpty(licenseFile)) return;
                recognizeLicense(licenseFile);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the user returns from the camera or picker, so loadCityPower
        // runs again each time.
        loadCityPower(AppConfig.flagO);
    }

    @Override
    @OnClick({R.id.btn_submit, R.id.btn_submit_remote, R.id.iv_agree, R.id.iv_agree_edit, R.id.iv_idCard_Z, R.id.iv_idCard_Z_edit,
            R.id.iv_poa, R.id.iv_poa_edit, R.id.iv_yyzz, R.id.iv_yyzz_edit, R.id.iv_idCard_F, R.id.iv_idCard_F_edit})
    public void onViewClicked(View view) {
        // A document picture with no stored path sets photoScene and opens a picker; with a stored
        // path it opens a preview. The edit icons always reopen the picker so the user can replace
        // a picture. photoScene must be set before the picker opens because onActivityResult reads
        // it only after the picker returns.
        switch (view.getId()) {
            case R.id.btn_submit:
                // "0" and "1" are stored as the entry mode (lrfs), which handlePreSubmit reads to
                // choose face capture or the next screen.
                submitByType("0");
                break;
            case R.id.btn_submit_remote:
                submitByType("1");
                break;
            case R.id.iv_agree:
                if (StringUtils.isEmpty(preCommitBean.getMmbYMortgage_dyqrtys())) {
                    photoScene = DocumentType.TYS;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                } else {
                    showImagePreview(ivAgree, preCommitBean.getMmbYMortgage_dyqrtys());
                }
                break;
            case R.id.iv_agree_edit:
                photoScene = DocumentType.TYS;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            // The ID sides use showPhotoChooseDialog with a side string, and the licence passes
            // "general". The power of attorney and consent form use showPhotoDialogWithPermission
            // instead.
            case R.id.iv_idCard_F:
                if (StringUtils.isEmpty(preCommitBean.getMmbYMortgage_sfzf())) {
                    photoScene = DocumentType.ID_F;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardBack");
                } else {
                    showImagePreview(ivIdCardF, preCommitBean.getMmbYMortgage_sfzf());
                }
                break;
            case R.id.iv_idCard_F_edit:
                photoScene = DocumentType.ID_F;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardBack");
                break;
            case R.id.iv_idCard_Z:
                if (StringUtils.isEmpty(preCommitBean.getMmbYMortgage_sfzz())) {
                    photoScene = DocumentType.ID_Z;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardFront");
                } else {
                    showImagePreview(ivIdCardZ, preCommitBean.getMmbYMortgage_sfzz());
                }
                break;
            case R.id.iv_idCard_Z_edit:
                photoScene = DocumentType.ID_Z;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardFront");
                break;
            case R.id.iv_poa:
                if (StringUtils.isEmpty(preCommitBean.getMmbYMortgage_dyqrwts())) {
                    photoScene = DocumentType.SQWTS;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                } else {
                    showImagePreview(ivPoa, preCommitBean.getMmbYMortgage_dyqrwts());
                }
                break;
            case R.id.iv_poa_edit:
                photoScene = DocumentType.SQWTS;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_yyzz:
                if (StringUtils.isEmpty(preCommitBean.getMmbYMortgage_yyzz())) {
                    photoScene = DocumentType.LICENSE;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                } else {
                    showImagePreview(ivYyzz, preCommitBean.getMmbYMortgage_yyzz());
                }
                break;
            case R.id.iv_yyzz_edit:
                photoScene = DocumentType.LICENSE;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                break;
        }
    }

    @Override
    protected boolean checkFormValid() {
        // Checks run in a fixed order, and the first one that fails shows its toast and returns
        // false. The user therefore sees one message at a time, starting with the ID pictures.
        if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYMortgage_sfzz(), preCommitBean.getMmbYMortgage_sfzf()})){
            showToast("请上传身份证照片");
            return false;
        }
        // Nation is not among the required fields, which matches its row being hidden.
        if (hasEmptyText(new TextView[]{etIdCardName, etIdCardNumber, etIdCardAddress})){
            showToast("请完善身份证信息");
            return false;
        }
        if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYMortgage_yyzz()})){
            showToast("请上传营业执照");
            return false;
        }
        if (hasEmptyText(new TextView[]{etYyzzName, etYyzzNumber, etYyzzAddress})){
            showToast("请完善营业执照信息");
            return false;
        }
        // Both phone fields must pass TextFormatUtils.isPhoneValid.
        if (!TextFormatUtils.isPhoneValid(etIdCardPhone) || !TextFormatUtils.isPhoneValid(etYyzzPhone)){
            showToast("请输入正确的手机号码");
            return false;
        }
        if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYMortgage_dyqrwts()})){
            showToast("请上传委托书");
            return false;
        }
        if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYMortgage_dyqrtys()})){
            showToast("请上传同意书");
            return false;
        }

        // Only TYPE_PIC items with a non-empty URL count, so the camera tile never does. For
        // example, [picture with URL, camera tile] passes, while a list holding only the camera
        // tile shows the toast.
        boolean fl = false;
        for (int i = 0; i < evaluateImages.size(); i++) {
            if (evaluateImages.get(i).getType() == EvaluateDntionImgBean.Type.TYPE_PIC && !StringUtils.isEmpty(evaluateImages.get(i).getUrl())) {
                fl = true;
            }
        }
        if (!fl) {
            showToast("至少上传一张抵押合同");
            return false;
        }

        // preCommitBean receives the typed text only after every check has passed.
        fillPledgeData();
        return true;
    }

    private void handlePreSubmit(PreSubmitBean responseBody) {
        // The ids and dzqzf are copied only when the reply contains an order. After that, lrfs "0"
        // starts face capture and any other value opens njCarInfoUrl.
        PreSubmitBean.DataBean.MmbYOrderBean mmbYOrderBean = responseBody.getData().getMmbYOrder();
        if (mmbYOrderBean != null) {
            preCommitBean.setMmbYOrder_id(mmbYOrderBean.getId());
            preCommitBean.setMmbYCarInfo_id(mmbYOrderBean.getCarInfoId());
            preCommitBean.setMmbYMortgage_id(mmbYOrderBean.getMortgageId());
            preCommitBean.setMmbYCarInfo_dzqzf(mmbYOrderBean.getDzqzf());
        }
        if ("0".equals(preCommitBean.getMmbYMortgage_lrfs())) {
            startFaceCapture();
        } else {
            startNextActivityWithCallback(this, AppConfig.njCarInfoUrl, new ActivityResultCallback() {
            });
        }
    }

    private void recognizeLicense(File licenseFile) {
        LoadingDialog.show(getSelf(), "识别中...");
        CarTradeApi.getCompanyLicence(getSelf(), licenseFile, app.getSelectCityId())
                .subscribe(new BaseObserver<CompanyLicenceBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(CompanyLicenceBean responseBody) {
                        // Recognition counts as failed when the body, its data or frname is empty.
                        // The dialog is then dismissed here and the licence is not uploaded, so
                        // getMmbYMortgage_yyzz stays empty.
                        if (responseBody == null || responseBody.getData() == null
                                || StringUtils.isEmpty(responseBody, responseBody.getData(), responseBody.getData().getFrname())) {
                            LoadingDialog.dismiss();
                            showToast("识别失败");
                        } else {
                            // The licence is uploaded only after recognition succeeds, so
                            // fillCompanyLicence stores the path and fills the recognised text
                            // together.
                            uploadImage(licenseFile, false, dataBean -> fillCompanyLicence(responseBody, dataBean));
                        }
                    }

                    @Override
                    protected boolean needsDialog() {
                        return false;
                    }
                });
    }

    @Override
    protected void onIdCardRecognized(YIdCardDetailBean result, UploadImgBean.DataBean dataBean) {
        // Only ID_Z is treated as the front. Any other scene takes the back branch, which stores
        // just the picture path.
        if (photoScene == DocumentType.ID_Z) {
            loadImageInto(ivIdCardZ, ivIdCardZEdit, dataBean.getFilePath());
            preCommitBean.setMmbYMortgage_sfzz(dataBean.getFilePath());
            llIdCardInfo.setVisibility(View.VISIBLE);
            llIdCardPhone.setVisibility(View.VISIBLE);
            llIdCardNation.setVisibility(View.GONE);
            // Nation is written straight into the bean rather than into etIdCardNation, whose row
            // is hidden.
            preCommitBean.setMmbYMortgage_nation(result.getData().getIdNation());
            etIdCardName.setText(result.getData().getName());
            etIdCardNumber.setText(result.getData().getIdCard());
            etIdCardAddress.setText(result.getData().getIdAddress());
        } else {
            loadImageInto(ivIdCardF, ivIdCardFEdit, dataBean.getFilePath());
            preCommitBean.setMmbYMortgage_sfzf(dataBean.getFilePath());
        }
    }

    protected void fillPledgeData() {
        // The contract URLs are joined from evaluateImages by joinImageUrls, the same list that
        // checkFormValid checked.
        preCommitBean.setMmbYMortgage_dyhtImg(joinImageUrls(evaluateImages));
        preCommitBean.setMmbYMortgage_name(getTrimmedText(etIdCardName));
        preCommitBean.setMmbYMortgage_idno(getTrimmedText(etIdCardNumber));
        preCommitBean.setMmbYMortgage_idnoAddress(getTrimmedText(etIdCardAddress));
        preCommitBean.setMmbYMortgage_phone(getTrimmedText(etIdCardPhone));
        preCommitBean.setMmbYMortgage_coName(getTrimmedText(etYyzzName));
        preCommitBean.setMmbYMortgage_corporationIdno(getTrimmedText(etYyzzNumber));
        preCommitBean.setMmbYMortgage_coAddress(getTrimmedText(etYyzzAddress));
        preCommitBean.setMmbYMortgage_tel(getTrimmedText(etYyzzPhone));
    }

    protected void fillCompanyLicence(CompanyLicenceBean result, UploadImgBean.DataBean dataBean) {
        // The path, the visible rows and the recognised name, code and address are set together in
        // this one callback.
        loadImageInto(ivYyzz, ivYyzzEdit, dataBean.getFilePath());
        preCommitBean.setMmbYMortgage_yyzz(dataBean.getFilePath());
        llYyzzInfo.setVisibility(View.VISIBLE);
        llYyzzPhone.setVisibility(View.VISIBLE);
        llYyzzFr.setVisibility(View.GONE);
        etYyzzName.setText(result.getData().getCompanyName());
        etYyzzNumber.setText(result.getData().getXydm());
        etYyzzAddress.setText(result.getData().getAddress());
    }

    @Override
    protected void onImageUploaded(UploadImgBean.DataBean listBean) {
        // The uploaded file's path is stored as rlsb before NjSignActivity starts with
        // CAR_INFO_SUBMIT and preliminaryContent.
        preCommitBean.setMmbYMortgage_rlsb(listBean.getFilePath());
        startPreliminaryActivityWithContent(OperationType.CAR_INFO_SUBMIT, preliminaryContent, NjSignActivity.class);
    }

    protected void submitByType(final String type) {
        // Validation runs first, so lrfs and userSavetype are set only for a valid form.
        if (!checkFormValid()) {
            return;
        }

        preCommitBean.setMmbYMortgage_lrfs(type);
        preCommitBean.setUserSavetype("1");

        // The title reads "现场提交" for type "0" and "远程提交" otherwise. submit runs only from the
        // popup's confirm action.
        final String typeName = "0".equals(type) ? "现场提交" : "远程提交";
        DialogUtils.createConfirmPopup(getSelf(), typeName, "是否不再检查，确定提交信息吗？", "", "", null,
                () -> submit());
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean data) {
        super.onOrderLoaded(data);
        YOrderBean.DataBean.MmbYMortgageBean mmbYMortgage = data.getMmbYMortgage();
        // Without mortgage data nothing is restored, and the views keep their current state.
        if (mmbYMortgage == null) return;

        // Each document path is written to the bean and loaded into its view. The bean path is
        // what makes a later tap open a preview instead of the picker.
        preCommitBean.setMmbYMortgage_sfzz(mmbYMortgage.getSfzz());
        ImageLoader.loadImage(getSelf(), mmbYMortgage.getSfzz(), ivIdCardZ);

        preCommitBean.setMmbYMortgage_sfzf(mmbYMortgage.getSfzf());
        ImageLoader.loadImage(getSelf(), mmbYMortgage.getSfzf(), ivIdCardF);

        preCommitBean.setMmbYMortgage_yyzz(mmbYMortgage.getYyzz());
        ImageLoader.loadImage(getSelf(), mmbYMortgage.getYyzz(), ivYyzz);

        preCommitBean.setMmbYMortgage_dyqrwts(mmbYMortgage.getDyqrwts());
        ImageLoader.loadImage(getSelf(), mmbYMortgage.getDyqrwts(), ivPoa);
        preCommitBean.setMmbYMortgage_dyqrtys(mmbYMortgage.getDyqrtys());
        ImageLoader.loadImage(getSelf(), mmbYMortgage.getDyqrtys(), ivAgree);

        evaluateImages.clear();
        String images = mmbYMortgage.getDyhtImg();
        if (!StringUtils.isEmpty(images)) {
            // Empty pieces are skipped: "a,,b" splits into "a", "", "b" and yields two beans, a
            // and b.
            String[] urls = images.split(",");
            for (int i = 0; i < urls.length; i++) {
                if (!StringUtils.isEmpty(urls[i])) {
                    EvaluateDntionImgBean bean = new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_PIC);
                    bean.setUrl(urls[i]);
                    evaluateImages.add(bean);
                }
            }
        }

        NjEvaluateUploadPicAdapter adapter = (NjEvaluateUploadPicAdapter) recyclerView.getAdapter();
        // The camera tile is added again after the pictures so the user can keep uploading, also
        // when the order has none.
        adapter.addCameraTile(evaluateImages);
        adapter.notifyDataSetChanged();

        // The same visibility that recognition gives: info and phone rows shown, nation and fr
        // rows hidden.
        llIdCardInfo.setVisibility(View.VISIBLE);
        llYyzzInfo.setVisibility(View.VISIBLE);
        llIdCardNation.setVisibility(View.GONE);
        llYyzzFr.setVisibility(View.GONE);
        llIdCardPhone.setVisibility(View.VISIBLE);
        llYyzzPhone.setVisibility(View.VISIBLE);

        etIdCardName.setText(TextFormatUtils.emptyIfNull(mmbYMortgage.getName()));
        etIdCardNumber.setText(TextFormatUtils.emptyIfNull(mmbYMortgage.getIdno()));
        etIdCardAddress.setText(TextFormatUtils.emptyIfNull(mmbYMortgage.getIdnoAddress()));
        etIdCardPhone.setText(TextFormatUtils.emptyIfNull(mmbYMortgage.getPhone()));
        etYyzzName.setText(TextFormatUtils.emptyIfNull(mmbYMortgage.getCoName()));
        etYyzzNumber.setText(TextFormatUtils.emptyIfNull(mmbYMortgage.getCorporationIdno()));
        etYyzzAddress.setText(TextFormatUtils.emptyIfNull(mmbYMortgage.getCoAddress()));
        etYyzzPhone.setText(TextFormatUtils.emptyIfNull(mmbYMortgage.getTel()));
    }

    @Override
    protected BaseActivity getSelf() {
        // Used as the context for dialogs, API calls, observers and pickers throughout this class.
        return this;
    }
}
