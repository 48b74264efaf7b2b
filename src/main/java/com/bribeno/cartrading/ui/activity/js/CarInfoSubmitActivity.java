/*
 * Drives a vehicle-information form for a trade order. The user picks a vehicle property and plate
 * type, photographs both licence pages (the front page is read by OCR to fill info rows), adds
 * registration-certificate photos, and types or scans a 12-character certificate number and an
 * estimated price. Click handlers, photo results and the loaded order all write into the inherited
 * submitParams object. Photo capture takes two steps: onViewClicked records currentPhotoType, and
 * onActivityResult uses it to route the returned file. On submit, validateForm checks the inputs
 * and copies them into submitParams; then either CarDescriptionActivity opens with it, or, after
 * confirmation, it is sent and the result page shown.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.CarOwnerField;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.model.CarhpzlBean;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.RvTextBean;
import com.bribeno.cartrading.model.VehicleLicenseDetailBean;
import com.bribeno.cartrading.model.WheelListBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.common.CarDescriptionActivity;
import com.bribeno.cartrading.ui.adapter.EvaluateUploadPicAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarInfoSubmitActivity extends BasePreliminarySubmitActivity {

    @Bind(R.id.tv_title_top)
    TextView tvTitleTop;//车辆性质 文本
    @Bind(R.id.et_content_top)
    protected EditText etContentTop;//车辆性质选择 et
    @Bind(R.id.iv_top)
    protected ImageView ivTop;//车辆性质选择 右箭头
    @Bind(R.id.tv_title_car_info)
    TextView tvTitleCarInfo;//车辆行驶证 标题
    @Bind(R.id.tv_car_leading_in)
    protected TextView tvCarLeadingIn;//导入车辆信息（暂未开放）
    @Bind(R.id.iv_car1)
    protected ImageView ivCar1;//车辆行驶证正页图片 iv
    @Bind(R.id.iv_car1_flag)
    protected ImageView ivCar1Flag;//车辆行驶证正页照片选择标识
    @Bind(R.id.iv_car2)
    protected ImageView ivCar2;//车辆行驶证副页图片 iv
    @Bind(R.id.iv_car2_flag)
    protected ImageView ivCar2Flag;//车辆行驶证副页照片选择标识
    @Bind(R.id.rv_car)
    protected RecyclerView rvCar;//车辆信息 rv
    @Bind(R.id.tv_title_car_img)
    TextView tvTitleCarImg;//车辆登记证书
    @Bind(R.id.rv_img)
    protected RecyclerView rvImg;//车辆登记证书照片集合
    @Bind(R.id.tv_title_trade_market)
    TextView tvTitleTradeMarket;//交易市场 文本
    @Bind(R.id.et_content_trade_market)
    EditText etContentTradeMarket;//交易市场 et
    @Bind(R.id.tv_title_trade_money)
    TextView tvTitleTradeMoney;//估价 文本
    @Bind(R.id.et_content_money)
    protected EditText etContentMoney;//估价 et
    @Bind(R.id.btn_submit)
    protected Button btnSubmit;//提交
    @Bind(R.id.rl_car1)
    protected RelativeLayout rlCar1;//车辆行驶证正页 rl
    @Bind(R.id.rl_car2)
    protected RelativeLayout rlCar2;//车辆行驶证副页 rl
    @Bind(R.id.tv_title_plate_type)
    TextView tvTitlePlateType;//车牌种类文本
    @Bind(R.id.et_content_plate_type)
    protected EditText etContentPlateType;//车牌种类 et
    @Bind(R.id.tv_title)
    protected TextView tvTitle;//证书编号：
    @Bind(R.id.et_htbh)
    protected EditText etHtbh;//证书编号 et
    @Bind(R.id.iv_scan)
    protected ImageView ivScan;//证书编号扫描 scan
    @Bind(R.id.tv_hcczd_title_hint)
    protected TextView tvHcczdTitleHint;//hcczd 标题提示
    @Bind(R.id.iv_hcczd)
    protected RoundImageView ivHcczd;//hcczd 图片 iv
    @Bind(R.id.iv_hcczd_flag)
    protected ImageView ivHcczdFlag;//hcczd 选择标识
    @Bind(R.id.ll_hcczd)
    protected LinearLayout llHcczd;//hcczd 父布局


    /**
     * Index into ownershipTypes of the chosen vehicle property; it is -1 until selectCarXz runs
     * and is passed to the list dialog as the preselected entry.
     */
    public int carXzIndex = -1;

    /**
     * Refilled from the server on each plate-type lookup; the picker callback reads names and ids
     * from it by index.
     */
    List<WheelListBean> plateTypeList = new ArrayList<>();//车牌种类集合

    /**
     * Rows shown by rvCar through setupTextList; validateForm fails when it is empty or when a row
     * marked isNeed has no content.
     */
    public List<RvTextBean> carInfoRows = new ArrayList<>();//车辆行驶证 list

    /**
     * Read through getContentByKey when fillCarInfoToOrder copies row values; a field with no
     * entry yields an empty string.
     */
    public HashMap<CarOwnerField, RvTextBean> carInfoContentMap = new HashMap<>();//车辆行驶证 map

    @Override
    protected void initData() {
        super.initData();
        // Loads the existing order after the base class has set up its data, so onOrderLoaded
        // can prefill the form.
        loadOrderDetail(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_info_submit;
    }

    @Override
    public String getPageTitle() {
        return "车辆信息录入";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public void initView() {
        super.initView();
        // Adapters are attached here; onOrderLoaded and the licence callbacks later call
        // getAdapter on these lists and depend on this having run.
        setupTextList(rvCar, carInfoRows);
        setupEvaluateImageGrid(rvImg);//车辆登记证初始化
    }

    @Override
    protected void loadInitialData() {
        // Lock input fields
        InputUtil.setEditable(false, etContentTop);
        InputUtil.setEditable(false, etContentTradeMarket);
        InputUtil.setEditable(false, etContentPlateType);

        // Restrict price to 2 decimal places
        etContentMoney.setFilters(new InputFilter[]{new DecimalInputFilter(2)});

        // A null url skips loading and leaves submitParams unchanged, so this call only sets the
        // front-page flag for the empty state.
        setCarXszImage(null);

        // Select the first vehicle property by default
        selectCarXz(0);
        SpanUtils spanUtils = new SpanUtils(getSelf());
        spanUtils.append("车辆行驶证");
        spanUtils.setForegroundColor(getResources().getColor(R.color.font_33));
        spanUtils.append("(公章页)");
        spanUtils.setForegroundColor(getResources().getColor(R.color.red));
        tvTitleCarInfo.setText(spanUtils.create());

        SpanUtils spanUtils2 = new SpanUtils(getSelf());
        spanUtils2.append("车辆登记证书");
        spanUtils2.setForegroundColor(getResources().getColor(R.color.font_33));
        spanUtils2.append("(最多可传3张)");
        spanUtils2.setForegroundColor(getResources().getColor(R.color.font_99));
        tvTitleCarImg.setText(spanUtils2.create());

        // The hcczd block is shown only when app.isSZ() is true, although its click
        // handling and upload stay wired up.
        llHcczd.setVisibility(app.isSZ() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCityChanged() {
        super.onCityChanged();
        // The label matches the branch submit takes: "下一步" when isCarConditionSet leads to the
        // condition page, "保存" when it saves directly.
        if (isCarConditionSet()) {
            btnSubmit.setText("下一步");
        } else {
            btnSubmit.setText("保存");
        }
    }

    @Override
    protected void refreshData() {
        // Refresh only reloads city power data with an empty argument; the form fields are not
        // reloaded here.
        loadCityPower("");
    }

    @Override
    protected void submitOrder() {
        LoadingDialog.show(getSelf(), "提交中...");
        // Sends everything validateForm copied into submitParams; success and one failure code
        // share the same result handling.
        CarTradeApi.submitCarInfo(getSelf(), submitParams).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean bean) {
                handleSubmitResult(bean);
            }

            @Override
            public void handleFail(PreSubmitBean bean) {
                super.handleFail(bean);
                // Code "3001" goes through the base failure handling and then still follows the
                // success path, so the order id is read and the result page opened.
                if ("3001".equals(bean.getCode())) {
                    handleSubmitResult(bean);
                }
            }
        });
    }

    /**
     * Reads the new order id from the nested response. If data or the order object is null, the
     * NullPointerException is caught, a toast is shown and the page stays open instead of
     * finishing.
     */
    private void handleSubmitResult(PreSubmitBean bean) {
        try {
            orderId = bean.getData().getMmbYOrder().getId();
            navigateToApplyResult(OperationType.CAR_INFO_SUBMIT, orderId);
            finish();
        } catch (NullPointerException e) {
            ToastUtil.showToast(getSelf(), "提交出错，请到交易记录中继续录入..");
        }
    }

    /**
     * Returns false only when app.isNT() is true and carXz is "0". The result is passed to
     * RvTextBean.addCarInfo when rows are built.
     */
    public boolean prepareFaceLiveConfig() {
        if (app.isNT()) {
            if ("0".equals(submitParams.getMmbYCarInfo_carXz())) {
                return false;
            }
        }

        return true;
    }

    /**
     * 加载车牌种类并弹出选择
     */
    public void loadPlateTypes() {
        LoadingDialog.show(getSelf(), "");
        // Plate types are fetched for the selected city id, and each tap fetches them again.
        CarTradeApi.getCarHpzlByVin(app.getSelectCityId()).subscribe(new BaseObserver<CarhpzlBean>(getSelf()) {
            @Override
            protected void handleSuccess(CarhpzlBean bean) {
                // Cleared first so repeated taps do not append duplicates.
                plateTypeList.clear();
                List<CarhpzlBean.DataBean> data = bean.getData();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        plateTypeList.add(new WheelListBean(data.get(i).getDictLabel(), data.get(i).getDictValue()));
                    }
                }
                // The picker opens even when the response has no entries; the list is then empty.
                DialogUtils.showWheelPicker(getSelf(), "车牌种类", plateTypeList, (index, item) -> {
                    // The label is shown in the field and the matching id stored in submitParams;
                    // validateForm checks only that the field text is set.
                    etContentPlateType.setText(plateTypeList.get(index).getName());
                    submitParams.setMmbYCarInfo_carHpzl(plateTypeList.get(index).getId());
                });
            }
        });
    }

    protected void submit() {
        // Logged before validation, so the log shows the state before fillCarInfoToOrder adds the
        // row values.
        submitParams.logString();
        if (validateForm()) {
            if (isCarConditionSet()) {
                // 录入车况
                Intent intent = new Intent();
                // The whole parameter object goes to CarDescriptionActivity under this key; this
                // branch sends nothing to the server itself.
                intent.putExtra("NjPreCommitBean", submitParams);
                openActivityWithIntent(intent, CarDescriptionActivity.class);
            } else {
                // 相当于保存
                DialogUtils.createConfirmPopup(getSelf(), "保存提示", "是否不再检查，确定提交信息吗？", "取消", "保存", null, () -> submitOrder());
            }
        }
    }

    /**
     * index must be a valid position in ownershipTypes; the label is shown as text, while
     * parseAuthStatus turns it into the value stored in submitParams.
     */
    public void selectCarXz(int index) {
        carXzIndex = index;
        etContentTop.setText(ownershipTypes[index]);
        submitParams.setMmbYCarInfo_carXz(TextFormatUtils.parseAuthStatus(ownershipTypes[index]));
    }

    protected void setCarXszImage(String url) {
        if (!StringUtils.isEmpty(url)) {
            ImageLoader.loadImage(getSelf(), url, ivCar1);
            submitParams.setMmbYCarInfo_carXsz(url);
        }

        setVisibleIfNotEmpty(url, ivCar1Flag);
    }

    /**
     * Same rule as setCarXszImage for the second licence page, storing carXszF.
     */
    protected void setCarXszFImage(String url) {
        if (!StringUtils.isEmpty(url)) {
            ImageLoader.loadImage(getSelf(), url, ivCar2);
            submitParams.setMmbYCarInfo_carXszF(url);
        }

        setVisibleIfNotEmpty(url, ivCar2Flag);
    }

    @Override
    @OnClick({R.id.btn_submit, R.id.iv_car1, R.id.iv_car2, R.id.iv_car1_flag, R.id.iv_car2_flag, R.id.et_content_top, R.id.et_content_plate_type,
            R.id.iv_scan,
            R.id.iv_hcczd, R.id.iv_hcczd_flag, R.id.tv_car_leading_in})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick and wired by the view binder arrives here and is told apart
        // by id.
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.et_content_top:
                DialogUtils.showListDialog(getSelf(), "车辆性质", ownershipTypes, carXzIndex, (index, str) -> selectCarXz(index));
                break;
            case R.id.et_content_plate_type:
                loadPlateTypes();
                break;
            case R.id.iv_car1:
            case R.id.iv_car1_flag:
                // 需先选择车辆性质
                if (StringUtils.isEmpty(submitParams.getMmbYCarInfo_carXz())) {
                    showToast("请先选择车辆性质");
                    return;
                }
                // Tapping the flag always starts a new pick; tapping the image starts one only
                // while no url is stored, otherwise it opens a preview. currentPhotoType is set
                // first so onActivityResult knows which slot the file belongs to.
                if (StringUtils.isEmpty(submitParams.getMmbYCarInfo_carXsz()) || view.getId() == R.id.iv_car1_flag) {//上传车辆行驶证
                    currentPhotoType = DocumentType.CAR_XSZ;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                    return;
                }
                showImagePreview(ivCar1, submitParams.getMmbYCarInfo_carXsz());//预览车辆行驶证大图
                break;
            case R.id.iv_car2:
            case R.id.iv_car2_flag:
                // 需先选择车辆性质
                if (StringUtils.isEmpty(submitParams.getMmbYCarInfo_carXz())) {
                    showToast("请先选择车辆性质");
                    return;
                }
                if (StringUtils.isEmpty(submitParams.getMmbYCarInfo_carXszF()) || view.getId() == R.id.iv_car2_flag) {
                    currentPhotoType = DocumentType.CAR_XSZ_F;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                    return;
                }
                showImagePreview(ivCar2, submitParams.getMmbYCarInfo_carXszF());//预览车辆行驶证副页大图
                break;
            case R.id.iv_scan:
                // The scanner reply comes back in onActivityResult under AppConfig.requestCode and
                // fills the certificate number.
                AppHelper.openCaptureScanner((Activity) getSelf());
                break;
            case R.id.iv_hcczd:
            case R.id.iv_hcczd_flag:
                // Unlike the licence pages, hcczd needs no vehicle property and uses the
                // permission-checking photo dialog; its result is read with handleCaptureResult.
                if (StringUtils.isEmpty(submitParams.getMmbYCarInfo_hcczd()) || view.getId() == R.id.iv_hcczd_flag) {
                    currentPhotoType = DocumentType.CAR_HCCZD;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                    return;
                }
                showImagePreview(ivHcczd, submitParams.getMmbYCarInfo_hcczd());
                break;
            case R.id.tv_car_leading_in:
                showToast("暂未开放");
                break;
        }
    }

    @Override
    protected boolean validateForm() {

        // 1. 车辆性质 车牌种类
        if (anyTextEmpty(etContentTop, etContentPlateType)) {
            showToast("请完善信息");
            return false;
        }

        // 2. 车辆行驶证
        if (StringUtils.isEmpty(submitParams.getMmbYCarInfo_carXsz(), submitParams.getMmbYCarInfo_carXszF())) {
            showToast("请上传车辆行驶证");
            return false;
        }

        // 3. 车辆信息
        if (carInfoRows.size() <= 0) {
            showToast("请完善信息");
            return false;
        } else {
            for (int i = 0; i < carInfoRows.size(); i++) {
                if (carInfoRows.get(i).isNeed() && StringUtils.isEmpty(carInfoRows.get(i).getContent())) {
                    showToast("请完善信息");
                    return false;
                }
            }
        }

        //4.车辆登记证书
        if (StringUtils.isEmpty(getTextOrEmpty(etHtbh)) || getTextOrEmpty(etHtbh).length() != 12) {
            showToast("请先完善证书编号");
            return false;
        } else {
            boolean isSubmit = false;
            // Only TYPE_PIC entries with a url count; other entry types are skipped, so a grid
            // holding only a camera placeholder fails.
            for (int i = 0; i < evaluateImages.size(); i++) {
                if (evaluateImages.get(i).getType() == EvaluateDntionImgBean.Type.TYPE_PIC && !StringUtils.isEmpty(evaluateImages.get(i).getUrl())) {
                    isSubmit = true;
                }
            }

            if (!isSubmit) {
                showToast("至少上传一张车辆登记证书");
                return false;
            }
            // 写入提交参数
            fillCarInfoToOrder();
        }

        return true;
    }

    /**
     * Row values come from carInfoContentMap; any field without a row is written as an empty
     * string.
     */
    private void fillCarInfoToOrder() {
        //车辆所有人
        submitParams.setMmbYCarInfo_carName(getContentByKey(CarOwnerField.owner_name));
        //车牌号码
        submitParams.setMmbYCarInfo_carNo(getContentByKey(CarOwnerField.car_plate_no));
        //车辆类型
        submitParams.setMmbYCarInfo_carType(getContentByKey(CarOwnerField.car_type));
        //地址
        submitParams.setMmbYCarInfo_address(getContentByKey(CarOwnerField.owner_addr));
        //使用性质
        submitParams.setMmbYCarInfo_syxz(getContentByKey(CarOwnerField.car_property));
        //品牌型号
        submitParams.setMmbYCarInfo_ppxh(getContentByKey(CarOwnerField.car_brand));
        //识别代号
        submitParams.setMmbYCarInfo_sbdh(getContentByKey(CarOwnerField.car_vin));
        //发动机号码
        submitParams.setMmbYCarInfo_fdjxh(getContentByKey(CarOwnerField.car_motor_no));
        //初次登记日期
        submitParams.setMmbYCarInfo_ccdjrq(getContentByKey(CarOwnerField.car_ccdjrq));
        //证书编号
        submitParams.setMmbYCarInfo_djzsbh(getTextOrEmpty(etHtbh));
        //估价金额
        submitParams.setMmbYCarInfo_jyjg(getTextOrEmpty(etContentMoney));
        //车辆登记照片
        submitParams.setMmbYCarInfo_djzs(joinImageUrls(evaluateImages));

    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean data) {
        YOrderBean.DataBean.MmbYCarInfoBean mmbYCarInfoBean = data.getMmbYCarInfo();
        // Without car info nothing is filled, including the car-condition values further down.
        if (mmbYCarInfoBean == null) {
            return;
        }
        // normalizeStatus turns the stored code into display text, while submitParams keeps the
        // raw code set below.
        etContentTop.setText(TextFormatUtils.normalizeStatus(mmbYCarInfoBean.getCarXz()));
        etContentPlateType.setText(data.getHphmStr());
        etContentMoney.setText(mmbYCarInfoBean.getJyjg());
        etHtbh.setText(mmbYCarInfoBean.getDjzsbh());

        InputUtil.moveCursorToEnd(etContentMoney);
        addCarInfoRows(mmbYCarInfoBean);
        //车辆行驶证正页
        setCarXszImage(mmbYCarInfoBean.getCarXsz());
        //车辆行驶证副页
        setCarXszFImage(mmbYCarInfoBean.getCarXszF());
        setHcczdImage(mmbYCarInfoBean.getHcczd());

        //车辆登记证
        evaluateImages.clear();
        String djzs = mmbYCarInfoBean.getDjzs();
        if (!StringUtils.isEmpty(djzs)) {
            String[] urls = djzs.split(",");
            for (int i = 0; i < urls.length; i++) {
                if (!StringUtils.isEmpty(urls[i])) {
                    EvaluateDntionImgBean bean = new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_PIC);
                    bean.setUrl(urls[i]);
                    evaluateImages.add(bean);
                }
            }
        }
        // The cast relies on setupEvaluateImageGrid having installed an EvaluateUploadPicAdapter;
        // ensureAddButton runs on the rebuilt list before the grid is refreshed.
        EvaluateUploadPicAdapter adapter = (EvaluateUploadPicAdapter) rvImg.getAdapter();
        adapter.ensureAddButton(evaluateImages);
        adapter.notifyDataSetChanged();
        // These raw values replace the default written by selectCarXz(0), so a resubmission keeps
        // the stored property, plate type and first-registration date.
        submitParams.setMmbYCarInfo_carXz(mmbYCarInfoBean.getCarXz());
        submitParams.setMmbYCarInfo_carHpzl(mmbYCarInfoBean.getCarHpzl());
        submitParams.setMmbYCarInfo_ccdjrq(mmbYCarInfoBean.getCcdjrq());

        submitParams.setMmbYCarInfo_djzs(djzs);

        // Car-condition values are copied into submitParams but not shown here; they travel with
        // it to CarDescriptionActivity or submitOrder.
        YOrderBean.DataBean.MmbYCarCondition mmbYCarCondition = data.getMmbYCarCondition();
        if (mmbYCarCondition == null) {
            return;
        }
        submitParams.setMmbYCarCondition_mileage(mmbYCarCondition.getMileage());
        submitParams.setMmbYCarCondition_bBrakePads(mmbYCarCondition.getbBrakePads());
        submitParams.setMmbYCarCondition_aBrakePads(mmbYCarCondition.getaBrakePads());
        submitParams.setMmbYCarCondition_bTire(mmbYCarCondition.getbTire());
        submitParams.setMmbYCarCondition_aTire(mmbYCarCondition.getaTire());
        submitParams.setMmbYCarCondition_sheetMetal(mmbYCarCondition.getSheetMetal());
        submitParams.setMmbYCarCondition_paintSurface(mmbYCarCondition.getPaintSurface());
        submitParams.setMmbYCarCondition_wiper(mmbYCarCondition.getWiper());
        submitParams.setMmbYCarCondition_airFilter(mmbYCarCondition.getAirFilter());
    }

    protected void addCarInfoRows(YOrderBean.DataBean.MmbYCarInfoBean mmbYCarInfoBean) {
        // The third argument comes from prepareFaceLiveConfig, which reads carXz from submitParams
        // at the moment of this call.
        RvTextBean.addCarInfo(this, RvTextBean.getCarInfoFromBean(mmbYCarInfoBean), prepareFaceLiveConfig());
        rvCar.getAdapter().notifyDataSetChanged();
    }

    /**
     * 识别车辆行驶证OCR
     */
    private void recognizeLicense(File file) {
        LoadingDialog.show(getSelf(), "识别中...");
        // OCR runs on the local file first, and only on success is the file uploaded; the page
        // image and info rows are then set together. A failed OCR uploads nothing.
        CarTradeApi.getVehicleLicenseDetail(getSelf(), file).subscribe(new BaseObserver<VehicleLicenseDetailBean>(getSelf()) {
            @Override
            protected void handleSuccess(VehicleLicenseDetailBean bean) {
                uploadImage(file, false, upload -> {
                    setCarXszImage(upload.getFilePath());
                    fillCarInfoFromLicense(bean);
                });
            }
        });
    }

    protected void fillCarInfoFromLicense(VehicleLicenseDetailBean bean) {
        RvTextBean.addCarInfo(this, RvTextBean.getCarInfoFromBean(bean.getData()), prepareFaceLiveConfig());
        rvCar.getAdapter().notifyDataSetChanged();
    }

    /**
     * A missing key returns an empty string instead of a lookup failure.
     */
    public String getContentByKey(CarOwnerField ownerField) {
        if (carInfoContentMap.get(ownerField) != null) {
            return carInfoContentMap.get(ownerField).getContent();
        } else {
            return "";
        }
    }

    @Override
    protected String getIdCardNo() {
        // This page collects no ID card, so the three ID hooks return null.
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

    protected void setHcczdImage(String path) {
        if (!StringUtils.isEmpty(path)) {
            ImageLoader.loadImage(getSelf(), path, ivHcczd);
            submitParams.setMmbYCarInfo_hcczd(path);
        }

        setVisibleIfNotEmpty(path, ivHcczdFlag);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Photo results with request codes 200 or 201 and RESULT_OK are routed by
        // currentPhotoType, the slot recorded in onViewClicked.
        if ((requestCode == 200 || requestCode == 201) && resultCode == Activity.RESULT_OK) {


            if (currentPhotoType == DocumentType.CAR_DJZS) {
                // pendingImageIndex selects the grid entry being filled. A camera placeholder
                // produces a new picture entry named by timestamp, while an existing picture is
                // re-uploaded under its own name.
                EvaluateDntionImgBean bean = evaluateImages.get(pendingImageIndex);
                if (bean.getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
                    // The 17-digit stamp runs from year to milliseconds; it is passed as the
                    // file-name argument and becomes the new entry's name.
                    String datetime = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
                    File cameraFile = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, datetime);
                    if (StringUtils.isEmpty(cameraFile)) return;

                    EvaluateDntionImgBean newBean = new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_PIC, cameraFile.getAbsolutePath(), datetime);
                    uploadEvaluateImage(cameraFile, rvImg, newBean);
                } else {
                    File cameraFile = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, bean.getName() + "");
                    if (StringUtils.isEmpty(cameraFile)) return;
                    uploadEvaluateImage(cameraFile, rvImg, bean);
                }
            }

            // currentPhotoType holds one value, so at most one of the following branches runs.
            String datetime = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
            if (currentPhotoType == DocumentType.CAR_XSZ) {
                File cameraFile = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, datetime);//处理拍照返回值
                if (StringUtils.isEmpty(cameraFile)) return;
                // The front page goes through OCR before upload; the back page and hcczd are
                // uploaded directly.
                recognizeLicense(cameraFile);
            }
            if (currentPhotoType == DocumentType.CAR_XSZ_F) {
                File cameraFile = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, datetime);//处理拍照返回值
                if (StringUtils.isEmpty(cameraFile)) return;

                uploadImage(cameraFile, true, upload -> setCarXszFImage(upload.getFilePath()));
            }
            if (currentPhotoType == DocumentType.CAR_HCCZD) {
                File cameraFile = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, datetime);//处理拍照返回值
                if (StringUtils.isEmpty(cameraFile)) {
                    return;
                }

                uploadImage(cameraFile, true, upload -> setHcczdImage(upload.getFilePath()));
            }
        }


        // Scanner result: a non-empty "codedContent" fills the certificate number, which
        // validateForm later requires to be 12 characters. A missing intent is ignored, and an
        // empty code shows a toast.
        if (requestCode == AppConfig.requestCode && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String code = data.getStringExtra("codedContent");
            LogUtils.log("", this, "扫描结果为：" + code);

            if (StringUtils.isEmpty(code)) {
                this.showToast("扫描失败，请重新扫描");
            } else {
                etHtbh.setText(code);
                InputUtil.moveCursorToEnd(etHtbh);
            }
        }

    }
}
