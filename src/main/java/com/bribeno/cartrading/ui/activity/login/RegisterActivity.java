/*
 * Registration screen that collects a phone number, an SMS verification code, a city, a market
 * within that city and an avatar, then registers through CarTradeApi and on success stores the
 * token and chosen city and opens MainActivity. All clicks arrive in onViewClicked. The city and
 * market pickers both report to this activity as their OnItemSelectListener, and selectingCity
 * tells onItemSelected which picker answered. The avatar runs through dialog, permission request,
 * album or camera, onActivityResult and upload, and only the upload callback replaces the default
 * avatarUrl.
 */
package com.bribeno.cartrading.ui.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.widget.picker.listener.OnItemSelectListener;
import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.ImagePicker;
import cn.rallera.cplibrary.util.timer.RepeatingTimer;
import cn.rallera.cplibrary.util.timer.TimeUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.IdentifyCityListBean;
import com.bribeno.cartrading.model.IdentifyMarketListBean;
import com.bribeno.cartrading.model.LoginBean;
import com.bribeno.cartrading.model.WheelListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.permission.BasePermissionRequester;
import com.bribeno.cartrading.permission.CameraPermissions;
import com.bribeno.cartrading.permission.ReadWritePermissions;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.util.jpush.JPushUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends SwipeBackActivity implements OnItemSelectListener {

    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_market)
    TextView tvMarket;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_getCode)
    TextView tvGetCode;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.cb_login_protocol)
    CheckBox cbLoginProtocol;
    @Bind(R.id.tv_login_protocol)
    TextView tvLoginProtocol;
    @Bind(R.id.ll_protocol)
    LinearLayout llProtocol;

    /**
     * avatarUrl starts as the configured default path and is replaced by the uploaded path. cityId
     * and marketId stay null until chosen in the pickers, and submitRegister requires both.
     */
    private String avatarUrl, phone, cityId, marketId;

    private Bundle savedInstanceState;
    BasePermissionRequester permissionManager;
    /**
     * 0 opens the album and 1 the camera once permission is granted; the photo dialog sets it
     * before requesting permissions.
     */
    int photoSource = 0;
    /**
     * Created anew on each send attempt with a valid phone number, and started only after the
     * server accepts the request.
     */
    private RepeatingTimer codeTimer;
    private List<WheelListBean> marketList = new ArrayList<>();
    private List<WheelListBean> cityList = new ArrayList();
    /**
     * Set to true when the city picker opens and to false before the market list loads, because
     * both pickers share the same onItemSelected.
     */
    private boolean selectingCity = true;//是否选择城市，为false则选择市场

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        // One watcher serves both fields. The direct call sets the button state before any typing
        // happens.
        TextWatcher watcher = new InputWatcher();
        etPhone.addTextChangedListener(watcher);
        etCode.addTextChangedListener(watcher);
        updateButtonState();
    }

    @Override
    public void initView() {
        //用户注册隐私协议设置可点击文字
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("阅读并同意《用户注册隐私协议》、《使用协议》");
        // The offsets are character indices into the 22-character string: 5–16 begins at the first
        // 《 and runs up to the second 《, and 16–22 covers 《使用协议》 through to the end.
        style.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                //点击时去掉文字背景高亮
                tvLoginProtocol.setHighlightColor(getResources().getColor(R.color.transparent));

                openWebPage("用户注册隐私协议", AppConfig.registProtocolUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2457E2"));
                ds.setUnderlineText(false);
            }
        }, 5, 16, 0);

        style.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                openWebPage("使用协议", AppConfig.useProtocolUrl);
                tvLoginProtocol.setHighlightColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2457E2"));
                ds.setUnderlineText(false);
            }
        }, 16, 22, 0);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the text would
        // show colored but ignore taps.
        tvLoginProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvLoginProtocol.setText(style, TextView.BufferType.SPANNABLE);

        // The one callback serves both photo sources. onGranted ignores the request code and reads
        // photoSource, so photoSource must be set before requestPermissions is called.
        permissionManager = new BasePermissionRequester(getSelf());
        permissionManager.setCallback(new BasePermissionRequester.PermissionCallback() {

            @Override
            public void onGranted(Object data, int requestCode) {

                if (photoSource == 0) {
                    ImagePicker.openAlbum(getSelf(), null);
                } else {
                    ImagePicker.openCamera(getSelf(), null);
                }
            }

            @Override
            public void onDenied() {

            }

            @Override
            public void onGoToSettings() {

            }

            @Override
            public void onCancel() {

            }
        });

        InputUtil.setupSoftInput(getSelf(), etPhone, etCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.log("", "---data=" + data);
        // Only request codes 200 and 201 are handled, and only with RESULT_OK; a cancel or any
        // other result is ignored.
        if (requestCode == 200 || requestCode == 201) {
            if (resultCode == RESULT_OK) {
                String time = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
                File file = ImagePicker.getResultFile(getSelf(), requestCode, resultCode, data, time);
                if (StringUtils.isEmpty(file))
                    return;
                // The preview and avatarUrl change only inside the upload callback, so a pick
                // whose upload never calls back leaves the previous avatar in place. The preview
                // bitmap is decoded from the local file, not from the returned path.
                AppHelper.uploadImageForId(getSelf(), file, path -> {
                    LogUtils.logFormat("default :{}", path);
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    iv.setImageBitmap(bitmap);
                    avatarUrl = path;
                    updateButtonState();
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.savedInstanceState = savedInstanceState;
        // The default avatar is set on creation, so a registration without a picked photo still
        // sends the default path.
        initDefaultAvatar();
        ImagePicker.restoreState(this, savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission manager gets the result first so that its callback can open the album or
        // camera.
        permissionManager.handleResult(requestCode, permissions, grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.iv, R.id.tv_city, R.id.tv_market, R.id.tv_getCode, R.id.btn, R.id.ll_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                showPhotoPicker();
                break;
            case R.id.tv_city:
                showCityPicker();
                break;
            case R.id.tv_market:
                // The flag is cleared before the market list loads, so the later onItemSelected
                // stores a market rather than a city.
                selectingCity = false;
                selectCityMarket(this);
                break;
            case R.id.tv_getCode:
                sendVerificationCode();
                break;
            case R.id.btn:
                submitRegister();
                break;
            case R.id.ll_protocol:
                // Tapping anywhere on the protocol row toggles the checkbox.
                cbLoginProtocol.setChecked(!cbLoginProtocol.isChecked());
                break;
            default:
                LogUtils.logFormat("this is default:{}", "default");
                break;
        }
    }

    //默认头像
    public void initDefaultAvatar() {
        avatarUrl = AppConfig.defaultPhotoPath;
    }

    public void updateButtonState() {
        // Both values are trimmed, so a field holding only spaces counts as empty here, just as it
        // does in submitRegister.
        if (StringUtils.isEmpty(getTrimmedText(etPhone), getTrimmedText(etCode))) {
            btn.setBackgroundResource(R.drawable.shape_bghalfmain_c5);
            btn.setEnabled(false);
        } else {
            btn.setBackgroundResource(R.drawable.shape_bgmain_c5);
            btn.setEnabled(true);
        }
    }

    public void showPhotoPicker() {
        // The protocol checkbox must be ticked before the photo dialog opens.
        if (!cbLoginProtocol.isChecked()) {
            showToast("请先勾选协议");
        } else {
            DialogUtils.showPicChooseDialog(getSelf(), new DialogUtils.PicChooseListener() {

                @Override
                public void onAlbumSelected() {
                    photoSource = 0;
                    // Request codes 1 and 2 are passed on, but the granted callback chooses album
                    // or camera from photoSource alone.
                    permissionManager.requestPermissions(ReadWritePermissions.permissions, 1);
                }

                @Override
                public void onPhotographSelected() {
                    photoSource = 1;
                    permissionManager.requestPermissions(CameraPermissions.permissions, 2);
                }
            });
        }
    }

    private void sendVerificationCode() {
        phone = getTrimmedText(etPhone);
        // The number must be exactly 11 characters after trimming. trim removes only outer
        // whitespace, so "138 0000 0000" stays 13 characters long and is rejected.
        if (StringUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }
        // The countdown is built before the request but started only in the success callback, so a
        // failed send leaves it unstarted.
        codeTimer = AppHelper.createCodeCountdown(getSelf(), tvGetCode, "重新获取", "");
        AppHelper.checkPostStatus(getSelf(), phone, result -> {
            showToast("发送成功");
            codeTimer.start();
        });
    }

    //选择市场
    private void selectCityMarket(OnItemSelectListener cb) {
        // tvCity is filled in the same onItemSelected branch that sets cityId, so a non-empty
        // label means a city id is available for the market query.
        if (StringUtils.isEmpty(tvCity.getText().toString().trim())) {
            showToast("请先选择所在城市");
            return;
        }
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getIdentifyMarketList(cityId, "").subscribe(
                new BaseObserver<IdentifyMarketListBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(IdentifyMarketListBean response) {
                        if (StringUtils.isEmpty(response, response.getData())) {
                            LogUtils.log("", "---UserApi.selectCityMarketList,data is null");
                            return;
                        }
                        List<IdentifyMarketListBean.DataBean> data = response.getData();
                        // The list is cleared on each load so repeated opens don't pile up
                        // entries. An empty result shows a toast instead of an empty picker.
                        marketList.clear();
                        if (data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                marketList.add(new WheelListBean(data.get(i).getDeptName(), data.get(i).getId()));
                            }
                            DialogUtils.showWheelPicker(getSelf(), "选择市场", marketList, cb);
                        } else {
                            showToast("该城市暂无交易市场");
                        }
                    }
                }
        );
    }

    private void showCityPicker() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getIdentifyCity("0").subscribe(
                new BaseObserver<IdentifyCityListBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(IdentifyCityListBean response) {
                        if (StringUtils.isEmpty(response, response.getData())) {
                            LogUtils.log("", "---UserApi.selectCity,data is null");
                            return;
                        }
                        List<IdentifyCityListBean.DataBean> data = response.getData();
                        // Unlike the market list, an empty city list still opens the picker, with
                        // no entries.
                        cityList.clear();
                        if (data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                cityList.add(new WheelListBean(data.get(i).getCityName(), data.get(i).getCityId()));
                            }
                        }
                        // The flag is set only once the city list has arrived. A market tap in the
                        // meantime would have set it false.
                        selectingCity = true;
                        DialogUtils.showWheelPicker(getSelf(), "选择城市", cityList, RegisterActivity.this);
                    }
                }
        );

    }

    private void submitRegister() {
        String code = getTrimmedText(etCode);
        phone = getTrimmedText(etPhone);
        if (StringUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }

        if (StringUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        String nickName = getTrimmedText(etPhone);
        // Any of these still empty, for example marketId cleared by a city change, blocks
        // submission before the checkbox is even checked.
        if (StringUtils.isEmpty(nickName, cityId, marketId)) {
            showToast("请先完善用户信息");
            return;
        }

        if (!cbLoginProtocol.isChecked()) {
            showToast("请先勾选协议");
            return;
        }

        LoadingDialog.show(getSelf(), "...");
        CarTradeApi.register(phone, code, JPushUtil.getRegistrationId(getSelf()), nickName, avatarUrl, cityId, marketId).subscribe(new BaseObserver<LoginBean>(getSelf()) {
            @Override
            protected void handleSuccess(LoginBean response) {
                if (StringUtils.isEmpty(response, response.getData())) {
                    return;
                }
                // Token, city name and city id are saved to app state before MainActivity opens,
                // so the main screen starts with the city chosen here.
                app.saveToken(response.getData().getToken());
                app.setSelectCityName(tvCity.getText().toString().trim());
                app.setSelectCityId(cityId);
                openActivity(MainActivity.class);
                removeFromStack();
            }
        });

    }

    public String getTrimmedText(TextView textView) {
        return textView.getText().toString().trim();
    }

    @Override
    public void onItemSelected(int type, Object postion) {
        // The second argument is the chosen entry from the WheelListBean list that was handed to
        // showWheelPicker.
        WheelListBean bean = (WheelListBean) postion;
        if (selectingCity) {
            tvCity.setText(bean.getName());
            app.setSelectCityName(bean.getName());
            app.setSelectCityId(bean.getId());
            // A different city clears the market, because markets are loaded per city. For
            // example, with city A and market M chosen, picking city B sets marketId to null and
            // submission stays blocked until a market is chosen again. Picking A again keeps M.
            if (!TextUtils.equals(cityId, bean.getId())) {
                tvMarket.setText("");
                marketId = null;
            }
            cityId = bean.getId();
        } else {
            tvMarket.setText(bean.getName());
            marketId = bean.getId();
        }
    }

    /**
     * Only afterTextChanged does work; it recomputes the submit button after every edit to either
     * field.
     */
    private class InputWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {
            updateButtonState();
        }

        @Override
        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {

        }
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "注册";
    }

    @Override
    public String getRightTitle() {
        return null;
    }
}
