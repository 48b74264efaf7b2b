/*
 * Supplies the shared behaviour of abstract form screens that enter preliminary trade data:
 * subclasses provide form checks, submission and document parameters through abstract methods, and
 * react to loaded data through empty hook methods. Photo capture runs through photoScene and
 * currentImageIndex, which are set before a picker opens and read in onActivityResult to send the
 * returned file to face recognition or ID-card recognition, each ending in an upload. Server
 * lookups for city permissions, card types, usage types and transfer types fill wheel lists, then
 * either auto-pick the first entry or open a picker. Navigation helpers build intents with the
 * preliminary extras and take the order id from orderId or, when that is empty, from the
 * application's pre-commit bean.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.DrawableUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.common.ImageCallback;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.ToastHelper;
import com.bribeno.cartrading.camera.ImageCompressor;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.model.CarhpzlBean;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.model.GetCityPowerBean;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.WheelListBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.transfer.TransferTypeBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.common.BuyerQRCodeActivity;
import com.bribeno.cartrading.ui.adapter.nj.NjEvaluateUploadPicAdapter;
import com.bribeno.cartrading.widget.rv.GridSpacingDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class NjBasePreliminaryEnterActivity extends SwipeBackActivity {
    /**
     * Document scene of the pending photo. It is set just before a picker opens and read in
     * onActivityResult to choose face or ID-card recognition; the grid callbacks in setupImageGrid
     * also set it.
     */
    protected DocumentType photoScene;

    public NjBasePreliminaryEnterActivity() {
    }

    /**
     * Reads preliminary_content from the extras written by the startPreliminaryActivity helpers,
     * then hands over to the subclass through initData2. Without extras, preliminaryContent stays
     * null.
     */
    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            OperationType operationType = (OperationType) bundle.getSerializable("preliminary_type");
            preliminaryContent = bundle.getString("preliminary_content");
        }

        initData2();
    }

    protected abstract void initData2();

    /**
     * Backing list of the image grid, created fresh by setupImageGrid and given to its adapter, so
     * changes here appear after notifyDataSetChanged.
     */
    protected List<EvaluateDntionImgBean> evaluateImages;
    /**
     * Index of the grid tile last tapped, -1 until a tap. uploadEvaluateImage reads it to decide
     * whether the uploaded image is inserted.
     */
    protected int currentImageIndex = -1;

    /**
     * Returns an empty code unless overridden; loadCompanyCardTypes passes it to the
     * certificate-type request.
     */
    protected String getCarTypeCode(){
        return "";
    }

    /**
     * Sent with the face image in recognizeFace, together with getSideType and getRemark.
     */
    protected abstract String getDocType();

    protected String getRemark(){
        return "";
    }

    protected abstract String getSideType();

    /**
     * Passed as the face source argument of the identity detection request in recognizeFace.
     */
    protected abstract String getFaceSource();

    public String[] ownerTypeLabels = {"个人", "公牌"};
    public String preliminaryContent;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 200 and 201 are handled, and a result other than RESULT_OK is dropped
        // before any file is read.
        if (requestCode == 200 || requestCode == 201) {
            if (resultCode != RESULT_OK) return;
            // Millisecond timestamp of 17 digits in yyyyMMddHHmmssSSS form, handed to PhotoPicker
            // along with the result.
            String timestamp = TimeUtils.formatNow("yyyyMMddHHmmssSSS");

            // Face photos take the compressed-result path and then face recognition. ID_Z and ID_F
            // photos take the pick-or-capture path and ID recognition. Other scenes, such as grid
            // tiles, get no handling here.
            if (photoScene == DocumentType.FACE) {
                File faceImageFile = PhotoPicker.handleCompressedResult(this, requestCode, resultCode, data, timestamp);
                if (!StringUtils.isEmpty(faceImageFile)) {
                    recognizeFace(faceImageFile,getDocType(),getSideType(),getRemark());
                }
            } else if (photoScene == DocumentType.ID_Z || photoScene == DocumentType.ID_F) {
                File idCardFile = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, timestamp);
                if (!StringUtils.isEmpty(idCardFile)) {
                    recognizeIdCard(idCardFile);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the saved instance state to PhotoPicker right after the base setup.
        PhotoPicker.restoreAndRequestPermissions(this, savedInstanceState);
    }

    protected abstract boolean checkFormValid();

    protected abstract void submit();

    /**
     * Submitting takes two steps: the subclass check must pass, then the user must confirm the
     * popup. submit runs only from the confirm action.
     */
    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (checkFormValid()) {
                    DialogUtils.createConfirmPopup(getSelf(), "提交", "是否不再检查，确定提交信息吗？",
                            "", "", null, this::submit);
                }
                break;
            default:
        }
    }

    /**
     * Asks for confirmation, then fetches the current user's profile and passes its data to
     * onDealerInfoLoaded. A response without data only shows a toast and leaves the form
     * unchanged.
     */
    protected void importDealerCertificate() {
        DialogUtils.createConfirmPopup(getSelf(), "导入车商证", "是否自动填写为本人车商证信息",
                "取消", "确定", null, new com.lxj.xpopup.interfaces.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        LoadingDialog.show(getSelf(), "获取中...");
                        CarTradeApi.getMe().subscribe(new BaseObserver<GetMeBean>(getSelf()) {
                            @Override
                            protected void handleSuccess(GetMeBean data) {
                                if (StringUtils.isEmpty(data, data.getData())) {
                                    showToast("暂未查询到车商证信息");
                                    return;
                                }
                                onDealerInfoLoaded(data.getData());
                            }
                        });
                    }
                });
    }

    /**
     * Hook that receives the fetched dealer data; does nothing by default.
     */
    protected void onDealerInfoLoaded(GetMeBean.DataBean bean) {
    }

    /**
     * Marks the pending photo as a face image so onActivityResult routes it to recognizeFace.
     * needAlbum comes from loadCityPower; until that succeeds it is null and only the camera path
     * is taken.
     */
    public void startFaceCapture() {
        photoScene = DocumentType.FACE;
        // needAlbum "1" offers the album as well, otherwise only the camera
        if ("1".equals(needAlbum)) {
            PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
        } else {
            PhotoPicker.requestCameraPermissionAndCapture(getSelf(), null);
        }
    }

    /**
     * Returns true after a toast when no ID type has been chosen, so callers stop on true. A
     * chosen type returns false.
     */
    public boolean checkIdType(String typeName) {
        if (StringUtils.isEmpty(typeName)) {
            showToast("请先选择身份证件类型");
            return true;
        }
        return false;
    }

    /**
     * Same contract as checkIdType, applied to the unit certificate type.
     */
    public boolean validateUnitIdType(String typeName) {
        if (StringUtils.isEmpty(typeName)) {
            showToast("请先选择单位证件类型");
            return true;
        }
        return false;
    }

    /**
     * Uses INVISIBLE rather than GONE, so a view with empty text keeps its place in the layout.
     */
    protected void setVisibilityByText(String text, View view) {
        view.setVisibility(StringUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Fetches the permission flags for the selected city and the given card code, stores all four,
     * then calls onCityPowerLoaded. A response without data shows a toast, and the flags keep
     * their earlier values.
     */
    public void loadCityPower(String cardCode) {
        LoadingDialog.show(getSelf(), "...");
        TradeApi.loadCityPower(app.getSelectCityId(), cardCode).subscribe(new BaseObserver<GetCityPowerBean>(getSelf()) {
            @Override
            protected void handleSuccess(GetCityPowerBean data) {
                if (StringUtils.isEmpty(data, data.getData())) {
                    showToast("获取城市权限失败");
                    return;
                }
                // needMatch is sent with face detection, needAlbum selects album access in
                // startFaceCapture, mandatoryYc picks the route in startActivityByFace, and
                // carCondition is read through isCarCondition.
                needMatch = data.getData().getNeedMatch();
                needAlbum = data.getData().getNeedAlbum();
                mandatoryYc = data.getData().getMandatoryYc();
                carCondition = data.getData().getCarCondition();
                onCityPowerLoaded();
            }
        });
    }

    protected void onCityPowerLoaded() {
    }

    /**
     * Only the exact string "1" counts as set; null, empty or any other value reads as false.
     */
    public boolean isMandatoryYc() {
        return "1".equals(mandatoryYc);
    }

    public boolean isCarCondition() {
        return "1".equals(carCondition);
    }

    /**
     * City flags filled by loadCityPower; null until it succeeds.
     */
    protected String needMatch;
    protected String needAlbum;
    private String mandatoryYc;
    private String carCondition;

    /**
     * The constant is placed first, so a null argument yields false rather than throwing.
     * isBusinessType also accepts codeM.
     */
    public boolean isCompanyValue(String value) {
        return AppConfig.codeA.equals(value);
    }

    public boolean isPersonalValue(String codeName) {
        return AppConfig.codeN.equals(codeName);
    }

    /**
     * True only for "0", the same side code that recognizeIdCard sends for ID_Z.
     */
    public boolean isFrontSide(String preText) {
        return "0".equals(preText);
    }

    public boolean isSpecialValue(String type) {
        return AppConfig.codeJ.equals(type);
    }

    public boolean isBusinessType(String codeValue){
        return AppConfig.codeA.equals(codeValue)||AppConfig.codeM.equals(codeValue);
    }

    public String photoLabel(String sideValue) {
        return sideValue + "照片";
    }

    /**
     * Disables each view and passes a null drawable to DrawableUtils for it. Returns at once when
     * StringUtils.isEmpty reports the array empty.
     */
    public void disableViews(TextView... views) {
        if (StringUtils.isEmpty((Object) views)) return;

        for (TextView textView : views) {
            textView.setEnabled(false);
            DrawableUtils.setDrawable(getSelf(), null, textView, 0);
        }
    }

    public void clearInputs(EditText... editTexts) {
        InputUtil.clear(getSelf(), editTexts);
    }

    /**
     * True when the array is reported empty, or at the first view that is null or has empty text.
     * False only when every view has text.
     */
    public boolean hasEmptyText(TextView... bindViews) {
        if (StringUtils.isEmpty((Object) bindViews)) return true;

        for (TextView textView : bindViews) {
            if (textView == null || StringUtils.isEmpty(textView.getText().toString()))
                return true;
        }

        return false;
    }

    /**
     * Returns the trimmed text, or an empty string for a null view or empty text, so callers never
     * receive null.
     */
    public String getTrimmedText(TextView textView) {
        return (textView != null && !StringUtils.isEmpty(textView.getText().toString()))
                ? textView.getText().toString().trim()
                : "";
    }

    /**
     * Options for the usage picker, rebuilt on each loadUsageTypes response.
     */
    protected List<WheelListBean> usageTypeList = new ArrayList<>();

    /**
     * With silent true there is no loading dialog, and the first option, index 0, is chosen at
     * once. Otherwise a wheel picker lets the user choose. An empty option list ends the request
     * without calling the hook.
     */
    public void loadUsageTypes(boolean silent) {
        if (!silent) LoadingDialog.show(getSelf(), "");
        TradeApi.loadUseNatureOptions().subscribe(new BaseObserver<CarhpzlBean>(getSelf()) {
            @Override
            protected void handleSuccess(CarhpzlBean data) {
                fillWheelList(data, usageTypeList);
                if (usageTypeList.size() <= 0) return;

                if (silent) {
                    onUsageTypeSelected(0);
                } else {
                    DialogUtils.showWheelPicker(getSelf(), "使用性质", usageTypeList, (i, item) -> onUsageTypeSelected(i));
                }
            }
        });
    }

    protected void onUsageTypeSelected(int i) {
    }

    /**
     * Both personal and company loads refill cardTypeList, so an index passed to a selection hook
     * refers to the list from the last load.
     */
    protected List<WheelListBean> cardTypeList = new ArrayList<>();
    protected List<WheelListBean> transferTypeList = new ArrayList<>();

    public enum OwnerType {PERSONAL, COMPANY}

    /**
     * Decides which card-type request loadPreliminaryData makes; starts as PERSONAL.
     */
    protected OwnerType ownerType = OwnerType.PERSONAL;

    /**
     * Clears the target first, so repeated loads replace entries instead of appending. Each entry
     * becomes a label/value pair built from dictLabel and dictValue. Null or empty response data
     * leaves the list empty.
     */
    private void fillWheelList(CarhpzlBean response, List<WheelListBean> targetList) {
        targetList.clear();
        List<CarhpzlBean.DataBean> data = response.getData();
        if (data == null || data.size() <= 0) return;
        for (int i = 0; i < data.size(); i++) {
            targetList.add(new WheelListBean(data.get(i).getDictLabel(), data.get(i).getDictValue()));
        }
    }

    protected void onTransferTypeSelected(int i) {
    }

    /**
     * silent suppresses the loading dialog and, for personal owners only, auto-selects the first
     * card type. The company path always opens the picker.
     */
    public void loadPreliminaryData(boolean silent) {
        if (!silent)
            LoadingDialog.show(getSelf(), "");

        if (ownerType == OwnerType.PERSONAL)
            loadPersonalCardTypes(silent);
        else
            loadCompanyCardTypes();
    }

    private void loadPersonalCardTypes(boolean auto) {
        TradeApi.loadIdCardTypeOptions().subscribe(new BaseObserver<CarhpzlBean>(getSelf()) {
            @Override
            protected void handleSuccess(CarhpzlBean data) {
                fillWheelList(data, cardTypeList);
                if (cardTypeList.size() <= 0) return;

                if (auto) {
                    onPersonalCardTypeSelected(0);
                } else {
                    DialogUtils.showWheelPicker(getSelf(), "证件类型", cardTypeList, (i, item) -> onPersonalCardTypeSelected(i));
                }
            }
        });
    }

    protected void onPersonalCardTypeSelected(int i) {
    }

    /**
     * Opens the picker straight after filling the list, without checking its size.
     */
    private void loadCompanyCardTypes() {
        TradeApi.loadCompanyCertType(getCarTypeCode()).subscribe(new BaseObserver<CarhpzlBean>(getSelf()) {
            @Override
            protected void handleSuccess(CarhpzlBean data) {
                fillWheelList(data, cardTypeList);
                DialogUtils.showWheelPicker(getSelf(), "证件类型", cardTypeList, (i, item) -> onCompanyCardTypeSelected(i));
            }
        });
    }

    protected void onCompanyCardTypeSelected(int i) {
    }

    /**
     * Clears the list before the request, then fills it from the city's transfer types and opens
     * the picker. An empty list shows a toast, and a missing response is only logged.
     */
    public void loadTransferTypes() {
        transferTypeList.clear();
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getTransferTypeByCity(app.getSelectCityId())
                .subscribe(new BaseObserver<TransferTypeBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(TransferTypeBean data) {
                        if (StringUtils.isEmpty(data, data.getData())) {
                            LogUtils.debug("", "--getTransferType data is null...");
                            return;
                        }
                        List<TransferTypeBean.DataBean> list = data.getData();
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                transferTypeList.add(new WheelListBean(list.get(i).getDictLabel(), list.get(i).getDictValue()));
                            }

                            DialogUtils.showWheelPicker(getSelf(), "转籍类型", transferTypeList, (i, item) -> onTransferTypeSelected(i));
                        } else {
                            showToast("未获取到转籍类型数据");
                        }
                    }
                });
    }

    /**
     * When orderId is non-empty, it is used instead of the pre-commit bean's order id in every
     * lookup and navigation below.
     */
    protected String orderId;
    protected String sellUserId;
    protected String buyUserId;

    /**
     * Does nothing when neither orderId nor the pre-commit bean holds an id. The seller and buyer
     * ids are stored before onOrderLoaded runs, so the hook can read them. An order without its
     * inner record skips both.
     */
    protected void requestDetail(boolean showDialog) {
        LogUtils.debug("", "requestDetail:orderId=" + orderId + "，baseApplication.getNjPreCommitBean().getMmbYOrder_id()=" + app.getNjPreCommitBean().getMmbYOrder_id());
        if (StringUtils.isEmpty(orderId) && StringUtils.isEmpty(app.getNjPreCommitBean().getMmbYOrder_id())) return;
        if (showDialog)
            LoadingDialog.show(getSelf(), "");

        TradeApi.loadYOrder(StringUtils.isEmpty(orderId) ? app.getNjPreCommitBean().getMmbYOrder_id() : orderId)
                .subscribe(new BaseObserver<YOrderBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(YOrderBean data) {
                        YOrderBean.DataBean.MmbYOrderBean bean = data.getData().getMmbYOrder();
                        if (bean == null)
                            return;
                        sellUserId = bean.getSellUserId();
                        buyUserId = bean.getBuyUserId();
                        onOrderLoaded(data.getData());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    protected void onOrderLoaded(YOrderBean.DataBean bean) {
    }

    /**
     * Each of the four starters builds on the previous one's extras: preliminary_type first, then
     * preliminary_content, then alter, then the order id under AppConfig.idKey.
     */
    public void startPreliminaryActivity(OperationType operationType, Class activityClass) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("preliminary_type", operationType);
        intent.putExtras(bundle);
        openActivityWithIntent(intent, activityClass);
    }

    public void startPreliminaryActivityWithContent(OperationType operationType, String content, Class activityClass) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("preliminary_type", operationType);
        bundle.putString("preliminary_content", content);
        intent.putExtras(bundle);
        openActivityWithIntent(intent, activityClass);
    }

    public void startPreliminaryActivityAlter(OperationType operationType, String content, boolean alter, Class activityClass) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("preliminary_type", operationType);
        bundle.putString("preliminary_content", content);
        bundle.putBoolean("alter", alter);
        intent.putExtras(bundle);
        openActivityWithIntent(intent, activityClass);
    }

    public void startPreliminaryActivityWithOrder(OperationType operationType, String content, String orderId, boolean alter, Class activityClass) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("preliminary_type", operationType);
        bundle.putString("preliminary_content", content);
        bundle.putBoolean("alter", alter);
        bundle.putString(AppConfig.idKey, orderId);
        intent.putExtras(bundle);
        openActivityWithIntent(intent, activityClass);
    }

    /**
     * Creates a new image list, shows it two columns wide with 12dp spacing, and binds it to an
     * adapter whose callbacks set photoScene and currentImageIndex before opening a picker.
     */
    protected void setupImageGrid(RecyclerView recyclerView, DocumentType type) {
        evaluateImages = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(getSelf(), 2));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.addItemDecoration(new GridSpacingDecoration(0, DensityUtils.dp2px(getSelf(), 12.0F), DensityUtils.dp2px(getSelf(), 12.0F),
                DensityUtils.dp2px(getSelf(), 12.0F)));
        NjEvaluateUploadPicAdapter adapter = new NjEvaluateUploadPicAdapter(getSelf(), evaluateImages, type, new ImageCallback() {
            @Override
            public void onItemSelected(int i) {
                // Any tile except a display-only one opens a picker. CAR_DJZS uses the choose
                // dialog in general mode; other scenes use the permission-checked photo dialog.
                if (evaluateImages.get(i).getType() != EvaluateDntionImgBean.Type.TYPE_PIC_SHOW) {
                    photoScene = type;
                    currentImageIndex = i;
                    if (photoScene == DocumentType.CAR_DJZS) {
                        PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                    } else {
                        PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                    }
                }
            }

            @Override
            public void onImageBound(ImageView imageView, int i) {
                // Camera tiles open a picker just as in onItemSelected, while both picture types
                // open a preview of their url.
                if (evaluateImages.get(i).getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
                    photoScene = type;
                    currentImageIndex = i;
                    if (photoScene == DocumentType.CAR_DJZS) {
                        PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                    } else {
                        PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                    }
                } else if (evaluateImages.get(i).getType() == EvaluateDntionImgBean.Type.TYPE_PIC) {
                    showImagePreview(imageView, evaluateImages.get(i).getUrl());
                } else if (evaluateImages.get(i).getType() == EvaluateDntionImgBean.Type.TYPE_PIC_SHOW) {
                    showImagePreview(imageView, evaluateImages.get(i).getUrl());
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Four tiles for DYHT, three for any other type. The limit is set before addCameraTile
        // runs on the fresh list.
        adapter.maxCount = DocumentType.DYHT == type ? 4 : 3;
        adapter.addCameraTile(evaluateImages);
        adapter.notifyDataSetChanged();
    }

    /**
     * Uploads the file and stores the server path and the local path on imageBean. If the tile at
     * currentImageIndex is the camera tile, the bean goes just before the last entry, so [pic,
     * camera] becomes [pic, new, camera], and addCameraTile runs again. Otherwise only the grid is
     * refreshed.
     */
    protected void uploadEvaluateImage(File file, RecyclerView recyclerView, EvaluateDntionImgBean imageBean) {
        NjEvaluateUploadPicAdapter adapter = (NjEvaluateUploadPicAdapter) recyclerView.getAdapter();
        List<EvaluateDntionImgBean> evaluateDntionImgBeans = adapter.getData();
        LoadingDialog.show(getSelf(), "图片上传中");
        CarTradeApi.uploadImageCopy(getSelf(), file).subscribe(new BaseObserver<UploadImgBean>(getSelf()) {
            @Override
            protected void handleSuccess(UploadImgBean data) {
                imageBean.setUrl(data.getData().getFilePath());
                imageBean.setFilePath(file.getAbsolutePath());

                if (evaluateDntionImgBeans.get(currentImageIndex).getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
                    evaluateDntionImgBeans.add(evaluateDntionImgBeans.size() - 1, imageBean);
                    adapter.addCameraTile(evaluateDntionImgBeans);
                }
                adapter.notifyDataSetChanged();
                ToastHelper.showToast(file.getAbsolutePath());
            }
        });
    }

    /**
     * Joins the urls of TYPE_PIC entries with non-empty urls by commas and drops the trailing
     * comma. For example, pic "a", a camera tile and pic "b" give "a,b". Null or empty input gives
     * an empty string.
     */
    public String joinImageUrls(List<EvaluateDntionImgBean> list) {
        if (list == null || list.size() <= 0) return "";
        String urls = "";
        for (int i = 0; i < list.size(); i++) {
            EvaluateDntionImgBean bean = list.get(i);
            if (bean.getType() == EvaluateDntionImgBean.Type.TYPE_PIC && !StringUtils.isEmpty(bean.getUrl())) {
                urls += bean.getUrl() + ",";
            }
        }

        if (urls.endsWith(","))
            urls = urls.substring(0,urls.length() - 1);

        return urls;
    }

    /**
     * silent only controls the loading dialog. The callback may be null; on success it receives
     * the upload data before the file path is toasted.
     */
    protected void uploadImage(File imageFile, boolean silent, UploadCallback callback) {
        if (!silent)
            LoadingDialog.show(getSelf(), "图片上传中");

        CarTradeApi.uploadImageCopy(getSelf(), imageFile).subscribe(new BaseObserver<UploadImgBean>(getSelf()) {
            @Override
            protected void handleSuccess(UploadImgBean data) {
                if (callback != null) callback.onUploaded(data.getData());
                ToastHelper.showToast(imageFile.getAbsolutePath());
            }
        });
    }

    /**
     * Hook that receives the upload data of a face photo; does nothing by default.
     */
    protected void onImageUploaded(UploadImgBean.DataBean uploadedPath) {
    }

    /**
     * Receives both the recognition result and the upload data of the same ID photo.
     */
    protected void onIdCardRecognized(YIdCardDetailBean idCardBean, UploadImgBean.DataBean data) {
    }

    /**
     * ID_Z sends side "0" and any other scene sends "1". After recognition succeeds, the same file
     * is uploaded with a loading dialog, and both results reach onIdCardRecognized.
     */
    protected void recognizeIdCard(File idCardFile) {
        String type;
        type = photoScene == DocumentType.ID_Z ? "0" : "1";
        AppHelper.identifyIdCard(getSelf(), idCardFile, type, getBizType(), idCardBean -> uploadImage(idCardFile,
                false, data -> onIdCardRecognized(idCardBean, data)));
    }

    /**
     * Business type sent with ID recognition; AppConfig.flagH unless overridden.
     */
    protected String getBizType() {
        return AppConfig.flagH;
    }

    /**
     * Sends the face image with the document parameters, the city's needMatch flag, the face
     * source and the selected city. This method opens its own loading dialog, and the observer's
     * dialog is turned off. On success the upload data goes to onImageUploaded.
     */
    private void recognizeFace(File faceFile, String docType, String sideType, String remark) {
        LoadingDialog.show(getSelf(), "人脸识别中...");
        CarTradeApi.detectYIdentity(getSelf(), faceFile, docType, sideType, remark, needMatch, getFaceSource(), "",app.getSelectCityId())
                .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                    @Override
                    protected boolean needsDialog() {
                        return false;
                    }

                    @Override
                    protected void handleSuccess(BaseResponse data) {
                        // compressedFile is the same File object as faceFile, so the upload reads
                        // the file at that path after compressIfTooTall has run.
                        File compressedFile = faceFile;
                        ImageCompressor.compressIfTooTall(faceFile);
                        uploadImage(compressedFile, false, uploadedPath -> onImageUploaded(uploadedPath));
                    }
                });
    }

    /**
     * Loads the url into the target view and makes the preview view visible; the preview's own
     * content is not changed.
     */
    public void loadImageInto(RoundImageView targetView, ImageView previewView, String imageUrl) {
        ImageLoader.loadImage(getSelf(), imageUrl, targetView);
        previewView.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the upload data from uploadImage.
     */
    public interface UploadCallback {
        void onUploaded(UploadImgBean.DataBean uploadedPath);
    }
    /**
     * Declares no methods; startNextActivityWithCallback takes one as a parameter.
     */
    public interface ActivityResultCallback {
    }

    /**
     * Appends the order id as a query string; for example, "page" with orderId 42 gives
     * "page?orderId=42".
     */
    protected void startNextActivity(Activity currentActivity, String url) {
        startViewImage(currentActivity, url + "?orderId=" + (StringUtils.isEmpty(orderId) ?
                app.getNjPreCommitBean().getMmbYOrder_id() : orderId));
    }

    /**
     * Opens ViewImageActivity with the url and the order id, marked isNj, then removes this screen
     * from the stack and finishes the given activity, which may be a different one.
     */
    private void startViewImage(Activity activity, String url) {
        Intent buyerIntent = new Intent();
        buyerIntent.putExtra(AppConfig.qrcodeUrlKey, url);
        buyerIntent.putExtra(AppConfig.idKey, StringUtils.isEmpty(orderId) ?
                app.getNjPreCommitBean().getMmbYOrder_id() : orderId);
        buyerIntent.putExtra("isNj", true);
        openActivityWithIntent(buyerIntent, ViewImageActivity.class);
        removeFromStack();
        activity.finish();
    }

    /**
     * Opens the image screen as startNextActivity does, then pops the activity stack back to
     * NjCarInfoEnterActivity.
     */
    protected void startNextActivityWithCallback(Activity activity, String url, NjBasePreliminaryEnterActivity.ActivityResultCallback activityResultCallback) {
        startViewImage(activity, url + "?orderId=" + (StringUtils.isEmpty(orderId) ? app.getNjPreCommitBean().getMmbYOrder_id() : orderId));
        ActivityStack.getInstance().popToActivity(NjCarInfoEnterActivity.class);
    }

    /**
     * Fetches the buyer QR code url for the order. Only when it arrives does this open
     * BuyerQRCodeActivity, remove this screen from the stack and finish the given activity.
     */
    protected void openBuyerQrCode(BaseActivity activity) {
        AppHelper.fetchQrCode(activity, StringUtils.isEmpty(orderId) ? app.getNjPreCommitBean().getMmbYOrder_id() : orderId, new AppHelper.StringCallback() {
            @Override
            public void onResult(String qrcodeUrl) {
                Intent buyerIntent = new Intent();
                buyerIntent.putExtra(AppConfig.qrcodeUrlKey, qrcodeUrl);
                buyerIntent.putExtra(AppConfig.idKey, StringUtils.isEmpty(orderId) ? app.getNjPreCommitBean().getMmbYOrder_id() : orderId);
                buyerIntent.putExtra("isNj", true);
                openActivityWithIntent(buyerIntent, BuyerQRCodeActivity.class);
                removeFromStack();
                activity.finish();
            }
        });
    }

    /**
     * When mandatoryYc is "1", the flow goes to the QR code screen; otherwise it goes to the image
     * screen with the url. loadCityPower must have succeeded first, or the QR route is never
     * taken.
     */
    protected void startActivityByFace(BaseActivity activity, String url) {
        if (isMandatoryYc())
            openBuyerQrCode(activity);
        else
            startNextActivity(activity, url);
    }
}
