/*
 * Turns the buyer enter screen into a read-only view by reusing its layout and loading logic. It
 * disables buttons, inputs and selectors, and turns taps on document images into previews.
 * initData2 locks the form during setup. onOrderLoaded runs after the order arrives: it relabels
 * the photo titles from the order's certificate-type strings, disables the edit icons and radio
 * buttons, and may hide the back side of the agent's ID. onViewClicked reads image URLs from the
 * parent's preCommitBean and previews only non-empty ones.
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
import com.bribeno.cartrading.ui.activity.nj.NjCBuyerInfoEnterActivity;

public class NjCBuyerInfoSkimActivity extends NjCBuyerInfoEnterActivity {

    @Override
    protected void initData2() {
        // The parent runs first, so the titles and disabled states set here are the ones that
        // remain.
        super.initData2();
        tvPoaTitle.setText("授权委托书");
        ViewUtil.setEnabled(false, btnNext, btnSubmit, btnSubmitRemote, tvMe);
        InputUtil.setEditable(false, new EditText[]{etContentPhone, etContentPhoneUser, etIdCardName, etIdCardNumber, etIdCardNation, etIdCardAddress,
                etYyzzName, etYyzzNumber, etYyzzFrName, etYyzzAddress, etCarNo,etPrice});
        disableViews(tvUseNature, tvZjType, tvContentIdType, tvContentUnitType);
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean info) {
        // After the parent fills the views, the disabling below runs last and overrides any
        // enabled state the parent set.
        super.onOrderLoaded(info);
        tvIdCardTitle.setText("代办人" + photoLabel(info.getBuyyerAgentCertTypeStr()));
        tvYyzzTitle.setText(photoLabel(info.getBuyyerCertTypeStr()));
        ViewUtil.setEnabled(false, btnNext, btnSubmit, btnSubmitRemote, ivIdCardZEdit, ivIdCardFEdit, ivYyzzEdit, ivPoaEdit);
        EditTextUtils.setViewsEnabled(false, rb1, rb2);
        YOrderBean.DataBean.MmbYBuyUserInfoBean buyUserInfo = info.getMmbYBuyUserInfo();
        // Without buyer info, the titles and disabled states above still apply, but the ID back
        // image stays visible.
        if (buyUserInfo == null) {
            return;
        }
        // An agent whose cert type is not the company value and who has an empty second image gets
        // the back image hidden. A company-type agent keeps it visible even with no image.
        if (!isCompanyValue(buyUserInfo.getAgentCertType()) && StringUtils.isEmpty(buyUserInfo.getAgentCertImgTwo())) {
            ivIdCardF.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_idCard_Z, R.id.iv_idCard_F, R.id.iv_yyzz, R.id.iv_poa})
    @Override
    public void onViewClicked(View view) {
        // In each case, the URL is chosen by the same rule used for the preview. An empty URL
        // returns without opening a preview.
        switch (view.getId()) {
            case R.id.iv_idCard_Z:
                // For a company-type agent, the front image comes from agentSfzz; for any other
                // type, it comes from agentCertImgOne.
                if (StringUtils.isEmpty(isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? preCommitBean.getMmbYBuyUserInfo_agentSfzz() : preCommitBean.getMmbYBuyUserInfo_agentCertImgOne())) {
                    return;
                }
                showImagePreview(ivIdCardZ, isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? preCommitBean.getMmbYBuyUserInfo_agentSfzz() : preCommitBean.getMmbYBuyUserInfo_agentCertImgOne());
                break;
            case R.id.iv_idCard_F:
                if (StringUtils.isEmpty(isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? preCommitBean.getMmbYBuyUserInfo_agentSfzf() : preCommitBean.getMmbYBuyUserInfo_agentCertImgTwo())) {
                    return;
                }
                showImagePreview(ivIdCardF, isCompanyValue(preCommitBean.getMmbYBuyUserInfo_agentCertType()) ? preCommitBean.getMmbYBuyUserInfo_agentSfzf() : preCommitBean.getMmbYBuyUserInfo_agentCertImgTwo());
                break;
            case R.id.iv_yyzz:
                // This test is reversed from the ID cases: a personal cert type picks the yyzz
                // field, and every other type picks certImgOne.
                if (StringUtils.isEmpty(isPersonalValue(preCommitBean.getMmbYBuyUserInfo_certType()) ? preCommitBean.getMmbYBuyUserInfo_yyzz() : preCommitBean.getMmbYBuyUserInfo_certImgOne())) {
                    return;
                }
                showImagePreview(ivYyzz, isPersonalValue(preCommitBean.getMmbYBuyUserInfo_certType()) ? preCommitBean.getMmbYBuyUserInfo_yyzz() : preCommitBean.getMmbYBuyUserInfo_certImgOne());
                break;
            case R.id.iv_poa:
                // This image always comes from sqwts, whatever the cert types are.
                if (StringUtils.isEmpty(preCommitBean.getMmbYBuyUserInfo_sqwts())) {
                    return;
                }
                showImagePreview(ivPoa, preCommitBean.getMmbYBuyUserInfo_sqwts());
                break;
        }
    }
}
