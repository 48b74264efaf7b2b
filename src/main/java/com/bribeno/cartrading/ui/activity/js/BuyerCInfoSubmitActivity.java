/*
 * Collects a buyer's details for an order: an agent with phone, certificate type, photos and
 * recognised text, plus a unit certificate, a power of attorney, the owner phone, the trade price,
 * use nature, transfer type and old plate. initView reads the blank-form flag, and initData then
 * either loads only certificate types or loads the order, whose data onOrderLoaded copies into the
 * views and submitParams. Clicks go through onViewClicked, which sets currentPhotoType before
 * opening a picker. onActivityResult and onImagePicked read that type to decide whether a file is
 * recognised or uploaded and which submitParams path it fills. The submit buttons call
 * submitWithMode, which validates, copies text into submitParams, confirms and calls submitOrder.
 * submitOrder then branches to face verification, the contract screen, a web confirmation page or
 * remote payment.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.event.EmptyHolderA;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.model.CompanyLicenceBean;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.nj.NjBasePreliminaryEnterActivity;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyerCInfoSubmitActivity extends BasePreliminarySubmitActivity {

    @Bind(R.id.tv_title_phone)
    TextView tvTitlePhone;
    @Bind(R.id.et_content_phone)
    protected EditText etContentPhone;
    @Bind(R.id.tv_title_phone_user)
    protected TextView tvTitlePhoneUser;
    @Bind(R.id.et_content_phone_user)
    protected EditText etContentPhoneUser;
    @Bind(R.id.tv_idCard_title)
    TextView tvIdCardTitle;
    @Bind(R.id.iv_idCard_Z)
    protected RoundImageView ivIdCardZ;
    @Bind(R.id.iv_idCard_Z_edit)
    protected ImageView ivIdCardZEdit;
    @Bind(R.id.iv_idCard_F)
    protected RoundImageView ivIdCardF;
    @Bind(R.id.iv_idCard_F_edit)
    protected ImageView ivIdCardFEdit;
    @Bind(R.id.iv_yyzz)
    protected RoundImageView ivYyzz;
    @Bind(R.id.iv_yyzz_edit)
    protected ImageView ivYyzzEdit;
    @Bind(R.id.tv_poa_title)
    TextView tvTitlePJzz;
    @Bind(R.id.iv_poa)
    protected RoundImageView ivPoa;
    @Bind(R.id.iv_poa_edit)
    protected ImageView ivPoaEdit;
    @Bind(R.id.btn_submit)
    protected Button btnSubmit;
    @Bind(R.id.btn_submit_remote)
    protected Button btnSubmitRemote;
    @Bind(R.id.ll_idCard_info)
    protected View llIdCardInfo;
    @Bind(R.id.et_idCard_name)
    protected EditText etIdCardName;
    @Bind(R.id.ll_idCard_nation)
    protected View llIdCardNation;
    @Bind(R.id.et_idCard_nation)
    protected EditText etIdCardNation;
    @Bind(R.id.et_idCard_number)
    protected EditText etIdCardNumber;
    @Bind(R.id.et_idCard_address)
    protected EditText etIdCardAddress;
    @Bind(R.id.ll_idCard_phone)
    protected View llIdCardPhone;
    @Bind(R.id.et_idCard_phone)
    protected EditText etIdCardPhone;
    @Bind(R.id.ll_yyzz_info)
    protected View llYyzzInfo;
    @Bind(R.id.ll_yyzz_fr)
    protected View ll_yyzz_fr;
    @Bind(R.id.et_yyzz_name)
    protected EditText etYyzzName;
    @Bind(R.id.et_yyzz_number)
    protected EditText etYyzzNumber;
    @Bind(R.id.et_yyzz_frName)
    protected EditText etYyzzFrName;
    @Bind(R.id.et_yyzz_address)
    protected EditText etYyzzAddress;
    @Bind(R.id.tv_content_idType)
    protected TextView tvContentIdType;
    @Bind(R.id.tv_content_unitType)
    protected TextView tvContentUnitType;
    @Bind(R.id.ll_unitCert_root)
    protected View llUnitCertRoot;
    @Bind(R.id.tv_yyzz_title)
    protected TextView tvYyzzTitle;
    @Bind(R.id.ll_poa_root)
    protected View llPoaRoot;
    @Bind(R.id.tv_me)
    protected TextView tvMe;
    @Bind(R.id.tv_zjType)
    protected TextView tvZjType;
    @Bind(R.id.ll_zjType)
    LinearLayout llZjType;
    @Bind(R.id.tv_transferCity)
    protected TextView tvTransferCity;
    @Bind(R.id.ll_transferCity)
    protected LinearLayout llTransferCity;
    @Bind(R.id.ll_syxz_transfer)
    protected LinearLayout llSyxzTransfer;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.et_carNo)
    protected EditText etCarNo;
    @Bind(R.id.rb1)
    protected RadioButton rb1;
    @Bind(R.id.rb2)
    protected RadioButton rb2;
    @Bind(R.id.et_price)
    protected EditText etPrice;
    @Bind(R.id.tv_useNature)
    protected TextView tvUseNature;
    /**
     * Read from the launch intent in initView. initData relies on initView having set it, so an
     * intent without the extra (default false) loads the existing order.
     */
    private boolean startsBlank;
    /**
     * Sent as isUseOld. It starts at "0", is changed by rg's listener and is overwritten with the
     * raw server value in onOrderLoaded.
     */
    protected String useOldCarFlag= "0";

    @Override
    protected void refreshData() {
        // Loads the city rules for the buyer side (jysf "1"); onCityDataLoaded then sets the
        // submit buttons.
        loadCityPower(AppConfig.flagP);
    }

    @Override
    protected void loadInitialData() {
        // Title and placeholders are set before the setters below run. setIdCardFrontImage and
        // setIdCardBackImage with null then also clear the agentSfzz and agentSfzf values in
        // submitParams.
        tvIdCardTitle.setText("代办人身份证");
        // 设置代办人身份证默认图片
        ivIdCardZ.setImageResource(R.drawable.renxiang);
        ivIdCardF.setImageResource(R.drawable.guohui);

        // 使用SpanUtils设置委托书描述文字
        SpanUtils poaDescUtils = new SpanUtils(getSelf());
        poaDescUtils.append("授权委托书");
        poaDescUtils.setForegroundColor(getResources().getColor(R.color.font_33));
        poaDescUtils.append("(公章页)");
        poaDescUtils.setForegroundColor(getResources().getColor(R.color.red));
        tvTitlePJzz.setText(poaDescUtils.create());

        // 设置委托书默认图片
        ivPoa.setImageResource(R.drawable.weituo);
        // 重置各个部分的照片
        setIdCardFrontImage( null );
        // With null, the front and back setters clear their submitParams fields and restore default
        // images. The licence and power-of-attorney setters keep any stored value and only sync
        // the visibility of their edit icons.
        setIdCardBackImage(null);
        setLicenceImage(null);
        setPoaImage(null);

        // 标记必填字段
        markRequiredFields();

        // 初始状态下隐藏单位证件信息区域
        ViewUtil.setVisible(false, llYyzzInfo);
        // 显示使用本人信息的按钮
        ViewUtil.setVisible(true, tvMe);
        // Only the car number and price fields get this style and these watchers. The agent and
        // unit fields are handled through markRequiredFields.
        applyEditTextStyle(new EditText[]{etCarNo, etPrice});
        EditTextUtils.attachTextWatchers(new EditText[]{etCarNo, etPrice});
        // 为交易价格输入框设置格式过滤器，保留两位小数
        InputFilter[] inputFilters = new InputFilter[]{ new DecimalInputFilter(2) };
        etPrice.setFilters(inputFilters);


        // The listener only tracks changes, so the initial "0" stays until a button is checked. A
        // cleared group reports a checkedId of -1, which also yields "0".
        rg.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged( RadioGroup group,
                                                           int checkedId ) {
                        if ( checkedId == R.id.rb1 ) {
                            useOldCarFlag = "1";
                        } else {
                            useOldCarFlag = "0";
                        }
                    }
                } );

    }

    /**
     * Returns the agent's number field, not the unit number in etYyzzNumber.
     */
    @Override
    protected String getIdCardNo() {
        return getTextOrEmpty(etIdCardNumber);
    }

    /**
     * Returns an empty string when the agent certificate type passes isOwnerOrDriverType and "1"
     * for every other type, including an unset one.
     */
    @Override
    protected String getIsNeed() {
        return isOwnerOrDriverType(submitParams.getMmbYBuyUserInfo_agentCertType()) ? "" : "1";
    }

    @Override
    protected String getIdCardName() {
        return getTextOrEmpty(etIdCardName);
    }

    /**
     * isMandatoryYc is tested first, so it wins when face recognition is also required. In that
     * case only the remote button shows and the on-site button keeps its previous text. When only
     * face recognition is required, both buttons show and the on-site one is relabelled. Otherwise
     * only the on-site button shows, labelled as the next step.
     */
    @Override
    protected void onCityDataLoaded() {
        super.onCityDataLoaded();
        if( isMandatoryYc() ){
            ViewUtil.setVisible(true, btnSubmitRemote);
            ViewUtil.setVisible(false, btnSubmit);
        }else if( isRlsbRequired() ){
            btnSubmit.setText( "现场身份信息校验" );
            ViewUtil.setVisible(true, btnSubmitRemote);
        }else{
            btnSubmit.setText( "下一步" );
            ViewUtil.setVisible(false, btnSubmitRemote);
        }
    }

    /**
     * Returns the personal-ID front path even when the agent uses another certificate type, whose
     * front is stored in agentCertImgOne instead.
     */
    @Override
    protected String getSfzImg() {
        return submitParams.getMmbYBuyUserInfo_agentSfzz();
    }

    // 提交订单
    @Override
    protected void submitOrder(){
        // Sends submitParams as left by validateForm, so it must run only after a successful
        // validation has copied the text fields in.
        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.submitBuyerInfo(getSelf(), submitParams).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean resp) {
                PreSubmitBean.DataBean.MmbYOrderBean order = resp.getData().getMmbYOrder();
                // With no order block in the response, buyUserId and the three payment fields keep
                // whatever an earlier submit left in them, and the branches below read those
                // values.
                if(order!=null ) {
                    buyUserId = order.getBuyUserId();
                    // selectedType, selectedCity and uploadSource are reused to hold the order's
                    // ycNeedPay, ycPayMoney and ycPayStatus. Below they serve as the payment flag,
                    // the amount passed to startRemotePay and the payment status.
                    selectedType = order.getYcNeedPay();
                    selectedCity = order.getYcPayMoney();
                    uploadSource = order.getYcPayStatus();
                }
                // The LabelHolder is posted on the default EventBus before any navigation, whether
                // or not the response carried an order block.
                EventBus.getDefault().post(new LabelHolder( orderId ));

                // lrfs was set by submitWithMode. Example: with remote mode "1", ycNeedPay "1" and
                // ycPayStatus "0", remote payment starts for the returned amount. With status "1",
                // or with ycNeedPay anything but "1", the web confirmation page opens.
                if ("0".equals(submitParams.getMmbYBuyUserInfo_lrfs())) {
                    // 现场录入：根据是否需要人脸识别决定下一步
                    if (isRlsbRequired()) verifyFaceOrIdentity();
                    else jumpToContract("");
                }else {
                    if("1".equals(selectedType)){
                        // 远程录入，判断交费情况
                        if("1".equals(uploadSource) ){
                            navigateToWebView( BuyerCInfoSubmitActivity.this, AppConfig.buyCarUserInfoConfirmUrl );
                        } else {
                            startRemotePay(selectedCity, submitParams.getMmbYOrder_id(), "1");
                        }
                    }else{
                        navigateToWebView( BuyerCInfoSubmitActivity.this, AppConfig.buyCarUserInfoConfirmUrl );
                    }
                }
            }
        });
    }

    /**
     * Tags each field with tag_need and adds it to the shared editTexts collection; etIdCardPhone
     * is the only one tagged false. resetEditTexts runs once every view has been tagged and added.
     * loadInitialData calls this once, and a second call would add the same views again.
     */
    public void markRequiredFields(){
        etContentPhone.setTag(R.id.tag_need, true);
        etContentPhoneUser.setTag(R.id.tag_need, true);
        etIdCardName.setTag(R.id.tag_need, true);
        etIdCardNation.setTag(R.id.tag_need, true);
        etIdCardNumber.setTag(R.id.tag_need, true);
        etIdCardAddress.setTag(R.id.tag_need, true);
        etIdCardPhone.setTag(R.id.tag_need, false);
        editTexts.add(etContentPhone);
        editTexts.add(etContentPhoneUser);
        editTexts.add(etIdCardName);
        editTexts.add(etIdCardNation);
        editTexts.add(etIdCardNumber);
        editTexts.add(etIdCardAddress);
        editTexts.add(etIdCardPhone);

        etYyzzName.setTag(R.id.tag_need, true);
        etYyzzFrName.setTag(R.id.tag_need, true);
        etYyzzNumber.setTag(R.id.tag_need, true);
        etYyzzAddress.setTag(R.id.tag_need, true);
        editTexts.add(etYyzzName);
        editTexts.add(etYyzzFrName);
        editTexts.add(etYyzzNumber);
        editTexts.add(etYyzzAddress);

        resetEditTexts();
    }

    /**
     * After the user confirms, fetches the signed-in account and fills only the agent section,
     * leaving the owner phone and unit fields as they were. A response without data leaves the
     * form untouched. enterMode is set to PERSONAL before loadCertificateTypes(true) so the reload
     * targets the agent list. resetEditTexts runs last so the new text is restyled.
     */
    protected void importSelfInfo(){
        DialogUtils.createConfirmPopup(getSelf(), "导入车商证",
                "是否自动填写为本人车商证信息", "取消", "确定",
                null, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        LoadingDialog.show(getSelf(),"获取中...");
                        CarTradeApi.getMe().subscribe(new BaseObserver<GetMeBean>(getSelf()){
                            @Override
                            protected void handleSuccess(GetMeBean resp) {
                                GetMeBean.DataBean data = resp.getData();
                                if( data == null ) return;
                                enterMode = NjBasePreliminaryEnterActivity.OwnerType.PERSONAL;
                                loadCertificateTypes(true);
                                fillCertificatesFromMe(data);
                                etContentPhone.setText(data.getMobile());
                                etIdCardName.setText(data.getNames());
                                etIdCardNumber.setText(data.getIdentity());
                                etIdCardAddress.setText(data.getCardAddress());
                                etIdCardNation.setText( data.getNation() );
                                ViewUtil.setVisible(true, llIdCardInfo );
                                resetEditTexts();
                            }
                        });
                    }
                });
    }

    /**
     * Copies the form text into submitParams just before submission. Image paths and selected type
     * ids are already written by their own handlers. userType is fixed to "2" and userSavetype to
     * "1". The old plate is upper-cased, so "abc123" is sent as "ABC123".
     */
    protected void fillSubmitBean(){
        submitParams.setMmbYOrder_id(orderId);
        submitParams.setMmbYBuyUserInfo_userType( "2" );
        submitParams.setUserSavetype( "1"  );
        // getStringExtra returns null when the launching intent has no buyer id extra, and that
        // null is what gets set.
        submitParams.setMmbYBuyUserInfo_id(getIntent().getStringExtra(AppConfig.buyerIdKey));
        submitParams.setMmbYBuyUserInfo_agentPhone(getTextOrEmpty(etContentPhone));
        submitParams.setMmbYBuyUserInfo_phone(getTextOrEmpty(etContentPhoneUser));
        submitParams.setMmbYBuyUserInfo_agentName( getTextOrEmpty(etIdCardName) );
        submitParams.setMmbYBuyUserInfo_agentNation( getTextOrEmpty(etIdCardNation) );
        submitParams.setMmbYBuyUserInfo_agentIdno( getTextOrEmpty(etIdCardNumber) );
        submitParams.setMmbYBuyUserInfo_agentAddress( getTextOrEmpty(etIdCardAddress) );
        submitParams.setMmbYBuyUserInfo_name( getTextOrEmpty(etYyzzName) );
        submitParams.setMmbYBuyUserInfo_corporationName( getTextOrEmpty(etYyzzFrName) );
        submitParams.setMmbYBuyUserInfo_idno( getTextOrEmpty(etYyzzNumber) );
        submitParams.setMmbYBuyUserInfo_idnoAddress( getTextOrEmpty(etYyzzAddress) );
        submitParams.setMmbYCarInfo_jyjg( getTextOrEmpty( etPrice) );
        submitParams.setMmbYBuyUserInfo_isUseOld( useOldCarFlag );
        submitParams.setMmbYBuyUserInfo_oldCarNo( getTextOrEmpty( etCarNo).toUpperCase() );
    }

    /**
     * Always rewrites both agentSfzz and agentSfzf: the account's path when present, otherwise an
     * empty string with the default artwork. A previously uploaded photo is therefore dropped when
     * the account has none. The edit icons are not updated here.
     */
    public void fillCertificatesFromMe(GetMeBean.DataBean data) {
        String sfzz = data.getIdCardZ();
        if (!StringUtils.isEmpty(sfzz)) {
            ImageLoader.loadImage(getSelf(), sfzz, ivIdCardZ);
            submitParams.setMmbYBuyUserInfo_agentSfzz(sfzz);
        }else{
            ivIdCardZ.setImageResource( R.drawable.renxiang );
            submitParams.setMmbYBuyUserInfo_agentSfzz( "" );
        }
        String sfzf = data.getIdCardF();
        if (!StringUtils.isEmpty(sfzf)) {
            ImageLoader.loadImage(getSelf(), sfzf, ivIdCardF);
            submitParams.setMmbYBuyUserInfo_agentSfzf(sfzf);
        }else{
            ivIdCardF.setImageResource( R.drawable.guohui );
            submitParams.setMmbYBuyUserInfo_agentSfzf( "" );
        }
    }

    /**
     * Routes a picked file by currentPhotoType. The licence goes to OCR recognition first. Generic certs
     * and the power of attorney are uploaded directly and their paths are stored. ID_Z and ID_F
     * are not handled here, and empty files are ignored.
     */
    protected void onImagePicked(File file){
        // A file that is null or empty stops here. onActivityResult leaves the file null for photo
        // types it does not handle.
        if( StringUtils.isEmpty(file) ) return;
        if (currentPhotoType == DocumentType.LICENSE) {
            recognizeLicence(file);
        } else if( currentPhotoType == DocumentType.CERT_P_OTHER_ONE || currentPhotoType == DocumentType.CERT_P_OTHER_TWO
                || currentPhotoType == DocumentType.CERT_C_OTHER || currentPhotoType == DocumentType.SQWTS) {
            uploadImage(file, true,
                    content -> {
                        // currentPhotoType is read again when the upload finishes. A new pick that
                        // changes it before then would send the result to the new slot.
                        if(currentPhotoType == DocumentType.CERT_P_OTHER_ONE){
                            // Only the first generic agent page reveals the agent info block, and
                            // only CERT_C_OTHER reveals the unit info block. The second page and
                            // the power of attorney change no visibility.
                            showImage( ivIdCardZ,ivIdCardZEdit, content.getFilePath() );
                            submitParams.setMmbYBuyUserInfo_agentCertImgOne( content.getFilePath() );
                            llIdCardInfo.setVisibility( View.VISIBLE );
                        }else if(currentPhotoType == DocumentType.CERT_P_OTHER_TWO){
                            showImage( ivIdCardF,ivIdCardFEdit, content.getFilePath() );
                            submitParams.setMmbYBuyUserInfo_agentCertImgTwo( content.getFilePath() );
                        }else if( currentPhotoType == DocumentType.CERT_C_OTHER ){
                            showImage( ivYyzz,ivYyzzEdit, content.getFilePath() );
                            submitParams.setMmbYBuyUserInfo_certImgOne( content.getFilePath() );
                            ViewUtil.setVisible(true, llYyzzInfo );
                        }else if(currentPhotoType == DocumentType.SQWTS ){
                            showImage( ivPoa,ivPoaEdit, content.getFilePath() );
                            submitParams.setMmbYBuyUserInfo_sqwts( content.getFilePath() );
                        }
                    }
            );
        }
    }

    /**
     * Changing the agent type keeps the stored paths of both modes, so switching from a personal
     * ID to another type and back shows the ID photos again. Placeholders differ only on the back:
     * guohui2 for a personal ID and pic_qita otherwise, while the front uses renxiang2 in both
     * modes.
     */
    @Override
    protected void onCertificateTypeSelected(int index){
        tvContentIdType.setText( idTypeList.get( index).getName() );
        tvIdCardTitle.setText(photoLabel(idTypeList.get(index).getName()));
        submitParams.setMmbYBuyUserInfo_agentCertType(idTypeList.get(index).getId());
        // 切换代办人证件时，恢复相应的照片占位图
        if( isPersonalMode( idTypeList.get(index).getId() ) ){
            if( StringUtils.isEmpty( submitParams.getMmbYBuyUserInfo_agentSfzz() ) ) {
                ivIdCardZ.setImageResource( R.drawable.renxiang2 );
                ivIdCardZEdit.setVisibility( View.GONE );
            }else{
                showImage(ivIdCardZ,ivIdCardZEdit, submitParams.getMmbYBuyUserInfo_agentSfzz());
            }
            if( StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_agentSfzf()) ) {
                ivIdCardF.setImageResource( R.drawable.guohui2 );
                ivIdCardFEdit.setVisibility( View.GONE );
            }else{
                showImage(ivIdCardF,ivIdCardFEdit,submitParams.getMmbYBuyUserInfo_agentSfzf());
            }
        }else{
            if( StringUtils.isEmpty( submitParams.getMmbYBuyUserInfo_agentCertImgOne() ) ) {
                ivIdCardZ.setImageResource( R.drawable.renxiang2 );
                ivIdCardZEdit.setVisibility( View.GONE );
            }else{
                showImage(ivIdCardZ,ivIdCardZEdit, submitParams.getMmbYBuyUserInfo_agentCertImgOne());
            }
            if( StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_agentCertImgTwo()) ) {
                ivIdCardF.setImageResource( R.drawable.pic_qita );
                ivIdCardFEdit.setVisibility( View.GONE );
            }else{
                showImage(ivIdCardF,ivIdCardFEdit,submitParams.getMmbYBuyUserInfo_agentCertImgTwo());
            }
        }
    }

    /**
     * Hiding the transfer city row leaves any chosen transferCity in submitParams. validateForm
     * requires that city only when isSzSpecialType holds.
     */
    @Override
    protected void onTransferTypeSelected(int index){
        super.onTransferTypeSelected(index);
        tvZjType.setText( transferTypeList.get(index).getName() );
        submitParams.setMmbYBuyUserInfo_transferRegistration( transferTypeList.get(index).getId() );
        // 特殊转籍类型时显示转出地，否则隐藏
        llTransferCity.setVisibility( isSzSpecialType(transferTypeList.get(index).getId()) ? View.VISIBLE : View.GONE);
    }

    /**
     * validateForm checks the name shown in tvUseNature, not the usedType id written here.
     */
    @Override
    protected void onUseNatureSelected(int index){
        super.onUseNatureSelected(index);
        tvUseNature.setText( useNatureList.get(index).getName() );
        submitParams.setMmbYBuyUserInfo_usedType( useNatureList.get(index).getId() );
    }

    @Override
    @OnClick({R.id.tv_content_unitType, R.id.tv_content_idType, R.id.btn_submit,
            R.id.iv_poa, R.id.iv_poa_edit, R.id.btn_submit_remote,
            R.id.iv_yyzz, R.id.iv_yyzz_edit, R.id.iv_idCard_Z, R.id.iv_idCard_Z_edit,
            R.id.iv_idCard_F, R.id.iv_idCard_F_edit, R.id.tv_me,
            R.id.tv_zjType, R.id.tv_transferCity, R.id.tv_useNature})
    public void onViewClicked(View view) {
        // Photo branches first check that the needed certificate type is chosen, then either open
        // a picker or preview the stored path. Each picker opening sets currentPhotoType
        // beforehand because the result handlers read it.
        switch (view.getId()) {
            case R.id.tv_transferCity:
                // 转出城市
                showCityPicker(new PickerListener() {
                    @Override
                    public void onPicked(String province, String provinceCode, String city, String cityCode, int i, int i2) {
                        tvTransferCity.setText( province+","+city );
                        submitParams.setMmbYBuyUserInfo_transferCity( provinceCode+","+cityCode );
                        submitParams.setMmbYBuyUserInfo_transferCityName( province+","+city );
                    }

                    @Override
                    public void cancel() { }
                });
                break;
            case R.id.tv_me:
                importSelfInfo();
                break;
            case R.id.iv_idCard_F_edit:
                // 代办人证件
                if( checkIdTypeSelected(submitParams.getMmbYBuyUserInfo_agentCertType()) ) return;
                // The last argument is "IDCardBack" for a personal ID and "general" for other
                // types. onActivityResult creates no file for ID_F, so the generic branch is the
                // one onImagePicked uploads.
                currentPhotoType = isPersonalMode( submitParams.getMmbYBuyUserInfo_agentCertType() )? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null,  isPersonalMode( submitParams.getMmbYBuyUserInfo_agentCertType() )?"IDCardBack":"general" );
                break;
            case R.id.iv_idCard_Z_edit:
                // 代办人证件
                if( checkIdTypeSelected(submitParams.getMmbYBuyUserInfo_agentCertType()) ) return;
                currentPhotoType = isPersonalMode( submitParams.getMmbYBuyUserInfo_agentCertType() )? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null,  isPersonalMode( submitParams.getMmbYBuyUserInfo_agentCertType() )?"IDCardFront":"general" );
                break;
            case R.id.iv_poa_edit:
                // The power of attorney uses the permission-checking dialog, and onActivityResult
                // reads its result with handleCaptureResult instead of handlePickOrCaptureResult.
                currentPhotoType = DocumentType.SQWTS;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_yyzz_edit:
                // 营业资质
                if( checkAgencyTypeSelected(submitParams.getMmbYBuyUserInfo_certType()) ) return;
                // isQualifiedType picks the slot. LICENSE goes through licence recognition before
                // upload, while CERT_C_OTHER is uploaded directly into certImgOne.
                currentPhotoType = isQualifiedType( submitParams.getMmbYBuyUserInfo_certType() )? DocumentType.LICENSE : DocumentType.CERT_C_OTHER;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general" );
                break;
            case R.id.iv_poa:
                // An empty stored path opens the picker, and an existing one is previewed.
                // Replacing an existing attorney photo goes through the edit icon.
                if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_sqwts())) {
                    currentPhotoType = DocumentType.SQWTS;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                }else {
                    showImagePreview( ivPoa,submitParams.getMmbYBuyUserInfo_sqwts() );
                }
                break;
            case R.id.iv_idCard_Z:
                // 代办人证件
                if( checkIdTypeSelected(submitParams.getMmbYBuyUserInfo_agentCertType()) ) return;
                // The stored path checked here depends on the same mode test that later chooses
                // currentPhotoType. Both must stay in step.
                if( StringUtils.isEmpty( isPersonalMode(submitParams.getMmbYBuyUserInfo_agentCertType())
                        ? submitParams.getMmbYBuyUserInfo_agentSfzz() : submitParams.getMmbYBuyUserInfo_agentCertImgOne()) ) {
                    currentPhotoType = isPersonalMode( submitParams.getMmbYBuyUserInfo_agentCertType() )? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null,  isPersonalMode( submitParams.getMmbYBuyUserInfo_agentCertType() )?"IDCardFront":"general" );
                }else{
                    showImagePreview( ivIdCardZ, isPersonalMode(submitParams.getMmbYBuyUserInfo_agentCertType())
                            ? submitParams.getMmbYBuyUserInfo_agentSfzz() : submitParams.getMmbYBuyUserInfo_agentCertImgOne() );
                }
                break;
            case R.id.iv_idCard_F:
                // 代办人证件
                if( checkIdTypeSelected(submitParams.getMmbYBuyUserInfo_agentCertType()) ) return;
                if( StringUtils.isEmpty( isPersonalMode(submitParams.getMmbYBuyUserInfo_agentCertType())
                        ? submitParams.getMmbYBuyUserInfo_agentSfzf() : submitParams.getMmbYBuyUserInfo_agentCertImgTwo()) ) {
                    currentPhotoType = isPersonalMode( submitParams.getMmbYBuyUserInfo_agentCertType() )? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null,  isPersonalMode( submitParams.getMmbYBuyUserInfo_agentCertType() )?"IDCardBack":"general" );
                }else{
                    showImagePreview( ivIdCardF, isPersonalMode(submitParams.getMmbYBuyUserInfo_agentCertType())
                            ? submitParams.getMmbYBuyUserInfo_agentSfzf() : submitParams.getMmbYBuyUserInfo_agentCertImgTwo() );
                }
                break;
            // The licence image stores into yyzz for a qualified type and into certImgOne
            // otherwise. The emptiness check and the preview read the same field the later upload
            // writes.
            case R.id.iv_yyzz:
                // 营业资质
                if( checkAgencyTypeSelected(submitParams.getMmbYBuyUserInfo_certType()) ) return;
                if( StringUtils.isEmpty( isQualifiedType(submitParams.getMmbYBuyUserInfo_certType()) ? submitParams.getMmbYBuyUserInfo_yyzz()
                        : submitParams.getMmbYBuyUserInfo_certImgOne() ) ) {
                    currentPhotoType = isQualifiedType( submitParams.getMmbYBuyUserInfo_certType() )? DocumentType.LICENSE : DocumentType.CERT_C_OTHER;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general" );
                }else{
                    showImagePreview( ivYyzz, isQualifiedType(submitParams.getMmbYBuyUserInfo_certType())
                            ? submitParams.getMmbYBuyUserInfo_yyzz() : submitParams.getMmbYBuyUserInfo_certImgOne() );
                }
                break;
            case R.id.tv_zjType:
                // 转籍类型
                loadTransferTypes();
                break;
            // The same loader serves both type pickers. enterMode is set just before it runs,
            // PERSONAL for the agent and COMPANY for the unit.
            case R.id.tv_content_idType:
                // 代办人证件类型
                enterMode = NjBasePreliminaryEnterActivity.OwnerType.PERSONAL;
                loadCertificateTypes(false);
                break;
            case R.id.tv_content_unitType:
                // 单位证件类型
                enterMode = NjBasePreliminaryEnterActivity.OwnerType.COMPANY;
                loadCertificateTypes(false);
                break;
            // The mode string becomes lrfs, which submitOrder reads to choose the next step.
            case R.id.btn_submit:
                submitWithMode("0");
                break;
            case R.id.btn_submit_remote:
                submitWithMode("1");
                break;
            case R.id.tv_useNature:// 使用性质
                loadUseNatureOptions(false);
                break;
        }
    }

    /**
     * Mode "0" is on-site and "1" is remote. The mode is written to submitParams only after
     * validation passes. A remote resubmission for a buyer who already has an id uses the simple
     * confirm dialog instead of the named one.
     */
    protected void submitWithMode(String mode) {
        // validateForm also copies the form into submitParams when it passes, so nothing after
        // this line reads the text views.
        submitParams.logString();
        if( !validateForm() ) return;

        submitParams.setMmbYBuyUserInfo_lrfs(mode);
        String name = "0".equals(mode) ? "现场提交" : "远程提交";
        // buyUserId is only filled by a submit response, so a second remote submit from the same
        // screen takes this path, while the first one gets the named confirm popup.
        if("1".equals(mode) && !StringUtils.isEmpty(buyUserId ) ) {
            DialogUtils.showRemotePrePopup(getSelf(), new DialogUtils.ShareListener() {
                @Override
                public void onShared() {
                    submitOrder();
                }
            });
            return;
        }

        DialogUtils.createConfirmPopup(getSelf(), name, "是否不再检查，确定提交信息吗？",
                "", "", null,()-> submitOrder());
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast. Unit fields
     * come before agent fields, and price, use nature, transfer and old plate come last. Only when
     * every check passes does fillSubmitBean copy the text into submitParams.
     */
    @Override
    protected boolean validateForm() {
        // 校验车主手机
        if (!TextFormatUtils.isPhoneValid(etContentPhoneUser)) {
            showToast("请输入正确车主手机号");
            return false;
        }

        // 检查证件类型是否有效
        if( checkAgencyTypeSelected(submitParams.getMmbYBuyUserInfo_certType()) ) return false;

        // 校验单位证件照片和信息
        if (isQualifiedType(submitParams.getMmbYBuyUserInfo_certType())) {
            // For a qualified unit type the licence path and three text fields are required.
            // etYyzzFrName is not among them.
            if(StringUtils.isEmpty(new String[]{ submitParams.getMmbYBuyUserInfo_yyzz() })) {
                showToast("请上传相应单位证件照片");
                return false;
            }

            if( anyTextEmpty(new TextView[]{ etYyzzName, etYyzzNumber, etYyzzAddress }) ) {
                showToast("请完善单位证件信息");
                return false;
            }
        } else {
            // Other unit types need only the first certificate image, and their text fields are
            // not checked.
            if(StringUtils.isEmpty(new String[]{ submitParams.getMmbYBuyUserInfo_certImgOne() })) {
                showToast("请上传相应单位证件照片");
                return false;
            }
        }

        // 校验是否上传了委托书照片
        if(!isSecondaryType(submitParams.getMmbYBuyUserInfo_certType())
                && StringUtils.isEmpty(new String[]{ submitParams.getMmbYBuyUserInfo_sqwts() })) {
            showToast("请上传委托书");
            return false;
        }


        // 校验代办人手机号码
        if (!TextFormatUtils.isPhoneValid(etContentPhone) ) {
            showToast("请输入正确代办人手机号");
            return false;
        }

        if( checkIdTypeSelected(submitParams.getMmbYBuyUserInfo_agentCertType()) ) return false;

        // 校验证件照片是否上传
        if( isPersonalMode( submitParams.getMmbYBuyUserInfo_agentCertType() )?
                StringUtils.isEmpty(new String[]{ submitParams.getMmbYBuyUserInfo_agentSfzz(), submitParams.getMmbYBuyUserInfo_agentSfzf() }) :
                StringUtils.isEmpty(new String[]{ submitParams.getMmbYBuyUserInfo_agentCertImgOne() }) ) {
            showToast("请上传相应身份证件照片");
            return false;
        }

        // 校验证件信息是否完整
        if( anyTextEmpty(new TextView[]{ etIdCardName, etIdCardNumber, etIdCardNation, etIdCardAddress }) ) {
            showToast("请完善身份证件信息");
            return false;
        }

        if( anyTextEmpty(new TextView[]{ etPrice }) ) {
            showToast("请输入交易价格");
            return false;
        }

        // Use nature and transfer type are checked by the text shown, so a value displayed by
        // onOrderLoaded passes even if the matching id is empty.
        if( StringUtils.isEmpty( getTextOrEmpty( tvUseNature) )) {
            showToast("请选择使用性质");
            return false;
        }

        if( StringUtils.isEmpty( getTextOrEmpty( tvZjType) )) {
            showToast("请选择转籍类型");
            return false;
        }

        if( isSzSpecialType( submitParams.getMmbYBuyUserInfo_transferRegistration() ) &&
                StringUtils.isEmpty( submitParams.getMmbYBuyUserInfo_transferCity() ) ) {
            showToast("请选择转出地");
            return false;
        }

        // Only "1" demands a plate. "0", or any other value loaded from the order, skips the
        // check.
        if("1".equals(useOldCarFlag ) &&
                StringUtils.isEmpty(new String[]{ getTextOrEmpty( etCarNo) }) ) {
            showToast("请输入原车牌信息");
            return false;
        }

        fillSubmitBean();
        return true;
    }

    /**
     * An empty content keeps any stored sqwts. The edit icon follows whatever path submitParams
     * holds afterwards, old or new.
     */
    protected void setPoaImage(String content) {
        // 显示委托书
        if ( !StringUtils.isEmpty( content ) ) {
            ImageLoader.loadImage(getSelf(), content, ivPoa);
            submitParams.setMmbYBuyUserInfo_sqwts(content);
        }
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_sqwts(), ivPoaEdit);
    }


    /**
     * The uploaded path becomes the rlsb image on the contract bean.
     */
    @Override
    protected void onOtherImageUploaded(UploadImgBean.DataBean bean){
        jumpToContract( bean.getFilePath() );
    }

    /**
     * Unlike the attorney and licence setters, an empty content clears agentSfzf to an empty
     * string and restores the default back image, which also hides the edit icon.
     */
    protected void setIdCardBackImage(String content) {
        // 显示代办人证件反面
        if ( !StringUtils.isEmpty( content ) ) {
            ImageLoader.loadImage(getSelf(), content, ivIdCardF);
            submitParams.setMmbYBuyUserInfo_agentSfzf(content);
        }else {
            submitParams.setMmbYBuyUserInfo_agentSfzf( "" );
            ivIdCardF.setImageResource( R.drawable.guohui );
        }
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_agentSfzf(), ivIdCardFEdit);
    }

    /**
     * Like setPoaImage, an empty content leaves the stored yyzz and the current image as they are.
     */
    protected void setLicenceImage(String content) {
        // 显示营业执照
        if ( !StringUtils.isEmpty( content ) ) {
            ImageLoader.loadImage(getSelf(), content, ivYyzz);
            submitParams.setMmbYBuyUserInfo_yyzz(content);
        }
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_yyzz(), ivYyzzEdit);
    }

    /**
     * Mirrors setIdCardBackImage for the front: an empty content clears agentSfzz and restores the
     * renxiang artwork.
     */
    protected void setIdCardFrontImage(String content ) {
        if ( !StringUtils.isEmpty( content ) ) {
            ImageLoader.loadImage(getSelf(), content, ivIdCardZ);
            submitParams.setMmbYBuyUserInfo_agentSfzz(content);
        }else {
            submitParams.setMmbYBuyUserInfo_agentSfzz( "" );
            ivIdCardZ.setImageResource( R.drawable.renxiang );
        }
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_agentSfzz(), ivIdCardZEdit);
    }

    /**
     * Only ID_Z fills the text fields from the recognised detail. Every other photo type reaching
     * this method is treated as the back side.
     */
    @Override
    protected void onIdCardRecognized(YIdCardDetailBean detail, UploadImgBean.DataBean content) {
        if (currentPhotoType == DocumentType.ID_Z) {
            setIdCardFrontImage(content.getFilePath());
            fillIdCardFromDetail(detail.getData());
        } else {
            setIdCardBackImage(content.getFilePath());
        }
    }

    /**
     * removeFromStack runs before finish, on the main thread, whenever an EmptyHolderA event is
     * delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEventBus(EmptyHolderA empty) {
        removeFromStack();
        finish();
    }

    /**
     * Builds a new JsPreComParamsBean instead of reusing submitParams. It carries only the order
     * id, the buyer id from the last submit response, the given image as rlsb and userSavetype
     * "2". submitOrder passes an empty string when no face check is needed.
     */
    public void jumpToContract(String imagePath ) {
        Intent intent = new Intent();
        NjPreCommitBean bean = new JsPreComParamsBean();
        bean.setMmbYOrder_id( orderId );
        bean.setMmbYBuyUserInfo_rlsb(imagePath);
        bean.setMmbYBuyUserInfo_id(buyUserId);
        bean.setUserSavetype( "2" );
        intent.putExtra("alter", true);
        intent.putExtra( "bean",bean);
        openActivityWithIntent(intent, PreliminaryContractActivity.class);
    }


    // 初始化数据方法
    @Override
    protected void initData() {
        super.initData();
        // A blank form starts with only the cert type list. Otherwise the existing order is
        // loaded and fillFromOrder runs.
        if( startsBlank ) {
            loadCertificateTypes(true);
        } else {
            loadOrderDetail(true);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before initData, which reads startsBlank to choose the loading path.
        startsBlank = getIntent().getBooleanExtra( AppConfig.blankFormKey,false );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 200 and 201 with RESULT_OK are handled; any other result goes to
        // super alone. The current time, formatted to milliseconds, is passed to the picker helper
        // with the result.
        if ((requestCode == 200 || requestCode == 201) && resultCode == RESULT_OK) {
            File file = null;
            String now = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
            // Only LICENSE, the three generic certificate slots and SQWTS produce a file here.
            // ID_Z and ID_F leave file null for onImagePicked.
            if (currentPhotoType == DocumentType.LICENSE || currentPhotoType == DocumentType.CERT_P_OTHER_ONE
                    || currentPhotoType == DocumentType.CERT_P_OTHER_TWO || currentPhotoType == DocumentType.CERT_C_OTHER)
                file = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, now);
            else if(currentPhotoType == DocumentType.SQWTS)
                file = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, now);
            onImagePicked(file);
        }
    }

    @Override
    protected String getOrderCategory() {
        return "1";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_c_info_submit;
    }

    @Override
    public String getPageTitle() {
        return "买主信息录入";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }


    // 填充代办人身份证识别信息
    public void fillIdCardFromDetail( YIdCardDetailBean.DataBean data ) {
        // Fills only the four agent identity fields. Both phone fields keep their current text.
        etIdCardName.setText(data.getName());
        etIdCardNumber.setText(data.getIdCard());
        etIdCardNation.setText( data.getIdNation() );
        etIdCardAddress.setText( data.getIdAddress() );
        ViewUtil.setVisible(true, llIdCardInfo );
    }

    /**
     * Same four fields as the recognition path, taken from the saved order instead.
     */
    public void fillIdCardFromOrder( YOrderBean.DataBean.MmbYBuyUserInfoBean data ) {
        etIdCardName.setText(data.getAgentName());
        etIdCardNumber.setText(data.getAgentIdno());
        etIdCardNation.setText( data.getAgentNation() );
        etIdCardAddress.setText( data.getAgentAddress() );
        ViewUtil.setVisible(true, llIdCardInfo );
    }

    // 营业执照识别
    public void recognizeLicence( File file ) {
        // Recognition runs on the raw file first. The file is uploaded only when the result has a
        // non-empty frname, and the uploaded path then goes to onLicenceRecognized. On failure the
        // dialog is dismissed here, a toast is shown, and submitParams keeps its previous licence
        // path.
        LoadingDialog.show( getSelf(), "识别中..." );
        CarTradeApi.getCompanyLicence(getSelf(), file, app.getSelectCityId()).subscribe(new BaseObserver<CompanyLicenceBean>(getSelf()) {
            @Override
            protected boolean needsDialog() { return false; }

            @Override
            protected void handleSuccess(CompanyLicenceBean resp) {
                if( resp == null || resp.getData() == null || StringUtils.isEmpty(resp.getData().getFrname()) ){
                    LoadingDialog.dismiss();
                    showToast("识别失败");
                    return;
                }
                uploadImage(file, false,
                        content -> onLicenceRecognized(resp,content));
            }
        });
    }

    @Override
    protected void onImageUploaded( UploadImgBean.DataBean data ){
        jumpToContract( data.getFilePath() );
    }

    /**
     * The image is stored before the text fields are filled, so the licence path is set even if
     * filling the fields fails.
     */
    protected void onLicenceRecognized(CompanyLicenceBean resp, UploadImgBean.DataBean content) {
        setLicenceImage(content.getFilePath());
        fillYyzzFromLicence(resp.getData());
    }
    /**
     * companyName maps to the unit name, frname to etYyzzFrName, xydm to the unit number and
     * address to the unit address.
     */
    public void fillYyzzFromLicence( CompanyLicenceBean.DataBean data ) {
        etYyzzName.setText(data.getCompanyName());
        etYyzzFrName.setText( data.getFrname() );
        etYyzzNumber.setText( data.getXydm() );
        etYyzzAddress.setText( data.getAddress() );
        ViewUtil.setVisible(true, llYyzzInfo );
    }

    /**
     * Unit type selection reveals the unit section and hides the power-of-attorney section for
     * secondary types. Unlike the agent variant, the placeholder is company_cert in both modes,
     * and paths stored for either mode are kept.
     */
    @Override
    protected void onIdentityTypeSelected(int index) {
        llUnitCertRoot.setVisibility( View.VISIBLE );
        tvContentUnitType.setText( idTypeList.get( index).getName() );
        tvYyzzTitle.setText( photoLabel(idTypeList.get( index).getName()) );
        submitParams.setMmbYBuyUserInfo_certType(idTypeList.get(index).getId());
        llPoaRoot.setVisibility( isSecondaryType(idTypeList.get( index).getId() )? View.GONE : View.VISIBLE );
        // 切换证件时，恢复相应的照片占位图
        if( isQualifiedType( idTypeList.get( index).getId() ) ){
            if( StringUtils.isEmpty( submitParams.getMmbYBuyUserInfo_yyzz() ) ) {
                ivYyzz.setImageResource( R.drawable.company_cert );
                ivYyzzEdit.setVisibility( View.GONE );
            }else{
                showImage( ivYyzz,ivYyzzEdit, submitParams.getMmbYBuyUserInfo_yyzz() );
            }
        }else{
            if( StringUtils.isEmpty( submitParams.getMmbYBuyUserInfo_certImgOne() ) ) {
                ivYyzz.setImageResource( R.drawable.company_cert );
                ivYyzzEdit.setVisibility( View.GONE );
            }else{
                showImage( ivYyzz,ivYyzzEdit, submitParams.getMmbYBuyUserInfo_certImgOne() );
            }
        }
    }

    /**
     * Reads the unit fields from the order record, while fillYyzzFromLicence reads them from the
     * recognition result.
     */
    public void fillYyzzFromOrder( YOrderBean.DataBean.MmbYBuyUserInfoBean data ) {
        etYyzzName.setText(data.getName());
        etYyzzFrName.setText( data.getCorporationName() );
        etYyzzNumber.setText( data.getIdno() );
        etYyzzAddress.setText( data.getIdnoAddress() );
        ViewUtil.setVisible(true, llYyzzInfo );
    }

    // 从订单中填充数据
    @Override
    protected void onOrderLoaded(YOrderBean.DataBean data) {
        // An order without buyer info only loads the certificate types and leaves the form as
        // loadInitialData set it.
        YOrderBean.DataBean.MmbYBuyUserInfoBean agent = data.getMmbYBuyUserInfo();
        if( agent == null ) {
            loadCertificateTypes(true);
            return;
        }

        etContentPhone.setText(agent.getAgentPhone());
        etContentPhoneUser.setText( agent.getPhone() );
        // These setters write agentSfzz, agentSfzf and yyzz whatever the type is. The
        // type-specific blocks below then rewrite the fields each mode uses.
        setIdCardFrontImage(agent.getAgentSfzz());
        setIdCardBackImage(agent.getAgentSfzf());
        fillIdCardFromOrder(agent);
        setLicenceImage(agent.getYyzz());
        fillYyzzFromOrder(agent);
        // In non-personal mode agentSfzz and agentSfzf still hold the order's values from the
        // setters above.
        if( isPersonalMode( agent.getAgentCertType() ) ){
            submitParams.setMmbYBuyUserInfo_agentSfzz( agent.getAgentSfzz() );
            showImage( ivIdCardZ,ivIdCardZEdit, agent.getAgentSfzz() );
            submitParams.setMmbYBuyUserInfo_agentSfzf( agent.getAgentSfzf() );
            showImage( ivIdCardF,ivIdCardFEdit, agent.getAgentSfzf() );
        }else{
            submitParams.setMmbYBuyUserInfo_agentCertImgOne(agent.getAgentCertImgOne());
            showImage( ivIdCardZ,ivIdCardZEdit, agent.getAgentCertImgOne() );
            // The second agent page is optional. An empty value keeps the pic_qita placeholder and
            // leaves agentCertImgTwo unset.
            if(StringUtils.isEmpty( agent.getAgentCertImgTwo() )) {
                ivIdCardF.setImageResource( R.drawable.pic_qita );
                ivIdCardFEdit.setVisibility( View.GONE );
            }else{
                submitParams.setMmbYBuyUserInfo_agentCertImgTwo( agent.getAgentCertImgTwo() );
                showImage( ivIdCardF,ivIdCardFEdit, agent.getAgentCertImgTwo() );
            }
        }
        if( isQualifiedType( agent.getCertType() ) ){
            submitParams.setMmbYBuyUserInfo_yyzz( agent.getYyzz() );
            showImage( ivYyzz,ivYyzzEdit, agent.getYyzz() );
        }else{
            submitParams.setMmbYBuyUserInfo_certImgOne( agent.getCertImgOne() );
            showImage( ivYyzz,ivYyzzEdit, agent.getCertImgOne() );
        }

        // Displayed type names come from the order's Str fields, while the ids written to
        // submitParams come from the buyer record.
        tvContentIdType.setText( data.getBuyyerAgentCertTypeStr() );
        tvIdCardTitle.setText( photoLabel(data.getBuyyerAgentCertTypeStr()) );
        submitParams.setMmbYBuyUserInfo_agentCertType( agent.getAgentCertType() );

        tvContentUnitType.setText( data.getBuyyerCertTypeStr() );
        tvYyzzTitle.setText( photoLabel(data.getBuyyerCertTypeStr()) );
        submitParams.setMmbYBuyUserInfo_certType( agent.getCertType() );

        // Both setChecked calls fire rg's listener, so useOldCarFlag is assigned after them to
        // keep the server value. A value other than "1" or "0" leaves both buttons unchecked.
        rb1.setChecked( "1".equals(agent.getIsUseOld() ) );
        rb2.setChecked( "0".equals(agent.getIsUseOld() ) );
        useOldCarFlag = agent.getIsUseOld();
        etCarNo.setText(agent.getOldCarNo());
        if(  data.getMmbYCarInfo() != null ) etPrice.setText( data.getMmbYCarInfo().getJyjg() );

        tvUseNature.setText( data.getSyxzStr() );
        submitParams.setMmbYBuyUserInfo_usedType( agent.getUsedType() );

        tvZjType.setText( data.getBuyyerTransferRegistrationStr() );
        submitParams.setMmbYBuyUserInfo_transferRegistration( agent.getTransferRegistration() );
        // Shows the transfer city row for the special transfer type and writes the stored city
        // codes and names whether or not the row is visible.
        llTransferCity.setVisibility( isSzSpecialType(agent.getTransferRegistration()) ? View.VISIBLE : View.GONE);
        tvTransferCity.setText( agent.getTransferCityName() );
        submitParams.setMmbYBuyUserInfo_transferCity( agent.getTransferCity() );
        submitParams.setMmbYBuyUserInfo_transferCityName( agent.getTransferCityName() );

        // 部分单位证件类型无需委托书
        if( isSecondaryType( submitParams.getMmbYBuyUserInfo_certType() ) ){
            llPoaRoot.setVisibility( View.GONE );
        }else{
            submitParams.setMmbYBuyUserInfo_sqwts( agent.getSqwts() );
            showImage( ivPoa,ivPoaEdit, agent.getSqwts() );
        }
        // Both info sections are shown for any loaded order, even when their fields came back
        // empty.
        llIdCardInfo.setVisibility( View.VISIBLE );
        llUnitCertRoot.setVisibility( View.VISIBLE );
    }
}
