/*
 * Shows the buyer information entry screen in read-only form. initData2 runs the parent setup,
 * then hides the action buttons, locks the inputs and pickers and relabels two sections.
 * onOrderLoaded runs after the parent has filled the form. It sets the ID photo title from the
 * buyer's certificate type and shows the post-address and Jzz rows only when the order has values
 * for them. Tapping either ID image previews the stored picture that the certificate type selects.
 */
package com.bribeno.cartrading.ui.activity.nj.skim;

import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.ui.activity.nj.NjPBuyerInfoEnterActivity;

public class NjPBuyerInfoSkimActivity extends NjPBuyerInfoEnterActivity {

    @Override
    protected void initData2() {
        super.initData2();
        ViewUtil.setVisible(false, btnNext, btnSubmit, btnSubmitRemote , tvMe);

        InputUtil.setEditable(false, new EditText[]{etContentPhoneUser, etIdCardName, etIdCardNumber, etIdCardNation, etIdCardAddress, etCarNo, etPrice,etPostAddress , etContentPJzzAddr});


        // Locks the picker-style text views so their loaded choice cannot be changed.
        disableViews(tvUseNature, tvZjType, tvContentIdType);

        tvTitlePJzz.setText("其他车辆居住证照片");

        tvTitlePostAddress.setText("小微型非营运车辆邮寄地址");
    }



    @Override
    protected void onOrderLoaded(YOrderBean.DataBean dataBean) {
        super.onOrderLoaded(dataBean);

        // The photo title follows the buyer's certificate type text, passed through photoLabel.
        tvIdCardTitle.setText(photoLabel(dataBean.getBuyyerCertTypeStr()));

        YOrderBean.DataBean.MmbYBuyUserInfoBean mmbYBuyUserInfo = dataBean.getMmbYBuyUserInfo();

        // 有邮寄地址
        if (StringUtils.isEmpty(mmbYBuyUserInfo.getPostAddress())){
            // An empty address hides the whole row instead of showing a blank field. The Jzz row
            // below follows the same rule.
            llPostAddress.setVisibility(View.GONE);
        }else {
            llPostAddress.setVisibility(View.VISIBLE);
        }

        // 有居住证照片的
        if (StringUtils.isEmpty(mmbYBuyUserInfo.getJzz())){
            llPJzz.setVisibility(View.GONE);
        }else {
            llPJzz.setVisibility(View.VISIBLE);
        }

        // Runs after super.onOrderLoaded, so once the order is shown these views end hidden and
        // the radio buttons end disabled.
        ViewUtil.setVisible(false, ivJuzhuzhengFlag,ivJuzhuzhengDelete, btnNext, btnSubmit, btnSubmitRemote, ivIdCardZEdit, ivIdCardFEdit);
        EditTextUtils.setViewsEnabled(false, rb1, rb2);
    }

    @Override
    @OnClick({R.id.iv_idCard_Z, R.id.iv_idCard_F})
    public void onViewClicked(View view) {
        // isCompanyValue on the certificate type picks the image pair. When it is true, the Z and
        // F taps preview sfzz and sfzf. Otherwise they preview certImgOne and certImgTwo. When the
        // chosen URL is empty, the method returns without a preview.
        switch (view.getId()) {
            case R.id.iv_idCard_Z:
                if (StringUtils.isEmpty(isCompanyValue(preCommit.getMmbYBuyUserInfo_certType()) ? preCommit.getMmbYBuyUserInfo_sfzz() : preCommit.getMmbYBuyUserInfo_certImgOne())) {
                    return;
                }
                showImagePreview(ivIdCardZ, isCompanyValue(preCommit.getMmbYBuyUserInfo_certType()) ? preCommit.getMmbYBuyUserInfo_sfzz() : preCommit.getMmbYBuyUserInfo_certImgOne());
                break;
            case R.id.iv_idCard_F:
                if (StringUtils.isEmpty(isCompanyValue(preCommit.getMmbYBuyUserInfo_certType()) ? preCommit.getMmbYBuyUserInfo_sfzf() : preCommit.getMmbYBuyUserInfo_certImgTwo())) {
                    return;
                }
                showImagePreview(ivIdCardF, isCompanyValue(preCommit.getMmbYBuyUserInfo_certType()) ? preCommit.getMmbYBuyUserInfo_sfzf() : preCommit.getMmbYBuyUserInfo_certImgTwo());
                break;
        }
    }
}
