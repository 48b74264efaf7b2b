/*
 * Abstract base activity for the preliminary-submit screens. initView reads the order id and car
 * name from the intent, lets subclasses read their extras and load initial data, then asks for
 * camera and microphone permission; refreshData runs from initData and again on every onRestart.
 * Loader methods fetch dictionary lists through CarTradeApi into shared lists, then either open a
 * wheel picker or auto-pick index 0, and pass the choice to empty hooks that subclasses override.
 * loadCityPower stores the city's flags, which later steer verifyFaceOrIdentity between the
 * face-liveness SDK and a photo picker; both paths submit an identity check and upload an image.
 * The submit button runs validateForm, then a confirm popup, then submitOrder.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.DrawableUtils;
import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.baidu.idl.face.api.exception.FaceException;
import com.baidu.idl.face.api.manager.LogicServiceCallbck;
import com.baidu.idl.face.api.manager.LogicServiceManager;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.FaceLivenessType;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
import com.baidu.liantian.ac.LH;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.common.ImageCallback;
import com.bribeno.cartrading.common.LivenessSettings;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.helper.ImageBase64Utils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.LivenessSettingsLoader;
import com.bribeno.cartrading.helper.ToastHelper;
import com.bribeno.cartrading.camera.ImageCompressor;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.model.CarhpzlBean;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.model.GetAgentRoleBean;
import com.bribeno.cartrading.model.GetCityPowerBean;
import com.bribeno.cartrading.model.RvTextBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.WheelListBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.liveness.LivenessVsIdcardResult;
import com.bribeno.cartrading.model.liveness.PoliceCheckResultParser;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.model.transfer.GetTransferCityBean;
import com.bribeno.cartrading.model.transfer.TransferTypeBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.ui.activity.common.BuyerQRCodeActivity;
import com.bribeno.cartrading.ui.activity.nj.NjBasePreliminaryEnterActivity;
import com.bribeno.cartrading.ui.activity.nj.ViewImageActivity;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;
import com.bribeno.cartrading.ui.activity.zj.ZjRemotePayActivity;
import com.bribeno.cartrading.ui.adapter.EvaluateUploadPicAdapter;
import com.bribeno.cartrading.ui.adapter.RvTextAdapter;
import cn.rallera.cplibrary.widget.picker.CityItem;
import cn.rallera.cplibrary.widget.picker.DistrictItem;
import cn.rallera.cplibrary.widget.picker.OptionPicker;
import com.bribeno.cartrading.widget.rv.GridSpacingDecoration;
import com.bribeno.cartrading.widget.rv.LinearSpacingDecoration;
import com.lxj.xpopup.interfaces.OnSelectListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePreliminarySubmitActivity extends SwipeBackActivity {

    /**
     * Order identity fields. orderId first comes from the launching intent; loadOrderDetail then
     * overwrites it and the other three with values from the server's order record.
     */
    protected String carInfoId;
    protected String orderId;
    protected String sellUserId;
    protected String buyUserId;
    protected String carName;

    /**
     * Set by loadCityPower. Only "1" makes verifyFaceOrIdentity run SDK liveness; any other value,
     * including null, falls back to a photo pick.
     */
    protected String needLiving;                                         // 是否活体
    /**
     * Both are set by loadCityPower. needMatch is passed unchanged to every identity-check
     * request. needAlbum "1" makes the face photo come from the album rather than the camera.
     */
    protected String needMatch, needAlbum;
    /**
     * Reloaded by prepareFaceLiveConfig on each startFaceVerification, which then reads the plan
     * id from it. It is null until the first verification.
     */
    private LivenessSettings livenessSettings;

    /**
     * Request body for the submit. loadOrderDetail writes the order and car-info ids into it, and
     * the submit click logs it before validation.
     */
    protected JsPreComParamsBean submitParams = new JsPreComParamsBean();
    /**
     * Says which document the next picker result belongs to, so it must be set before a picker
     * opens. onActivityResult here acts only on FACE (identity recognition) and on ID_Z or ID_F
     * (ID-card OCR).
     */
    protected DocumentType currentPhotoType;

    /**
     * Backing list of the evaluate-image grid. It is created by setupEvaluateImageGrid and stays
     * null until that runs.
     */
    protected List<EvaluateDntionImgBean> evaluateImages;

    /**
     * Remote-entry fee of the last save: whether it is due (ycNeedPay), its amount (ycPayMoney) and
     * whether it is paid (ycPayStatus).
     */
    protected String selectedType, selectedCity, uploadSource;

    /**
     * Fields walked by resetEditTexts, setEditTextsEnabled and hasEmptyRequiredField. Each needs a
     * Boolean tag under R.id.tag_need, because hasEmptyRequiredField unboxes it and a missing tag
     * throws.
     */
    public List<EditText> editTexts = new ArrayList<>();
    public String[] ownershipTypes = {"个人", "公牌"};

    /**
     * 当前选中图片的下标
     */
    protected int pendingImageIndex = -1;

    /**
     * Read by loadCertificateTypes. PERSONAL fetches the owner-based certificate list; any other
     * mode fetches the category-based one.
     */
    protected NjBasePreliminaryEnterActivity.OwnerType enterMode = NjBasePreliminaryEnterActivity.OwnerType.PERSONAL;
    /**
     * Shared by loadIdCardTypes and loadCertificateOptions. Each refill clears it first, so it
     * holds the result of the last response.
     */
    protected List<WheelListBean> idTypeList = new ArrayList<>();
    protected List<WheelListBean> transferTypeList = new ArrayList<>();
    /**
     * Cache for loadCityPickerAndShow: filled on the first successful fetch and reused while it is
     * non-empty.
     */
    protected List<CityItem> transferCityList = new ArrayList<>();
    protected List<WheelListBean> useNatureList = new ArrayList<>();

    /**
     * Compares the needRlsb flag set by loadCityPower with AppConfig.flagH. Before that flag is
     * loaded, needRlsb is null and the result is false.
     */
    public boolean isRlsbRequired() {
        return AppConfig.flagH.equals(needRlsb);
    }

    /**
     * Only the exact string "1" counts; null or any other value gives false. navigateByMode uses
     * this to choose the QR-code path.
     */
    public boolean isMandatoryYc() {
        return "1".equals(mandatoryYc);
    }

    public boolean isCarConditionSet() {
        return "1".equals(carCondition);
    }

    /**
     * Re-applies soft-input setup, text watchers and InputUtil.reset to every registered field,
     * one field at a time. Call it after editTexts has been filled.
     */
    public void resetEditTexts() {
        for (int i = 0; i < editTexts.size(); i++) {
            EditText editText = editTexts.get(i);
            applyEditTextStyle(editText);
            EditTextUtils.attachTextWatchers(editText);
            InputUtil.reset(editText);
        }
    }

    /**
     * Fetches certificate types for the order category (empty unless getOrderCategory is
     * overridden) and the selected city into idTypeList. On success it opens the picker, with no
     * auto-select option; the picked index goes to onIdentityTypeSelected.
     */
    public void loadIdCardTypes() {
        CarTradeApi.getCarHpzlByIds(getOrderCategory(), app.getSelectCityId())
                .subscribe(new BaseObserver<CarhpzlBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(CarhpzlBean carhpzlBean) {
                        fillWheelList(carhpzlBean, idTypeList);
                        DialogUtils.showWheelPicker(getSelf(), "证件类型", idTypeList,
                                (position, item) -> onIdentityTypeSelected(position));
                    }
                });
    }

    /**
     * Configures the liveness SDK first, because the request map needs the plan id that
     * prepareFaceLiveConfig has just loaded. With no cached access token it fetches one and caches
     * it on the app before starting; an empty token stops with a toast. Either path ends in
     * startFaceLiveness2, which adds the token to the map.
     */
    public void startFaceVerification() {
        prepareFaceLiveConfig();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("plan_id", livenessSettings.getPlanId());
        requestMap.put("spoofing_control", "NORMAL");
        requestMap.put("risk_identify", true);
        if (StringUtils.isEmpty(app.getAccessToken())) {
            AppHelper.fetchBaiduSecret(getSelf(), new AppHelper.StringCallback() {
                @Override
                public void onResult(String token) {
                    if (StringUtils.isEmpty(token)) {
                        showToast("access_token获取失败");
                        return;
                    }
                    app.setAccessToken(token);
                    startFaceLiveness2(requestMap);
                }
            });
        } else {
            startFaceLiveness2(requestMap);
        }
    }

    /**
     * With needLiving "1", liveness starts at once when LH.isInitSuc(1) is true. Otherwise the
     * face logic is released and re-initialised, and liveness starts only when the callback
     * returns "1000"; any other code shows an init-failure toast. Without liveness, a photo is
     * picked from the album or the camera according to needAlbum.
     */
    public void verifyFaceOrIdentity() {
        if ("1".equals(needLiving)) {
            LogUtils.debug("", "---BasePreliminarySubmitActivity:LH.isInitSuc(1)222=" + LH.isInitSuc(1));
            if (LH.isInitSuc(1)) {
                startFaceVerification();
            } else {
                AppHelper.releaseFaceLogic();
                AppHelper.initFaceLogic(getSelf(), new AppHelper.StringCallback() {
                    @Override
                    public void onResult(String resultCode) {
                        if ("1000".equals(resultCode)) {
                            startFaceVerification();
                        } else {
                            showToast("活体检测初始化失败");
                        }
                    }
                });
            }
        } else {
            // Must be set before the picker opens, because onActivityResult sends a FACE result to
            // recognizeIdCard.
            currentPhotoType = DocumentType.FACE;
            if ("1".equals(needAlbum)) {   //是否相册上传
                PhotoPicker.pickFromAlbum(getSelf(), null);
            } else {
                PhotoPicker.requestCameraPermissionAndCapture(getSelf(), null);
            }
        }
    }

    /**
     * Clears transferTypeList before the request, so a failed or empty response leaves it empty.
     * Null data only logs, and an empty list shows a toast. Otherwise each dict entry becomes a
     * label/value wheel item and the picker opens, passing the index to onTransferTypeSelected.
     */
    public void loadTransferTypes() {
        transferTypeList.clear();
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getTransferTypeByCity(app.getSelectCityId())
                .subscribe(new BaseObserver<TransferTypeBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(TransferTypeBean transferTypeBean) {
                        if (StringUtils.isEmpty(transferTypeBean, transferTypeBean.getData())) {
                            LogUtils.debug("", "--getTransferType data is null...");
                            return;
                        }
                        List<TransferTypeBean.DataBean> list = transferTypeBean.getData();
                        if (list.size() <= 0) {
                            showToast("未获取到转籍类型数据");
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            transferTypeList.add(new WheelListBean(list.get(i).getDictLabel(), list.get(i).getDictValue()));
                        }
                        DialogUtils.showWheelPicker(getSelf(), "转籍类型", transferTypeList,
                                (position, item) -> onTransferTypeSelected(position));
                    }
                });
    }

    /**
     * Hook for subclasses: receives the index picked from transferTypeList. It does nothing here.
     */
    protected void onTransferTypeSelected(int position) {

    }

    /**
     * When LH.isInitSuc(1) is false, face-logic initialisation starts here with no callback;
     * verifyFaceOrIdentity checks again and retries with a callback. This method also creates the
     * transfer-city picker that showCityPicker needs.
     */
    @Override
    protected void init() {
        super.init();

        LogUtils.debug("", "---BasePreliminarySubmitActivity:LH.isInitSuc(1)111=" + LH.isInitSuc(1));
        if (!LH.isInitSuc(1)) {  //初始化
            AppHelper.releaseFaceLogic();
            AppHelper.initFaceLogic(getSelf(), null);
        }

        // showCityPicker dereferences this picker, so it is only usable between init and
        // onDestroy.
        cityPicker = new OptionPicker(getSelf());
        cityPicker.setThemeColor(Color.parseColor("#2457E2"));
        cityPicker.setTitle("选择转出城市");
    }

    /**
     * refreshData runs before loadData here; onRestart repeats only refreshData.
     */
    @Override
    protected void initData() {
        refreshData();
        loadData();
    }

    /**
     * Turns off the static TimeUtils throttle for this screen's lifetime; onDestroy turns it back
     * on. orderId and carName are read before readIntentExtras and loadInitialData, so subclasses
     * can rely on them in both.
     */
    @Override
    public void initView() {
        TimeUtils.throttleEnabled = false;

        orderId = getIntent().getStringExtra(AppConfig.idKey);
        carName = getIntent().getStringExtra(AppConfig.carNameKey);
        LogUtils.debug("", "---carName=" + carName);
        readIntentExtras();

        app.getSelectCityId();

        loadInitialData();

        // Request code 99 asks for camera and microphone up front; onRequestPermissionsResult here
        // only defers to super.
        requestCameraPermissions(99);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 and 201 are the picker request codes. A cancelled capture does nothing.
        if ((requestCode == 200 || requestCode == 201) && resultCode == Activity.RESULT_OK) {
            File source;
            // Millisecond timestamp, so two captures made within the same second still get
            // distinct file names.
            String fileName = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
            // A FACE result is compressed and sent to recognizeIdCard together with the request
            // code, which chooses the submission route there. An ID_Z or ID_F result goes to OCR
            // through uploadIdCardPhoto. An empty result file is dropped.
            if (currentPhotoType == DocumentType.FACE) {
                source = PhotoPicker.handleCompressedResult(this, requestCode, resultCode, data, fileName);
                if (!StringUtils.isEmpty(source)) {
                    recognizeIdCard(source, getIdCardNo(), getIdCardName(), getIsNeed(), requestCode);
                }
            } else if (currentPhotoType == DocumentType.ID_Z || currentPhotoType == DocumentType.ID_F) {
                source = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, fileName);
                if (!StringUtils.isEmpty(source)) {
                    uploadIdCardPhoto(source);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // PhotoPicker receives the saved state only after super.onCreate has run.
        super.onCreate(savedInstanceState);
        PhotoPicker.restoreAndRequestPermissions(this, savedInstanceState);
    }

    /**
     * throttleEnabled is static, so it is restored here to keep other screens from running
     * unthrottled. The picker reference is dropped as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TimeUtils.throttleEnabled = true;
        if (cityPicker != null) {
            cityPicker = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshData();
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    /**
     * Logs submitParams, then asks the subclass's validateForm. The confirm popup appears only
     * when it returns true, and submitOrder runs only when the user confirms.
     */
    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            submitParams.logString();

            if (validateForm()) {
                DialogUtils.createConfirmPopup(getSelf(), "提交", "是否不再检查，确定提交信息吗？", "", "", null, () -> {
                    submitOrder();
                });
            }
        }
    }

    /**
     * Finds the first visible field tagged as required whose trimmed text is empty, toasts its
     * hint (or a generic prompt to complete identity info when there is no hint) and returns true.
     * Hidden fields are skipped. For example, a visible required field holding "  " with hint
     * "Name" toasts "Name" and stops the scan.
     */
    protected boolean hasEmptyRequiredField() {
        for (int i = 0; i < editTexts.size(); i++) {
            EditText editText = editTexts.get(i);
            boolean need = (boolean) editText.getTag(R.id.tag_need);
            if (editText.getVisibility() == View.VISIBLE && need && StringUtils.isEmpty(editText.getText().toString().trim())) {
                String hint = "";
                if (!StringUtils.isEmpty(editText.getHint())) {
                    hint = editText.getHint().toString();
                }
                showToast(StringUtils.isEmpty(hint) ? "请完善身份信息" : hint);
                return true;
            }
        }
        return false;
    }

    /**
     * autoSelect true shows no loading dialog and applies the first entry silently through
     * onUseNatureSelected(0). false shows loading and opens the picker. An empty list stops both
     * paths before any selection.
     */
    public void loadUseNatureOptions(boolean autoSelect) {
        if (!autoSelect) {
            LoadingDialog.show(getSelf(), "");
        }
        CarTradeApi.getCarHpzlAll()
                .subscribe(new BaseObserver<CarhpzlBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(CarhpzlBean carhpzlBean) {
                        fillWheelList(carhpzlBean, useNatureList);
                        if (useNatureList.size() <= 0) {
                            return;
                        }
                        if (autoSelect) {
                            onUseNatureSelected(0);
                        } else {
                            DialogUtils.showWheelPicker(getSelf(), "使用性质", useNatureList,
                                    (position, item) -> onUseNatureSelected(position));
                        }
                    }
                });
    }

    /**
     * Hook for subclasses: receives the index into useNatureList, whether it came from the picker
     * or from auto-select.
     */
    protected void onUseNatureSelected(int position) {

    }

    public void setEditTextsEnabled(boolean enable) {
        for (int i = 0; i < editTexts.size(); i++) {
            InputUtil.setEditable(enable, editTexts.get(i));
        }
    }

    /**
     * Loads the owner-based certificate list for the city into idTypeList. This method shows no
     * loading dialog itself; loadCertificateTypes shows one for the non-auto case. autoSelect
     * picks index 0 through onCertificateTypeSelected, and an empty list stops.
     */
    public void loadCertificateOptions(boolean autoSelect) {
        CarTradeApi.getCarHpzlByOwner(app.getSelectCityId())
                .subscribe(new BaseObserver<CarhpzlBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(CarhpzlBean carhpzlBean) {
                        fillWheelList(carhpzlBean, idTypeList);
                        if (idTypeList.size() <= 0) {
                            return;
                        }
                        if (autoSelect) {
                            onCertificateTypeSelected(0);
                        } else {
                            DialogUtils.showWheelPicker(getSelf(), "证件类型", idTypeList,
                                    (position, item) -> onCertificateTypeSelected(position));
                        }
                    }
                });
    }

    /**
     * Hook for subclasses: receives the index into idTypeList from loadCertificateOptions.
     */
    protected void onCertificateTypeSelected(int position) {

    }

    public boolean isQualifiedType(String type) {
        return AppConfig.codeN.equals(type);
    }

    /**
     * Below API 23 nothing is requested at runtime. Otherwise only the permissions not yet granted
     * are requested. For example, with the camera granted and the microphone not, the request has
     * one element; with both granted, no request is made. Exceptions are printed and swallowed.
     */
    public void requestCameraPermissions(int code) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //安卓6.0才动态申请，之前是清单文件申请
                List<String> needRequestPermissonList = new ArrayList<>();
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    needRequestPermissonList.add(Manifest.permission.CAMERA);
                }
                if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    needRequestPermissonList.add(Manifest.permission.RECORD_AUDIO);
                }
                if (needRequestPermissonList.size() >= 1) {
                    String[] permissions = new String[needRequestPermissonList.size()];
                    for (int i = 0; i < permissions.length; i++) {
                        permissions[i] = needRequestPermissonList.get(i);
                    }
                    requestPermissions(permissions, code);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both conditions must hold: the app reports isSZ() and the type is "2".
     */
    public boolean isSzSpecialType(String type) {
        return app.isSZ() && "2".equals(type);
    }

    /**
     * Accepts either AppConfig.codeA or codeM, whereas isPersonalMode accepts only codeA.
     */
    public boolean isOwnerOrDriverType(String type) {
        return AppConfig.codeA.equals(type) || AppConfig.codeM.equals(type);
    }

    /**
     * Fetches the agent role for the city and party type, builds options with buildAgentOptions
     * and shows them in a bottom list. A missing response or an empty option list shows the same
     * failure toast. The selection becomes HANDLE_BY_DEALER or HANDLE_BY_OWNER through
     * onOrderTypeSelected; the dealer choice is refused with a toast while isAble is "1".
     */
    public void loadAgentRoleDialog(final String type) {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getAgentRole(app.getSelectCityId(), type)
                .subscribe(new BaseObserver<GetAgentRoleBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(GetAgentRoleBean bean) {
                        if (StringUtils.isEmpty(bean, bean.getData())) {
                            showToast("获取办理方式失败");
                            return;
                        }
                        String[] options = buildAgentOptions(type, bean.getData());
                        if (options.length == 0) {
                            showToast("获取办理方式失败");
                            return;
                        }
                        String isAble = bean.getData().getIsAble();//1代表代办次数用尽 0代表可以代办
                        DialogUtils.showBottomListDialog(getSelf(), "请选择校验方式", options, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // With one option the position carries no meaning, so agentRole
                                // decides: "0" means the single option is the dealer one. With two
                                // options the dealer entry is at index 0, as buildAgentOptions
                                // puts it there. The owner/buyer path passes the shown text as its
                                // label.
                                switch (options.length) {
                                    case 1:
                                        if ("0".equals(bean.getData().getAgentRole())) {
                                            if ("1".equals(isAble))
                                                showToast("车商代办次数已用尽");
                                            else
                                                onOrderTypeSelected(AppConfig.HANDLE_BY_DEALER, "车商代办");
                                        } else {
                                            onOrderTypeSelected(AppConfig.HANDLE_BY_OWNER, text);
                                        }
                                        break;
                                    case 2:
                                        if (position == 0) {
                                            if ("1".equals(isAble))
                                                showToast("车商代办次数已用尽");
                                            else
                                                onOrderTypeSelected(AppConfig.HANDLE_BY_DEALER, "车商代办");
                                        } else {
                                            onOrderTypeSelected(AppConfig.HANDLE_BY_OWNER, text);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Maps agentRole to options. "0" gives only the dealer option with count appended, "1" only
     * the self option (owner when type is "0", buyer otherwise), and "2" both, dealer first. Any
     * other role gives an empty array, which the caller reports as a failure. For example, role
     * "2", count "3" and type "1" give ["车商代办3", "买主办理"]. agentRole must not be null, because
     * switching on a null String throws.
     */
    protected String[] buildAgentOptions(String type, GetAgentRoleBean.DataBean data) {
        String agentRole = data.getAgentRole();
        String count = data.getCount();

        List<String> list = new ArrayList<>();
        int code = -1;
        switch (agentRole) {
            case "0":
                code = 0;
                break;
            case "1":
                code = 1;
                break;
            case "2":
                code = 2;
                break;
        }
        switch (code) {
            case 0://车商
                list.add("车商代办" + count);
                break;
            case 1:
                list.add("0".equals(type) ? "车主办理" : "买主办理");
                break;
            case 2:
                list.add(0, "车商代办" + count);
                list.add(1, "0".equals(type) ? "车主办理" : "买主办理");
                break;
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Hook for subclasses: receives AppConfig.HANDLE_BY_DEALER or HANDLE_BY_OWNER together with
     * the label to show.
     */
    public void onOrderTypeSelected(String type, String text) {

    }

    /**
     * Disables each given view and clears its drawable through DrawableUtils. It returns early
     * when StringUtils reports the array as empty.
     */
    public void disableViews(TextView... views) {
        if (StringUtils.isEmpty((Object) views)) {
            return;
        }
        for (TextView textView : views) {
            textView.setEnabled(false);
            DrawableUtils.setDrawable(getSelf(), null, textView, 0);
        }
    }

    public String photoLabel(String name) {
        return name + "照片";
    }

    public boolean isPersonalMode(String type) {
        return AppConfig.codeA.equals(type);
    }

    /**
     * The sense is inverted: it returns true and shows a toast when no ID type is chosen yet, so
     * callers stop on true.
     */
    public boolean checkIdTypeSelected(String idType) {
        if (StringUtils.isEmpty(idType)) {
            showToast("请先选择身份证件类型");
            return true;
        }
        return false;
    }

    /**
     * Fetches city permissions for the chosen ID type and stores the flags that drive later steps:
     * needLiving and needAlbum for verifyFaceOrIdentity, needMatch for identity submissions, and
     * needRlsb, mandatoryYc and carCondition for the is-checks. onCityDataLoaded and then
     * onCityChanged run afterwards, so both hooks see the new flags. A missing response shows a
     * toast and keeps the old flags.
     */
    public void loadCityPower(String idType) {
        LoadingDialog.show(getSelf(), "...");
        CarTradeApi.getCityPower(app.getSelectCityId(), idType)
                .subscribe(new BaseObserver<GetCityPowerBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(GetCityPowerBean bean) {

                        if (StringUtils.isEmpty(bean, bean.getData())) {
                            showToast("获取城市权限失败");
                            return;
                        }

                        needLiving = bean.getData().getNeedLiving();                  // 是否启用活体校验
                        needRlsb = bean.getData().getNeedRlsb();                      // 是否启用人脸识别
                        needMatch = bean.getData().getNeedMatch();                    // 是否进行人证匹配校验
                        needAlbum = bean.getData().getNeedAlbum();                    // 身份证上传是否从相册上传
                        mandatoryYc = bean.getData().getMandatoryYc();
                        carCondition = bean.getData().getCarCondition();

                        onCityDataLoaded();

                        onCityChanged();

                    }
                });
    }

    protected void onCityDataLoaded() {

    }

    protected void onCityChanged() {

    }

    /**
     * 提交订单预检查并发下一步
     */
    protected abstract void submitOrder();

    /**
     * Returns true when the form may be submitted; onViewClicked shows the confirm popup only
     * then. hasEmptyRequiredField covers the registered text fields.
     */
    protected abstract boolean validateForm();

    /**
     * Vertical list of RvTextAdapter rows for use inside a scrolling parent: nested scrolling and
     * touch focus are turned off, with 16dp and 12dp spacing from LinearSpacingDecoration.
     */
    protected void setupTextList(RecyclerView recyclerView, List<RvTextBean> data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.addItemDecoration(
                new LinearSpacingDecoration(DensityUtils.dp2px(getSelf(), 16f),
                        DensityUtils.dp2px(getSelf(), 12f)));

        RvTextAdapter rvTextAdapter = new RvTextAdapter(getSelf(), data);
        recyclerView.setAdapter(rvTextAdapter);
    }

    /**
     * Shared by navigateToWebView and navigateToWebViewWithId. After starting ViewImageActivity
     * with the URL and the current orderId, it removes this screen from the app stack and finishes
     * the activity passed in.
     */
    private void openViewImage(Activity activity, String url) {
        Intent intent = new Intent();
        intent.putExtra(AppConfig.qrcodeUrlKey, url);
        intent.putExtra(AppConfig.idKey, orderId);
        intent.putExtra("isNj", false);
        openActivityWithIntent(intent, ViewImageActivity.class);
        removeFromStack();
        activity.finish();
    }

    /**
     * A null view and empty text both give "".
     */
    public String getTextOrEmpty(TextView textView) {
        if (textView == null || StringUtils.isEmpty(textView.getText().toString())) {
            return "";
        } else {
            return textView.getText().toString();
        }
    }

    /**
     * Returns true when no views are given, when a view is null, or at the first empty text. The
     * text is not trimmed, so " " counts as filled, unlike in hasEmptyRequiredField.
     */
    public boolean anyTextEmpty(TextView... views) {
        if (StringUtils.isEmpty((Object) views)) {
            return true;
        }
        for (TextView textView : views) {
            if (textView == null || StringUtils.isEmpty(textView.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callback for showCityPicker: receives the city name and code, the district name and code and
     * both positions, or a cancel.
     */
    public interface PickerListener {
        void onPicked(String c, String cid, String d, String did, int cPos, int dPos);

        void cancel();
    }

    /**
     * A null listener does nothing. The picker shows transferCityList as it stands, so callers
     * normally go through loadCityPickerAndShow to fill it first. cityPicker exists only between
     * init and onDestroy.
     */
    public void showCityPicker(PickerListener listener) {
        if (listener == null) {
            return;
        }
        cityPicker.show(transferCityList, new OptionPicker.PickCallback() {
            @Override
            public void onSelected(String c, String cid, String d, String did, int cPos, int dPos) {
                listener.onPicked(c, cid, d, did, cPos, dPos);
            }

            @Override
            public void cancel() {
                listener.cancel();
            }
        });
    }

    public boolean isSecondaryType(String type) {
        return AppConfig.codeJ.equals(type);
    }

    /**
     * Does nothing while orderId is empty. On success it overwrites orderId, carInfoId, sellUserId
     * and buyUserId from the order record, copies the order and car-info ids into submitParams,
     * then passes the full data to onOrderLoaded. A missing order record returns before the hook
     * runs.
     */
    protected void loadOrderDetail(boolean showLoading) {
        if (StringUtils.isEmpty(orderId)) {
            return;
        }
        if (showLoading) {
            LoadingDialog.show(getSelf(), "");
        }
        CarTradeApi.getYOrderByIds(orderId, app.getSelectCityId())
                .subscribe(new BaseObserver<YOrderBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(YOrderBean bean) {
                        YOrderBean.DataBean.MmbYOrderBean billBean = bean.getData().getMmbYOrder();
                        if (billBean == null) {
                            return;
                        }
                        orderId = billBean.getId();
                        carInfoId = billBean.getCarInfoId();
                        sellUserId = billBean.getSellUserId();
                        buyUserId = billBean.getBuyUserId();

                        submitParams.setMmbYOrder_id(orderId);
                        submitParams.setMmbYCarInfo_id(carInfoId);
                        onOrderLoaded(bean.getData());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    protected void onOrderLoaded(YOrderBean.DataBean data) {

    }

    /**
     * 多张照片地址拼接
     */
    public String joinImageUrls(List<EvaluateDntionImgBean> data) {
        // Keeps only TYPE_PIC entries with a non-empty URL, joins them with commas and trims the
        // trailing comma. For example, [pic "a", camera slot, pic "", pic "b"] gives "a,b"; a null
        // or empty list gives "".
        String picJoins = "";
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                EvaluateDntionImgBean imgBean = data.get(i);
                if (imgBean.getType() == EvaluateDntionImgBean.Type.TYPE_PIC) {
                    if (!StringUtils.isEmpty(imgBean.getUrl())) {
                        picJoins += imgBean.getUrl() + ",";
                    }
                }
            }
            if (picJoins.endsWith(",")) {
                picJoins = picJoins.substring(0, picJoins.length() - 1);
            }
        }
        return picJoins;
    }

    /**
     * Inverted like checkIdTypeSelected, but for the unit certificate type: true plus a toast
     * means nothing is chosen yet.
     */
    public boolean checkAgencyTypeSelected(String agencyType) {
        if (StringUtils.isEmpty(agencyType)) {
            showToast("请先选择单位证件类型");
            return true;
        }
        return false;
    }

    /**
     * Creates a fresh evaluateImages list shown in a two-column grid with 12dp spacing. Before
     * opening the photo chooser, both callbacks record the tapped index in pendingImageIndex and
     * mark the next photo as CAR_DJZS; uploadEvaluateImage later relies on that index. TYPE_PIC
     * and TYPE_PIC_SHOW entries open a preview when bound.
     */
    protected void setupEvaluateImageGrid(RecyclerView recyclerView) {
        evaluateImages = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(getSelf(), 2));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.addItemDecoration(
                new GridSpacingDecoration(0,
                        DensityUtils.dp2px(getSelf(), 12f),
                        DensityUtils.dp2px(getSelf(), 12f),
                        DensityUtils.dp2px(getSelf(), 12f)));

        EvaluateUploadPicAdapter adapter = new EvaluateUploadPicAdapter(getSelf(), evaluateImages, new ImageCallback() {
            @Override
            public void onItemSelected(int position) {
                if (evaluateImages.get(position).getType() != EvaluateDntionImgBean.Type.TYPE_PIC_SHOW) {
                    currentPhotoType = DocumentType.CAR_DJZS;
                    pendingImageIndex = position;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                }
            }

            @Override
            public void onImageBound(ImageView imageView, int position) {
                if (evaluateImages.get(position).getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
                    currentPhotoType = DocumentType.CAR_DJZS;
                    pendingImageIndex = position;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                } else if (evaluateImages.get(position).getType() == EvaluateDntionImgBean.Type.TYPE_PIC) {
                    showImagePreview(imageView, evaluateImages.get(position).getUrl());
                } else if (evaluateImages.get(position).getType() == EvaluateDntionImgBean.Type.TYPE_PIC_SHOW) {
                    showImagePreview(imageView, evaluateImages.get(position).getUrl());
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Runs on the still-empty list so that the grid starts with an add slot to tap.
        adapter.ensureAddButton(evaluateImages);
        adapter.notifyDataSetChanged();
    }

    /**
     * Uploads the file, then stores the remote path and the local path on imgBean. If the entry at
     * pendingImageIndex is the TYPE_CAMERA add slot, imgBean is inserted just before the last
     * entry, so [a, b, camera] becomes [a, b, new, camera], and ensureAddButton runs. Otherwise
     * the list is unchanged and only redrawn. pendingImageIndex must point into the adapter's
     * data, as set by the grid callbacks.
     */
    protected void uploadEvaluateImage(final File file, RecyclerView recyclerView, final EvaluateDntionImgBean imgBean) {
        final EvaluateUploadPicAdapter adapter = (EvaluateUploadPicAdapter) recyclerView.getAdapter();
        final List<EvaluateDntionImgBean> data = adapter.getData();

        LoadingDialog.show(getSelf(), "图片上传中");

        CarTradeApi.uploadImageCopy(getSelf(), file)
                .subscribe(new BaseObserver<UploadImgBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(UploadImgBean bean) {
                        imgBean.setUrl(bean.getData().getFilePath());
                        imgBean.setFilePath(file.getAbsolutePath());
                        if (data.get(pendingImageIndex).getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
                            data.add(data.size() - 1, imgBean);
                            adapter.ensureAddButton(data);
                        }
                        adapter.notifyDataSetChanged();
                        ToastHelper.showToast(file.getAbsolutePath());
                    }
                });
    }

    /**
     * Passes the server's upload data to callback when one is given. recognizeIdCard uses
     * showLoading false because it has already shown its own dialog.
     */
    protected void uploadImage(File file, boolean showLoading, final UploadCallback callback) {
        if (showLoading) {
            LoadingDialog.show(getSelf(), "图片上传中");
        }
        CarTradeApi.uploadImageCopy(getSelf(), file)
                .subscribe(new BaseObserver<UploadImgBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(UploadImgBean bean) {
                        if (callback != null) {
                            callback.onUploaded(bean.getData());
                        }
                        ToastHelper.showToast(file.getAbsolutePath());
                    }
                });
    }

    public interface UploadCallback {
        void onUploaded(UploadImgBean.DataBean data);
    }

    /**
     * Uses INVISIBLE, not GONE, so the view keeps its layout space when str is empty.
     */
    protected void setVisibleIfNotEmpty(String str, View view) {
        view.setVisibility(StringUtils.isEmpty(str) ? View.INVISIBLE : View.VISIBLE);
    }

    protected void setViewsVisibleIfNotEmpty(String str, View... views) {
        if (StringUtils.isEmpty((Object) views)) {
            return;
        }
        if (StringUtils.isEmpty((Object) views)) {
            return;
        }
        for (View view : views) {
            view.setVisibility(StringUtils.isEmpty(str) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Default agent flag sent with every identity check, both in recognizeIdCard and in the
     * liveness path. Subclasses may override it.
     */
    protected String getIsAgent() {
        return "0";
    }

    /**
     * Default order category sent by loadIdCardTypes; it stays empty unless overridden.
     */
    protected String getOrderCategory() {
        return "";
    }

    /**
     * Sent with every identity submission, together with the values from getIdCardName and
     * getIdCardNo.
     */
    protected abstract String getSfzImg();

    /**
     * Read at the moment a submission is sent, so the field must hold the name before verification
     * starts.
     */
    protected abstract String getIdCardName();

    /**
     * Default flag passed to each identity check; empty unless overridden.
     */
    protected String getIsNeed() {
        return "";
    }

    protected abstract String getIdCardNo();

    /**
     * Called from initData and again on every onRestart, so it must tolerate repeated calls.
     */
    protected abstract void refreshData();

    /**
     * Called once from initView, after orderId, carName and readIntentExtras have been handled.
     */
    protected abstract void loadInitialData();

    /**
     * Hook for subclasses: reads their own extras of the launching intent, before loadInitialData.
     */
    public void readIntentExtras() {
    }

    /**
     * Hook for subclasses: loads the screen's data once the views are set up.
     */
    protected void loadData() {
    }

    /**
     * Hook for subclasses: receives the index into idTypeList picked in loadIdCardTypes.
     */
    protected void onIdentityTypeSelected(int position) {
    }

    /**
     * Opens ApplyResultActivity with the operation type, posts the message on the default EventBus
     * as a LabelHolder, and removes this screen from the app stack.
     */
    public void navigateToApplyResult(OperationType operationType, String message) {
        Intent intent = new Intent();
        intent.putExtra("applyState", operationType);
        openActivityWithIntent(intent, ApplyResultActivity.class);
        EventBus.getDefault().post(new LabelHolder(message));
        removeFromStack();
    }

    /**
     * Appends orderId as the only query parameter, so the url must carry no query of its own. For
     * example, "page" with orderId 42 becomes "page?orderId=42".
     */
    protected void navigateToWebView(Activity activity, String url) {
        openViewImage(activity, url + "?orderId=" + orderId);
    }

    /**
     * For example, "page" with orderId 42 and recordId 7 becomes "page?orderId=42&id=7".
     */
    protected void navigateToWebViewWithId(Activity activity, String url, String recordId) {
        openViewImage(activity, url + "?orderId=" + orderId + "&id=" + recordId);
    }

    /**
     * When mandatoryYc is "1" it shows the buyer QR code instead of opening the url page.
     */
    protected void navigateByMode(BaseActivity activity, String url) {
        if (isMandatoryYc()) {
            openBuyerQrCode(activity);
        } else {
            navigateToWebView(activity, url);
        }
    }

    /**
     * Fetches the QR URL for orderId asynchronously. The new screen opens, and the passed activity
     * finishes, only inside the callback.
     */
    protected void openBuyerQrCode(BaseActivity activity) {
        AppHelper.fetchQrCode(activity, orderId, new AppHelper.StringCallback() {
            @Override
            public void onResult(String qrUrl) {
                Intent intent = new Intent();
                intent.putExtra(AppConfig.qrcodeUrlKey, qrUrl);
                intent.putExtra(AppConfig.idKey, orderId);
                intent.putExtra("isNj", false);
                openActivityWithIntent(intent, BuyerQRCodeActivity.class);
                removeFromStack();
                activity.finish();
            }
        });
    }

    /**
     * 远程支付
     *
     * @param money  金额
     * @param id     订单id
     * @param tradeType 交易费用类型
     */
    protected void startRemotePay(String money, String id, String tradeType) {
        // Unlike the navigate helpers, this keeps the current screen on the stack and does not
        // finish it.
        Intent intent = new Intent();
        intent.putExtra("money", money);
        intent.putExtra(AppConfig.idKey, id);
        intent.putExtra("jysf", tradeType);
        openActivityWithIntent(intent, ZjRemotePayActivity.class);
    }

    /**
     * The side value is "0" for ID_Z and FR_ID_Z and "1" for any other type; for example, ID_F
     * gives "1". After OCR succeeds, the same file is uploaded without a dialog, and the OCR
     * result and the upload data reach onIdCardRecognized together.
     */
    protected void uploadIdCardPhoto(final File file) {
        String side = (currentPhotoType == DocumentType.ID_Z || currentPhotoType == DocumentType.FR_ID_Z) ? "0" : "1";
        AppHelper.identifyIdCard(getSelf(), file, side, "",
                yIdCardDetailBean -> uploadImage(file, false,
                        data -> onIdCardRecognized(yIdCardDetailBean, data)));
    }

    /**
     * Hook for subclasses: receives the OCR result and the uploaded image's data at the same time.
     */
    protected void onIdCardRecognized(YIdCardDetailBean yIdCardDetailBean, UploadImgBean.DataBean data) {
    }

    public void showImage(RoundImageView src, ImageView hideLayer, String url) {
        ImageLoader.loadImage(getSelf(), url, src);
        hideLayer.setVisibility(View.VISIBLE);
    }

    /**
     * Request code 200 sends the file itself to detectYIdentity; any other code sends it
     * base64-encoded to submitVerified. Both requests carry needMatch, getSfzImg, getIsAgent and
     * the city. On success the file is compressed if it is too tall, uploaded without a second
     * dialog, and its data is passed to onOtherImageUploaded.
     */
    private void recognizeIdCard(final File file, String idCardNo, String name, String isNeed, int requestCode) {
        LoadingDialog.show(getSelf(), "识别中...");
        if (requestCode == 200) {
            CarTradeApi.detectYIdentity(getSelf(), file, idCardNo, name, isNeed, needMatch, getSfzImg(), getIsAgent(), app.getSelectCityId())
                    .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                        @Override
                        protected boolean needsDialog() {
                            return false;
                        }

                        @Override
                        protected void handleSuccess(BaseResponse bean) {
                            ImageCompressor.compressIfTooTall(file);
                            uploadImage(file, false, data -> onOtherImageUploaded(data));
                        }
                    });
        } else {
            String imgBase64 = ImageBase64Utils.fileToBase64(file.getAbsolutePath(), getSelf());
            CarTradeApi.submitVerified(getSelf(), imgBase64, idCardNo, name, needMatch, getSfzImg(), getIsAgent(), app.getSelectCityId(), isNeed)
                    .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                        @Override
                        protected boolean needsDialog() {
                            return false;
                        }

                        @Override
                        protected void handleSuccess(BaseResponse bean) {
                            ImageCompressor.compressIfTooTall(file);
                            uploadImage(file, false, data -> onOtherImageUploaded(data));
                        }
                    });
        }


    }

    /**
     * Hook for subclasses: receives the upload made after a photo-based identity check; the
     * liveness path reports to onImageUploaded instead.
     */
    protected void onOtherImageUploaded(UploadImgBean.DataBean data) {

    }

    /**
     * Hook for subclasses: receives the upload of the decoded image from a liveness check that
     * passed.
     */
    protected void onImageUploaded(UploadImgBean.DataBean data) {

    }

    /**
     * Created in init and nulled in onDestroy.
     */
    protected OptionPicker cityPicker;

    /**
     * Reuses transferCityList when it is non-empty. Otherwise it fetches all transfer cities,
     * turns each into a CityItem whose districts become children (a city without districts gets
     * none), caches them and shows the picker. An empty response shows a toast and leaves the
     * cache empty, so the next call fetches again.
     */
    public void loadCityPickerAndShow(PickerListener listener) {
        if (transferCityList.size() > 0) {
            showCityPicker(listener);
        } else {
            LoadingDialog.show(getSelf(), "");
            CarTradeApi.getTransferCityList()
                    .subscribe(new BaseObserver<GetTransferCityBean>(getSelf()) {
                        @Override
                        protected void handleSuccess(GetTransferCityBean bean) {
                            if (StringUtils.isEmpty(bean, bean.getData()) || bean.getData().size() <= 0) {

                                showToast("获取转出城市数据为空");
                                return;
                            }
                            transferCityList.clear();
                            List<GetTransferCityBean.DataBean> data = bean.getData();
                            for (int i = 0; i < data.size(); i++) {
                                CityItem cityItem = new CityItem<>(data.get(i).getName(), data.get(i).getCodeX());
                                List<GetTransferCityBean.DataBean.MmbDistrictListBean> districts = data.get(i).getMmbDistrictList();
                                if (districts != null && districts.size() > 0) {
                                    List<DistrictItem<String>> districtItems = new ArrayList<>();
                                    for (int k = 0; k < districts.size(); k++) {
                                        districtItems.add(new DistrictItem(districts.get(k).getName(), districts.get(k).getCodeX()));
                                    }
                                    cityItem.setChildren(districtItems);
                                }
                                transferCityList.add(cityItem);
                            }

                            showCityPicker(listener);
                        }
                    });
        }
    }

    private void startFaceLiveness2(Map<String, Object> requestMap) {
        // The token is read here at call time; startFaceVerification has already made sure it is
        // cached.
        requestMap.put("access_token", app.getAccessToken());
        LogicServiceManager.getInstance().startFaceLiveness(getSelf(), requestMap, new LogicServiceCallbck() {

            @Override
            public void onCallback(final int resultCode, final Map<String, Object> data) {

                LogUtils.debug("", "resultCode=" + resultCode);

                // The SDK callback result is moved onto the UI thread, because
                // handleLivenessResult shows toasts and dialogs.
                getSelf().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleLivenessResult(resultCode, data);
                    }
                });
            }

        });
    }

    /**
     * A resultCode of 0 means the SDK flow completed, and its resultJson is parsed. A null parse
     * result returns silently, and risk level 1 or 2 ends with a toast. A FaceException while
     * parsing, or any non-zero code, shows a toast with the code and resultMsg.
     */
    private void handleLivenessResult(int resultCode, Map<String, Object> data) {
        if (resultCode == 0) {// 逻辑处理未失败
            final String livenessResultPoliceCheck = (String) data.get("resultJson");

            PoliceCheckResultParser parser = new PoliceCheckResultParser();
            try {
                LivenessVsIdcardResult livenessVsIdcardResult = parser.parse(livenessResultPoliceCheck);
                if (livenessVsIdcardResult == null) {
                    return;
                }
                LogUtils.debug("", "LivenessVsIdcardResult" + livenessVsIdcardResult.toString());

                LogUtils.debug("", "result.getRiskLevel()=" + livenessVsIdcardResult.getRiskLevel() + ", " +
                        "result.getFaceliveness()=" + livenessVsIdcardResult.getFaceliveness() + ",result.getDec_image()=" + livenessVsIdcardResult.getDec_image());

                if (livenessVsIdcardResult.getRiskLevel() == 1 || livenessVsIdcardResult.getRiskLevel() == 2) {
                    showToast("身份核验失败");
                    return;
                }

                // For example, a score of 0.69 fails and 0.70 passes. A pass submits the decoded
                // image for identity verification, uploads that image, and passes its data to
                // onImageUploaded.
                boolean liveness = livenessVsIdcardResult.getFaceliveness() >= 0.7;// 活体阈值

                if (liveness) {
                    final String decImgUrl = livenessVsIdcardResult.getDec_image();

                    CarTradeApi.submitVerified(getSelf(), decImgUrl, getIdCardNo(), getIdCardName(), needMatch, getSfzImg(), getIsAgent(), app.getSelectCityId(), getIsNeed())
                            .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                                @Override
                                protected void handleSuccess(BaseResponse bean) {

                                    LoadingDialog.show(getSelf(), "");
                                    CarTradeApi.uploadImageByPath(getSelf(), decImgUrl)
                                            .subscribe(new BaseObserver<UploadImgBean>(getSelf()) {
                                                @Override
                                                protected void handleSuccess(UploadImgBean uploadImgBean) {
                                                    if (StringUtils.isEmpty(uploadImgBean, uploadImgBean.getData())) {
                                                        LogUtils.debug("", "uploadImgBase64:data is null...");
                                                        return;
                                                    }

                                                    onImageUploaded(uploadImgBean.getData());
                                                }
                                            });
                                }
                            });
                } else {

                    showToast("身份核验失败,请确保正脸采集且清晰完整");
                }
            } catch (FaceException e) {

                showToast("服务端错误" + resultCode + ":" + data.get("resultMsg"));
            }
        } else {

            showToast(resultCode + ":" + data.get("resultMsg"));
        }
    }

    /**
     * Reloads LivenessSettings on every call, copies its blur, brightness, occlusion and head-pose
     * limits into a new FaceLiveConfig, and turns off the SDK result view and recording.
     * applyFaceLivenessConfig then sets the liveness type and installs the config. Exceptions
     * inside the try are printed and swallowed, which leaves the SDK's previous config in place.
     */
    private void prepareFaceLiveConfig() {
        livenessSettings = LivenessSettingsLoader.with(getSelf()).load();
        try {
            FaceLiveConfig faceLiveConfig = new FaceLiveConfig();
            faceLiveConfig.setShowResultView(false);
            faceLiveConfig.setBlurnessValue(livenessSettings.getBlurness());
            faceLiveConfig.setBrightnessValue(livenessSettings.getBrightness());
            faceLiveConfig.setBrightnessMaxValue(livenessSettings.getBrightnessMax());
            faceLiveConfig.setOcclusionLeftEyeValue(livenessSettings.getOcclusionLeftEye());
            faceLiveConfig.setOcclusionRightEyeValue(livenessSettings.getOcclusionRightEye());
            faceLiveConfig.setOcclusionNoseValue(livenessSettings.getOcclusionNose());
            faceLiveConfig.setOcclusionMouthValue(livenessSettings.getOcclusionMouth());
            faceLiveConfig.setOcclusionLeftContourValue(livenessSettings.getOcclusionLeftContour());
            faceLiveConfig.setOcclusionRightContourValue(livenessSettings.getOcclusionRightContour());
            faceLiveConfig.setOcclusionChinValue(livenessSettings.getOcclusionChin());
            faceLiveConfig.setHeadPitchValue(livenessSettings.getHeadPitch());
            faceLiveConfig.setHeadYawValue(livenessSettings.getHeadYaw());
            faceLiveConfig.setHeadRollValue(livenessSettings.getHeadRoll());
            faceLiveConfig.setOpenRecord(false);
            faceLiveConfig.setIsShowTimeoutDialog(true);
            faceLiveConfig.setOutputImageType(0);

            applyFaceLivenessConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colour (0) and action (1) types add the settings' action list. Only the action type sets how
     * many random actions are asked for. All three types set livenessScore. The config is
     * installed on the FaceLiveManager singleton, so it applies to the next liveness run.
     */
    private void applyFaceLivenessConfig(FaceLiveConfig config) {
        try {
            LivenessValueModel livenessValueModel = null;
            FaceLivenessType faceLivenessType = null;
            if (livenessSettings.getLivenessType() == 0) { // 0-颜色活体；1-动作活体；2-静默活体
                faceLivenessType = FaceLivenessType.COLORLIVENESS;
                livenessValueModel = config.getLivenessValueModel(faceLivenessType);
                livenessValueModel.actionList.addAll(livenessSettings.getActionList());
                livenessValueModel.livenessScore = livenessSettings.getLivenessScore();
            } else if (livenessSettings.getLivenessType() == 1) {
                faceLivenessType = FaceLivenessType.ACTIONLIVENESS;
                livenessValueModel = config.getLivenessValueModel(faceLivenessType);
                livenessValueModel.actionList.addAll(livenessSettings.getActionList());
                livenessValueModel.actionRandomNumber = livenessSettings.getActionRandomNumber();
                livenessValueModel.livenessScore = livenessSettings.getLivenessScore();
            } else if (livenessSettings.getLivenessType() == 2) {
                faceLivenessType = FaceLivenessType.SILENTLIVENESS;
                livenessValueModel = config.getLivenessValueModel(faceLivenessType);
                livenessValueModel.livenessScore = livenessSettings.getLivenessScore();
            }

            config.setFaceLivenessType(faceLivenessType, livenessValueModel);

            FaceLiveManager.getInstance().setFaceConfig(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears target first, so a null or empty response leaves it empty. Then it adds one
     * label/value item per dict entry, in response order.
     */
    public void fillWheelList(CarhpzlBean source, List<WheelListBean> target) {
        target.clear();
        List<CarhpzlBean.DataBean> data = source.getData();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                target.add(new WheelListBean(data.get(i).getDictLabel(), data.get(i).getDictValue()));
            }
        }
    }

    /**
     * Sets up soft-input handling for the given fields; resetEditTexts calls it one field at a
     * time.
     */
    public void applyEditTextStyle(EditText... editTexts) {
        InputUtil.setupSoftInput(getSelf(), editTexts);
    }

    /**
     * The loading dialog is shown only for manual picks. PERSONAL mode then loads the owner-based
     * list with loadCertificateOptions, which honours autoSelect. Other modes use loadIdCardTypes,
     * which opens the picker on success whatever autoSelect is.
     */
    public void loadCertificateTypes(boolean autoSelect) {
        if (!autoSelect) {
            LoadingDialog.show(getSelf(), "");
        }
        if (enterMode == NjBasePreliminaryEnterActivity.OwnerType.PERSONAL) {
            loadCertificateOptions(autoSelect);
        } else {
            loadIdCardTypes();
        }
    }

    /**
     * City flags written by loadCityPower. carCondition and mandatoryYc are read only through
     * isCarConditionSet and isMandatoryYc, while subclasses can also read needRlsb directly.
     */
    private String carCondition;
    protected String needRlsb;                                           // 是否人脸识别
    private String mandatoryYc;
}
