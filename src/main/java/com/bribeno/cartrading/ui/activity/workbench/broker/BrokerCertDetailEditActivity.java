/*
 * Edit screen for a used-car dealer certificate: it loads an existing certificate by id, shows its
 * details read-only, and lets the user replace the images before saving. The license and
 * store-front images are picked through the ImagePicker dialog and come back in onActivityResult.
 * There they are uploaded, and the returned file id is stored in editParams. Cities whose name
 * contains 苏州 or 盐城 show a three-column grid of extra photos instead of the store-front panel.
 * photoType, otherPhotoType and selectedIndex record which slot the pending pick belongs to. The
 * button validates the input, copies the text and the grid into editParams, and submits them
 * through TradeApi.editBroker.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.ImagePicker;
import cn.rallera.cplibrary.util.timer.TimeUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.ToastHelper;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.nj.SelectCertDetailBean;
import com.bribeno.cartrading.model.nj.params.BrokerEditParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.adapter.CommonNinePicAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 二手车商认证页
 */
public class BrokerCertDetailEditActivity extends SwipeBackActivity {
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.et_car_name)
    EditText etCarName;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.iv_yyzz)
    ImageView ivYyzz;
    @Bind(R.id.iv_yyzz_change)
    ImageView ivYyzzChange;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.iv_mtz)
    ImageView ivMtz;
    @Bind(R.id.iv_mtz_change)
    ImageView ivMtzChange;
    @Bind(R.id.ll_store)
    LinearLayout llStore;
    @Bind(R.id.ll_other_pic)
    LinearLayout llOtherPic;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the "id" extra in initView; used both to load the detail and as the id in the
     * saved parameters.
     */
    private String certId;
    /**
     * Set only by taps on the license image (LICENSE) or the store-front image (STORE_HEAD) and
     * never reset, so it keeps its last value across later picks.
     */
    private DocumentType photoType;

    /**
     * Stays null until a non-empty detail response arrives; validateInput refuses to submit while
     * it is null.
     */
    private SelectCertDetailBean.DataBean certDetail;
    /**
     * Collects values from three places: existing photo paths from the load, file ids from each
     * upload, and the text fields and grid joined in validateInput.
     */
    private BrokerEditParamsBean editParams = new BrokerEditParamsBean();

    /**
     * Copied from the loaded detail; isInSuzhouOrYancheng reads it, so it must be set before that
     * method is called.
     */
    private String cityName;

    /**
     * The extra key "id" must match the key read in initView.
     */
    public static void jumpToMe(BaseActivity self, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        self.openActivityWithIntent(intent, BrokerCertDetailEditActivity.class);
    }

    /**
     * loadCertDetail reads certId, which initView assigns, so this relies on initView having run
     * first.
     */
    @Override
    protected void initData() {
        loadCertDetail();
    }

    @Override
    public void initView() {
        InputUtil.setupSoftInput(getSelf(), etCarName, etAddress, etPhone);
        certId = getIntent().getStringExtra("id");

        initRecyclerView();
    }

    protected List<EvaluateDntionImgBean> otherPhotos;
    /**
     * Stays -1 until a grid item is tapped; onActivityResult uses it as the list index for the
     * picked photo.
     */
    protected int selectedIndex = -1;//要修改的positon
    private CommonNinePicAdapter otherPicAdapter;
    private DocumentType otherPhotoType;

    /**
     * otherPhotos is the same list instance handed to the adapter, so filling it in the load
     * callback shows up after notifyDataSetChanged.
     */
    private void initRecyclerView() {
        otherPhotos = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(getSelf(), 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        otherPicAdapter = new CommonNinePicAdapter(otherPhotos);
        recyclerView.setAdapter(otherPicAdapter);
        // Any grid item, including an add entry, records its position and the BROKER_OTHER type
        // before opening the picker.
        otherPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedIndex = position;
            otherPhotoType = DocumentType.BROKER_OTHER;
            ImagePicker.showPickDialog(getSelf(), null);
        });
    }

    private void loadCertDetail() {
        ViewUtil.setEnabled(false, ivYyzzChange, ivMtzChange);

        LoadingDialog.show(getSelf(), "");
        TradeApi.loadCertDetail(certId).subscribe(new BaseObserver<SelectCertDetailBean>(getSelf()) {

            @Override
            protected void handleSuccess(SelectCertDetailBean bean) {
                // On an empty response nothing is filled in, and certDetail stays null.
                if (StringUtils.isEmpty(bean, bean.getData())) {
                    return;
                }
                certDetail = bean.getData();
                tvCity.setText(certDetail.getCityName() + "二手车商证资料");
                // Assigned here, before the visibility lines below call isInSuzhouOrYancheng.
                cityName = certDetail.getCityName();

                etCarName.setText(certDetail.getYspName());
                etAddress.setText(certDetail.getBusinessAddress());
                etPhone.setText(certDetail.getTel());
                InputUtil.setEditable(false, etCarName, etAddress, etPhone);

                // Exactly one of the two panels is shown; for example, a city name "苏州市" hides the
                // store panel and shows the extra-photo grid.
                llStore.setVisibility(isInSuzhouOrYancheng() ? View.GONE : View.VISIBLE);
                llOtherPic.setVisibility(isInSuzhouOrYancheng() ? View.VISIBLE : View.GONE);

                // The stored relative path is copied into editParams so that saving without a new
                // pick keeps it. The displayed URL is publicUrlGs followed by that path.
                if (!StringUtils.isEmpty(certDetail.getBusinessPhoto())) {
                    ivYyzzChange.setVisibility(View.VISIBLE);
                    editParams.setBusinessPhoto(certDetail.getBusinessPhoto());
                    ImageLoader.loadImage(getSelf(), certDetail.getPublicUrlGs() + certDetail.getBusinessPhoto(), ivYyzz);
                }
                if (!StringUtils.isEmpty(certDetail.getDoorPhoto())) {
                    ivMtzChange.setVisibility(View.VISIBLE);
                    editParams.setDoorPhoto(certDetail.getDoorPhoto());
                    ImageLoader.loadImage(getSelf(), certDetail.getPublicUrlGs() + certDetail.getDoorPhoto(), ivMtz);
                }
                if (!StringUtils.isEmpty(certDetail.getOtherPhotos())) {
                    // A value like "a.jpg,b.jpg" becomes two TYPE_PIC entries whose urls are those
                    // relative paths.
                    String[] photos = certDetail.getOtherPhotos().split(",");
                    if (photos == null || photos.length <= 0) {
                        return;
                    }
                    for (String s : photos) {
                        EvaluateDntionImgBean photo = new EvaluateDntionImgBean();
                        photo.setUrl(s);
                        photo.setType(EvaluateDntionImgBean.Type.TYPE_PIC);
                        otherPhotos.add(photo);
                    }
                }
                otherPicAdapter.ensureAddButton(otherPhotos);
                otherPicAdapter.notifyDataSetChanged();

                // A termed certificate, or any examine status other than "-1", gets the save
                // label; otherwise the button reads as submit-for-review.
                if (certDetail.isTerm() || !"-1".equals(certDetail.getExamineStatus())) {
                    btn.setText("保存");
                } else {
                    btn.setText("提交审核");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request codes 200 and 201 are handled, and any result other than RESULT_OK is
        // ignored.
        if (requestCode != 200 && requestCode != 201)
            return;

        if (resultCode != RESULT_OK)
            return;

        // A millisecond timestamp pattern gives each new picture its own file name.
        String fileName = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
        // photoType is tested before otherPhotoType, and the final else handles the store-front
        // image.
        if (photoType == DocumentType.LICENSE) {
            File businessImg = ImagePicker.getResultFile(this, requestCode, resultCode, data, fileName);
            uploadImage(businessImg, true, bean -> {
                ivYyzzChange.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(getSelf(), bean.getFilePath(), ivYyzz);

                String imgPath = bean.getImg_file_id();
                editParams.setBusinessPhoto(imgPath);
            });

        } else if (otherPhotoType == DocumentType.BROKER_OTHER) {
            EvaluateDntionImgBean evaluateBeanO = otherPhotos.get(selectedIndex);
            File cameraFile = null;
            // A TYPE_CAMERA entry is a new slot: a TYPE_PIC bean is built from the local path and
            // timestamp name, and the upload helper is told which index to update.
            if (evaluateBeanO.getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
                cameraFile = ImagePicker.getResultFile(this, requestCode, resultCode, data, fileName);
                if (StringUtils.isEmpty(cameraFile))
                    return;

                evaluateBeanO = new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_PIC, cameraFile.getAbsolutePath(), fileName);
                AppHelper.uploadEvaluateImage(getSelf(), cameraFile, recyclerView, evaluateBeanO, selectedIndex);
            } else {// 替换已有图片，沿用该图片的名字作为文件名
                // When an existing picture is replaced, its own name is reused; appending "" turns
                // a null name into the text "null".
                cameraFile = ImagePicker.getResultFile(this, requestCode, resultCode, data, evaluateBeanO.getName() + "");
                if (StringUtils.isEmpty(cameraFile))
                    return;

                LogUtils.debug("", "11111111");
                AppHelper.uploadEvaluateImage(getSelf(), cameraFile, recyclerView, evaluateBeanO, selectedIndex);

            }

        } else {
            File storeImg = ImagePicker.getResultFile(this, requestCode, resultCode, data, fileName);
            uploadImage(storeImg, true, bean -> {
                ivMtzChange.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(getSelf(), bean.getFilePath(), ivMtz);

                String imgPath = bean.getImg_file_id();
                editParams.setDoorPhoto(imgPath);
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the picker's saved state, so a result that arrives after the activity is
        // recreated can still be resolved.
        ImagePicker.restoreState(this, savedInstanceState);
    }

    @OnClick({R.id.iv_yyzz, R.id.btn, R.id.iv_mtz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_yyzz:
                photoType = DocumentType.LICENSE;
                ImagePicker.showPickDialog(getSelf(), null);
                break;

            case R.id.iv_mtz:
                photoType = DocumentType.STORE_HEAD;
                ImagePicker.showPickDialog(getSelf(), null);
                break;

            case R.id.btn:
                if (validateInput()) {
                    submitCert();
                }
                break;
        }
    }

    /**
     * Stops at the first failure and shows a toast for it. On success it also fills editParams, so
     * it must run before submitCert.
     */
    private boolean validateInput() {
        if (hasEmptyField(tvCity, etCarName, etAddress, etPhone))
            return false;

        // The untrimmed text must be exactly 11 characters; for example, "1380013800" has 10 and
        // is rejected.
        if (etPhone.getText().toString().length() != 11) {
            showToast("联系电话不缺");
            return false;
        }
        if (certDetail == null) {
            showToast("详情请求失败，请重试！");
            return false;
        }

        editParams.setId(certId);
        editParams.setYspName(getTrimmedText(etCarName));
        editParams.setBusinessAddress(getTrimmedText(etAddress));
        editParams.setTel(getTrimmedText(etPhone));

        // Joins the urls of TYPE_PIC items with commas and skips any other type; for example, urls
        // a and b give "a,b", and an empty list gives "".
        StringBuffer sf = new StringBuffer();
        List<EvaluateDntionImgBean> mDntionImgs = otherPicAdapter.getData();
        if (mDntionImgs != null && mDntionImgs.size() > 0) {
            for (int i = 0; i < mDntionImgs.size(); i++) {
                if (mDntionImgs.get(i).getType() == EvaluateDntionImgBean.Type.TYPE_PIC) {
                    String s = sf.length() > 0 ? "," + mDntionImgs.get(i).getUrl() : mDntionImgs.get(i).getUrl();
                    sf.append(s);
                }
            }
        } else sf.delete(0, sf.length());
        editParams.setOtherPhotos(sf.toString());

        return true;
    }

    /**
     * A substring match, so "苏州市" also counts. A null or empty name returns false.
     */
    public boolean isInSuzhouOrYancheng() {
        if (StringUtils.isEmpty(cityName)) {
            return false;
        }
        return cityName.contains("苏州") || cityName.contains("盐城");
    }

    protected void submitCert() {
        LoadingDialog.show(getSelf(), "保存中");
        // On success it shows the server message and leaves the screen via removeFromStack.
        TradeApi.editBroker(getSelf(), editParams).subscribe(new BaseObserver<BaseResponse>(getSelf()) {

            @Override
            protected void handleSuccess(BaseResponse bean) {
                showToast(bean.getMsg());
                removeFromStack();
            }
        });
    }

    public String getTrimmedText(TextView tv) {
        return tv.getText().toString().trim();
    }

    /**
     * Returns true at the first blank field and shows that field's hint as the toast. tvCity is
     * checked even though it is filled from the loaded detail.
     */
    public boolean hasEmptyField(TextView... textViews) {
        if (StringUtils.isEmpty((Object) textViews)) {
            showToast("控件为空");
            return true;
        }
        for (TextView tv : textViews) {
            if (TextUtils.isEmpty(tv.getText().toString().trim())) {
                showToast(tv.getHint().toString());
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the response's data to the callback; the callers show its filePath and keep its
     * img_file_id in editParams.
     */
    protected void uploadImage(File file, boolean showDialog, UploadCallback callback) {
        if (showDialog)
            LoadingDialog.show(getSelf(), "图片上传中");

        CarTradeApi.uploadImage(getSelf(), file).subscribe(new BaseObserver<UploadImgBean>(getSelf()) {

            @Override
            protected void handleSuccess(UploadImgBean bean) {
                if (callback != null)
                    callback.onUploaded(bean.getData());
                ToastHelper.showToast(file.getAbsolutePath());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return (R.layout.activity_broker_cert_detail_edit);
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "二手车商证";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    /**
     * Lets each caller of uploadImage decide which view and which parameter receive the uploaded
     * file.
     */
    public interface UploadCallback {
        void onUploaded(UploadImgBean.DataBean data);
    }
}
