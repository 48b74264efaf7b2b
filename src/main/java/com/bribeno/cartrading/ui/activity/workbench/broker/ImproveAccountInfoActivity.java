/*
 * Collects what is needed to open a member account: ID card photos, a bank card, name, phone, SMS
 * code and a six-digit payment password. A tap on an ID image sets cardSide and opens ImagePicker.
 * The picked file comes back through onActivityResult and goes to recognizeIdCard, which stores
 * the recognition result and then uploads the file. On submit, validateInputs checks each field in
 * turn and fills bankParams from the inputs, the recognition results and the upload results.
 * signContract then sends bankParams and leaves for ApplyBrokerActivity when the application
 * succeeds. Both card sides must be recognized and uploaded before validateInputs reads them.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.ImagePicker;
import cn.rallera.cplibrary.util.timer.RepeatingTimer;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.edittext.bankcard.BankCardFormatter;
import cn.rallera.cplibrary.widget.edittext.bankcard.BankCardInfo;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ToastHelper;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.nj.NjUploadImgBroker;
import com.bribeno.cartrading.model.nj.UNingPersonalInputSBean;
import com.bribeno.cartrading.model.nj.params.BankComParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;

import java.io.File;

/**
 * 完善开通信息
 */
public class ImproveAccountInfoActivity extends SwipeBackActivity {

    @Bind(R.id.et_pass)
    EditText etPass;
    @Bind(R.id.et_pass_again)
    EditText etPassAgain;
    @Bind(R.id.et_bankNo)
    EditText etBankNo;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_getCode)
    TextView tvGetCode;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.iv_ID_Z)
    ImageView ivIDZ;
    @Bind(R.id.iv_ID_Z_change)
    ImageView ivIDZChange;
    @Bind(R.id.iv_ID_F)
    ImageView ivIDF;
    @Bind(R.id.iv_ID_F_change)
    ImageView ivIDFChange;
    @Bind(R.id.cb_protocol)
    CheckBox cbProtocol;
    /**
     * Only the visibility of these two markers is ever changed, so they are typed as View.
     */
    @Bind(R.id.tv_pass_no)
    View tvPassNo;
    @Bind(R.id.iv_pass_yes)
    View ivPassYes;

    /**
     * Set just before the picker opens. It is read again when the picked file returns and inside
     * the asynchronous recognition callback, so it must keep the same value between picking and
     * recognition.
     */
    DocumentType cardSide;
    /**
     * Read by validateInputs for their media id and file id, so both must be non-null by the time
     * the submit button is tapped.
     */
    public NjUploadImgBroker.DataBean nationalImage, copyImage;
    /**
     * One instance is reused. Each successful validateInputs overwrites its fields before
     * signContract sends it.
     */
    private BankComParamsBean bankParams = new BankComParamsBean();

    /**
     * frontIdCard supplies the ID number, nation and address. backIdCard supplies the two validity
     * dates.
     */
    private YIdCardDetailBean backIdCard, frontIdCard;
    private RepeatingTimer countDown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_improve_account_info;
    }
    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "开通二手车商证会员账簿";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        // Both password markers start hidden and appear only after passwordWatcher compares two
        // complete passwords.
        ViewUtil.setVisible(false,tvPassNo,ivPassYes);
        String s = String.format(getResources().getString(R.string.improveaccount_protocol));
        tvProtocol.setText(Html.fromHtml(s));
        // validateInputs strips spaces from this field before use, so whatever spacing the
        // formatter shows never reaches the request.
        BankCardFormatter.attach(etBankNo);

        // Shown once when the view is set up. Confirming it does nothing.
        DialogUtils.showLeftConfirmDialog(getSelf(), "申领提示",
                "本服务为机动车交易二手车商证专用，需要开通第三方会员账簿（由苏宁银行提供）", "知道了", new com.lxj.xpopup.interfaces.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                });

        // The same watcher is attached to both password fields, so an edit in either one re-runs
        // the comparison.
        etPass.addTextChangedListener(passwordWatcher);
        etPassAgain.addTextChangedListener(passwordWatcher);
    }

    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are read directly instead of using the Editable argument, because either
            // field may have fired the watcher.
            String pass = etPass.getText().toString().trim();
            String passAgain = etPassAgain.getText().toString().trim();
            // Both markers are reset first so that at most one is visible after this call.
            ViewUtil.setVisible(false,ivPassYes,tvPassNo);
            // Nothing is shown until both trimmed passwords are six characters long. For example,
            // "12345"/"12345" shows neither marker, "123456"/"123456" shows ivPassYes, and
            // "123456"/"123457" shows tvPassNo.
            if (StringUtils.isEmpty(pass, passAgain) || pass.length() != 6 || passAgain.length() != 6) {
                return;
            }
            if (pass.equals(passAgain)) {
                ivPassYes.setVisibility(View.VISIBLE);
            } else {
                tvPassNo.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 200 and 201 together with RESULT_OK are treated as an image pick.
        // Every other result is left to the superclass.
        if ((requestCode == 200 || requestCode == 201)
                && resultCode == RESULT_OK) {

            // The current time, formatted down to milliseconds, is passed to the picker along with
            // the result.
            File resultFile = ImagePicker.getResultFile(this, requestCode, resultCode, data,
                    TimeUtils.formatNow("yyyyMMddHHmmssSSS"));
            if (!StringUtils.isEmpty(resultFile)) {
                if (cardSide == DocumentType.ID_Z || cardSide == DocumentType.ID_F) {
                    recognizeIdCard(resultFile);
                }
            }
        }
    }

    /**
     * @param resultFile 身份证正反面照片
     */
    protected void recognizeIdCard(File resultFile) {
        // The front side maps to "0" and every other side to "1" in the recognition request.
        String s = cardSide == DocumentType.ID_Z ? "0" : "1";
        AppHelper.identifyIdCard(getSelf(), resultFile, s, "",
                v -> {
                    if (cardSide == DocumentType.ID_Z) {
                        frontIdCard = v;
                        etName.setText(v.getData().getName());
                    } else if (cardSide == DocumentType.ID_F) {
                        backIdCard = v;
                    }
                    uploadImage(resultFile, false, new ImproveAccountInfoCallback(this));
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved bundle is handed to ImagePicker so it can restore its own state when the
        // activity is recreated.
        ImagePicker.restoreState(this, savedInstanceState);
    }

    @OnClick({R.id.tv_getCode, R.id.tv_protocol, R.id.btn, R.id.iv_ID_Z, R.id.iv_ID_F})
    public void onViewClicked(View view) {
        // Dispatches by view id for every listener set up by the ViewBinder.
        switch (view.getId()) {
            case R.id.tv_getCode:
                sendVerifyCode();
                break;
            case R.id.btn:
                // validateInputs also fills bankParams, so signContract is reached only after a
                // fully successful validation.
                if (validateInputs()) {
                    signContract();
                }
                break;
            case R.id.iv_ID_Z:
                cardSide = DocumentType.ID_Z;
                ImagePicker.showPickDialog(getSelf(), null);
                break;
            case R.id.iv_ID_F:
                cardSide = DocumentType.ID_F;
                ImagePicker.showPickDialog(getSelf(), null);
                break;
            case R.id.tv_protocol:
                // The link is AppConfig.accountUrl followed by the trimmed name field. It has
                // nothing appended if no name has been entered yet.
                openWebPage("", AppConfig.accountUrl + etName.getText().toString().trim());
                break;
        }
    }

    private void sendVerifyCode() {
        // The phone must be exactly 11 characters after trimming before any request is made.
        String phone = getTrimmedText(etPhone);
        if (StringUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }
        // A new timer is created on every tap but started only after the server reports success,
        // so a failed send leaves the button without a countdown.
        countDown = AppHelper.createSimpleCountdown(getSelf(), tvGetCode);
        LoadingDialog.show(getSelf(), "发送验证码");
        TradeApi.sendSuNingMsg(phone)
                .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                    @Override
                    protected void handleSuccess(BaseResponse s) {
                        showToast("发送成功");
                        countDown.start();
                    }
                });
    }

    private boolean validateInputs() {
        // A visible change marker is taken as the sign that that side has been supplied.
        if (ivIDZChange.getVisibility() != View.VISIBLE) {
            showToast("请上传身份证正面");
            return false;
        }
        if (ivIDFChange.getVisibility() != View.VISIBLE) {
            showToast("请上传身份证反面");
            return false;
        }

        // Spaces are removed first. For example, "6222 0000 1111" becomes "622200001111" before
        // the empty check and before it is stored.
        String bankNo = etBankNo.getText().toString().replace(" ", "");
        new BankCardInfo(bankNo);
        if (StringUtils.isEmpty(bankNo)) {
            showToast("请输入银行卡号");
            return false;
        }
        if (StringUtils.isEmpty(etName.getText().toString())) {
            showToast("请输入持卡人姓名");
            return false;
        }

        if (StringUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().length() != 11) {
            showToast("请输入正确的手机号");
            return false;
        }
        if (StringUtils.isEmpty(etCode.getText().toString())) {
            showToast("请输入验证码");
            return false;
        }
        // The length check uses the trimmed password, but the equality check below compares the
        // untrimmed texts.
        if (StringUtils.isEmpty(etPass.getText().toString(),etPassAgain.getText().toString()) ||
                getTrimmedText(etPass).length() != 6) {
            showToast("请设置6位电子支付密码");
            return false;
        }
        if (!etPass.getText().toString().equals(etPassAgain.getText().toString())) {
            showToast("两次密码不一致，请重新输入");
            return false;
        }
        if (!cbProtocol.isChecked()) {
            showToast("请仔细阅读协议并同意");
            return false;
        }

        // From here on the upload and recognition results are dereferenced. copyImage,
        // nationalImage, frontIdCard and backIdCard must all be set by now.
        bankParams.setCopy(copyImage.getMediaId());
        bankParams.setCopyUrl(copyImage.getImg_file_id());
        bankParams.setNational(nationalImage.getMediaId());
        bankParams.setNationalUrl(nationalImage.getImg_file_id());
        bankParams.setIdCardNum(frontIdCard.getData().getIdCard());
        bankParams.setNation(frontIdCard.getData().getIdNation());
        bankParams.setCardAddress(frontIdCard.getData().getIdAddress());
        // Produces "start,end" from the two back-side dates via formatValidDate. For example,
        // "12345678" and "长期" give "1234-56-78,长期".
        bankParams.setValid_time(formatValidDate(backIdCard.getData().getQfDate()) +
                "," + formatValidDate(backIdCard.getData().getSxDate()));
        bankParams.setBank_acct_no(bankNo);
        bankParams.setName(getTrimmedText(etName));
        bankParams.setSms_code(etCode.getText().toString().trim());
        bankParams.setMobile_number(etPhone.getText().toString());
        bankParams.setPassword(etPass.getText().toString());

        return true;
    }

    protected void signContract() {
        // The account counts as opened only when applicationStatus is exactly "succeeded". On
        // success ApplyBrokerActivity opens and this screen leaves the stack. Any other status
        // shows the server's message and keeps the form.
        LoadingDialog.show(getSelf(), "签约中");
        TradeApi.submitBankInfo(getSelf(), bankParams)
                .subscribe(new BaseObserver<UNingPersonalInputSBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(UNingPersonalInputSBean s) {
                        if ("succeeded".equals(s.getData().getApplicationStatus())) {
                            openActivity(ApplyBrokerActivity.class);
                            removeFromStack();
                            finish();
                        } else {
                            showToast(s.getMsg());
                        }
                    }
                });

    }

    @Override
    public void showToast(String msg) {
        // Moves focus off either password field before the toast is shown.
        if (etPass.isFocused()||etPassAgain.isFocused()) {
            etName.requestFocus();
        }
        super.showToast(msg);
    }

    /**
     * @param date 格式化时间 yyyyMMdd->yyyy-MM-dd
     */
    public String formatValidDate(String date) {
        // "长期" is returned unchanged. An empty input or one shorter than 8 characters shows a
        // toast and returns "". Otherwise hyphens are inserted after the fourth and sixth
        // characters, so "12345678" gives "1234-56-78", and any characters past the eighth stay in
        // the last part.
        if ("长期".equals(date)) {
            return "长期";
        }
        if (StringUtils.isEmpty(date) || date.length() < 8) {
            showToast("时间位数不对");
            return "";
        }
        return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
    }

    /**
     * 上传图片
     */
    protected void uploadImage(File image, boolean needDialog, UploadCallback callback) {
        // The recognition path passes false here, so that upload runs without a loading dialog.
        if (needDialog) {
            LoadingDialog.show(getSelf(), "图片上传中");
        }
        TradeApi.uploadImage(image)
                .subscribe(new BaseObserver<NjUploadImgBroker>(getSelf()) {
                    @Override
                    protected void handleSuccess(NjUploadImgBroker s) {
                        // The callback is optional. When present it receives the upload's data
                        // object, which holds the media id and file id.
                        if (callback != null) {
                            callback.onUploaded(s.getData());
                        }
                        ToastHelper.showToast(image.getAbsolutePath());
                    }
                });

    }

    /**
     * Returns the view's text with leading and trailing whitespace removed.
     */
    public String getTrimmedText(TextView tv) {
        return tv.getText().toString().trim();
    }

    /**
     * Receives the data of a finished image upload from uploadImage.
     */
    public interface UploadCallback {
        void onUploaded(NjUploadImgBroker.DataBean url);
    }
}
