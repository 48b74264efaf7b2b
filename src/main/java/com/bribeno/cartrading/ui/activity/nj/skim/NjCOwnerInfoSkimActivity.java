/*
 * Makes the owner enter screen read-only. It keeps the parent's loading flow and changes titles
 * and enabled states on top of it. initData2 relabels the phone and proxy titles and disables
 * buttons, inputs and the two type selectors. onOrderLoaded runs after the order is loaded: it
 * renames the photo titles from the order's car-side certificate-type strings, disables the edit
 * icons, may hide the agent's ID back image, and disables the radio buttons. onViewClicked
 * previews the seller images held in the parent's preCommitBean and ignores taps on empty ones.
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
import com.bribeno.cartrading.ui.activity.nj.NjCOwnerInfoEnterActivity;

public class NjCOwnerInfoSkimActivity extends NjCOwnerInfoEnterActivity {
    @Override
    protected void initData2() {
        // Calling the parent first lets the text and enabled changes below overwrite whatever the
        // parent set.
        super.initData2();
        tvTitlePhoneUser.setText("车主手机号");
        tvPoaTitle.setText("授权委托书");
        ViewUtil.setEnabled(false, btnNext, btnSubmit, btnSubmitRemote, tvMe);
        InputUtil.setEditable(false, new EditText[]{etContentPhone, etContentPhoneUser, etIdCardName, etIdCardNumber, etIdCardNation, etIdCardAddress, etYyzzName, etYyzzNumber, etYyzzFrName, etYyzzAddress, etCarNo});
        disableViews(tvContentIdType, tvContentUnitType);
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean info) {
        // Parent handling fills the views first, so the disabling here comes last and wins.
        super.onOrderLoaded(info);
        tvIdCardTitle.setText("代办人" + photoLabel(info.getCarAgentCertTypeStr()));
        tvYyzzTitle.setText(photoLabel(info.getCarCertTypeStr()));
        ViewUtil.setEnabled(false, btnNext, btnSubmit, btnSubmitRemote, ivIdCardZEdit, ivIdCardFEdit, ivYyzzEdit, ivPoaEdit);
        YOrderBean.DataBean.MmbYSellUserInfoBean sellUserInfo = info.getMmbYSellUserInfo();
        // The radio buttons are disabled only after this check. When seller info is missing, they
        // keep whatever state the parent left them in.
        if (sellUserInfo == null) {
            return;
        }
        // A non-company agent with no second image gets the back side hidden. A company-type agent
        // keeps it shown.
        if (!isCompanyValue(sellUserInfo.getAgentCertType()) && StringUtils.isEmpty(sellUserInfo.getAgentCertImgTwo())) {
            ivIdCardF.setVisibility(View.GONE);
        }
        EditTextUtils.setViewsEnabled(false, rb1, rb2);
    }

    @OnClick({R.id.iv_idCard_Z, R.id.iv_idCard_F, R.id.iv_yyzz, R.id.iv_poa})
    @Override
    public void onViewClicked(View view) {
        // Each case tests the same URL it would preview. An empty value returns with no preview.
        switch (view.getId()) {
            case R.id.iv_idCard_Z:
                // The company agent type reads agentSfzz; any other type reads agentCertImgOne.
                if (StringUtils.isEmpty(isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? preCommitBean.getMmbYSellUserInfo_agentSfzz() : preCommitBean.getMmbYSellUserInfo_agentCertImgOne())) {
                    return;
                }
                showImagePreview(ivIdCardZ, isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? preCommitBean.getMmbYSellUserInfo_agentSfzz() : preCommitBean.getMmbYSellUserInfo_agentCertImgOne());
                break;
            case R.id.iv_idCard_F:
                if (StringUtils.isEmpty(isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? preCommitBean.getMmbYSellUserInfo_agentSfzf() : preCommitBean.getMmbYSellUserInfo_agentCertImgTwo())) {
                    return;
                }
                showImagePreview(ivIdCardF, isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? preCommitBean.getMmbYSellUserInfo_agentSfzf() : preCommitBean.getMmbYSellUserInfo_agentCertImgTwo());
                break;
            case R.id.iv_yyzz:
                // Here a personal cert type selects the yyzz field, and every other type selects
                // certImgOne.
                if (StringUtils.isEmpty(isPersonalValue(preCommitBean.getMmbYSellUserInfo_certType()) ? preCommitBean.getMmbYSellUserInfo_yyzz() : preCommitBean.getMmbYSellUserInfo_certImgOne())) {
                    return;
                }
                showImagePreview(ivYyzz, isPersonalValue(preCommitBean.getMmbYSellUserInfo_certType()) ? preCommitBean.getMmbYSellUserInfo_yyzz() : preCommitBean.getMmbYSellUserInfo_certImgOne());
                break;
            // The proxy image is always read from sqwts.
            case R.id.iv_poa:
                if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_sqwts())) {
                    return;
                }
                showImagePreview(ivPoa, preCommitBean.getMmbYSellUserInfo_sqwts());
                break;
        }
    }
}
