/*
 * Collects a car's details for a pre-entry order: owner nature, plate kind, trading market, pledge
 * status, price, two Xsz photos, the nine Xsz text fields, a certificate number and a grid of
 * certificate images. All of these are held in preCommitBean, which initView takes from app.
 * Clicks go through onViewClicked, and the market, photo and scan results come back through
 * onActivityResult. Recognizing the Xsz photo fills the text fields, and onOrderLoaded refills the
 * form and the bean from a saved order. Submitting runs checkFormValid, which copies the form into
 * the bean on success. It then either opens CarDescriptionActivity or, after confirmation, calls
 * submit, which sends a pledged car to NjCarPledgeActivity instead.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.event.OperationRequest;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.model.CarhpzlBean;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.VehicleLicenseDetailBean;
import com.bribeno.cartrading.model.WheelListBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.common.CarDescriptionActivity;
import com.bribeno.cartrading.ui.activity.workbench.broker.TransactionCommitActivity;
import com.bribeno.cartrading.ui.adapter.nj.NjEvaluateUploadPicAdapter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息录入
 */
public class NjCarInfoEnterActivity extends NjBasePreliminaryEnterActivity {


    @Bind(R.id.tv_ownerNature)
    protected TextView tvOwnerNature;
    @Bind(R.id.tv_carKind)
    protected TextView tvCarKind;
    @Bind(R.id.tv_tradeMarket)
    protected TextView tvTradeMarket;
    @Bind(R.id.et_price)
    protected EditText etPrice;
    @Bind(R.id.btn_submit)
    protected Button btnSubmit;


    @Bind(R.id.tv_xsz_title)
    protected TextView tvXszTitle;
    @Bind(R.id.iv_xsz)
    protected RoundImageView ivXsz;
    @Bind(R.id.iv_xsz_edit)
    protected ImageView ivXszEdit;

    @Bind(R.id.tv_title_car_img)
    protected TextView tvTitleCarImg;
    @Bind(R.id.rv_img)
    protected RecyclerView rvImg;
    @Bind(R.id.rv_replace)
    protected RecyclerView rvReplace;

    @Bind(R.id.et_xsz_carName)
    protected EditText etXszCarName;//所有人
    @Bind(R.id.et_xsz_carNo)
    protected EditText etXszCarNo;//号牌号码
    @Bind(R.id.et_xsz_carType)
    protected EditText etXszCarType;//车辆类型
    @Bind(R.id.et_xsz_address)
    protected EditText etXszAddress;//住址
    @Bind(R.id.et_xsz_syxz)
    protected EditText etXszSyxz;//使用性质
    @Bind(R.id.et_xsz_ppxh)
    protected EditText etXszPpxh;//品牌型号
    @Bind(R.id.et_xsz_sbdh)
    protected EditText etXszSbdh;//识别代号
    @Bind(R.id.et_xsz_fdjxh)
    protected EditText etXszFdjxh;//发动机号
    @Bind(R.id.et_xsz_ccdjrq)
    protected EditText etXszCcdjrq;//初次登记日期
    /**
     * Package-private, unlike the other views. It is made visible once recognition or a saved
     * order fills the Xsz fields.
     */
    @Bind(R.id.ll_xsz_info)
    LinearLayout llXszInfo;
    @Bind(R.id.tv_pledge)
    protected TextView tvPledge;//抵押状态
    @Bind(R.id.et_htbh)
    protected EditText etHtbh;
    @Bind(R.id.iv_scan)
    protected ImageView ivScan;
    @Bind(R.id.iv_xsz_f)
    protected RoundImageView ivXszF;
    @Bind(R.id.iv_xsz_f_edit)
    protected ImageView ivXszFEdit;
    //车辆信息预提交
    protected NjPreCommitBean preCommitBean;
    /**
     * Index into ownerTypeLabels of the current choice, passed to the list dialog as the
     * preselected row; -1 means no row is preselected.
     */
    private int ownerNatureIndex = -1;//车辆性质*
    /**
     * Changed only by selectPledge, which stores the chosen index into pledgeOptions as a string,
     * so 未抵押 gives "0" and 已抵押 gives "1". submit routes to the pledge screen whenever this is not
     * "0". onOrderLoaded never sets it, so a reloaded order starts at "0".
     */
    private String pledgeStatus = "0";//0未抵押 1已抵押
    /**
     * Refilled from the server on each tap of tv_carKind; the picker's selected index is looked up
     * in this list.
     */
    private List<WheelListBean> carKindList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_car_info_enter;
    }

    /**
     * Clears the ten inputs and attaches the shared text watchers to them, then builds two
     * two-color titles with SpanUtils. It finally gives etPrice a DecimalInputFilter built with 2;
     * setFilters replaces any filters the layout had put on that field.
     */
    @Override
    protected void initData2() {
        clearInputs(etXszCarName, etXszCarNo, etXszCarType, etXszAddress, etXszSyxz, etXszPpxh, etXszSbdh, etXszFdjxh, etXszCcdjrq, etPrice);
        EditTextUtils.attachTextWatchers(etXszCarName, etXszCarNo, etXszCarType, etXszAddress, etXszSyxz, etXszPpxh, etXszSbdh, etXszFdjxh, etXszCcdjrq, etPrice);
        tvXszTitle.setText(new SpanUtils(getSelf())
                .append("车辆行驶证").setForegroundColor(getResources().getColor(R.color.font_33))
                .append("(公章页)").setForegroundColor(getResources().getColor(R.color.red)).create());
        tvTitleCarImg.setText(new SpanUtils(getSelf())
                .append("车辆登记证书").setForegroundColor(getResources().getColor(R.color.font_33))
                .append("(最多上传").setForegroundColor(getResources().getColor(R.color.font_b4)).append("3").setForegroundColor(getResources().getColor(R.color.font_33))
                .append("张)").setForegroundColor(getResources().getColor(R.color.font_b4))
                .create());

        InputFilter[] filters1 = new InputFilter[]{new DecimalInputFilter(2)};
        etPrice.setFilters(filters1);
    }

    /**
     * This screen returns null for the doc type, the side type and the face source.
     */
    @Override
    protected String getDocType() {
        return null;
    }

    @Override
    protected String getSideType() {
        return null;
    }

    @Override
    protected String getFaceSource() {
        return null;
    }

    /**
     * Copies the form fields into preCommitBean. It runs only after checkFormValid has passed, so
     * every text field it reads is already non-empty. The plate number is upper-cased before it is
     * stored.
     */
    protected void collectFormData() {//保存
        String carNo = getTrimmedText(etXszCarNo).toUpperCase();
        preCommitBean.setMmbYCarInfo_jyjg(getTrimmedText(etPrice));
        // The registration-certificate images are stored as one string built from evaluateImages.
        // onOrderLoaded later splits that stored value on commas to rebuild the list.
        preCommitBean.setMmbYCarInfo_djzs(joinImageUrls(evaluateImages));

        preCommitBean.setMmbYCarInfo_carNo(carNo);
        preCommitBean.setMmbYCarInfo_carName(getTrimmedText(etXszCarName));
        preCommitBean.setMmbYCarInfo_carType(getTrimmedText(etXszCarType));
        preCommitBean.setMmbYCarInfo_address(getTrimmedText(etXszAddress));
        preCommitBean.setMmbYCarInfo_syxz(getTrimmedText(etXszSyxz));
        preCommitBean.setMmbYCarInfo_ppxh(getTrimmedText(etXszPpxh));
        preCommitBean.setMmbYCarInfo_sbdh(getTrimmedText(etXszSbdh));
        preCommitBean.setMmbYCarInfo_fdjxh(getTrimmedText(etXszFdjxh));
        preCommitBean.setMmbYCarInfo_ccdjrq(getTrimmedText(etXszCcdjrq));
        // The certificate number, which checkFormValid has required to be 12 characters, is stored
        // as djzsbh.
        preCommitBean.setMmbYCarInfo_djzsbh(getTrimmedText(etHtbh));
    }

    /**
     * The image is loaded and the url recorded in the bean only when the url is non-empty; an
     * empty url leaves both as they were. The edit icon's visibility is still updated from the url
     * through setVisibilityByText.
     */
    protected void showXszFImage(String url) {
        if (!StringUtils.isEmpty(url)) {
            ImageLoader.loadImage(getSelf(), url, ivXszF);
            preCommitBean.setMmbYCarInfo_carXszF(url);
        }
        setVisibilityByText(url, ivXszFEdit);
    }

    @Override
    protected void initData() {
        // loadCityPower's result reaches onCityPowerLoaded, which picks the submit button's label;
        // onRestart repeats this call.
        loadCityPower("");
        requestDetail(true);
    }

    @Override
    public void initView() {
        // super.initView runs before preCommitBean is read and before the grid is set up. The grid
        // on rvImg uses the CAR_DJZS scene, which is the scene onActivityResult checks for
        // certificate photos.
        super.initView();
        preCommitBean = app.getNjPreCommitBean();
        // 初始化登记证书图片列表
        setupImageGrid(rvImg, DocumentType.CAR_DJZS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the market-list launch in onViewClicked. This branch accepts only
        // result code 1, not RESULT_OK, and writes the returned id and name into both the bean and
        // tvTradeMarket.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            String id = data.getStringExtra("transferId");
            String name = data.getStringExtra("transferName");
            preCommitBean.setMmbYCarInfo_jysc_id(id);
            preCommitBean.setMmbYCarInfo_jysc(name);
            tvTradeMarket.setText(name);
        }

        /* 系统相机、系统相册 回调 */
        if ((requestCode == 200 || requestCode == 201)
                && resultCode == Activity.RESULT_OK) {
            // A millisecond-precision timestamp serves as the file name for new images, so two
            // picks in a row get different names.
            String imgName = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
            // photoScene is set just before the chooser opens, and it decides which image this
            // result belongs to; any other scene value ignores the result.
            if (photoScene == DocumentType.CAR_DJZS) {
                File imageFile = null;
                LogUtils.log("", "--imageFile=" + imageFile);
                //登记证书
                EvaluateDntionImgBean bean = evaluateImages.get(currentImageIndex);
                if (bean.getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) { // 新增照片
                    imageFile = PhotoPicker.handlePickOrCaptureResult(NjCarInfoEnterActivity.this, requestCode, resultCode, data, imgName);
                    // If no file comes back, the method returns here and nothing is uploaded.
                    if (StringUtils.isEmpty(imageFile)) return;
                    EvaluateDntionImgBean imgBean = new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_PIC, imageFile.getAbsolutePath(), imgName);
                    uploadEvaluateImage(imageFile, rvImg, imgBean);
                } else { // 编辑，本地和网络图片
                    imageFile = PhotoPicker.handlePickOrCaptureResult(NjCarInfoEnterActivity.this, requestCode, resultCode, data, bean.getName() + "");
                    if (StringUtils.isEmpty(imageFile)) return;
                    uploadEvaluateImage(imageFile, rvImg, bean);
                }
            } else if (photoScene == DocumentType.CAR_XSZ) {
                //行驶证
                File imageFile = PhotoPicker.handlePickOrCaptureResult(NjCarInfoEnterActivity.this, requestCode, resultCode, data, imgName);
                if (!StringUtils.isEmpty(imageFile)) {
                    recognizeVehicleLicense(imageFile);
                }
            } else if (photoScene == DocumentType.CAR_XSZ_F) {
                File mImageFile = PhotoPicker.handlePickOrCaptureResult(NjCarInfoEnterActivity.this, requestCode, resultCode, data, imgName);
                if (!StringUtils.isEmpty(mImageFile)) {
                    // The Xsz F photo is uploaded with the flag true. On success showXszFImage
                    // shows the returned path and stores it.
                    uploadImage(mImageFile, true, (result -> {
                        showXszFImage(result.getFilePath());
                    }));
                }
            }

        }

        // 扫描结果回调
        if (requestCode == AppConfig.requestCode && resultCode == RESULT_OK && data != null) {
            String scanResult = data.getStringExtra("codedContent");
            LogUtils.log("", this, "扫描结果为：" + scanResult);

            if (StringUtils.isEmpty(scanResult)) {
                showToast("扫描失败，请重新扫描");
                return;
            }
            etHtbh.setText(scanResult);
            InputUtil.hideKeyboard(etHtbh);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads city power whenever the activity restarts after being stopped, so the submit
        // label set in onCityPowerLoaded stays current.
        loadCityPower("");
    }

    @Override
    public String getTitleText() {
        return "车辆信息录入";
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
     * One handler serves all ten ids bound with click listeners. Each branch opens a chooser,
     * dialog or screen, or stores a choice in preCommitBean.
     */
    @Override
    @OnClick({R.id.tv_ownerNature, R.id.tv_carKind, R.id.tv_tradeMarket, R.id.btn_submit, R.id.iv_xsz, R.id.iv_xsz_edit, R.id.tv_pledge, R.id.iv_scan, R.id.iv_xsz_f, R.id.iv_xsz_f_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ownerNature:
                DialogUtils.showListDialog(getSelf(), "车辆性质", ownerTypeLabels, ownerNatureIndex, (position, value) -> {
                    selectOwnerNature(position);
                });
                break;
            case R.id.tv_carKind:
                loadCarKinds();
                break;
            case R.id.tv_tradeMarket:
                startActivityForResult(new Intent(getSelf(), NjMarketListActivity.class), 1);
                break;
            case R.id.btn_submit:
                // checkFormValid also copies the form into preCommitBean, so both paths below work
                // with the freshly filled bean. When isCarCondition holds, the bean goes to
                // CarDescriptionActivity. Otherwise the user confirms in a popup whose save button
                // calls submit.
                if (checkFormValid()) {
                    if (isCarCondition()) {
                        Intent intent = new Intent();
                        intent.putExtra("NjPreCommitBean", preCommitBean);
                        openActivityWithIntent(intent, CarDescriptionActivity.class);
                    } else {
                        DialogUtils.createConfirmPopup(getSelf(), "保存提示", "是否不再检查，确定提交信息吗？", "取消", "保存", null, this::submit);
                    }
                }
                break;
            case R.id.iv_scan:
                AppHelper.openCaptureScanner(getSelf());
                break;
            case R.id.iv_xsz:
                // Tapping the image picks a photo only while no url is stored; once one exists the
                // tap shows a preview, and replacing it goes through the edit icon.
                if (StringUtils.isEmpty(preCommitBean.getMmbYCarInfo_carXsz())) {
                    photoScene = DocumentType.CAR_XSZ;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                } else {
                    showImagePreview(ivXsz, preCommitBean.getMmbYCarInfo_carXsz());
                }
                break;
            case R.id.iv_xsz_f:
                if (StringUtils.isEmpty(preCommitBean.getMmbYCarInfo_carXszF())) {
                    photoScene = DocumentType.CAR_XSZ_F;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                } else {
                    showImagePreview(ivXszF, preCommitBean.getMmbYCarInfo_carXszF());
                }
                break;
            // The edit icons always open the chooser, and they set photoScene first so that
            // onActivityResult routes the result to the right image.
            case R.id.iv_xsz_edit:
                photoScene = DocumentType.CAR_XSZ;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                break;
            case R.id.iv_xsz_f_edit:
                photoScene = DocumentType.CAR_XSZ_F;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                break;
            case R.id.tv_pledge:
                DialogUtils.showListDialog(getSelf(), "抵押状态", pledgeOptions, pledgeIndex, (position, value) -> {
                    selectPledge(position);
                });
                break;
            default:
                break;
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast. The order is: the
     * three choices, both Xsz images, the nine Xsz fields, a registration date exactly 8
     * characters long (a 10-character value with separators fails), a 12-character certificate
     * number, and at least one certificate image. A true result means preCommitBean has just been
     * overwritten from the form.
     */
    @Override
    protected boolean checkFormValid() {
        if (hasEmptyText(tvOwnerNature, tvCarKind, tvPledge)) {
            showToast("请先选择车辆信息");
            return false;
        }
        if (StringUtils.isEmpty(preCommitBean.getMmbYCarInfo_carXsz(), preCommitBean.getMmbYCarInfo_carXszF())) {
            showToast("请先上传车辆行驶证照片");
            return false;
        }
        if (hasEmptyText(etXszCarName, etXszCarNo, etXszCarType, etXszAddress, etXszSyxz, etXszPpxh, etXszSbdh, etXszFdjxh, etXszCcdjrq)) {
            showToast("请先完善车辆行驶证信息");
            return false;
        }
        if (getTrimmedText(etXszCcdjrq).length() != 8) {
            showToast("请确认注册日期是否正确");
            return false;
        }
        if (StringUtils.isEmpty(getTrimmedText(etHtbh)) || getTrimmedText(etHtbh).length() != 12) {
            showToast("请先完善证书编号");
            return false;
        }
        // An image counts only if it is a TYPE_PIC tile with a non-empty url, so the camera tile
        // and pictures without an uploaded url don't satisfy the rule.
        boolean isPic = false;
        for (int i = 0; i < evaluateImages.size(); i++) {
            if (evaluateImages.get(i).getType() == EvaluateDntionImgBean.Type.TYPE_PIC && !StringUtils.isEmpty(evaluateImages.get(i).getUrl())) {
                isPic = true;
            }
        }
        if (!isPic) {
            showToast("至少上传一张登记证书");
            return false;
        }
        // Runs last, after every check has passed, so a failed check never writes form values into
        // the bean.
        collectFormData();
        return true;
    }

    @Override
    protected void onCityPowerLoaded() {
        super.onCityPowerLoaded();
        // The label matches the path btn_submit takes: 下一步 when isCarCondition holds, 保存 when it
        // doesn't.
        if (isCarCondition()) {
            btnSubmit.setText("下一步");
        } else {
            btnSubmit.setText("保存");
        }
    }

    /**
     * 车辆信息预录入保存
     */
    @Override
    protected void submit() {
        // A car whose status is anything other than "0" is not submitted here; NjCarPledgeActivity
        // is opened instead with the plate number.
        if (!"0".equals(pledgeStatus)) {
            startPreliminaryActivityWithContent(OperationType.CAR_INFO_SUBMIT, preCommitBean.getMmbYCarInfo_carNo(), NjCarPledgeActivity.class);
            return;
        }
        LoadingDialog.show(getSelf(), "提交中...");
        TradeApi.submitCarInfo(getSelf(), preCommitBean).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean bean) {
                // 提交成功
                handleSubmitResult(bean);
            }

            @Override
            public void handleFail(PreSubmitBean bean) {
                // super.handleFail runs for every failure. Only code 3001 then goes on through
                // handleSubmitResult; any other code leaves the user on this screen.
                super.handleFail(bean);
                // 3001 时同样按提交成功处理
                if ("3001".equals(bean.getCode())) {
                    handleSubmitResult(bean);
                }
            }
        });
    }

    /**
     * pos indexes ownerTypeLabels. The label is shown, and the value stored in the bean is derived
     * from that same label through parseAuthStatus, not from the index.
     */
    private void selectOwnerNature(int pos) {
        ownerNatureIndex = pos;
        tvOwnerNature.setText(ownerTypeLabels[pos]);
        preCommitBean.setMmbYCarInfo_carXz(TextFormatUtils.parseAuthStatus(ownerTypeLabels[pos]));
    }

    /**
     * Index 0 gives status "0" and index 1 gives "1". The status is kept both in pledgeStatus and
     * in the bean's mortgage car type.
     */
    private void selectPledge(int pos) {
        pledgeIndex = pos;
        tvPledge.setText(pledgeOptions[pos]);
        pledgeStatus = String.valueOf(pledgeIndex);
        preCommitBean.setMmbYMortgage_carType(pledgeStatus);
    }

    /**
     * Fetches the plate-kind options on every tap. The list is cleared first so repeated taps
     * don't duplicate entries, and a null or empty response opens an empty picker. The chosen
     * entry's name goes to tvCarKind and its id to the bean.
     */
    private void loadCarKinds() {
        LoadingDialog.show(getSelf(), "");
        TradeApi.loadCarhpzlOptions().subscribe(new BaseObserver<CarhpzlBean>(getSelf()) {
            @Override
            protected void handleSuccess(CarhpzlBean bean) {
                carKindList.clear();
                List<CarhpzlBean.DataBean> data = bean.getData();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        carKindList.add(new WheelListBean(data.get(i).getDictLabel(), data.get(i).getDictValue()));
                    }
                }
                DialogUtils.showWheelPicker(getSelf(), "车牌种类", carKindList, (index, name) -> {
                    tvCarKind.setText(carKindList.get(index).getName());
                    preCommitBean.setMmbYCarInfo_carHpzl(carKindList.get(index).getId());
                });
            }
        });
    }

    /**
     * The array's order defines the stored status, because the index of the chosen label becomes
     * pledgeStatus.
     */
    public String[] pledgeOptions = {"未抵押", "已抵押"};
    private int pledgeIndex = -1;

    /**
     * Recognition runs first, and the file is uploaded (flag false) only when recognition
     * succeeds. Only after the upload returns are the nine fields filled, llXszInfo shown, and the
     * uploaded path stored and shown as the Xsz image. If recognition returns no data, the upload
     * still runs but its path is dropped and the stored Xsz image stays unchanged.
     */
    private void recognizeVehicleLicense(File imageFile) {
        LoadingDialog.show(getSelf(), "识别中...");
        CarTradeApi.getVehicleLicenseDetail(getSelf(), imageFile)
                .subscribe(new BaseObserver<VehicleLicenseDetailBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(VehicleLicenseDetailBean bean) {

                        uploadImage(imageFile, (false), (result) -> {

                            if (StringUtils.isEmpty(bean, bean.getData())) return;
                            VehicleLicenseDetailBean.DataBean data = bean.getData();
                            llXszInfo.setVisibility(View.VISIBLE);
                            String carNo = data.getCarNo();
                            etXszCarNo.setText(TextFormatUtils.emptyIfNull(carNo));
                            etXszCarName.setText(TextFormatUtils.emptyIfNull(data.getCarName()));
                            etXszCarType.setText(TextFormatUtils.emptyIfNull(data.getCarType()));
                            etXszAddress.setText(TextFormatUtils.emptyIfNull(data.getAddress()));
                            etXszSyxz.setText(TextFormatUtils.emptyIfNull(data.getSyxz()));
                            etXszPpxh.setText(TextFormatUtils.emptyIfNull(data.getPpxh()));
                            etXszSbdh.setText(TextFormatUtils.emptyIfNull(data.getSbdh()));
                            etXszFdjxh.setText(TextFormatUtils.emptyIfNull(data.getFdjxh()));
                            etXszCcdjrq.setText(TextFormatUtils.emptyIfNull(data.getCcdjrq()));

                            preCommitBean.setMmbYCarInfo_carXsz(result.getFilePath());
                            loadImageInto(ivXsz, ivXszEdit, result.getFilePath());

                        });
                    }
                });
    }


    /**
     * Missing data ends here with only a log line. Otherwise it stores dzqzf, the order id and the
     * car info id from the response. It then posts an OperationRequest with the plate number on
     * the default EventBus, opens TransactionCommitActivity and removes this screen from the
     * stack, in that order.
     */
    private void handleSubmitResult(PreSubmitBean bean) {
        if (StringUtils.isEmpty(bean, bean.getData())) {
            LogUtils.log("", "saveYOrderandCar:" + "data is null");
            return;
        }
        PreSubmitBean.DataBean.MmbYOrderBean mmbYOrder = bean.getData().getMmbYOrder();
        if (mmbYOrder != null) {
            preCommitBean.setMmbYCarInfo_dzqzf(mmbYOrder.getDzqzf());
            preCommitBean.setMmbYOrder_id(mmbYOrder.getId());
            preCommitBean.setMmbYCarInfo_id(mmbYOrder.getCarInfoId());
        }
        EventBus.getDefault().post(new OperationRequest(OperationType.CAR_INFO_SUBMIT, preCommitBean.getMmbYCarInfo_carNo()));
        startPreliminaryActivity(OperationType.CAR_INFO_SUBMIT, TransactionCommitActivity.class);
        removeFromStack();
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean data) {
        super.onOrderLoaded(data);
        YOrderBean.DataBean.MmbYCarInfoBean mmbYCarInfo = data.getMmbYCarInfo();
        YOrderBean.DataBean.MmbYOrderBean mmbYOrder = data.getMmbYOrder();
        if (mmbYCarInfo == null || mmbYOrder == null) {
            return;
        }
        preCommitBean.setMmbYCarInfo_carXz(mmbYCarInfo.getCarXz());// 车辆性质
        preCommitBean.setMmbYCarInfo_carHpzl(mmbYCarInfo.getCarHpzl());// 车牌种类
        preCommitBean.setMmbYCarInfo_jysc(mmbYOrder.getSelectedTransferName());// 交易市场
        preCommitBean.setMmbYCarInfo_jysc_id(mmbYOrder.getSelectedTransferId());// 交易市场
        preCommitBean.setMmbYCarInfo_carXsz(mmbYCarInfo.getCarXsz());// 行驶证
        preCommitBean.setMmbYMortgage_id(mmbYOrder.getMortgageId());// 抵押id
        ImageLoader.loadImage(getSelf(), mmbYCarInfo.getCarXsz(), ivXsz);

        showXszFImage(mmbYCarInfo.getCarXszF());

        llXszInfo.setVisibility(View.VISIBLE);
        String carNo = mmbYCarInfo.getCarNo();
        etXszCarNo.setText(TextFormatUtils.emptyIfNull(carNo));
        etXszCarName.setText(TextFormatUtils.emptyIfNull(mmbYCarInfo.getCarName()));
        etXszCarType.setText(TextFormatUtils.emptyIfNull(mmbYCarInfo.getCarType()));
        etXszAddress.setText(TextFormatUtils.emptyIfNull(mmbYCarInfo.getAddress()));
        etXszSyxz.setText(TextFormatUtils.emptyIfNull(mmbYCarInfo.getSyxz()));
        etXszPpxh.setText(TextFormatUtils.emptyIfNull(mmbYCarInfo.getPpxh()));
        etXszSbdh.setText(TextFormatUtils.emptyIfNull(mmbYCarInfo.getSbdh()));
        etXszFdjxh.setText(TextFormatUtils.emptyIfNull(mmbYCarInfo.getFdjxh()));
        etXszCcdjrq.setText(TextFormatUtils.emptyIfNull(mmbYCarInfo.getCcdjrq()));


        etHtbh.setText(TextFormatUtils.emptyIfNull(mmbYCarInfo.getDjzsbh()));

        // The grid list is rebuilt from the comma-joined string that collectFormData stores. Empty
        // pieces are skipped, so "a,,b" yields two pictures.
        evaluateImages.clear();

        String djzs = mmbYCarInfo.getDjzs();
        if (!StringUtils.isEmpty(djzs)) {

            String[] split = djzs.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!StringUtils.isEmpty(split[i])) {
                    EvaluateDntionImgBean bean = new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_PIC);
                    bean.setUrl(split[i]);
                    evaluateImages.add(bean);
                }
            }
        }
        // The cast relies on rvImg holding an NjEvaluateUploadPicAdapter. addCameraTile receives
        // the rebuilt list before the grid is refreshed.
        NjEvaluateUploadPicAdapter adapter = (NjEvaluateUploadPicAdapter) rvImg.getAdapter();
        adapter.addCameraTile(evaluateImages);
        adapter.notifyDataSetChanged();

        etPrice.setText(TextFormatUtils.emptyIfNull(mmbYCarInfo.getJyjg()));

        // The label goes through normalizeStatus while ownerNatureIndex stays -1, so the
        // owner-nature dialog then opens with no row preselected.
        tvOwnerNature.setText(TextFormatUtils.normalizeStatus(mmbYCarInfo.getCarXz()));

        tvCarKind.setText(TextFormatUtils.emptyIfNull(data.getHphmStr()));
        tvTradeMarket.setText(TextFormatUtils.emptyIfNull(mmbYOrder.getSelectedTransferName()));

        // These car-condition values go only into the bean, with no view on this screen. They
        // reach CarDescriptionActivity with the bean when btn_submit takes that path.
        YOrderBean.DataBean.MmbYCarCondition mmbYCarCondition = data.getMmbYCarCondition();
        if (mmbYCarCondition == null) {
            return;
        }
        preCommitBean.setMmbYCarCondition_mileage(mmbYCarCondition.getMileage());
        preCommitBean.setMmbYCarCondition_bBrakePads(mmbYCarCondition.getbBrakePads());
        preCommitBean.setMmbYCarCondition_aBrakePads(mmbYCarCondition.getaBrakePads());
        preCommitBean.setMmbYCarCondition_bTire(mmbYCarCondition.getbTire());
        preCommitBean.setMmbYCarCondition_aTire(mmbYCarCondition.getaTire());
        preCommitBean.setMmbYCarCondition_sheetMetal(mmbYCarCondition.getSheetMetal());
        preCommitBean.setMmbYCarCondition_paintSurface(mmbYCarCondition.getPaintSurface());
        preCommitBean.setMmbYCarCondition_wiper(mmbYCarCondition.getWiper());
        preCommitBean.setMmbYCarCondition_airFilter(mmbYCarCondition.getAirFilter());
    }
}
