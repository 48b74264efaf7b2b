/*
 * Drives the form where a company buyer's unit certificate, power of attorney, agent ID card,
 * transfer options and old plate are entered. Values collect in commitBean, assigned in initData
 * from app.getSzIntoCommitBean(). A photo tap sets currentPhotoType and opens a picker;
 * onActivityResult and onImageCaptured then upload or recognize the image and write its path into
 * commitBean and the matching view. onOrderLoaded refills widgets and commitBean from saved data.
 * Submitting runs validateForm, which copies text into commitBean only when every check passes,
 * then confirms and calls submitOrder.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import android.content.Intent;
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

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.model.CompanyLicenceBean;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.sz.SzIntoCommitBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity;
import com.bribeno.cartrading.ui.activity.nj.NjBasePreliminaryEnterActivity;

import java.io.File;

/**
 * 企业
 */
public class SzIntoCBuyerSubmitActivity extends SzBasePreliminarySubmitActivity {


   @Bind(R.id.et_content_phone_user)
   EditText etContentPhoneUser;
   @Bind(R.id.tv_content_unitType)
   protected TextView tvContentUnitType;
   @Bind(R.id.tv_yyzz_title)
   TextView tvYyzzTitle;
   @Bind(R.id.iv_yyzz)
   protected RoundImageView ivYyzz;
   @Bind(R.id.iv_yyzz_edit)
   protected ImageView ivYyzzEdit;
   @Bind(R.id.et_yyzz_name)
   EditText etYyzzName;
   @Bind(R.id.et_yyzz_number)
   EditText etYyzzNumber;
   @Bind(R.id.et_yyzz_address)
   EditText etYyzzAddress;
   @Bind(R.id.ll_unitCert_pic)
   LinearLayout llUnitCertPic;
   @Bind(R.id.tv_poa_title)
   TextView tvPoaTitle;
   @Bind(R.id.iv_poa)
   protected RoundImageView ivPoa;
   @Bind(R.id.iv_poa_edit)
   protected ImageView ivPoaEdit;
   @Bind(R.id.ll_poa_root)
   protected View llPoaRoot;
   @Bind(R.id.et_content_agent_phone)
   EditText etContentAgentPhone;
   @Bind(R.id.tv_agent_me)
   protected TextView tvAgentMe;

   @Bind(R.id.iv_agent_idcard_z)
   protected RoundImageView ivAgentIdcardZ;
   @Bind(R.id.iv_agent_idcard_z_edit)
   protected ImageView ivAgentIdcardZEdit;
   @Bind(R.id.iv_agent_idcard_f)
   protected RoundImageView ivAgentIdcardF;
   @Bind(R.id.iv_agent_idcard_f_edit)
   protected ImageView ivAgentIdcardFEdit;

   @Bind(R.id.et_idCard_name_agent)
   EditText etIdCardNameAgent;
   @Bind(R.id.et_idCard_nation_agent)
   EditText etIdCardNationAgent;
   @Bind(R.id.et_idCard_number_agent)
   EditText etIdCardNumberAgent;
   @Bind(R.id.et_idCard_address_agent)
   EditText etIdCardAddressAgent;

   @Bind(R.id.tv_zjType)
   protected TextView tvZjType;
   @Bind(R.id.et_getMethod)
   EditText etGetMethod;
   @Bind(R.id.tv_area)
   protected TextView tvArea;

   @Bind(R.id.rg)
   RadioGroup rg;
   @Bind(R.id.rg_xh)
   RadioGroup rgXh;
   @Bind(R.id.rg_zj)
   RadioGroup rgZj;
   @Bind(R.id.rg_td)
   RadioGroup rgTd;
   @Bind(R.id.btn_submit)
   protected Button btnSubmit;
   @Bind(R.id.et_carNo)
   protected EditText etCarNo;
   @Bind(R.id.ll_yyzz_info)
   LinearLayout llYyzzInfo;


   /**
    * The request being built: the image setters, selection handling and collectFormData write
    * here, and submitOrder sends it. It is null until initData assigns it, so nothing may touch it
    * before that.
    */
   protected SzIntoCommitBean commitBean;

   @Override
   protected void refreshData() {

   }

   @Override
   protected String getOrderCategory() {
      // Constant category for every order from this screen; no field of the form changes it.
      return "1";
   }

   /**
    * This form supplies no single ID number, name or image to these three base hooks, so each
    * returns null.
    */
   @Override
   protected String getIdCardNo() {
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

   @Override
   protected void loadInitialData() {
      // Base setup runs first. The licence detail block is then hidden; fillCompanyFields or an
      // other-certificate upload shows it again. The agent auto-fill link is made visible.
      super.loadInitialData();
      ViewUtil.setVisible(false, llYyzzInfo);
      ViewUtil.setVisible( true, tvAgentMe);

      // Only these ten fields are tagged and registered in editTexts. etCarNo is left out because
      // it is required only when the old plate is kept, and validateForm checks that case itself.
      etContentPhoneUser.setTag(R.id.tag_need, true);
      etYyzzName.setTag(R.id.tag_need, true);
      etYyzzNumber.setTag(R.id.tag_need, true);
      etYyzzAddress.setTag(R.id.tag_need, true);
      etContentAgentPhone.setTag(R.id.tag_need, true);
      etIdCardNameAgent.setTag(R.id.tag_need, true);
      etIdCardNumberAgent.setTag(R.id.tag_need, true);
      etIdCardNationAgent.setTag(R.id.tag_need, true);
      etIdCardAddressAgent.setTag(R.id.tag_need, true);
      etGetMethod.setTag(R.id.tag_need, true);

      editTexts.add(etContentPhoneUser);
      editTexts.add(etYyzzName);
      editTexts.add(etYyzzNumber);
      editTexts.add(etYyzzAddress);
      editTexts.add(etContentAgentPhone);
      editTexts.add(etIdCardNameAgent);
      editTexts.add(etIdCardNumberAgent);
      editTexts.add(etIdCardNationAgent);
      editTexts.add(etIdCardAddressAgent);
      editTexts.add(etGetMethod);
      resetEditTexts();

      // The keys here must match the keys used in selectionValues, because onOrderLoaded
      // looks up a group for every key in selectionValues.
      radioGroups.put(SelectionKey.USE_OLD, rg);
      radioGroups.put(SelectionKey.RE_SELECT, rgXh);
      radioGroups.put(SelectionKey.IS_TRANSFER, rgZj);
      radioGroups.put(SelectionKey.IS_PROPOSAL, rgTd);

      // Each listener stores "1" when the group's first button is checked and "0" for any other
      // id. RadioGroup reports -1 after a clear, so clearing a group also stores "0". Checks set
      // in onOrderLoaded fire these listeners too.
      rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.rb1) {
               selectionValues.put(SelectionKey.USE_OLD, "1");
            } else {
               selectionValues.put(SelectionKey.USE_OLD, "0");
            }

         }
      });
      rgXh.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.rb_xh1) {
               selectionValues.put(SelectionKey.RE_SELECT, "1");
            } else {
               selectionValues.put(SelectionKey.RE_SELECT, "0");

            }

         }
      });
      rgZj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.rb_zj1) {
               selectionValues.put(SelectionKey.IS_TRANSFER, "1");
            } else {
               selectionValues.put(SelectionKey.IS_TRANSFER, "0");
            }

         }
      });
      rgTd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.rb_td1) {
               selectionValues.put(SelectionKey.IS_PROPOSAL, "1");
            } else {
               selectionValues.put(SelectionKey.IS_PROPOSAL, "0");
            }

         }
      });
   }

   @Override
   protected void submitOrder() {
      // The loading dialog opens before the request. A response without an order leaves the screen
      // open with nothing else done. A saved order clears the image fields, shows a toast and
      // closes the screen through removeFromStack.
      LoadingDialog.show(getSelf(), "提交中...");
      CarTradeApi.submitSzBuyer(getSelf(), commitBean).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
         @Override
         protected void handleSuccess(PreSubmitBean preSubmitBean) {
            if (preSubmitBean == null || preSubmitBean.getData() == null
                    || StringUtils.isEmpty(preSubmitBean, preSubmitBean.getData(), preSubmitBean.getData().getMmbYOrder())) {

            } else {
               clearImagePaths();
               showToast("保存成功");
               removeFromStack();
            }
         }
      });
   }

   private void clearImagePaths() {
      // Blanks the certificate type and all image paths in commitBean after a successful save; the
      // text fields and selections keep their values.
      commitBean.setMmbYBuyUserInfo_certType("");
      commitBean.setMmbYBuyUserInfo_yyzz("");
      commitBean.setMmbYBuyUserInfo_certImgOne("");
      commitBean.setMmbYBuyUserInfo_agentSfzz("");
      commitBean.setMmbYBuyUserInfo_agentCertImgOne("");
      commitBean.setMmbYBuyUserInfo_agentSfzf("");
      commitBean.setMmbYBuyUserInfo_agentCertImgTwo("");
      commitBean.setMmbYBuyUserInfo_sqwts("");
   }

   protected void collectFormData() {
      // Constant user type written on every collection from this form.
      commitBean.setMmbYBuyUserInfo_userType("2");
      // Only text fields and radio selections are copied here. Image paths, certificate type, area
      // and transfer type were already written by their own setters.
      commitBean.setMmbYBuyUserInfo_phone(getTextOrEmpty(etContentPhoneUser));

      commitBean.setMmbYBuyUserInfo_name(getTextOrEmpty(etYyzzName));
      commitBean.setMmbYBuyUserInfo_idno(getTextOrEmpty(etYyzzNumber));
      commitBean.setMmbYBuyUserInfo_idnoAddress(getTextOrEmpty(etYyzzAddress));

      commitBean.setMmbYBuyUserInfo_agentPhone(getTextOrEmpty(etContentAgentPhone));
      commitBean.setMmbYBuyUserInfo_agentName(getTextOrEmpty(etIdCardNameAgent));
      commitBean.setMmbYBuyUserInfo_agentNation(getTextOrEmpty(etIdCardNationAgent));
      commitBean.setMmbYBuyUserInfo_agentIdno(getTextOrEmpty(etIdCardNumberAgent));
      commitBean.setMmbYBuyUserInfo_agentAddress(getTextOrEmpty(etIdCardAddressAgent));

      commitBean.setMmbYBuyUserInfo_getType(getTextOrEmpty(etGetMethod));

      // The plate is upper-cased: an entry "ab123" is sent as "AB123". Selections are copied as
      // stored, so a group never touched and not filled from a loaded order gives null.
      commitBean.setMmbYBuyUserInfo_oldCarNo(getTextOrEmpty(etCarNo).toUpperCase());
      commitBean.setMmbYBuyUserInfo_isUseOld(selectionValues.get(SelectionKey.USE_OLD));
      commitBean.setMmbYBuyUserInfo_isPickNumber(selectionValues.get(SelectionKey.RE_SELECT));
      commitBean.setMmbYBuyUserInfo_isTransferRegistration(selectionValues.get(SelectionKey.IS_TRANSFER));
      commitBean.setMmbYBuyUserInfo_isExtractFile(selectionValues.get(SelectionKey.IS_PROPOSAL));
   }

   protected void onImageCaptured(final File file) {
      // A licence photo goes to recognition, which uploads the file only after its text is read.
      // Other-certificate and power-of-attorney photos are uploaded directly. ID_Z and ID_F photos
      // are not handled in this method.
      if (currentPhotoType == DocumentType.LICENSE) {//营业执照
         recognizeCompanyLicence(file);
      } else if (currentPhotoType == DocumentType.CERT_C_OTHER ||
              currentPhotoType == DocumentType.SQWTS) {//其他证书
         uploadImage(file, true, uploadImgBean -> {
            // The type is read again when the upload returns. An other-certificate upload also
            // reveals the licence detail fields.
            if (currentPhotoType == DocumentType.CERT_C_OTHER) {
               showImage(ivYyzz, ivYyzzEdit, uploadImgBean.getFilePath());
               commitBean.setMmbYBuyUserInfo_certImgOne(uploadImgBean.getFilePath());
               ViewUtil.setVisible(true, llYyzzInfo);
            } else if (currentPhotoType == DocumentType.SQWTS) {
               setPowerOfAttorneyImage(uploadImgBean.getFilePath());
            }
         });
      }
   }


   @Override
   @OnClick({R.id.btn_submit, R.id.iv_agent_idcard_z, R.id.iv_agent_idcard_z_edit, R.id.iv_agent_idcard_f,
           R.id.iv_agent_idcard_f_edit, R.id.tv_agent_me, R.id.tv_area,
           R.id.iv_yyzz, R.id.iv_yyzz_edit, R.id.tv_content_unitType, R.id.iv_poa, R.id.iv_poa_edit})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         // Tapping a thumbnail opens the picker when no path is stored and a preview otherwise;
         // its edit icon always opens the picker to replace the image.
         case R.id.iv_yyzz://营业执照
            // When checkAgencyTypeSelected returns true the tap is dropped. The certificate type
            // decides the route: a qualified type reads and writes the yyzz path and marks the
            // photo LICENSE for recognition, while any other type uses certImgOne and CERT_C_OTHER
            // for a plain upload.
            if (checkAgencyTypeSelected(commitBean.getMmbYBuyUserInfo_certType())) {
               return;
            }
            String licensePath = isQualifiedType(commitBean.getMmbYBuyUserInfo_certType()) ?
                    commitBean.getMmbYBuyUserInfo_yyzz() : commitBean.getMmbYBuyUserInfo_certImgOne();
            if (StringUtils.isEmpty(licensePath)) {
               currentPhotoType = isQualifiedType(commitBean.getMmbYBuyUserInfo_certType()) ? DocumentType.LICENSE : DocumentType.CERT_C_OTHER;
               PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
            } else {
               showImagePreview(ivYyzz, licensePath);
            }
            break;
         case R.id.iv_yyzz_edit://营业执照
            if (checkAgencyTypeSelected(commitBean.getMmbYBuyUserInfo_certType())) {
               return;
            }
            currentPhotoType = isQualifiedType(commitBean.getMmbYBuyUserInfo_certType()) ? DocumentType.LICENSE : DocumentType.CERT_C_OTHER;
            PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
            break;
         case R.id.iv_poa://委托书
            // The power of attorney uses the permission-checked dialog, and onActivityResult reads
            // its result with handleCaptureResult rather than handlePickOrCaptureResult.
            if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_sqwts())) {
               currentPhotoType = DocumentType.SQWTS;
               PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
            } else {
               showImagePreview(ivPoa, commitBean.getMmbYBuyUserInfo_sqwts());
            }
            break;
         case R.id.iv_poa_edit://委托书
            currentPhotoType = DocumentType.SQWTS;
            PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
            break;
         case R.id.iv_agent_idcard_z:
            if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_agentSfzz())) {
               // The mode string passed to the picker differs by card side, and currentPhotoType
               // records that side for the later result.
               currentPhotoType = DocumentType.ID_Z;
               PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardFront");
            } else {
               showImagePreview(ivAgentIdcardZ, commitBean.getMmbYBuyUserInfo_agentSfzz());
            }
            break;
         case R.id.iv_agent_idcard_z_edit:
            currentPhotoType = DocumentType.ID_Z;
            PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardFront");

            break;
         case R.id.iv_agent_idcard_f:
            if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_agentSfzf())) {
               currentPhotoType = DocumentType.ID_F;
               PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardBack");
            } else {
               showImagePreview(ivAgentIdcardF, commitBean.getMmbYBuyUserInfo_agentSfzf());
            }
            break;
         case R.id.iv_agent_idcard_f_edit:
            currentPhotoType = DocumentType.ID_F;
            PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardBack");

            break;
         case R.id.tv_area://行政区域
            loadCityPickerAndShow(new BasePreliminarySubmitActivity.PickerListener() {
               @Override
               public void onPicked(String prov, String provCode, String city, String cityCode, int provPos, int cityPos) {
                  // Names and codes are joined with a comma in the same order. For example,
                  // province "P" with code "11" and city "C" with code "1101" give "P,C" and
                  // "11,1101". cancel keeps the previous value.
                  tvArea.setText(prov + "," + city);
                  commitBean.setMmbYBuyUserInfo_cardCityCode(provCode + "," + cityCode);
                  commitBean.setMmbYBuyUserInfo_cardCityName(prov + "," + city);
               }

               @Override
               public void cancel() {

               }
            });
            break;
         case R.id.btn_submit://提交
            // The bean is logged before validation, so its text fields still show the last
            // successful collection. validateForm then copies the current input, and the popup's
            // positive action calls submitOrder.
            commitBean.logString();
            if (validateForm()) {
               DialogUtils.createConfirmPopup(getSelf(), "保存提示", "是否不再检查，确定提交信息吗？", "取消", "保存",
                       null, () -> submitOrder());

            }
            break;
         case R.id.tv_agent_me:
            showAutoFillDialog(true);
            break;
         case R.id.tv_content_unitType:
            // enterMode is set before the certificate type list is loaded.
            enterMode = NjBasePreliminaryEnterActivity.OwnerType.COMPANY;
            loadCertificateTypes(false);
            break;
      }
   }

   @Override
   protected boolean validateForm() {
      // Checks run in form order and stop at the first failure with a toast. collectFormData runs
      // only after all of them pass, so a failed submit leaves commitBean's text fields unchanged.
      if (!TextFormatUtils.isPhoneValid(etContentPhoneUser)) {
         showToast("请输入正确的买方手机号");
         return false;
      }

      if (checkAgencyTypeSelected(commitBean.getMmbYBuyUserInfo_certType())) {
         return false;
      }

      // The required photo depends on the type: a qualified type needs the yyzz path, and any
      // other type needs the certImgOne path.
      if (isQualifiedType(commitBean.getMmbYBuyUserInfo_certType())) {
         if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_yyzz())) {
            showToast("请上传相应单位证件照片");
            return false;
         }
      } else {
         if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_certImgOne())) {
            showToast("请上传相应单位证件照片");
            return false;
         }
      }

      if (anyTextEmpty(etYyzzName, etYyzzNumber, etYyzzAddress)) {
         showToast("请完善单位证件信息");
         return false;
      }

      // The power of attorney is required only for types that are not secondary, the same test
      // applyCertType uses to hide its section.
      if (!isSecondaryType(commitBean.getMmbYBuyUserInfo_certType()) && StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_sqwts())) {
         showToast("请上传委托书");
         return false;
      }

      if (!TextFormatUtils.isPhoneValid(etContentAgentPhone)) {
         showToast("请输入正确的代办人手机号");
         return false;
      }

      if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_agentSfzz(), commitBean.getMmbYBuyUserInfo_agentSfzf())) {
         showToast("请上传相应身份证件照片");
         return false;
      }

      if (anyTextEmpty(etIdCardNameAgent, etIdCardNumberAgent, etIdCardNationAgent, etIdCardAddressAgent)) {
         showToast("请完善身份证件信息");
         return false;
      }

      // Transfer type and area are checked through their TextViews, which onTransferTypeSelected,
      // the area picker and onOrderLoaded fill.
      if (StringUtils.isEmpty(getTextOrEmpty(tvZjType))) {
         showToast("请选择转籍类型");
         return false;
      }

      if (StringUtils.isEmpty(getTextOrEmpty(etGetMethod))) {
         showToast("请输入获得方式");
         return false;
      }

      if (StringUtils.isEmpty(getTextOrEmpty(tvArea))) {
         showToast("请选择行政区域");
         return false;
      }

      // The old plate is needed only when USE_OLD holds "1"; with "0" or no selection it may be
      // empty.
      if ("1".equals(selectionValues.get(SelectionKey.USE_OLD)) && StringUtils.isEmpty(getTextOrEmpty(etCarNo))) {
         showToast("请输入原车牌信息");
         return false;
      }


      collectFormData();

      return true;
   }

   @Override
   protected void onOrderLoaded(YOrderBean.DataBean data) {
      // Base handling runs first; without buyer info the widgets keep their current state.
      // applyCertType comes before the images so the type code is already in commitBean when the
      // thumbnail and POA section are set.
      super.onOrderLoaded(data);
      YOrderBean.DataBean.MmbYBuyUserInfoBean mmbYBuyUserInfoBean = data.getMmbYBuyUserInfo();
      if (mmbYBuyUserInfoBean == null) {
         return;
      }

      applyCertType(mmbYBuyUserInfoBean.getCertTypeStr(), mmbYBuyUserInfoBean.getCertType());

      setBusinessLicenseImage(isQualifiedType(mmbYBuyUserInfoBean.getCertType()) ? mmbYBuyUserInfoBean.getYyzz() : mmbYBuyUserInfoBean.getCertImgTwo());
      fillCompanyFields(mmbYBuyUserInfoBean.getName(), mmbYBuyUserInfoBean.getCorporationName(), mmbYBuyUserInfoBean.getIdno(),
              mmbYBuyUserInfoBean.getIdnoAddress());

      etContentPhoneUser.setText(mmbYBuyUserInfoBean.getPhone());
      InputUtil.showKeyboard(etContentPhoneUser);
      setPowerOfAttorneyImage(mmbYBuyUserInfoBean.getSqwts());

      setAgentIdFrontImage(mmbYBuyUserInfoBean.getAgentSfzz());
      setAgentIdBackImage(mmbYBuyUserInfoBean.getAgentSfzf());

      fillAgentFields(mmbYBuyUserInfoBean.getAgentName(), mmbYBuyUserInfoBean.getAgentIdno(), mmbYBuyUserInfoBean.getAgentNation(),
              mmbYBuyUserInfoBean.getAgentAddress(), mmbYBuyUserInfoBean.getAgentPhone(), true);

      tvZjType.setText(mmbYBuyUserInfoBean.getTransferRegistrationStr());
      commitBean.setMmbYBuyUserInfo_transferRegistrationStr(mmbYBuyUserInfoBean.getTransferRegistrationStr());
      commitBean.setMmbYBuyUserInfo_transferRegistration(mmbYBuyUserInfoBean.getTransferRegistration());

      etGetMethod.setText(mmbYBuyUserInfoBean.getGetType());
      commitBean.setMmbYBuyUserInfo_getType(mmbYBuyUserInfoBean.getGetType());
      InputUtil.showKeyboard(etGetMethod);
      tvArea.setText(mmbYBuyUserInfoBean.getCardCityName());
      commitBean.setMmbYBuyUserInfo_cardCityCode(mmbYBuyUserInfoBean.getCardCityCode());
      commitBean.setMmbYBuyUserInfo_cardCityName(mmbYBuyUserInfoBean.getCardCityName());

      etCarNo.setText(mmbYBuyUserInfoBean.getOldCarNo());
      selectionValues.put(SelectionKey.USE_OLD, mmbYBuyUserInfoBean.getIsUseOld());
      selectionValues.put(SelectionKey.RE_SELECT, mmbYBuyUserInfoBean.getIsPickNumber());
      selectionValues.put(SelectionKey.IS_TRANSFER, mmbYBuyUserInfoBean.getIsTransferRegistration());
      selectionValues.put(SelectionKey.IS_PROPOSAL, mmbYBuyUserInfoBean.getIsExtractFile());

      // Each stored selection is pushed back into its group. "1" checks child 0, "0" checks child
      // 1, and any other value, null included, checks neither. Checking a button fires the
      // listener from loadInitialData, which stores the same value again.
      for (SelectionKey key : selectionValues.keySet()) {
         String selection = selectionValues.get(key);
         RadioButton rbSelect = (RadioButton) radioGroups.get(key).getChildAt(0);
         RadioButton rbNotSelect = (RadioButton) radioGroups.get(key).getChildAt(1);
         rbSelect.setChecked("1".equals(selection));
         rbNotSelect.setChecked("0".equals(selection));
      }
   }

   @Override
   protected void onIdentityTypeSelected(int position) {
      // The chosen list entry supplies both the display name and the code.
      applyCertType(idTypeList.get(position).getName(), idTypeList.get(position).getId());
   }

   private void applyCertType(String certTypeName, String certTypeCode) {
      // Updates the label, photo title, and commitBean's type name and code together, and hides
      // the POA section for secondary types. The thumbnail is redrawn from the path matching the
      // new type. When that path is empty, it is reset to the company_cert placeholder with the
      // edit icon hidden, so switching type shows the image held for that type.
      tvContentUnitType.setText(certTypeName);
      tvYyzzTitle.setText(photoLabel(certTypeName));
      commitBean.setMmbYBuyUserInfo_certTypeStr(certTypeName);
      commitBean.setMmbYBuyUserInfo_certType(certTypeCode);
      llPoaRoot.setVisibility(isSecondaryType(certTypeCode) ? View.GONE : View.VISIBLE);
      // 恢复图片显示
      if (isQualifiedType(certTypeCode)) {
         if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_yyzz())) {
            ivYyzz.setImageResource(R.drawable.company_cert);
            ivYyzzEdit.setVisibility(View.GONE);
         } else {
            showImage(ivYyzz, ivYyzzEdit, commitBean.getMmbYBuyUserInfo_yyzz());
         }
      } else {
         if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_certImgOne())) {
            ivYyzz.setImageResource(R.drawable.company_cert);
            ivYyzzEdit.setVisibility(View.GONE);
         } else {
            showImage(ivYyzz, ivYyzzEdit, commitBean.getMmbYBuyUserInfo_certImgOne());
         }
      }
   }

   @Override
   protected void fillOwnerCert(GetMeBean.DataBean certDataBean, boolean contentOwner) {
      // The agent fields are always filled from the profile; the ID card images are copied only
      // when contentOwner is true.
      super.fillOwnerCert(certDataBean, contentOwner);
      if (contentOwner) {
         setAgentIdFrontImage(certDataBean.getIdCardZ());
         setAgentIdBackImage(certDataBean.getIdCardF());
      }
      fillAgentFields(certDataBean.getNames(), certDataBean.getIdentity(), certDataBean.getNation(),
              certDataBean.getCardAddress(), certDataBean.getMobile(), contentOwner);
   }

   @Override
   protected void onIdCardRecognized(YIdCardDetailBean cardResult, UploadImgBean.DataBean uploadResult) {
      YIdCardDetailBean.DataBean data = cardResult.getData();
      // A front-side result sets the image and fills the agent fields, and the empty phone
      // argument blanks the agent phone field. Any other type is treated as the back side and only
      // sets that image.
      if (currentPhotoType == DocumentType.ID_Z) {
         setAgentIdFrontImage(uploadResult.getFilePath());
         fillAgentFields(data.getName(), data.getIdCard(), data.getIdNation(),
                 data.getIdAddress(), "", true);
      } else {
         setAgentIdBackImage(uploadResult.getFilePath());
      }
   }

   public void fillAgentFields(String name, String idNo, String nation, String address, String phone, boolean contentOwner) {
      // Overwrites all five agent fields with the given values, whatever contentOwner is.
      etIdCardNameAgent.setText(name);
      etIdCardNumberAgent.setText(idNo);
      etIdCardNationAgent.setText(nation);
      etIdCardAddressAgent.setText(address);
      etContentAgentPhone.setText(phone);
      InputUtil.showKeyboard(etContentAgentPhone);
   }

   @Override
   protected void onTransferTypeSelected(int position) {
      super.onTransferTypeSelected(position);
      tvZjType.setText(transferTypeList.get(position).getName());
      commitBean.setMmbYBuyUserInfo_transferRegistrationStr(transferTypeList.get(position).getName());
      commitBean.setMmbYBuyUserInfo_transferRegistration(transferTypeList.get(position).getId());
   }

   protected void setAgentIdFrontImage(String path) {
      // An empty path clears the stored value and restores the renxiang2 placeholder. The edit
      // icon is shown only while commitBean holds a path.
      if (!StringUtils.isEmpty(path)) {
         ImageLoader.loadImage(getSelf(), path, ivAgentIdcardZ);
         commitBean.setMmbYBuyUserInfo_agentSfzz(path);
      } else {
         commitBean.setMmbYBuyUserInfo_agentSfzz("");
         ivAgentIdcardZ.setImageResource(R.drawable.renxiang2);
      }
      setVisibleIfNotEmpty(commitBean.getMmbYBuyUserInfo_agentSfzz(), ivAgentIdcardZEdit);
   }

   protected void setAgentIdBackImage(String path) {
      // Same rule as the front image, with guohui2 as the placeholder.
      if (!StringUtils.isEmpty(path)) {
         commitBean.setMmbYBuyUserInfo_agentSfzf(path);
         ImageLoader.loadImage(getSelf(), path, ivAgentIdcardF);
      } else {
         commitBean.setMmbYBuyUserInfo_agentSfzf("");
         ivAgentIdcardF.setImageResource(R.drawable.guohui2);
      }
      setVisibleIfNotEmpty(commitBean.getMmbYBuyUserInfo_agentSfzf(), ivAgentIdcardFEdit);
   }

   protected void setPowerOfAttorneyImage(String url) {
      // Unlike the ID setters, an empty url leaves both the stored path and the image unchanged,
      // so loading an order without a POA keeps one chosen earlier.
      if (!StringUtils.isEmpty(url)) {
         ImageLoader.loadImage(getSelf(), url, ivPoa);
         commitBean.setMmbYBuyUserInfo_sqwts(url);
      }
      setVisibleIfNotEmpty(commitBean.getMmbYBuyUserInfo_sqwts(), ivPoaEdit);
   }

   protected void setBusinessLicenseImage(String url) {
      // Same rule as the POA setter, applied to yyzz: an empty url changes nothing, and the edit
      // icon follows the stored yyzz path.
      if (!StringUtils.isEmpty(url)) {
         ImageLoader.loadImage(getSelf(), url, ivYyzz);
         commitBean.setMmbYBuyUserInfo_yyzz(url);
      }
      setVisibleIfNotEmpty(commitBean.getMmbYBuyUserInfo_yyzz(), ivYyzzEdit);
   }

   public void recognizeCompanyLicence(File file) {
      // The dialog opened here stays up through recognition. On failure it is dismissed with a
      // toast; on success the file is uploaded and the form filled.
      LoadingDialog.show(getSelf(), "识别中...");
      CarTradeApi.getCompanyLicence(getSelf(), file, app.getSelectCityId()).subscribe(new BaseObserver<CompanyLicenceBean>(getSelf()) {
         @Override
         protected boolean needsDialog() {
            return false;
         }

         @Override
         protected void handleSuccess(CompanyLicenceBean licenceBean) {
            // A reply without a legal representative name counts as a failed recognition, even if
            // other fields were read.
            if (licenceBean == null || licenceBean.getData() == null
                    || StringUtils.isEmpty(licenceBean, licenceBean.getData(), licenceBean.getData().getFrname())) {
               LoadingDialog.dismiss();
               showToast("识别失败");
            } else {
               uploadImage(file, false, uploadImgBean -> fillCompanyLicence(licenceBean, uploadImgBean));
            }
         }
      });
   }

   protected void fillCompanyLicence(CompanyLicenceBean licenceBean, UploadImgBean.DataBean uploadImgBean) {
      // The uploaded path becomes the licence image, and the company name, credit code and address
      // read from it go to the form.
      setBusinessLicenseImage(uploadImgBean.getFilePath());
      fillCompanyFields(licenceBean.getData().getCompanyName(), licenceBean.getData().getFrname(),
              licenceBean.getData().getXydm(), licenceBean.getData().getAddress());

   }

   public void fillCompanyFields(String name, String representative, String licenseNo, String address) {
      // Shows the licence detail block and sets name, number and address; representative is not
      // written to any field.
      ViewUtil.setVisible(true, llYyzzInfo);
      etYyzzName.setText(name);
      etYyzzNumber.setText(licenseNo);
      etYyzzAddress.setText(address);
   }


   @Override
   protected int getLayoutId() {
      return R.layout.activity_sz_info_cbuyer;
   }

   @Override
   public String getRightTitle() {
      return null;
   }

   @Override
   public String getPageTitle() {
      return "买方信息录入";
   }

   @Override
   protected BaseActivity getSelf() {
      return this;
   }

   @Override
   protected void initData() {
      // commitBean is assigned here first, and its id is set to orderId2 so the submission refers
      // to that order.
      commitBean = app.getSzIntoCommitBean();
      commitBean.setMmbYBuyUserInfo_id(orderId2);
      prepareFaceLiveConfig();
      // Saved order data is fetched unless the form starts blank.
      if (!startsBlank) {
         loadOrderDetail(true);
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request codes 200 and 201 with RESULT_OK are handled here; everything else goes only
      // to the base class.
      if ((requestCode == 200 || requestCode == 201) && resultCode == RESULT_OK) {
         // The pattern yyyyMMddHHmmssSSS yields a 17-digit timestamp, which is passed to the
         // picker helper with the result.
         String timestamp = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
         File uploadFile = null;
         // Only licence, other-certificate and POA results produce a file here. For any other
         // photo type uploadFile stays null, so the method logs a warning and returns after the
         // base handling.
         if (currentPhotoType == DocumentType.LICENSE ||
                 currentPhotoType == DocumentType.CERT_C_OTHER) {
            uploadFile = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, timestamp);

         } else if (currentPhotoType == DocumentType.SQWTS) {
            uploadFile = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, timestamp);
         }
         if (StringUtils.isEmpty(uploadFile)) {
            LogUtils.warn("", "imageFile is null...");
            return;
         }

         onImageCaptured(uploadFile);
      }
   }
}
