/*
 * Collects a vehicle's details into the commit bean obtained from the app: a plate type chosen
 * from a server-supplied list, identification code, plate number, fuel type, environmental status,
 * registration-certificate photos in a grid, and one hcczd photo. initData fetches the bean,
 * stamps the selected city and loads the order; onOrderLoaded then copies the server's car info
 * into both the fields and the bean. Submitting runs validateForm, which copies field text into
 * the bean only once every check passes, then a confirm dialog, then submitOrder. Photo results
 * return through onActivityResult, which routes them by currentPhotoType, set before each picker
 * opens.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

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

import cn.rallera.cplibrary.widget.picker.listener.OnItemSelectListener;
import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.model.CarhpzlBean;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.WheelListBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.sz.SzIntoCommitBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.adapter.EvaluateUploadPicAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SzIntoCarInfoSubmitActivity extends SzBasePreliminarySubmitActivity {
    //-----viewbinding------
    @Bind(R.id.et_content_plate_type)
    protected EditText etContentPlateType;
    @Bind(R.id.et_sbdh)
    protected EditText etSbdh;
    @Bind(R.id.et_carNo)
    protected EditText etCarNo;
    @Bind(R.id.et_rlzl)
    protected EditText etRlzl;
    @Bind(R.id.et_hbdbqk)
    protected EditText etHbdbqk;
    @Bind(R.id.tv_title_car_img)
    protected TextView tvTitleCarImg;
    @Bind(R.id.rv_img)
    protected RecyclerView rvImg;
    @Bind(R.id.tv_hcczd_title_hint)
    protected TextView tvHcczdTitleHint;
    @Bind(R.id.iv_hcczd)
    protected RoundImageView ivHcczd;
    @Bind(R.id.iv_hcczd_flag)
    protected ImageView ivHcczdFlag;
    @Bind(R.id.ll_hcczd)
    protected LinearLayout llHcczd;
    @Bind(R.id.btn_submit)
    protected Button btnSubmit;
    //------val---------
    protected SzIntoCommitBean commitBean;
    /**
     * Refilled on each plate-type fetch; the picker callback indexes into this list at selection
     * time, so its positions must match the rows shown.
     */
    List<WheelListBean> plateTypeList = new ArrayList<>();

    /**
     * This screen has no ID-card fields, so the ID image, name and number hooks all return null.
     */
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

    @Override
    protected void refreshData() {

    }

    /**
     * Copies typed text into the bean. Plate type is not copied here because the picker and
     * onOrderLoaded set its label and code directly. Called only from validateForm after all
     * checks pass.
     */
    private void collectCarInfo() {
        commitBean.setMmbYCarInfo_sbdh(getTextOrEmpty(etSbdh));
        commitBean.setMmbYCarInfo_carNo(getTextOrEmpty(etCarNo));
        commitBean.setMmbYCarInfo_fuelType(getTextOrEmpty(etRlzl));
        commitBean.setMmbYCarInfo_environmentalFriendly(getTextOrEmpty(etHbdbqk));
        // The certificate list is stored as a single value built by joinImageUrls from
        // evaluateImages.
        commitBean.setMmbYCarInfo_djzs(joinImageUrls(evaluateImages));
    }

    @Override
    protected void loadInitialData() {
        ViewUtil.setVisible(true, llHcczd);
        // Plate type cannot be typed: the field is read-only and changes only through the picker
        // opened by tapping it.
        InputUtil.setEditable(false, etContentPlateType);
        applyEditTextStyle(etCarNo, etSbdh, etHbdbqk, etRlzl);
        EditTextUtils.attachTextWatchers(etCarNo, etSbdh, etHbdbqk, etRlzl);
        // The title reads "Vehicle registration certificate (max 3)", with the title and the
        // number in one colour and the surrounding words in another.
        tvTitleCarImg.setText(new SpanUtils(getSelf())
                .append("车辆登记证书").setForegroundColor(getResources().getColor(R.color.font_33))
                .append("(最多").setForegroundColor(getResources().getColor(R.color.font_b4))
                .append("3").setForegroundColor(getResources().getColor(R.color.font_33))
                .append("张)").setForegroundColor(getResources().getColor(R.color.font_b4))
                .create());

    }

    /**
     * Sends the bean while a loading dialog shows. Nothing is validated here, so callers run
     * validateForm first.
     */
    @Override
    protected void submitOrder() {
        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.submitSzBasic(getSelf(), commitBean)
                .subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(PreSubmitBean data) {
                        // An empty response, or one without an order object, ends the callback
                        // with no toast, and the screen stays open.
                        if (StringUtils.isEmpty(data) || StringUtils.isEmpty(data.getData()) || StringUtils.isEmpty(data.getData().getMmbYOrder())) {
                            return;
                        }
                        showToast("保存成功");
                        // The returned order id is stored in the bean before the screen closes.
                        commitBean.setMmbYOrder_id(data.getData().getMmbYOrder().getId());
                        removeFromStack();
                    }

                    @Override
                    public void handleFail(PreSubmitBean data) {
                        super.handleFail(data);
                        // Besides the base failure handling, error code 3001 also closes the
                        // screen. The comparison is called on the literal, so a null code does not
                        // throw.
                        if ("3001".equals(data.getCode())) {
                            removeFromStack();
                        }
                    }
                });
    }

    /**
     * Fetches plate types for the currently selected city, then opens a wheel picker. Example: a
     * response of two entries gives two rows; choosing row 1 puts that row's label into the field
     * and into the bean's label field, and its value into the bean's plate code.
     */
    public void showPlateTypePicker() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getCarHpzlInfo(app.getSelectCityId())
                .subscribe(new BaseObserver<CarhpzlBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(CarhpzlBean data) {
                        // Cleared before filling so that repeated taps do not append duplicate
                        // rows. A null or empty response leaves the list empty, and the picker
                        // still opens.
                        plateTypeList.clear();
                        List<CarhpzlBean.DataBean> listDatas = data.getData();
                        if (listDatas != null && listDatas.size() > 0) {
                            for (int i = 0; i < listDatas.size(); i++) {
                                plateTypeList.add(new WheelListBean(listDatas.get(i).getDictLabel(), listDatas.get(i).getDictValue()));
                            }
                        }

                        DialogUtils.showWheelPicker(getSelf(), "车牌种类", plateTypeList, (OnItemSelectListener) (index, item) -> {
                            etContentPlateType.setText(plateTypeList.get(index).getName());
                            commitBean.setMmbYCarInfo_carHpzlStr(plateTypeList.get(index).getName());
                            commitBean.setMmbYCarInfo_carHpzl(plateTypeList.get(index).getId());
                        });
                    }
                });
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean order) {
        // The base handler runs first. If the order has no car info, nothing else in this method
        // runs, so the fields and the photo grid keep what they held.
        super.onOrderLoaded(order);
        YOrderBean.DataBean.MmbYCarInfoBean carInfo = order.getMmbYCarInfo();
        if (carInfo == null) return;

        etContentPlateType.setText(carInfo.getCarHpzlStr());
        commitBean.setMmbYCarInfo_carHpzlStr(carInfo.getCarHpzlStr());
        commitBean.setMmbYCarInfo_carHpzl(carInfo.getCarHpzl());
        etSbdh.setText(carInfo.getSbdh());
        commitBean.setMmbYCarInfo_sbdh(carInfo.getSbdh());
        // These three fields show an empty string for null, but the bean below still receives the
        // raw, possibly null, values; sbdh and plate type are set as they are.
        etCarNo.setText(TextFormatUtils.emptyIfNull(carInfo.getCarNo()));
        etRlzl.setText(TextFormatUtils.emptyIfNull(carInfo.getFuelType()));
        etHbdbqk.setText(TextFormatUtils.emptyIfNull(carInfo.getEnvironmentalFriendly()));
        commitBean.setMmbYCarInfo_carNo(carInfo.getCarNo());
        commitBean.setMmbYCarInfo_fuelType(carInfo.getFuelType());
        commitBean.setMmbYCarInfo_environmentalFriendly(carInfo.getEnvironmentalFriendly());

        // Cleared even when djzs is empty. The adapter is notified in both cases, so the grid
        // always matches the list.
        evaluateImages.clear();
        String djzsPaths = carInfo.getDjzs();
        if (!StringUtils.isEmpty(djzsPaths)) {
            // Splits on commas and skips empty pieces: "a.jpg,,b.jpg" gives two pictures, a.jpg
            // and b.jpg.
            String[] djzsList = djzsPaths.split(",");
            for (int i = 0; i < djzsList.length; i++) {
                if (!StringUtils.isEmpty(djzsList[i])) {
                    EvaluateDntionImgBean img = new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_PIC);
                    img.setUrl(djzsList[i]);
                    evaluateImages.add(img);
                }
            }
        }
        // The cast depends on setupEvaluateImageGrid in initView having installed an
        // EvaluateUploadPicAdapter on rvImg.
        EvaluateUploadPicAdapter adapter = (EvaluateUploadPicAdapter) rvImg.getAdapter();
        adapter.ensureAddButton(evaluateImages);
        adapter.notifyDataSetChanged();

        showHcczd(carInfo.getHcczd());
    }

    /**
     * Only a non-empty url loads the image and is stored. An empty one leaves the image and the
     * bean's previous value in place, while the flag's visibility is still passed through
     * setVisibleIfNotEmpty.
     */
    protected void showHcczd(String url) {
        if (!StringUtils.isEmpty(url)) {
            ImageLoader.loadImage(getSelf(), url, ivHcczd);
            commitBean.setMmbYCarInfo_hcczd(url);
        }
        setVisibleIfNotEmpty(url, ivHcczdFlag);
    }

    @Override
    protected void initData() {
        // The bean must be set here before any click or load callback uses it. The city id and
        // name are overwritten from the current selection each time.
        commitBean = app.getSzIntoCommitBean();
        commitBean.setMmbYCarInfo_cityId(app.getSelectCityId());
        commitBean.setMmbYCarInfo_cityName(app.getSelectCityName());
        loadOrderDetail(true);
    }

    @Override
    @OnClick({R.id.iv_hcczd, R.id.iv_hcczd_flag, R.id.et_content_plate_type, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_content_plate_type:
                showPlateTypePicker();
                break;
            case R.id.btn_submit:
                // The bean is logged before validation, so the log shows its state before
                // collectCarInfo runs.
                commitBean.logString();
                if (validateForm()) {
                    // Submission waits for the confirm button; by this point validateForm has
                    // already copied the fields into the bean.
                    DialogUtils.createConfirmPopup(getSelf(), "保存提示", "是否不再检查，确定提交信息吗？", "取消", "保存", null, () -> {
                        submitOrder();
                    });
                }
                break;
            // The flag always opens the photo picker, which lets the user replace the photo.
            case R.id.iv_hcczd_flag:
                // currentPhotoType must be set before the picker opens, because onActivityResult
                // routes the returned image by it.
                currentPhotoType = DocumentType.CAR_HCCZD;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            // The image itself opens the picker only while no hcczd path is stored; once one
            // exists, a tap previews it instead.
            case R.id.iv_hcczd:
                if (StringUtils.isEmpty(commitBean.getMmbYCarInfo_hcczd())) {
                    currentPhotoType = DocumentType.CAR_HCCZD;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                } else {
                    showImagePreview(ivHcczd, commitBean.getMmbYCarInfo_hcczd());
                }
                break;
        }
    }

    /**
     * Checks plate type, identification code and plate number in that order, then looks for at
     * least one certificate picture. The first failure shows its toast and returns false. Fuel
     * type and environmental status are optional. A grid holding only non-picture entries, or
     * pictures with empty URLs, fails.
     */
    @Override
    protected boolean validateForm() {
        if (StringUtils.isEmpty(getTextOrEmpty(etContentPlateType))) {
            showToast("请选择号牌种类");
            return false;
        }
        if (StringUtils.isEmpty(getTextOrEmpty(etSbdh))) {
            showToast("请输入车辆识别代号");
            return false;
        }
        if (StringUtils.isEmpty(getTextOrEmpty(etCarNo))) {
            showToast("请输入车牌号码");
            return false;
        }
        boolean isHadChepai = false;
        for (int i = 0; i < evaluateImages.size(); i++) {
            if (evaluateImages.get(i).getType() == EvaluateDntionImgBean.Type.TYPE_PIC && !StringUtils.isEmpty(evaluateImages.get(i).getUrl())) {
                isHadChepai = true;
            }
        }
        if (!isHadChepai) {
            showToast("至少上传一张车辆登记证书");
            return false;
        }

        // Reached only when every check passes, so the bean is never filled from an invalid form.
        collectCarInfo();
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Installs the certificate grid adapter that onOrderLoaded later casts and refreshes.
        setupEvaluateImageGrid(rvImg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 200 or 201 and RESULT_OK are processed; any other result
        // is left to the base handler alone.
        if (((requestCode == 200)
                || (requestCode == 201))
                && resultCode == RESULT_OK) {
            // A certificate photo is applied to the evaluateImages entry at pendingImageIndex.
            if (currentPhotoType == DocumentType.CAR_DJZS) {
                EvaluateDntionImgBean item = evaluateImages.get(pendingImageIndex);
                // A camera slot gets a new picture entry named with a 17-digit millisecond
                // timestamp (pattern yyyyMMddHHmmssSSS). An existing picture slot is re-uploaded
                // under its stored name.
                if (item.getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
                    String imgName = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
                    File imgFile = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, imgName);

                    // A null file ends processing without uploading.
                    if (StringUtils.isEmpty(imgFile)) return;
                    EvaluateDntionImgBean evaluateDntionImgBean = new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_PIC, imgFile.getAbsolutePath(), imgName);
                    uploadEvaluateImage(imgFile, rvImg,evaluateDntionImgBean);
                } else {
                    File file = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, "" + evaluateImages.get(pendingImageIndex).getName());
                    if (StringUtils.isEmpty(file)) return;
                    uploadEvaluateImage(file, rvImg,item);
                }
            }
            if (currentPhotoType == DocumentType.CAR_HCCZD) {
                String imgName = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
                // The hcczd photo goes through handleCaptureResult and is uploaded; the callback
                // then shows and stores the returned file path.
                File file = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, imgName);
                if (StringUtils.isEmpty(file)) return;
                uploadImage(file, true, mmbYImg -> {
                    showHcczd(mmbYImg.getFilePath());
                });
            }
        }
    }


    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "车辆信息录入";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sz_into_car_info;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }
}
