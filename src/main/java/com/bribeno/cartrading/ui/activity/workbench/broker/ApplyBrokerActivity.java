/*
 * Lets the user apply for a broker certificate in a city by entering a city, phone, business name
 * and address, one business or shop-front photo, and optional extra photos in a grid. The submit
 * button runs validateForm, which copies the form into the shared request object params and then
 * opens the camera for a face photo. onActivityResult reads the shared photoType to decide what a
 * returned picture is for: a face photo, a grid cell, or the business photo. A face photo goes
 * through recognizeFace and uploadImage and then submitApply, which opens either a result screen
 * or a payment screen. The needRequestCity extra decides whether the city is picked from a server
 * list or taken from the app's current city.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.widget.picker.listener.OnItemSelectListener;
import cn.rallera.cplibrary.util.ActivityUtils;
import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.ImagePicker;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.ToastHelper;
import com.bribeno.cartrading.model.ApplyCityCertBean;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.model.PersonInfoBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.WheelListBean;
import com.bribeno.cartrading.model.nj.GetCertCityBean;
import com.bribeno.cartrading.model.nj.params.ApplyBrokerParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.adapter.CommonNinePicAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplyBrokerActivity extends SwipeBackActivity {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_apply_title)
    RelativeLayout rlApplyTitle;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_owner_name)
    EditText etOwnerName;
    @Bind(R.id.et_carName)
    EditText etCarName;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.rb_yyzz)
    RadioButton rbYyzz;
    @Bind(R.id.rb_dmmtz)
    RadioButton rbDmmtz;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.iv_yyzz)
    RoundImageView ivYyzz;
    @Bind(R.id.iv_yyzz_change)
    View ivYyzzChange;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.iv_city)
    ImageView ivCity;
    @Bind(R.id.tv_yyzz_title)
    TextView tvYyzzTitle;
    @Bind(R.id.tv_other_title)
    TextView tvOtherTitle;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll_other_pic)
    LinearLayout llOtherPic;

    /**
     * One request object is kept for the activity's whole life. validateForm fills the form
     * fields, and the face-photo upload adds rlPhoto just before submitApply sends it.
     */
    private ApplyBrokerParamsBean params = new ApplyBrokerParamsBean();
    /**
     * Set only by the business-photo upload callback. validateForm stores it as either the
     * business photo or the door photo, depending on the radio choice.
     */
    private String businessPhotoId; //上传的证件照片id

    /**
     * Null means the business photo, FACE means the face photo taken on submit, and BROKER_OTHER
     * means a grid cell. It must be set before the picker or camera opens, because
     * onActivityResult branches on it.
     */
    private DocumentType photoType;
    /**
     * Assigned only by the city picker. validateForm reads it when needRequestCity is true.
     */
    private WheelListBean selectedCity;
    private List<WheelListBean> cityList = new ArrayList<>(); //可申请的城市列表
    /**
     * Read from the launch intent and defaults to true. When false, the city comes from the app's
     * selected city and cannot be changed here.
     */
    private boolean needRequestCity = true; //是否需要显示城市列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_broker;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected void initData() {
        loadUserPhone();
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public void initView() {
        needRequestCity = getIntent().getBooleanExtra("needRequestCity", true);
        // The title bar is fixed at 44dp high. Its top margin of status-bar height plus 12dp keeps
        // it below the status bar, because the screen is immersive (isImmersive returns true).
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getSelf(), 44.0F));
        params.setMargins(0, ActivityUtils.getStatusBarHeight(getSelf()) + DensityUtils.dp2px(getSelf(), 12.0F), 0, 0);
        rlApplyTitle.setLayoutParams(params);

        // With a fixed city, no picker callback will ever call updateCertViews, so the photo
        // section is set up here from the city text.
        if (!needRequestCity) {
            tvCity.setText(app.getSelectCityName());
            updateCertViews();
        }
        ivCity.setVisibility(needRequestCity ? View.VISIBLE : View.GONE);

        // Builds a three-part title: the two outer parts use the darker colour at size 16 and the
        // middle part uses the lighter colour at size 15.
        tvOtherTitle.setText(new SpanUtils(getSelf())
                .append("请上传其他照片（").setForegroundColor(getResources().getColor(R.color.font_33)).setFontSize(16, true)
                .append("最多9张").setForegroundColor(getResources().getColor(R.color.font_99)).setFontSize(15, true)
                .append(")").setForegroundColor(getResources().getColor(R.color.font_33)).setFontSize(16, true)
                .create());

        initPhotoList();
    }

    /**
     * 初始化照片列表
     */
    private void initPhotoList() {
        imageList = new ArrayList<>();
        // Shows photos in a three-column grid. Nested scrolling is disabled, presumably so the
        // grid scrolls along with the page.
        recyclerView.setLayoutManager(new GridLayoutManager(getSelf(), 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        picAdapter = new CommonNinePicAdapter(imageList);
        recyclerView.setAdapter(picAdapter);
        // ensureAddButton runs on the still-empty list before the first refresh, so the grid is
        // drawn from whatever the adapter adds.
        picAdapter.ensureAddButton(imageList);
        picAdapter.notifyDataSetChanged();
        // A tap on any cell stores its position and marks the pick as BROKER_OTHER, so
        // onActivityResult knows which cell the returned picture belongs to.
        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickedPosition = position;
            photoType = DocumentType.BROKER_OTHER;
            ImagePicker.showPickDialog(getSelf(), null);
        });
    }

    /**
     * Stays -1 until a grid cell is tapped. onActivityResult uses it as the index into imageList.
     */
    protected int clickedPosition = -1;

    private CommonNinePicAdapter picAdapter;

    protected List<EvaluateDntionImgBean> imageList;

    /**
     * 跳转到页面
     *
     * @param activity        来源activity
     * @param needRequestCity 是否需要请求城市列表
     */
    public static void jumpToMe(BaseActivity activity, boolean needRequestCity) {
        // The only extra passed is needRequestCity, which initView reads back with a default of
        // true.
        Intent intent = new Intent();
        intent.putExtra("needRequestCity", needRequestCity);
        activity.openActivityWithIntent(intent, ApplyBrokerActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two request codes checked here are handled. Results with any other code, or
        // without RESULT_OK, are ignored.
        if ((requestCode == 200 || requestCode == 201) && resultCode == RESULT_OK) {
            // The timestamp pattern gives a 17-digit name, from year down to milliseconds. It is
            // used to name new pictures.
            String fileName = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
            if (photoType == DocumentType.FACE) recognizeFace(ImagePicker.getResultFile(this, requestCode, resultCode, data, fileName));
            else if (photoType == DocumentType.BROKER_OTHER) {
                EvaluateDntionImgBean imgBean = imageList.get(clickedPosition);
                // A TYPE_CAMERA cell becomes a new TYPE_PIC bean named by the timestamp. An
                // existing picture cell keeps its bean and reuses its own name. In both cases the
                // upload helper gets the grid and the tapped position.
                if (imgBean.getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
                    File file = ImagePicker.getResultFile(this, requestCode, resultCode, data, fileName);
                    // ImagePicker.getResultFile may return no file; nothing is uploaded in that
                    // case.
                    if (StringUtils.isEmpty(file)) return;
                    imgBean = new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_PIC, file.getAbsolutePath(), fileName);
                    AppHelper.uploadEvaluateImage(getSelf(), file, recyclerView, imgBean, clickedPosition);
                } else {
                    File file = ImagePicker.getResultFile(this, requestCode, resultCode, data, imgBean.getName() + "");
                    if (StringUtils.isEmpty(file)) return;
                    LogUtils.log("", "11111111");
                    AppHelper.uploadEvaluateImage(getSelf(), file, recyclerView, imgBean, clickedPosition);
                }
            } else {
                // Only photoType null reaches this branch. On a successful upload, showing
                // ivYyzzChange is the flag that validateForm later checks to confirm the business
                // photo exists.
                uploadImage(ImagePicker.getResultFile(this, requestCode, resultCode, data, fileName), true, data1 -> {
                    ivYyzzChange.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(getSelf(), data1.getFilePath(), ivYyzz);
                    businessPhotoId = data1.getImg_file_id();
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImagePicker.restoreState(this, savedInstanceState);
    }

    /**
     * Tapping the business photo resets photoType to null, so its result goes to the
     * business-photo branch. The face camera opens only after the form passes validation.
     */
    @OnClick({R.id.iv_back, R.id.tv_city, R.id.iv_yyzz, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeFromStack();
                break;
            case R.id.tv_city:
                if (needRequestCity) showCityPicker();
                break;
            case R.id.iv_yyzz:
                photoType = null;
                ImagePicker.showPickDialog(getSelf(), null);
                break;
            case R.id.btn:
                if (validateForm()) {
                    photoType = DocumentType.FACE;
                    ImagePicker.openCamera(getSelf(), null);
                }
                break;
        }
    }

    /**
     * 提交申请经纪资格
     */
    protected void submitApply() {
        // Called only after the face photo is uploaded. If the response has no inner data, the
        // result screen opens and this activity is removed. Otherwise the payment screen gets the
        // certificate id and a message with the days and expiry date, and this activity stays
        // open.
        LoadingDialog.show(getSelf(), "");
        TradeApi.applyBroker(getSelf(), params).subscribe(new BaseObserver<ApplyCityCertBean>(getSelf()) {
            @Override
            protected void handleSuccess(ApplyCityCertBean data) {
                if (StringUtils.isEmpty(data.getData())) {
                    Intent intent = new Intent();
                    intent.putExtra("resultMsg", getTrimmedText(tvCity) + "二手车商证服务已经开通成功");
                    intent.putExtra("examineStatus", data.getExamineStatus());
                    openActivityWithIntent(intent, ApplyBrokerResultActivity.class);
                    removeFromStack();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", data.getData().getCertId());
                    intent.putExtra("resultMsg", getTrimmedText(tvCity) + "二手车商证服务已经开通，有效期" + data.getData().getAgentDays() + "天，截至" + data.getData().getExpiryDate());
                    openActivityWithIntent(intent, BrokePayActivity.class);
                }
            }
        });
    }

    protected void showCityPicker() {
        LoadingDialog.show(getSelf(), "获取中...");
        TradeApi.getCertCity().subscribe(new BaseObserver<GetCertCityBean>(getSelf()) {
            @Override
            protected void handleSuccess(GetCertCityBean data) {
                // If the response or its list is missing, the method logs and returns without
                // showing the picker.
                if (StringUtils.isEmpty(data, data.getData())) {
                    LogUtils.log("", "---NjUserApi.getCertCity,data is null");
                    return;
                }
                List<GetCertCityBean.DataBean> list = data.getData();
                // cityList is cleared only when the new list is not empty, so an empty response
                // shows the previous cities again.
                if (list.size() > 0) {
                    cityList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        cityList.add(new WheelListBean(list.get(i).getCityName(), list.get(i).getCityId()));
                    }
                }
                DialogUtils.showWheelPicker(getSelf(), "选择城市", cityList, new OnItemSelectListener() {
                    @Override
                    public void onItemSelected(int position, Object data) {
                        selectedCity = cityList.get(position);
                        tvCity.setText(selectedCity.getName());
                        updateCertViews();
                    }
                });
            }
        });
    }

    /**
     * For a special city, the title asks for a business licence, the radio choice is hidden and
     * the extra-photo grid is shown. For any other city, the radio is shown and the grid is
     * hidden.
     */
    public void updateCertViews() {
        tvYyzzTitle.setText(isSpecialCity() ? "请上传营业执照" : "请选择上传");
        rg.setVisibility(isSpecialCity() ? View.GONE : View.VISIBLE);
        llOtherPic.setVisibility(isSpecialCity() ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks the fields in order, and the first empty one shows a toast and returns false. The
     * owner-name field is not checked. On success it also writes the form into params, so it must
     * run before submitApply.
     */
    private boolean validateForm() {
        if (StringUtils.isEmpty(getTrimmedText(tvCity))) {
            showToast("请选择申请的城市");
            return false;
        } else if (StringUtils.isEmpty(getTrimmedText(etPhone))) {
            showToast("请输入联系电话");
            return false;
        } else if (StringUtils.isEmpty(getTrimmedText(etCarName))) {
            showToast("请输入车业名称");
            return false;
        } else if (StringUtils.isEmpty(getTrimmedText(etAddress))) {
            showToast("请输入营业地址");
            return false;
        }
        if (isSpecialCity()) {
            if (ivYyzzChange.getVisibility() != View.VISIBLE) {
                showToast("请上传营业执照照片");
                return false;
            }
            params.setBusinessPhoto(businessPhotoId);
        } else {
            if (ivYyzzChange.getVisibility() != View.VISIBLE) {
                // The toast names whichever radio is checked, and rbDmmtz is used whenever rbYyzz
                // is not checked.
                showToast(("请上传" + ((rbYyzz.isChecked() ? rbYyzz : rbDmmtz).getText().toString()) + "照片"));
                return false;
            }
            // The one uploaded photo id goes into exactly one of the two photo fields, and the
            // other field is set to an empty string.
            if (rbYyzz.isChecked()) {
                params.setDoorPhoto("");
                params.setBusinessPhoto(businessPhotoId);
            } else {
                params.setDoorPhoto(businessPhotoId);
                params.setBusinessPhoto("");
            }
        }
        if (needRequestCity) params.setCityId(selectedCity.getId());
        else params.setCityId(app.getSelectCityId());
        params.setTel(getTrimmedText(etPhone));
        params.setYspName(getTrimmedText(etCarName));
        params.setBusinessAddress(getTrimmedText(etAddress));
        // Joins the URLs of TYPE_PIC cells only, so other cells are skipped. For example, pictures
        // a, b and c give "a,b,c", and no pictures give an empty string.
        StringBuffer buffer = new StringBuffer();
        List<EvaluateDntionImgBean> data = picAdapter.getData();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getType() == EvaluateDntionImgBean.Type.TYPE_PIC) {
                    if (buffer.length() > 0) {
                        buffer.append("," + data.get(i).getUrl());
                    } else {
                        buffer.append(data.get(i).getUrl());
                    }
                }
            }
        } else {
            buffer.delete(0, buffer.length());
        }
        params.setOtherPhotos(buffer.toString());
        return true;
    }

    /**
     * 是否是指定城市（如苏州，盐城）
     */
    public boolean isSpecialCity() {
        String cityName = tvCity.getText().toString().trim();
        if (StringUtils.isEmpty(cityName)) return false;
        return cityName.contains("苏州") || cityName.contains("盐城");
    }

    public String getTrimmedText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * 人脸识别
     *
     * @param file 上传的人脸照片
     */
    private void recognizeFace(File file) {
        // The face photo is first sent to uploadFile. Only if that succeeds is the same file
        // uploaded again through uploadImage without a dialog, and the returned image id becomes
        // rlPhoto before submitApply runs.
        LoadingDialog.show(getSelf(), "人脸识别中...");
        TradeApi.uploadFile(file).subscribe(new BaseObserver<BaseResponse>(getSelf()) {

            @Override
            protected boolean needsDialog() {
                return false;
            }

            @Override
            protected void handleSuccess(BaseResponse response) {
                uploadImage(file, false, data -> {
                    params.setRlPhoto(data.getImg_file_id());
                    submitApply();
                });
            }
        });
    }

    /**
     * 上传图片
     */
    protected void uploadImage(File file, boolean needsDialog, UploadCallback callback) {
        // The loading dialog shows only when needsDialog is true. callback may be null, in which
        // case the upload still runs and only the toast follows.
        if (needsDialog) LoadingDialog.show(getSelf(), "图片上传中");
        CarTradeApi.uploadImage(getSelf(), file).subscribe(new BaseObserver<UploadImgBean>(getSelf()) {
            @Override
            protected void handleSuccess(UploadImgBean data) {
                if (callback != null) callback.onUploaded(data.getData());
                ToastHelper.showToast(file.getAbsolutePath());
            }
        });
    }

    /**
     * Fills the phone field from the user profile and moves the cursor to its end. If the profile
     * data is missing, it only logs and the field stays as it was.
     */
    private void loadUserPhone() {
        CarTradeApi.getUserInfo2().subscribe(new BaseObserver<PersonInfoBean>(getSelf()) {
            @Override
            protected void handleSuccess(PersonInfoBean data) {
                if (StringUtils.isEmpty(data, data.getData())) {
                    LogUtils.log("", "getUserInfo:data is null");
                    return;
                }
                etPhone.setText(data.getData().getMobile());
                InputUtil.moveCursorToEnd(etPhone);
            }
        });
    }

    /**
     * Receives the uploaded image data, and callers read its file id and path from it.
     */
    public interface UploadCallback {
        void onUploaded(UploadImgBean.DataBean data);
    }
}
