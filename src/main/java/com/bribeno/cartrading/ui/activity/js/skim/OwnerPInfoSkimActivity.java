/*
 * Shows the person-owner info form read-only for an existing order. loadInitialData hides the
 * submit buttons, shows llPCert, locks the phone and car-number fields and disables the two type
 * selectors; after the parent fills the form in onOrderLoaded, the override turns off editing,
 * hides btnVerify, tvMe and tvAgentMe, and disables rb1 and rb2. onViewClicked replaces the parent
 * handler without calling super and only opens previews of the six document images, skipping any
 * whose stored value is empty.
 */
package com.bribeno.cartrading.ui.activity.js.skim;

import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.ui.activity.js.OwnerPInfoSubmitActivity;

public class OwnerPInfoSkimActivity extends OwnerPInfoSubmitActivity {
    @Override
    protected void loadInitialData() {
        super.loadInitialData();

        ViewUtil.setVisible(false, btnSubmit, btnSubmitRemote);
        // llPCert is forced visible here, whatever the parent's loadInitialData set.
        ViewUtil.setVisible(true, llPCert);

        InputUtil.setEditable(false, new EditText[]{etContentPhone, etContentAgentPhone, etCarNo});

        // The type selectors are disabled so their values cannot be changed.
        disableViews(tvContentHandleType, tvContentIdType);
    }

    /**
     * An empty body means any city id passed in is ignored instead of reaching the parent's
     * version.
     */
    @Override
    public void loadCityPower(String cityId) {

    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean bean) {
        // super must run first so the views are filled from bean before they are locked and
        // hidden.
        super.onOrderLoaded(bean);
        setEditTextsEnabled(false);
        ViewUtil.setVisible(false, btnVerify, tvMe, tvAgentMe);
        setVisibleIfNotEmpty("", ivIdCardZEdit);
        setVisibleIfNotEmpty("", ivIdCardFEdit);
        setVisibleIfNotEmpty("", ivAgentIdcardZEdit);
        setVisibleIfNotEmpty("", ivAgentIdcardFEdit);
        setVisibleIfNotEmpty("", ivAgentWtFlag);
        setVisibleIfNotEmpty("", ivRelatedCertFlag);
        EditTextUtils.setViewsEnabled(false, rb1, rb2);
    }

    @Override
    @OnClick({R.id.tv_content_handleType, R.id.tv_content_idType, R.id.btn_submit, R.id.rl_juzhuzheng, R.id.btn_submit_remote, R.id.iv_idCard_Z, R.id.iv_idCard_F
            , R.id.iv_agent_idcard_z, R.id.iv_agent_idcard_f, R.id.tv_me, R.id.tv_agent_me, R.id.iv_agent_wt, R.id.iv_relatedCert})
    public void onViewClicked(View view) {
        // Selector, button and tv_me clicks have no case, and since super is not called the
        // parent's handling for them never runs.
        switch (view.getId()) {
            case R.id.iv_idCard_Z:
                // The owner ID images depend on certType: when isPersonalMode is true, sfzz and
                // sfzf are shown, otherwise certImgOne and certImgTwo; the choice is made once for
                // the empty check and again for the preview.
                if (StringUtils.isEmpty(isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? submitParams.getMmbYSellUserInfo_sfzz() : submitParams.getMmbYSellUserInfo_certImgOne()))
                    return;
                showImagePreview(ivIdCardZ, isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? submitParams.getMmbYSellUserInfo_sfzz() : submitParams.getMmbYSellUserInfo_certImgOne());
                break;
            case R.id.iv_idCard_F:
                if (StringUtils.isEmpty(isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? submitParams.getMmbYSellUserInfo_sfzf() : submitParams.getMmbYSellUserInfo_certImgTwo()))
                    return;
                showImagePreview(ivIdCardF, isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? submitParams.getMmbYSellUserInfo_sfzf() : submitParams.getMmbYSellUserInfo_certImgTwo());
                break;
            // Agent ID images, iv_agent_wt and iv_relatedCert each read a single stored value,
            // with no type-based choice.
            case R.id.iv_agent_idcard_z:
                // An empty value returns early, so no preview opens for an image that was never
                // provided.
                if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_agentSfzz()))
                    return;
                showImagePreview(ivAgentIdcardZ, submitParams.getMmbYSellUserInfo_agentSfzz());
                break;
            case R.id.iv_agent_idcard_f:
                if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_agentSfzf()))
                    return;
                showImagePreview(ivAgentIdcardF, submitParams.getMmbYSellUserInfo_agentSfzf());
                break;
            case R.id.iv_agent_wt:
                if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_sqwts()))
                    return;
                showImagePreview(ivAgentWt, submitParams.getMmbYSellUserInfo_sqwts());
                break;
            case R.id.iv_relatedCert:
                if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_relevantCertificates()))
                    return;
                showImagePreview(ivRelatedCert, submitParams.getMmbYSellUserInfo_relevantCertificates());
                break;
        }
    }
}
